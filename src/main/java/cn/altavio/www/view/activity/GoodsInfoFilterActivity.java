/*
 * Declares an empty class with no members, so it holds no state or behavior.
 */
package cn.altavio.www.view.activity;

public class GoodsInfoFilterActivity {
}
