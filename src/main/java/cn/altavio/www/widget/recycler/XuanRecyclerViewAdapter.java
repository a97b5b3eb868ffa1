/*
 * Maps a RecyclerView's positions onto a header slot, the itemList rows and an optional load-more
 * footer. Only row positions, shifted past the header, are passed to subclasses and the click
 * listener. getItemCount and getItemViewType share one layout: position 0 is the header when one
 * is set, then one position per itemList entry, then the footer when hasFooter holds.
 * XuanRecyclerView drives the footer through setLoadMoreShown and setLoading and installs grid
 * spans through setFullSpan, while subclasses only create and bind normal rows.
 */
package cn.altavio.www.widget.recycler;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a XuanRecyclerView: the rows come from itemList, with an optional header view above
 * them and a load-more footer below them while paging is on, shown while the next page loads.
 * Positions handed to the subclass and to the OnItemClickListener index itemList (the header is
 * not counted).
 */
public abstract class XuanRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HEADER = 1001;
    public static final int TYPE_LOAD_MORE = 1002;

    /**
     * Raw list shared with XuanRecyclerView, which reads it to decide emptiness. clear and addItem
     * change it without notifying, so a notify call must follow before the view and its observers
     * see the change.
     */
    public List itemList = new ArrayList();

    private View mHeaderView;
    private View mLoadMoreView;
    private boolean mLoadMoreShown;
    private OnItemClickListener mOnItemClickListener;

    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindNormalViewHolder(VH holder, int position);

    public void clear() {
        itemList.clear();
    }

    @SuppressWarnings("unchecked")
    public void addItem(List list) {
        if (list != null) {
            // A null list is ignored; new entries are appended after the current ones.
            itemList.addAll(list);
        }
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setHeaderView(View headerView) {
        // A view can have only one parent, so the header is detached from its old one before the
        // RecyclerView adds it.
        if (headerView != null && headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /** Footer with a small spinner and "加载中..." shown while the next page loads. */
    public void setDefaultCustomLoadMoreView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // Ten density-independent pixels in device pixels, cut to an int: for example, 20 px at
        // density 2.0.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        layout.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setPadding(pad, 0, 0, 0);
        layout.addView(textView);
        mLoadMoreView = layout;
        // The footer starts invisible and shows only once setLoading(true) is called. No notify
        // happens here, so the footer row appears with the next data change.
        setLoading(false);
    }

    /**
     * The footer shows only while XuanRecyclerView loads the next page; else it keeps its room,
     * blank, so that scrolling to it still asks for that page.
     */
    void setLoading(boolean loading) {
        if (mLoadMoreView != null) {
            mLoadMoreView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Shows or hides the load-more footer; XuanRecyclerView calls this as paging turns on or off. */
    void setLoadMoreShown(boolean shown) {
        // Only a real change notifies, so repeated calls with the same value don't rebind the
        // list.
        if (mLoadMoreShown != shown) {
            mLoadMoreShown = shown;
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    private boolean hasFooter() {
        // There is no footer while the list is empty or no load-more view exists, even with paging
        // on.
        return mLoadMoreShown && mLoadMoreView != null && itemList.size() > 0;
    }

    @Override
    public int getItemCount() {
        // With a header, 5 rows and a shown footer, the count is 1 + 5 + 1 = 7 positions.
        return getHeaderCount() + itemList.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // Continuing that example: position 0 is the header, 1 to 5 are rows and 6 is the footer.
        if (position >= getHeaderCount() + itemList.size()) {
            return TYPE_LOAD_MORE;
        }
        return TYPE_NORMAL;
    }

    boolean isFullSpan(int position) {
        int type = getItemViewType(position);
        return type == TYPE_HEADER || type == TYPE_LOAD_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Header and footer holders wrap the single stored view, so each appears at most once
            // on screen.
            return new SimpleHolder(mHeaderView);
        }
        if (viewType == TYPE_LOAD_MORE) {
            return new SimpleHolder(mLoadMoreView);
        }
        // Every row position maps to TYPE_NORMAL, so subclasses get a single view type.
        return onCreateViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_NORMAL) {
            return;
        }
        // Index into itemList: with a header, position 3 binds itemList entry 2.
        final int dataPosition = position - getHeaderCount();
        if (mOnItemClickListener != null) {
            // Listeners are attached only if a listener exists at bind time; rows bound earlier
            // have none until they are bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from dataPosition, so a
                    // row that moved since binding still reports its current index.
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition() - getHeaderCount());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(v, holder.getLayoutPosition() - getHeaderCount());
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
        onBindNormalViewHolder((VH) holder, dataPosition);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Installs the span lookup when the adapter joins a RecyclerView; XuanRecyclerView also
        // installs it when the adapter or layout manager changes.
        setFullSpan(recyclerView.getLayoutManager());
    }

    /** Header and footer take a whole row of a grid. */
    void setFullSpan(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 3 columns, the header and footer each get 3 spans and every row gets 1.
                    return isFullSpan(position) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    static class SimpleHolder extends RecyclerView.ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }
}
