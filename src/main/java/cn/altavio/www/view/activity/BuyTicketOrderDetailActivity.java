/*
 * Shows the production progress of one buy ticket for one commodity, as fetched from the server.
 * start() packs the commodity id and ticket id into the intent, parseIntent() reads them back
 * inside initView(), and initView() copies them into the one request object that initData() sends.
 * When the reply succeeds, its first record fills the header views with HTML-coloured counts and
 * stage times, and a flat list of InventoryData rows fills the list view. A header row toggles
 * that list open or shut. One specific ret/errcode pair in the reply sends the user to
 * LoginActivity instead of showing data.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BuyticketorderListAdapter;
import cn.altavio.www.adapter.InventoryItemAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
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
import cn.altavio.www.view.modle.BuyReportProduceResponse;
import cn.altavio.www.view.modle.BuytichketorderetailRequest;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 下单单详情界面
 */
public class BuyTicketOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_save)
    TextView tv_save;
    //图片
    @BindView(R.id.iamgeview_show_sale_report_fddetail)
    ImageView iamgeview_show_sale_report_fddetail;

    // 年份季节
    @BindView(R.id.textview_year_fddetail)
    TextView textview_year_fddetail;
    // 品牌
    @BindView(R.id.textview_brnadname_fddetail)
    TextView textview_brnadname_fddetail;
    //品类
    @BindView(R.id.textview_category_fddetail)
    TextView textview_category_fddetail;
    // 分单Id
    @BindView(R.id.btn_fendan_fddetailid)
    TextView btn_fendan_fddetailid;
    // 制造报损
    @BindView(R.id.textview_baosun_fddetail)
    TextView textview_baosun_fddetail;
    // 面料到货
    @BindView(R.id.textview_mianliao_fddetail)
    TextView textview_mianliao_fddetail;
    /**
     * Filled with the fabric audit time only when the record reports fabric as audited; otherwise
     * it keeps the layout's own text.
     */
    @BindView(R.id.textview_mianliao_fddetailtime)
    TextView textview_mianliao_fddetailtime;
    //辅料到货
    @BindView(R.id.textview_fuliao_fddetail)
    TextView textview_fuliao_fddetail;
    /**
     * Filled with the accessory audit time only when the record reports accessories as audited.
     */
    @BindView(R.id.textview_fuliao_fddetailtime)
    TextView textview_fuliao_fddetailtime;
    // 生产状态
    @BindView(R.id.textview_shengchan_fddetail)
    TextView textview_shengchan_fddetail;
    /**
     * Set only when the ordered quantity is above 0, so an empty order shows no ticket time.
     */
    @BindView(R.id.textview_shengchan_fddetailtime)
    TextView textview_shengchan_fddetailtime;
    // 裁床
    @BindView(R.id.textview_caichuang_fddetail)
    TextView textview_caichuang_fddetail;
    /**
     * Set only when the cut quantity is above 0.
     */
    @BindView(R.id.textview_caichuang_fddetailtime)
    TextView textview_caichuang_fddetailtime;
    // 车间单据
    @BindView(R.id.textview_chejian_fddetail)
    TextView textview_chejian_fddetail;
    /**
     * Set only when the work quantity is above 0.
     */
    @BindView(R.id.textview_chejian_fddetailtime)
    TextView textview_chejian_fddetailtime;

    //款号
    @BindView(R.id.textview_stylenumber_by_fddetail)
    TextView textview_stylenumber_by_fddetail;
    // 供应商
    @BindView(R.id.textview_supplier_fddetail)
    TextView textview_supplier_fddetail;
    // 发片
    @BindView(R.id.textview_lingpian_fddetail)
    TextView textview_lingpian_fddetail;
    // 成衣入库
    @BindView(R.id.textview_ruku_fddetail)
    TextView textview_ruku_fddetail;
    /**
     * Set only when the warehoused quantity is above 0.
     */
    @BindView(R.id.textview_ruku_fddetailtime)
    TextView textview_ruku_fddetailtime;

    //发片
    @BindView(R.id.tv_lingpian_fddetail_num)
    TextView tv_lingpian_fddetail_num;
    /**
     * Shows the rows built in initData(); its footer is added in initView() before any adapter is
     * set, which older ListView versions require.
     */
    @BindView(R.id.explv_inventory_fddetail)
    ListViewInScrollView explv_inventory_fddetail;
    // 明细列表
    @BindView(R.id.ll_inventory_fddetaillist)
    LinearLayout ll_inventory_fddetaillist;
    //订单详情下拉
    @BindView(R.id.ll_show_detaillist)
    LinearLayout ll_show_detaillist;
    // 下单未入量
    @BindView(R.id.textview_unxiadan_fddetail)
    TextView textview_unxiadan_fddetail;
    /**
     * Shows the record's uncomQuantity as a blue count built in initData().
     */
    @BindView(R.id.textview_uncaichuang_fddetail)
    TextView textview_uncaichuang_fddetail;
    @BindView(R.id.textview_houdao_fddetail)
    TextView textview_houdao_fddetail;
    /**
     * Set only when the delivered quantity is above 0.
     */
    @BindView(R.id.textview_houdao_fddetailtime)
    TextView textview_houdao_fddetailtime;
    /**
     * Visibility flag for ll_inventory_fddetaillist. It starts true, so the first tap on the
     * header hides the list and the next one shows it again.
     */
    private boolean ishowdetail = true;
    private BuyticketorderListAdapter mBuyticketorderListAdapter;
    private ArrayList<BuyReportProduceResponse.BuyTicketsBean> mlist;
    /**
     * loadmore
     */
    RelativeLayout rl_footer_loadmore;
    Map<String, String> sorts;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * 请求的条件
     */
    private BuytichketorderetailRequest commodityListRequest;

    /**
     * Read from the intent by parseIntent(). It is sent in the request and also shown as the
     * ticket id text.
     */
    private String mbuyTicketId;
    /**
     * Taken from the intent with a default of 0 when the extra is absent; it is sent to the server
     * as a string.
     */
    private int mcommodityId;

    //下拉和显示
    @OnClick(R.id.ll_show_detaillist)
    void ll_show_detaillistOnclick() {
        // The flag and the visibility change together, so they stay in step however many times the
        // header is tapped.
        if (ishowdetail) {
            ishowdetail = false;
            ll_inventory_fddetaillist.setVisibility(View.GONE);
        } else {
            ishowdetail = true;
            ll_inventory_fddetaillist.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is what the image loader, the error dialog and the list adapter receive later
        // inside the network callback.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // A single space is set, so the centre title shows blank rather than any text from the
        // layout.
        tv_center.setText(" ");
        // The save action is hidden because this screen only displays data.
        tv_save.setVisibility(View.GONE);
        mlist = new ArrayList<>();

        // Inflated with a null parent, so the footer's root layout parameters are not applied
        // until the ListView adds it.
        View loadFooterView = LayoutInflater.from(this)
                .inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = loadFooterView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = loadFooterView.findViewById(R.id.load_progress_loadmore);
        // The footer's spinner stays hidden, and its text stays blank until initData() finishes
        // filling the list and sets the completion text.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = loadFooterView.findViewById(R.id.tv_loadmore_data);
        tv_loadmore_data.setText(" ");
        explv_inventory_fddetail.addFooterView(loadFooterView);

        // Must run before the request is built below, because the request copies mbuyTicketId and
        // mcommodityId from the fields this call sets.
        parseIntent();


        // Closes the screen when the toolbar navigation icon is tapped. Because it is set after
        // setToolBarBack, this listener replaces any that call installed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built once and reused by every initData() call. initData() reads this field, so it needs
        // initView() to have run first or the request is null.
        commodityListRequest = new BuytichketorderetailRequest();
        // A fixed client category value sent with every request from this screen.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // The session id comes from the stored value under the key sp_user_session.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.buyTicketId = mbuyTicketId;
        // The int is turned into text: with no extra in the intent this becomes "0".
        commodityListRequest.commodityId = mcommodityId + "";
    }

    /**
     * Entry point for other screens. The extra keys used here must match the ones parseIntent()
     * reads, or the ids arrive as null and 0.
     */
    public static void start(Context context, int commodityId, String buyTicketId) {
        Intent intent = new Intent();
        intent.setClass(context, BuyTicketOrderDetailActivity.class);
        intent.putExtra("mcommodityId", commodityId);
        intent.putExtra("mbuyTicketId", buyTicketId);
        context.startActivity(intent);
    }

    /**
     * Reads back the two extras written by start(). A missing ticket id gives null, and a missing
     * commodity id gives 0.
     */
    private void parseIntent() {
        mbuyTicketId = getIntent().getStringExtra("mbuyTicketId");
        mcommodityId = getIntent().getIntExtra("mcommodityId", 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the event is still passed on to the superclass, which
        // receives it after finish() has been requested.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {
        // Makes the single load of this screen; nothing else in the class calls initData().
        initData(true);
    }

    /**
     * 加载分单生产详情
     */
    private void initData(boolean isblock) {
        // Sends the request built in initView() through get_proschbyticket and maps the reply with
        // HttpResultFuncAll. ProgressSubscriber then gets this activity and the isblock flag,
        // which doBusiness() always passes as true. All view updates happen in onNext() below.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().get_proschbyticket(commodityListRequest)
                                .map(new HttpResultFuncAll<ArrayList<BuyReportProduceResponse>>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyReportProduceResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<BuyReportProduceResponse>> entity) {

                                // Only this exact ret/errcode pair leaves the screen. Any other
                                // reply, including ret 2 with a different errcode, falls through
                                // to the errcode check in the else branch.
                                if (entity.ret == 2 && entity.errcode == 3020508) {
                                    // The server message is saved under the key showErrorMsg
                                    // before the activity stack changes, so it outlives this
                                    // activity.
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", entity.msg);

                                    // After MyApplication.removeToTop(), whichever activity is
                                    // reported as top starts LoginActivity and then finishes. If
                                    // no top activity is reported, nothing is launched.
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(it);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }

                                } else {
                                    // errcode 0 is the only success path. An empty or null data
                                    // list leaves every view and the footer text unchanged and
                                    // shows no message.
                                    if (entity.errcode == 0) {
                                        if (entity.data != null && entity.data.size() > 0) {
                                            // Only the first record is shown; any further records
                                            // in the reply are ignored.
                                            BuyReportProduceResponse mdata = entity.data.get(0);
                                            if (mdata != null) {
                                                ArrayList<PictureResponse> mpicturesuss = mdata.getPictures();

                                                // Each count is turned into text here so it can be
                                                // placed into the HTML strings below. For example, a
                                                // quantity of 100 becomes "100".
                                                String mSupplierName = mdata.getSupplierName() + "";
                                                String mTagPrice = mdata.getTagPrice() + "";    // 吊牌价格
                                                String mQuantity = mdata.getQuantity() + "";    // 下单总数
                                                String mCutQuantity = mdata.getCutQuantity() + "";//裁剪
                                                String mUnCutQuantity = mdata.getUncutQuantity() + "";//未裁剪
                                                String mLossQuantity = mdata.getLossQuantity() + "";  //制造报损
                                                String mtakeQuanity = mdata.getTakeQuantity() + "";//领取
                                                String mUnTakeQuanity = mdata.getUntakeQuantity() + "";//未领取
                                                String mWorkdQuanity = mdata.getWorkQuantity() + "";  //做完
                                                String mUnWorkdQuanity = mdata.getUnworkQuantity() + "";  //未做
                                                String mDisQuantity = mdata.getDisQuantity() + "";//已交
                                                String mUnDisQuantity = mdata.getUndisQuantity() + "";//未交
                                                String mcomQuantity = mdata.getComQuantity() + "";//入库
                                                String mUUntcomQuantity = mdata.getUntcomQuantity() + "";  //下单未入
                                                String mUncomQuantity = mdata.getUncomQuantity() + "";//裁床未入
                                                // With a non-empty picture list, only the first
                                                // picture's URL is loaded. A null or empty list
                                                // shows the built-in no-picture drawable,
                                                // centre-cropped.
                                                if (mpicturesuss != null) {
                                                    if (mpicturesuss.size() > 0) {
                                                        String muri = mpicturesuss.get(0).url;
                                                        GlideManager.loadDefaultImage(mContext, muri, iamgeview_show_sale_report_fddetail);
                                                    } else {
                                                        GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, iamgeview_show_sale_report_fddetail);
                                                    }
                                                } else {
                                                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, iamgeview_show_sale_report_fddetail);
                                                }
                                                // Without a batch name, the line is years + "年" +
                                                // season. With one, the batch name is added to the
                                                // end, for example 2023年春 plus the batch name.
                                                if (mdata.getBatchName() == null) {
                                                    textview_year_fddetail.setText(mdata.getYears() + "年" + mdata.getSeason());
                                                } else {
                                                    textview_year_fddetail.setText(mdata.getYears() + "年" + mdata.getSeason()
                                                            + mdata.getBatchName());
                                                }
                                                textview_brnadname_fddetail.setText(mdata.getBrandName() + "");
                                                // This reads the second category entry, so a
                                                // categories list with fewer than two entries leaves
                                                // the category view as the layout set it.
                                                if (mdata.getCategories().size() > 1) {
                                                    textview_category_fddetail.setText(mdata.getCategories().get(1).getCategoryName() + "");
                                                }

                                                // Each value string mixes grey labels with red or
                                                // blue counts through font tags, and Html.fromHtml
                                                // renders them below. For example, with quantity 100
                                                // value reads 生产下单: followed by 100 in blue.
                                                String value = "生产下单: <font color=#0000FF>" + mQuantity + "</font>";
                                                // The cut and uncut counts sit side by side. For
                                                // example, 80 cut and 20 uncut show as 已裁: 80 未裁:
                                                // 20, with labels in grey and numbers in red.
                                                String value1 = "生产裁床: <font color=#999999>已裁:</font><font color=#FF0000>" + mCutQuantity + "</font>" +
                                                        "<font color=#999999>未裁:</font><font color=#FF0000>" + mUnCutQuantity + "</font>";
                                                String value2 = "制造报损: <font color=#0000FF>" + mLossQuantity + "</font>";
                                                String value3 = "发片: <font color=#999999>已领:</font><font color=#FF0000>" + mtakeQuanity + "</font>" +
                                                        "<font color=#999999>未领:</font><font color=#FF0000>" + mUnTakeQuanity + "</font>";
                                                String value4 = "制造产量: <font color=#999999>已产:</font><font color=#FF0000>" + mWorkdQuanity + "</font>" +
                                                        "<font color=#999999>未产:</font><font color=#FF0000>" + mUnWorkdQuanity + "</font>";
                                                String value5 = "后道交货: <font color=#999999>已交:</font><font color=#FF0000>" + mDisQuantity + "</font>" +
                                                        "<font color=#999999>未交:</font><font color=#FF0000>" + mUnDisQuantity + "</font>";
                                                String value6 = "成衣入库: <font color=#0000FF>" + mcomQuantity + "</font>";
                                                String value7 = "下单未入量: <font color=#0000FF>" + mUUntcomQuantity + "</font>";
                                                String value8 = "裁床未入量: <font color=#0000FF>" + mUncomQuantity + "</font>";
                                                // The style number is followed by the tag price
                                                // after a yuan sign, in red with the (吊) suffix. For
                                                // example, a price of 199 gives style number
                                                // ¥199(吊).
                                                String value9 = mdata.getStyleNumber() + " <font color=#FF0000>\u00a5" + mTagPrice + "(吊)</font>";

                                                //面料到货
                                                if (mdata.isFaudited()) {
                                                    textview_mianliao_fddetail.setText("面料到货: 已到");
                                                    textview_mianliao_fddetailtime.setText(ToolDateTime.getDateString22(mdata.getFauditTime()) + "");
                                                } else {
                                                    textview_mianliao_fddetail.setText("面料到货: 未到");
                                                }
                                                //辅料到货
                                                if (mdata.isAaudited()) {
                                                    textview_fuliao_fddetail.setText("辅料到货: 已到");
                                                    textview_fuliao_fddetailtime.setText(ToolDateTime.getDateString22(mdata.getAauditTime()) + "");
                                                } else {
                                                    textview_fuliao_fddetail.setText("辅料到货: 未到");
                                                }

                                                // Shows the ticket id received through the intent,
                                                // not a value from the server reply.
                                                btn_fendan_fddetailid.setText(mbuyTicketId + "");
                                                textview_stylenumber_by_fddetail.setText(Html.fromHtml(value9));
                                                textview_supplier_fddetail.setText(mSupplierName);
                                                textview_shengchan_fddetail.setText(Html.fromHtml(value));//生产下单
                                                // Each stage time below is gated on that stage's
                                                // count being above 0, while the count line itself
                                                // is always set.
                                                if (mdata.getQuantity() > 0) {
                                                    textview_shengchan_fddetailtime.setText(ToolDateTime.getDateString22(mdata.getTicketTime()) + "");
                                                }
                                                if (mdata.getCutQuantity() > 0) {
                                                    textview_caichuang_fddetailtime.setText(ToolDateTime.getDateString22(mdata.getCutTime()) + "");
                                                }
                                                textview_caichuang_fddetail.setText(Html.fromHtml(value1));
                                                textview_baosun_fddetail.setText(Html.fromHtml(value2));
                                                textview_lingpian_fddetail.setText(Html.fromHtml(value3));
                                                if (mdata.getWorkQuantity() > 0) {
                                                    textview_chejian_fddetailtime.setText(ToolDateTime.getDateString22(mdata.getWorkTime()) + "");
                                                }

                                                textview_chejian_fddetail.setText(Html.fromHtml(value4));
                                                if (mdata.getDisQuantity() > 0) {
                                                    textview_houdao_fddetailtime.setText(ToolDateTime.getDateString22(mdata.getDisTime()) + "");
                                                }
                                                textview_houdao_fddetail.setText(Html.fromHtml(value5));
                                                textview_ruku_fddetail.setText(Html.fromHtml(value6));
                                                if (mdata.getComQuantity() > 0) {
                                                    textview_ruku_fddetailtime.setText(ToolDateTime.getDateString22(mdata.getComTime()) + "");
                                                }

                                                textview_unxiadan_fddetail.setText(Html.fromHtml(value7));
                                                textview_uncaichuang_fddetail.setText(Html.fromHtml(value8));
                                                // The third figure is the ordered quantity minus the
                                                // untaken quantity. For example, quantity 100, taken
                                                // 70 and untaken 30 gives canAllot 70 and the text
                                                // 70/30/70.
                                                int canAllot = mdata.getQuantity() - mdata.getUntakeQuantity();
                                                tv_lingpian_fddetail_num.setText(mdata.getTakeQuantity() + "" + "/" + mdata.getUntakeQuantity() + "" + "/" + canAllot);
                                                // Rows are added in a fixed order. First come the
                                                // factory rows, or one placeholder row. Then come
                                                // seven groups of one row per colour: ordered, cut,
                                                // worked, delivered, warehoused,
                                                // ordered-not-warehoused and cut-not-warehoused.
                                                // With 3 factories and 2 colours that makes 3 + 7 ×
                                                // 2 = 17 rows.
                                                ArrayList<InventoryData> mDatalist = new ArrayList<>();

                                                // Each factory row pairs the record-wide
                                                // take/work/unwork totals with that factory's own
                                                // triple. For example, totals 70/50/20 and a factory
                                                // at 40/30/10 give a row with 70/50/20, the factory
                                                // name and 40/30/10.
                                                if (mdata.getFactories() != null && mdata.getFactories().size() > 0) {

                                                    for (int j = 0; j < mdata.getFactories().size(); j++) {
                                                        InventoryData datav = new InventoryData("发片/产出/未产", mdata.getTakeQuantity() + "" + "/" + mdata.getWorkQuantity() + "" + "/" + mdata.getUnworkQuantity() + "", mdata.getFactories().get(j).getFactoryName()
                                                                , mdata.getFactories().get(j).getTakeQuantity() + "" + "/" + mdata.getFactories().get(j).getWorkQuantity() + "" + "/" + mdata.getFactories().get(j).getUnworkQuantity() + "", null);

                                                        ArrayList<SizesEntity> mDatalists = new ArrayList<>();
                                                        // Factory rows get an empty size list rather than
                                                        // null, so the adapter always gets a list for every
                                                        // row.
                                                        datav.setSizeList(mDatalists);
                                                        mDatalist.add(datav);
                                                    }

                                                } else {
                                                    // Used when the record has no factories, so the
                                                    // factory section still has exactly one row, showing
                                                    // zero counts.
                                                    InventoryData datav = new InventoryData("发片/产出/未产", "0" + "/" + "0" + "" + "/" + "0" + "", "发片" + "null" + ""
                                                            , null, null);
                                                    ArrayList<SizesEntity> mDatalists = new ArrayList<>();
                                                    datav.setSizeList(mDatalists);
                                                    mDatalist.add(datav);
                                                }

                                                // Ordered section: one row per colour, with the
                                                // record's total order quantity, the colour name,
                                                // that colour's order quantity, and one size entry
                                                // per size from getQuantity(). For example, red 60
                                                // with S 20 and M 40 gives two size entries.
                                                for (int j = 0; j < mdata.getColors().size(); j++) {
                                                    InventoryData data = new InventoryData("生产下单", mdata.getQuantity() + ""
                                                            , mdata.getColors().get(j).getColorName(), mdata.getColors().get(j).getQuantity() + ""

                                                            , null);

                                                    ArrayList<SizesEntity> mDatalist1 = new ArrayList<>();
                                                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mdata.getColors().get(j).getSizes()) {
                                                        SizesEntity mSizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getQuantity());
                                                        mDatalist1.add(mSizesEntity);

                                                    }
                                                    data.setSizeList(mDatalist1);
                                                    mDatalist.add(data);

                                                }

                                                // Cut section: the same layout as the ordered
                                                // section, but every count comes from the cut
                                                // getters at record, colour and size level.
                                                for (int j = 0; j < mdata.getColors().size(); j++) {
                                                    InventoryData data = new InventoryData("生产裁床", mdata.getCutQuantity() + ""
                                                            , mdata.getColors().get(j).getColorName(), mdata.getColors().get(j).getCutQuantity() + ""
                                                            , null);

                                                    ArrayList<SizesEntity> mDatalist1 = new ArrayList<>();
                                                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mdata.getColors().get(j).getSizes()) {
                                                        SizesEntity mSizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getCutQuantity());
                                                        mDatalist1.add(mSizesEntity);

                                                    }
                                                    data.setSizeList(mDatalist1);
                                                    mDatalist.add(data);

                                                }

                                                // Worked section: the counts come from the
                                                // work-quantity getters at every level.
                                                for (int j = 0; j < mdata.getColors().size(); j++) {
                                                    InventoryData data = new InventoryData("生产制造", mdata.getWorkQuantity() + ""
                                                            , mdata.getColors().get(j).getColorName(), mdata.getColors().get(j).getWorkQuantity() + ""
                                                            , null);

                                                    ArrayList<SizesEntity> mDatalist1 = new ArrayList<>();
                                                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mdata.getColors().get(j).getSizes()) {
                                                        SizesEntity mSizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getWorkQuantity());
                                                        mDatalist1.add(mSizesEntity);

                                                    }
                                                    data.setSizeList(mDatalist1);
                                                    mDatalist.add(data);

                                                }

                                                // Delivered section: the counts come from the
                                                // dis-quantity getters at every level.
                                                for (int j = 0; j < mdata.getColors().size(); j++) {
                                                    InventoryData data = new InventoryData("后道交货", mdata.getDisQuantity() + ""
                                                            , mdata.getColors().get(j).getColorName(), mdata.getColors().get(j).getDisQuantity() + ""
                                                            , null);

                                                    ArrayList<SizesEntity> mDatalist1 = new ArrayList<>();
                                                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mdata.getColors().get(j).getSizes()) {
                                                        SizesEntity mSizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getDisQuantity());
                                                        mDatalist1.add(mSizesEntity);

                                                    }
                                                    data.setSizeList(mDatalist1);
                                                    mDatalist.add(data);

                                                }

                                                // Warehoused section: the counts come from the
                                                // com-quantity getters at every level.
                                                for (int j = 0; j < mdata.getColors().size(); j++) {
                                                    InventoryData data = new InventoryData("成衣入库", mdata.getComQuantity() + ""
                                                            , mdata.getColors().get(j).getColorName(), mdata.getColors().get(j).getComQuantity() + ""
                                                            , null);

                                                    ArrayList<SizesEntity> mDatalist1 = new ArrayList<>();
                                                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mdata.getColors().get(j).getSizes()) {
                                                        SizesEntity mSizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getComQuantity());
                                                        mDatalist1.add(mSizesEntity);

                                                    }
                                                    data.setSizeList(mDatalist1);
                                                    mDatalist.add(data);

                                                }

                                                // Ordered-not-warehoused section: the counts come
                                                // from the untcom-quantity getters at every level.
                                                for (int j = 0; j < mdata.getColors().size(); j++) {
                                                    InventoryData data = new InventoryData("下单未入量", mdata.getUntcomQuantity() + ""
                                                            , mdata.getColors().get(j).getColorName(), mdata.getColors().get(j).getUntcomQuantity() + ""
                                                            , null);

                                                    ArrayList<SizesEntity> mDatalist1 = new ArrayList<>();
                                                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mdata.getColors().get(j).getSizes()) {
                                                        SizesEntity mSizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getUntcomQuantity());
                                                        mDatalist1.add(mSizesEntity);

                                                    }
                                                    data.setSizeList(mDatalist1);
                                                    mDatalist.add(data);

                                                }

                                                // Cut-not-warehoused section: the counts come from
                                                // the uncom-quantity getters at every level.
                                                for (int j = 0; j < mdata.getColors().size(); j++) {
                                                    InventoryData data = new InventoryData("裁床未入量", mdata.getUncomQuantity() + ""
                                                            , mdata.getColors().get(j).getColorName(), mdata.getColors().get(j).getUncomQuantity() + ""
                                                            , null);

                                                    ArrayList<SizesEntity> mDatalist1 = new ArrayList<>();
                                                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mdata.getColors().get(j).getSizes()) {
                                                        SizesEntity mSizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getUncomQuantity());
                                                        mDatalist1.add(mSizesEntity);

                                                    }
                                                    data.setSizeList(mDatalist1);
                                                    mDatalist.add(data);

                                                }

                                                // A new adapter is made on every successful reply,
                                                // and it replaces the old one rather than adding
                                                // rows to it.
                                                InventoryItemAdapter mInventoryItemAdapter = new InventoryItemAdapter(mContext, mDatalist);
                                                explv_inventory_fddetail.setAdapter(mInventoryItemAdapter);
                                                // The footer text is set only after the list is
                                                // filled, so it stays blank when the reply was empty
                                                // or failed.
                                                tv_loadmore_data.setText("已全部加载完成");
                                            }
                                        }
                                    } else {
                                        // Any other errcode only shows the server message in a
                                        // dialog; the views keep their earlier contents.
                                        ToolDialog.setReponse(mContext, entity.msg);
                                    }
                                }
                            }
                        }, this, isblock));
    }

    private void setListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns false to BaseActivity's refresh-broadcast query. The data here is loaded only by the
     * single doBusiness() call.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        // Every @BindView id above must exist in this layout.
        return R.layout.activity_buyticketorderdetail;
    }

    @Override
    public void destroy() {
    }


    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        // 0 is never a valid Android resource id, so it cannot name a menu resource.
        return 0;
    }

}
