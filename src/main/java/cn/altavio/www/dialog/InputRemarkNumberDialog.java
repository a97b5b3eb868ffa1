/*
 * Shows a remark dialog whose field can be switched to a number keyboard, with an optional hint,
 * custom button labels and a choice of two layouts, and passes button presses to caller listeners.
 * Constructor arguments and setters only store values. onCreate picks the layout from type, then
 * applies the title, button labels, initial text, input type and hint in that order, focuses the
 * field and asks for the keyboard. Closing fades out the content and then performs the real cancel
 * or dismiss, chosen by mCloseFromCancel, and both cancel and dismiss also try to hide the
 * keyboard.
 */
package cn.altavio.www.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;

public class InputRemarkNumberDialog extends Dialog implements View.OnClickListener {

    private Button btn_remark_dialog_cancer;
    private Button btn_remark_dialog_sure;
    private OnCustomDialogClickListener mCancerClickListener;
    private OnCustomDialogClickListener mOkClickListener;
    private EditText et_dialog_remark;
    public static final int NORMAL_TYPE = 0;
    /**
     * A value of 1 selects number input in setInputType; any other value keeps the layout's input
     * type.
     */
    private int inputType = NORMAL_TYPE;
    private TextView tv_remark_dialog_title;
    private View mDialogView;
    private String mTitleText;
    String remark = "";
    /**
     * Hint for the field, applied only when not null.
     */
    String hint = null;
    /**
     * Labels for the cancel and sure buttons; null keeps the layout's text.
     */
    private String text1;
    private String text2;
    Context context;
    /**
     * Chooses the layout in onCreate: 0 gives the first layout and any other value the second. It
     * must be set before onCreate runs to take effect.
     */
    public int type = 0;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    private boolean mCloseFromCancel;

    public InputRemarkNumberDialog(Context context, int inputType) {
        super(context, R.style.custom_dialog);
        this.context = context;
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
                mDialogView.setVisibility(View.GONE);
                // These calls reach Dialog directly, skipping this class's cancel and dismiss
                // overrides. So the fade-out does not restart, and the keyboard hiding in
                // dismiss() does not run on this path. Posting waits until the animation callback
                // has returned.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            InputRemarkNumberDialog.super.cancel();
                        } else {
                            InputRemarkNumberDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public InputRemarkNumberDialog(Context context, String remark) {
        this(context, NORMAL_TYPE);
        this.remark = remark;
    }

    /**
     * Full constructor: for example, inputType 1 with a hint gives a number keyboard and shows the
     * hint while the field is empty.
     */
    public InputRemarkNumberDialog(Context context, String remark, int inputType, String hint) {
        this(context, NORMAL_TYPE);
        this.inputType = inputType;
        this.remark = remark;
        this.hint = hint;
    }

    public void setText(String text1, String text2) {
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is chosen only here, so changing type after the dialog was first created has
        // no effect.
        setContentView(type == 0 ? R.layout.dialog_input_remark_number : R.layout.dialog_input_remark_number2);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = this.getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_cancer = (Button) findViewById(R.id.btn_remark_dialog_cancer);
        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        et_dialog_remark = (EditText) findViewById(R.id.et_dialog_remark);
        tv_remark_dialog_title = (TextView) findViewById(R.id.tv_remark_dialog_title);
        btn_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_sure.setOnClickListener(this);

        setTitleText(mTitleText);

        if (text1 != null && btn_remark_dialog_cancer != null) {
            btn_remark_dialog_cancer.setText(text1);
        }
        if (text2 != null && btn_remark_dialog_sure != null) {
            btn_remark_dialog_sure.setText(text2);
        }
        // The text goes in before setInputType, and a stored inputType of 1 then switches the
        // field to number input.
        setEdit(remark);

        setInputType(inputType);

        if (hint != null) {
            et_dialog_remark.setHint(hint);
        }
        // Focus goes to the field before the keyboard is toggled. The window is then set to show
        // the keyboard on focus and to pan rather than resize.
        et_dialog_remark.requestFocus();

        InputMethodManager manager = ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE));
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Stores the type so onCreate can apply it; called after onCreate, it takes effect at once.
     * Only 1 changes the field, and a later call with another value does not switch it back.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (et_dialog_remark != null) {
            // 类型 1 时改用数字键盘
            if (inputType == 1) {
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    /**
     * Unlike InputRemarkDialog, no value is skipped: any non-null text is copied and the cursor
     * moves to its end. A null value or a call made before onCreate leaves the field unchanged.
     */
    private void setEdit(String editcontent) {
        if (editcontent != null && et_dialog_remark != null) {
            et_dialog_remark.setText(editcontent);
            et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
        }
    }

    public EditText getEt_dialog_remark() {
        return et_dialog_remark;
    }

    public TextView getTv_remark_dialog_title() {
        return tv_remark_dialog_title;
    }

    public InputRemarkNumberDialog setTitleText(String title) {
        mTitleText = title;
        if (tv_remark_dialog_title != null && mTitleText != null) {
            tv_remark_dialog_title.setText(mTitleText);
        }

        return this;
    }

    /**
     * Sets the title and, once the field exists, switches it to number input. Before onCreate only
     * the title is stored, and the stored inputType decides the keyboard later.
     */
    public InputRemarkNumberDialog setTitleText(String title, int type) {
        mTitleText = title;
        if (tv_remark_dialog_title != null && mTitleText != null) {
            tv_remark_dialog_title.setText(mTitleText);
        }
        if (et_dialog_remark != null) {
            et_dialog_remark.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        return this;
    }

    public InputRemarkNumberDialog setOkClickListener(OnCustomDialogClickListener listener) {
        mOkClickListener = listener;
        return this;
    }

    public InputRemarkNumberDialog setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    @Override
    public void cancel() {
        // Hides the keyboard first, while the field is still attached, then fades out. On a null
        // field, hideSoftInput just returns false.
        hideSoftInput(et_dialog_remark);
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        hideSoftInput(et_dialog_remark);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Returns whether the keyboard was hidden for the view's window. Any exception, such as a null
     * view before onCreate, gives false.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // A set listener replaces the default fade-out and must close the dialog itself; the sure
        // and cancel buttons each use their own listener.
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

    public interface OnCustomDialogClickListener {
        void onClick(InputRemarkNumberDialog dialog);
    }
}
