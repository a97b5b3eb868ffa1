package cn.altavio.www.YunPrinter.adapter;

import android.app.Activity;
import android.view.View;

import cn.altavio.www.R;
import cn.altavio.www.YunPrinter.entity.YunEntity;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

/**
 * Cloud printers: name, serial number, key and remark, with a check mark on the chosen one. A tap
 * on the row goes to CallBack.check, a tap on the detail area to CallBack.detail. currentPosition
 * is the chosen row, kept here for the screen (-1 when none).
 */
public class YunListAdapter extends BaseQuickAdapter<YunEntity, BaseViewHolder> {

    public interface CallBack {
        void check(int postion);

        void detail(int postion);
    }

    public int currentPosition = -1;
    private final CallBack mCallBack;

    public YunListAdapter(Activity activity, int layoutResId, List<YunEntity> data, CallBack callBack) {
        super(layoutResId, data);
        this.mCallBack = callBack;
    }

    /**
     * Binds one printer row. The tick icon follows item.check only and currentPosition is not read
     * here, so callers keep the two in step.
     */
    @Override
    protected void convert(final BaseViewHolder helper, YunEntity item) {
        helper.setText(R.id.tv_printerName, item.printerName)
                .setText(R.id.tv_printerSn, item.printerSn)
                .setText(R.id.tv_printerKey, item.printerKey)
                .setText(R.id.tv_remark, item.remark)
                .setImageResource(R.id.iv_selected, item.check ? R.drawable.enable_check : R.drawable.unenable_check);
        // Both taps read the row position when tapped, not when bound. mCallBack is called without
        // a null check, so it must be non-null.
        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.check(helper.getLayoutPosition());
            }
        });
        helper.setOnClickListener(R.id.ll_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.detail(helper.getLayoutPosition());
            }
        });
    }
}
