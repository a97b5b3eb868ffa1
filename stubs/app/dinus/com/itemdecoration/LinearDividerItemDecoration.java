// Stand-in for the older package (app.dinus.com.itemdecoration) of dinuscxj RecyclerItemDecoration (not served): the same own divider as com.dinuscxj.itemdecoration.
package app.dinus.com.itemdecoration;

import android.content.Context;

/**
 * Same divider as {@link com.dinuscxj.itemdecoration.LinearDividerItemDecoration}, under the
 * package name some screens import.
 */
public class LinearDividerItemDecoration extends com.dinuscxj.itemdecoration.LinearDividerItemDecoration {

    public LinearDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
