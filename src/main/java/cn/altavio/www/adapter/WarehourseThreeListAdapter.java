/*
 * Shows one row per shop with a check icon drawn from isSelected, the shop name, and a
 * three-column grid of that shop's warehouses built by WarehourseThreeListChidAdapter. Taps on the
 * row area and on tv_jianpin go to OnClickListener with the row's group position. The grid reports
 * its own taps back to this adapter through two callback interfaces, and the adapter passes them
 * unchanged to the two listeners given at construction. The selection state for each shop is kept
 * in ChosedChidMap under the group position and handed to the grid adapter whenever a row is
 * bound.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.WarehourseThreeListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WarehourseThreeListAdapter extends BaseAdapter implements
        WarehourseThreeListChidAdapter.selcetbtnOnclike, WarehourseThreeListChidAdapter.selcetbtnOnclike2 {

	private Activity mContext;

	/**
	 * Called without a null check when the row area or tv_jianpin is tapped, so it must be set if
	 * those taps can occur.
	 */
	private OnClickListener mOnClickListener;

    /**
     * Receives grid taps relayed from selcetbtnOncli; called without a null check.
     */
    private selcetbtnOnClickListener mselcetbtnOnClickListener;

    /**
     * Receives grid taps relayed from selcetbtnOncli2; called without a null check.
     */
    private selcetbtnOnClickListener2 mselcetbtnOnClickListener2;

  /**
   * The outer key is the group position, and the inner map for a group is handed to that group's
   * grid adapter; the getter returns this live map, not a copy.
   */
  private   Map<Integer,Map<Integer,Boolean>>  ChosedChidMap =new HashMap<Integer, Map<Integer, Boolean>>();



	private int tag;

  /**
   * Only stored and exposed through its getter and setter; getView draws the group check icon from
   * isSelected instead.
   */
  private   Map<Integer,Boolean>  ChosedGroupMap =new HashMap<Integer, Boolean>();

  private  ArrayList<WarehourseThreeListResponse  > mList;





    public interface selcetbtnOnClickListener {

        public void selcetbtnOnClickListener(View view, int groupPosition, int childPosition);

    }

    public interface selcetbtnOnClickListener2 {

        public void selcetbtnOnClickListener2(View view, int groupPosition, int childPosition);

    }


    /**
     * onwhClick fires for taps on the linear_xuan row area and onJianPinClick for taps on
     * tv_jianpin; both receive the row's group position.
     */
    public interface OnClickListener {


		public void onwhClick(View view, int groupPosition);
		public void onJianPinClick(View view, int groupPosition);

	}

	/**
	 * A null list is replaced by an empty one, so getCount is safe before any data arrives.
	 */
	public WarehourseThreeListAdapter(Activity context, ArrayList<WarehourseThreeListResponse> list, OnClickListener listener, selcetbtnOnClickListener listener1, selcetbtnOnClickListener2 listener2) {
		this.mContext = context;
		this.mOnClickListener = listener;
        this.mselcetbtnOnClickListener=listener1;

        this.mselcetbtnOnClickListener2=listener2;

		if (list == null) {
			this.mList = new ArrayList<WarehourseThreeListResponse>();
		} else {
            this.mList = list;
		}
	}

	public void updateListView(ArrayList<WarehourseThreeListResponse> list) {
		if (list == null) {
			this.mList = new ArrayList<WarehourseThreeListResponse>();
		} else {
            this.mList = list;


        }



        notifyDataSetChanged();
	}

    public Map<Integer, Map<Integer, Boolean>> getChosedChidMap() {
        return ChosedChidMap;
    }

    /**
     * Takes effect for rows bound after this call, because getView reads the map each time it
     * builds a grid adapter.
     */
    public void setChosedChidMap(Map<Integer, Map<Integer, Boolean>> chosedChidMap) {

		this.ChosedChidMap = chosedChidMap;
	}

    public Map<Integer, Boolean> getChosedGroupMap() {
        return ChosedGroupMap;
    }

    public void setChosedGroupMap(Map<Integer, Boolean> chosedGroupMap) {
        ChosedGroupMap = chosedGroupMap;
    }



    public void setTag(int i){



        this.tag=i;

  }



	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		if (mList != null && position < mList.size()) {
			return mList.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int groupPosition, View convertView, final ViewGroup parent) {

		ViewHolder holder = null;

          View    mConvertView =convertView;

		if (convertView == null) {
            holder = new ViewHolder();
            mConvertView = LayoutInflater.from(mContext).inflate(R.layout.item_permisstion, parent, false);

            holder.imageView = (ImageView) mConvertView.findViewById(R.id.iv_show);
            holder.textView = (TextView) mConvertView.findViewById(R.id.tv_title);
            holder.tv_jianpin = (TextView) mConvertView.findViewById(R.id.tv_jianpin);
            holder.linearLayout = (LinearLayout) mConvertView.findViewById(R.id.linear_xuan);
            holder.linear_xuan1 = (LinearLayout) mConvertView.findViewById(R.id.linear_xuan1);
            holder.gridView = (GridView) mConvertView.findViewById(R.id.gv_item);


            mConvertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

           mConvertView = convertView;
        }

		// For an out-of-range position or a null item, nothing is rebound and a recycled view
		// keeps its old content.
		if (mList != null && groupPosition < mList.size() && mList.get(groupPosition) != null) {
			final WarehourseThreeListResponse wtlGroupResponse = mList.get(groupPosition);

			holder.tv_jianpin.setVisibility(View.VISIBLE);
			// A new listener is created on each bind so that it captures the current position,
			// which keeps a recycled view from reporting its old row.
			holder.tv_jianpin.setOnClickListener(new JianPinOnClickListener(groupPosition));
			holder.linearLayout.setOnClickListener(new GoodsColorOnClickListener(groupPosition));

			holder.linearLayout.setBackgroundColor(Color.parseColor("#dddddd"));
			holder.linear_xuan1.setBackgroundColor(Color.parseColor("#dddddd"));


            if (wtlGroupResponse.isSelected) {
                holder.imageView.setImageResource(R.drawable.enable_check);
            } else {
                holder.imageView.setImageResource(R.drawable.unenable_check);
            }

            if (wtlGroupResponse != null) {

                holder.textView.setText(wtlGroupResponse.getShopName() + "");



                    // When there are no warehouses the grid adapter is cleared, so a recycled
                    // row does not show the previous shop's warehouses.
                    if (wtlGroupResponse.getNozywarehouses() != null && wtlGroupResponse.getNozywarehouses().size() > 0) {

                        // This adapter is passed twice, once for each callback interface, so grid
                        // taps come back through selcetbtnOncli and selcetbtnOncli2.
                        WarehourseThreeListChidAdapter wtlcan = new WarehourseThreeListChidAdapter(mContext,

                                wtlGroupResponse.getNozywarehouses(), groupPosition, this, this);



                        // Map.get returns null for a group position with no entry, so the grid
                        // adapter then receives null.
                        wtlcan.setChosedMap(ChosedChidMap.get(groupPosition));


                        holder.gridView.setNumColumns(3);
                        holder.gridView.setAdapter(wtlcan);


                    } else {
                        // Clearing the adapter stops a recycled row from still showing another
                        // shop's warehouses.
                        holder.gridView.setAdapter(null);
                    }




            }
        }

		return mConvertView;
	}


    /**
     * Passes the grid tap through unchanged to the listener supplied at construction.
     */
    @Override
    public void selcetbtnOncli(View v, int groupPosition, int childPosition) {

        mselcetbtnOnClickListener.selcetbtnOnClickListener(v, groupPosition ,childPosition);
    }

    @Override
    public void selcetbtnOncli2(View v, int groupPosition, int childPosition) {
        mselcetbtnOnClickListener2.selcetbtnOnClickListener2(v, groupPosition ,childPosition);
    }





    /**
     * Holds the group position fixed at bind time, so a tap reports the row as it was when last
     * bound.
     */
    public class GoodsColorOnClickListener implements View.OnClickListener {

		int mGroupPosition;

		public GoodsColorOnClickListener(int groupPosition) {
			this.mGroupPosition = groupPosition;
		}

		@Override
		public void onClick(View v) {
			mOnClickListener.onwhClick(v, mGroupPosition);
		}
	}

	public class JianPinOnClickListener implements View.OnClickListener {

		int mGroupPosition;

		public JianPinOnClickListener(int groupPosition) {
			this.mGroupPosition = groupPosition;
		}

		@Override
		public void onClick(View v) {
			mOnClickListener.onJianPinClick(v, mGroupPosition);
		}
	}


	public class ViewHolder {

		private LinearLayout linear_xuan1;
        private LinearLayout linearLayout;
        private TextView textView;
        private ImageView imageView;
		private TextView tv_jianpin;
		private GridView  gridView;

	}
}
