/*
 * Shows the profit-and-loss quantities of one stocktake, grouped by commodity, colour and size, in
 * a refreshable list. initView builds the request from the intent's id and the stored session.
 * doBusiness then calls queryData, which fetches the rows and drops those whose loss is zero.
 * getDataEntitiesReturn nests the remaining rows and setNumAndPrice fills in the colour and
 * commodity totals. The adapter binds one card per commodity, and setLinearLayout3 adds a line per
 * colour with its sizes shown as coloured HTML text.
 */
package cn.altavio.www.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.LossEntityResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StocktakeProfitlossReturn;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

public class StockTakeLossActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.recycler_empty_view)
    View empty_view;
    private LinearLayoutManager layoutManager;
    private MyRecyclerViewAdapter adapter;


    /**
     * Request reused by every queryData call; it stays null until initView has run.
     */
    private SaleDeliveryListDelRequest deliveryListDelRequest;
    private String saleDeliveryId;

    @Override
    public int bindLayout() {
        return R.layout.activity_accounting_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The toolbar gets an empty title because the visible title is set on tv_center.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("损益量");
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        tv_save.setVisibility(View.GONE);
        // The list is wired up before any data can arrive, so onRefresh always has an adapter to
        // fill.
        setRecyclerView();
        deliveryListDelRequest = new SaleDeliveryListDelRequest();

        deliveryListDelRequest.clientCategory = 4;
        deliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
        deliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
        // The id comes from the "saleDeliveryId" intent extra; if the extra is missing it is sent
        // as null.
        deliveryListDelRequest.id = saleDeliveryId;
    }

    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        // 设置recyclerview布局方式为线性布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration itemDecoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawableVertical = ContextCompat.getDrawable(this, R.drawable.bg_animal_divider);
        ((LinearDividerItemDecoration) itemDecoration).setDivider(drawableVertical);
        // The divider is added only when none exists yet, so calling this method again does not
        // stack dividers.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(itemDecoration);
        }
        EmptyManager.setEmptyResource(empty_view, 0, "");
        adapter = new MyRecyclerViewAdapter();
        // The swipe layout and empty view are handed over here, so refresh gestures and the empty
        // state are driven by RecyclerViewManager.
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, null, null, null);

    }

    @Override
    public void doBusiness() {
        // state 0 with isShow true: the first load, with the progress indicator shown.
        queryData(0, true);
    }

    @Override
    public void resume() {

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
     * state is passed through to RecyclerViewManager.onRefresh to decide how the list is filled,
     * and isShow tells ProgressSubscriber whether to show progress, which is also tied to
     * sw_layout.
     */
    public void queryData(final int state, boolean isShow) {
        RetrofitManager reMethods = RetrofitManager.getInstance();
        reMethods.toSubscribe(reMethods.getApiService().profitlosslistList(deliveryListDelRequest)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<LossEntityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<LossEntityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<LossEntityResponse>> response) {
                // A response counts as success only when errcode is 0 and ret is 1; anything else
                // shows the server's msg as a toast and leaves the list unchanged.
                if (response.errcode == 0 && response.ret == 1) {

                    ArrayList<LossEntityResponse> lossEntityResponses = new ArrayList<>();
                    for (int i = 0; i < response.data.size(); i++) {
                        // Rows with a loss of exactly zero are dropped, so sizes, colours and
                        // commodities that did not change never appear.
                        if(response.data.get(i).getProfitLoss()!=0){
                            lossEntityResponses.add(response.data.get(i));
                        }
                    }

                    ArrayList<StocktakeProfitlossReturn> stocktakeProfitlossReturns = getDataEntitiesReturn(lossEntityResponses);
                    RecyclerViewManager.onRefresh(state, stocktakeProfitlossReturns, recycler_view, sw_layout, adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
            }
        }, this, isShow, sw_layout));
    }


    /**
     * Groups consecutive rows, so it relies on the server sending them sorted by commodity and
     * then colour. A commodity or colour that comes back after another one starts a second group.
     * Example: (c1,red,S,2), (c1,red,M,-1), (c1,blue,S,3), (c2,red,S,1) gives c1 with red[S:2,
     * M:-1] and blue[S:3], then c2 with red[S:1].
     */
    private ArrayList<StocktakeProfitlossReturn> getDataEntitiesReturn(ArrayList<LossEntityResponse> responses) {
        ArrayList<StocktakeProfitlossReturn> stocktakeProfitlossReturns = new ArrayList<>();
        ArrayList<StocktakeProfitlossReturn.StocktakeProColor> stocktakeProColors = new ArrayList<>();
        ArrayList<StocktakeProfitlossReturn.StocktakeProColor.StocktakeProSize> stocktakeProSizes = new ArrayList<StocktakeProfitlossReturn.StocktakeProColor.StocktakeProSize>();
        // The -1 starting values make the first row open a new commodity, unless its commodity id
        // is itself -1.
        int commodity_id = -1;
        int color_id = -1;
        int size_id = -1;
        for (int i = 0; i < responses.size(); i++) {
            LossEntityResponse commodity = responses.get(i);
            if (commodity_id == commodity.getCommodityId()) {
                if (color_id == commodity.getColorId()) {
                    // Only a repeat of the size just before is skipped, and its loss is ignored,
                    // not added. The same size appearing again after a different one is kept as a
                    // separate entry.
                    if (size_id != commodity.getSizeId()) {
                        size_id = commodity.getSizeId();
                        // Appends to the size list that was passed to the current colour when that
                        // colour was created.
                        stocktakeProSizes.add(new StocktakeProfitlossReturn.StocktakeProColor.StocktakeProSize(commodity.getSizeId(), commodity.getProfitLoss()));
                    }
                } else {
                    // A new colour gets a fresh size list, so sizes from the previous colour are
                    // not appended to it.
                    stocktakeProSizes = new ArrayList<>();
                    stocktakeProSizes.add(new StocktakeProfitlossReturn.StocktakeProColor.StocktakeProSize(commodity.getSizeId(), commodity.getProfitLoss()));
                    size_id = commodity.getSizeId();
                    color_id = commodity.getColorId();
                    // The colour total starts at 0 and is filled in later by setNumAndPrice.
                    stocktakeProColors.add(new StocktakeProfitlossReturn.StocktakeProColor(color_id, 0, stocktakeProSizes));
                }

            } else {
                ArrayList<Size> sizes = commodity.getCommodity().getSizes();
                ArrayList<Color> colors = commodity.getCommodity().getColors();

                //新的大货 新的颜色 新的尺码
                stocktakeProSizes = new ArrayList<>();
                stocktakeProColors = new ArrayList<>();
                //根据该实体关系 获取最新的尺码
                stocktakeProSizes.add(new StocktakeProfitlossReturn.StocktakeProColor.StocktakeProSize(commodity.getSizeId(), commodity.getProfitLoss()));
                //更新最新的颜色id
                color_id = commodity.getColorId();
                //更新最新的尺码id
                size_id = commodity.getSizeId();
                //颜色集合结构变了
                stocktakeProColors.add(new StocktakeProfitlossReturn.StocktakeProColor(color_id, 0, stocktakeProSizes));
                //更新大货号
                commodity_id = commodity.getCommodityId();

                // The commodity total starts at 0 and the colour list given here keeps growing
                // while later rows of the same commodity are read.
                StocktakeProfitlossReturn stocktakeProfitlossReturn = new StocktakeProfitlossReturn(commodity.getCommodity(), 0,
                        commodity.getCommodityId(), commodity.getStockTakeId(), stocktakeProColors);
                stocktakeProfitlossReturn.setCommodityId(commodity_id);

                stocktakeProfitlossReturns.add(stocktakeProfitlossReturn);
            }
        }
        // Totals are computed only after every row has been grouped.
        setNumAndPrice(stocktakeProfitlossReturns);
        return stocktakeProfitlossReturns;
    }


    /**
     * 统计各颜色及每个货品的损益数量
     */
    private void setNumAndPrice(List<StocktakeProfitlossReturn> lists) {
        // Sums the size losses into each colour and the colour losses into the commodity. Example:
        // red S 2 and M -1 gives red 1, blue S 3 gives blue 3, and the commodity total is 4. A
        // colour with a null size list counts as 0.
        for (int i = 0; i < lists.size(); i++) {
            StocktakeProfitlossReturn slsp = lists.get(i);
            int profitlossNum = 0;

            for (int j = 0; j < slsp.getStocktakeProColors().size(); j++) {
                int colorNum = 0;
                if (slsp.getStocktakeProColors().get(j).getStocktakeProSizes() != null) {
                    for (int k = 0; k < slsp.getStocktakeProColors().get(j).getStocktakeProSizes().size(); k++) {
                        colorNum = colorNum + slsp.getStocktakeProColors().get(j).getStocktakeProSizes().get(k).profitLoss;
                    }
                }
                slsp.getStocktakeProColors().get(j).profitLoss = colorNum;
                profitlossNum = profitlossNum + colorNum;
            }
            slsp.setProfitLoss(profitlossNum);
        }
    }

    /**
     * Adds one inflated line per colour to ll_color, showing the colour name, the colour total and
     * its sizes. The caller must clear ll_color first.
     */
    private void setLinearLayout3(LinearLayout ll_color, StocktakeProfitlossReturn entityResponse) {
        ArrayList<StocktakeProfitlossReturn.StocktakeProColor> stocktakeProColors = entityResponse.getStocktakeProColors();
        for (int i = 0; i < stocktakeProColors.size(); i++) {
            // Inflated without a parent, so the row's layout parameters come from addView and not
            // from the item layout.
            View view2 = LayoutInflater.from(this).inflate(R.layout.item_loss_item, null);
            TextView tv_product_code = view2.findViewById(R.id.tv_product_code);
            TextView tv_product_type = view2.findViewById(R.id.tv_product_type);
            TextView tv_product_size_num = view2.findViewById(R.id.tv_product_size_num);
            tv_product_code.setText(getColorName(entityResponse.getCommodity().colors, stocktakeProColors.get(i).colorId));   //颜色

            int profitLoss = stocktakeProColors.get(i).profitLoss;
            tv_product_type.setText(profitLoss + "");
            String str = "";
            ArrayList<StocktakeProfitlossReturn.StocktakeProColor.StocktakeProSize> stocktakeProSizes = entityResponse.getStocktakeProColors().get(i).getStocktakeProSizes();
            for (int j = 0; j < stocktakeProSizes.size(); j++) {
                String str2;
                // Only the first size has no leading " , ", so the text reads like "S: 2 , M: -1",
                // with each number in red.
                if (j == 0) {
                    str2 = getSizeName(entityResponse.getCommodity().getSizes(), stocktakeProSizes.get(j).sizeId) + ": <font color=#FF0000>" + stocktakeProSizes.get(j).profitLoss + "</font>";
                    str = str + str2;
                } else {
                    str2 = " , " + getSizeName(entityResponse.getCommodity().getSizes(), stocktakeProSizes.get(j).sizeId) + ": <font color=#FF0000>" + stocktakeProSizes.get(j).profitLoss + "</font>";
                    str = str + str2;
                }
            }
            tv_product_size_num.setText(Html.fromHtml(str));
            ll_color.addView(view2);
        }
    }

    /**
     * Linear search returning the first matching colour's name, or "" if the id is not in the
     * commodity's colours.
     */
    private String getColorName(ArrayList<Color> colors, int color_id) {
        for (int j = 0; j < colors.size(); j++) {
            if (colors.get(j).colorId == color_id) {
                return colors.get(j).colorName;
            }
        }
        return "";
    }

    /**
     * Same lookup as getColorName, done over sizes.
     */
    private String getSizeName(ArrayList<Size> responses, int size_id) {
        for (int j = 0; j < responses.size(); j++) {
            if (responses.get(j).getSizeId() == size_id) {
                return responses.get(j).sizeName;
            }
        }
        return "";
    }

    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loss, parent, false);
            return new MyRecyclerViewHolder(inflate);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder viewHolder, int position) {
            // Items are cast to StocktakeProfitlossReturn, which matches what queryData hands to
            // onRefresh.
            StocktakeProfitlossReturn slsp = (StocktakeProfitlossReturn) itemList.get(position);

            viewHolder.tv_show2.setText(slsp.getCommodity().getStyleNumber());
            viewHolder.tv_show.setText(slsp.getCommodity().getCommodityName());
            // Only the first picture is shown, and a commodity with a null or empty picture list
            // gets the placeholder drawable.
            if (slsp.getCommodity().getPictures() != null && slsp.getCommodity().getPictures().size() > 0) {
                String url = ((PictureResponse) slsp.getCommodity().getPictures().get(0)).url;
                GlideManager.loadDefaultImage(StockTakeLossActivity.this, url, viewHolder.iv_show);
            } else {
                GlideManager.loadCenterCropImage(StockTakeLossActivity.this, null, R.drawable.show_no_picture, viewHolder.iv_show);
            }
            viewHolder.tv_allnum.setText(slsp.getProfitLoss() + "");

            // Holders are recycled, so the colour lines of the previously bound commodity must be
            // cleared before new ones are added.
            viewHolder.ll_show.removeAllViews();
            setLinearLayout3(viewHolder.ll_show, slsp);


        }


        /**
         * Looks up the card's child views once, so binding does not search the view tree each
         * time.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

            View view;
            ImageView iv_show;
            TextView tv_show;
            TextView tv_show2;

            TextView tv_allnum;
            LinearLayout ll_show;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                iv_show = view.findViewById(R.id.iv_show);
                tv_show = view.findViewById(R.id.tv_show);
                tv_show2 = view.findViewById(R.id.tv_show2);
                tv_allnum = view.findViewById(R.id.tv_allnum);
                ll_show = view.findViewById(R.id.ll_show);
            }
        }
    }

}
