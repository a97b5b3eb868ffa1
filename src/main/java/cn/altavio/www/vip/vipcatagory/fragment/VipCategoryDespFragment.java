/*
 * Shows the host activity's recharge rules as an editable list. Tapping an amount opens a numeric
 * dialog, and the result is written into the adapter's item at that position and shown on the
 * tapped TextView. Tapping the issue name remembers the item, position and view, then opens
 * CounponListActivity; onActivityResult copies the picked id and name back into that item. The
 * list starts from the activity's rules, or from one blank rule when there are none, and
 * getRechargeRule reads back the adapter's current data. selectPos is saved with the instance
 * state, so a result that arrives after the fragment is recreated can still find its row.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.RechargeRuleItem;
import cn.altavio.www.vip.adapter.VipcatagoryListItemAdapter;
import cn.altavio.www.vip.vipcatagory.CounponListActivity;
import cn.altavio.www.vip.vipcatagory.VipcatagoryInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class VipCategoryDespFragment  extends BaseFragmentV4 {
    @BindView(R.id.rl_view)
    RecyclerView rl_view ;
    /**
     * Set in initView. getRechargeRule returns it only while no adapter exists.
     */
    public List<RechargeRuleItem> rechargeRule;
    /**
     * Returns the host's rule list only when the host is a VipcatagoryInfoActivity, and null for
     * any other host.
     */
    public List<RechargeRuleItem> getRechargeInfoResponse ()
    {
        if (getActivity() instanceof VipcatagoryInfoActivity)
        {
            return   ((VipcatagoryInfoActivity) getActivity()).rechargeInfoResponse.rechargeRule;
        }
        return null;
    }
   @Override
    public int bindLayout()
    {
        return R.layout.frt_categorydesc;
    }
    private VipcatagoryListItemAdapter adapter;
    /**
     * itemselect and tvshow are not saved with the instance state. After recreation they are null,
     * and onActivityResult falls back to selectPos.
     */
    private RechargeRuleItem itemselect;
    private TextView tvshow;
    /**
     * -1 means no row has been picked for an issue name.
     */
    private int selectPos = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the row that was picked before recreation, or -1 when nothing was saved.
        if (savedInstanceState != null)
        {
            selectPos = savedInstanceState.getInt("selectPos", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectPos", selectPos);
    }

    @Override
    public void initView(View view)
    {
        super.initView(view);
        rl_view.setLayoutManager(new LinearLayoutManager(getContext()));
        rl_view.setHasFixedSize(true);
        rl_view.setItemAnimator(new DefaultItemAnimator());
        VipcatagoryListItemAdapter.Callback callback = new VipcatagoryListItemAdapter.Callback() {
            @Override
            public void fullamountClick(final TextView v, RechargeRuleItem item, final int pos) {
                // The dialog opens prefilled with the row's current fullAmount.
                InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getContext(),item.fullAmount+"");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("充值金额");
                dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        // Empty input and input that isNumer rejects both become "0", so parseInt
                        // only sees accepted text. For example, "" stores 0 and shows "0". The row
                        // is looked up again through adapter.getData() at pos.
                        final String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                        String resamark = remark.equals("")?"0":remark;
                        if(!ToolString.isNumer(resamark)) resamark = "0";
                        List<RechargeRuleItem> datalist = adapter.getData();
                        datalist.get(pos).fullAmount = Integer.parseInt(resamark);
                        // Only the tapped TextView is refreshed; the adapter is not notified.
                        v.setText(resamark);

                    }
                });
                dialog.show();
            }

            @Override
            public void giveAmountClick(final TextView v, RechargeRuleItem item, final int pos) {
                // Mirrors fullamountClick, but edits giveAmount.
                InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getContext(),item.giveAmount+"");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("送金额");
                dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        final String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                        String resamark = remark.equals("")?"0":remark;
                        if(!ToolString.isNumer(resamark)) resamark = "0";
                        List<RechargeRuleItem> datalist = adapter.getData();
                        datalist.get(pos).giveAmount = Integer.parseInt(resamark);
                        v.setText(resamark);
                    }
                });
                dialog.show();
            }

            @Override
            public void giveIssueNameClick(TextView view, RechargeRuleItem item, int pos) {
                // The item, its position and the tapped view are kept because the pick arrives
                // later, in onActivityResult with request code 1000.
                itemselect = item;
                itemselect.pos = pos;
                selectPos = pos;
                tvshow = view;
                Intent intent = new Intent(getContext(), CounponListActivity.class);
                startActivityForResult(intent, 1000);
            }

            @Override
            public void delClick(int i) {
                // Indexes at or past the end of the list are ignored.
                if (i<adapter.getData().size())
                {
                    adapter.remove(i);
                }
            }
        };
        // The adapter starts with an empty list, and setNewData below supplies the rows.
        adapter = new VipcatagoryListItemAdapter(R.layout.item_vipcategoryitem,new ArrayList<>(),callback);
        rl_view.setAdapter(adapter);
        rechargeRule =  getRechargeInfoResponse();
        // A null or empty rule list is replaced by one blank RechargeRuleItem, so there is always
        // a row to edit. The replacement is not stored on the activity.
        if (rechargeRule==null||rechargeRule.size()==0)
        {
            rechargeRule = new ArrayList<>();
            rechargeRule.add(new RechargeRuleItem());
        }
        adapter.setNewData(rechargeRule);

    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored.
        if (data == null)
        {
            return;
        }
        if (requestCode == 1000&&resultCode == getActivity().RESULT_OK)
        {
            // After recreation itemselect is null, so the row is taken from the restored
            // selectPos. The result is dropped if that index is outside the current list.
            if (itemselect == null)
            {
                if (adapter == null || selectPos < 0 || selectPos >= adapter.getData().size())
                {
                    return;
                }
                itemselect = adapter.getData().get(selectPos);
            }
            // If the "issueId" extra is missing, the current id is kept. giveIssueName takes the
            // "remark" extra whatever it holds.
            itemselect.giveIssueId = data.getIntExtra("issueId",itemselect.giveIssueId);
            itemselect.giveIssueName = data.getStringExtra("remark");
            // When there is no remembered view, for example after recreation, the row is redrawn
            // through the adapter instead.
            if (tvshow != null)
            {
                tvshow.setText(itemselect.giveIssueName);
            }
            else
            {
                adapter.notifyItemChanged(selectPos);
            }
        }

    }
    /**
     * Returns the adapter's live list, so rows that were added, removed or edited are included.
     * Before initView it returns rechargeRule, which is still null then.
     */
    public List<RechargeRuleItem> getRechargeRule()
    {
        if (adapter!=null)
        {
            return adapter.getData();
        }
        return rechargeRule;
    }
    @OnClick({R.id.bt_add})
    public void bt_addClick() {
        // A blank rule is appended to the adapter's own list, and setNewData then redraws the list
        // with it.
        List<RechargeRuleItem> datalist = adapter.getData();
        RechargeRuleItem racd = new RechargeRuleItem();
        datalist.add(racd);
        adapter.setNewData(datalist);
    }
    @Override
    public boolean isActionBusiness() {
        return false;
    }
}
