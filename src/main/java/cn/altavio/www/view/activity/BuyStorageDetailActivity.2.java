package cn.altavio.www.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private int supplierId = -1;
    private int currentPosition = -1;

    private int packId = 1;
    private List<CharSequence> choiceCharList;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

    private BuyStorageModRequest buyStorageMod;

    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<Integer> newlengths;
    private boolean barcode;

    private boolean isscancode = true;
    private long lastClickTime = 0L;
    private Handler mHandler = new Handler();
    private boolean isOpenCamera = false;
    int ifOpenLight = 0;

    private final MediaPlayer.OnCompletionListener beepListener = player -> player.seekTo(0);

    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The clicked row is kept in a field because the network callback reads it later; a
            // second click before the reply arrives moves it, and the reply is then written into
            // the newer row.
            currentPosition = position;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyStorages + "", buyStorageMod.getWarehouseId() + "", buyStorageMod.supplierId + "", mInvoiceProductLsit.get(currentPosition).getCommodityId() + "", buyStorageMod.getPriceplanId() + "", buyStorageMod.isProp + ""),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            // A ret of 2 with errcode 3020508 ends the session: the message is
                            // saved under "showErrorMsg", activities above the root are cleared,
                            // and the top one is replaced by the login screen, so nothing below
                            // this branch runs.
                            if (response.ret == 2 && response.errcode==3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if (response.errcode == 0) {
                                // Both price and pcostPrice take the server's pcostPrice, so the
                                // row starts priced at that value before any per-colour price is
                                // restored below.
                                mInvoiceProductLsit.get(currentPosition).price = response.data.pcostPrice;
                                mInvoiceProductLsit.get(currentPosition).pcostPrice = response.data.pcostPrice;
                                mInvoiceProductLsit.get(currentPosition).setBuyType(buyStorageMod.buyType);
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
                                mInvoiceProductLsit.get(currentPosition).pcostPrice = response.data.pcostPrice;
                                mInvoiceProductLsit.get(currentPosition).setColors(response.data.getColors());
                                mInvoiceProductLsit.get(currentPosition).setSizes(response.data.getSizes());
                                mInvoiceProductLsit.get(currentPosition).tagPrice = response.data.tagPrice;

                                //过滤颜色的数据
                                ArrayList<Color> colors = new ArrayList<>();
                                // Only colours with dataState 1 are kept; the full list set a few
                                // lines up is overwritten here, so hidden colours never get a grid
                                // row.
                                for(int k = 0; k < response.data.getColors().size();k++){
                                    if(response.data.getColors().get(k).dataState == 1){
                                        colors.add(response.data.getColors().get(k));
                                    }
                                }
                                mInvoiceProductLsit.get(currentPosition).setColors(colors);
                                // A fresh colour-by-size grid is built with zero quantities and
                                // the "0/0" label, one cell per size for every kept colour; for 3
                                // colours and 4 sizes that is 12 empty cells.
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitys = new ArrayList<>();
                                for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId, 0, 0, "0/0");
                                        dataEntityChildrens.add(dataEntityChildren);
                                    }
                                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId, dataEntityChildrens, 0, -1,getPrice(mInvoiceProductLsit.get(currentPosition)),0);
                                    dataEntitys.add(dataEntity);
                                }
                                // Quantities already entered are carried over by matching colorId
                                // and then sizeId, so a colour or size the server no longer
                                // returns drops out, and a new one starts at zero.
                                for (int k = 0; k < dataEntitys.size(); k++) {
                                    for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i++) {
                                        if (dataEntitys.get(k).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).colorId) {
                                            dataEntitys.get(k).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).quantity);
                                            dataEntitys.get(k).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).buyType;
                                            dataEntitys.get(k).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).price;
                                            //尺码数替换
                                            for (int x = 0; x < dataEntitys.get(k).getDataEntities().size(); x++) {
                                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().size(); j++) {
                                                    if (dataEntitys.get(k).getDataEntities().get(x).sizeId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j).sizeId) {
                                                        // The old size cell object itself is put back into
                                                        // the new grid rather than copied, so edits to it
                                                        // are shared with the previous grid.
                                                        dataEntitys.get(k).getDataEntities().set(x,
                                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntitys);
                                mInvoiceProductLsit.get(currentPosition).setTag(false);
                                sourceContact(response.data.contacts,mInvoiceProductLsit.get(currentPosition));
                                //跳转到数量页面
                                Intent intent = new Intent();
                                intent.setClass(BuyStorageDetailActivity.this, InvoiceColorNumActivity.class);
                                intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                                intent.putExtra("saleDeliveryId", buyStorageMod.buyStorageId);
                                intent.putExtra("id", 1);

                                // The quantity screen opens only when it is not already on top,
                                // which stops a quick double tap from stacking two copies.
                                if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                    // Request code 9 is what the result handler must match to take
                                    // the edited row back.
                                    startActivityForResult(intent, 9);
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }

                    }, BuyStorageDetailActivity.this)
            );
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    };


    @BindView(R.id.btn_redefine)
    Button btn_redefine;
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        // The box picker needs its list; before choiceCharList is filled the button does nothing.
        if(choiceCharList == null){
            return;
        }

        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
        //列表
        dialog.setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (di, which) -> {
            // Entry 0 of the list means all boxes and is stored as packId -1; any other entry
            // stores its own index, so entry n selects box n.
            if(which == 0){
                packId =-1;   //全部
                btn_redefine.setText("全部");
            }else{
                packId = which;
                btn_redefine.setText(""+which);
            }
            di.dismiss();
        }).setPositiveButton("新建箱", (di, which) -> {
            // A new box takes the current list size as its number, so with entries "全部", "1", "2"
            // the new box is 3, and its label is appended to keep index and number equal.
            int size = choiceCharList.size();
            choiceCharList.add(""+size);
            packId = size;
            btn_redefine.setText(""+size);
        }).setNegativeButton("取消", (di, which) -> {

        }).create().show();
    }

    /**
     * Each row gets one red delete item on its right side, 60dp wide and as tall as the row.
     */
    private SwipeMenuCreator refundSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, position) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.selector_delete_red)
                .setImage(R.drawable.ic_action_delete)
                .setText("删除")
                .setTextColor(android.graphics.Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);

    };


    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick(){
        include_invoice_scancode.setVisibility(View.GONE);
        // After the scan panel closes, the form scrolls back to its top.
        sv_invoice.fullScroll(View.FOCUS_UP);
    }

    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode(){
        //按钮显示记录
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        // The camera view is shown while the typed scan panel and the setup panel are hidden but
        // keep their space.
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;

        goScanCode();
        // newlengths holds five slots in a fixed order: common, three, four, five and yishouma
        // codes; -1 marks a slot as off, and each checkbox mirrors its slot.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_yishouma.setChecked(newlengths.get(4) != -1);
        cb_camera_reverse_scan.setChecked(barcode);

        // Only switched-on lengths are sent with the barcode request; when none is on, checkshow2
        // runs instead and the request lengths stay as they were.
        ArrayList<Integer> integers = new ArrayList<>();
        for(int i=0;i<newlengths.size();i++){
            if(newlengths.get(i) != -1){
                integers.add(newlengths.get(i));
            }
        }
        if(integers.size() == 0){
            checkshow2();
        }else{
            //更改数据表示长度
            barcodeGetListRequest.setLengths(integers);
        }
    }

    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        // The reverse-scan flag is read again from storage before each submit, so a change saved
        // elsewhere applies to this scan.
        barcode = ToolFile.getBoolean("barcode",false);
        // Input that is only spaces counts as empty, but a valid code is passed on untrimmed.
        if(!et_scancode.getText().toString().trim().equals("")){
            barcode2(et_scancode.getText().toString());
        }else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

}
