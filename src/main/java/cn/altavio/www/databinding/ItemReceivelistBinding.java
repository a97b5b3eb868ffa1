package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * 收款方式数据绑定类
 */
public final class ItemReceivelistBinding implements ViewBinding {
    /**
     * Same object as linearVipExpense; bind passes the root for both.
     */
    private final LinearLayout rootView;
    /**
     * 收款方式线型布局组件
     */
    public final LinearLayout linearVipExpense;
    /**
     * 第一个收款说明组件
     */
    public final TextView tvText1;
    /**
     * 第二个收款说明组件
     */
    public final TextView tvText2;

    private ItemReceivelistBinding(LinearLayout rootView, LinearLayout linearVipExpense,
                                   TextView tvText1, TextView tvText2) {
        this.rootView = rootView;
        this.linearVipExpense = linearVipExpense;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 收款方式数据绑定
     *
     * @param inflater 填充器
     * @return 收款方式列表
     */
    public static ItemReceivelistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 收款方式数据绑定
     *
     * @param inflater 填充器
     * @param parent   视图组
     * @param attachToParent 是否添加父视图
     * @return 收款方式列表
     */
    public static ItemReceivelistBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_receivelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 收款方式数据绑定
     *
     * @param rootView 收款方式列表视图
     * @return 收款方式列表
     */
    public static ItemReceivelistBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The root itself serves as this field, so no id lookup or null check is done for it;
            // a non-LinearLayout root throws ClassCastException here.
            LinearLayout linearVipExpense = (LinearLayout) rootView;

            // Only the two text views are looked up; id names whichever of them is missing first.
            id = R.id.tv_text1;
            TextView tvText1 = rootView.findViewById(R.id.tv_text1);
            if (tvText1 == null) {
                break missingId;
            }
            id = R.id.tv_text2;
            TextView tvText2 = rootView.findViewById(R.id.tv_text2);
            if (tvText2 == null) {
                break missingId;
            }

            // Root passed twice: once as rootView and once as linearVipExpense.
            return new ItemReceivelistBinding(linearVipExpense, linearVipExpense, tvText1, tvText2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException if id is not a resource of this
        // package, replacing this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
