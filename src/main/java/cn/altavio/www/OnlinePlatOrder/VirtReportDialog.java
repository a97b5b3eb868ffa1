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
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.UseStockQuery;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists UseStockQuery records under a title, with each row showing the creator, ticket id and
 * creation date. cancel and dismissWithAnimation both play a slide-out animation on the content
 * view. Once the animation ends, the listener hides the view and posts the real super.cancel or
 * super.dismiss, chosen by mCloseFromCancel. The Cancel button calls the plain dismiss, so that
 * path closes without the animation.
 */
public class VirtReportDialog extends Dialog {
    private TextView mTitleTextView;
    private Button   btn_dialog;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet    mModalOutAnim;
    /**
     * Set by the three-argument constructor and read in onCreate to fill the title and the list.
     */
    private ArrayList<UseStockQuery> mdata;
    private String title;
    /**
     * Written just before the out animation starts; when it ends, true leads to super.cancel and
     * false to super.dismiss.
     */
    private boolean mCloseFromCancel;
    private Adapter adapter;
    private Context mcontext;
    int afterSaleStatus;
    public static final int NORMAL_TYPE = 0;
    /**
     * Chains to the two-argument constructor first. The data fields are set afterwards but before
     * onCreate, which runs on the first show.
     */
    public VirtReportDialog(Context context,ArrayList<UseStockQuery> mdata,String title) {
        this(context, NORMAL_TYPE);
        this.mdata=mdata;
        this.title=title;
        this.mcontext=context;
    }

    public VirtReportDialog(Context context,int dialogType) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // Back press can still cancel, which routes through the animated cancel; a touch outside
        // the dialog does nothing.
        setCanceledOnTouchOutside(false);

        // The casts require both animation resources to have a set as their root.
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the content, then defers the close to a later message-loop pass instead of
                // closing inside the animation callback.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // Calls the superclass directly, because this.cancel would start the
                            // out animation again and never close.
                            VirtReportDialog.super.cancel();
                        } else {
                            VirtReportDialog.super.dismiss();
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
        // Window attributes are changed after super.show, which on the first call also triggers
        // onCreate.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the dialog span the full screen width; the height is left as it was.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_virtrl);
        // The animation target is the content container, which cancel needs, so it must exist
        // before any animated close.
        mDialogView = getWindow().getDecorView()
                .findViewById(android.R.id.content);
        btn_dialog=(Button) findViewById(R.id.btn_dialog);
        Button btn_cancle=(Button) findViewById(R.id.btn_cancle);
        RecyclerView rl_view=(RecyclerView) findViewById(R.id.rl_view);
        mTitleTextView = (TextView) findViewById(R.id.tv_remark_dialog_title);
        mTitleTextView.setText(title);
        rl_view.setLayoutManager(new LinearLayoutManager(mcontext));
        rl_view.setHasFixedSize(true);
        rl_view.setItemAnimator(new DefaultItemAnimator());
        adapter = new Adapter(R.layout.item_virtreport, new ArrayList<UseStockQuery>());
        rl_view.setAdapter(adapter);
        adapter.setNewData(mdata);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain dismiss is not overridden, so this closes immediately without the
                // slide-out.
                dismiss();
            }
        });
    }

    @Override
    public void cancel() {
        // Routes every cancel, including back press, through the animation with the cancel flag
        // set.
        dismissWithAnimation(true);
    }

    /**
     * Closes with the animation but finishes with dismiss rather than cancel.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    public class Adapter extends BaseQuickAdapter<UseStockQuery, BaseViewHolder> {

        public Adapter(int layoutResId, List<UseStockQuery> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UseStockQuery item) {
            if (null == item || null == helper) {
                return;
            }
            int position = helper.getLayoutPosition();
            if (null == item) {
                return;
            }
            // Shows the creator name, ticket id and formatted creation time, each without a label.
            helper.setText(R.id.tv_info_code, item.getCreatorName())
                    .setText(R.id.tv_info_desc, item.getTicketId())
                    .setText(R.id.tv_time, ToolDateTime.getDateString3(item.createTime));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * True ends in super.cancel and false in super.dismiss, once the animation listener's posted
     * Runnable runs.
     */
    private void dismissWithAnimation(boolean fromDismiss) {
        mCloseFromCancel = fromDismiss;
        mDialogView.startAnimation(mModalOutAnim);
    }
}
