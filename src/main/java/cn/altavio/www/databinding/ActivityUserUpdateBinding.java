/*
 * Binds the views of the activity_user_update layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_user_update and hands its root to bind. bind looks up each required id under
 * that root in a fixed order, wraps the toolbar view in an IncludeToolbarMenuBinding and passes
 * every result positionally to the private constructor. bind is the only place an instance is
 * created, so each View field is set once from a non-null lookup. A layout lacking any listed id
 * fails with a NullPointerException naming that id instead of yielding a partial binding.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot; the remaining fields are views found under that root by id.
 */
public final class ActivityUserUpdateBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; it is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnUserDelete;

    @NonNull
    public final ClearEditText etPaw;

    @NonNull
    public final ClearEditText etUsePhone;

    @NonNull
    public final ClearEditText etUserAddress;

    @NonNull
    public final ClearEditText etUserEmail;

    /**
     * Distinct from etUsername: this field comes from R.id.et_user_name and the other from
     * R.id.et_username, so renaming either id in the layout means updating its own lookup in bind,
     * not the other one.
     */
    @NonNull
    public final ClearEditText etUserName;

    @NonNull
    public final ClearEditText etUserQq;

    @NonNull
    public final ClearEditText etUserRemark;

    @NonNull
    public final ClearEditText etUserWxin;

    /**
     * Bound from R.id.et_username; see etUserName for the similarly named field.
     */
    @NonNull
    public final ClearEditText etUsername;

    /**
     * Typed as the app's GridViewInListView, so the view with id gv_user_update_pic must be that
     * class or a subclass, otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final GridViewInListView gvUserUpdatePic;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llIn;

    @NonNull
    public final LinearLayout llOut;

    @NonNull
    public final LinearLayout llPrintTemplate;

    @NonNull
    public final LinearLayout llQuanxianzu;

    @NonNull
    public final LinearLayout llShengri;

    @NonNull
    public final LinearLayout llShop;

    @NonNull
    public final LinearLayout llShopname;

    @NonNull
    public final LinearLayout llUserDel;

    @NonNull
    public final LinearLayout llUserStop;

    @NonNull
    public final LinearLayout llYun;

    @NonNull
    public final ToggleButton tgbtnUserStopuse;

    /**
     * A nested binding rather than a View; bind builds it from the view with id toolbar, so the
     * toolbar's own views are reached through this object.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvIn;

    @NonNull
    public final TextView tvOut;

    @NonNull
    public final TextView tvPrintTemplate;

    @NonNull
    public final TextView tvSelectquanxzu;

    @NonNull
    public final TextView tvShengri;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvShopname;

    @NonNull
    public final TextView tvYun;

    /**
     * Private, so only bind can build an instance, and only after all lookups succeed. Arguments
     * are positional and many share a type: nine ClearEditText and nine TextView parameters, and
     * eleven LinearLayout ones besides the root. Swapping two of the same type in bind's call
     * still compiles but wires fields to the wrong views.
     */
    private ActivityUserUpdateBinding(@NonNull final LinearLayout rootView,
            @NonNull final Button btnUserDelete, @NonNull final ClearEditText etPaw,
            @NonNull final ClearEditText etUsePhone, @NonNull final ClearEditText etUserAddress,
            @NonNull final ClearEditText etUserEmail, @NonNull final ClearEditText etUserName,
            @NonNull final ClearEditText etUserQq, @NonNull final ClearEditText etUserRemark,
            @NonNull final ClearEditText etUserWxin, @NonNull final ClearEditText etUsername,
            @NonNull final GridViewInListView gvUserUpdatePic,
            @NonNull final LinearLayout llGender, @NonNull final LinearLayout llIn,
            @NonNull final LinearLayout llOut, @NonNull final LinearLayout llPrintTemplate,
            @NonNull final LinearLayout llQuanxianzu, @NonNull final LinearLayout llShengri,
            @NonNull final LinearLayout llShop, @NonNull final LinearLayout llShopname,
            @NonNull final LinearLayout llUserDel, @NonNull final LinearLayout llUserStop,
            @NonNull final LinearLayout llYun, @NonNull final ToggleButton tgbtnUserStopuse,
            @NonNull final IncludeToolbarMenuBinding toolbar, @NonNull final TextView tvGender,
            @NonNull final TextView tvIn, @NonNull final TextView tvOut,
            @NonNull final TextView tvPrintTemplate, @NonNull final TextView tvSelectquanxzu,
            @NonNull final TextView tvShengri, @NonNull final TextView tvShop,
            @NonNull final TextView tvShopname, @NonNull final TextView tvYun) {
        // Only stores the references as given; nothing is looked up or checked here because bind
        // has already rejected missing views.
        this.rootView = rootView;
        this.btnUserDelete = btnUserDelete;
        this.etPaw = etPaw;
        this.etUsePhone = etUsePhone;
        this.etUserAddress = etUserAddress;
        this.etUserEmail = etUserEmail;
        this.etUserName = etUserName;
        this.etUserQq = etUserQq;
        this.etUserRemark = etUserRemark;
        this.etUserWxin = etUserWxin;
        this.etUsername = etUsername;
        this.gvUserUpdatePic = gvUserUpdatePic;
        this.llGender = llGender;
        this.llIn = llIn;
        this.llOut = llOut;
        this.llPrintTemplate = llPrintTemplate;
        this.llQuanxianzu = llQuanxianzu;
        this.llShengri = llShengri;
        this.llShop = llShop;
        this.llShopname = llShopname;
        this.llUserDel = llUserDel;
        this.llUserStop = llUserStop;
        this.llYun = llYun;
        this.tgbtnUserStopuse = tgbtnUserStopuse;
        this.toolbar = toolbar;
        this.tvGender = tvGender;
        this.tvIn = tvIn;
        this.tvOut = tvOut;
        this.tvPrintTemplate = tvPrintTemplate;
        this.tvSelectquanxzu = tvSelectquanxzu;
        this.tvShengri = tvShengri;
        this.tvShop = tvShop;
        this.tvShopname = tvShopname;
        this.tvYun = tvYun;
    }

    /**
     * The covariant return type lets callers use the root as a LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: with a null parent LayoutInflater has no ViewGroup to create
     * LayoutParams from, so the root's XML layout size attributes are not applied until it is
     * added somewhere.
     */
    @NonNull
    public static ActivityUserUpdateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets LayoutInflater create LayoutParams suited to that parent even when not
     * attaching. attachToParent true requires a non-null parent, since addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityUserUpdateBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false so the returned View is the layout root itself; with true,
        // inflate would return parent instead, and bind would search and cast the wrong view.
        final View root = inflater.inflate(R.layout.activity_user_update, parent, false);
        // Attaching by hand after inflation keeps root as the value passed to bind; addView
        // appends it as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere. The view must be a LinearLayout (cast at the end)
     * and must contain every listed id; findViewById checks the view itself and then its
     * descendants.
     */
    @NonNull
    public static ActivityUserUpdateBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Order only decides which id is reported: if btn_user_delete and et_paw are both
            // absent, the first break ends the block, so the message names btn_user_delete and
            // et_paw is never checked.
            id = R.id.btn_user_delete;
            final Button btnUserDelete = rootView.findViewById(id);
            if (btnUserDelete == null) {
                break missingId;
            }

            id = R.id.et_paw;
            final ClearEditText etPaw = rootView.findViewById(id);
            if (etPaw == null) {
                break missingId;
            }

            id = R.id.et_use_phone;
            final ClearEditText etUsePhone = rootView.findViewById(id);
            if (etUsePhone == null) {
                break missingId;
            }

            id = R.id.et_user_address;
            final ClearEditText etUserAddress = rootView.findViewById(id);
            if (etUserAddress == null) {
                break missingId;
            }

            id = R.id.et_user_email;
            final ClearEditText etUserEmail = rootView.findViewById(id);
            if (etUserEmail == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            final ClearEditText etUserName = rootView.findViewById(id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.et_user_qq;
            final ClearEditText etUserQq = rootView.findViewById(id);
            if (etUserQq == null) {
                break missingId;
            }

            id = R.id.et_user_remark;
            final ClearEditText etUserRemark = rootView.findViewById(id);
            if (etUserRemark == null) {
                break missingId;
            }

            id = R.id.et_user_wxin;
            final ClearEditText etUserWxin = rootView.findViewById(id);
            if (etUserWxin == null) {
                break missingId;
            }

            id = R.id.et_username;
            final ClearEditText etUsername = rootView.findViewById(id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.gv_user_update_pic;
            final GridViewInListView gvUserUpdatePic = rootView.findViewById(id);
            if (gvUserUpdatePic == null) {
                break missingId;
            }

            id = R.id.ll_gender;
            final LinearLayout llGender = rootView.findViewById(id);
            if (llGender == null) {
                break missingId;
            }

            id = R.id.ll_in;
            final LinearLayout llIn = rootView.findViewById(id);
            if (llIn == null) {
                break missingId;
            }

            id = R.id.ll_out;
            final LinearLayout llOut = rootView.findViewById(id);
            if (llOut == null) {
                break missingId;
            }

            id = R.id.ll_printTemplate;
            final LinearLayout llPrintTemplate = rootView.findViewById(id);
            if (llPrintTemplate == null) {
                break missingId;
            }

            id = R.id.ll_quanxianzu;
            final LinearLayout llQuanxianzu = rootView.findViewById(id);
            if (llQuanxianzu == null) {
                break missingId;
            }

            id = R.id.ll_shengri;
            final LinearLayout llShengri = rootView.findViewById(id);
            if (llShengri == null) {
                break missingId;
            }

            id = R.id.ll_shop;
            final LinearLayout llShop = rootView.findViewById(id);
            if (llShop == null) {
                break missingId;
            }

            id = R.id.ll_shopname;
            final LinearLayout llShopname = rootView.findViewById(id);
            if (llShopname == null) {
                break missingId;
            }

            id = R.id.ll_user_del;
            final LinearLayout llUserDel = rootView.findViewById(id);
            if (llUserDel == null) {
                break missingId;
            }

            id = R.id.ll_user_stop;
            final LinearLayout llUserStop = rootView.findViewById(id);
            if (llUserStop == null) {
                break missingId;
            }

            id = R.id.ll_yun;
            final LinearLayout llYun = rootView.findViewById(id);
            if (llYun == null) {
                break missingId;
            }

            id = R.id.tgbtn_user_stopuse;
            final ToggleButton tgbtnUserStopuse = rootView.findViewById(id);
            if (tgbtnUserStopuse == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as a plain View because it is only handed to IncludeToolbarMenuBinding.bind,
            // not used as a widget here.
            final View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built before tv_gender and the later ids are checked, so
            // anything IncludeToolbarMenuBinding.bind throws surfaces ahead of a missing tv_*
            // view.
            final IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_gender;
            final TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_in;
            final TextView tvIn = rootView.findViewById(id);
            if (tvIn == null) {
                break missingId;
            }

            id = R.id.tv_out;
            final TextView tvOut = rootView.findViewById(id);
            if (tvOut == null) {
                break missingId;
            }

            id = R.id.tv_printTemplate;
            final TextView tvPrintTemplate = rootView.findViewById(id);
            if (tvPrintTemplate == null) {
                break missingId;
            }

            id = R.id.tv_selectquanxzu;
            final TextView tvSelectquanxzu = rootView.findViewById(id);
            if (tvSelectquanxzu == null) {
                break missingId;
            }

            id = R.id.tv_shengri;
            final TextView tvShengri = rootView.findViewById(id);
            if (tvShengri == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            final TextView tvShop = rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_shopname;
            final TextView tvShopname = rootView.findViewById(id);
            if (tvShopname == null) {
                break missingId;
            }

            id = R.id.tv_yun;
            final TextView tvYun = rootView.findViewById(id);
            if (tvYun == null) {
                break missingId;
            }

            // The cast is the only check on the root's type; a root that is not a LinearLayout
            // throws ClassCastException here, after all lookups have passed.
            return new ActivityUserUpdateBinding((LinearLayout) rootView, btnUserDelete, etPaw,
                    etUsePhone, etUserAddress, etUserEmail, etUserName, etUserQq, etUserRemark,
                    etUserWxin, etUsername, gvUserUpdatePic, llGender, llIn, llOut,
                    llPrintTemplate, llQuanxianzu, llShengri, llShop, llShopname, llUserDel,
                    llUserStop, llYun, tgbtnUserStopuse, binding_toolbar, tvGender, tvIn, tvOut,
                    tvPrintTemplate, tvSelectquanxzu, tvShengri, tvShop, tvShopname, tvYun);
        }
        // Reached only through a break; getResourceName turns the int in id into its
        // package:type/entry name, so the message shows the view's id name rather than a bare
        // number.
        final String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is named, and later ids are never checked, so a layout missing
        // several views reports them one run at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
