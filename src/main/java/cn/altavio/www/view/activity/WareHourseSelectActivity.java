/*
 * Lets the user pick warehouses from a three-level tree and returns the picks to the caller as
 * flagged PopEntity objects. initView reads the tree from the "ZHIYING" extra and builds each
 * top-level entry's second level, gathering shop warehouses under a synthetic group with id -111.
 * The select-all row, top-level clicks and second-level clicks then set isSelected up and down
 * this shared tree in place. Drilling into a second-level entry opens either a nested copy of this
 * activity (for the -111 group) or SearchFilterActivtiy, after recording which entry was opened so
 * onActivityResult can write the returned choices back to it. The confirm button gathers the
 * selected ids, removes duplicates, matches them to a flattened PopEntity list and finishes with
 * that list in the "popvalue" extra.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.WarehourseThreeListAdapterNew;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.WarehourseThreeListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the adapter's callback interfaces; the handlers below receive the list's click events
 * and edit warehourseAlls2 directly.
 */
public class WareHourseSelectActivity extends BaseActivity implements WarehourseThreeListAdapterNew.OnClickListener, WarehourseThreeListAdapterNew
        .selcetbtnOnClickListener,WarehourseThreeListAdapterNew.selcetbtnOnClickListener2 {
    @BindView(R.id.lv_per)
    ListView lv_per;
    /**
     * Shared selection tree: top-level entries, their Nozywarehouses second level, and for group
     * entries (id -111 or -112) a third level in getWarehouses(); every handler changes isSelected
     * and flags here, and the adapter draws from it.
     */
    ArrayList<WarehourseThreeListResponse> warehourseAlls2;
    /**
     * Created with this activity as all three callbacks; refreshed with updateListView after
     * whole-tree passes and with notifyDataSetChanged after edits to single entries.
     */
    private WarehourseThreeListAdapterNew mWarehourseThreeListAdapter;
    /**
     * Id buffer filled by tv_save; it is cleared on each save and then replaced by its
     * de-duplicated copy.
     */
    ArrayList<Integer> warehourseId;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    private int position = -1;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String name;
    @BindView(R.id.tv_center)
    TextView tv_center;
    int all, getId;
    /**
     * Select-all state, flipped only by ll_all, so per-item clicks change neither it nor the
     * iv_all icon.
     */
    private boolean isall = false;
    /**
     * Read from the "type" extra; with 1, initView keeps every warehouse at the second level and
     * makes no -111 group, which is how the nested screen opened by selcetbtnOnClickListener2
     * shows a group's children as a flat list.
     */
    private int type=0;//0是表示点开的是直营公司 1表示点开的直营仓
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * kindex holds the top-level index and kposition the second-level index of the entry last
     * opened by selcetbtnOnClickListener2; onActivityResult uses them for request codes 23 and 25,
     * so they must be set before either child screen returns.
     */
    private int kposition=-1,kindex=-1;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setText("确定");
        name = getIntent().getStringExtra("name");
        type=getIntent().getIntExtra("type",0);
        tv_center.setText(name);
        // Precondition: the caller supplies this list, since it is dereferenced below with no null
        // check.
        warehourseAlls2 = (ArrayList<WarehourseThreeListResponse>) getIntent().getSerializableExtra("ZHIYING");
        ll_all.setVisibility(View.VISIBLE);
        warehourseId = new ArrayList<>();
        mWarehourseThreeListAdapter = new WarehourseThreeListAdapterNew(this, warehourseAlls2, this, this,
                this);
        lv_per.setAdapter(mWarehourseThreeListAdapter);
        // Builds each top-level entry's second level. Example with type 0: warehouses A (id 5, not
        // a shop), B (id 7, shop) and C (id 8, shop) become [A, group(-111, [B, C])]; with type 1
        // they stay [A, B, C].
        for (int i = 0; i < warehourseAlls2.size(); i++) {
            // Entries with a null or empty warehouse list are skipped and keep whatever
            // Nozywarehouses they arrived with.
            if (warehourseAlls2.get(i).getWarehouses() != null && warehourseAlls2.get(i).getWarehouses().size() > 0) {//直营公司
                ArrayList<WarehourseThreeListResponse.WarehousesBean> warehouses2 = new ArrayList<>();
                ArrayList<WarehourseThreeListResponse.WarehousesBean> warehouses1 = new ArrayList<>();
                for (int j = 0; j < warehourseAlls2.get(i).getWarehouses().size(); j++) {
                    if(type==1){
                        warehouses1.add(warehourseAlls2.get(i).getWarehouses().get(j));
                    }else {
                        if (warehourseAlls2.get(i).getWarehouses().get(j).isIsShop()) {//true是代表是直营店，
                            warehouses2.add(warehourseAlls2.get(i).getWarehouses().get(j));
                        } else {//false 是 直营仓 放到二级
                            warehouses1.add(warehourseAlls2.get(i).getWarehouses().get(j));
                        }
                    }
                }
                // The group is appended after the plain warehouses and inherits the top-level
                // entry's flag.
                if (warehouses2.size() > 0) {//代表这下面有直营店
                    WarehourseThreeListResponse.WarehousesBean warehousesBean = new WarehourseThreeListResponse.WarehousesBean();
                    warehousesBean.setWarehouses(warehouses2);
                    warehousesBean.setWarehoseId(-111);//只有直营店才会有-111
                    warehousesBean.setWarehouseName("直营仓");
                    warehousesBean.setFlag(warehourseAlls2.get(i).getFlag());
                    warehouses1.add(warehousesBean);
                }
                warehourseAlls2.get(i).setNozywarehouses(warehouses1);
            }
        }
        // The adapter was created before the second level existed, so it is handed the completed
        // tree here.
        mWarehourseThreeListAdapter.updateListView(warehourseAlls2);
    }

    /**
     * Flips isall and writes the new value to every top-level entry, every second-level entry and
     * every child of a group entry (id -111 or -112), then refreshes the list; children of other
     * second-level entries are left alone.
     */
    @OnClick({R.id.ll_all})
    void ll_all() {
        if (isall) {
            isall = false;
            iv_all.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < warehourseAlls2.size(); i++) {
                warehourseAlls2.get(i).isSelected = false;
                for (int j = 0; j < warehourseAlls2.get(i).getNozywarehouses().size(); j++) {
                    warehourseAlls2.get(i).getNozywarehouses().get(j).isSelected = false;
                    if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehoseId() == -111||warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehoseId() == -112) {
                        if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses() != null && warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size() > 0) {
                            for (int m = 0; m < warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size(); m++) {
                                warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(m).isSelected = false;
                            }
                        }
                    }
                }
            }
        } else {
            isall = true;
            iv_all.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < warehourseAlls2.size(); i++) {
                warehourseAlls2.get(i).isSelected = true;
                for (int j = 0; j < warehourseAlls2.get(i).getNozywarehouses().size(); j++) {
                    warehourseAlls2.get(i).getNozywarehouses().get(j).isSelected = true;
                    if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehoseId() == -111||warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehoseId() == -112) {
                        if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses() != null && warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size() > 0) {
                            for (int m = 0; m < warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size(); m++) {
                                warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(m).isSelected = true;
                            }
                        }
                    }
                }
            }
        }
        mWarehourseThreeListAdapter.updateListView(warehourseAlls2);
    }

    /**
     * Saves the current selection and closes the screen with RESULT_OK.
     */
    @OnClick({R.id.tv_save})
    void tv_save() {
        warehourseId.clear();
        for (int i = 0; i < warehourseAlls2.size(); i++) {
            if (warehourseAlls2.get(i).getNozywarehouses() != null && warehourseAlls2.get(i).getNozywarehouses().size() > 0) {
                for (int j = 0; j < warehourseAlls2.get(i).getNozywarehouses().size(); j++) {
                    if (warehourseAlls2.get(i).getNozywarehouses().get(j).isSelected) {
                        warehourseId.add(warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehoseId());
                    }
                    // Only -111 groups are descended into here, unlike the -111 or -112 checks
                    // elsewhere. A selected group also adds its own -111, but that id matches
                    // nothing below because warehourseAlls2PopEntity lists the children, not the
                    // group. Example: with A and the whole group selected the ids are [5, -111, 7,
                    // 8], and A, B and C are returned.
                    if(warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehoseId()==-111){//直营仓之前有三级
                        if(warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses()!=null){
                            for(int n=0;n<warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size();n++){
                                if(warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(n).isSelected){
                                    warehourseId.add(warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(n).getWarehoseId());
                                }
                            }
                        }
                    }
                }
            }
        }
        // Keeps first occurrences, so the order still follows the tree walk above.
        warehourseId=getSingle(warehourseId);

        ArrayList<PopEntity> popEntity2s=new ArrayList<>();

        ArrayList<PopEntity> popEntity1s=warehourseAlls2PopEntity();

        // Output order follows warehourseId, not the flattened list; an id with no match is
        // dropped, and each matched PopEntity gets flag set to true.
        for(int i=0;i<warehourseId.size();i++){
            for(int j=0;j<popEntity1s.size();j++){
                if(warehourseId.get(i)==popEntity1s.get(j).getId()){
                    PopEntity popEntity=popEntity1s.get(j);
                    popEntity.flag=true;
                    popEntity2s.add(popEntity);
                }
            }
        }

        // Only selected warehouses are in the result; unselected ones are absent rather than sent
        // with flag false.
        Intent intent = new Intent();
        intent.putExtra("popvalue",popEntity2s);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Returns a new list holding each element once, in first-seen order, compared with equals
     * through contains; the input list is not changed. Cost is quadratic in the length. Example:
     * [5, 7, 5, 8] gives [5, 7, 8].
     */
    public ArrayList getSingle(ArrayList list){
        ArrayList newList=new ArrayList();
        Iterator it=list.iterator();
        while(it.hasNext()){
            Object obj=it.next();
            if(!newList.contains(obj)){
                newList.add(obj);
            }
        }
        return newList;
    }

        /**
         * Toggles top-level entry position and copies the new value to all its second-level
         * entries and to the children of any second-level entry that has children, whatever its
         * id; the list object is unchanged, so notifyDataSetChanged is enough.
         */
        @Override
        public void onwhClick(View view,int position) {
            if (warehourseAlls2.get(position).isSelected) {
                warehourseAlls2.get(position).isSelected = false;
                for (int i = 0; i < warehourseAlls2.get(position).getNozywarehouses().size(); i++) {
                    warehourseAlls2.get(position).getNozywarehouses().get(i).isSelected = false;
                    if (warehourseAlls2.get(position).getNozywarehouses().get(i).getWarehouses() != null && warehourseAlls2.get(position).getNozywarehouses().get(i).getWarehouses().size() > 0) {
                        for (int k = 0; k < warehourseAlls2.get(position).getNozywarehouses().get(i).getWarehouses().size(); k++) {
                            warehourseAlls2.get(position).getNozywarehouses().get(i).getWarehouses().get(k).isSelected = false;
                        }
                    }
                }

            } else {
                warehourseAlls2.get(position).isSelected = true;
                for (int i = 0; i < warehourseAlls2.get(position).getNozywarehouses().size(); i++) {
                    warehourseAlls2.get(position).getNozywarehouses().get(i).isSelected = true;
                    if (warehourseAlls2.get(position).getNozywarehouses().get(i).getWarehouses() != null && warehourseAlls2.get(position).getNozywarehouses().get(i).getWarehouses().size() > 0) {
                        for (int k = 0; k < warehourseAlls2.get(position).getNozywarehouses().get(i).getWarehouses().size(); k++) {
                            warehourseAlls2.get(position).getNozywarehouses().get(i).getWarehouses().get(k).isSelected = true;
                        }
                    }
                }
            }
            mWarehourseThreeListAdapter.notifyDataSetChanged();

        }

    /**
     * Top-level index saved by onJianPinClick so the request-24 result is applied to the same
     * entry.
     */
    private int mJianPinGroupPosition;
    /**
     * Request codes that onActivityResult dispatches on: 23 for SearchFilterActivtiy opened by
     * selectWarehouses, 24 for SearchFilterActivtiy opened by onJianPinClick, 25 for the nested
     * copy of this activity.
     */
    private static final int HANDLERWHAT_WAREHOSEID = 23;//仓库
    private static final int HANDLERWHAT_WAREHOSEID_JIANPIN = 24;//仓库
    private static final int HANDLERWHAT_WAREHOSEID_ZHIYING = 25;//仓库
    //客户建品组的时候
    @Override
    public void onJianPinClick(View view,int position) {
        // Saves the index first, then flattens this entry's second level into PopEntity objects,
        // replacing each -111 or -112 group with its children, and opens SearchFilterActivtiy with
        // request code 24.
        this.mJianPinGroupPosition = position;
        WarehourseThreeListResponse warehourseAlls = warehourseAlls2.get(position);

        List<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < warehourseAlls.getNozywarehouses().size(); i++) {
            if (warehourseAlls.getNozywarehouses().get(i).getWarehoseId()==-111||warehourseAlls.getNozywarehouses().get(i).getWarehoseId()==-112) {
                for(int j=0;j<warehourseAlls.getNozywarehouses().get(i).getWarehouses().size();j++){
                    popEntities.add(new PopEntity(warehourseAlls.getNozywarehouses().get(i).getWarehouses().get(j)
                            .getWarehouseName(),
                            warehourseAlls.getNozywarehouses().get(i).getWarehouses().get(j).getWarehoseId()));
                }
            } else {
                popEntities.add(new PopEntity(warehourseAlls.getNozywarehouses().get(i).getWarehouseName()
                        , warehourseAlls.getNozywarehouses().get(i).getWarehoseId()));
            }
        }
        // The list goes through CommACache, not the Intent; the extras carry only iskehu and the
        // title.
        CommACache.saveKehuPopEntityList(getApplicationContext(), (ArrayList<PopEntity>) popEntities);
        Intent intent = new Intent(WareHourseSelectActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        // Uses an empty title when ToolString.isBlankOrNoNull reports true for the shop name.
        intent.putExtra("name", ToolString.isBlankOrNoNull(warehourseAlls.getShopName()) ? "" : warehourseAlls.getShopName());
        startActivityForResult(intent, WareHourseSelectActivity.HANDLERWHAT_WAREHOSEID_JIANPIN);
    }

    /**
     * Same flattening as onJianPinClick but over every top-level entry, so group entries never
     * appear themselves, only their children; tv_save matches ids against this list.
     */
    private ArrayList<PopEntity> warehourseAlls2PopEntity(){
        List<PopEntity> popEntities = new ArrayList<>();
        for (int g= 0; g < warehourseAlls2.size(); g++) {
            WarehourseThreeListResponse warehourseAlls = warehourseAlls2.get(g);
            for (int i = 0; i < warehourseAlls.getNozywarehouses().size(); i++) {
                if (warehourseAlls.getNozywarehouses().get(i).getWarehoseId()==-111||warehourseAlls.getNozywarehouses().get(i).getWarehoseId()==-112) {
                    for(int j=0;j<warehourseAlls.getNozywarehouses().get(i).getWarehouses().size();j++){
                        popEntities.add(new PopEntity(warehourseAlls.getNozywarehouses().get(i).getWarehouses().get(j)
                                .getWarehouseName(),
                                warehourseAlls.getNozywarehouses().get(i).getWarehouses().get(j).getWarehoseId()));
                    }
                } else {
                    popEntities.add(new PopEntity(warehourseAlls.getNozywarehouses().get(i).getWarehouseName()
                            , warehourseAlls.getNozywarehouses().get(i).getWarehoseId()));
                }
            }
        }
        return (ArrayList<PopEntity>) popEntities;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of a child screen leaves the
        // tree as it was.
        if (resultCode == RESULT_OK) {
            // Request 23: stores the ids flagged in SearchFilterActivtiy on the entry at kindex
            // and kposition; selectWarehouses reads this list back to pre-flag the next visit.
            // Selection states are not changed.
            if (requestCode == HANDLERWHAT_WAREHOSEID) {
                ArrayList<PopEntity> popEntities = CommACache.getSelecedKehuPopEntityList(this.getApplicationContext());
                if (popEntities != null) {
                    ArrayList<Integer> selectedStytleIds = new ArrayList<>();
                    for (PopEntity popEntity : popEntities) {
                        if (popEntity.flag) {
                            selectedStytleIds.add(popEntity.getId());
                        }
                    }
                    warehourseAlls2.get(kindex).getNozywarehouses().get(kposition).setWarehoseIdlist(selectedStytleIds);
                    mWarehourseThreeListAdapter.notifyDataSetChanged();
                }
            }else if(requestCode==HANDLERWHAT_WAREHOSEID_ZHIYING){
                // The nested screen returns only the flagged entries, so children missing from the
                // result are cleared.
                if (data.getSerializableExtra("popvalue") != null) {
                    // Each child of the opened group is first reset to flag 0 and unselected, then
                    // set to flag 1 and selected when a returned entry with flag true has its id.
                    // Example: children 7 and 8 with only 7 returned end with 7 selected and 8
                    // cleared; the group's and parent's isSelected are not recomputed.
                    ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    ArrayList<Integer> warehourseId=new ArrayList<>();
                    for(int j=0;j<warehourseAlls2.get(kindex).getNozywarehouses().get(kposition).getWarehouses().size();j++){
                        warehourseAlls2.get(kindex).getNozywarehouses().get(kposition).getWarehouses().get(j).setFlag(0);
                        warehourseAlls2.get(kindex).getNozywarehouses().get(kposition).getWarehouses().get(j).isSelected = false;
                        for (PopEntity popEntity : popEntities) {
                            if (warehourseAlls2.get(kindex).getNozywarehouses().get(kposition).getWarehouses().get(j).getWarehoseId() == popEntity.getId()) {
                                if(popEntity.flag){
                                    warehourseAlls2.get(kindex).getNozywarehouses().get(kposition).getWarehouses().get(j).setFlag(1);
                                    warehourseAlls2.get(kindex).getNozywarehouses().get(kposition).getWarehouses().get(j).isSelected = true;
                                    continue;
                                }else {
                                    warehourseAlls2.get(kindex).getNozywarehouses().get(kposition).getWarehouses().get(j).setFlag(0);
                                }
                            }
                        }
                    }
                    mWarehourseThreeListAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == HANDLERWHAT_WAREHOSEID_JIANPIN) {

                // Request 24 only adds selections. For each flagged entry, a matching plain
                // second-level entry gets flag 1 and is selected; a matching child of a -111 or
                // -112 group is selected and the group gets flag 1 while its own isSelected stays
                // as it was. Entries not returned are left untouched.
                ArrayList<PopEntity> popEntities = CommACache.getSelecedKehuPopEntityListFeiSanji(this.getApplicationContext());
                if (popEntities != null) {
                    for (PopEntity popEntity : popEntities) {
                        if (popEntity.flag) {
                            for (int i = 0; i < warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().size(); i++) {
                                if (warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(i).getWarehoseId() == -111||warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(i).getWarehoseId() == -112) {
                                    for (int s = 0; s < warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(i).getWarehouses().size(); s++) {
                                        if (popEntity.getId() == warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(i).getWarehouses().get(s).getWarehoseId()) {
                                            warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(i).setFlag(1);
                                            warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(i).getWarehouses().get(s).isSelected = true;
                                        }
                                    }
                                } else {
                                    if (popEntity.getId() == warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(i).getWarehoseId()) {
                                        warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(i).setFlag(1);
                                        warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(i).isSelected = true;
                                    }
                                }
                            }
                        }
                    }
                    mWarehourseThreeListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Toggles one second-level entry, copies the value to its children only when it is a -111
     * group with a child list, then recomputes the parent.
     */
    @Override
    public void selcetbtnOnClickListener(View view,int position, int index) {
//        position 第一层
//        index 第二层
        int count = 0;
        if (warehourseAlls2.get(position).getNozywarehouses().get(index).isSelected) {
            //原本是选中
            warehourseAlls2.get(position).getNozywarehouses().get(index).isSelected = false;
            if (warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehoseId() == -111&&warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehouses()!=null) {
                for (int i = 0; i < warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehouses().size(); i++) {
                    warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehouses().get(i).isSelected = false;
                }
            }

        } else {
            //原本是没有选中
            warehourseAlls2.get(position).getNozywarehouses().get(index).isSelected = true;

            if (warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehoseId() == -111&&warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehouses()!=null) {
                for (int i = 0; i < warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehouses().size(); i++) {
                    warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehouses().get(i).isSelected = true;
                }
            }
        }
        // The parent is selected only when every second-level entry is; for example 2 of 3
        // selected gives false. Children are not counted and isall is not updated.
        for (int j = 0; j < warehourseAlls2.get(position).getNozywarehouses().size(); j++) {
            if (warehourseAlls2.get(position).getNozywarehouses().get(j).isSelected) {
                count++;
            }
        }
        if (count == warehourseAlls2.get(position).getNozywarehouses().size()) {
            warehourseAlls2.get(position).isSelected = true;
        } else {
            warehourseAlls2.get(position).isSelected = false;
        }
        mWarehourseThreeListAdapter.notifyDataSetChanged();
    }

    private void ShowChecked(int position,int num,boolean flag) {
    }
    /**
     * Builds one PopEntity per warehouse, setting flag on those whose id is in warehoseIds, stores
     * the list in CommACache and opens SearchFilterActivtiy with request code 23 and an empty
     * title.
     */
    private void selectWarehouses(ArrayList<WarehourseThreeListResponse.WarehousesBean> warehouses,ArrayList<Integer> warehoseIds,int id){
        ArrayList<PopEntity> popEntities1Ss = new ArrayList<>();//点击标签
        for (int i = 0; i < warehouses.size(); i++) {
            PopEntity popEntity1 = new PopEntity(warehouses.get(i).getWarehouseName(), warehouses.get(i).getWarehoseId());
            if(warehoseIds!=null&&warehoseIds.size()>0){
                for(int k=0;k<warehoseIds.size();k++){
                    if(warehoseIds.get(k)==warehouses.get(i).getWarehoseId()){
                        popEntity1.flag=true;
                    }
                }
            }
            popEntities1Ss.add(popEntity1);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities1Ss);
        Intent intent = new Intent(WareHourseSelectActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", "");
        startActivityForResult(intent, WareHourseSelectActivity.HANDLERWHAT_WAREHOSEID);
    }

    /**
     * Records both indices before launching, since onActivityResult finds the entry only through
     * them. A -111 group opens a nested copy of this activity with type 1; any other entry goes to
     * selectWarehouses with its children and the ids a previous request-23 result stored on it.
     */
    @Override
    public void selcetbtnOnClickListener2(View view,int position, int index) {
            this.kindex=position;
            this.kposition=index;
        if(warehourseAlls2.get(position).getNozywarehouses()!=null&&warehourseAlls2.get(position).getNozywarehouses().size()>0){
            int storeId=warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehoseId();
            if(storeId==-111){//直营仓
                ArrayList<WarehourseThreeListResponse> warehourseAlls3=new ArrayList<>();
                WarehourseThreeListResponse warehourseAlls=new WarehourseThreeListResponse();
                // The wrapper copies the group's flag and takes its children as its warehouses, so
                // the nested screen's tree has one top-level entry whose second level is those
                // children.
                warehourseAlls.setFlag(warehourseAlls2.get(position).getNozywarehouses().get(index).getFlag());
                warehourseAlls.setShopName("直营仓");
                warehourseAlls.setWarehouses(warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehouses());
                warehourseAlls3.add(warehourseAlls);
                Intent intent = new Intent(WareHourseSelectActivity.this, WareHourseSelectActivity.class);
                intent.putExtra("ZHIYING", warehourseAlls3);
                intent.putExtra("type", 1);
                intent.putExtra("name", "直营仓");
                startActivityForResult(intent, HANDLERWHAT_WAREHOSEID_ZHIYING);
            }else{
                selectWarehouses(warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehouses(),
                        warehourseAlls2.get(position).getNozywarehouses().get(index).getWarehoseIdlist(), storeId);
            }
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        // Layout holding the list, select-all row, toolbar, title and confirm views bound above.
        return R.layout.activity_permisstion;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

}
