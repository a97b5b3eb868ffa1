/*
 * Edits one print template kept as a Gson JsonObject rather than as form fields. initView seeds a
 * default paper width and draws the form. When editing, doBusiness replaces the object with the
 * server copy and redraws. Each checkbox and the width picker write straight into the object. On
 * save, the three text fields are copied in, the object is turned into PrintMod, session data is
 * added, and it goes to the add or modify endpoint chosen by ids.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPFUtils;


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
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PrintMod;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;

/**
 * 打印模板：名称、纸宽 (templateType 80/58/110/240，小票打印按它取模板)、头尾文本和各打印项开关。
 * "ids" 1 新增；0 修改 "id" 指定的模板 (printtemplate/get_info)。保存后带 Intent RESULT_OK 返回。
 */
public class PrintSetDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_template_name)
    EditText et_template_name;
    @BindView(R.id.tv_template_type)
    TextView tv_template_type;
    @BindView(R.id.et_header_text)
    EditText et_header_text;
    @BindView(R.id.et_footer_text)
    EditText et_footer_text;
    @BindView(R.id.ll_print_options)
    LinearLayout ll_print_options;

    /**
     * Only the first entry is used here, as the width of a new template; other widths come from
     * the picker.
     */
    private static final String[] TYPES = {"80", "58", "110", "240"};
    //PrintMod 的开关字段和显示名
    private static final String[][] OPTIONS = {
            {"suppcust", "客户/供应商"}, {"custAddress", "客户地址"}, {"transactor", "经手人"},
            {"ticketId", "单据编号"}, {"completedTime", "业务日期"}, {"printTime", "打印时间"},
            {"businessType", "业务类型"}, {"brand", "品牌"}, {"category", "类别"},
            {"styleNumber", "款号"}, {"color", "颜色"}, {"size", "尺码"},
            {"noDataSize", "无数据也显示尺码"}, {"subtotal", "小计"}, {"tagPrice", "标签价"},
            {"price", "售价"}, {"amount", "金额"}, {"oldBalance", "原欠款"},
            {"totalAmount", "合计额"}, {"balance", "帐面余额"}, {"isDef", "默认模板"}};

    /**
     * 1, the default, means a new template. Only 0 loads from the server, and any value other than
     * 1 saves through the modify endpoint.
     */
    private int ids = 1;
    /**
     * When this is null, nothing is loaded, even in edit mode.
     */
    private String templateId;
    //模板的全部字段，开关改的就是这里，保存时转成 PrintMod
    private JsonObject template = new JsonObject();
    /**
     * Used both ways: toJsonTree turns the loaded template into the editable object, and fromJson
     * turns it back into PrintMod. Keys that do not match a PrintMod field by Gson name are
     * dropped at save.
     */
    private final Gson gson = new Gson();

    @Override
    public int bindLayout() {
        return R.layout.activity_print_set_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        ids = getIntent().getIntExtra("ids", 1);
        templateId = getIntent().getStringExtra("id");
        tv_center.setText(ids == 1 ? "添加打印模板" : "修改打印模板");
        tv_save.setText("保存");
        // A new template starts at 80mm and already holds a width to send; a server load replaces
        // it.
        template.addProperty("templateType", TYPES[0]);
        showTemplate();
    }

    @Override
    public void doBusiness() {
        // Loads only when editing with a known id.
        if (ids != 0 || templateId == null) {
            return;
        }
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().printtemplateInfo(templateId).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<PrintSetDetails>>(new SubscriberOnNextListener<GlobalResponse<PrintSetDetails>>() {
                    @Override
                    public void onNext(GlobalResponse<PrintSetDetails> response) {
                        if (isLoginLost(response)) {
                            return;
                        }
                        if (response.errcode == 0 && response.data != null) {
                            // The whole object is replaced, so any boxes ticked before the reply
                            // arrives are lost. The form is then redrawn from the server copy.
                            template = gson.toJsonTree(response.data).getAsJsonObject();
                            showTemplate();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    private String text(String key) {
        // A missing key or a JSON null reads as "", e.g. a template without footerText shows an
        // empty footer field.
        return template.has(key) && !template.get(key).isJsonNull() ? template.get(key).getAsString() : "";
    }

    private void showTemplate() {
        et_template_name.setText(text("templateName"));
        et_header_text.setText(text("headerText"));
        et_footer_text.setText(text("footerText"));
        tv_template_type.setText(text("templateType") + "mm");
        // showTemplate runs twice when editing, so the old checkboxes are cleared first to avoid a
        // second set.
        ll_print_options.removeAllViews();
        for (final String[] option : OPTIONS) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(option[1]);
            // A box is ticked only if its key is present and true, so a new template starts with
            // every box unticked.
            checkBox.setChecked(template.has(option[0]) && template.get(option[0]).getAsBoolean());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unticking stores false rather than removing the key.
                    template.addProperty(option[0], isChecked);
                }
            });
            ll_print_options.addView(checkBox);
        }
    }

    /** 纸宽由模版类型选择 (PrintSetSelectActivity) 选出，当前纸宽显示为已选 */
    @OnClick(R.id.tv_template_type)
    void tv_template_type() {
        Intent intent = new Intent(this, PrintSetSelectActivity.class);
        intent.putExtra("id", 1);
        // The current width goes to the picker as an int, e.g. "110" becomes 110, so the picker
        // can mark it as selected.
        intent.putExtra("shopId", Integer.parseInt(text("templateType")));
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // A result without "id" counts as 80. The width is stored back as a string, the same
            // form TYPES uses.
            String type = String.valueOf(data.getIntExtra("id", 80));
            template.addProperty("templateType", type);
            tv_template_type.setText(type + "mm");
        }
    }

    @OnClick(R.id.tv_save)
    void tv_save() {
        String name = et_template_name.getText().toString().trim();
        // Only the name is required; the header and footer may be empty and are saved untrimmed.
        if (name.equals("")) {
            ToolDialog.setReponse(mContext, "请输入模板名称");
            return;
        }
        template.addProperty("templateName", name);
        template.addProperty("headerText", et_header_text.getText().toString());
        template.addProperty("footerText", et_footer_text.getText().toString());
        PrintMod printMod = gson.fromJson(template, PrintMod.class);
        printMod.clientCategory = 4;
        printMod.clientVersion = ToolSysEnv.getVersionName();
        printMod.sessionId = ToolFile.getString("sp_user_session");
        // ids 1 adds and every other value modifies; both replies are handled the same way.
        RetrofitManager.getInstance().toSubscribe(
                (ids == 1 ? RetrofitManager.getInstance().getApiService().printtemplateAdd(printMod)
                        : RetrofitManager.getInstance().getApiService().printtemplateMod(printMod)).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (isLoginLost(response)) {
                            return;
                        }
                        if (response.errcode == 0) {
                            // PrintSetActivity 只在带回 Intent 时重新加载
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * ret 2 且 errcode 3020508：会话失效，回登录页
     */
    private boolean isLoginLost(GlobalResponse response) {
        // Both values must match; the message is stored under "showErrorMsg" and the login screen
        // is opened from the top activity if there is one. True is returned either way.
        if (response.ret == 2 && response.errcode == 3020508) {//token过期，返回登录界面
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }
}
