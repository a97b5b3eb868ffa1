/*
 * Gives typed access to the views of the activity_buyreportbydetailtotals layout: a list, a
 * SwipeRefreshLayout, an included toolbar and five TextViews under a LinearLayout root. The
 * inflate overloads create the tree from the layout and hand its root to bind. bind checks the
 * eight required views in field order and passes them to the private constructor, or throws naming
 * the first one that is absent. The fields are final and public, so callers read them directly
 * once the binding exists.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityBuyreportbydetailtotalsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvNetbuycustomertotalsList;

    @NonNull
    public final SwipeRefreshLayout swLayoutNetbuycustomertotals;

    @NonNull
    public final TextView textviewSendmoney2;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvBuyreportbydetailDiaopaie;

    @NonNull
    public final TextView tvBuyreportbydetailJine;

    @NonNull
    public final TextView tvBuyreportbydetailSuliang;

    @NonNull
    public final TextView tvStylenumber;

    /**
     * Only bind calls this, so every argument has already passed a null check; the parameters
     * follow the order of the lookups.
     */
    private ActivityBuyreportbydetailtotalsBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ListView lvNetbuycustomertotalsList,
                                                   @NonNull SwipeRefreshLayout swLayoutNetbuycustomertotals,
                                                   @NonNull TextView textviewSendmoney2,
                                                   @NonNull IncludeToolbarMenuBinding toolbar,
                                                   @NonNull TextView tvBuyreportbydetailDiaopaie,
                                                   @NonNull TextView tvBuyreportbydetailJine,
                                                   @NonNull TextView tvBuyreportbydetailSuliang,
                                                   @NonNull TextView tvStylenumber) {
        this.rootView = rootView;
        this.lvNetbuycustomertotalsList = lvNetbuycustomertotalsList;
        this.swLayoutNetbuycustomertotals = swLayoutNetbuycustomertotals;
        this.textviewSendmoney2 = textviewSendmoney2;
        this.toolbar = toolbar;
        this.tvBuyreportbydetailDiaopaie = tvBuyreportbydetailDiaopaie;
        this.tvBuyreportbydetailJine = tvBuyreportbydetailJine;
        this.tvBuyreportbydetailSuliang = tvBuyreportbydetailSuliang;
        this.tvStylenumber = tvStylenumber;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyreportbydetailtotalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is created detached and without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyreportbydetailtotalsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent;
        // attachToParent true then adds it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_buyreportbydetailtotals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyreportbydetailtotalsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.lv_netbuycustomertotals_list;
            ListView lvNetbuycustomertotalsList = rootView.findViewById(id);
            if (lvNetbuycustomertotalsList == null) {
                break missingId;
            }

            id = R.id.sw_layout_netbuycustomertotals;
            SwipeRefreshLayout swLayoutNetbuycustomertotals = rootView.findViewById(id);
            if (swLayoutNetbuycustomertotals == null) {
                break missingId;
            }

            // findViewById returns the first match in the subtree, so a duplicated id would bind
            // whichever occurrence comes first in traversal.
            id = R.id.textview_sendmoney_2;
            TextView textviewSendmoney2 = rootView.findViewById(id);
            if (textviewSendmoney2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar binding is built as soon as its root is found, before the remaining
            // TextViews are checked.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_buyreportbydetail_diaopaie;
            TextView tvBuyreportbydetailDiaopaie = rootView.findViewById(id);
            if (tvBuyreportbydetailDiaopaie == null) {
                break missingId;
            }

            id = R.id.tv_buyreportbydetail_jine;
            TextView tvBuyreportbydetailJine = rootView.findViewById(id);
            if (tvBuyreportbydetailJine == null) {
                break missingId;
            }

            id = R.id.tv_buyreportbydetail_suliang;
            TextView tvBuyreportbydetailSuliang = rootView.findViewById(id);
            if (tvBuyreportbydetailSuliang == null) {
                break missingId;
            }

            id = R.id.tv_stylenumber;
            TextView tvStylenumber = rootView.findViewById(id);
            if (tvStylenumber == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, the type getRoot declares.
            return new ActivityBuyreportbydetailtotalsBinding((LinearLayout) rootView,
                    lvNetbuycustomertotalsList, swLayoutNetbuycustomertotals, textviewSendmoney2,
                    binding_toolbar, tvBuyreportbydetailDiaopaie, tvBuyreportbydetailJine,
                    tvBuyreportbydetailSuliang, tvStylenumber);
        }
        // Runs only after a break, with id still holding the failed lookup; for example, if
        // tv_stylenumber alone were missing, every earlier check would pass and the message would
        // end in id/tv_stylenumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
