package cn.altavio.www.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.VideoBean;

/**
 * 商品视频: shows the commodity's video ("video" from GoodsUpdateActivity) by its cover and title
 * and plays it on a tap. The code names no video upload address, so uploading stays out; leaving
 * returns RESULT_OK so GoodsUpdateActivity reloads the commodity.
 */
public class CommodityVideosAttributesActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.btn_loadvideos)
    TextView btn_loadvideos;
    @BindView(R.id.iv_video)
    ImageView iv_video;

    /**
     * Null when the video has no play entries; taps are then ignored.
     */
    private String playUrl;

    @Override
    public int bindLayout() {
        return R.layout.activity_commodity_videos;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("商品视频");
        tv_save.setVisibility(View.GONE);
        // The default text stays when there is no VideoBase to give a title.
        btn_loadvideos.setText("暂无视频");
        VideoBean video = (VideoBean) getIntent().getSerializableExtra("video");
        if (video != null && video.playInfo != null) {
            if (video.playInfo.VideoBase != null) {
                btn_loadvideos.setText(video.playInfo.VideoBase.Title);
                GlideManager.loadDefaultImage(this, video.playInfo.VideoBase.CoverURL, iv_video);
            }
            if (video.playInfo.PlayInfoList != null && video.playInfo.PlayInfoList.PlayInfo != null
                    && video.playInfo.PlayInfoList.PlayInfo.size() > 0) {
                // Only the first entry of PlayInfoList is used.
                playUrl = video.playInfo.PlayInfoList.PlayInfo.get(0).PlayURL;
            }
        }
    }

    @OnClick(R.id.iv_video)
    void iv_videoOnclick() {
        // Without a URL the tap does nothing.
        if (playUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(playUrl), "video/*");
            startActivity(intent);
        }
    }

    @Override
    public void finish() {
        // Set here rather than on a button, so every path that ends in finish() reports RESULT_OK.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }
}
