/*
 * Shows a commodity's color components in a grid, lets the user attach a photo to one color from
 * the camera or the gallery, uploads it, and saves the commodity's extended attributes back to the
 * server. doBusiness loads the attribute record, and setSource copies its fields into the shared
 * commodityExtendsRequest and fills the grid. A grid tap records the position and element,
 * onActivityResult uploads the image on a worker thread, and MyHandler turns the upload result
 * into a ComponentsAttri entry in componentstemp. tv_save then sends the request with
 * componentstemp as its components and closes the screen on success.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ColorsPicAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.PictureAddNetwork;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ImgUtil;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CarelabResponse;
import cn.altavio.www.view.modle.CommodityExtendsRequest;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.ExtendAttributeInfo;
import cn.altavio.www.view.modle.GetAddPicture;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.popmenu.DialogAddPic;

import com.luck.picture.lib.tools.SPFUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//对应接口：拓展属性
public class CommodityColorPicAttributesActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.gv_colorpic_attribute)
    GridView gv_colorpic_attribute;

    /**
     * Built over the same components list instance, so clearing and refilling that list and then
     * notifying the adapter is enough to redraw the grid.
     */
    private ColorsPicAdapter mColorsPicAdapter;

    /**
     * Grid rows as returned by the server; a grid position is an index into this list, which is
     * how mPosition is used in the handler.
     */
    private ArrayList<Element> components;
    /**
     * Holds only the colors that got a new picture on this screen, at most one entry per colorId
     * because the handler drops older entries for the same color; stays null until the first
     * upload or save.
     */
    private ArrayList<ComponentsAttri> componentstemp;
    /**
     * Element of the last tapped cell; the handler falls back to components.get(mPosition) when
     * this is null, because only mPosition is restored after recreation.
     */
    private Element selectedElement;

    //用于选择图片
    private static final int RESULT_CODE_CAMERA = 1;
    private static final int RESULT_CODE_GALLERY = 2;
    /**
     * -1 until a cell is tapped; saved and restored with the instance state so an upload result
     * can still find its row.
     */
    private int mPosition = -1;

    /**
     * Set when the camera is chosen and read back when its result arrives, so it is saved in the
     * instance state in case the activity is recreated while the camera app is open.
     */
    private String imageFilePath;//拍照后返回的图片路径
    private MyHandler mMyHandler;

    private CircleDialog mCircleDialog;

    /**
     * Query string appended to the picture upload URL; built once in initView from the version
     * name and stored session.
     */
    private String publicStr;

    /**
     * Only the carelabId of each entry is used, copied into the request's carelabIds in setSource.
     */
    private ArrayList<CarelabResponse.ChildrenBean> carelabs;

    /**
     * 0 when the intent has no commodityId; tv_save skips the modify-permission check in that
     * case.
     */
    private int commodityId;

    /**
     * One request object built in initView, filled by setSource and sent by tv_save, so fields set
     * earlier persist into the save.
     */
    CommodityExtendsRequest commodityExtendsRequest;

    @Override
    public int bindLayout() {
        return R.layout.activity_commodity_colorpic;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        mMyHandler = new MyHandler();
        // Restores the camera file path and tapped position written by onSaveInstanceState.
        if (savedInstanceState != null) {
            imageFilePath = savedInstanceState.getString("imageFilePath");
            mPosition = savedInstanceState.getInt("mPosition", -1);
        }

        publicStr = "clientCategory=" + 4 +
                "&clientVersion=" + ToolSysEnv.getVersionName() +
                "&sessionId=" + ToolFile.getString("sp_user_session");
        ToolBarManager.setToolBarBack(this, toolbar,"");
        tvCenter.setText("颜色图片");
        tvSave.setText("保存");

        // A missing extra becomes an empty list, so setSource then sends an empty carelabIds list.
        carelabs = (ArrayList<CarelabResponse.ChildrenBean>) getIntent().getSerializableExtra("carelabs");
        if(carelabs == null){
            carelabs = new ArrayList<>();
        }

        components = new ArrayList<>();
        // The grid starts empty and is filled only after the load in doBusiness returns.
        mColorsPicAdapter = new ColorsPicAdapter(this,components);
        gv_colorpic_attribute.setAdapter(mColorsPicAdapter);

        commodityId = getIntent().getIntExtra("commodityId", 0);

        // The request carries the same client category, version and session values that go into
        // publicStr.
        commodityExtendsRequest = new CommodityExtendsRequest();
        commodityExtendsRequest.setCommodityId(commodityId);
        commodityExtendsRequest.clientCategory = 4;
        commodityExtendsRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityExtendsRequest.sessionId = ToolFile.getString("sp_user_session");
        setFocusListen();
    }

    private void setFocusListen() {
        gv_colorpic_attribute.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null row opens no dialog and leaves mPosition unchanged.
                if(components.get(position) != null) {
                    mPosition = position;
                    selectedElement = components.get(position);

                      /* 实例化选择照片对话框*/
                    DialogAddPic dialogAddPic = new DialogAddPic(CommodityColorPicAttributesActivity.this);

                    dialogAddPic.setCanceledOnTouchOutside(true);
                    dialogAddPic.setTitleText("选择要上传的照片");
                    //设置从相册中选择事件监听
                    dialogAddPic.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic baseDialog) {
                            // Generic image picker; its result returns to onActivityResult with
                            // RESULT_CODE_GALLERY.
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(intent, RESULT_CODE_GALLERY);
                            baseDialog.dismissWithAnimation();
                        }
                    });
                    //设置拍照事件监听
                    dialogAddPic.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic baseDialog) {
                            // 创建File对象，用于存储拍照后的图片
                            imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";
                            File outputImage = new File(imageFilePath);
                            Uri imageUri = Uri.fromFile(outputImage);
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                imageUri = FileProvider.getUriForFile(CommodityColorPicAttributesActivity.this,getPackageName() + ".fileprovider",outputImage);
                            }

                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // EXTRA_OUTPUT makes the camera write the full image to imageFilePath
                            // instead of returning a thumbnail, which is the file the upload later
                            // reads.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, RESULT_CODE_CAMERA); // 拍照
                            baseDialog.dismissWithAnimation();
                        }
                    });
                    //显示弹窗
                    dialogAddPic.show();
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        // Loads the extended attributes for this commodity, passing its id as a string, e.g. 42
        // becomes "42".
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_extinfo(commodityId + ""),
                new ProgressSubscriber<GlobalResponse<ExtendAttributeInfo>>(new SubscriberOnNextListener<GlobalResponse<ExtendAttributeInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ExtendAttributeInfo> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {     //身份超时，登陆
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            // Clears the activity stack down to the top activity, then opens login
                            // from it and finishes it.
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        // errcode 0 means success and the data fills the screen; any other code
                        // shows the server message.
                        if (response.errcode == 0 ) {
                            setSource(response.data);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext));
    }

    /**
     * Copies each optional property into the request only when present, so absent ones keep the
     * request's defaults; the grid is replaced only when the server returns at least one
     * component, so an empty list keeps the current rows.
     */
    private void setSource(ExtendAttributeInfo data) {
        if (data.level != null)
            commodityExtendsRequest.levelName = data.level.propertyName;

        if (data.getStc() != null)
            commodityExtendsRequest.setStcName(data.getStc().getPropertyName());

        if (data.getSps() != null)
            commodityExtendsRequest.setSpsName(data.getSps().getPropertyName());
        // carelabIds come from the intent's list, not from the server data.
        ArrayList<Integer> temp = new ArrayList<>();
        if(carelabs != null && !carelabs.isEmpty()) {
            for (int i = 0; i < carelabs.size(); i++) {
                temp.add(carelabs.get(i).carelabId);
            }

        }
        commodityExtendsRequest.carelabIds = temp;
        commodityExtendsRequest.cashmere = data.cashmere;
        if (data.getComponent() != null) {
            commodityExtendsRequest.setComponent(data.getComponent());
        }


        if (data.getDesigner() != null) {
           commodityExtendsRequest.setDesignerName(data.getDesigner().getPropertyName());
        }

        if (data.getBatch() != null) {
            commodityExtendsRequest.setBatchName(data.getBatch().getPropertyName());
        }


        if (data.getElement() != null) {
            commodityExtendsRequest.setElementName(data.getElement().getPropertyName());
        }

        if (data.getFabric() != null){
            commodityExtendsRequest.setFabricName(data.getFabric().getPropertyName());
        }


        if (data.getPattern() != null) {
            commodityExtendsRequest.setPatternName(data.getPattern().getPropertyName());
        }


        // Ids are sent as strings, e.g. genderId 3 becomes "3".
        if (data.gender != null)
            commodityExtendsRequest.genderId = data.gender.genderId + "";

        if (data.styleType != null)
            commodityExtendsRequest.styleTypeId = data.styleType.styleTypeId + "";

        if (data.serial != null)
            commodityExtendsRequest.serialName = data.serial.propertyName;

        commodityExtendsRequest.structure = data.structure;
        commodityExtendsRequest.proStyleNumber = data.proStyleNumber;
        commodityExtendsRequest.warehousePosition = data.warehousePosition;

        // A blank or null date is sent as null rather than formatted.
        String Time1 = ToolString.isNoBlankAndNoNull(data.arrivalDate) ? ToolDateTime.getDateString(data.arrivalDate) : null;
        String Time2 = ToolString.isNoBlankAndNoNull(data.deliveryDate) ? ToolDateTime.getDateString(data.deliveryDate) : null;
        commodityExtendsRequest.arrivalDate = Time1;
        commodityExtendsRequest.deliveryDate = Time2;

        // Unlike the two dates above, launchDate is left untouched when blank instead of being set
        // to null.
        if (ToolString.isNoBlankAndNoNull(data.launchDate)){
            commodityExtendsRequest.launchDate = ToolDateTime.getDateString(data.launchDate);

        }

        commodityExtendsRequest.trialDay = data.trialDay;
        commodityExtendsRequest.flourishDay = data.flourishDay;
        commodityExtendsRequest.hurryDay = data.hurryDay;

        commodityExtendsRequest.setTagPrice1(data.getTagPrice1());
        commodityExtendsRequest.setTagPrice2(data.getTagPrice2());
        commodityExtendsRequest.setTagPrice3(data.getTagPrice3());
        commodityExtendsRequest.setTagPrice4(data.getTagPrice4());
        commodityExtendsRequest.setTagPrice5(data.getTagPrice5());

        if(data.components != null && data.components.size() > 0) {
            components.clear();
            components.addAll(data.components);
            mColorsPicAdapter.updateListView(components);
        }
    }

  private String transForm(String str) {
        return "<html><head><meta charset=\"utf-8\"></head><body>" + str + "</body></html>";
    }



    @OnClick(R.id.tv_save)
    void tv_save(){
        // Without modify permission the method returns with no request sent.
        if(commodityId != 0) {//新建不需要判断
            if (!PermisstionsUtils.getInstance(this).hasCommodityModify()) return;
        }

        if(componentstemp == null){
            componentstemp = new ArrayList<>();
        }
        // Only colors changed on this screen are sent; an empty list is sent if nothing was
        // uploaded.
        commodityExtendsRequest.components = componentstemp;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().set_extinfo(commodityExtendsRequest),
                new ProgressSubscriber<GlobalResponse<ExtendAttributeInfo>>(new SubscriberOnNextListener<GlobalResponse<ExtendAttributeInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ExtendAttributeInfo> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {     //身份超时，登陆
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (response.errcode == 0 ) {

                            // Success closes the screen with no further message.
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in initView under the same keys.
        outState.putString("imageFilePath", imageFilePath);
        outState.putInt("mPosition", mPosition);
    }

    private void dismissProgressDialog() {
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }

    /**
     * Reuses one dialog instance across uploads and creates it on first use.
     */
    private void ShowProgressDialog() {
        if (null == mCircleDialog) {
            mCircleDialog = new CircleDialog(this);
        }
        mCircleDialog.setCancelable(true);
        mCircleDialog.show();
    }


    //Handling photos from camera and album
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers do nothing.
        if (resultCode == RESULT_OK) {// 返回成功
            if (requestCode == RESULT_CODE_CAMERA) {

                // Upload URL carries the client and session query string from publicStr.
                final String path = "https://api.shop.example/picture/add?" + publicStr;
                ShowProgressDialog();
                // The upload runs off the main thread because Android forbids network calls there;
                // results go through mMyHandler, which was created on the main thread in initView,
                // so UI updates run there.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[]   data = PictureAddNetwork.send(path,imageFilePath);
                        // A null reply sends no message; only the progress dialog is dismissed.
                        if (data != null) {
                            String reponseString = new String(data, 0, data.length);
                            GetAddPicture addPictureInfo = ToolGson.jsonToBean(reponseString, GetAddPicture.class);
                            if (addPictureInfo.getErrcode() == 0) {

                                Message msg = Message.obtain();
                                msg.obj = addPictureInfo.getData();
                                // what 15 carries the uploaded picture list, what 13 carries the
                                // server's error text; MyHandler switches on these codes.
                                msg.what = 15;
                                mMyHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.obj = addPictureInfo.getMsg();
                                msg.what = 13;
                                mMyHandler.sendMessage(msg);
                            }
                        }
                        dismissProgressDialog();
                    }
                }).start();
            } else if (requestCode == RESULT_CODE_GALLERY) {
                // The returned Intent is resolved to a file path differently depending on the API
                // level.
                String imagePath = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 4.4及以上系统使用这个方法处理图片
                    imagePath = ImgUtil.handleImageOnKitKat(mContext, data);
                } else {
                    // 4.4以下系统使用这个方法处理图片
                    imagePath = ImgUtil.handleImageBeforeKitKat(mContext, data);
                }
                final String path = "https://api.shop.example/picture/add?" + publicStr;
                // A final copy lets the anonymous Runnable capture the path.
                final String picturePath = imagePath;
                ShowProgressDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[]   data = PictureAddNetwork.send(path,picturePath);
                        if (data != null) {
                            String reponseString = new String(data, 0, data.length);
                            GetAddPicture addPictureInfo = ToolGson.jsonToBean(reponseString, GetAddPicture.class);
                            if (addPictureInfo.getErrcode() == 0) {

                                Message msg = Message.obtain();
                                msg.obj = addPictureInfo.getData();
                                msg.what = 15;
                                mMyHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.obj = addPictureInfo.getMsg();
                                msg.what = 13;
                                mMyHandler.sendMessage(msg);
                            }
                        }
                        dismissProgressDialog();
                    }
                }).start();
            }
        }
    }

    /**
     * Created with the no-argument Handler constructor on the main thread, so messages from upload
     * threads are handled on the main thread.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int id = msg.what;
            Bundle mBundle = msg.getData();

            PopEntity pop = (PopEntity) mBundle.getSerializable("popvalue");

            switch (id) {
                case 13:
                    String errorinfo = (String) msg.obj;
                    ToolDialog.setReponse(mContext, errorinfo);
                    break;
                // Builds a ComponentsAttri from the selected row and the first uploaded picture,
                // replaces any entry for the same color, and updates the grid cell.
                case 15:
                    List<PictureResponse> pictures = (List<PictureResponse>) msg.obj;
                    if(componentstemp == null){
                        componentstemp = new ArrayList<>();
                    }
                    ComponentsAttri componentsAttri = new ComponentsAttri();
                    if (selectedElement == null) {
                        // Covers the case where the activity was recreated and only mPosition
                        // survived.
                        selectedElement = components.get(mPosition);
                    }
                    componentsAttri.colorName = selectedElement.color.colorName;
                    // Only the first picture's URL is used.
                    componentsAttri.pictureUrl = pictures.get(0).url;
                    componentsAttri.colorId = selectedElement.colorId;
                    componentsAttri.component = selectedElement.component;
                    if(!componentstemp.isEmpty()){
                        // Walks backward so removals don't shift the indices still to be checked;
                        // with colorIds [5, 7, 5] and a new 5, index 2 then index 0 go, leaving
                        // [7], and the add makes [7, 5].
                        for(int i = componentstemp.size() -1; i >= 0; i--){
                            if(componentsAttri.colorId == componentstemp.get(i).colorId){
                                componentstemp.remove(i);
                            }
                        }
                    }
                    componentstemp.add(componentsAttri);

                    // Sets the row's pictureUrl as well so the grid shows the new picture before
                    // saving.
                    components.get(mPosition).pictureUrl = pictures.get(0).url;
                    mColorsPicAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
