package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class GoodsSearchActivity extends BaseActivity {

    @BindView(R.id.gv_goodsdatesbricIds)
    TagFlowLayout gv_goodsdatesbricIds;
    @BindView(R.id.gv_goods_search_pattern)
    TagFlowLayout gv_goods_search_pattern;
    @BindView(R.id.gv_goods_search_designerIds)
    TagFlowLayout gv_goods_search_designerIds;

    /**
     * The id lists hold the current choices. The picker and tag builders read them without a null
     * check, so they must be set before any of those run.
     */
    public ArrayList<Integer> batchIds;
    private ArrayList<PopEntity> mdesignerlist;
    public ArrayList<Integer> fabricIds;
    private ArrayList<PopEntity> mfabricIdslist;
    public ArrayList<Integer> patternIds;
    private ArrayList<PopEntity> mpatternlist;
    public ArrayList<Integer> designerIds;

    /**
     * These element caches stay null until the first successful fetch. Null is what triggers a
     * network request.
     */
    private ArrayList<Element> fabricIdsElements;
    private ArrayList<Element> patternElements;
    private ArrayList<Element> designerElements;

    private TagAdapter<PopEntity> mSelectedfabricIdsAdapter;
    private TagAdapter<PopEntity> mSelectedspatternAdapter;
    private TagAdapter<PopEntity> mSelectedesignerAdapter;

    @BindView(R.id.ll_goodsdatesbricIds)
    MylinearLayout ll_goodsdatesbricIds;
    @BindView(R.id.ll_goods_search_pattern)
    MylinearLayout ll_goods_search_pattern;
    @BindView(R.id.ll_goods_search_designerIds)
    MylinearLayout ll_goods_search_designerIds;



    private MyHandler mMyHandler;

    @BindView(R.id.view_pop_hold)
    View view_pop_hold;

    /**
     * Wraps ToolFile.deleteAllUpdatePicDir so that destroy can run it off the main thread.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    @OnClick(R.id.ll_goods_search_pattern)
    void ll_goods_search_pattern(){
        // This loads the patterns once and caches them. Later taps only rebuild the picker from
        // the cache, so any change on the server is not seen while this activity lives.
        if(patternElements ==null){
            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_patterns()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    // ret 2 with this errcode is the only response that ends the session. The
                    // message is saved under "showErrorMsg" before the stack is cleared, so it can
                    // still be read once the login screen is up.
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        // After removeToTop the top activity may be gone. The null check skips the
                        // login redirect rather than crash.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.errcode == 0) {
                        // The elements are cached only on errcode 0. A failed or expired response
                        // leaves patternElements null, so the next tap asks the server again.
                        patternElements = new ArrayList<>(elements.data);

                        setpatternElements();
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, this));
        }else{
            setpatternElements();
        }

    }

    /**
     * Builds one PopEntity per cached pattern, with flag set for those whose id is in patternIds,
     * and shows the picker below view_pop_hold. Both patternElements and patternIds must be
     * non-null before this is called.
     */
    private void setpatternElements() {
        ArrayList<PopEntity> mPopList =new ArrayList<>();
        for(int i=0;i<patternElements.size();i++){
            PopEntity popEntity=new PopEntity(patternElements.get(i).getPropertyName(),patternElements.get(i).getPropertyId());
            for (int j = 0; j < patternIds.size(); j++) {
                // An element counts as selected when its property id equals any id in patternIds,
                // compared as int values. Duplicate ids in patternIds only set the flag again, so
                // each element still appears once.
                if(patternElements.get(i).getPropertyId()==patternIds.get(j).intValue()){
                    popEntity.flag = true;
                }
            }
            mPopList.add(popEntity);

        }
        //开始弹窗
        GoodsInfoChoicePopView goodsInfoChoicePopView =new GoodsInfoChoicePopView
                (this,mPopList,mMyHandler,120,"版型");
        // view_pop_hold is only an anchor. Every picker drops down from this same view.
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    @OnClick(R.id.ll_goodsdatesbricIds)
    void ll_goodsdatesbricIds(){
        // Same fetch-once pattern as the pattern picker, using the fabric endpoint and
        // fabricIdsElements as the cache.
        if(fabricIdsElements ==null){

            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_fabrics()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.errcode == 0) {


                        // Copying into a new list means later edits to the cache do not touch the
                        // response object.
                        fabricIdsElements = new ArrayList<>(elements.data);

                        setfabricIdsElements();
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, this));

        }else{
            setfabricIdsElements();
        }

    }

    /**
     * Same as setpatternElements, but for fabrics against fabricIds. Both must be non-null.
     */
    private void setfabricIdsElements() {
        ArrayList<PopEntity> mPopList =new ArrayList<>();
        for(int i=0;i<fabricIdsElements.size();i++){
            PopEntity popEntity=new PopEntity(fabricIdsElements.get(i).getPropertyName(),
                    fabricIdsElements.get(i).getPropertyId());
            for (int j = 0; j < fabricIds.size(); j++) {
                // Ids are unboxed with intValue so the comparison is numeric. Comparing two
                // Integer objects with == would test identity instead.
                if(fabricIdsElements.get(i).getPropertyId()==fabricIds.get(j).intValue()){
                    popEntity.flag = true;
                }
            }
            mPopList.add(popEntity);

        }
        //开始弹窗
        GoodsInfoChoicePopView goodsInfoChoicePopView =new GoodsInfoChoicePopView
                (this,mPopList,mMyHandler,119,"材质");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Fills the selected-pattern tag row from the ids already in patternIds. It does nothing when
     * patternElements is already cached, so the row is rebuilt only on the first load.
     */
    private void get_patterns() {
        // The list is reset first, so a failed or skipped request leaves an empty selection list
        // and never a stale one.
        mpatternlist = new ArrayList<>();

        if(patternElements ==null){
            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_patterns()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.data != null) {


                        // This also fills the cache that the pattern picker uses, so a later tap
                        // opens the picker without another request.
                        patternElements = new ArrayList<>(elements.data);
                        mpatternlist = new ArrayList<>();
                        for (int i = 0; i < patternElements.size(); i++) {
                            PopEntity popEntity = new PopEntity(patternElements.get(i).getPropertyName(),
                                    patternElements.get(i).getPropertyId());
                            for (int j = 0; j < patternIds.size(); j++) {
                                // Unlike the picker, which adds every element once, this list gets
                                // one entry per match. If patternIds held the same id twice, that
                                // tag would show twice.
                                if (patternElements.get(i).getPropertyId() == patternIds.get(j).intValue()) {
                                    // Only elements already chosen become tags, so with an empty
                                    // patternIds the row ends up with no tags even though the
                                    // elements were loaded.
                                    mpatternlist.add(popEntity);
                                }
                            }

                        }
                        // The adapter is kept in mSelectedspatternAdapter so the row can be
                        // refreshed later without building a new adapter.
                        gv_goods_search_pattern.setAdapter(mSelectedspatternAdapter = new TagAdapter<PopEntity>(mpatternlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                // The tag is inflated with attachToRoot false, because the flow
                                // layout adds the returned view itself.
                                TextView textView = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goods_search_pattern, false);
                                textView.setText(o.getTitle());
                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                textView.setTextColor(Color.parseColor("#26a5f1"));

                                return textView;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, mContext));
        }
    }

    /**
     * Fabric version of get_patterns. It builds the selected-fabric tag row from fabricIds on
     * first load only.
     */
    private void mDatasdatesbricIds() {
        mfabricIdslist = new ArrayList<>();
        if(fabricIdsElements ==null){

            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_fabrics()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.data != null) {


                        fabricIdsElements = new ArrayList<>(elements.data);
                        mfabricIdslist = new ArrayList<>();
                        for (int i = 0; i < fabricIdsElements.size(); i++) {
                            PopEntity popEntity = new PopEntity(fabricIdsElements.get(i).getPropertyName(),
                                    fabricIdsElements.get(i).getPropertyId());
                            for (int j = 0; j < fabricIds.size(); j++) {
                                if (fabricIdsElements.get(i).getPropertyId() == fabricIds.get(j).intValue()) {
                                    mfabricIdslist.add(popEntity);
                                }
                            }

                        }
                        gv_goodsdatesbricIds.setAdapter(mSelectedfabricIdsAdapter = new TagAdapter<PopEntity>(mfabricIdslist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView textView = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goodsdatesbricIds, false);
                                textView.setText(o.getTitle());
                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                textView.setTextColor(Color.parseColor("#26a5f1"));

                                return textView;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, mContext));

        }
    }
    /**
     * Same fetch-once pattern for designers, cached in designerElements.
     */
    @OnClick(R.id.ll_goods_search_designerIds)
    void ll_goods_search_designerIds(){
        if(designerElements ==null){

            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_designers()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.errcode == 0) {

                        // The cache is set only when errcode is 0. Otherwise the next tap retries
                        // the request.
                        designerElements = new ArrayList<>(elements.data);

                        setdesignerElements();
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, this));
        }else{
            setdesignerElements();
        }

    }
    /**
     * Designer picker. It needs designerElements and designerIds to be non-null and marks the
     * elements whose ids are in designerIds.
     */
    private void setdesignerElements() {
        ArrayList<PopEntity> mPopList =new ArrayList<>();
        for(int i=0;i<designerElements.size();i++){
            PopEntity popEntity=new PopEntity(designerElements.get(i).getPropertyName(),
                    designerElements.get(i).getPropertyId());
            for (int j = 0; j < designerIds.size(); j++) {
                if(designerElements.get(i).getPropertyId()==designerIds.get(j).intValue()){
                    popEntity.flag = true;
                }
            }
            mPopList.add(popEntity);

        }
        //开始弹窗
        GoodsInfoChoicePopView goodsInfoChoicePopView =new GoodsInfoChoicePopView
                (this,mPopList,mMyHandler,118,"设计师");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    /**
     * Designer version of the selected-tag loader. Unlike the other two loaders, it checks errcode
     * 0 before taking the data.
     */
    private void get_designers() {
        mdesignerlist = new ArrayList<>();
        if(designerElements ==null){

            // 开始获取基础信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_designers()
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<Element>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> elements) {
                    if (elements.ret == 2 && elements.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", elements.msg);
                        (MyApplication.getInstance()).removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (elements.errcode == 0) {


                        designerElements = new ArrayList<>(elements.data);
                        mdesignerlist = new ArrayList<>();

                        for (int i = 0; i < designerElements.size(); i++) {
                            PopEntity popEntity = new PopEntity(designerElements.get(i).getPropertyName(),
                                    designerElements.get(i).getPropertyId());
                            for (int j = 0; j < designerIds.size(); j++) {
                                // One tag is added per matching id, so duplicate ids in
                                // designerIds give duplicate tags.
                                if (designerElements.get(i).getPropertyId() == designerIds.get(j).intValue()) {
                                    mdesignerlist.add(popEntity);

                                }
                            }

                        }
                        // The adapter is kept in mSelectedesignerAdapter for later updates to the
                        // designer tag row.
                        gv_goods_search_designerIds.setAdapter(mSelectedesignerAdapter = new TagAdapter<PopEntity>(mdesignerlist) {
                            @Override
                            public View getView(FlowLayout parent, int position, PopEntity o) {
                                TextView textView = (TextView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_invoice_choose, gv_goods_search_designerIds, false);
                                textView.setText(o.getTitle());
                                textView.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                textView.setTextColor(Color.parseColor("#26a5f1"));

                                return textView;
                            }
                        });
                    } else {
                        ToolDialog.setReponse(mContext, elements.msg);
                    }
                }
            }, null));
        }
    }

    /**
     * Shows a single-button dialog with only the title. The message and cancel views are hidden,
     * and the dialog can also be dismissed with back or by tapping outside.
     */
    public void setReponse2(String title) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(GoodsSearchActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title = view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle= view.findViewById(R.id.tv_cancle_dialog);
        dialog.setCancelable(true);
        dialog.setView(view);
        AlertDialog alertDialog = dialog.create();
        // This runs after create and before show. The title feature has to be removed before the
        // window's content is set up, which happens on the first show.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title is concatenated onto an empty string, so a null title shows as the text "null"
        // instead of throwing.
        tv_title.setText(""+title);
        tv_msg.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_confirm.setText("OK");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed through the captured alertDialog. The builder itself has
                // no dismiss method.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    /**
     * Cleanup runs on a new thread, so deleting the upload picture directory never blocks the main
     * thread while the activity is torn down.
     */
    @Override
    public void destroy() {
        // The thread is started and not joined. The files may still be deleting after the activity
        // is gone.
        new Thread(new DeleteUpdatePicRunable()).start();
    }


}
