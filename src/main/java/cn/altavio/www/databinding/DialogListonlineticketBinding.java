/*
 * Binds the dialog_listonlineticket layout, the largest set here: two buttons, an image view,
 * three FrameLayouts, an inner LinearLayout, a list view and three text views, all kept as final
 * fields with the root LinearLayout. Callers reach an instance through inflate, which builds the
 * tree and hands its root to bind, or by calling bind on a tree they already have. bind resolves
 * the eleven ids in a fixed sequence and constructs the object only after each one is found, so
 * holders of an instance never see a null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogListonlineticketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnDialog;

    @NonNull
    public final ImageView ivGoodsinfoChioceAll;

    /**
     * llCustomer, llInvoiceSeasonType and llInvoiceSetYear are typed FrameLayout; the generic
     * findViewById result is cast on assignment in bind, so a view with one of these ids but of
     * another class would throw ClassCastException there.
     */
    @NonNull
    public final FrameLayout llCustomer;

    @NonNull
    public final LinearLayout llGoodsinfoTitle;

    @NonNull
    public final FrameLayout llInvoiceSeasonType;

    @NonNull
    public final FrameLayout llInvoiceSetYear;

    @NonNull
    public final ListView lvImportList;

    @NonNull
    public final TextView tvCustomerType;

    @NonNull
    public final TextView tvInvoiceSeasonType;

    @NonNull
    public final TextView tvInvoiceYearType;

    /**
     * Takes the root first, then the eleven child views in the same order that bind finds them.
     */
    private DialogListonlineticketBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
            @NonNull Button btnDialog, @NonNull ImageView ivGoodsinfoChioceAll, @NonNull FrameLayout llCustomer,
            @NonNull LinearLayout llGoodsinfoTitle, @NonNull FrameLayout llInvoiceSeasonType,
            @NonNull FrameLayout llInvoiceSetYear, @NonNull ListView lvImportList, @NonNull TextView tvCustomerType,
            @NonNull TextView tvInvoiceSeasonType, @NonNull TextView tvInvoiceYearType) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnDialog = btnDialog;
        this.ivGoodsinfoChioceAll = ivGoodsinfoChioceAll;
        this.llCustomer = llCustomer;
        this.llGoodsinfoTitle = llGoodsinfoTitle;
        this.llInvoiceSeasonType = llInvoiceSeasonType;
        this.llInvoiceSetYear = llInvoiceSetYear;
        this.lvImportList = lvImportList;
        this.tvCustomerType = tvCustomerType;
        this.tvInvoiceSeasonType = tvInvoiceSeasonType;
        this.tvInvoiceYearType = tvInvoiceYearType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListonlineticketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListonlineticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation stays detached so that the returned view is the layout root; attaching is done
        // separately below when requested, and it requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_listonlineticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListonlineticketBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Lookups follow field declaration order, and each assignment to id happens before its
            // search, which is what lets the code after the block know which id failed.
            id = R.id.btn_cancle;
            Button btnCancle = rootView.findViewById(id);
            if (btnCancle == null) {
                break missingId;
            }

            id = R.id.btn_dialog;
            Button btnDialog = rootView.findViewById(id);
            if (btnDialog == null) {
                break missingId;
            }

            id = R.id.iv_goodsinfo_chioce_all;
            ImageView ivGoodsinfoChioceAll = rootView.findViewById(id);
            if (ivGoodsinfoChioceAll == null) {
                break missingId;
            }

            id = R.id.ll_customer;
            FrameLayout llCustomer = rootView.findViewById(id);
            if (llCustomer == null) {
                break missingId;
            }

            id = R.id.ll_goodsinfo_title;
            LinearLayout llGoodsinfoTitle = rootView.findViewById(id);
            if (llGoodsinfoTitle == null) {
                break missingId;
            }

            id = R.id.ll_invoice_season_type;
            FrameLayout llInvoiceSeasonType = rootView.findViewById(id);
            if (llInvoiceSeasonType == null) {
                break missingId;
            }

            id = R.id.ll_invoice_set_year;
            FrameLayout llInvoiceSetYear = rootView.findViewById(id);
            if (llInvoiceSetYear == null) {
                break missingId;
            }

            id = R.id.lv_import_list;
            ListView lvImportList = rootView.findViewById(id);
            if (lvImportList == null) {
                break missingId;
            }

            // Example: if every id up to lv_import_list resolves but tv_customer_type does not, id
            // is R.id.tv_customer_type at the break, the two invoice text views are never looked
            // up, and the message names tv_customer_type.
            id = R.id.tv_customer_type;
            TextView tvCustomerType = rootView.findViewById(id);
            if (tvCustomerType == null) {
                break missingId;
            }

            id = R.id.tv_invoice_season_type;
            TextView tvInvoiceSeasonType = rootView.findViewById(id);
            if (tvInvoiceSeasonType == null) {
                break missingId;
            }

            id = R.id.tv_invoice_year_type;
            TextView tvInvoiceYearType = rootView.findViewById(id);
            if (tvInvoiceYearType == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new DialogListonlineticketBinding((LinearLayout) rootView, btnCancle, btnDialog,
                    ivGoodsinfoChioceAll, llCustomer, llGoodsinfoTitle, llInvoiceSeasonType, llInvoiceSetYear,
                    lvImportList, tvCustomerType, tvInvoiceSeasonType, tvInvoiceYearType);
        }
        // getResourceName maps the integer id to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
