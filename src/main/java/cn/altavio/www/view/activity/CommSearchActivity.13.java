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
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Screen holding two tag rows, elements and serials. Each row shows the ids already chosen and
 * opens a choice pop-up when tapped. The fetched lists are kept in fields, so each is loaded at
 * most once while this activity lives.
 */
public class CommSearchActivity extends BaseActivity {

    @BindView(R.id.gv_goods_search_element)
    TagFlowLayout gv_goods_search_element;
    @BindView(R.id.ll_goods_search_element)
    MylinearLayout ll_goods_search_element;

    @BindView(R.id.gv_goods_search_serial)
    TagFlowLayout gv_goods_search_serial;
    @BindView(R.id.ll_goods_search_serial)
    MylinearLayout ll_goods_search_serial;


    private MyHandler mMyHandler;
    public String supplierId;
    private CommodityListRequest commodityListRequest;

    private ArrayList<Element> elementElements;
    public ArrayList<Integer> elementIds;
    private ArrayList<PopEntity> melementlist;
    private TagAdapter<PopEntity> mSelectedelementAdapter;
    private ArrayList<Element> serialElements;
    public ArrayList<Integer> serialIds;
    private ArrayList<PopEntity> mseriallist;
    private TagAdapter<PopEntity> mSelectedserialAdapter;

    // Loads the element list once and shows the already selected elements as tags
    private void get_elements_commsearch() {
        melementlist =new ArrayList<>();
        if (elementElements == null) {
            // Fetched with supplier "0", while tapping the row uses the request's supplier.
            // Whichever call finishes first fills elementElements, and later taps reuse that list.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_elements_commsearch("0").map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> listGlobalResponse) {
                    // When ret is 2 with this errcode, the message is stored under "showErrorMsg",
                    // the stack is trimmed by removeToTop and the top activity is swapped for
                    // LoginActivity. Nothing else in the response is read on this path.
                    if(listGlobalResponse.ret ==2 && listGlobalResponse.errcode ==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        // removeToTop may leave no activity on top. The login screen is then not
                        // started, though the message is still stored.
                        if (  MyApplication.getInstance() .getActivityTop()!= null) {
                            Intent intent = new Intent( MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (listGlobalResponse.errcode == 0) {
                            elementElements = new ArrayList<>(listGlobalResponse.data);
                            melementlist = new ArrayList<>();
                            for (int i = 0; i < elementElements.size(); i++) {
                                PopEntity popEntity = new PopEntity(elementElements.get(i).getPropertyName(), elementElements.get(i).getPropertyId());
                                // elementIds must be non-null by the time the response arrives, or
                                // this loop throws. An empty list gives an empty tag row.
                                for(int j =0;j<elementIds.size();j++){
                                    // An element that matches more than one entry in elementIds is
                                    // added once per match, so repeated ids give repeated tags.
                                    if(elementElements.get(i).getPropertyId() == elementIds.get(j)){
                                        melementlist.add(popEntity);
                                    }
                                }

                            }
                            // The adapter is kept in mSelectedelementAdapter so the shown tags can
                            // be refreshed later without building a new adapter.
                            gv_goods_search_element.setAdapter(mSelectedelementAdapter = new TagAdapter<PopEntity>(melementlist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                    // Inflating with attachToRoot false lets the flow layout add
                                    // the view itself. Passing true would attach it twice.
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_element, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));

                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                        }
                    }
                }
            },null));
        }
    }

    // Loads the serial list once and shows the already selected serials as tags
    private void get_serials() {
        // Reset before the guard, so the field is empty rather than null even when the serial list
        // is already cached and no request is made.
        mseriallist =new ArrayList<>();
        if (serialElements == null) {
            // Same flow as the element load. Serials are always asked for with supplier "0".
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_serials("0").map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> listGlobalResponse) {
                    if(listGlobalResponse.ret ==2 && listGlobalResponse.errcode ==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (  MyApplication.getInstance() .getActivityTop()!= null) {
                            Intent intent = new Intent( MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (listGlobalResponse.errcode == 0) {
                            serialElements = new ArrayList<>(listGlobalResponse.data);
                            mseriallist = new ArrayList<>();
                            for (int i = 0; i < serialElements.size(); i++) {
                                PopEntity popEntity = new PopEntity(serialElements.get(i).getPropertyName(), serialElements.get(i).getPropertyId());
                                for(int j =0;j<serialIds.size();j++){
                                    // One tag is added per matching id, so duplicate ids in
                                    // serialIds give duplicate tags.
                                    if(serialElements.get(i).getPropertyId() == serialIds.get(j)){
                                        mseriallist.add(popEntity);
                                    }
                                }

                            }
                            gv_goods_search_serial.setAdapter(mSelectedserialAdapter = new TagAdapter<PopEntity>(mseriallist) {
                                @Override
                                public View getView(FlowLayout parent, int position, PopEntity s) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_serial, false);
                                    tv.setText(s.getTitle());
                                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                                    tv.setTextColor(Color.parseColor("#26a5f1"));

                                    return tv;
                                }
                            });
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                        }
                    }
                }
            },null));

        }
    }

    @OnClick(R.id.ll_goods_search_element)
    void ll_goods_search_element() {
        if (elementElements == null) {
            String supplierID;
            // A supplier already set on the request wins over the activity's supplierId. If both
            // are null, null is passed to the call.
            if(commodityListRequest.supplierId!=null){
                supplierID = commodityListRequest.supplierId;
            }else {
                supplierID = supplierId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_elements_commsearch(supplierID).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> listGlobalResponse) {
                    if(listGlobalResponse.ret ==2 && listGlobalResponse.errcode ==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (  MyApplication.getInstance() .getActivityTop()!= null) {
                            Intent intent = new Intent( MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (listGlobalResponse.errcode == 0) {
                            // The list is cached before the pop-up opens, so later taps skip the
                            // request and reuse the same data.
                            elementElements = new ArrayList<>(listGlobalResponse.data);
                            setelement();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        } else {
            setelement();
        }
    }

    /**
     * Builds one entry per fetched element, marking those whose id is in elementIds, then drops
     * the pop-up below the element row. Requires elementElements and elementIds to be non-null.
     */
    private void setelement() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < elementElements.size(); i++) {
            PopEntity popEntity = new PopEntity(elementElements.get(i).getPropertyName(), elementElements.get(i).getPropertyId());
          for(int j =0;j<elementIds.size();j++){
              if(elementElements.get(i).getPropertyId() == elementIds.get(j)){
                  // Only the flag is set here, so every element appears exactly once in the pop-up
                  // however many ids match it.
                  popEntity.flag = true;
              }
          }

          mlist.add(popEntity);

        }
        // The number and title passed here go with mMyHandler to the pop-up, and its choices come
        // back through that handler.
        GoodsInfoChoicePopView mPopWindow = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 29,"元素");//弹出层方法
        mPopWindow.showAsDropDown(ll_goods_search_element);
    }

    @OnClick(R.id.ll_goods_search_serial)
    void ll_goods_search_serial() {
        // Unlike the element row, the serial list is not filtered by supplier.
        if (serialElements == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .get_serials("0").map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Element>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Element>> listGlobalResponse) {
                    if(listGlobalResponse.ret ==2 && listGlobalResponse.errcode ==3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (  MyApplication.getInstance() .getActivityTop()!= null) {
                            Intent intent = new Intent( MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (listGlobalResponse.errcode == 0) {
                            serialElements = new ArrayList<>(listGlobalResponse.data);
                            setserial();
                        } else {
                            ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        } else {
            setserial();
        }
    }

    /**
     * Mirror of setelement for serials, anchored below the serial row and using serialIds for the
     * marks.
     */
    private void setserial() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < serialElements.size(); i++) {
            PopEntity popEntity = new PopEntity(serialElements.get(i).getPropertyName(), serialElements.get(i).getPropertyId());
            for(int j =0;j<serialIds.size();j++){
                if(serialElements.get(i).getPropertyId() == serialIds.get(j)){
                    popEntity.flag = true;
                }
            }

            mlist.add(popEntity);

        }
        GoodsInfoChoicePopView mPopWindow = new GoodsInfoChoicePopView(this, mlist, mMyHandler, 26,"系列");//弹出层方法
        mPopWindow.showAsDropDown(ll_goods_search_serial);
    }

    /**
     * Clears the upload picture folder. It runs on its own thread so file deletion stays off the
     * main thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }


    @Override
    public void destroy() {
        // Started without being joined, so the activity may be gone before the deletion finishes.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

}
