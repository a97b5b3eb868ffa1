package cn.altavio.www.feature.createbill.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;

import java.util.List;

/**
 * 生成单号的Activity，抽出一些公用的逻辑
 */
public abstract class AbstractBillActivity extends BaseActivity {

    /**
     * Must be assigned before initToolbar runs, since initToolbar dereferences it.
     */
    protected Toolbar mToolbar;
    public boolean isscan=false;
    protected void initToolbar() {
        ToolBarManager.setToolBarBack(this,mToolbar,"");
        // Toolbar back arrow follows the same rule as the hardware back key: confirm only when
        // hasDataChanged reports unsaved edits.
        mToolbar.setNavigationOnClickListener(v -> {
            if(hasDataChanged()) {
                showDataSaveDialog();
            } else {
                close();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to every attached fragment by hand; the null or empty check
        // returns early when none are attached.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments == null || fragments.isEmpty()) {
            return;
        }
        for(Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 数据是否已修改
     */
    protected abstract boolean hasDataChanged();

    /**
     * 关闭操作
     */
    protected abstract void close();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here; it never reaches the default handler, so the activity
        // closes only through close().
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(hasDataChanged()) {
                showDataSaveDialog();
            } else {
                close();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only "离开" calls close(); "留下" just dismisses the dialog and keeps the screen and its data.
     */
    private void showDataSaveDialog() {
        new AlertDialog.Builder(this)
                .setTitle("警告")
                .setMessage("数据尚未保存！")
                .setPositiveButton("离开", (dialog, which) -> close())
                .setNegativeButton("留下", null)
                .create()
                .show();
    }
}
