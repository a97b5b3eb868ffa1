package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsDetailsColorListAdapter;
import cn.altavio.www.adapter.GoodsDetailsColorSizeListAdapter;
import cn.altavio.www.adapter.GoodsDetailsPicListAdapter;
import cn.altavio.www.adapter.GoodsDetailsSizeListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ActivityConfigs;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSeason;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CardAddRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorsSizeEntity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.GoodsDetails;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StartRequest;
import cn.altavio.www.widget.ImageView.ImageCycleView;
import cn.altavio.www.widget.listview.HorizontalListView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements View.OnKeyListener so the delete key on the hidden quantity field is handled in
 * onKey, which removes a digit from the selected cells instead of editing the field's own text.
 */
public class GoodsDetailsActivity extends BaseActivity implements View.OnKeyListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_iv_shw)
    LinearLayout ll_iv_shw; //商品大图
    @BindView(R.id.tv_goods_details_distribution)
    TextView tv_goods_details_distribution; //我要铺货
    @BindView(R.id.tv_goods_details_order)
    TextView tv_goods_details_order; // 我要订货
    @BindView(R.id.tv_shopcart_nums)
    TextView tv_shopcart_nums;               //商品加入购物车的数量
    @BindView(R.id.ll_shopcart)
    FrameLayout ll_shopcart;

    /**
     * Color-by-size quantity grid; show sets its column count to the number of colors and fills it
     * with colorSizeList.
     */
    @BindView(R.id.gv_goods_details_colorsize)
    GridView gv_goods_details_colorsize;
    /**
     * Thumbnail list of the commodity pictures; tapping one moves the carousel to the matching
     * picture.
     */
    @BindView(R.id.lv_goods_details_pic)
    ListViewInScrollView lv_goods_details_pic;
    /**
     * Select-all icon for sizes; its image is kept in step with selectSizeFlag by every selection
     * handler.
     */
    @BindView(R.id.iv_goods_details_size)
    ImageView iv_goods_details_size;
    /**
     * Select-all icon for colors; its image is kept in step with selectColorFlag by every
     * selection handler.
     */
    @BindView(R.id.iv_goods_details_color)
    ImageView iv_goods_details_color;
    @BindView(R.id.icv_goods_details_pic)
    ImageCycleView icv_goods_details_pic; //商品大图
    /**
     * Horizontal list of colors; a tap toggles the color in selectColorMap and updates the grid
     * cells of that color.
     */
    @BindView(R.id.lv_goods_details_color)
    HorizontalListView lv_goods_details_color;
    /**
     * List of sizes; a tap toggles the size in selectSizeMap and updates the grid cells of that
     * size.
     */
    @BindView(R.id.lv_goods_details_size)
    ListView lv_goods_details_size;
    @BindView(R.id.btn_cn_add_2)
    Button btn_cn_add_2;
    @BindView(R.id.btn_cn_add_1)
    Button btn_cn_add_1;
    @BindView(R.id.btn_cn_add_to_product)
    Button btn_cn_add_to_product;
    @BindView(R.id.btn_cn_minus)
    Button btn_cn_minus;
    @BindView(R.id.btn_cn_add_5)
    Button btn_cn_add_5;
    @BindView(R.id.btn_cn_add_10)
    Button btn_cn_add_10;
    @BindView(R.id.btn_cn_clear)
    Button btn_cn_clear;
    @BindView(R.id.btn_cn_add_50)
    Button btn_cn_add_50;
    @BindView(R.id.tv_goods_details_pricing)
    TextView tv_goods_details_pricing;  //成本价/执行价 / 单价 / 数量 /金额
    @BindView(R.id.tv_goods_details_tagprice)
    TextView tv_goods_details_tagprice;//吊牌价
    @BindView(R.id.tv_goods_details_tagprice_title)
    TextView tv_goods_details_tagprice_title;
    @BindView(R.id.tv_goods_details_supplier)
    TextView tv_goods_details_supplier;//生产商
    @BindView(R.id.tv_goods_details_goodsinfo)
    TextView tv_goods_details_goodsinfo;//商品款号 / 类别
    @BindView(R.id.tv_goods_details_goodscode)
    TextView tv_goods_details_goodscode;//商品款号 / 类别
    @BindView(R.id.tv_goods_details_type)
    TextView tv_goods_details_type;//商品款号 / 类别
    @BindView(R.id.tv_goods_details_season)
    TextView tv_goods_details_season;//商品季节
    @BindView(R.id.tv_goods_details_style)
    TextView tv_goods_details_style;//商品风格
    @BindView(R.id.tv_goods_details_year)
    TextView tv_goods_details_year;//商品年份
    @BindView(R.id.tv_goods_details_brand)
    TextView tv_goods_details_brand;//商品品牌
    @BindView(R.id.tv_goods_details_date)
    TextView tv_goods_details_date;//商品上市时间
    @BindView(R.id.tv_goods_details_moreinfo)
    LinearLayout tv_goods_details_moreinfo;//商品详细信息

    @BindView(R.id.ratingBar_goods_details_star)
    RatingBar ratingBar_goods_details_star;//商品星级

    @BindView(R.id.tv_center)
    TextView tv_center;//标题内容

    @BindView(R.id.iv_set_more_choose)
    ImageView iv_set_more_choose;//多选
    @BindView(R.id.ll_set_more_choose)
    LinearLayout ll_set_more_choose;//多选

    /**
     * Container whose width and height show computes from the color and size counts so the whole
     * grid fits inside it.
     */
    @BindView(R.id.hsv_colorsize)
    LinearLayout hsv_colorsize;  //颜色尺码
    @BindView(R.id.ll_goods_details_use)
    LinearLayout ll_goods_details_use;//颜色尺码
    /**
     * Tapping it focuses the hidden field and opens the soft keyboard, so typed digits reach the
     * text-change handler.
     */
    @BindView(R.id.btn_cn_show_keyboard)
    ImageView btn_cn_show_keyboard;//显示键盘
    /**
     * Hidden field that only captures keyboard input: its text is consumed by the text-change
     * handler and then cleared, and its delete key is handled in onKey.
     */
    @BindView(R.id.et_gone_input_num)
    EditText et_gone_input_num;

    /**
     * Read from the Intent extra priceType. With 2 the tag price is used for cart lines, the big
     * price and the summary, and the separate tag-price row is hidden; any other value uses the
     * order price in order mode or the extend price in distribution mode.
     */
    private int priceType = 1;//购物车加入商品的价格单价，1为执行价 2为吊牌价

    /**
     * Rebuilt on each show from the response's colors; its order is the column order of the grid.
     */
    private ArrayList<Color> colorList;
    /**
     * Rebuilt on each show from the response's sizes; its order is the row order of the grid.
     */
    private ArrayList<Size> sizeList;
    /**
     * Carousel and thumbnail entries, filled in show in the same order as selectList so a position
     * means the same picture in both.
     */
    private ArrayList<ImageBean> imageList;
    /**
     * One entry per size and color pair, size-major: with 2 sizes and 3 colors it holds 6 cells,
     * the three colors of the first size and then those of the second.
     */
    private ArrayList<ColorsSizeEntity> colorSizeList;//存储颜色尺码

    /**
     * In single-select mode (0) choosing a color, size or cell clears the other choices; in
     * multi-select mode (1) choices accumulate.
     */
    private int moreChooseFlag=0;//默认0单选 1多选
    /**
     * Flipped by setMinus; the step buttons pass their amount to addMinusNum as positive while it
     * is 0 and negative while it is 1.
     */
    private int minusFlag =0;//为0是加 为1 减
    /**
     * Mirrors the size select-all icon; several handlers read it to decide whether a clear should
     * also clear colors.
     */
    private int selectSizeFlag=0;//默认0表示未全选 1表示全选
    /**
     * Mirrors the color select-all icon; several handlers read it to decide whether a clear should
     * also clear sizes.
     */
    private int selectColorFlag=0;//默认0表示未全选 1表示全选

    /**
     * The four adapters are created in show and reused by every handler that changes a selection
     * or a quantity.
     */
    private GoodsDetailsPicListAdapter mGoodsDetailsPicListAdapter;
    private GoodsDetailsColorListAdapter mGoodsDetailsColorListAdapter;
    private GoodsDetailsSizeListAdapter mGoodsDetailsSizeListAdapter;
    private  GoodsDetailsColorSizeListAdapter mGoodsDetailsColorSizeListAdapter;

    //保存色码选择
    private Map<String ,Boolean> selectColorMap =new HashMap<>();
    /**
     * Keyed by size name; true means the size is chosen in the size list.
     */
    private Map<String ,Boolean> selectSizeMap =new HashMap<>();
    /**
     * Keyed by color name followed by size name, e.g. color Red and size M give RedM; show stores
     * the same key as each cell's selectkey, and the quantity methods rebuild it from
     * getColorName() plus getSizeName() to find the cell.
     */
    private Map<String ,Boolean> selectColorSizeMap =new HashMap<>();
    /**
     * Sent by query; its orderType string is set before each request so the server answers for
     * order or distribution mode.
     */
    private CommodityListRequest commodityListRequest;//查询商品业务
    /**
     * Latest successful query response; getTotalGoodsNum and the add-to-cart handler read the
     * prices from it.
     */
    GoodsDetails data;

    /**
     * Sent by the rating bar listener with the chosen star count.
     */
    StartRequest startRequest; //商品收藏业务
    /**
     * Built once in initView; the add-to-cart handler sets its order type and details just before
     * posting it.
     */
    private CardAddRequest cardAddResquest;

    /**
     * Read from the Intent, 0 when absent, and copied into all three request objects.
     */
    int commodityId,supplierId;
    /**
     * Set in show from the response. The order option switches only for 1 or 3, the distribution
     * option only for 2 or 3, and only 3 makes a switch reload the data.
     */
    int orderType;//根据商品信息请求返回决定订不订货，3表示订货和铺货都能下单
    /**
     * From the Intent extra orderType, -1 when absent; show replaces -1 with the response's
     * orderType, and on the first response it decides which mode starts highlighted.
     */
    int orderType1;//1-订货 2-铺货
   /**
    * Chooses the cart order type (1 or 2), the unit price used in the summary and the cart lines,
    * and the ordertype extra passed to the cart screen.
    */
   private   int distributionOrOderFlag =0; //分销订货选择开关


    /**
     * Raised only while onKey runs inputDelet, so the text-change handler ignores text changes
     * made during that window.
     */
    private boolean isdelete=false; // 修改输入框内容显示故意删除开关


    /**
     * Counts query calls; show applies the starting mode highlight only while it is 1, so reloads
     * after a mode switch keep the user's choice.
     */
    int num=0;
    /**
     * Sum of every grid cell's quantity, selected or not, recomputed by getTotalGoodsNum; it feeds
     * the summary, the cart badge and the empty-cart check.
     */
    int mtotalNum=0;

    //点击进入图片预览
    private int themeId = R.style.picture_white_style;
    /**
     * Full-size entries for the external picture preview, cleared and refilled in show alongside
     * imageList.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    /**
     * Opens the cart screen with ordertype 1 in order mode and 2 in distribution mode.
     */
    @OnClick(R.id.ll_shopcart)
    void ll_shopcart(){
        Intent  intent =new Intent();
        if(distributionOrOderFlag==0)
            intent.putExtra("ordertype",1);//订货
        else
        if(distributionOrOderFlag==1)
            intent.putExtra("ordertype",2);//铺货
        intent.setClass(mContext,PurchaseShoppingCartActivity.class);
        startActivity(intent);
    }

    /**
     * When the commodity allows ordering (orderType 1 or 3) this marks order as chosen; the other
     * option gets an unchecked box when it is also available (3) and the stop icon otherwise. When
     * ordering is not allowed it only draws the order option with the stop icon and grey text.
     */
    @OnClick(R.id.tv_goods_details_order)
    void tv_goods_details_orderOnclick(){
        if  ( orderType == 1 ||orderType ==3 ) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.enable_check);
            Drawable drawable_unchecked = mContext.getResources().getDrawable(R.drawable.show_stop_picture);
            if  (orderType ==3)
                drawable_unchecked=  mContext.getResources().getDrawable(R.drawable.unenable_check);
            //设置宽高
            int size = (int) mContext.getResources().getDimension(R.dimen.dimen_18);
            // setCompoundDrawables draws a drawable only within its bounds, so both icons get an
            // explicit dimen_18 square before being attached.
            drawable.setBounds(0, 0, size, size);
            drawable_unchecked.setBounds(0, 0, size, size);
            //将图片加入到textview中左边
            tv_goods_details_order.setCompoundDrawables(drawable, null, null, null);
            tv_goods_details_distribution.setCompoundDrawables(drawable_unchecked, null, null, null);
            tv_goods_details_distribution.setTextColor(getResources().getColor(R.color.black_888888));
            tv_goods_details_order.setTextColor(getResources().getColor(R.color.black));
            if (distributionOrOderFlag != 0) {   // 订货-0 铺货 -1
                // Only a real change of mode triggers a reload, so repeated taps on the current
                // mode just redraw the icons.
                distributionOrOderFlag = 0;
                // Reloading with type 1 fetches the order-mode prices and cart quantities; show
                // then rebuilds the grid, which clears the current selection.
                if  (orderType ==3)
                    query(1);
            }
        } else {
            Drawable drawable_unchecked = mContext.getResources().getDrawable(R.drawable.show_stop_picture);
            int size = (int) mContext.getResources().getDimension(R.dimen.dimen_18);
            drawable_unchecked.setBounds(0, 0, size, size);
            tv_goods_details_order.setCompoundDrawables(drawable_unchecked, null, null, null);

            tv_goods_details_order.setTextColor(getResources().getColor(R.color.black_888888));
        }
    }

    /**
     * Mirror of the order handler for distribution: it switches when orderType is 2 or 3 and
     * reloads with type 2 only when both modes are available; otherwise it draws the distribution
     * option as unavailable.
     */
    @OnClick(R.id.tv_goods_details_distribution)
    void tv_goods_details_distributionOnclick(){
        if  ( orderType == 2 ||orderType == 3)
        {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.enable_check);
            Drawable drawable_unchecked = mContext.getResources().getDrawable(R.drawable.show_stop_picture);
            if  (orderType ==3)
                drawable_unchecked=  mContext.getResources().getDrawable(R.drawable.unenable_check);

            //设置宽高
            int size = (int) mContext.getResources().getDimension(R.dimen.dimen_18);
            drawable.setBounds(0, 0, size, size);
            drawable_unchecked.setBounds(0, 0, size, size);
            //将图片加入到textview中左边
            tv_goods_details_distribution.setCompoundDrawables(drawable, null, null, null);
            tv_goods_details_order.setCompoundDrawables(drawable_unchecked, null, null, null);
            tv_goods_details_distribution.setTextColor(getResources().getColor(R.color.black));
            tv_goods_details_order.setTextColor(getResources().getColor(R.color.black_888888));

            if (distributionOrOderFlag != 1) {
                distributionOrOderFlag = 1;
                if  (orderType ==3)
                    query(2);

            }

        }else
        {
            Drawable drawable_unchecked = mContext.getResources().getDrawable(R.drawable.show_stop_picture);
            int size = (int) mContext.getResources().getDimension(R.dimen.dimen_18);
            drawable_unchecked.setBounds(0, 0, size, size);
            tv_goods_details_distribution.setCompoundDrawables(drawable_unchecked, null, null, null);
            tv_goods_details_distribution.setTextColor(getResources().getColor(R.color.black_888888));
        }
    }

    @OnClick(R.id.ll_set_more_choose)
    void ll_set_more_chooseOnclick(){
        // Entering multi-select keeps the current selection; leaving it clears every selection in
        // all three maps and both select-all icons, so single-select mode starts with nothing
        // chosen.
        if(moreChooseFlag==0){
            moreChooseFlag=1;
            iv_set_more_choose.setImageResource(R.drawable.enable_check);
        }else{
            moreChooseFlag=0;
            //重置所有选中信息
            iv_set_more_choose.setImageResource(R.drawable.unenable_check);

            for(String key:selectSizeMap.keySet()){
                selectSizeMap.put(key,false);
            }
            for(String key:selectColorMap.keySet()){
                selectColorMap.put(key,false);
            }
            for(String key:selectColorSizeMap.keySet()){
                if(selectColorSizeMap.get(key)){
                    selectColorSizeMap.put(key,false);
                }
            }

            selectColorFlag=0;
            iv_goods_details_color.setImageResource(R.drawable.unenable_check);//颜色全选
            selectSizeFlag=0;
            iv_goods_details_size.setImageResource(R.drawable.unenable_check);//尺码全选
            mGoodsDetailsSizeListAdapter.notifyDataSetChanged();
            mGoodsDetailsColorListAdapter.notifyDataSetChanged();
            mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_cn_add_1)
    void btn_cn_add_1Onclick(){
        // Each step button adds its amount to every selected cell, or subtracts it while minus
        // mode is on; addMinusNum keeps the quantity from going below 0.
        if(minusFlag==0){
            addMinusNum(1);
        }else{
            addMinusNum(-1);
        }
    }
    @OnClick(R.id.btn_cn_add_2)
    void btn_cn_add_2Onclick(){
        if(minusFlag==0){
        addMinusNum(2);
    }else{
        addMinusNum(-2);
    }
    }
    @OnClick(R.id.btn_cn_add_5)
    void btn_cn_add_5Onclick(){
        if(minusFlag==0){
        addMinusNum(5);
    }else{
        addMinusNum(-5);
    }
    }
    @OnClick(R.id.btn_cn_add_10)
    void btn_cn_add_10Onclick(){
        if(minusFlag==0){
        addMinusNum(10);
    }else{
        addMinusNum(-10);
    }
    }
    @OnClick(R.id.btn_cn_add_50)
    void btn_cn_add_50Onclick(){
        if(minusFlag==0){
        addMinusNum(50);
    }else{
        addMinusNum(-50);
    }
    }
    @OnClick(R.id.btn_cn_show_keyboard)
    void btn_cn_show_keyboardOnclick(){
        // Opens the keyboard on the hidden field; the digits typed there are applied to the
        // selected cells by the text-change handler.
        showSoftInput();
    }

    @OnClick(R.id.btn_cn_add_to_product)
    void btn_cn_add_to_productOnclick(){
        // mtotalNum counts every grid cell, so the add is refused only when all cells are empty or
        // 0.
        if(mtotalNum==0)
        {
            ToolDialog.setReponse(mContext,"\n加入购物车数据不能为空\n");
        }
        else {

            // Unit price: the tag price when priceType is 2, otherwise the order price in order
            // mode or the extend price in distribution mode; e.g. order mode with priceType 1 and
            // order price 60 sends 60 for every line.
            double orderprice=0;
            if(distributionOrOderFlag==0)
            {
                cardAddResquest.setOrderType(1);
                if(priceType==2)
                    orderprice=data.getTagPrice();
                else
                    orderprice=data.getOrderPrice();
            }
            else if(distributionOrOderFlag==1)
            {
                cardAddResquest.setOrderType(2);
                if(priceType==2)
                    orderprice=data.getTagPrice();
                else
                    orderprice=data.getExtendPrice();
            }
            // One Detail per grid cell with a non-empty quantity, each carrying the color and size
            // ids, the unit price above and the tag price.
            ArrayList<CardAddRequest.Detail> arrayList =new ArrayList<>();

            for(ColorsSizeEntity colorSizeEntity:colorSizeList)
            {
                String goodsDetailsEditText=colorSizeEntity.getQuantity();
                // Cells never edited and not in the cart keep a null quantity and are skipped; a
                // cell set to 0 by clear or by stepping down is still sent with quantity 0.
                if ((goodsDetailsEditText != null && !goodsDetailsEditText.equals(""))) {
                    CardAddRequest.Detail detail = new CardAddRequest.Detail();
                    detail.setColorId(colorSizeEntity.colorId);
                    detail.setSizeId(colorSizeEntity.sizeId);
                    detail.setPrice(orderprice);
                    detail.tagPrice = data.getTagPrice();
                    // Every shown write to a cell's quantity stores the decimal text of an int, so
                    // parseInt reads it back.
                    detail.setQuantity(Integer.parseInt(colorSizeEntity.getQuantity()));
                    arrayList.add(detail);
                }
            }
            // The details are fixed here, before the dialog opens, so the confirm button posts the
            // quantities as they were at this tap.
            cardAddResquest.setDetails(arrayList);

            // A custom confirm dialog: title shows the mode, the message asks whether to add to
            // the cart, and back or cancel dismiss it without sending.
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);//自定义AlertDialog
            LayoutInflater inflater = LayoutInflater.from(mContext);//获取dialog布局
            View dialog_view = inflater.inflate(R.layout.dialog_view, null);//获取自定义布局

            TextView tv_title = (TextView) dialog_view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg = (TextView) dialog_view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm = (TextView) dialog_view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle = (TextView) dialog_view.findViewById(R.id.tv_cancle_dialog);

            builder.setCancelable(true);//可以通过back键取消对话框
            builder.setView(dialog_view);
            final AlertDialog dialogBuilder = builder.create();
            // The dialog has no platform title because the custom layout carries its own title
            // view.
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题

            tv_msg.setText("加入购物车？\n");
            if(distributionOrOderFlag==0)
                tv_title.setText("订货");
            else if(distributionOrOderFlag==1)
                tv_title.setText("铺货");

            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first and the cart request is sent through
                    // ProgressSubscriber with this screen as context.
                    dialogBuilder.dismiss();
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().cartAdd(cardAddResquest).map(new HttpResultFuncAll<GlobalResponse<Integer>>()), new ProgressSubscriber<GlobalResponse<Integer>>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                        @Override
                        public void onNext(GlobalResponse<Integer> sesponse) {
                            // When ret is 2 and errcode is 3020508 the message is saved under
                            // showErrorMsg, the activity stack is reduced to its top activity, and
                            // that activity opens LoginActivity and finishes; every response
                            // handler on this screen has this branch.
                            if(sesponse.ret==2&&sesponse.errcode==3020508)
                            {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",sesponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if(MyApplication.getInstance().getActivityTop()!=null)
                                {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }
                            else if (sesponse.errcode == 0) {
                                // On success isBuystorageListRefresh is raised for other screens
                                // to read, and the badge shows the current grid total; any other
                                // errcode shows the server message.
                                ActivityConfigs.isBuystorageListRefresh=true;
                                ToolDialog.setReponse(mContext,"\n加入购物车成功\n");
                                tv_shopcart_nums.setText(""+mtotalNum);
                            } else {
                                ToolDialog.setReponse(mContext,sesponse.msg);
                            }
                        }
                    }, mContext));
                }
            });
            dialogBuilder.show();
        }
    }

    @OnClick(R.id.btn_cn_clear)
    void btn_cn_clearOnclick(){
        // Sets every selected cell to 0 and refreshes the total.
        clearNumber();
    }

    @OnClick(R.id.btn_cn_minus)
    void btn_cn_minusOnclick(){
        // Passes the current flag; setMinus flips it and relabels the step buttons.
        setMinus(minusFlag);
    }

    @OnClick(R.id.tv_goods_details_moreinfo)
    void tv_goods_details_moreinfoOnclick(){
        // Opens GoodsDetailsMoreActivity, adding the detail extra only when a response with
        // extended data has arrived.
        Intent  intent =new Intent();
        if(data==null || data.getCommodityExt()==null) {
            intent.setClass(mContext,GoodsDetailsMoreActivity.class);
            startActivity(intent);
        }else{
            String  detail= data.getCommodityExt().getDetail();
            intent.putExtra("detail",detail);
            intent.setClass(mContext,GoodsDetailsMoreActivity.class);
            startActivity(intent);
        }
    }



    @OnClick(R.id.iv_goods_details_size)
    void iv_goods_details_sizeOnclick() {
        // Selecting all sizes marks each size and selects the cell for that size with each already
        // selected color; it does not select colors, so with no color chosen no cell changes. E.g.
        // Red selected and Blue not, sizes S and M: RedS and RedM become selected.
        if (selectSizeFlag == 0) {
            selectSizeFlag = 1;
            Set<String> set1 = selectSizeMap.keySet();
            iv_goods_details_size.setImageResource(R.drawable.enable_check);//尺码全选
            for (String key1 : set1) {
                selectSizeMap.put(key1, true);
                Set<String> set2 = selectColorMap.keySet();
                for (String color_key : set2) {
                    if (selectColorMap.get(color_key)) {
                        String  colorsize=color_key + key1;
                        selectColorSizeMap.put(colorsize, true);

                    }
                }
            }
        } else if (selectSizeFlag == 1) {
            // Clearing unchecks all sizes. In single-select mode it also clears all cells and,
            // unless the color select-all is on, all colors; in multi-select mode the cells stay
            // selected.
            selectSizeFlag = 0;
            iv_goods_details_size.setImageResource(R.drawable.unenable_check);//尺码全选
            //当前全取消
            Set<String> set1 = selectSizeMap.keySet();
            for (String key1 : set1) {
                selectSizeMap.put(key1, false);
            }
            //当不是更多选择时才做处理
            if (moreChooseFlag == 0) {
                Set<String> set2 = selectColorSizeMap.keySet();
                for (String key2 : set2) {
                    if (selectColorSizeMap.get(key2)) {
                        selectColorSizeMap.put(key2, false);
                    }
                }

                //颜色也是0表示未全选才取消勾选
                if (selectColorFlag == 0) {
                    Set<String> set3 = selectColorMap.keySet();
                    for (String key : set3) {
                        selectColorMap.put(key, false);
                    }
                }
            }
        }
        mGoodsDetailsSizeListAdapter.notifyDataSetChanged();
        mGoodsDetailsColorListAdapter.notifyDataSetChanged();
        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_goods_details_color)
    void iv_goods_details_colorOnclick() {
        // Mirror of the size select-all: selecting marks all colors and selects their cells with
        // each already selected size; clearing unchecks all colors and, in single-select mode,
        // clears all cells and, unless sizes are all selected, all sizes.
        if (selectColorFlag == 0) {
            selectColorFlag = 1;
            iv_goods_details_color.setImageResource(R.drawable.enable_check);//颜色全选
            Set<String> set1 = selectColorMap.keySet();
            for (String key1 : set1) {
                selectColorMap.put(key1, true);
                Set<String> set2 = selectSizeMap.keySet();
                for (String size_key : set2) {
                    if (selectSizeMap.get(size_key)) {
                        String  colorsize=key1 + size_key;
                        selectColorSizeMap.put(colorsize, true);
                    }
                }
            }

        } else if (selectColorFlag == 1) {
            selectColorFlag = 0;
            iv_goods_details_color.setImageResource(R.drawable.unenable_check);//颜色全选
            //当前全取消
            Set<String> set1 = selectColorMap.keySet();
            for (String key1 : set1) {
                selectColorMap.put(key1, false);
            }
            //当不是更多选择时才做处理
            if (moreChooseFlag == 0) {
                Set<String> set2 = selectColorSizeMap.keySet();
                for (String key2 : set2) {
                    if (selectColorSizeMap.get(key2)) {
                        selectColorSizeMap.put(key2, false);
                    }
                }

                //尺码也是0表示未全选才取消勾选
                if (selectSizeFlag == 0) {
                    Set<String> set3 = selectSizeMap.keySet();
                    for (String key : set3) {
                        selectSizeMap.put(key, false);
                    }
                }
            }
        }
        mGoodsDetailsSizeListAdapter.notifyDataSetChanged();
        mGoodsDetailsColorListAdapter.notifyDataSetChanged();
        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
    }


    @OnTextChanged(R.id.et_gone_input_num)
    void et_gone_input_numonTextChanged(CharSequence s){
        // Text changes are processed only while no delete key is being handled.
        if(isdelete!=true) {
            String content = s.toString();

            // Input longer than 4 characters is cut to its first 4, the most a quantity may have;
            // inputNumber appends it to every selected cell and the field is emptied, and that
            // setText fires this handler again with empty text.
            if (ToolString.isNoBlankAndNoNull(content)) {
                if (content.length() > 4)
                    content = content.substring(0,4);
                inputNumber(content);
                et_gone_input_num.setText("");
            }
        }
    }


    /**
     * Carousel callbacks: a click opens the external preview at the clicked index over selectList,
     * and each picture loads with the _1200x1200.jpg suffix appended, the same suffix show puts on
     * the preview paths.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {//商品大图轮播事件
        @Override
        public void onImageClick(ImageBean info, int pos, View imageView) {
            // selectList is empty when the response had no pictures, and then the preview is not
            // opened.
            if (selectList.size() > 0) {
                // 预览图片
                PictureSelector.create(GoodsDetailsActivity.this).themeStyle(themeId).openExternalPreview(pos, selectList);
            }
        }
        @Override
        public void displayImage(String imgURL, ImageView imageView) {
            GlideManager.loadDefaultImage(mContext, imgURL + "_1200x1200.jpg", imageView);
        }
    };

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Reads the Intent extras, prepares the three request objects and hooks the rating bar and
        // the toolbar back button.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Defaulting to -1 lets show fall back to the commodity's own orderType when the caller
        // gave none.
        orderType1 = getIntent().getIntExtra("orderType", -1);
        commodityId = getIntent().getIntExtra("commodityId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        priceType = getIntent().getIntExtra("priceType", 1);
        btn_cn_add_to_product.setText("加入购物车");
        tv_center.setText("商品信息");
        ratingBar_goods_details_star.setStepSize(1);
        ll_goods_details_use.setVisibility(View.VISIBLE);

        // The hidden field starts unfocused so the keyboard opens only through the keyboard
        // button; its key listener routes delete to onKey.
        et_gone_input_num.clearFocus();
        et_gone_input_num.setOnKeyListener(this);

        InitOnItemClickListener();
        commodityListRequest = new CommodityListRequest();
        // The three requests share client category 4, the app version and the session read from
        // sp_user_session; commodityListRequest carries the ids as strings, the other two as ints.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.supplierId = "" + supplierId;
        commodityListRequest.commodityId = "" + commodityId;

        startRequest = new StartRequest();
        startRequest.clientCategory = 4;
        startRequest.clientVersion = ToolSysEnv.getVersionName();
        startRequest.sessionId = ToolFile.getString("sp_user_session");
        startRequest.setSupplierId(supplierId);
        startRequest.setCommodityId(commodityId);

        cardAddResquest = new CardAddRequest();
        cardAddResquest.clientCategory = 4;
        cardAddResquest.clientVersion = ToolSysEnv.getVersionName();
        cardAddResquest.sessionId = ToolFile.getString("sp_user_session");
        cardAddResquest.setSupplierId(supplierId);
        cardAddResquest.setCommodityId(commodityId);

        ratingBar_goods_details_star.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The star count is cast to int, and step size 1 keeps it a whole number;
                // set_levels is sent on each rating change, and success is silent while other
                // errors show the server message.
                startRequest.setLevels((int) v);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().set_levels(startRequest).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode != 0) {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));

            }
        });


        // The toolbar's back arrow just finishes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen explicitly and then still passes the key to the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 商品各列表的点击事件
     *
     */
    private void InitOnItemClickListener() {
        //颜色选择
        lv_goods_details_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a selected color unselects it, turns off the color select-all, and
                // unselects its cells for every selected size; tapping an unselected color selects
                // it and then updates the cells according to the mode.
                Color colorentity = (Color) parent.getItemAtPosition(position);
                if (selectColorMap.get(colorentity.colorName)) {
                    //如果当前是选中状态则点击后取消勾选
                    selectColorMap.put(colorentity.colorName, false);
                    selectColorFlag = 0;
                    iv_goods_details_color.setImageResource(R.drawable.unenable_check);//颜色全选
                    Set<String> set1 = selectSizeMap.keySet();
                    for (String key : set1) {
                            if (selectSizeMap.get(key)) {
                                String  colorsize=colorentity.colorName + key;
                                selectColorSizeMap.put(colorsize, false);
                            }
                        }
                } else {
                    selectColorMap.put(colorentity.colorName, true);
                    //单选模式
                    if(moreChooseFlag==0) {
                        //循环设置未选择
                        Set<String> set = selectColorMap.keySet();
                        for (String key : set) {
                            if (!key.equals(colorentity.colorName)) {
                                selectColorMap.put(key, false);
                            }
                        }
                        Set<String> set2 = selectColorSizeMap.keySet();
                        for (String key2 : set2) {
                        //单选模式下先全部取消
                            selectColorSizeMap.put(key2, false);
                        }

                        Set<String> set3 = selectSizeMap.keySet();
                        for (String key : set3) {
                            if (selectSizeMap.get(key)) {
                                String  colorsize=colorentity.colorName + key;
                                selectColorSizeMap.put(colorsize, true);
                            }
                        }
                    }else{
                        // Multi-select mode adds this color's cells for each selected size and
                        // keeps existing cells.
                        Set<String> set2 = selectSizeMap.keySet();
                        for (String key : set2) {
                            if(selectSizeMap.get(key)){
                                String  colorsize=colorentity.colorName + key;
                                selectColorSizeMap.put(colorsize, true);
                            }
                        }
                        //颜色已全选
                        int tempPor = 0;
                        // tempPor counts colors that are still unselected; 0 means every color is
                        // now chosen, so the color select-all turns on.
                        Set<String> allSet = selectColorMap.keySet();
                        for (String key : allSet) {
                            if (!selectColorMap.get(key)) {
                                tempPor++;
                            }
                        }
                        if(tempPor==0){
                            selectColorFlag=1;
                            iv_goods_details_color.setImageResource(R.drawable.enable_check);//颜色全选
                        }
                    }
                }

                mGoodsDetailsSizeListAdapter.notifyDataSetChanged();
                mGoodsDetailsColorListAdapter.notifyDataSetChanged();
                mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
            }
        });
        //尺码选择
        lv_goods_details_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Mirror of the color tap for sizes: a selected size is unselected along with its
                // cells for each selected color; an unselected size is selected, with
                // single-select mode first clearing other sizes and all cells, and multi-select
                // mode turning on the size select-all once no size is left unselected.
                Size sizeentity = (Size) parent.getItemAtPosition(position);
                if (selectSizeMap.get(sizeentity.sizeName)) {
                    //如果当前是选中状态则点击后取消勾选
                    selectSizeMap.put(sizeentity.sizeName, false);
                    selectSizeFlag = 0;
                    iv_goods_details_size.setImageResource(R.drawable.unenable_check);//尺码全选
                    //选中哪一个尺码取消 循环颜色中所有被否选的都取消
                    Set<String> set1 = selectColorMap.keySet();
                    for (String key : set1) {
                        if (selectColorMap.get(key)) {
                            String  colorsize=key + sizeentity.sizeName;
                            selectColorSizeMap.put(colorsize, false);
                        }
                    }

                } else {
                    selectSizeMap.put(sizeentity.sizeName, true);
                    //单选模式
                    if(moreChooseFlag==0) {
                        //循环设置未选择
                        Set<String> set = selectSizeMap.keySet();
                        for (String key : set) {
                            if (!key.equals(sizeentity.sizeName)) {
                                selectSizeMap.put(key, false);
                            }
                        }
                        //把之前选择的全取消同时只选择点击的
                        Set<String> set2 = selectColorSizeMap.keySet();
                        for (String key2 : set2) {
                            selectColorSizeMap.put(key2, false);
                        }

                        Set<String> set3 = selectColorMap.keySet();
                        for (String key : set3) {
                            if (selectColorMap.get(key)) {
                                String  colorsize=key + sizeentity.sizeName;
                                selectColorSizeMap.put(colorsize, true);
                            }
                        }
                    }else{
                        Set<String> set2 = selectColorMap.keySet();
                        for (String key : set2) {
                            if (selectColorMap.get(key)) {
                                String  colorsize=key + sizeentity.sizeName;
                                selectColorSizeMap.put(colorsize, true);
                            }
                        }
                        //尺码是否且完全选择
                        int tempPor = 0;
                        Set<String> allSet = selectSizeMap.keySet();
                        for (String key : allSet) {
                            if (!selectSizeMap.get(key)) {
                                tempPor++;
                            }
                        }
                        if(tempPor==0){
                            selectSizeFlag=1;
                            iv_goods_details_size.setImageResource(R.drawable.enable_check);//尺码全选
                        }
                    }
                }

                mGoodsDetailsSizeListAdapter.notifyDataSetChanged();
                mGoodsDetailsColorListAdapter.notifyDataSetChanged();
                mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
            }
        });

        gv_goods_details_colorsize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a grid cell toggles its key in selectColorSizeMap and then reconciles
                // the color and size lists and the select-all icons around it.
                ColorsSizeEntity colorSizeEntity = (ColorsSizeEntity) parent.getItemAtPosition(position);
                String size_color_key = colorSizeEntity.getSelectkey();
                String sizeName = colorSizeEntity.getSizeName();
                String colorName = colorSizeEntity.getColorName();
                if (selectColorSizeMap.get(size_color_key)) {
                    //如果当前是选中状态则点击后取消勾选
                    selectColorSizeMap.put(size_color_key, false);
                    // Unselecting a cell turns off both select-all icons. In single-select mode
                    // every cell, size and color is cleared; in multi-select mode only this cell's
                    // size and color are unselected, as neither is complete any more.
                    selectColorFlag = 0;
                    iv_goods_details_color.setImageResource(R.drawable.unenable_check);//颜色全选
                    selectSizeFlag = 0;
                    iv_goods_details_size.setImageResource(R.drawable.unenable_check);//尺码全选

                    if (moreChooseFlag == 0) {
                        Set<String> set = selectColorSizeMap.keySet();
                        for (String key : set) {
                            selectColorSizeMap.put(key,false);
                        }

                        Set<String> set2 = selectSizeMap.keySet();
                        for (String key2 : set2) {
                            selectSizeMap.put(key2,false);
                        }
                        Set<String> set3 = selectColorMap.keySet();
                        for (String key3 : set3) {
                            selectColorMap.put(key3, false);
                        }
                    } else {
                        selectSizeMap.put(sizeName, false);
                        selectColorMap.put(colorName, false);
                    }
                } else {
                    selectColorSizeMap.put(size_color_key, true);
                    //单选模式
                    if(moreChooseFlag==0) {
                        // Single-select mode keeps only the tapped cell: every other cell, every
                        // size and every color is unselected and both select-all icons turn off.
                        selectColorFlag = 0;
                        iv_goods_details_color.setImageResource(R.drawable.unenable_check);//颜色全选
                        selectSizeFlag = 0;
                        iv_goods_details_size.setImageResource(R.drawable.unenable_check);//尺码全选
                        //循环设置未选择
                        Set<String> set = selectColorSizeMap.keySet();
                        for (String key : set) {
                            if (!key.equals(size_color_key)) {
                                selectColorSizeMap.put(key, false);
                            }
                        }
                        Set<String> set2 = selectSizeMap.keySet();
                        for (String key2 : set2) {
                            selectSizeMap.put(key2, false);
                        }
                        Set<String> set3 = selectColorMap.keySet();
                        for (String key3 : set3) {
                            selectColorMap.put(key3, false);
                        }
                    }else{
                        //判断颜色
                        int tempPorColor = 0;
                        Set<String> allColorSet = selectColorMap.keySet();
                        for (String key : allColorSet) {
                            String str=key+sizeName;
                            if (selectColorSizeMap.get(str)) {
                                tempPorColor++;
                            }
                        }
                        if(tempPorColor == selectColorMap.size()){
                            selectSizeMap.put(sizeName,true);
                        }

                        //判断尺码
                        int tempPorSize = 0;
                        Set<String> allSizeSet = selectSizeMap.keySet();
                        for (String key : allSizeSet) {
                            String str=colorName+key;
                            if (selectColorSizeMap.get(str)) {
                                tempPorSize++;
                            }
                        }
                        if(tempPorSize == selectSizeMap.size()){
                            selectColorMap.put(colorName,true);
                        }

                        //尺码是否全选 是则全选按钮设置vi
                        int tempPor = 0;
                        Set<String> allSet = selectSizeMap.keySet();
                        for (String key : allSet) {
                            if (selectSizeMap.get(key)) {
                                tempPor++;
                            }
                        }
                        if(tempPor == selectSizeMap.size()){
                            selectSizeFlag=1;
                            iv_goods_details_size.setImageResource(R.drawable.enable_check);//尺码全选
                        }else{
                            selectSizeFlag=0;
                            iv_goods_details_size.setImageResource(R.drawable.unenable_check);//尺码全选
                        }

                        //颜色是否全选 是则全选按钮设置vi
                        int tempPor_1 = 0;
                        Set<String> allSet_1 = selectColorMap.keySet();
                        for (String key : allSet_1) {
                            if (selectColorMap.get(key)) {
                                tempPor_1++;
                            }
                        }
                        if(tempPor_1 == selectColorMap.size()){
                            selectColorFlag=1;
                            iv_goods_details_color.setImageResource(R.drawable.enable_check);//颜色全选
                        }else{
                            selectColorFlag=0;
                            iv_goods_details_color.setImageResource(R.drawable.unenable_check);//颜色全选
                        }

                        // 全选按钮设置vi 尺码、颜色都全选上的时候
                        int tempPorAll = 0;
                        Set<String> allSetAll = selectColorSizeMap.keySet();
                        for (String key : allSetAll) {
                            if (selectColorSizeMap.get(key)) {
                                tempPorAll++;
                            }
                        }
                        if(tempPorAll == selectColorSizeMap.size()){
                            selectColorFlag=1;
                            iv_goods_details_color.setImageResource(R.drawable.enable_check);//颜色全选
                            selectSizeFlag=1;
                            iv_goods_details_size.setImageResource(R.drawable.enable_check);//尺码全选
                        }
                    }
                }
                mGoodsDetailsSizeListAdapter.notifyDataSetChanged();
                mGoodsDetailsColorListAdapter.notifyDataSetChanged();
                mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
            }
        });

        lv_goods_details_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               ImageBean imageitems = (ImageBean) parent.getItemAtPosition(position);
                // Thumbnails and carousel share imageList order, so the tapped position picks the
                // matching carousel picture; setPicCurrentItem is given the position plus one.
                icv_goods_details_pic.setPicCurrentItem(position + 1);
            }
        });

    }
    @Override
    public int bindLayout() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void doBusiness() {
        // The first load uses the Intent's mode, or -1 when none was given, which is sent as
        // orderType "-1".
        query(orderType1);
    }
    private void query(int nextorderType) {
        // num is raised before sending so show can recognise the response to the first request.
        num++;
        commodityListRequest.setOrderType(""+nextorderType);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_infobyorder(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<GoodsDetails>>()), new ProgressSubscriber<GlobalResponse<GoodsDetails>>(new SubscriberOnNextListener<GlobalResponse<GoodsDetails>>() {
            @Override
            public void onNext(GlobalResponse<GoodsDetails> response) {
                if(response.ret==2&&response.errcode==3020508)
                {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop()!=null)
                    {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if (response.errcode == 0) {
                     // data is assigned before show runs because show calls getTotalGoodsNum,
                     // which reads the prices from data.
                     data=response.data;
                     show(response.data);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, mContext));
    }
    private void show(GoodsDetails goodsDetails) {

        // The cart and rating requests take the commodity id from the response;
        // commodityListRequest keeps the id from the Intent.
        orderType = goodsDetails.getOrderType();
        cardAddResquest.setCommodityId(goodsDetails.getCommodityId());
        startRequest.setCommodityId(goodsDetails.getCommodityId());

        // Without a mode from the Intent the commodity's own orderType becomes the starting mode.
        if(orderType1 == -1)
         orderType1=orderType;
        // Only on the first response is the starting mode highlighted: 2 selects distribution and
        // 1 selects order. Any other value, such as 3 taken from the response, leaves
        // distributionOrOderFlag at 0 and the option icons as laid out.
        if(num==1)
        {
            if (orderType1==2) {
                distributionOrOderFlag = 1;
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.enable_check);
                Drawable drawable_unchecked = mContext.getResources().getDrawable(R.drawable.show_stop_picture);
                if  (orderType ==3)
                    drawable_unchecked=  mContext.getResources().getDrawable(R.drawable.unenable_check);
                int size = (int) mContext.getResources().getDimension(R.dimen.dimen_18);
                drawable.setBounds(0, 0, size, size);
                drawable_unchecked.setBounds(0, 0, size, size);
                tv_goods_details_distribution.setCompoundDrawables(drawable, null, null, null);
                tv_goods_details_order.setCompoundDrawables(drawable_unchecked, null, null, null);
                tv_goods_details_distribution.setTextColor(getResources().getColor(R.color.black));
                tv_goods_details_order.setTextColor(getResources().getColor(R.color.black_888888));
            }else
            if (orderType1==1) {
                distributionOrOderFlag = 0;
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.enable_check);
                Drawable drawable_unchecked = mContext.getResources().getDrawable(R.drawable.show_stop_picture);
                if  (orderType ==3)
                    drawable_unchecked=  mContext.getResources().getDrawable(R.drawable.unenable_check);
                //设置宽高
                int size = (int) mContext.getResources().getDimension(R.dimen.dimen_18);
                drawable.setBounds(0, 0, size, size);
                drawable_unchecked.setBounds(0, 0, size, size);
                //将图片加入到textview中左边
                tv_goods_details_order.setCompoundDrawables(drawable, null, null, null);
                tv_goods_details_distribution.setCompoundDrawables(drawable_unchecked, null, null, null);
                tv_goods_details_order.setTextColor(getResources().getColor(R.color.black));
                tv_goods_details_distribution.setTextColor(getResources().getColor(R.color.black_888888));
            }
        }


        // Each picture URL becomes a carousel and thumbnail entry and a preview entry with the
        // _1200x1200.jpg suffix; without pictures the image area is hidden and the carousel keeps
        // its earlier images.
        imageList = new ArrayList<>();
        selectList.clear();
        if(goodsDetails.getPictures() !=null) {
            for (int i = 0; i < goodsDetails.getPictures().size(); i++) {
                ImageBean goodsitem = new ImageBean();
                goodsitem.setImagePath(goodsDetails.getPictures().get(i).url);
                imageList.add(goodsitem);


                LocalMedia media = new LocalMedia();
                media.setCompressPath(goodsDetails.getPictures().get(i) .url+"_1200x1200.jpg");
                media.setPath(goodsDetails.getPictures().get(i).url + "_1200x1200.jpg");
                selectList.add(media);
            }
        }

        else
            ll_iv_shw.setVisibility(View.GONE);
        if (imageList != null && imageList.size() != 0)
            icv_goods_details_pic.setImageResources(imageList, mAdCycleViewListener);

        mGoodsDetailsPicListAdapter = new GoodsDetailsPicListAdapter(this, imageList);
        lv_goods_details_pic.setAdapter(mGoodsDetailsPicListAdapter);

        // The response must carry non-null color and size lists, because the ArrayList copy
        // constructor throws on null.
        colorList = new ArrayList<>(goodsDetails.getColors());
        sizeList = new ArrayList<>(goodsDetails.getSizes());
        colorSizeList = new ArrayList<>();

        // Sizes are the outer loop and colors the inner one, so colorSizeList holds one row per
        // size with colorList.size() cells, matching setNumColumns below. A cell takes its
        // quantity from a cart line with the same color and size ids; a later matching line
        // overwrites an earlier one.
        for (Size sizeentity : sizeList) {
            selectSizeMap.put(sizeentity.getSizeName(), false);
            for (Color colorentity : colorList) {
                ColorsSizeEntity colorsSizeEntity = new ColorsSizeEntity();
                colorsSizeEntity.setColorName(colorentity.colorName);
                selectColorMap.put(colorentity.colorName, false);
                colorsSizeEntity.colorId = colorentity.colorId;
                colorsSizeEntity.sizeId=sizeentity.sizeId;
                colorsSizeEntity.setSizeName(sizeentity.getSizeName());
                colorsSizeEntity.setSelectkey(colorentity.colorName + sizeentity.getSizeName());
                if(goodsDetails.getCartDetails() != null) {
                    for (GoodsDetails.CartDetailsEntity cartDetailsEntity : goodsDetails.getCartDetails()) {
                        if(cartDetailsEntity.getColorId()==colorentity.colorId
                                &&cartDetailsEntity.getSizeId()==sizeentity.sizeId)
                        {
                            colorsSizeEntity.setQuantity(""+cartDetailsEntity.getQuantity());
                        }
                    }
                }
                colorSizeList.add(colorsSizeEntity);
            }
        }

        for (Size sizeentity : sizeList) {
            selectSizeMap.put(sizeentity.getSizeName(), false);
        }

        // Every cell key starts unselected, so after this all three maps hold false for this
        // response's colors, sizes and cells.
        for (int i=0;i<colorSizeList.size();i++) {
            selectColorSizeMap.put(colorSizeList.get(i).getSelectkey(), false);
        }
        // Each adapter gets its selection map; the handlers change these maps and then call
        // notifyDataSetChanged.
        mGoodsDetailsColorListAdapter = new GoodsDetailsColorListAdapter(this, colorList);
        mGoodsDetailsColorListAdapter.setSelectColorMap(selectColorMap);
        mGoodsDetailsSizeListAdapter = new GoodsDetailsSizeListAdapter(this, sizeList);
        mGoodsDetailsSizeListAdapter.setSelectSizeMap(selectSizeMap);
        mGoodsDetailsColorSizeListAdapter = new GoodsDetailsColorSizeListAdapter(this,colorSizeList);
        mGoodsDetailsColorSizeListAdapter.setSelectColorSizeMap(selectColorSizeMap);

        /*---------------设置表格布局---------------------------*/
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float gridWidthSize = dm.density;
        int columns_Num = colorList.size() + 1; //列数
        int row_Num = sizeList.size() + 1; //行数
                // Width is (colors + 1) × dimen_60 plus (colors + 1) × dimen_1 of spacing, and
                // height is (sizes + 1) × dimen_40 plus (sizes + 1) × dimen_1; e.g. 3 colors and 2
                // sizes give 4 × dimen_60 + 4 × dimen_1 wide and 3 × dimen_40 + 3 × dimen_1 high.
                int columnsSpacing = (int) (columns_Num * getResources().getDimension(R.dimen.dimen_1));
                int rowSpacing = (int) (row_Num * getResources().getDimension(R.dimen.dimen_1));
                int ColumnsWidth = (int) (columns_Num * getResources().getDimension(R.dimen.dimen_60));
                int Columns_Width = ColumnsWidth + columnsSpacing;
                 int colorsize_high=(int)(row_Num*getResources().getDimension(R.dimen.dimen_40))+rowSpacing;// 总高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Columns_Width, colorsize_high);//宽，高(像素)
        hsv_colorsize.setLayoutParams(params);
        // NO_STRETCH keeps each column at the layout's columnWidth (dimen_60, spacing dimen_1),
        // the widths the container size above counts on.
        gv_goods_details_colorsize.setStretchMode(GridView.NO_STRETCH);
        // One column per color, so each grid row is one size.
        gv_goods_details_colorsize.setNumColumns(colorList.size());

        /*---------------设置表格布局结束---------------------------*/
        lv_goods_details_color.setAdapter(mGoodsDetailsColorListAdapter);
        lv_goods_details_size.setAdapter(mGoodsDetailsSizeListAdapter);
        gv_goods_details_colorsize.setAdapter(mGoodsDetailsColorSizeListAdapter);

        if(goodsDetails.getLevels()==0){
            ratingBar_goods_details_star.setProgress(0);
        }else{
            ratingBar_goods_details_star.setProgress(goodsDetails.getLevels());
        }

        // The separate tag-price row is hidden when the tag price is already the unit price.
        if(priceType==2)
        {
            tv_goods_details_tagprice.setVisibility(View.GONE);
            tv_goods_details_tagprice_title.setVisibility(View.GONE);
        }else
        {
            tv_goods_details_tagprice.setVisibility(View.VISIBLE);
            tv_goods_details_tagprice_title.setVisibility(View.VISIBLE);
        }
        tv_goods_details_tagprice.setText("￥" + goodsDetails.getTagPrice());

        // The initial total is the sum of the cart quantities loaded into the grid, and the badge
        // shows it.
        getTotalGoodsNum();
        tv_shopcart_nums.setText("" + mtotalNum);

        // Summary example in order mode with priceType 1: tag 100, order price 60 and total 3 give
        // the ratio 60 / 100 = 0.6 and the amount 60 × 3 = 180, each formatted by getDoubleString;
        // with priceType 2 only the tag price, quantity and tag price × quantity are shown.
        if (distributionOrOderFlag == 0) {
            if(priceType==2)
            {
                tv_goods_details_pricing.setText("￥" + goodsDetails.getTagPrice());
                tv_goods_details_goodsinfo.setText("单" + ToolString.getDoubleString("" + goodsDetails.getTagPrice())+","+"数量"+mtotalNum+",金额"+ToolString.getDoubleString("" +(goodsDetails.getTagPrice()*mtotalNum)));
            }else {
                tv_goods_details_pricing.setText("￥" + goodsDetails.getOrderPrice());
                String discount="吊" + goodsDetails.getTagPrice()+","+"折";
                // The ratio is computed only when both prices are non-zero, so a zero tag price
                // never becomes a divisor; otherwise 0.00 is shown.
                if(goodsDetails.getOrderPrice()!=0&&goodsDetails.getTagPrice()!=0)
                    discount += ToolString.getDoubleString("" +(goodsDetails.getOrderPrice()/goodsDetails.getTagPrice()))+","+"单";
                else
                    discount += "0.00"+","+"单";
                discount += ToolString.getDoubleString("" + goodsDetails.getOrderPrice()) + "," + "数量" + mtotalNum + ",金额" + ToolString.getDoubleString("" + (goodsDetails.getOrderPrice() * mtotalNum));
                tv_goods_details_goodsinfo.setText(discount);
            }
        } else {
            if(priceType==2)
            {
                tv_goods_details_pricing.setText("￥" + goodsDetails.getTagPrice());
                tv_goods_details_goodsinfo.setText("单" + ToolString.getDoubleString("" + goodsDetails.getTagPrice())+","+"数量"+mtotalNum+",金额"+ToolString.getDoubleString("" +(goodsDetails.getTagPrice()*mtotalNum)));
            }else {
                tv_goods_details_pricing.setText("￥" + goodsDetails.getExtendPrice());
                String discount = "吊" + goodsDetails.getTagPrice()+","+"折";
                if(goodsDetails.getExtendPrice()!=0&&goodsDetails.getTagPrice()!=0)
                    discount += ToolString.getDoubleString("" + (goodsDetails.getExtendPrice()/goodsDetails.getTagPrice()))+","+"单";
                else
                    discount += "0.00"+","+"单";
                discount += ToolString.getDoubleString("" + goodsDetails.getExtendPrice()) + "," + "数量" + mtotalNum + ",金额" + ToolString.getDoubleString("" + (goodsDetails.getExtendPrice() * mtotalNum));
                tv_goods_details_goodsinfo.setText(discount);
            }
        }

        // The response must carry a supplier, brand, style and share time and at least two
        // categories; the category at index 1 is the one shown as the type.
        tv_goods_details_supplier.setText(goodsDetails.getSupplier().supplierName);
        tv_goods_details_brand.setText(goodsDetails.getBrand().brandName);
        tv_goods_details_year.setText("" + goodsDetails.getYears());
        tv_goods_details_style.setText(goodsDetails.getStyle().getStyleName());
        tv_goods_details_type.setText(goodsDetails.getCategories().get(1).categoryName);
        tv_goods_details_date.setText(ToolDateTime.getDateString(goodsDetails.getShareTime().toString()));
        tv_goods_details_goodscode.setText(goodsDetails.getStyleNumber());
        tv_goods_details_season.setText(ToolSeason.getSeason(goodsDetails.getSeason()));
    }

    /*******************************************************修改数字框***********************************************************/
    /**
     *
     * 选中的色码数量增加、减小tag
     * @param tag  为正数为＋，负数为-
     */
    private void addMinusNum(int tag) {
        // For each selected key the matching cell is found by color name plus size name and tag is
        // added to its quantity, with null or empty read as 0 and results below 0 set to 0; e.g.
        // quantity 3 with tag -5 becomes 0 and an empty cell with tag 10 becomes 10.
        Set<String> set = selectColorSizeMap.keySet();
        for (String key:set) {
            if(selectColorSizeMap.get(key)){
                for (ColorsSizeEntity colorsizeentity: colorSizeList) {
                    if(key.equals(colorsizeentity.getColorName()+colorsizeentity.getSizeName()))
                    {
                        String goodsDetailsEditText= colorsizeentity.getQuantity();
                        if ((goodsDetailsEditText == null || goodsDetailsEditText.equals("")))
                            goodsDetailsEditText = "0";
                        int gone_et_tv = Integer.parseInt(goodsDetailsEditText) + tag;
                        if (gone_et_tv < 0)
                            gone_et_tv = 0;
                        colorsizeentity.setQuantity(String.valueOf(gone_et_tv));
                    }
                }
            }
        }
        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
        getTotalGoodsNum();
    }

    /**
     *
     * 输入数字
     */
    private void inputNumber(String contentNum) {
        // The typed digits are appended to each selected cell's quantity as text, the result is
        // cut to 4 characters and normalised through parseInt: 12 plus "5" gives 125, an empty
        // cell plus "7" gives "07" and then 7, and 1234 plus "5" gives 12345 cut to 1234.
        Set<String> set = selectColorSizeMap.keySet();
        for (String key:set) {
            if(selectColorSizeMap.get(key)){
                for (ColorsSizeEntity colorsizeentity: colorSizeList) {
                    if(key.equals(colorsizeentity.getColorName()+colorsizeentity.getSizeName()))
                    {
                        String goodsDetailsEditText= colorsizeentity.getQuantity();
                        if ((goodsDetailsEditText == null || goodsDetailsEditText.equals("")))
                            goodsDetailsEditText = "0";
                        goodsDetailsEditText +=contentNum;
                        if ((goodsDetailsEditText == null || goodsDetailsEditText.equals("")))
                            goodsDetailsEditText = "0";
                        if (goodsDetailsEditText.length() > 4)
                            goodsDetailsEditText =goodsDetailsEditText.substring(0,4);// 商品数量最多只能输入4位
                        colorsizeentity.setQuantity(String.valueOf(Integer.parseInt(goodsDetailsEditText)));
                    }
                }
            }
        }
        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
        getTotalGoodsNum();
    }

    /**
     * 清零
     */
    private void clearNumber() {
        // Selected cells are set to "0" rather than emptied, so they still go into the cart
        // request with quantity 0.
        Set<String> set = selectColorSizeMap.keySet();
        for (String key:set) {
            if(selectColorSizeMap.get(key)){
                for (ColorsSizeEntity colorsizeentity: colorSizeList) {
                    if(key.equals(colorsizeentity.getColorName()+colorsizeentity.getSizeName())) {
                         colorsizeentity.setQuantity(String.valueOf(0));
                    }
                }
            }
        }
        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
        getTotalGoodsNum();

    }

    /**
     * delete  键方式
     */
    private void inputDelet() {
        // Removes the last digit of each selected quantity: 125 becomes 12, while any value up to
        // 9, including an empty cell, becomes 0.
        Set<String> set = selectColorSizeMap.keySet();
        for (String key:set) {
            if(selectColorSizeMap.get(key)){
                for (ColorsSizeEntity colorsizeentity: colorSizeList) {
                    if(key.equals(colorsizeentity.getColorName()+colorsizeentity.getSizeName()))
                    {
                        String goodsDetailsEditText= colorsizeentity.getQuantity();
                        if ((goodsDetailsEditText == null || goodsDetailsEditText.equals("")))
                            goodsDetailsEditText = "0";
                        if (Integer.parseInt(goodsDetailsEditText) >9) {
                            goodsDetailsEditText = goodsDetailsEditText.substring(0, goodsDetailsEditText.length() - 1);
                        }else
                        {
                            goodsDetailsEditText="0";
                        }
                        colorsizeentity.setQuantity(String.valueOf(Integer.parseInt(goodsDetailsEditText)));
                    }
                }
            }
        }
        mGoodsDetailsColorSizeListAdapter.notifyDataSetChanged();
        getTotalGoodsNum();
    }

    /**
     *
     * 统计商品数量 和金额
     *
     */
    private void getTotalGoodsNum() {
        // Sums every cell, selected or not, with empty read as 0, then rewrites the big price and
        // the summary in the same format show uses; it reads the prices from data, so it needs a
        // loaded response.
        mtotalNum = 0;

        for(ColorsSizeEntity colorsizeentity:colorSizeList)
        {
            String goodsDetailsEditText= colorsizeentity.getQuantity();
            if ((goodsDetailsEditText == null || goodsDetailsEditText.equals("")))
                goodsDetailsEditText = "0";
            mtotalNum += Integer.parseInt(goodsDetailsEditText);
        }


        // Order mode uses the order price and distribution mode the extend price, unless priceType
        // 2 puts the tag price in both.
        if (distributionOrOderFlag == 0) {
            if(priceType==2)
            {
                tv_goods_details_pricing.setText("￥" + data.getTagPrice());
                tv_goods_details_goodsinfo.setText("单" +ToolString.getDoubleString(""+data.getTagPrice())+","+"数量"+mtotalNum+",金额"+ToolString.getDoubleString(""+(data.getTagPrice()*mtotalNum)));
            }else {
                tv_goods_details_pricing.setText("￥" + data.getOrderPrice());

                String discount="吊" +data.getTagPrice()+","+"折";
                if(data.getOrderPrice()!=0&&data.getTagPrice()!=0)
                    discount+=ToolString.getDoubleString(""+(data.getOrderPrice()/data.getTagPrice()))+","+"单";
                else
                    discount+= "0.00"+","+"单";
                discount+=ToolString.getDoubleString("" +data.getOrderPrice()) + "," + "数量" + mtotalNum + ",金额" + ToolString.getDoubleString("" + (data.getOrderPrice() * mtotalNum));
                tv_goods_details_goodsinfo.setText(discount);

            }
        } else {
            if(priceType==2)
            {
                tv_goods_details_pricing.setText("￥" + data.getTagPrice());
                tv_goods_details_goodsinfo.setText("单" +ToolString.getDoubleString(""+data.getTagPrice())+","+"数量"+mtotalNum+",金额"+ToolString.getDoubleString(""+(data.getTagPrice()*mtotalNum)));
            }else {
                tv_goods_details_pricing.setText("￥" + data.getExtendPrice());
                String discount="吊" +data.getTagPrice()+","+"折";
                if(data.getExtendPrice()!=0&&data.getTagPrice()!=0)
                    discount+=ToolString.getDoubleString("" + (data.getExtendPrice()/data.getTagPrice()))+","+"单";
                else
                    discount+= "0.00"+","+"单";
                discount+=ToolString.getDoubleString("" + data.getExtendPrice()) + "," + "数量" + mtotalNum + ",金额" + ToolString.getDoubleString("" + (data.getExtendPrice() * mtotalNum));
                tv_goods_details_goodsinfo.setText(discount);
            }
        }

    }
    /*******************************************************修改数字框结束***********************************************************/


    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of delete is handled, so one press removes one digit rather than two;
        // isdelete is raised around inputDelet, and returning false lets the field still process
        // the key itself.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN)// 单独处理DEL删除键方式增加键盘下键响应，设置故意变量isdelete控制键盘按下事件不删除
        {
            isdelete = true;
            inputDelet();
            isdelete = false;
            // Focus goes back to the hidden field so further key presses keep arriving here.
            et_gone_input_num.requestFocus();
        }
        return false;
    }

    private void setMinus(int minusFlag) {
        // Takes the current flag and flips it: from 0 it enters minus mode, showing the step
        // buttons as -1 to -50 in orange and the minus button white; from 1 it restores +1 to +50
        // in grey with an orange minus button. The sign actually applied comes from minusFlag in
        // the click handlers, not from the labels.
        if(minusFlag==0){
            this.minusFlag=1;
            btn_cn_minus.setBackgroundResource(R.color.white);
            btn_cn_minus.setTextColor(android.graphics.Color.parseColor("#4D4D4D"));

            btn_cn_add_1.setText("-1");
            btn_cn_add_1.setTextColor(android.graphics.Color.parseColor("#FF8C00"));
            btn_cn_add_2.setText("-2");
            btn_cn_add_2.setTextColor(android.graphics.Color.parseColor("#FF8C00"));
            btn_cn_add_5.setText("-5");
            btn_cn_add_5.setTextColor(android.graphics.Color.parseColor("#FF8C00"));
            btn_cn_add_10.setText("-10");
            btn_cn_add_10.setTextColor(android.graphics.Color.parseColor("#FF8C00"));
            btn_cn_add_50.setText("-50");
            btn_cn_add_50.setTextColor(android.graphics.Color.parseColor("#FF8C00"));
        }else{
            this.minusFlag=0;
            btn_cn_minus.setBackgroundResource(R.color.darkorange);
            btn_cn_minus.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
            btn_cn_add_1.setText("+1");
            btn_cn_add_1.setTextColor(android.graphics.Color.parseColor("#888888"));
            btn_cn_add_2.setText("+2");
            btn_cn_add_2.setTextColor(android.graphics.Color.parseColor("#888888"));
            btn_cn_add_5.setText("+5");
            btn_cn_add_5.setTextColor(android.graphics.Color.parseColor("#888888"));
            btn_cn_add_10.setText("+10");
            btn_cn_add_10.setTextColor(android.graphics.Color.parseColor("#888888"));
            btn_cn_add_50.setText("+50");
            btn_cn_add_50.setTextColor(android.graphics.Color.parseColor("#888888"));
        }
    }

    //判断点击位置是否在输入框外，是则应隐藏键盘
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // True only for an EditText when the event lies outside its rectangle in window
        // coordinates; a point on an edge counts as outside. E.g. a field at (10, 200) sized 300 ×
        // 50: a tap at (100, 220) gives false and one at (100, 260) gives true; null and other
        // views give false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public boolean hideSoftInput(View view) {
        // Returns the result of hideSoftInputFromWindow, or false if any exception is thrown, for
        // example when view is null.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);//强制隐藏键盘
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput(){
        // The hidden field is focused before the keyboard is toggled so keystrokes reach its
        // text-change and key handlers; the soft-input mode pans the window and asks for the
        // keyboard to stay visible.
        et_gone_input_num.requestFocus();
        et_gone_input_num.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
