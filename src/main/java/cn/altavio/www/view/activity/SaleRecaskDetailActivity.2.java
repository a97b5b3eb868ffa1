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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售退货表详情
 */

public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;//存储详单

    private int customerId = -1;//用户id



    private boolean prop = false;
    private int currentPosition = -1;//当前操作的popsition
    private String rebate = "";//折扣

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            currentPosition = position;
            // The response callback reads currentPosition when the reply arrives, not when the row
            // was tapped, so every row update below goes to whatever position the field holds at
            // that moment.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_SaleRecask + "", "0", saleRecedeModRequest.customerId + "", mInvoiceProductLsit.get(currentPosition).getCommodityId() + "", "0", prop + ""), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                @Override
                public void onNext(GlobalResponse<CommodityResponse> response) {
                    // Only this exact ret and errcode pair leaves the screen. It saves the server
                    // message under "showErrorMsg", clears the activity stack down to the top
                    // activity, and opens LoginActivity from that activity. The null check stops
                    // this if no activity is left.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        // Any other nonzero errcode only shows the server message, and the row
                        // stays as it was.
                        if (response.errcode == 0) {
                            // price is first set to the cost price. Later, each color entry gets
                            // its price from getPrice(), and colors already on the row keep their
                            // old price.
                            mInvoiceProductLsit.get(currentPosition).price = response.data.costPrice;
                            mInvoiceProductLsit.get(currentPosition).setBuyType(saleRecedeModRequest.recedeType);//默认的购买类型
                            //将数据源赋值到详情
                            mInvoiceProductLsit.get(currentPosition).setCostPrice(response.data.getCostPrice());
                            mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(response.data.getBuyoutPrice());
                            mInvoiceProductLsit.get(currentPosition).setProxyPrice(response.data.getProxyPrice());
                            mInvoiceProductLsit.get(currentPosition).setRetailPrice(response.data.getRetailPrice());
                            mInvoiceProductLsit.get(currentPosition).setExtendPrice(response.data.getExtendPrice());
                            mInvoiceProductLsit.get(currentPosition).setExchangePrice(response.data.getExchangePrice());
                            mInvoiceProductLsit.get(currentPosition).setWholesalePrice(response.data.getWholesalePrice());
                            mInvoiceProductLsit.get(currentPosition).setOrderPrice(response.data.getOrderPrice());
                            mInvoiceProductLsit.get(currentPosition).setSupplyPrice(response.data.getSupplyPrice());
                            mInvoiceProductLsit.get(currentPosition).setPictures(response.data.getPictures());
                            // The full color list set here is replaced a few lines below by the
                            // filtered list. Anything built after that point sees only colors
                            // whose dataState is 1.
                            mInvoiceProductLsit.get(currentPosition).setColors(response.data.getColors());
                            mInvoiceProductLsit.get(currentPosition).setSizes(response.data.getSizes());
                            mInvoiceProductLsit.get(currentPosition).tagPrice=response.data.tagPrice;
                            //整理正常的颜色
                            ArrayList<Color> colors = new ArrayList<>();//正常的
                            // Only colors with dataState 1 are kept. If no color passes, the row
                            // ends up with an empty grid.
                            for (int i = 0; i < response.data.getColors().size(); i++) {
                                if (response.data.getColors().get(i).dataState == 1) {
                                    colors.add(response.data.getColors().get(i));
                                }
                            }
                            mInvoiceProductLsit.get(currentPosition).setColors(colors);
                            //创建容器--颜色，尺寸，未封装数据
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                            // This builds a fresh color-by-size grid with zero quantities and
                            // "0/0" for every size. For example, 2 active colors and 3 sizes give
                            // 2 entries with 3 children each.
                            for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                //总体颜色的产品
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                    //渲染当前颜色下的尺寸集合
                                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                            mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId/*尺寸id*/,
                                            0,
                                            0,
                                            "0/0"));
                                }
                                dataEntities.add(new DetailOrderCardListViewSource.DataEntity(
                                        mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId/*颜色id*/,
                                        dataEntityChildrens,/*所有尺寸集合*/
                                        0,
                                        -1,
                                        getPrice(mInvoiceProductLsit.get(currentPosition)),
                                        0));
                            }
                            //原来的dataEntities赋值给新的dataEntities
                            for (int i = 0; i < dataEntities.size(); i++) {
                                // Old entries are matched by colorId, and their quantity, buyType
                                // and price carry over. An old color that is no longer active has
                                // no slot and is dropped. For example, with old colors A and B and
                                // new colors A and C, A keeps its data, C starts at zero and B is
                                // lost.
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {//比较颜色id是否一致
                                        //赋值给颜色数量和颜色价格
                                        dataEntities.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).buyType;
                                        dataEntities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;

                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l).sizeId) { //比较尺码是否一致
                                                    // A matching old size child object replaces the
                                                    // placeholder itself, not just its values. A size
                                                    // that no longer exists is dropped.
                                                    dataEntities.get(i).getDataEntities().set(k, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            //封装数据
                            mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities);
                            // The tag is set only after the grid is rebuilt, so the row counts as
                            // loaded from the server.
                            mInvoiceProductLsit.get(currentPosition).setTag(true);
                            //重新处理contact相关
                            sourceContact(response.data.contacts, mInvoiceProductLsit.get(currentPosition));

                            //跳转到颜色数量页面
                            Intent intent = new Intent();
                            intent.setClass(SaleRecaskDetailActivity.this, InvoiceColorNumActivity.class);
                            // The row is passed as a Serializable extra. The result for request
                            // code 9 has to be merged back into the list.
                            intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                            intent.putExtra("saleDeliveryId", saleRecedeModRequest.saleRecaskId);
                            intent.putExtra("name", tv_customer_type.getText().toString());
                            intent.putExtra("customerId", saleRecedeModRequest.customerId);
                            intent.putExtra("id", 13);
                            intent.putExtra("showpirce", 1);
                            startActivityForResult(intent, 9);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, SaleRecaskDetailActivity.this));
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    };

    /*======================================扫码录单对话框========================================*/
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;//输入条码  关闭
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;//摄像头的view
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;//动态显示摄像头的view
    @BindView(R.id.et_scancode)
    EditText et_scancode;//条码输入的EditText
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;//扫码的类型  选择
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;//扫码的类型   选择
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;//扫码的类型  选择
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;//扫码的类型  选择
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;//扫码的类型  选择
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;//输入条码的一条记录
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;//填入上一条条码记录
    /*======================================扫码录单对话框========================================*/
    /*======================================分箱对话框========================================*/
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;//分箱对话框
    @BindView(R.id.btn_redefine)
    Button btn_redefine;//箱号选择的按钮
    /*======================================分箱对话框========================================*/
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;//顶部scrollview
    private List<CharSequence> choiceCharList;//添加箱号
    private int packId = 1;//当前选中的箱号
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;//客户


    /**
     * 点击“折扣”
     */
    @OnClick(R.id.tv_rabate)
    void tv_rabateOnclick() {
        // The dialog opens with the last accepted discount. Before any entry, that is the empty
        // string.
        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(SaleRecaskDetailActivity.this, rebate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("修改单据折扣");

        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                // This local rebate hides the field of the same name. The field is only written
                // after the value passes the numeric check.
                String rebate = dialog.getEt_dialog_remark().getText().toString().trim();
                if (rebate.equals("")) {
                    // An empty input counts as 0. At or below 1 it is a discount rate, so every
                    // price becomes 0.
                    rebate = "0";
                }
                if (!ToolString.isNumericzidai(rebate)) {
                    Toast.makeText(SaleRecaskDetailActivity.this, "请输入正确折扣", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    double rebate2 = Double.parseDouble(rebate);
                    // The field keeps the parsed double as text, so an input of "0.80" is shown as
                    // "0.8" the next time the dialog opens.
                    SaleRecaskDetailActivity.this.rebate = "" + rebate2;
                    show(rebate2);
                }
            }
        });
        dialog.show();
    }


    // 不大于1时按吊牌价打折，否则直接作为单价
    private void show(double rebate) {
        if (rebate <= 1) {
            for (DetailOrderCardListViewSource de1 : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> tempstrs = de1.getDataEntities();
                double price = de1.tagPrice * rebate;
                for (DetailOrderCardListViewSource.DataEntity t : tempstrs) {
                    t.price = price;
                }
                // The amount uses the row quantity, not the sum of the color quantities.
                de1.amount = de1.quantity * price;
            }
        } else {
            for (DetailOrderCardListViewSource de1 : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> tempstrs = de1.getDataEntities();
                de1.amount = de1.quantity * rebate;
                for (DetailOrderCardListViewSource.DataEntity t : tempstrs) {
                    t.price = rebate;
                }
            }
        }
        // The list is redrawn once, after all rows are updated.
        refresh();
    }

    //输入条码-关闭
    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {
        include_invoice_scancode.setVisibility(View.GONE);

        //scrollview  上移
        sv_invoice.fullScroll(View.FOCUS_UP);//上移
    }


    /**
     * 分箱   新建箱号/选择箱号
     */
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        // Nothing opens until the box list is set up.
        if (choiceCharList == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialog, which) -> {
            // Choice 0 stands for all boxes and is stored as packId -1. Any other choice stores
            // its index as the box number.
            if (which == 0) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = which;
                btn_redefine.setText(which + "");
            }
            dialog.dismiss();
        }).setPositiveButton("新建箱", (dialog, which) -> {

            // A new box is numbered by the current list size. For example, a list of "all", "1"
            // and "2" has size 3, so it adds "3" and selects it. The new box is selected without
            // using the choice list.
            int i = choiceCharList.size();
            choiceCharList.add(i + "");
            btn_redefine.setText(i + "");
            packId = i;
        }).setNegativeButton("取消", (dialog, which) -> {

        }).create().show();

    }


    /**
     * 填入上一条条码记录
     */
    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    /**
     * 扫码录单
     */
    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        // The camera view is shown and the manual barcode and packing panels are hidden before
        // scanning starts.
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;//若开启了
        goScanCode();//开始进入扫码页面
        // The first four newlengths entries are linked, in order, to the four length checkboxes,
        // and -1 means that length is turned off. The list must hold at least four entries.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        // Only the enabled lengths are sent with the barcode query. For example, [8, -1, 13, -1]
        // sends [8, 13].
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1)
                newlengths2.add(newlengths.get(i));
        }

        // If every length is turned off, the request lengths are not changed here.
        if (newlengths2.size() == 0) {
            checkshow2();
        } else {
            barcodeGetListRequest.setLengths(newlengths2);
        }
    }


    //输入条码确定
    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        // The reverse-scan flag is read again from storage before each manual query, so a change
        // saved elsewhere takes effect.
        barcode = ToolFile.getBoolean("barcode", false);
        // The emptiness check uses trimmed text, but the untrimmed text is what gets sent.
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    //条码查询请求
    private BarcodeGetListRequest barcodeGetListRequest;
    //条码长度设置
    private ArrayList<Integer> newlengths;
    //单据修改请求
    private SaleRecaskModRequest saleRecedeModRequest;


    /**
     * true means barcodes are scanned in reverse. The matching checkbox is set from this flag when
     * scanning opens.
     */
    private boolean barcode = false;//条码是否反扫


    private boolean isscancode = true;//条码是否走正常扫码 还是长按扫码
    private long lastClickTime = 0;//用来计算button长按锁定的时间


    //扫码----------开始
    private Handler mHandler = new Handler();

    private boolean isOpenCamera = false;//是否显示了摄像头

    int ifOpenLight = 0;//手电筒是否打开

    //提示音播放完毕后回到开头
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinding after each play lets the next beep start from the beginning without
            // reloading the sound.
            mediaPlayer.seekTo(0);
        }
    };
}
