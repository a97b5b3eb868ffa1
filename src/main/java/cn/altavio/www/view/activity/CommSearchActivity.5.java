package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * A filter screen with several pickers, each backed by a public list of selected ids (years,
 * seasons, professionalIds, dataState, reals, batchIds). Each picker loads or builds its options
 * on first tap, caches them in a field, and on later taps only rebuilds the ticked state from the
 * selected ids.
 */
public class CommSearchActivity extends BaseActivity {

    @BindView(R.id.gv_goods_search_year)
    TagFlowLayout gv_goods_search_year;

    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;

    @BindView(R.id.gv_goods_search_season)
    TagFlowLayout gv_goods_search_season;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;

    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;

    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;

    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;

    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;

    @BindView(R.id.gv_goods_search_batch)
    TagFlowLayout gv_goods_search_batch;

    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;



    private MyHandler mMyHandler;
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    public ArrayList<Integer> years;
    private ArrayList<Integer> yearsResponses;
    private ArrayList<PopEntity> mYearlist;

    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    public ArrayList<Integer> seasons;
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<PopEntity> mSeasonlist;


    public ArrayList<Integer> professionalIds;
    private ArrayList<ProfessionalResponse> professionalResponses;

    public ArrayList<Integer> dataState;
    //使用状态
    private ArrayList<OrderType> datastatusResponse;

    //在途类型
    public ArrayList<Integer> reals;
    private ArrayList<PopEntity> retailElements;

    public ArrayList<Integer> batchIds;
    private ArrayList<Element> batchElements;
    private ArrayList<PopEntity> mbatchlist;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;


    @OnClick(R.id.ll_goods_search_year)
    void ll_goods_search_yearOnclick(){
        // The year list is fetched once per activity instance. Later taps reuse yearsResponses and
        // skip the network call.
        if (yearsResponses == null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                    // This ret/errcode pair makes the session go back to login. The message is
                    // stored under "showErrorMsg" before the stack is cleared, so the login screen
                    // can still read it after this activity is gone.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        // removeToTop may leave no top activity. The null check keeps the redirect
                        // from throwing when the stack is already empty.
                        if (MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Set only on success. On login redirect or error it stays null, so the
                        // next tap fetches again instead of using an empty cache.
                        yearsResponses = new ArrayList<>(response.data);
                        mYearlist = new ArrayList<>();

                        // Only years already present in the selected list become chips. An entry
                        // is added once for each matching selected id, so a duplicate in years
                        // shows the same chip twice.
                        for (int i = 0;i < yearsResponses.size();i++){
                            PopEntity entity = new PopEntity(yearsResponses.get(i)+"",yearsResponses.get(i));
                            for (int j = 0 ;j<years.size();j++){
                                // The "- 0" on both sides unboxes the Integers, so this compares
                                // year values rather than object identity. Without it, two Integer
                                // objects holding the same year above the small-value cache could
                                // compare unequal.
                                if (yearsResponses.get(i) - 0 == (years.get(j) - 0)){
                                    entity.flag = true;
                                    mYearlist.add(entity);
                                }
                            }
                        }
                        mSelectedYearListAdapter = new TagAdapter<PopEntity>(mYearlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goods_search_supplier,false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        };
                        gv_goods_search_year.setAdapter(mSelectedYearListAdapter);
                        // Called only after yearsResponses is assigned, because setYear iterates
                        // it directly.
                        setYear();
                    } else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));
        }else {
            setYear();
        }
    }

    /**
     * Rebuilds the popup entries from the cached response each time, with flag reset. The ticks
     * always follow the current contents of years, not earlier popup state.
     */
    private void setYear() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i<yearsResponses.size();i++){
            PopEntity entity = new PopEntity(yearsResponses.get(i)+"",yearsResponses.get(i));
            entity.flag = false;
            for (int j = 0 ;j<years.size();j++){
                if (yearsResponses.get(i) - 0 == (years.get(j) - 0)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Each picker passes its own number (1 here) with the shared mMyHandler. Keep these
        // numbers distinct per picker.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,1,"年份");
        infoChoicePopView.showAsDropDown(ll_goods_search_year);
    }

    @OnClick(R.id.ll_goods_search_season)
    void ll_goods_search_seasonOnclick(){
        // Seasons are cached like years. A null seasonResponses is the only signal that a fetch is
        // still needed.
        if (seasonResponses == null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        seasonResponses = new ArrayList<>(response.data);
                        mSeasonlist = new ArrayList<>();

                        // As with years, only already-selected seasons become chips, and a season
                        // is added once for each matching id in seasons.
                        for (int i = 0;i < seasonResponses.size();i++){
                            PopEntity entity = new PopEntity(seasonResponses.get(i).description,seasonResponses.get(i).value);
                            for (int j = 0;j<seasons.size();j++){
                                if (seasonResponses.get(i).value == seasons.get(j)){
                                    entity.flag = true;
                                    mSeasonlist.add(entity);
                                }
                            }
                        }

                        mSelectedSeasonListAdapter = new TagAdapter<PopEntity>(mSeasonlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity entity) {
                                TextView tv = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goods_search_supplier,false);
                                tv.setText(entity.getTitle());
                                tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                tv.setTextColor(Color.parseColor("#26a5f1"));
                                return tv;
                            }
                        };
                        gv_goods_search_season.setAdapter(mSelectedSeasonListAdapter);
                        // Must follow the assignment of seasonResponses above, since setSeason
                        // reads it without a null check.
                        setSeason();
                    } else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));
        }else {
            setSeason();
        }
    }

    /**
     * Entities are created fresh with flag unset, so only ids currently in seasons are ticked.
     */
    private void setSeason() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i < seasonResponses.size();i++){
            PopEntity entity = new PopEntity(seasonResponses.get(i).description,seasonResponses.get(i).value);
            for (int j = 0;j<seasons.size();j++){
                if (seasonResponses.get(i).value == seasons.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Season picker identifier is 3; the title is shown in the popup.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,3,"季节");
        infoChoicePopView.showAsDropDown(ll_goods_search_season);
    }


    @OnClick(R.id.ll_goods_search_usingfunds)
    void ll_goods_search_usingfundsOnclick(){
        // The status options are fixed locally rather than fetched. Value 1 is shown as enabled
        // and 2 as disabled, and the list is built only once.
        if (datastatusResponse == null){
            datastatusResponse = new ArrayList<>();
            OrderType orderType = new OrderType("启用","启用",1);
            datastatusResponse.add(orderType);
            OrderType orderType2 =  new OrderType("停用","停用",2);
            datastatusResponse.add(orderType2);
            setDate();
        }else {
            setDate();
        }
    }

    private void setDate() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0;i < datastatusResponse.size();i++){
            PopEntity entity = new PopEntity(datastatusResponse.get(i).description,datastatusResponse.get(i).value);
            // dataState must be non-null before this runs. An empty list simply leaves every
            // option unticked.
            for (int j = 0;j<dataState.size();j++){
                if (datastatusResponse.get(i).value == dataState.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Status picker identifier is 5.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,5,"状态");
        infoChoicePopView.showAsDropDown(ll_goods_search_usingfunds);
    }

    @OnClick(R.id.ll_goods_search_profess)
    void ll_goods_search_professOnclick(){
        // The professional list is fetched once and cached. No chip adapter is built here, unlike
        // years and seasons.
        if (professionalResponses == null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Assigned before setpro because setpro iterates professionalResponses.
                        professionalResponses = new ArrayList<>(response.data);
                        setpro();
                    } else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));
        }else {
            setpro();
        }
    }

    private void setpro() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i < professionalResponses.size();i++){
            PopEntity entity = new PopEntity(professionalResponses.get(i).professionalName,professionalResponses.get(i).professionalId);
            // professionalIds must already be initialised. Every id in it that matches this entry
            // ticks it.
            for (int j = 0;j<professionalIds.size();j++){
                if (professionalResponses.get(i).professionalId == professionalIds.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Professional picker identifier is 12.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,12,"职业编号");
        infoChoicePopView.showAsDropDown(ll_goods_search_profess);
    }

    @OnClick(R.id.ll_goods_search_in)
    void ll_goods_search_in(){
       // The in-transit options are fixed locally. Ids 1, 2 and 4 are the values compared against
       // reals.
       if (retailElements == null){
           retailElements = new ArrayList<>();
           PopEntity p = new PopEntity("采购未入库", 1);
           retailElements.add(p);
           PopEntity r = new PopEntity("退货未入库", 2);
           retailElements.add(r);
           PopEntity t = new PopEntity("调拨未入库", 4);
           retailElements.add(t);
           setin();
       }else {
           setin();
       }
    }

    private void setin() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i < retailElements.size();i++){
            PopEntity entity = new PopEntity(retailElements.get(i).title,retailElements.get(i).id);
            // reals must be non-null. Any matching id marks the option as selected in the list
            // sent to the filter screen.
            for (int j = 0;j<reals.size();j++){
                if (retailElements.get(i).id == reals.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }

        // Unlike the other pickers, this one opens a separate activity rather than a popup. The
        // list goes in the "mlist" extra and the title in "name".
        Intent intent2 = new Intent(this,SearchFilterActivtiy.class);
        intent2.putExtra("mlist",list);
        intent2.putExtra("name","在途");
        // Request code 16 identifies this result when it comes back to onActivityResult.
        startActivityForResult(intent2,16);
    }

    @OnClick(R.id.ll_goods_search_batch)
    void ll_goods_search_batch(){
        // Batches are fetched once and cached in batchElements, so later taps only reopen the
        // picker.
        if (batchElements == null){
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().get_batchs()
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop()!=null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                batchElements = new ArrayList<>(response.data);
                                mbatchlist = new ArrayList<>();

                                // Only batches whose id is already in batchIds become chips. Each
                                // match adds the entry again, so repeated ids repeat the chip.
                                for (int i = 0;i < batchElements.size();i++){
                                    PopEntity entity = new PopEntity(batchElements.get(i).getPropertyName(),batchElements.get(i).getPropertyId());

                                    for (int j = 0 ;j<batchIds.size();j++){
                                        if (batchElements.get(i).getPropertyId() == batchIds.get(j)){
                                            mbatchlist.add(entity);
                                        }
                                    }
                                }
                                mSelectedbatchAdapter = new TagAdapter<PopEntity>(mbatchlist) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, PopEntity entity) {
                                        TextView tv = (TextView) LayoutInflater.from(mContext)
                                                .inflate(R.layout.item_invoice_choose, gv_goods_search_batch,false);
                                        tv.setText(entity.getTitle());
                                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                        tv.setTextColor(Color.parseColor("#26a5f1"));
                                        return tv;
                                    }
                                };
                                gv_goods_search_batch.setAdapter(mSelectedbatchAdapter);
                                // Runs after batchElements is assigned, because setbatch reads it
                                // directly.
                                setbatch();
                            } else {
                                ToolDialog.setReponse(mContext,response.msg);
                            }
                        }
                    }, this));
        }else {
            setbatch();
        }
    }

    /**
     * Builds a fresh entry per batch, ticked when its id appears in batchIds.
     */
    private void setbatch() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0 ;i < batchElements.size();i++){
            PopEntity entity = new PopEntity(batchElements.get(i).getPropertyName(),batchElements.get(i).getPropertyId());
            for (int j = 0;j<batchIds.size();j++){
                if (batchElements.get(i).getPropertyId() == batchIds.get(j)){
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // Batch picker identifier is 15.
        GoodsInfoChoicePopView infoChoicePopView = new GoodsInfoChoicePopView(this,list,mMyHandler,15,"波段");
        infoChoicePopView.showAsDropDown(ll_goods_search_batch);
    }

}
