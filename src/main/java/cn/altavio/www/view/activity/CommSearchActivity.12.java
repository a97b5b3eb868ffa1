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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.HistoryDate;
import cn.altavio.www.view.modle.PriceplanHistoryPost;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class CommSearchActivity extends BaseActivity {

    @BindView(R.id.ll_alterNums)
    MylinearLayout ll_alterNums;
    @BindView(R.id.gv_alterNums)
    TagFlowLayout gv_alterNums;

    private ArrayList<cn.altavio.www.view.modle.PopEntity> alterNumslist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedalterNumsAdapter;
    private ArrayList<HistoryDate.DatesBean> alterNumsElements;
    public ArrayList<Integer> alterNums;
    private CommodityListRequest commodityListRequest;

    @OnClick(R.id.ll_alterNums)
    void ll_alterNums() {
        PriceplanHistoryPost post = new PriceplanHistoryPost();
        // commodityListRequest must already be set before the tap, or this line throws.
        post.priceplanId = commodityListRequest.priceplanId;
        // The first tap fetches the change history and caches it in alterNumsElements. Later taps
        // reuse that cache, so the list is never refetched while this activity lives.
        if (alterNumsElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().HistoryDate(post).map(new HttpResultFuncAll<HistoryDate>()), new ProgressSubscriber<GlobalResponse<HistoryDate>>(new SubscriberOnNextListener<GlobalResponse<HistoryDate>>() {

                @Override
                public void onNext(GlobalResponse<HistoryDate> response) {
                    // This ret/errcode pair sends the user back to login. The message is saved
                    // under "showErrorMsg", the activity stack is cut back to the top activity,
                    // and LoginActivity is started from that top activity, which is then finished.
                    // Any other response falls through to the normal handling below.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        // removeToTop can leave no top activity. In that case the message is
                        // stored but no login screen is opened.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        // This endpoint carries its payload in resultData. The pattern and fabric
                        // calls use data instead. A null resultData is shown to the user as an
                        // error message instead of opening the popup.
                        if (response.resultData != null) {
                            HistoryDate resultData = response.resultData;
                            alterNumsElements = resultData.dates;
                            setalterNums();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, CommSearchActivity.this));
        } else {
            setalterNums();
        }
    }

    private void setalterNums() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        // alterNums must be non-null here. Each history entry is matched against it to pre-check
        // the options already chosen.
        int size = alterNumsElements.size();
        for (int i = 0; i < size; i++) {
            // alterNum arrives as a string. A non-numeric value makes parseInt throw
            // NumberFormatException, and the popup is never shown.
            int num = Integer.parseInt(alterNumsElements.get(i).alterNum);
            // The title is "第", then the number, then "次", then the date. For example, alterNum
            // "3" with alterDate D gives "第3次D". The numeric value 3 is kept as the entity's
            // value.
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("第" + num + "次" + alterNumsElements.get(i).alterDate, num);
            int size1 = alterNums.size();
            for (int j = 0; j < size1; j++) {
                // A number listed twice in alterNums just sets the flag again, so duplicates are
                // harmless here.
                if (num == alterNums.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // The type passed to the popup and to mMyHandler tells the three filters apart. 130 is
        // change count, 120 is pattern, 119 is fabric. The handler must be given the matching
        // value, or the selection lands in the wrong filter.
        Integer TYPE = 130;
        String name = "次数";
        //顯示
        GoodsInfoChoicePopView mGoodsSizePop = new GoodsInfoChoicePopView(CommSearchActivity.this, list, mMyHandler, TYPE, name);
        // The popup drops down anchored under the row that was tapped.
        mGoodsSizePop.showAsDropDown(ll_alterNums);
    }


    //筛选
    @BindView(R.id.ll_goods_search_pattern)
    MylinearLayout ll_goods_search_pattern;
    @BindView(R.id.gv_goods_search_pattern)
    TagFlowLayout gv_goods_search_pattern;
    //版型
    private ArrayList<Element> patternElements;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mpatternlist;
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedspatternAdapter;
    public ArrayList<Integer> patternIds;

    @OnClick(R.id.ll_goods_search_pattern)
    void ll_goods_search_pattern() {
        // Same caching as the change-count row. Patterns are loaded once and reused on later taps.
        if (patternElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_patterns().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                // Success here is errcode 0. The initial load in get_patterns
                                // checks data != null instead, so the two paths can disagree on
                                // the same response.
                                if (response.errcode == 0) {
                                    // The response list is copied, so later changes to
                                    // patternElements do not touch response.data.
                                    patternElements = new ArrayList<>(response.data);
                                    setpatternElements();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, CommSearchActivity.this)
            );
        } else {
            setpatternElements();
        }
    }

    private void setpatternElements() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        int size = patternElements.size();
        for (int i = 0; i < size; i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(patternElements.get(i).getPropertyName(), patternElements.get(i).getPropertyId());
            // patternIds must be non-null. Options whose id is in patternIds are shown
            // pre-checked.
            int size1 = patternIds.size();
            for (int j = 0; j < size1; j++) {
                if (patternElements.get(i).getPropertyId() == patternIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Integer TYPE = 120;
        String name = "版型";
        //顯示
        GoodsInfoChoicePopView mGoodsSizePop = new GoodsInfoChoicePopView(CommSearchActivity.this, list, mMyHandler, TYPE, name);
        mGoodsSizePop.showAsDropDown(ll_goods_search_pattern);
    }

    //材质
    @BindView(R.id.ll_goodsdatesbricIds)
    MylinearLayout ll_goodsdatesbricIds;
    @BindView(R.id.gv_goodsdatesbricIds)
    TagFlowLayout gv_goodsdatesbricIds;
    // 材质
    private ArrayList<Element> fabricIdsElements;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mfabricIdslist;

    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedfabricIdsAdapter;
    public ArrayList<Integer> fabricIds;

    @OnClick(R.id.ll_goodsdatesbricIds)
    void ll_goodsdatesbricIds() {
        // Fabrics are loaded once on the first tap and reused after that.
        if (fabricIdsElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_fabrics().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    // The copy keeps fabricIdsElements apart from the response
                                    // list.
                                    fabricIdsElements = new ArrayList<>(response.data);
                                    setfabricIdsElements();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, CommSearchActivity.this)
            );
        } else {
            setfabricIdsElements();
        }
    }

    private void setfabricIdsElements() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<>();
        for (int i = 0; i < fabricIdsElements.size(); i++) {
            cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(fabricIdsElements.get(i).getPropertyName(), fabricIdsElements.get(i).getPropertyId());
            // fabricIds must be non-null. Entries whose id appears in it are marked as already
            // selected.
            for (int a = 0; a < fabricIds.size(); a++) {
                if (fabricIdsElements.get(i).getPropertyId() == fabricIds.get(a)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Integer TYPE = 119;
        String name = "材质";
        //顯示
        GoodsInfoChoicePopView mGoodsSizePop = new GoodsInfoChoicePopView(CommSearchActivity.this, list, mMyHandler, TYPE, name);
        mGoodsSizePop.showAsDropDown(ll_goodsdatesbricIds);
    }

    private MyHandler mMyHandler;

    /**
     * This builds the chip row of currently selected patterns when the screen is filled in.
     */
    private void get_patterns() {
        // The list is cleared first. If patternElements is already cached, no request is made and
        // the chip row is not rebuilt.
        mpatternlist = new ArrayList<>();
        if (patternElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_patterns().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.data != null) {
                                    patternElements = new ArrayList<>(response.data);
                                    mpatternlist = new ArrayList<>();
                                    // Only patterns whose id is in patternIds are added, so the
                                    // chips show the selection, not all choices. An id listed
                                    // twice in patternIds adds that pattern twice.
                                    for (int i = 0; i < patternElements.size(); i++) {
                                        cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(patternElements.get(i).getPropertyName(), patternElements.get(i).getPropertyId());
                                        for (int a = 0; a < patternIds.size(); a++) {
                                            if (patternElements.get(i).getPropertyId() == patternIds.get(a)) {
                                                mpatternlist.add(entity);
                                            }
                                        }
                                    }
                                    // The adapter is kept in mSelectedspatternAdapter, so later
                                    // code can refresh the same chip row.
                                    gv_goods_search_pattern.setAdapter(mSelectedspatternAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mpatternlist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                            // Passing false keeps the inflated chip detached;
                                            // TagFlowLayout adds it itself. Each chip uses the
                                            // blue outline style.
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_pattern, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, mContext)
            );
        }
    }

    /**
     * This builds the chip row of selected change counts. It also fills alterNumsElements, so a
     * later tap on the row reuses that data without another request.
     */
    private void alterNum() {
        alterNumslist = new ArrayList<>();
        PriceplanHistoryPost post = new PriceplanHistoryPost();
        post.priceplanId = commodityListRequest.priceplanId;
        // When history is already cached, nothing is fetched and alterNumslist stays empty, so no
        // chips are set.
        if (alterNumsElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().HistoryDate(post).map(new HttpResultFuncAll<HistoryDate>()), new ProgressSubscriber<GlobalResponse<HistoryDate>>(new SubscriberOnNextListener<GlobalResponse<HistoryDate>>() {

                @Override
                public void onNext(GlobalResponse<HistoryDate> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (response.resultData != null) {
                            HistoryDate resultData = response.resultData;
                            alterNumsElements = resultData.dates;
                            for (int i = 0; i < alterNumsElements.size(); i++) {
                                // As in the popup path, a non-numeric alterNum throws here and
                                // stops the chip row from being built.
                                int num = Integer.parseInt(alterNumsElements.get(i).alterNum);
                                cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity("第" + num + "次" + alterNumsElements.get(i).alterDate, num);
                                // Only history entries whose number appears in alterNums become
                                // chips. A repeated number adds a repeated chip.
                                for (int a = 0; a < alterNums.size(); a++) {
                                    if (num == alterNums.get(a)) {
                                        alterNumslist.add(entity);
                                    }
                                }
                            }
                            // The adapter reference is kept in mSelectedalterNumsAdapter, so the
                            // chip row can be updated later.
                            gv_alterNums.setAdapter(mSelectedalterNumsAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(alterNumslist) {
                                @Override
                                public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_alterNums, false);
                                    tv.setText(entity.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));
                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, mContext));
        }
    }

    /**
     * This builds the chip row of selected fabrics and fills the fabric cache used by the tap
     * handler.
     */
    private void mDatasdatesbricIds() {
        mfabricIdslist = new ArrayList<>();
        // A cached fabric list skips both the request and the chip rebuild, leaving mfabricIdslist
        // empty.
        if (fabricIdsElements == null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_fabrics().map(new HttpResultFuncAll<ArrayList<Element>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<Element>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                // Here success means data is non-null, not errcode 0 as in the tap
                                // handler.
                                if (response.data != null) {
                                    fabricIdsElements = new ArrayList<>(response.data);
                                    mfabricIdslist = new ArrayList<>();
                                    for (int i = 0; i < fabricIdsElements.size(); i++) {
                                        cn.altavio.www.view.modle.PopEntity entity = new cn.altavio.www.view.modle.PopEntity(fabricIdsElements.get(i).getPropertyName(), fabricIdsElements.get(i).getPropertyId());
                                        // Only selected fabric ids become chips. A duplicate id in
                                        // fabricIds yields a duplicate chip.
                                        for (int a = 0; a < fabricIds.size(); a++) {
                                            if (fabricIdsElements.get(i).getPropertyId() == fabricIds.get(a)) {
                                                mfabricIdslist.add(entity);
                                            }
                                        }
                                    }
                                    // mSelectedfabricIdsAdapter keeps this adapter, so the fabric
                                    // chip row can be updated later.
                                    gv_goodsdatesbricIds.setAdapter(mSelectedfabricIdsAdapter = new TagAdapter<cn.altavio.www.view.modle.PopEntity>(mfabricIdslist) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, cn.altavio.www.view.modle.PopEntity entity) {
                                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goodsdatesbricIds, false);
                                            tv.setText(entity.getTitle());
                                            tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                            tv.setTextColor(Color.parseColor("#26a5f1"));
                                            return tv;
                                        }
                                    });
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }

                        }
                    }, mContext)
            );
        }
    }

}
