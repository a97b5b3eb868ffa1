/*
 * Shows one VIP member's detail screen: a header filled from a server lookup, five tabbed
 * fragments for the same member, and contact and coupon actions. initView reads vipId from the
 * intent, builds the fragment pager and calls sour and setListener. getVipInfo, run from
 * doBusiness, reads the request that sour built, so sour must run first. When the response arrives
 * it stores mVipBaseInfo and fills the header through showVipInfo. Most action buttons read
 * mVipBaseInfo, which stays null until that response succeeds. The coupon flow goes through
 * onActivityResult, which fills the shared commodityListRequest and posts it.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseFragmentPagerAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.VipDefendActivity;
import cn.altavio.www.view.modle.GetVipInfoRequest;
import cn.altavio.www.view.modle.SendCouponRespone;
import cn.altavio.www.view.modle.VipBaseInfo;
import cn.altavio.www.view.modle.VipDefendGitCouponBean;
import cn.altavio.www.view.modle.VipGetListRequest;
import cn.altavio.www.view.modle.VipMaintainInfo;
import cn.altavio.www.vip.fragment.VipHdFragment;
import cn.altavio.www.vip.fragment.VipInfoFragment;
import cn.altavio.www.vip.fragment.VipJZFragment;
import cn.altavio.www.vip.fragment.VipYHJFragment;
import cn.altavio.www.vip.fragment.VipYiguiFragment;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

public class VipMaintainceDetailActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView tv_center, tv_save;
    private TextView tv_vip_name, tv_vip_lable, tv_vip_phone, tv_vip_tezheng, tv_vip_shihe, tv_vip_guanzhu,
            tv_vip_bangding, tv_vip_cishu, tv_vip_tianshu;
    private ImageView ic_vip_head;
    /**
     * Read once in initView with a default of 0 when the "vipId" extra is missing. The same value
     * goes to every fragment, the info request and the coupon request.
     */
    private long vipId;
    /**
     * Null until getVipInfo gets a response with resultCode "0" and non-null data. The call, SMS,
     * WeChat and message buttons check it and do nothing while it is null.
     */
    private VipBaseInfo mVipBaseInfo;
    private NoSlideViewPager view_pager;
    /**
     * Order matters: the tab click handlers select pages by index, with 0 for VipInfoFragment up
     * to 4 for VipYHJFragment.
     */
    private ArrayList<Fragment> fragments;
    private View v_vip_ziliao, v_vip_yigui, v_vip_jiazhi, v_vip_huodong, v_vip_yhj;
    private LinearLayout ll_vip_ziliao, ll_vip_yigui, ll_vip_jiazhi, ll_vip_huodong, ll_vip_yhj;
    private VipMaintainInfo mVipMaintainInfo;
    private GetVipInfoRequest mGetVipInfoRequest;
    /**
     * Kept as a field so onBackPressed can cancel its progress display.
     */
    private ProgressSubscriber<GlobalResponseNew<GlobalResponseNew<VipBaseInfo>>> getVipInfoProgressSubscriber;
    private LinearLayout btn_vipdetail_call, btn_vipdetail_senddmsg, btn_vipdetail_sendwx, btn_vipdetail_sendwxgz, btn_vipdetail_sendcoupon;
    private RelativeLayout btn_vip_back;


    /**
     * Gets its session fields in sour, then gets issueIds and vipIds in onActivityResult just
     * before each coupon send.
     */
    private VipGetListRequest commodityListRequest;
    /**
     * Request code for VipDefendActivity, checked in onActivityResult.
     */
    private static final int RESULT_VIPDEFEND = 110;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        vipId = getIntent().getLongExtra("vipId", 0);
        toolbar = findViewById(R.id.toolbar);
        tv_center = findViewById(R.id.tv_center);
        tv_save = findViewById(R.id.tv_save);
        tv_center.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        ToolBarManager.setToolBarBack(this, toolbar, "");

        ic_vip_head = findViewById(R.id.ic_vip_head);
        tv_vip_name = findViewById(R.id.tv_vip_name);
        tv_vip_lable = findViewById(R.id.tv_vip_lable);
        tv_vip_phone = findViewById(R.id.tv_vip_phone);
        tv_vip_tezheng = findViewById(R.id.tv_vip_tezheng);
        tv_vip_shihe = findViewById(R.id.tv_vip_shihe);
        v_vip_ziliao = findViewById(R.id.v_vip_ziliao);
        ll_vip_ziliao = findViewById(R.id.ll_vip_ziliao);
        v_vip_yigui = findViewById(R.id.v_vip_yigui);
        ll_vip_yigui = findViewById(R.id.ll_vip_yigui);
        v_vip_jiazhi = findViewById(R.id.v_vip_jiazhi);
        ll_vip_jiazhi = findViewById(R.id.ll_vip_jiazhi);
        v_vip_huodong = findViewById(R.id.v_vip_huodong);
        ll_vip_huodong = findViewById(R.id.ll_vip_huodong);
        v_vip_yhj = findViewById(R.id.v_vip_yhj);
        ll_vip_yhj = findViewById(R.id.ll_vip_yhj);
        tv_vip_guanzhu = findViewById(R.id.tv_vip_guanzhu);
        tv_vip_bangding = findViewById(R.id.tv_vip_bangding);
        tv_vip_cishu = findViewById(R.id.tv_vip_cishu);
        tv_vip_tianshu = findViewById(R.id.tv_vip_tianshu);

        view_pager = findViewById(R.id.view_pager);
        // Returning false consumes nothing, so every touch still reaches the pager's own handling.
        view_pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        fragments = new ArrayList();
        view_pager.getParent().requestDisallowInterceptTouchEvent(true);
        // Each fragment is built from the same vipId, so all five tabs show one member.
        fragments.add(VipInfoFragment.newInstance(vipId));
        fragments.add(VipYiguiFragment.newInstance(vipId));
        fragments.add(VipJZFragment.newInstance(vipId));
        fragments.add(VipHdFragment.newInstance(vipId));
        fragments.add(VipYHJFragment.newInstance(vipId));
        view_pager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Five pages with a limit of 5 keep every fragment alive, so switching tabs does not
        // rebuild them.
        view_pager.setOffscreenPageLimit(5);
        btn_vipdetail_call = findViewById(R.id.btn_vipdetail_call);
        btn_vipdetail_senddmsg = findViewById(R.id.btn_vipdetail_senddmsg);
        btn_vipdetail_sendwx = findViewById(R.id.btn_vipdetail_sendwx);
        btn_vipdetail_sendwxgz = findViewById(R.id.btn_vipdetail_sendwxgz);
        btn_vipdetail_sendcoupon = findViewById(R.id.btn_vipdetail_sendcoupon);
        btn_vip_back = findViewById(R.id.btn_vip_back);

        // Builds the request objects before setListener installs handlers that use
        // commodityListRequest.
        sour();
        setListener();
    }

    /**
     * Fills both request objects with the same client category 4, app version name and the session
     * id read under "sp_user_session". Only mGetVipInfoRequest gets vipId here;
     * commodityListRequest gets its ids later, per send.
     */
    private void sour() {
        commodityListRequest = new VipGetListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        mGetVipInfoRequest = new GetVipInfoRequest();
        mGetVipInfoRequest.clientCategory = 4;
        mGetVipInfoRequest.clientVersion = ToolSysEnv.getVersionName();
        mGetVipInfoRequest.sessionId = ToolFile.getString("sp_user_session");
        mGetVipInfoRequest.vipId = vipId;

    }

    private void getVipInfo() {
        // A response counts as success only when resultCode is "0" and resultData is non-null.
        // Anything else shows resultMsg through ToolDialog and leaves mVipBaseInfo as it was.
        getVipInfoProgressSubscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponseNew<VipBaseInfo>>() {
                    @Override
                    public void onNext(GlobalResponseNew<VipBaseInfo> response) {
                        if (response.resultCode.equals("0") && response.resultData != null) {
                            mVipBaseInfo = response.resultData;
                            showVipInfo();
                        } else {
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }
                },
                null);
        // The raw call is mapped through HttpResultFuncAllNew before it reaches the subscriber
        // above.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService().vipGetInfo(mGetVipInfoRequest)
                        .map(new HttpResultFuncAllNew<>()),
                getVipInfoProgressSubscriber);
    }

    /**
     * Called only after mVipBaseInfo has been set, so the fields read here come from the latest
     * successful response.
     */
    private void showVipInfo() {
        GlideManager.loadRoundImage(mContext, mVipBaseInfo.picturePath, ic_vip_head);
        tv_vip_name.setText(mVipBaseInfo.realName);
        // The label view collapses when the label name is blank or null, so no empty badge takes
        // up space.
        if (ToolString.isNoBlankAndNoNull(mVipBaseInfo.labelName)) {
            tv_vip_lable.setText(mVipBaseInfo.labelName);
            tv_vip_lable.setVisibility(View.VISIBLE);
        } else {
            tv_vip_lable.setVisibility(View.GONE);
        }
        String phone = mVipBaseInfo.mobilePhone;
        String phoneCut;
        if (ToolString.isNoBlankAndNoNull(phone)) {
            // Masks the middle four of eleven digits, e.g. "12345678901" becomes "123****8901". A
            // non-blank number without such a digit run has no match and is shown unchanged.
            phoneCut = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            phoneCut = phone;
        }
        tv_vip_phone.setText(phoneCut);
        // Both the follow and the bind texts depend only on whether officialAccount is non-blank.
        if (ToolString.isNoBlankAndNoNull(mVipBaseInfo.officialAccount)) {
            tv_vip_guanzhu.setText("已关注");
            tv_vip_bangding.setText("已绑定");
        } else {
            tv_vip_guanzhu.setText("未关注");
            tv_vip_bangding.setText("未绑定");
        }
        if (ToolString.isNoBlankAndNoNull(mVipBaseInfo.officialAccount)) {
            tv_vip_bangding.setText("已绑定");
        } else {
            tv_vip_bangding.setText("未绑定");
        }
        // Numbers get a unit suffix, e.g. a ticketCount of 3 shows as "3次" and a ticketDays of 15
        // as "15天".
        tv_vip_cishu.setText(mVipBaseInfo.ticketCount + "次");
        tv_vip_tianshu.setText(mVipBaseInfo.ticketDays + "天");
    }

    /**
     * The VIP header is loaded here rather than in initView; the fragments get the same vipId
     * separately.
     */
    @Override
    public void doBusiness() {
        getVipInfo();
    }

    @Override
    public void onBackPressed() {
        // The info request's progress is cancelled after the back press has been handled. It is
        // skipped when getVipInfo has not yet created a subscriber.
        super.onBackPressed();
        if (getVipInfoProgressSubscriber != null) {
            getVipInfoProgressSubscriber.onCancelProgress();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vipdetails;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void setListener() {
        btn_vip_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each tab handler shows only its own indicator, hides the other four with INVISIBLE so
        // the row layout keeps its spacing, and jumps to the matching page index without
        // animation.
        ll_vip_ziliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_vip_ziliao.setVisibility(View.VISIBLE);
                v_vip_yigui.setVisibility(View.INVISIBLE);
                v_vip_jiazhi.setVisibility(View.INVISIBLE);
                v_vip_huodong.setVisibility(View.INVISIBLE);
                v_vip_yhj.setVisibility(View.INVISIBLE);
                view_pager.setCurrentItem(0, false);
            }
        });
        ll_vip_yigui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_vip_ziliao.setVisibility(View.INVISIBLE);
                v_vip_yigui.setVisibility(View.VISIBLE);
                v_vip_jiazhi.setVisibility(View.INVISIBLE);
                v_vip_huodong.setVisibility(View.INVISIBLE);
                v_vip_yhj.setVisibility(View.INVISIBLE);
                view_pager.setCurrentItem(1, false);
            }
        });
        ll_vip_jiazhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_vip_ziliao.setVisibility(View.INVISIBLE);
                v_vip_yigui.setVisibility(View.INVISIBLE);
                v_vip_jiazhi.setVisibility(View.VISIBLE);
                v_vip_huodong.setVisibility(View.INVISIBLE);
                v_vip_yhj.setVisibility(View.INVISIBLE);
                view_pager.setCurrentItem(2, false);
            }
        });
        ll_vip_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_vip_ziliao.setVisibility(View.INVISIBLE);
                v_vip_yigui.setVisibility(View.INVISIBLE);
                v_vip_jiazhi.setVisibility(View.INVISIBLE);
                v_vip_huodong.setVisibility(View.VISIBLE);
                v_vip_yhj.setVisibility(View.INVISIBLE);
                view_pager.setCurrentItem(3, false);
            }
        });
        ll_vip_yhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_vip_ziliao.setVisibility(View.INVISIBLE);
                v_vip_yigui.setVisibility(View.INVISIBLE);
                v_vip_jiazhi.setVisibility(View.INVISIBLE);
                v_vip_huodong.setVisibility(View.INVISIBLE);
                v_vip_yhj.setVisibility(View.VISIBLE);
                view_pager.setCurrentItem(4, false);
            }
        });
        btn_vipdetail_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the raw, unmasked mobilePhone. Nothing happens before the info loads or
                // when the number is blank.
                if (mVipBaseInfo != null) {
                    if (ToolString.isNoBlankAndNoNull(mVipBaseInfo.mobilePhone)) {
                        Intent intent = new Intent();
                        // ACTION_CALL dials directly. Without the call permission the dialer is
                        // opened instead.
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + mVipBaseInfo.mobilePhone));
                        try {
                            startActivity(intent);
                        } catch (SecurityException e) {
                            intent.setAction(Intent.ACTION_DIAL);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        btn_vipdetail_senddmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVipBaseInfo != null) {
                    if (ToolString.isNoBlankAndNoNull(mVipBaseInfo.mobilePhone)) {
                        // Passes the raw number and an empty string. As with the call button, it
                        // does nothing until the info has loaded.
                        ToolSysEnv.doSendSMSTo(mVipBaseInfo.mobilePhone, "", VipMaintainceDetailActivity.this);
                    }
                }
            }
        });
        btn_vipdetail_sendwx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVipBaseInfo != null) {
                    // Only shows a tip dialog with a fixed message; nothing is sent.
                    VipMaintainceDetailActivity.this.setResponseTip("调整中...");
                }
            }
        });
        btn_vipdetail_sendwxgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVipBaseInfo != null) {
                    // Passes a one-element list holding the member's id as text under "vipIds" and
                    // the real name under "vipNames".
                    Intent intent = new Intent(VipMaintainceDetailActivity.this, VipMessageSendNewActivity.class);
                    ArrayList<String> vipIds = new ArrayList<>();
                    vipIds.add(mVipBaseInfo.vipId + "");
                    intent.putExtra("vipIds", vipIds);
                    intent.putExtra("vipNames", mVipBaseInfo.realName);
                    startActivity(intent);
                }
            }
        });
        btn_vipdetail_sendcoupon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Unlike the other actions this needs no loaded info, because the send step in
                // onActivityResult uses the vipId field.
                Intent intent = new Intent(mContext, VipDefendActivity.class);
                startActivityForResult(intent, RESULT_VIPDEFEND);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when data is present, the result is RESULT_OK and the request code is
        // RESULT_VIPDEFEND. Any other result is ignored.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case RESULT_VIPDEFEND:
                        Bundle bundle = data.getExtras();
                        ArrayList<VipDefendGitCouponBean.IssuesBean> beans =
                                bundle.getParcelableArrayList("vipDefendGitCouponBeanArrayList");
                        List<Integer> list = new ArrayList<>();
                        // Keeps the issue ids of the checked beans in list order. For example,
                        // beans 7 (checked), 9 (unchecked) and 12 (checked) give {7, 12}. With
                        // none checked, an empty array is sent.
                        for (VipDefendGitCouponBean.IssuesBean success : beans) {
                            if (success.isChecked()) {
                                list.add(success.getIssueId());
                            }
                        }
                        int[] re = new int[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            re[i] = list.get(i);
                        }
                        commodityListRequest.issueIds = re;
                        // vipId is narrowed to int through its text form. parseInt throws
                        // NumberFormatException if the value is outside the int range.
                        commodityListRequest.vipIds = new int[]{Integer.parseInt(vipId + "")};
                        RetrofitManager.getInstance().toSubscribe(
                                RetrofitManager.getInstance().getApiService().SendCoupon(commodityListRequest)
                                        .map(new HttpResultFuncAll<>()),
                                new ProgressSubscriber<>(
                                        new SubscriberOnNextListener<GlobalResponse<SendCouponRespone>>() {
                                            @Override
                                            public void onNext(GlobalResponse<SendCouponRespone> response) {
                                                // Shows the server's msg whatever the outcome; no
                                                // local state changes after sending.
                                                ToolDialog.setReponse(mContext, response.msg);

                                            }

                                        }, null));
                        break;
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down event the keyboard is hidden if the touch lands outside the focused
        // EditText; the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(ev);
        }
        // For every other action the superclass method is not called. The window's view tree gets
        // the event first, and onTouchEvent runs only when no view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when the touch falls outside the focused EditText.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // A null focus or a focused view that is not an EditText never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For an
            // EditText at left 100, top 200, 300 wide and 50 high, only 100 < x < 400 and 200 < y
            // < 250 counts as inside.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the input method manager's own result. Any exception while fetching the service or
     * hiding the keyboard gives false instead of propagating.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open, then sets the window to keep it visible and pan the content
        // instead of resizing it.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Builds a one-button dialog from dialog_view. The message and cancel views are hidden, so the
     * title line carries the whole text.
     */
    private void setResponseTip(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = dialog.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = dialog.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = dialog.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = dialog.findViewById(R.id.tv_cancle_dialog);

        // Cancelable, so the back key can also dismiss the dialog without pressing confirm.
        builder.setCancelable(true);
        builder.setView(dialog);
        final AlertDialog dialogBuilder = builder.create();
        // Requested before show, since a window feature must be set before the dialog installs its
        // content on first show.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        tv_title_dialog.setText("提示\n" + str);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("确定");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

}
