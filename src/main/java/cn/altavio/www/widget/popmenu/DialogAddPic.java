/*
 * Bottom-anchored, full-width dialog with three buttons (take picture, album, cancel) that slides
 * out before it closes. Callers chain setters to store a title and per-button listeners, and may
 * do so before the dialog is created. onCreate inflates the layout, wires each button to onClick
 * and reapplies the stored title. Closing through cancel() or dismissWithAnimation() plays
 * mModalOutAnim on the content view, and the animation's end listener then closes the base dialog,
 * with a cancel or a dismiss as chosen by mCloseFromCancel.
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

public class DialogAddPic extends AlertDialog implements View.OnClickListener {

    private TextView mTitleTextView;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private String mTitleText;
    /**
     * Set just before the exit animation starts and read when it ends: true leads to the base
     * cancel(), which also notifies a cancel listener; false leads to a plain dismiss().
     */
    private boolean mCloseFromCancel;

    private OnCustomDialogClickListener mChooseAlbumClickListener;
    private OnCustomDialogClickListener mTakePicClickListener;
    private OnCustomDialogClickListener mCancerClickListener;

    public static final int NORMAL_TYPE = 0;

    private Button btn_dialog_addpic_takepic, btn_dialog_addpic_album, btn_dialog_addpic_cance;

    public DialogAddPic(Context context) {
        this(context, NORMAL_TYPE);
    }

    public DialogAddPic(Context context, int alertType) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // A back press can still close the dialog, through the overridden cancel() and its
        // animation, but a touch outside is ignored.
        setCanceledOnTouchOutside(false);

        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);

        // Only the exit animation has a listener, because its end is where the dialog actually
        // closes.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the content hidden after the slide-out finishes, until the window is gone.
                mDialogView.setVisibility(View.GONE);
                // The close is posted, so it runs on a later pass of the UI loop rather than
                // inside the animation callback. The super versions skip this class's cancel()
                // override, which would start the exit animation again instead of closing.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogAddPic.super.cancel();
                        } else {
                            DialogAddPic.super.dismiss();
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
        // super.show() runs onCreate on the first show, so the window and its content exist before
        // its attributes are changed below.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lay = window.getAttributes();
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_pic);

        // The exit animation moves and then hides the window's content frame, not the inflated
        // layout's own root.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog_addpic_takepic = (Button) findViewById(R.id.btn_dialog_addpic_takepic);
        btn_dialog_addpic_album = (Button) findViewById(R.id.btn_dialog_addpic_album);
        btn_dialog_addpic_cance = (Button) findViewById(R.id.btn_dialog_addpic_cance);

        mTitleTextView = (TextView) findViewById(R.id.tv_dialog_addpic_title);
        btn_dialog_addpic_takepic.setOnClickListener(this);
        btn_dialog_addpic_album.setOnClickListener(this);
        btn_dialog_addpic_cance.setOnClickListener(this);

        // Applies a title that was stored by setTitleText before the view existed.
        setTitleText(mTitleText);
    }

    /**
     * Stores the title and, once onCreate has found the view, shows it. A null title hides the
     * view. An empty non-null string such as "" takes the first branch and leaves the view visible
     * with blank text. A view hidden this way stays hidden after a later non-null call, because
     * that call only sets the text.
     */
    public DialogAddPic setTitleText(String text) {
        mTitleText = text;
        if (mTitleTextView != null && mTitleText != null) {
            mTitleTextView.setText(text);
        } else {
            if (mTitleTextView != null && (null == mTitleText || mTitleText.equals(""))) {
                mTitleTextView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public String getTitleText() {
        return mTitleText;
    }


    /**
     * Each listener setter only stores the reference and returns this for chaining, so it works
     * before or after show().
     */
    public DialogAddPic setChooseAlbumClickListener(OnCustomDialogClickListener mChooseAlbumClickListener) {
        this.mChooseAlbumClickListener = mChooseAlbumClickListener;
        return this;
    }

    public DialogAddPic setTakePicClickListener(OnCustomDialogClickListener mTakePicClickListener) {
        this.mTakePicClickListener = mTakePicClickListener;
        return this;
    }

    public DialogAddPic setCancerClickListener(OnCustomDialogClickListener mCancerClickListener) {
        this.mCancerClickListener = mCancerClickListener;
        return this;
    }


    /**
     * Sends every cancel, including a back press on this cancelable dialog, through the exit
     * animation. mDialogView is only set in onCreate, so this expects the dialog to have been
     * shown.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Closes through the animation and ends in a plain dismiss, so no cancel listener is told.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }


    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_addpic_album) {
            if (mChooseAlbumClickListener != null) {
                mChooseAlbumClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btn_dialog_addpic_takepic) {
            if (mTakePicClickListener != null) {
                mTakePicClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btn_dialog_addpic_cance) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    public interface OnCustomDialogClickListener {
        void onClick(DialogAddPic dialog);
    }

}
