/*
 * Shows the sizes of one color in a list and lets the user change how many of each go into the
 * cart. Changes come either one row at a time through the adapter's add and subtract callbacks, or
 * for every row at once through the clear, subtract and add buttons. newInstance stores the size
 * list, colorId and isXianhuo as arguments, and onCreate reads them back. onCreateView binds the
 * views, and showdata builds the adapter over the same list. Every change edits cartQuantity on
 * the shared SizesBean objects and then posts a sticky AddGoodsRefreshEvent for other screens.
 */
package cn.altavio.www.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.altavio.www.R;
import cn.altavio.www.adapter.PurchaseSizeListAdapter;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.event.AddGoodsRefreshEvent;
import cn.altavio.www.view.modle.ColorsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SizeFragment extends BaseFragmentV4 {

    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.btn_sub)
    LinearLayout btn_sub;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.btn_add)
    LinearLayout btn_add;
    @BindView(R.id.lv_size_num)
    ListView lv_size_num;

    private PurchaseSizeListAdapter mPurchaseSizeListAdapter;
    private ArrayList<ColorsBean.SizesBean> mSizesBeanList;
    /**
     * The number shown in tv_num. Only the bulk buttons change it; per-row clicks change single
     * sizes without touching it, so it need not match any size's cartQuantity.
     */
    private int count = 0;
    /**
     * Starts as true, but onCreate overwrites it from the arguments. It decides whether the bulk
     * add skips sizes.
     */
    private boolean isXianhuo = true;

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    private Unbinder unbinder;


    /**
     * Resets the shown count and every size's cartQuantity to 0, then refreshes the adapter and
     * posts the update. With a null list only the counter resets. The adapter must already exist,
     * since it is used here without a null check.
     */
    @OnClick(R.id.tv_clear)
    void tv_clear() {
        count = 0;
        tv_num.setText(String.valueOf(0));
        if(mSizesBeanList!=null){
            for (int i = 0; i < mSizesBeanList.size(); i++) {
                mSizesBeanList.get(i).cartQuantity = 0;
            }
            mPurchaseSizeListAdapter.updateListView(mSizesBeanList);//适配器更新
            notifyData();
        }

    }


    /**
     * The shown count stops at 0, but each size is handled on its own: any size with cartQuantity
     * above 0 loses one, even when count was already 0. Example: cartQuantity 2, 0, 1 becomes 1,
     * 0, 0.
     */
    @OnClick(R.id.btn_sub)
    void btn_sub() {
        if (count > 0) {
            tv_num.setText(String.valueOf(--count));
        }

        if(mSizesBeanList!=null){
            for (int i = 0; i < mSizesBeanList.size(); i++) {
                if(mSizesBeanList.get(i).cartQuantity>0){
                    mSizesBeanList.get(i).cartQuantity = mSizesBeanList.get(i).cartQuantity - 1;
                }
            }
            mPurchaseSizeListAdapter.updateListView(mSizesBeanList);//适配器更新
            notifyData();
        }
    }

    /**
     * Raises the shown count by one and adds one to each size's cartQuantity; when isXianhuo is
     * true, sizes whose getQuantity() equals "0" are left alone. Example: quantities "5", "0", "3"
     * with cart 0, 0, 0 give 1, 0, 1 and count 1. With isXianhuo false, all three become 1.
     */
    @OnClick(R.id.btn_add)
    void btn_add() {
        tv_num.setText(String.valueOf(++count));
        if(mSizesBeanList!=null){
            for (int i = 0; i < mSizesBeanList.size(); i++) {
                if (isXianhuo) {//只有有现货的才能添加款数
                    if (!(mSizesBeanList.get(i).getQuantity().equals("0"))) {
                        mSizesBeanList.get(i).cartQuantity = mSizesBeanList.get(i).cartQuantity + 1;
                    }
                } else {//预定的不管
                    mSizesBeanList.get(i).cartQuantity = mSizesBeanList.get(i).cartQuantity + 1;
                }
            }
            mPurchaseSizeListAdapter.updateListView(mSizesBeanList);//适配器更新
            notifyData();
        }
    }


    /**
     * The list passed in is kept by reference (the arguments hold the same list), so the caller's
     * list sees every cart change; a fragment the system recreates gets the three values back from
     * its arguments.
     */
    public static SizeFragment newInstance(List<ColorsBean.SizesBean> mSizesBeanList,int colorId, boolean isXianhuo) {
        SizeFragment fragment = new SizeFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException for any List that is not an ArrayList, so callers
        // must pass an ArrayList or null.
        bundle.putSerializable("sizes", (ArrayList<ColorsBean.SizesBean>) mSizesBeanList);
        bundle.putInt("colorId", colorId);
        bundle.putBoolean("isXianhuo", isXianhuo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the three values stored by newInstance, so the fragment must have been
        // created through it for getArguments() to hold them.
        setSizesBeanList((List<ColorsBean.SizesBean>) getArguments().getSerializable("sizes"));
        setColorId(getArguments().getInt("colorId"));
        setXianhuo(getArguments().getBoolean("isXianhuo"));
    }

    public ArrayList<ColorsBean.SizesBean> getSizesBeanList() {
        return mSizesBeanList;
    }

    /**
     * Keeps the given list itself rather than a copy, and the cast accepts only an ArrayList or
     * null.
     */
    public void setSizesBeanList(List<ColorsBean.SizesBean> mSizeList) {
        this.mSizesBeanList = (ArrayList<ColorsBean.SizesBean>) mSizeList;
    }

    /**
     * Sent with every AddGoodsRefreshEvent alongside the size list.
     */
    private int colorId;
    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public boolean isXianhuo() {
        return isXianhuo;
    }

    public void setXianhuo(boolean xianhuo) {
        isXianhuo = xianhuo;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_purchase;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        showdata();
    }

    /**
     * Swaps a null list for an empty one, so the adapter and the bulk buttons work on a list. It
     * then builds the adapter over mSizesBeanList, passes it isXianhuo and attaches it to
     * lv_size_num. It must run after the views are bound, and before any button click that uses
     * the adapter.
     */
    private void showdata() {
        if (mSizesBeanList == null) {
            mSizesBeanList = new ArrayList<>();
        }
        mPurchaseSizeListAdapter = new PurchaseSizeListAdapter(getActivity(), mSizesBeanList);
        mPurchaseSizeListAdapter.setXianhuo(isXianhuo);
        // The row callbacks index mSizesBeanList by the given position, so the adapter's positions
        // must match this list. Add has no upper limit. Subtract stops at 0 and posts no event
        // when the size is already at 0.
        mPurchaseSizeListAdapter.setAddSubOnClickListener(new PurchaseSizeListAdapter.AddSubOnClickListener() {
            @Override
            public void onAddClick(ColorsBean.SizesBean size, int position) {
                if (size != null) {
                    mSizesBeanList.get(position).cartQuantity = mSizesBeanList.get(position).cartQuantity + 1;
                    mPurchaseSizeListAdapter.notifyDataSetChanged();//直接更新这里
                    notifyData();
                }
            }

            @Override
            public void onSubClick(ColorsBean.SizesBean size, int position) {
                if (size !=null) {
                    if(mSizesBeanList.get(position).cartQuantity>0){
                        mSizesBeanList.get(position).cartQuantity = mSizesBeanList.get(position).cartQuantity - 1;
                        mPurchaseSizeListAdapter.notifyDataSetChanged();//直接更新这里
                        notifyData();
                    }
                }
            }
        });
        lv_size_num.setAdapter(mPurchaseSizeListAdapter);

    }

    /**
     * 用来更新其他页面
     */
    private void notifyData() {
        // A sticky post makes EventBus keep this latest event and hand it to subscribers that
        // register later; each call replaces the previous sticky event of this type. The list sent
        // is whatever the adapter's getmList() returns.
        EventBus.getDefault().postSticky(new AddGoodsRefreshEvent("",mPurchaseSizeListAdapter.getmList(),colorId));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    boolean ishow = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and click handlers to the view returned by the base class.
        // This must happen before initView and before showdata or any click handler touches those
        // fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        initView(view);
        ishow = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder clears bindings only once; a second call without a fresh bind throws
        // IllegalStateException.
        unbinder.unbind();
    }

}
