/*
 * Lists the processing log of one after-sale record in a vertical RecyclerView. newInstance stores
 * the AfterSaleList in the arguments bundle. initView reads the record's dealLog list, builds a
 * DealLogAdapter with an empty list, attaches it, and then hands it the log entries. The inner
 * adapter writes each entry's content, date and operator name into one row.
 */
package cn.altavio.www.OnlineAfterSale.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LogFragment extends BaseFragmentV4 {
    @BindView(R.id.rl_log)
    RecyclerView lv_inventory_search_list;
    @Override
    public int bindLayout() {
        return R.layout.fragment_alfersalelog;
    }

    public static LogFragment newInstance(AfterSaleList afterSaleList) {
        LogFragment fragment = new LogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("afterSaleListl",afterSaleList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // No null check follows, so the arguments must hold a non-null record from newInstance
        // before dealLog is read.
        AfterSaleList afterSaleList=(AfterSaleList) this.getArguments().getSerializable("afterSaleListl");
        ArrayList<AfterSaleList.DealLog> dealLog=afterSaleList.dealLog;
        DealLogAdapter adapter = new LogFragment.DealLogAdapter(R.layout.item_aftersalebackdeallog, new ArrayList<>());

        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's contents do not
        // alter the list's own size.
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        lv_inventory_search_list.setAdapter(adapter);

        // The adapter is attached before the data arrives, so the list starts with zero rows and
        // is then refreshed with the log entries.
        adapter.setNewData(dealLog);
    }

        @Override
    public boolean isActionBusiness() {
        return false;
    }

    /**
     * 售后处理日志
     */
    public class DealLogAdapter extends BaseQuickAdapter<AfterSaleList.DealLog, BaseViewHolder> {

        public DealLogAdapter(int layoutResId, List<AfterSaleList.DealLog> data) {
            super(layoutResId, data);
        }

        @Override
        public void setNewData(List<AfterSaleList.DealLog> data) {
            super.setNewData(data);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final AfterSaleList.DealLog item) {
            if (item == null) {
                return;
            }
            if (helper == null) {
                return;
            }


            helper.getLayoutPosition();
            if (item != null) {
                helper.setText(R.id.tv_operateContent,item.operateContent)
                        .setText(R.id.tv_operateDate,item.operateDate)
                        .setText(R.id.tv_operateUserName,item.operateUserName);
            }
        }
    }


}
