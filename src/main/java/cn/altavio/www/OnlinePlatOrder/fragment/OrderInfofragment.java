/*
 * Shows and edits the buyer, shop, guide and delivery-region details of one online platform order,
 * held in an OnlinePlatOrderList passed in through the fragment arguments. doBusiness starts three
 * loads: the user list and the shop list from the API service, and a region tree read from the
 * area.txt asset on a pool thread, which also finds the current province's cities and the current
 * city's districts from the order's six-character regionCode. Guide, city and district picks use a
 * PopMenuView popup that answers through MyHandler when there are fewer than six entries, and
 * SelectAvtivity answering through onActivityResult otherwise. Shop picks always use the popup and
 * province picks always use SelectAvtivity. Picked ids and names go into the held order object,
 * and save later copies them, together with the text in the views, into the caller's object.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.OnlineShopGetList;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OrderInfofragment extends BaseFragmentV4 {
    @BindView(R.id.tv_OnlineShopGetList) TextView tvOnlineShopGetList;
    @BindView(R.id.tv_platOrderSn)  ClearEditText tvPlatOrderSn;
    @BindView(R.id.tv_buyerAccountId)  ClearEditText tvBuyerAccountId;
    @BindView(R.id.tv_buyerNick)  ClearEditText tvBuyerNick;
    @BindView(R.id.tv_vipCardId) TextView tvVipCardId;
    @BindView(R.id.tv_contactName)  ClearEditText tvContactName;
    @BindView(R.id.tv_contactMobile)  ClearEditText tvContactMobile;
    @BindView(R.id.tv_contactPhone)  ClearEditText tvContactPhone;
    @BindView(R.id.tv_regionName1)  TextView tvRegionName1;//省
    @BindView(R.id.tv_regionName2)  TextView tvRegionName2;//市
    @BindView(R.id.tv_regionName3)  TextView tvRegionName3;//区
    @BindView(R.id.tv_contactAddress)  TextView tvContactAddress;//收货地址文本输入
    @BindView(R.id.tv_origin)  ClearEditText tvOrigin;//来源
    @BindView(R.id.tv_transactorName)  TextView tvTransactorName;//选择导购。
    /**
     * The order read from the arguments in initView; the pickers write their ids and names into
     * it, and save reads the shop, regionCode and transactor fields from it.
     */
    public OnlinePlatOrderList onlinePlatOrderList;
    /**
     * Cached user list. While it is null, user and queryUserList send the request; once it is
     * filled, queryUserList builds the picker straight from it.
     */
    private ArrayList<UserSetListResponse> mUserListResponse;
    /**
     * Read from the arguments; when it is 0, a successful shop load preselects the first shop.
     */
    public int type;
    /**
     * Full region tree parsed from area.txt; each entry has a name, a code and a children list
     * holding the next level down.
     */
    private List<Area> areall=null;
    /**
     * Top-level entries only, copied with name and code but without children, in the same order as
     * areall, so a province's index in pro also finds it in areall.
     */
    private ArrayList<Area> pro=null;
    /**
     * Cities of the chosen province; null until area(String) matches the order's regionCode or a
     * province is picked.
     */
    private ArrayList<Area> city=null;
    /**
     * Districts of the chosen city; set together with city and replaced whenever a city is picked.
     */
    private ArrayList< Area> region=null;
    /**
     * Created in initView and passed to every PopMenuView, which sends the chosen entry back with
     * one of the HANDLERWHAT codes.
     */
    private MyHandler mHandler;
    /**
     * Shops from the last successful shop load; onClick builds the shop picker from them.
     */
    private List<OnlineShopGetList.OnlineShop> shops;
    /**
     * The region load runs on a pool thread and reads onlinePlatOrderList.regionCode, so initView
     * must already have read the arguments.
     */
    @Override
    public void doBusiness() {
        user();
        OnlineShopGetList();
        area();
    }
    /**
     * Each code is used both as a Message.what for MyHandler and as a request code for
     * SelectAvtivity, so a pick reaches matching logic whichever way it was shown. AREA1 arrives
     * only through onActivityResult because the province picker always opens SelectAvtivity.
     */
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_SHOP = 5;
    private static final int HANDLERWHAT_AREA1 = 6;
    private static final int HANDLERWHAT_AREA2 = 7;
    private static final int HANDLERWHAT_AREA3 = 8;
    /**
     * Reads area.txt on MyApplication's cached thread pool so the UI thread does not wait, joins
     * all lines with no separator and hands the text to area(String); any error is only printed.
     */
    private void area(){
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                //获取资源
                Resources resource = getResources();
                AssetManager asset = resource.getAssets();
                try {
                    //获取一个输入流
                    InputStream is = asset.open("area.txt");
                    //获取字符读取流
                    InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");
                    //缓冲区
                    BufferedReader br = new BufferedReader(inputStreamReader);
                    //读取
                    StringBuilder inputString = new StringBuilder();
                    String str=null;
                    while ((str = br.readLine()) != null) {
                        inputString.append(str);
                    }
                    br.close();
                    inputStreamReader.close();
                    is.close();
                    String s=  inputString.toString();
                    area(s);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds pro from every top-level entry and walks down by code prefix. For example,
     * regionCode 330106 matches province 330000, then city 330100 inside it, then district 330106
     * inside that city, so city becomes that province's children and region becomes that city's
     * children.
     */
    private void area(String str){
        areall = ToolGson.fromJsonArray(str, Area.class);
        // onlinePlatOrderList must be set and regionCode must be at least four characters long,
        // since substring(0,4) is taken from it.
        String area=onlinePlatOrderList.regionCode;
        pro=new ArrayList<>();
        for (Area areas:areall) {
            Area a=new Area();
            a.name=areas.name;
            a.code=areas.code;
            pro.add(a);
            if (a.code.equals(area.substring(0,2)+"0000")){
                // These locals shadow the fields. The fields are assigned only on a full
                // three-level match, so a code that matches only at province or city level leaves
                // them unchanged.
                ArrayList<Area> city=areas.children;
                for (Area citys:city) {
                    if (citys.code.equals(area.substring(0,4)+"00")){
                       ArrayList< Area> region=citys.children;
                       for (Area regions:region) {
                           if (regions.code.equals(area)) {
                               this.city=city;
                               this.region=region;
                           }
                       }
                    }
                }
            }

        }
    }

    /**
     * Prefetches the user list once. A response with ret 2 and errcode 3020508 stores its message
     * under showErrorMsg, calls removeToTop and sends the top activity to LoginActivity. errcode 0
     * caches the data, and any other errcode shows the message through setReponse.
     */
    private void user() {
        if (mUserListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                            if (response.ret==2&&response.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if(response.errcode == 0){
                                mUserListResponse = new ArrayList<>(response.data);
                            }else{
                                setReponse("Error", response.msg);
                            }
                        }
                    }, null));
        }
    }

    @Override
    public void initView(View view) {

        Bundle bundle=getArguments();
        // The bundle is used without a null check and the keys must match newInstance, so the
        // fragment has to be created through newInstance.
        onlinePlatOrderList=(OnlinePlatOrderList)bundle.getSerializable("onlinePlatOrderList");
        type= bundle.getInt("type");
        // Must exist before any popup is built, since each PopMenuView receives it.
        mHandler=new MyHandler();
        // The views are filled only when there is an order and the bound views are present.
        if (onlinePlatOrderList!=null&&tvOnlineShopGetList!=null){
            source();
        }
    }

    /**
     * Copies the order's fields into the views. regionName is split on single spaces into
     * province, city and district: "A B C" gives A, B and C. The trailing space that save appends
     * adds no element, because split drops trailing empty strings; at least three parts are
     * required.
     */
    private void source(){
        tvOnlineShopGetList.setText(onlinePlatOrderList.shopName);
        tvPlatOrderSn.setText(onlinePlatOrderList.platOrderSn);
        tvBuyerAccountId.setText(onlinePlatOrderList.buyerAccountId);
        tvBuyerNick.setText(onlinePlatOrderList.buyerNick);
        tvVipCardId.setText(onlinePlatOrderList.vipCardId);
        tvContactName.setText(onlinePlatOrderList.contactName);
        tvContactMobile.setText(onlinePlatOrderList.contactMobile);
        tvContactPhone.setText(onlinePlatOrderList.contactPhone);
        tvTransactorName.setText(onlinePlatOrderList.transactorName);
        tvOrigin.setText(onlinePlatOrderList.origin);
        String[]str=onlinePlatOrderList.regionName.split(" ");
        tvRegionName1.setText(str[0]);
        tvRegionName2.setText(str[1]);
        tvRegionName3.setText(str[2]);
        tvContactAddress.setText(onlinePlatOrderList.contactAddress);

    }
    /**
     * Receives popup picks; each message's data carries the chosen PopEntity under popvalue. The
     * base dispatch runs first, then the switch applies the pick to the view and to the order.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case HANDLERWHAT_OPERATOR:
                    PopEntity entity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tvTransactorName.setText(entity.getTitle());
                    onlinePlatOrderList.transactorID = entity.id;
                    onlinePlatOrderList.transactorName=entity.title;
                    break;
                case HANDLERWHAT_SHOP:
                    PopEntity entity1 = (PopEntity) msg.getData().getSerializable("popvalue");
                    tvOnlineShopGetList.setText(entity1.getTitle());
                    onlinePlatOrderList.shopId = entity1.id;
                    onlinePlatOrderList.shopName = entity1.title;
                    // pos and sortKey were filled with the shop's platformType and
                    // platformTypeName when onClick built the list, so they are copied back here.
                    onlinePlatOrderList.platformType=entity1.pos;
                    onlinePlatOrderList.platformTypeName=entity1.sortKey;
                    break;
                case HANDLERWHAT_AREA3:
                    PopEntity entity2 = (PopEntity) msg.getData().getSerializable("popvalue");
                    // The id is the entry's position in region when the list was built, not a
                    // region code.
                    int i2 = entity2.id;
                    onlinePlatOrderList.regionCode=region.get(i2).code;
                    tvRegionName3.setText(region.get(i2).name);
                    break;
                case HANDLERWHAT_AREA2:
                    PopEntity entity3 = (PopEntity) msg.getData().getSerializable("popvalue");
                    int i3 = entity3.id;
                    // Picking a city replaces the district list with that city's children and
                    // defaults the district to the first one, so regionCode points at a district
                    // of the new city.
                    region=city.get(i3).children;
                    onlinePlatOrderList.regionCode=region.get(0).code;
                    tvRegionName2.setText(city.get(i3).name);
                    tvRegionName3.setText(region.get(0).name);
                    break;
            }

        }
    }
    /**
     * Fills the caller's object and does nothing when no order was passed in. Ids come from the
     * held order, where the pickers stored them, while the free text is read back from the views.
     */
    public void save(OnlinePlatOrderList onlinePlatOrderList1){
        if (onlinePlatOrderList!=null){
            onlinePlatOrderList1.shopId=onlinePlatOrderList.shopId;
            onlinePlatOrderList1.shopName=onlinePlatOrderList.shopName;
            onlinePlatOrderList1.platOrderSn=tvPlatOrderSn.getText().toString();
            onlinePlatOrderList1.buyerAccountId=tvBuyerAccountId.getText().toString();
            onlinePlatOrderList1.buyerNick=tvBuyerNick.getText().toString();
            onlinePlatOrderList1.vipCardId=tvVipCardId.getText().toString();
            // Joined with single spaces plus a trailing one, so A, B and C become "A B C ".
            onlinePlatOrderList1.regionName=tvRegionName1.getText().toString()+" "+tvRegionName2.getText().toString()+
                    " "+tvRegionName3.getText().toString()+" ";
            onlinePlatOrderList1.regionCode=onlinePlatOrderList.regionCode;
            onlinePlatOrderList1.contactAddress=tvContactAddress.getText().toString();
            onlinePlatOrderList1.origin=tvOrigin.getText().toString();
            onlinePlatOrderList1.contactName=tvContactName.getText().toString();
            onlinePlatOrderList1.contactMobile=tvContactMobile.getText().toString();
            onlinePlatOrderList1.contactPhone=tvContactPhone.getText().toString();
            onlinePlatOrderList1.transactorID=onlinePlatOrderList.transactorID;
            onlinePlatOrderList1.transactorName=onlinePlatOrderList.transactorName;
        }

    }
    /**
     * Loads the shops. Success is signalled by resultCode "0" rather than errcode 0, and the
     * ret/errcode pair is handled as in user. On success the list is kept for the shop picker;
     * when type is 0, the first shop's name is shown and its customerId is stored as shopId.
     */
    private void OnlineShopGetList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineShopGetList().map(new HttpResultFuncAll<OnlineShopGetList>()),
                new ProgressSubscriber<GlobalResponse<OnlineShopGetList>>(new SubscriberOnNextListener<GlobalResponse<OnlineShopGetList>>() {


                    @Override
                    public void onNext(GlobalResponse<OnlineShopGetList> response) {
                        if (response.ret==2&&response.errcode==3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if(response.resultCode.equals("0")) {
                            shops=response.resultData.shops;
                            if (type==0){
                                tvOnlineShopGetList.setText(shops.get(0).shopName);
                                onlinePlatOrderList.shopId=shops.get(0).customerId;
                            }
                        }else{
                            setReponse("Error",response.resultMsg);
                        }
                    }
                }, null));
    }
    /**
     * Same request as user, but it then opens the guide picker. When the list is already cached,
     * no request is sent and setuser runs at once.
     */
    private void queryUserList() {
        if (mUserListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                            if (response.ret==2&&response.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if(response.errcode == 0){
                                mUserListResponse = new ArrayList<>(response.data);
                                setuser();
                            }else{
                                setReponse("Error", response.msg);
                            }
                        }
                    }, null));
        }else{
            setuser();
        }
    }
    /**
     * Builds one entry per user, with realName as the title and userId as the id, and flags the
     * entry whose userId equals the order's transactorID.
     */
    private void setuser(){
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        if (mUserListResponse != null && mUserListResponse.size() >= 1) {
            for (UserSetListResponse userSetListResponse : mUserListResponse) {
                PopEntity entity = new PopEntity(userSetListResponse.realName, userSetListResponse.userId);
                    if (userSetListResponse.userId == onlinePlatOrderList.transactorID)
                        entity.flag = true;
                    popEntities.add(entity);
            }
        }if (popEntities.size()<6){
            PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler,HANDLERWHAT_OPERATOR,2);
            popMenuView.showAsDropDown(tvTransactorName);
        }else {
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("mlist",popEntities);
            intent.putExtra("name","导购");
            startActivityForResult(intent,HANDLERWHAT_OPERATOR);
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_orderinfo;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }
    /**
     * Builds the fragment with the order and type stored under the keys that initView reads back.
     */
    public static OrderInfofragment newInstance(OnlinePlatOrderList onlinePlatOrderList,int type) {
        OrderInfofragment orderInfofragment = new OrderInfofragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("onlinePlatOrderList",onlinePlatOrderList);
        bundle.putInt("type",type);
        orderInfofragment.setArguments(bundle);
        return orderInfofragment;
    }

    /**
     * Only RESULT_OK results are applied, and a missing popvalue is ignored. requestCode selects
     * the field, using the same codes the pickers were started with.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case HANDLERWHAT_OPERATOR:
                    PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity!=null){
                        tvTransactorName.setText(entity.getTitle());
                        onlinePlatOrderList.transactorID = entity.id;
                        onlinePlatOrderList.transactorName=entity.title;
                    }
                    break;

                case HANDLERWHAT_AREA1:
                    PopEntity entity3 = (PopEntity) data.getSerializableExtra("popvalue");
                    if(entity3!=null){
                        int i3 = entity3.id;
                        // city comes from areall, not pro, because pro entries have no children;
                        // the indexes agree since pro was filled in areall order. City and
                        // district then default to the first child at each level.
                        city=areall.get(i3).children;
                       region=city.get(0).children;
                        onlinePlatOrderList.regionCode=region.get(0).code;
                        tvRegionName1.setText(areall.get(i3).name);
                        tvRegionName2.setText(city.get(0).name);
                        tvRegionName3.setText(region.get(0).name);
                    }

                    break;
                case HANDLERWHAT_AREA2:
                    PopEntity entity4 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity4!=null){
                        int i4 = entity4.id;
                        region=city.get(i4).children;
                        onlinePlatOrderList.regionCode=region.get(0).code;
                        tvRegionName2.setText(city.get(i4).name);
                        tvRegionName3.setText(region.get(0).name);
                    }

                    break;
                case HANDLERWHAT_AREA3:
                    PopEntity entity5 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity5!=null){
                        int i5 = entity5.id;
                        // The id is the position in the current region list, as in the matching
                        // MyHandler case.
                        onlinePlatOrderList.regionCode=region.get(i5).code;
                        tvRegionName3.setText(region.get(i5).name);
                    }

                    break;
            }
        }
    }
    /**
     * One handler for all six tappable fields; the view id chooses which picker or dialog to open.
     */
    @OnClick({R.id.tv_transactorName, R.id.tv_OnlineShopGetList, R.id.tv_regionName1, R.id.tv_regionName2, R.id.tv_regionName3, R.id.tv_contactAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_transactorName:
                queryUserList();
                break;
            case R.id.tv_contactAddress:
                InputRemarkDialog dialog = new InputRemarkDialog(getContext(),tvContactAddress.getText().toString());
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("收货地址");
                dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog dialog) {
                        // The input is trimmed, so text made only of spaces is rejected with the
                        // prompt and the dialog stays open. Otherwise the dialog closes and the
                        // text goes to both the view and the order.
                        String address = dialog.getEt_dialog_remark().getText().toString().trim();
                        if (address == null || address.equals("")) {
                            setReponse("提示","收货地址字数限制,应在1-100之间");
                            return;
                        }
                        dialog.dismiss();
                        tvContactAddress.setText(""+address);
                        onlinePlatOrderList.contactAddress=address;
                    }
                });
                dialog.show();
            break;
            case R.id.tv_OnlineShopGetList:
                // Each entry carries customerId as its id and platformTypeName and platformType in
                // sortKey and pos, so MyHandler can copy all four back. The current shop is
                // flagged, and this list always uses the popup.
                ArrayList<PopEntity> popEntities1 = new ArrayList<>();
                if (shops!= null && shops.size() >= 1) {
                    for (OnlineShopGetList.OnlineShop onlineShop:shops) {
                        PopEntity entity = new PopEntity(onlineShop.shopName, onlineShop.customerId);
                        entity.sortKey=onlineShop.platformTypeName;
                        entity.pos=onlineShop.platformType;
                        if (onlineShop.customerId == onlinePlatOrderList.shopId)
                            entity.flag = true;
                        popEntities1.add(entity);
                    }
                }
                PopMenuView popMenuView1 = new PopMenuView(getActivity(), popEntities1, mHandler,HANDLERWHAT_SHOP,2);
                popMenuView1.showAsDropDown(tvOnlineShopGetList);
                break;
            case R.id.tv_regionName1:
                // Entries use their position in pro as the id. The province whose code equals the
                // first two regionCode characters plus 0000 is flagged, and this list always opens
                // SelectAvtivity whatever its size.
                ArrayList<PopEntity> popEntities4 = new ArrayList<>();
                if (pro != null && pro.size() >= 1) {
                    int size=pro.size();
                    for (int i=0;i<size;i++) {
                        Area s=pro.get(i);
                        PopEntity entity = new PopEntity(s.name,i,s.code);
                        if (s.code.equals(onlinePlatOrderList.regionCode.substring(0,2)+"0000"))
                            entity.flag = true;
                        popEntities4.add(entity);
                    }
                }
                Intent intent4 = new Intent(getContext(), SelectAvtivity.class);
                intent4.putExtra("mlist", popEntities4);
                intent4.putExtra("name","省");
                startActivityForResult(intent4, HANDLERWHAT_AREA1);
                break;
            case R.id.tv_regionName3:
                ArrayList<PopEntity> popEntities3 = new ArrayList<>();
                // An empty list is built while region is still null; the district flagged is the
                // one whose code equals the whole regionCode.
                if (region != null && region.size() >= 1) {
                    int size=region.size();
                    for (int i=0;i<size;i++) {
                        Area s=region.get(i);
                        PopEntity entity = new PopEntity(s.name,i,s.code);
                        if (s.code.equals(onlinePlatOrderList.regionCode))
                            entity.flag = true;
                        popEntities3.add(entity);
                    }
                }
                if (popEntities3.size()<6){
                    PopMenuView popMenuView3 = new PopMenuView(getActivity(), popEntities3, mHandler,HANDLERWHAT_AREA3,2);
                    popMenuView3.showAsDropDown(tvRegionName3);
                }else {
                    Intent intent5 = new Intent(getContext(), SelectAvtivity.class);
                    intent5.putExtra("mlist", popEntities3);
                    intent5.putExtra("name","区");
                    startActivityForResult(intent5, HANDLERWHAT_AREA3);
                }
                break;
            case R.id.tv_regionName2:
                ArrayList<PopEntity> popEntities5 = new ArrayList<>();
                if (city != null && city.size() >= 1) {
                    int size=city.size();
                    for (int i=0;i<size;i++) {
                        Area s=city.get(i);
                        PopEntity entity = new PopEntity(s.name,i,s.code);
                        // The city flagged is the one whose code equals the first four regionCode
                        // characters plus 00. As with the guide, under six entries the popup is
                        // used and larger lists go to SelectAvtivity.
                        if (s.code.equals(onlinePlatOrderList.regionCode.substring(0,4)+"00"))
                            entity.flag = true;
                        popEntities5.add(entity);
                    }
                }if (popEntities5.size()<6){
                    PopMenuView popMenuView2 = new PopMenuView(getActivity(), popEntities5, mHandler,HANDLERWHAT_AREA2,2);
                    popMenuView2.showAsDropDown(tvRegionName2);
                }else {
                    Intent intent2 = new Intent(getContext(), SelectAvtivity.class);
                    intent2.putExtra("mlist", popEntities5);
                    intent2.putExtra("name","市");
                    startActivityForResult(intent2, HANDLERWHAT_AREA2);
                }

                break;
        }
    }

    /**
     * 统一数据返回错误消息
     * @param title
     * @param message
     */
    public void setReponse(String title, String message) {

        // Puts the title and message together in the title view, hides the message view and the
        // cancel button, and leaves a single OK button that dismisses; setCancelable also lets the
        // back key close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialog_view = (View) LayoutInflater.from(getContext()).inflate(R.layout.dialog_view, null);
        TextView dialog_title = (TextView) dialog_view.findViewById(R.id.tv_title_dialog);
        TextView dialog_msg = (TextView) dialog_view.findViewById(R.id.tv_msg_dialog);
        TextView dialog_confirm = (TextView) dialog_view.findViewById(R.id.tv_confirm_dialog);
        TextView dialog_cancle = (TextView) dialog_view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(dialog_view);
        final AlertDialog dialogBuilder = builder.create();
        // Requested before show, since window features have to be set before the content is added.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog_title.setText(title + "   " + message);
        dialog_msg.setVisibility(View.GONE);
        dialog_cancle.setVisibility(View.GONE);
        dialog_confirm.setText("OK");
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder.show();
    }
}
