package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.altavio.www.R;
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
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.StockTakeModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;

    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;

    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;

    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.et_scancode)
    EditText et_scancode;

    private boolean barcode;

    private CircleDialog loaddialog;

    private StockTakeModRequest buyStorageMod;

    private boolean showFiveproduct = false;  //是否显示前五个产品

    private int warehouseId = -1;      // 选中的仓库id

    private String saleDeliveryId;
    private String tiaoma;
    private int currentPosition = -1;   //当前选中哪个商品位置
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit; //所有的
    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits; //适配器显示的(有五个)
    private InvoiceProductAdapter mInvoiceProductAdapter; //商品适配器

    private boolean isscancode = true;
    private Handler mHandler = new Handler();

    Toast mToast;



    /**
     * 右边的总的数字需要更改
     */
    private void refresh() {
        //再次判断一下，有没有数据为空
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DataEntity> dataEntities = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DataEntityChildren> dataEntities1 = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        // A size line is kept when its quantity is non-zero, or when zero was
                        // marked 1 for an entry the user explicitly entered as 0; every other
                        // zero-quantity size is dropped here.
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                            dataEntities1.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        } else if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).zero == 1) {
                            dataEntities1.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }

                    // The colour's size list is replaced by the filtered copy even when the copy
                    // is empty, and a colour is kept only if at least one size survived.
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(dataEntities1);

                    if (dataEntities1.size() != 0) {
                        dataEntities.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            // Products whose colours all ended up empty are removed from the full list, which
            // changes the indexes that currentPosition may point at.
            mInvoiceProductLsit.get(i).setDataEntities(dataEntities);
            if (dataEntities.size() == 0) {
                // Removing the empty product shifts the next one into index i, so i-- keeps the
                // loop from skipping it; the loop bound is re-read each pass because the list
                // shrinks.
                mInvoiceProductLsit.remove(i);
                // the next product has moved into this index
                i--;
            }
        }

        // Totals are recomputed only after pruning, so removed sizes and colours no longer count
        // toward quantity or amount.
        setNumAndPrice(mInvoiceProductLsit);

        //是否显示前五个商品 adapter显示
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
        //通知刷新
        mInvoiceProductAdapter.notifyDataSetChanged();

        int totalNumer = 0;
        double totalMoney = 0;
        //更新总数和总钱数
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        // The footer totals come from the per-product quantity and amount that setNumAndPrice has
        // just written.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            totalNumer += mInvoiceProductLsit.get(i).quantity;
            totalMoney += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(totalNumer + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(totalMoney) + "");
    }

    /**
     * 设置商品和颜色的数量
     *
     * @param mInvoiceProductLsits
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> mInvoiceProductLsits) {
        //赋值
        for (int i = 0; i < mInvoiceProductLsits.size(); i++) {
            double total = 0;
            int showproductnumer = 0; // 选了的产品
            int productcheck = 0;  // 点查的产品

            DetailOrderCardListViewSource invoiceProductLsit = mInvoiceProductLsits.get(i);

            for (int j = 0; j < invoiceProductLsit.getDataEntities().size(); j++) {
                if (invoiceProductLsit.getDataEntities().get(j).getDataEntities() != null) {
                    int productsum = 0;
                    int productcheckSum = 0;
                    for (int k = 0; k < invoiceProductLsit.getDataEntities().get(j).getDataEntities().size(); k++) {
                        //数量的变化
                        productsum += invoiceProductLsit.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        //点查数量的变化
                        productcheckSum += invoiceProductLsit.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        // The amount is summed per size as size quantity times the colour's price,
                        // so a colour with 3 sizes of 2, 1 and 4 pieces at price 10.5 adds 73.5.
                        total += invoiceProductLsit.getDataEntities().get(j).getDataEntities().get(k).quantity * invoiceProductLsit.getDataEntities().get(j).price;
                    }
                    invoiceProductLsit.getDataEntities().get(j).setQuantity(productsum);
                    invoiceProductLsit.getDataEntities().get(j).setCheckQuantity(productcheckSum);
                    // betweenQuantity is the difference between the recorded quantity and the
                    // checked quantity; it can be negative when more was checked than recorded.
                    invoiceProductLsit.getDataEntities().get(j).betweenQuantity = productsum-productcheckSum;
                    showproductnumer += productsum;
                    productcheck += productcheckSum;
                } else {
                    invoiceProductLsit.getDataEntities().get(j).setQuantity(0);
                    invoiceProductLsit.getDataEntities().get(j).setCheckQuantity(0);
                    invoiceProductLsit.getDataEntities().get(j).betweenQuantity = 0;
                }
            }
            invoiceProductLsit.setQuantity(showproductnumer);
            invoiceProductLsit.setCheckQuantity(productcheck);
            invoiceProductLsit.betweenQuantity = showproductnumer-productcheck;
            invoiceProductLsit.amount = total;
        }
    }

    @Override
    public void doBusiness() {
        //传递过来的mode数据
        setLinearListViewSource();
        // The cached barcode lookup only runs when no saleDeliveryId is set.
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }

    /**
     * 直接填写了的颜色和数量
     *
     * @param de
     */
    private void add2(final DetailOrderCardListViewSource de) {
        CommodityInfoRequest requestMod = new CommodityInfoRequest();
        requestMod.clientCategory = 4;
        requestMod.clientVersion = ToolSysEnv.getVersionName();
        requestMod.sessionId = ToolFile.getString("sp_user_session");
        requestMod.warehouseId = buyStorageMod.warehouseId;
        requestMod.commodityId = de.getCommodityId();

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(requestMod), new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> reponse) {
                // This error pair stores the message for the login screen, clears the activity
                // stack and opens LoginActivity from whatever activity is still on top.
                if (reponse.ret == 2 && reponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                    //移除到主界面之前的所有界面
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (reponse.errcode == 0) {
                    ArrayList<DataEntity> dataEntities = new ArrayList<>();
                    // A full grid is built first, one zero-quantity entry for every colour and
                    // size of the commodity, so colours and sizes the user never entered still
                    // show up in the editor.
                    for (int i = 0; i < de.colors.size(); i++) {  //颜色的总数
                        ArrayList<DataEntityChildren> dataCheil = new ArrayList<>();
                        for (int j = 0; j < de.sizes.size(); j++) {  //尺码的总数
                            DataEntityChildren children = new DataEntityChildren(de.sizes.get(j).sizeId, 0, 0);
                            dataCheil.add(children);
                        }
                        // Every colour starts with the stock-take type and the price from
                        // getPrice; both are overwritten below for colours that already have data.
                        DataEntity entity = new DataEntity(de.colors.get(i).colorId, dataCheil, 0,buyStorageMod.stocktakeType,getPrice(de),0);
                        dataEntities.add(entity);
                    }

                    //重新组成数据
                    for (int i = 0; i < dataEntities.size(); i++) {
                        for (int j = 0; j < de.getDataEntities().size(); j++) {
                            if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                dataEntities.get(i).buyType = de.getDataEntities().get(j).buyType;
                                dataEntities.get(i).price = de.getDataEntities().get(j).price;
                                for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                    for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                        // Sizes are matched by sizeId and the user's own object
                                        // replaces the blank one, so its quantity and flags are
                                        // carried over.
                                        if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                            //判断一下为0 的条件
                                            if (de.getDataEntities().get(j).getDataEntities().get(l).quantity == 0) {
                                                de.getDataEntities().get(j).getDataEntities().get(l).zero = 1;
                                            }
                                            //数据的替换
                                            dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //设置值
                    de.setDataEntities(dataEntities);
                    //查看有无点查数据
                    if (reponse.data != null && reponse.data.size() > 0) {
                        // Each returned record carries a colour, a size and a checked quantity; it
                        // is merged into the matching colour, and records for unknown colours are
                        // ignored.
                        for (int i = 0; i < reponse.data.size(); i++) {
                            //判断颜色相同的
                            for (int j = 0; j < de.getDataEntities().size(); j++) {
                                if (reponse.data.get(i).getColorId() == de.getDataEntities().get(j).getColorId()) {
                                    ArrayList<DataEntityChildren> dataEntities1 = de.getDataEntities().get(j).getDataEntities();  //字节点
                                    if (dataEntities1 != null && dataEntities1.size() != 0) {
                                        boolean isflag = false;   // 判断点查尺码有没有包含在已有规格中
                                        String show = reponse.data.get(i).getQuantity() + "";
                                        DataEntityChildren dataEntityChildren = null;
                                        for (int k = 0; k < dataEntities1.size(); k++) {
                                            // The checked quantity is passed as text; a new child
                                            // is created each pass so that, when no size matches,
                                            // the last one built is the one appended.
                                            dataEntityChildren = new DataEntityChildren(reponse.data.get(i).getSizeId(), 0, 0, show);
                                            if (dataEntities1.get(k).getSizeId() == reponse.data.get(i).getSizeId()) {
                                                isflag = true;
                                                // The existing flag, quantity and zero marker are
                                                // copied onto the new child so that merging check
                                                // data does not lose what the user entered.
                                                dataEntityChildren.flag = dataEntities1.get(k).flag;
                                                dataEntityChildren.setQuantity(dataEntities1.get(k).getQuantity());
                                                dataEntityChildren.setZero(dataEntities1.get(k).zero);
                                                dataEntities1.set(k, dataEntityChildren);
                                            }
                                        }
                                        if (!isflag) {
                                            dataEntities1.add(dataEntityChildren);
                                        }
                                        de.getDataEntities().get(j).setDataEntities(dataEntities1);
                                        de.getDataEntities().get(j).buyType=buyStorageMod.stocktakeType;
                                    } else {
                                        ArrayList<DataEntityChildren> childrens = new ArrayList<>();
                                        String show = reponse.data.get(i).getQuantity() + "";
                                        DataEntityChildren dataEntityChildren = new DataEntityChildren(reponse.data.get(i).getSizeId(), 0, 0, show);
                                        childrens.add(dataEntityChildren);
                                        // This branch writes into the product at currentPosition
                                        // rather than into de, so it relies on currentPosition
                                        // pointing at the product being edited.
                                        mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).setDataEntities(childrens);
                                    }

                                }
                            }
                        }
                    }

                    // stocktakeType 2 is labelled 抽盘, and every other value is labelled 全盘.
                    if(buyStorageMod.stocktakeType==2){
                        de.setCategoryName("抽盘");
                    }else {
                        de.setCategoryName("全盘");
                    }
                    Intent intent = new Intent();
                    intent.setClass(StockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                    // The product is handed over as a Serializable extra, and request code 9
                    // identifies the result coming back from InvoiceColorNumActivity.
                    intent.putExtra("de", (java.io.Serializable) de);
                    intent.putExtra("saleDeliveryId", buyStorageMod.stockTakeId);
                    intent.putExtra("id", 9);
                    startActivityForResult(intent, 9);
                } else {
                    ToolDialog.setReponse(mContext, reponse.msg);
                }
            }
        }, StockTakeDetailActivity.this));
    }



    private long lastClickTime = 0;

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        tiaoma = et_scancode.getText().toString();
        long fastClickTime = System.currentTimeMillis();
        // Editor actions within 300 ms of the previous one are rejected, and the rejection also
        // resets the timer and the isscancode latch.
        if (fastClickTime - lastClickTime > 300) {
            lastClickTime = fastClickTime;
            if (tiaoma != null && !tiaoma.equals("")) {
                // isscancode lets only one scan start processing; a second action while it is
                // false shows the wait message and re-opens the latch.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (!loaddialog.isShowing()) {
                        loaddialog.show();
                    }
                    tiaoma = et_scancode.getText().toString();
                    // The lookup runs 400 ms later on the main thread behind the loading dialog,
                    // using the text read just before posting.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loaddialog.cancel();
                            // With the checkbox ticked the barcode is handled by barcode2,
                            // otherwise by barcode.
                            if(cb_camera_yishouma.isChecked()){
                                barcode2(tiaoma);

                            }else {
                                barcode(tiaoma);
                            }
                        }
                    }, 400);
                } else {
                    lastClickTime = 0;
                    isscancode = true;
                    showToat("正在处理中,请稍后扫描");
                }
            }
        } else {
            lastClickTime = 0;
            isscancode = true;
            showToat("正在处理中,请稍后扫描");
        }
        // Always returning true consumes the editor action, including empty input and rejected
        // fast repeats.
        return true;
    }

    private void showToat(String text) {
        // Cancelling the previous toast first means fast repeated warnings replace one another
        // instead of queuing up.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }



}
