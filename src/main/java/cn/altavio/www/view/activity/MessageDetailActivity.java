/*
 * Shows one message, which arrives as the string extras "title", "content" and "date" in the
 * starting intent. BaseActivity drives the screen: it inflates the layout returned by bindLayout,
 * and the matching view binding fills the annotated fields before initView reads them. initView
 * sets a toolbar with a back control and an empty title, hides the save text, shows the title as
 * given, renders the content as HTML and formats the date with ToolDateTime.getDateString3. The
 * remaining lifecycle hooks are empty.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolString;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_msg_title)
    TextView tv_msg_title;

    @BindView(R.id.tv_msg_time)
    TextView tv_msg_time;

    @BindView(R.id.tv_msg_content)
    TextView tv_msg_content;

    @Override
    public int bindLayout() {
        // The layout that must contain every id bound below, or binding fails.
        return R.layout.activity_msg_detail;
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returns false for the base class's refresh-broadcast hook.
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Sets up the toolbar's back control with an empty title; the heading text lives in
        // tv_center.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The save action in the shared toolbar layout has no use on this screen.
        tv_save.setVisibility(View.GONE);
        tv_center.setText("");
        setListener();
        Intent mIntent = getIntent();
        String title = mIntent.getStringExtra("title");
        String content = mIntent.getStringExtra("content");
        String date = mIntent.getStringExtra("date");
        tv_msg_title.setText(""+title);
        // message body is HTML; an absent body shows as empty
        String imgFileName = ToolString.isBlankOrNoNull(content)?"":content;
        // A blank or null body turns into "" before Html.fromHtml, so the content view shows
        // nothing instead of failing.
        tv_msg_content.setText(Html.fromHtml(imgFileName));
        // Formatting of the raw date extra is left to ToolDateTime.getDateString3.
        tv_msg_time.setText(""+ToolDateTime.getDateString3(date));
    }

    private void setListener() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
