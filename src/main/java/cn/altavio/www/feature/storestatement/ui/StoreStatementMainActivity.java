/*
 * Shows the store reconciliation screen, where a top radio group picks a date range (today,
 * yesterday, this week, this month) and one shared frame shows one StoreStatementMainFragment per
 * range plus a default one. Shop ids, the date pair and shop names arrive as intent extras. The
 * shop ids and the date pair are pushed through setData into whichever fragment is shown, and
 * setData starts that fragment's request. The search button hands the current filters to
 * StoreStatementSearchActivity, and its result replaces them and returns to the default fragment.
 * Every date pair is two yyyy-MM-dd strings, start then end.
 */
package cn.altavio.www.feature.storestatement.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.databinding.ActivityFeatureStoreStatmentMainBinding;
import cn.altavio.www.feature.NewBaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CustomerWarehourseListResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 门店对账
 */
public class StoreStatementMainActivity extends NewBaseActivity {

    private ActivityFeatureStoreStatmentMainBinding mBinding;

    /**
     * Each range keeps its own fragment. It is created the first time its tab is picked and after
     * that only hidden or shown, so going back to a tab reuses the same instance instead of adding
     * another one into flMain.
     */
    private StoreStatementMainFragment mTodayFragment;
    private StoreStatementMainFragment mYesterdayFragment;
    private StoreStatementMainFragment mWeekFragment;
    private StoreStatementMainFragment mMonthFragment;
    /**
     * Shows the filters from the intent or from a search result. showDefault creates it on the
     * first call, and tabChange hides it without a null check, so it must exist before any tab is
     * checked.
     */
    private StoreStatementMainFragment mDefaultFragment;

    /**
     * May be null when the starting intent has no "shopIds" extra; it is passed on to the
     * fragments and the search screen as it is.
     */
    private ArrayList<Integer> shopIds;
    /**
     * Holds two strings, the start date and the end date. tabChange overwrites it with the chosen
     * range, so a later search starts from what is on screen.
     */
    private String[] dateArray;
    private ArrayList<String> shopNames;

    @Override
    public ViewBinding initViewBinding() {
        return ActivityFeatureStoreStatmentMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding = (ActivityFeatureStoreStatmentMainBinding) binding;

        // The listener receives the checked button id, which tabChange matches against the four
        // tab ids; any other id changes nothing.
        mBinding.rgTop.setOnCheckedChangeListener((radioGroup, i) -> tabChange(i));

        shopIds = getIntent().getIntegerArrayListExtra("shopIds");
        dateArray = getIntent().getStringArrayExtra("dateArray");
        shopNames = getIntent().getStringArrayListExtra("shopNames");

        showDefault();
    }

    /**
     * 获取所有商家
     */
    private void queryCustomerWarehouseList() {

        // A non-empty id list skips the request and shows the default fragment straight away.
        if (shopIds != null && shopIds.size() != 0) {
            showDefault();
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerWarehouseList(),
                    new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                        // On this ret/errcode pair the message is saved under "showErrorMsg" and
                        // removeToTop is called. Then the top activity, if there is one, starts
                        // LoginActivity and finishes itself, and the shop list is left untouched.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode==0){
                            // For errcode 0 the ids are rebuilt from scratch, one customerId per
                            // returned item in response order, so duplicates in the response stay
                            // duplicates; other errcodes leave everything unchanged.
                            shopIds=new ArrayList<>();
                           for (int i=0;i<((ArrayList<CustomerWarehourseListResponse>) response.data).size();i++) {
                               CustomerWarehourseListResponse item=((ArrayList<CustomerWarehourseListResponse>) response.data).get(i);
                               shopIds.add(item.customerId);
                           }
                            showDefault();
                        }
                    }, null));
        }
    }


    @Override
    public void initToolbar() {
        mBinding.toolbar.tvCenter.setText("直营门店对账");
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.back_white);
        mBinding.toolbar.ivMenu.setImageResource(R.drawable.search_order_ic);
        mBinding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.ivMenu.setOnClickListener(v -> search());
        mBinding.toolbar.tvSave.setVisibility(View.GONE);
        mBinding.toolbar.tvRightBtn.setVisibility(View.GONE);
    }

    /**
     * 查找
     */
    private void search() {
        Intent intent = new Intent(this, StoreStatementSearchActivity.class);
        intent.putExtra("needsBack", true);
        intent.putExtra("dateArray", dateArray);
        // Passes the current filters so the search screen can start from them; the reply comes
        // back in onActivityResult under request code 1000.
        intent.putExtra("shopIds", shopIds);
        intent.putExtra("shopNames", shopNames);
        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        startActivityForResult(intent, 1000);
    }

    /**
     * 默认页面
     */
    private void showDefault() {
        // Builds one transaction that hides every range fragment already created and then adds or
        // shows the default one, so only one fragment is visible in flMain at a time.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mTodayFragment != null) {
            fragmentTransaction.hide(mTodayFragment);
        }
        if (mYesterdayFragment != null) {
            fragmentTransaction.hide(mYesterdayFragment);
        }
        if (mWeekFragment != null) {
            fragmentTransaction.hide(mWeekFragment);
        }
        if (mMonthFragment != null) {
            fragmentTransaction.hide(mMonthFragment);
        }

        if (mDefaultFragment == null) {
            mDefaultFragment = new StoreStatementMainFragment();
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // has been saved, at the cost of the change being lost if that saved state is
            // restored.
            fragmentTransaction.add(R.id.flMain, mDefaultFragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction.show(mDefaultFragment).commitAllowingStateLoss();
        }

        // setData runs every time, including when the fragment is only shown again, so each call
        // here sends a fresh request with the current shopIds and dateArray.
        mDefaultFragment.setData(shopIds, dateArray);
    }

    /**
     * 切换tab
     *
     * @param checkedId
     */
    private void tabChange(int checkedId) {
        // Each case hides the default fragment and the other three range fragments, adds or shows
        // its own fragment, stores the range in dateArray and loads it. The four cases differ only
        // in which fragment and which date function they use.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        switch (checkedId) {
            case R.id.btnToday:
                // 当日
                fragmentTransaction.hide(mDefaultFragment);
                if (mYesterdayFragment != null) {
                    fragmentTransaction.hide(mYesterdayFragment);
                }
                if (mWeekFragment != null) {
                    fragmentTransaction.hide(mWeekFragment);
                }
                if (mMonthFragment != null) {
                    fragmentTransaction.hide(mMonthFragment);
                }

                if (mTodayFragment == null) {
                    mTodayFragment = new StoreStatementMainFragment();
                    fragmentTransaction.add(R.id.flMain, mTodayFragment).commit();
                } else {
                    fragmentTransaction.show(mTodayFragment).commit();
                }
                // dateArray and the fragment each get an array from their own call, so a later
                // change to one does not reach the other.
                dateArray = getTodayDates();
                mTodayFragment.setData(shopIds, getTodayDates());
                break;
            case R.id.btnYesterday:
                // 昨日
                fragmentTransaction.hide(mDefaultFragment);
                if (mTodayFragment != null) {
                    fragmentTransaction.hide(mTodayFragment);
                }
                if (mWeekFragment != null) {
                    fragmentTransaction.hide(mWeekFragment);
                }
                if (mMonthFragment != null) {
                    fragmentTransaction.hide(mMonthFragment);
                }

                if (mYesterdayFragment == null) {
                    mYesterdayFragment = new StoreStatementMainFragment();
                    fragmentTransaction.add(R.id.flMain, mYesterdayFragment).commit();
                } else {
                    fragmentTransaction.show(mYesterdayFragment).commit();
                }
                dateArray = getYesterdayDates();
                mYesterdayFragment.setData(shopIds, getYesterdayDates());
                break;
            case R.id.btnWeek:
                // 本周
                fragmentTransaction.hide(mDefaultFragment);
                if (mTodayFragment != null) {
                    fragmentTransaction.hide(mTodayFragment);
                }
                if (mYesterdayFragment != null) {
                    fragmentTransaction.hide(mYesterdayFragment);
                }
                if (mMonthFragment != null) {
                    fragmentTransaction.hide(mMonthFragment);
                }

                if (mWeekFragment == null) {
                    mWeekFragment = new StoreStatementMainFragment();
                    fragmentTransaction.add(R.id.flMain, mWeekFragment).commit();
                } else {
                    fragmentTransaction.show(mWeekFragment).commit();
                }
                dateArray = getWeekDates();
                mWeekFragment.setData(shopIds, getWeekDates());
                break;
            case R.id.btnMonth:
                // 本月
                fragmentTransaction.hide(mDefaultFragment);
                if (mTodayFragment != null) {
                    fragmentTransaction.hide(mTodayFragment);
                }
                if (mYesterdayFragment != null) {
                    fragmentTransaction.hide(mYesterdayFragment);
                }
                if (mWeekFragment != null) {
                    fragmentTransaction.hide(mWeekFragment);
                }

                if (mMonthFragment == null) {
                    mMonthFragment = new StoreStatementMainFragment();
                    fragmentTransaction.add(R.id.flMain, mMonthFragment).commit();
                } else {
                    fragmentTransaction.show(mMonthFragment).commit();
                }
                dateArray = getMonthDates();
                mMonthFragment.setData(shopIds, getMonthDates());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the reply to search() (request 1000) with RESULT_OK and a non-null intent replaces
        // the filters. shopNames keeps its old value, and the checked tab in the radio group stays
        // as it was even though the default fragment is shown again.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                shopIds = data.getIntegerArrayListExtra("shopIds");
                dateArray = data.getStringArrayExtra("dateArray");
                showDefault();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取当日时间
     */
    private String[] getTodayDates() {
        // Start and end are the same day; for example, on the 7th of month index 2 both strings
        // end in "-03-07".
        String[] dates = new String[2];

        Calendar mycal = Calendar.getInstance();
        dates[0] = mycal.get(Calendar.YEAR) + "-" + getMonthString(mycal.get(Calendar.MONTH) + 1) + "-" + getDayString(mycal.get(Calendar.DAY_OF_MONTH));
        dates[1] = mycal.get(Calendar.YEAR) + "-" + getMonthString(mycal.get(Calendar.MONTH) + 1) + "-" + getDayString(mycal.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    /**
     * 获取昨日时间
     */
    private String[] getYesterdayDates() {
        String[] dates = new String[2];

        Calendar mycal = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so on the 1st of a month this gives the last
        // day of the previous month, and on the first day of the year the last day of the previous
        // year.
        mycal.add(Calendar.DAY_OF_MONTH, -1);
        dates[0] = mycal.get(Calendar.YEAR) + "-" + getMonthString(mycal.get(Calendar.MONTH) + 1) + "-" + getDayString(mycal.get(Calendar.DAY_OF_MONTH));
        dates[1] = mycal.get(Calendar.YEAR) + "-" + getMonthString(mycal.get(Calendar.MONTH) + 1) + "-" + getDayString(mycal.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    /**
     * 获取本周开始和截止日期
     */
    private String[] getWeekDates() {

        String[] dates = new String[2];
        Calendar cal = Calendar.getInstance();
        //获取当前星期一日期
        int index = cal.get(Calendar.DAY_OF_WEEK) - 2;
        if (index < 0) {
            // Only Sunday (1) is below zero; 7 - 1 = 6 steps back to the Monday six days earlier,
            // so weeks run Monday to Sunday.
            index = 7 - cal.get(Calendar.DAY_OF_WEEK);
        }
        cal.add(Calendar.DATE, -index);
        dates[0] = cal.get(Calendar.YEAR) + "-" + getMonthString(cal.get(Calendar.MONTH) + 1) + "-" + getDayString(cal.get(Calendar.DAY_OF_MONTH));

        // A new instance is needed because cal was moved back to Monday; the end of the range is
        // today.
        cal = Calendar.getInstance();
        dates[1] = cal.get(Calendar.YEAR) + "-" + getMonthString(cal.get(Calendar.MONTH) + 1) + "-" + getDayString(cal.get(Calendar.DAY_OF_MONTH));

        return dates;
    }

    /**
     * 获取本月开始和截止日期
     */
    private String[] getMonthDates() {
        String[] dates = new String[2];

        Calendar mycal = Calendar.getInstance();
        // The range starts at day 01 of the current month and ends today.
        dates[0] = mycal.get(Calendar.YEAR) + "-" + getMonthString(mycal.get(Calendar.MONTH) + 1) + "-" + "01";
        dates[1] = mycal.get(Calendar.YEAR) + "-" + getMonthString(mycal.get(Calendar.MONTH) + 1) + "-" + getDayString(mycal.get(Calendar.DAY_OF_MONTH));
        return dates;
    }

    /**
     * 月份补足两位(前导0)
     */
    private String getMonthString(int month) {
        // Pads 1 to 9 with a leading zero, so 3 becomes "03" and 11 stays "11". Callers pass
        // Calendar.MONTH plus one because that field counts from 0.
        if (month < 10) {
            return "0" + month;
        } else {
            return String.valueOf(month);
        }
    }

    /**
     * 日期补足两位(前导0)
     */
    private String getDayString(int day) {
        if (day < 10) {
            return "0" + day;
        } else {
            return String.valueOf(day);
        }
    }
}
