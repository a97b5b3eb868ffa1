/*
 * Shows one basic-settings list, chosen by the "id" extra, as BasicItem rows; color groups, size
 * groups and categories show their children as grids of chips. queryData fetches the matching list
 * and rebuilds allItems from scratch. showItems then filters allItems by the search box and hands
 * the result to RecyclerViewManager. Typing therefore only refilters in memory, while the first
 * load, pull-to-refresh and a RESULT_OK back from BasicSetAddColorActivity all go back to the
 * server. getId is read once in initView and decides the title, the add button, the API call and
 * which taps open the editor.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SizeParentResponse;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;
import rx.Observable;

/**
 * 基础设置列表：颜色、仓库、品牌、品名、风格、类别、尺寸、VIP类别
 * "id" 0~7 按 AccountingListActivity 的分支顺序选择列表；颜色、仓库、品牌、VIP类别可新增和修改
 * (BasicSetAddColorActivity)，其余只查看。
 */
public class BasicSetListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.edit_text)
    ClearEditText edit_text;
    @BindView(R.id.list_view)
    LinearListView list_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.recycler_empty_view)
    View empty_view;

    /**
     * Indexed by getId, so the order must match the ids 0 to 7 used by the switch in queryData. An
     * id outside 0 to 7 makes TITLES[getId] throw on the first read.
     */
    private static final String[] TITLES = {"颜色", "仓库", "品牌", "品名", "风格", "类别", "尺寸", "VIP类别"};

    /**
     * Which list is shown. It stays 0 (颜色) when the extra is missing.
     */
    private int getId = 0;
    /**
     * Built in setRecyclerView. Its itemList holds only the rows currently shown after filtering,
     * not allItems.
     */
    private MyRecyclerViewAdapter adapter;
    //服务器返回的全部行，按 edit_text 的关键字过滤后显示
    private List<BasicItem> allItems = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_basic_set_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        getId = getIntent().getIntExtra("id", 0);
        // The title is set here at once and rewritten with the total count by every showItems
        // call.
        tv_center.setText(TITLES[getId]);
        list_view.setVisibility(View.GONE);
        // 只有颜色、仓库、品牌、VIP类别有新增接口
        if (isEditable()) {
            tv_save.setText("新增");
            tv_save.setVisibility(View.VISIBLE);
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BasicSetListActivity.this, BasicSetAddColorActivity.class);
                    intent.putExtra("id", getId);
                    // Request code 0 is the code onActivityResult checks before reloading after an
                    // add or edit.
                    startActivityForResult(intent, 0);
                }
            });
        } else {
            tv_save.setVisibility(View.GONE);
        }
        edit_text.setHint("按名称搜索");
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters the rows already in allItems. No request is sent while the user types.
                showItems(0);
            }
        });
        // Must run after getId is set, because the item click listener built there reads getId.
        setRecyclerView();
    }

    private boolean isEditable() {
        // Gates both the 新增 button and whether tapping a row or chip opens the editor.
        return getId == 0 || getId == 1 || getId == 2 || getId == 7;
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // The divider is added only when none exists, so calling setRecyclerView again does not
        // stack a second divider.
        if (recycler_view.getItemDecorationCount() == 0)
            recycler_view.addItemDecoration(decoration);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from the server without the loading dialog.
                queryData(0, false);
            }
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the filtered rows in the adapter, not allItems, so a filtered
                // view still opens the row that was tapped.
                BasicItem item = (BasicItem) adapter.itemList.get(position);
                // 颜色按组显示，点组内的颜色才修改；组行本身不打开
                if (getId != 0 && isEditable())
                    openEdit(item, 0);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /**
     * item.data is the raw response object and must implement Serializable, or the cast throws.
     * colorGroupId is 0 for a non-color row and the parent group's colorGroupId for a color chip.
     */
    private void openEdit(BasicItem item, int colorGroupId) {
        Intent intent = new Intent(BasicSetListActivity.this, BasicSetAddColorActivity.class);
        intent.putExtra("id", getId);
        intent.putExtra("data", (Serializable) item.data);
        intent.putExtra("colorGroupId", colorGroupId);
        startActivityForResult(intent, 0);
    }

    @Override
    public void doBusiness() {
        // The first load shows the loading dialog.
        queryData(0, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the editor started with request code 0 triggers a reload.
        // Cancelling the editor leaves the list as it is.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            queryData(0, true);
        }
    }

    /**
     * 按 getId 取对应的列表接口，结果统一转成 BasicItem 行
     */
    public void queryData(final int state, boolean is_show_load) {
        Observable observable;
        // getId 7 and any unexpected value both fall through to the VIP category call.
        switch (getId) {
            case 0:
                observable = RetrofitManager.getInstance().getApiService().queryColorList();
                break;
            case 1:
                observable = RetrofitManager.getInstance().getApiService().queryWarehouseList();
                break;
            case 2:
                observable = RetrofitManager.getInstance().getApiService().queryBrandList();
                break;
            case 3:
                observable = RetrofitManager.getInstance().getApiService().queryDingjiCategoryList();
                break;
            case 4:
                observable = RetrofitManager.getInstance().getApiService().queryStyleList();
                break;
            case 5:
                observable = RetrofitManager.getInstance().getApiService().queryCategoryList();
                break;
            case 6:
                observable = RetrofitManager.getInstance().getApiService().querySizesList();
                break;
            default:
                observable = RetrofitManager.getInstance().getApiService().queryVipCategoryList();
                break;
        }
        // The raw ArrayList type lets one subscriber serve all eight calls. toItem tells the
        // element types apart by instanceof.
        RetrofitManager.getInstance().toSubscribe(observable.map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList>>(new SubscriberOnNextListener<GlobalResponse<ArrayList>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {//token过期，返回登录界面
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // A fresh list replaces the old one, so rows gone from the server
                            // disappear. A null data field gives an empty list, not an error.
                            allItems = new ArrayList<>();
                            if (response.data != null) {
                                for (Object o : response.data) {
                                    allItems.add(toItem(o));
                                }
                            }
                            // The state passed to queryData goes through unchanged. Every caller
                            // in this class passes 0.
                            showItems(state);
                        } else {
                            // Stops the pull-to-refresh spinner, because on this path no list
                            // reaches RecyclerViewManager to stop it.
                            sw_layout.setRefreshing(false);
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this, is_show_load, sw_layout));
    }

    private void showItems(int state) {
        // The keyword is trimmed, so a search of only spaces shows every row.
        String keyword = edit_text.getText().toString().trim();
        List<BasicItem> shown = new ArrayList<>();
        for (BasicItem item : allItems) {
            // Matching is a case-sensitive substring test. Example: with 10 rows and the keyword 红
            // matching 3, three rows show while the title still reads 总计:10, because the count
            // uses allItems.
            if (keyword.equals("") || item.matches(keyword))
                shown.add(item);
        }
        RecyclerViewManager.onRefresh(state, shown, recycler_view, sw_layout, adapter);
        tv_center.setText(TITLES[getId] + " \n 总计:" + allItems.size());
    }

    /**
     * dataState starts at 1 and is overwritten only for warehouses, VIP categories and single
     * colors, so brand, style, category and size rows never show 停用. An object of none of the
     * listed types keeps a null name, which hides the name text when the row is drawn.
     */
    private BasicItem toItem(Object o) {
        BasicItem item = new BasicItem();
        item.data = o;
        item.dataState = 1;
        if (o instanceof ColorsResponse) {
            ColorsResponse r = (ColorsResponse) o;
            item.name = r.colorGroupName;
            // The group id is kept so that a color chip tap can pass it to the editor as
            // colorGroupId.
            item.id = r.colorGroupId;
            if (r.colors != null) {
                for (Color c : r.colors) {
                    BasicItem child = new BasicItem();
                    child.name = c.colorName;
                    // Each color keeps its own state, which ChildAdapter reads to add the (停)
                    // suffix.
                    child.dataState = c.dataState;
                    child.data = c;
                    item.children.add(child);
                }
            }
        } else if (o instanceof WarehouseResponse) {
            WarehouseResponse r = (WarehouseResponse) o;
            item.name = r.warehouseName;
            item.dataState = r.dataState;
        } else if (o instanceof BrandResponse) {
            item.name = ((BrandResponse) o).brandName;
        } else if (o instanceof CategoryResponse) {
            CategoryResponse r = (CategoryResponse) o;
            item.name = r.categoryName;
            if (r.children != null) {
                for (CategoryResponse c : r.children) {
                    // This call is recursive, so sub-categories nest to any depth. Only the first
                    // level is drawn as chips, but matches searches every level.
                    item.children.add(toItem(c));
                }
            }
        } else if (o instanceof StyleResponse) {
            item.name = ((StyleResponse) o).styleName;
        } else if (o instanceof SizeParentResponse) {
            SizeParentResponse r = (SizeParentResponse) o;
            item.name = r.sizeGroupName;
            if (r.sizes != null) {
                for (Size s : r.sizes) {
                    // Size chips keep the int default dataState of 0. ChildAdapter marks only
                    // Color children, so no (停) appears on them.
                    BasicItem child = new BasicItem();
                    child.name = s.sizeName;
                    child.data = s;
                    item.children.add(child);
                }
            }
        } else if (o instanceof VipCategoryResponse) {
            VipCategoryResponse r = (VipCategoryResponse) o;
            item.name = r.vipCategoryName;
            item.dataState = r.dataState;
        }
        return item;
    }

    /**
     * 一行：名称、状态(1 为启用)、下级(颜色组的颜色、尺码组的尺码、类别的子类别)和接口原对象
     */
    static class BasicItem {
        String name;
        int id;
        int dataState;
        Object data;
        List<BasicItem> children = new ArrayList<>();

        /**
         * Returns true when the row's name or any descendant's name contains the keyword. A group
         * then stays visible with all its children when just one child matches.
         */
        boolean matches(String keyword) {
            if (name != null && name.contains(keyword))
                return true;
            for (BasicItem child : children) {
                if (child.matches(keyword))
                    return true;
            }
            return false;
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // No refresh broadcast is registered; reloads come only from onActivityResult and
        // pull-to-refresh.
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basic, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            final BasicItem item = (BasicItem) itemList.get(position);
            // A row from an unrecognized type has no name, and its text view is hidden instead of
            // showing "null".
            if (item.name != null) {
                holder.tv_show.setVisibility(View.VISIBLE);
                holder.tv_show.setText(item.name);
            } else {
                holder.tv_show.setVisibility(View.GONE);
            }
            // The 停用 label is hidden only when dataState is exactly 1; any other value shows it.
            holder.tv_show_enable.setVisibility(item.dataState == 1 ? View.GONE : View.VISIBLE);
            holder.tv_show_enable.setText("停用");
            if (item.children.size() > 0) {
                holder.gv_basic.setVisibility(View.VISIBLE);
                // A new ChildAdapter and click listener are set on every bind, so a recycled
                // holder always shows the current row's children.
                holder.gv_basic.setAdapter(new ChildAdapter(item.children));
                holder.gv_basic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only color chips open the editor, with the group's id; chips in other
                        // lists ignore taps.
                        if (getId == 0)
                            openEdit(item.children.get(position), item.id);
                    }
                });
            } else {
                // The grid is hidden when there are no children, so a recycled holder does not
                // keep the previous row's chips.
                holder.gv_basic.setVisibility(View.GONE);
            }
        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            TextView tv_show;
            TextView tv_show_enable;
            GridViewInListView gv_basic;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                tv_show = itemView.findViewById(R.id.tv_show);
                tv_show_enable = itemView.findViewById(R.id.tv_show_enable);
                gv_basic = itemView.findViewById(R.id.gv_basic);
            }
        }
    }

    /**
     * 组内下级的格子(item_basic_item)，停用的加"(停)"
     */
    class ChildAdapter extends BaseAdapter {
        private final List<BasicItem> children;

        ChildAdapter(List<BasicItem> children) {
            this.children = children;
        }

        @Override
        public int getCount() {
            return children.size();
        }

        @Override
        public Object getItem(int position) {
            return children.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Children have no ids of their own, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused and only its text is rewritten.
            if (convertView == null)
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basic_item, parent, false);
            BasicItem child = children.get(position);
            TextView tv_show = convertView.findViewById(R.id.tv_show);
            // Only Color children can get the (停) suffix, and only when their dataState is not 1.
            tv_show.setText(child.data instanceof Color && child.dataState != 1 ? child.name + "(停)" : child.name);
            return convertView;
        }
    }
}
