/*
 * Base for bill-editing screens. The toolbar's back arrow and the hardware back key both ask the
 * subclass, through hasDataChanged, whether to warn before leaving. They then call close either
 * directly or after the user picks 离开 in a warning dialog. Activity results are passed on to every
 * attached fragment. Subclasses also get helpers to swap fragments in a shared container, to
 * flatten card rows into detail lines, and to read server answers, where isSaved builds on isOk.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成单号的Activity，抽出一些公用的逻辑
 */
public abstract class AbstractBillActivity extends BaseActivity {

    protected Toolbar mToolbar;
    public boolean isscan=false;
    /**
     * Call only after mToolbar has been assigned. The listener then routes the arrow through the
     * same unsaved-data check as the back key.
     */
    protected void initToolbar() {
        ToolBarManager.setToolBarBack(this,mToolbar,"");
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
        // Every fragment the manager holds gets each result, whatever the request code, so a
        // fragment must ignore codes it did not ask for.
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
        // Returning true consumes the key, so the default back handling never finishes the screen;
        // only close decides that.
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

    private void showDataSaveDialog() {
        // 离开 calls close; 留下 has no listener and only dismisses the dialog, leaving the data as it
        // is.
        new AlertDialog.Builder(this)
                .setTitle("警告")
                .setMessage("数据尚未保存！")
                .setPositiveButton("离开", (dialog, which) -> close())
                .setNegativeButton("留下", null)
                .create()
                .show();
    }

    /**
     * Shows fragment in containerId and hides the others sharing it. A fragment created by the
     * caller just before is passed with isNew true and added once; later calls only show it.
     */
    protected void switchFragment(int containerId, Fragment fragment, boolean isNew, String tag, Fragment... others) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment other : others) {
            // Null entries in others stand for fragments not yet created and are skipped.
            if (other != null) {
                transaction.hide(other);
            }
        }
        if (isNew) {
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commit schedules the transaction; it is applied later on the main thread, not before
        // this method returns.
        transaction.commit();
    }

    /**
     * One detail line per size with a quantity other than 0; the colour row's buy type is carried
     * as the line's buy type and sale type.
     */
    protected static ArrayList<BuyTicketDetailResponse> toDetailLines(List<DetailOrderCardListViewSource> cards) {
        // Null cards give an empty list. Example: one colour row whose sizes have quantities 2, 0
        // and -1 yields two lines (2 and -1), since only 0 is skipped.
        ArrayList<BuyTicketDetailResponse> lines = new ArrayList<>();
        if (cards == null) {
            return lines;
        }
        for (DetailOrderCardListViewSource card : cards) {
            for (DetailOrderCardListViewSource.DataEntity entity : card.getDataEntities()) {
                // A colour row without a size list adds nothing.
                if (entity.getDataEntities() == null) {
                    continue;
                }
                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren child : entity.getDataEntities()) {
                    if (child.quantity != 0) {
                        BuyTicketDetailResponse line = new BuyTicketDetailResponse(card.commodityId, child.sizeId,
                                entity.colorId, child.quantity, entity.getPrice(), card.tagPrice);
                        line.setBuyType(entity.buyType);
                        line.setSaleType(entity.buyType);
                        lines.add(line);
                    }
                }
            }
        }
        return lines;
    }

    /**
     * Reads an answer: true for ret 1 with errcode 0. A lost session (ret 2, errcode 3020508) opens
     * the login screen; any other answer shows its message.
     */
    protected boolean isOk(GlobalResponse<?> response) {
        // The session check comes first. It stores the message under "showErrorMsg", trims the
        // activity stack with removeToTop, then starts the login screen from whichever activity is
        // now on top and finishes that activity.
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            // With no activity on top, no login screen opens, but the answer still counts as
            // failed.
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            return false;
        }
        if (response.ret == 1 && response.errcode == 0) {
            return true;
        }
        // Any other pair, such as ret 1 with errcode 5, shows msg and returns false.
        ToastManage.s(this, response.msg);
        return false;
    }

    /**
     * A saved bill sets RESULT_OK with "id" 0, on which the list screens reload.
     */
    protected boolean isSaved(GlobalResponse<?> response) {
        // On failure, isOk has already shown the message or opened login, and the result is left
        // unset.
        if (isOk(response)) {
            Intent data = new Intent();
            data.putExtra("id", 0);
            // setResult only records the result; the caller still has to finish the activity.
            setResult(RESULT_OK, data);
            return true;
        }
        return false;
    }
}
