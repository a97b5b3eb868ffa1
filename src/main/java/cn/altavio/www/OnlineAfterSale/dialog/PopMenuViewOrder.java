/*
 * Drop-down list that shows each PopEntity's title. When an entry is tapped, it toggles that
 * entry's flag, sends the entry to the caller's Handler under the caller's message key, and
 * closes. The constructor does all the setup: it inflates the menu layout into a ViewFlipper,
 * binds the list to the inner adapter, and sets the popup's size, focus and outside-touch
 * behaviour. The adapter keeps the caller's own list object, so flag and negaLimit changes land on
 * the caller's entries. setSelected marks which entry is current and refreshes the adapter.
 */
package cn.altavio.www.OnlineAfterSale.dialog;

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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.altavio.www.R;
import cn.altavio.www.utils.StyleUtils;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

public class PopMenuViewOrder extends PopupWindow {

    private View mMenuView;
    private Handler mHandler;
    /**
     * Copied into Message.what so the receiving Handler can recognise this popup's messages. The
     * dialogs both pass 1 and check for 1.
     */
    private int handlerKey;
    private ListView lv_sorttype_list;
    private ViewFlipper viewfipper;
     ArrayList<PopEntity> mSortTypelist;
     private VipSortTypeListAdapter mVipSortTypeListAdapter;

    private int postion = 0;
    private Activity mcContext;

    public PopMenuViewOrder(final Activity context,final ArrayList<PopEntity> mlist, Handler mHandler, final int handlerKey) {
        super(context);
        this.mHandler = mHandler;
        this.handlerKey = handlerKey;
        mcContext=context;
        mSortTypelist=mlist;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popmenuview_vipsort, null);


        viewfipper = new ViewFlipper(context);
        viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        lv_sorttype_list = (ListView) mMenuView.findViewById(R.id.lv_sorttype_list);

        // mlist must be non-null and non-empty, or this line throws. The first entry is marked
        // negaLimit every time a popup is built.
        mlist.get(0).negaLimit=true;
        mVipSortTypeListAdapter  =  new VipSortTypeListAdapter( context, mlist  );
        lv_sorttype_list.setAdapter(mVipSortTypeListAdapter);


        lv_sorttype_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the ListView, whose adapter wraps this same mlist, so only
                // null entries need guarding.
                if (mlist.get(position) != null) {
                    Message mMessage = new Message();
                    mMessage.what = handlerKey;
                    Bundle mBundle = new Bundle();

                    // Each tap inverts the stored flag before sending. Picking the same entry in
                    // two popups in a row therefore returns it to its starting value.
                    if ( mlist.get(position).flag) {
                        mlist.get(position).flag=false;

                    } else {
                        mlist.get(position).flag=true;

                    }
                    mBundle.putSerializable("popvalue", mlist.get(position));
                    mMessage.setData(mBundle);
                    // The entry reaches the caller later, when that Handler processes the message.
                    // dismiss() runs straight after sending, before the caller sees the selection.
                    PopMenuViewOrder.this.mHandler.sendMessage(mMessage);
                    dismiss();
                }
            }
        });
        viewfipper.addView(mMenuView);
        // setFlipInterval takes milliseconds, so 6000000 is 100 minutes between flips.
        viewfipper.setFlipInterval(6000000);
        setContentView(viewfipper);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width comes from a dimension resource, and height wraps the list content.
        this.setWidth(StyleUtils.getDimen(R.dimen.dimen_100));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable lets the popup take key events such as back. Together with the background
        // drawable set below, touches outside close the popup; the drawable is fully transparent,
        // so nothing shows.
        this.setFocusable(true);

        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();

    }

    /**
     * Marks the entry whose id equals nowentity's as current, with negaLimit true and flag copied
     * from nowentity. Every other entry is reset to negaLimit false and flag true. Example: for
     * ids 1, 2, 3 and a nowentity with id 2 and flag false, entry 2 gets (true, false) and entries
     * 1 and 3 get (false, true). A null list or null argument does nothing.
     */
    public void setSelected(PopEntity  nowentity ) {
        if (mSortTypelist != null && nowentity != null) {

            for (int i = 0; i < mSortTypelist.size(); i++) {
                if (nowentity.getId() == mSortTypelist.get(i).getId()) {
                    mSortTypelist.get(i).negaLimit=true;
                    mSortTypelist.get(i).flag = nowentity.flag;
                } else {
                    mSortTypelist.get(i).negaLimit=false;
                    mSortTypelist.get(i).flag=true;
                }

            }
            mVipSortTypeListAdapter.updateListView(mSortTypelist);

        }
    }


    public class VipSortTypeListAdapter extends BaseAdapter {
        private ArrayList<PopEntity> mList;

        private Activity mContext;

        private int tag;

        /**
         * A null list is swapped for an empty one so that getCount can call size() safely.
         */
        public VipSortTypeListAdapter( Activity context, ArrayList<PopEntity> list ) {
            super();
            this.mContext = context;
            if (list == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = list;
            }
        }

        public void clear() {
            mList = new ArrayList<>();
        }

        /**
         * notifyDataSetChanged makes the ListView redraw from the new list. Without it, the rows
         * on screen would not change.
         */
        public void updateListView(ArrayList<PopEntity> list) {
            if (list == null) {
                this.mList = new ArrayList<PopEntity>();
            } else {
                this.mList = list;
            }
            this.notifyDataSetChanged();
        }

        public ArrayList<PopEntity> getmList() {
            return mList;
        }

        /**
         * Unlike the constructor and updateListView, this stores null as given, so callers must
         * pass a non-null list or getCount throws.
         */
        public void setmList(ArrayList<PopEntity> mList) {
            this.mList = mList;
        }
        public void setTag(int tag) {
            this.tag=tag;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            Object obj = null;
            // A position past the end returns null instead of throwing.
            if (mList != null && position < mList.size()) {
                obj = mList.get(position);
            }
            return obj;
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids follow order and not the entries
            // themselves.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            // Recycled rows reuse the ViewHolder stored in their tag rather than calling
            // findViewById again.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vipsort, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            if (mList != null && position < mList.size() && mList.get(position) != null) {
                PopEntity entity = mList.get(position);

                vh.tv_sort_type.setText(  entity.title);

            }
            return convertView;
        }
    }


    public class ViewHolder {
        public TextView tv_sort_type;
        private ImageView iv_sort_arrow;
        public ViewHolder(View view) {
            tv_sort_type = (TextView) view.findViewById(R.id.tv_sort_type);
            iv_sort_arrow = (ImageView) view.findViewById(R.id.iv_sort_arrow);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Flipping starts only on this path; showAsDropDown does not start it.
        viewfipper.startFlipping();
    }
}
