/*
 * Binds the choice pop-menu layout: cancel and OK buttons, a TagFlowLayout, an image view, and a
 * title row with its text, all under a LinearLayout root. The inflate overloads produce the view
 * tree and defer to bind. bind looks up the six children in a fixed order and constructs the
 * binding only after every lookup succeeds. The first missing child aborts with a
 * NullPointerException naming its resource id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

public final class PopmenuviewGoodsinfoChoiceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGoodsinfoChoiceCancel;

    @NonNull
    public final Button btnGoodsinfoChoiceOk;

    @NonNull
    public final TagFlowLayout flGoodsinfoChoice;

    @NonNull
    public final ImageView ivGoodsinfoChioceAll;

    /**
     * Found by its own id, unlike the root, which is reached only through getRoot.
     */
    @NonNull
    public final LinearLayout llGoodsinfoTitle;

    @NonNull
    public final TextView tvGoodsinfoTitle;

    private PopmenuviewGoodsinfoChoiceBinding(@NonNull LinearLayout rootView,
           @NonNull Button btnGoodsinfoChoiceCancel, @NonNull Button btnGoodsinfoChoiceOk,
           @NonNull TagFlowLayout flGoodsinfoChoice, @NonNull ImageView ivGoodsinfoChioceAll,
           @NonNull LinearLayout llGoodsinfoTitle, @NonNull TextView tvGoodsinfoTitle) {
        this.rootView = rootView;
        this.btnGoodsinfoChoiceCancel = btnGoodsinfoChoiceCancel;
        this.btnGoodsinfoChoiceOk = btnGoodsinfoChoiceOk;
        this.flGoodsinfoChoice = flGoodsinfoChoice;
        this.ivGoodsinfoChioceAll = ivGoodsinfoChioceAll;
        this.llGoodsinfoTitle = llGoodsinfoTitle;
        this.tvGoodsinfoTitle = tvGoodsinfoTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopmenuviewGoodsinfoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing attaches and the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopmenuviewGoodsinfoChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back for bind. Attaching
        // is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.popmenuview_goodsinfo_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopmenuviewGoodsinfoChoiceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // Each lookup first stores its id. For example, with both buttons found but
            // fl_goodsinfo_choice absent, the break leaves id at fl_goodsinfo_choice and the
            // message names it.
            id = R.id.btn_goodsinfo_choice_cancel;
            Button btnGoodsinfoChoiceCancel = rootView.findViewById(id);
            if (btnGoodsinfoChoiceCancel == null) {
                break missingId;
            }

            id = R.id.btn_goodsinfo_choice_ok;
            Button btnGoodsinfoChoiceOk = rootView.findViewById(id);
            if (btnGoodsinfoChoiceOk == null) {
                break missingId;
            }

            id = R.id.fl_goodsinfo_choice;
            TagFlowLayout flGoodsinfoChoice = rootView.findViewById(id);
            if (flGoodsinfoChoice == null) {
                break missingId;
            }

            id = R.id.iv_goodsinfo_chioce_all;
            ImageView ivGoodsinfoChioceAll = rootView.findViewById(id);
            if (ivGoodsinfoChioceAll == null) {
                break missingId;
            }

            id = R.id.ll_goodsinfo_title;
            LinearLayout llGoodsinfoTitle = rootView.findViewById(id);
            if (llGoodsinfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_goodsinfo_title;
            TextView tvGoodsinfoTitle = rootView.findViewById(id);
            if (tvGoodsinfoTitle == null) {
                break missingId;
            }

            // Arguments follow the private constructor's parameter order. Swapping the two Button
            // arguments would still compile but put cancel and OK in the wrong fields.
            return new PopmenuviewGoodsinfoChoiceBinding((LinearLayout) rootView,
                    btnGoodsinfoChoiceCancel, btnGoodsinfoChoiceOk, flGoodsinfoChoice,
                    ivGoodsinfoChioceAll, llGoodsinfoTitle, tvGoodsinfoTitle);
        }
        // Only a break reaches this line, since a successful pass returns inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
