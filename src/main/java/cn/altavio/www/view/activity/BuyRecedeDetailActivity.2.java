package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private boolean barcode;
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * -1 means no supplier has been set yet.
     */
    private int supplierId = -1;
    /**
     * -1 until a list entry is tapped.
     */
    private int currentPosition = -1;
    private BuyRecedeModRequest buyRecedeModRequest;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private MyHandler mMyHandler;
    private int packId = 1;//选择的箱号        默认1
    private List<CharSequence> choiceCharList;//箱号集合


    /*
    * 商品详情商品列表条目item点击回调
    * */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View viewroot, int position) {
            // The position is kept in a field because the network callback reads it later; a
            // second tap before the first response arrives changes which entry that response
            // fills.
            currentPosition = position;

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                            commodityInfo(StaticHelper.kTicketType_BuyRecedes + "",
                                    buyRecedeModRequest.getWarehouseId() + "",
                                    buyRecedeModRequest.supplierId + "",
                                    mInvoiceProductLsit.get(currentPosition).getCommodityId() + "",
                                    "0", "" + buyRecedeModRequest.isProp),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            // A ret of 2 with this errcode ends the session: the server message is
                            // stored under "showErrorMsg", the activity stack is cleared down to
                            // the top one, and that activity starts LoginActivity and finishes
                            // itself. The else branch handles every other response.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent2 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent2);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    mInvoiceProductLsit.get(currentPosition).price = response.data.costPrice;
                                    mInvoiceProductLsit.get(currentPosition).setBuyType(buyRecedeModRequest.recedeType);//建单选的下单方式
                                    mInvoiceProductLsit.get(currentPosition).setCostPrice(response.data.getCostPrice());//成本价
                                    mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(response.data.getBuyoutPrice());//买断价
                                    mInvoiceProductLsit.get(currentPosition).setProxyPrice(response.data.getProxyPrice());//代销价
                                    mInvoiceProductLsit.get(currentPosition).setRetailPrice(response.data.getRetailPrice());//零售价
                                    mInvoiceProductLsit.get(currentPosition).setExtendPrice(response.data.getExtendPrice());
                                    mInvoiceProductLsit.get(currentPosition).setExchangePrice(response.data.getExchangePrice());//换货价
                                    mInvoiceProductLsit.get(currentPosition).setWholesalePrice(response.data.getWholesalePrice());//批发价
                                    mInvoiceProductLsit.get(currentPosition).setOrderPrice(response.data.getOrderPrice());//下单价
                                    mInvoiceProductLsit.get(currentPosition).setSupplyPrice(response.data.getSupplyPrice());//供货价
                                    mInvoiceProductLsit.get(currentPosition).setPictures(response.data.getPictures());
                                    mInvoiceProductLsit.get(currentPosition).setColors(response.data.getColors());
                                    mInvoiceProductLsit.get(currentPosition).setSizes(response.data.getSizes());
                                    mInvoiceProductLsit.get(currentPosition).tagPrice = response.data.tagPrice;
                                    // Colors whose dataState is not 1 are dropped, so the grid
                                    // built below has one row per remaining color and one cell per
                                    // size, each cell starting at zero quantity with "0/0".
                                    ArrayList<Color> colors = new ArrayList<>();//只保留dataState为1的颜色
                                    for (int n = 0; n < response.data.getColors().size(); n++) {
                                        if (response.data.getColors().get(n).dataState == 1)
                                            colors.add(response.data.getColors().get(n));
                                    }
                                    mInvoiceProductLsit.get(currentPosition).setColors(colors);
                                    ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities2 = new ArrayList<>();
                                    for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren2 = new ArrayList<>();

                                        for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                            dataEntityChildren2.add(new DetailOrderCardListViewSource.
                                                    DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId, 0, 0, "0/0"));
                                        }
                                        dataEntities2.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId,
                                                dataEntityChildren2, 0, -1, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                                    }
                                    // Existing quantities, buy type and price are copied onto the
                                    // fresh grid by matching colorId, then size cells are matched
                                    // by sizeId. A color or size no longer offered by the server
                                    // is lost; a new one keeps its zero values.
                                    for (int dataid = 0; dataid < dataEntities2.size(); dataid++) {
                                        for (int dataidchild = 0; dataidchild < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); dataidchild++) {
                                            if (dataEntities2.get(dataid).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).colorId) {
                                                dataEntities2.get(dataid).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).quantity);
                                                dataEntities2.get(dataid).buyType=mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).buyType;
                                                dataEntities2.get(dataid).price=mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).price;
                                                for (int i = 0; i < dataEntities2.get(dataid).getDataEntities().size(); i++) {
                                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).getDataEntities().size(); j++) {
                                                        if (dataEntities2.get(dataid).getDataEntities().get(i).sizeId ==
                                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).getDataEntities().get(j).sizeId) {
                                                            // The existing child object itself replaces the
                                                            // placeholder, so edits made through the new grid
                                                            // reach the same child instance the old entry held.
                                                            dataEntities2.get(dataid).getDataEntities().set(i, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).getDataEntities().get(j));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities2);
                                    mInvoiceProductLsit.get(currentPosition).setTag(false);
                                    sourceContact(response.data.contacts, mInvoiceProductLsit.get(currentPosition));
                                    Intent intent = new Intent();
                                    intent.setClass(BuyRecedeDetailActivity.this, InvoiceColorNumActivity.class);
                                    // The entry is passed as Serializable under "de"; "id" 2 is
                                    // sent with the return id under the "saleDeliveryId" key.
                                    intent.putExtra("de", ((Serializable) mInvoiceProductLsit.get(currentPosition)));
                                    intent.putExtra("saleDeliveryId", buyRecedeModRequest.buyRecedeId);
                                    intent.putExtra("id", 2);

                                    // Skipped when InvoiceColorNumActivity is already on top, so a
                                    // repeated tap does not open a second editor. Request code 7
                                    // identifies the result of this editor.
                                    if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                        startActivityForResult(intent, 7);
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, BuyRecedeDetailActivity.this));
        }

        @Override
        public void onItemLongClick(View view1, int position) {

        }
    };

    // 列表条目右侧的删除菜单
    private SwipeMenuCreator refundSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The delete item is 60dp wide; height -1 makes it fill the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            swipeRightMenu.addMenuItem(new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red).setImage(R.drawable.ic_action_delete)
                    .setText("删除").setTextColor(-1).setWidth(width).setHeight(-1));
        }
    };
    private boolean isscancode = true;
    private long lastClickTime = 0L;
    private Handler mHandler = new Handler();
    private boolean isOpenCamera = false;
    int ifOpenLight = 0;


    @OnClick(R2.id.btn_scanview_close)
    void btn_scanview_closeOnclick(){
        include_invoice_scancode.setVisibility(View.GONE);
        // The form scrolls back to the top once the scan panel is hidden.
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);
    }

    @OnClick(R2.id.iv_show_barcode)
    void iv_show_barcode(){
        // The last recorded barcode is copied back into the input so it can be confirmed again.
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    @OnClick(R2.id.btn_scan_sure)
    void btn_scan_sureOnclick(){
         // The "barcode" preference is reread on every confirm so a changed reverse-scan setting
         // applies to this lookup.
         barcode = ToolFile.getBoolean("barcode", false);
        // Blank or whitespace-only input shows a message instead of a lookup; non-blank input is
        // passed untrimmed.
        if (!et_scancode.getText().toString().trim().equals("")) {

            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    @OnClick(R2.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
// 条码的长度    (通用 三码+ 四码 +五码   多选一码      多选一反扫)
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_yishouma.setChecked(newlengths.get(4) != -1);
        // Reverse scan follows the stored "barcode" flag rather than newlengths; this field is
        // only refreshed when the confirm button is pressed.
        cb_camera_reverse_scan.setChecked(barcode);
        ArrayList<Integer> needGetLength = new ArrayList<>();

        // Only active lengths are sent with barcode requests. When none is active, checkshow2 runs
        // and the request lengths stay as they were.
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                needGetLength.add(newlengths.get(i));
            }
        }
        if (needGetLength.size() == 0) {
            checkshow2();
        } else {
            barcodeGetListRequest.setLengths(needGetLength);

        }

    }


    @OnClick(R2.id.ll_invoice_pinpai)
    void ll_invoice_pinpaiOnclick() {
        // The numbers passed to PopMenuView (11 here, 10 for season, 8 for year) are the values
        // mMyHandler receives to tell the menus apart.
        PopMenuView popMenuView = new PopMenuView(this, mbrandlist, mMyHandler, 11, 2);
        popMenuView.showAsDropDown(ll_invoice_pinpai);
    }

    /*
    * 季节筛选
    * */
    @OnClick(R2.id.ll_invoice_season_type)
    void ll_invoice_season_typeOnclick() {
        ArrayList<PopEntity> mseason = new ArrayList<>();
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType type : seaSonResponse) {
                PopEntity entity = new PopEntity(type.getDescription() + "", type.value);
                // The season matching the order's current season is flagged so the menu shows it
                // as selected; with no season data an empty menu is still shown.
                if (type.value == buyRecedeModRequest.season) {//检测季节
                    entity.flag = true;
                }
                mseason.add(entity);
            }
        }
        PopMenuView popMenuView1 = new PopMenuView(this, mseason, mMyHandler, 10, 1);
        popMenuView1.showAsDropDown(tv_invoice_season_type);
    }

    @OnClick(R2.id.ll_invoice_set_year)
    void ll_invoice_set_yearOnclick() {
        ArrayList<PopEntity> yearPop = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year year : yearResponse) {
                PopEntity entity = new PopEntity(year.getYear() + "", year.getYear());
                // The same rule applies to years: the order's current year is marked, and an empty
                // menu appears when no year data has loaded.
                if (year.getYear() == buyRecedeModRequest.years) {
                    entity.flag = true;//年份标志位
                }
                yearPop.add(entity);
            }
        }
        PopMenuView popMenuViewtwo = new PopMenuView(this, yearPop, mMyHandler, 8, 1);
        popMenuViewtwo.showAsDropDown(tv_invoice_year_type);
    }

    /*
     * 重新定义箱号
     * */
    @OnClick(R2.id.btn_redefine)
    void btn_redefineOnclick() {
        // Nothing is shown until the box list has been filled.
        if (choiceCharList == null) {
            return;
        }
        // Choice 0 stands for all boxes and sets packId to -1; any other choice uses its index as
        // the box number, so the list is expected to hold "all" first and then boxes 1, 2, 3 in
        // order.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this).setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialog, which) -> {
            if (which == 0) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = which;
                btn_redefine.setText(which + "");
            }
            dialog.dismiss();
        });
        builder.setPositiveButton("新建箱", (dialog, which) -> {
            // The new box number equals the current list size; with "all" plus boxes 1 and 2 (size
            // 3) the new box is 3, which keeps index and box number equal.
            int typeNum = choiceCharList.size();
            choiceCharList.add(typeNum + "");
            packId = typeNum;
            btn_redefine.setText(typeNum + "");
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.create().show();
    }
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<Integer> newlengths;//(通用 三码+ 四码 +五码   多选一码     反扫码)
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Rewinding after each play lets the same player sound the next beep from the start.
            mp.seekTo(0);
        }
    };

    @BindView(R2.id.btn_redefine)
    Button btn_redefine;//重新定义箱号


    @BindView(R2.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;                  //品牌的选择


    @BindView(R2.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;                  //年份的选择
    @BindView(R2.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;                //季节的选择


    @BindView(R2.id.et_scancode)
    EditText et_scancode;                           //条码输入
    @BindView(R2.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;                 //条码记录


    @BindView(R2.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;                   //相机扫码    通用码
    @BindView(R2.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;                  //相机扫码    三码
    @BindView(R2.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;                   //相机扫码    四码
    @BindView(R2.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;                   //相机扫码    五码
    @BindView(R2.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;                    //多选一码
    @BindView(R2.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;                 //反扫码


    @BindView(R2.id.include_invoice_setup)
    View include_invoice_setup;                     //重新定义条码
    @BindView(R2.id.include_invoice_cameraview)
    View include_invoice_cameraview;                //相机界面
    @BindView(R2.id.include_invoice_scancode)
    View include_invoice_scancode;                  //相机扫码初始界面
    @BindView(R2.id.v_show_cameraview)
    View v_show_cameraview;                         //相机扫码界面初始化

    @BindView(R2.id.sv_invoice)
    ScrollView sv_invoice;//开票界面

    @BindView(R2.id.iv_show_barcode)
    ImageView iv_show_barcode;  //显示条码记录

}
