/*
 * Wraps the activity_shangshiriqi layout in typed fields: three ClearEditText fields, one TextView
 * and a nested binding for the included toolbar. inflate builds the tree and delegates to bind,
 * which checks the five ids in order. bind throws a NullPointerException naming the first missing
 * one; otherwise it builds the binding around the root cast to LinearLayout.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ActivityShangshiriqiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditText edittextCuxiaoAttribute;

    @NonNull
    public final ClearEditText edittextShixiaoAttribute;

    @NonNull
    public final ClearEditText edittextWangxiaoAttribute;

    @NonNull
    public final TextView textviewShangshiAttribute;

    /**
     * Holds the result of IncludeToolbarMenuBinding.bind on the included view, not the View
     * itself.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    private ActivityShangshiriqiBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditText edittextCuxiaoAttribute,
            @NonNull ClearEditText edittextShixiaoAttribute,
            @NonNull ClearEditText edittextWangxiaoAttribute,
            @NonNull TextView textviewShangshiAttribute, @NonNull IncludeToolbarMenuBinding toolbar) {
        this.rootView = rootView;
        this.edittextCuxiaoAttribute = edittextCuxiaoAttribute;
        this.edittextShixiaoAttribute = edittextShixiaoAttribute;
        this.edittextWangxiaoAttribute = edittextWangxiaoAttribute;
        this.textviewShangshiAttribute = textviewShangshiAttribute;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShangshiriqiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShangshiriqiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value at this layout's root, which bind needs; the
        // addView below attaches instead, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_shangshiriqi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root whose subtree holds all five ids, the root itself included. If
     * textview_shangshi_attribute is the only one missing, id is left at that id and the message
     * names it.
     */
    @NonNull
    public static ActivityShangshiriqiBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.edittext_cuxiao_attribute;
            ClearEditText edittextCuxiaoAttribute = rootView.findViewById(id);
            if (edittextCuxiaoAttribute == null) {
                break missingId;
            }

            id = R.id.edittext_shixiao_attribute;
            ClearEditText edittextShixiaoAttribute = rootView.findViewById(id);
            if (edittextShixiaoAttribute == null) {
                break missingId;
            }

            id = R.id.edittext_wangxiao_attribute;
            ClearEditText edittextWangxiaoAttribute = rootView.findViewById(id);
            if (edittextWangxiaoAttribute == null) {
                break missingId;
            }

            id = R.id.textview_shangshi_attribute;
            TextView textviewShangshiAttribute = rootView.findViewById(id);
            if (textviewShangshiAttribute == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view is found; toolbar is the last id checked, so
            // nothing after it can fail.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ActivityShangshiriqiBinding((LinearLayout) rootView, edittextCuxiaoAttribute,
                    edittextShixiaoAttribute, edittextWangxiaoAttribute, textviewShangshiAttribute,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
