/*
 * Creates or edits a single message template. initView fills the form from a template passed as
 * the "info" extra, or else starts a blank template with templetId 0. Tapping the type name
 * fetches the template types once, turns them into PopEntity items and opens a VipOpMenuView
 * dropdown. The menu reports the chosen type through MyHandler, which writes it into the shared
 * msgTempletsBean. bt_addClick checks the title and content, then calls append when templetId is 0
 * and edit otherwise. On success the activity finishes with RESULT_OK. In both requests, a reply
 * with ret 2 and errcode 3020508 sends the user to LoginActivity.
 */
package cn.altavio.www.vip.msg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.VipMsgTempletList;
import cn.altavio.www.vip.modle.GetMsgType;
import cn.altavio.www.widget.popmenu.VipOpMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

public class VipMsgInfoActivity extends BaseActivity {

  /**
   * These views are filled by VipMsgInfoActivity_ViewBinding from the act_viptempmsginfo layout.
   */
  @BindView(R.id.toolbar)Toolbar toolbar;
  @BindView(R.id.tv_center)TextView tv_center;
  @BindView(R.id.tv_templetTitle)EditText tv_templetTitle;
  @BindView(R.id.tv_templetTypeName)TextView tv_templetTypeName;
  @BindView(R.id.tv_templetContent)EditText tv_templetContent;
  /**
   * Stays null until a type fetch succeeds, so a null list makes the next tap request the types
   * again.
   */
  private List<GetMsgType.TempletTypesBean> list=null;
  @Override
  public void initView(View view, Bundle savedInstanceState) {
    // A non-null extra puts the screen into edit mode for that template.
    msgTempletsBean= (VipMsgTempletList.MsgTempletsBean) getIntent().getSerializableExtra("info");
    mContext=this;
    ToolBarManager.setToolBarBack(this, toolbar, "");
    if(msgTempletsBean!=null){
      tv_center.setText("修改模版消息");
      // String concatenation turns a null field into the text "null" rather than an empty field.
      tv_templetContent.setText(""+msgTempletsBean.templetContent);
      tv_templetTitle.setText(""+msgTempletsBean.templetTitle);
      tv_templetTypeName.setText("" + msgTempletsBean.templetTypeName);
      // Cursor is placed after the last character of the shown text.
      tv_templetContent.setSelection(tv_templetContent.getText().length());
      tv_templetTitle.setSelection(tv_templetTitle.getText().length());
    }else {
      tv_center.setText("增加模版消息");
      // The blank template starts with type 1, status 1 and templetId 0, and that 0 later selects
      // the append call.
      msgTempletsBean=new VipMsgTempletList.MsgTempletsBean();
      msgTempletsBean.templetType=1;
      msgTempletsBean.templetId=0;
      msgTempletsBean.templetStatus=1;
    }
    // Must exist before show() runs, because the menu is given this handler to post the user's
    // choice.
    mMyHandler=new MyHandler();
  }

  /**
   * Shared by initView, bt_addClick and MyHandler; it holds the edited template until it is sent.
   */
  VipMsgTempletList.MsgTempletsBean msgTempletsBean;
  @OnClick(R.id.tv_templetTypeName)
  public void tv_templetTypeNameClick() {
    if(list==null){
      // A fresh list on each fetch, so an attempt that failed leaves no partial entries behind.
      mSortTypelistAdd=new ArrayList<>();
      ProgressSubscriber<GlobalResponse<GetMsgType>> subscriber=new ProgressSubscriber<GlobalResponse<GetMsgType>>(new SubscriberOnNextListener<GlobalResponse<GetMsgType>>() {
        @Override
        public void onNext(GlobalResponse<GetMsgType> valueReponse) {

          // A session error stores the message under "showErrorMsg" and clears the activity stack
          // down to the top one. It then opens LoginActivity from that activity and finishes it.
          if (valueReponse.ret == 2 && valueReponse.errcode == 3020508) {

            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", valueReponse.msg);

            MyApplication.getInstance().removeToTop();

            if(MyApplication.getInstance().getActivityTop() != null) {

              Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);

              MyApplication.getInstance().getActivityTop().startActivity(intent);

              MyApplication.getInstance().getActivityTop().finish();

            }

          }
          else if (valueReponse.resultCode.equals("0")){
            GetMsgType mx=valueReponse.resultData;
            // Setting list here marks the types as loaded, so later taps go straight to show().
            list=mx.templetTypes;
            for(int i=0;i<list.size();i++){
              GetMsgType.TempletTypesBean bean=list.get(i);
              // Each menu item keeps the type name and code; get() later maps a chosen code back
              // to its name.
              PopEntity entity=new PopEntity(bean.templetTypeName,bean.templetType);
              mSortTypelistAdd.add(entity);
            }
            show();
          }else {
            // Any other result shows resultMsg in a dialog and leaves list null, so the next tap
            // retries.
            ToolDialog.setReponse(mContext,"Error",valueReponse.resultMsg);
          }
        }
      }, getContext());
      // The response is mapped by HttpResultFuncAll and then delivered to the subscriber's onNext
      // above.
      RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetMsgType()
        .map(new HttpResultFuncAll<GetMsgType>()), subscriber);
    }else {
      show();
    }
  }
  /**
   * Scans the menu items and returns the title of the first item whose id matches, or "" if none
   * does. For example, with items (A,1) and (B,2), get(2) returns "B" and get(5) returns "".
   */
  private String get(int id){
    String title="";
    for(PopEntity entity:mSortTypelistAdd){
      if(entity.id==id){
        title=entity.title;
        break;
      }
    }
    return title;
  }
  private ArrayList<PopEntity> mSortTypelistAdd;
  private VipOpMenuView ppMenuViewAdd;
  private void show(){
    // The menu is built once from the first loaded list and reused after that. Its 102 equals
    // HANDLERWHAT_ADD, the message code that MyHandler checks for.
    if(ppMenuViewAdd==null){
      ppMenuViewAdd=new VipOpMenuView(mContext,mSortTypelistAdd,mMyHandler, 102,1);
    }
    ppMenuViewAdd.showAsDropDown(tv_templetTypeName);
  }
  @OnClick(R.id.bt_add)
  public void bt_addClick() {
    // The typed text is copied into the bean before validation, so the bean keeps the edits even
    // when a check fails.
    msgTempletsBean.templetTitle=tv_templetTitle.getText().toString();
    msgTempletsBean.templetContent=tv_templetContent.getText().toString();
    // TextUtils.isEmpty only rejects null or zero-length text, so a title made only of spaces
    // passes.
    if(TextUtils.isEmpty(msgTempletsBean.templetTitle)){
      ToolDialog.setReponse(mContext,"Error","标题不能为空");
    }else if(TextUtils.isEmpty(msgTempletsBean.templetContent)){
      ToolDialog.setReponse(mContext,"Error","内容不能为空");
    }else {
      ProgressSubscriber<GlobalResponse> subscriber=new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
        @Override
        public void onNext(GlobalResponse valueReponse) {

          if (valueReponse.ret == 2 && valueReponse.errcode == 3020508) {

            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", valueReponse.msg);

            MyApplication.getInstance().removeToTop();

            if(MyApplication.getInstance().getActivityTop() != null) {

              Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);

              MyApplication.getInstance().getActivityTop().startActivity(intent);

              MyApplication.getInstance().getActivityTop().finish();

            }

          }
          else if (valueReponse.resultCode.equals("0")){
            ToastManage.s(mContext, valueReponse.resultMsg);
            // Tells the calling activity that a template was saved.
            setResult(RESULT_OK);
            finish();
          }else {
            ToolDialog.setReponse(mContext,"Error",valueReponse.resultMsg);
          }
        }
      }, getContext());
      // A templetId of 0 comes from the blank template built in initView, so it selects append;
      // any other id selects edit.
      if(msgTempletsBean.templetId==0){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().VipMsgTempletAppend(msgTempletsBean)
          .map(new HttpResultFuncAll<>()), subscriber);
      }else {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().VipMsgTempletEdit(msgTempletsBean)
          .map(new HttpResultFuncAll<>()), subscriber);
      }
    }
  }
  private MyHandler mMyHandler;
  private static final int HANDLERWHAT_ADD=0X000066;
  /**
   * An inner class, so it holds the activity and can write to msgTempletsBean and the views.
   */
  class MyHandler extends Handler{
    @Override
    public void dispatchMessage(Message msg) {
      // The base dispatch runs first, then this code checks what for the menu's selection.
      super.dispatchMessage(msg);
      int what=msg.what;
      Bundle bundle=msg.getData();
      if(what==HANDLERWHAT_ADD){
        // arg1 carries the chosen type code; for example, arg1 2 sets templetType to 2 and the
        // shown name to get(2).
        int idx=msg.arg1;
        msgTempletsBean.templetType=idx;
        msgTempletsBean.templetTypeName=get(idx);
        tv_templetTypeName.setText(""+msgTempletsBean.templetTypeName);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if(mMyHandler!=null){
      // Drops pending menu messages so none reach the cleared fields after destroy.
      mMyHandler.removeCallbacksAndMessages(null);
      mMyHandler=null;
    }
    ppMenuViewAdd=null;
    mSortTypelistAdd=null;
    list=null;
    msgTempletsBean=null;
  }
  @Override
  public void destroy() {

  }

  @Override
  public int bindLayout() {
    return R.layout.act_viptempmsginfo;
  }

  @Override
  public int setMenuResId() {
    return 0;
  }

  @Override
  public void doBusiness() {

  }

  @Override
  public void resume() {

  }

  @Override
  public boolean isNeedRefreshBroadcast() {
    return false;
  }
}
