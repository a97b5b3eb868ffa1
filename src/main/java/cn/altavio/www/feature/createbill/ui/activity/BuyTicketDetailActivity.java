/*
 * Runs the screen for creating or changing a purchase ticket, with a form fragment at the top and
 * a product list fragment below, both built from the same shared BuyStorageModRequest. initData
 * fills that request from the intent and cached settings before doBusiness adds the fragments.
 * Saving checks the request, turns the product cards into flat detail rows, calls the add or
 * modify API chosen by mId, and then reacts to the response code. The mCrashed flag records
 * whether the screen left through close() or a successful save, and onDestroy uses it to decide
 * what cleanup to do.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.MyDialog;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.model.request.BuySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.fragment.PurchaseTicketBillFormFragment;
import cn.altavio.www.feature.createbill.ui.fragment.PurchaseTicketBillProductListFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyTicketDetailActivity extends AbstractBillActivity{

    private static final String TAG_FRAGMENT_FORM = "fragment_form";
    private static final String TAG_FRAGMENT_PRODUCT_LIST = "fragment_product_list";

    private TextView mTitleView;
    private TextView mRightMenuView;
    private TextView mSaveView;

    private PurchaseTicketBillProductListFragment mProductListFragment;

    /**
     * Replaced by the "type" intent extra in initData, which gives null if the extra is absent; it
     * is passed to both fragments.
     */
    private String mType = "default";
    private boolean mDataChanged = false;
    private BuyStorageModRequest mRequest;
    /**
     * In save, 0 selects the add call and 1 the modify call; 1 also triggers the two-line title.
     */
    private int mId = 0;
    /**
     * Checked only in close(): a value of -1 together with a nonzero mId makes close return a
     * result with id 1.
     */
    private int mId2 = 0;
    private String mSaleDeliveryId;
    private PurchaseTicketBillFormFragment mFormFragment;
    private List<OptionResponse> mOptionResponse;
    /**
     * Starts true and is set false only by close() or an errcode-0 save; onDestroy branches on it.
     */
    private boolean mCrashed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, then unregistered in both onDestroy and destroy().
        EventBus.getDefault().register(this);
        // Autofill importance exists only from API 26 (O), hence the version check before turning
        // it off for the whole window.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            View view = getWindow().getDecorView();
            view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_create_bill;
    }


    /**
     * The right menu opens the arrival detail screen using whatever mSaleDeliveryId holds at click
     * time. The save button always goes through showSaveDialog's checks, never straight to save.
     */
    public void initView(View view, Bundle savedInstanceState) {
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mTitleView = (TextView) view.findViewById(R.id.tv_center);
        mRightMenuView = (TextView) view.findViewById(R.id.tv_right_btn);

        mSaveView = (TextView) view.findViewById(R.id.tv_save);

        initToolbar();
        mRightMenuView.setOnClickListener(v -> {
            Intent intent = new Intent(BuyTicketDetailActivity.this, BuyDetailActivity.class);
            intent.putExtra("buyTicketId", mSaleDeliveryId);
            startActivity(intent);
        });
        mSaveView.setOnClickListener(v -> {
            showSaveDialog();
        });
    }


    /**
     * Only forwards the request once the product list fragment exists; before that the call has no
     * effect.
     */
    public void setT(BuyStorageModRequest buyStorageEntity){
        if(mProductListFragment != null){
            mProductListFragment.setmRequest(buyStorageEntity);
        }
    }

    /**
     * initData must come first because both fragments are created from mType and mRequest.
     */
    @Override
    public void doBusiness() {
        initData();
        showFormFragment();
        showProductListFragment();
    }

    /**
     * Disables save; nothing in this class enables it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent e){
        mSaveView.setEnabled(false);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * If the screen did not leave through close() or a successful save, two related activities are
     * finished through the application. Otherwise an empty string is written under "buyTicket".
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mCrashed){
            MyApplication.getInstance().finishActivity(GoodsInfoActivity.class);
            MyApplication.getInstance().finishActivity(InvoiceColorNumActivity.class);
        }else {
            ToolFile.writeFile("", "buyTicket");
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    private void initData() {
        mType = getIntent().getStringExtra("type");
        mRequest = new BuyStorageModRequest();

        // Fixed client category 4, with the session id read from the stored "sp_user_session"
        // value.
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        mSaleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // A missing extra defaults to 0, which leads to the add path in save.
        mId = getIntent().getIntExtra("id", 0);
        mId2 = getIntent().getIntExtra("id2", 0);

        mRequest.mSaleDeliveryId = mSaleDeliveryId;
        mRequest.mId = mId;
        mRequest.mId2 = mId2;
        // Usually null at this point on the first run, since the fragments are added after
        // initData.
        if (mProductListFragment != null){
            mProductListFragment.setmRequest(mRequest);
        }
        updateToolbar();
        getRulesInfo();
    }

    /**
     * Replaces the shared request and takes the ids from it, then refreshes the title. The
     * fragments keep whatever request they were given before.
     */
    public void source( BuyStorageModRequest buyStorageModRequest){
        mRequest = buyStorageModRequest;
        mSaleDeliveryId = mRequest.mSaleDeliveryId;
        mId =  mRequest.mId;
        mId2 =  mRequest.mId2;
        updateToolbar();
    }



    /**
     * For example, with mId 1 and delivery id "D1" the title shows two lines ending in D1 and the
     * right menu gets its label. In any other case only the plain title is set, and the right menu
     * text stays as it was.
     */
    private void updateToolbar() {
        if (mSaleDeliveryId != null && mId == 1) {
            mTitleView.setText("采购下单" + "\n" + mSaleDeliveryId);
            mRightMenuView.setText("到货详情");
        } else {
            mTitleView.setText("采购下单");
        }
    }

    /**
     * Loads the cached option list JSON; handleSaveResponse reads it to pick the rule for errcodes
     * 5030103, 5030105 and 5030106.
     */
    private void getRulesInfo() {
        String string = ToolFile.getString("queryOptionList");
        mOptionResponse = ToolGson.fromJsonArray(string, OptionResponse.class);
    }

    public void showFormFragment() {
        // Resets the base class's scan flag whenever the form is shown.
        isscan=false;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Creates and adds the fragment only once under its tag; later calls just show the
        // existing instance.
        if (mFormFragment == null) {
            mFormFragment = PurchaseTicketBillFormFragment.instance(mType,mRequest);
            transaction.add(R.id.top_layout, mFormFragment, TAG_FRAGMENT_FORM).commit();
        } else {
            transaction.show(mFormFragment).commit();
        }
    }

    private void showProductListFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mProductListFragment == null) {
            mProductListFragment = PurchaseTicketBillProductListFragment.instance(mType, mRequest);
            transaction.add(R.id.main_layout, mProductListFragment, TAG_FRAGMENT_PRODUCT_LIST).commit();
        } else {
            transaction.show(mProductListFragment).commit();
        }
    }

    /**
     * Returns null when the fragment has not been created yet, so callers must check for null.
     */
    public List<DetailOrderCardListViewSource> getProductList() {
        if (mProductListFragment != null) {
            return mProductListFragment.getProductList();
        }
        return null;
    }

    /**
     * Clears the fragment's live list in place, then asks the fragment to redraw.
     */
    public void clearProductList() {
        if (mProductListFragment != null) {
            mProductListFragment.getProductList().clear();
            mProductListFragment.update();
        }
    }

    @Override
    protected void close() {
        removeBarcodeCache();
        mCrashed = false;
        // Reports a result only for this particular id combination; other exits finish with no
        // result set.
        if (mId2 == -1 && mId != 0) {
            Intent data =new Intent();
            data.putExtra("id",1);
            setResult(RESULT_OK,data);
        }
        finish();
    }

    @Override
    protected boolean hasDataChanged() {
        // Dereferences mProductListFragment, so it relies on doBusiness having created the
        // fragment.
        return mDataChanged || mProductListFragment.hasDataChanged();
    }

    @Override
    public void resume() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent e) {
        // Once set by an event, the flag is never reset in this class.
        mDataChanged = true;
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }






    private void showSaveDialog(){
        // Checks run in order: products, then year, then season, then supplier. The first failure
        // shows a toast and stops, so no dialog appears.
        if(mProductListFragment==null||mProductListFragment.getProductList() == null||mProductListFragment.getProductList().isEmpty()){
            ToastManage.s(this, "请先录入数据!");
            return;
        }
        if(mRequest.years == 0){
            ToastManage.s(this, "请先选择年份");
            return;
        }
        if(mRequest.season == 0){
            ToastManage.s(this, "请先选择季节");
            return;
        }
        if(mRequest.supplierId == -1){
            ToastManage.s(this, "请先选择供应商");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("  保存数据？\n")
                .setPositiveButton("保存", (dialog1, which) -> {
                    // Flattening must happen before save, because save builds the request entity
                    // from buyTicketDetails.
                    handleSaveProductList();
                    save();
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    private void save() {
        // productList and refundList are nulled before BuySaveRequestEntity.build copies the
        // request. Any mId other than 0 or 1 builds the entity but sends nothing.
        mRequest.productList = null;
        mRequest.refundList = null;

        BuySaveRequestEntity saveRequestEntity = BuySaveRequestEntity.build(mRequest);
        if (mId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketAdd(saveRequestEntity),
                    new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>) response -> handleSaveResponse(response, true), this));
        } else if (mId == 1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketMod(saveRequestEntity),
                    new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>) response -> handleSaveResponse(response, true), this));
        }
    }

    /**
     * On errcode 0 the screen returns RESULT_OK with id 0 when isNew is true, clears the cache,
     * marks a clean exit and finishes. Unlisted codes show response.msg as a toast.
     */
    private void handleSaveResponse(GlobalResponse<SaleDeliveryListDelResponse> response, boolean isNew) {
        switch (response.errcode) {
            case 0:
                Intent data = new Intent();
                data.putExtra("id",isNew ? 0 : 1);
                setResult(RESULT_OK,data);
                removeBarcodeCache();
                mCrashed = false;
                finish();
                break;
            case 5020114:
            case 5020224:

                String msg = response.msg;
                // The message is parsed as a JSON array only if it contains "["; otherwise these
                // codes show nothing.
                if (msg != null && !msg.equals("") && msg.contains("[")) {
                    ArrayList<BuyRecedeErrorMsg> chayiliangList = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(msg, BuyRecedeErrorMsg.class);
                    tipChayiliangDialog(chayiliangList);
                }
                break;
            case 5030103:
            case 5030105:
            case 5030106:

                String buttontxt = "";
                String rule = "";

                // All four option ids write to the same variable, so the last match in list order
                // wins. If none match, rule stays empty and neither branch below applies.
                for (OptionResponse optionResponse : mOptionResponse) {

                    if ((optionResponse.optionId.equals("NsrecedeRule"))) {
                        rule = optionResponse.optionValue;
                    } else if (optionResponse.optionId.equals("RacdayRule")) {
                        rule = optionResponse.optionValue;

                    } else if (optionResponse.optionId.equals("SdrecedeRule")) {
                        rule = optionResponse.optionValue;
                    } else if (optionResponse.optionId.equals("BdrecedeRule")) {
                        rule = optionResponse.optionValue;
                    }
                }
                String message = response.msg;
                // A Rule1 match gives an "OK" button that only closes the dialog. A Rule2 match
                // adds a question to the message and a button that rebuilds the rows and saves
                // again. Any other rule leaves an empty button label and the raw message.
                if (rule.equals(String.valueOf(StaticHelper.Rule1))) {
                    message = response.msg;
                    buttontxt = "OK";
                } else if (rule.equals(String.valueOf(StaticHelper.Rule2))) {
                    message = response.msg + ",是否继续保存？";
                    buttontxt = "继续保存";
                }
                // Effectively-final copy so the button lambda can read the chosen label.
                String finalButtontxt = buttontxt;
                AlertDialog dialog1 = new AlertDialog.Builder(this)
                        .setMessage(message)
                        .setPositiveButton(buttontxt, (dialog, which) -> {
                            if (finalButtontxt.equals("继续保存")) {
                                handleSaveProductList();
                                save();
                            }
                        }).create();
                dialog1.show();

                break;
            default:
                ToastManage.s(this, response.msg);
                break;
        }
    }

    /**
     * Walks three levels: product card, then color entity, then size child, producing one detail
     * row per size with a nonzero quantity. For example, one commodity with one color whose sizes
     * hold 2, 0 and 3 gives two rows. The result replaces buyTicketDetails and clears
     * buyStorageDetails.
     */
    private void handleSaveProductList() {

        List<DetailOrderCardListViewSource> sources = mProductListFragment.getProductList();

        ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = new ArrayList<>();
        for (DetailOrderCardListViewSource source : sources) {
            //大卡
            for (DetailOrderCardListViewSource.DataEntity dataEntity : source.getDataEntities()) {
                //中卡 颜色
                if (dataEntity.getDataEntities() != null) {
                    // Color entities with a null child list are skipped.
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren child : dataEntity.getDataEntities()) {
                        //小卡 尺码


                        if (child.quantity != 0) {

                            BuyTicketDetailResponse buyTicketDetailEntity = new BuyTicketDetailResponse(source.commodityId, child.sizeId, dataEntity.colorId, child.quantity, dataEntity.getPrice(), source.tagPrice);
                            // The color entity's buyType is copied both through setSaleType and
                            // straight into the buyType field.
                            buyTicketDetailEntity.setSaleType(dataEntity.buyType);
                            buyTicketDetailEntity.buyType = dataEntity.buyType ;
                            // Drops the commodity reference from each row before it goes into the
                            // request.
                            buyTicketDetailEntity.commodity = null;
                            buyTicketDetailResponses.add(buyTicketDetailEntity);
                        }
                    }
                }
            }
        }

        mRequest.buyStorageDetails = null;
        mRequest.buyTicketDetails = buyTicketDetailResponses;
    }


    /**
     * Shows per-item differences with totals in a custom dialog; confirm rebuilds the rows and
     * resubmits, and cancel only dismisses.
     */
    private void tipChayiliangDialog(ArrayList<BuyRecedeErrorMsg> chayiliangList) {
        MyDialog dialog = new MyDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_view_listview, null);

        ListView lvChayiliang = inflate.findViewById(R.id.lv_chayiliang);
        TextView confirm = inflate.findViewById(R.id.tv_chayiliang_confirm_dialog);
        TextView cancle = inflate.findViewById(R.id.tv_chayiliang_cancle_dialog);

        TextView tvZongkuanhaoDialog = inflate.findViewById(R.id.tv_zongkuanhao);//总款号
        TextView tvZongdangjuliangDialog = inflate.findViewById(R.id.tv_cyl_zongdangjuliang);//总单据量
        TextView tvZongkepeiliangDialog = inflate.findViewById(R.id.tv_cyl_zongkepeiliang);//总可配量
        TextView tvZongchayiliangDialog = inflate.findViewById(R.id.tv_cyl_zongchayiliang);//总差异量

        // For example, entries (A, 5, 3, 2), (A, 4, 4, 0) and (B, 1, 0, 1) give 2 distinct style
        // numbers with totals 10, 7 and 3.
        ArrayList<String> styleNumbers = new ArrayList<>();
        int tmpQuantity = 0;
        int tmpRealQuantity = 0;
        int tmpDiffrence = 0;
        for (int i = 0; i < chayiliangList.size(); i++) {
            if (!styleNumbers.contains(chayiliangList.get(i).getStyleNumber())) {
                styleNumbers.add(chayiliangList.get(i).getStyleNumber());
            }
            tmpQuantity += chayiliangList.get(i).getQuantity();
            tmpRealQuantity += chayiliangList.get(i).getRealQuantity();
            tmpDiffrence += chayiliangList.get(i).getDiffQuantity();
        }

        tvZongkuanhaoDialog.setText(styleNumbers.size() + "");
        tvZongdangjuliangDialog.setText(tmpQuantity + "");
        tvZongkepeiliangDialog.setText(tmpRealQuantity + "");
        tvZongchayiliangDialog.setText(tmpDiffrence + "");

        confirm.setText("确定");
        cancle.setText("取消");

        ChayiliangAdapter chayiliangAdapter = new ChayiliangAdapter(this, chayiliangList);
        lvChayiliang.setAdapter(chayiliangAdapter);

        cancle.setOnClickListener(v -> {
            dialog.dismiss();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();

            handleSaveProductList();

            save();
        });
        dialog.show();
        dialog.setCancelable(true);
        // The inflated layout is set as the content after show() has been called.
        dialog.setContentView(inflate);
    }

    private void removeBarcodeCache() {
        // Uses buyTicketId as the cache key, or a fixed fallback key when the ticket has no id
        // yet, so new and existing tickets clear different entries.
        String id = mRequest.buyTicketId != null ? mRequest.buyTicketId : "caigourkuxindan";
        CommACache.removemInvoiceProductLsit(getContext(), id);
        CommACache.removemBuyStorageModRequest(getContext(), id);
        CommACache.removemsaleDeliveryBarcodelist(getContext(), id);
        CommACache.removemwarehouseId(getContext(), id);
        CommACache.removemsupplierId(getContext(), id);
        CommACache.removerestrictGoods(getContext(), id);
    }

}
