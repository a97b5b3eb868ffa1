/*
 * Shows the arrival details of one sale delivery, whose id comes from the launching Intent and
 * appears in the toolbar title. doBusiness fetches the ticket rows, handleSaveResponse hands them
 * to linearShow, and linearShow groups consecutive rows into commodity cards, each with colour
 * rows that hold size rows. setNumAndPrice then rolls the size quantities up into colour and
 * commodity totals and fills the style-number search list, and showsoure draws the cards under a
 * header of overall totals. Typing in the search box filters style numbers into a dropdown list,
 * and tapping a result redraws the page with only that commodity.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.Size;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle hooks come from BaseActivity: initView reads the Intent and wires up the views,
 * doBusiness starts the request, and bindLayout names the root layout.
 */
public class DeliveryDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    /**
     * One search entry per commodity card, holding the style number and commodity id. Only
     * setNumAndPrice adds to it and only search reads it, so searching finds nothing until a
     * response has been grouped.
     */
    private ArrayList<PopEntity> mFilerllist;
    /**
     * Holds the current search results for the dropdown. The text watcher replaces it with each
     * new search result and clears it when the box is emptied.
     */
    private ArrayList<PopEntity> mlist;
    BaseRVAdapter<PopEntity> selectListAdapter; // 适配器
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;

    /**
     * The full grouped list that linearShow builds from the latest response. It stays null until
     * then, and it is used both to restore the full view and to find the card for a tapped search
     * result.
     */
    private ArrayList<DetailOrderCardListViewSource> detailOrderCardListViewSources;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.text_comQuantity)
    TextView text_comQuantity;
    @BindView(R.id.text_uncomQuantity)
    TextView text_uncomQuantity;
    @BindView(R.id.text_disQuantity)
    TextView text_disQuantity;
    @BindView(R.id.text_undisQuantity)
    TextView text_undisQuantity;
    /**
     * Taken from the "buyTicketId" extra and used as the id in the request that doBusiness sends.
     */
    private String saleDeliveryId;
    int type = 0;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_back.setVisibility(View.GONE);
        tv_save.setText("");
        type = getIntent().getIntExtra("type", 0);
        // doBusiness reads this field for its request, so it has to be set here before any request
        // is made.
        saleDeliveryId = getIntent().getStringExtra("buyTicketId");
        tv_center.setText("到货详情" + "\n" + saleDeliveryId);
        // The text watcher calls selectListAdapter, which setRecyclerView creates on the next
        // line. Both run here before the user can type, so the adapter exists by the time the
        // watcher needs it.
        initListener();
        setRecyclerView();
    }

    private void initListener() {
        // Emptying the text fires afterTextChanged, whose empty branch restores the full card list
        // and hides the dropdown.
        ivClearText.setOnClickListener(v -> {
            et_search.setText("");
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the EditText itself rather than the Editable argument. At this point both
                // hold the same text.
                String tempName = et_search.getText().toString();
                if ("".equals(tempName)) {//设置清除按钮是否显示
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                // Any non-empty text runs a new search. The dropdown is shown only if something
                // matched, and the adapter receives the fresh list.
                if (tempName.length() > 0) {
                    mlist = (ArrayList<PopEntity>) search(tempName);
                    if (mlist.size() == 0) {
                        recycler_view.setVisibility(View.GONE);
                    } else {
                        recycler_view.setVisibility(View.VISIBLE);
                    }
                    selectListAdapter.setInfos(mlist);
                } else {
                    // With empty text, the results are dropped and the full list is drawn again,
                    // which undoes a single-commodity view picked from the dropdown. The null
                    // check covers text cleared before the response has arrived.
                    mlist.clear();
                    if (detailOrderCardListViewSources != null) {
                        showsoure(detailOrderCardListViewSources);
                    }
                    recycler_view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 实现数据的模糊查询
     */
    private List<PopEntity> search(String keyword) {
        // Matching is a case-sensitive substring test on the title. For example, keyword "12"
        // matches "A123" and "B12" but not "A1-2". Matches keep the order of mFilerllist, and an
        // empty result list hides the dropdown.
        List<PopEntity> filterdNames = new ArrayList<PopEntity>();
        for (PopEntity entity : mFilerllist) {
            if (entity.title.indexOf(keyword) != -1) {
                filterdNames.add(entity);
            }
        }
        return filterdNames;
    }

    /**
     * 设置RecyclerView
     */
    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        mlist = new ArrayList<>();
        // The adapter starts over the empty mlist. Each row shows only the style-number title,
        // with the item icon hidden.
        selectListAdapter = new BaseRVAdapter<PopEntity>(mlist) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_bottom;
            }

            @Override
            public BaseHolder getViewHolder(View view, int viewType) {
                return new BaseHolder(view) {
                    @Override
                    public void setData(PopEntity entity, int position) {
                        ImageView iv_icon = view.findViewById(R.id.iv_icon);
                        iv_icon.setVisibility(View.GONE);
                        TextView tv_content = view.findViewById(R.id.tv_content);
                        tv_content.setText(entity.title);

                    }
                };
            }
        };
        recycler_view.setAdapter(selectListAdapter);
        selectListAdapter.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener<PopEntity>() {
            @Override
            public void onItemClick(View view, PopEntity entity, int position) {
                // The entity id is the commodity id, because setNumAndPrice built each PopEntity
                // from styleNumber and commodityId.
                int commodityId = entity.id;//商品id
                //获取当前CommodityId数据
                DetailOrderCardListViewSource detailOrderCardListViewSource1 = null;
                // A linear scan that stops at the first card whose commodity id matches.
                for (DetailOrderCardListViewSource detailOrderCardListViewSource : detailOrderCardListViewSources) {
                    if (detailOrderCardListViewSource.commodityId == commodityId) {
                        detailOrderCardListViewSource1 = detailOrderCardListViewSource;
                        break;
                    }
                }
                // The single card is wrapped in a new list so showsoure draws only that card. The
                // header totals then also cover just this commodity, because showsoureall sums
                // whatever list it receives. The stored full list is left unchanged for restoring
                // later.
                ArrayList<DetailOrderCardListViewSource> detailOrderCardListViewSources2 = new ArrayList<>();
                detailOrderCardListViewSources2.add(detailOrderCardListViewSource1);
                recycler_view.setVisibility(View.GONE);
                showsoure(detailOrderCardListViewSources2);
            }
        });
    }


    @Override
    public void doBusiness() {
        mlist = new ArrayList<>();
        mFilerllist = new ArrayList<>();
        // Sends the sale-ticket info request for saleDeliveryId through a ProgressSubscriber bound
        // to this activity. The method reference is cast to the listener type, and
        // handleSaveResponse receives the result.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleticketInfo(saleDeliveryId), new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>((cn.altavio.www.retrofit.SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>) this::handleSaveResponse, this));
    }

    private void handleSaveResponse(GlobalResponse<SaleTicketListResponse> response) {
        // Only this exact ret and errcode pair takes this path. It stores the message under
        // "showErrorMsg", calls removeToTop, then starts LoginActivity from whatever activity is
        // on top and finishes that activity.
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else {
            // Any other response counts as success only when errcode is 0. Any other code just
            // shows the message in a dialog, and the page stays as it was.
            if (response.errcode == 0) {
                ArrayList<BuyTicketDetailResponse> saleTicketDetails = response.data.getSaleTicketDetails();
                linearShow(saleTicketDetails);
            } else {
                ToolDialog.setReponse(mContext, response.msg);
            }
        }
    }

    //分类展示
    private void linearShow(ArrayList<BuyTicketDetailResponse> saleTicketDetails) {
        //首先i对第一个商品进行处理
        ArrayList<DataEntity> dataEntities = new ArrayList<>();//每一个颜色的所有尺码处理成集合
        // The current colour's size list. Each DataEntity keeps a reference to this list, so sizes
        // appended later in the same colour run reach that colour.
        ArrayList<DataEntity.DataEntityChildren> dataEntityChildrenArrayList = new ArrayList<>();//保存尺码
        detailOrderCardListViewSources = new ArrayList<>();
        // -1 means no group has been seen yet, so the first row always opens a new commodity
        // unless its ids are -1 too. These three ids track only the previous row.
        int commodityId = -1;//商品id
        int colorId = -1;//颜色id
        int sizeId = -1;//尺码id
        // Grouping compares each row only with the previous row, so rows must arrive sorted by
        // commodity and then colour. For example, rows (C1 red S), (C1 red M), (C1 blue S), (C2
        // red S) give card C1 with red [S, M] and blue [S], plus card C2 with red [S]. If C1
        // appeared again after C2, it would get a second card.
        int size = saleTicketDetails.size();
        for (int i = 0; i < size; i++) {
            BuyTicketDetailResponse buyTicketDetailResponse = saleTicketDetails.get(i);
            ArrayList<Size> sizes = buyTicketDetailResponse.getCommodity().getSizes();
            ArrayList<Color> colors = buyTicketDetailResponse.getCommodity().getColors();
            ArrayList<PictureResponse> pictures = buyTicketDetailResponse.getCommodity().getPictures();
            double tagPrice = buyTicketDetailResponse.getCommodity().getTagPrice();
            double price = buyTicketDetailResponse.getPrice();
            // The same commodity as the previous row, so only the colour and size need checking.
            if (commodityId == buyTicketDetailResponse.getCommodityId()) {//是同一款商品,判断下颜色
                if (colorId == buyTicketDetailResponse.getColorId()) {//是同颜色商品，判断尺码
                    // Compared only with the previous row's size. A row that repeats the size
                    // directly before it, in the same colour, adds nothing.
                    if (sizeId != buyTicketDetailResponse.getSizeId()) {//是新的尺码
                        DataEntity.DataEntityChildren dataEntityChildren = new DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0);
                        dataEntityChildren.setComQuantity(buyTicketDetailResponse.comQuantity);
                        dataEntityChildren.setDisQuantity(buyTicketDetailResponse.disQuantity);
                        dataEntityChildren.setUnComQuantity(buyTicketDetailResponse.uncomQuantity);
                        dataEntityChildren.setUnDisQuantity(buyTicketDetailResponse.getUndisQuantity());
                        dataEntityChildrenArrayList.add(dataEntityChildren);
                        sizeId = buyTicketDetailResponse.getSizeId();
                    }
                } else {//是新颜色
                    // A new colour inside the current commodity opens a fresh size list. The new
                    // DataEntity is added to dataEntities, which is the same list object the
                    // current card holds, so the card sees the colour with no further update.
                    dataEntityChildrenArrayList = new ArrayList<>();
                    DataEntity.DataEntityChildren dataEntityChildren = new DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0);
                    dataEntityChildren.setComQuantity(buyTicketDetailResponse.comQuantity);
                    dataEntityChildren.setDisQuantity(buyTicketDetailResponse.disQuantity);
                    dataEntityChildren.setUnComQuantity(buyTicketDetailResponse.uncomQuantity);
                    dataEntityChildren.setUnDisQuantity(buyTicketDetailResponse.getUndisQuantity());
                    dataEntityChildren.setUnDisQuantity(buyTicketDetailResponse.getUndisQuantity());
                    dataEntityChildrenArrayList.add(dataEntityChildren);
                    sizeId = buyTicketDetailResponse.getSizeId();
                    colorId = buyTicketDetailResponse.getColorId();
                    // Quantity and amount start at 0 here. setNumAndPrice replaces them with sums
                    // of the size rows.
                    DataEntity dataEntity = new DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChildrenArrayList, 0, buyTicketDetailResponse.getSaleType(), buyTicketDetailResponse.getPrice(), 0);
                    dataEntity.setDataEntities(dataEntityChildrenArrayList);
                    dataEntities.add(dataEntity);
                }
            } else {//是新商品
                // A new commodity starts fresh size and colour lists and creates its card. The
                // lists must be new objects, because the previous card still references the old
                // ones.
                dataEntityChildrenArrayList = new ArrayList<>();
                DataEntity.DataEntityChildren dataEntityChildren = new DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0);
                dataEntityChildren.setComQuantity(buyTicketDetailResponse.comQuantity);
                dataEntityChildren.setDisQuantity(buyTicketDetailResponse.disQuantity);
                dataEntityChildren.setUnComQuantity(buyTicketDetailResponse.uncomQuantity);
                dataEntityChildren.setUnDisQuantity(buyTicketDetailResponse.getUndisQuantity());
                dataEntityChildrenArrayList.add(dataEntityChildren);
                colorId = buyTicketDetailResponse.getColorId();
                DataEntity dataEntity = new DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChildrenArrayList, 0, buyTicketDetailResponse.getSaleType(), buyTicketDetailResponse.getPrice(), 0);
                dataEntity.setDataEntities(dataEntityChildrenArrayList);
                sizeId = buyTicketDetailResponse.getSizeId();
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity);
                commodityId = buyTicketDetailResponse.getCommodityId();
                // The commodity-level quantities are passed as 0 and filled in later by
                // setNumAndPrice. The card records the first row's price, while each colour keeps
                // the price of the row that opened it.
                DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(sizes, colors, pictures, buyTicketDetailResponse.getCommodity().getStyleNumber(), tagPrice, price, 0, 0, buyTicketDetailResponse.getSaleType(), dataEntities, buyTicketDetailResponse.getCommodityId());
                detailOrderCardListViewSource.setCommodity(buyTicketDetailResponse.getCommodity());
                detailOrderCardListViewSources.add(detailOrderCardListViewSource);
                detailOrderCardListViewSource.setDataEntities(dataEntities);
            }

        }

        // setNumAndPrice must run before showsoure, because showsoure prints the colour and
        // commodity totals that setNumAndPrice writes.
        setNumAndPrice(detailOrderCardListViewSources);
        showsoure(detailOrderCardListViewSources);
    }

    private void showsoure(ArrayList<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        // The header totals come from the same list that is drawn, so a filtered list also gives
        // filtered totals.
        showsoureall(detailOrderCardListViewSources);
        // Old views are removed first, so redrawing after a search or a clear replaces the content
        // instead of adding to it.
        ll_show.removeAllViews();
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
            DetailOrderCardListViewSource detailOrderCardListViewSource = detailOrderCardListViewSources.get(i);
            // Each commodity gets a header view: the first picture if there is one, otherwise a
            // fixed background colour, plus its name, style number and five quantity totals.
            View commodity = LayoutInflater.from(this).inflate(R.layout.activity_delivery_detail2, null);
            ImageView iv_show = commodity.findViewById(R.id.iv_show);
            ArrayList<Size> sizes = detailOrderCardListViewSource.getSizes();
            ArrayList<Color> colors = detailOrderCardListViewSource.getColors();
            List<PictureResponse> pictures = detailOrderCardListViewSource.getPictures();
            if (pictures != null && pictures.size() > 0) {
                GlideManager.loadCenterCropImage(this, pictures.get(0).url, iv_show);
            } else {
                iv_show.setBackgroundColor(android.graphics.Color.parseColor("#cccccc"));
            }
            TextView tv_stylenumber = commodity.findViewById(R.id.tv_stylenumber);
            TextView tv_style = commodity.findViewById(R.id.tv_style);
            TextView text_Quantity = commodity.findViewById(R.id.text_Quantity);
            // These locals share names with the header fields. The per-card setText calls
            // therefore go to views inside the inflated card, and the activity's totals header
            // written by showsoureall is left alone.
            TextView text_comQuantity = commodity.findViewById(R.id.text_comQuantity);
            TextView text_uncomQuantity = commodity.findViewById(R.id.text_uncomQuantity);
            TextView text_disQuantity = commodity.findViewById(R.id.text_disQuantity);
            TextView text_undisQuantity = commodity.findViewById(R.id.text_undisQuantity);
            text_Quantity.setText("" + detailOrderCardListViewSource.getQuantity());
            text_comQuantity.setText("" + detailOrderCardListViewSource.getComQuantity());
            text_uncomQuantity.setText("" + detailOrderCardListViewSource.getUnComQuantity());
            text_disQuantity.setText("" + detailOrderCardListViewSource.getDisQuantity());
            text_undisQuantity.setText("" + detailOrderCardListViewSource.getUnDisQuantity());
            tv_stylenumber.setText(detailOrderCardListViewSource.getCommodity().getCommodityName());
            tv_style.setText(detailOrderCardListViewSource.getStyleNumber());
            this.ll_show.addView(commodity);
            ArrayList<DataEntity> detailOrderCardListViewSourceDataEntities = detailOrderCardListViewSource.getDataEntities();


            // One tinted row per colour, in the order the colours were grouped. Each row is
            // followed by its size rows.
            for (int j = 0; j < detailOrderCardListViewSourceDataEntities.size(); j++) {//获取当前颜色数组
                View colors0 = LayoutInflater.from(this).inflate(R.layout.activity_delivery_detail1, null);
                colors0.setBackgroundColor(android.graphics.Color.parseColor("#ffe4c2"));
                TextView tv_show_colorname = colors0.findViewById(R.id.tv_show_colorname);
                TextView text_all = colors0.findViewById(R.id.text_all);
                text_Quantity = colors0.findViewById(R.id.text_Quantity);
                text_comQuantity = colors0.findViewById(R.id.text_comQuantity);
                text_uncomQuantity = colors0.findViewById(R.id.text_uncomQuantity);
                text_disQuantity = colors0.findViewById(R.id.text_disQuantity);
                text_undisQuantity = colors0.findViewById(R.id.text_undisQuantity);
                // The amount is computed here as the colour price times the colour quantity. For
                // example, a price of 50 with sizes of 2 and 3 gives a quantity of 5 and an amount
                // of 250. An unknown colour id or order type makes the helper return null, and
                // string concatenation prints that as "null".
                tv_show_colorname.setText("       " + getColorName(colors, detailOrderCardListViewSourceDataEntities.get(j).getColorId()) + "       "
                        + getOrderType(detailOrderCardListViewSourceDataEntities.get(j).buyType) + "       单价：" + ToolString.getDoubleString("" + detailOrderCardListViewSourceDataEntities.get(j).getPrice())
                        + "  金额：" + ToolString.getDoubleString("" + detailOrderCardListViewSourceDataEntities.get(j).getPrice() * detailOrderCardListViewSourceDataEntities.get(j).getQuantity()));
                text_all.setText("汇总");
                text_Quantity.setText("" + detailOrderCardListViewSourceDataEntities.get(j).getQuantity());
                text_comQuantity.setText("" + detailOrderCardListViewSourceDataEntities.get(j).getComQuantity());
                text_uncomQuantity.setText("" + detailOrderCardListViewSourceDataEntities.get(j).getUnComQuantity());
                text_disQuantity.setText("" + detailOrderCardListViewSourceDataEntities.get(j).getDisQuantity());
                text_undisQuantity.setText("" + detailOrderCardListViewSourceDataEntities.get(j).getUnDisQuantity());
                this.ll_show.addView(colors0);
                ArrayList<DataEntity.DataEntityChildren> dataEntityChildren = detailOrderCardListViewSourceDataEntities.get(j).getDataEntities();

                // Size rows reuse the colour-row layout with the colour-name text hidden. The
                // summary cell holds the size name, and the remaining cells hold that size's five
                // quantities.
                for (int k = 0; k < dataEntityChildren.size(); k++) {//获取当前尺码数组
                    View Sizes0 = LayoutInflater.from(this).inflate(R.layout.activity_delivery_detail1, null);
                    TextView tv_show_colorname0 = Sizes0.findViewById(R.id.tv_show_colorname);
                    TextView text_all0 = Sizes0.findViewById(R.id.text_all);
                    TextView text_Quantity0 = Sizes0.findViewById(R.id.text_Quantity);
                    TextView text_comQuantity0 = Sizes0.findViewById(R.id.text_comQuantity);
                    TextView text_uncomQuantity0 = Sizes0.findViewById(R.id.text_uncomQuantity);
                    TextView text_disQuantity0 = Sizes0.findViewById(R.id.text_disQuantity);
                    TextView text_undisQuantity0 = Sizes0.findViewById(R.id.text_undisQuantity);
                    tv_show_colorname0.setVisibility(View.GONE);
                    // getSizeName returns null for a size id missing from the commodity's size
                    // list, and TextView shows null as empty text.
                    text_all0.setText(getSizeName(sizes, dataEntityChildren.get(k).getSizeId()));
                    text_Quantity0.setText("" + dataEntityChildren.get(k).getQuantity());
                    text_comQuantity0.setText("" + dataEntityChildren.get(k).getComQuantity());
                    text_uncomQuantity0.setText("" + dataEntityChildren.get(k).getUnComQuantity());
                    text_disQuantity0.setText("" + dataEntityChildren.get(k).getDisQuantity());
                    text_undisQuantity0.setText("" + dataEntityChildren.get(k).getUnDisQuantity());
                    this.ll_show.addView(Sizes0);
                }
            }
        }

    }

    private void showsoureall(ArrayList<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        // Sums the card-level totals that setNumAndPrice stored. These are zero for any card that
        // has not been through setNumAndPrice.
        int qu = 0, comqu = 0, unconqu = 0, disqu = 0, undisqu = 0;
        int size = detailOrderCardListViewSources.size();
        for (int i = 0; i < size; i++) {
            DetailOrderCardListViewSource detailOrderCardListViewSource = detailOrderCardListViewSources.get(i);
            disqu += detailOrderCardListViewSource.disQuantity;
            undisqu += detailOrderCardListViewSource.unDisQuantity;
            comqu += detailOrderCardListViewSource.comQuantity;
            unconqu += detailOrderCardListViewSource.unComQuantity;
            qu += detailOrderCardListViewSource.quantity;
        }
        tv_quantity.setText("订货量" + "\n" + qu);
        text_comQuantity.setText("已发量" + "\n" + comqu);
        text_uncomQuantity.setText("未发量" + "\n" + unconqu);
        text_disQuantity.setText("在配量" + "\n" + disqu);
        text_undisQuantity.setText("未配量" + "\n" + undisqu);

    }


    /**
     * Runs in two levels: size quantities are summed into each colour, and colour sums are added
     * into the commodity. The results are written back into the same objects that showsoure reads.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> commodityOrderRequests) {
        for (int i = 0; i < commodityOrderRequests.size(); i++) {
            DetailOrderCardListViewSource item = commodityOrderRequests.get(i);
            //添加款号到筛选集合
            PopEntity popEntity = new PopEntity(item.styleNumber, item.commodityId);
            // Appends without clearing first, so every call adds one search entry per card to
            // whatever is already there.
            mFilerllist.add(popEntity);
            int quantity = 0, comQuantity = 0, disQuantity = 0, unComQuantity = 0, unDisQuantity = 0;
            double amount = 0.00d;
            for (int j = 0; j < item.getDataEntities().size(); j++) {
                int comQuantity1 = 0, disQuantity1 = 0, unComQuantity1 = 0, unDisQuantity1 = 0, quantity1 = 0;
                double amount1 = 0.00d;
                // A colour with a null size list keeps zero totals instead of failing.
                if (item.getDataEntities().get(j).getDataEntities() != null) {
                    for (int size = 0; size < item.getDataEntities().get(j).getDataEntities().size(); size++) {
                        comQuantity1 += item.getDataEntities().get(j).getDataEntities().get(size).getComQuantity();
                        disQuantity1 += item.getDataEntities().get(j).getDataEntities().get(size).getDisQuantity();
                        unComQuantity1 += item.getDataEntities().get(j).getDataEntities().get(size).getUnComQuantity();
                        unDisQuantity1 += item.getDataEntities().get(j).getDataEntities().get(size).getUnDisQuantity();
                        quantity1 += item.getDataEntities().get(j).getDataEntities().get(size).getQuantity();
                        // Each size adds its quantity times the colour's price. For example, sizes
                        // of 2 and 3 at a price of 50 give an amount of 250.
                        amount1 += item.getDataEntities().get(j).getDataEntities().get(size).getQuantity()
                                * item.getDataEntities().get(j).getPrice();
                    }
                }
                //颜色、商品的数据集合
                item.getDataEntities().get(j).setUnComQuantity(unComQuantity1);
                item.getDataEntities().get(j).setUnDisQuantity(unDisQuantity1);
                item.getDataEntities().get(j).setDisQuantity(disQuantity1);
                item.getDataEntities().get(j).setComQuantity(comQuantity1);
                item.getDataEntities().get(j).setQuantity(quantity1);

                // After the colour's own totals are written, they are added into the running
                // commodity totals.
                disQuantity += disQuantity1;
                comQuantity += comQuantity1;
                unComQuantity += unComQuantity1;
                unDisQuantity += unDisQuantity1;
                quantity += quantity1;
                amount += amount1;
            }
            //商品的数据集合
            item.setQuantity(quantity);
            // The rolled-up commodity totals are set on the card, so showsoure and showsoureall
            // can read them directly.
            item.setDisQuantity(disQuantity);
            item.setComQuantity(comQuantity);
            item.setUnDisQuantity(unDisQuantity);
            item.setUnComQuantity(unComQuantity);
            item.setAmount(amount);

        }
    }

    /**
     * 获取尺码名字
     */
    private String getSizeName(List<Size> sizes, int sizeId) {
        // Returns the name of the first size whose id matches, or null when none matches.
        for (int i = 0; i < sizes.size(); i++) {
            if (sizeId == sizes.get(i).getSizeId()) {
                return sizes.get(i).getSizeName();
            }
        }
        return null;
    }

    private String getOrderType(int buyType) {
        // Maps each of the six StaticHelper order-type constants to its label. Any other value
        // returns null.
        if (buyType == StaticHelper.Status_Order_type1) {
            return "首单";
        } else if (buyType == StaticHelper.Status_Order_type2) {
            return "订货";
        } else if (buyType == StaticHelper.Status_Order_type3) {
            return "补货";
        } else if (buyType == StaticHelper.Status_Order_type4) {
            return "买断";
        } else if (buyType == StaticHelper.Status_Order_type5) {
            return "代销";
        } else if (buyType == StaticHelper.Status_Order_type6) {
            return "换货";
        }
        return null;
    }

    /**
     * 获取颜色名字
     */
    private String getColorName(List<Color> colors, int colorId) {
        // Returns the name of the first colour whose id matches, or null when none matches.
        for (int i = 0; i < colors.size(); i++) {
            if (colorId == colors.get(i).getColorId()) {
                return colors.get(i).getColorName();
            }
        }
        return null;
    }

    @Override
    public int bindLayout() {
        // The root layout, which holds the toolbar, the search box, the dropdown list, the totals
        // header and the ll_show container that showsoure fills.
        return R.layout.activity_delivery_detail;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returns false for the refresh-broadcast hook from BaseActivity.
        return false;
    }
}
