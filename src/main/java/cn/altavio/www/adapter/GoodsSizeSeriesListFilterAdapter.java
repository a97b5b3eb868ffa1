package cn.altavio.www.adapter;

import android.app.Activity;

import cn.altavio.www.view.modle.SizeParentResponse;

import java.util.ArrayList;

/**
 * The size-group list of the goods filter screen; same rows and checks as
 * GoodsSizeSeriesListAdapter.
 */
public class GoodsSizeSeriesListFilterAdapter extends GoodsSizeSeriesListAdapter {

    /**
     * Adds no behaviour of its own. Every row, check and listener comes from
     * GoodsSizeSeriesListAdapter.
     */
    public GoodsSizeSeriesListFilterAdapter(Activity mContext, ArrayList<SizeParentResponse> mList, OnItemClickListener mOnItemClickListener, OnClickListener mOnClickListener) {
        super(mContext, mList, mOnItemClickListener, mOnClickListener);
    }
}
