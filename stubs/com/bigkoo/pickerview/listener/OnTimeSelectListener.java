// Stand-in for Android-PickerView 4.x (not served): own code, only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The confirm button was tapped; v is that button. */
    void onTimeSelect(Date date, View v);
}
