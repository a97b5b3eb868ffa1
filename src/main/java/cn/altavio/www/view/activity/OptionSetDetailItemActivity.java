/*
 * Edits one row of a customer or supplier category rate table and saves the whole table. initView
 * takes the table from the "name" extra and the row at "position", fills eight fields and selects
 * one of three price-decimal options. tv_save parses the fields, writes them onto that row in
 * place and sends the full list, so the other rows go out unchanged alongside the edit. The id
 * extra chooses between customer and supplier for both the title and the save call.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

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
import cn.altavio.www.view.modle.ByCustomerResponse;
import cn.altavio.www.view.modle.GetRratesByCustomer;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SetCustomerSupplierRequest;
import cn.altavio.www.widget.edittext.ClearEditText;

/**
 * 客户(id 4)/供应商(id 5)类别的退货率设置。"name" 带来全部类别 (GetRratesByCustomer)，
 * "position" 是要改的一行；保存时把整张表交给 option/set_rratesbycustomer 或
 * option/set_rratesbysupplier，成功后 RESULT_OK 返回。
 */
public class OptionSetDetailItemActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.edittext1_set_detail1)
    ClearEditText edittext1;
    @BindView(R.id.edittext2_set_detail1)
    ClearEditText edittext2;
    @BindView(R.id.edittext3_set_detail1)
    ClearEditText edittext3;
    @BindView(R.id.edittext4_set_detail1)
    ClearEditText edittext4;
    @BindView(R.id.edittext5_set_detail1)
    ClearEditText edittext5;
    @BindView(R.id.edittext6_set_detail1)
    ClearEditText edittext6;
    @BindView(R.id.edittext7_set_detail1)
    ClearEditText edittext7;
    @BindView(R.id.edittext8_set_detail1)
    ClearEditText edittext8;
    @BindView(R.id.textview_option_set_price2_item)
    TextView textview_price2;
    @BindView(R.id.textview_option_set_price3_item)
    TextView textview_price3;
    @BindView(R.id.textview_option_set_price4_item)
    TextView textview_price4;

    /**
     * Field captions in the same order as edits() and as the values arrays in initView and
     * tv_save; index 7 is the cycle in days, and all the others are rates.
     */
    private static final String[] HINTS = {"订货率", "代销率", "买断率", "补货率", "换货率", "零售率", "增款率", "退货周期(天)"};

    /**
     * 5 means supplier; any other value, including the default 4, is handled as customer.
     */
    private int getId = 4;
    /**
     * Index into details; it must lie within the list, because details.get is called without a
     * check.
     */
    private int position = 0;
    private ArrayList<ByCustomerResponse> details;
    /**
     * The same object as the element of details at position, so setting fields on it changes the
     * list that tv_save sends.
     */
    private ByCustomerResponse item;
    //单价位数 2~4
    private int priceDeclen = 2;

    @Override
    public int bindLayout() {
        return R.layout.activity_option_set_detail_item;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        getId = getIntent().getIntExtra("id", 4);
        position = getIntent().getIntExtra("position", 0);
        GetRratesByCustomer rates = (GetRratesByCustomer) getIntent().getSerializableExtra("name");
        details = rates.getData();
        item = details.get(position);
        tv_save.setText("保存");
        if (getId == 5) {
            tv_center.setText((item.getSupplierCategory() == null ? "" : item.getSupplierCategory().supplierCategoryName) + " 供应商退货率");
        } else {
            tv_center.setText((item.getCustomerCategory() == null ? "" : item.getCustomerCategory().customerCategoryName) + " 客户退货率");
        }
        EditText[] edits = edits();
        double[] values = {item.getOrderRate(), item.getProxyRate(), item.getBuyoutRate(), item.getSupplyRate(),
                item.getExchangeRate(), item.getRetailRate(), item.getExtendRate(), item.getCycleDay()};
        for (int i = 0; i < edits.length; i++) {
            edits[i].setHint(HINTS[i]);
            // Index 7 uses the int getter, so a cycle shows as 30 instead of the 30.0 its double
            // copy in values would print.
            edits[i].setText(i == 7 ? item.getCycleDay() + "" : values[i] + "");
        }
        textview_price2.setText("2位小数");
        textview_price3.setText("3位小数");
        textview_price4.setText("4位小数");
        // Stored values below 2, for example 0 on a row that was never set, start at 2 digits.
        priceDeclen = item.getPriceDeclen() < 2 ? 2 : item.getPriceDeclen();
        showPriceDeclen();
        View.OnClickListener priceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the tapped view to 2, 3 or 4 digits; any view that isn't one of the first
                // two counts as 4.
                priceDeclen = v == textview_price2 ? 2 : v == textview_price3 ? 3 : 4;
                showPriceDeclen();
            }
        };
        textview_price2.setOnClickListener(priceListener);
        textview_price3.setOnClickListener(priceListener);
        textview_price4.setOnClickListener(priceListener);
    }

    private EditText[] edits() {
        return new EditText[]{edittext1, edittext2, edittext3, edittext4, edittext5, edittext6, edittext7, edittext8};
    }

    private void showPriceDeclen() {
        TextView[] views = {textview_price2, textview_price3, textview_price4};
        for (int i = 0; i < views.length; i++) {
            // Option i stands for i + 2 digits, so index 0 is 2 digits. The option whose count
            // equals priceDeclen is marked selected and gets the first colour; the others get the
            // second.
            views[i].setSelected(i + 2 == priceDeclen);
            views[i].setTextColor(i + 2 == priceDeclen ? 0xff26a5f1 : 0xff333333);
        }
    }

    @OnClick(R.id.tv_save)
    void tv_save() {
        EditText[] edits = edits();
        // Values are parsed into a scratch array first, so the row is untouched unless all eight
        // fields are valid.
        double[] values = new double[edits.length];
        for (int i = 0; i < edits.length; i++) {
            String text = edits[i].getText().toString().trim();
            // Checks run in field order and stop at the first empty or non-numeric entry, naming
            // that field in the dialog.
            if (text.equals("")) {
                ToolDialog.setReponse(mContext, "请输入" + HINTS[i]);
                return;
            }
            try {
                values[i] = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                ToolDialog.setReponse(mContext, HINTS[i] + "请输入数字");
                return;
            }
        }
        // The row is changed before the request, so if saving fails the edits stay in this
        // screen's list and a second tap sends them again.
        item.setOrderRate(values[0]);
        item.setProxyRate(values[1]);
        item.setBuyoutRate(values[2]);
        item.setSupplyRate(values[3]);
        item.setExchangeRate(values[4]);
        item.setRetailRate(values[5]);
        item.setExtendRate(values[6]);
        // The cast drops the fraction, so 12.7 days becomes 12.
        item.setCycleDay((int) values[7]);
        item.setPriceDeclen(priceDeclen);

        SetCustomerSupplierRequest request = new SetCustomerSupplierRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // The full list is sent, not just the edited row.
        request.setDetails(details);
        // Both endpoints take the same request and return the same reply type; the choice follows
        // getId, as the title does.
        RetrofitManager.getInstance().toSubscribe(
                (getId == 5 ? RetrofitManager.getInstance().getApiService().querySetOptionSupplierList(request)
                        : RetrofitManager.getInstance().getApiService().querySetOptionCustomerList(request)).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        // The message is left under showErrorMsg for LoginActivity to show once
                        // after the stack is unwound.
                        if (response.ret == 2 && response.errcode == 3020508) {//token过期，返回登录界面
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // The result intent is empty; the caller learns only that the save
                            // succeeded.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * No load step, since everything comes from the intent in initView; the remaining hooks are
     * empty as well.
     */
    @Override
    public void doBusiness() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
