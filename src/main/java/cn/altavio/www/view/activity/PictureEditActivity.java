/*
 * Shows the ImageBean list passed in as pages of a ViewPager, one ImageView per page loaded
 * through GlideManager, with a "current/total" title that the page listener keeps in step. The
 * list field is shared by the adapter, the title and the delete handler: deleting changes it in
 * place and then notifies the adapter. The overridden finish() is what builds the result, so any
 * path that finishes the screen returns the list as it stands.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.ImageBean;

import java.util.ArrayList;

/**
 * 照片放大编辑: pages through the caller's pictures ("selectPicBitmap"), starting at "id"; 删除
 * drops the shown one. Leaving always hands the remaining list back under "selectPicBitmap" with
 * RESULT_OK, since every caller removed its add-button placeholder before opening this screen and
 * puts it back from the result.
 */
public class PictureEditActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.viewPager_picture_edit)
    ViewPager viewPager_picture_edit;

    /**
     * The only copy of the pictures on this screen; the adapter reads it for its count and images,
     * and finish() sends it back.
     */
    private ArrayList<ImageBean> selectPicBitmap;
    private PicturePagerAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_picture_edit;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setText("删除");
        selectPicBitmap = (ArrayList<ImageBean>) getIntent().getSerializableExtra("selectPicBitmap");
        // A missing extra becomes an empty list, so getCount(), the title and finish() never meet
        // null.
        if (selectPicBitmap == null) {
            selectPicBitmap = new ArrayList<>();
        }
        adapter = new PicturePagerAdapter();
        viewPager_picture_edit.setAdapter(adapter);
        viewPager_picture_edit.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle();
            }
        });
        // The starting page comes from "id", and ViewPager clamps it to the page count.
        viewPager_picture_edit.setCurrentItem(getIntent().getIntExtra("id", 0));
        // Called once here because setting the first item does not go through the page listener at
        // this point.
        showTitle();
    }

    private void showTitle() {
        // Pages are shown 1-based, e.g. the third of five pictures reads "3/5".
        tv_center.setText((viewPager_picture_edit.getCurrentItem() + 1) + "/" + selectPicBitmap.size());
    }

    @OnClick(R.id.tv_save)
    void tv_saveOnclick() {
        int position = viewPager_picture_edit.getCurrentItem();
        // The bounds check keeps remove() from throwing when the list is already empty.
        if (position < selectPicBitmap.size()) {
            selectPicBitmap.remove(position);
            adapter.notifyDataSetChanged();
        }
        // Once the last picture is deleted the screen closes, returning an empty list.
        if (selectPicBitmap.isEmpty()) {
            finish();
        } else {
            showTitle();
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("selectPicBitmap", selectPicBitmap);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return selectPicBitmap.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a deleted picture
            // disappears instead of its stale view staying.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PictureEditActivity.this);
            GlideManager.loadDefaultImage(PictureEditActivity.this, selectPicBitmap.get(position).getImagePath(), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
