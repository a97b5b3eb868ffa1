package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.RetailPriceplan;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;

import com.google.zxing.BarcodeFormat;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.decoding.CaptureShopRetailActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Retail order detail screen. It implements SurfaceHolder.Callback because the camera preview in
 * scancode_preview can only start once its surface exists, which is tracked through hasSurface.
 */
public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.include_shopretail_setup)
    View include_shopretail_setup;

    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;//扫码方式选择
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;

    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;//show摄像头默认是隐藏的
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;//摄像头闪光灯切换
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;//摄像头关闭
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;//摄像头  打开扫码设置

    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;

    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;                //导入表格
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;             //配送仓库
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;                   //业务员
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.ll_member)
    FrameLayout ll_member;                //会员
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.ll_event)
    FrameLayout ll_event;                //门店活动
    @BindView(R.id.tv_event)
    TextView tv_event;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;                //备注
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;      //顶部搜索框布局
    @BindView(R.id.tv_no_show)
    TextView tv_no_show;                 //不显示海量数据

    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_cardid)
    TextView tv_cardid;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_integralToAmount)
    TextView tv_integralToAmount;

    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;

    /**
     * Message codes for mMyHandler. Each value must stay distinct, or one reply would be handled
     * as another.
     */
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_PRICE_SAOMIAO = 11;
    private ArrayList<RetailPriceplan> retailPriceplanResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private BarcodeGetListRequest barcodeGetListRequest;
    private Activity mContext;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private int tagPriceRule; // 标签价阶梯
    /**
     * Starts at -1, before any delivery warehouse has been chosen.
     */
    private int warehouseId = -1; // 配送仓库
    private boolean barcode = false;//是否是扫描进入
    private boolean barcodeIn = false;//条码枪方式
    private int getId = 0;//type id
    private int type = 0;
    private int getIds = -1;//配送仓库
    private String realName;
    private String createTime;
    private String creator;
    private int userId;
    private int ordetype;
    private ArrayList<Integer> lengths;
    private int currentPosition = -1;
    int creatorId;//创建人编号
    private boolean isTuikuan = false;
    private ShopRetailModResponse retailMod;
    private MyHandler mMyHandler;
    private String ticketId;
    private String vipCardId;
    int ifOpenLight = 0;
    String paySerialId;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private int supplierId;
    private PaymentTicketRequest paymentTicketRequest;
    private String saleDeliveryId;
    /**
     * Result codes returned to this screen. The three values must differ so the payment, member
     * scan and refund outcomes can be told apart.
     */
    public static final int SHOUKUAN_RESULTCODE = 98;//收款成功后
    public static final int SHOUKUAN_RESULTCODE2 = 97;//会员扫码
    public static final int TUIKUAN_RESULTCODE = 99;//退款成功后
    //相机
    private boolean isOpenCamera = false;

    private CaptureShopRetailActivityHandler handler;
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * MediaPlayer volume runs from 0.0 to 1.0, so the beep plays at one tenth of full volume.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;
    String cuzhijine;//储值支付金额  使用的积分
    String transfer;//转账支付
    String diyongquanjine;//抵用券支付
    private String shoukuandanhao;//收款单号
    private double xiaMount;

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinding after each play lets the same prepared player be started again from the
            // beginning for the next scan.
            mediaPlayer.seekTo(0);
        }
    };

    private boolean change = false;//是否是修改模式

    //item删除功能
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Reads the width from a dimension resource so it is converted to pixels for the
            // screen density.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem scanItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_color_bottom)
                    .setImage(R.drawable.home1)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // This is the only item, so it is always reported as menuPosition 0 on the right side.
            rightMenu.addMenuItem(scanItem);// 添加菜单到右侧。
        }
    };

    //item的点击事件
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            // Closes the swiped row first, so it does not stay open behind the dialog or after
            // cancelling.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
            AlertDialog.Builder dialog = new AlertDialog.Builder(ShopRetailDetailActivity.this);
            // Inflated with a null parent because the dialog supplies the parent once setView is
            // called.
            final View inflate = LayoutInflater.from(ShopRetailDetailActivity.this).inflate(R.layout.dialog_user_set_up2, null);
            TextView tagPrice = inflate.findViewById(R.id.tv_tagprice);
            TextView preSaleDate = inflate.findViewById(R.id.tv_min_shoudanriqi);
            TextView determine = inflate.findViewById(R.id.tv_com);
            TextView cancel = inflate.findViewById(R.id.tv_calloutAmount);
            // Back or an outside tap dismisses the dialog without deleting anything, the same as
            // the cancel button.
            dialog.setCancelable(true);
            dialog.setView(inflate);
            final AlertDialog dialogBuilder = dialog.create();
            // The window feature has to be requested before the dialog shows its content, so this
            // must stay ahead of show().
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // The shared dialog layout is reused here, and its date field is given the delete
            // prompt instead.
            preSaleDate.setText("删除 \n");
            determine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses before changing the list, so the dialog is gone whichever branch
                    // runs.
                    dialogBuilder.dismiss();
                    //第一个菜单。
                    if (menuPosition == 0) {
                        // Uses the position captured when the menu was tapped. The full
                        // notifyDataSetChanged then rebinds every row, so the positions shown
                        // afterwards match the shortened list.
                        mInvoiceProductLsit.remove(adapterPosition);
                        mInvoiceProductAdapter.notifyDataSetChanged();
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    };

}
