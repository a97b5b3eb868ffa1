package cn.altavio.www.view.activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search filter screen with five option groups. Each group builds its option list once, on first
 * click, and keeps it for later clicks.
 */
public class CommSearchActivity extends BaseActivity {
    @BindView(R.id.gv_states)
    TagFlowLayout gv_states;
    @BindView(R.id.gv_printStates)
    TagFlowLayout gv_printStates;
    @BindView(R.id.gv_locations)
    TagFlowLayout gv_locations;
    @BindView(R.id.gv_inStocks)
    TagFlowLayout gv_inStocks;
    @BindView(R.id.gv_addTypes)
    TagFlowLayout gv_addTypes;
    @BindView(R.id.ll_states)
    MylinearLayout ll_states;
    @BindView(R.id.ll_printStates)
    MylinearLayout ll_printStates;
    @BindView(R.id.ll_inStocks)
    MylinearLayout ll_inStocks;
    @BindView(R.id.ll_addTypes)
    MylinearLayout ll_addTypes;
    private int getId;
    private MyHandler mMyHandler;
    private ArrayList<PopEntity> statess;
    private ArrayList<PopEntity> printStatess;
    private ArrayList<PopEntity> locationsss;
    private ArrayList<PopEntity> inStocksss;
    private ArrayList<PopEntity> addTypess;
    private ArrayList<PopEntity> mstateslist;
    private ArrayList<PopEntity> mprintStateslist;
    private ArrayList<PopEntity> mlocationslist;
    private ArrayList<PopEntity> minStockslist;
    private ArrayList<PopEntity> addTypeslist;
    private TagAdapter<PopEntity> mSelectedstatesAdapter;
    private TagAdapter<PopEntity> mSelectedprintStatesAdapter;
    private TagAdapter<PopEntity> mSelectedlocationsAdapter;
    private TagAdapter<PopEntity> mSelectedinStocksAdapter;
    private TagAdapter<PopEntity> mSelectedaddTypesAdapter;

    /**
     * Chosen option ids for each group. Options are matched against these by id, not by position,
     * so the order of ids here does not matter.
     */
    public List<Integer> states = new ArrayList<>();
    public List<Integer> printStates= new ArrayList<>();
    public List<Integer> locations= new ArrayList<>();
    public List<Integer> inStocks= new ArrayList<>();
    public List<Integer> addTypes= new ArrayList<>();

    @OnClick(R.id.ll_states)
    void ll_statesOnclick() {
        // The list is built only on the first click. Later clicks reuse the same PopEntity
        // objects, which is why their flags must be recomputed every time.
        if (statess==null){
            addstates();
            setaddstates();
        }else {
            setaddstates();
        }


    }
    /**
     * Marks each option as chosen only if its id is in states, then opens the choice popup under
     * ll_states. Every flag is reset to false first, so an option dropped from states since the
     * last popup does not stay checked. If states is empty, all options show unchecked.
     */
    private void setaddstates() {
        ArrayList<Integer> mstates = new ArrayList<>();
        for(int i = 0;i<statess.size();i++){
            PopEntity popEntity = statess.get(i);
            statess.get(i).flag = false;
            for (int j=0;j<this.states.size();j++){
                if (statess.get(i).id==this.states.get(j)){
                    statess.get(i).flag = true;
                }
            }

        }
        // The number passed with mMyHandler is different for each group: 43 states, 44 print, 45
        // add types, 46 in stock, 47 locations. Keep them distinct when adding a group.
        new GoodsInfoChoicePopView(this,statess,mMyHandler,43,"使用状态").showAsDropDown(ll_states);
    }

    @OnClick(R.id.ll_inStocks)
    void ll_inStocksOnclick() {
        if (inStocksss==null){
            inStocksss();
            setStocksss();
        }else {
            setStocksss();
        }

    }

    /**
     * Same flag reset and match as setaddstates, but for inStocks, then opens the popup under
     * ll_inStocks.
     */
    private void setStocksss() {
        for(int i = 0;i<inStocksss.size();i++){
            PopEntity popEntity = inStocksss.get(i);
            inStocksss.get(i).flag = false;
            for (int j=0;j<this.inStocks.size();j++){
                if (inStocksss.get(i).id==this.inStocks.get(j)){
                    inStocksss.get(i).flag = true;
                }
            }

        }
        new GoodsInfoChoicePopView(this,inStocksss,mMyHandler,46,"是否在库").showAsDropDown(ll_inStocks);
    }

    @OnClick(R.id.ll_locations)
    void ll_locationsOnclick() {
        if (locationsss==null){
            locationsss();
            setlocations();
        }else {
            setlocations();
        }

    }
    /**
     * Same flag reset and match for locations against locationsss before opening the popup.
     */
    private void setlocations() {
        for(int i = 0;i<locationsss.size();i++){
            PopEntity popEntity = locationsss.get(i);
            locationsss.get(i).flag = false;
            for (int j=0;j<this.locations.size();j++){
                if (locationsss.get(i).id==this.locations.get(j)){
                    locationsss.get(i).flag = true;
                }
            }

        }
        new GoodsInfoChoicePopView(this,locationsss,mMyHandler,47,"货架库位").showAsDropDown(ll_inStocks);
    }

    @OnClick(R.id.ll_printStates)
    void ll_printStatesOnclick() {
        if (printStatess==null){
            print();
            setprint();
        }else {
            setprint();
        }
    }
    /**
     * Same flag reset and match for printStates before opening the popup under ll_printStates.
     */
    private void setprint() {

        for(int i = 0;i<printStatess.size();i++){
            PopEntity popEntity = printStatess.get(i);
            printStatess.get(i).flag = false;
            for (int j=0;j<this.printStates.size();j++){
                if (printStatess.get(i).id==this.printStates.get(j)){
                    printStatess.get(i).flag = true;
                }
            }

        }
        new GoodsInfoChoicePopView(this,printStatess,mMyHandler,44,"打印").showAsDropDown(ll_printStates);
    }

    @OnClick(R.id.ll_addTypes)
    void ll_addTypesOnclick() {
        if (addTypess==null){
            addtype();
            setaddTypess();
        }else {
            setaddTypess();
        }

    }
    /**
     * Builds the two fixed state options (ids 0 and 1) and a tag adapter on gv_states for the
     * options whose ids are already in states. That adapter list is taken once, at build time, and
     * does not follow later changes to states.
     */
    private void addstates(){
        statess = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("未使用",0);
        statess.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("已使用",1);
        statess.add(popEntity2);
        // Holds the same PopEntity objects as statess, not copies. An id that appears twice in
        // states adds that option twice.
        mstateslist = new ArrayList<>();
        for (int i = 0;i<statess.size();i++){
            for (int j = 0;j<states.size();j++){
                if (statess.get(i).getId()==states.get(j)){
                    mstateslist.add(statess.get(i));
                }
            }
        }
        mSelectedstatesAdapter = new TagAdapter<PopEntity>(mstateslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_states, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_states.setAdapter(mSelectedstatesAdapter);
    }
    /**
     * Builds the two print options (ids 0 and 1) and the gv_printStates adapter from the current
     * printStates.
     */
    private void print(){
        printStatess = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("未打印",0);
        printStatess.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("已打印",1);
        printStatess.add(popEntity2);
        mprintStateslist = new ArrayList<>();
        for (int i = 0;i<printStatess.size();i++){
            for (int j = 0;j<printStates.size();j++){
                if (printStatess.get(i).getId()==printStates.get(j)){
                    mprintStateslist.add(printStatess.get(i));
                }
            }
        }
        mSelectedprintStatesAdapter = new TagAdapter<PopEntity>(mprintStateslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_printStates, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_printStates.setAdapter(mSelectedprintStatesAdapter);
    }
    /**
     * Builds the two location options (ids 0 and 1) and the gv_locations adapter from the current
     * locations.
     */
    private void locationsss(){
        locationsss = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("未填写",0);
        locationsss.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("已填写",1);
        locationsss.add(popEntity2);
        mlocationslist = new ArrayList<>();
        for (int i = 0;i<locationsss.size();i++){
            for (int j = 0;j<locations.size();j++){
                if (locationsss.get(i).getId()==locations.get(j)){
                    mlocationslist.add(locationsss.get(i));
                }
            }
        }
        mSelectedlocationsAdapter = new TagAdapter<PopEntity>(mlocationslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_locations, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_locations.setAdapter(mSelectedlocationsAdapter);

    }
    /**
     * Builds the two in-stock options (ids 0 and 1) and the gv_inStocks adapter from the current
     * inStocks.
     */
    private void inStocksss(){
        inStocksss = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("未在库",0);
        inStocksss.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("已在库",1);
        inStocksss.add(popEntity2);
        minStockslist = new ArrayList<>();
        for (int i = 0;i<inStocksss.size();i++){
            for (int j = 0;j<inStocks.size();j++){
                if (inStocksss.get(i).getId()==inStocks.get(j)){
                    minStockslist.add(inStocksss.get(i));
                }
            }
        }

        mSelectedinStocksAdapter = new TagAdapter<PopEntity>(minStockslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_inStocks, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_inStocks.setAdapter(mSelectedinStocksAdapter);
    }
    /**
     * The add-type ids are 0, 1, 2 and 4; there is no option with id 3. An id in addTypes with no
     * matching option is simply never marked or shown.
     */
    private void addtype(){
        addTypess = new ArrayList<>();
        PopEntity popEntity0 = new PopEntity("扫码",0);
        addTypess.add(popEntity0);
        PopEntity popEntity2 = new PopEntity("手动",1);
        addTypess.add(popEntity2);
        PopEntity popEntity3 = new PopEntity("关联",2);
        addTypess.add(popEntity3);
        PopEntity popEntity4 = new PopEntity("导入",4);
        addTypess.add(popEntity4);
        // Keeps the options whose ids are in addTypes, in the order of addTypess and not the order
        // of addTypes.
        addTypeslist = new ArrayList<>();
        for (int i = 0;i<addTypess.size();i++){
            for (int j = 0;j<addTypes.size();j++){
                if (addTypess.get(i).getId()==addTypes.get(j)){
                    addTypeslist.add(addTypess.get(i));
                }
            }
        }
        mSelectedaddTypesAdapter = new TagAdapter<PopEntity>(addTypeslist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity textData) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_addTypes, false);
                view.setText(textData.getTitle());
                //选中和取消选中的背景和字体颜色值
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_addTypes.setAdapter(mSelectedaddTypesAdapter);
    }

    /**
     * Same flag reset and match for addTypes against addTypess, then opens the popup under
     * ll_addTypes.
     */
    private void setaddTypess() {
        for(int i = 0;i<addTypess.size();i++){
            PopEntity popEntity = addTypess.get(i);
            addTypess.get(i).flag = false;
            for (int j=0;j<this.addTypes.size();j++){
                if (addTypess.get(i).id==this.addTypes.get(j)){
                    addTypess.get(i).flag = true;
                }
            }

        }
        new GoodsInfoChoicePopView(this,addTypess,mMyHandler,45,"类型").showAsDropDown(ll_addTypes);
    }
}
