// Stand-in for MPAndroidChart 2.2.x (not served): own code, only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * A value axis. A pie chart has none; the type exists for formatter signatures.
 */
public class YAxis {
}
