/*
 * Bottom-anchored dialog that lists bank accounts in a RecyclerView. Tapping a row passes that
 * row's bean to the registered listener and cancels the dialog; the cancel view closes it without
 * a choice.
 */
package cn.altavio.www.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.BankListBean;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

/**
 * 银行卡列表
 */
public class BankListDialog extends Dialog {
    private OnDialogItemClickListener onDialogItemClickListener;
    List<BankListBean.BanksBean> banks;

    /**
     * Chains to the theme constructor with dialogBottomStyle and then stores the list; banks must
     * be set before onCreate, which builds the adapter from it.
     */
    public BankListDialog(@NonNull Context context, List<BankListBean.BanksBean> banks) {
        this(context, R.style.dialogBottomStyle);
        this.banks = banks;
    }

    public BankListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bank_list);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Set after setContentView so the window spans the full width, takes only its content's
        // height and sits at the bottom edge.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        BaseQuickAdapter<BankListBean.BanksBean, BaseViewHolder> adapter = new BaseQuickAdapter<BankListBean.BanksBean, BaseViewHolder>(R.layout.item_bank_list, banks) {
            @Override
            protected void convert(BaseViewHolder helper, BankListBean.BanksBean item) {
                // Each row joins bank name, opening name and account with single spaces.
                helper.setText(R.id.tv_bank_info, item.getBankName() + " " +item.getOpenName()+ " " + item.getOpenAccount());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter was given, so the tapped row maps to
                // its bean; the listener must be set before a row is tapped.
                onDialogItemClickListener.onDialogItemClick(banks.get(position));
                cancel();
            }
        });
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setAdapter(adapter);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Qualified with BankListDialog.this because inside the anonymous listener this
                // refers to the listener.
                BankListDialog.this.cancel();
            }
        });
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    public interface OnDialogItemClickListener{
        void onDialogItemClick(BankListBean.BanksBean bank);
    }
}
