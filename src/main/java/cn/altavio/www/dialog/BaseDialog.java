/*
 * In-window dialog that draws into the activity's content frame instead of a separate window.
 * Construction inflates the base frame, sizes it to fill the screen, positions the content
 * container by gravity, loads matching in and out animations, then inflates the subclass layout
 * from getLayId into that container. show adds the frame and plays the in animation; dismiss plays
 * the out animation, removes the frame once it ends and then calls onDismiss. Whether it is
 * showing is derived from finding the outmost container under the content view, and isDismissing
 * blocks a second dismiss while the exit runs.
 */
package cn.altavio.www.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import cn.altavio.www.R;

import java.lang.ref.WeakReference;

/**
 * 基础弹窗
 */
public abstract class BaseDialog {
    protected LayoutInflater layoutInflater;
    protected WeakReference<Context> mContext;
    /**
     * 根视图
     */
    private ViewGroup rootView;
    /**
     * 内容容器
     */
    private ViewGroup contentContainer;

    /**
     * One shared params object: setGravity, setMargins and setMarginBottom all change it and
     * reapply it, so margins survive a later gravity change and the reverse.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

    /**
     * 进入动画
     */
    private Animation inAnim;
    /**
     * 退出动画
     */
    private Animation outAnim;

    private int gravity = Gravity.BOTTOM;

    private boolean isDismissing;

    /**
     * 顶层容器，既android.R.id.content，上面添加了自定义对话框视图
     */
    private ViewGroup decorView;
    private OnDismissListener onDismissListener;
    /**
     * 可取消点击在背景上时（如果对话框是可取消）的监听器。
     */
    private final View.OnTouchListener onCancelableTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Dismisses on the first down touch and returns false, so the event is not consumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };

    public BaseDialog(Context context) {
        mContext = new WeakReference<>(context);
        init();
    }

    private void init() {
        layoutInflater = LayoutInflater.from(mContext.get());
        // Parent is the activity's android.R.id.content frame; the cast requires the context to be
        // an Activity.
        decorView = (ViewGroup) ((Activity) mContext.get()).getWindow().getDecorView().findViewById(android.R.id.content);
        // decorView is passed only so layout params are generated; the frame is added later, in
        // show.
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.dialog_view_base, decorView, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
        // Must follow the contentContainer lookup, since setGravity writes to it and also loads
        // the first animations.
        setGravity(gravity);
        // getLayId is called during construction, so a subclass's implementation cannot rely on
        // its own field initializers.
        inflate();
        // 阻止在背景上触摸结束时取消对话框的根视图。
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 设置位置
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        params.gravity = gravity;
        // Both animations are reloaded because their resource depends on gravity.
        inAnim = getInAnimation();
        outAnim = getOutAnimation();
        contentContainer.setLayoutParams(params);
    }

    /**
     * 设置外边距
     */
    public void setMargins(int left, int top, int right, int bottom) {
        params.setMargins(left, top, right, bottom);
        contentContainer.setLayoutParams(params);
    }

    private View inflate() {
        return layoutInflater.inflate(getLayId(), contentContainer);
    }

    /**
     * Searches only the content container; the result type is inferred from the assignment, so a
     * mismatched type fails with ClassCastException where the value is used.
     */
    protected final <E extends View> E findView(int id) {
        try {
            return (E) contentContainer.findViewById(id);
        } catch (ClassCastException exception) {
            throw exception;
        }
    }

    /**
     * 设置点击背景是否可取消弹窗
     */
    public BaseDialog setCancelable(boolean cancelable) {

        // The listener goes on the base layout's outmost container; false removes it so background
        // touches stop dismissing.
        View outmostContainer = rootView.findViewById(R.id.outmost_container);

        if (cancelable) {
            outmostContainer.setOnTouchListener(onCancelableTouchListener);
        } else {
            outmostContainer.setOnTouchListener(null);
        }

        return this;
    }

    /**
     * 设置Dialog的margin bottom
     */
    public void setMarginBottom(int margin) {
        //  对话框侧边的最大填充  可更改
        int sideMargin = mContext.get().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.margin_left_right);
        // Replaces all four margins: top becomes 0 and both sides take the margin_left_right
        // dimension.
        params.setMargins(sideMargin, 0, sideMargin, margin);
        contentContainer.setLayoutParams(params);
    }

    private void onAttached(View view) {
        decorView.addView(view);
        contentContainer.startAnimation(inAnim);
    }

    public void show() {
        // Returns early so the same frame is never added to decorView twice.
        if (isShowing())
            return;
        onAttached(rootView);
    }

    public boolean isShowing() {
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    public abstract int getLayId();

    public void dismiss() {
        // Ignored while an exit animation is running or when nothing is shown.
        if (isDismissing || !isShowing())
            return;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to run after the current callback returns; only then is
                // isDismissing cleared and onDismiss called.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        decorView.removeView(rootView);
                        isDismissing = false;
                        onDismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
        // Stays true until the posted removal runs, so repeated dismiss calls return early
        // meanwhile.
        isDismissing = true;
    }

    /**
     * 进入动画
     */
    public Animation getInAnimation() {
        int res = getAnimationResource(gravity, true);
        return AnimationUtils.loadAnimation(mContext.get(), res);
    }

    /**
     * 退出动画
     */
    public Animation getOutAnimation() {
        int res = getAnimationResource(gravity, false);
        return AnimationUtils.loadAnimation(mContext.get(), res);
    }

    /**
     * 设置退出监听
     */
    public void setOnDismissListener(OnDismissListener l) {
        this.onDismissListener = l;
    }

    /**
     * 退出完成回调
     */
    protected void onDismiss() {
        if (onDismissListener != null)
            onDismissListener.onDismiss(this);
    }

    private static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.dialogslide_in_bottom : R.anim.dialogslide_out_bottom;
            case Gravity.CENTER:
                return isInAnimation ? R.anim.dialogfade_in_center : R.anim.dialogfade_out_center;
        }

        // Only BOTTOM and CENTER map to animations; any other gravity gets -1.
        return -1;
    }

    /**
     * 退出Dialog
     */
    public interface OnDismissListener {

        public void onDismiss(Object o);
    }
}
