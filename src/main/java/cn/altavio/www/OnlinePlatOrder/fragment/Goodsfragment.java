/*
 * Shows and edits the goods rows of an online-platform order in a swipeable list, and keeps the
 * style count, quantity and money totals at the bottom up to date. initView reads the order and a
 * type from the fragment arguments, builds the adapter and fills it from the order's goodsDetail.
 * Row clicks open number dialogs for quantity and prices, or open popup menus for color and size.
 * A popup reports the choice back through mHandler, using the row and view that color() or size()
 * stored in currentPos and viewCurrent. New goods are picked in GoodsInfoActivity, fetched by
 * commodity id and inserted at the top. Prices and amounts are kept as integer cents, and every
 * change that calls updateUI also asks an OnlinePlatOrderAddActivity host to write its file.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlinePlatOrder.OnlinePlatOrderAddActivity;
import cn.altavio.www.OnlinePlatOrder.adapter.ProductListAdapter;
import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

public class Goodsfragment extends BaseFragmentV4 {
    /**
     * Set from the "type" argument in initView.
     */
    public int type;
    private ProductListAdapter mAdapter;
    /**
     * Order taken from the "onlinePlatOrderList" argument; its goodsDetail list seeds the adapter,
     * and save() writes rows back into an order object.
     */
    public OnlinePlatOrderList onlinePlatOrderList;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView mStyleNumView;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView mNumView;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView mMoneyView;
    @BindView(R.id.ll_invoice_search)
    LinearLayout llInvoiceSearch;
    /**
     * Row index stored by color() or size() before a popup opens, so mHandler knows which row the
     * popup's choice belongs to; a later click replaces it.
     */
    private int currentPos = 0;
    /**
     * The TextView that opened the current popup; mHandler writes the chosen title straight into
     * it.
     */
    View viewCurrent;
    /**
     * Receives the popup choice: what 100 comes from color2 and 200 from size2, and the chosen
     * PopEntity arrives under the "popvalue" bundle key.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;

            Bundle bundle = msg.getData();
            PopEntity value = (PopEntity) bundle.getSerializable("popvalue");
            switch (what) {
                case 100:
                    int id = value.getId();//颜色ID
                    GoodsDetailBean buyTicketDetailResponse = mAdapter.getProductList().get(currentPos);
                    buyTicketDetailResponse.colorId = id;
                    buyTicketDetailResponse.colorName = value.title;
                    String colorId = "";
                    // The color id is zero-padded to three digits for the SKU: colorId 7 gives
                    // "007", 42 gives "042" and 123 stays "123". With commodityId 55 and sizeId 3,
                    // the SKU becomes "55-007-3".
                    if (buyTicketDetailResponse.colorId < 10) {
                        colorId = "00" + buyTicketDetailResponse.colorId;
                    } else if (buyTicketDetailResponse.colorId < 100) {
                        colorId = "0" + buyTicketDetailResponse.colorId;
                    } else {
                        colorId = buyTicketDetailResponse.colorId + "";
                    }
                    buyTicketDetailResponse.skuCode = buyTicketDetailResponse.commodityId + "-" + colorId + "-" + buyTicketDetailResponse.sizeId;
                    // Only a color change updates the picture, through getbac, which picks a
                    // component picture of that color or falls back to the first reference
                    // picture.
                    buyTicketDetailResponse.picturePath = getbac(buyTicketDetailResponse.commodity, id);
                    mAdapter.getProductList().set(currentPos, buyTicketDetailResponse);
                    ((TextView) viewCurrent).setText(value.title);
                    break;
                // A size change rebuilds the SKU from the row's current colorId and the new
                // sizeId. The picture stays the same.
                case 200:
                    int id1 = value.getId();//尺码ID
                    GoodsDetailBean buyTicketDetailResponse1 = mAdapter.getProductList().get(currentPos);
                    buyTicketDetailResponse1.sizeId = id1;
                    buyTicketDetailResponse1.sizeName = value.title;
                    String colorId1 = "";
                    if (buyTicketDetailResponse1.colorId < 10) {
                        colorId1 = "00" + buyTicketDetailResponse1.colorId;
                    } else if (buyTicketDetailResponse1.colorId < 100) {
                        colorId1 = "0" + buyTicketDetailResponse1.colorId;
                    } else {
                        colorId1 = buyTicketDetailResponse1.colorId + "";
                    }
                    buyTicketDetailResponse1.skuCode = buyTicketDetailResponse1.commodityId + "-" + colorId1 + "-" + buyTicketDetailResponse1.sizeId;
                    mAdapter.getProductList().set(currentPos, buyTicketDetailResponse1);
                    ((TextView) viewCurrent).setText(value.title);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too; the plain Handler
            // built here does nothing in it.
            return false;
        }
    });

    @Override
    public int bindLayout() {
        return R.layout.fragment_goodsorder;
    }

    @Override
    public void initView(View view) {
        // Arguments are expected to come from newInstance, which stores the order and the type
        // under these keys.
        Bundle b = getArguments();
        onlinePlatOrderList = (OnlinePlatOrderList) b.getSerializable("onlinePlatOrderList");
        this.type = b.getInt("type");
        // The adapter is created before the null check, so the list and the swipe menu exist even
        // when no order was passed. In that case the rows stay empty and the totals are not
        // computed.
        initRecyclerview();
        if (mAdapter == null || onlinePlatOrderList == null) {
            return;
        }
        // The order's goods rows become the adapter's rows, and updateUI then computes the bottom
        // totals for them.
        mAdapter.update(onlinePlatOrderList.goodsDetail);
        updateUI();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    /**
     * Puts the fragment's current rows into goodsDetail of the given order. A null order is
     * ignored, and an empty list is stored if the adapter was never created.
     */
    public void save(OnlinePlatOrderList OnlinePlatOrderListBean) {
        if (OnlinePlatOrderListBean != null) {
            OnlinePlatOrderListBean.goodsDetail = getProductList();
        }
    }

    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with an empty list; initView fills it afterwards from the order.
        mAdapter = new ProductListAdapter((BaseActivity) getActivity(), new ArrayList<>());
        mAdapter.setOnItemClickListener(new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemdiscountPriceClick(TextView view, int positon) {//优惠单价
                // Each row handler first checks mAdapter.pay: any non-zero value makes rows
                // read-only. A position at or past the item count is ignored, so a stale click
                // cannot index past the list.
                if (mAdapter.pay != 0) {
                    return;
                }
                if (positon >= mAdapter.getItemCount()) {
                    return;
                }
                discountPrice(positon, view);
            }

            @Override
            public void onItemActualPriceClick(View view, int positon) {//实付/单价
                if (mAdapter.pay != 0) {
                    return;
                }
                if (positon >= mAdapter.getItemCount()) {
                    return;
                }
                ActualPrice(positon);
            }

            @Override
            public void onItemColorClick(TextView view, int pos) {//颜色
                if (mAdapter.pay != 0) {
                    return;
                }
                if (pos >= mAdapter.getItemCount()) {
                    return;
                }
                color(view, pos);
            }

            @Override
            public void onItemSizeClick(TextView view, int pos) {//尺码
                if (mAdapter.pay != 0) {
                    return;
                }
                if (pos >= mAdapter.getItemCount()) {
                    return;
                }
                size(view, pos);
            }


            @Override
            public void onItemNumClick(TextView clickView, int pos) {
                if (mAdapter.pay != 0) {
                    return;
                }
                if (pos >= mAdapter.getItemCount()) {
                    return;
                }
                num(pos);
            }


            @Override
            public void onItemPriceClick(TextView view, int pos) {
                if (mAdapter.pay != 0) {
                    return;
                }
                if (pos >= mAdapter.getItemCount()) {
                    return;
                }
                price(pos, view);
            }

        });
        mRecyclerView.setAdapter(mAdapter);

        // View type 1 gets no swipe menu; every other row gets a single red delete item, dimen_60
        // wide and as tall as the row.
        mRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            if (viewType == 1) {
                return;
            }

            int dimen60 = getResources().getDimensionPixelSize(R.dimen.dimen_60);

            rightMenu.addMenuItem(new SwipeMenuItem(getContext()).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete).setText("删除").setTextColor(android.graphics.Color.WHITE).setWidth(dimen60).setHeight(
                            ViewGroup.LayoutParams.MATCH_PARENT));
        });
        // Deletion is turned on right after the menu creator is set.
        updateSwipeMenu(true);
    }

    protected void updateSwipeMenu(boolean isEnable) {
        if (isEnable) {
            // Swiping to delete asks for confirmation first. On confirm, the row at
            // adapterPosition is removed, all rows rebind, and updateUI recomputes the totals and
            // asks the host to write its file.
            SwipeMenuItemClickListener swipeMenuItemClickListener = (closeable, adapterPosition, menuPosition, direction) -> new AlertDialog.Builder(getContext()).
                    setMessage("确定删除么？").
                            setPositiveButton("确定", (dialog, which) -> {
                                // Click deletion of data.
                                mAdapter.getProductList().remove(adapterPosition);
                                // A full rebind keeps the positions of the rows after the deleted
                                // one in step with the list.
                                mAdapter.notifyDataSetChanged();
                                updateUI();
                            }).setNegativeButton("取消", null).create()
                    .show();
            mRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        } else {
            mRecyclerView.setSwipeMenuItemClickListener(null);
        }
    }

    /**
     * The quantity dialog is prefilled with the current quantity. On OK, the row's amount becomes
     * actualPrice times quantity in cents, so 1999 × 3 gives 5997, and the totals refresh.
     */
    private void num(int positon) {
        GoodsDetailBean buyTicketDetailResponse = mAdapter.getProductList().get(positon);

        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(), buyTicketDetailResponse.quantity + "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("修改" + buyTicketDetailResponse.styleNumber + "数量");

        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String etString = dialog.getEt_dialog_remark().getText().toString().trim();
                // Empty input counts as quantity 0, not as an error.
                if (etString.equals("")) {
                    etString = "0";
                }
                // Text that ToolString.isNumer rejects shows a toast and leaves the row unchanged.
                if (!ToolString.isNumer(etString)) {
                    Toast.makeText(getActivity(), "请输入正确数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                int num = Integer.parseInt(etString);
                buyTicketDetailResponse.quantity = num;
                // Amount is always derived from the unit price and quantity, both held as
                // integers.
                buyTicketDetailResponse.amount = buyTicketDetailResponse.actualPrice * buyTicketDetailResponse.quantity;

                mAdapter.getProductList().set(positon, buyTicketDetailResponse);
                mAdapter.notifyItemChanged(positon);
                updateUI();
            }
        });
        dialog.show();
    }

    /**
     * The dialog shows actualPrice in yuan (1999 cents shows as "19.99"). On OK, the input is
     * stored back in cents, the amount is recomputed from the quantity, and the row and totals
     * refresh.
     */
    private void ActualPrice(int positon) {
        GoodsDetailBean buyTicketDetailResponse = mAdapter.getProductList().get(positon);

        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(), (buyTicketDetailResponse.actualPrice / 100.0) + "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("修改" + buyTicketDetailResponse.styleNumber + "实付/单价");

        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String etString = dialog.getEt_dialog_remark().getText().toString().trim();
                // Empty input is stored as a price of 0.
                if (etString.equals("")) {
                    etString = "0";
                }
                if (!ToolString.isNumericzidai(etString)) {
                    Toast.makeText(getActivity(), "请输入正确价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                double price1 = Double.parseDouble(etString);
                // The value is rounded to the nearest cent, so that an input of 19.99 becomes
                // 1999 cents despite binary floating point.
                int price = (int) Math.round(price1 * 100);
                buyTicketDetailResponse.actualPrice = price;
                // With quantity 2 and a new price of 1999 cents, amount becomes 3998.
                buyTicketDetailResponse.amount = buyTicketDetailResponse.actualPrice * buyTicketDetailResponse.quantity;
                mAdapter.getProductList().set(positon, buyTicketDetailResponse);
                mAdapter.notifyItemChanged(positon);
                updateUI();
            }
        });
        dialog.show();

    }

    /**
     * Edits the discount unit price in cents, using the same dialog and rounding as ActualPrice.
     * Only the clicked TextView is refreshed, with the raw input text, and neither amount nor
     * totals are recomputed.
     */
    private void discountPrice(int positon, View view) {
        GoodsDetailBean buyTicketDetailResponse = mAdapter.getProductList().get(positon);

        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(), (buyTicketDetailResponse.discountPrice / 100.0) + "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("修改" + buyTicketDetailResponse.styleNumber + "优惠/单价");

        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String etString = dialog.getEt_dialog_remark().getText().toString().trim();
                if (etString.equals("")) {
                    etString = "0";
                }
                if (!ToolString.isNumericzidai(etString)) {
                    Toast.makeText(getActivity(), "请输入正确价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                double price1 = Double.parseDouble(etString);
                // 12.5 becomes 1250 cents; rounding absorbs binary floating error such as 19.99 ×
                // 100.
                int price = (int) Math.round(price1 * 100);
                buyTicketDetailResponse.discountPrice = price;
                mAdapter.getProductList().set(positon, buyTicketDetailResponse);
                ((TextView) view).setText(etString);
            }
        });
        dialog.show();
    }

    /**
     * Edits the tag unit price (price) in cents. As in discountPrice, only the clicked label
     * changes; amount and totals are left as they are.
     */
    private void price(int positon, View view) {
        GoodsDetailBean buyTicketDetailResponse = mAdapter.getProductList().get(positon);

        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(), (buyTicketDetailResponse.price / 100.0) + "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("修改" + buyTicketDetailResponse.styleNumber + "金额/单价");

        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String etString = dialog.getEt_dialog_remark().getText().toString().trim();
                if (etString.equals("")) {
                    etString = "0";
                }
                if (!ToolString.isNumericzidai(etString)) {
                    Toast.makeText(getActivity(), "请输入正确价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                double price1 = Double.parseDouble(etString);
                int price = (int) Math.round(price1 * 100);
                buyTicketDetailResponse.price = price;
                mAdapter.getProductList().set(positon, buyTicketDetailResponse);
                ((TextView) view).setText(etString);
            }
        });
        dialog.show();
    }

    /**
     * Returns a fresh empty list before the adapter exists, so updateUI and save can run safely at
     * any time.
     */
    private ArrayList<GoodsDetailBean> getProductList() {
        if (mAdapter == null) {
            return new ArrayList<>();
        }
        return mAdapter.getProductList();
    }

    /**
     * Counts distinct commodityIds as the style number and sums quantity and amount over all rows.
     * For example, rows (commodity 5, qty 2, 3998), (5, 1, 1999) and (8, 1, 500) give 2 styles, 4
     * pieces and 6497 cents, shown through ToolString.getDouble(64.97).
     */
    protected void updateUI() {
        /**
         * 款号数、数量、总金额
         */
        ArrayList<String> kuanList = new ArrayList<String>();
        int num = 0;
        double mun = 0;
        for (GoodsDetailBean bean : getProductList()) {
            // Ids are compared as strings, and a linear scan decides whether this commodity has
            // been counted yet.
            if (!index(bean.commodityId + "", kuanList)) {
                kuanList.add(bean.commodityId + "");
            }
            num += bean.quantity;
            mun += bean.amount;
        }
        mStyleNumView.setText(kuanList.size() + "");
        mNumView.setText(num + "");
        mMoneyView.setText(ToolString.getDouble(mun / 100.0));

        // Every totals refresh also triggers writeFile when the host is the add-order activity.
        if (getActivity() instanceof OnlinePlatOrderAddActivity) {
            ((OnlinePlatOrderAddActivity) getActivity()).writeFile();
        }

    }

    /**
     * Returns true as soon as the given string is already in the list, otherwise false.
     */
    private boolean index(String styleNumber, ArrayList<String> kuanList) {
        boolean index = false;
        for (String id : kuanList) {
            if (id.equals(styleNumber)) {
                return true;
            }
        }
        return index;
    }

    /**
     * Stores the row and view for mHandler. If the row has no commodity yet, it is fetched by
     * commodityId, trimmed and cached on the row, so later size or color clicks on that row open
     * the popup without a request.
     */
    private void size(View view, int pos) {
        currentPos = pos;
        viewCurrent = view;
        GoodsDetailBean buyTicketDetailResponse = mAdapter.getProductList().get(currentPos);
        CommodityResponse commodity = buyTicketDetailResponse.commodity;
        if (commodity == null) {//查询商品
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getCommodityId(buyTicketDetailResponse.commodityId + ""), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    // On this ret/errcode pair, the message is saved under "showErrorMsg",
                    // removeToTop is called, and the top activity opens LoginActivity and
                    // finishes.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        CommodityResponse commodityResponse = (CommodityResponse) response.data;
                        // 清空不需要的字段
                        commodityResponse.contacts = null;
                        commodityResponse.style = null;
                        commodityResponse.brand = null;
                        commodityResponse.supplier = null;
                        commodityResponse.carelabs = null;
                        commodityResponse.dataStates = null;
                        commodityResponse.carelabs = null;
                        commodityResponse.categories = null;
                        // The cached commodity is what size2 and later getbac read.
                        buyTicketDetailResponse.commodity = commodityResponse;
                        size2(view, buyTicketDetailResponse);
                    } else {
                        // Any other non-zero errcode only shows the server message, and no popup
                        // opens.
                        ToastManage.s(getContext(), response.msg);
                    }
                }
            }, null));
        } else {
            size2(view, buyTicketDetailResponse);
        }
    }

    /**
     * Builds one popup entry per size of the commodity and marks the row's current size. An empty
     * or null size list still opens an empty popup, and a choice comes back to mHandler with what
     * 200.
     */
    private void size2(View view, GoodsDetailBean buyTicketDetailResponse) {
        ArrayList<Size> sizes = buyTicketDetailResponse.commodity.sizes;
        ArrayList<PopEntity> okColor = new ArrayList<PopEntity>();
        if (sizes != null && sizes.size() >= 1) {
            for (Size size : sizes) {
                Size e = size;
                PopEntity popEntity = new PopEntity(e.sizeName, e.sizeId);
                popEntity.flag = false;
                if (e.sizeId == buyTicketDetailResponse.sizeId) {
                    popEntity.flag = true;
                }
                okColor.add(popEntity);
            }
        }
        // The 200 here must match the size case in mHandler.
        PopMenuView popMenuView = new PopMenuView(getActivity(), okColor, mHandler, 200, 2);//开始显示
        popMenuView.showAsDropDown(view);
    }

    private void color(View view, int pos) {
        viewCurrent = view;
        currentPos = pos;
        GoodsDetailBean buyTicketDetailResponse = mAdapter.getProductList().get(currentPos);
        CommodityResponse commodity = buyTicketDetailResponse.commodity;
        if (commodity == null) {//查询商品
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getCommodityId(buyTicketDetailResponse.commodityId + ""), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        CommodityResponse commodityResponse = (CommodityResponse) response.data;
                        // 清空不需要的字段
                        commodityResponse.contacts = null;
                        commodityResponse.style = null;
                        commodityResponse.brand = null;
                        commodityResponse.supplier = null;
                        commodityResponse.carelabs = null;
                        commodityResponse.dataStates = null;
                        commodityResponse.carelabs = null;
                        commodityResponse.categories = null;
                        buyTicketDetailResponse.commodity = commodityResponse;
                        color2(view, buyTicketDetailResponse);
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                }
            }, null));
        } else {
            color2(view, buyTicketDetailResponse);
        }

    }

    /**
     * Same as size2 but for colors, reporting back with what 100; only the row's current color is
     * marked.
     */
    private void color2(View view, GoodsDetailBean buyTicketDetailResponse) {
        ArrayList<Color> colors = buyTicketDetailResponse.commodity.colors;
        ArrayList<PopEntity> okColor = new ArrayList<PopEntity>();
        if (colors != null && colors.size() >= 1) {
            for (Color e : colors) {
                PopEntity popEntity = new PopEntity(e.colorName, e.colorId);
                if (e.colorId == buyTicketDetailResponse.colorId) {
                    popEntity.flag = true;
                }
                okColor.add(popEntity);
            }
        }

        // The 100 here must match the color case in mHandler.
        PopMenuView popMenuView = new PopMenuView(getActivity(), okColor, mHandler, 100, 2);//开始显示
        popMenuView.showAsDropDown(view);
    }

    /**
     * Returns null for a null commodity. Otherwise it returns the picture of a component whose
     * colorId matches and whose pictureUrl is non-empty, taking the last such component if several
     * match. If none match it uses the first reference picture, or an empty string if there are no
     * pictures. commodityExt must be non-null.
     */
    private String getbac(CommodityResponse commodity, int colorId) {
        if (commodity == null) {
            return null;
        }
        ArrayList<ComponentsAttri> components = commodity.commodityExt.components;
        ArrayList<PictureResponse> pictures = commodity.pictures;
        String pictureUrl = "";
        boolean isHas = false;
        if (components == null || components.size() == 0) {
            // 取参考图
            if (pictures == null || pictures.size() == 0) {
                pictureUrl = "";
            } else {
                pictureUrl = pictures.get(0).url;
            }
        } else {
            // 获取色组图片
            for (ComponentsAttri component : components) {
                // The loop does not stop at the first match, so a later matching component
                // overrides an earlier one.
                if (component.pictureUrl != null && !component.pictureUrl.equals("") && component.colorId == colorId) {
                    isHas = true;
                    pictureUrl = component.pictureUrl;
                }
            }
            if (isHas == false) {
                if (pictures == null || pictures.size() == 0) {
                    pictureUrl = "";
                } else {
                    pictureUrl = pictures.get(0).url;
                }
            }
        }
        return pictureUrl;
    }

    /**
     * Builds the fragment with the order and type under the keys that initView reads.
     */
    public static Goodsfragment newInstance(OnlinePlatOrderList onlinePlatOrderList, int type) {
        Goodsfragment noticeRoomFragment = new Goodsfragment();
        Bundle args = new Bundle();
        args.putSerializable("onlinePlatOrderList", onlinePlatOrderList);
        args.putInt("type", type);
        noticeRoomFragment.setArguments(args);
        return noticeRoomFragment;
    }

    /**
     * Opens GoodsInfoActivity through the host activity with request code 100, passing id 1,
     * supplierId -1 and isPorp "false". The chosen goods come back in onActivityResult.
     */
    @OnClick(R.id.ll_invoice_search)
    public void onClick() {
        //获取单品详情
        Intent intent = new Intent();
        intent.setClass(getContext(), GoodsInfoActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("supplierId", -1);
        intent.putExtra("isPorp", "false");
        getActivity().startActivityForResult(intent, 100);
    }

    /**
     * Only a RESULT_OK reply to request 100 is handled. Its "source" extra carries the chosen
     * goods, whose commodity is then fetched and added as a row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("-------", requestCode + "======" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                    commodityInfo(StaticHelper.kTicketType_ShopRetail, source);
                    break;
            }
        }
    }

    /**
     * Fetches the full commodity for the chosen source and, on errcode 0, stores it on the source
     * and adds a new row. The session-expired and error branches match those in size().
     */
    private void commodityInfo(int ticketType, DetailOrderCardListViewSource source) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getCommodityId(source.commodityId + ""), new ProgressSubscriber(new
                SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            source.commodity = (CommodityResponse) response.data;
                            addsource(source);
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, this.getContext()));
    }

    /**
     * Builds a new row from the fetched commodity: a tag price rounded to cents, no discount,
     * quantity 1, the first active color and the first size. It then derives the SKU and picture,
     * inserts the row at the top and refreshes the totals.
     */
    private void addsource(DetailOrderCardListViewSource source) {
        GoodsDetailBean buyTicketDetailResponse = new GoodsDetailBean();

        CommodityResponse commodity = source.commodity;
        // 清空不需要的字段
        commodity.contacts = null;
        commodity.style = null;
        commodity.brand = null;
        commodity.supplier = null;
        commodity.carelabs = null;
        commodity.dataStates = null;
        commodity.carelabs = null;
        commodity.categories = null;
        buyTicketDetailResponse.commodity = commodity;

        // tagPrice is converted to integer cents with rounding. A new row starts with quantity
        // 1, no discount, and amount equal to one unit's actual price.
        buyTicketDetailResponse.price = (int) Math.round(commodity.tagPrice * 100);
        buyTicketDetailResponse.discountPrice = 0;
        buyTicketDetailResponse.actualPrice = (int) Math.round(commodity.tagPrice * 100);
        buyTicketDetailResponse.amount = buyTicketDetailResponse.actualPrice;
        buyTicketDetailResponse.quantity = 1;
        buyTicketDetailResponse.commodityId = commodity.commodityId;
        buyTicketDetailResponse.styleNumber = commodity.styleNumber;
        buyTicketDetailResponse.commodityName = commodity.commodityName;
        ArrayList<Color> okColor = new ArrayList<Color>();
        // Only colors with dataState 1 can be the default color of a new row.
        for (int i = 0; i < commodity.getColors().size(); i++) {
            if (commodity.getColors().get(i).dataState == 1) {
                okColor.add(commodity.getColors().get(i));
            }
        }
        // The commodity must have at least one color with dataState 1 and at least one size;
        // otherwise get(0) throws IndexOutOfBoundsException.
        buyTicketDetailResponse.colorId = okColor.get(0).colorId;
        buyTicketDetailResponse.colorName = okColor.get(0).colorName;
        buyTicketDetailResponse.sizeId = commodity.sizes.get(0).sizeId;
        buyTicketDetailResponse.sizeName = commodity.sizes.get(0).sizeName;

        String colorId = "";
        if (buyTicketDetailResponse.colorId < 10) {
            colorId = "00" + buyTicketDetailResponse.colorId;
        } else if (buyTicketDetailResponse.colorId < 100) {
            colorId = "0" + buyTicketDetailResponse.colorId;
        } else {
            colorId = buyTicketDetailResponse.colorId + "";
        }
        // The two-digit sizeId string is only logged; the SKU below uses the raw sizeId. For
        // commodity 55, color 7 and size 3, the log shows "007=====03" and the SKU is "55-007-3".
        String sizeId = "";
        if (buyTicketDetailResponse.sizeId < 10) {
            sizeId = "0" + buyTicketDetailResponse.sizeId;
        } else {
            sizeId = buyTicketDetailResponse.sizeId + "";
        }
        Log.e("------", colorId + "=====" + sizeId);
        buyTicketDetailResponse.skuCode = commodity.commodityId + "-" + colorId + "-" + buyTicketDetailResponse.sizeId;

        buyTicketDetailResponse.picturePath = getbac(buyTicketDetailResponse.commodity, buyTicketDetailResponse.colorId);

        // New goods go to index 0, so the latest pick appears first; the full rebind then shifts
        // every other row down by one.
        mAdapter.getProductList().add(0, buyTicketDetailResponse);
        mAdapter.notifyDataSetChanged();
        updateUI();
    }
}
