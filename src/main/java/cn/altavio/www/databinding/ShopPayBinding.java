/*
 * Holds direct references to every view of the shop_pay layout that carries an id, so callers
 * reach those views through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each id under the given root in a fixed order and hands the results to the
 * private constructor. If any lookup fails, bind throws instead of returning a partial object, so
 * every field of a returned instance is non-null. The toolbar id is held as its own
 * IncludeToolbarMenuBinding rather than as a plain view. All fields are final, so a binding stays
 * tied to the views it was built from, and inflating again gives a new binding.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root view; the
 * class is final and its constructor private, so instances come only from bind or the two inflate
 * methods.
 */
public final class ShopPayBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot returns it, and after inflate
     * it is the root of the freshly inflated shop_pay tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnScanSure;

    @NonNull
    public final ImageView clearYouhuiquan;

    /**
     * ClearEditText is the app's own widget type; bind assigns the generic findViewById result
     * straight to this type, so the layout must declare et_alipay as that class or a subclass, or
     * the assignment fails with a ClassCastException.
     */
    @NonNull
    public final ClearEditText etAlipay;

    @NonNull
    public final ClearEditText etCard;

    @NonNull
    public final ClearEditText etCash;

    /**
     * Declared as a plain EditText while et_alipay, et_card, et_cash, et_transfer and et_wpay use
     * ClearEditText; the field type must match, or be a supertype of, what the layout declares for
     * et_cuzhi.
     */
    @NonNull
    public final EditText etCuzhi;

    @NonNull
    public final EditText etDiscount;

    @NonNull
    public final ImageView etDiscountClear;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ClearEditText etTransfer;

    @NonNull
    public final EditText etVouchers;

    @NonNull
    public final ImageView etVouchersClear;

    @NonNull
    public final EditText etVouchersScancode;

    @NonNull
    public final ClearEditText etWpay;

    @NonNull
    public final ImageView ivCheckDiscounttip;

    @NonNull
    public final ImageView ivVouchersGoScancode;

    @NonNull
    public final LinearLayout linyouhuiquan;

    @NonNull
    public final LinearLayout llVip;

    /**
     * Typed as the app's OnTouchScrollView, so sv_invoice in the layout must be that widget; a
     * plain ScrollView there would fail the assignment in bind.
     */
    @NonNull
    public final OnTouchScrollView svInvoice;

    @NonNull
    public final ToggleButton tgbtnInteger;

    /**
     * Not a view but the binding of the nested layout found under the toolbar id; the views inside
     * it are reached through this object's own fields.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvCardid;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvCuzhi;

    @NonNull
    public final TextView tvCuzhiYu;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiyj;

    @NonNull
    public final TextView tvGiveChange;

    /**
     * Typed EditText even though it shares the tv prefix of the TextView fields; bind assigns
     * tv_integeramount to an EditText, so the layout must declare it as one.
     */
    @NonNull
    public final EditText tvIntegeramount;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvIntegral2;

    @NonNull
    public final TextView tvIntegralToAmount;

    @NonNull
    public final TextView tvNoShow;

    @NonNull
    public final TextView tvReceivable;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTransfer;

    @NonNull
    public final TextView tvVouchers;

    @NonNull
    public final TextView tvWpay;

    @NonNull
    public final TextView tvyouhuiquan;

    @NonNull
    public final TextView tvyouhuiquanAmount;

    /**
     * Takes one argument per field in declaration order and stores each unchanged; it does no
     * lookups or null checks of its own and relies on bind having rejected missing views first.
     * Adding a view to the layout means a new field, a new parameter here and a new argument in
     * the call from bind, all in matching positions.
     */
    private ShopPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnScanSure,
            @NonNull ImageView clearYouhuiquan, @NonNull ClearEditText etAlipay,
            @NonNull ClearEditText etCard, @NonNull ClearEditText etCash, @NonNull EditText etCuzhi,
            @NonNull EditText etDiscount, @NonNull ImageView etDiscountClear,
            @NonNull EditText etRemark, @NonNull ClearEditText etTransfer,
            @NonNull EditText etVouchers, @NonNull ImageView etVouchersClear,
            @NonNull EditText etVouchersScancode, @NonNull ClearEditText etWpay,
            @NonNull ImageView ivCheckDiscounttip, @NonNull ImageView ivVouchersGoScancode,
            @NonNull LinearLayout linyouhuiquan, @NonNull LinearLayout llVip,
            @NonNull OnTouchScrollView svInvoice, @NonNull ToggleButton tgbtnInteger,
            @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAlipay,
            @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvCard,
            @NonNull TextView tvCardid, @NonNull TextView tvCash, @NonNull TextView tvCuzhi,
            @NonNull TextView tvCuzhiYu, @NonNull TextView tvDiscount, @NonNull TextView tvDiyj,
            @NonNull TextView tvGiveChange, @NonNull EditText tvIntegeramount,
            @NonNull TextView tvIntegral, @NonNull TextView tvIntegral2,
            @NonNull TextView tvIntegralToAmount, @NonNull TextView tvNoShow,
            @NonNull TextView tvReceivable, @NonNull TextView tvRemark, @NonNull TextView tvTransfer,
            @NonNull TextView tvVouchers, @NonNull TextView tvWpay, @NonNull TextView tvyouhuiquan,
            @NonNull TextView tvyouhuiquanAmount) {
        this.rootView = rootView;
        this.btnScanSure = btnScanSure;
        this.clearYouhuiquan = clearYouhuiquan;
        this.etAlipay = etAlipay;
        this.etCard = etCard;
        this.etCash = etCash;
        this.etCuzhi = etCuzhi;
        this.etDiscount = etDiscount;
        this.etDiscountClear = etDiscountClear;
        this.etRemark = etRemark;
        this.etTransfer = etTransfer;
        this.etVouchers = etVouchers;
        this.etVouchersClear = etVouchersClear;
        this.etVouchersScancode = etVouchersScancode;
        this.etWpay = etWpay;
        this.ivCheckDiscounttip = ivCheckDiscounttip;
        this.ivVouchersGoScancode = ivVouchersGoScancode;
        this.linyouhuiquan = linyouhuiquan;
        this.llVip = llVip;
        this.svInvoice = svInvoice;
        this.tgbtnInteger = tgbtnInteger;
        // Stores the nested binding object built in bind, not the raw toolbar view that was found
        // there.
        this.toolbar = toolbar;
        this.tvAlipay = tvAlipay;
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvCard = tvCard;
        this.tvCardid = tvCardid;
        this.tvCash = tvCash;
        this.tvCuzhi = tvCuzhi;
        this.tvCuzhiYu = tvCuzhiYu;
        this.tvDiscount = tvDiscount;
        this.tvDiyj = tvDiyj;
        this.tvGiveChange = tvGiveChange;
        this.tvIntegeramount = tvIntegeramount;
        this.tvIntegral = tvIntegral;
        this.tvIntegral2 = tvIntegral2;
        this.tvIntegralToAmount = tvIntegralToAmount;
        this.tvNoShow = tvNoShow;
        this.tvReceivable = tvReceivable;
        this.tvRemark = tvRemark;
        this.tvTransfer = tvTransfer;
        this.tvVouchers = tvVouchers;
        this.tvWpay = tvWpay;
        this.tvyouhuiquan = tvyouhuiquan;
        this.tvyouhuiquanAmount = tvyouhuiquanAmount;
    }

    /**
     * Returns LinearLayout, a narrower type than the View that ViewBinding declares, so callers
     * get layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container and the caller must add getRoot to one itself.
     */
    @NonNull
    public static ShopPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it only to build layout params for the root; the
     * view is added by the explicit addView below, and only when attachToParent is true, so that
     * case needs a non-null parent.
     */
    @NonNull
    public static ShopPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when attachToParent is true keeps inflate returning the layout
        // root itself rather than the parent, and bind needs that root as its starting point.
        View root = inflater.inflate(R.layout.shop_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout containing all the ids below, not only
     * on trees made by inflate. Each findViewById searches rootView and its descendants and
     * returns the first match, so if an id occurs twice the field gets whichever view the search
     * reaches first.
     */
    @NonNull
    public static ShopPayBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        // Apart from the final return, the only way out of this labeled block is a break, and
        // every break follows an assignment to id, so the code after the block always sees the id
        // of the view that was missing.
        missingId: {
            // Lookups run in this order and stop at the first failure; for example, if et_card is
            // absent, btn_scan_sure, clear_youhuiquan and et_alipay are found, id is set to
            // R.id.et_card, the break fires, and none of the later ids are checked, so only that
            // first missing view is reported.
            id = R.id.btn_scan_sure;
            Button btnScanSure = rootView.findViewById(id);
            if (btnScanSure == null) {
                break missingId;
            }

            id = R.id.clear_youhuiquan;
            ImageView clearYouhuiquan = rootView.findViewById(id);
            if (clearYouhuiquan == null) {
                break missingId;
            }

            id = R.id.et_alipay;
            ClearEditText etAlipay = rootView.findViewById(id);
            if (etAlipay == null) {
                break missingId;
            }

            id = R.id.et_card;
            ClearEditText etCard = rootView.findViewById(id);
            if (etCard == null) {
                break missingId;
            }

            id = R.id.et_cash;
            ClearEditText etCash = rootView.findViewById(id);
            if (etCash == null) {
                break missingId;
            }

            id = R.id.et_cuzhi;
            EditText etCuzhi = rootView.findViewById(id);
            if (etCuzhi == null) {
                break missingId;
            }

            id = R.id.et_discount;
            EditText etDiscount = rootView.findViewById(id);
            if (etDiscount == null) {
                break missingId;
            }

            id = R.id.et_discount_clear;
            ImageView etDiscountClear = rootView.findViewById(id);
            if (etDiscountClear == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_transfer;
            ClearEditText etTransfer = rootView.findViewById(id);
            if (etTransfer == null) {
                break missingId;
            }

            id = R.id.et_vouchers;
            EditText etVouchers = rootView.findViewById(id);
            if (etVouchers == null) {
                break missingId;
            }

            id = R.id.et_vouchers_clear;
            ImageView etVouchersClear = rootView.findViewById(id);
            if (etVouchersClear == null) {
                break missingId;
            }

            id = R.id.et_vouchers_scancode;
            EditText etVouchersScancode = rootView.findViewById(id);
            if (etVouchersScancode == null) {
                break missingId;
            }

            id = R.id.et_wpay;
            ClearEditText etWpay = rootView.findViewById(id);
            if (etWpay == null) {
                break missingId;
            }

            id = R.id.iv_check_discounttip;
            ImageView ivCheckDiscounttip = rootView.findViewById(id);
            if (ivCheckDiscounttip == null) {
                break missingId;
            }

            id = R.id.iv_vouchers_go_scancode;
            ImageView ivVouchersGoScancode = rootView.findViewById(id);
            if (ivVouchersGoScancode == null) {
                break missingId;
            }

            id = R.id.linyouhuiquan;
            LinearLayout linyouhuiquan = rootView.findViewById(id);
            if (linyouhuiquan == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = rootView.findViewById(id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.sv_invoice;
            OnTouchScrollView svInvoice = rootView.findViewById(id);
            if (svInvoice == null) {
                break missingId;
            }

            id = R.id.tgbtn_integer;
            ToggleButton tgbtnInteger = rootView.findViewById(id);
            if (tgbtnInteger == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar id is fetched as a plain View because it is the root of a nested layout;
            // this null check only proves that the nested root exists before it is wrapped.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // This call runs in the middle of the sequence, so anything it throws leaves bind
            // directly instead of going through the missingId path below.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_alipay;
            TextView tvAlipay = rootView.findViewById(id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_card;
            TextView tvCard = rootView.findViewById(id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tv_cardid;
            TextView tvCardid = rootView.findViewById(id);
            if (tvCardid == null) {
                break missingId;
            }

            id = R.id.tv_cash;
            TextView tvCash = rootView.findViewById(id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tv_cuzhi;
            TextView tvCuzhi = rootView.findViewById(id);
            if (tvCuzhi == null) {
                break missingId;
            }

            id = R.id.tv_cuzhi_yu;
            TextView tvCuzhiYu = rootView.findViewById(id);
            if (tvCuzhiYu == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_diyj;
            TextView tvDiyj = rootView.findViewById(id);
            if (tvDiyj == null) {
                break missingId;
            }

            id = R.id.tv_give_change;
            TextView tvGiveChange = rootView.findViewById(id);
            if (tvGiveChange == null) {
                break missingId;
            }

            // Looked up as an EditText, matching the field type, despite the tv prefix in its id.
            id = R.id.tv_integeramount;
            EditText tvIntegeramount = rootView.findViewById(id);
            if (tvIntegeramount == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_integral2;
            TextView tvIntegral2 = rootView.findViewById(id);
            if (tvIntegral2 == null) {
                break missingId;
            }

            id = R.id.tv_integralToAmount;
            TextView tvIntegralToAmount = rootView.findViewById(id);
            if (tvIntegralToAmount == null) {
                break missingId;
            }

            id = R.id.tv_no_show;
            TextView tvNoShow = rootView.findViewById(id);
            if (tvNoShow == null) {
                break missingId;
            }

            id = R.id.tv_receivable;
            TextView tvReceivable = rootView.findViewById(id);
            if (tvReceivable == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_transfer;
            TextView tvTransfer = rootView.findViewById(id);
            if (tvTransfer == null) {
                break missingId;
            }

            id = R.id.tv_vouchers;
            TextView tvVouchers = rootView.findViewById(id);
            if (tvVouchers == null) {
                break missingId;
            }

            id = R.id.tv_wpay;
            TextView tvWpay = rootView.findViewById(id);
            if (tvWpay == null) {
                break missingId;
            }

            id = R.id.tvyouhuiquan;
            TextView tvyouhuiquan = rootView.findViewById(id);
            if (tvyouhuiquan == null) {
                break missingId;
            }

            id = R.id.tvyouhuiquan_amount;
            TextView tvyouhuiquanAmount = rootView.findViewById(id);
            if (tvyouhuiquanAmount == null) {
                break missingId;
            }

            // Reached only when all 44 lookups succeeded; the cast of rootView fails with a
            // ClassCastException if the root is not a LinearLayout, and that check happens only
            // after every child was found. Arguments must follow the constructor's parameter order
            // exactly, because many of them share a type and swapping two TextViews here would
            // still compile but bind the wrong views.
            return new ShopPayBinding((LinearLayout) rootView, btnScanSure, clearYouhuiquan,
                    etAlipay, etCard, etCash, etCuzhi, etDiscount, etDiscountClear, etRemark,
                    etTransfer, etVouchers, etVouchersClear, etVouchersScancode, etWpay,
                    ivCheckDiscounttip, ivVouchersGoScancode, linyouhuiquan, llVip, svInvoice,
                    tgbtnInteger, binding_toolbar, tvAlipay, tvAmount, tvBalance, tvCard, tvCardid,
                    tvCash, tvCuzhi, tvCuzhiYu, tvDiscount, tvDiyj, tvGiveChange, tvIntegeramount,
                    tvIntegral, tvIntegral2, tvIntegralToAmount, tvNoShow, tvReceivable, tvRemark,
                    tvTransfer, tvVouchers, tvWpay, tvyouhuiquan, tvyouhuiquanAmount);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so in the
        // et_card example the message ends in id/et_card.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never see a partly built binding; the
        // message is the fixed prefix joined with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
