/*
 * Shows a read-only page of a member's extended attributes ("扩展属性"), taken from the VipBaseInfo
 * passed in the launching Intent under the key "mVipBaseInfo". All the work happens in initView.
 * It sets up the toolbar with a back action, hides the save action and titles the page. It then
 * copies each attribute field of the record into its text view. Nothing is fetched or saved. The
 * remaining lifecycle hooks are empty, no menu resource is given and no refresh broadcast is
 * requested.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.VipBaseInfo;

/**
 * 会员详情-扩展属性
 */
public class VipMaintinceAttributeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_vipattr_shengao)
    TextView tv_vipattr_shengao;
    @BindView(R.id.tv_vipattr_tizhong)
    TextView tv_vipattr_tizhong;
    @BindView(R.id.tv_vipattr_jiankuan)
    TextView tv_vipattr_jiankuan;
    @BindView(R.id.tv_vipattr_xiongwei)
    TextView tv_vipattr_xiongwei;
    @BindView(R.id.tv_vipattr_yaowei)
    TextView tv_vipattr_yaowei;
    @BindView(R.id.tv_vipattr_xiuchang)
    TextView tv_vipattr_xiuchang;
    @BindView(R.id.tv_vipattr_xiukou)
    TextView tv_vipattr_xiukou;
    @BindView(R.id.tv_vipattr_yichang)
    TextView tv_vipattr_yichang;
    @BindView(R.id.tv_vipattr_kuchang)
    TextView tv_vipattr_kuchang;
    @BindView(R.id.tv_vipattr_jiaoyu)
    TextView tv_vipattr_jiaoyu;
    @BindView(R.id.tv_vipattr_zhiye)
    TextView tv_vipattr_zhiye;
    @BindView(R.id.tv_vipattr_xingge)
    TextView tv_vipattr_xingge;
    @BindView(R.id.tv_vipattr_shouru)
    TextView tv_vipattr_shouru;
    @BindView(R.id.tv_vipattr_tixing)
    TextView tv_vipattr_tixing;
    @BindView(R.id.tv_vipattr_touxing)
    TextView tv_vipattr_touxing;
    @BindView(R.id.tv_vipattr_lianxing)
    TextView tv_vipattr_lianxing;
    @BindView(R.id.tv_vipattr_aihao)
    TextView tv_vipattr_aihao;
    @BindView(R.id.tv_vipattr_changjing)
    TextView tv_vipattr_changjing;
    @BindView(R.id.tv_vipattr_pianhaofengge)
    TextView tv_vipattr_pianhaofengge;
    @BindView(R.id.tv_vipattr_pianhaomianliao)
    TextView tv_vipattr_pianhaomianliao;
    @BindView(R.id.tv_vipattr_pianhaoyuansu)
    TextView tv_vipattr_pianhaoyuansu;
    /**
     * Record read from the Intent in initView. It stays null when the extra is absent, and then
     * none of the attribute views are written.
     */
    private VipBaseInfo mVipBaseInfo;
    @Override
    public int bindLayout() {
        return R.layout.activity_vipmaintince_attr;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The toolbar gets an empty title because the visible title is written separately into
        // tv_center.
        ToolBarManager.setToolBarBack(this,toolbar,"");
        // The page only displays data, so the shared save action in the toolbar layout is hidden.
        tv_save.setVisibility(View.GONE);
        tv_center.setText("扩展属性");
        // getSerializableExtra returns null when no extra exists under this key. The cast throws
        // ClassCastException if the extra is a different Serializable type.
        mVipBaseInfo = (VipBaseInfo) getIntent().getSerializableExtra("mVipBaseInfo");
        if(mVipBaseInfo!=null){
            // Each value is shown exactly as stored in the record, with no unit, formatting or
            // default text added.
            tv_vipattr_shengao.setText(mVipBaseInfo.height);
            tv_vipattr_tizhong.setText(mVipBaseInfo.weight);
            tv_vipattr_jiaoyu.setText(mVipBaseInfo.educationName);
            tv_vipattr_zhiye.setText(mVipBaseInfo.professionalName);
            tv_vipattr_xingge.setText(mVipBaseInfo.character);
            tv_vipattr_shouru.setText(mVipBaseInfo.income);
            tv_vipattr_tixing.setText(mVipBaseInfo.bodyName);
            tv_vipattr_touxing.setText(mVipBaseInfo.headName);
            tv_vipattr_lianxing.setText(mVipBaseInfo.faceName);
            tv_vipattr_aihao.setText(mVipBaseInfo.hobbies);
            tv_vipattr_changjing.setText(mVipBaseInfo.occasionsName);
            tv_vipattr_pianhaofengge.setText(mVipBaseInfo.styleName);
            tv_vipattr_pianhaomianliao.setText(mVipBaseInfo.fabricName);
            tv_vipattr_pianhaoyuansu.setText(mVipBaseInfo.elementName);
        }
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Returns 0, so no menu resource id is supplied for this page.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returns false: this page does not ask to be refreshed by broadcast, since its content
        // comes only from the Intent.
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
