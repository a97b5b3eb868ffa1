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
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleRecedeDetailActivity extends BaseActivity implements
        TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    //扫码选择
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;//季节
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;//年份
    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;//品牌
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;//客户类型
    @BindView(R.id.btn_redefine)
    Button btn_redefine;
    @BindView(R.id.et_scancode)
    EditText et_scancode; //扫码实时录入
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record; //最后一次扫码出来的条码
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode; //条码显示
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;

    private SaleRecedeModRequest saleRecedeModRequest;
    private int warehouseId = -1;
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;

    private boolean prop = false;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private int currentPosition = -1;

    private MyHandler mMyHandler;
    private int packId = 1;//箱号从第一箱开始
    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<Integer> newlengths;//存放码制
    private boolean barcode;
    private List<CharSequence> choiceCharList;

    // Loads the commodity info of the tapped row, rebuilds its color/size grid keeping the
    // quantities already entered, then opens the color/size entry screen.
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            currentPosition = position;
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(
                            "" + StaticHelper.kTicketType_SaleRecedes,
                            "" + saleRecedeModRequest.warehouseId,
                            "" + saleRecedeModRequest.suppcustId,
                            "" + mInvoiceProductLsit.get(currentPosition).getCommodityId(),
                            "0",
                            "" + prop),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<CommodityResponse> t) {
                                    if (t.ret == 2 && t.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().
                                                    startActivity(mIntent);
                                            MyApplication.getInstance().getActivityTop().
                                                    finish();
                                        }
                                    } else if (t.errcode == 0) {
                                        DetailOrderCardListViewSource product = mInvoiceProductLsit.get(currentPosition);
                                        product.price = t.data.costPrice;
                                        product.setBuyType(saleRecedeModRequest.recedeType);
                                        product.setCostPrice(t.data.getCostPrice());
                                        product.setBuyoutPrice(t.data.getBuyoutPrice());
                                        product.setProxyPrice(t.data.getProxyPrice());
                                        product.setRetailPrice(t.data.getRetailPrice());
                                        product.setExtendPrice(t.data.getExtendPrice());
                                        product.setExchangePrice(t.data.getExchangePrice());
                                        product.setWholesalePrice(t.data.getWholesalePrice());
                                        product.setOrderPrice(t.data.getOrderPrice());
                                        product.setSupplyPrice(t.data.getSupplyPrice());
                                        product.setPictures(t.data.getPictures());
                                        product.setColors(t.data.getColors());
                                        product.setSizes(t.data.getSizes());
                                        product.tagPrice = t.data.tagPrice;

                                        // only colors with dataState 1 are kept
                                        ArrayList<Color> colorList = new ArrayList<>();
                                        for (int i = 0; i < t.data.getColors().size(); i++) {
                                            Color color = (Color) t.data.getColors().get(i);
                                            if (color.dataState == 1) {
                                                colorList.add(color);
                                            }
                                        }
                                        product.setColors(colorList);

                                        ArrayList<DetailOrderCardListViewSource.DataEntity> newDataEntityList = new ArrayList<>();
                                        for (int i = 0; i < product.colors.size(); i++) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> newchi = new ArrayList<>();
                                            for (int j = 0; j < product.sizes.size(); j++) {
                                                newchi.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(product.sizes.get(j).sizeId, 0, 0, "0/0"));
                                            }
                                            newDataEntityList.add(new DetailOrderCardListViewSource.DataEntity(product.colors.get(i).colorId, newchi, 0, -1, getPrice(product), 0));
                                        }

                                        // carry over what was already entered for matching colors and sizes
                                        for (int i = 0; i < newDataEntityList.size(); i++) {
                                            DetailOrderCardListViewSource.DataEntity newEntity = newDataEntityList.get(i);
                                            for (int j = 0; j < product.getDataEntities().size(); j++) {
                                                DetailOrderCardListViewSource.DataEntity oldEntity =
                                                        (DetailOrderCardListViewSource.DataEntity) product.getDataEntities().get(j);
                                                if (newEntity.colorId == oldEntity.colorId) {
                                                    newEntity.setQuantity(oldEntity.quantity);
                                                    newEntity.buyType = oldEntity.buyType;
                                                    newEntity.price = oldEntity.price;
                                                    for (int k = 0; k < newEntity.getDataEntities().size(); k++) {
                                                        for (int m = 0; m < oldEntity.getDataEntities().size(); m++) {
                                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren newChild =
                                                                    (DetailOrderCardListViewSource.DataEntity.DataEntityChildren) newEntity.getDataEntities().get(k);
                                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren oldChild =
                                                                    (DetailOrderCardListViewSource.DataEntity.DataEntityChildren) oldEntity.getDataEntities().get(m);
                                                            if (newChild.sizeId == oldChild.sizeId) {
                                                                newEntity.getDataEntities().set(k, oldChild);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        product.setDataEntities(newDataEntityList);
                                        product.setTag(true);
                                        sourceContact(t.data.contacts, product);

                                        Intent intent = new Intent();
                                        intent.setClass(SaleRecedeDetailActivity.this, InvoiceColorNumActivity.class);
                                        intent.putExtra("de", (Serializable) product);
                                        intent.putExtra("saleDeliveryId", saleRecedeModRequest.saleRecedeId);
                                        intent.putExtra("name", tv_customer_type.getText().toString());
                                        intent.putExtra("customerId", saleRecedeModRequest.suppcustId);
                                        intent.putExtra("id", 5);
                                        intent.putExtra("showpirce", 1);
                                        startActivityForResult(intent, 9);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }, SaleRecedeDetailActivity.this));
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    };

    private long lastClickTime = 0L;
    private Handler mHandler = new Handler();
    int yishoumaIndex = 0;
    int yishoumaSize = 0;
    private boolean isOpenCamera = false;
    int ifOpenLight = 0;

    // rewinds the beep sound once it has finished playing
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.seekTo(0);
        }
    };

    @OnClick(R.id.ll_invoice_pinpai)
    void ll_invoice_pinpaiOnclick() {
        new PopMenuView(this, mbrandlist, mMyHandler, 11, 2)
                .showAsDropDown(ll_invoice_pinpai);
    }

    @OnClick(R.id.ll_invoice_season_type)
    void ll_invoice_season_typeOnclick() {
        ArrayList<PopEntity> mSeasonsList = new ArrayList<>();

        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType ot : seaSonResponse) {
                PopEntity pe = new PopEntity(ot.getDescription() + "", ot.value);
                if (ot.value == saleRecedeModRequest.season) {
                    pe.flag = true;
                }
                mSeasonsList.add(pe);

            }
        }

        new PopMenuView(this, mSeasonsList, mMyHandler, 10, 1)
                .showAsDropDown(tv_invoice_season_type);
    }

    @OnClick(R.id.ll_invoice_set_year)
    void ll_invoice_set_yearOnclick() {
        ArrayList<PopEntity> mYearList = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year j : yearResponse) {
                PopEntity pe = new PopEntity(j.getYear() + "", j.getYear());
                if (j.getYear() == saleRecedeModRequest.years) {
                    pe.flag = true;
                }
                mYearList.add(pe);

            }
        }

        new PopMenuView(this, mYearList, mMyHandler, 8, 1).showAsDropDown(tv_invoice_year_type);

    }

    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);
    }

    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
    	
        if (choiceCharList == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(
                choiceCharList.toArray(new CharSequence[choiceCharList.size()]),
                -1,
                (di, i) -> {
                    if (i == 0){
                    	packId = -1;
                    	btn_redefine.setText("全部");
                    }else{
                    	packId = i;//选择箱号
                        btn_redefine.setText(i + "");
                    }
                   
                    di.dismiss();
                })
                .setPositiveButton("新建箱", (di, i) -> {
                    int z = choiceCharList.size();
                    choiceCharList.add(choiceCharList.size() + "");
                    packId = z;
                    btn_redefine.setText(z + "");
                })
                .setNegativeButton("取消", (di, i) -> {

                })
                .create().show();
    }

    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);

        isOpenCamera = true;
        goScanCode();

        cb_camera_comm_code.setChecked(!(newlengths.get(0) == -1));
        cb_camera_three_code.setChecked(!(newlengths.get(1) == -1));
        cb_camera_four_code.setChecked(!(newlengths.get(2) == -1));
        cb_camera_five_code.setChecked(!(newlengths.get(3) == -1));
        cb_camera_yishouma.setChecked(!(newlengths.get(4) == -1));

        cb_camera_reverse_scan.setChecked(barcode);

        ArrayList<Integer> xList = new ArrayList<>();
        for (int j = 0; j < newlengths.size(); j++) {
            if (!(newlengths.get(j) == -1)) {
                xList.add(newlengths.get(j));
            }
        }

        if (xList.size() == 0) {
            checkshow2();
        } else {
            barcodeGetListRequest.setLengths(xList);
        }

    }

    private boolean isscancode = true;

    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        barcode = ToolFile.getBoolean("barcode", false);
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }

    }

}
