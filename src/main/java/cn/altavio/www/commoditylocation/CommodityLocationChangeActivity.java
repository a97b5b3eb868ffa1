/*
 * Lets the user move goods between two shelf locations. It collects a down-shelf location and
 * warehouse, an up-shelf location and warehouse, and a list of product rows, then sends them all
 * in one CommodityLocationMod request. Product rows come from keyword tips under the search field,
 * from bracketed text typed or scanned into that field, and from camera scans; the last two
 * resolve a barcode through barcodelist, and every path ends in add. Typed codes go through a
 * queue that a 300 ms io-thread poller hands to the main-thread handler one at a time. Warehouses
 * load in doBusiness, onActivityResult routes picker and scanner replies by request code, and
 * destroy stops the poller.
 */
package cn.altavio.www.commoditylocation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ComlocUpAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.barcode.adapter.GoodsTipsAdapter;
import cn.altavio.www.barcode.model.CodeModels;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.commoditylocation.modle.CommodityLocationMod;
import cn.altavio.www.commoditylocation.modle.ModelsBean;
import cn.altavio.www.feature.createbill.event.CreateBillScanSpeechEvent;
import cn.altavio.www.feature.qrcode.QrcodeActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.DialogListSelectShow;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class CommodityLocationChangeActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_spsm)
    ImageView iv_spsm;
    @BindView(R.id.iv_ssm)
    ImageView iv_ssm;
    @BindView(R.id.iv_xsm)
    ImageView iv_xsm;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_warename)
    TextView tv_warename;
    @BindView(R.id.tv_warename2)
    TextView tv_warename2;
    @BindView(R.id.et_locationname)
    EditText et_locationname;
    @BindView(R.id.et_locationname2)
    EditText et_locationname2;
    @BindView(R.id.smRecyclerView)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_good)
    ListView lv_good;

    /**
     * Rows shown in the recycler. Each row holds one commodity in one colour plus its own size
     * list, where flag 1 marks a size to move. initRecyclerview creates it and hands it to the
     * adapter; add, removeProduct and the click handlers then change it in place.
     */
    private ArrayList<CodeModels> productList;

    /**
     * Holds only warehouses whose isReail is true, filled by getWarehouseInfo. Both warehouse
     * pickers do nothing while it is null or empty.
     */
    private List<WarehouseResponse> mWarehouseResponseList;
    private ComlocUpAdapter mAdapter;
    /**
     * Keyword query reused for every tip lookup. adapter fills the session fields and page 1 of
     * size 10 once, and getGoodsInfoTipsByWords changes only keyword before each request.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * Tip rows under the search field. initData2 replaces its contents on success, while clearing
     * the field or calling hideSoftInput empties it.
     */
    private ArrayList<CommodityResponse> mGoodsInfoTipsList;
    /**
     * Subscriber of the latest keyword lookup, kept so the next lookup can call onCancelProgress
     * on it before replacing it.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    private GoodsTipsAdapter goodsTipsAdapter;


    /**
     * Opens this screen for a result with request code 1, but only when it is not already the top
     * activity, so repeated calls do not stack a second copy.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CommodityLocationChangeActivity.class);
        if (!(MyApplication.getInstance().getActivityTop() instanceof CommodityLocationChangeActivity)) {
            activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Runs on the main thread. Message code 0 carries one barcode string that the poller took off
     * the scan queue, and passes it to barcodelist. Other codes and null payloads are ignored.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null)
                return false;
            switch (msg.what) {
                // 0：处理一个扫描到的条码
                case 0: {
                    String mapstring = (String) msg.obj;
                    if (mapstring != null)
                        barcodelist(mapstring);
                    break;
                }
            }
            return false;
        }
    });
    /**
     * The poller sets this when it takes a barcode. It is cleared by barcodelist's reply handling
     * or its doOnError, and by the poller itself if taking the item throws.
     */
    private boolean iscode = false;

    /**
     * Camera scan for the up-shelf location. Reply code 4 writes the result into et_locationname2,
     * which bt_add sends as upLocationName.
     */
    @OnClick(R.id.iv_xsm)
    void iv_xsm() {
        Intent intent2 = new Intent(this, QrcodeActivity.class);
        startActivityForResult(intent2, 4);
    }

    /**
     * Camera scan for the down-shelf location. Reply code 1 writes the result into
     * et_locationname, which bt_add sends as downLocationName.
     */
    @OnClick(R.id.iv_ssm)
    void iv_ssm() {
        Intent intent2 = new Intent(this, QrcodeActivity.class);
        startActivityForResult(intent2, 1);
    }

    /**
     * Camera scan for a product barcode. Reply code 2 passes it straight to barcodelist, without
     * going through the poller queue.
     */
    @OnClick(R.id.iv_spsm)
    void iv_spsm() {
        Intent intent2 = new Intent(this, QrcodeActivity.class);
        startActivityForResult(intent2, 2);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_comlocachange;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Sets up the toolbar, the tip list and the product list. It then installs input handling:
     * bracket stripping on both location fields, Enter handling and queueing on the search field,
     * and the polling subscription that drains the queue.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_center.setText("修改货架");
        tv_save.setText("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both helpers run before the listeners below are attached, because those listeners use
        // commodityListRequest2, goodsTipsAdapter and mAdapter, which these calls create.
        adapter();
        initRecyclerview();

        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusableInTouchMode(true);
        et_locationname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public synchronized void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() > 0 && s.startsWith("(") && s.endsWith(")")) {
                    String barcode = editable.subSequence(1, editable.length() - 1).toString();
                    et_locationname.setText(barcode);

                }
            }
        });
        et_locationname2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public synchronized void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() > 0 && s.startsWith("(") && s.endsWith(")")) {
                    String barcode = editable.subSequence(1, editable.length() - 1).toString();
                    et_locationname2.setText(barcode);

                }
            }
        });
        et_search_goods_info.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On key down, Enter is consumed after a 100 ms sleep. On key up, any non-empty
                // text that is not a full bracketed code gets the no-match speech event and
                // dialog. The text is then selected so the next input replaces it.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return true;
                        } else if (event.getAction() == KeyEvent.ACTION_UP) {
                            //输入完成，开始读取输入内容
                            String condition = et_search_goods_info.getText().toString();
                            if (condition.length() > 0) {
                                if (!condition.startsWith("(") || !condition.endsWith(")")) {
                                    EventBus.getDefault().post(new CreateBillScanSpeechEvent("无对应款号"));
                                    AlertDialog dialog = new AlertDialog.Builder(getContext())
                                            .setMessage("无对应款号")
                                            .setPositiveButton("确定", null)
                                            .create();
                                    dialog.show();
                                    et_search_goods_info.selectAll();
                                }
                            }
                            return true;

                        }
                }
                return false;
            }
        });

        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public synchronized void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() > 0 && s.startsWith("(") && s.endsWith(")")) {
                    String barcode = editable.subSequence(1, editable.length() - 1).toString();
                    if (mBarcodeHandleList == null) {
                        mBarcodeHandleList = new ArrayList<>();
                    }
                    mBarcodeHandleList.add(barcode);
                    et_search_goods_info.setText("");
                } else {

                    if (ToolString.isNoBlankAndNoNull(s)) {
                        if (!s.startsWith("(")) {
                            iv_search_et_clear.setVisibility(View.VISIBLE);
                            // 按关键字查询商品提示
                            getGoodsInfoTipsByWords(s);
                        }
                    } else {
                        iv_search_et_clear.setVisibility(View.GONE);
                        lv_good.setVisibility(View.GONE);
                        if (mGoodsInfoTipsList != null)
                            mGoodsInfoTipsList.clear();
                    }
                }
            }
        });
        // Polls the scan queue every 300 ms on an io thread and hands at most one barcode at a
        // time to the main-thread handler. The iscode flag is set here and cleared only after
        // barcodelist gets a success or error reply or fails, so scans are looked up in arrival
        // order and never overlap.
        scanSubscription = Observable.interval(0, 300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> {
            if ((mBarcodeHandleList != null && mBarcodeHandleList.size() != 0) && !iscode) {
                iscode = true;
                try {
                    // The head is read and then removed in two steps. The catch below clears
                    // iscode, so an exception here does not leave the poller waiting forever.
                    String str = mBarcodeHandleList.get(0);
                    mBarcodeHandleList.remove(0);
                    if (str != null) {
                        //开始下一步动作
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = str;
                        handler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    iscode = false;
                }

            }
        });

    }

    /**
     * Scan queue. The search-field watcher adds to its tail on the main thread, and the io-thread
     * poller removes from its head.
     */
    private ArrayList<String> mBarcodeHandleList = new ArrayList<>();
    /**
     * Handle of the polling interval, ended in destroy.
     */
    private Subscription scanSubscription;

    /**
     * Down-shelf warehouse. getWarehouseInfo preselects the first retail warehouse, and reply code
     * 3 replaces it.
     */
    private int warehouseId = 0;
    /**
     * Up-shelf warehouse. Only reply code 5 sets it, and bt_add refuses to submit while it is
     * still 0.
     */
    private int warehouseId2 = 0;

    /**
     * Builds the picker entries from the retail warehouses, setting flag on the one whose id
     * matches warehouseId2. It then opens SelectAvtivity with request code 5.
     */
    @OnClick(R.id.tv_warename2)
    void tv_warename2() {
        if (mWarehouseResponseList != null && !mWarehouseResponseList.isEmpty()) {
            List<PopEntity> mBeans = new ArrayList<>();
            for (WarehouseResponse warehouseResponse : mWarehouseResponseList) {
                PopEntity popEntity = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
                if (warehouseResponse.warehouseId == warehouseId2) {
                    popEntity.flag = true;
                }
                mBeans.add(popEntity);
            }
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("mlist", (ArrayList) mBeans);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 5);
        }
    }

    /**
     * Same picker for the down-shelf warehouse, flagging the entry matching warehouseId and using
     * request code 3.
     */
    @OnClick(R.id.tv_warename)
    void tv_warename() {
        if (mWarehouseResponseList != null && !mWarehouseResponseList.isEmpty()) {
            List<PopEntity> mBeans = new ArrayList<>();
            for (WarehouseResponse warehouseResponse : mWarehouseResponseList) {
                PopEntity popEntity = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
                if (warehouseResponse.warehouseId == warehouseId) {
                    popEntity.flag = true;
                }
                mBeans.add(popEntity);
            }
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("mlist", (ArrayList) mBeans);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Checks inputs in a fixed order and shows only the first failing message: up-shelf name,
     * down-shelf name, up-shelf warehouse, then at least one selected size. The down-shelf
     * warehouse is not checked here; it is the preselected or picked warehouseId, which is 0 if no
     * retail warehouse loaded.
     */
    @OnClick(R.id.bt_add)
    void bt_add() {
        if (et_locationname2.getText().toString().equals("")) {
            ToastManage.s(getContext(), "请输入上架货架名称");
        } else {
            if (et_locationname.getText().toString().equals("")) {
                ToastManage.s(getContext(), "请输入下架货架名称");
            } else {
                if (warehouseId2 == 0) {
                    ToastManage.s(getContext(), "请选择上架仓库");
                } else {
                    codeModels = getBack();

                    if (codeModels.size() == 0) {
                        ToastManage.s(getContext(), "请选择商品尺码数据");
                    } else {
                        CommodityLocationMod mod = new CommodityLocationMod();
                        mod.upLocationName = et_locationname2.getText().toString();
                        mod.upWarehouseId = warehouseId2;
                        mod.downLocationName = et_locationname.getText().toString();
                        mod.downWarehouseId = warehouseId;
                        mod.models = codeModels;
                        // clientCategory 4, the app version and the stored sp_user_session id are
                        // set the same way on every request this screen sends.
                        mod.clientCategory = 4;
                        mod.clientVersion = ToolSysEnv.getVersionName();
                        mod.sessionId = ToolFile.getString("sp_user_session");
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityLocationMod(mod), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalResponse) {
                                // The same reply rule is repeated in every request here. When ret
                                // is 2 and errcode is 3020508, msg is stored under showErrorMsg,
                                // removeToTop is called, and LoginActivity is opened from the
                                // then-top activity, which is finished. errcode 0 is success, and
                                // any other code shows msg in a toast.
                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (globalResponse.errcode == 0) {
                                    // On success, RESULT_OK goes back to the activity that opened
                                    // this screen through start.
                                    setResult(RESULT_OK, new Intent());
                                    finish();
                                } else {
                                    ToastManage.s(getContext(), globalResponse.msg);
                                }
                            }
                        }, getContext()));
                    }
                }
            }
        }
    }

    /**
     * Selection list last built by getBack. bt_add rebuilds it on each submit.
     */
    private ArrayList<ModelsBean> codeModels = null;

    /**
     * Flattens the rows into one ModelsBean per size with flag 1, carrying the row's commodity id
     * and its current colour id. Example: a row with S flag 1 and M flag 0, plus a row with L flag
     * 1, gives two beans. Rows with every size deselected add nothing, so an empty result means
     * nothing is selected.
     */
    private ArrayList<ModelsBean> getBack() {
        codeModels = new ArrayList<>();

        productList.size();
        for (CodeModels codeModel : productList) {
            for (Size size : codeModel.sizes) {
                if (size.flag == 1) {
                    ModelsBean modelsBean = new ModelsBean();
                    modelsBean.commodityId = codeModel.CommodityID;
                    modelsBean.colorId = codeModel.ColorID;
                    modelsBean.sizeId = size.sizeId;
                    codeModels.add(modelsBean);
                }
            }
        }
        return codeModels;
    }

    /**
     * Loads all warehouses, keeps those with isReail set, and preselects the first one as the
     * down-shelf warehouse. If none qualify, warehouseId stays 0 and both pickers stay inactive.
     */
    private void getWarehouseInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (null != MyApplication.getInstance().getActivityTop()) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mWarehouseResponseList = new ArrayList<>();
                    ArrayList<WarehouseResponse> mwrl = new ArrayList<>(response.data);
                    for (WarehouseResponse warehouseResponse : mwrl) {
                        if (warehouseResponse.isReail)
                            mWarehouseResponseList.add(warehouseResponse);
                    }

                    // Only the down-shelf side gets a default; the up-shelf side must be picked by
                    // the user.
                    if (mWarehouseResponseList.size() != 0) {
                        warehouseId = mWarehouseResponseList.get(0).warehouseId;
                        tv_warename.setText(mWarehouseResponseList.get(0).warehouseName);
                    }

                } else {
                    ToastManage.s(getContext(), response.msg);
                }
            }
        }, getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 5:
                    // The picked entry's title fills the label, and its id becomes the warehouse
                    // id sent by bt_add.
                    PopEntity popEntity2 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popEntity2 != null) {
                        tv_warename2.setText(popEntity2.getTitle());
                        warehouseId2 = popEntity2.id;
                    }
                    break;
                case 4:
                    String code = data.getStringExtra("result");
                    if (code != null) {
                        if (code.length() > 0 && code.startsWith("(") && code.endsWith(")")) {
                            code = code.subSequence(1, code.length() - 1).toString();

                        }
                        et_locationname2.setText(code);
                    }
                    break;
                case 3:
                    PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popEntity != null) {
                        tv_warename.setText(popEntity.getTitle());
                        warehouseId = popEntity.id;
                    }
                    break;

                case 2:
                    String result = data.getStringExtra("result");
                    barcodelist(result);
                    break;
                case 1:
                    // code is the variable declared in case 4. Switch cases share one scope, so
                    // here it is only reassigned.
                    code = data.getStringExtra("result");
                    if (code != null) {
                        if (code.length() > 0 && code.startsWith("(") && code.endsWith(")")) {
                            code = code.subSequence(1, code.length() - 1).toString();

                        }
                        et_locationname.setText(code);
                    }
                    break;
            }
    }

    /**
     * Looks up one barcode with fixed settings: lengths 0, 3, 4 and 5; zero warehouse, price plan
     * and supplier ids; and the BuyStorages ticket type. Each matched commodity goes through add,
     * and an empty match shows the no-match toast. doOnError clears iscode when the call itself
     * fails.
     */
    private void barcodelist(String s) {
        BarcodeGetListRequest request2 = new BarcodeGetListRequest();
        request2.clientCategory = 4;
        request2.clientVersion = ToolSysEnv.getVersionName();
        request2.sessionId = ToolFile.getString("sp_user_session");
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(0);
        integers.add(3);
        integers.add(4);
        integers.add(5);
        request2.setLengths(integers);
        request2.setBarcode(s);
        request2.setWarehouseId(0);
        request2.setPriceplanId(0);
        request2.setSuppcustId(0);
        request2.setTicketType(StaticHelper.kTicketType_BuyStorages);


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(request2).doOnError(throwable -> iscode = false), new

                ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            ArrayList<BarcodeGetListResponse> barcodeGetListResponseList = globalResponse.data;
                            if (barcodeGetListResponseList != null && barcodeGetListResponseList.size() != 0) {
                                for (BarcodeGetListResponse barcodeGetListResponse : barcodeGetListResponseList) {
                                    add(barcodeGetListResponse.commodity);
                                }
                            } else {
                                ToastManage.s(CommodityLocationChangeActivity.this, "无对应款号");
                            }
                            // The search field is emptied and refocused whether or not anything
                            // matched, so the next scan starts in a clean field. Clearing iscode
                            // lets the poller send the next queued code.
                            et_search_goods_info.setText("");
                            et_search_goods_info.requestFocus();
                            et_search_goods_info.setFocusableInTouchMode(true);
                            iscode = false;
                        } else {
                            et_search_goods_info.setText("");
                            et_search_goods_info.requestFocus();
                            et_search_goods_info.setFocusableInTouchMode(true);
                            iscode = false;
                            ToastManage.s(CommodityLocationChangeActivity.this, globalResponse.msg);
                        }
                    }
                }, this));
    }


    /**
     * Returns productList, creating an empty list first if it is still null.
     */
    public ArrayList<CodeModels> getProductList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    /**
     * Lists the colour names of one row; for rows made by add, these are only colours with
     * dataState 1. Picking one writes that colour's name and id into the row, so getBack sends the
     * new colour id. A picked index beyond the list is ignored.
     */
    private void showcolors(int position) {
        //弹出对话框
        ArrayList<Color> colors = productList.get(position).colors;
        ArrayList<String> colors2 = new ArrayList<>();
        for (Color color : colors) {
            colors2.add(color.colorName);
        }

        DialogListSelectShow dialog = new DialogListSelectShow(this,
                colors2,
                new DialogListSelectShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(String name, DialogListSelectShow dialogListSelectShow, int position2) {
                        dialogListSelectShow.dismiss();
                        if (position2 >= colors.size()) {
                            return;
                        }
                        productList.get(position).colorname = colors.get(position2).colorName;
                        productList.get(position).ColorID = colors.get(position2).colorId;
                        mAdapter.notifyDataSetChanged();
                    }
                });
        dialog.setmTitleTextView("选择颜色");
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Creates productList and gives it to ComlocUpAdapter. Tapping a row opens the colour dialog.
     * Tapping a size toggles its flag: 0 becomes 1, and any other value becomes 0.
     */
    private void initRecyclerview() {
        productList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is added only when no decoration exists, so a repeated call does not stack
        // dividers.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());
        }
        mAdapter = new ComlocUpAdapter(this, productList, new ComlocUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (position >= getProductList().size()) {
                    return;
                }
                showcolors(position);
            }


            @Override
            public void onItemChidrenClick(View view, int position, int chpsition) {

                if (position >= getProductList().size()) {
                    return;
                }

                ArrayList<Size> sizes = productList.get(position).sizes;
                if (chpsition >= sizes.size()) {
                    return;
                }

                if (sizes.get(chpsition).flag == 0) {
                    productList.get(position).sizes.get(chpsition).flag = 1;
                    mAdapter.notifyDataSetChanged();
                } else {
                    productList.get(position).sizes.get(chpsition).flag = 0;
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Every row gets one right-side delete item, with its width taken from dimen_60 and full
        // row height.
        mRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        });
        updateSwipeMenu(true);
    }

    //滑动菜单的点击事件
    protected void updateSwipeMenu(boolean autoLoad) {
        // Passing true installs a handler that asks for confirmation before removeProduct deletes
        // the swiped row. Passing false removes the handler.
        if (autoLoad) {
            mRecyclerView.setSwipeMenuItemClickListener((closeable, adapterPosition, menuPosition, direction) -> {
                androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getContext())
                        .setMessage("确定删除么？")
                        .setPositiveButton("确定", (dialog1, which) -> removeProduct(adapterPosition))
                        .setNegativeButton("取消", null)
                        .create();
                dialog.show();
            });
        } else {
            mRecyclerView.setSwipeMenuItemClickListener(null);
        }
    }

    /**
     * Removes a row only when the position is in range, then closes the open swipe menu. The
     * adapter is notified in both cases.
     */
    private void removeProduct(int position) {
        if (position < getProductList().size()) {
            getProductList().remove(position);
            if (mRecyclerView != null)
                mRecyclerView.smoothCloseMenu();
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Prepares keyword lookup: the reusable request, the tip list and its adapter. Picking a tip
     * hides the list and adds that commodity through add, the same path barcode matches take.
     */
    private void adapter() {

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
        mGoodsInfoTipsList = new ArrayList<>();
        goodsTipsAdapter = new GoodsTipsAdapter(this, mGoodsInfoTipsList);
        lv_good.setAdapter(goodsTipsAdapter);
        lv_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (goodsTipsAdapter.getItem(position) == null)
                    return;
                CommodityResponse mGoodsInfo = (CommodityResponse) goodsTipsAdapter.getItem(position);
                lv_good.setVisibility(View.GONE);
                add(mGoodsInfo);


            }
        });
    }

    /**
     * Expands one commodity into one row per colour whose dataState is 1. Each row gets the sizes
     * whose dataState is 1, all with flag 1, so every size starts selected. Rows are inserted at
     * index 0, so the last colour ends up on top. Example: colours red 1, blue 0, green 1 and
     * sizes S 1, M 1, L 0 give rows green then red, each with S and M; left unchanged, getBack
     * turns these into four beans.
     */
    private void add(CommodityResponse mGoodsInfo) {
        ArrayList<Color> colors2 = new ArrayList<>();
        ArrayList<Color> colors = mGoodsInfo.colors;
        int size = colors.size();
        for (int i = 0; i < size; i++) {
            if (colors.get(i).dataState == 1)
                colors2.add(colors.get(i));
        }

        for (Color color : colors2) {
            ArrayList<Size> sizes = mGoodsInfo.sizes;
            ArrayList<Size> sizes2 = new ArrayList<>();
            int size2 = sizes.size();
            for (int j = 0; j < size2; j++) {
                if (sizes.get(j).dataState == 1) {
                    // Each row gets a new Size object, so toggling a size in one row leaves the
                    // same size in the commodity's other rows untouched.
                    Size size3 = new Size();
                    size3.sizeName = sizes.get(j).sizeName;
                    size3.sizeId = sizes.get(j).sizeId;
                    size3.flag = 1;
                    sizes2.add(size3);
                }
            }
            CodeModels codeModels = new CodeModels();
            codeModels.pictures = mGoodsInfo.pictures;
            if (mGoodsInfo.commodityExt != null)
                codeModels.components = mGoodsInfo.commodityExt.components;
            codeModels.sizes = sizes2;
            codeModels.CommodityID = mGoodsInfo.commodityId;
            codeModels.commodityName = mGoodsInfo.commodityName;
            codeModels.styleNumber = mGoodsInfo.styleNumber;
            codeModels.colors = colors2;
            codeModels.ColorID = color.colorId;
            codeModels.colorname = color.colorName;
            // A commodity with no active colour adds no row, but the adapter is still notified
            // below.
            getProductList().add(0, codeModels);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears search focus, hides and empties the tips, then hides the keyboard for the given
     * view's window. It returns the input manager's result, or false if that call throws.
     */
    public boolean hideSoftInput(View view) {
        et_search_goods_info.clearFocus();
        lv_good.setVisibility(View.GONE);
        if (mGoodsInfoTipsList != null)
            mGoodsInfoTipsList.clear();
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hides this layout and opens the keyboard on the search field.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Focuses the search field, toggles the keyboard, and sets the window so the keyboard is shown
     * with pan adjustment.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // 软键盘可见，窗口平移以露出输入框
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    /**
     * Emptying the field fires the search watcher, which hides the clear icon and the tips.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
    }


    /**
     * 根据关键字查询商品信息
     */
    private void getGoodsInfoTipsByWords(String words) {

        // Only keyword changes between lookups; paging stays at page 1 with size 10. The list view
        // is refreshed with the current tips at once, and fresh results arrive later in
        // initData2's onNext.
        commodityListRequest2.keyword = words;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        goodsTipsAdapter.updateListView(mGoodsInfoTipsList);
        lv_good.setVisibility(View.VISIBLE);
    }
    /**
     * Creates a new subscriber for the keyword query and sends the request. A successful reply
     * replaces the tip rows with the returned data.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (null != MyApplication.getInstance().getActivityTop()) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {

                    // Clearing and refilling keeps the same list object that goodsTipsAdapter was
                    // built with, so notifyDataSetChanged shows the new rows.
                    mGoodsInfoTipsList.clear();
                    mGoodsInfoTipsList.addAll(globalResponse.data);
                    goodsTipsAdapter.notifyDataSetChanged();
                } else {
                    ToastManage.s(CommodityLocationChangeActivity.this, globalResponse.msg);
                }
            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public void resume() {
    }

    /**
     * Starts the warehouse load, which sets the default down-shelf warehouse.
     */
    @Override
    public void doBusiness() {
        getWarehouseInfo();
    }

    /**
     * Ends the polling interval so it stops posting queued barcodes to this screen's handler.
     */
    @Override
    public void destroy() {
        if (scanSubscription != null) {
            scanSubscription.unsubscribe();
        }
    }
}
