package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/**
 * 同款/同客户设置: the OrderOrExtendAddActivity picker in its mode 2 (styles) or 3 (customers),
 * started by OrderOrExtendSetActivity with its own id as the int "customerId", which the list
 * leaves out. It returns the ids of the chosen rows as "commodity".
 */
public class OrderOrExtendAsActivity extends OrderOrExtendAddActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Moves the id to the "customerIds" extra before super.onCreate reads the intent, so this
        // must run first. The value is -1 when "customerId" is absent.
        intent.putExtra("customerIds", intent.getIntExtra("customerId", -1));
        intent.removeExtra("customerId");
        super.onCreate(savedInstanceState);
    }

    /**
     * 确定 returns the ticked rows, the add-all text every shown row; the other views keep the
     * picker's behaviour.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_save && v.getId() != R.id.textview_add_customer_add) {
            super.onClick(v);
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        for (PopEntity p : addAdapter.getDataEntityList()) {
            // The add-all text takes every shown row whether ticked or not; 确定 takes only rows
            // with flag set.
            if (p.flag || v.getId() == R.id.textview_add_customer_add) {
                ids.add(p.id);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("commodity", ids);
        setResult(RESULT_OK, intent);
        finish();
    }
}
