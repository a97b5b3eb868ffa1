package cn.altavio.www.widget.listview;

/**
 * Tells a screen that its product adapter has finished binding the rows it was given.
 */
public interface StockTakeAdapterCallBack {
    /**
     * Takes no arguments; the screen reads whatever state it needs itself.
     */
    void onLoadFinsh();
}
