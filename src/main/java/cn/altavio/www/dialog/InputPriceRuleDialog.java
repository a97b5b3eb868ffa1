/*
 * Shows a dialog with three text fields prefilled from a PricePlanGetSettleRule and passes presses
 * of its two buttons to caller listeners. It can also write the edited values back into that same
 * object on request. The object comes from the constructor, is copied into the fields in onCreate,
 * and is read back by getPriceplanDetail, which needs onCreate to have run because it reads the
 * views. Closing runs a fade-out animation, and the animation's end listener then performs the
 * real cancel or dismiss, chosen by the mCloseFromCancel flag set just before the animation
 * starts. Setters may run before show, because onCreate applies the stored title again.
 */
package cn.altavio.www.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.PricePlanGetSettleRule;

public class InputPriceRuleDialog extends Dialog implements View.OnClickListener {

    private Button btn_remark_dialog_cancer;
    private Button btn_remark_dialog_sure;
    private OnCustomDialogClickListener mCancerClickListener;
    private OnCustomDialogClickListener mOkClickListener;
    public static final int NORMAL_TYPE = 0;
    private int inputType = NORMAL_TYPE;
    private TextView tv_remark_dialog_title;
    private View mDialogView;
    private String mTitleText;
    private String text1;
    private String text2;
    Context context;
    /**
     * Rule object shown in the fields and later overwritten in place by getPriceplanDetail; the
     * int constructor leaves it null.
     */
    PricePlanGetSettleRule priceplanDetail;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    private EditText et_order, et_extend, et_buyout;

    /**
     * Set by dismissWithAnimation and read when the fade-out ends, to choose Dialog.cancel over
     * Dialog.dismiss.
     */
    private boolean mCloseFromCancel;

    public InputPriceRuleDialog(Context context, int inputType) {
        super(context, R.style.custom_dialog);
        this.context = context;
        // Being cancelable lets the back key call cancel(), which this class routes through the
        // fade-out; touches outside the dialog do nothing.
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
                // Hides the content so it stays invisible until the posted close runs. Posting
                // makes the real close happen after this animation callback has returned. Calling
                // super goes straight to Dialog, so the overridden cancel() is not entered again
                // and does not restart the fade-out.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            InputPriceRuleDialog.super.cancel();
                        } else {
                            InputPriceRuleDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public InputPriceRuleDialog(Context context, PricePlanGetSettleRule priceplanDetail) {
        this(context, NORMAL_TYPE);
        this.priceplanDetail = priceplanDetail;
    }

    public void setText(String text1, String text2) {
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_pricerule);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The content view is the one animated on close, so animated closing needs onCreate to
        // have run first.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_cancer = (Button) findViewById(R.id.btn_remark_dialog_cancer);
        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        et_order = (EditText) findViewById(R.id.et_order);
        tv_remark_dialog_title = (TextView) findViewById(R.id.tv_remark_dialog_title);
        et_extend = (EditText) findViewById(R.id.et_extend);
        et_buyout = (EditText) findViewById(R.id.et_buyout);

        btn_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_sure.setOnClickListener(this);

        // Applies a title that setTitleText stored before the views existed.
        setTitleText(mTitleText);
        if (priceplanDetail != null) {
            // Concatenating with an empty string turns each rule value into text for its field.
            et_order.setText("" + priceplanDetail.orderPrice);
            et_extend.setText("" + priceplanDetail.orderPriceMax);
            et_buyout.setText("" + priceplanDetail.supplyPrice);
        }

        // Toggles the keyboard, then sets the window to show it when focused and to pan rather
        // than resize, so the focused field stays in view.
        InputMethodManager manager = ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE));
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    public PricePlanGetSettleRule getPriceplanDetail() {
        // Each field is trimmed, and an empty value or one that ToolString.isNumericzidai rejects
        // is stored as "0"; for example, a blank order field sets orderPrice to "0". The values
        // are written into the object from the constructor, so the caller's reference sees the
        // change. This method needs that constructor and onCreate to have run.
        String orderPrice = et_order.getText().toString().trim();
        if (orderPrice.equals("") || !ToolString.isNumericzidai(orderPrice)) {
            orderPrice = "0";
        }
        priceplanDetail.orderPrice = orderPrice;
        String orderPriceMax = et_extend.getText().toString().trim();
        if (orderPriceMax.equals("") || !ToolString.isNumericzidai(orderPriceMax)) {
            orderPriceMax = "0";
        }
        priceplanDetail.orderPriceMax = orderPriceMax;
        String supplyPrice = et_buyout.getText().toString().trim();
        if (supplyPrice.equals("") || !ToolString.isNumericzidai(supplyPrice)) {
            supplyPrice = "0";
        }
        priceplanDetail.supplyPrice = supplyPrice;
        return priceplanDetail;
    }

    @Override
    public void show() {
        super.show();
    }

    public InputPriceRuleDialog setTitleText(String title) {
        mTitleText = title;
        if (tv_remark_dialog_title != null && mTitleText != null) {
            tv_remark_dialog_title.setText(mTitleText);
        }
        return this;
    }

    public InputPriceRuleDialog setOkClickListener(OnCustomDialogClickListener listener) {
        mOkClickListener = listener;
        return this;
    }

    public InputPriceRuleDialog setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    /**
     * Every cancel, whether from code or the back key, fades out first; the end listener then
     * calls Dialog.cancel.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Animated close that ends in Dialog.dismiss; the buttons use it when no listener is set.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Returns whether the keyboard was hidden for the view's window, or false when any step
     * throws, such as on a null view.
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
        // A set listener replaces the default close, so it must close the dialog itself if it
        // wants it gone. With no listener, either button just fades the dialog out.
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
        void onClick(InputPriceRuleDialog dialog);
    }
}
