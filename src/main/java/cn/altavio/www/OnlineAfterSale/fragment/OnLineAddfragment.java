/*
 * Provides the form for entering or editing one return-and-refund after-sale record held in an
 * AfterSaleList passed in through the fragment arguments. initView reads that record and sets type
 * to 1 when it already has an afterSaleSn, filling every field from it; otherwise type is 0. It
 * then fires three requests that load shops, return causes and shippers; in new mode the shop and
 * cause callbacks preselect the first entry. A shop is picked from a PopMenuView that reports back
 * through mHandler, while cause and shipper are picked in SelectAvtivity and returned through
 * onActivityResult. Each pick is written into the record, and save copies the five typed inputs
 * into it, so save needs initView to have run first.
 */
package cn.altavio.www.OnlineAfterSale.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlineAfterSale.model.AfterSaleCauseBck;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleCausePost;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.OnlinePlatOrder.modle.OnlineShopGetList;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.modle.ExpressBean;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增
 */

public class OnLineAddfragment extends BaseFragmentV4 {
    /**
     * The five ClearEditText inputs are only read back by save, while the four TextViews below
     * show values that selections and the loaded lists write into afterSaleList.
     */
    @BindView(R.id.tv_platOrderSn)//平台订单号
    ClearEditText tv_platOrderSn;
    @BindView(R.id.tv_platRecedeSn)//平台退货单号
    ClearEditText tv_platRecedeSn;
    @BindView(R.id.tv_contactMobile)//联系手机号
    ClearEditText tv_contactMobile;
    @BindView(R.id.tv_shipperCode)//快递单号
    ClearEditText tv_shipperCode;
    @BindView(R.id.tv_applyExplain)//申请说明
    ClearEditText tv_applyExplain;
    @BindView(R.id.tv_shopName)//店铺
    TextView tv_shopName;
    @BindView(R.id.tv_tuif)//类型
    TextView tv_tuif;
    @BindView(R.id.tv_afterSaleCauseDescr)//退货原因
    TextView tv_afterSaleCauseDescr;
    @BindView(R.id.tv_shipperName)//快递公司
    TextView tv_shipperName;
    /**
     * Working record, read from the arguments in initView and then changed in place by every
     * selection, by the preselection in the load callbacks, and by save.
     */
    AfterSaleList afterSaleList;

    private List<OnlineShopGetList.OnlineShop> shops;
    /**
     * 0 means a new record and 1 means an existing one; the shop and cause callbacks check it so
     * that preselection never overwrites a loaded record's values.
     */
    private int type = 0;
    private List<AfterSaleCauseBck.AfterSaleCause> causes;
    /**
     * Stays null until get_shippers succeeds; before that the shipper picker opens with an empty
     * list.
     */
    private ArrayList<ExpressBean> shipperCodes;
    /**
     * These codes serve as the Handler message what for the shop popup and as the
     * startActivityForResult request codes for the cause and shipper pickers.
     */
    private static final int HANDLERWHAT_SHOP = 5;
    private static final int HANDLERWHAT_RECEDE = 6;
    private static final int HANDLERWHAT_SHIPPER = 7;
    /**
     * Receives the PopMenuView selection as a PopEntity under the key "popvalue". For a shop, id
     * goes to shopId, title to shopName, sortKey to platformTypeName and pos to platformType; for
     * cause and shipper, title is the display text and title2 the code.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;
            PopEntity popEntity = (PopEntity) message.getData().getSerializable("popvalue");
            switch (what) {
                case HANDLERWHAT_SHOP:
                    tv_shopName.setText(popEntity.getTitle());
                    afterSaleList.shopId = popEntity.id;
                    afterSaleList.shopName = popEntity.title;
                    afterSaleList.platformTypeName = popEntity.sortKey;
                    afterSaleList.platformType = popEntity.pos;
                    break;
                case HANDLERWHAT_RECEDE:
                    afterSaleList.afterSaleCauseDescr = popEntity.title;
                    afterSaleList.afterSaleCause = popEntity.title2;
                    tv_afterSaleCauseDescr.setText(popEntity.title);
                    break;
                case HANDLERWHAT_SHIPPER:
                    tv_shipperName.setText(popEntity.title);
                    afterSaleList.shipperName = popEntity.title;
                    afterSaleList.shipperCode = popEntity.title2;
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * The key "afterSaleListl" must match the one initView reads, or the record comes back null.
     */
    public static OnLineAddfragment newInstance(AfterSaleList query) {
        OnLineAddfragment e = new OnLineAddfragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("afterSaleListl", query);
        e.setArguments(bundle);
        return e;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_onlineaddinfo;
    }

    /**
     * A null argument falls back to the fragment's own record. The tracking-number input goes to
     * shipperSn, while shipperCode keeps the carrier code set by the shipper picker.
     */
    public void save(AfterSaleList afterSaleList2) {
        AfterSaleList afterSaleList22;
        if (afterSaleList2 == null) {
            afterSaleList22 = afterSaleList;
        } else {
            afterSaleList22 = afterSaleList2;
        }
        afterSaleList22.platOrderSn = tv_platOrderSn.getText().toString();
        afterSaleList22.platRecedeSn = tv_platRecedeSn.getText().toString();
        afterSaleList22.contactMobile = tv_contactMobile.getText().toString();
        afterSaleList22.applyExplain = tv_applyExplain.getText().toString();
        afterSaleList22.shipperSn = tv_shipperCode.getText().toString();
    }

    private static String textOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // getArguments is non-null only when the fragment was built through newInstance.
        afterSaleList = (AfterSaleList) getArguments().getSerializable("afterSaleListl");
        // The type label is fixed; this form handles only return-and-refund.
        tv_tuif.setText("退货退款");
        // Edit mode needs an afterSaleSn that is both non-null and non-empty; for example ""
        // counts as a new record.
        if (afterSaleList.afterSaleSn != null && !afterSaleList.afterSaleSn.equals("")) {
            type = 1;
            // textOf turns a null field into empty text rather than throwing.
            tv_platOrderSn.setText(textOf(afterSaleList.platOrderSn));
            tv_platRecedeSn.setText(textOf(afterSaleList.platRecedeSn));
            tv_contactMobile.setText(textOf(afterSaleList.contactMobile));
            tv_shipperCode.setText(textOf(afterSaleList.shipperSn));
            tv_applyExplain.setText(textOf(afterSaleList.applyExplain));
            tv_shopName.setText(textOf(afterSaleList.shopName));
            tv_afterSaleCauseDescr.setText(textOf(afterSaleList.afterSaleCauseDescr));
            tv_shipperName.setText(textOf(afterSaleList.shipperName));
        } else {
            type = 0;
        }
        // Logs the whole record as JSON at error level.
        Log.e("--------", ToolGson.toJson(afterSaleList));
        // The three requests run independently and their callbacks may arrive in any order, so
        // type must already be set above because the callbacks read it.
        OnlineShopGetList();
        AfterSaleCause();
        get_shippers();
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    /**
     * A response with ret 2 and errcode 3020508 is treated as an expired session: the message is
     * stored under "showErrorMsg", the activity stack is cleared down to its top, and
     * LoginActivity replaces that top activity. This request tests errcode for success, while the
     * other two test resultCode "0".
     */
    private void get_shippers() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_shippers().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<ExpressBean>>>() {
            @Override
            public void onNext(GlobalResponse<List<ExpressBean>> responses) {
                if (responses.ret == 2 && responses.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responses.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (responses.errcode == 0) {
                    // Keeps the list for tv_shipperNameClick; no shipper is preselected, even in
                    // new mode.
                    shipperCodes = (ArrayList<ExpressBean>) responses.data;

                } else {
                    // Any other result shows the server's resultMsg in a dialog.
                    ToolDialog.setReponse(getContext(), "Error", responses.resultMsg);
                }
            }
        }, null));
    }

    /**
     * Requests the return causes with a fixed filter (orderStatus 2, afterSaleType 1, goods
     * obtained, clientCategory 4), the app version name, and the session id stored under
     * "sp_user_session".
     */
    private void AfterSaleCause() {
        AfterSaleCausePost afterSaleCausePost = new AfterSaleCausePost();
        afterSaleCausePost.orderStatus=2;
        afterSaleCausePost.afterSaleType=1;
        afterSaleCausePost.obtainGoods=true;
        afterSaleCausePost.clientCategory = 4;
        afterSaleCausePost.clientVersion = ToolSysEnv.getVersionName();
        afterSaleCausePost.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().AfterSaleCause(afterSaleCausePost).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AfterSaleCauseBck>>() {
            @Override
            public void onNext(GlobalResponse<AfterSaleCauseBck> afterSaleCausePostResponse) {
                if (afterSaleCausePostResponse.ret == 2 && afterSaleCausePostResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", afterSaleCausePostResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (afterSaleCausePostResponse.resultCode.equals("0")) {
                    causes = afterSaleCausePostResponse.resultData.causes;
                    // 新增时默认选中第一个原因
                    if (type == 0 && causes != null && causes.size() >= 1) {
                        tv_afterSaleCauseDescr.setText(causes.get(0).afterSaleCauseDescr);
                        afterSaleList.afterSaleCauseDescr = causes.get(0).afterSaleCauseDescr;
                        afterSaleList.afterSaleCause = causes.get(0).afterSaleCause;
                    }
                } else {
                    ToolDialog.setReponse(getContext(), "Error", afterSaleCausePostResponse.resultMsg);
                }
            }
        }, null));
    }

    /**
     * 选择店铺
     */
    @OnClick(R.id.tv_shopName)
    public void shopNameClick() {
        // Builds one popup entry per loaded shop and flags the one whose customerId equals the
        // record's shopId so the popup can show it as current. If shops have not loaded yet, the
        // list is empty.
        final ArrayList<PopEntity> list = new ArrayList<>();
        if (shops != null && shops.size() >= 1) {
            for (OnlineShopGetList.OnlineShop s : shops) {
                PopEntity popEntity = new PopEntity(s.shopName, s.customerId);
                popEntity.sortKey = s.platformTypeName;
                popEntity.pos = s.platformType;
                if (s.customerId == afterSaleList.shopId) {
                    popEntity.flag = true;
                }
                list.add(popEntity);
            }
        }
        // The selection comes back asynchronously through mHandler with what set to
        // HANDLERWHAT_SHOP.
        PopMenuView popMenu = new PopMenuView(getActivity(), list, mHandler, HANDLERWHAT_SHOP, 2);
        popMenu.showAsDropDown(tv_shopName);
    }

    /**
     * 选择快递公司
     */
    @OnClick(R.id.tv_shipperName)
    public void tv_shipperNameClick() {
        ArrayList<PopEntity> lists = new ArrayList<>();
        // The entry title is the carrier name and title2 its code; the entry matching the record's
        // current shipperCode is flagged.
        if (shipperCodes != null && shipperCodes.size() >= 1) {
            for (ExpressBean expressBean : shipperCodes) {
                PopEntity popEntity10 = new PopEntity(expressBean.shipperName, expressBean.shipperCode);
                if (expressBean.shipperCode.equals(afterSaleList.shipperCode)) {
                    popEntity10.flag = true;
                }
                lists.add(popEntity10);
            }
        }
        // SelectAvtivity gets the entries under "mlist" and a title under "name"; the pick comes
        // back in onActivityResult under request code HANDLERWHAT_SHIPPER.
        Intent intent7 = new Intent(getContext(), SelectAvtivity.class);
        intent7.putExtra("mlist", lists);
        intent7.putExtra("name", "快递公司");
        startActivityForResult(intent7, HANDLERWHAT_SHIPPER);
    }

    /**
     * 退货原因
     */
    @OnClick(R.id.tv_afterSaleCauseDescr)
    public void tv_afterSaleCauseDescrClick() {
        ArrayList<PopEntity> lists = new ArrayList<>();
        // The entry title is the cause description and title2 the cause code; the entry matching
        // the record's afterSaleCause is flagged.
        if (causes != null && causes.size() >= 1) {
            for (AfterSaleCauseBck.AfterSaleCause causes1 : causes) {
                PopEntity popEntity10 = new PopEntity(causes1.afterSaleCauseDescr, causes1.afterSaleCause);
                if (causes1.afterSaleCause.equals(afterSaleList.afterSaleCause)) {
                    popEntity10.flag = true;
                }
                lists.add(popEntity10);
            }
        }
        Intent intent7 = new Intent(getContext(), SelectAvtivity.class);
        intent7.putExtra("mlist", lists);
        intent7.putExtra("name", "退货原因");
        // The pick comes back in onActivityResult under request code HANDLERWHAT_RECEDE.
        startActivityForResult(intent7, HANDLERWHAT_RECEDE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker with no data, or any result other than RESULT_OK, leaves the record
        // unchanged.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case HANDLERWHAT_RECEDE:
                        // Writes the same fields as the matching mHandler case, so a pick has the
                        // same effect whether it comes from the popup path or the activity path.
                        PopEntity popEntity7 = (PopEntity) data.getSerializableExtra("popvalue");
                        if (popEntity7 != null) {
                            afterSaleList.afterSaleCauseDescr = popEntity7.title;
                            afterSaleList.afterSaleCause = popEntity7.title2;
                            tv_afterSaleCauseDescr.setText(popEntity7.title);
                        }
                        break;
                    case HANDLERWHAT_SHIPPER:
                        PopEntity popEntity9 = (PopEntity) data.getSerializableExtra("popvalue");
                        if (popEntity9 != null) {
                            tv_shipperName.setText(popEntity9.title);
                            afterSaleList.shipperName = popEntity9.title;
                            afterSaleList.shipperCode = popEntity9.title2;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Loads the user's online shops using the same session-expiry handling as the other two
     * requests; success is resultCode "0".
     */
    private void OnlineShopGetList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineShopGetList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OnlineShopGetList>>() {
            @Override
            public void onNext(GlobalResponse<OnlineShopGetList> afterSaleCausePostResponse) {
                if (afterSaleCausePostResponse.ret == 2 && afterSaleCausePostResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", afterSaleCausePostResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (afterSaleCausePostResponse.resultCode.equals("0")) {
                    shops = afterSaleCausePostResponse.resultData.shops;
                    // 新增时默认选中第一个店铺
                    if (type == 0 && shops != null && shops.size() >= 1) {
                        tv_shopName.setText(shops.get(0).shopName);
                        afterSaleList.shopId = shops.get(0).customerId;
                        afterSaleList.shopName = shops.get(0).shopName;
                        afterSaleList.platformTypeName = shops.get(0).platformTypeName;
                        afterSaleList.platformType = shops.get(0).platformType;
                    }
                } else {
                    ToolDialog.setReponse(getContext(), "Error", afterSaleCausePostResponse.resultMsg);
                }
            }
        }, null));
    }
}
