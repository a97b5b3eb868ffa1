/*
 * Shows a filter list, lets the user tick entries and returns the ticked ones to the calling
 * screen. The intent extra "isMenDianLingShouRiBaoBiao" picks one of two modes. In that mode, a
 * tree of ThreeshoplistResponse groups with children is restored from CommACache or fetched with
 * querythreeshoplist, and shown through SearchFilterAdapter in normal_recyclerview. Otherwise a
 * flat PopEntity list is shown in xuan_recyclerview; it comes from the "mlist" extra, or from
 * CommACache when "iskehu" is 1, in which case loadContacts builds search keys off the UI thread
 * and et_search filters mlist in place. ok() returns the selection either through CommACache
 * (iskehu 1) or as the "popvalue" extra, while back, toolbar and cancel return a null "popvalue".
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.DataHolder;
import cn.altavio.www.adapter.SearchFilterAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CharacterParser;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.SortToken;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ThreeshoplistRequest;
import cn.altavio.www.view.modle.ThreeshoplistResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description:筛选
 */

public class SearchFilterActivtiy extends BaseActivity {



    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Select-all indicator for the flat list; its image is switched between enable_check and
     * unenable_check together with slectAll.
     */
    @BindView(R.id.iv_show)
    ImageView iv_show;

    /**
     * Clicking it runs ll_selected(), which toggles every flat item but returns at once in
     * single-select mode.
     */
    @BindView(R.id.ll_selected)
    LinearLayout ll_selected;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * Flat PopEntity list; it is visible only outside the shop-tree mode, and setRecyclerView
     * hides normal_recyclerview while it is shown.
     */
    @BindView(R.id.xuan_recyclerview)
    XuanRecyclerView xuan_recyclerview;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.empty_view)
    View empty_view;

    // 全选的标记1选中0不选
    private int slectAll;

    /**
     * Not bound by ButterKnife but looked up in initView. Its click handler differs by mode, and
     * in shop mode the adapter and onActivityResult uncheck it.
     */
    CheckBox checkboxAll;

    /**
     * Backing list of the flat mode. Search replaces its contents in place rather than assigning a
     * new list, and queryData pushes it into selectListAdapter.
     */
    private ArrayList<PopEntity> mlist;
    /**
     * Created only in the flat branch of setRecyclerView, so it stays null in shop-tree mode;
     * every use is guarded by that mode flag.
     */
    private MySelectRecyclerViewAdapter selectListAdapter;


    // 是否多选
    private boolean isMoreSelect = true;
    private CommodityListRequest ssRequest;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    @BindView(R.id.tv_show)
    TextView tv_show;


    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivMenu)
    ImageView ivMenu;

    @BindView(R.id.llBtn)
    LinearLayout llBtn;

    /**
     * Progress dialog shown while loadContacts computes search keys; dismissDialog closes it and
     * sets it to null.
     */
    private CircleDialog dialog;
    /**
     * When 1, flat items are bound with empty text (see onBindNormalViewHolder); any other value
     * shows the title.
     */
    private int showname = 0;
    private String name = "";

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick method of this activity to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activtiy_search_filter;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Created before setRecyclerView so that SearchFilterAdapter wraps this exact instance;
        // later loads only clear and refill it, keeping the adapter's reference valid.
        threeshoplistResponseArrayList = new ArrayList<>();
        checkboxAll = (CheckBox) findViewById(R.id.checkboxAll);
        isMendianLingshouRiBaobiao = getIntent().getBooleanExtra("isMenDianLingShouRiBaoBiao", false);

        // Defaults to 0, so titles are shown unless the caller passes 1.
        showname = getIntent().getIntExtra("showname", 0);
        mContext = this;
        dialog = new CircleDialog(mContext);

        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        tv_save.setVisibility(View.GONE);

        // Only the flat mode shows the caller's "name" extra in tv_show.
        if (!isMendianLingshouRiBaobiao){
         name = getIntent().getStringExtra("name");
            tv_show.setText(name);
        }
        // An "mTitle" extra replaces the fixed title set just above.
        if (getIntent().hasExtra("mTitle")) {
            tv_center.setText("" + getIntent().getStringExtra("mTitle"));
        }
        // An "isMoreSelect" extra of 1 switches to single selection; 0, any other value or a
        // missing extra keeps multi-select.
        if (1 == getIntent().getIntExtra("isMoreSelect", 0)) {
            isMoreSelect = false;
        } else {
            isMoreSelect = true;
        }
        // A missing "mlist" extra becomes an empty list, so later loops and size checks need no
        // null checks.
        mlist = (ArrayList<PopEntity>) getIntent().getSerializableExtra("mlist");
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        // Counts pre-flagged entries to set the initial select-all state. Example: 3 entries with
        // 3 flagged gives slectAll 1 and enable_check; 3 with 2 flagged gives 0. An empty list
        // also yields 1, since 0 equals 0.
        int scounts = 0;
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).flag) {

                scounts++;
            }
        }


        Log.e("------isMoreSelect-", isMoreSelect + "=======");
        // Single-select mode hides the select-all icon and the check-all box, although ll_selected
        // stays visible.
        if (!isMoreSelect) {
            iv_show.setVisibility(View.INVISIBLE);
            ll_selected.setVisibility(View.VISIBLE);
            checkboxAll.setVisibility(View.GONE);
        }

        if (scounts == mlist.size()) {
            iv_show.setImageResource(R.drawable.enable_check);
            slectAll = 1;
        } else {
            slectAll = 0;
            iv_show.setImageResource(R.drawable.unenable_check);
        }

        // Clears any stored customer selection before the screen is used, so a stale list is not
        // read back by the caller.
        CommACache.removeSelecedKehuPopEntityList(getApplicationContext());

        // Customer mode (iskehu 1): mlist is replaced from CommACache, a progress dialog is shown,
        // and search keys are built in the background.
        if (getIntent().hasExtra("iskehu")
                && getIntent().getIntExtra("iskehu", 0) == 1) {
            if (!dialog.isShowing()){
                dialog.show();
            }
            // characterParser must be set before loadContacts, because getSortLetter and
            // parseSortKeyLollipop call it on the worker thread.
            characterParser = CharacterParser.getInstance();
            // Outside shop mode the search box is shown and the plain cached list is used; in shop
            // mode search is hidden and the Xiaxiandian cache is read instead.
            if (!isMendianLingshouRiBaobiao) {
                layoutContainersearch.setVisibility(View.VISIBLE);
                mlist = CommACache.getKehuPopEntityList(getApplicationContext());

            } else {
                layoutContainersearch.setVisibility(View.GONE);
                mlist = CommACache.getKehuPopEntityListXiaxiandian(getApplicationContext());
            }
            // Holds the unfiltered list; it stays empty until loadContacts posts back to the UI
            // thread, so searching earlier finds nothing.
            mFilerllist = new ArrayList<>();

            // A missing cache entry falls back to an empty list, and loadContacts then adds
            // nothing to mFilerllist.
            if (mlist == null) {

                mlist = new ArrayList<>();

            }
            loadContacts();
            initListener();
        } else {

            layoutContainersearch.setVisibility(View.GONE);
        }
        // Must run before the shop-mode block below, which calls notifyDataSetChanged on
        // searchFilterAdapter created here.
        setRecyclerView();

        // Toolbar back clears both cached selections and still reports RESULT_OK, but with a null
        // "popvalue"; this matches the back-key path in onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                CommACache.saveSelecedKehuPopEntityList(getApplicationContext(), null);
                CommACache.saveSelecedKehuPopEntityListFeiSanji(getApplicationContext(), null);
                intent.putExtra("popvalue", (Serializable) null);
                SearchFilterActivtiy.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Shop mode first reuses the cached tree, which keeps the check states saved by ok(); it
        // calls the server only when that cache is null or empty.
        if (isMendianLingshouRiBaobiao)
        {
            ArrayList<ThreeshoplistResponse> checkedlist = CommACache.getThreeshoplistResponseArrayList(getApplicationContext());
            if (checkedlist != null && !checkedlist.isEmpty())
            {
                threeshoplistResponseArrayList.clear();
                threeshoplistResponseArrayList.addAll(checkedlist);
                searchFilterAdapter.notifyDataSetChanged();
                empty_view.setVisibility(View.GONE);
            }
            else
            {
                // Request fields: client category 4, the app version name and the stored session
                // id from "sp_user_session".
                ThreeshoplistRequest request=new ThreeshoplistRequest();
                request.clientCategory=4;
                request.clientVersion= ToolSysEnv.getVersionName();
                request.sessionId= ToolFile.getString("sp_user_session");
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querythreeshoplist(request), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ThreeshoplistResponse>>>(){
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<ThreeshoplistResponse>>response){
                        // With ret 2 and errcode 3020508, the message is stored under
                        // "showErrorMsg", the activity stack is cleared down to its top entry, and
                        // LoginActivity is started from that top activity, which then finishes.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }
                        else if (response.errcode == 0)
                        {

                            // Success refills the shared list in place so the adapter bound in
                            // setRecyclerView sees the new data.
                            threeshoplistResponseArrayList.clear();
                            threeshoplistResponseArrayList.addAll(response.data);
                            searchFilterAdapter.notifyDataSetChanged();
                            empty_view.setVisibility(View.GONE);
                        }
                        else
                        {
                            // Any other errcode only shows the server message, and the list keeps
                            // whatever it held.
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    };
                },this));
            }
        }
        ((TextView) findViewById(R.id.checkboxAll)).setText(getIntent().getStringExtra("name"));
        // In shop mode check-all sets the title, JiaMeng, Zhiying and Zongbu flags of every group,
        // plus the flag of every child, to the box's new state.
        if (isMendianLingshouRiBaobiao) {
            findViewById(R.id.checkboxAll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkboxAll.isChecked()) {
                        for (ThreeshoplistResponse eb : threeshoplistResponseArrayList) {
                            eb.setTitleChecked(true);
                            eb.setJiaMengChecked(true);
                            eb.setZhiyingChecked(true);
                            eb.setZongbuChecked(true);
                            for (ThreeshoplistResponse.ChildrenBean childs : eb.getChildren()) {
                                childs.setChildChecked(true);
                            }
                        }

                    } else {
                        for (ThreeshoplistResponse eb : threeshoplistResponseArrayList) {
                            eb.setTitleChecked(false);
                            eb.setJiaMengChecked(false);
                            eb.setZhiyingChecked(false);
                            eb.setZongbuChecked(false);
                            for (ThreeshoplistResponse.ChildrenBean childs : eb.getChildren()) {
                                childs.setChildChecked(false);
                            }
                        }

                    }
                    // One refresh after the whole tree is updated, instead of one per group.
                    searchFilterAdapter.notifyDataSetChanged();

                }
            });
        } else {

            // Flat-mode check-all sets the flag on every mlist entry; it leaves slectAll and
            // iv_show unchanged.
            findViewById(R.id.checkboxAll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkboxAll.isChecked()) {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).flag = true;

                        }

                    } else {
                        for (int i = 0; i < mlist.size(); i++) {

                            mlist.get(i).flag = false;

                        }
                    }
                    selectListAdapter.notifyDataSetChanged();

                }
            });

        }

    }
    /**
     * Unfiltered copy of the customer list; search() reads only this list, and clearing the search
     * box copies it back into mlist.
     */
    ArrayList<PopEntity> mFilerllist;
    @Override
    public void destroy() {

    }

    /**
     * <p>调用系统的后退键会执行此方法.</p>
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the toolbar arrow: both cached selections are cleared, a null
        // "popvalue" is returned, and the event still reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            CommACache.saveSelecedKehuPopEntityList(getApplicationContext(), null);
            CommACache.saveSelecedKehuPopEntityListFeiSanji(getApplicationContext(), null);
            intent.putExtra("popvalue", (Serializable) null);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {

        // Flat mode fills the adapter from mlist at start; shop mode gets its data from the cache
        // or request in initView instead.
        if (!isMendianLingshouRiBaobiao) {
            queryData(0, true);
        }
}

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.btn_ok})
    void ok() {

        // Shop-mode result. A group becomes an entry when its title or Zongbu flag is set, and
        // each checked child is added on its own. Example: a group with Zongbu checked and 2 of 5
        // children checked yields 3 entries, the group first.
        if (isMendianLingshouRiBaobiao) {
            ArrayList<PopEntity> kehulist = new ArrayList<>();
            for (ThreeshoplistResponse eb : threeshoplistResponseArrayList) {
                if (eb.isTitleChecked() || eb.isZongbuChecked()) {
                    PopEntity popEntity = new PopEntity(eb.getShopName(), eb.getShopId());//母组
                    popEntity.flag = true;
                    kehulist.add(popEntity);
                }
                for (ThreeshoplistResponse.ChildrenBean childs : eb.getChildren()) {
                    if (childs.isChildChecked()) {
                        PopEntity popEntity = new PopEntity(childs.getShopName(), childs.getShopId());
                        popEntity.flag = true;
                        kehulist.add(popEntity);

                    }
                }

            }
            // The whole tree, with its check states, is cached so the next opening restores it at
            // the cache lookup in initView.
            CommACache.saveThreeshoplistResponseArrayList(getApplicationContext(), threeshoplistResponseArrayList);
            Intent intent = new Intent();
            // With iskehu 1 the selection travels through CommACache and the intent carries no
            // "popvalue"; otherwise it goes back in the intent.
            if (getIntent().hasExtra("iskehu")
                    && getIntent().getIntExtra("iskehu", 0) == 1) {
                CommACache.saveSelecedKehuPopEntityList(getApplicationContext(), kehulist);
            } else {
                intent.putExtra("popvalue", kehulist);
            }

            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Walks the adapter's itemList in display order; arrayList keeps only the flagged
            // entries and is what gets returned.
            ArrayList<PopEntity> list = new ArrayList<>();
            ArrayList<PopEntity> arrayList = new ArrayList<>();
            for (int i = 0; i < selectListAdapter.itemList.size(); i++) {
                PopEntity popvalue = (PopEntity) selectListAdapter.itemList.get(i);
                list.add(popvalue);
                if (popvalue.flag) {
                    arrayList.add(popvalue);
                }
            }

            Intent intent = new Intent();
            // The non-store selection is cached in every mode. In customer mode it is also saved
            // under the plain key, which the callers of that mode read.
            CommACache.saveSelecedKehuPopEntityListFeiSanji(getApplicationContext(), arrayList);
            if (getIntent().hasExtra("iskehu")
                    && getIntent().getIntExtra("iskehu", 0) == 1) {
                CommACache.saveSelecedKehuPopEntityList(getApplicationContext(), arrayList);
            } else {
                intent.putExtra("popvalue", arrayList);
            }

            setResult(RESULT_OK, intent);
            finish();

        }

    }

    /**
     * Unlike back, cancel leaves the cached selections alone and only returns RESULT_OK with a
     * null "popvalue".
     */
    @OnClick({R.id.btn_cancel})
    void cancel() {
        Intent intent = new Intent();
        intent.putExtra("popvalue", (Serializable) null);
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Toggles every flat item to the opposite of slectAll and updates the icon to match; it does
     * nothing in single-select mode.
     */
    @OnClick(R.id.ll_selected)
    void ll_selected() {
        if (!isMoreSelect) {
            return;
        }
        if (slectAll == 1) {
            slectAll = 0;
            iv_show.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < selectListAdapter.itemList.size(); i++) {
                PopEntity opvalus = (PopEntity) selectListAdapter.itemList.get(i);
                opvalus.flag = false;
            }
        } else {

            iv_show.setImageResource(R.drawable.enable_check);
            slectAll = 1;
            for (int i = 0; i < selectListAdapter.itemList.size(); i++) {
                PopEntity opvalus = (PopEntity) selectListAdapter.itemList.get(i);
                opvalus.flag = true;
            }
        }
        selectListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows exactly one of the two lists, depending on the mode, and creates only that mode's
     * adapter.
     */
    private void setRecyclerView() {

        if (isMendianLingshouRiBaobiao) {
            normal_recyclerview.setVisibility(View.VISIBLE);
            xuan_recyclerview.setVisibility(View.GONE);
            searchFilterAdapter = new SearchFilterAdapter(threeshoplistResponseArrayList);
            // Any single check change inside the tree clears the check-all box; the box is not
            // turned back on when everything becomes checked.
            searchFilterAdapter.setOnCheckedChangeListener(new SearchFilterAdapter.OnCheckedChangeListener() {
                @Override
                public void onChange() {
                    checkboxAll.setChecked(false);
                }
            });
            searchFilterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Stored for onActivityResult, which recomputes the flags of this group only.
                    clickPosition = position;
                    int skipType = 0;
                    int id = view.getId();
                    List<ThreeshoplistResponse.ChildrenBean> listchildren = threeshoplistResponseArrayList.get(position).getChildren();
                    List<ThreeshoplistResponse.ChildrenBean> listdata = new ArrayList<>();
                    // The Zhiying icon passes the children with category 1 and the JiaMeng icon
                    // those with category 3. If the group flag is set they are all checked first.
                    // Any other clicked view sends skipType 0 and an empty list.
                    if (id == R.id.img_zhiying) {
                        skipType = 1;
                        for (ThreeshoplistResponse.ChildrenBean childs : listchildren) {
                            if (childs.getCategoryId() == 1) {
                                listdata.add(childs);
                            }
                        }
                    if (threeshoplistResponseArrayList.get(position).isZhiyingChecked()) {
                        for (ThreeshoplistResponse.ChildrenBean childs : listdata) {
                            childs.setChildChecked(true);
                            }
                        }

                } else if (id == R.id.img_jiameng) {
                    skipType = 3;
                            for (ThreeshoplistResponse.ChildrenBean childs : listchildren) {
                                if (childs.getCategoryId() == 3) {
                                    listdata.add(childs);
                                }
                            }
                            if (threeshoplistResponseArrayList.get(position).isJiaMengChecked()) {
                                for (ThreeshoplistResponse.ChildrenBean childs : listdata) {
                                    childs.setChildChecked(true);
                                }
                            }

                        }
                        Intent intent = new Intent(mContext, SearchFilterChildActivity.class);
                    intent.putExtra("skipType",skipType);
                    // The children travel through DataHolder under this key, not through the
                    // intent, and come back under the same key in onActivityResult with request
                    // code 11.
                    DataHolder.getInstance().save("ThreeshoplistResponse.ChildrenBean",listdata);
                    startActivityForResult(intent, 11);

                }
            });

            normal_recyclerview.setAdapter(searchFilterAdapter);
        } else {

            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            // recyclerView布局管理器
            xuan_recyclerview.setLayoutManager(layoutManager);

            normal_recyclerview.setVisibility(View.GONE);
            xuan_recyclerview.setVisibility(View.VISIBLE);
            selectListAdapter = new MySelectRecyclerViewAdapter();

            // 设置适配器
            xuan_recyclerview.setAdapter(selectListAdapter);

            // Pull-to-refresh is disabled even though a refresh listener is registered just below.
            sw_layout.setEnabled(false);
            RecyclerViewManager.initRecyclerView(this, xuan_recyclerview, sw_layout, empty_view, selectListAdapter,
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            queryData(0, false);
                        }

                    }, null, new OnItemClickListener() {

                        @Override
                        public void onItemClick(View view, int position) {
                            // Tapping toggles the item. In single-select mode, selecting it clears
                            // every other item whose id differs, so at most one stays flagged.
                            PopEntity selectedEntity = (PopEntity) selectListAdapter.itemList.get(position);//当前选中


                            selectedEntity.flag = !selectedEntity.flag;
                            if (selectedEntity.flag && !isMoreSelect) {
                                for (int i = 0; i < selectListAdapter.itemList.size(); i++) {
                                    PopEntity popvalue = (PopEntity) selectListAdapter.itemList.get(i);
                                    if (selectedEntity.getId() != popvalue.getId()) {
                                        popvalue.flag = false;
                                    }
                                }
                            }
                            // Recounts flags to keep select-all in sync. Example: 4 items all
                            // flagged gives slectAll 1 and enable_check; unflagging one gives 0
                            // and unenable_check.
                            int scounts = 0;
                            for (int i = 0; i < selectListAdapter.itemList.size(); i++) {
                                if (((PopEntity) selectListAdapter.itemList.get(i)).flag) {
                                    scounts++;
                                }
                            }
                            if (scounts == selectListAdapter.itemList.size()) {
                                iv_show.setImageResource(R.drawable.enable_check);
                                slectAll = 1;
                            } else {
                                slectAll = 0;
                                iv_show.setImageResource(R.drawable.unenable_check);
                            }
                            selectListAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                            // A long press reloads the list by passing load 1 to queryData.
                            queryData(1, false);
                        }
                    });
        }

        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
    }


    /**
     * Copies mlist into the flat adapter through RecyclerViewManager.onRefresh; in shop mode it
     * does nothing.
     */
    private void queryData(int load, boolean dialog) {

            if (!isMendianLingshouRiBaobiao) {
                RecyclerViewManager.onRefresh(load, mlist, xuan_recyclerview,
                                sw_layout, selectListAdapter);
                selectListAdapter.notifyDataSetChanged();
            }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled child screen leaves the tree untouched.
        if (resultCode != RESULT_OK) {
            return;

        }
        if (requestCode == 11) {
           // The list read back is the one saved before startActivityForResult, now edited by the
           // child screen.
           List<ThreeshoplistResponse.ChildrenBean> list_child= (List<ThreeshoplistResponse.ChildrenBean>) DataHolder.getInstance().get("ThreeshoplistResponse.ChildrenBean");
            for (int i = 0;i<threeshoplistResponseArrayList.size();i++){
                List<ThreeshoplistResponse.ChildrenBean> list_club = threeshoplistResponseArrayList.get(i).getChildren();
                for (int j = 0; j < list_club.size(); j++) {
                    for (int k= 0;k<list_child.size();k++){
                        // A child's state is copied to every tree child with both the same shopId
                        // and the same degree, so the same shop under several groups is updated
                        // everywhere.
                        if (list_club.get(j).getShopId()==list_child.get(k).getShopId() && list_club.get(j).getDegree() == list_child.get(k).getDegree())
                        list_club.get(j).setChildChecked(list_child.get(k).isChildChecked());
                    }
                }
            }

            // Recomputes the clicked group's Zhiying flag: it is true only if no category-1 child
            // is unchecked. Example: children [cat 1 checked, cat 1 unchecked] give false and
            // clear check-all; a group with no category-1 children gets true.
            List<ThreeshoplistResponse.ChildrenBean> listchildren2 =  threeshoplistResponseArrayList.get(clickPosition).getChildren();
            boolean iszhiying = false;
            for (int i = 0; i < listchildren2.size(); i++) {
                if (!listchildren2.get(i).isChildChecked()&& listchildren2.get(i).getCategoryId()==1) {
                    iszhiying = true;
                }
            }
            if (iszhiying) {
                checkboxAll.setChecked(false);
                threeshoplistResponseArrayList.get(clickPosition).setZhiyingChecked(false);
            } else {
                threeshoplistResponseArrayList.get(clickPosition).setZhiyingChecked(true);
            }


            // Same rule for JiaMeng, using the category-3 children of the same group.
            List<ThreeshoplistResponse.ChildrenBean> listchildren3 =  threeshoplistResponseArrayList.get(clickPosition).getChildren();
            boolean isjiameng = false;
            for (int i = 0; i < listchildren3.size(); i++) {
                if (!listchildren3.get(i).isChildChecked()&& listchildren3.get(i).getCategoryId()==3) {
                    isjiameng = true;
                }
            }
            if (isjiameng) {
                checkboxAll.setChecked(false);
                threeshoplistResponseArrayList.get(clickPosition).setJiaMengChecked(false);
            } else {
                threeshoplistResponseArrayList.get(clickPosition).setJiaMengChecked(true);
            }
            searchFilterAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Flat-list adapter; itemList comes from XuanRecyclerViewAdapter and is filled through
     * RecyclerViewManager.onRefresh.
     */
    class MySelectRecyclerViewAdapter extends XuanRecyclerViewAdapter<MySelectRecyclerViewAdapter.MyRecyclerViewHolder> {


        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_filter_choose, viewGroup, false);
            // 创建一个ViewHolder
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {

            // Null entries are skipped, so their rows keep whatever a recycled holder last showed.
            PopEntity o = (PopEntity) itemList.get(position);
            if (o != null) {
                holder.tv_content.setText(showname != 1 ? "" + o.getTitle() : "");

                // Flagged items get the blue border and #26a5f1 text; the others get the plain
                // border and #999999.
                if (o.flag) {
                    holder.tv_content.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    holder.tv_content.setTextColor(Color.parseColor("#26a5f1"));
                } else {
                    holder.tv_content.setBackgroundResource(R.drawable.rectangle_shape);
                    holder.tv_content.setTextColor(Color.parseColor("#999999"));
                }
            }

        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            TextView tv_content;


            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;

                tv_content = (TextView) view.findViewById(R.id.tv_content);

            }
        }

        /**
         * Builds the same holder as onCreateViewHolder for a view that is already inflated.
         */
        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }
    }



    /**
     * Set only in customer mode; any getSortLetter or parseSortKeyLollipop call made before that
     * would hit a null parser.
     */
    private CharacterParser characterParser;
    /**
     * Matches one or more CJK unified ideographs; parseSortKey splits on it, and
     * parseSortKeyLollipop tests whether a whole key consists of such characters.
     */
    String chReg = "[\\u4E00-\\u9FA5]+";

    @BindView(R.id.layoutContainersearch)
    FrameLayout layoutContainersearch;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.et_search)
    EditText et_search;
    private int clickPosition;

    @BindView(R.id.recyclerView)
    RecyclerView normal_recyclerview;

    private SearchFilterAdapter searchFilterAdapter;
    private ArrayList<ThreeshoplistResponse> threeshoplistResponseArrayList;

    private boolean isMendianLingshouRiBaobiao;
    /**
     * Setting the field to null after dismissing makes later calls do nothing.
     */
    private void dismissDialog() {

        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
    /**
     * Registered only in customer mode, where the search box is visible.
     */
    private void initListener() {

        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });

        // 根据输入框输入值的改变来过滤搜索
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty query replaces mlist with the matches from mFilerllist; an empty one
                // restores the whole of mFilerllist. Either way queryData then redraws the list.
                String etSearch = et_search.getText().toString();
                if ("".equals(etSearch)) {
                    ivClearText.setVisibility(View.INVISIBLE);

                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                if (etSearch.length() > 0) {
                    ArrayList<PopEntity> fliterList = (ArrayList<PopEntity>) search(etSearch);
                    mlist.clear();
                    mlist.addAll(fliterList);
                    queryData(0, false);
                } else {
                    mlist.clear();
                    mlist.addAll(mFilerllist);
                    queryData(0, false);
                }
            }
        });
    }

    // 为每一项计算排序键、首字母和简拼全拼，供搜索使用
    private void loadContacts() {
        // 由于比较耗时这里开子线程去做
        new Thread(new Runnable() {
            // Runs off the UI thread; it writes search fields into the same PopEntity objects that
            // mlist holds.
            @Override
            public void run() {
                if (mlist != null && mlist.size() > 0) {
                    for (int i = 0; i < mlist.size(); i++) {
                        // simpleNumber, number and name all receive the title, so both branches of
                        // search() compare against the title.
                        String name = mlist.get(i).getTitle();
                        String sortkey = CharacterParser.getInstance().getSellingSortkey(name);
                        String sortletter = getSortLetter(name);
                        mlist.get(i).simpleNumber = name;
                        mlist.get(i).number = name;
                        mlist.get(i).name = name;
                        mlist.get(i).sortKey = sortkey;
                        mlist.get(i).sortLetters = sortletter;

                        // Removes from the sort key every character that occurs in the title,
                        // keeping only what the parser added, which is then split into spellings.
                        String simpleSpell = sortkey;
                        for (int j = 0; j < name.length(); j++) {
                            simpleSpell = simpleSpell.replace(
                                    name.substring(j, j + 1), "");
                        }
                        // Below API 21 (LOLLIPOP) the sort key is split on CJK runs; from 21 on,
                        // the Lollipop parser is used.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                            mlist.get(i).sortToken = parseSortKey(simpleSpell);
                        } else {
                            mlist.get(i).sortToken = parseSortKeyLollipop(simpleSpell);
                        }
                    }
                }
                // 更新主线程界面
                runOnUiThread(new Runnable() {
                    public void run() {
                        // 填充数据
                        mFilerllist.addAll(mlist);
                        queryData(0, false);
                        // 停止进展对话框
                        dismissDialog();
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the uppercase first letter of the parser's spelling when it is A–Z, and "#" for null
     * input or any other first character.
     */
    private String getSortLetter(String keyword) {
        if (keyword == null) {
            return "#";
        }
        String sortString = characterParser.getSelling(keyword).substring(0, 1)
                .toUpperCase(Locale.CHINESE);
        if (sortString.matches("[A-Z]")) {
            return sortString.toUpperCase(Locale.CHINESE);
        }
        return "#";
    }

    /**
     * Returns null for a null or blank key and "#" when the first character is not a letter. Below
     * API 21, a CJK first character is converted through getSortLetter.
     */
    private String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }
        String letter = sortKey.trim().substring(0, 1)
                .toUpperCase(Locale.CHINESE);
        if (letter.matches("[A-Z]")) {
            return letter.toUpperCase(Locale.CHINESE);
        }
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP
                && letter.matches("^[\u4E00-\u9FFF]+$")) {
            return getSortLetter(letter.toUpperCase(Locale.CHINESE));
        }
        return "#";
    }

    /**
     * A key starting with a digit, '/' or '+' is compared as a number: hyphens and whitespace are
     * removed first ("12-3 4" becomes "1234") and checked against simpleNumber, while the raw key
     * is checked against name. Any other key is matched case-insensitively against name, the sort
     * key without spaces, and both spellings. Entries with a null number or name are skipped, and
     * equal entries are added once.
     */
    private List<PopEntity> search(String key) {
        List<PopEntity> filterList = new ArrayList<PopEntity>();

        if (key.matches("^([0-9]|[/+]).*")) {
            String number = key.replaceAll("\\-|\\s", "");
            for (PopEntity value : mFilerllist) {
                if (value.number != null && value.name != null) {
                    if ((value.simpleNumber.contains(number) || value.name
                            .contains(key)) && !filterList.contains(value)) {
                        filterList.add(value);
                    }
                }
            }
        } else {
            for (PopEntity value : mFilerllist) {

                if (value.number != null && value.name != null) {
                    boolean isName = value.name.toLowerCase(Locale.CHINESE)
                            .contains(key.toLowerCase(Locale.CHINESE));
                    boolean isSortKey = value.sortKey
                            .toLowerCase(Locale.CHINESE).replace(" ", "")
                            .contains(key.toLowerCase(Locale.CHINESE));
                    boolean isSimpleSpell = value.sortToken.simpleSpell.toLowerCase(
                            Locale.CHINESE).contains(
                            key.toLowerCase(Locale.CHINESE));
                    boolean isWholeSpell = value.sortToken.wholeSpell.toLowerCase(
                            Locale.CHINESE).contains(
                            key.toLowerCase(Locale.CHINESE));
                    if ((isName || isSortKey || isSimpleSpell || isWholeSpell)
                            && !filterList.contains(value)) {
                        filterList.add(value);
                    }
                }

            }
        }
        return filterList;
    }

    // 解析sortKey的转换为简拼和全拼
    public SortToken parseSortKey(String sortKey) {

        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            // 简拼
            String sorts[] = sortKey.replace(" ", "").split(
                    chReg);

            for (String s : sorts) {
                if (s.length() <= 0) {
                    continue;
                }
                token.simpleSpell += s.charAt(0);
                token.wholeSpell += s;

            }

        }
        return token;
    }

    // 解析sortKey的转换为简拼和全拼(API 21及以上)
    public SortToken parseSortKeyLollipop(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            String regex = sortKey.matches(chReg) ? "" : "(?=[A-Z])|\\s";
            // 简拼
            String sorts[] = sortKey.split(regex);

            for (String s : sorts) {
                if (s.length() <= 0) {
                    continue;
                }
                token.simpleSpell += getSortLetter(String.valueOf(s.charAt(0)));
                token.wholeSpell += characterParser.getSelling(s);
            }
        }
        return token;
    }
}
