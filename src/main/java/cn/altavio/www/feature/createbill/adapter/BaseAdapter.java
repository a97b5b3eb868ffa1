/*
 * Generic base for ListView adapters that keeps its rows in a public ArrayList field named T.
 * Every method that replaces, clears or removes rows then calls notifyDataSetChanged. Subclasses
 * implement getView and read T directly, and getItem and getItemId both return the position rather
 * than the row.
 */
package cn.altavio.www.feature.createbill.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    public ArrayList<T> T;

    /**
     * A null list becomes an empty one so getCount works at once. A non-null list is shared rather
     * than copied, so the caller's later edits show in the adapter.
     */
    public BaseAdapter(ArrayList<T> mList) {
        if (mList == null) {
            T = new ArrayList<>();
        } else {
            T = mList;
        }
    }

    /**
     * Copies every element except the last, because the loop stops at size minus one. For [a,b,c]
     * it returns [a,b]; for an empty list the bound is -1 and the result is empty.
     */
    public ArrayList<T> getmList3() {
        ArrayList<T> fruitsNameArray = new ArrayList<T>();
        if (T == null) return fruitsNameArray;
        for (int i = 0; i < T.size() - 1; i++) {
            fruitsNameArray.add(T.get(i));
        }

        return fruitsNameArray;
    }

    public void remove(T object) {
        T.remove(object);
        notifyDataSetChanged();
    }

    public void remove(int pos) {
        T.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new empty list and notifies the view so it drops the old rows.
     */
    public void clear() {
        T = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Unlike setT and the constructor, this copies the elements into a fresh list, so later
     * changes to elem don't reach the adapter.
     */
    public void replaceAll(List<T> elem) {
        T = new ArrayList<T>(elem);
        notifyDataSetChanged();

    }

    public ArrayList<T> getT() {
        return T;
    }

    @Override
    public int getCount() {
        return T.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setT(ArrayList<T> items) {
        this.T = items;
        notifyDataSetChanged();
    }

    @Override
    public abstract View getView(int i, View view, ViewGroup viewGroup);


    /**
     * Same as setT except that null is replaced by an empty list.
     */
    public void updateListView(ArrayList<T> Messages){
        if (Messages == null) {
             T =new ArrayList<>();
        }else {
            T = Messages;
        }

        notifyDataSetChanged();
    }

}
