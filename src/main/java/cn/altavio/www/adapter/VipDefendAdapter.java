/*
 * Lists coupon issues for a VIP retention task, showing name, minimum spend, validity range, face
 * value and coupon kind, with a check mark on selected items. convert mirrors each item's checked
 * flag into map by layout position. A row tap calls setSelectItem, which flips both the map entry
 * and the bean flag and redraws. getSelectedIndex then reports the first checked bean.
 */
package cn.altavio.www.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.VipDefendGitCouponBean;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * VIP防流失任务
 */
public class VipDefendAdapter extends BaseQuickAdapter<VipDefendGitCouponBean.IssuesBean, BaseViewHolder> {

    /**
     * Maps a layout position to its checked flag; refreshed from the bean on every bind.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * The same list passed to the base adapter, kept here for indexing in setSelectItem and
     * getSelectedIndex.
     */
    List<VipDefendGitCouponBean.IssuesBean> data;

    private VipDefendAdapter(int layoutResId, List<VipDefendGitCouponBean.IssuesBean> data) {
        super(layoutResId, data);
    }

    public VipDefendAdapter(List<VipDefendGitCouponBean.IssuesBean> data) {
        this(R.layout.item_vipdefend, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, VipDefendGitCouponBean.IssuesBean item) {
        if (item == null) {
            return;
        }
        if (item.isChecked()) {
            map.put(helper.getLayoutPosition(), true);
        } else {
            map.put(helper.getLayoutPosition(), false);
        }
        // The position is read when tapped, not when bound, so the toggle hits the row's current
        // place.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectItem(helper.getLayoutPosition());
            }
        });


        helper.setText(R.id.tvname, item.getIssueName());
        if (item.getIssue() != null && item.getIssue().getCoupon() != null) {
            helper.setText(R.id.tvdes, "满" + item.getIssue().getCoupon().getFullAmount() + "元金额使用");
        }
        ImageView imgChecked = helper.getView(R.id.imgChecked);
        imgChecked.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        if (item.getIssue() != null && item.getIssue().getCoupon() != null) {

            String time = ToolDateTime.getDateString3(item.getIssue().getCoupon().getValidityBegin());
            // The end date gets an end-of-day time so the range covers the whole last day.
            String time1 = ToolDateTime.getDateString(item.getIssue().getCoupon().getValidityEnd()) + " 23:59:59";
            helper.setText(R.id.tvtime, time + " - " + time1);
            // 判断.后面是否大于两位
            String moneyValue = "";

            // Truncates rather than rounds the fraction to two digits: "12.345" splits into "12"
            // and "345" and shows as "12.34", while "12.5" and "12" show unchanged.
            if (item.getIssue().getCoupon().getValue().contains(".")) {
                String[] strings = item.getIssue().getCoupon().getValue().split("\\.");
                String str1 = strings[0];
                String str2 = strings[1];
                if (str2.length() > 2) {
                    moneyValue = str1 + "." + str2.substring(0, 2);
                } else {
                    moneyValue = item.getIssue().getCoupon().getValue();
                }
            } else {
                moneyValue = item.getIssue().getCoupon().getValue();
            }
            helper.setText(R.id.tvjiage, "¥" + moneyValue);
            // Types "2" and "1" pick the discount and cash coupon labels; any other value shows
            // the exchange label.
            if (item.getIssue().getCoupon().getCouponType().equals("2")) {
                helper.setText(R.id.tvxiaojiage, "折扣券");
            } else if (item.getIssue().getCoupon().getCouponType().equals("1")) {
                helper.setText(R.id.tvxiaojiage, "代金券");
            } else {
                helper.setText(R.id.tvxiaojiage, "兑换券");
            }
        }
    }


    /**
     * 设置选择情况
     */
    public void setSelectItem(int position) {
        // Toggles only this position, so several items can be checked at once.
        if (map.get(position)) {
            map.put(position, false);
            data.get(position).setChecked(false);
        } else {
            map.put(position, true);
            data.get(position).setChecked(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the lowest checked index, or -1 when none is checked.
     */
    public int getSelectedIndex() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }
}
