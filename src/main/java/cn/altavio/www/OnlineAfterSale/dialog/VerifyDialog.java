/*
 * Shows a dialog where the user picks a status from one PopEntity list, picks a warehouse from a
 * second list, and types a remark. The listener receives the remark, the status id and the
 * warehouse id. Each choice opens its own PopMenuViewOrder drop-down, and that drop-down's Handler
 * callback updates the matching label and id field. A fixed label followed by the integer
 * afterSaleStatusshow is shown but cannot be changed. Cancel and the back key play the slide-out
 * before the real cancel, while the two buttons close at once.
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

public class VerifyDialog extends Dialog {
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
    private TextView tv_select_warename;
    private LinearLayout ll_show;
    private ArrayList<PopEntity> mSortTypVerify;
    private ArrayList<PopEntity> warehource;
    private Button btn_dialog;
    private Context context;
    /**
     * Both ids start at 0 and stay 0 when their list is null or empty, and the listener then
     * receives 0.
     */
    int afterSaleStatus;
    int warehouseid;
    /**
     * Optional preselected warehouse. When it is non-null, it replaces the first list entry as the
     * starting warehouse.
     */
    PopEntity popEntity;
    private int afterSaleStatusshow;

    public interface OnCustomDialogClickListener {
        void onClick(String dealRemark,int typeId,int warehouseid);

    }


    public VerifyDialog(Context context, ArrayList<PopEntity> mSortTypVerify, ArrayList<PopEntity>   warehource, PopEntity popEntity, int afterSaleStatusshow, OnCustomDialogClickListener customDialogClickListener) {
        // Runs the two-argument constructor first so the exit animation and its listener are
        // ready. The type value is never read there.
        this(context, NORMAL_TYPE);
        this.mSortTypVerify=mSortTypVerify;
        this.context=context;
        this.popEntity=popEntity;
        this.afterSaleStatusshow=afterSaleStatusshow;
        this.warehource=warehource;
        this.customDialogClickListener = customDialogClickListener;
    }



    public VerifyDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // The back key routes to the overridden cancel(). Outside touches are ignored.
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
                // Defers the real close until after this animation callback returns, instead of
                // closing from inside it.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            VerifyDialog.super.cancel();
                        } else {
                            VerifyDialog.super.dismiss();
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
        setContentView(R.layout.dialog_verify);
        // This view is the target of the slide-out. Calling cancel() before onCreate would find it
        // null.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog = (Button) findViewById(R.id.btn_dialog);
        Button btn_cancle = (Button) findViewById(R.id.btn_cancle);
        ll_show = (LinearLayout) findViewById(R.id.ll_show);
        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_select_name = (TextView) findViewById(R.id.tv_select_name);
        tv_select_warename = (TextView) findViewById(R.id.tv_select_warename);
        // The int is appended as decimal text; for example, 3 gives the label followed by "3".
        tv_select.setText("处理方式："+afterSaleStatusshow);
        // A null or empty status list leaves the label without a click handler, and
        // afterSaleStatus stays 0.
        if(mSortTypVerify!=null&&mSortTypVerify.size()!=0){
            tv_select_name.setText(mSortTypVerify.get(0).title);
            afterSaleStatus=mSortTypVerify.get(0).id;
            tv_select_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // context must be an Activity, or this cast throws. The dialog's own list is
                    // passed, so flags the popup toggles persist across openings.
                    PopMenuViewOrder sortPop =  new PopMenuViewOrder((Activity) context, mSortTypVerify, new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            Bundle bd = msg.getData();
                            // what must equal the key 1 passed below. Returning false also lets
                            // the Handler's own handleMessage run.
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
        if(warehource!=null&&warehource.size()!=0){
            // With exactly one warehouse, ll_show is hidden. That warehouse is still selected
            // below, so its id reaches the listener without any user choice.
            if(warehource.size()==1){
                ll_show.setVisibility(View.GONE);
            }
            // The preselected entity is used as given, and its id is not looked up in warehource.
            if(popEntity!=null){
                tv_select_warename.setText(popEntity.title);
                warehouseid=popEntity.id;
            }else {
                tv_select_warename.setText(warehource.get(0).title);
                warehouseid=warehource.get(0).id;
            }


            tv_select_warename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same key 1 as the status popup. The two are kept apart only because
                    // each has its own Handler.
                    PopMenuViewOrder sortPop =  new PopMenuViewOrder((Activity) context, warehource, new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            Bundle bd = msg.getData();
                            if (msg.what == 1 && bd.getSerializable("popvalue") != null) {
                                PopEntity mSortEntity = (PopEntity) bd.getSerializable("popvalue");

                                tv_select_warename.setText(mSortEntity.title);
                                warehouseid=mSortEntity.id;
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
                // dismiss() is not overridden, so no slide-out plays. The listener gets the remark
                // text and both current ids after the dialog closes.
                dismiss();
                if (customDialogClickListener != null) {
                    customDialogClickListener.onClick(etDealRemark.getText().toString(),afterSaleStatus,warehouseid);
                }
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // toggleSoftInput flips the keyboard's state, STATE_VISIBLE requests it on focus, and
        // ADJUST_PAN moves the window instead of resizing it.
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void cancel() {
        // Every cancel, including the back key, animates first. The real cancel runs from the
        // animation's end listener.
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
