/*
 * Shows a delivery bill's products as per-colour, per-size rows that compare the planned quantity
 * with the checked quantity, for checking without scanning. A CreateBillProductListEvent supplies
 * the products. They are built off the main thread, stored in mProductList, turned into search
 * tips and rendered by updateUI, which sums check quantities from the host
 * AbstractCheckNotScanActivity's barcode list. Choosing a row or a search tip finds the product,
 * loads its commodity details from the API and opens InvoiceNoScanColorNumActivity with request
 * code 6. That screen's result is written back as barcodes, and the product moves to the top
 * before updateUI runs again. The host reads the rendered rows and the changed and difference
 * flags through the public getters.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InvoiceCheckAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckNotScanActivity;
import cn.altavio.www.feature.createbill.ui.activity.InvoiceNoScanColorNumActivity;
import cn.altavio.www.feature.createbill.util.ProductListHelper;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardCheck;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The host activity must be an AbstractCheckNotScanActivity, because updateUI and onActivityResult
 * cast getActivity() to it to reach its barcode list.
 */
public class  CommonCheckNoScanProductListFragment extends Fragment {

    private TextView mNumView;
    private TextView mCheckNumView;
    private TextView mDifferentNumView;
    private TextView mTotalNumber;
    private TextView mTotalNum;
    private InvoiceCheckAdapter mAdapter;
    /**
     * Rows handed to InvoiceCheckAdapter. initRecyclerView replaces this list with a new one, and
     * each updateUI clears and refills it.
     */
    private List<DetailOrderCardCheck> mCheckList;
    /**
     * Products of the bill, each holding colour entities with size children. It is created once by
     * initData and kept across view recreation, refilled by onEvent, reordered by onActivityResult
     * and reassigned by updateUI to the result of ProductListHelper.calculateList.
     */
    private List<DetailOrderCardListViewSource> mProductList;

    private boolean mDataChanged; // 从上个页面返回后，关联的扫描、开单数据是否被修改
    private boolean mHasDiffNum; // 盘点数量是否打印数量不一致
    private EditText et_search;
    private ArrayList<PopEntity> mGoodsInfoTipsList; // 提示栏数据
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Every search tip built from mProductList by getAllProduct. initData2 filters it into
     * mGoodsInfoTipsList; a tip's title is a style number and its id a commodity id.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsListAll = null;
    private ListView rl_goods;
    private SwipeMenuRecyclerView mRecyclerView;
    /**
     * Read from the host activity's intent in onCreate and forwarded to the colour and number
     * screen, where name is sent with the bill id appended on a new line.
     */
    private String saleDeliveryId;
    private String name;
    //获取当前是对那个商品开单
    private DetailOrderCardListViewSource item;
    /**
     * Index of item in mProductList. getNext sets it and onActivityResult reads it; it becomes -1
     * once a cancel has written the line back.
     */
    private int currpostion = 0;

    /**
     * Takes no arguments, because onCreate reads the bill id and name from the intent that started
     * the host activity.
     */
    public static CommonCheckNoScanProductListFragment instance() {
        return new CommonCheckNoScanProductListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saleDeliveryId = getActivity().getIntent().getStringExtra("saleDeliveryId");
        name = getActivity().getIntent().getStringExtra("name");
        initData();
        // Registered in onCreate and unregistered in onDestroy, so product-list events can arrive
        // before the view exists. onEvent reaches updateUI, which uses views set up in initView,
        // only while the view exists; otherwise onViewCreated shows the kept data.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_bill_nocheck_product_list, container,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initRecyclerView, which sets adapters and listeners on the
        // rl_goods and mRecyclerView views found there.
        initView(view);
        initRecyclerView();
        initData();
        // An empty list skips updateUI, so nothing is rendered and mDataChanged stays false until
        // products arrive.
        if (!mProductList.isEmpty()) {
            updateUI();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView(@NonNull View view) {
        rl_goods = view.findViewById(R.id.rl_goods);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mNumView = view.findViewById(R.id.tv_num);
        mCheckNumView = view.findViewById(R.id.tv_check);
        mDifferentNumView = view.findViewById(R.id.tv_different);
        mTotalNumber = view.findViewById(R.id.tv_invoice_number);
        mTotalNum = view.findViewById(R.id.tv_invoice_quantity);
        et_search = view.findViewById(R.id.et_search);
        // The search button, every text change and the keyboard search action all call searchGoods
        // with the current text, so the tips follow each keystroke.
        view.findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchGoods(et_search.getText().toString());

            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchGoods(s.toString());
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //如果actionId是搜索的id，则进行下一步的操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods(et_search.getText().toString());
                }
                // Returning true consumes every editor action, not only search, so the keyboard's
                // default handling of other actions does not run.
                return true;
            }
        });
    }

    /**
     * Non-blank text refilters the tips. Blank text hides the tip list and empties it, as judged
     * by ToolString.isNoBlankAndNoNull.
     */
    private void searchGoods(String s) {
        String keywords = s;
        if (ToolString.isNoBlankAndNoNull(keywords) == true) {
            // 获取 提示栏提示信息
            getGoodsInfoTipsByWords(keywords);
        } else {
            rl_goods.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Refills mGoodsInfoTipsList, hands it to the adapter, and shows the tip list only when at
     * least one tip matched.
     */
    private void getGoodsInfoTipsByWords(String s) {
        initData2(s);
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        if (mGoodsInfoTipsList.size() != 0) {
            rl_goods.setVisibility(View.VISIBLE);
        } else {
            rl_goods.setVisibility(View.GONE);
        }
    }

    /**
     * Uses a case-sensitive substring match on each title and keeps the order of
     * mGoodsInfoTipsListAll. Example: the keyword "A1" keeps "A100" and "BA1" but not "a100".
     * Before any product event the full list is empty, so no tips appear.
     */
    private void initData2(String s) {
        if (mGoodsInfoTipsListAll == null) {
            mGoodsInfoTipsListAll = new ArrayList<>();
        }
        mGoodsInfoTipsList.clear();
        int listSize = mGoodsInfoTipsListAll.size();
        for (int i = 0; i < listSize; i++) {
            if (mGoodsInfoTipsListAll.get(i).getTitle().indexOf(s) != -1) {
                mGoodsInfoTipsList.add(mGoodsInfoTipsListAll.get(i));
            }
        }
    }

    private void initRecyclerView() {
        // A new list is created on every view creation. The adapter is only created while null, and
        // after the view is recreated it is handed the new list.
        mGoodsInfoTipsList = new ArrayList<>();
        if (mGoodsInfoTipsListAdapter == null) {
            mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(getActivity(),
                    mGoodsInfoTipsList);
        } else {
            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        }
        rl_goods.setAdapter(mGoodsInfoTipsListAdapter);
        rl_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a tip hides the list and clears the search box. Clearing the box runs
                // searchGoods with empty text. The tip's commodity id then goes to getNext.
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    rl_goods.setVisibility(View.GONE);
                    et_search.setText("");
                    getNext(entity.id);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is added only when none is present, so a repeated call on the same view does
        // not stack dividers.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());
        }
        // Rows follow the same pattern as the tips: a new list on each view creation, with the
        // existing adapter reused and given that list. Row clicks and tip clicks both end in
        // getNext.
        mCheckList = new ArrayList<>();
        if (mAdapter == null) {
            mAdapter = new InvoiceCheckAdapter((ArrayList<DetailOrderCardCheck>) mCheckList,
                    new InvoiceCheckAdapter.IOnItemClickListener() {
                        @Override
                        public void onItemClick(View view, DetailOrderCardCheck entity) {
                            getNext(entity.getCommodityId());
                        }
                    });
            mAdapter.setMcontext(getActivity());
        } else {
            mAdapter.setDetailOrderCardChecks((ArrayList<DetailOrderCardCheck>) mCheckList);
        }
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Searches linearly for the first product with this commodity id, records its index and
     * object, and starts next(). When nothing matches nothing happens, for example for a tip whose
     * product is no longer in mProductList.
     */
    private void getNext(int commodityId) {
        int size = mProductList.size();

        for (int i = 0; i < size; i++) {

            if (mProductList.get(i).commodityId == commodityId) {
                currpostion = i;
                item = mProductList.get(currpostion);
                next();
                break;
            }
        }

    }

    /**
     * Loads the commodity for item from getCommodityId, passing the context to ProgressSubscriber.
     * On success it fills item through addsource and opens InvoiceNoScanColorNumActivity with
     * request code 6, the code onActivityResult checks.
     */
    private void next() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().
                                getCommodityId("" + item.getCommodityId()),
                        new ProgressSubscriber<GlobalResponse>(
                                new SubscriberOnNextListener<GlobalResponse>() {
                                    @Override
                                    public void onNext(GlobalResponse globalResponse) {

                                        // When ret is 2 and errcode is this value, the message is
                                        // stored under showErrorMsg, removeToTop is called, and
                                        // LoginActivity is started from the top activity, which is
                                        // then finished. No product screen opens in this case.
                                        if (globalResponse.ret == 2
                                                && globalResponse.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(),
                                                    "showErrorMsg",
                                                    globalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop()
                                                    != null) {
                                                Intent intent = new Intent(MyApplication
                                                        .getInstance()
                                                        .getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop()
                                                        .startActivity(intent);
                                                MyApplication.getInstance().getActivityTop()
                                                        .finish();
                                            }
                                        } else {
                                            // Any other non-zero errcode only shows the server
                                            // message as a toast.
                                            if (globalResponse.errcode == 0) {
                                                // addsource must run before the intent is built, so
                                                // the serialized item carries the prices, colours,
                                                // sizes and the full colour-by-size grid.
                                                item.commodity = (CommodityResponse) globalResponse.data;
                                                addsource(item);
                                                Intent intent = new Intent();
                                                intent.setClass(getContext(),
                                                        InvoiceNoScanColorNumActivity.class);
                                                intent.putExtra("de", item);
                                                intent.putExtra("saleDeliveryId", saleDeliveryId);
                                                intent.putExtra("name", name + "\n" + saleDeliveryId);
                                                intent.putExtra("showpirce", 0);
                                                startActivityForResult(intent, 6);
                                            } else {
                                                ToastManage.s(getContext(), globalResponse.msg);
                                            }

                                        }
                                    }

                                }, getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing happens, even on a cancel, so item and currpostion keep
        // their values.
        if (data == null) {
            return;
        }
        // On a cancel the line is cleaned of zero-quantity colours
        // and stored back, then the selection is cleared by setting currpostion to -1.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 6) {
                // The stored line is replaced only while a selection made by getNext is still
                // held. After a cancel has handled it, later cancels do nothing.
                if (item != null && currpostion != -1) {
                    item = filterSource(item);
                    mProductList.set(currpostion, item);
                    item = null;
                    currpostion = -1;
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 6) {
                // The returned line stands in for the one that was opened. Colours left without
                // any quantity are removed before its barcodes are written.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data
                        .getSerializableExtra("de");
                de = filterSource(de);
                ArrayList<DetailOrderCardListViewSource.DataEntity>
                        list = de.getDataEntities();
                // Entries are added to or changed in the list returned by the host's
                // getBarcodeList. updateUI below calls getBarcodeList again to compute check
                // quantities.
                ArrayList<SaleDeliveryBarcode>
                        barcodes
                        = (ArrayList<SaleDeliveryBarcode>) ((AbstractCheckNotScanActivity) getActivity()).getBarcodeList();

                for (DetailOrderCardListViewSource.DataEntity entity : list) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2
                            = entity.getDataEntities();
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : list2) {
                        // Only sizes with a non-zero planned quantity are written. A barcode
                        // matching commodity, colour, size and partition has its quantity
                        // overwritten with checkQuantity; otherwise a manual barcode (isAutoCheck
                        // false) is appended. Example: checkQuantity 3 with no match adds a
                        // barcode of 3, and a later result with 5 sets that same barcode to 5.
                        if (children.quantity != 0) {
                            int index = getIndex(de.commodityId, entity.colorId, children.sizeId,
                                    de.partitionId, barcodes);
                            if (index == -1) {
                                SaleDeliveryBarcode barcode = new SaleDeliveryBarcode(
                                        "",
                                        de.getCommodityId(),
                                        entity.getColorId(),
                                        children.getSizeId(),
                                        children.checkQuantity);
                                barcode.packId = de.partitionId;
                                barcode.isAutoCheck = false;
                                barcodes.add(barcode);
                            } else {
                                barcodes.get(index).setQuantity(children.checkQuantity);
                            }
                        }
                    }

                }
                // The edited product moves to the top: it is removed at its old index and inserted
                // at 0, so its rows render first.
                mProductList.remove(currpostion);
                mProductList.add(0, de);
                updateUI();
            }
        }

    }

    /**
     * Returns the index of the first barcode whose commodity, colour, size and pack ids all match,
     * or -1 when none does or the list is empty.
     */
    private int getIndex(int commodityId, int colorId, int sizeId, int packId,
            ArrayList<SaleDeliveryBarcode>
                    barcodes) {
        int size = barcodes.size();
        for (int i = 0; i < size; i++) {
            SaleDeliveryBarcode barcode = barcodes.get(i);
            if (barcode.commodityId == commodityId && barcode.colorId == colorId
                    && barcode.sizeId == sizeId && barcode.packId == packId) {
                return i;
            }
        }
        return -1;
    }

    //清除数量为0的
    private DetailOrderCardListViewSource filterSource(
            DetailOrderCardListViewSource de) {

        // A colour stays when its own quantity is non-zero or when any of its sizes is non-zero;
        // the first non-zero size is enough. Example: colour quantity 0 with sizes 0 and 2 stays,
        // while colour quantity 0 with sizes 0 and 0 is dropped. The given object is changed and
        // returned.
        ArrayList<DetailOrderCardListViewSource.DataEntity>
                list = de.getDataEntities();
        ArrayList<DetailOrderCardListViewSource.DataEntity> list1 = new ArrayList<>();
        for (DetailOrderCardListViewSource.DataEntity entity : list) {
            if (entity.quantity == 0) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2
                        = entity.getDataEntities();
                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : list2) {
                    if (children.quantity != 0) {
                        list1.add(entity);
                        break;
                    }
                }
            } else {
                list1.add(entity);

            }

        }
        de.setDataEntities(list1);
        return de;
    }

    /**
     * Copies prices, pictures, colours, sizes, style number and name from the loaded commodity
     * onto the line, then rebuilds the line's colour-by-size grid.
     */
    private void addsource(DetailOrderCardListViewSource source) {
        CommodityResponse item = source.commodity;
        source.commodityId = item.commodityId;
        source.price = item.tagPrice;//默认给吊牌价

        source.setCostPrice(item.getCostPrice());
        source.setBuyoutPrice(item.getBuyoutPrice());
        source.setProxyPrice(item.getProxyPrice());
        source.setRetailPrice(item.getRetailPrice());
        source.setExtendPrice(item.getExtendPrice());
        source.setExchangePrice(item.getExchangePrice());
        source.setWholesalePrice(item.getWholesalePrice());
        source.setOrderPrice(item.getOrderPrice());
        source.setSupplyPrice(item.getSupplyPrice());

        source.setPictures(item.getPictures());
        source.setColors(item.getColors());
        source.setSizes(item.getSizes());

        source.tagPrice = item.tagPrice;
        source.pictures = item.pictures;
        source.styleNumber = item.styleNumber;
        source.commodityName = item.commodityName;

        // Colours are narrowed to those with dataState 1, and the grid below is built from
        // source.colors.
        ArrayList list = new ArrayList();
        for (int i = 0; i < item.getColors().size(); i++) {
            if (item.getColors().get(i).dataState == 1) {
                list.add(item.getColors().get(i));
            }
        }
        source.setColors(list);

        // A line with no entities gets a zero grid: one entity per colour, each with one child per
        // size. Quantities are 0 and each entity's price is tagPrice.
        if (source.getDataEntities() == null) {

            ArrayList<DetailOrderCardListViewSource.DataEntity> list0 = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2;
            for (int i = 0; i < source.colors.size(); i++) {
                list2 = new ArrayList<>();
                for (int j = 0; j < source.sizes.size(); j++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren children =
                            new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                    source.sizes.get(j).sizeId,
                                    0,
                                    0,
                                    "0");
                    list2.add(children);
                }
                DetailOrderCardListViewSource.DataEntity entity = new
                        DetailOrderCardListViewSource.DataEntity(
                        source.colors.get(i).colorId, list2, 0, 0, source.tagPrice, 0);
                list0.add(entity);
            }
            source.setDataEntities(list0);
        } else {
            // An existing line gets the same zero grid, and stored entries are then carried over
            // by id. Example: colours red and blue, sizes S and M, and a stored red/M of 3 give
            // red with a new zero S and the stored M child, with quantity and price copied from
            // stored red, while blue stays zero. Stored colours or sizes missing from the current
            // lists are dropped.
            ArrayList<DetailOrderCardListViewSource.DataEntity> list3 = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2;
            for (int i = 0; i < source.colors.size(); i++) {
                list2 = new ArrayList<>();
                for (int j = 0; j < source.sizes.size(); j++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren children =
                            new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                    source.sizes.get(j).sizeId, 0, 0,
                                    "0");
                    list2.add(children);
                }
                DetailOrderCardListViewSource.DataEntity entity = new
                        DetailOrderCardListViewSource.DataEntity(
                        source.colors.get(i).colorId, list2,
                        0, 0, source.tagPrice, 0);
                list3.add(entity);
            }
            //list3 是原始的
            //然后在与source比较
            for (int k = 0; k < list3.size(); k++) {
                for (int i = 0; i < source.getDataEntities().size(); i++) {
                    if (list3.get(k).colorId == source.getDataEntities().get(i).colorId) {
                        list3.get(k).setQuantity(source.getDataEntities().get(i).quantity);
                        list3.get(k).price = source.getDataEntities().get(i).price;
                        for (int j = 0; j < list3.get(k).getDataEntities().size(); j++) {
                            for (int t = 0; t < source.getDataEntities().get(i).getDataEntities()
                                    .size(); t++) {
                                if (list3.get(k).getDataEntities().get(j).sizeId
                                        == source.getDataEntities().get(i).getDataEntities()
                                        .get(t).sizeId) {
                                    // The stored child object itself replaces the zero child, so
                                    // its quantity and any other fields it carries are kept.
                                    list3.get(k).getDataEntities().set(j,
                                            source.getDataEntities().get(i).getDataEntities().get(t));
                                }
                            }
                        }
                    }
                }
            }
            source.setDataEntities(list3);
        }
    }

    /**
     * The list is created only once, so the calls from onCreate and onViewCreated keep products
     * that have already arrived.
     */
    private void initData() {
        if (mProductList == null) {
            mProductList = new ArrayList<>();
        }
    }

    /**
     * Tips are built only while the list is empty, so once it holds tips, later product events
     * leave it unchanged. getNext looks up the commodity id stored in each tip.
     */
    private void getAllProduct() {
        if (mGoodsInfoTipsListAll == null) {
            mGoodsInfoTipsListAll = new ArrayList<>();
        }
        if (mGoodsInfoTipsListAll.size() == 0) {
            for (DetailOrderCardListViewSource detailOrderCardListViewSource : mProductList) {
                mGoodsInfoTipsListAll.add(
                        new PopEntity(detailOrderCardListViewSource.styleNumber,
                                detailOrderCardListViewSource.commodityId));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CreateBillProductListEvent event) {
        // The product list is built on an io thread and swapped into mProductList on the main
        // thread, where updateUI then runs. Errors are silently dropped.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                List<DetailOrderCardListViewSource> list = new ArrayList<>();
                // A null delivery list yields an empty product list. That empties mProductList,
                // and if the view exists updateUI renders zero totals.
                if (event.deliveryProductList != null) {
                    list = ProductListHelper.constructProductList0(
                                    event.deliveryProductList);
                }
                // Emits exactly one value and never calls onCompleted.
                subscriber.onNext(list);
            }
        }).subscribeOn(Schedulers.io())// 处理逻辑的线程
                .observeOn(AndroidSchedulers.mainThread())// 显示结果的线程
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object integer) {
                        mProductList.clear();
                        mProductList.addAll((List<DetailOrderCardListViewSource>) integer);
                        getAllProduct();
                        if (getView() != null) {
                            updateUI();
                        }
                    }

                });
    }

    // 更新 UI 信息
    private void updateUI() {
        // 刷新产品列表数据
        ArrayList<SaleDeliveryBarcode>
                list = (ArrayList<SaleDeliveryBarcode>) ((AbstractCheckNotScanActivity) getActivity()).getBarcodeList();
        // With no barcodes every size counts as unchecked: checkQuantity is 0 and betweenQuantity
        // equals the planned quantity.
        if (list == null || list.size() == 0) {
            for (int i = 0; i < mProductList.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> entities = mProductList
                        .get(i).getDataEntities();
                for (int j = 0; j < entities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children
                            = entities.get(j).getDataEntities();
                    for (int k = 0; k < children.size(); k++) {
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren child =
                                children.get(k);
                        child.checkQuantity = 0;
                        child.betweenQuantity = child.getQuantity()
                                - child.checkQuantity; // 当数量修改时是增大还是减小
                    }
                }
            }
        } else if (list != null && list.size() > 0) {
            // Otherwise each size's checkQuantity is the sum of quantities of barcodes with the
            // same commodity, colour and size. Pack id is not compared, so barcodes from all packs
            // add up. Example: planned 5 with barcodes of 2 and 1 gives checkQuantity 3 and
            // betweenQuantity 2.
            for (int i = 0; i < mProductList.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> entities = mProductList
                        .get(i).getDataEntities();
                for (int j = 0; j < entities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children
                            = entities.get(j).getDataEntities();
                    for (int k = 0; k < children.size(); k++) {
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren child =
                                children.get(k);
                        int checkQuantity = 0;// 盘点数量
                        for (int m = 0; m < list.size(); m++) {
                            if (list.get(m).getCommodityId() == mProductList.get(i)
                                    .getCommodityId()
                                    && list.get(m).getColorId() == mProductList.get(i)
                                    .getDataEntities().get(j).getColorId()
                                    && list.get(m).getSizeId() == mProductList.get(i)
                                    .getDataEntities()
                                    .get(j)
                                    .getDataEntities().get(k).getSizeId()) {
                                checkQuantity += list.get(m).getQuantity();
                            }
                        }
                        child.checkQuantity = checkQuantity;
                        child.betweenQuantity = child.getQuantity()
                                - checkQuantity; // 当数量修改时是增大还是减小
                    }
                }
            }
        }

        // mProductList is reassigned to the list calculateList returns, and the totals below read
        // those returned objects.
        mProductList = ProductListHelper.calculateList(mProductList, false);
        // 刷新列表数据
        mCheckList.clear();
        // detailSum totals planned quantities and checkListSum totals checked ones. cardSum counts
        // products whose own quantity and checkQuantity are both non-zero.
        int detailSum = 0;
        int checkListSum = 0;
        int cardSum = 0;
        for (DetailOrderCardListViewSource detailOrderCardListViewSource : mProductList) {
            if (detailOrderCardListViewSource.quantity != 0
                    && detailOrderCardListViewSource.checkQuantity != 0) {
                cardSum++;
            }
            for (DetailOrderCardListViewSource.DataEntity entity : detailOrderCardListViewSource.dataEntities) {
                if (entity.dataEntities != null && !entity.dataEntities.isEmpty()) {
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : entity.dataEntities) {
                        // Sizes with planned quantity 0 produce no row and add nothing to either
                        // sum, even when they have checked quantities.
                        if (children.quantity != 0) {
                            detailSum += children.quantity;
                            checkListSum += children.checkQuantity;

                            DetailOrderCardCheck card = new DetailOrderCardCheck(
                                    detailOrderCardListViewSource.styleNumber,
                                    detailOrderCardListViewSource.commodityId,
                                    children.sizeId,
                                    BarcodeHelper.
                                            getSizeName(detailOrderCardListViewSource.sizes,
                                                    children.sizeId),
                                    entity.colorId,
                                    BarcodeHelper.
                                            getColorName(detailOrderCardListViewSource.colors,
                                                    entity.colorId),
                                    children.quantity,
                                    children.quantity - children.checkQuantity,
                                    children.checkQuantity);
                            // The row's picture is chosen for its colour from the product's
                            // components and pictures.
                            card.pic = ProductListHelper.
                                    getbacRecede(detailOrderCardListViewSource.components,
                                            detailOrderCardListViewSource.pictures,
                                            card.getColorId());
                            mCheckList.add(card);
                        }
                    }
                }
            }
        }
        mAdapter.setDetailOrderCardChecks((ArrayList<DetailOrderCardCheck>) mCheckList);
        mAdapter.notifyDataSetChanged();
        // Example: planned 10 and checked 7 show 10, 7 and a difference of 3, with 7 again as the
        // check total; checked 12 shows a difference of -2.
        mNumView.setText(detailSum + "");
        mCheckNumView.setText(checkListSum + "");
        mDifferentNumView.setText((detailSum - checkListSum) + "");
        mTotalNum.setText(checkListSum + "");
        mTotalNumber.setText(cardSum + "");

        // Every render marks the data as changed, and the host clears the flag with
        // resetDataChanged.
        mDataChanged = true;
        // Only a shortfall counts: a difference of 3 gives true, while 0 or -2 give false.
        mHasDiffNum = (detailSum - checkListSum) > 0;
    }

    // 得到 活算列表，也就是本地实 时更新的数据
    public List<DetailOrderCardCheck> getCheckList() {
        // Returns the field itself, which each updateUI clears and refills and each view creation
        // replaces with a new list.
        return mCheckList;
    }

    // 退出界面时，本地数据是否改变
    public boolean getDataChanged() {
        return mDataChanged;
    }

    // 恢复页面后，初始化为没有改变过数据
    public void resetDataChanged() {
        mDataChanged = false;
    }

    // 是否扫描的数量和实际计划打印的有差异
    public boolean hasDiffNum() {
        // Holds the value from the last updateUI; it is false before any render.
        return mHasDiffNum;
    }
}
