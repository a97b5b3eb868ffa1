/*
 * Shows a dialog with one remark field and a title, prefilled from the string given to the
 * constructor, and passes button presses to caller listeners. Typing can also fire the OK
 * listener: whenever the field text starts with "(" and ends with ")", the watcher calls it just
 * as the sure button does. Titles and listeners may be set before show, because onCreate applies
 * the stored title again and fills the field. Closing fades the content out, and the animation's
 * end listener performs the real cancel or dismiss, depending on mCloseFromCancel.
 */
package cn.altavio.www.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;

public class InputRemarkDialog extends Dialog implements View.OnClickListener {

    private Button btn_remark_dialog_cancer;
    private Button btn_remark_dialog_sure;
    private OnCustomDialogClickListener mCancerClickListener;
    private OnCustomDialogClickListener mOkClickListener;
    private EditText et_dialog_remark;
    public static final int NORMAL_TYPE = 0;
    private TextView tv_remark_dialog_title;

    private View mDialogView;


    private String mTitleText;
    /**
     * Initial text for the field; it stays "" with the int constructor and may be null, in which
     * case setEdit leaves the field empty.
     */
    String remark = "";

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    private boolean mCloseFromCancel;

    public InputRemarkDialog(Context context, int inputType) {
        super(context, R.style.custom_dialog);
        // The back key reaches the overridden cancel() and so runs the fade-out; touches outside
        // the dialog are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogfade_out_center);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls to super go straight to Dialog, so the overridden cancel() does not start
                // the fade-out again. The post defers the close until this callback has returned,
                // and hiding the view first keeps the content invisible in between.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            InputRemarkDialog.super.cancel();
                        } else {
                            InputRemarkDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public InputRemarkDialog(Context context, String remark) {
        this(context, NORMAL_TYPE);
        this.remark = remark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_remark);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_cancer = (Button) findViewById(R.id.btn_remark_dialog_cancer);
        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        et_dialog_remark = (EditText) findViewById(R.id.et_dialog_remark);
        tv_remark_dialog_title = (TextView) findViewById(R.id.tv_remark_dialog_title);
        btn_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_sure.setOnClickListener(this);

        // The watcher is attached only after the initial text is filled in, so prefilling a value
        // such as "(a)" does not fire the OK listener.
        setTitleText(mTitleText);
        setEdit(remark);
        et_dialog_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. While the text stays wrapped in parentheses, each change
                // fires the OK listener again: "(12)" and then "(123)" fire twice, while "(" alone
                // or "12)" does not. With no OK listener, nothing happens here.
                if (s == null) {
                    return;
                }
                String txt = s.toString();
                if (txt.startsWith("(") && txt.endsWith(")")) {
                    if (mOkClickListener != null) {
                        mOkClickListener.onClick(InputRemarkDialog.this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Copies the text and moves the cursor to its end. A null value, the literal "无", or a call
     * made before onCreate leaves the field unchanged.
     */
    private void setEdit(String editcontent) {
        if (editcontent != null && et_dialog_remark != null) {
            if (!editcontent.equals("无")) {
                et_dialog_remark.setText(editcontent);
                et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
            }
        }
    }

    public EditText getEt_dialog_remark() {
        return et_dialog_remark;
    }

    public TextView getTv_remark_dialog_title() {
        return tv_remark_dialog_title;
    }

    /**
     * Before onCreate only the title is stored; onCreate calls this method again to show it.
     */
    public InputRemarkDialog setTitleText(String title) {
        mTitleText = title;
        if (tv_remark_dialog_title != null && mTitleText != null) {
            tv_remark_dialog_title.setText(mTitleText);
            //修改原价价格时,改用电话键盘输入
            if (mTitleText.contains("修改") && mTitleText.contains("价格") && mTitleText.contains("原价")) {
                if (et_dialog_remark != null) {
                    et_dialog_remark.setInputType(InputType.TYPE_CLASS_PHONE);
                }
            }
        }
        return this;
    }

    public InputRemarkDialog setOkClickListener(OnCustomDialogClickListener listener) {
        mOkClickListener = listener;
        return this;
    }

    public InputRemarkDialog setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    /**
     * Routes every cancel through the fade-out; Dialog.cancel runs only once the animation ends.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * Uses mDialogView, so animated closing works only after onCreate.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        // A set listener replaces the default fade-out close and must close the dialog itself.
        if (v.getId() == R.id.btn_remark_dialog_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btn_remark_dialog_cancer) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    /**
     * Passes the dialog to the handler, so it can read the field through getEt_dialog_remark and
     * then close the dialog.
     */
    public interface OnCustomDialogClickListener {
        void onClick(InputRemarkDialog dialog);
    }
}
