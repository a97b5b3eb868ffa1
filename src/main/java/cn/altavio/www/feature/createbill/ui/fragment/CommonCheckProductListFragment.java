/*
 * Shows a checking list that compares each product's ordered quantity per color and size with the
 * scanned barcodes held by the host activity. A CreateBillProductListEvent rebuilds mProductList
 * on an io thread and swaps it in on the main thread, while a CreateBillNewProductUpdateEvent
 * moves the updated product and color to the top. Both paths end in updateUI, which fills the
 * per-size check and difference quantities, rebuilds the flat mCheckList shown by the adapter,
 * updates the three totals and sets the flags the host reads through the public getters. Every
 * refresh then writes a trimmed clone of the request to a file on a background thread.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceCheckAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillCheckActivity;
import cn.altavio.www.feature.createbill.util.ProductListHelper;
import cn.altavio.www.utils.BeanCloneUtil;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardCheck;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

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

public class CommonCheckProductListFragment extends Fragment {

    private SwipeMenuRecyclerView mRecyclerView;
    private InvoiceCheckAdapter mAdapter;
    private List<DetailOrderCardCheck> mCheckList;
    private SaleDeliveryCheck mRequest;
    private TextView mNumView, mCheckNumView, mDifferentNumView;

    /**
     * Set true by every updateUI and cleared only by resetDataChanged, so the host can tell
     * whether a recalculation happened since it last checked.
     */
    private boolean mDataChanged;
    /**
     * True after a refresh when the total ordered exceeds the total checked.
     */
    private boolean mHasDiffNum;
    /**
     * Created empty in initData, replaced wholesale by list events and reordered by update events.
     */
    private List<DetailOrderCardListViewSource> mProductList;

    public static CommonCheckProductListFragment instance(SaleDeliveryCheck o) {
        CommonCheckProductListFragment f = new CommonCheckProductListFragment();
        Bundle b = new Bundle();
        b.putSerializable("request", o);
        f.setArguments(b);
        return f;
    }

    /**
     * Without arguments mRequest stays null until setmRequest is called.
     */
    public static CommonCheckProductListFragment instance() {
        return new CommonCheckProductListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_bill_check_product_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initRecyclerView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mNumView = view.findViewById(R.id.tv_num);
        mCheckNumView = view.findViewById(R.id.tv_check);
        mDifferentNumView = view.findViewById(R.id.tv_different);
        if (getArguments() != null) {
            mRequest = (SaleDeliveryCheck) getArguments().getSerializable("request");
        }
    }

    public void setmRequest(SaleDeliveryCheck mRequest) {
        this.mRequest = mRequest;
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds the divider only when the view has none yet.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());
        }
        // The adapter is built once around mCheckList; updateUI refills this list and hands it to
        // the adapter again.
        mCheckList = new ArrayList<>();
        if (null == mAdapter) {
            mAdapter = new InvoiceCheckAdapter((ArrayList) mCheckList);
            mAdapter.setMcontext(getActivity());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    private void initData() {
        mProductList = new ArrayList<>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        DetailOrderCardListViewSource item = event.mProduct;
        // An event without a product only recalculates against the current barcodes.
        if (item == null) {
            updateUI();
            return;
        }
        //将更新的商品及其颜色移到最前
        int size = mProductList.size();
        int index = -1;
        // Finds the product by both commodity id and partition, so the same commodity in two areas
        // is treated as two rows; if none matches, it only recalculates.
        for (int j = 0; j < size; j++) {
            if (item.getCommodityId() == mProductList.get(j).commodityId && item.partitionId == mProductList.get(j).partitionId) {
                index = j;
                break;
            }
        }
        if (index < 0) {
            updateUI();
            return;
        }
        DetailOrderCardListViewSource source = mProductList.get(index);

        ArrayList<DetailOrderCardListViewSource.DataEntity> list = source.getDataEntities();

        if (null == list) {
            list = new ArrayList<>();
        }

        // Looks for the color matching the event item's first color; idx stays 0 when there is no
        // match or no color, which leaves the order unchanged. Example: colors [A, B, C] with
        // event color C gives idx 2 and the order [C, A, B].
        int idx = 0;
        int color_size = list.size();
        if (null != item.dataEntities && 0 != item.dataEntities.size()) {
            for (int i = 0; i < color_size; i++) {
                if (list.get(i).getColorId() == item.dataEntities.get(0).colorId) {
                    idx = i;
                    break;
                }
            }
        }
        if (idx != 0) {
            DetailOrderCardListViewSource.DataEntity o = list.get(idx);
            list.remove(idx);
            list.add(0, o);
            source.dataEntities = list;
        }

        // A product not yet first is moved to the front with its reordered colors already set; a
        // product already first only needs the reordered color list written back.
        if (index != 0) {
            mProductList.remove(index);
            mProductList.add(0, source);
        } else if (idx != 0) {
            mProductList.get(0).dataEntities = list;
        }

        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillProductListEvent event) {
        // Building the product list runs on an io thread and the UI refresh on the main thread.
        // The list is replaced on the main thread, and errors are ignored.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // With no product list in the event the result stays empty, which clears the
                // displayed list when it is swapped in.
                List<DetailOrderCardListViewSource> result = new ArrayList<>();
                if (null != event.deliveryProductList) {

                    List<DetailOrderCardListViewSource> orders = null;

                    // Refund check screens build their rows with constructProductList, all others
                    // with constructProductList0.
                    if (getActivity() instanceof CustomerRefundBillCheckActivity || getActivity() instanceof PurchaseRefundBillCheckActivity) {
                        orders = ProductListHelper.constructProductList(event.deliveryProductList);
                    } else {
                        orders = ProductListHelper.constructProductList0(event.deliveryProductList);
                    }

                    result.addAll(orders);
                }
                // Only onNext is emitted; the list is swapped on the main thread so the handlers
                // running there never see a half-built list.
                subscriber.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        mProductList.clear();
                        mProductList.addAll((List<DetailOrderCardListViewSource>) o);
                        updateUI();
                    }
                });

    }

    private void updateUI() {
        // Needs the host to be an AbstractCheckActivity; its barcode list is the source of every
        // checked quantity.
        AbstractCheckActivity activity = (AbstractCheckActivity) getActivity();
        List<SaleDeliveryBarcode> barcodes = activity.getBarcodeList();
        int barcodeNum = 0;
        if (barcodes == null) {
            barcodes = new ArrayList<>();
        }
        // For each product, color and size cell, it sums the quantities of barcodes matching
        // commodity, color and size into checkQuantity, and betweenQuantity is ordered minus
        // checked. Example: ordered 5 and two matching barcodes of quantity 2 and 1 give check 3,
        // between 2, and add 2 to barcodeNum.
        if (barcodes != null && barcodes.size() > 0) {
            for (int i = 0; i < mProductList.size(); i++) {
                for (int j = 0; j < mProductList.get(i).getDataEntities().size(); j++) {
                    for (int k = 0; k < mProductList.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        int checkQuantity = 0;
                        int barSize = barcodes.size();
                        for (int l = 0; l < barSize; l++) {
                            if (barcodes.get(l).getCommodityId() == mProductList.get(i).getCommodityId() &&
                                    barcodes.get(l).getColorId() == mProductList.get(i).getDataEntities().get(j).getColorId() &&
                                    barcodes.get(l).getSizeId() == mProductList.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId()) {
                                checkQuantity += barcodes.get(l).getQuantity();
                                barcodeNum++;
                            }
                        }
                        mProductList.get(i).getDataEntities().get(j).getDataEntities().get(k).checkQuantity = checkQuantity;
                        mProductList.get(i).getDataEntities().get(j).getDataEntities().get(k).betweenQuantity = mProductList.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity() - checkQuantity;
                    }
                }
            }
        } else {
            // With no barcodes, every cell is reset to check 0 and a difference equal to its
            // ordered quantity.
            for (int i = 0; i < mProductList.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> mDataEntities = mProductList.get(i).getDataEntities();
                for (int j = 0; j < mDataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mChildrenEntities = mDataEntities.get(j).getDataEntities();
                    for (int k = 0; k < mChildrenEntities.size(); k++) {
                        mChildrenEntities.get(k).checkQuantity = 0;
                        mChildrenEntities.get(k).betweenQuantity = mChildrenEntities.get(k).getQuantity() - mChildrenEntities.get(k).checkQuantity;
                    }
                }
            }
        }

        //计算汇总
        mProductList = ProductListHelper.calculateList(mProductList, false);

        //生成签收订单
        mCheckList.clear();
        int quantity = 0;
        int checkQuantity = 0;
        // Grand totals add up the product-level quantities; the rows are one check entry per size
        // cell, and a color with no size entries contributes no row.
        for (DetailOrderCardListViewSource source : mProductList) {
            quantity += source.quantity;
            checkQuantity += source.checkQuantity;
            for (DetailOrderCardListViewSource.DataEntity entity : source.dataEntities) {
                if (entity.dataEntities != null && !entity.dataEntities.isEmpty()) {
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : entity.dataEntities) {
                        DetailOrderCardCheck check = new DetailOrderCardCheck(
                                source.styleNumber,
                                source.commodityId,
                                children.sizeId,
                                BarcodeHelper.getSizeName(source.sizes, children.sizeId),
                                entity.colorId,
                                BarcodeHelper.getColorName(source.colors, entity.colorId),
                                children.quantity,
                                children.quantity - children.checkQuantity,
                                children.checkQuantity);
                        // Picks the row picture for this color from the product's components and
                        // pictures.
                        check.pic = ProductListHelper.getbacRecede(source.components, source.pictures, entity.colorId);
                        mCheckList.add(check);
                    }
                }
            }
        }
        mAdapter.setDetailOrderCardChecks((ArrayList) mCheckList);
        mAdapter.notifyDataSetChanged();
        mNumView.setText(quantity + "");
        mCheckNumView.setText(checkQuantity + "");
        // Shows ordered minus checked, then in brackets matched barcodes minus all barcodes.
        // Example: 10 ordered, 7 checked, 5 barcodes of which 4 matched gives "3(-1)".
        mDifferentNumView.setText((quantity - checkQuantity) + "" + "(" + (barcodeNum - barcodes.size()) + ")");

        mDataChanged = true;
        // Only a shortfall counts; checking more than was ordered leaves the flag false.
        mHasDiffNum = quantity - checkQuantity > 0;

        // Every refresh persists the request, including the ones triggered by an event without a
        // product.
        writeFile();
    }

    private void writeFile() {
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                //拷贝一份，不能操作原数据
                SaleDeliveryCheck request = BeanCloneUtil.getInstance().cloneTo(mRequest);
                if (request == null) {
                    return;
                }

                // Every barcode list and the delivery details are swapped for copies stripped of
                // commodity objects, and a null list becomes an empty one, before the JSON is
                // written under the name "SaleDeliveryCheck".
                request.saleDeliveryBarcodes = clonbarcodes(request.saleDeliveryBarcodes);
                request.buyRecedeBarcodes = clonbarcodes(request.buyRecedeBarcodes);
                request.buyStorageBarcodes = clonbarcodes(request.buyStorageBarcodes);
                request.saleRecedeBarcodes = clonbarcodes(request.saleRecedeBarcodes);
                request.stockTransferBarcodes = clonbarcodes(request.stockTransferBarcodes);
                request.shoptransferBarcodes = clonbarcodes(request.shoptransferBarcodes);
                request.saleDeliveryDetails = cloneRefundProduct(request.saleDeliveryDetails);

                ToolFile.writeFile(ToolGson.toJson(request), "SaleDeliveryCheck");
            }
        });

    }

    //拷贝明细，并清除商品的关联对象
    private ArrayList<BuyTicketDetailResponse> cloneRefundProduct(ArrayList<BuyTicketDetailResponse> deliveryProductList) {
        // A null detail list becomes an empty list.
        if (deliveryProductList == null) {
            return new ArrayList<>();
        }

        ArrayList<BuyTicketDetailResponse> request = BeanCloneUtil.getInstance().cloneTo(deliveryProductList);

        for (BuyTicketDetailResponse product : request) {
            if (product.commodity == null) {
                continue;
            }
            // The related commodity objects are cleared on the list returned by cloneTo, leaving
            // only the detail fields in the written JSON; products without a commodity are left as
            // they are.
            product.commodity.contacts = null;
            product.commodity.contacts = null;
            product.commodity.style = null;
            product.commodity.brand = null;
            product.commodity.supplier = null;
            product.commodity.carelabs = null;
            product.commodity.dataStates = null;
            product.commodity.carelabs = null;
            product.commodity.categories = null;
        }
        return request;
    }

    private ArrayList<SaleDeliveryBarcode> clonbarcodes(ArrayList<SaleDeliveryBarcode> barcodes) {
        if (barcodes == null) {
            return new ArrayList<>();
        }

        // Each barcode in the cloned list loses its commodity object, the same way
        // cloneRefundProduct strips the details.
        ArrayList<SaleDeliveryBarcode> barcodeCloneList = BeanCloneUtil.getInstance().cloneTo(barcodes);
        for (SaleDeliveryBarcode barcodebeenClone : barcodeCloneList) {
            barcodebeenClone.commodity = null;
        }
        return barcodeCloneList;
    }

    /**
     * Returns the live list that updateUI clears and refills, not a snapshot.
     */
    public List<DetailOrderCardCheck> getCheckList() {
        return mCheckList;
    }

    public boolean getDataChanged() {
        return mDataChanged;
    }

    /**
     * Called by the host after it has acted on a change, so the next updateUI can set the flag
     * again.
     */
    public void resetDataChanged() {
        mDataChanged = false;
    }

    public boolean hasDiffNum() {
        return mHasDiffNum;
    }
}
