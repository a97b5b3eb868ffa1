package cn.altavio.www.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: subclasses give the row layout and a BaseHolder that
 * fills a row; a row tap goes to the OnItemClickListener with the row's item.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseRVAdapter<T>.BaseHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View v, T data, int position);
    }

    protected List<T> mInfos;
    private OnItemClickListener<T> mOnItemClickListener;

    /**
     * A null list becomes an empty one, so getItemCount and binding never see null.
     */
    public BaseRVAdapter(List<T> infos) {
        this.mInfos = infos == null ? new ArrayList<T>() : infos;
    }

    public abstract int getLayoutId(int viewType);

    public abstract BaseHolder getViewHolder(View v, int viewType);

    /** Replaces the items with the given list (kept, not copied) and redraws. */
    public void setInfos(List<T> infos) {
        this.mInfos = infos == null ? new ArrayList<T>() : infos;
        notifyDataSetChanged();
    }

    /**
     * May be set or cleared at any time; it is checked on each tap.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return getViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        final T data = mInfos.get(position);
        // The position is read at tap time, so a row that moved since binding reports its current
        // item. Taps while the position is NO_POSITION are dropped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, mInfos.get(pos), pos);
                }
            }
        });
        // setData gets the bind-time position, which is not updated after moves.
        holder.setData(data, position);
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    /** Row holder; setData fills the row for one item. */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(T data, int position);
    }
}
