/*
 * Shows a checkable list of child items handed over through DataHolder and lets the user toggle
 * them one by one or all at once. It hands the edited list back through DataHolder before
 * finishing with RESULT_OK. initView() copies the list out, derives the select-all state, wires
 * the adapter, then cleans the holder. Confirm saves the adapter's data under the same key it was
 * read from.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.DataHolder;
import cn.altavio.www.adapter.SearchFilterChildAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.ThreeshoplistResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterChildActivity extends BaseActivity {
    /**
     * Holds the same item objects that were stored in DataHolder, so checking an item changes
     * those shared objects, not copies.
     */
    private List<ThreeshoplistResponse.ChildrenBean> list =new ArrayList<>();

    private RecyclerView recycler_view;
    private CheckBox checkboxAll;
    private TextView title;
    private TextView confirm;

    private SearchFilterChildAdapter childAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_filter_child;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        findViewById(R.id.back).setOnClickListener(v -> finish());

        title = (TextView) findViewById(R.id.title);
        confirm = (TextView) findViewById(R.id.confirm);
        checkboxAll = (CheckBox) findViewById(R.id.checkboxAll);

        // A skipType of 1 shows the first title. Any other value, including the default 0 when the
        // extra is missing, shows the second.
        int skipType = getIntent().getIntExtra("skipType",0);

        title.setText(skipType==1?"自营仓":"加盟商");

        // With nothing stored under the key, the list stays empty.
        if(DataHolder.getInstance().get("ThreeshoplistResponse.ChildrenBean")!=null) {
            list.clear();
            list.addAll((List<ThreeshoplistResponse.ChildrenBean>) DataHolder.getInstance().get("ThreeshoplistResponse.ChildrenBean"));
        }

        // "select all" is checked only when every child is checked
        boolean isHaveFalse = false;
        for(ThreeshoplistResponse.ChildrenBean item:list){
            if(!item.isChildChecked()){
                isHaveFalse = true;
            }
        }
        // An empty list leaves isHaveFalse false, so select all starts checked.
        if(isHaveFalse){
            checkboxAll.setChecked(false);
        }else{
            checkboxAll.setChecked(true);
        }

        childAdapter = new SearchFilterChildAdapter(list);
        childAdapter.setOnCheckedChangeListener(new SearchFilterChildAdapter.OnCheckedChangeListener() {
            @Override
            public void onChange() {
                // Any single change clears select all without checking whether every item is now
                // checked.
                checkboxAll.setChecked(false);
            }

            @Override
            public void onCheckboxTitleClick() {
                // RecyclerView throws if it is notified while computing a layout, so in that case
                // the refresh is deferred with post().
                if (recycler_view.isComputingLayout()) {
                    recycler_view.post(new Runnable() {
                        @Override
                        public void run() {
                            childAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    childAdapter.notifyDataSetChanged();
                }
            }
        });
        // Assigned after the listener is created. The listener reads this field only when called,
        // by which time it has been set.
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setAdapter(childAdapter);

        // Runs after the list has been copied, so the items survive in this activity's own list.
        DataHolder.getInstance().clean();

        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled. isChecked() is
                // therefore the new state, and it is copied to every item.
                if(checkboxAll.isChecked()){
                    for(ThreeshoplistResponse.ChildrenBean item:list){
                        item.setChildChecked(true);
                    }
                }else{
                    for(ThreeshoplistResponse.ChildrenBean item:list){
                        item.setChildChecked(false);
                    }
                }
                childAdapter.notifyDataSetChanged();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever list the adapter holds is stored back under the key that initView()
                // read from.
                List dataList = childAdapter.getData();
                DataHolder.getInstance().save("ThreeshoplistResponse.ChildrenBean",dataList);
                setResult(RESULT_OK);
                finish();
            }
        });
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

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
