package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.StockTakeModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(4249)
    EditText et_scancode;
    Toast mToast;
    @BindView(6532)
    TextView tv_bottom_invoice_total_type;
    @BindView(6530)
    TextView tv_bottom_invoice_number;
    @BindView(6531)
    TextView tv_bottom_invoice_total_money;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private boolean showFiveproduct = false;
    private StockTakeModRequest buyStorageMod;
    private int warehouseId = -1;
    private String saleDeliveryId;
    private int currentPosition = -1;
    private long lastClickTime = 0;
    private String tiaoma;
    private CircleDialog loaddialog;

    /**
     * Walks product, color and size levels and drops size rows whose quantity is 0 unless zero ==
     * 1 marks a count set to 0 by hand. A color left with no sizes is dropped, and a product left
     * with no colors is removed. The totals and the visible list are then rebuilt from what
     * remains.
     */
    private void refresh() {
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> arrayList = new ArrayList<>();
            for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> arrayList2 = new ArrayList<>();
                    for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).quantity != 0) {
                            arrayList2.add(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2));
                        } else if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).zero == 1) {//手动把实际数量改0
                            arrayList2.add(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setDataEntities(arrayList2);
                    if (arrayList2.size() != 0)
                        arrayList.add(mInvoiceProductLsit.get(i).getDataEntities().get(i1));
                }
            }
            // Removing at i shifts the next product into slot i, so i is stepped back to check
            // that slot again. Without this, the product right after a removed one would be
            // skipped.
            mInvoiceProductLsit.get(i).setDataEntities(arrayList);
            if (arrayList.size() == 0) {
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }
        // Totals must be recomputed after pruning, because the footer below reads the
        // product-level quantity and amount written here.
        setNumAndPrice(mInvoiceProductLsit);
        // When showFiveproduct is set and more than five products exist, only the first five are
        // shown. The footer still counts every product, so it can show more kinds than are listed.
        if (showFiveproduct && mInvoiceProductLsit.size() > 5) {
            madpaterInvoiceProductLsits.clear();
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(0));
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(1));
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(2));
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(3));
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(4));
        } else {
            madpaterInvoiceProductLsits.clear();
            madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
        }
        mInvoiceProductAdapter.notifyDataSetChanged();
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        double m = 0D;
        int t = 0;
        // Quantities are summed as int and amounts as double over all products, not just the
        // visible ones. For example, two products of 3 and 4 pieces show 7.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            t += mInvoiceProductLsit.get(i).quantity;
            m += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(t + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(m) + "");
    }

    /**
     * Rolls size rows up into each color and each color up into its product. quantity is the book
     * count, checkQuantity the counted one, and betweenQuantity their difference.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> data) {
        for (int i = 0; i < data.size(); i++) {
            int quantity = 0;
            int checkQuantity = 0;
            double amount = 0;
            DetailOrderCardListViewSource mLogisticsListViewSource1 = data.get(i);
            for (int j = 0; j < mLogisticsListViewSource1.getDataEntities().size(); j++) {//颜色
                int number = 0;
                int realNum = 0;
                // A color with null size rows still has its totals reset to 0 here.
                if (mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities() != null) {
                    for (int k = 0; k < mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities().size(); k++) {
                        number += mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        realNum += mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        // Amount uses the color's price times each size's quantity. For example,
                        // sizes of 2 and 3 at price 10.5 give 52.5 for that color.
                        amount += mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities().get(k).quantity * mLogisticsListViewSource1.getDataEntities().get(j).price;
                    }
                }
                mLogisticsListViewSource1.getDataEntities().get(j).setQuantity(number);
                mLogisticsListViewSource1.getDataEntities().get(j).setCheckQuantity(realNum);
                // The difference is book minus counted, so a value below zero means more were
                // counted than expected. For example, 5 - 7 = -2.
                mLogisticsListViewSource1.getDataEntities().get(j).betweenQuantity = number - realNum;
                quantity = quantity + number;
                checkQuantity = checkQuantity + realNum;
            }
            mLogisticsListViewSource1.setQuantity(quantity);
            mLogisticsListViewSource1.setCheckQuantity(checkQuantity);
            int mm = quantity - checkQuantity;
            mLogisticsListViewSource1.betweenQuantity = mm;
            mLogisticsListViewSource1.amount = amount;
        }
    }

    @Override
    public void doBusiness() {
        setLinearListViewSource();
        // The cached scan data is restored only for a new stock take, that is, when saleDeliveryId
        // is null.
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }

    /**
     * 查询单个商品的信息
     **/
    private void add2(DetailOrderCardListViewSource mDetailOrderCardListViewSource) {
        CommodityInfoRequest mCommodityInfoRequest = new CommodityInfoRequest();
        mCommodityInfoRequest.clientCategory = 4;
        mCommodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
        mCommodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
        mCommodityInfoRequest.warehouseId = buyStorageMod.warehouseId;
        mCommodityInfoRequest.commodityId = mDetailOrderCardListViewSource.getCommodityId();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(mCommodityInfoRequest),
                new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> ans) {
                        // ret 2 with errcode 3020508 sends the user back to login. The message is
                        // stored under "showErrorMsg" so the login screen can show it.
                        if (ans.ret == 2 && ans.errcode == 3020508) {//跳转到登陆页面
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ans.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (ans.errcode == 0) {
                            ArrayList<DetailOrderCardListViewSource.DataEntity> arrayList2 = new ArrayList<>();
                            // Every color and size pairing starts at zero, so the edit screen
                            // shows the whole grid, not just the pairings scanned so far.
                            for (int i = 0; i < mDetailOrderCardListViewSource.colors.size(); i++) {
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> arrayList1 = new ArrayList<>();
                                for (int j = 0; j < mDetailOrderCardListViewSource.sizes.size(); j++) {
                                    arrayList1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mDetailOrderCardListViewSource.sizes.get(j).sizeId, 0, 0));
                                }
                                arrayList2.add(new DetailOrderCardListViewSource.DataEntity(mDetailOrderCardListViewSource.colors.get(i).colorId, arrayList1, 0, buyStorageMod.stocktakeType, getPrice(mDetailOrderCardListViewSource), 0));
                            }
                            //对之前本地选择的颜色尺码的价格，贴牌类型赋值。
                            for (int k = 0; k < arrayList2.size(); k++) {
                                for (int l = 0; l < mDetailOrderCardListViewSource.getDataEntities().size(); l++) {
                                    if (arrayList2.get(k).colorId == mDetailOrderCardListViewSource.getDataEntities().get(l).colorId) {
                                        arrayList2.get(k).setQuantity(mDetailOrderCardListViewSource.getDataEntities().get(l).quantity);
                                        arrayList2.get(k).buyType = mDetailOrderCardListViewSource.getDataEntities().get(l).buyType;
                                        arrayList2.get(k).price = mDetailOrderCardListViewSource.getDataEntities().get(l).price;
                                        for (int m = 0; m < arrayList2.get(k).getDataEntities().size(); m++) {
                                            for (int n = 0; n < mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().size(); n++) {
                                                if (arrayList2.get(k).getDataEntities().get(m).sizeId == mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().get(n).sizeId) {
                                                    //0标识
                                                    if (mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().get(n).quantity == 0) {
                                                        mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().get(n).zero = 1;
                                                    }
                                                    // The local row object itself replaces the blank
                                                    // one, so later changes to it also show up in the
                                                    // grid.
                                                    arrayList2.get(k).getDataEntities().set(m, mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().get(n));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            //拿本地实时更新
                            mDetailOrderCardListViewSource.setDataEntities(arrayList2);
                            //将本地赋值给在线的
                            if (ans.data != null && ans.data.size() > 0) {//表示本地有的，更新数据
                                for (int i = 0; i < ans.data.size(); i++) {
                                    for (int j = 0; j < mDetailOrderCardListViewSource.getDataEntities().size(); j++) {
                                        if (ans.data.get(i).getColorId() == mDetailOrderCardListViewSource.getDataEntities().get(j).getColorId()) {
                                            //找到对应尺码
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = mDetailOrderCardListViewSource.getDataEntities().get(j).getDataEntities();
                                            if (dataEntities != null && dataEntities.size() != 0) {
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren mDataEntityChildren = null;
                                                //size可能为新增的
                                                boolean isFind = false;
                                                String quantity = "" + ans.data.get(i).getQuantity();
                                                // A new row is built on every pass, but it is only
                                                // stored on a sizeId match. It keeps the local flag,
                                                // quantity and zero, and takes the server quantity
                                                // as its string value.
                                                for (int k = 0; k < dataEntities.size(); k++) {//尺码
                                                    mDataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(ans.data.get(i).getSizeId(), 0, 0, quantity);
                                                    if (dataEntities.get(k).getSizeId() == ans.data.get(i).getSizeId()) {
                                                        isFind = true;
                                                        mDataEntityChildren.flag = dataEntities.get(k).flag;
                                                        mDataEntityChildren.setQuantity(dataEntities.get(k).getQuantity());
                                                        mDataEntityChildren.setZero(dataEntities.get(k).zero);
                                                        dataEntities.set(k, mDataEntityChildren);
                                                    }
                                                }
                                                // If no row matched, the last built row (carrying
                                                // the server size) is appended. This relies on
                                                // dataEntities being non-empty so that the loop ran
                                                // at least once.
                                                if (!isFind){
                                                    dataEntities.add(mDataEntityChildren);}
                                                mDetailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntities);
                                                mDetailOrderCardListViewSource.getDataEntities().get(j).buyType = buyStorageMod.stocktakeType;
                                            } else {
                                                //size全部为新增的
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildrens = new ArrayList<>();
                                                String quantity = "" + ans.data.get(i).getQuantity();
                                                mDataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(ans.data.get(i).getSizeId(), 0, 0, quantity));
                                                // This writes into the list entry at currentPosition
                                                // rather than into the product passed in, so it
                                                // expects currentPosition to point at that same
                                                // product.
                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).setDataEntities(mDataEntityChildrens);
                                            }
                                        }
                                    }
                                }
                            }
                            // stocktakeType 2 is labelled as a partial count, and any other value
                            // as a full count.
                            if (buyStorageMod.stocktakeType == 2) {
                                mDetailOrderCardListViewSource.setCategoryName("抽盘");
                            } else {
                                mDetailOrderCardListViewSource.setCategoryName("全盘");
                            }
                            Intent intent = new Intent();
                            intent.setClass(NewStockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                            intent.putExtra("de", mDetailOrderCardListViewSource);
                            intent.putExtra("saleDeliveryId", buyStorageMod.stockTakeId);
                            intent.putExtra("id", 9);
                            // The edit screen is not opened again if it is already on top, which
                            // guards against double launches from quick repeat scans.
                            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity))
                                NewStockTakeDetailActivity.this.startActivityForResult(intent, 9);
                        } else {
                            ToolDialog.setReponse(mContext, ans.msg);
                        }
                    }
                }, this));
    }

    /**
     * Handles the scan or enter action. A second call within 300 ms of the last one is refused,
     * and so is any call while isscancode is false because an earlier scan is still being
     * processed. The event is always consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        tiaoma = et_scancode.getText().toString();
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > 300) {
            lastClickTime = currentTime;
        } else {
            showToat("正在处理中,请稍后扫描");
            return true;
        }
        if (tiaoma != null && !tiaoma.equals("")) {
            // isscancode is cleared here and must be set back elsewhere once barcode2 finishes, or
            // every later scan will be refused.
            if (isscancode) {//可以扫描
                isscancode = false;
            } else {//获取数据中那么久扫
                showToat("正在处理中,请稍后扫描");
                return true;
            }
            et_scancode.clearFocus();
            if (!loaddialog.isShowing())
                loaddialog.show();
            // The text is read again just before the delayed task is scheduled. The runnable uses
            // the field, so a newer value written before it runs is what gets looked up.
            tiaoma = et_scancode.getText().toString();
            // A 400 ms delay with the loading dialog gives the scanner time to finish filling the
            // field before lookup.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loaddialog.cancel();
                    barcode2(tiaoma);
                }
            }, 400);
        }
        return true;
    }

    private boolean isscancode = true;
    private Handler mHandler = new Handler();

    /**
     * Cancels the previous toast first so repeated warnings replace each other instead of queueing
     * up.
     */
    private void showToat(String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
