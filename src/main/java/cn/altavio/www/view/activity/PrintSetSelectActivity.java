/*
 * Lets the user pick one entry from a vertical list and hands the choice back to the calling
 * screen through an activity result. The "id" extra picks the mode: 0 loads the store list from
 * the server, and any other value shows four fixed width options. In both modes queryData builds
 * PopEntity2 rows and flags the row whose id equals the "shopId" extra. It then passes them to
 * RecyclerViewManager.onRefresh, which fills the adapter that the click handler reads. Tapping a
 * row returns its id as "id" and its title as "name" with RESULT_OK, then closes the screen.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity2;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class PrintSetSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.recycler_empty_view)
    View empty_view;

    private LinearLayoutManager layoutManager;
    private MyRecyclerViewAdapter adapter;
    /**
     * Mode switch read once in initView: 0 means the store list, anything else means width
     * options. Both the title and every queryData call test it.
     */
    private int getId;
    /**
     * Id of the entry to show as selected. It defaults to -1 when the extra is absent, so no row
     * is flagged unless an id equals -1.
     */
    private int shopId;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        getId = getIntent().getIntExtra("id", 0);
        shopId = getIntent().getIntExtra("shopId", -1);
        // Uses the same test as queryData, so the heading always matches the kind of list that is
        // loaded.
        if (getId == 0) {
            tv_center.setText("选择门店");
        } else {
            tv_center.setText("模版类型选择");
        }
        // The list is only wired here; the first load happens later in doBusiness.
        setRecyclerView();
    }


    /**
     * Sets up layout, divider, empty view and adapter, and registers the pull-to-refresh and
     * row-click callbacks through RecyclerViewManager.
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        LinearDividerItemDecoration dividerItemDecoration =
                new LinearDividerItemDecoration(this, RecyclerView.VERTICAL);
        dividerItemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // Adds the divider only when none is present, so running this setup again does not stack a
        // second divider under each row.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(dividerItemDecoration);
        }
        // The empty view is what shows when a load produces no rows.
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter,
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh reloads the whole list with the same arguments as the
                        // first load.
                        queryData(0, true);
                    }
                }, null, new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent mIntent = new Intent();
                        // The row is read from the adapter's own list, so position must index what
                        // RecyclerViewManager.onRefresh last put there. The cast holds because
                        // both branches of queryData store only PopEntity2 items.
                        PopEntity2 sub = (PopEntity2) adapter.itemList.get(position);
                        mIntent.putExtra("id", sub.id);
                        mIntent.putExtra("name", sub.title);
                        // The caller receives the row id and title, and finishing right after
                        // makes one tap a complete selection.
                        setResult(RESULT_OK, mIntent);
                        finish();
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
    }


    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 获取门店或模版类型列表
     */
    public void queryData(final int load_data_more, boolean isRefresh) {
        // Chooses the source by the mode flag: a server request for stores or a fixed local list
        // for widths. Either way the rows reach the adapter through RecyclerViewManager.onRefresh.
        if (getId == 0) {
            // Requests the store list with the argument "0". ProgressSubscriber receives this
            // activity, and the listener below handles the parsed response.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList("0")
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    // When a response has ret 2 and errcode 3020508, its message is stored under
                    // "showErrorMsg" and removeToTop is called on the application. LoginActivity
                    // is then opened from the top activity, and that activity is finished. The
                    // null check skips navigation when no top activity is recorded.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // An errcode of 0 is success. Each CustomerResponse becomes a PopEntity2
                        // with customerId as id, customerName as title and flag 0.
                        ArrayList<CustomerResponse> result = new ArrayList<>(response.data);
                        ArrayList<PopEntity2> arr = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            PopEntity2 sub = new PopEntity2(result.get(i).customerId, result.get(i).customerName, 0);
                            // Only the row matching shopId gets flag 1, which the adapter draws
                            // with the checked icon. For example, shopId 12 checks the store whose
                            // customerId is 12.
                            if (sub.id == shopId) {
                                //当前选择的门店
                                sub.flag = 1;
                            }
                            arr.add(sub);
                        }
                        RecyclerViewManager.onRefresh(load_data_more, arr, recycler_view, sw_layout, adapter);
                    } else {
                        // Any other errcode shows the server message and leaves the current list
                        // as it was.
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            // Width options are built locally, so this mode needs no network. Each id equals the
            // number in its title, for example id 80 titled "80MM".
            ArrayList<PopEntity2> arr = new ArrayList<>();
            arr.add(new PopEntity2(58, "58MM", 0));
            arr.add(new PopEntity2(80, "80MM", 0));
            arr.add(new PopEntity2(110, "110MM", 0));
            arr.add(new PopEntity2(240, "240MM", 0));
            // Same flag rule as the store branch: shopId 80 marks the 80MM row as checked, and a
            // shopId matching none of the four leaves all rows unchecked.
            for (PopEntity2 sub : arr) {
                if (sub.id == shopId) {
                    sub.flag = 1;
                }
            }
            RecyclerViewManager.onRefresh(load_data_more, arr, recycler_view, sw_layout, adapter);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_accounting_list;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    /**
     * Rows hold PopEntity2 items and show the title plus a checked or unchecked icon chosen from
     * flag.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {
        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, final int position) {
            // Rows are marked non-recyclable, so each position gets its own holder instead of
            // reusing one bound for another item.
            holder.setIsRecyclable(false);
            PopEntity2 sub = (PopEntity2) itemList.get(position);
            // Only flag 1 is drawn as checked; every other value shows the unchecked icon.
            if (sub.flag == 1) {
                holder.iv_icon.setImageResource(R.drawable.enable_check);
            } else {
                holder.iv_icon.setImageResource(R.drawable.unenable_check);
            }
            holder.tv_content.setText(sub.title);
        }


        /**
         * Looks up the item_bottom views once per holder; binding uses only iv_icon and
         * tv_content.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            ImageView iv_icon, iv_arrow;
            TextView tv_content;
            LinearLayout ll_bac_item_bottom;

            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                ll_bac_item_bottom = (LinearLayout) view.findViewById(R.id.ll_bac_item_bottom);
                iv_icon = view.findViewById(R.id.iv_icon);
                iv_arrow = view.findViewById(R.id.iv_arrow);
                tv_content = view.findViewById(R.id.tv_content);
            }
        }
    }
}
