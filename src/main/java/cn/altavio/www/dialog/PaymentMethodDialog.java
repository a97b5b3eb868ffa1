/*
 * Shows a dialog offering up to four actions: online, offline, save and cancel. Online, offline
 * and save can each be hidden together with its divider line. The three show methods store a flag
 * and change visibility only if the views already exist, and onCreate replays the stored flags. As
 * a result, choices made before the first show take effect once the layout is inflated. Each click
 * goes to its listener if one is set, and otherwise closes the dialog through a fade-out. Every
 * close ends with a base cancel or dismiss, selected by mCloseFromCancel. After closing, the
 * content view is made visible again in the same posted task, ready for the next show.
 */
package cn.altavio.www.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;

import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;

public class PaymentMethodDialog extends Dialog implements View.OnClickListener{
    /**
     * Set just before the out animation starts and read in the posted task that performs the real
     * close.
     */
    private boolean mCloseFromCancel;
    /**
     * Window content frame, null until onCreate. Both the fade-out and the visibility reset act on
     * it.
     */
    private View mDialogView;

    private Button btn_dialog_paymentmethod_cancel,btn_dialog_paymentmethod_save,btn_dialog_paymentmethod_offline,btn_dialog_paymentmethod_online;
    /**
     * Divider lines, each shown and hidden together with the button it belongs to.
     */
    private View btn_dialog_online_dvline,btn_dialog_offline_dvline,btn_dialog_save_dvline;

    public static final int NORMAL_TYPE = 0;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private OnCustomDialogClickListener mOlineClickListener,mOfflineClickListener,mCancerClickListener,mSavaClickListener;
    /**
     * The three visibility flags default to true, so all buttons appear unless a show method turns
     * one off.
     */
    private boolean mShowOnline=true;
    private boolean mShowOffline=true;
    private boolean mShowSave=true;
    public PaymentMethodDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogfade_out_center);
        // The casts require each loaded animation resource to be an AnimationSet.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // Posting the close lets the animation callback return before the window goes
                // away.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            PaymentMethodDialog.super.cancel();
                        } else {
                            PaymentMethodDialog.super.dismiss();
                        }
                        // The content is restored right after closing, so the next show starts
                        // visible; there is no onStart override doing this.
                        mDialogView.setVisibility(View.VISIBLE);
                    }
                });
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    public PaymentMethodDialog(Context context) {
        this(context, NORMAL_TYPE);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_method);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Animating the content frame fades every button and divider together.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog_paymentmethod_cancel = (Button) findViewById(R.id.btn_dialog_paymentmethod_cancel);
        btn_dialog_paymentmethod_save = (Button) findViewById(R.id.btn_dialog_paymentmethod_save);

        btn_dialog_online_dvline = (View) findViewById(R.id.btn_dialog_online_dvline);
        btn_dialog_offline_dvline = (View) findViewById(R.id.btn_dialog_offline_dvline);
        btn_dialog_save_dvline = (View) findViewById(R.id.btn_dialog_save_dvline);

        btn_dialog_paymentmethod_online = (Button) findViewById(R.id.btn_dialog_paymentmethod_online);
        btn_dialog_paymentmethod_offline = (Button) findViewById(R.id.btn_dialog_paymentmethod_offline);

        btn_dialog_paymentmethod_cancel.setOnClickListener(this);
        btn_dialog_paymentmethod_save.setOnClickListener(this);
        btn_dialog_paymentmethod_offline.setOnClickListener(this);
        btn_dialog_paymentmethod_online.setOnClickListener(this);

        // Replays the flags stored by calls made before onCreate. For example,
        // showOnlineView(false) called before show() only stores false, because the views are
        // null; this line then sets the online button and its divider to GONE.
        showOnlineView(mShowOnline);
        showOfflineView(mShowOffline);
        showSavelineView(mShowSave);
    }
    /**
     * Uses GONE rather than INVISIBLE, so the hidden button and divider take no space in the
     * layout.
     */
    public  void showOnlineView(boolean show){
        mShowOnline=show;
        // Before onCreate both views are null, so only the flag is recorded.
        if(btn_dialog_paymentmethod_online!=null && btn_dialog_online_dvline!=null){
            if(show){
                btn_dialog_paymentmethod_online.setVisibility(View.VISIBLE);
                btn_dialog_online_dvline.setVisibility(View.VISIBLE);
            }else{
                btn_dialog_paymentmethod_online.setVisibility(View.GONE);
                btn_dialog_online_dvline.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Same pattern as showOnlineView, applied to the offline button and its divider.
     */
    public  void showOfflineView(boolean show){
        mShowOffline=show;
        if(btn_dialog_paymentmethod_offline!=null && btn_dialog_offline_dvline!=null){
            if(show){
                btn_dialog_paymentmethod_offline.setVisibility(View.VISIBLE);
                btn_dialog_offline_dvline.setVisibility(View.VISIBLE);
            }else{
                btn_dialog_paymentmethod_offline.setVisibility(View.GONE);
                btn_dialog_offline_dvline.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Same pattern for the save button and its divider. It can be called at any time, and the
     * stored flag is reapplied in onCreate.
     */
    public  void showSavelineView(boolean show){
        mShowSave=show;
        if(btn_dialog_paymentmethod_save!=null && btn_dialog_save_dvline!=null){
            if(show){
                btn_dialog_paymentmethod_save.setVisibility(View.VISIBLE);
                btn_dialog_save_dvline.setVisibility(View.VISIBLE);
            }else{
                btn_dialog_paymentmethod_save.setVisibility(View.GONE);
                btn_dialog_save_dvline.setVisibility(View.GONE);
            }
        }

    }
    /**
     * A set listener receives the dialog and decides whether to close it. A null listener makes
     * the save click close the dialog.
     */
    public PaymentMethodDialog setSavaClickListener(OnCustomDialogClickListener listener) {
        mSavaClickListener = listener;
        return this;
    }
    public PaymentMethodDialog setOfflineClickListener(OnCustomDialogClickListener listener) {
        mOfflineClickListener = listener;
        return this;
    }
    public PaymentMethodDialog setOnlineClickListener(OnCustomDialogClickListener listener) {
        mOlineClickListener = listener;
        return this;
    }
    public PaymentMethodDialog setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }
    public interface OnCustomDialogClickListener {
        void onClick(PaymentMethodDialog dialog);
    }
    /**
     * Routes the back key through the fade-out. The base cancel, and with it any cancel listener,
     * runs only after the animation ends.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * Passing true from cancel() leads to Dialog.cancel; passing false from button clicks leads to
     * Dialog.dismiss.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Each of the four buttons follows the same rule: call its listener if one is set, or else
     * close with the animation, without triggering a cancel. Clicks from any other view do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_paymentmethod_save) {
            if (mSavaClickListener != null) {
                mSavaClickListener.onClick(PaymentMethodDialog.this);
            } else {
                dismissWithAnimation();
            }
        }else if (v.getId() == R.id.btn_dialog_paymentmethod_cancel) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(PaymentMethodDialog.this);
            } else {
                dismissWithAnimation();
            }
        }else if (v.getId() == R.id.btn_dialog_paymentmethod_offline) {
            if (mOfflineClickListener != null) {
                mOfflineClickListener.onClick(PaymentMethodDialog.this);
            } else {
                dismissWithAnimation();
            }
        }else if (v.getId() == R.id.btn_dialog_paymentmethod_online) {
            if (mOlineClickListener != null) {
                mOlineClickListener.onClick(PaymentMethodDialog.this);
            } else {
                dismissWithAnimation();
            }
        }

    }
}
