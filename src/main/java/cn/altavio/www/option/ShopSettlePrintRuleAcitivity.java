/*
 * Shows one toggle per shop for either immediate printing of store receipts (intent extra "type"
 * 0, the default) or daily settlement (any other value), loads the current rules from the server
 * and posts the edited list back. The type read in initView decides the titles, which boolean each
 * row shows and flips, and which endpoints are called. doBusiness fetches the rules and hands them
 * to the adapter built in initRecyclerView. Row toggles and the header select-all toggle both
 * change the GetShopSettlePrintRule objects the adapter holds, and saving serializes that same
 * list to JSON.
 */
package cn.altavio.www.option;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseNormalRecyclerViewAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.option.modle.GetShopSettlePrintRule;
import cn.altavio.www.option.modle.SetShopSettlePrintRule;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import cn.altavio.www.widget.recylerview.VH;

import java.util.ArrayList;
import java.util.List;

public class ShopSettlePrintRuleAcitivity extends BaseActivity {


    private BaseNormalRecyclerViewAdapter mAdapter;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.rl_shop)
    RecyclerView rlShop;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_settleprint;
    }

    /**
     * 0 selects print rules and any other value selects daily settlement; row binding, click
     * handlers, save and fetch all branch on it.
     */
    int type;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing extra gives 0, so the screen falls back to print mode.
        type = getIntent().getIntExtra("type",0);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Title and label text follow the mode: receipt immediate-print settings for 0, daily
        // settlement settings otherwise.
        tvCenter.setText(type==0?"门店收款立即打印设置":"门店日结设置");
        tvShow.setText(type==0?"是否立即打印":"是否日结");
        initRecyclerView();
    }

    private void initRecyclerView() {
        rlShop.setLayoutManager(new LinearLayoutManager(getContext()));
        rlShop.setHasFixedSize(true);
        rlShop.setItemAnimator(new DefaultItemAnimator());
        // The guard keeps a second divider from stacking up if this runs again on the same
        // RecyclerView.
        if (rlShop.getItemDecorationCount() == 0) {
            rlShop.addItemDecoration(new InvoiceDivItemDecoration());
        }

        // Starts empty; the rows appear only when a fetch in doBusiness succeeds and
        // GetShopDailySettleRule passes the list on.
        List<GetShopSettlePrintRule> list = new ArrayList<>();
        mAdapter = new BaseNormalRecyclerViewAdapter<GetShopSettlePrintRule>(this, list) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_activity_shop_settleprint;
            }

            @Override
            protected void bind(VH holder, int pos, GetShopSettlePrintRule o) {
                holder.setText(R.id.tv_name, o.shopName);

                ImageView iv_show = (ImageView)holder.itemView.findViewById(R.id.iv_show);
                // Type 0 shows isPrint and any other type shows isSettle, with the same pair of
                // checked and unchecked drawables.
                iv_show.setImageResource(
                        type == 0 ?
                                (o.isPrint ? R.drawable.toggle_btn_checked : R.drawable.toggle_btn_unchecked):
                                (o.isSettle ? R.drawable.toggle_btn_checked : R.drawable.toggle_btn_unchecked)
                        );
                // The bound position is stored as a tag, and the listener uses it to index the
                // adapter's current list rather than the object o captured at bind time.
                iv_show.setTag(pos);
                iv_show.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int i = (int) v.getTag();
                        List<GetShopSettlePrintRule> list = mAdapter.getmItems();
                        if (type == 0) {
                            // Only the model flag and this one image change, with no adapter
                            // refresh, so other rows keep their drawn state.
                            list.get(i).isPrint = !list.get(i).isPrint;
                            ((ImageView) v).setImageResource(
                                    list.get(i).isPrint ? R.drawable.toggle_btn_checked : R.drawable.toggle_btn_unchecked
                                );
                        }else {
                            list.get(i).isSettle = !list.get(i).isSettle;
                            ((ImageView) v).setImageResource(
                                    list.get(i).isSettle ? R.drawable.toggle_btn_checked : R.drawable.toggle_btn_unchecked
                            );
                        }
                    }
                });


            }
        };
        rlShop.setAdapter(mAdapter);
    }

    @Override
    public void resume() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        check = false;
        // Clearing the list and dropping the adapter makes GetShopDailySettleRule and the
        // select-all handler skip their work if a callback arrives after destruction.
        if (mAdapter != null) {
            mAdapter.refreshList(null);
            mAdapter = null;
        }
        type = 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Select-all state starts unchecked no matter what was loaded, so the first tap sets every row
     * to true even if all were already on.
     */
    boolean check = false;
    @OnClick(R.id.iv_show)
    public void oniv_showClick() {
        // Example in type 0: first tap makes check true and sets every row's isPrint to true; a
        // second tap sets them all to false.
        check = !check;
        ivShow.setImageResource(check?R.drawable.toggle_btn_checked:R.drawable.toggle_btn_unchecked);
        //set all
        if(mAdapter!=null){
            List<GetShopSettlePrintRule> list = mAdapter.getmItems();
            for (GetShopSettlePrintRule shopSettlePrintRule : list) {
                if(type==0)
                    shopSettlePrintRule.isPrint = check;
                else
                    shopSettlePrintRule.isSettle = check;
            }
            // Hands the changed list back to the adapter so the rows can show the new values.
            mAdapter.refreshList(list);
        }
    }

    @OnClick(R.id.tv_save)
    public void onClick() {
        // Both modes call the same service method, and this name picks the endpoint.
        String api = type == 0?"SetShopSettlePrintRule":"SetShopDailySettleRule";
        SetShopSettlePrintRule request = new SetShopSettlePrintRule();
        if (mAdapter != null) {
            // With no adapter, shopRules stays unset and the request is still sent.
            request.shopRules = ToolGson.toJson(mAdapter.getmItems());
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetShopSettlePrintRule(api,request)
                .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse ret) {
                        // A result code of "0" means success: show a toast and close the screen;
                        // any other code shows resultMsg in a dialog and keeps the edits on
                        // screen.
                        if (ret.resultCode.equals("0")) {
                            Toast.makeText(ShopSettlePrintRuleAcitivity.this,
                                    type == 0?"门店收款立即打印设置成功":"门店日结设置成功"
                                    ,Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, ret.resultMsg);
                        }
                    }
                }, this));
    }

    @Override
    public void doBusiness() {
        // The two branches differ only in the service call; both send a successful result to the
        // same handler.
        if(type==0){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetShopSettlePrintRule()
                            .map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetShopSettlePrintRule>>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GetShopSettlePrintRule>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<GetShopSettlePrintRule>> ret) {
                            if (ret.resultCode.equals("0")) {
                                GetShopDailySettleRule(ret.resultData);
                            } else {
                                ToolDialog.setReponse(mContext, ret.resultMsg);
                            }
                        }
                    }, this));
        }else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetShopDailySettleRule()
                            .map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetShopSettlePrintRule>>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GetShopSettlePrintRule>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<GetShopSettlePrintRule>> ret) {
                            if (ret.resultCode.equals("0")) {
                                GetShopDailySettleRule(ret.resultData);
                            } else {
                                ToolDialog.setReponse(mContext, ret.resultMsg);
                            }
                        }
                    }, this));
        }
    }

    /**
     * Despite its name, this handles the responses of both fetches; the null check covers a
     * response that arrives after onDestroy.
     */
    private void GetShopDailySettleRule(ArrayList<GetShopSettlePrintRule> data) {
        if (mAdapter != null){
            mAdapter.refreshList(data);
        }
    }

}
