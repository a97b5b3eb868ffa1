/*
 * Shows a form for adding or editing one cloud printer record and posts it to the server. The
 * record arrives as a serializable "YunEntity" intent extra. A printerId of 0 selects add mode,
 * and any other value selects edit mode. The type picker writes the chosen type into the same
 * record through a Handler, and the save button copies the text fields into it and validates them.
 * save() then turns the record into a request for the add or modify endpoint, and on a server
 * errcode of 0 the screen returns RESULT_OK to its caller and closes.
 */
package cn.altavio.www.YunPrinter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.YunPrinter.entity.YunEntity;
import cn.altavio.www.YunPrinter.entity.YunEntitySave;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.popmenu.PopMenuView;

import java.util.ArrayList;

public class YunDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_printTypeName)
    TextView tv_printTypeName;
    @BindView(R.id.tv_printerName)
    ClearEditText tv_printerName;
    @BindView(R.id.tv_printerSn)
    ClearEditText tv_printerSn;
    @BindView(R.id.tv_printerKey)
    ClearEditText tv_printerKey;
    @BindView(R.id.tv_remark)
    ClearEditText tv_remark;
    /**
     * Record being edited, shared by initView, the type picker handler and save(); its printerId
     * decides between add and modify throughout.
     */
    YunEntity yunEntity;

    @Override
    public int bindLayout() {
        return R.layout.act_yuninfo;
    }
    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public void doBusiness() {

    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");

        // The caller must supply this extra, because every later step dereferences yunEntity.
        yunEntity = (YunEntity)getIntent().getSerializableExtra("YunEntity");

        tv_center.setText(yunEntity.printerId == 0 ? "新增云打印机" : "修改云打印机");
        // A new record defaults to type id 1, so saving without opening the picker still sends a
        // type; in edit mode the stored values fill the form instead.
        if(yunEntity.printerId == 0){
            yunEntity.printType = 1;
            yunEntity.printTypeName = "飞鹅";
            tv_printTypeName.setText("飞鹅");
        }
        else
        {
            tv_printerName.setText(yunEntity.printerName);
            tv_printTypeName.setText(yunEntity.printTypeName);
            tv_remark.setText(yunEntity.remark);
            tv_printerKey.setText(yunEntity.printerKey);
            tv_printerSn.setText(yunEntity.printerSn);
        }

        tv_save.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // All fields are copied before validation, so the record holds what is on
                        // screen when save() reads it.
                        yunEntity.printerName = tv_printerName.getText().toString();
                        yunEntity.printerSn = tv_printerSn.getText().toString();
                        yunEntity.printerKey = tv_printerKey.getText().toString();
                        yunEntity.remark = tv_remark.getText().toString();

                        // Name is checked before serial number, so when both are empty only the
                        // name message appears; key and remark may be empty.
                        if(yunEntity.printerName.equals("")){
                            ToolDialog.setReponse(YunDetailActivity.this, "云打印机名称不能为空");
                        }
                        else if(yunEntity.printerSn.equals("")){
                            ToolDialog.setReponse(YunDetailActivity.this, "云打印机系列号不能为空");
                        }else{
                            save();
                        }
                    }
                });
    }

    /**
     * Offers two printer types with ids 1 and 2; the chosen PopEntity comes back through mHandler
     * rather than through a direct callback.
     */
    @OnClick(R.id.tv_printTypeName)
    void printtype() {
        ArrayList<PopEntity> popList = new ArrayList<>();
        popList.add(new PopEntity("飞鹅", 1));
        popList.add(new PopEntity("得实", 2));
        PopMenuView pop = new PopMenuView(this, popList, mHandler, 1, 2);
        pop.showAsDropDown(tv_printTypeName);
    }

    /**
     * Receives the pop menu's choice: the selected PopEntity travels in the message bundle under
     * "popvalue", and only what == 1 applies it, updating the record's type id and name as well as
     * the label.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;

            Bundle bundle = message.getData();
            PopEntity receiveData = (PopEntity)bundle.getSerializable("popvalue");// 从消息中取出
            switch (what) {
                case 0:
                    break;
                case 1:
                    yunEntity.printType = receiveData.id;
                    yunEntity.printTypeName = receiveData.title;
                    tv_printTypeName.setText(receiveData.title);

                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void save(){
        SubscriberOnNextListener listener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse result) {

                // errcode 0 means success; the empty Intent still matters because the list screen
                // reloads only when the result data is non-null.
                if (result.errcode == 0) {

                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    ToolDialog.setReponse(YunDetailActivity.this, result.msg);
                }
            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber(listener, this);
        // Request fields are copied one by one from the record, and the client category, app
        // version name and stored session id are added for the server.
        YunEntitySave save = new YunEntitySave();
        save.PrinterName = yunEntity.printerName;
        save.printTypeName = yunEntity.printTypeName;
        save.PrintType = yunEntity.printType;
        save.Remark = yunEntity.remark;
        save.PrinterKey = yunEntity.printerKey;
        save.PrinterSn = yunEntity.printerSn;
        save.clientCategory = 4;
        save.clientVersion = ToolSysEnv.getVersionName();
        save.sessionId = ToolFile.getString("sp_user_session");
        // printerId 0 goes to the add endpoint; otherwise the id is sent as a string to the modify
        // endpoint, so 15 becomes "15".
        if (yunEntity.printerId == 0){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().YunPrinterAdd(save).map(new HttpResultFuncAll()), subscriber);
        }
        else{
            save.PrinterId = yunEntity.printerId + "";
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().YunPrinterMod(save).map(new HttpResultFuncAll()), subscriber);
        }
    }

    @Override
    public void resume() {
        
    }

    @Override
    public void destroy() {
        
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

}
