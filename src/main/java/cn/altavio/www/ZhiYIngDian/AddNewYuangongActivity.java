/*
 * Views are found by id in initView rather than bound, and the form keeps the chosen permission
 * group in uroleId until save() sends it. The group is picked in UroleActivity through
 * startActivityForResult and comes back in onActivityResult. save() checks the login name, the
 * name and the group, builds AddNewYuangongRequest, and subscribes directly with DisposeManager's
 * schedulers. A reply with ret 2 and errcode 3020508 goes to login, ret 1 counts as success, and
 * anything else shows msg.
 */
package cn.altavio.www.ZhiYIngDian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.AddNewYuangongRequest;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

import rx.Observer;

/**
 * 给直营店开通员工账号：登录名、姓名、手机号、性别和权限组 (UroleActivity 选)，
 * 提交 user/add，成功后 RESULT_OK 返回 ZhiYIngDianPeiZhiActivity。
 */
public class AddNewYuangongActivity extends BaseActivity {

    /**
     * Request code for the UroleActivity pick; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQUEST_UROLE = 1;

    EditText edit_username;
    EditText edit_realname;
    EditText edit_mobile;
    CheckBox cbnan;
    CheckBox cbnv;
    TextView tv_quanxianzu;
    /**
     * shopId and customerName come from the launching Intent. customerName only appears in the
     * title, while shopId goes into the request.
     */
    String shopId;
    String customerName;
    /**
     * Null until a group is picked, and save() refuses to send while it is null.
     */
    String uroleId;

    @Override
    public void initView(View view, Bundle bundle) {
        shopId = getIntent().getStringExtra("shopId");
        customerName = getIntent().getStringExtra("customerName");
        TextView tv_center = findViewById(R.id.tv_center);
        tv_center.setText("添加【" + customerName + "】员工");
        edit_username = findViewById(R.id.edit_username);
        edit_realname = findViewById(R.id.edit_realname);
        edit_mobile = findViewById(R.id.edit_mobile);
        cbnan = findViewById(R.id.cbnan);
        cbnv = findViewById(R.id.cbnv);
        tv_quanxianzu = findViewById(R.id.tv_quanxianzu);
        edit_username.setHint("请输入登录名");
        edit_realname.setHint("请输入姓名");
        edit_mobile.setHint("请输入手机号");
        cbnan.setText("男");
        cbnv.setText("女");
        // 男 is checked by default, so gender is "1" unless 女 is picked.
        cbnan.setChecked(true);
        tv_quanxianzu.setHint("请选择权限组");
        // 性别二选一
        cbnan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbnan.setChecked(true);
                cbnv.setChecked(false);
            }
        });
        cbnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbnv.setChecked(true);
                cbnan.setChecked(false);
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.lin_quanxianzu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current group name goes along as extra "name"; it is empty text before the
                // first pick.
                startActivityForResult(new Intent(AddNewYuangongActivity.this, UroleActivity.class)
                        .putExtra("name", tv_quanxianzu.getText().toString()), REQUEST_UROLE);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the earlier uroleId and label unchanged.
        if (requestCode == REQUEST_UROLE && resultCode == RESULT_OK && data != null) {
            uroleId = data.getStringExtra("uroleId");
            tv_quanxianzu.setText(data.getStringExtra("uroleName"));
        }
    }

    private void save() {
        // Inputs are trimmed, so a value of only spaces counts as empty.
        String userName = edit_username.getText().toString().trim();
        String realName = edit_realname.getText().toString().trim();
        if (userName.equals("")) {
            ToolDialog.setReponse(mContext, "请输入登录名");
            return;
        }
        if (realName.equals("")) {
            ToolDialog.setReponse(mContext, "请输入姓名");
            return;
        }
        if (uroleId == null) {
            ToolDialog.setReponse(mContext, "请选择权限组");
            return;
        }
        AddNewYuangongRequest request = new AddNewYuangongRequest();
        request.userName = userName;
        request.realName = realName;
        // The mobile number is not checked and may be sent empty.
        request.mobilePhone = edit_mobile.getText().toString().trim();
        // 1 男，2 女 (ZhiYIngDianPeiZhiActivity 按 "1" 显示男)
        request.gender = cbnan.isChecked() ? "1" : "2";
        request.uroleId = uroleId;
        request.shopId = shopId;
        // DisposeManager moves the request to io and the callbacks to the main thread, so onNext
        // can touch views and call finish().
        RetrofitManager.getInstance().getApiService().user_add(request)
                .compose(DisposeManager.<GlobalResponse>getSchedulers()).subscribe(new Observer<GlobalResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error from the call is shown as its message in a dialog.
                ToolDialog.setReponse(mContext, e.getMessage());
            }

            @Override
            public void onNext(GlobalResponse globalResponse) {
                // Login redirect: store showErrorMsg, call removeToTop, then open LoginActivity
                // from the top activity and finish that activity.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent loginIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(loginIntent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.ret == 1) {
                    // RESULT_OK with no data, so the caller only learns that an employee was
                    // added.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_new_yuangong;
    }

    /**
     * Returns false to the base class's refresh-broadcast hook.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Nothing to load; all setup happens in initView.
     */
    @Override
    public void doBusiness() {

    }

    /**
     * Returns 0, so this screen supplies no menu resource id.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
