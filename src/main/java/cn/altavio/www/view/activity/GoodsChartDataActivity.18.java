package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.fragment.ChartDataFragment;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import cn.altavio.www.widget.popmenu.ChoiceTypeSizePopView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;

public class GoodsChartDataActivity extends BaseActivity {

    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;

    private ArrayList<GoodsType> mGoodsTypeList;
    private MyAdapter vpIndicatorAdapter;

    ArrayList<String> tempTypes;


    private MyHandler mMyHandler;
    private int sizePosition = 0;
    private String selectedTypename;

    private ArrayList<ArrayList<GoodsChartData>> mGoodsInfoListSource;



    private ChartDataFragment mSizeChartDataFragment;

    private void set(Indicator indicator, int size) {

        // The adapter is kept in a field so MyHandler can refresh tab titles after a size choice;
        // size must equal the number of entries in mGoodsTypeList, because getView indexes that
        // list.
        indicator.setAdapter(vpIndicatorAdapter = new MyAdapter(size));
        indicator.setScrollBar(new ColorBar(getApplicationContext(), Color.parseColor("#377DEE"), 5));

        int selectColor = getResources().getColor(R.color.ablue);
        int unSelectColor = getResources().getColor(R.color.dimgray);
        // The unselected text is set slightly larger than the selected text.
        float unSelectSize = 13.200001F;
        float selectSize = (float) 12;
        indicator.setOnTransitionListener(new MyOnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(unSelectSize, selectSize));

        // Starts on the first tab, so the list must not be empty.
        indicator.setCurrentItem(0, true);
    }

    @Override
    public void doBusiness() {
        initData(true);
    }


    private void setListener() {


        vp_chart_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Stops parent views from taking the touch stream while pages are dragged, so a
                // horizontal swipe stays with the pager.
                vp_chart_data.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onPageSelected(int i) {
                vp_chart_data_indicator.setCurrentItem(i);
                // Keeps selectedTypename in step when the page changes by swiping, so the size-tab
                // check in onItemSelected compares against the page actually shown.
                selectedTypename = mGoodsTypeList.get(i).getGoodsTypeName();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        vp_chart_data_indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position, int preposition) {
                // Moving the pager also fires onPageSelected, which updates selectedTypename.
                vp_chart_data.setCurrentItem(position);
                String selectTypeName = mGoodsTypeList.get(position).getGoodsTypeName();

                // Tapping the size tab a second time, while it is already the selected tab, opens
                // the size chooser; a first tap only records the new tab name, so the popup never
                // opens when arriving from another tab.
                if (selectedTypename!=null&&selectedTypename.contains("尺码")&&selectTypeName.contains("尺码")){    //代表滑动的是尺码页面
                    sizePosition = position;
                    if (tempTypes.size()!=0){
                        ChoiceTypeSizePopView choiceTypeSizePopView = new ChoiceTypeSizePopView(GoodsChartDataActivity.this, tempTypes, mMyHandler, 2);
                        choiceTypeSizePopView.showAsDropDown(view);
                    }
                }else {
                    selectedTypename = selectTypeName;
                }
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_chart_data;
    }


    @Override
    public void resume() {

    }


    @Override
    public void destroy() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    private class MyAdapter extends Indicator.IndicatorAdapter {

        private final int count;
        private int indexpos = 0;

        public int getIndexpos() {
            return indexpos;
        }

        public void setIndexpos(int indexpos) {
            this.indexpos = indexpos;
        }

        public MyAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_chart_data_type, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_chart_type_name);
            ImageView sizeImgView = (ImageView) convertView.findViewById(R.id.iv_chart_type_size_arrow);
            String typeName = mGoodsTypeList.get(position).getGoodsTypeName();
            textView.setText(typeName + "");
            // The arrow appears only on the size tab, and only when there are size choices,
            // matching the condition that lets a tap open the chooser.
            if (typeName.contains("尺码")&&tempTypes.size()!=0) {      //确定是尺码页面
                sizeImgView.setVisibility(View.VISIBLE);
            } else {
                sizeImgView.setVisibility(View.GONE);
            }
            return convertView;
        }

    }

    class MyOnTransitionTextListener extends OnTransitionTextListener {
        @Override
        public TextView getTextView(View tabItemView, int position) {
            return (TextView) tabItemView.findViewById(R.id.tv_chart_type_name);
        }
    }

    private class PageAdapter extends FragmentPagerAdapter {
        private int mChildCount = 0;
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // This instance is never returned; only typeChartDataFragment reaches the pager.
            ChartDataFragment sizeChartDataFragment = ChartDataFragment.newInstance(mGoodsTypeList.get(i).getGoodsChartDataList());
            ChartDataFragment typeChartDataFragment;
            if (mGoodsTypeList.get(i).getGoodsTypeName().contains("尺码")) {     //尺码
                typeChartDataFragment = ChartDataFragment.newInstance(mGoodsTypeList.get(i).getGoodsChartDataList());
                // Keeps the size page's fragment so a later size choice in MyHandler can swap its
                // data in place; it stays null until the pager builds a size page.
                mSizeChartDataFragment = typeChartDataFragment;
            } else {                  //其他页面
                typeChartDataFragment = ChartDataFragment.newInstance(mGoodsTypeList.get(i).getGoodsChartDataList());
                // Only pages other than the size page receive a type id, and only when it is
                // non-null.
                if (mGoodsTypeList.get(i).getGoodsTypeId() != null) {
                    typeChartDataFragment.setGoodsTypeId(mGoodsTypeList.get(i).getGoodsTypeId());
                }
            }
            return typeChartDataFragment;
        }

        @Override
        public int getCount() {
            return mGoodsTypeList.size();
        }

        @Override
        public void notifyDataSetChanged() {
            // Arms the counter in getItemPosition with one count per current page before the pager
            // asks about each page.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // forces the pager to rebuild each page once after a data change
            if ( mChildCount > 0)
            {
                mChildCount --;
                // Each page returns POSITION_NONE while the counter lasts, so every page is
                // discarded and getItem is called again for the new data.
                return POSITION_NONE ;
            }
            return super.getItemPosition(object) ;
        }
    }

    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // Base handling runs first; afterwards only what == 2, a size picked in
            // ChoiceTypeSizePopView, is acted on.
            super.dispatchMessage(msg);
            int mtype = msg.what;
            Bundle bundle = msg.getData();
            switch (mtype) {
                case 2:                 //用户选择尺码
                    // A message without "popvalue" changes nothing; a missing "id" falls back to
                    // index 0.
                    if (bundle.getString("popvalue") != null) {
                        String value = bundle.getString("popvalue");
                        int position = bundle.getInt("id", 0);
                        // The tab keeps the "尺码" prefix so later contains("尺码") checks still
                        // recognise it as the size page after a choice like "尺码/M".
                        mGoodsTypeList.get(sizePosition).setGoodsTypeName("尺码/" + value);
                        // Redraws the tab titles so the renamed size tab shows the chosen value.
                        vpIndicatorAdapter.notifyDataSetChanged();
                        if (mSizeChartDataFragment != null) {
                            // The popup's "id" indexes mGoodsInfoListSource, so that list must
                            // hold one entry per choice in tempTypes, in the same order.
                            mSizeChartDataFragment.swicthType(mGoodsInfoListSource.get(position));
                        }
                    }
                    break;
            }

        }
    }
}
