/*
 * Shows a bottom-sliding dialog that lists PrepareBean rows, with warehouse, style number, name
 * and quantity, in a RecyclerView. The list given to the constructor is kept until onCreate, which
 * builds the list and loads it. Back or cancel plays a slide-out animation. When that animation
 * ends, the animation listener hides the content and then really cancels or dismisses, depending
 * on the mCloseFromCancel flag set just before the animation started.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.OnlinePlatOrder.modle.PrepareBean;
import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PrepareDialog extends Dialog {
    int afterSaleStatus;
    public static final int NORMAL_TYPE = 0;
    private TextView tv_select_name,tv_select,mTitleTextView;
    private Button btn_dialog;
    private int typeId;
    private LinearLayout ll_show;
    /**
     * Set by dismissWithAnimation and read in onAnimationEnd to choose between the superclass
     * cancel and dismiss.
     */
    private boolean mCloseFromCancel;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private Adapter adapter;
    private Context context;
    private ArrayList<PrepareBean> mdata;
    /**
     * mdata is stored after the delegated constructor but before onCreate, which first runs on
     * show, so the adapter receives it.
     */
    public PrepareDialog(Context context,ArrayList<PrepareBean> mdata) {
        this(context, NORMAL_TYPE);
        this.mdata = mdata;
        this.context = context;
    }

    /**
     * typeId is accepted but not stored. The dialog can be closed with back, but a touch outside
     * it does not close it.
     */
    public PrepareDialog(Context context, int typeId) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The casts require both animation resources to be animation sets.
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // The close is posted instead of run inline. The window is then removed after this
            // animation callback has returned.
            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // Calling super.cancel here avoids the overridden cancel, which would
                            // start the slide-out animation again and never close.
                            PrepareDialog.super.cancel();
                        } else {
                            PrepareDialog.super.dismiss();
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

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_prepare);
        // The content root is the view that the slide-out animation runs on, and it is the view
        // hidden at its end.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog = (Button)findViewById(R.id.btn_dialog);
        Button btn_cancle = (Button)findViewById(R.id.btn_cancle);
        RecyclerView rl_view = (RecyclerView)findViewById(R.id.rl_view);
        rl_view.setLayoutManager(new LinearLayoutManager(getContext()));
        rl_view.setHasFixedSize(true);
        rl_view.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty and then gets mdata. A null mdata is passed through to
        // setNewData unchanged.
        rl_view.setAdapter(adapter = new Adapter(R.layout.item_listonlineprepare,new ArrayList<>()));
        adapter.setNewData(mdata);
        // The cancel button calls dismiss, which is not overridden here, so it closes at once
        // without the slide-out animation.
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Back presses route to cancel. They therefore close the dialog with the animation and the
     * cancel flag set.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Plays the slide-out animation; the dialog is dismissed when it ends.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Binds one PrepareBean onto an item_listonlineprepare row. The int quantity becomes text by
     * concatenation with an empty string.
     */
    public class Adapter extends BaseQuickAdapter<PrepareBean, BaseViewHolder> {
        public Adapter(int layoutResId, List<PrepareBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PrepareBean item) {
            // A null holder or item leaves the row's views unchanged.
            if(helper!=null&&item!=null){
                helper.setText(R.id.tv_warename,item.warehouseName);
                helper.setText(R.id.tv_stylenumber,item.styleNumber);
                helper.setText(R.id.tv_colornamesizename,item.name);
                helper.setText(R.id.tv_quan,item.quantity+"");
            }
        }
    }
}
