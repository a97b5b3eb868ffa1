/*
 * Lets a user create a new VIP member or edit an existing one: a null vipId intent extra selects
 * add mode, otherwise the member record is loaded and shown. A single VipMod object is the pending
 * request body. initView seeds its session fields and add-mode defaults, doBusiness fetches lookup
 * lists and the member, and show copies the member into both the widgets and VipMod. Pickers
 * report back through onActivityResult, keyed by the request-code constants, or through MyHandler
 * messages, which also carry background picture-upload results. tv_saveOnclick copies the text
 * fields into VipMod, validates them, and sends vipAdd or vipMod.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsUpdatePicAdapter;
import cn.altavio.www.adapter.UpdatePopEntityListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.PictureAddNetwork;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ImgUtil;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.GetAddPicture;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.view.modle.VipMod;
import cn.altavio.www.view.modle.VipShopAuthorizeResponse;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.CalendarPopView;
import cn.altavio.www.widget.popmenu.ChoseMenuView;
import cn.altavio.www.widget.popmenu.DialogAddPic;

import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.view.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 会员修改。
 */

public class VipUpdateActivity extends BaseActivity {
    /**
     * Fields annotated with BindView are filled by ButterKnife only once view binding has run, so
     * they are null before that point; initView and the handlers below read them.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Shows the member card number. show fills it and then disables it, so in edit mode the number
     * cannot be retyped. After an accepted scan the field shows a fixed label instead of the
     * scanned content, which is kept in vipIdBysaomiao.
     */
    @BindView(R.id.et_vip_Id)
    EditText et_vip_Id;
    @BindView(R.id.tv_vip_category)
    TextView tv_vip_category;
    @BindView(R.id.iv_nv)
    ImageView iv_nv;
    @BindView(R.id.iv_nan)
    ImageView iv_nan;


    @BindView(R.id.et_vip_name)
    EditText et_vip_name;
    /**
     * Birthday text, written only by the date popup (handler what 99) and by show. tv_saveOnclick
     * refuses to save while it is blank.
     */
    @BindView(R.id.etV_vip_birth)
    TextView etV_vip_birth;
    @BindView(R.id.et_vip_phone)
    EditText et_vip_phone;
    @BindView(R.id.et_vip_email)
    EditText et_vip_email;


    @BindView(R.id.tv_vip_professtion)
    TextView tv_vip_professtion;
    @BindView(R.id.et_vip_cardId)
    EditText et_vip_cardId;
    @BindView(R.id.et_vip_address)
    EditText et_vip_address;
    @BindView(R.id.et_vip_wxin)
    EditText et_vip_wxin;
    /**
     * Shows the shop label: either the stored user real name or the headquarters text.
     * tv_saveOnclick sends this text as the company address.
     */
    @BindView(R.id.et_vip_faw)
    TextView et_vip_faw;//建档店铺选择
    /**
     * Creation date text. It is set to today in add mode, set from createTime in show, and set
     * from the date popup via handler what 100, which also writes VipMod's create date.
     */
    @BindView(R.id.et_vip_fa)
    TextView et_vip_fa;
    /**
     * Valid-until date text. tv_saveOnclick copies the field into VipMod as the valid date, so the
     * field, not earlier VipMod writes, decides the value that is sent.
     */
    @BindView(R.id.et_vip_end)
    TextView et_vip_end;
    /**
     * Stop-use toggle. Checked corresponds to dataState "2" and unchecked to "1", both in show and
     * in the checked-change handler.
     */
    @BindView(R.id.tgbtn_vip_stopuse)
    ToggleButton tgbtn_vip_stopuse;

    @BindView(R.id.gv_vip_shop)
    GridViewInListView gv_vip_shop;
    @BindView(R.id.gv_vip_brand)
    GridViewInListView gv_vip_brand;
    @BindView(R.id.gv_vip_pic)
    GridViewInListView gv_vip_pic;

    @BindView(R.id.tv_vip_area)
    TextView tv_vip_area;
    @BindView(R.id.tv_vip_area2)
    TextView tv_vip_area2;

    @BindView(R.id.et_vip_remark)
    EditText et_vip_remark;

    /**
     * Integral and balance are display-only: show writes them, and nothing copies them back into
     * VipMod.
     */
    @BindView(R.id.vip_integer)
    TextView vip_integer;
    @BindView(R.id.vip_balanc)
    TextView vip_balanc;

    @BindView(R.id.tv_vip_creator)
    TextView tv_vip_creator;

    /**
     * Containers for the brand and shop grids; their click handlers open the multi-select screens.
     */
    @BindView(R.id.ll_vip_brand)
    MylinearLayout ll_vip_brand;
    @BindView(R.id.ll_vip_shop)
    MylinearLayout ll_vip_shop;

    @BindView(R.id.iv_vip_go_scancode)
    ImageView iv_vip_go_scancode;

    @BindView(R.id.btn_vip_delete)
    Button btn_vip_delete;
    @BindView(R.id.llV_vip_area)
    LinearLayout llV_vip_area;
    @BindView(R.id.ll_nan)
    LinearLayout ll_nan;
    @BindView(R.id.ll_nv)
    LinearLayout ll_nv;
    @BindView(R.id.ll_vip_area2)
    LinearLayout ll_vip_area2;
    @BindView(R.id.ll_vip_birth)
    LinearLayout ll_vip_birth;
    @BindView(R.id.ll_vip_category)
    LinearLayout ll_vip_category;
    @BindView(R.id.ll_vip_creator)
    LinearLayout ll_vip_creator;
    /**
     * The delete and stop-use rows are hidden in add mode, as there is no stored member id to
     * delete or disable yet.
     */
    @BindView(R.id.ll_vip_del)
    LinearLayout ll_vip_del;
    @BindView(R.id.ll_vip_end)
    LinearLayout ll_vip_end;
    @BindView(R.id.ll_vip_fa)
    LinearLayout ll_vip_fa;
    @BindView(R.id.ll_vip_professtion)
    LinearLayout ll_vip_professtion;
    @BindView(R.id.ll_vip_stop)
    LinearLayout ll_vip_stop;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Created in initView with the no-argument Handler constructor, so it posts to the looper of
     * the thread that runs initView. The upload threads and the popup pickers send their results
     * through it.
     */
    private MyHandler mMyHandler;
    /**
     * Null means the brand list has not been fetched yet. Both doBusiness and ll_vip_brand test it
     * before calling queryBrandList, so a loaded list is reused.
     */
    private ArrayList<BrandResponse> brandResponses;
    /**
     * Session-signed request body (client category 4, version name, session id), used only for the
     * vipShopAuthorize calls.
     */
    private SignRequest mCommodityListRequest;
    /**
     * Authorized shops from vipShopAuthorize. As with brandResponses, null marks the list as not
     * yet fetched, and it stays null when the server returns no shops.
     */
    private ArrayList<CustomerResponse> shopResponses;
    /**
     * The one request object for both vipAdd and vipMod. Every picker, toggle and show writes into
     * it, and tv_saveOnclick adds the text fields just before sending.
     */
    private VipMod vipMod;//修改会员资料

    /**
     * Every brand id from the first brand fetch, paired with AllbrandPopEntity, whose entries are
     * all flagged true. Both are the fallback shown and sent when the member has no brands or the
     * user deselects all of them.
     */
    private ArrayList<Integer> AllbrandIds;
    /**
     * Every authorized shop id, filled alongside AllshopPopEntity and used as the same kind of
     * fallback for shops.
     */
    private ArrayList<Integer> AllShopIds;
    /**
     * List displayed by brandAdapter. It is only cleared and refilled, never reassigned, because
     * it is the list handed to the adapter's constructor and the code refreshes the grid with
     * notifyDataSetChanged.
     */
    private ArrayList<PopEntity> brandPopEntity;
    private ArrayList<PopEntity> AllbrandPopEntity;
    private UpdatePopEntityListAdapter brandAdapter;//品牌授权
    private UpdatePopEntityListAdapter shopAdapter;
    /**
     * Same role as brandPopEntity, for the shop grid and shopAdapter.
     */
    private ArrayList<PopEntity> shopPopEntity;
    private ArrayList<PopEntity> AllshopPopEntity;
    /**
     * Users from queryUserList. They default the creator in add mode and build the creator picker.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<ProfessionalResponse> professionalResponses;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    /**
     * Full area tree from areasGet. areasMax is a copy of its top level used by the province
     * picker, and areasMin holds the children of the chosen province. areasMin stays null until a
     * province is picked or matched by name after show, and the city click refuses to open until
     * then.
     */
    private ArrayList<AreaResponse> areas;
    private ArrayList<AreaResponse> areasMax;
    private ArrayList<AreaResponse> areasMin;
    /**
     * Query string with client category, version name and session id, appended to the picture
     * upload address in onActivityResult.
     */
    private String publicStr;
    /**
     * Index into areas of the chosen province, -1 until one is chosen. It is set from the picker's
     * position extra or by matching the shown name after areasGet returns.
     */
    private int max = -1;

    /**
     * Index into areasMin of the chosen city, -1 until chosen, filled in the same two ways as max.
     */
    private int min = -1;
    /**
     * Area id passed by the caller, -1 when the extra is missing. When present it seeds VipMod's
     * area id and, in add mode, lets doBusiness show the passed province and city names.
     */
    int mareaid = -1;
    private String selectSwitch;
    /**
     * Member id from the intent. Null selects add mode, which changes the title, hides the delete
     * and stop rows, applies defaults, and makes save call vipAdd instead of vipMod.
     */
    private String vipId;
    @Override
    public int bindLayout() {
        return R.layout.activity_vip_update;
    }

    /**
     * Prepares request objects and widgets before any network call. It builds the upload query
     * string, reads the intent extras, sets add-mode defaults on VipMod and the fields, and
     * attaches the picture, brand and shop adapters. doBusiness uses the adapters, request objects
     * and VipMod created here, so it has to run afterwards.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Captures the version name and the stored session once, at creation; later uploads reuse
        // this string rather than rereading the stored session.
        publicStr = "clientCategory=4&clientVersion=" + ToolSysEnv.getVersionName() + "&sessionId=" + ToolFile.getString("sp_user_session");

        mContext = this;
        //标题
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("修改VIP资料");
        tv_save.setText("保存");

        vipId = getIntent().getStringExtra("vipId");
        mareaid = getIntent().getIntExtra("mareaid", -1);
        // Province and city names stay null when these extras are absent, and doBusiness then
        // leaves the area fields untouched.
        if (getIntent().hasExtra("areapName")) {
            areapName = getIntent().getStringExtra("areapName");
        }
        if (getIntent().hasExtra("areacName")) {
            areacName = getIntent().getStringExtra("areacName");
        }
        if (vipId == null) {
            tv_center.setText("添加VIP资料");
            ll_vip_del.setVisibility(View.GONE);
            ll_vip_stop.setVisibility(View.GONE);
        }
        setListener();

        // Clears the local picture directory on a background thread. destroy starts the same task,
        // so the directory is emptied both on entry and on teardown.
        new Thread(new DeleteUpdatePicRunable()).start();
        mMyHandler = new MyHandler();
        // The picture list starts with only the placeholder entry. Every later insertion uses
        // index size()-1 so the placeholder stays last, which the grid click relies on to tell the
        // add button from a real picture.
        selectPicBitmap = new ArrayList<ImageBean>();
        ImageBean imageBean = new ImageBean();
        imageBean.setImagePath("添加图片按钮");
        selectPicBitmap.add(imageBean);
        mGoodsUpdatePicAdapter = new GoodsUpdatePicAdapter(this, selectPicBitmap);
        gv_vip_pic.setAdapter(mGoodsUpdatePicAdapter);
        mCommodityListRequest = new SignRequest();
        mCommodityListRequest.clientCategory = 4;
        mCommodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        mCommodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        vipMod = new VipMod();
        vipMod.clientCategory = 4;
        vipMod.clientVersion = ToolSysEnv.getVersionName();
        vipMod.sessionId = ToolFile.getString("sp_user_session");
        // New records default to dataState "1", the value the toggle maps to unchecked.
        vipMod.setDataState("1");
        // 用户所在省份id
        if (mareaid != -1) {
            vipMod.setAreaId(mareaid);
        }
        // Add-mode defaults: today's creation date, a fixed far-future valid date, and the shop
        // taken from the stored user shop id. That stored value must parse as an int, or initView
        // throws NumberFormatException.
        if (vipId == null) {
            et_vip_fa.setText(ToolDateTime.dateString());
            et_vip_end.setText("2099-12-31");
            // A non-zero stored shop id shows the stored real name and uses that id. Zero shows
            // the headquarters label and sends shop id 0, the same value show maps back to that
            // label.
            if (Integer.parseInt(ToolFile.getString("sp_user_shop_id")) != 0) {
                et_vip_faw.setText(ToolFile.getString("sp_user_realname"));

                vipMod.setShopId(Integer.parseInt(ToolFile.getString("sp_user_shop_id")));
            } else {
                et_vip_faw.setText("总部");

                vipMod.setShopId(0);
            }
            // Gender 0 pairs with the iv_nv check mark, matching ll_nv; new members start with
            // that choice.
            vipMod.setGender(0);
            iv_nv.setImageResource(R.drawable.enable_check);
            iv_nan.setImageResource(R.drawable.unenable_check);
            // Calendar.MONTH is zero-based, so mMonth is one less than the month number parsed
            // from the date strings in show.
            Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

        }

        //会员品牌
        AllbrandIds = new ArrayList<Integer>();
        AllShopIds = new ArrayList<Integer>();
        brandPopEntity = new ArrayList<PopEntity>();
        AllbrandPopEntity = new ArrayList<PopEntity>();
        brandAdapter = new UpdatePopEntityListAdapter(this, brandPopEntity);
        gv_vip_brand.setAdapter(brandAdapter);
        //店铺授权相关
        shopPopEntity = new ArrayList<PopEntity>();
        AllshopPopEntity = new ArrayList<PopEntity>();
        shopAdapter = new UpdatePopEntityListAdapter(this, shopPopEntity);
        gv_vip_shop.setAdapter(shopAdapter);

        setFocusListen();

        // The toolbar back arrow returns RESULT_OK with an empty intent even when nothing was
        // saved, the same result onKeyDown gives for the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Moves the cursor of each editable field to the end of its text; the text length is the
     * largest index setSelection accepts. It is called from initView, where the fields are still
     * empty, so each cursor lands at 0.
     */
    private void setFocusListen() {
        //将光标定位到文字末
        et_vip_Id.setSelection(et_vip_Id.getText().toString().length());
        et_vip_name.setSelection(et_vip_name.getText().toString().length());
        et_vip_phone.setSelection(et_vip_phone.getText().toString().length());
        et_vip_cardId.setSelection(et_vip_cardId.getText().toString().length());
        et_vip_address.setSelection(et_vip_address.getText().toString().length());
        et_vip_wxin.setSelection(et_vip_wxin.getText().toString().length());
        et_vip_remark.setSelection(et_vip_remark.getText().toString().length());
    }

    /**
     * Starts the picture-directory cleanup again when the screen is torn down.
     */
    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }


    /**
     * Wires the two click handlers that are not ButterKnife bindings: the scan icon and the
     * picture grid.
     */
    private void setListener() {
        //扫描二维码
        iv_vip_go_scancode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan result comes back under RESULT_CODE_CAMERA_VIPID, where
                // onActivityResult reads the Content extra.
                Intent intent = new Intent(VipUpdateActivity.this, CaptureActivity.class);
                startActivityForResult(intent, RESULT_CODE_CAMERA_VIPID);
            }
        });
        gv_vip_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position is always the add placeholder. A size of 6 means five real
                // pictures plus the placeholder, so the cap is five. With three pictures the size
                // is 4: tapping position 3 opens the add dialog, and positions 0 to 2 open the
                // editor.
                int size = selectPicBitmap.size();
                if (position == (size - 1)) {
                    if (size == 6) {
                        ToolAlert.showShortToast("最多添加5张图片");
                    } else {
                        final DialogAddPic dialogAddPic = new DialogAddPic(VipUpdateActivity.this);
                        dialogAddPic.setCanceledOnTouchOutside(true);
                        dialogAddPic.setTitleText("选择要上传的照片");
                        dialogAddPic.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogAddPic dialog) {
                                // ACTION_GET_CONTENT with an image MIME filter lets an installed
                                // picker return a content Uri. onActivityResult resolves it to a
                                // file path under RESULT_CODE_GALLERY.
                                Intent intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intent, RESULT_CODE_GALLERY);
                                dialogAddPic.dismissWithAnimation();
                            }
                        });
                        dialogAddPic.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogAddPic dialog) {
                                //把文件的绝对路径
                                imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";
                                //创建file对象
                                File imageFile = new File(imageFilePath);
                                //设置调用系统相机和存储路径
                                Uri imageUri = Uri.fromFile(imageFile);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                                    // The authority must match a FileProvider declared for the
                                    // package name plus .fileprovider. From API 24, a file Uri
                                    // handed to another app throws FileUriExposedException.
                                    imageUri = FileProvider.getUriForFile(VipUpdateActivity.this, getPackageName() + ".fileprovider", imageFile);
                                } else {//否则使用Uri.fromFile(file)方法获取Uri
                                    imageUri = Uri.fromFile(imageFile);
                                }
                                // The camera writes the photo to the Uri passed as EXTRA_OUTPUT.
                                // The file path itself is kept in imageFilePath, and
                                // onActivityResult uploads that path under RESULT_CODE_CAMERA. The
                                // file name is fixed, so each capture overwrites the previous one.
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(intent, RESULT_CODE_CAMERA);
                                dialogAddPic.dismissWithAnimation();
                            }
                        });
                        dialogAddPic.show();
                    }
                } else {
                    // The add button is dropped from a copy of the list passed to the editor, so
                    // the editor only receives real pictures; onActivityResult adds it back for
                    // HANDLERWHAT_IMAGE.
                    ArrayList<ImageBean> editPics = new ArrayList<ImageBean>(selectPicBitmap);
                    editPics.remove(editPics.size() - 1);
                    Intent intent = new Intent();
                    intent.setClass(VipUpdateActivity.this, PictureEditActivity.class);
                    // The editor receives the tapped index under id. Since the placeholder is
                    // last, the index of a real picture is the same in the copy and in the
                    // original list.
                    intent.putExtra("id", position);
                    intent.putExtra("selectPicBitmap", editPics);
                    startActivityForResult(intent, HANDLERWHAT_IMAGE);
                }
            }
        });
    }

    /**
     * 初次加载数据
     */
    @Override
    public void doBusiness() {

        //店铺授权相关
        if (shopResponses == null) {
            // Shop authorization list. On resultCode "0" with at least one shop, every shop
            // becomes a PopEntity flagged true in AllshopPopEntity, its id goes into AllShopIds,
            // and VipMod defaults to all shops. The fill runs only while shopPopEntity is empty,
            // so it does not overwrite shops that show already loaded for an edited member. Other
            // result codes are ignored here, unlike ll_vip_shop, which shows resultMsg.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipShopAuthorize(mCommodityListRequest)
                            .map(new HttpResultFuncAllNew<VipShopAuthorizeResponse>())
                    , new ProgressSubscriber<GlobalResponseNew<VipShopAuthorizeResponse>>(new SubscriberOnNextListener<GlobalResponseNew<VipShopAuthorizeResponse>>() {
                        @Override
                        public void onNext(GlobalResponseNew<VipShopAuthorizeResponse> vipShopAuthorizeResponseGlobalResponseNew) {
                            if (vipShopAuthorizeResponseGlobalResponseNew.resultCode.equals("0") && vipShopAuthorizeResponseGlobalResponseNew.resultData != null) {
                                VipShopAuthorizeResponse data = vipShopAuthorizeResponseGlobalResponseNew.resultData;
                                if (data != null && data.getShop() != null && data.getShop().size() > 0) {
                                    shopResponses = data.getShop();
                                    if (shopPopEntity.size() <= 0) {
                                        for (int i = 0; i < shopResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
                                            popEntity.flag = true;
                                            AllshopPopEntity.add(popEntity);
                                            AllShopIds.add(shopResponses.get(i).customerId);
                                        }
                                        shopPopEntity.addAll(AllshopPopEntity);
                                        shopAdapter.updateListView(shopPopEntity);
                                        vipMod.setShopIds(AllShopIds);
                                    }
                                }
                            }
                        }
                    }, VipUpdateActivity.this));
        }

        // Brand list, handled like the shop list. Errcode 0 with non-null data copies the list,
        // and while brandPopEntity is empty every brand is shown flagged true and sent as VipMod's
        // brand ids.
        if (brandResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList()
                            .map(new HttpResultFuncAll<ArrayList<BrandResponse>>())
                    , new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BrandResponse>> listGlobalResponse) {
                            if (listGlobalResponse.errcode == 0) {
                                ArrayList<BrandResponse> data = listGlobalResponse.data;
                                if (data != null) {
                                    brandResponses = new ArrayList<>(listGlobalResponse.data);
                                    if (brandPopEntity.size() <= 0) {
                                        for (int i = 0; i < brandResponses.size(); i++) {
                                            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                            popEntity.flag = true;
                                            AllbrandPopEntity.add(popEntity);
                                            AllbrandIds.add(brandResponses.get(i).brandId);
                                        }
                                        brandPopEntity.addAll(AllbrandPopEntity);
                                        brandAdapter.updateListView(brandPopEntity);
                                        vipMod.setBrandIds(AllbrandIds);
                                    }
                                }
                            }
                        }
                    }, VipUpdateActivity.this));
        }

        // Category list. The ret 2 with errcode 3020508 pair, repeated in the other handlers that
        // test it, stores the message under showErrorMsg, clears the stack with removeToTop, and
        // starts LoginActivity from the top activity. In add mode the first category becomes the
        // default, so an errcode-0 reply must contain at least one entry or get(0) throws.
        if (vipCategoryResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList()
                            .map(new HttpResultFuncAll<ArrayList<VipCategoryResponse>>())
                    , new ProgressSubscriber<GlobalResponse<ArrayList<VipCategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                vipCategoryResponses = new ArrayList<>(arrayListGlobalResponse.data);
                                if (vipId == null) {
                                    tv_vip_category.setText(vipCategoryResponses.get(0).getVipCategoryName());
                                    vipMod.setVipCategoryId(vipCategoryResponses.get(0).getVipCategoryId());
                                }
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, null));
        }

        // Profession list. In add mode the first entry is the default, and its numeric id is
        // stored as text because VipMod's profession id setter takes a String.
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                            .map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>())
                    , new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                professionalResponses = new ArrayList<>(arrayListGlobalResponse.data);
                                if (vipId == null) {
                                    tv_vip_professtion.setText(professionalResponses.get(0).professionalName);
                                    vipMod.setProfessionalId(professionalResponses.get(0).professionalId + "");
                                }
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, null));
        }
        // The stored user id must parse as an int. The user list is requested on every doBusiness
        // call, with no null check. In add mode the entry whose id equals the stored user id
        // becomes the creator. With duplicate ids the last match wins; with no match the creator
        // stays unset.
        final int userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                        .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (arrayListGlobalResponse.errcode == 0) {
                            userSetListResponse = new ArrayList<>(arrayListGlobalResponse.data);
                            int index = -1;
                            for (int i = 0; i < userSetListResponse.size(); i++) {
                                if (userId == userSetListResponse.get(i).getUserId()) {
                                    index = i;
                                }
                            }
                            if (vipId == null && index != -1) {
                                tv_vip_creator.setText(userSetListResponse.get(index).getRealName());
                                vipMod.setTransactorId(userSetListResponse.get(index).userId);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }
                }, null));
        // Edit mode loads the member and hands it to show. Add mode with an area id only shows the
        // passed names and leaves max, min and areasMin unset, so the city picker still asks for a
        // province first.
        if (vipId != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo(vipId)
                            .map(new HttpResultFuncAll<VipInfo>())
                    , new ProgressSubscriber<GlobalResponse<VipInfo>>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                        @Override
                        public void onNext(GlobalResponse<VipInfo> vipInfoGlobalResponse) {
                            if (vipInfoGlobalResponse.ret == 2 && vipInfoGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", vipInfoGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (vipInfoGlobalResponse.errcode == 0) {
                                show(vipInfoGlobalResponse.data);
                            } else {
                                ToolDialog.setReponse(mContext, vipInfoGlobalResponse.msg);
                            }
                        }
                    }, VipUpdateActivity.this));
        } else if (mareaid != -1) {
            if (areapName != null) {
                tv_vip_area.setText(areapName);
            }
            if (areacName != null) {
                tv_vip_area2.setText(areacName);
            }
        }
    }

    /**
     * Copies a loaded member into VipMod and the widgets. Brands, shops, pictures and the toggle
     * are set first, then the scalar VipMod fields, then the text fields and date parts. Finally
     * areasGet is requested, if not yet loaded, to turn the shown province and city names back
     * into picker indexes. The date parsing expects getDateString to return at least ten
     * characters in year-month-day layout.
     */
    private void show(VipInfo data) {
        // Member brands replace the displayed list and the ids sent. With none, the all-brands
        // fallback is copied in, using whatever the brand fetch in doBusiness has put there by
        // this time.
        if (data.brands != null && data.brands.size() > 0) {
            ArrayList<Integer> brand_Ids = new ArrayList<>();
            ArrayList<PopEntity> brandIds = new ArrayList<>();
            brandPopEntity.clear();
            for (int i = 0; i < data.brands.size(); i++) {
                PopEntity popEntity = new PopEntity(data.brands.get(i).brandName, data.brands.get(i).brandId);

                brandPopEntity.add(popEntity);
                brand_Ids.add(data.brands.get(i).getBrandId());
            }
            brandAdapter.notifyDataSetChanged();
            vipMod.setBrandIds(brand_Ids);
        } else {
            brandPopEntity.clear();
            brandPopEntity.addAll(AllbrandPopEntity);
            brandAdapter.notifyDataSetChanged();
            vipMod.setBrandIds(AllbrandIds);
        }
        // Shops follow the same rule: the member's own shops if any, otherwise the all-shops
        // fallback as currently filled.
        if (data.shops != null && data.shops.size() > 0) {
            ArrayList<Integer> shop_Ids = new ArrayList<>();
            ArrayList<PopEntity> shopIds = new ArrayList<>();
            shopPopEntity.clear();
            for (int i = 0; i < data.shops.size(); i++) {
                PopEntity popEntity = new PopEntity(data.shops.get(i).customerName, data.shops.get(i).customerId);

                shopPopEntity.add(popEntity);
                shop_Ids.add(data.shops.get(i).customerId);
            }
            shopAdapter.notifyDataSetChanged();
            vipMod.setShopIds(shop_Ids);
        } else {
            shopPopEntity.clear();
            shopPopEntity.addAll(AllshopPopEntity);
            shopAdapter.notifyDataSetChanged();
            vipMod.setShopIds(AllShopIds);
        }

        // A dataState of "1" leaves the toggle unchecked; any other value, null included, checks
        // it and stores "2". The later setDataState(data.dataState) then stores the raw server
        // value in VipMod again.
        selectSwitch = data.dataState;
        if (selectSwitch != null && selectSwitch.equals("1")) {
            tgbtn_vip_stopuse.setChecked(false);
            vipMod.setDataState("1");
        } else {
            tgbtn_vip_stopuse.setChecked(true);
            vipMod.setDataState("2");
        }

        // Each server picture is inserted just before the placeholder. Its id is collected so
        // pictures the user leaves alone are sent back unchanged on save.
        if (data.pictures != null) {
            ArrayList<PictureResponse> pictureResponses = data.pictures;
            if (pictureResponses != null) {
                ArrayList<Integer> picture_Ids = new ArrayList<>();
                for (int i = 0; i < pictureResponses.size(); i++) {
                    picture_Ids.add(pictureResponses.get(i).pictureId);
                    ImageBean picturePath = new ImageBean();
                    picturePath.setImageFileName(pictureResponses.get(i).url);
                    picturePath.setImagePath(ToolFile.SDPATH_UPDATEPIC + pictureResponses.get(i).url);
                    selectPicBitmap.add(selectPicBitmap.size() - 1, picturePath);
                }
                vipMod.setPictureIds(picture_Ids);
            }
            mGoodsUpdatePicAdapter.notifyDataSetChanged();
        }
        // A profession id of 0 is sent as an empty string rather than "0".
        if (data.professionalId != 0) {
            vipMod.setProfessionalId(data.professionalId + "");
        } else {
            vipMod.setProfessionalId("");
        }
        vipMod.setAddr(data.addr);
        vipMod.setVipId(data.vipId);
        vipMod.setVipCategoryId(data.vipCategoryId);
        vipMod.setRealName(data.realName);
        vipMod.setGender(data.gender);
        vipMod.setBirthday(ToolDateTime.getDateString(data.birthday));
        vipMod.setMobilePhone(data.mobilePhone);
        vipMod.setEmail(data.email);
        vipMod.setIdNumber(data.idNumber);
        vipMod.setAreaId(data.areaId);
        vipMod.setWeixin(data.weixin);
        vipMod.setValidDate(ToolDateTime.getDateString(data.validDate));

        vipMod.setShopId(data.shopId);

        vipMod.setTransactorId(data.transactorId);
        vipMod.setRemark(data.remark);
        vipMod.setDataState(data.dataState);
        et_vip_email.setText(data.getEmail());

        if (data.gender == 0) {
            iv_nv.setImageResource(R.drawable.enable_check);
            iv_nan.setImageResource(R.drawable.unenable_check);
        } else {
            iv_nan.setImageResource(R.drawable.enable_check);
            iv_nv.setImageResource(R.drawable.unenable_check);
        }
        // The card number is shown read-only and copied into vipIdBysaomiao. The field text also
        // passes the save-time check, because it does not contain the scan label, so the number is
        // kept on save.
        String scanInfo = data.vipCardId;
        vipIdBysaomiao = scanInfo;
        et_vip_Id.setText(vipIdBysaomiao);
        et_vip_Id.setEnabled(false);
        et_vip_Id.setSelection(et_vip_Id.getText().toString().length());

        et_vip_name.setText(data.realName);
        etV_vip_birth.setText(ToolDateTime.getDateString(data.birthday));
        // Birthday parts come from fixed offsets: year from 0 to 4, month from 5 to 7, day from 8
        // to 10. When the first digit of a two-digit part is '0', only the second digit is parsed,
        // so "07" gives 7 and "11" gives 11. Months here are one-based, unlike mMonth.
        mYear0 = Integer.parseInt(ToolDateTime.getDateString(data.getBirthday()).substring(0, 4));
        if (ToolDateTime.getDateString(data.getBirthday()).substring(5, 6).equals("0")) {
            mMonth0 = Integer.parseInt(ToolDateTime.getDateString(data.getBirthday()).substring(6, 7));
        } else mMonth0 = Integer.parseInt(ToolDateTime.getDateString(data.getBirthday()).substring(5, 7));
        if (ToolDateTime.getDateString(data.getBirthday()).substring(8, 9).equals("0")) {
            mDay0 = Integer.parseInt(ToolDateTime.getDateString(data.getBirthday()).substring(9, 10));
        } else mDay0 = Integer.parseInt(ToolDateTime.getDateString(data.getBirthday()).substring(8, 10));

        // A raw creation time equal to the epoch date string, or empty, clears the field and
        // leaves mYear2, mMonth2 and mDay2 at their previous values. Otherwise the same offset
        // parsing as the birthday fills them.
        et_vip_fa.setText(ToolDateTime.getDateString(data.createTime));
        if (data.createTime.equals("1970-01-01") || data.createTime.equals("")) {
            et_vip_fa.setText("");
        } else {
            mYear2 = Integer.parseInt(ToolDateTime.getDateString(data.createTime).substring(0, 4));
            if (ToolDateTime.getDateString(data.createTime).substring(5, 6).equals("0")) {
                mMonth2 = Integer.parseInt(ToolDateTime.getDateString(data.createTime).substring(6, 7));
            } else mMonth2 = Integer.parseInt(ToolDateTime.getDateString(data.createTime).substring(5, 7));
            if (ToolDateTime.getDateString(data.createTime).substring(8, 9).equals("0")) {
                mDay2 = Integer.parseInt(ToolDateTime.getDateString(data.createTime).substring(9, 10));
            } else mDay2 = Integer.parseInt(ToolDateTime.getDateString(data.createTime).substring(8, 10));
        }
        // The valid date is handled the same way, filling mYear1, mMonth1 and mDay1.
        et_vip_end.setText(ToolDateTime.getDateString(data.getValidDate()));
        if (data.getValidDate().equals("1970-01-01") || data.getValidDate().equals("")) {
            et_vip_end.setText("");
        } else {
            mYear1 = Integer.parseInt(ToolDateTime.getDateString(data.getValidDate()).substring(0, 4));
            if (ToolDateTime.getDateString(data.getValidDate()).substring(5, 6).equals("0")) {
                mMonth1 = Integer.parseInt(ToolDateTime.getDateString(data.getValidDate()).substring(6, 7));
            } else
                mMonth1 = Integer.parseInt(ToolDateTime.getDateString(data.getValidDate()).substring(5, 7));
            if (ToolDateTime.getDateString(data.getValidDate()).substring(8, 9).equals("0")) {
                mDay1 = Integer.parseInt(ToolDateTime.getDateString(data.getValidDate()).substring(9, 10));
            } else
                mDay1 = Integer.parseInt(ToolDateTime.getDateString(data.getValidDate()).substring(8, 10));
        }
        et_vip_phone.setText(data.getMobilePhone());
        if (data.getIdNumber() != null && !data.getIdNumber().equals("")) {
            et_vip_cardId.setText(data.getIdNumber());
        } else {
            et_vip_cardId.setText("");
        }


        et_vip_address.setText(data.getAddr());
        et_vip_wxin.setText(data.getWeixin());
        // Shop id 0 shows the headquarters label; any other id needs data.shop to be present for
        // its name.
        if (data.shopId == 0) {
            et_vip_faw.setText("总部");
        } else {
            et_vip_faw.setText(data.shop.customerName);
        }

        if (data.remark != null) {
            et_vip_remark.setText(data.remark);
        } else {
            et_vip_remark.setText("");
        }
        // Integral and balance are turned into text by concatenating them with an empty string.
        vip_integer.setText(data.integral + "");
        vip_balanc.setText(data.balance + "");

        if (data.vipCategory != null) {
            tv_vip_category.setText(data.vipCategory.getVipCategoryName());
        }

        // The transactor object must be present; its real name fills the creator field.
        tv_vip_creator.setText(data.transactor.realName);

        if (data.professional != null) {
            tv_vip_professtion.setText(data.professional.professionalName);
        } else {
            tv_vip_professtion.setText("");
        }
        // The first area entry is shown as the province and the second as the city, so the areas
        // list must hold at least two entries.
        tv_vip_area.setText(data.areas.get(0).areaName);
        tv_vip_area2.setText(data.areas.get(1).areaName);
        // When areas is not loaded yet, fetches it and searches the top level for the shown
        // province name and that province's children for the shown city name. It sets max,
        // areasMin and min so the city picker works without choosing the province again. With
        // repeated names the last match wins; with no match these stay unchanged.
        if (areas == null) {
            //地区
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet()
                            .map(new HttpResultFuncAll<ArrayList<AreaResponse>>())
                    , new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                areas = new ArrayList<>(arrayListGlobalResponse.data);
                                areasMax = new ArrayList<>(areas);

                                for (int i = 0; i < areas.size(); i++) {
                                    if (areas.get(i).areaName.equals(tv_vip_area.getText().toString())) {
                                        max = i;
                                        areasMin = areas.get(max).getChildren();
                                        for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                            if (areas.get(i).getChildren().get(j).areaName.equals(tv_vip_area2.getText().toString())) {
                                                min = j;
                                            }
                                        }
                                    }
                                }
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, null));
        }
    }

    /**
     * Request codes for startActivityForResult. HANDLERWHAT_AREA2 (4) and HANDLERWHAT_CATEGORY (8)
     * equal the what values given to ChoseMenuView, so the city and category choices use the same
     * number whether they return by activity result or by handler message.
     */
    private final static int RESULT_CODE_CAMERA = 1;// 拍照
    private final static int RESULT_CODE_GALLERY = 2;// 从相册选取
    private final static int RESULT_CODE_CAMERA_VIPID = 22;// 会员id扫描
    private static final int HANDLERWHAT_AREA = 3;
    private static final int HANDLERWHAT_AREA2 = 4;
    private static final int HANDLERWHAT_YEAR = 5;
    /**
     * HANDLERWHAT_STYLE carries the profession choice, and HANDLERWHAT_SEASON carries the creator
     * choice.
     */
    private static final int HANDLERWHAT_STYLE = 6;
    private static final int HANDLERWHAT_CATEGORY = 8;
    private static final int HANDLERWHAT_BRAND = 9;
    private static final int HANDLERWHAT_SHOP = 10;
    private static final int HANDLERWHAT_SEASON = 11;
    /**
     * Request code of the picture editor started from the grid click.
     */
    private static final int HANDLERWHAT_IMAGE = 12;
    /**
     * Path of the latest camera capture, set just before the camera starts and read when its
     * result arrives.
     */
    private String imageFilePath;
    /**
     * Province and city names passed by the caller, shown in add mode when an area id is also
     * present.
     */
    String areapName;
    String areacName;

    /**
     * Dispatches picker results by request code. Any result other than RESULT_OK is ignored, so a
     * cancelled picker leaves the fields and VipMod unchanged.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_CODE_CAMERA) {//拍照
                // Uploads the captured photo on a background thread. PictureAddNetwork.send
                // returns the response bytes, or null, in which case nothing is reported. The
                // bytes are decoded with the platform default charset and parsed with Gson into
                // GetAddPicture. On errcode 0 the picture data goes to MyHandler as what 15;
                // otherwise the message goes as what 13, so widgets are only touched on the
                // handler's thread.
                final String httpUrl = "https://api.retail-app.example/picture/add" + "?" + publicStr;
                // The path is copied into a final local so the upload uses this capture even if
                // imageFilePath is set again before the thread runs.
                final String picturePath = imageFilePath;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] bytes = PictureAddNetwork.send(httpUrl, picturePath);// 上传图片
                        if (bytes != null) {
                            String str = new String(bytes, 0, bytes.length);
                            GetAddPicture getAddPicture = ToolGson.jsonToBean(str, GetAddPicture.class);
                            if (getAddPicture.getErrcode() == 0) {
                                Message message = Message.obtain();
                                message.obj = getAddPicture.getData();
                                message.what = 15;
                                mMyHandler.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.obj = getAddPicture.getMsg();
                                message.what = 13;
                                mMyHandler.sendMessage(message);
                            }
                        }
                    }
                });
                thread.start();
            } else if (requestCode == RESULT_CODE_GALLERY) { //本地相册
                // ImgUtil turns the picker's content Uri into a file path, with a separate helper
                // for API 19 and later.
                String picturePath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//如果在4.4以上
                    picturePath = ImgUtil.handleImageOnKitKat(mContext, data);
                } else {
                    picturePath = ImgUtil.handleImageBeforeKitKat(mContext, data);
                }
                final String httpUrl = "https://api.retail-app.example/picture/add" + "?" + publicStr;
                final String finalPicturePath = picturePath;
                // Same upload and reporting as the camera branch, applied to the gallery file.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] bytes = PictureAddNetwork.send(httpUrl, finalPicturePath);// 上传图片
                        if (bytes != null) {
                            String str = new String(bytes, 0, bytes.length);
                            GetAddPicture getAddPicture = ToolGson.jsonToBean(str, GetAddPicture.class);
                            if (getAddPicture.getErrcode() == 0) {
                                Message message = Message.obtain();
                                message.obj = getAddPicture.getData();
                                message.what = 15;
                                mMyHandler.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.obj = getAddPicture.getMsg();
                                message.what = 13;
                                mMyHandler.sendMessage(message);
                            }
                        }
                    }
                }).start();
            } else if (requestCode == HANDLERWHAT_CATEGORY) {
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity list = (PopEntity) data.getSerializableExtra("popvalue");
                    tv_vip_category.setText(list.getTitle());
                    vipMod.setVipCategoryId(list.id);
                }
            } else if (requestCode == HANDLERWHAT_AREA) {
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity list = (PopEntity) data.getSerializableExtra("popvalue");
                    max = data.getIntExtra("position", max);
                    areasMin = areas.get(max).getChildren();
                    tv_vip_area.setText(list.getTitle());
                    tv_vip_area2.setText("");
                    tv_vip_area2.setText("" + areasMin.get(0).areaName);
                    vipMod.setAreaId(areasMin.get(0).areaId);
                }
            } else if (requestCode == HANDLERWHAT_AREA2) {
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity list = (PopEntity) data.getSerializableExtra("popvalue");
                    min = data.getIntExtra("position", min);
                    tv_vip_area2.setText(list.getTitle());
                    vipMod.setAreaId(list.id);
                }
            } else if (requestCode == HANDLERWHAT_STYLE) {
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity list = (PopEntity) data.getSerializableExtra("popvalue");
                    tv_vip_professtion.setText(list.getTitle());
                    vipMod.setProfessionalId(list.id + "");
                }
            } else if (requestCode == HANDLERWHAT_SEASON) {
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity list = (PopEntity) data.getSerializableExtra("popvalue");
                    tv_vip_creator.setText(list.getTitle());
                    vipMod.setTransactorId(list.id);
                }
            } else if (requestCode == HANDLERWHAT_BRAND) {
                if (data.getSerializableExtra("popvalue") != null) {
                    brandPopEntity.clear();
                    ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    ArrayList<Integer> brandIds = new ArrayList<>();
                    for (PopEntity pop : list) {
                        if (pop.flag) {
                            brandPopEntity.add(pop);
                            brandIds.add(pop.getId());
                        }
                    }
                    vipMod.setBrandIds(brandIds);
                    brandAdapter.notifyDataSetChanged();
                    if (brandPopEntity.size() <= 0) {
                        brandPopEntity.addAll(AllbrandPopEntity);
                        brandAdapter.notifyDataSetChanged();
                        vipMod.setBrandIds(AllbrandIds);
                    }
                }
            } else if (requestCode == HANDLERWHAT_SHOP) {
                if (data.getSerializableExtra("popvalue") != null) {
                    shopPopEntity.clear();
                    ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    ArrayList<Integer> shopIds = new ArrayList<>();
                    for (PopEntity pop : list) {
                        if (pop.flag) {
                            shopPopEntity.add(pop);
                            shopIds.add(pop.getId());
                        }
                    }
                    vipMod.setShopIds(shopIds);
                    shopAdapter.notifyDataSetChanged();
                    if (shopPopEntity.size() <= 0) {
                        shopPopEntity.addAll(AllshopPopEntity);
                        shopAdapter.notifyDataSetChanged();
                        vipMod.setShopIds(AllShopIds);
                    }
                }
            } else if (requestCode == HANDLERWHAT_IMAGE) {
                ArrayList<ImageBean> list = (ArrayList<ImageBean>) data.getSerializableExtra("selectPicBitmap");
                selectPicBitmap.clear();
                vipMod.pictureIds = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    vipMod.pictureIds.add(list.get(i).imageId);
                    selectPicBitmap.add(list.get(i));
                }
                ImageBean imageBean = new ImageBean();
                imageBean.setImagePath("添加图片按钮");
                selectPicBitmap.add(imageBean);
                mGoodsUpdatePicAdapter.notifyDataSetChanged();
            } else if (requestCode == RESULT_CODE_CAMERA_VIPID) {//用户二维码扫描
                String scanInfo = data.getStringExtra("Content");
                if (scanInfo != null && (scanInfo.contains("http://weixin.qq.com/") || scanInfo.contains("http://u.wechat.com/"))) {
                    vipIdBysaomiao = scanInfo;
                    et_vip_Id.setText("微信二维码已扫描");
                } else {// 二维码不相符
                    Toast.makeText(getApplicationContext(), "请扫描微信二维码", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Receives popup picker choices in the message Bundle under popvalue, and upload outcomes in
     * msg.obj. It overrides dispatchMessage, calls super first, then handles the what value. What
     * 99, 100 and 101 carry a date string, 4 and 8 a PopEntity, 13 an error text, and 15 a list of
     * PictureResponse.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int i = msg.what;
            Bundle bb = msg.getData();
            PopEntity popEntity = null;
            // The date popups put a String under popvalue, so casting it to PopEntity for 99 to
            // 101 would throw ClassCastException. For 13 and 15 the Bundle is empty, so popEntity
            // is simply null.
            if (i != 101 &&i != 100&&i != 99){
                popEntity = (PopEntity) bb.getSerializable("popvalue");
            }
            switch (i) {
                case 99:
                    // Birthday from the date popup; a null string leaves the field and VipMod
                    // unchanged.
                    String data = bb.getString("popvalue");
                    if (data != null) {
                        etV_vip_birth.setText(data);
                        vipMod.setBirthday(data);
                    }
                    break;
                // Creation date from its popup; this is the only place VipMod's create date is
                // set.
                case 100:
                    String data2 = bb.getString("popvalue");
                    if (data2 != null) {
                        et_vip_fa.setText(data2);
                        vipMod.setCreateDate(data2);
                    }
                    break;
                // Valid date from its popup; save copies the field into VipMod again anyway.
                case 101:
                    String data3 = bb.getString("popvalue");
                    if (data3 != null) {
                        et_vip_end.setText(data3);
                        vipMod.setValidDate(data3);
                    }
                    break;
                case 13:
                    String errorMsg = (String) msg.obj;
                    ToolDialog.setReponse(mContext, errorMsg);
                    break;
                // Upload success. The first returned picture's id is added to pictureIds, which is
                // created if still null. A new entry is inserted before the placeholder, with its
                // path built from SDPATH_UPDATEPIC, the returned url and a .JPEG suffix. The
                // returned list must hold at least one entry, since get(0) is used.
                case 15:
                    List<PictureResponse> data1 = (List<PictureResponse>) msg.obj;
                    if (data1 != null) {
                        if (vipMod.getPictureIds() == null) {
                            vipMod.pictureIds = new ArrayList<>();
                        }
                        vipMod.pictureIds.add(data1.get(0).pictureId);
                        ImageBean picturePath = new ImageBean();
                        picturePath.setImageFileName(data1.get(0).url);
                        picturePath.setImagePath(ToolFile.SDPATH_UPDATEPIC + data1.get(0).url + ".JPEG");
                        selectPicBitmap.add(selectPicBitmap.size() - 1, picturePath);
                        mGoodsUpdatePicAdapter.notifyDataSetChanged();
                    }
                    break;
                // City chosen in the ChoseMenuView popup, used for ten or fewer cities; it sets
                // the area id but not min.
                case 4:
                    tv_vip_area2.setText(popEntity.getTitle());
                    vipMod.setAreaId(popEntity.id);
                    break;

                // Category chosen in the popup, used when there are ten or fewer categories.
                case 8:
                    tv_vip_category.setText(popEntity.getTitle());
                    vipMod.setVipCategoryId(popEntity.id);
                    break;

            }
        }
    }

    // 已选图片，末项为添加按钮
    private ArrayList<ImageBean> selectPicBitmap;

    // 图片gridview的adapter
    private GoodsUpdatePicAdapter mGoodsUpdatePicAdapter;

    /**
     * Runnable for the picture-directory cleanup started from initView and destroy.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    /**
     * Date parts parsed in show: suffix 1 for the valid date, 2 for the creation date and 0 for
     * the birthday, with one-based months. mYear, mMonth and mDay hold today from Calendar in add
     * mode, with a zero-based month.
     */
    private int mYear1;
    private int mMonth1;
    private int mDay1;
    private int mYear2;
    private int mMonth2;
    private int mDay2;
    private int mYear0;
    private int mMonth0;
    private int mDay0;
    private int mYear;
    private int mMonth;
    private int mDay;


    /**
     * 出生日期
     */
    @OnClick(R.id.ll_vip_birth)
    void ll_vip_birth() {
        // Opens the date popup at the current birthday text. The popup is given mMyHandler and
        // what 99, which the handler reads as the birthday.
        LocalDate localDate;
        localDate = TimePickerHelp.getLocalDate(etV_vip_birth);
        new CalendarPopView(mContext, mMyHandler, 99, localDate, true).showAtLocation(ll_vip_birth, Gravity.CENTER, 0, 0);
    }

    /**
     * 建档时间
     */
    @OnClick(R.id.ll_vip_fa)
    void ll_vip_fa() {
        // Same as the birthday popup, for the creation date with what 100.
        LocalDate localDate;
        localDate = TimePickerHelp.getLocalDate(et_vip_fa);
        new CalendarPopView(mContext, mMyHandler, 100, localDate, true).showAtLocation(ll_vip_fa, Gravity.CENTER, 0, 0);
    }

    /**
     * 有效日期
     */
    @OnClick(R.id.ll_vip_end)
    void ll_vip_end() {
        // Same again, for the valid date with what 101.
        LocalDate localDate;
        localDate = TimePickerHelp.getLocalDate(et_vip_end);
        new CalendarPopView(mContext, mMyHandler, 101, localDate, true).showAtLocation(ll_vip_end, Gravity.CENTER, 0, 0);
    }

    // 会员店铺授权
    @OnClick(R.id.ll_vip_shop)
    void ll_vip_shop() {
        // Fetches authorized shops on first use, showing resultMsg on failure, then opens the
        // selection. An empty server list leaves shopResponses null and opens nothing.
        if (shopResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipShopAuthorize(mCommodityListRequest)
                            .map(new HttpResultFuncAllNew<VipShopAuthorizeResponse>())
                    , new ProgressSubscriber<GlobalResponseNew<VipShopAuthorizeResponse>>(new SubscriberOnNextListener<GlobalResponseNew<VipShopAuthorizeResponse>>() {
                        @Override
                        public void onNext(GlobalResponseNew<VipShopAuthorizeResponse> vipShopAuthorizeResponseGlobalResponseNew) {
                            if (vipShopAuthorizeResponseGlobalResponseNew.resultCode.equals("0")) {
                                VipShopAuthorizeResponse data = vipShopAuthorizeResponseGlobalResponseNew.resultData;
                                if (data != null && data.getShop() != null && data.getShop().size() > 0) {
                                    shopResponses = data.getShop();
                                    shop();
                                }
                            } else {
                                ToolDialog.setReponse(mContext, vipShopAuthorizeResponseGlobalResponseNew.resultMsg);
                            }
                        }
                    }, VipUpdateActivity.this));
        } else {
            shop();
        }


    }

    /**
     * Builds a fresh selection list from every authorized shop, flagging those whose id is in
     * VipMod's shop ids so the screen opens with the current choice marked. The nested loop makes
     * shops times selected-ids comparisons.
     */
    private void shop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            popEntity.flag = false;
            if (vipMod.getShopIds() != null) {
                for (int j = 0; j < vipMod.getShopIds().size(); j++) {
                    if (shopResponses.get(i).customerId == vipMod.getShopIds().get(j)) {
                        popEntity.flag = true;
                    }
                }
            }
            mlist.add(popEntity);
        }
        // SearchFilterActivtiy receives the list and the titles; its result comes back under
        // HANDLERWHAT_SHOP.
        Intent intent = new Intent(VipUpdateActivity.this, SearchFilterActivtiy.class).putExtra("mlist", mlist)
                .putExtra("mTitle", "店铺授权")
                .putExtra("name", "店铺授权");
        startActivityForResult(intent, HANDLERWHAT_SHOP);
    }

    // VIP品牌
    @OnClick(R.id.ll_vip_brand)
    void ll_vip_brand() {
        // Brand picker, fetching the brand list on first use and showing the message on any other
        // errcode.
        if (brandResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList()
                            .map(new HttpResultFuncAll<ArrayList<BrandResponse>>())
                    , new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BrandResponse>> listGlobalResponse) {
                            if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (listGlobalResponse.errcode == 0) {
                                brandResponses = new ArrayList<>(listGlobalResponse.data);
                                setBrand();
                            } else {
                                ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                            }
                        }
                    }, VipUpdateActivity.this));
        } else {
            setBrand();
        }
    }

    /**
     * Same as shop() but for brands, with the result returning under HANDLERWHAT_BRAND.
     */
    private void setBrand() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < brandResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
            popEntity.flag = false;
            if (vipMod.getBrandIds() != null) {
                for (int j = 0; j < vipMod.getBrandIds().size(); j++) {
                    if (brandResponses.get(i).brandId == vipMod.getBrandIds().get(j)) {
                        popEntity.flag = true;
                    }
                }
            }
            mlist.add(popEntity);
        }

        Intent intent = new Intent(VipUpdateActivity.this, SearchFilterActivtiy.class).putExtra("mlist", mlist)
                .putExtra("mTitle", "品牌授权")
                .putExtra("name", "品牌授权");
        startActivityForResult(intent, HANDLERWHAT_BRAND);
    }

    // 选择性别"女"
    @OnClick(R.id.ll_nv)
    void ll_nv() {
        // Gender is written to VipMod as soon as it is tapped, not at save, and the two check
        // marks are swapped.
        vipMod.setGender(0);
        iv_nv.setImageResource(R.drawable.enable_check);
        iv_nan.setImageResource(R.drawable.unenable_check);
    }

    // 选择性别"男"
    @OnClick(R.id.ll_nan)
    void ll_nan() {
        // Gender 1, with the check marks swapped the other way.
        vipMod.setGender(1);
        iv_nan.setImageResource(R.drawable.enable_check);
        iv_nv.setImageResource(R.drawable.unenable_check);
    }

    @OnClick(R.id.ll_vip_professtion)
    void ll_vip_professtion() {
        // Profession picker, fetching professions on first use.
        if (professionalResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryProfessionalList()
                            .map(new HttpResultFuncAll<ArrayList<ProfessionalResponse>>())
                    , new ProgressSubscriber<GlobalResponse<ArrayList<ProfessionalResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProfessionalResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ProfessionalResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                professionalResponses = new ArrayList<>(arrayListGlobalResponse.data);
                                setProsstion();
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, VipUpdateActivity.this));
        } else {
            setProsstion();
        }
    }

    /**
     * Every profession goes to SelectAvtivity, with no popup variant, and the result returns under
     * HANDLERWHAT_STYLE.
     */
    private void setProsstion() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < professionalResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(professionalResponses.get(i).professionalName, professionalResponses.get(i).professionalId);
            mlist.add(popEntity);
        }
        Intent intent = new Intent(VipUpdateActivity.this, SelectAvtivity.class).putExtra("id", 10).
                putExtra("mlist", mlist);
        startActivityForResult(intent, HANDLERWHAT_STYLE);
    }

    @OnClick({R.id.ll_vip_category})
    void ll_vip_category(View view) {
        // Category picker. The tapped view is passed on so the popup can be placed near it.
        if (vipCategoryResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList()
                            .map(new HttpResultFuncAll<ArrayList<VipCategoryResponse>>())
                    , new ProgressSubscriber<GlobalResponse<ArrayList<VipCategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> listGlobalResponse) {
                            if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (listGlobalResponse.errcode == 0) {
                                vipCategoryResponses = new ArrayList<>(listGlobalResponse.data);
                                setCategory(view);
                            } else {
                                ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                            }
                        }
                    }, VipUpdateActivity.this));
        } else {
            setCategory(view);
        }
    }

    /**
     * Ten or fewer categories open the ChoseMenuView popup at the tapped view's screen y,
     * reporting as handler what 8. Eleven or more open SelectAvtivity with HANDLERWHAT_CATEGORY.
     * For example, 10 entries use the popup and 11 use the full list.
     */
    private void setCategory(View view) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(vipCategoryResponses.get(i).getVipCategoryName(), vipCategoryResponses.get(i).getVipCategoryId());
            mlist.add(popEntity);
        }
        if (mlist.size() <= 10) {
            ChoseMenuView menuWindow = new ChoseMenuView(VipUpdateActivity.this, mlist, mMyHandler, 8);
            int[] array = new int[2];
            view.getLocationOnScreen(array);
            menuWindow.showAtLocation(view, Gravity.CENTER, 0, array[1]);//显示窗口
        } else {
            Intent intent = new Intent(VipUpdateActivity.this, SelectAvtivity.class).putExtra("id", 10).
                    putExtra("mlist", mlist);
            startActivityForResult(intent, HANDLERWHAT_CATEGORY);
        }
    }

    // VIP专属成员
    @OnClick(R.id.ll_vip_creator)
    void ll_vip_creator() {
        // Creator picker. If the request in doBusiness has already filled the user list, that list
        // is reused.
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                            .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>())
                    , new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                userSetListResponse = new ArrayList<>(arrayListGlobalResponse.data);
                                creator();
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, VipUpdateActivity.this));
        } else {
            creator();
        }

    }

    /**
     * All users become choices labelled by real name, and the result returns under
     * HANDLERWHAT_SEASON.
     */
    private void creator() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            mlist.add(popEntity);
        }
        Intent intent = new Intent(VipUpdateActivity.this, SelectAvtivity.class).putExtra("id", 10).
                putExtra("mlist", mlist);
        startActivityForResult(intent, HANDLERWHAT_SEASON);
    }

    // 省份
    @OnClick(R.id.ll_goods_update_bigclass)
    void ll_goods_update_bigclassOnclick() {
        // Province picker. A fetch here fills both areas and areasMax, which onActivityResult
        // needs for the province index.
        if (areasMax == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet()
                            .map(new HttpResultFuncAll<ArrayList<AreaResponse>>())
                    , new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<AreaResponse>> arrayListGlobalResponse) {
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (arrayListGlobalResponse.errcode == 0) {
                                areas = new ArrayList<>(arrayListGlobalResponse.data);
                                areasMax = new ArrayList<>(areas);
                                categoryShow();
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, VipUpdateActivity.this));
        } else {
            categoryShow();
        }

    }

    /**
     * Lists the top-level areas for SelectAvtivity; the chosen position is read back as the
     * province index.
     */
    private void categoryShow() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < areasMax.size(); i++) {
            PopEntity popEntity = new PopEntity(areasMax.get(i).areaName, areasMax.get(i).areaId);
            mlist.add(popEntity);
        }
        Intent intent = new Intent(VipUpdateActivity.this, SelectAvtivity.class).putExtra("id", 10).
                putExtra("mlist", mlist);
        startActivityForResult(intent, HANDLERWHAT_AREA);
    }

    // 城市
    @OnClick(R.id.ll_goods_update_smalltclass)
    void ll_goods_update_smallclassOnclick(View view) {
        // City picker. It needs areasMin from a chosen or matched province, and uses the same
        // ten-entry split as categories: a popup with what 4, or SelectAvtivity with
        // HANDLERWHAT_AREA2.
        if (areasMin == null) {
            ToolDialog.setReponse(mContext, "请先选择省份");
        } else {
            ArrayList<PopEntity> mlist = new ArrayList<>();
            for (int i = 0; i < areasMin.size(); i++) {
                PopEntity popEntity = new PopEntity(areasMin.get(i).areaName, areasMin.get(i).areaId);
                mlist.add(popEntity);
            }
            if (mlist.size() <= 10) {
                ChoseMenuView menuWindow = new ChoseMenuView(VipUpdateActivity.this, mlist, mMyHandler, 4);
                int[] array = new int[2];
                view.getLocationOnScreen(array);
                menuWindow.showAtLocation(view, Gravity.CENTER, 0, array[1]);//显示窗口
            } else {
                Intent intent = new Intent(VipUpdateActivity.this, SelectAvtivity.class).putExtra("id", 10).
                        putExtra("mlist", mlist);
                startActivityForResult(intent, HANDLERWHAT_AREA2);
            }

        }
    }

    // 删除
    @OnClick(R.id.btn_goods_update_delete)
    void btn_goods_update_deleteOnclick() {
        // Asks for confirmation in a custom dialog, then sends vipDel with a single id, the
        // member's id as text. Success returns RESULT_OK and closes the screen; other errcodes
        // show the message and keep the screen open.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        final TextView tv_title = dialogView.findViewById(R.id.tv_title_dialog);
        final TextView tv_message = dialogView.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(dialogView);
        final AlertDialog dialogBuilder = builder.create();
        // The no-title feature is requested before show, as window features must be set before the
        // dialog's content is installed.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Newlines around the title pad it vertically while the message line is hidden.
        tv_title.setText("  \n" + "删除" + "\n");
        tv_message.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
                saleDeliveryListDelRequest.clientCategory = 4;
                saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                saleDeliveryListDelRequest.vipIds = new ArrayList<>();
                saleDeliveryListDelRequest.vipIds.add(vipMod.getVipId() + "");
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipDel(saleDeliveryListDelRequest)
                                .map(new HttpResultFuncAll<SaleDeliveryListDelResponse>())
                        , new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                                if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                                    Intent intentc = new Intent();
                                    setResult(RESULT_OK, intentc);
                                    finish();
                                } else {
                                    ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                                }
                            }
                        }, VipUpdateActivity.this));
            }
        });
        dialogBuilder.show();
    }

    // 是否禁用账号
    @OnCheckedChanged(R.id.tgbtn_goods_update_stop)
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means stopped (dataState "2"); unchecked means in use ("1").
        if (isChecked) {
            vipMod.setDataState("2");
        } else {
            vipMod.setDataState("1");
        }
    }

    /**
     * Card number or scanned content to send; null until show, a scan or a save sets it.
     */
    private String vipIdBysaomiao = null;

    // 保存
    @OnClick(R.id.tv_save)
    void tv_saveOnclick() {
        // Takes the typed card number unless the field shows the scan label, in which case the
        // stored scanned content is kept. A blank result falls back to the phone text: with an
        // empty card field and a phone entered, the phone becomes the card number.
        String trim = et_vip_Id.getText().toString().trim();
        if (!trim.contains("微信二维码")) {
            vipIdBysaomiao = trim;
        }
        if (!ToolString.isNoBlankAndNoNull(vipIdBysaomiao)) {
            vipIdBysaomiao = et_vip_phone.getText().toString();
        }
        // Category, birthday and phone are required and checked after trimming; any blank one
        // stops the save with a dialog.
        if (tv_vip_category.getText().toString().trim().equals("") || etV_vip_birth.getText().toString().trim().equals("") || et_vip_phone.getText().toString().trim().equals("")) {
            ToolDialog.setReponse(mContext, "必填项不能为空");
        } else {
            // ToolString checks the phone and email formats. Email may be empty; only a non-empty
            // email is validated.
            if (!et_vip_phone.getText().toString().equals("") && !ToolString.isMobileNO(et_vip_phone.getText().toString())) {
                ToolAlert.showShortToast("请输入正确手机号");
                et_vip_phone.setFocusable(true);
            } else if (!et_vip_email.getText().toString().equals("") && !ToolString.isEmail(et_vip_email.getText().toString())) {
                ToolAlert.showShortToast("请输入正确邮箱地址");
                et_vip_email.setFocusable(true);
            } else {
                // From here the text fields are copied into VipMod, trimmed, and an empty email is
                // sent as null.
                vipMod.setAddr(et_vip_address.getText().toString().trim());
                vipMod.setRemark(et_vip_remark.getText().toString().trim());
                vipMod.setMobilePhone(et_vip_phone.getText().toString().trim());
                if (et_vip_email.getText().toString().trim().equals("")) {
                    vipMod.setEmail(null);
                } else {
                    vipMod.setEmail(et_vip_email.getText().toString().trim());
                }
                // By this point vipIdBysaomiao is non-null, since a blank value was replaced by
                // the phone text. Scanned content goes to the QR field, and anything else goes to
                // the card id.
                if (vipIdBysaomiao.contains("http://weixin.qq.com/") || vipIdBysaomiao.contains("http://u.wechat.com/")) {
                    vipMod.setVipQRCode(vipIdBysaomiao);
                } else {
                    vipMod.setVipCardId(vipIdBysaomiao);
                }
                String name = et_vip_name.getText().toString().trim();
                // An empty name falls back to the phone text.
                if (name.equals("")) {
                    name = et_vip_phone.getText().toString();
                }
                vipMod.setRealName(name + "");
                vipMod.setIdNumber(et_vip_cardId.getText().toString().trim());
                vipMod.setWeixin(et_vip_wxin.getText().toString().trim());
                // The shop label is sent as the company address.
                vipMod.setCompanyAddr(et_vip_faw.getText().toString().trim());

                vipMod.setValidDate(et_vip_end.getText().toString().trim());
                // Add mode posts vipAdd and edit mode posts vipMod. Both close with RESULT_OK on
                // errcode 0 and show the message otherwise.
                if (vipId == null) {
                    //添加
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipAdd(vipMod)
                                    .map(new HttpResultFuncAll<SaleDeliveryListDelResponse>())
                            , new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                                        Intent intentc = new Intent();
                                        setResult(RESULT_OK, intentc);
                                        finish();
                                    } else {
                                        ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                                    }
                                }
                            }, VipUpdateActivity.this));
                } else {
                    //修改
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipMod(vipMod)
                                    .map(new HttpResultFuncAll<SaleDeliveryListDelResponse>())
                            , new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                                        Intent intentc = new Intent();
                                        setResult(RESULT_OK, intentc);
                                        finish();
                                    } else {
                                        ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                                    }
                                }
                            }, VipUpdateActivity.this));
                }
            }
        }
    }


    /**
     * On ACTION_DOWN, hides the keyboard when the touch lands outside the focused EditText, then
     * lets normal dispatch run. Other actions go to the window and then to onTouchEvent, the same
     * steps Activity.dispatchTouchEvent takes for them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its bounds in
     * window coordinates. The strict comparisons count a touch exactly on the edge as outside. A
     * null or non-EditText view gives false, so hideSoftInput is never reached with null.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the keyboard using the view's window token; any exception gives false instead of
     * propagating.
     */
    public boolean hideSoftInput(View v) {
        boolean res;
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            res = inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            res = false;
        }
        return res;
    }

    @Override
    public void resume() {

    }

    /**
     * The back key reports RESULT_OK like the toolbar arrow, and super still receives the event
     * after finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
