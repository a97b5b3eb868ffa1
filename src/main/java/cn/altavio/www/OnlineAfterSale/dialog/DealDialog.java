/*
 * Shows a dialog in which the user picks one PopEntity option and types a remark, then passes both
 * to a listener supplied by the caller. The three-argument constructor calls the style
 * constructor, which loads the slide animations and sets up the exit listener. It then stores the
 * options and the listener. onCreate binds the views and selects the first option. Tapping the
 * option label opens a PopMenuViewOrder drop-down, whose Handler callback writes the chosen title
 * and id back. Cancel plays the slide-out, and the platform cancel runs only once that animation
 * ends.
 */
package cn.altavio.www.OnlineAfterSale.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

public class DealDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private TextView mTitleTextView;
    private OnCustomDialogClickListener customDialogClickListener;
    private boolean mCloseFromCancel;
    private int typeId;
    private TextView tv_select;
    private TextView tv_select_name;
    private LinearLayout ll_show;
    private ArrayList<PopEntity> mSortTypVerify;
    private Button btn_dialog;
    private Context context;
    /**
     * Id of the current option. It stays 0 when the option list is null or empty, and the listener
     * then receives that 0.
     */
    int afterSaleStatus;

    public interface OnCustomDialogClickListener {
        void onClick(String dealRemark,int typeId);
    }


    public DealDialog(Context context, ArrayList<PopEntity> mSortTypVerify, OnCustomDialogClickListener customDialogClickListener) {
        // Runs the two-argument constructor first, so the animations exist before these fields are
        // set. That constructor never reads its type argument.
        this(context, NORMAL_TYPE);
        this.mSortTypVerify=mSortTypVerify;
        this.context=context;
        this.customDialogClickListener = customDialogClickListener;
    }



    public DealDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        // The back key is allowed and goes to the overridden cancel(). Touches outside the window
        // do not close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // Posting defers the real close until after this animation callback has returned,
                // instead of tearing the window down from inside it.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DealDialog.super.cancel();
                        } else {
                            DealDialog.super.dismiss();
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
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deal);
        // The content view is what the slide-out animates. Calling cancel() or
        // dismissWithAnimation() before onCreate would find it null.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog = (Button) findViewById(R.id.btn_dialog);
        Button btn_cancle = (Button) findViewById(R.id.btn_cancle);
        ll_show = (LinearLayout) findViewById(R.id.ll_show);
        tv_select_name = (TextView) findViewById(R.id.tv_select_name);
        // With a null or empty list, the label keeps its layout text and gets no click handler, so
        // nothing can be chosen.
        if(mSortTypVerify!=null&&mSortTypVerify.size()!=0){
            tv_select_name.setText(mSortTypVerify.get(0).title);
            afterSaleStatus=mSortTypVerify.get(0).id;
            tv_select_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // context must be an Activity, or this cast throws ClassCastException. The
                    // dialog's own list is passed in, so flag changes made by the popup stay on
                    // these PopEntity objects for later popups.
                    PopMenuViewOrder sortPop =  new PopMenuViewOrder((Activity) context, mSortTypVerify, new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            Bundle bd = msg.getData();
                            // what must equal the key 1 passed below. Returning false lets the
                            // Handler's own handleMessage run as well.
                            if (msg.what == 1 && bd.getSerializable("popvalue") != null) {
                                PopEntity mSortEntity = (PopEntity) bd.getSerializable("popvalue");

                                tv_select_name.setText(mSortEntity.title);
                                afterSaleStatus=mSortEntity.id;
                            }
                            return false;
                        }
                    }), 1);

                    sortPop.showAsDropDown(v);
                }
            });
        }

        final EditText etDealRemark = (EditText) findViewById(R.id.et_dealRemark);

        etDealRemark.requestFocus();
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() is not overridden here, so both buttons close at once without the
                // slide-out. The listener then fires with the remark text and the current
                // afterSaleStatus.
                dismiss();
                if (customDialogClickListener != null) {
                    customDialogClickListener.onClick(etDealRemark.getText().toString(),afterSaleStatus);
                }
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // toggleSoftInput flips the keyboard's current state, and SOFT_INPUT_STATE_VISIBLE asks
        // for the keyboard when the window gains focus. ADJUST_PAN shifts the window rather than
        // resizing it.
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void cancel() {
        // Every cancel, including the back key, plays the slide-out first. The real cancel happens
        // in the animation listener.
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // Set before the animation starts because the end listener reads it to choose between
        // super.cancel() and super.dismiss().
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }
}
