/*
 * Shows an editable list of per-shop price and points settings for a VIP category hosted in
 * VipcatagoryInfoActivity. initView sets up the RecyclerView and adapter, takes the shop entries
 * from the host activity's rechargeInfoResponse, then fetches the customer warehouse list and
 * merges it into those entries before handing them to the adapter. Row taps come back through the
 * adapter callback: points edits go through a number dialog, tag-price choices go through a
 * ChoseMenuView popup whose pick arrives in mMyHandler, and both write straight into the adapter's
 * data list.
 */
package cn.altavio.www.vip.vipcatagory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CustomerWarehourseListResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.RechargeInfoResponse;
import cn.altavio.www.vip.adapter.VipcatagoryListPriceAdapter;
import cn.altavio.www.vip.vipcatagory.VipcatagoryInfoActivity;
import cn.altavio.www.widget.popmenu.ChoseMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

public class VipCategoryPriceIntegerFragment extends BaseFragmentV4 {

    @BindView(R.id.rl_view)
    RecyclerView rl_view;

    private VipcatagoryListPriceAdapter adapter;

    /**
     * Working list of shop entries; when the host is VipcatagoryInfoActivity it is that activity's
     * own list, so entries added by the warehouse merge land there too.
     */
    private List<RechargeInfoResponse.ShopTagBean> shopTag;
    /**
     * Label and bean of the row whose tag-price popup is open; set in tagPriceClick and read later
     * by mMyHandler when a choice arrives.
     */
    private TextView tagprice;

    private RechargeInfoResponse.ShopTagBean item;

    /**
     * Returns the host activity's shopTag list itself, or null when the fragment is attached to
     * any other activity or to none.
     */
    public List<RechargeInfoResponse.ShopTagBean> getRechargeInfoResponse() {
        if (this.getActivity() instanceof VipcatagoryInfoActivity) {
            VipcatagoryInfoActivity _vipcatagoryInfoActivity = (VipcatagoryInfoActivity) this.getActivity();

            return _vipcatagoryInfoActivity.rechargeInfoResponse.shopTag;
        }
        return null;
    }

    public List<RechargeInfoResponse.ShopTagBean> getShopTag() {
        if (adapter != null) {
            adapter.getData();
        }
        return shopTag;
    }

    @Override
    public int bindLayout() {
        return R.layout.frt_categoryprice;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The adapter must exist before the request below, because its success callback calls
        // setNewData on it.
        adapter();

        shopTag = getRechargeInfoResponse();

        // Null from another host becomes an empty list, which sends the merge below down its
        // append-all branch.
        if (shopTag == null) {
            shopTag = new ArrayList<>();
        }
        Log.e("--------", ToolGson.toJson(shopTag));
        queryCustomerWarehouseList();

    }


    private void adapter() {
        rl_view.setLayoutManager(new LinearLayoutManager(getContext()));
        rl_view.setHasFixedSize(true);
        rl_view.setItemAnimator(new DefaultItemAnimator());
        VipcatagoryListPriceAdapter.Callback callback = new VipcatagoryListPriceAdapter.Callback() {
            @Override
            public void integralRatioClick(TextView view, RechargeInfoResponse.ShopTagBean item, int pos) {
                InputRemarkNumberDialog menuDialog = new InputRemarkNumberDialog(getContext(),item.integralRatio != null ? item.integralRatio + "" : "");
                menuDialog.setCanceledOnTouchOutside(true);
                menuDialog.setTitleText("消耗多少积分");
                menuDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog inputDialog) {
                        inputDialog.dismiss();
                        String tvRemark = inputDialog.getEt_dialog_remark().getText().toString().trim();

                        // Blank or non-numeric input is stored as "0", e.g. "abc" becomes "0" both
                        // in the row's integralRatio and on the label.
                        if (tvRemark.equals("")) {
                            tvRemark = "0";
                        }

                        if (ToolString.isNumer(tvRemark) == false) {
                            tvRemark = "0";
                        }

                        // Writes by position into the adapter's own list, so pos must still index
                        // the same row when OK is pressed.
                        adapter.getData().get(pos).integralRatio = tvRemark;

                        view.setText(tvRemark);
                    }
                });
                menuDialog.show();
            }

            @Override
            public void tagPriceClick(TextView view, RechargeInfoResponse.ShopTagBean item, int pos) {

                 VipCategoryPriceIntegerFragment.this.item = item;

                // The six choices are built on the first click and reused afterwards; their ids
                // are 1, 2, 4, 8, 16 and 32.
                if (priceType == null) {
                    priceType = new ArrayList<>();

                    PopEntity popEntity = new PopEntity("吊牌价", 1);
                    priceType.add(popEntity);

                    PopEntity popEntity1 = new PopEntity("吊牌价1", 2);
                    priceType.add(popEntity1);

                    PopEntity popEntity2 = new PopEntity("吊牌价2", 4);
                    priceType.add(popEntity2);

                    PopEntity popEntity3 = new PopEntity("吊牌价3", 8);
                    priceType.add(popEntity3);

                    PopEntity popEntity4 = new PopEntity("吊牌价4", 16);
                    priceType.add(popEntity4);

                    PopEntity popEntity5 = new PopEntity("吊牌价5", 32);
                    priceType.add(popEntity5);

                }

                tagprice = view;
                // The row's label and bean are stored just before this because mMyHandler reads
                // them from the fields, not from these click arguments.
                ChoseMenuView menuWindow = new ChoseMenuView(VipCategoryPriceIntegerFragment.this.getActivity(), priceType, mMyHandler, 6);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Centered horizontally, offset vertically by the tapped label's screen y taken
                // from location[1].
                menuWindow.showAtLocation(view, Gravity.CENTER, 0, location[1]);//显示窗口
            }
        };

        adapter = new VipcatagoryListPriceAdapter(R.layout.item_vipcategoryprice, new ArrayList<>(), callback);
        rl_view.setAdapter(adapter);
    }

    private void queryCustomerWarehouseList() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerWarehouseList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {

                // This one ret/errcode pair stores the server message under "showErrorMsg", calls
                // removeToTop and, if a top activity remains, starts LoginActivity from it and
                // finishes it; the list is left untouched.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        //not login and start login
                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (globalResponse.errcode == 0) {

                    // Raw cast: data is taken to be a list of CustomerWarehourseListResponse.
                    ArrayList<CustomerWarehourseListResponse> list = (ArrayList) globalResponse.data;


                    // With no existing entries, every warehouse becomes a new entry with only
                    // shopId and shopName set.
                    if (shopTag.size() == 0) {
                        for (int i = 0; i < list.size(); i++) {
                            CustomerWarehourseListResponse customerWarehourseListResponse = list.get(i);

                            RechargeInfoResponse.ShopTagBean _shopTagBean = new RechargeInfoResponse.ShopTagBean();
                            _shopTagBean.shopId = customerWarehourseListResponse.warehouseId;
                            _shopTagBean.shopName = customerWarehourseListResponse.customer.customerName;
                            shopTag.add(_shopTagBean);
                        }
                    } else {
                        // Otherwise entries are matched on warehouseId == shopId: a match only
                        // gets its shopName refreshed, no match appends a new entry, and entries
                        // without a warehouse stay. Example: shop ids [1, 2] and warehouses 2 and
                        // 3 give [1, 2 renamed, 3].
                        for (int i = 0; i < list.size(); i++) {
                            CustomerWarehourseListResponse customerWarehourseListResponse = list.get(i);
                            // index only serves as a found flag; 0 means a matching entry exists.
                            int index = -1;

                            for (RechargeInfoResponse.ShopTagBean shopTag_item : shopTag) {

                                if (customerWarehourseListResponse.warehouseId == shopTag_item.shopId) {
                                    index = 0;
                                    shopTag_item.shopName = customerWarehourseListResponse.customer.customerName;
                                    break;
                                }
                            }
                            if (index == -1) {
                                RechargeInfoResponse.ShopTagBean _shopTagBean = new RechargeInfoResponse.ShopTagBean();
                                _shopTagBean.shopId = customerWarehourseListResponse.warehouseId;
                                _shopTagBean.shopName = customerWarehourseListResponse.customer.customerName;
                                shopTag.add(_shopTagBean);
                            }

                        }

                    }


                    adapter.setNewData(shopTag);

                } else {
                    // Any other errcode only shows the server message; shopTag keeps its earlier
                    // content and the adapter keeps its initial empty list.
                    ToastManage.s(getContext(), globalResponse.msg);
                }
            }
        }, null));
    }

    private ArrayList<PopEntity> priceType;

    private static final int HANDLERWHAT_FA = 6;

    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int _HandlerWhat = message.what;


            Bundle bundle = message.getData();
            PopEntity _PopEntity = (PopEntity) bundle.getSerializable("popvalue");
            // Only messages whose what is 6 are applied, though popvalue is read from every
            // message before this check.
            if (_HandlerWhat == HANDLERWHAT_FA) {

                int value = _PopEntity.getId();

                tagprice.setText(_PopEntity.title);

                if (adapter != null && adapter.getData() != null && item != null) {
                    // The chosen id, not the title, is stored, e.g. picking "吊牌价2" stores "4"; the
                    // row is located through item.pos rather than the position passed to the click
                    // callback.
                    adapter.getData().get(item.pos).tagPrice = value + "";
                }


            }

            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
}
