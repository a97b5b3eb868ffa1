/*
 * Lets the user choose between a fixed default home image and a custom uploaded one, then saves
 * that choice to the server. doBusiness loads the current settings and marks the matching option.
 * Tapping the custom picture opens a dialog that starts the camera or the gallery, and
 * onActivityResult uploads the result on a background thread. The upload reply reaches mMyHandler,
 * which stores the new picture id and url in bannerId and pic. set_bannerClick then sends
 * bannerType and bannerId and records the chosen url under "homepic".
 */
package cn.altavio.www.pic;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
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
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.popmenu.DialogAddPic;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.io.File;
import java.util.List;

/**
 * 图片设置
 */
public class PicActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.picture_show1)
    ImageView picture_show1;
    @BindView(R.id.picture_show0)
    ImageView picture_show0;
    @BindView(R.id.iv_select1)
    ImageView iv_select1;
    @BindView(R.id.iv_select0)
    ImageView iv_select0;

    @Override
    public int bindLayout() {
        return R.layout.act_pic;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    // 图片上传用===============================
    private String pic;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * camera result from a gallery result.
     */
    private static final int RESULT_CODE_CAMERA = 1;
    private static final int RESULT_CODE_GALLERY = 2;
    /**
     * Set by the take-photo action just before the camera starts. The camera result branch uploads
     * the file this path names.
     */
    private String imageFilePath;
    // 获取url所需参数(sessionId,clientCategory,clientVersion)
    private String publicStr;
    // =============================

    Handler mMyHandler = new Handler(new Handler.Callback() {
        // The framework builds the activity on the main thread, so this Handler runs its callback
        // on the main looper. The upload threads post here because the Glide and view calls below
        // must run on that thread.
        @Override
        public boolean handleMessage(Message msg) {

            int what = msg.what;
            Bundle b = msg.getData();
            PopEntity popEntity = null;
            // Messages 99, 100 and 101 skip the "popvalue" lookup. For the others, msg.getData()
            // creates an empty Bundle when none was set, so for upload messages popEntity is just
            // null.
            if (what == 101 || what == 100 || what == 99) {

            } else {
                popEntity = (PopEntity) b.getSerializable("popvalue");
            }
            // What 15 carries the uploaded picture list, and its first entry becomes the custom
            // banner. Its id fills bannerId, which set_bannerClick needs to be non-zero for type
            // 1. Its url goes to picture_show1, "homepic" and pic. A null list changes nothing.
            if (what == 15) {
                List<PictureResponse> temp = (List<PictureResponse>) msg.obj;
                if (temp == null) {

                } else {
                    PictureResponse picture = temp.get(0);
                    bannerId = picture.pictureId;
                    GlideManager.setNormalImage(getContext(), picture.url, picture_show1);
                    ToolFile.putString("homepic", picture.url);
                    pic = picture.url;
                }
            }
            // Returning false lets the Handler's own handleMessage also run, and that method does
            // nothing for a plain Handler.
            return false;
        }
    });
    /**
     * Backgrounds for the two choice indicators. The select handlers give the enabled one to the
     * chosen option and the other to the rest.
     */
    int enableIcon = R.drawable.enable_check48;
    int unenableIcon = R.drawable.unenable_check_small;
    /**
     * bannerId is the custom picture's server id, where 0 means none yet. bannerType is 0 for the
     * default image and 1 for the custom one.
     */
    int bannerId = 0;
    int bannerType = 0;

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Builds publicStr, the query string that every upload URL carries: client category, app
     * version and the stored session id. It also shows the default image in picture_show0.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // 图片上传专用
        publicStr = "clientCategory=4&clientVersion=" + ToolSysEnv.getVersionName() + "&sessionId=" + ToolFile.getString("sp_user_session");
        GlideManager.setNormalImage(getContext(), "http://img1.example/2/888.jpg", picture_show0);
    }

    @Override
    public void doBusiness() {
        // Fetches account info behind a progress subscriber so the saved choice and custom image
        // can be restored on screen.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().accountget_info(), new ProgressSubscriber<GlobalResponse<AccountInfo>>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
            @Override
            public void onNext(GlobalResponse<AccountInfo> t) {
                // This ret/errcode pair stores the server message under "showErrorMsg" and calls
                // removeToTop. If a top activity remains, it starts LoginActivity from it and
                // finishes it. set_bannerClick handles this pair the same way.
                if (t.ret == 2 && t.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (t.errcode == 0) {
                    AccountInfo.Account account = t.data.account;
                    AccountInfo.Account.Banner bannerTemp = account.banner;
                    bannerType = account.bannerType;
                    bannerId = account.bannerId;
                    // The click handlers are called directly so that bannerType and both icons
                    // stay in step. Any type other than 1 shows as the default choice.
                    if (bannerType == 1) {
                        ll_select1Click();
                    } else {
                        ll_select0Click();
                    }
                    // The custom image shows only when a banner object exists and its id is
                    // non-zero. pic is set too, so saving without a new upload keeps this url.
                    if (bannerTemp != null) {
                        if (bannerId != 0) {
                            pic = bannerTemp.url;
                            GlideManager.setNormalImage(getContext(), bannerTemp.url, picture_show1);
                        }
                    }
                }
            }
        }, getContext()));
    }

    @OnClick(R.id.picture_show1)
    void picture_show1Click() {
        DialogAddPic pop = new DialogAddPic(this);
        pop.setCanceledOnTouchOutside(true);
        pop.setTitleText("选择要上传的照片");
        pop.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, RESULT_CODE_GALLERY);
                dialog.dismissWithAnimation();
            }

        });
        pop.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                // The photo goes to one fixed file name at the external storage root, so every
                // capture targets the same file.
                imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";
                File imageFile = new File(imageFilePath);
                Uri imageFileUri = Uri.fromFile(imageFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageFileUri = FileProvider.getUriForFile(
                            PicActivity.this,
                            getPackageName() + ".fileprovider",
                            imageFile);
                }
                Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the full image to that Uri, which is why the
                // upload reads imageFilePath and not the result Intent.
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                startActivityForResult(imageCaptureIntent, RESULT_CODE_CAMERA);
                dialog.dismissWithAnimation();
            }
        });
        pop.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick does nothing; only RESULT_OK leads to an upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_CODE_CAMERA) {
                final String path = "https://api.example/picture/add?" + publicStr;
                // The upload runs on its own thread and reports back only through mMyHandler,
                // never touching views directly.
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                byte[] bytes = PictureAddNetwork.send(path, imageFilePath);

                                // A null reply is dropped. Otherwise the bytes are decoded with
                                // the platform default charset and parsed as GetAddPicture.
                                // Errcode 0 posts what 15 with the picture list; any other code
                                // posts what 13 with the server message.
                                if (bytes != null) {
                                    String content = new String(bytes, 0, bytes.length);
                                    GetAddPicture getAddPicture = ToolGson.jsonToBean(content, GetAddPicture.class);

                                    int error = getAddPicture.getErrcode();
                                    if (error == 0) {
                                        Message msg = Message.obtain();
                                        msg.obj = getAddPicture.getData();
                                        msg.what = 15;
                                        mMyHandler.sendMessage(msg);
                                    } else {
                                        Message msg = Message.obtain();
                                        msg.obj = getAddPicture.getMsg();
                                        msg.what = 13;
                                        mMyHandler.sendMessage(msg);
                                    }
                                }
                            }
                        }
                ).start();
            } else if (requestCode == RESULT_CODE_GALLERY) {
                // 获取图片路径
                String imagePath = null;
                // From KitKat the picked Uri goes through handleImageOnKitKat, and earlier
                // versions use handleImageBeforeKitKat. Either way a file path comes out for the
                // upload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    imagePath = ImgUtil.handleImageOnKitKat(mContext, data);
                } else {
                    imagePath = ImgUtil.handleImageBeforeKitKat(mContext, data);
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final String picturePath = imagePath;
                final String path = "https://api.example/picture/add?" + publicStr;

                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Same reply handling as the camera branch, only with the gallery
                                // path.
                                byte[] bytes = PictureAddNetwork.send(path, picturePath);

                                if (bytes != null) {
                                    String content = new String(bytes, 0, bytes.length);
                                    GetAddPicture getAddPicture = ToolGson.jsonToBean(content, GetAddPicture.class);

                                    int error = getAddPicture.getErrcode();
                                    if (error == 0) {
                                        Message msg = Message.obtain();
                                        msg.obj = getAddPicture.getData();
                                        msg.what = 15;
                                        mMyHandler.sendMessage(msg);
                                    } else {
                                        Message msg = Message.obtain();
                                        msg.obj = getAddPicture.getMsg();
                                        msg.what = 13;
                                        mMyHandler.sendMessage(msg);
                                    }
                                }
                            }
                        }
                ).start();
            }
        }
    }

    @OnClick(R.id.ll_select0)
    void ll_select0Click() {
        // Only the field and icons change; nothing goes to the server until bt_add is pressed.
        bannerType = 0;
        iv_select0.setBackgroundResource(enableIcon);
        iv_select1.setBackgroundResource(unenableIcon);
    }

    @OnClick(R.id.ll_select1)
    void ll_select1Click() {
        bannerType = 1;
        iv_select0.setBackgroundResource(unenableIcon);
        iv_select1.setBackgroundResource(enableIcon);
    }

    @OnClick(R.id.bt_add)
    void set_bannerClick() {
        PicBInnerMode innerMode = new PicBInnerMode();
        // Type 0 always sends id 0. For example, bannerType 0 with bannerId 57 sends 0/0, while
        // bannerType 1 with bannerId 57 sends 57/1.
        innerMode.bannerId = bannerType == 0 ? 0 : bannerId;
        innerMode.bannerType = bannerType;
        // "homepic" is written before the check and the server call. Type 1 stores pic, the url
        // from the last load or upload.
        if (bannerType == 0) {
            ToolFile.putString("homepic", "http://img1.example/2/888.jpg");
        } else {
            ToolFile.putString("homepic", pic);
        }
        // A custom choice with no picture id shows an error dialog and returns before any request.
        if (bannerType == 1 && bannerId == 0) {
            ToolDialog.setReponse(mContext, "Error", "请上传自定义图片");
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().set_banner(innerMode), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse t) {
                if (t.ret == 2 && t.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (t.errcode == 0) {
                    // After a successful save, a toast confirms it and the screen closes.
                    ToastManage.s(getContext(), "手机首页图设置成功");
                    finish();
                }
            }
        }, getContext()));
    }

}
