/*
 * Edits the credit settings of a CustomerResponse and returns the same object to the caller. start
 * launches the screen with REQUEST_CODE and puts the customer under "XINYONGEDU". initView copies
 * the fields into eight numeric inputs plus the temporary limit, its end date and the return
 * scheme, and wires the pickers. save parses everything back and finishes with RESULT_OK. The date
 * comes back from CalendarPopView as a Message to a local Handler; the scheme comes from a
 * DialogUtils callback.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.DialogUtils;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.widget.popmenu.CalendarPopView;

/**
 * 信用额度设置 of CustomerUpdateActivity: credit limit, payment days, the customer's rates, a
 * temporary limit with its end date and the return scheme. 保存 hands the edited customer back
 * as "XINYONGEDU"; an empty limit is sent as -1 (no limit), which the editor shows as empty.
 */
public class CustomerCreditLineActivity extends BaseActivity {
    /**
     * The caller must match this code in onActivityResult to pick up the edited customer.
     */
    public static final int REQUEST_CODE = 18;
    /**
     * The message "what" that CalendarPopView is given and that the handler accepts.
     */
    private static final int HANDLERWHAT_DATE = 1;

    /**
     * Either the customer passed in or a new one. save writes into it and returns it.
     */
    private CustomerResponse customer;
    /**
     * The index in this array decides the field: 0 is creditLimit, 1 is cycleDay, and 2 to 7 are
     * the six rates. initView and save must keep the same order.
     */
    private EditText[] edits;
    private EditText tempCreditLimit;
    private TextView tv_tempCreditLimitDate;
    private TextView tv_tuihuofangshi;

    public static void start(Activity activity, CustomerResponse customer) {
        Intent intent = new Intent(activity, CustomerCreditLineActivity.class);
        intent.putExtra("XINYONGEDU", customer);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_customer_creditline;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, (Toolbar) findViewById(R.id.toolbar), "");
        ((TextView) findViewById(R.id.tv_center)).setText("信用额度");
        TextView tv_save = findViewById(R.id.tv_save);
        tv_save.setText("保存");
        customer = (CustomerResponse) getIntent().getSerializableExtra("XINYONGEDU");
        if (customer == null) {
            customer = new CustomerResponse();
            // A new customer starts with -1 so the limit box opens empty, the same way as "no
            // limit".
            customer.creditLimit = -1;
        }
        int[] ids = {R.id.edittext1_set_detail1, R.id.edittext2_set_detail1, R.id.edittext3_set_detail1, R.id.edittext4_set_detail1,
                R.id.edittext5_set_detail1, R.id.edittext6_set_detail1, R.id.edittext7_set_detail1, R.id.edittext8_set_detail1};
        String[] hints = {"信用额度", "账期(天)", "订货率", "代销率", "买断率", "补货率", "换货率", "增款率"};
        // Only indices 2 to 7 of this array are displayed. Index 0 and index 1 are formatted
        // separately below.
        double[] values = {customer.creditLimit, customer.cycleDay, customer.orderRate, customer.proxyRate,
                customer.buyoutRate, customer.supplyRate, customer.exchangeRate, customer.extendRate};
        edits = new EditText[ids.length];
        for (int i = 0; i < ids.length; i++) {
            edits[i] = findViewById(ids[i]);
            edits[i].setHint(hints[i]);
            if (i == 0) {
                // A negative limit shows as empty, so -1 gives "". A value of 5000 is a double and
                // shows as "5000.0".
                edits[i].setText(customer.creditLimit < 0 ? "" : customer.creditLimit + "");
            } else {
                // cycleDay is printed as its int, so 30 shows "30" and not "30.0". The rates come
                // from the double array, for example "0.8".
                edits[i].setText(i == 1 ? customer.cycleDay + "" : values[i] + "");
            }
        }
        tempCreditLimit = findViewById(R.id.edittext8_tempCreditLimit);
        tempCreditLimit.setHint("临时额度");
        // A temporary limit of 0 shows as empty. save turns an empty box back into 0, so the value
        // survives an unchanged save.
        tempCreditLimit.setText(customer.tempCreditLimit == 0 ? "" : customer.tempCreditLimit + "");
        tv_tempCreditLimitDate = findViewById(R.id.tv_tempCreditLimitDate);
        tv_tempCreditLimitDate.setText(customer.tempCreditLimitDate == null ? "" : customer.tempCreditLimitDate);
        tv_tuihuofangshi = findViewById(R.id.tv_tuihuofangshi);
        tv_tuihuofangshi.setText(customer.recedeScheme == null ? "" : customer.recedeScheme);

        // The no-argument Handler uses the looper of the thread running initView, the main thread.
        // That lets handleMessage update the date view directly.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A message with another "what" or no "popvalue" is ignored, so the date shown
                // stays as it was.
                if (msg.what == HANDLERWHAT_DATE && msg.getData().getString("popvalue") != null) {
                    tv_tempCreditLimitDate.setText(msg.getData().getString("popvalue"));
                }
            }
        };
        tv_tempCreditLimitDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the date currently shown, read back from the text view by
                // TimePickerHelp.getLocalDate.
                new CalendarPopView(CustomerCreditLineActivity.this, handler, HANDLERWHAT_DATE,
                        TimePickerHelp.getLocalDate(tv_tempCreditLimitDate), false).showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });
        // The return scheme is the chosen button's position, "0" or "1".
        findViewById(R.id.lin_tuihuofangshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.tuihuofangshi(CustomerCreditLineActivity.this, new DialogUtils.OnClickListener1() {
                    @Override
                    public void onClick(Dialog dialog, int position) {
                        tv_tuihuofangshi.setText(position + "");
                    }
                });
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Trims the text and parses it as a double. Both empty and unparsable text return the
     * fallback, so " 12.5 " gives 12.5 while "abc" and "" give empty.
     */
    private static double number(EditText edit, double empty) {
        try {
            String text = edit.getText().toString().trim();
            return text.equals("") ? empty : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return empty;
        }
    }

    private void save() {
        // An empty limit box saves as -1, which matches the display rule that a negative limit
        // shows as empty.
        customer.creditLimit = number(edits[0], -1);
        // The cast truncates the value, so "30.9" days saves as 30.
        customer.cycleDay = (int) number(edits[1], 0);
        customer.orderRate = number(edits[2], 0);
        customer.proxyRate = number(edits[3], 0);
        customer.buyoutRate = number(edits[4], 0);
        customer.supplyRate = number(edits[5], 0);
        customer.exchangeRate = number(edits[6], 0);
        customer.extendRate = number(edits[7], 0);
        customer.tempCreditLimit = number(tempCreditLimit, 0);
        String date = tv_tempCreditLimitDate.getText().toString().trim();
        // An empty date or scheme is stored as null, which initView shows as "" the next time.
        customer.tempCreditLimitDate = date.equals("") ? null : date;
        String scheme = tv_tuihuofangshi.getText().toString().trim();
        customer.recedeScheme = scheme.equals("") ? null : scheme;
        Intent intent = new Intent();
        intent.putExtra("XINYONGEDU", customer);
        // The result uses the same "XINYONGEDU" key that start used for input, so one key serves
        // both directions.
        setResult(RESULT_OK, intent);
        finish();
    }
}
