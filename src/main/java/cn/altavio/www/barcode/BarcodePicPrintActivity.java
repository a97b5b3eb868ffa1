/*
 * Shows a list of products to print as barcode labels, loaded from a JSON string stored under the
 * key printpic. The layout comes from bindLayout, and the bound views are set up in initView. The
 * list is built there from getProductList, which parses the stored string on first use and caches
 * the result. Leaving through the toolbar arrow or the back key empties the stored string before
 * finishing. Tapping a row within the list range calls print.
 */
package cn.altavio.www.barcode;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.barcode.adapter.BarcodePicAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

public class BarcodePicPrintActivity extends BaseActivity {
    /**
     * Filled by BarcodePicPrintActivity_ViewBinding from the layout's ids and set to null again by
     * its unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    private BarcodePicAdapter mAdapter;


    @Override
    public int bindLayout() {
        return R.layout.act_barcodeprint;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(final View view, final Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_save.setText("");
        tv_center.setText("条码打印");
        mToolbar.setNavigationOnClickListener(v -> {
            // Emptying the key here means a later getProductList call on a new instance no longer
            // finds these products.
            ToolFile.putString("printpic", "");
            finish();
        });
        initRecyclerview();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back it clears the stored list and finishes, then still passes the event to the
        // superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToolFile.putString("printpic", "");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void destroy() {


    }

    @Override
    public void doBusiness() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    private ArrayList<DetailOrderCardListViewSource> productList;

    public ArrayList<DetailOrderCardListViewSource> getProductList() {
        // Parsed only on the first call; later calls return the same cached list, not a fresh
        // parse.
        if (productList == null) {

            // The cast assumes the parser returns an ArrayList; any other List type would throw
            // ClassCastException here.
            productList = (ArrayList<DetailOrderCardListViewSource>) ToolGson.fromJsonArray(ToolFile.getString("printpic"), DetailOrderCardListViewSource.class);
        }
        return productList;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerview() {
        // 设置一个布局管理器。
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);

        // 动画的Item。
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds the divider only when none is present, so a repeated setup does not stack dividers.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(
                    new InvoiceDivItemDecoration()); // 添加分割线。
        }

        //打印标签
        mAdapter = new BarcodePicAdapter(this, getProductList(),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Skips positions past the end of the cached list before printing.
                        if (position < getProductList().size()) {
                            print();
                        }


                    }

                    @Override
                    public void onItemLongClick(View view, int adapterPosition) {


                    }
                });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setSwipeMenuItemClickListener(null);

    }

    /**
     * 打印标签
     */
    private void print() {

    }

}
