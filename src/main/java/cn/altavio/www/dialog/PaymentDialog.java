/*
 * Shows a confirmation dialog with a title, a message, a sure button and a cancer button. Each
 * button either calls its listener or closes the dialog. Closing always runs through an out
 * animation on the window's content view. When the animation ends, the dialog calls the base
 * Dialog cancel or dismiss, according to a flag set just before the animation starts. Title and
 * content passed in before the dialog is created are held in fields and pushed into the text views
 * during onCreate. onStart undoes the hiding done at the end of the last close.
 */
package cn.altavio.www.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;

public class PaymentDialog extends Dialog implements View.OnClickListener{
    /**
     * Shared between dismissWithAnimation(boolean) and the animation end listener. It records
     * whether the pending close counts as a cancel.
     */
    private boolean mCloseFromCancel;
    public static final int NORMAL_TYPE = 0;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * Assigned in onCreate. A close requested before the first show has no view to animate.
     */
    private View mDialogView;

    private TextView tv_pay_dialog_title,tv_pay_dialog_content;
    /**
     * Pending text. A null value leaves the layout's own text untouched.
     */
    private String mTitleText,mContentTextt;


    private Button btn_pay_dialog_cancer,btn_pay_dialog_sure;
    private OnCustomDialogClickListener mOkClickListener,mCancerClickListener;
    public PaymentDialog(Context context) {
        this(context, NORMAL_TYPE);
    }
    public PaymentDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // The dialog can be cancelled by the back key, which reaches cancel() below, but not by
        // tapping outside it.
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogfade_out_center);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The content is hidden first, so it does not flash back between the animation's
                // end and the window's removal.
                mDialogView.setVisibility(View.GONE);
                // Posting delays the base cancel or dismiss until the animation callback has
                // finished.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            PaymentDialog.super.cancel();
                        } else {
                            PaymentDialog.super.dismiss();
                        }
                    }
                });
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The content frame receives the out animation, so the whole layout fades together.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);


        btn_pay_dialog_cancer = (Button) findViewById(R.id.btn_pay_dialog_cancer);
        btn_pay_dialog_sure = (Button) findViewById(R.id.btn_pay_dialog_sure);
        tv_pay_dialog_content  = (TextView) findViewById(R.id.tv_pay_dialog_content);
        tv_pay_dialog_title  = (TextView) findViewById(R.id.tv_pay_dialog_title);

        btn_pay_dialog_cancer.setOnClickListener(this);
        btn_pay_dialog_sure.setOnClickListener(this);
        // Text set before the views existed is applied here, now that the lookups above have run.
        setTitleText(mTitleText);
        setContentText(mContentTextt);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Content may have been hidden by a previous animated close.
        mDialogView.setVisibility(View.VISIBLE);
    }
    /**
     * Returns null before onCreate.
     */
    public TextView getTv_pay_dialog_title() {
        return tv_pay_dialog_title;
    }
    public PaymentDialog setTitleText(String text) {
        mTitleText = text;
        if (tv_pay_dialog_title != null && mTitleText != null) {
            tv_pay_dialog_title.setText(mTitleText);
        }
        return this;
    }
 public PaymentDialog setContentText(String text) {
        mContentTextt = text;
        if (tv_pay_dialog_content != null && mContentTextt != null) {
            tv_pay_dialog_content.setText(mContentTextt);
        }
        return this;
    }

    /**
     * A listener that is set replaces the automatic close. It receives the dialog and must close
     * it itself, for example with dismissWithAnimation().
     */
    public PaymentDialog setOkClickListener(OnCustomDialogClickListener listener) {
        mOkClickListener = listener;
        return this;
    }
    public PaymentDialog setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    public interface OnCustomDialogClickListener {
        void onClick(PaymentDialog dialog);
    }

    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * For example, cancel() passes true, so Dialog.cancel runs after the fade. A button without a
     * listener passes false, so only dismiss runs.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.btn_pay_dialog_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(PaymentDialog.this);
            } else {
                dismissWithAnimation();
            }
        }else  if (v.getId() == R.id.btn_pay_dialog_cancer) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(PaymentDialog.this);
            } else {
                dismissWithAnimation();
            }
        }

    }

}
