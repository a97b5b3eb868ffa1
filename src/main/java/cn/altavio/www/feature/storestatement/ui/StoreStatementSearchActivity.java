/*
 * Filter screen for store statements. It reads the shop ids, shop names and a two-element date
 * range from the launching intent, and fills a missing range with the open-bound values
 * "1970-01-01" and "2200-01-01". The user picks shops on StoreStatementShopListActivity (request
 * code 1000) and dates through pickers. On confirm, the filter either starts
 * StoreStatementMainActivity or is returned to the caller, depending on needsBack. shopIds,
 * shopNames and dateArray are shared by initView, the child-screen result, reset() and sure().
 */
package cn.altavio.www.feature.storestatement.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.databinding.ActivityFeatureStoreStatementSearchBinding;
import cn.altavio.www.feature.NewBaseActivity;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolGson;

import java.util.ArrayList;

public class StoreStatementSearchActivity extends NewBaseActivity {

    private ActivityFeatureStoreStatementSearchBinding mBinding;
    /**
     * Index 0 is the start date and index 1 the end date. "1970-01-01" and "2200-01-01" stand for
     * an open start and an open end.
     */
    String[] dateArray;
    private ArrayList<Integer> shopIds;
    private ArrayList<String> shopNames;
    /**
     * Read once from the intent. false makes sure() open the main statement screen; true makes it
     * hand the filter back with setResult.
     */
    private boolean needsBack;

    @Override
    public ViewBinding initViewBinding() {
        return ActivityFeatureStoreStatementSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        needsBack = getIntent().getBooleanExtra("needsBack", false);
        shopIds = getIntent().getIntegerArrayListExtra("shopIds");
        shopNames = getIntent().getStringArrayListExtra("shopNames");
        // An absent list becomes empty so that reset() and putExtra work on a list. shopNames is
        // not defaulted here; showname() does that.
        if (shopIds == null) {
            shopIds = new ArrayList<>();
        }
        // The caller must put a String[] under "dateArray". Without it, the range starts fully
        // open on both sides.
        dateArray = ((String[]) getIntent().getSerializableExtra("dateArray"));
        if (dateArray == null) {
            dateArray = new String[2];
            dateArray[0] = "1970-01-01";
            dateArray[1] = "2200-01-01";
        }
        Log.e("----", ToolGson.toJson(shopNames) + "====" + ToolGson.toJson(dateArray));

        // Every listener below and showname() use mBinding, so this cast has to come first.
        mBinding = (ActivityFeatureStoreStatementSearchBinding) binding;
        mBinding.viewStore.setOnClickListener(v -> showStoreList());
        mBinding.tvDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both pickers are given their text view. sure() later reads the chosen dates back
                // from tvDateStart and tvDateEnd.
                TimePickerHelp.showTime2(StoreStatementSearchActivity.this, mBinding.tvDateStart);
            }
        });
        mBinding.tvDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerHelp.showTime2(StoreStatementSearchActivity.this, mBinding.tvDateEnd);
            }
        });
        mBinding.tvSure.setOnClickListener(v -> sure());
        mBinding.tvCancel.setOnClickListener(v -> finish());
        mBinding.tvReset.setOnClickListener((v) -> reset());

        showname();
        // Open-bound values stay off screen. For example, {"1970-01-01", some end date} leaves the
        // start view blank and shows only the end.
        if (dateArray[0] != null && !dateArray[0].equals("1970-01-01")) {
            mBinding.tvDateStart.setText(dateArray[0]);
        }
        if (dateArray[1] != null && !dateArray[1].equals("2200-01-01")) {
            mBinding.tvDateEnd.setText(dateArray[1]);
        }
    }

    @Override
    public void initToolbar() {
        mBinding.toolbar.tvCenter.setText("筛选");
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_white);
        mBinding.toolbar.toolbar.setNavigationOnClickListener((v) -> finish());
        mBinding.toolbar.tvRightBtn.setVisibility(View.GONE);
        mBinding.toolbar.tvSave.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 matches the request code in showStoreList. A cancelled or data-less result keeps
        // the previous selection.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<Integer> integerArrayListExtra = data.getIntegerArrayListExtra("ids");
                    shopIds = integerArrayListExtra;
                    shopNames = data.getStringArrayListExtra("shopNames");
                    showname();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each name gets a trailing comma, the last one included: ["A","B"] shows "A,B,". A null list
     * becomes empty and shows a blank line.
     */
    private void showname() {
        if (shopNames == null) {
            shopNames = new ArrayList<>();
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String shopName : shopNames) {
            stringBuilder.append(shopName).append(",");
        }
        mBinding.tvStoreDetail.setText(stringBuilder.toString());
    }

    private void showStoreList() {
        Intent intent=new Intent(this,StoreStatementShopListActivity.class);
        // Sends the current selection so the picker can pre-mark those shops.
        intent.putExtra("shopIds",shopIds);
        startActivityForResult(intent,1000);
    }


    /**
     * Fills in only a half-empty range. If start is set and end is empty, end becomes
     * "2200-01-01". If start is empty and end is set, start becomes "1970-01-01". Two empty
     * strings pass through unchanged.
     */
    private void sure() {
        Intent intent = new Intent();
        intent.putExtra("shopIds", shopIds);
        String start = mBinding.tvDateStart.getText().toString();
        String end = mBinding.tvDateEnd.getText().toString();
        if (!start.equals("") && end.equals("")) {
            end = "2200-01-01";
        } else if (start.equals("") && !end.equals("")) {
            start = "1970-01-01";
        }
        if (dateArray == null) {
            dateArray = new String[2];
        }
        // Writes into the same array that initView filled, so it now holds the confirmed range.
        dateArray[0] = start;
        dateArray[1] = end;
        intent.putExtra("dateArray", dateArray);

        intent.putExtra("shopNames", shopNames);

        // In both branches the intent carries shopIds, dateArray and shopNames, and the screen
        // finishes afterwards.
        if (!needsBack) {
            intent.setClass(this, StoreStatementMainActivity.class);
            startActivity(intent);
        } else {
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Clears only this screen's state. Nothing reaches the caller until sure() runs, so cancelling
     * after a reset keeps the caller's old filter.
     */
    private void reset() {
        shopIds.clear();
        shopNames = new ArrayList<>();
        mBinding.tvStoreDetail.setText("");
        mBinding.tvDateStart.setText("");
        mBinding.tvDateEnd.setText("");
    }

}
