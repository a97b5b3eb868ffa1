package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;

import java.util.ArrayList;

/**
 * Shared base of the adapters whose rows are a single text view: holds the list (a null list
 * becomes empty) and shows getText of each item in a row inflated from getLayoutRes.
 */
abstract class TextListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected ArrayList<T> mList;

    /**
     * Package-private, so only adapters in this package can extend it.
     */
    TextListAdapter(Context context, ArrayList<T> list) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<T>() : list;
    }

    /** Shows the given list (kept, not copied); null empties the adapter. */
    public void updateListView(ArrayList<T> list) {
        this.mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /**
     * Subclasses return their cell layout here, and its root must be a TextView.
     */
    protected int getLayoutRes() {
        return R.layout.item_import;
    }

    protected abstract CharSequence getText(T item);

    /** Per-row styling after the text is set; nothing by default. */
    protected void onBind(TextView textView, int position, T item) {
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null, but a negative one still throws.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused only when it already is a TextView. Any other layout root makes
        // the cast fail.
        TextView textView = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(mContext).inflate(getLayoutRes(), parent, false);
        T item = mList.get(position);
        textView.setText(getText(item));
        onBind(textView, position, item);
        return textView;
    }
}
