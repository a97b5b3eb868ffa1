/*
 * Loads and shows one help entry as formatted text plus an optional video with a cover image.
 * initView reads a help id and title from the launching Intent and builds the request, which
 * getVipTotal then sends through RetrofitManager; getVipTotal reads mSignRequest, so initView has
 * to run before doBusiness. A progress dialog stays up until the response arrives. On a "0" result
 * the HTML content fills the description, the first non-blank play URL is handed to the player,
 * and any cover URL becomes the player thumbnail; any other result shows the server message.
 * onPause and destroy release all videos, and destroy also cancels the pending request through its
 * subscriber.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.HelpDetailRequest;
import cn.altavio.www.view.modle.HelpDetailRespose;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class HelpDetailActivity extends BaseActivity
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_help_video_desc)
    TextView tv_help_video_desc;
    @BindView(R.id.ll_help_video_paly)
    FrameLayout ll_help_video_paly;
    @BindView(R.id.iv_help_video_pic)
    ImageView iv_help_video_pic;
    /**
     * Kept as a field so destroy can reach the in-flight subscriber and cancel it.
     */
    private ProgressSubscriber<GlobalResponseNew<HelpDetailRespose>> getVipTotalProgressSubscriber;

    private HelpDetailRequest mSignRequest;
    private HelpDetailRespose mVipTotalResponse;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {}

    private CircleDialog mCircleDialog;
    private String mPlayURL;
    private String mCoverURL;
    private JCVideoPlayerStandard playerStandard;

    /**
     * Does nothing if the dialog was never created or is already hidden, so it can be called on
     * any response path.
     */
    private void dismissProgressDialog() {
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }

    /**
     * The dialog is created on first use and reused after that, so repeated loads never stack
     * several dialogs.
     */
    private void ShowProgressDialog() {
        if (mCircleDialog == null) {
            mCircleDialog = new CircleDialog(this);
        }
        mCircleDialog.setCancelable(true);
        mCircleDialog.show();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        playerStandard = (JCVideoPlayerStandard) findViewById(R.id.playerstandard);
        // helpId falls back to 0 when the launching Intent carries no "helpId" extra.
        helpId= getIntent().getIntExtra("helpId",0);
        String titles= getIntent().getStringExtra("title");
        tv_center.setText(titles);
        // The request is built once here and reused by every getVipTotal call; clientCategory is
        // fixed at 4 and the session comes from stored preferences.
        mSignRequest = new HelpDetailRequest();
        mSignRequest.clientCategory = 4;
        mSignRequest.clientVersion = ToolSysEnv.getVersionName();
        mSignRequest.sessionId = ToolFile.getString("sp_user_session");
        mSignRequest.helpId = helpId;
    }

    /**
     * Called only after mPlayURL has been checked as non-blank; the player gets the URL, 0 and an
     * empty title.
     */
    private void initVideoUrl() {
        playerStandard.setUp(
                mPlayURL
                , 0, "");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_helpdetail;
    }
    @Override
    public void doBusiness() {
            getVipTotal();
    }


    private void getVipTotal() {
        ShowProgressDialog();
        getVipTotalProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<HelpDetailRespose>>() {
            @Override
            public void onNext(GlobalResponseNew<HelpDetailRespose> grn) {
                // The dialog is closed first, so it disappears whether the result succeeds or
                // fails.
                dismissProgressDialog();
                // Success needs result code "0" and non-null data; a "0" code with null data takes
                // the else branch and shows resultMsg.
                if (grn.resultCode.equals("0") && grn.resultData != null) {
                    // Html.fromHtml turns the markup into styled text, so tags in helpContent are
                    // rendered rather than shown literally.
                    tv_help_video_desc.setText(Html.fromHtml(grn.resultData.helpContent)); //内容
                    if (grn.resultData.video != null) {
                        if (grn.resultData.video.playInfo != null) {
                            if (grn.resultData.video.playInfo.PlayInfoList != null) {
                                if (grn.resultData.video.playInfo.PlayInfoList.PlayInfo != null) {
                                    if (!grn.resultData.video.playInfo.PlayInfoList.PlayInfo.isEmpty()) {
                                        // Only entry 0 is used: with two PlayInfo entries, the
                                        // second URL is ignored.
                                        mPlayURL=grn.resultData.video.playInfo.PlayInfoList.PlayInfo.get(0).PlayURL;
                                        if (ToolString.isNoBlankAndNoNull(mPlayURL)) {
                                            initVideoUrl();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The cover is handled apart from the play URL, so a thumbnail can appear even
                    // when no playable URL came back.
                    if (grn.resultData.video != null) {
                        if (grn.resultData.video.playInfo != null) {
                            if (grn.resultData.video.playInfo.VideoBase != null) {
                                mCoverURL=grn.resultData.video.playInfo.VideoBase.CoverURL;
                                playerStandard.    thumbImageView.setVisibility(View.VISIBLE);
                                GlideManager.loadDefaultImage(HelpDetailActivity.this, mCoverURL, playerStandard.    thumbImageView);
                            }
                        }
                    }

                } else {
                    ToolDialog.setReponse(mContext, grn.resultMsg);
                }
            }
        }, null);
        // HttpResultFuncAllNew maps the raw response before the subscriber's onNext receives it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().HelpDetail(mSignRequest).map(new HttpResultFuncAllNew<HelpDetailRespose>()), getVipTotalProgressSubscriber);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    private int helpId;
    @OnClick(R.id.ll_help_video_paly)
    void  ll_help_video_palyOnclick(){

    }



    /**
     * Releasing on pause stops playback once the screen leaves the foreground; any exception from
     * the release is ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            JCVideoPlayerStandard.releaseAllVideos();
        } catch (Exception e) {
        }
    }

    @Override
    public void destroy() {
        if (getVipTotalProgressSubscriber != null) {
            getVipTotalProgressSubscriber.onCancelProgress();
        }
        try {
            JCVideoPlayerStandard.releaseAllVideos();
        } catch (Exception e) {
        }
    }
}
