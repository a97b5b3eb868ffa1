/*
 * Shows one row per shop with a check icon drawn from isSelected, the shop name, and a
 * three-column grid of warehouses built by WarehourseThreeListChidAdapterNew. Taps on the row area
 * and on tv_jianpin go to OnClickListener with the row's position. Grid taps come back to this
 * adapter through two callback interfaces and are passed unchanged to the two listeners given at
 * construction. No per-shop selection map is kept here, so the grid adapter receives no selection
 * state.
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

public class WarehourseThreeListAdapterNew extends BaseAdapter implements WarehourseThreeListChidAdapterNew.selcetbtnOnclike,
        WarehourseThreeListChidAdapterNew.selcetbtnOnclike2 {

	private Activity mContext;

	/**
	 * Called without a null check when the row area or tv_jianpin is tapped.
	 */
	private OnClickListener mOnClickListener;

    private selcetbtnOnClickListener mselcetbtnOnClickListener;

    private selcetbtnOnClickListener2 mselcetbtnOnClickListener2;



	private int tag;

  /**
   * Never null after construction or updateListView, because a null argument becomes an empty
   * list.
   */
  private  ArrayList<WarehourseThreeListResponse  > mList;





    public interface selcetbtnOnClickListener {

        public void selcetbtnOnClickListener(View view, int groupPosition, int childPosition);

    }

    public interface selcetbtnOnClickListener2 {

        public void selcetbtnOnClickListener2(View view, int groupPosition, int childPosition);

    }


	/**
	 * onwhClick fires for taps on linear_xuan and onJianPinClick for taps on tv_jianpin, each with
	 * the row's position.
	 */
	public interface OnClickListener {
		public void onwhClick(View view, int groupPosition);
		public void onJianPinClick(View view, int groupPosition);

	}

	public WarehourseThreeListAdapterNew(Activity context, ArrayList<WarehourseThreeListResponse> list, OnClickListener listener, selcetbtnOnClickListener listener1, selcetbtnOnClickListener2 listener2) {
		this.mContext = context;
		this.mOnClickListener = listener;
        this.mselcetbtnOnClickListener=listener1;
        this.mselcetbtnOnClickListener2=listener2;

		if (list == null) {
			this.mList = new ArrayList<>();
		} else {
            this.mList = list;
		}
	}

	/**
	 * Replaces the backing list, keeping the caller's list object, and redraws the visible rows.
	 */
	public void updateListView(ArrayList<WarehourseThreeListResponse> list) {
		if (list == null) {
			this.mList = new ArrayList<>();
		} else {
            this.mList = list;
        }



        notifyDataSetChanged();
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
			// Returns null instead of throwing for a position at or past the end of the list.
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

		ViewHolder holder;
          View    mConvertView;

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


			// These steps run before the bounds check, so listeners and background colors are set
			// even when the position has no item.
			holder.tv_jianpin.setVisibility(View.VISIBLE);
			holder.tv_jianpin.setOnClickListener(new JianPinOnClickListener(groupPosition));
			holder.linearLayout.setOnClickListener(new GoodsColorOnClickListener(groupPosition));

			holder.linearLayout.setBackgroundColor(Color.parseColor("#dddddd"));
			holder.linear_xuan1.setBackgroundColor(Color.parseColor("#dddddd"));



		// An out-of-range position or a null item skips the icon, title and grid, so a recycled
		// view keeps what it last showed for them.
		if (mList != null && groupPosition < mList.size()) {

            if (mList.get(groupPosition) != null) {

            final WarehourseThreeListResponse wtlGroupResponse = mList.get(groupPosition);

            if (wtlGroupResponse.isSelected) {
                holder.imageView.setImageResource(R.drawable.enable_check);
            } else {
                holder.imageView.setImageResource(R.drawable.unenable_check);
            }



                holder.textView.setText(wtlGroupResponse.getShopName() + "");



                    // The grid adapter is built from getNozywarehouses with this adapter passed
                    // twice, once for each callback interface.
                    if (wtlGroupResponse.getWarehouses() != null && wtlGroupResponse.getWarehouses().size() > 0) {

                        WarehourseThreeListChidAdapterNew wtlcan = new WarehourseThreeListChidAdapterNew(mContext,

                                wtlGroupResponse.getNozywarehouses(), groupPosition, this, this);


                        holder.gridView.setNumColumns(3);
                        holder.gridView.setAdapter(wtlcan);


                    } else {
                        // Clearing the adapter stops a recycled row from still showing another
                        // shop's grid.
                        holder.gridView.setAdapter(null);
                    }

            }


        }

		return mConvertView;
	}


    /**
     * Passes the grid tap through unchanged to the first listener supplied at construction.
     */
    @Override
    public void selcetbtnOncli(View v, int groupPosition, int childPosition) {

        mselcetbtnOnClickListener.selcetbtnOnClickListener(v, groupPosition ,childPosition);
    }

    /**
     * Passes the grid tap through unchanged to the second listener supplied at construction.
     */
    @Override
    public void selcetbtnOncli2(View v, int groupPosition, int childPosition) {
        mselcetbtnOnClickListener2.selcetbtnOnClickListener2(v, groupPosition ,childPosition);
    }





    /**
     * Keeps the position from bind time, so a later tap reports the row that was bound.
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


	/**
	 * Holds one row's child views so that rebinding skips repeated findViewById lookups.
	 */
	public class ViewHolder {
		private LinearLayout linear_xuan1;
        private LinearLayout linearLayout;
        private TextView textView;
        private ImageView imageView;
		private TextView tv_jianpin;
		private GridView  gridView;

	}
}
