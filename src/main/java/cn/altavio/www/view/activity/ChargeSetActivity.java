/*
 * Loads a user's assigned warehouse, brand, customer, supplier and direct-sale query id lists from
 * the server and saves them back, showing five pager pages under a horizontal header strip.
 * doBusiness fetches the current lists into public fields and only then builds the pager, so
 * header taps before that fetch succeeds do nothing. The header strip and the pager are kept in
 * step by itemBoolean, which flags the selected header item, through onItemClick and
 * onPageSelected. Save copies the current lists into the request object built in initView and
 * posts it; on success the activity returns RESULT_OK and closes.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.fragment.MyFragment;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.UserCharge;
import cn.altavio.www.widget.listview.LinearListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for taps on the header strip so that a tap moves the pager to the matching page.
 */
public class ChargeSetActivity extends BaseActivity implements LinearListView.OnItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.list_view)
    LinearListView list_view;
    @BindView(R.id.vp_show)
    ViewPager vp_show;
    private HorizontalListViewAdapter horizontalAdapter;
    private ArrayList<String> itemListSource;
    /**
     * Runs parallel to itemListSource: exactly one entry is true, and it marks the header item
     * whose underline view is shown.
     */
    private ArrayList<Boolean> itemBoolean;
    private MyAdapter adapter;
    /**
     * The pager's pages, in the same order as the header labels; null until the first fetch
     * succeeds.
     */
    private ArrayList<MyFragment> listViews;

    /**
     * Public, so code outside the activity can read and change these lists; queryData replaces
     * them with the server's lists and Save sends copies of them.
     */
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> warehouseIdsCustomer;
    private UserCharge userCharge;
    private String userName;
    private ArrayList<Integer> qwarehouseIds;
    /**
     * Taken from the launching intent; it is 0 when the extra is absent.
     */
    private int userId;

    @Override
    public void destroy() {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.VISIBLE);
        userName = getIntent().getStringExtra("userName");
        userId = getIntent().getIntExtra("userId", 0);
        tv_center.setText("用户分管设置 \n" + userName);
        // Builds itemBoolean and the header labels before anything reads them.
        setListViewAdapter();
        warehouseIds = new ArrayList<>();
        brandIds = new ArrayList<>();
        customerIds = new ArrayList<>();
        supplierIds = new ArrayList<>();
        warehouseIdsCustomer = new ArrayList<>();
        // Created once and reused for every save; the client fields and user id are fixed here,
        // while the id lists are filled in by Save.
        userCharge = new UserCharge();
        userCharge.clientCategory = 4;
        userCharge.clientVersion = ToolSysEnv.getVersionName();
        userCharge.sessionId = (ToolFile.getString("sp_user_session"));
        userCharge.setUserId(userId);
        vp_show.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当页面被选择时
            @Override
            public void onPageSelected(int position) {
                // Rebuilds the flags so only the selected index is true, e.g. position 2 with five
                // pages gives false, false, true, false, false.
                itemBoolean.clear();
                for (int x = 0; x < position % listViews.size(); x++) {
                    itemBoolean.add(false);
                }
                itemBoolean.add(true);
                for (int x = position % listViews.size() + 1; x < listViews.size(); x++) {
                    itemBoolean.add(false);
                }
                horizontalAdapter.notifyDataSetChanged();
                // Scrolls the header strip 160 pixels per page index so the selected label moves
                // into view.
                list_view.scrollTo(position * 160, 0);
            }

            //page的状态更改
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            //页面滑动中
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @OnClick({R.id.tv_save})
    void Save() {
        // Sends copies, so later changes to the fields do not alter a request already handed to
        // the network call.
        userCharge.setWarehouseIds(new ArrayList<>(warehouseIds));
        userCharge.setBrandIds(new ArrayList<>(brandIds));
        userCharge.setCustomerIds(new ArrayList<>(customerIds));
        userCharge.setSupplierIds(new ArrayList<>(supplierIds));
        userCharge.setQwarehouseIds(new ArrayList<>(warehouseIdsCustomer));

        // The server's reply is handled in onNext below.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().setUserCharge(userCharge)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> t) {
                        // In this one case the message is stored under showErrorMsg, removeToTop
                        // is called on the application, and LoginActivity is opened from the top
                        // activity, which is then finished; nothing else in onNext runs.
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            Intent intent;
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        // Any nonzero errcode keeps the screen open and shows the server's message
                        // instead.
                        if (t.errcode == 0) {
                            setReponse();
                        } else setReponse(t.msg);
                    }
                }, ChargeSetActivity.this));
    }

    /**
     * 设置结果，关闭Activity
     */
    private void setReponse() {
        Intent intent = new Intent();
        // The empty intent only carries RESULT_OK back to the caller.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void setReponse(String msg) {
        // Shows the message through ToolDialog; the activity stays open, so the user can retry.
        ToolDialog.setReponse(mContext, msg);
    }

    private void viewpage() {
        listViews = new ArrayList<>();

        // Five pages with flags 1 to 5, matching the order of the five header labels.
        MyFragment mFragment = new MyFragment();
        MyFragment mFragment1 = new MyFragment();
        MyFragment mFragment2 = new MyFragment();
        MyFragment mFragment3 = new MyFragment();
        MyFragment mFragment4 = new MyFragment();
        mFragment1.setRetainInstance(true);
        mFragment.setFlag(1);
        listViews.add(mFragment);
        mFragment1.setRetainInstance(true);
        mFragment1.setFlag(2);
        listViews.add(mFragment1);
        mFragment2.setRetainInstance(true);
        mFragment2.setFlag(3);
        listViews.add(mFragment2);
        mFragment3.setRetainInstance(true);
        mFragment3.setFlag(4);
        listViews.add(mFragment3);
        mFragment1.setRetainInstance(true);
        mFragment4.setFlag(5);
        listViews.add(mFragment4);

        // The adapter holds the same list object as listViews, so page indices and header indices
        // line up.
        adapter = new MyAdapter(getSupportFragmentManager(), listViews);
        vp_show.setAdapter(adapter);
        // A limit of 5 is at least the page count minus one, so every page is kept alive while
        // swiping.
        vp_show.setOffscreenPageLimit(5);
    }

    private void setListViewAdapter() {
        setLinearListViewSource();
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        // The labels are handed to the adapter after it is attached to the list view.
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
    }

    private void setLinearListViewSource() {
        itemListSource = new ArrayList<>();
        itemBoolean = new ArrayList<>();
        // The first header item starts as selected, matching the pager's first page.
        itemBoolean.add(true);
        itemBoolean.add(false);
        itemBoolean.add(false);
        itemBoolean.add(false);
        itemBoolean.add(false);
        itemListSource.add("仓库");
        itemListSource.add("品牌");
        itemListSource.add("客户");
        itemListSource.add("供应商");
        itemListSource.add("直营查询分管");
    }


    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        // Taps are ignored until the pager exists; the modulo keeps the index within the page
        // count.
        if (listViews != null && listViews.size() > 0) {
            vp_show.setCurrentItem(position % listViews.size());
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // The first and only load is triggered here.
        queryData(0, true);
    }

    public void queryData(int position, boolean reset) {
        // The user id is sent as a string; the reply is handled in onNext below.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getUserCharge(userId + "")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<UserCharge>>() {
                    @Override
                    public void onNext(GlobalResponse<UserCharge> t) {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            Intent intent;
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (t.errcode == 0) {
                            // This local is the server's copy, not the request object held in the
                            // field, which stays as initView set it up.
                            UserCharge userCharge = t.data;
                            qwarehouseIds = userCharge.qwarehouseIds;
                            warehouseIds = userCharge.getWarehouseIds();
                            brandIds = userCharge.getBrandIds();
                            customerIds = userCharge.getCustomerIds();
                            if (customerIds != null && customerIds.size() != 0) {
                                // Only the first customer id is dropped, and only when the list is
                                // non-empty.
                                customerIds.remove(0);//去掉第一个
                            }
                            supplierIds = userCharge.getSupplierIds();
                            warehouseIdsCustomer = userCharge.getQwarehouseIds();
                            // The pager is built only after the lists are filled, so pages can
                            // read them once they are created.
                            viewpage();
                        } else setReponse(t.msg);
                    }
                }, ChargeSetActivity.this));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Drops entries equal to id; each Integer is unboxed and compared by value.
     */
    public void remove(ArrayList<Integer> warehouseIds, int id) {
        for (int x = 0; x < warehouseIds.size(); x++) {
            if (warehouseIds.get(x) == id) {
                warehouseIds.remove(x);
            }
        }
    }

    @Override
    public int setMenuResId() {
        // Returns 0, a value Android never assigns to a real resource.
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_chargeset;
    }

    /**
     * Draws one header item per label, reusing rows through a ViewHolder stored as the view's tag.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {
        public HorizontalListViewAdapter(Activity context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header_chargeset, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            // The underline view is shown only for the item flagged in itemBoolean.
            if (itemBoolean.get(position)) {
                holder.v_action.setVisibility(View.VISIBLE);
            } else holder.v_action.setVisibility(View.GONE);
            holder.text_view.setText(getItem(position).toString());
            return convertView;
        }

        class ViewHolder {
            View v_action;
            TextView text_view;

            public ViewHolder(View view) {
                v_action = view.findViewById(R.id.v_action);
                text_view = (TextView) view.findViewById(R.id.tv_action);
            }
        }
    }

    /**
     * Serves pages straight from the given list, so its size is the page count.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private List<MyFragment> list;

        /**
         * Leaves list unset; only the two-argument form is used in this activity.
         */
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyAdapter(FragmentManager fm, List<MyFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
