/*
 * Launcher screen that either asks for consent to the privacy terms or goes straight on to login.
 * A stored int under "isfirst" picks the path: 0 (also the default when nothing is stored) shows a
 * modal dialog, while any other value calls upLogin at once. Agreeing stores 1 and then calls
 * upLogin; declining stores 0 and closes the screen, so the dialog returns on the next launch.
 * upLogin runs on a background thread: it sets up crash capture, creates the cache directories,
 * starts LoginActivity and finishes this screen.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.exception.CaptureCrashException;
import cn.altavio.www.manager.ConstantManager;
import cn.altavio.www.utils.MyLogger;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.ys.ProtocolActivity;

import java.io.File;

public class LauncherActivity extends Activity {


    /**
     * Kept as a field so the click listeners created in startdialog can dismiss the same dialog.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(bindLayout());
        initView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void initView(Bundle savedInstanceState) {
        // 应用已在运行、只是被带到前台时,直接结束该页面
        if ((Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT & getIntent().getFlags()) != 0) {
            finish();
            return;
        }
        // A missing key reads as 0, so a first install always takes the dialog path.
        int isplay = ToolFile.getInt("isfirst", 0);
        if (isplay == 0) {
            startdialog();

        } else {
            upLogin();
        }
    }

    private void startdialog() {
        // The dialog is shown before its window content is replaced, so the custom layout takes
        // the place of the content AlertDialog sets up when it is shown.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // With cancelling off, the back key and outside taps do not close the dialog, so the user
        // must press one of the two buttons.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_intimate);//自定义布局
            window.setGravity(Gravity.CENTER);//设置dialog的位置
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // This assignment replaces every flag the window already had with FLAG_DIM_BEHIND
            // alone; dimAmount 0.5 then darkens the screen behind the dialog by half.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);


            TextView tv1 = window.findViewById(R.id.tv_1);
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_agree = window.findViewById(R.id.tv_agree);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writing 0 keeps the consent state unset, so the next launch shows the dialog
                    // again.
                    ToolFile.putInt("isfirst", 0);
                    dialog.dismiss();
                    finish();
                }
            });
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The flag is stored before upLogin runs, so later launches skip the dialog
                    // even if this one ends early.
                    ToolFile.putInt("isfirst", 1);
                    upLogin();
                }
            });
            String agreementText = "感谢您选择智搭通!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:" +
                    "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; " +
                    "2. 约定我们的限制责任、免责条款;" +
                    " 3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服13000000000与我们联系。" +
                    "您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!";


            tv1.setText(agreementText);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(agreementText);
            // The span offsets are character indices into agreementText, end excluded. Any edit to
            // the text before the bracketed titles shifts which characters are clickable, so the
            // offsets must be updated with it.
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.text_blue_text));
                }

                @Override
                public void onClick(View widget) {

                    ProtocolActivity.start(LauncherActivity.this, 1);
                }
            }, 59, 65, 0);

            ssb.setSpan(new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Unlike the first span, which keeps the default link underline from super,
                    // this one keeps the colour but turns the underline off.
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.text_blue_text));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }
            }, 66, 72, 0);
            // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan
            // onClick handlers.
            tv1.setMovementMethod(LinkMovementMethod.getInstance());
            tv1.setText(ssb, TextView.BufferType.SPANNABLE);
        }
    }

    private void initCacheDirectory() {
        // Each directory is created with mkdir, which makes only the last path element, and its
        // boolean result is not checked; the check passes whenever the path is not an existing
        // directory.
        File dir_wenjianjia = new File(ConstantManager.path);
        if (!dir_wenjianjia.isDirectory() || !dir_wenjianjia.exists()) {
            dir_wenjianjia.mkdir();
        }
        File dir_cache = new File(ConstantManager.cachePath);
        if (!dir_cache.isDirectory() || !dir_cache.exists()) {
            dir_cache.mkdir();
        }
        File dir_dowload = new File(ConstantManager.downloadPath);
        if (!dir_dowload.isDirectory() || !dir_dowload.exists()) {
            dir_dowload.mkdir();

        }
        File dir_log = new File(ConstantManager.logPath);
        if (!dir_log.isDirectory() || !dir_log.exists()) {
            dir_log.mkdir();
        }
        File dir_Camera = new File(ConstantManager.cameraPath);
        if (!dir_Camera.isDirectory() || !dir_Camera.exists()) {
            dir_Camera.mkdir();
        }
    }

    private void upLogin() {
        // Crash capture setup and directory creation run on this worker thread, and only after
        // both does the login screen start, so LoginActivity can expect the directories to be in
        // place.
        new Thread() {
            @Override
            public void run() {
                // Initialised with the application object rather than this activity, which
                // finishes a few lines later.
                CaptureCrashException.getInstance().init(MyApplication.getMyApplication());
                MyLogger.systemlLog().i("初始化完成");
                initCacheDirectory();
                Intent intent = new Intent(LauncherActivity.this, LoginActivity.class);
                startActivity(intent);
                // Called after startActivity so the launcher leaves the back stack once login
                // opens.
                finish();
            }
        }.start();
    }

    /**
     * Layout resource passed to setContentView in onCreate before initView runs.
     */
    public int bindLayout() {
        return R.layout.activity_launcher;
    }


}
