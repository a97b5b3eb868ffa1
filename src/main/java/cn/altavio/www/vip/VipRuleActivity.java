/*
 * Shows a menu of ten member-rule entries; each tap starts a different screen through an explicit
 * Intent. The screen keeps no state of its own. Its setup is limited to the toolbar: back
 * navigation, a fixed title, and a hidden save action. The click methods are package-private so
 * that the binding class in the same package can call them.
 */
package cn.altavio.www.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.vip.birthday.VipBirthdayRemindListActivity;
import cn.altavio.www.vip.fxsz.VipfxszActivity;
import cn.altavio.www.vip.lb.VipfxlbActivity;
import cn.altavio.www.vip.msg.VipMsgListActivity;
import cn.altavio.www.vip.msg.VipMsgTempletListActivity;
import cn.altavio.www.vip.vipcatagory.VipcatagoryListActivity;

public class VipRuleActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @Override
    public int bindLayout() {
        return R.layout.act_viprule;
    }

    /**
     * The toolbar, tv_center and tv_save fields are read here, so they must already be bound when
     * this runs.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // This screen only navigates and has nothing to save, so the toolbar's save text is
        // hidden.
        tv_save.setVisibility(View.GONE);
        // An empty string is passed here because the title is shown through tv_center on the next
        // line.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("会员规则");

    }

    /**
     * No data is loaded. The entries are static and open their target screens directly.
     */
    @Override
    public void doBusiness() {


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

    /**
     * This screen returns false, so it asks for no refresh broadcast.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * The handlers all follow one pattern: an explicit Intent with no extras, and this activity is
     * not finished, so pressing back returns to this menu.
     */
    @OnClick(R.id.tv_vipcatagory)
    void tv_vipcatagoryOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, VipcatagoryListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_vipfxsz)
    void tv_vipfxszOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, VipfxszActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_viplbsz)
    void tv_viplbszOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, VipfxlbActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_msg)
    void tv_msgOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, VipMsgTempletListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_msgzd)
    void tv_msgzdOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, VipMsgListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_srtx)
    void tv_srtxOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, VipBirthdayRemindListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_newvip)
    void tv_newvipOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, GetVipNewGitCouponActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_vipsj)
    void tv_vipsjOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, GetVipNewDefaultCouponActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_hb)
    void tv_hbOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, VipSpreadPosterActivity.class);
        startActivity(intent);
    }

    /**
     * Opens VipRegRuleActivity, the screen whose bt_add and toggle bindings are set up by
     * VipRegRuleActivity_ViewBinding.
     */
    @OnClick(R.id.tv_vipregist)
    void tv_vipregistOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, VipRegRuleActivity.class);
        startActivity(intent);
    }
}
