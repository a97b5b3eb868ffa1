/*
 * Shows a full-width popup of tappable tags, one per PopEntity, and reports the tapped entry to a
 * caller's Handler. The constructor inflates the layout, picks which pointer shape is visible from
 * type, binds the list to the TagFlowLayout through an inline adapter, and wraps the content in a
 * ViewFlipper that starts flipping when the popup is shown with showAtLocation. A tag tap packs
 * the chosen entity into a Message tagged with handlerKey, sends it, and closes the popup.
 */
package cn.altavio.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class PopMenuView extends PopupWindow implements TagFlowLayout.OnTagClickListener {
    private int postion = 0;
    private View mMenuView;
    private TagFlowLayout flowlayout;
    private Activity mcContext;
    private Handler mHandler;
    private int handlerKey;
    private List<PopEntity> mlist;
    private ViewFlipper viewfipper;
    private TagAdapter<PopEntity> mAdapter;

    public PopMenuView(Activity context, List<PopEntity> list, Handler mHandler, int handlerKey, int type) {
        super(context);
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        this.mlist = list;
        this.mcContext = context;

        LayoutInflater inflater = (LayoutInflater) mcContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popmenuview, null);
        viewfipper = new ViewFlipper(mcContext);
        viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        flowlayout = (TagFlowLayout) mMenuView.findViewById(R.id.flowlayout);
        View vThreeShape1 = mMenuView.findViewById(R.id.v_three_shape1);
        View vThreeShape2 = mMenuView.findViewById(R.id.v_three_shape2);
        // Type 1 shows only the first shape view and type 2 shows only the second; any other value
        // leaves both as the layout declares them.
        if(type == 1){
            vThreeShape1.setVisibility(View.VISIBLE);
            vThreeShape2.setVisibility(View.GONE);
        } else if(type == 2){
            vThreeShape1.setVisibility(View.GONE);
            vThreeShape2.setVisibility(View.VISIBLE);
        }
        flowlayout.setOnTagClickListener(this);
        // Each tag is a freshly inflated TextView showing the entity title; the entity's flag
        // selects the blue background, otherwise the plain one is used.
        mAdapter = new TagAdapter<PopEntity>(mlist) {

            @Override
            public View getView(FlowLayout parent, int position, PopEntity s) {

                // The view is inflated with flowlayout as parent but not attached, so the item
                // layout's params are kept and attaching is left to the flow layout.
                TextView tv = (TextView) LayoutInflater.from(mcContext).inflate(R.layout.item_invoice_choose, flowlayout, false);
                tv.setText(s.getTitle());
                if (s.flag) {
                    //选中
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                } else {
                    tv.setBackgroundResource(R.drawable.rectangle_shape);
                }
                return tv;
            }
        };
        flowlayout.setAdapter(mAdapter);
        viewfipper.addView(mMenuView);
        // The interval is 1000 * 60 * 100 = 6,000,000 ms, which is 100 minutes between flips.
        viewfipper.setFlipInterval(1000 * 60 * 100);
        setContentView(viewfipper);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        // The width is the full display width in pixels, and the height wraps the content.
        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A transparent background drawable, together with focusable and outside-touchable, lets a
        // touch outside the popup or the back key dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.update();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Flipping starts only after the window is shown; showAsDropDown is not overridden, so
        // showing the popup that way does not start it.
        viewfipper.startFlipping();
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The message carries handlerKey as what, so one Handler can tell this popup's results
        // apart; position indexes mlist, the same list the adapter was built from.
        Message msg = new Message();
        msg.what = handlerKey;
        Bundle bundle = new Bundle();
        bundle.putSerializable("popvalue", mlist.get(position));
        msg.setData(bundle);
        mHandler.sendMessage(msg);
        // The popup closes after every tap, whichever tag was chosen.
        dismiss();
        return false;
    }

}
