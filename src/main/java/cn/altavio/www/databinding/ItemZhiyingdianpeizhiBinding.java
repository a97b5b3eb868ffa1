/*
 * Binds the item_zhiyingdianpeizhi layout. It exposes its LinearLayout root and the tvQuanxian,
 * tvShoujihao, tvXingbie and tvXingming TextViews as final fields. inflate creates the tree from
 * that layout and hands it to bind. bind finds the four children by ID and creates the instance
 * only when all are present, otherwise it throws naming the first missing ID.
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

public final class ItemZhiyingdianpeizhiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvQuanxian;

    @NonNull
    public final TextView tvShoujihao;

    @NonNull
    public final TextView tvXingbie;

    @NonNull
    public final TextView tvXingming;

    private ItemZhiyingdianpeizhiBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvQuanxian, @NonNull TextView tvShoujihao, @NonNull TextView tvXingbie,
            @NonNull TextView tvXingming) {
        this.rootView = rootView;
        this.tvQuanxian = tvQuanxian;
        this.tvShoujihao = tvShoujihao;
        this.tvXingbie = tvXingbie;
        this.tvXingming = tvXingming;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZhiyingdianpeizhiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZhiyingdianpeizhiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the item root with layout params from parent.
        // Attaching is done afterwards by hand, and a true flag with a null parent cannot be used.
        View root = inflater.inflate(R.layout.item_zhiyingdianpeizhi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZhiyingdianpeizhiBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: tv_quanxian, tv_shoujihao, tv_xingbie, tv_xingming. If both
        // tv_shoujihao and tv_xingming are missing, the exception names tv_shoujihao, because the
        // block is left at the first null.
        missingId: {
            id = R.id.tv_quanxian;
            TextView tvQuanxian = rootView.findViewById(id);
            if (tvQuanxian == null) {
                break missingId;
            }

            id = R.id.tv_shoujihao;
            TextView tvShoujihao = rootView.findViewById(id);
            if (tvShoujihao == null) {
                break missingId;
            }

            id = R.id.tv_xingbie;
            TextView tvXingbie = rootView.findViewById(id);
            if (tvXingbie == null) {
                break missingId;
            }

            id = R.id.tv_xingming;
            TextView tvXingming = rootView.findViewById(id);
            if (tvXingming == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the top element to
            // be a LinearLayout.
            return new ItemZhiyingdianpeizhiBinding((LinearLayout) rootView, tvQuanxian, tvShoujihao,
                    tvXingbie, tvXingming);
        }
        // id still holds the ID of the failed lookup, and its resource name becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
