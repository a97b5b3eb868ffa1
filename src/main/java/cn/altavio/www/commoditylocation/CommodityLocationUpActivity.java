/*
 * Builds a list of commodity rows (one commodity and color with a set of sizes) and posts the
 * selected sizes to a named shelf location in a chosen warehouse, either putting goods up or
 * taking them down depending on the "up" extra. Rows come from keyword suggestions, from
 * parenthesized codes typed or scanned into the search box, or from a camera scan. Box codes wait
 * in a queue that a 300 ms poll hands one at a time to the main-thread handler, then go through
 * barcodelist, setBarcodeSource, location and add. location reads the commodity's current shelf in
 * warehouseId, and add expands the commodity into rows. On save, getBack turns the selected sizes
 * into request models, and a successful post returns RESULT_OK to the caller.
 */
package cn.altavio.www.commoditylocation;

import android.annotation.SuppressLint;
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
import cn.altavio.www.commoditylocation.modle.ComLocationPost;
import cn.altavio.www.commoditylocation.modle.CommodityLocation;
import cn.altavio.www.commoditylocation.modle.CommodityLocationUp;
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

public class CommodityLocationUpActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_warename)
    TextView tv_warename;
    @BindView(R.id.et_locationname)
    EditText et_locationname;
    @BindView(R.id.xrecyle)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_spsm)
    ImageView iv_spsm;
    @BindView(R.id.iv_kwsm)
    ImageView iv_kwsm;
    @BindView(R.id.lv_good)
    ListView lv_good;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Mode flag read from the launch intent: bt_add sends to the down endpoint only when it is 1,
     * and any other value, including the default 0, goes to the up endpoint.
     */
    private int up=0;
    /**
     * True from the moment the poll takes a queued code until that code's barcode lookup ends, so
     * only one box-code lookup runs at a time.
     */
    private boolean iscode = false;
    /**
     * Handle to the interval poll started in initView; destroy unsubscribes it so ticks stop when
     * the screen goes away.
     */
    private Subscription mBarcodePollSubscription;
    /**
     * FIFO of codes with their surrounding parentheses removed; the search-box watcher appends at
     * the end on the main thread and the poll takes from index 0 on an io thread.
     */
    private ArrayList<String> mBarcodeHandleList = new ArrayList<>();
    /**
     * 搜索框
     */
    private ArrayList<CommodityResponse> mGoodsInfoTipsList;
    /**
     * Built once in adapter() with page 1 of 10; only keyword changes between suggestion searches.
     */
    private CommodityListRequest commodityListRequest2;
    private GoodsTipsAdapter goodsTipsAdapter;
    /**
     * The most recent suggestion subscriber, kept so a new keyword can cancel its progress before
     * the next request starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * Only warehouses whose isReail flag is set; stays null until the warehouse list arrives, and
     * tv_warename ignores taps while it is null or empty.
     */
    private List<WarehouseResponse> mWarehouseResponseList;
    /**
     * User name used as a prefix for per-user preference keys, so a user named u1 stores the
     * choice under "u1warehouseId" and "u1warehouseName".
     */
    String name;
    /**
     * Starts this screen for result with request code 1, but not when the activity already on top
     * is an instance of this class, so repeated calls do not stack copies; the caller gets
     * RESULT_OK after a successful save.
     */
    public static void start(Activity activity, int up) {
        Intent starter = new Intent(activity, CommodityLocationUpActivity.class);
        starter.putExtra("up", up);
        if (!(MyApplication.getInstance().getActivityTop() instanceof CommodityLocationUpActivity)) {
            activity.startActivityForResult(starter, 1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_comlocaup;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        // Missing extra defaults to 0, which is the up mode.
        up = getIntent().getIntExtra("up", 0);
        tv_save.setText("");
        name = ToolFile.getString("sp_user_name");
        tv_center.setText(up == 0 ? "上货架" : "下货架");
        mToolbar.setNavigationOnClickListener(v -> finish());
        adapter();
        initRecyclerview();
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusableInTouchMode(true);

        // Handles the Enter key from a keyboard or scanner: the down press is consumed after a 100
        // ms pause, and on release any text still in the box is checked. A wrapped code like
        // "(123)" has already been queued and cleared by the watcher below, so it arrives here
        // empty and nothing happens.
        et_search_goods_info.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    String sn = et_search_goods_info.getText().toString();
                    if (sn.length() > 0) {
                        // Text missing either wrapper, such as "ABC" or "(ABC", posts a speech
                        // event and shows a no-match dialog; selectAll lets the next scan
                        // overwrite it.
                        if (!sn.startsWith("(") || !sn.endsWith(")")) {
                            EventBus.getDefault().post(new CreateBillScanSpeechEvent("无对应款号"));
                            new AlertDialog.Builder(getContext()).setMessage("无对应款号").setPositiveButton("确定", null).create().show();
                            et_search_goods_info.selectAll();
                        }
                    }
                    return true;
                }
            }
            return false;
        });
        // Removes one pair of surrounding parentheses from the location field, so "(A-01)" becomes
        // "A-01". The setText call fires this watcher again, and the loop stops once the text is
        // no longer wrapped; "((A))" takes two rounds to reach "A".
        et_locationname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.length() > 0 && content.startsWith("(") && content.endsWith(")")) {
                    content = s.subSequence(1, s.length() - 1).toString();
                    et_locationname.setText(content);
                }
            }
        });
        // Tells a finished scan from typing: wrapped text is queued and the box cleared, non-blank
        // text not starting with "(" runs a suggestion search on every edit, and text that starts
        // with "(" but is not yet closed is treated as a scan in progress and ignored.
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.length() > 0 && content.startsWith("(") && content.endsWith(")")) {
                    // For "(123456)" this keeps "123456"; clearing the box fires the watcher again
                    // with empty text, which takes the else branch and hides the clear icon and
                    // the suggestion list.
                    content = s.subSequence(1, s.length() - 1).toString();
                    if (mBarcodeHandleList == null) {
                        mBarcodeHandleList = new ArrayList<>();
                    }
                    mBarcodeHandleList.add(content);
                    et_search_goods_info.setText("");
                } else {
                    if (ToolString.isNoBlankAndNoNull(content)) {
                        if (!content.startsWith("(")) {
                            iv_search_et_clear.setVisibility(View.VISIBLE);
                            getGoodsInfoTipsByWords(content);
                        }
                    } else {
                        iv_search_et_clear.setVisibility(View.GONE);
                        lv_good.setVisibility(View.GONE);
                        if (null != mGoodsInfoTipsList) {
                            mGoodsInfoTipsList.clear();
                        }
                    }
                }

            }
        });

        // Scanned codes are drained one per 300 ms tick on an io thread. iscode gates the queue:
        // it is cleared only in setBarcodeSource, in barcodelist's error branch or failure, or
        // when taking an item throws, so a lookup that never reaches those paths stalls every
        // later scan.
        mBarcodePollSubscription = Observable.interval(0, 300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> {
            if (null != mBarcodeHandleList && mBarcodeHandleList.size() != 0) {
                if (!iscode) {
                    iscode = true;
                    try {
                        // Reads and removes the head so codes are processed in scan order.
                        String str = mBarcodeHandleList.get(0);
                        mBarcodeHandleList.remove(0);
                        if (null != str) {
                            Message message = new Message();
                            // 00 is the int 0, the case the handler switches on.
                            message.what = 00;
                            message.obj = str;
                            // The handler is created on the main thread, so barcodelist and its
                            // view updates run there and not on the io thread.
                            handler.sendMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        iscode = false;
                    }
                }
            }
        });
    }

    /**
     * Camera scan for the shelf location; the result comes back as request code 1 and fills
     * et_locationname.
     */
    @OnClick(R.id.iv_kwsm)
    void iv_kwsm() {
        Intent intent = new Intent(this, QrcodeActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Camera scan for a commodity code; request code 2 passes the result straight to barcodelist
     * without using the queue.
     */
    @OnClick(R.id.iv_spsm)
    void iv_spsm() {
        Intent intent = new Intent(this, QrcodeActivity.class);
        startActivityForResult(intent, 2);
    }

    /**
     * Opens the warehouse picker with the current warehouse flagged; the choice returns as request
     * code 3.
     */
    @OnClick(R.id.tv_warename)
    void tv_warename() {
        if (null == mWarehouseResponseList || mWarehouseResponseList.isEmpty()) {
            return;
        }
        List<PopEntity> popEntities = new ArrayList<>();
        for (WarehouseResponse vo : mWarehouseResponseList) {
            PopEntity popEntity = new PopEntity(vo.warehouseName, vo.warehouseId);
            if(vo.warehouseId==warehouseId) {
                popEntity.flag=true;
            }
            popEntities.add(popEntity);
        }
        Intent intent = new Intent(getContext(), SelectAvtivity.class);
        intent.putExtra("mlist", (ArrayList<PopEntity>) popEntities);
        intent.putExtra("name", "仓库");
        startActivityForResult(intent, 3);
    }

    /**
     * Saves the list: a location name and at least one selected size are required. Both branches
     * handle the reply the same way: ret 2 with errcode 3020508 stores msg under "showErrorMsg",
     * clears the activity stack and opens LoginActivity; errcode 0 returns RESULT_OK and finishes;
     * any other reply shows msg.
     */
    @OnClick(R.id.bt_add)
    void bt_add() {
        if (!et_locationname.getText().toString().equals("")) {
            // Rebuilt from the current rows on every save, so toggles made since the last attempt
            // are included.
            codeModels=getBack();
            if(codeModels.size()==0){
                ToastManage.s(getContext(), "请选择商品尺码数据");
            }else {
                CommodityLocationUp commodityLocationUp = new CommodityLocationUp();
                commodityLocationUp.locationName = et_locationname.getText().toString();
                commodityLocationUp.warehouseId = warehouseId;
                commodityLocationUp.models = codeModels;
                // Every request in this screen sends clientCategory 4 with the app version name
                // and the stored session id.
                commodityLocationUp.clientCategory = 4;
                commodityLocationUp.clientVersion = ToolSysEnv.getVersionName();
                commodityLocationUp.sessionId = ToolFile.getString("sp_user_session");

                if (up == 1) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().CommodityLocationDown(commodityLocationUp),
                            new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                @Override
                                public void onNext(GlobalResponse commodityResponseGlobalResponse) {
                                    if (commodityResponseGlobalResponse.ret == 2 && commodityResponseGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent MyIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(MyIntent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (commodityResponseGlobalResponse.errcode == 0) {
                                        setResult(RESULT_OK, new Intent());
                                        finish();
                                    } else {
                                        ToastManage.s(getContext(), commodityResponseGlobalResponse.msg);
                                    }
                                }
                            }, getContext()));
                } else {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityLocationUp(commodityLocationUp),
                            new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                @Override
                                public void onNext(GlobalResponse commodityResponseGlobalResponse) {
                                    if (commodityResponseGlobalResponse.ret == 2 && commodityResponseGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent MyIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(MyIntent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (commodityResponseGlobalResponse.errcode == 0) {
                                        setResult(RESULT_OK, new Intent());
                                        finish();
                                    } else {
                                        ToastManage.s(getContext(), commodityResponseGlobalResponse.msg);
                                    }
                                }
                            }, getContext()));
                }
            }
        } else {
            ToastManage.s(getContext(), "请输入货架名称");
        }
    }
    /**
     * Output of getBack for the current save.
     */
    private  ArrayList<ModelsBean> codeModels=null;
    /**
     * Emits one model for each size whose flag is 1 in each row, carrying the row's CommodityID
     * and its currently chosen ColorID. A row with color C and sizes S(1), M(0), L(1) gives two
     * entries, C/S and C/L; a row with no selected sizes gives none. It relies on productList
     * already being created in initRecyclerview.
     */
    private ArrayList<ModelsBean> getBack(){
        codeModels=new ArrayList<>();
       productList.size();
       for(CodeModels models:productList){
           ArrayList<Size>  sizes = models.sizes;
           for(Size  size1:sizes){
               if(size1.flag==1){
                   ModelsBean md=new ModelsBean ();
                   md.commodityId=models.CommodityID;
                   md.colorId=models.ColorID;
                   md.sizeId=size1.sizeId;
                   codeModels.add(md);
               }
           }
       }
       return codeModels;
    }
    /**
     * 0 means no warehouse chosen yet; it is sent in the location lookup and in the save.
     */
    private int warehouseId=0;
    /**
     * 获取仓库信息
     */
    private void getWarehouseInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryWarehouseList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent MyIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(MyIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            mWarehouseResponseList = new ArrayList<>();
                            ArrayList<WarehouseResponse> list = new ArrayList<>(globalResponse.data);
                            for (WarehouseResponse auths : list) {
                                if (auths.isReail) {
                                    mWarehouseResponseList.add(auths);
                                }
                            }
                            // A stored id of 0 is treated as no choice: the first kept warehouse
                            // is selected and its id and name are saved for this user. If none are
                            // kept, warehouseId stays 0 and no name is shown.
                            warehouseId = ToolFile.getInt(name+"warehouseId",0);
                            if (warehouseId==0) {
                                if (mWarehouseResponseList.size() != 0) {
                                    warehouseId = mWarehouseResponseList.get(0).warehouseId;
                                    tv_warename.setText(mWarehouseResponseList.get(0).warehouseName);
                                    ToolFile.putString(name+"warehouseName",mWarehouseResponseList.get(0).warehouseName);
                                    ToolFile.putInt(name+"warehouseId",mWarehouseResponseList.get(0).warehouseId);
                                }
                            }else{
                                // Non-zero stored id: shows the name saved next to it instead of
                                // looking it up in the fresh list.
                                String warehouseName = ToolFile.getString(name+"warehouseName");
                                tv_warename.setText(warehouseName);
                            }
                        } else {
                            ToastManage.s(getContext(), globalResponse.msg);
                        }
                    }
                }, getContext()));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:// 扫库位
                    String result = data.getStringExtra("result");
                    if (result != null) {
                        // "(B2)" becomes "B2"; unwrapped text is used as it is, and setText also
                        // runs the location watcher.
                        if (result.length() > 0 && result.startsWith("(") && result.endsWith(")")) {
                            result = result.subSequence(1, result.length() - 1).toString();
                        }
                        et_locationname.setText(result);
                    }
                    break;
                case 2:// 扫款号
                    String result2 = data.getStringExtra("result");
                    barcodelist(result2);
                    break;
                case 3:// 选择仓库
                    PopEntity entity = (PopEntity) data
                            .getSerializableExtra("popvalue");
                    if (null != entity) {
                        tv_warename.setText(entity.getTitle());
                        // Saved per user so the next visit restores this warehouse through
                        // getWarehouseInfo.
                        warehouseId = entity.id;
                        ToolFile.putString(name+"warehouseName",entity.getTitle());
                        ToolFile.putInt(name+"warehouseId",warehouseId);
                    }
                    break;
            }
        }
    }

    /**
     * Looks up a scanned commodity code with warehouse, price plan and supplier all 0 and the
     * buy-storage ticket type. Success goes to setBarcodeSource; a server error clears and
     * refocuses the box, clears iscode and shows msg; a failed request clears iscode through
     * doOnError. Each of these ends lets the poll take the next queued code.
     */
    private void barcodelist(String bookCode) {
        BarcodeGetListRequest request = new BarcodeGetListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        ArrayList<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(3);
        list.add(4);
        list.add(5);
        request.setLengths(list);
        request.setBarcode(bookCode);
        request.setWarehouseId(0);
        request.setPriceplanId(0);
        request.setSuppcustId(0);
        request.setTicketType(StaticHelper.kTicketType_BuyStorages);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().barcodeList(request).doOnError(throwable -> iscode = false),
                new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent MyIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(MyIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            //成功处理
                            setBarcodeSource(globalResponse.data);
                        } else {
                            et_search_goods_info.setText("");
                            et_search_goods_info.requestFocus();
                            et_search_goods_info.setFocusableInTouchMode(true);
                            iscode = false;
                            ToastManage.s(CommodityLocationUpActivity.this, globalResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * 条码：取第一条结果查询商品库位
     */
    private void setBarcodeSource(ArrayList<BarcodeGetListResponse> data) {
        // Only the first match is used; null or empty data shows a no-match toast and adds
        // nothing.
        if (null != data && data.size() != 0) {
            BarcodeGetListResponse value = data.get(0);
            location(value.commodity);
        } else {
            ToastManage.s(this, "无对应款号");
        }
        // Runs on both branches, so the box is reset and iscode cleared while the location request
        // may still be pending; the next queued code can start before this one's rows appear.
        et_search_goods_info.setText("");
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusableInTouchMode(true);
        iscode = false;
    }

    /**
     * Rows shown in the list, one per commodity and color, each with its own size list; add
     * inserts new rows at index 0.
     */
    private ArrayList<CodeModels> productList;//颜色列表

    /**
     * Creates the list when it is missing, so callers get an empty list rather than null.
     */
    public ArrayList<CodeModels> getProductList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerview() {
        productList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if (mRecyclerView.getItemDecorationCount() == 0) {//避免重复添加分割线
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());
        }

        mAdapter = new ComlocUpAdapter(this, productList, new ComlocUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row tap opens its color chooser; the bounds check ignores positions past the
                // end of the list.
                if (position < getProductList().size()) {
                    showcolors(position);
                }
            }

            @Override
            public void onItemChidrenClick(View view, int postion, int position) {
                if (postion < getProductList().size()) {
                    ArrayList<Size> arrayList = productList.get(postion).sizes;
                    if (position < arrayList.size()) {
                        if (arrayList.get(position).flag == 0) {
                            productList.get(postion).sizes.get(position).flag = 1;
                            mAdapter.notifyDataSetChanged();
                        }else{
                            productList.get(postion).sizes.get(position).flag = 0;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Every row gets one right-side delete item, 60dp wide and as tall as the row.
        mRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
        });
        // true installs the delete-with-confirmation listener.
        updateSwipeMenu(true);
    }

    /**
     * Lists the row's color names; choosing one replaces only that row's color name and id and
     * keeps its size flags. Two rows can end up with the same color.
     */
    private void showcolors(int postion) {
        ArrayList<Color> colors = productList.get(postion).colors;
        final ArrayList<String> mlist = new ArrayList<>();
        for (Color c : colors) {
            mlist.add(c.colorName);
        }
        final DialogListSelectShow dialogListSelectShow = new DialogListSelectShow(this, mlist, new DialogListSelectShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(String value, DialogListSelectShow dialog, int position) {
                dialog.dismiss();
                if (position < colors.size()) {
                    productList.get(postion).colorname = colors.get(position).colorName;
                    productList.get(postion).ColorID = colors.get(position).colorId;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        dialogListSelectShow.setmTitleTextView("选择颜色");
        dialogListSelectShow.setCanceledOnTouchOutside(true);
        dialogListSelectShow.show();
    }

    /**
     * true sets a listener that asks for confirmation before removing the swiped row; false
     * removes the listener.
     */
    protected void updateSwipeMenu(boolean r) {
        if (r) {
            mRecyclerView.setSwipeMenuItemClickListener((closeable, adapterPosition, menuPosition, direction) -> {
                new androidx.appcompat.app.AlertDialog.Builder(getContext()).setMessage("确定删除么？").setPositiveButton("确定", (dialog, which) -> {
                    removeProduct(adapterPosition);
                }).setNegativeButton("取消", null).create().show();
            });
        } else {
            mRecyclerView.setSwipeMenuItemClickListener(null);
        }
    }

    @SuppressLint("WrongConstant")
    private void removeProduct(int index) {
        if (index < getProductList().size()) {
            getProductList().remove(index);
            if (null != mRecyclerView) {
                mRecyclerView.smoothCloseMenu();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private ComlocUpAdapter mAdapter;

    /**
     * Sets up keyword suggestions: the shared request is filled with session fields and page 1 of
     * 10, and tapping a tip hides the list and starts the location lookup for that commodity.
     */
    private void adapter() {
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        mGoodsInfoTipsList = new ArrayList<>();
        goodsTipsAdapter = new GoodsTipsAdapter(CommodityLocationUpActivity.this, mGoodsInfoTipsList);
        lv_good.setAdapter(goodsTipsAdapter);
        lv_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != goodsTipsAdapter.getItem(position)) {
                    CommodityResponse searchTipsEntity = (CommodityResponse) goodsTipsAdapter.getItem(position);
                    lv_good.setVisibility(View.GONE);
                    location(searchTipsEntity);
                }
            }
        });

    }

    /**
     * Asks for one page of one item: the commodity's location in the current warehouse only. Rows
     * are added only when ret is 1 and errcode is 0; exactly one result supplies its locationName,
     * and no data or any other count adds rows with a null location. Other replies show msg and
     * add nothing.
     */
    private void location(CommodityResponse searchTipsEntity) {
        ComLocationPost commodityLocation = new ComLocationPost();
        commodityLocation.clientCategory = 4;
        commodityLocation.clientVersion = ToolSysEnv.getVersionName();
        commodityLocation.sessionId = ToolFile.getString("sp_user_session");
        commodityLocation.commodityId = searchTipsEntity.commodityId + "";
        ArrayList<Integer> arrayList=new ArrayList<>();
        arrayList.add(warehouseId);
        commodityLocation.warehouseIds = arrayList;
        commodityLocation.pageIndex = 1;
        commodityLocation.pageSize = 1;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityLocation(commodityLocation).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<List<CommodityLocation>>>(new SubscriberOnNextListener<GlobalResponse<List<CommodityLocation>>>() {
            @Override
            public void onNext(GlobalResponse<List<CommodityLocation>> listGlobalResponse) {
                if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent MyIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(MyIntent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if (listGlobalResponse.ret==1&&listGlobalResponse.errcode==0){
                    if(listGlobalResponse.data!=null){
                        List<CommodityLocation> list=listGlobalResponse.data;
                        if(list!=null&&list.size()==1){
                            add(searchTipsEntity,list.get(0).locationName);
                        }else {
                            add(searchTipsEntity,null);
                        }
                    }else {
                        add(searchTipsEntity,null);
                    }
                }else {
                    ToastManage.s(getContext(),listGlobalResponse.msg);
                }
            }
        }, null));
    }

    /**
     * Adds one row per color whose dataState is 1, each with its own copies of the sizes whose
     * dataState is 1, all preselected with flag 1. With 2 active colors and 3 active sizes this
     * adds 2 rows, and saving without changes sends 6 models. Each row is inserted at index 0, so
     * the last active color ends up first. Adding the same commodity again adds duplicate rows.
     */
    private void add(CommodityResponse searchTipsEntity,String locationName) {
        ArrayList<Color> colors = new ArrayList<>();
        int size3 = searchTipsEntity.colors.size();
        for (int i = 0; i < size3; i++) {
            if (searchTipsEntity.colors.get(i).dataState==1) {
                colors.add(searchTipsEntity.colors.get(i));
            }
        }

        for (Color color : colors) {
                // New Size objects for each row, so toggling a size in one row does not change
                // another.
                ArrayList<Size> sizes = new ArrayList<>();
                int size2 =searchTipsEntity.sizes.size();
                for (int i = 0; i < size2; i++) {
                    if(searchTipsEntity.sizes.get(i).dataState==1) {
                        Size size = new Size();
                        size.sizeName = searchTipsEntity.sizes.get(i).sizeName;
                        size.sizeId = searchTipsEntity.sizes.get(i).sizeId;
                        size.flag = 1;
                        sizes.add(size);
                    }
                }
                CodeModels _ProductListModel = new CodeModels();
                _ProductListModel.pictures = searchTipsEntity.pictures;
                // Without commodityExt the row's components are left unset.
                if (searchTipsEntity.commodityExt != null) {
                    _ProductListModel.components = searchTipsEntity.commodityExt.components;
                }
                _ProductListModel.sizes = sizes;
                _ProductListModel.locationName=locationName;
                _ProductListModel.CommodityID = searchTipsEntity.commodityId;
                _ProductListModel.commodityName = searchTipsEntity.commodityName;
                _ProductListModel.styleNumber = searchTipsEntity.styleNumber;
                // Every row from this call shares the same filtered color list, which showcolors
                // reads.
                _ProductListModel.colors = colors;
                _ProductListModel.ColorID = color.colorId;
                _ProductListModel.colorname = color.colorName;
                getProductList().add(0, _ProductListModel);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        if (null != mBarcodePollSubscription) {
            mBarcodePollSubscription.unsubscribe();
        }
    }

    /**
     * 隐藏键盘
     */
    public boolean hideSoftInput(View view) {
        et_search_goods_info.clearFocus();
        lv_good.setVisibility(View.GONE);
        if (null != mGoodsInfoTipsList) {
            mGoodsInfoTipsList.clear();
        }
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * 打开键盘并获取焦点
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
    }


    /**
     * 根据关键词获取商品列表
     */
    private void getGoodsInfoTipsByWords(String screenWords) {
        commodityListRequest2.keyword = screenWords;
        if (null != progressSubscriber) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        goodsTipsAdapter.updateListView(mGoodsInfoTipsList);
        lv_good.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new subscriber for each search; a successful reply replaces the whole tip list.
     * Session-expiry handling matches the other requests here.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> commodityResponseGlobalResponse) {
                if(commodityResponseGlobalResponse.ret==2&&commodityResponseGlobalResponse.errcode==3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null) {
                        Intent MyIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(MyIntent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if (commodityResponseGlobalResponse.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    mGoodsInfoTipsList.addAll(commodityResponseGlobalResponse.data);
                    goodsTipsAdapter.notifyDataSetChanged();
                } else {
                    ToastManage.s(CommodityLocationUpActivity.this, commodityResponseGlobalResponse.msg);
                }
            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }
    @Override
    public void doBusiness() {
        getWarehouseInfo();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    // ###########################################进货条码处理#######################################
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            if (null == message) {
                return false;
            }
            switch (message.what) {
                case 00:
                    String barcode = (String) message.obj;
                    if (barcode != null) {
                        barcodelist(barcode);
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public int setMenuResId() {
        return 0;
    }
}
