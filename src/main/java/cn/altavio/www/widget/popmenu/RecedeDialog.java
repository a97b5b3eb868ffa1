/*
 * Shows a full-width bottom dialog with three option buttons and a cancel button, and reports
 * which option was tapped to a listener set with setOnClickListener. onCreate inflates the layout
 * and wires every button to onClick, which maps the three options to codes 0, 1 and 2. Closing by
 * cancel, by the cancel button, or by an option when no listener is set plays a slide-out
 * animation and only then runs the real dialog close.
 */
package cn.altavio.www.widget.popmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;

/**
 * @describe 退订类型
 */
public class RecedeDialog extends AlertDialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;
    private Button btn_recede_add, btn_recede_time, btn_recede_order, btn_cance;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private OnCustomDialogClickListener onCustomDialogClickListener;
    private String mTitleText;
    private TextView mTitleTextView;
    /**
     * The animation-end handler reads this to choose between the real cancel and the real dismiss.
     */
    private boolean mCloseFromCancel;

    public RecedeDialog(Context context) {
        this(context, RecedeDialog.NORMAL_TYPE);
    }

    public RecedeDialog(Context context, int type) {
        // The back key still cancels, through the animated cancel below, but touches outside the
        // dialog do not close it.
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The content is hidden, and the real close is posted so it runs after this
                // callback returns.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // Calling super bypasses the cancel override here, since calling
                            // cancel() would restart the animation instead of closing.
                            RecedeDialog.super.cancel();
                        } else {
                            RecedeDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void show() {
        super.show();
        // mDialogView is set in onCreate, which the first super.show call runs, so it is non-null
        // here.
        mDialogView.setVisibility(View.VISIBLE);
        Window window = getWindow();
        // The dialog is pinned to the bottom edge at full width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recede);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_recede_time = (Button) mDialogView.findViewById(R.id.btn_recede_time);
        btn_recede_order = (Button) mDialogView.findViewById(R.id.btn_recede_order);
        btn_recede_add = (Button) mDialogView.findViewById(R.id.btn_recede_add);
        btn_cance = (Button) mDialogView.findViewById(R.id.btn_cance);

        btn_recede_time.setOnClickListener(this);
        btn_recede_order.setOnClickListener(this);
        btn_recede_add.setOnClickListener(this);
        btn_cance.setOnClickListener(this);

    }

    public String getTitleText() {
        return mTitleText;
    }

    /**
     * It returns this so the call can be chained after the constructor.
     */
    public RecedeDialog setOnClickListener(OnCustomDialogClickListener listener) {
        this.onCustomDialogClickListener = listener;
        return this;
    }

    /**
     * The real Dialog.cancel() will be invoked async-ly after the animation finishes.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);

    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        // This needs onCreate to have run, since mDialogView is assigned there.
        mDialogView.startAnimation(mModalOutAnim);
    }

    public interface OnCustomDialogClickListener {
        void onClick(RecedeDialog customBottomDialog, int which);
    }

    @Override
    public void onClick(View v) {
        // With a listener set, an option tap only reports its code (add 0, time 1, order 2) and
        // leaves the dialog open, so the listener must close it; without a listener the dialog
        // just slides out.
        if (v.getId() == R.id.btn_recede_add) {
            if (null != onCustomDialogClickListener) {
                onCustomDialogClickListener.onClick(RecedeDialog.this, 0);
            } else {
                dismissWithAnimation();
            }

        } else if (v.getId() == R.id.btn_recede_time) {
            if (null != onCustomDialogClickListener) {
                onCustomDialogClickListener.onClick(RecedeDialog.this, 1);
            } else {
                dismissWithAnimation();
            }

        } else if (v.getId() == R.id.btn_recede_order) {
            if (null != onCustomDialogClickListener) {
                onCustomDialogClickListener.onClick(RecedeDialog.this, 2);
            } else {
                dismissWithAnimation();
            }

        } else if (v.getId() == R.id.btn_cance) {
            // The cancel button always closes with the animation and never reaches the listener.
            // It takes the dismiss path, not cancel, so no cancel event is raised.
            dismissWithAnimation();
        }
    }
}
