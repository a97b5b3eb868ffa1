/*
 * Binds the activity_vip_recharge layout's EditText inputs, TextView labels, scroll container and
 * included toolbar to final fields. Either inflate overload creates the tree and hands its root to
 * bind. bind checks each required id in a fixed order, turns the toolbar view into an
 * IncludeToolbarMenuBinding and passes everything positionally to the private constructor. A
 * missing id stops binding with a NullPointerException naming the first absent view, and a root
 * that is not a LinearLayout fails at the final cast.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

public final class ActivityVipRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAlipay;

    @NonNull
    public final EditText etCard;

    @NonNull
    public final EditText etCash;

    @NonNull
    public final EditText etCuzhi;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText etTransfer;

    @NonNull
    public final EditText etWpay;

    /**
     * Typed as the app's OnTouchScrollView, so the view with id sv_invoice must be that class or a
     * subclass, otherwise bind fails with ClassCastException at its lookup.
     */
    @NonNull
    public final OnTouchScrollView svInvoice;

    /**
     * A nested binding, not a View; bind creates it from the view with id toolbar.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    /**
     * Each of the seven et* fields has a tv* field with the same suffix, bound from a separate id
     * (et_alipay and tv_alipay, and so on), so both views of every pair must exist in the layout.
     */
    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvCardId;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvCreator;

    @NonNull
    public final TextView tvCuzhi;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTransfer;

    @NonNull
    public final TextView tvWpay;

    /**
     * Private; arguments are positional, and with seven EditText and eleven TextView parameters a
     * swapped pair of the same type in bind's call would compile yet bind fields to the wrong
     * views.
     */
    private ActivityVipRechargeBinding(@NonNull final LinearLayout rootView,
            @NonNull final EditText etAlipay, @NonNull final EditText etCard,
            @NonNull final EditText etCash, @NonNull final EditText etCuzhi,
            @NonNull final EditText etRemark, @NonNull final EditText etTransfer,
            @NonNull final EditText etWpay, @NonNull final OnTouchScrollView svInvoice,
            @NonNull final IncludeToolbarMenuBinding toolbar, @NonNull final TextView tvAlipay,
            @NonNull final TextView tvAmount, @NonNull final TextView tvCard,
            @NonNull final TextView tvCardId, @NonNull final TextView tvCash,
            @NonNull final TextView tvCreator, @NonNull final TextView tvCuzhi,
            @NonNull final TextView tvName, @NonNull final TextView tvRemark,
            @NonNull final TextView tvTransfer, @NonNull final TextView tvWpay) {
        // Only stores references; all null checks happened in bind.
        this.rootView = rootView;
        this.etAlipay = etAlipay;
        this.etCard = etCard;
        this.etCash = etCash;
        this.etCuzhi = etCuzhi;
        this.etRemark = etRemark;
        this.etTransfer = etTransfer;
        this.etWpay = etWpay;
        this.svInvoice = svInvoice;
        this.toolbar = toolbar;
        this.tvAlipay = tvAlipay;
        this.tvAmount = tvAmount;
        this.tvCard = tvCard;
        this.tvCardId = tvCardId;
        this.tvCash = tvCash;
        this.tvCreator = tvCreator;
        this.tvCuzhi = tvCuzhi;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvTransfer = tvTransfer;
        this.tvWpay = tvWpay;
    }

    /**
     * Covariant return: callers get the LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root's XML layout params are not applied until it is added to a ViewGroup.
     */
    @NonNull
    public static ActivityVipRechargeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipRechargeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; with true it would
        // return parent, and bind would search and cast the wrong view.
        final View root = inflater.inflate(R.layout.activity_vip_recharge, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipRechargeBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order decides only which id is reported: a layout missing et_card and tv_wpay
            // fails naming et_card, and tv_wpay is never checked.
            id = R.id.et_alipay;
            final EditText etAlipay = rootView.findViewById(id);
            if (etAlipay == null) {
                break missingId;
            }

            id = R.id.et_card;
            final EditText etCard = rootView.findViewById(id);
            if (etCard == null) {
                break missingId;
            }

            id = R.id.et_cash;
            final EditText etCash = rootView.findViewById(id);
            if (etCash == null) {
                break missingId;
            }

            id = R.id.et_cuzhi;
            final EditText etCuzhi = rootView.findViewById(id);
            if (etCuzhi == null) {
                break missingId;
            }

            id = R.id.et_remark;
            final EditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_transfer;
            final EditText etTransfer = rootView.findViewById(id);
            if (etTransfer == null) {
                break missingId;
            }

            id = R.id.et_wpay;
            final EditText etWpay = rootView.findViewById(id);
            if (etWpay == null) {
                break missingId;
            }

            id = R.id.sv_invoice;
            final OnTouchScrollView svInvoice = rootView.findViewById(id);
            if (svInvoice == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because only IncludeToolbarMenuBinding.bind consumes it.
            final View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built before the tv_* ids are looked up, so anything it throws
            // appears before a missing tv_alipay or later view is reported.
            final IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_alipay;
            final TextView tvAlipay = rootView.findViewById(id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            final TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_card;
            final TextView tvCard = rootView.findViewById(id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tv_cardId;
            final TextView tvCardId = rootView.findViewById(id);
            if (tvCardId == null) {
                break missingId;
            }

            id = R.id.tv_cash;
            final TextView tvCash = rootView.findViewById(id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tv_creator;
            final TextView tvCreator = rootView.findViewById(id);
            if (tvCreator == null) {
                break missingId;
            }

            id = R.id.tv_cuzhi;
            final TextView tvCuzhi = rootView.findViewById(id);
            if (tvCuzhi == null) {
                break missingId;
            }

            id = R.id.tv_name;
            final TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            final TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_transfer;
            final TextView tvTransfer = rootView.findViewById(id);
            if (tvTransfer == null) {
                break missingId;
            }

            id = R.id.tv_wpay;
            final TextView tvWpay = rootView.findViewById(id);
            if (tvWpay == null) {
                break missingId;
            }

            // The root cast happens only after all twenty lookups succeed, so a non-LinearLayout
            // root with every id present throws ClassCastException here.
            return new ActivityVipRechargeBinding((LinearLayout) rootView, etAlipay, etCard, etCash,
                    etCuzhi, etRemark, etTransfer, etWpay, svInvoice, binding_toolbar, tvAlipay,
                    tvAmount, tvCard, tvCardId, tvCash, tvCreator, tvCuzhi, tvName, tvRemark,
                    tvTransfer, tvWpay);
        }
        // getResourceName turns the int in id into a package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
