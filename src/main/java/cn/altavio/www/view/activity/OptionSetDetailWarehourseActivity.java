/*
 * Lets the user edit a warning quantity for each size in one size group and submit the whole set.
 * initView reads two serializable intent extras: the size group, whose sizes fill the list, and a
 * request object that save later fills and sends. doBusiness and pull-to-refresh both call
 * queryData, which hands the in-memory size list to the adapter. Each row's EditText writes its
 * number straight back into its SizesEntity. save copies those quantities into the request's
 * details by size id and posts it; setReponse then either returns RESULT_OK and closes or shows
 * the server message.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dinus.com.itemdecoration.LinearDividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.ListBySizeWarntRequest;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：尺码组各尺码预警数量设置
 */

public class OptionSetDetailWarehourseActivity extends BaseActivity {
    private MyRecyclerViewAdapter adapter;

    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.recycler_empty_view)
    View empty_view;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private LinearLayoutManager layoutManager;
    /**
     * Shares its type's name; in an expression such as SizeQuantitiesEntity.getSizes() Java
     * resolves the name to this field, not to the class, so those calls read the extra passed in.
     */
    private SizeQuantitiesEntity SizeQuantitiesEntity;
    /**
     * Request object taken from the intent; save changes its details and client fields in place
     * before sending it.
     */
    private ListBySizeWarntRequest listBySizeWarnt;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        listBySizeWarnt = (ListBySizeWarntRequest) getIntent().getSerializableExtra("listBySizeWarnt");
        // The group arrives under the key "name"; if that extra is absent, the getSizeGroupName
        // call below throws a NullPointerException.
        SizeQuantitiesEntity = (SizeQuantitiesEntity) getIntent().getSerializableExtra("name");
        tv_save.setVisibility(View.VISIBLE);
        tv_center.setText(SizeQuantitiesEntity.getSizeGroupName());
        setRecyclerView();
    }

    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        LinearDividerItemDecoration linearDividerItemDecoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        linearDividerItemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // Adds the divider only when none is present, so running this setup again does not stack a
        // second divider.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(linearDividerItemDecoration);
        }
        EmptyManager.setEmptyResource(empty_view, 0, "");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing reloads from the same in-memory size list; no network request is made
                // here.
                queryData(0, true);
            }
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_option_set_detail_warehourse_set;
    }

    @Override
    public void destroy() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    /**
     * Fills the list from the sizes carried in the intent rather than from a server, then redraws
     * every row; pageNo is passed through to RecyclerViewManager.onRefresh.
     */
    public void queryData(int pageNo, boolean isRefresh) {
        RecyclerViewManager.onRefresh(pageNo, SizeQuantitiesEntity.getSizes(), recycler_view, sw_layout, adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows read from and write to the SizesEntity objects in the inherited itemList, so edits live
     * in those objects until save collects them.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {
        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optionset, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder finalViewHolder, int position) {
            // Keeps this holder out of RecyclerView's recycle pool, so the watcher added below
            // stays with the row for this size instead of moving to a row for another size.
            finalViewHolder.setIsRecyclable(false);
            final SizesEntity sizesEntity = (SizesEntity) itemList.get(position);
            finalViewHolder.textview_size_name_item.setText(sizesEntity.getSizeName());
            // A quantity of 0 shows as an empty box, which the watcher maps back to 0, so an
            // untouched row still holds 0 when saved.
            if (sizesEntity.getQuantity() == 0) {
                finalViewHolder.edittext_size_num_item.setText("");
            } else {
                finalViewHolder.edittext_size_num_item.setText(sizesEntity.getQuantity() + "");
            }
            // The setText calls above run before this watcher is attached, so filling the row does
            // not trigger it; only later edits do.
            finalViewHolder.edittext_size_num_item.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Turns the size name blue as soon as its box is edited, marking the row as
                    // changed.
                    finalViewHolder.textview_size_name_item.setTextColor(Color.parseColor("#61c0f9"));
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty box stores 0. Any other text goes through Integer.parseInt; text it
                    // cannot parse, or a value beyond int range, leaves the stored quantity as it was.
                    if (finalViewHolder.edittext_size_num_item.getText().toString().equals("")) {
                        sizesEntity.setQuantity(0);
                    } else {
                        try {
                            sizesEntity.setQuantity(Integer.parseInt(finalViewHolder.edittext_size_num_item.getText().toString()));
                        } catch (NumberFormatException e) {
                            // Keep the previous quantity.
                        }
                    }
                }
            });
        }

        /**
         * Caches the name label and the quantity box of one item_optionset row.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            private TextView textview_size_name_item;
            private EditText edittext_size_num_item;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                textview_size_name_item = itemView.findViewById(R.id.textview_size_name_item);
                edittext_size_num_item = itemView.findViewById(R.id.edittext_size_num_item);
            }
        }
    }

    @OnClick(R.id.tv_save)
    void save() {
        // For each detail, scans every row and copies the quantity of any row whose size id
        // matches. A detail with no matching row keeps its current quantity, and if several rows
        // share a size id the last one wins. Example: details for sizes 3 and 5, with rows 3→12
        // and 7→4, end with size 3 at 12 and size 5 unchanged.
        List<ListBySizeWarntRequest.Detail> list = listBySizeWarnt.getDetails();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < adapter.itemList.size(); j++) {
                SizesEntity sizesEntity = (SizesEntity) adapter.itemList.get(j);
                if (list.get(i).getSizeId() == sizesEntity.getSizeId()) {
                    list.get(i).setQuantity(sizesEntity.getQuantity());
                }
            }
        }
        listBySizeWarnt.setDetails(list);
        // Client identification and the stored session id are set on every submit, just before
        // sending.
        listBySizeWarnt.clientCategory = 4;
        listBySizeWarnt.clientVersion = ToolSysEnv.getVersionName();
        listBySizeWarnt.sessionId = ToolFile.getString("sp_user_session");
        // Posts the request through modbysizewarntList; onNext passes the response on to
        // setReponse.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .modbysizewarntList(listBySizeWarnt), new ProgressSubscriber<GlobalResponse<ArrayList<SizeQuantitiesEntity>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SizeQuantitiesEntity>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SizeQuantitiesEntity>> entity) {
                setReponse(entity);
            }
        }, this));
    }

    /**
     * 处理提交结果
     */
    public void setReponse(GlobalResponse<ArrayList<SizeQuantitiesEntity>> entity) {
        // An errcode of 0 means success: the caller receives RESULT_OK with an empty Intent and
        // this screen closes. Any other code leaves the screen open and shows the server's msg in
        // a dialog.
        if (entity.errcode == 0) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            ToolDialog.setReponse(mContext, entity.msg);
        }
    }
}
