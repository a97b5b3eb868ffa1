/*
 * A screen that binds a ViewPager by id and inflates the launcher layout; its view setup and
 * business hooks do nothing here.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;

public class KnowActivity extends BaseActivity {
    @BindView(R.id.vp_show)
    ViewPager vp_show;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
    }


    @Override
    public void doBusiness() {
    }

    /**
     * Opens LoginActivity and finishes this screen, so pressing back from login does not return
     * here.
     */
    private void upLogin() {

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
