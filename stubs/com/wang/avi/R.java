// Stand-in for the R class of AVLoadingIndicatorView (not served): its only used field points at this app's own app_name string.
package com.wang.avi;

public final class R {

    public static final class string {
        public static final int app_name = cn.altavio.www.R.string.app_name;
    }
}
