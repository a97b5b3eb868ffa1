/*
 * Screen that loads the user's spread poster settings from the server and lets the user replace
 * the poster and logo images by camera or gallery, edit a description and pick a poster type, then
 * submit all four values back. GetSpreadPoster fills setSpreadPoster, the one object that the
 * radio listener, the upload handler and the save button all change; none of them records anything
 * until that object exists. Image picks go out through startActivityForResult, and
 * onActivityResult uploads the file on a worker thread. MyHandler then writes the returned URL
 * into the poster or logo slot chosen by type.
 */
package cn.altavio.www.vip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.PictureAddNetwork;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ImgUtil;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.GetAddPicture;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.vip.modle.SetSpreadPoster;
import cn.altavio.www.vip.modle.SetSpreadPosterMod;
import cn.altavio.www.widget.popmenu.DialogAddPic;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.io.File;
import java.util.List;

public class VipSpreadPosterActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_posterImage)
    ImageView iv_posterImage;
    @BindView(R.id.iv_logoImage)
    ImageView iv_logoImage;
    @BindView(R.id.tv_spreadDesc)
    EditText tv_spreadDesc;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    private MyHandler mMyHandler;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; the
     * two must differ so a camera result is not read as a gallery one.
     */
    private final static int RESULT_CODE_GALLERY = 2;
    private final static int RESULT_CODE_CAMERA = 1;
    /**
     * Set when the camera option is chosen and read by the upload thread once the camera returns;
     * the path is the same fixed file every time, so each photo overwrites the previous one.
     */
    private String imageFilePath;
    private CircleDialog mCircleDialog;
    /**
     * Query string built once in initView and appended to the upload URL, so it carries the
     * session value read at that moment.
     */
    private String publicStr;
    /**
     * Stays null until the fetch in doBusiness succeeds; every later edit is written into this
     * object and copied into the request by bt_addClick.
     */
    private SetSpreadPoster setSpreadPoster;
    /**
     * Set by the tapped image just before the picker dialog opens, but read only when the upload
     * result reaches MyHandler; any value other than 0 sends the URL to the logo slot.
     */
    private int type = 0;//0 海报  1 图标

    @Override
    public int bindLayout() {
        return R.layout.act_vipspred;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, final Bundle savedInstanceState) {
        // The toolbar save text is not used on this screen; submitting goes through bt_add
        // instead.
        tv_save.setVisibility(View.GONE);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("推广海报");
        // Created here so it binds to the looper of the thread running initView; the upload
        // threads post their results to it rather than touching views themselves.
        mMyHandler = new MyHandler();
        // The listener only writes into setSpreadPoster, which stays null until GetSpreadPoster
        // succeeds. A tap before that is ignored.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (setSpreadPoster == null) {
                    return;
                }
                // radio1 maps to "1" and every other checked id maps to "2", which matches the
                // loader checking radio2 only for "2".
                if (i == R.id.radio1) {
                    setSpreadPoster.posterType = "1";
                } else {
                    setSpreadPoster.posterType = "2";
                }
            }
        });
        // Values are inserted as they stand; for example, version 2.3 and session abc give
        // clientCategory=4&clientVersion=2.3&sessionId=abc.
        publicStr = "clientCategory=4&clientVersion=" + ToolSysEnv.getVersionName() +
                "&sessionId=" + ToolFile.getString("sp_user_session");
    }

    @Override
    public void doBusiness() {
        // The settings fetch starts here, and the screen's editing paths stay inert until it
        // returns successfully.
        SetSpreadPoster();
    }

    /**
     * Despite its name, this fetches the current settings through GetSpreadPoster. The
     * ProgressSubscriber delivers the response to onNext, which either redirects to login or fills
     * the views and setSpreadPoster.
     */
    private void SetSpreadPoster() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetSpreadPoster()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<SetSpreadPoster>>(new SubscriberOnNextListener<GlobalResponse<SetSpreadPoster>>() {
                    @Override
                    public void onNext(GlobalResponse<SetSpreadPoster> mHappyCardData) {
                        // This ret and errcode pair stores the server message under showErrorMsg,
                        // calls removeToTop, and replaces the top activity with LoginActivity
                        // instead of filling the screen.
                        if (mHappyCardData.ret == 2 && mHappyCardData.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", mHappyCardData.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (mHappyCardData.resultCode.equals("0")) {
                                setSpreadPoster = mHappyCardData.resultData;
                                // A successful reply with no data still yields a default object of
                                // type "1", so the listener, the handler and the save button have
                                // something to write into.
                                if (setSpreadPoster == null) {
                                    setSpreadPoster = new SetSpreadPoster();
                                    setSpreadPoster.posterType = "1";
                                }
                                // setSpreadPoster is assigned before this call, so the
                                // checked-change listener that setChecked fires writes "2" into it
                                // again rather than returning early; any other type leaves the
                                // layout's own checked state.
                                if (setSpreadPoster.posterType.equals("2")) {
                                    radio2.setChecked(true);
                                }
                                if (setSpreadPoster.spreadDesc != null && !setSpreadPoster.spreadDesc.equals("")) {
                                    tv_spreadDesc.setText(setSpreadPoster.spreadDesc);
                                    // The cursor goes before the last character; for example,
                                    // "abc" gives position 2.
                                    tv_spreadDesc.setSelection(setSpreadPoster.spreadDesc.length() - 1);
                                }
                                // An empty or missing URL leaves the image view as it is.
                                if (setSpreadPoster.posterImage != null && !setSpreadPoster.posterImage.equals("")) {
                                    GlideManager.loadDefaultImage(mContext, setSpreadPoster.posterImage, iv_posterImage);
                                }
                                if (setSpreadPoster.logoImage != null && !setSpreadPoster.logoImage.equals("")) {
                                    GlideManager.loadDefaultImage(mContext, setSpreadPoster.logoImage, iv_logoImage);
                                }
                            } else {
                                // Any other resultCode shows resultMsg, and setSpreadPoster stays
                                // null, so the edits and uploads on this screen are not recorded.
                                ToolDialog.setReponse(mContext, "Error", mHappyCardData.resultMsg);
                            }
                        }

                    }
                }, getContext()));
    }

    @OnClick({R.id.iv_posterImage})
    public void iv_posterImageClick() {
        // Poster slot chosen before the dialog opens, so a later upload result lands in
        // posterImage.
        type = 0;
        addpic();
    }

    /**
     * Both dialog choices start an activity for a result and dismiss the dialog; the picked image
     * is handled only in onActivityResult.
     */
    private void addpic() {
        final DialogAddPic pic = new DialogAddPic(this);
        pic.setCanceledOnTouchOutside(true);
        pic.setTitleText("选择要上传的照片");
        pic.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic sweetAlertDialog) {
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setType("image/*");
                /* 使用Intent.ACTION_GET_CONTENT这个Action */
                intent.setAction(Intent.ACTION_GET_CONTENT);
                /* 取得相片后返回本画面 */
                startActivityForResult(intent, RESULT_CODE_GALLERY);
                pic.dismissWithAnimation();
            }
        });
        pic.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic sweetAlertDialog) {
                // The camera writes the full image to this file through EXTRA_OUTPUT, so
                // onActivityResult reads the file rather than the returned intent.
                imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename" + ".jpg";//指定照片保存路径（SD卡）
                File imageFile = new File(imageFilePath);
                Uri imageFileUri = Uri.fromFile(imageFile);// 获取文件的Uri
                // From API 24 on, handing a file Uri to another app throws
                // FileUriExposedException. A content Uri from FileProvider under packageName plus
                // ".fileprovider" is used instead, which needs a matching provider declared for
                // the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageFileUri = FileProvider.getUriForFile(VipSpreadPosterActivity.this, getPackageName() + ".fileprovider", imageFile);
                }
                Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);// 告诉相机拍摄完毕输出图片到指定的Uri
                startActivityForResult(imageCaptureIntent, RESULT_CODE_CAMERA);
                pic.dismissWithAnimation();
            }
        });
        pic.show();
    }

    @OnClick({R.id.iv_logoImage})
    public void iv_logoImageClick() {
        // Logo slot chosen before the dialog opens, so a later upload result lands in logoImage.
        type = 1;
        addpic();
    }

    /**
     * Receives upload results from the worker threads. dispatchMessage calls super first, which
     * runs handleMessage, and then switches on what.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // Code 13 carries the server's error message as a String.
                case 13:
                    ToolDialog.setReponse(mContext, (String) msg.obj);
                    break;
                // Code 15 carries the list from GetAddPicture.getData(), and only the first
                // element is used. If the settings never loaded, the uploaded URL is dropped.
                case 15:
                    List<PictureResponse> l = (List<PictureResponse>) msg.obj;
                    if (l != null && setSpreadPoster != null) {
                        PictureResponse pictureResponse = l.get(0);
                        Log.e("------", ToolGson.toJson(l));
                        // type is read now, at result time, so it reflects the image tapped most
                        // recently.
                        if (type == 0) {
                            setSpreadPoster.posterImage = pictureResponse.url;
                            if (setSpreadPoster.posterImage != null && !setSpreadPoster.posterImage.equals("")) {
                                GlideManager.loadDefaultImage(mContext, setSpreadPoster.posterImage, iv_posterImage);
                            }
                        } else {
                            setSpreadPoster.logoImage = pictureResponse.url;
                            if (setSpreadPoster.logoImage != null && !setSpreadPoster.logoImage.equals("")) {
                                GlideManager.loadDefaultImage(mContext, setSpreadPoster.logoImage, iv_logoImage);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only dismisses a dialog that exists and is showing, so it is harmless after a cancel or when
     * no upload ran.
     */
    private void dismissProgressDialog() {
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }

    /**
     * Created lazily once and reused for every upload; being cancelable, the user can close it
     * while the upload thread keeps running.
     */
    private void ShowProgressDialog() {
        if (mCircleDialog == null)
            mCircleDialog = new CircleDialog(this);
        mCircleDialog.setCancelable(true);
        mCircleDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK and is ignored, so nothing is
        // uploaded.
        if (resultCode == Activity.RESULT_OK) {
            //系统相机  拍照
            if (requestCode == RESULT_CODE_CAMERA) {

                // The camera branch uploads the photo file. On errcode 0 it posts code 15 with the
                // data, otherwise code 13 with the message; if send returns null, nothing is
                // posted.
                final String path = "https://api.example/picture/add?" + publicStr;
                ShowProgressDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The blocking send runs on this worker thread so the main thread is not
                        // held during the upload.
                        byte[] out = PictureAddNetwork.send(path, imageFilePath);
                        if (out != null) {
                            // The reply bytes are decoded with the platform default charset and
                            // parsed as JSON into GetAddPicture.
                            GetAddPicture respones = ToolGson.jsonToBean(new String(out, 0, out.length), GetAddPicture.class);
                            if (respones.getErrcode() == 0) {
                                Message message = Message.obtain();
                                message.obj = respones.getData();
                                message.what = 15;
                                mMyHandler.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.obj = respones.getMsg();
                                message.what = 13;
                                mMyHandler.sendMessage(message);
                            }
                        }
                        // Reached whether or not a reply arrived, so the progress dialog closes in
                        // every case.
                        dismissProgressDialog();
                    }
                }).start();
            }

            //相册  选图
            else if (requestCode == RESULT_CODE_GALLERY) {
                // The gallery result is an intent rather than a file, so ImgUtil resolves it to a
                // path, with a separate routine from API 19 on.
                String selectedImagePath = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    //4.4及以上系统使用这个方法处理图片
                    selectedImagePath = ImgUtil.handleImageOnKitKat(mContext, data);
                else
                    selectedImagePath = ImgUtil.handleImageBeforeKitKat(mContext, data);
                final String path = "https://api.example/picture/add?" + publicStr;
                ShowProgressDialog();
                // selectedImagePath is reassigned above, so the anonymous Runnable cannot capture
                // it; this final copy can be captured.
                final String picturePath = selectedImagePath;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] out = PictureAddNetwork.send(path, picturePath);
                        if (out != null) {
                            GetAddPicture respones = ToolGson.jsonToBean(new String(out, 0, out.length), GetAddPicture.class);
                            if (respones.getErrcode() == 0) {
                                Message message = Message.obtain();
                                message.obj = respones.getData();
                                message.what = 15;
                                mMyHandler.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.obj = respones.getMsg();
                                message.what = 13;
                                mMyHandler.sendMessage(message);
                            }
                        }
                        dismissProgressDialog();
                    }
                }).start();
            }
        }
    }

    /**
     * Validates in a fixed order: description, then logo, then poster. The first empty one shows
     * its own message and stops; posterType is not checked.
     */
    @OnClick({R.id.bt_add})
    public void bt_addClick() {
        if (setSpreadPoster == null) {
            return;
        }
        // 推广信息描述
        setSpreadPoster.spreadDesc = tv_spreadDesc.getText().toString();
        if (TextUtils.isEmpty(setSpreadPoster.spreadDesc)) {
            ToolDialog.setReponse(mContext, "Error", "文字说明不能为空");
            return;
        }
        //logo图片地址
        if (TextUtils.isEmpty(setSpreadPoster.logoImage)) {
            ToolDialog.setReponse(mContext, "Error", "图标不能为空");
            return;
        }
        //推广海报图片地址
        if (TextUtils.isEmpty(setSpreadPoster.posterImage)) {
            ToolDialog.setReponse(mContext, "Error", "海报不能为空");
            return;
        }
        // The four values are copied into the request model, whose fields use capitalized names.
        SetSpreadPosterMod setSpreadPosterMod = new SetSpreadPosterMod();
        setSpreadPosterMod.PosterImage = setSpreadPoster.posterImage;
        setSpreadPosterMod.LogoImage = setSpreadPoster.logoImage;
        setSpreadPosterMod.PosterType = setSpreadPoster.posterType;
        setSpreadPosterMod.SpreadDesc = setSpreadPoster.spreadDesc;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetSpreadPoster(setSpreadPosterMod)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse mHappyCardData) {
                        if (mHappyCardData.ret == 2 && mHappyCardData.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", mHappyCardData.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // On success it shows a toast, reports RESULT_OK to the caller and
                            // closes the screen; other codes keep the screen open with an error
                            // dialog.
                            if (mHappyCardData.resultCode.equals("0")) {
                                ToastManage.s(mContext, mHappyCardData.resultMsg);
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else {
                                ToolDialog.setReponse(mContext, "Error", mHappyCardData.resultMsg);
                            }
                        }

                    }
                }, getContext()));
    }

    /**
     * Lifecycle hooks required by BaseActivity; this screen has nothing to do in them.
     */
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

}
