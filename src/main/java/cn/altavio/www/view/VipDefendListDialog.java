/*
 * Shows a dialog that lists issue items in a RecyclerView and passes a tap on its save button to a
 * listener. The public constructor applies a fixed style and stores the list. `onCreate` inflates
 * the layout and then runs `bind`, which builds the adapter from that stored list and wires the
 * save button. `setSaveListener` has to be called before the user can tap save, because the click
 * handler calls the listener without checking it.
 */
package cn.altavio.www.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.VipDefendAdapter;
import cn.altavio.www.view.modle.VipDefendGitCouponBean;

import java.util.List;

/**
 *  vip 维权
 */

public class VipDefendListDialog extends AppCompatDialog {

    private Context context;

    private VipDefendAdapter adapter;

    private OnSaveListener saveListener;

    private List<VipDefendGitCouponBean.IssuesBean> vipDefendGitCouponBeanList;

    // 创建dialog
    public VipDefendListDialog(@NonNull Context context,List<VipDefendGitCouponBean.IssuesBean> vipDefendGitCouponBeanList) {
        // Every dialog built through this constructor uses `CommonDialogStyle`. The list is stored
        // after the chained call and is read only later, when `onCreate` runs `bind`.
        this(context, R.style.CommonDialogStyle);
        this.vipDefendGitCouponBeanList = vipDefendGitCouponBeanList;
    }

    private VipDefendListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vipdefend_list);
        setCanceledOnTouchOutside(true);
        bind();
    }

    private void bind() {
        //可以在这里定义点击,赋值等操作
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        // The adapter gets the same list reference that was passed to the constructor.
        adapter = new VipDefendAdapter(vipDefendGitCouponBeanList);
        recyclerview.setAdapter(adapter);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `saveListener` is called with no null check, so a tap on save before
                // `setSaveListener` has run fails.
                saveListener.onSave();
            }
        });
    }

    public void setSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public interface OnSaveListener {
        void onSave();
    }
}
