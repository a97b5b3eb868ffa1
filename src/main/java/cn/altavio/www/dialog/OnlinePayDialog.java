/*
 * Shows a dialog with a title, a message and two buttons, online and offline. Each button either
 * hands the dialog to a listener the caller supplied or, if none is set, closes it with a
 * fade-out. The setters can be called before the dialog is shown: they keep text in fields, and
 * onCreate applies it once the views exist. Every close first plays the out animation on the
 * content view. When that animation ends, its listener hides the view and calls the real Dialog
 * cancel or dismiss, chosen by mCloseFromCancel. onStart makes the content visible again, so one
 * instance can be shown repeatedly.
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

public class OnlinePayDialog extends Dialog implements View.OnClickListener{
    /**
     * Written by dismissWithAnimation(boolean) and read only when the out animation ends. True
     * selects Dialog.cancel, which also notifies a cancel listener; false selects a plain dismiss.
     */
    private boolean mCloseFromCancel;
    public static final int NORMAL_TYPE = 0;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * The window's content frame, found in onCreate. It stays null until the dialog is first
     * shown, so the dialog must be shown before any close is requested.
     */
    private View mDialogView;

    private TextView tv_onlinepay_dialog_title,tv_onlinepay_dialog_content;
    /**
     * Kept so that text set before onCreate still reaches the views once they are found.
     */
    private String mTitleText,mContentText;


    private Button btn_onlinepay_dialog_offline,btn_onlinepay_dialog_online;
    private OnCustomDialogClickListener mOnlineClickListener,mOfflineClickListener;
    public OnlinePayDialog(Context context) {
        this(context, NORMAL_TYPE);
    }
    public OnlinePayDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // The back key still closes the dialog, through the overridden cancel(). Touches outside
        // the dialog are ignored.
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
                // The real close is posted rather than called directly, so the window is removed
                // after this animation callback has returned.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            OnlinePayDialog.super.cancel();
                        } else {
                            OnlinePayDialog.super.dismiss();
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
        setContentView(R.layout.dialog_online_pay);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);


        btn_onlinepay_dialog_offline = (Button) findViewById(R.id.btn_onlinepay_dialog_offline);
        btn_onlinepay_dialog_online = (Button) findViewById(R.id.btn_onlinepay_dialog_online);
        tv_onlinepay_dialog_content  = (TextView) findViewById(R.id.tv_onlinepay_dialog_content);
        tv_onlinepay_dialog_title  = (TextView) findViewById(R.id.tv_onlinepay_dialog_title);

        btn_onlinepay_dialog_offline.setOnClickListener(this);
        btn_onlinepay_dialog_online.setOnClickListener(this);
        // Applies text given before the first show. A null field leaves whatever text the layout
        // itself defines.
        setTitleText(mTitleText);
        setContentText(mContentText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Content was hidden when the last close finished; show it again for this showing.
        mDialogView.setVisibility(View.VISIBLE);
    }
    /**
     * Returns null until onCreate has found the view.
     */
    public TextView getTv_onlinepay_dialog_title() {
        return tv_onlinepay_dialog_title;
    }
    public OnlinePayDialog setTitleText(String text) {
        mTitleText = text;
        if (tv_onlinepay_dialog_title != null && mTitleText != null) {
            tv_onlinepay_dialog_title.setText(mTitleText);
        }
        return this;
    }
 public OnlinePayDialog setContentText(String text) {
        mContentText = text;
        if (tv_onlinepay_dialog_content != null && mContentText != null) {
            tv_onlinepay_dialog_content.setText(mContentText);
        }
        return this;
    }

    /**
     * With a listener set, a click on the online button only calls the listener, and the dialog
     * stays open until the listener closes it.
     */
    public OnlinePayDialog setOnlineClickListener(OnCustomDialogClickListener listener) {
        mOnlineClickListener = listener;
        return this;
    }
    public OnlinePayDialog setOfflineClickListener(OnCustomDialogClickListener listener) {
        mOfflineClickListener = listener;
        return this;
    }

    public interface OnCustomDialogClickListener {
        void onClick(OnlinePayDialog dialog);
    }

    /**
     * Sends the back key and any caller's cancel through the fade-out. The cancel listener fires
     * only after the animation ends.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * The flag must be stored before the animation starts, because the end listener reads it to
     * choose cancel or dismiss.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        // A button without a listener falls back to dismissWithAnimation(), which dismisses rather
        // than cancels, so a cancel listener is not notified.
        if (v.getId() == R.id.btn_onlinepay_dialog_online) {
            if (mOnlineClickListener != null) {
                mOnlineClickListener.onClick(OnlinePayDialog.this);
            } else {
                dismissWithAnimation();
            }
        }else  if (v.getId() == R.id.btn_onlinepay_dialog_offline) {
            if (mOfflineClickListener != null) {
                mOfflineClickListener.onClick(OnlinePayDialog.this);
            } else {
                dismissWithAnimation();
            }
        }

    }

}
