/*
 * Bottom-anchored, full-width three-button dialog that uses the dialog_add_pic layout. Callers can
 * replace the labels of its first two buttons with setItem1 and setItem2. The title and button
 * texts may be set before the dialog is created. They are kept in fields and reapplied in onCreate
 * once the views are found. Closing through cancel() or dismissWithAnimation() plays the slide-out
 * animation on the content view, and the animation's end listener then cancels or dismisses the
 * base dialog as mCloseFromCancel says.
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

public class DialogComm extends AlertDialog implements View.OnClickListener {

    private TextView mTitleTextView;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * Pending texts are kept here so that values given before onCreate can be applied once the
     * views exist.
     */
    private String mTitleText, item1, item2;
    /**
     * Records which closing path started the exit animation, so that its end can call the matching
     * base method.
     */
    private boolean mCloseFromCancel;

    private OnCustomDialogClickListener mChooseAlbumClickListener;
    private OnCustomDialogClickListener mTakePicClickListener;
    private OnCustomDialogClickListener mCancerClickListener;

    public static final int NORMAL_TYPE = 0;

    private Button btn_dialog_addpic_takepic, btn_dialog_addpic_album, btn_dialog_addpic_cance;

    public DialogComm(Context context) {
        this(context, NORMAL_TYPE);
    }

    public DialogComm(Context context, int alertType) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // Back press closes the dialog through the overridden cancel(); touches outside do
        // nothing.
        setCanceledOnTouchOutside(false);

        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the slid-out content invisible until the window itself is removed.
                mDialogView.setVisibility(View.GONE);
                // Posting defers the real close past the animation callback. The super calls avoid
                // the overridden cancel(), which would only restart the animation.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogComm.super.cancel();
                        } else {
                            DialogComm.super.dismiss();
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
        // The first show() creates the dialog (onCreate), so the window is ready for the gravity
        // and width changes that follow.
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

        // The content frame is the view that slides out and is hidden on close.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog_addpic_takepic = (Button) findViewById(R.id.btn_dialog_addpic_takepic);
        btn_dialog_addpic_album = (Button) findViewById(R.id.btn_dialog_addpic_album);
        btn_dialog_addpic_cance = (Button) findViewById(R.id.btn_dialog_addpic_cance);

        mTitleTextView = (TextView) findViewById(R.id.tv_dialog_addpic_title);
        btn_dialog_addpic_takepic.setOnClickListener(this);
        btn_dialog_addpic_album.setOnClickListener(this);
        btn_dialog_addpic_cance.setOnClickListener(this);

        // Reapplies texts given before the views existed. The item setters skip a null value, so
        // the layout's labels stay when nothing was set.
        setTitleText(mTitleText);
        setItem1(item1);
        setItem2(item2);
    }

    /**
     * Null hides the title view. Any non-null text, even "", is shown as is, and a title that was
     * hidden earlier is not made visible again.
     */
    public DialogComm setTitleText(String text) {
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

    /**
     * Labels the take-picture button, which is the first item. Before onCreate the value is only
     * stored; a null value keeps the layout's text.
     */
    public DialogComm setItem1(String item) {
        this.item1 = item;
        if (btn_dialog_addpic_takepic != null && item1 != null) {
            btn_dialog_addpic_takepic.setText(item1);
        }
        return this;
    }

    /**
     * Labels the album button, which is the second item, under the same rules as setItem1.
     */
    public DialogComm setItem2(String item) {
        this.item2 = item;
        if (btn_dialog_addpic_album != null && item2 != null) {
            btn_dialog_addpic_album.setText(item2);
        }
        return this;
    }


    public String getTitleText() {
        return mTitleText;
    }


    /**
     * Setters only store the listener and return this, so calls can be chained before show().
     */
    public DialogComm setChooseAlbumClickListener(OnCustomDialogClickListener mChooseAlbumClickListener) {
        this.mChooseAlbumClickListener = mChooseAlbumClickListener;
        return this;
    }

    public DialogComm setTakePicClickListener(OnCustomDialogClickListener mTakePicClickListener) {
        this.mTakePicClickListener = mTakePicClickListener;
        return this;
    }

    public DialogComm setCancerClickListener(OnCustomDialogClickListener mCancerClickListener) {
        this.mCancerClickListener = mCancerClickListener;
        return this;
    }


    /**
     * Every cancel, including a back press, plays the exit animation first and calls the base
     * cancel() when it ends. This needs mDialogView, which is set in onCreate.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Animated close that ends in a plain dismiss, so no cancel listener fires.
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
        void onClick(DialogComm dialog);
    }

}
