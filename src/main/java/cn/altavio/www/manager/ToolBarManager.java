/*
 * Helpers that set up a screen's Toolbar: one makes it the action bar with a back arrow, and the
 * other writes a title into a centred TextView inside it.
 */
package cn.altavio.www.manager;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.altavio.www.R;

/**
 * Toolbar 设置：返回键、标题
 */
public class ToolBarManager {

    /**
     * 把 toolbar 设为 ActionBar，显示返回键（点击即返回），标题为 title
     */
    public static void setToolBarBack(final AppCompatActivity activity, Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // A null or blank title hides the built-in title, which leaves room for a centred text
            // view such as tv_center.
            actionBar.setDisplayShowTitleEnabled(title != null && title.trim().length() > 0);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow acts like the back key, so any onBackPressed override still applies.
                activity.onBackPressed();
            }
        });
    }

    /**
     * 标题显示在 toolbar 中间的 tv_center 上
     */
    public static void setToolBarCenterTitle(Toolbar toolbar, String title) {
        // The built-in title is cleared so it does not show beside the centred one; a toolbar
        // without tv_center gets no title at all.
        toolbar.setTitle("");
        TextView tvCenter = (TextView) toolbar.findViewById(R.id.tv_center);
        if (tvCenter != null) {
            tvCenter.setText(title);
        }
    }
}
