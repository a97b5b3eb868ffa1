/*
 * Shows a popup grid of filter types in which a tap toggles that type's chosen state and reports
 * it to a caller's Handler. The constructor copies the chosen-state map, binds the types and the
 * map to PurchaseFilterTypesAdapter, sizes the popup and dims the host activity, and the dismiss
 * listener restores the activity's alpha. Each tap flips the state, sends a Message holding the
 * type text, the position, the new state and the whole map, and then closes the popup.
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import cn.altavio.www.R;
import cn.altavio.www.adapter.PurchaseFilterTypesAdapter;
import cn.altavio.www.view.modle.SerializableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PurchaseFilterPopView extends PopupWindow {
    private View mMenuView;
    private Activity mcContext;
    private Handler mHandler;
    private int mhandlerKey;
    private ArrayList<String> mlist;
    private ViewFlipper viewfipper;
    private GridView gv_purchase_filter;
    private PurchaseFilterTypesAdapter mPurchaseFilterTypesAdapter;
    /**
     * The keys are grid positions, and each value tells whether that type is chosen.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    private int mSelectPosition = 0;//记录选中的position

    public PurchaseFilterPopView(Activity context, ArrayList<String> types, Map<Integer, Boolean> chosedMap, int postion,
                                 Handler mHandler, int handlerKey) {
        super(context);
        this.mHandler = mHandler;
        this.mhandlerKey = handlerKey;
        this.mlist = types;
        // putAll copies the caller's entries, so the map handed to the adapter is a different
        // instance from the caller's.
        this.chosedMap.putAll(chosedMap);
        this.mSelectPosition = postion;
        this.mcContext = context;

        LayoutInflater inflater = (LayoutInflater) mcContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popmenuview_purchase_filter, null);
        viewfipper = new ViewFlipper(mcContext);
        viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        gv_purchase_filter = (GridView) mMenuView.findViewById(R.id.gv_purchase_filter);

        gv_purchase_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored Boolean is unboxed here, so the map must hold an entry for every
                // position that can be tapped.
                if (mPurchaseFilterTypesAdapter.getChosedMap().get(position)) {
                    mPurchaseFilterTypesAdapter.getChosedMap().put(position, false);
                } else {
                    mPurchaseFilterTypesAdapter.getChosedMap().put(position, true);
                }
                mPurchaseFilterTypesAdapter.notifyDataSetChanged();

                // The keys sent are "popvalue" for the type text, "id" for the position, "flag"
                // for the state after the toggle, and "map" for the adapter's whole map wrapped in
                // SerializableMap; the message's what is mhandlerKey.
                Message msg = new Message();
                msg.what = mhandlerKey;
                Bundle bundle = new Bundle();
                SerializableMap map = new SerializableMap();
                map.setMap(mPurchaseFilterTypesAdapter.getChosedMap());
                bundle.putString("popvalue", mlist.get(position));
                bundle.putInt("id", position);
                bundle.putBoolean("flag",
                        mPurchaseFilterTypesAdapter.getChosedMap().get(position));
                bundle.putSerializable("map", map);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
                // The popup closes after every tap, so only one toggle happens per showing.
                dismiss();
            }
        });
        mPurchaseFilterTypesAdapter = new PurchaseFilterTypesAdapter(mcContext, mlist);
        mPurchaseFilterTypesAdapter.setChosedMap(this.chosedMap);
        mPurchaseFilterTypesAdapter.setSelectPosition(mSelectPosition);
        gv_purchase_filter.setAdapter(mPurchaseFilterTypesAdapter);

        viewfipper.addView(mMenuView);
        viewfipper.setFlipInterval(1000 * 60 * 100);
        setContentView(viewfipper);
        // The width is fixed from the dimen_180 resource rather than taken from the screen width.
        setWidth((int) mcContext.getResources().getDimension(R.dimen.dimen_180));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dimming is applied here at construction, not in showAtLocation, and only the dismiss
        // listener below sets alpha back to 1.
        darkenBackgroud(context, 0.4f);
        setOutsideTouchable(true);
        update();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(mcContext, 1f);
            }
        });
    }

    /**
     *
     * 此方法用来设置当popwindow弹出时，其他activity的透明度
     */
    private void darkenBackgroud(Activity context, Float bgcolor) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Alpha ranges from 0.0 to 1.0; a value of 0.4 draws the activity window at 40% opacity,
        // and 1 makes it fully opaque again.
        lp.alpha = bgcolor;//0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Flipping starts once the popup is on screen, with the 100-minute interval set in the
        // constructor.
        viewfipper.startFlipping();
    }

}
