/*
 * Shows a centered dialog with a stock table for one product: a header row with a color column
 * plus one column per size, and one row per color giving the quantity held for each color and
 * size. The four-argument constructor stores the data, onCreate sets the title, the list and the
 * cell width, and show builds the header row and hands the colors to the list adapter. Cancelling
 * slides the view out and only then really cancels, while dismiss closes at once.
 */
package cn.altavio.www.widget.popmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;
import cn.altavio.www.utils.ToolView;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StoreInfo;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopStoreShow extends AlertDialog {
    public static final int NORMAL_TYPE = 0;
    /**
     * This is created in onCreate, so it is null until the dialog has been shown once.
     */
    Adapter adapter;
    /**
     * This is the pixel width of every table cell, computed in onCreate and shared by the header
     * row and every list row.
     */
    int numwidth = 0;
    private LinearLayout right_title_container;
    private RecyclerView rl_list;
    private View mDialogView;
    private String name;
    private Context context;
    private LayoutInflater from;
    private ArrayList<Color> colors;
    private ArrayList<StoreInfo> contacts;
    private ArrayList<Size> sizes;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * This is set just before the exit animation starts and tells the animation-end handler
     * whether to run the real cancel or the real dismiss.
     */
    private boolean mCloseFromCancel;
    int width;
    public PopStoreShow(Context context,String goods, ArrayList<Color> colors, ArrayList<Size> sizes,ArrayList<StoreInfo> contacts) {
        // The two-argument constructor sets up the animations first. The data fields are assigned
        // afterwards but before show, which is when onCreate reads them.
        this(context, PopStoreShow.NORMAL_TYPE);
        this.sizes=sizes;
        this.name=goods;
        this.context=context;
        this.contacts=contacts;
        from = LayoutInflater.from(context);
        this.colors=colors;
    }

    public PopStoreShow(Context context, int type){
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The content is hidden first, then the real close is posted so it runs after this
                // animation callback has returned rather than inside it.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // Calling super here bypasses this class's cancel override, which
                            // would otherwise start the exit animation again instead of closing.
                            PopStoreShow.super.cancel();
                        } else {
                            PopStoreShow.super.dismiss();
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
    public void dismiss() {
        // dismiss dialog immediately
        super.dismiss();
    }


    @Override
    public void show() {
        // The first show runs onCreate, which sets right_title_container, adapter and numwidth, so
        // the header code below can use them.
        super.show();
        if (mDialogView != null) {
            mDialogView.setVisibility(View.VISIBLE);
        }
        if (right_title_container!=null){
            View view = from.inflate(R.layout.item_color, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            ViewGroup.LayoutParams layoutParams = tv_table_title_0.getLayoutParams();
            layoutParams.width = numwidth;
            tv_table_title_0.setLayoutParams(layoutParams);
            tv_table_title_0.setText("颜色");
            // The container is cleared on each show so that showing the same dialog again does not
            // append a second header row.
            if (right_title_container.getChildCount() != 0) {
                right_title_container.removeAllViews();
            }
            right_title_container.addView(view);
            // One header cell is added per size in list order; each row uses the same order, so
            // every quantity lines up under its size.
            for (Size size : sizes) {
                view = from.inflate(R.layout.item_color, null);
                tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
                layoutParams = tv_table_title_0.getLayoutParams();
                layoutParams.width = numwidth;
                tv_table_title_0.setLayoutParams(layoutParams);
                tv_table_title_0.setText(size.sizeName);
                right_title_container.addView(view);
            }
            // The adapter was created with an empty list, so the rows appear only now, filled from
            // the colors given to the constructor.
            adapter.setNewData(colors);
        }
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The window is full width and centered, and since the cell widths come from the display
        // width, the table fills it.
        wl.width=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_popstore);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        right_title_container = this.findViewById(R.id.right_title_container);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopStoreShow.this.dismiss();
            }
        });
        ((TextView)findViewById(R.id.tv_title)).setText(name);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The usable width is the display width minus ToolView.dip2px(context, 60).
        width = windowManager.getDefaultDisplay().getWidth()-ToolView. dip2px(context,60);
        rl_list = findViewById(R.id.rl_view);
        // There is one column for the color name plus one per size. For example, a usable width of
        // 900 pixels with 3 sizes gives 900 / 4 = 225 pixels per cell; integer division drops any
        // remainder, and with no sizes the color column takes the whole width.
        numwidth = width / (sizes.size() + 1);
        ArrayList<Color> newcolors = new ArrayList<>();
        adapter = new Adapter(R.layout.item_ll, newcolors);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * The real Dialog.cancel() will be invoked async-ly after the animation finishes.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        // This needs onCreate to have run, since mDialogView is assigned there.
        mDialogView.startAnimation(mModalOutAnim);
    }

    public class Adapter extends BaseQuickAdapter<Color, BaseViewHolder> {

        public Adapter(int layoutResId, List<Color> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Color item) {
            // A row whose item is null keeps whatever cells it already had.
            if (item==null||helper==null){
                return;
            }
            LinearLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
            View view = from.inflate(R.layout.item_color, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            ViewGroup.LayoutParams layoutParams = tv_table_title_0.getLayoutParams();
            layoutParams.width = numwidth;
            tv_table_title_0.setLayoutParams(layoutParams);
            tv_table_title_0.setText(item.colorName);
            // The RecyclerView reuses row views, so the old cells are removed before this row's
            // cells are added.
            if (ll_item.getChildCount() != 0) {
                ll_item.removeAllViews();
            }
            ll_item.addView(view);
            for (Size size : sizes) {
                View view1 = from.inflate(R.layout.item_color, null);
                TextView tv_table_title_0_1 = view1.findViewById(R.id.tv_table_title_0);
                ViewGroup.LayoutParams layoutParams1 = tv_table_title_0_1.getLayoutParams();
                layoutParams1.width = numwidth;
                tv_table_title_0_1.setLayoutParams(layoutParams1);
                tv_table_title_0_1.setText(getnum(item.colorId,size.sizeId));
                ll_item.addView(view1);
            }
        }

        /**
         * Scans contacts in order and returns the first entry matching both ids as text; for
         * example, an entry with colorId 2, sizeId 5 and quantity 12 gives "12". A null list or no
         * match gives "0".
         */
        private String getnum(int colorId,int sizeId) {
            if (contacts==null){
                return "0";
            }
            for (StoreInfo info:contacts) {
                if (info.getColorId()==colorId&&info.getSizeId()==sizeId){
                    return info.getQuantity()+"";
                }
            }
            return "0";
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
