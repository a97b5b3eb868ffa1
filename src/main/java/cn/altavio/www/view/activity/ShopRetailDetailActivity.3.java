package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSaoMiaoCode;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.view.CaptureActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Retail ticket detail screen: scans or types barcodes to look up goods, and saves or pays the
 * ticket held in retailMod.
 */
public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    private BarcodeGetListRequest barcodeGetListRequest;
    private String saleDeliveryId;
    private int supplierId;
    private double xiaMount;
    private String ticketId;
    private int warehouseId = -1;
    private boolean barcodeIn = false;
    private boolean barcode;
    private String creator;
    int creatorId;

    @BindView(R2.id.ll_member)
    FrameLayout ll_member;
    private String realName;
    private String vipCardId;
    private int getId = 0;
    @BindView(R2.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R2.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R2.id.include_shopretail_setup)
    View include_shopretail_setup;
    @BindView(R2.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R2.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R2.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R2.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R2.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R2.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    private boolean isOpenCamera =false;

    @OnClick({R2.id.iv_shopretail_go_scancode})
    void iv_shopretail_go_scancode() {
        // Result arrives under request code 11; the camera scan screen is opened for a single
        // read.
        startActivityForResult(new Intent(this, CaptureActivity.class), 11);
    }

    @OnClick({R2.id.ll_member})
    void ll_member() {
        Intent intent1 = new Intent(this, SelectVipInfoActivity.class);
        // Request code 1 marks the member pick; the "id" extra of 1 is passed as is to the picker.
        intent1.putExtra("id", 1);
        startActivityForResult(intent1, 1);
    }

    @OnClick({R2.id.ll_scancode})
    void ll_scancodeOnclick() {
        // Shows the camera view and hides the setup panel, so only one of the two is visible while
        // scanning.
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_shopretail_setup.setVisibility(View.INVISIBLE);
        isOpenCamera =true;
        goScanCode();
        lv_invoice_product.setOnClickListener(null);
        // The reverse scan box mirrors the saved "barcode" flag; it is re-read here and again on
        // every barcode lookup.
        barcode = ToolFile.getBoolean("barcode", false);
        // A fresh request is built on each open, so earlier barcode, lengths and ids are dropped;
        // barcode() fills the barcode later.
        barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        // lengths must already be created before this runs, and the saved values must hold at
        // least four entries, or the get(0)..get(3) calls below fail.
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        // A value of -1 means that code length is switched off, so its box is left unchecked.
        cb_camera_comm_code.setChecked(lengths.get(0) != -1);
        cb_camera_three_code.setChecked(lengths.get(1) != -1);
        cb_camera_four_code.setChecked(lengths.get(2) != -1);
        cb_camera_five_code.setChecked(lengths.get(3) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        // Here all four values, including -1 ones, go to the request; barcode() later replaces
        // them with only the enabled ones.
        barcodeGetListRequest.setLengths(lengths);
        checkshow2();
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_ShopRetail);
        // retailMod must be set before the scanner opens, or these reads throw.
        barcodeGetListRequest.setWarehouseId(retailMod.warehouseId);
        barcodeGetListRequest.setPriceplanId(retailMod.priceplanId);
    }

    private ArrayList<Integer> lengths;

    @OnClick({R2.id.tv_camera_input_manual})
    void tv_camera_input_manualOnclick() {
        final InputRemarkDialog dialog = new InputRemarkDialog(this, "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("手动输入");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // Surrounding spaces are trimmed before the lookup, so a blank entry reaches
                // barcode() as "" and is refused there.
                String barcodeName = dialog.getEt_dialog_remark().getText().toString().trim();
                barcode(barcodeName);
            }
        });
        dialog.show();
    }

    /**
     * Looks up a scanned or typed barcode on the server and, by hit count, adds it, offers to
     * create it, or lets the user pick one. Expects barcodeGetListRequest and lengths to have been
     * set up by opening the scanner first.
     */
    private void barcode(String content) {
        barcode = ToolFile.getBoolean("barcode", false);
        // An empty or blank code is refused before any request, so no call is made.
        if (content.toString().trim().equals("")) {
            setReponse("条码不能为空！");
        } else {
            lengths.clear();
            lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
            // only the enabled code lengths are sent
            ArrayList<Integer> lengths2 = new ArrayList<>();
            for (int i = 0; i < lengths.size(); i++) {
                if (lengths.get(i) != -1) {
                    lengths2.add(lengths.get(i));
                }
            }
            // With every length set to -1 there is nothing to match against, so no request is sent
            // and checkshow2() runs instead.
            if (lengths2.size() == 0) {
                checkshow2();
            } else {
                barcodeGetListRequest.setLengths(lengths2);
                barcodeGetListRequest.setBarcode(content);
                // Warehouse, price plan and ticket type are set again on each lookup, so changes
                // to retailMod since the scanner opened are picked up.
                barcodeGetListRequest.setWarehouseId(retailMod.warehouseId);
                barcodeGetListRequest.setPriceplanId(retailMod.priceplanId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_ShopRetail);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                        new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                            @Override
                            public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {

                                if (response.errcode == 0) {
                                    // Exactly one hit is applied at once; none offers to create
                                    // the code; several open a pick list.
                                    if (response.data != null && response.data.size() == 1) {
                                        setBarcodeSource(response.data.get(0));
                                    } else if (response.data == null || response.data.size() == 0) {
                                        // Zero hits: a confirm dialog offers to create a barcode
                                        // for the code just looked up.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);  //先得到构造器
                                        LayoutInflater li = LayoutInflater.from(ShopRetailDetailActivity.this);
                                        View v = li.inflate(R.layout.dialog_user_set_up2, null);
                                        TextView tv_tagprice = v.findViewById(R.id.tv_tagprice);
                                        TextView tv_min_shoudanriqi = v.findViewById(R.id.tv_min_shoudanriqi);
                                        final TextView tv_com = v.findViewById(R.id.tv_com);
                                        final TextView tv_calloutAmount = v.findViewById(R.id.tv_calloutAmount);
                                        builder.setCancelable(true);
                                        builder.setView(v);
                                        final AlertDialog dialogBuilder = builder.create();
                                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        tv_min_shoudanriqi.setText("无对应款号" + " \n");
                                        tv_com.setText("立即创建");
                                        tv_calloutAmount.setText("取消");
                                        tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                            }
                                        });
                                        tv_com.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                                //创建条码
                                                Intent intent = new Intent(ShopRetailDetailActivity.this, BarcodeActivity.class);
                                                // Reads the barcode back from the request, which
                                                // holds the code that produced this empty result.
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogBuilder.show();

                                    } else {
                                        List<String> list = new ArrayList<String>();
                                        for (int i = 0; i < response.data.size(); i++) {
                                            // Each row shows supplier, style number, colour, size
                                            // and commodity name; these nested objects must be
                                            // non-null in every hit.
                                            list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                        }
                                        // The cancel row is added last, so its position equals
                                        // response.data.size().
                                        list.add("取消");

                                        AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);
                                        builder.setCancelable(true);
                                        View v = LayoutInflater.from(ShopRetailDetailActivity.this).inflate(R.layout.jc_layout_standard, null);
                                        TextView tv_title = (TextView) v.findViewById(R.id.textview_sale_date);
                                        tv_title.setText("选择条码");
                                        tv_title.setVisibility(View.VISIBLE);
                                        ListView mListView = (ListView) v.findViewById(R.id.listview_customer_add);
                                        ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(ShopRetailDetailActivity.this, list);
                                        mListView.setAdapter(adapter);
                                        builder.setView(v);
                                        final AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
                                        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // The cancel row sits at index data.size(); every
                                                // other position maps straight to the hit with the
                                                // same index.
                                                if (position == response.data.size()) {
                                                    dialog.dismiss();
                                                } else {
                                                    setBarcodeSource(response.data.get(position));
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        dialog.show();
                                    }
                                } else {
                                    setReponse(response.msg);
                                }
                            }
                        }, ShopRetailDetailActivity.this));
            }
        }


    }

    /**
     * Applies one lookup hit, branching on the error code it carries: some codes only sound an
     * alarm and show the message, some ask first, the rest add the item straight away.
     */
    private void setBarcodeSource(final BarcodeGetListResponse dataEntity2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);
        LayoutInflater li = LayoutInflater.from(ShopRetailDetailActivity.this);
        View v = li.inflate(R.layout.dialog_user_set_up2, null);
        TextView tv_tagprice = v.findViewById(R.id.tv_tagprice);
        TextView tv_min_shoudanriqi = v.findViewById(R.id.tv_min_shoudanriqi);
        final TextView tv_com = v.findViewById(R.id.tv_com);
        final TextView tv_calloutAmount = v.findViewById(R.id.tv_calloutAmount);
        final CheckBox checkBox = (CheckBox) v.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(v);
        final AlertDialog dialogAudit = builder.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This code only sounds the alarm and shows the message; the item is never added.
        if (9020401 == dataEntity2.getError().getErrcode()) {
            MediaPlayer player = MediaPlayer.create(ShopRetailDetailActivity.this, R.raw.barcode_error);
            player.start();
            setReponse(dataEntity2.getError().getMsg());
        } else if ((9020402 == dataEntity2.getError().getErrcode() && !barcode) || (9020404 == dataEntity2.getError().getErrcode())) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.barcode_error);
            player.start();
            tv_min_shoudanriqi.setText(dataEntity2.getError().getMsg() + "\n");
            tv_com.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(dataEntity2);
                }
            });
            tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == dataEntity2.getError().getErrcode()) {
            // ask before scanning a return unless return scanning is already on
            if (barcodeIn || barcode) {
                showBarcode(dataEntity2);
            } else {
                MediaPlayer player = MediaPlayer.create(this, R.raw.barcode_error);
                player.start();
                checkBox.setVisibility(View.VISIBLE);
                // The box starts from barcodeIn, which is false on this path; ticking it keeps the
                // choice for later scans so the prompt stops.
                checkBox.setChecked(barcodeIn);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_min_shoudanriqi.setText(dataEntity2.getError().getMsg() + ",是否确定扫描退货？\n");
                tv_com.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(dataEntity2);
                    }
                });
                tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling also clears the choice, even if the box was ticked, so the
                        // next return scan asks again.
                        barcodeIn = false;
                        dialogAudit.dismiss();
                    }
                });
                dialogAudit.show();
            }
        } else {
            showBarcode(dataEntity2);
        }
    }

    /**
     * Fills colour, size and style names on each row from its commodity; rows with no commodity
     * keep their values. Empty or null input does nothing.
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> result) {
        // distinct commodity ids of the result
        List<Integer> temp = new ArrayList<Integer>();

        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getCommodity() != null) {
                    result.get(i).setColorName(getColorName(result.get(i).getCommodity().getColors(), result.get(i).getColorId()));
                    result.get(i).setSizeName(getSizeName(result.get(i).getCommodity().getSizes(), result.get(i).getSizeId()));
                    result.get(i).setStyleNumber(result.get(i).getCommodity().getStyleNumber());
                }
            }
            double number = result.get(0).getQuantity();

            // Distinct ids in first-seen order: for ids 5,5,7,5,9 temp ends as [5,7,9].
            int temp_commodityid = result.get(0).getCommodityId();
            temp.add(temp_commodityid);
            for (int i = 1; i < result.size(); i++) {
                double quantity = result.get(i).getQuantity();

                int commodityId = result.get(i).getCommodityId();
                if (temp_commodityid == commodityId) {
                } else {
                    boolean is_commodityId = false;
                    for (int j = 0; j < temp.size(); j++) {
                        // Integer from the list is compared with an int, so it is unboxed and
                        // compared by value.
                        if (temp.get(j) == result.get(i).getCommodityId()) {
                            is_commodityId = true;
                            j = temp.size();
                            break;
                        }
                    }
                    if (!is_commodityId) {
                        temp_commodityid = result.get(i).getCommodityId();
                        temp.add(temp_commodityid);
                    }
                }
            }
        }
    }

    private ShopRetailModResponse retailMod;

    /**
     * Saves the ticket, then opens payment for the returned ticket id and amount; request code 97
     * is shared by both pay screens.
     */
    private void shoukuanSave(){
        // Edits an existing ticket except when getId is 0, 3, or 2 with no saleDeliveryId; those
        // cases add a new ticket instead.
        if (getId != 0 && (getId != 2 || saleDeliveryId != null) && getId != 3)
        {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailticketMod(retailMod), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    if (response.errcode == 0 && response.data != null) {
                        ticketId = response.data.retailTicketId;
                        xiaMount = response.data.amount;
                        supplierId = response.data.vipId;
                        // creator is always sent empty; only creatorId comes from the response.
                        creator = "";
                        creatorId = response.data.transactorId;
                        // An amount of zero or more goes to LakalaPayActivity; only a negative
                        // amount, such as a net refund, goes to ShopPayActivity. Both get the same
                        // extras.
                        if (xiaMount >= 0){
                            Intent intent = new Intent(ShopRetailDetailActivity.this, LakalaPayActivity.class);
                            intent.putExtra("ticketId", ticketId);
                            intent.putExtra("amount", xiaMount);
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("vipCardId", vipCardId);
                            intent.putExtra("realName", realName);
                            intent.putExtra("creator", creator);
                            intent.putExtra("creatorId", creatorId);
                            startActivityForResult(intent, 97);
                        } else {
                            Intent intent = new Intent(ShopRetailDetailActivity.this, ShopPayActivity.class);
                            intent.putExtra("ticketId", ticketId);
                            intent.putExtra("amount", xiaMount);
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("vipCardId", vipCardId);
                            intent.putExtra("realName", realName);
                            intent.putExtra("creator", creator);
                            intent.putExtra("creatorId", creatorId);
                            startActivityForResult(intent, 97);
                        }
                    } else {
                        setReponse("收款失败\n" + response.msg);
                    }
                }
            }, this));
        } else {
            if (getId == 3)
            {
                // For getId 3 the new ticket is linked to saleDeliveryId as its parent before it
                // is added.
                retailMod.parentId = saleDeliveryId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailticketAdd(retailMod), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new
                    SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    // Payment needs the returned ticket, so a success code with null data is
                    // treated as a failure here.
                    if (response.errcode == 0 && response.data !=null) {
                        ticketId = response.data.retailTicketId;
                        xiaMount = response.data.amount;
                        supplierId = response.data.vipId;
                        creator = "";
                        creatorId = response.data.transactorId;
                        if (xiaMount >= 0){
                            Intent intent = new Intent(ShopRetailDetailActivity.this, LakalaPayActivity.class);
                            intent.putExtra("ticketId", ticketId);
                            intent.putExtra("amount", xiaMount);
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("vipCardId", vipCardId);
                            intent.putExtra("realName", realName);
                            intent.putExtra("creator", creator);
                            intent.putExtra("creatorId", creatorId);
                            startActivityForResult(intent, 97);
                        } else {
                            Intent intent = new Intent(ShopRetailDetailActivity.this, ShopPayActivity.class);
                            intent.putExtra("ticketId", ticketId);
                            intent.putExtra("amount", xiaMount);
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("vipCardId", vipCardId);
                            intent.putExtra("realName", realName);
                            intent.putExtra("creator", creator);
                            intent.putExtra("creatorId", creatorId);
                            startActivityForResult(intent, 97);
                        }
                    } else {
                        setReponse("收款失败\n" + response.msg);
                    }
                }
            }, this));
        }
    }

    /**
     * Same mod/add choice as shoukuanSave, but with no payment step: on success it returns
     * RESULT_OK and closes.
     */
    private void save() {
        if (getId != 0 && (getId != 2 || saleDeliveryId != null) && getId != 3) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailticketMod(retailMod), new
                    ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // Only errcode is checked; the response data is not used on this path.
                            if (response.errcode == 0) {
                                final Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
        } else {
            if (getId == 3) {
                retailMod.parentId = saleDeliveryId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailticketAdd(retailMod), new
                    ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            if (response.errcode == 0) {
                                final Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
        }
    }
}
