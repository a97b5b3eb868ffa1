/*
 * Shows the stock-occupying records for one commodity, color and size, loaded in a single request
 * and listed in a RecyclerView. initView reads the three ids and the style name from the launching
 * Intent and installs an empty adapter. doBusiness then calls initData, which builds the request
 * from those ids and the stored session and subscribes to the virtreport call. The response
 * listener runs one of three branches: it redirects to login on one specific error, fills the
 * adapter on success, or shows the server message. initData relies on the ids and adapter that
 * initView sets.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.UseStockQuery;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class VirtReportActivity extends BaseActivity {
    /**
     * Injected through VirtReportActivity_ViewBinding, which looks up this id in the window's
     * decor view.
     */
    @BindView(R.id.textview_two_week_quantity_sale_report_by_smooth)
    Toolbar    toolbar;
    @BindView(R.id.tv_brandname)
    TextView   tv_center;
    @BindView(R.id.pin)
    RecyclerView rl_view;
    /**
     * Created once in initView with an empty list; initData replaces its contents when the
     * response arrives.
     */
    private Adapter adapter;
    private String styleName;
    /**
     * Filled from Intent extras in initView; each defaults to 0 when its extra is absent.
     */
    private int commodityId, sizeId, colorId;

    @Override
    public int bindLayout() {
        return R.layout.act_vipspred;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Passes an empty toolbar title, because tv_center carries the visible heading.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        styleName = getIntent().getStringExtra("styleName");
        // The style name is prefixed to a fixed suffix; a missing extra makes getStringExtra
        // return null, which string concatenation renders as the text "null".
        tv_center.setText(styleName + "  占用明细");
        commodityId = getIntent().getIntExtra("commodityId", 0);
        sizeId = getIntent().getIntExtra("sizeId", 0);
        colorId = getIntent().getIntExtra("colorId", 0);

        rl_view.setLayoutManager(new LinearLayoutManager(this));
        rl_view.setHasFixedSize(true);
        rl_view.setItemAnimator(new DefaultItemAnimator());
        // Starts empty so the list can render before the network reply; onNext swaps in the server
        // data.
        adapter = new Adapter(R.layout.item_stocktake, new ArrayList<UseStockQuery>());
        rl_view.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Builds one request for the current commodity, color and size and hands the observable to
     * RetrofitManager; the result arrives asynchronously in onNext.
     */
    private void initData(boolean isClear) {
        CommodityListRequest request = new CommodityListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // Sent as text: commodityId 123 becomes "123".
        request.commodityId = commodityId + "";
        // The color and size filters are single-element lists, so only records for exactly this
        // color/size pair are requested.
        request.colorIds = new ArrayList<>();
        request.colorIds.add(colorId);
        request.sizeIds = new ArrayList<>();
        request.sizeIds.add(sizeId);
        request.ticketTypes = new ArrayList<>();
        // Restricts the query to ticket type 4 only.
        request.ticketTypes.add(4);
        request.pageIndex = 1;
        // Asks for page 1 with up to 10000 rows, so everything the server returns within that
        // limit comes back in one request and no further pages are requested.
        request.pageSize = 10000;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().virtreport(request).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UseStockQuery>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UseStockQuery>> listResponse) {
                        // This exact ret/errcode pair stores the message under "showErrorMsg",
                        // unwinds the activity stack, and replaces the top activity with
                        // LoginActivity.
                        if (listResponse.ret == 2 && listResponse.errcode == 3020508) {
                            Context application = MyApplication.getMyApplication();
                            SPFUtils.put(application, "showErrorMsg", listResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            // Guards against an empty stack after removeToTop, where there is no
                            // activity to start the login screen from.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (listResponse.errcode == 0) {
                            ArrayList<UseStockQuery> list = listResponse.data;
                            adapter.setNewData(list);
                        } else {
                            // Any other code only shows the server message; the list keeps its
                            // previous contents.
                            ToolDialog.setReponse(mContext, listResponse.msg);
                        }
                    }
                }, mContext));
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Binds each UseStockQuery into an item_stocktake row; ids are positions.
     */
    public class Adapter extends BaseQuickAdapter<UseStockQuery, BaseViewHolder> {

        public Adapter(int layoutResId, List<UseStockQuery> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UseStockQuery item) {
            if (null == item || null == helper) {
                return;
            }
            int position = helper.getLayoutPosition();
            if (null == item) {
                return;
            }
            // Reads only the first color and that color's first size, so each item is expected to
            // carry at least one color with at least one size.
            helper.setText(R.id.tv_goods_info_desc,  "制单人:" +item.getCreatorName())
                    .setText(R.id.tv_vipattr_shengggaocm,  "仓库：" +item.getWarehouseName())
                    .setText(R.id.tv_vipmaintain_vipcreatedate_max, "规格"+item.colors.get(0).colorName+"/"
                            +((SizesEntity) item.colors.get(0).getSizes().get(0)).sizeName)
                    .setText(R.id.tv_goods_info_price, "单号：" + item.getTicketId())
                    .setText(R.id.tv_sizes, "日期：" + ToolDateTime.getDateString3(item.createTime))
                    .setText(R.id.tv_chayiliang_confirm_dialog, "单位：" + item.getSuppcustName())
                    .setText(R.id.tv_sort_price, "数量：" + item.colors.get(0).quantity);
        }

        /**
         * Uses the row position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
