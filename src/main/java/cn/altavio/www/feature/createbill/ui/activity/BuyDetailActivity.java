/*
 * Shows one arrival ticket's detail: it reads a ticket id from the launching Intent, fetches the
 * ticket lines through the Retrofit API service and regroups the flat rows into a commodity, color
 * and size tree. setNumAndPrice rolls size quantities up into color and commodity totals and fills
 * the style-number search list. showsoure then inflates one card per commodity into ll_show, with
 * nested color and size rows, and showsoureall writes the summed header figures. Typing in
 * et_search filters that search list into a RecyclerView of suggestions; picking one redraws only
 * that commodity, and clearing the text redraws the full tree. The tree in
 * detailOrderCardListViewSources is shared by the drawing, search-clear and item-click paths, so
 * those paths show data only after a successful response has built it.
 */
package cn.altavio.www.feature.createbill.ui.activity;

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
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 到货单详情
 */
public class BuyDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.text_disQuantity)
    TextView text_disQuantity;
    @BindView(R.id.text_uncomQuantity)
    TextView text_uncomQuantity;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.text_comQuantity)
    TextView text_comQuantity;
    @BindView(R.id.text_undisQuantity)
    TextView text_undisQuantity;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Search source with one entry per commodity, holding its style number as title and its
     * commodity id. setNumAndPrice appends to it, and doBusiness resets it before each request.
     */
    private ArrayList<PopEntity> mFilerllist;
    /**
     * Ticket id read from the "buyTicketId" Intent extra in initView; it is sent as the request
     * parameter and shown in the title.
     */
    private String saleDeliveryId;
    /**
     * Suggestions currently matched by the search text; each search replaces it, and emptying the
     * text clears it.
     */
    private ArrayList<PopEntity> mlist;
    /**
     * Commodity tree built by linearShow from the last successful response; it is null until then,
     * which is why the empty-search path checks it before redrawing.
     */
    private ArrayList<DetailOrderCardListViewSource> detailOrderCardListViewSources;
    /**
     * Suggestion list adapter created in setRecyclerView; its item click looks up the matching
     * commodity in detailOrderCardListViewSources.
     */
    BaseRVAdapter<PopEntity> selectListAdapter;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_back.setVisibility(View.GONE);
        tv_save.setText("");
        saleDeliveryId = getIntent().getStringExtra("buyTicketId");
        tv_center.setText("到货详情\n" + saleDeliveryId);
        initListener();
        setRecyclerView();
    }

    /**
     * Wires the clear icon and the search box. The clear icon only empties the text, and the
     * afterTextChanged call that follows does the rest of the reset.
     */
    private void initListener() {
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, including the setText("") from the clear icon, so the icon
            // visibility and the list shown follow the current text.
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = et_search.getText().toString();
                if ("".equals(inputText)) {//注意不是"null"
                    ivClearText.setVisibility(View.INVISIBLE);//隐藏“清除”
                } else {
                    ivClearText.setVisibility(View.VISIBLE);//显示“清除”
                }
                // Non-empty text gives a substring match over style numbers; e.g. typing "A1"
                // matches titles "A10" and "BA1" but not "a1", since indexOf is case-sensitive.
                // The suggestion list is hidden when nothing matches.
                if (inputText.length()>0){
                    mlist = (ArrayList<PopEntity>) search(inputText);
                    if (mlist.size() == 0){
                        recycler_view.setVisibility(View.GONE);
                    }else {
                        recycler_view.setVisibility(View.VISIBLE);
                    }

                    selectListAdapter.setInfos(mlist);
                }else {
                    // Empty text drops the suggestions and, once data has loaded, redraws every
                    // commodity card and the full header totals, undoing any single-commodity view
                    // picked from a suggestion.
                    mlist.clear();//输入的内容不存在
                    if (detailOrderCardListViewSources != null) {
                        showsoure(detailOrderCardListViewSources);
                    }
                    recycler_view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns a new list of the mFilerllist entries whose title contains str anywhere, since
     * indexOf returns -1 only when it is absent. An empty str would match every entry, but the
     * listener passes only non-empty text. Order follows mFilerllist, which is the commodity order
     * of the response.
     */
    private List<PopEntity> search(String str) {
        List<PopEntity> filterList = new ArrayList();//存储过滤后的数据
        for (PopEntity user : mFilerllist) {
           int inde = user.title.indexOf(str);
            if (user.title.indexOf(str) != -1 ) {
                filterList.add(user);
            }
        }
        return filterList;
    }

    /**
     * Sets up the vertical suggestion list. The adapter starts on an empty list and receives
     * results through setInfos from the search listener.
     */
    private void setRecyclerView() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(BuyDetailActivity.this);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(gridLayoutManager);
        mlist = new ArrayList<>();

        selectListAdapter = new BaseRVAdapter<PopEntity>(mlist) {
            @Override
            public BaseHolder getViewHolder(View view, int viewType) {
                return new BaseHolder(view) {
                    @Override
                    public void setData(PopEntity data, int position) {
                            // Each row uses the item_bottom layout with its icon hidden, showing
                            // only the style number held in title.
                            ImageView iv_icon = view.findViewById(R.id.iv_icon);
                            iv_icon.setVisibility(View.GONE);
                            TextView tv_content = view.findViewById(R.id.tv_content);
                            tv_content.setText(data.title);
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_bottom;
            }
        };
        recycler_view.setAdapter(selectListAdapter);
        selectListAdapter.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener<PopEntity>() {
            @Override
            public void onItemClick(View v, PopEntity data, int position) {
                // Finds the first commodity whose id equals the picked suggestion's id;
                // mFilerllist is built from this same tree, so every suggestion of the current
                // data has a match.
                int commodityId = data.id;
                DetailOrderCardListViewSource detailOrderCardListViewSource = null;
                for (DetailOrderCardListViewSource detailOrderCardListViewSourc : detailOrderCardListViewSources) {
                    if (detailOrderCardListViewSourc.commodityId == commodityId) {
                        detailOrderCardListViewSource = detailOrderCardListViewSourc;
                        break;
                    }
                }
                // Wraps that one commodity in a list, so showsoure draws only its card and
                // showsoureall totals only its figures; the suggestions are hidden after the pick.
                ArrayList<DetailOrderCardListViewSource> oo = new ArrayList<>();
                oo.add(detailOrderCardListViewSource);
                recycler_view.setVisibility(View.GONE);
                showsoure(oo);
            }
        });
    }

    @Override
    public void doBusiness() {
        // Resets both lists so suggestions from an earlier load don't carry over, then requests
        // the ticket by saleDeliveryId. ProgressSubscriber takes this activity as its context and
        // passes the response to handleSaveResponse.
        mlist = new ArrayList<>();
        mFilerllist = new ArrayList<>();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(saleDeliveryId), new ProgressSubscriber<GlobalResponse>((SubscriberOnNextListener<GlobalResponse>) response -> {
            handleSaveResponse(response);
        }, this));
    }

    /**
     * Routes the response three ways: ret 2 together with errcode 3020508 sends the user to login,
     * errcode 0 builds the tree from data.buyTicketDetails, and any other errcode shows msg in a
     * dialog.
     */
    private void handleSaveResponse(GlobalResponse<BuyTicketListResponse> response) {
        if (response.ret == 2 && response.errcode == 3020508) {
            // Stores the server message under "showErrorMsg" before the activity stack is trimmed.
            // It then starts LoginActivity from whatever activity is left on top and finishes that
            // one; if none is left, nothing is started.
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (response.errcode == 0) {
            // This is the only branch that fills the tree and, through linearShow and
            // setNumAndPrice, the search list.
            ArrayList<BuyTicketDetailResponse> buyTicketDetails = response.data.buyTicketDetails;
            linearShow(buyTicketDetails);
        } else {
            ToolDialog.setReponse(mContext, response.msg);
        }
    }

    /**
     * Groups flat ticket rows into commodity, color and size levels by comparing each row's ids
     * with the previous row's. Rows therefore need equal commodity and color ids next to each
     * other; a commodity or color that reappears after a different one starts a new card or color
     * group. The -1 starting ids make the first row open a new commodity unless its commodity id
     * is -1.
     */
    private void linearShow(ArrayList<BuyTicketDetailResponse> deliveryOrderDataResponses) {
        int CId = -1;
        int ColorId = -1;
        int SizeId = -1;
        ArrayList<DetailOrderCardListViewSource.DataEntity> groups = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
        detailOrderCardListViewSources = new ArrayList<>();
        int size = deliveryOrderDataResponses.size();
        for (int i = 0; i < size; i++) {
            BuyTicketDetailResponse deliveryOrderDataResponse = deliveryOrderDataResponses.get(i);
            ArrayList<Size> sizes = deliveryOrderDataResponse.getCommodity().getSizes();
            ArrayList<Color> colors = deliveryOrderDataResponse.getCommodity().getColors();
            ArrayList<PictureResponse> pictures = deliveryOrderDataResponse.getCommodity().getPictures();
            double tagPrice = deliveryOrderDataResponse.getCommodity().getTagPrice();
            double price = deliveryOrderDataResponse.getPrice();
            // Same commodity and same color: a repeated size adds nothing, while a new size
            // becomes another child of the current color group.
            if (CId == deliveryOrderDataResponse.getCommodityId()) {
                if (ColorId == deliveryOrderDataResponse.getColorId()) {
                    if (SizeId == deliveryOrderDataResponse.getSizeId()) {
                        SizeId = deliveryOrderDataResponse.getSizeId();
                    } else {
                        SizeId = deliveryOrderDataResponse.getSizeId();
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(deliveryOrderDataResponse.getSizeId(), deliveryOrderDataResponse.getQuantity(), 0);
                        dataEntityChildren.setComQuantity(deliveryOrderDataResponse.comQuantity);
                        dataEntityChildren.setDisQuantity(deliveryOrderDataResponse.getCutQuantity());
                        // Remaining cut quantity is cut minus stored; e.g. cutQuantity 10 and
                        // comQuantity 4 give 6.
                        dataEntityChildren.setUnComQuantity(deliveryOrderDataResponse.getCutQuantity()-deliveryOrderDataResponse.comQuantity);
                        dataEntityChildren.setUnDisQuantity(deliveryOrderDataResponse.getUndisQuantity());
                        children.add(dataEntityChildren);


                    }
                } else {
                    // Same commodity, new color: starts a fresh children list and appends a new
                    // color group to groups. groups is the same list object the current commodity
                    // already holds, so the commodity sees the new group without being updated
                    // again.
                    ColorId = deliveryOrderDataResponse.getColorId();
                    children = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(deliveryOrderDataResponse.getSizeId(), deliveryOrderDataResponse.getQuantity(), 0);
                    dataEntityChildren.setComQuantity(deliveryOrderDataResponse.comQuantity);
                    dataEntityChildren.setDisQuantity(deliveryOrderDataResponse.getCutQuantity());
                    dataEntityChildren.setUnComQuantity(deliveryOrderDataResponse.getCutQuantity()-deliveryOrderDataResponse.comQuantity);
                    dataEntityChildren.setUnDisQuantity(deliveryOrderDataResponse.getUndisQuantity());
                    children.add(dataEntityChildren);
                    SizeId = deliveryOrderDataResponse.getSizeId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(deliveryOrderDataResponse.getColorId(), children, 0, deliveryOrderDataResponse.getSaleType(), deliveryOrderDataResponse.getPrice(), 0);
                    dataEntity.setDataEntities(children);
                    groups.add(dataEntity);
                }
            } else {
                // New commodity: starts new children and groups lists and a new
                // DetailOrderCardListViewSource; later rows of this commodity keep adding to these
                // same lists by reference.
                children = new ArrayList<>();
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(deliveryOrderDataResponse.getSizeId(), deliveryOrderDataResponse.getQuantity(), 0);
                dataEntityChildren.setComQuantity(deliveryOrderDataResponse.comQuantity);
                dataEntityChildren.setDisQuantity(deliveryOrderDataResponse.getCutQuantity());
                dataEntityChildren.setUnComQuantity(deliveryOrderDataResponse.getCutQuantity()-deliveryOrderDataResponse.comQuantity);
                dataEntityChildren.setUnDisQuantity(deliveryOrderDataResponse.getUndisQuantity());
                children.add(dataEntityChildren);


                ColorId = deliveryOrderDataResponse.getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(deliveryOrderDataResponse.getColorId(), children, 0, deliveryOrderDataResponse.getSaleType(), deliveryOrderDataResponse.getPrice(), 0);
                dataEntity.setDataEntities(children);
                SizeId = deliveryOrderDataResponse.getSizeId();
                // groups must be a new list here; reusing the previous one would add this
                // commodity's colors to the card before it.
                groups = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
                groups.add(dataEntity);


                CId = deliveryOrderDataResponse.getCommodityId();
                // The quantity fields start at 0 and are filled by setNumAndPrice; price and
                // tagPrice come from this commodity's first row only.
                DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(sizes, colors, pictures, deliveryOrderDataResponse.getCommodity().getStyleNumber(), tagPrice, price, 0, 0, deliveryOrderDataResponse.getBuyType(), groups, deliveryOrderDataResponse.getCommodityId());
                detailOrderCardListViewSource.setCommodity(deliveryOrderDataResponse.getCommodity());
                detailOrderCardListViewSources.add(detailOrderCardListViewSource);
                detailOrderCardListViewSource.setDataEntities(groups);
            }
        }
        // Totals must be computed before drawing, since showsoure reads the group and commodity
        // sums that setNumAndPrice writes.
        setNumAndPrice(detailOrderCardListViewSources);
        showsoure(detailOrderCardListViewSources);
    }

    /**
     * Sums the commodity-level totals of the given list into the header. It is called with the
     * full tree or with one picked commodity, so the header matches the cards shown. Field names
     * and contents are crossed: tv_quantity shows the order quantity, text_comQuantity the cut
     * (disQuantity), text_uncomQuantity the stored (comQuantity), text_disQuantity the
     * not-yet-stored (unDisQuantity), and text_undisQuantity the cut minus stored.
     */
    private void showsoureall(ArrayList<DetailOrderCardListViewSource> deliveryOrderDataResponses) {
        int disQuantity =0;
        int quantity=0;
        int unDisQuantity=0;
        int unComQuantity=0;
        int comQuantity=0;
        for (int i=0;i<deliveryOrderDataResponses.size();i++){
            DetailOrderCardListViewSource deliveryOrderDataResponse = deliveryOrderDataResponses.get(i);
            disQuantity=disQuantity+deliveryOrderDataResponse.disQuantity;
            quantity=quantity+deliveryOrderDataResponse.quantity;
            unDisQuantity=unDisQuantity+deliveryOrderDataResponse.getUnDisQuantity();
            unComQuantity=unDisQuantity+deliveryOrderDataResponse.getUnComQuantity();
            comQuantity= comQuantity+deliveryOrderDataResponse.comQuantity;

        }
        tv_quantity.setText("下单量\n"+quantity);
        text_comQuantity.setText("裁床量\n"+disQuantity);
        text_uncomQuantity.setText("入库量\n"+comQuantity);
        text_disQuantity.setText("未入量\n"+unDisQuantity);
        // Cut but not stored is derived here rather than summed; e.g. cut 10 and stored 4 show 6.
        text_undisQuantity.setText("裁床未入\n"+(disQuantity-comQuantity));
    }


    /**
     * Redraws ll_show from scratch for the given commodities. It writes the header totals first,
     * then calls removeAllViews so a redraw never stacks on the previous one, then adds one card
     * per commodity, one peach row per color group and one row per size under it. All three levels
     * use the same crossed field mapping as the header.
     */
    private void showsoure(ArrayList<DetailOrderCardListViewSource> deliveryOrderDataResponses) {
        showsoureall(deliveryOrderDataResponses);
        ll_show.removeAllViews();
        for (int i = 0; i < deliveryOrderDataResponses.size(); i++) {
            DetailOrderCardListViewSource deliveryOrderDataResponse = deliveryOrderDataResponses.get(i);
            View view = LayoutInflater.from(BuyDetailActivity.this).inflate(R.layout.activity_delivery_detail2, null);
            ImageView iv_show = view.findViewById(R.id.iv_show);
            List<Size> sizes = deliveryOrderDataResponse.getSizes();
            List<Color> colors = deliveryOrderDataResponse.getColors();
            List<PictureResponse> pictures = deliveryOrderDataResponse.getPictures();
            // Uses the first picture as the card image; with no pictures, the image view gets a
            // plain grey background instead.
            if (pictures != null && pictures.size() > 0) {
                String logoUrl = pictures.get(0).url;
                GlideManager.loadCenterCropImage(BuyDetailActivity.this, logoUrl, iv_show);
            } else {
                iv_show.setBackgroundColor(android.graphics.Color.parseColor("#cccccc"));
            }
            TextView tv_stylenumber = view.findViewById(R.id.tv_stylenumber);
            TextView tv_style = view.findViewById(R.id.tv_style);
            TextView text_Quantity = view.findViewById(R.id.text_Quantity);
            TextView text_comQuantity = view.findViewById(R.id.text_comQuantity);
            TextView text_uncomQuantity = view.findViewById(R.id.text_uncomQuantity);
            TextView text_disQuantity = view.findViewById(R.id.text_disQuantity);
            TextView text_undisQuantity = view.findViewById(R.id.text_undisQuantity);
            text_Quantity.setText(deliveryOrderDataResponse.getQuantity() + "");
            text_comQuantity.setText(deliveryOrderDataResponse.getDisQuantity() + "");
            text_uncomQuantity.setText(deliveryOrderDataResponse.getComQuantity() + "");
            text_disQuantity.setText(deliveryOrderDataResponse.getUnDisQuantity() + "");
            text_undisQuantity.setText(deliveryOrderDataResponse.getUnComQuantity() + "");
            // tv_stylenumber holds the commodity name and tv_style holds the style number.
            tv_stylenumber.setText(deliveryOrderDataResponse.getCommodity().getCommodityName());
            tv_style.setText(deliveryOrderDataResponse.getStyleNumber());
            ll_show.addView(view);
            List<DetailOrderCardListViewSource.DataEntity> dataEntities = deliveryOrderDataResponse.getDataEntities();

            // Each color row follows its card in ll_show in response order, and that group's size
            // rows follow it directly.
            for (int i1 = 0; i1 < dataEntities.size(); i1++) {
                View view1 = LayoutInflater.from(BuyDetailActivity.this).inflate(R.layout.activity_delivery_detail1, null);
                view1.setBackgroundColor(android.graphics.Color.parseColor("#ffe4c2"));
                TextView tv_show_colorname = view1.findViewById(R.id.tv_show_colorname);
                TextView text_all = view1.findViewById(R.id.text_all);
                TextView text_Quantity1 = view1.findViewById(R.id.text_Quantity);
                TextView text_comQuantity1 = view1.findViewById(R.id.text_comQuantity);
                TextView text_uncomQuantity1 = view1.findViewById(R.id.text_uncomQuantity);
                TextView text_disQuantity1 = view1.findViewById(R.id.text_disQuantity);
                TextView text_undisQuantity1 = view1.findViewById(R.id.text_undisQuantity);
                // The color row reads its name from the commodity's color list and its order-type
                // label from buyType. Its amount is group price times group quantity; e.g. price
                // 12.5 and quantity 8 give 100. A color id missing from the list is concatenated
                // as the text null.
                tv_show_colorname.setText("       "+getColorName(colors, dataEntities.get(i1).getColorId()) + "       " + getOrderType(dataEntities.get(i1).buyType) + "       单价：" + ToolString.getDoubleString(dataEntities.get(i1).getPrice() + "") + "  金额：" + ToolString.getDoubleString(dataEntities.get(i1).getPrice() * dataEntities.get(i1).getQuantity() + ""));
                text_all.setText("汇总");
                text_Quantity1.setText(dataEntities.get(i1).getQuantity() + "");
                text_comQuantity1.setText(dataEntities.get(i1).getDisQuantity() + "");
                text_uncomQuantity1.setText(dataEntities.get(i1).getComQuantity() + "");
                text_disQuantity1.setText(dataEntities.get(i1).getUnDisQuantity() + "");
                text_undisQuantity1.setText(dataEntities.get(i1).getUnComQuantity() + "");
                ll_show.addView(view1);
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1 = dataEntities.get(i1).getDataEntities();
                for (int i2 = 0; i2 < dataEntities1.size(); i2++) {
                    View view2 = LayoutInflater.from(BuyDetailActivity.this).inflate(R.layout.activity_delivery_detail1, null);
                    TextView tv_show_colorname1 = view2.findViewById(R.id.tv_show_colorname);
                    TextView text_all1 = view2.findViewById(R.id.text_all);
                    TextView text_Quantity2 = view2.findViewById(R.id.text_Quantity);
                    TextView text_comQuantity2 = view2.findViewById(R.id.text_comQuantity);
                    TextView text_uncomQuantity2 = view2.findViewById(R.id.text_uncomQuantity);
                    TextView text_disQuantity2 = view2.findViewById(R.id.text_disQuantity);
                    TextView text_undisQuantity2 = view2.findViewById(R.id.text_undisQuantity);
                    // Size rows reuse the color-row layout, with the color line hidden and the
                    // size name in the summary slot.
                    tv_show_colorname1.setVisibility(View.GONE);
                    text_all1.setText(getSizeName(sizes, dataEntities1.get(i2).getSizeId()));
                    text_Quantity2.setText(dataEntities1.get(i2).getQuantity() + "");
                    text_comQuantity2.setText(dataEntities1.get(i2).getDisQuantity() + "");
                    text_uncomQuantity2.setText(dataEntities1.get(i2).getComQuantity() + "");
                    text_disQuantity2.setText(dataEntities1.get(i2).getUnDisQuantity() + "");
                    text_undisQuantity2.setText(dataEntities1.get(i2).getUnComQuantity() + "");
                    ll_show.addView(view2);
                }
            }
        }
    }

    /**
     * Rolls quantities up two levels and fills the search source. For each commodity it adds one
     * PopEntity of style number and id to mFilerllist. It then sums each color group's children's
     * five quantities into that group, zeroing them when children is null, and sums the group
     * totals into the commodity. Amount accumulates per child as quantity times the group's price,
     * across all groups.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {

            DetailOrderCardListViewSource detailOrderCardListViewSource = detailOrderCardListViewSources.get(i);
            PopEntity user = new PopEntity(detailOrderCardListViewSource.styleNumber,detailOrderCardListViewSource.commodityId);
            mFilerllist.add(user);

            // Lowercase counters hold one color group's sums and are reset for each group;
            // capitalised ones accumulate the commodity total.
            int quantity = 0;
            int disQuantity = 0;
            int comQuantity = 0;
            int unDisQuantity = 0;
            int unComQuantity = 0;
            int Quantity = 0;
            int DisQuantity = 0;
            int ComQuantity = 0;
            int UnDisQuantity = 0;
            int UnComQuantity = 0;
            double amount = 0.00;

            for (int i1 = 0; i1 < detailOrderCardListViewSource.getDataEntities().size(); i1++) {
                if (detailOrderCardListViewSource.getDataEntities().get(i1).getDataEntities() != null) {
                    quantity = 0;
                    disQuantity = 0;
                    comQuantity = 0;
                    unDisQuantity = 0;
                    unComQuantity = 0;
                    for (int i2 = 0; i2 < detailOrderCardListViewSource.getDataEntities().get(i1).getDataEntities().size(); i2++) {
                        disQuantity = disQuantity + detailOrderCardListViewSource.getDataEntities().get(i1).getDataEntities().get(i2).getDisQuantity();
                        comQuantity = comQuantity + detailOrderCardListViewSource.getDataEntities().get(i1).getDataEntities().get(i2).getComQuantity();
                        unDisQuantity = unDisQuantity + detailOrderCardListViewSource.getDataEntities().get(i1).getDataEntities().get(i2).getUnDisQuantity();
                        unComQuantity = unComQuantity + detailOrderCardListViewSource.getDataEntities().get(i1).getDataEntities().get(i2).getUnComQuantity();
                        quantity = quantity + detailOrderCardListViewSource.getDataEntities().get(i1).getDataEntities().get(i2).getQuantity();
                        // Example: sizes with quantities 3 and 5 in a group priced 12.5 add 100 to
                        // amount and set the group quantity to 8.
                        amount = amount + detailOrderCardListViewSource.getDataEntities().get(i1).getDataEntities().get(i2).getQuantity() * detailOrderCardListViewSource.getDataEntities().get(i1).getPrice();
                    }
                } else {
                    quantity = 0;
                    disQuantity = 0;
                    comQuantity = 0;
                    unDisQuantity = 0;
                    unComQuantity = 0;
                }
                detailOrderCardListViewSource.getDataEntities().get(i1).setUnComQuantity(unComQuantity);
                detailOrderCardListViewSource.getDataEntities().get(i1).setUnDisQuantity(unDisQuantity);
                detailOrderCardListViewSource.getDataEntities().get(i1).setDisQuantity(disQuantity);
                detailOrderCardListViewSource.getDataEntities().get(i1).setComQuantity(comQuantity);
                detailOrderCardListViewSource.getDataEntities().get(i1).setQuantity(quantity);
                // Each group's sums are added to the commodity totals after being stored on the
                // group itself.
                Quantity = Quantity + quantity;
                DisQuantity = DisQuantity + disQuantity;
                ComQuantity = ComQuantity + comQuantity;
                UnDisQuantity = UnDisQuantity + unDisQuantity;
                UnComQuantity = UnComQuantity + unComQuantity;


            }
            detailOrderCardListViewSource.setQuantity(Quantity);
            detailOrderCardListViewSource.setDisQuantity(DisQuantity);
            detailOrderCardListViewSource.setComQuantity(ComQuantity);
            detailOrderCardListViewSource.setUnDisQuantity(UnDisQuantity);
            detailOrderCardListViewSource.setUnComQuantity(UnComQuantity);
            detailOrderCardListViewSource.setAmount(amount);

        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Linear lookup of a size name by id in the commodity's size list; returns null when no entry
     * matches.
     */
    private String getSizeName(List<Size> sizes, int SizeId) {
        for (int i = 0; i < sizes.size(); i++) {
            if (SizeId == sizes.get(i).getSizeId()) {
                return sizes.get(i).getSizeName();
            }
        }
        return null;
    }

    /**
     * Maps the StaticHelper order-type constants to their labels; any other value falls back to
     * the same label as type1.
     */
    private String getOrderType(int type) {
        if (type == StaticHelper.Status_Order_type1) {
            return "首单";
        } else if (type == StaticHelper.Status_Order_type2) {
            return "订货";
        } else if (type == StaticHelper.Status_Order_type3) {
            return "补货";
        } else if (type == StaticHelper.Status_Order_type4) {
            return "买断";
        } else if (type == StaticHelper.Status_Order_type5) {
            return "代销";
        } else if (type == StaticHelper.Status_Order_type6) {
            return "换货";
        } else {
            return "首单";
        }
    }

    /**
     * Linear lookup of a color name by id in the commodity's color list; returns null when no
     * entry matches, which showsoure then prints as null.
     */
    private String getColorName(List<Color> colors, int ColorId) {
        for (int i = 0; i < colors.size(); i++) {
            if (ColorId == colors.get(i).getColorId()) {
                return colors.get(i).getColorName();
            }
        }
        return null;
    }
}
