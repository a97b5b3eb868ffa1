/*
 * Reads a name, an id and a supplier id from the launch intent and shows the name as the toolbar
 * title with the save action hidden. Five tappable rows then open follow-up screens that carry the
 * same id and supplier id. Rows 1 and 2 open the detail screen with an "ids" selector of 1 or 2.
 * Rows 3, 4 and 5 open the accounts screen with a string "isDetail" flag of "", "true" or "false"
 * and a two-line title. The click handlers read fields that initView fills, so initView must run
 * before any click.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;

public class CustomerCheckAccountActivity2 extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.linear_recon_detail_1)
    LinearLayout linear_recon_detail_1;
    @BindView(R.id.linear_recon_detail_2)
    LinearLayout linear_recon_detail_2;
    @BindView(R.id.linear_recon_detail_4)
    LinearLayout linear_recon_detail_4;
    @BindView(R.id.linear_recon_detail_3)
    LinearLayout linear_recon_detail_3;
    Activity mContext;
    private String name;
    /**
     * Value of the "id" extra, 0 when absent; every row forwards it unchanged as "id".
     */
    private int getId;
    private int supplierId;


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_customer_check2;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this,toolbar, "");
        tv_save.setVisibility(View.GONE);
        // A missing "name" extra leaves this null, and the row titles built below would then start
        // with the text "null" through Java string concatenation.
        name = getIntent().getStringExtra("name");
        tv_center.setText(name);
        getId = getIntent().getIntExtra("id",0);
        supplierId = getIntent().getIntExtra("supplierId",0);
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @OnClick(R.id.linear_recon_detail_1)
    void linear_recon_detail_1(){
        startActivity(new Intent(mContext,CustomerCheckAccountDetailActivity.class).
                putExtra("id",getId).
                putExtra("ids",1).
                putExtra("supplierId",supplierId));
    }

    @OnClick(R.id.linear_recon_detail_2)
    void linear_recon_detail_2(){
        startActivity(new Intent(mContext,CustomerCheckAccountDetailActivity.class).
                putExtra("ids",2).
                putExtra("id",getId).
                putExtra("supplierId",supplierId));
    }

    /**
     * isDetail travels as a String, so the receiver must compare text rather than read a boolean;
     * a name of "A" gives a title of "A" with the summary label on a second line.
     */
    @OnClick(R.id.linear_recon_detail_4)
    void linear_recon_detail_4(){
        //按单按款汇总
        startActivity(new Intent(mContext,CustomerAccountsActivity.class).
                putExtra("id",getId).
                putExtra("isDetail","true").
                putExtra("name", name+"\n按单按款汇总").
                putExtra("supplierId",supplierId));
    }

    @OnClick(R.id.linear_recon_detail_3)
    void linear_recon_detail_3(){
        //按款汇总
        startActivity(new Intent(mContext,CustomerAccountsActivity.class).
                putExtra("id",getId).
                putExtra("isDetail","").
                putExtra("name", name+"\n按款汇总").
                putExtra("supplierId",supplierId));
    }

    /**
     * Row 5 has a click binding but no view field, so the layout must still contain
     * linear_recon_detail_5 or binding fails.
     */
    @OnClick(R.id.linear_recon_detail_5)
    void linear_recon_detail_5(){
        //按单汇总
        startActivity(new Intent(mContext,CustomerAccountsActivity.class).
                putExtra("id",getId).
                putExtra("isDetail","false").
                putExtra("name", name+"\n按单汇总").
                putExtra("supplierId",supplierId));
    }


}
