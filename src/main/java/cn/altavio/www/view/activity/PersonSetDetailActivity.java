/*
 * Edits an existing staff user, or creates a new one, by collecting every form value into one
 * UserMod and sending it to the update or add endpoint. doBusiness starts a fixed chain:
 * initdatayun, then get_printtemplate, then userinfo, then show. Because of that order, the
 * printer list and the template list both exist before show() looks up the user's printer and
 * template titles. Choices come back on two paths: as MyHandler messages from ChoseMenuView pop
 * menus, or through onActivityResult from SelectAvtivity and the other screens, and both paths
 * write into userMod and the matching TextView. Photos live in selectPicBitmap, whose last entry
 * is always the add-button placeholder, and each new photo is uploaded on a worker thread before
 * it appears in the grid.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.YunPrinter.entity.YunEntity;
import cn.altavio.www.adapter.GoodsUpdatePicAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.PictureAddNetwork;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ImgUtil;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolMd5;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.GetAddPicture;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.PositionResponse;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.UroleResponse;
import cn.altavio.www.view.modle.UrolelistResponse;
import cn.altavio.www.view.modle.UserMod;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.popmenu.ChoseMenuView;
import cn.altavio.www.widget.popmenu.DialogAddPic;

import com.luck.picture.lib.tools.SPFUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * BaseActivity drives the lifecycle hooks used here: bindLayout supplies the layout, initView sets
 * up state and the picture grid, doBusiness starts loading, and destroy clears the cached
 * pictures. A null "userId" extra puts the screen in add mode.
 */
public class PersonSetDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //标题
    @BindView(R.id.tv_center)
    TextView tvCenter;
    //删除
    @BindView(R.id.btn_user_delete)
    Button btnUserDelete;
    //保存
    @BindView(R.id.tv_save)
    TextView tvSave;
    //权限设置
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    // 操作权限
    @BindView(R.id.ll_quanxianzu)
    LinearLayout ll_quanxianzu;
    /**
     * Shows the chosen urole name. show() blanks it when the record's urole id is 0, and the
     * SelectAvtivity result replaces it with the picked title.
     */
    @BindView(R.id.tv_selectquanxzu)
    TextView tv_selectquanxzu;
    //员工姓名
    @BindView(R.id.et_user_name)
    EditText etUserName;
    //登录名
    @BindView(R.id.et_username)
    EditText etUsername;
    //密码
    @BindView(R.id.et_paw)
    EditText etPaw;
    //电话
    @BindView(R.id.et_use_phone)
    EditText etUsePhone;
    //qq
    @BindView(R.id.et_user_qq)
    EditText etUserQq;
    //微信
    @BindView(R.id.et_user_wxin)
    EditText etUserWxin;

    //性别
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    /**
     * Shows 女 for gender id 0 and 男 for 1, while userMod keeps the numeric id. tv_save refuses to
     * send while this text is empty.
     */
    @BindView(R.id.tv_gender)
    TextView tvGender;

    //部门
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    /**
     * Shows the position name picked from positionsList; tv_save refuses to send while this text
     * is empty.
     */
    @BindView(R.id.tv_shop)
    TextView tvShop;

    //门店
    @BindView(R.id.ll_shopname)
    LinearLayout llShopname;
    /**
     * Shows the shop name, or 总部 whenever the shop id is 0, which is also what a new user starts
     * with.
     */
    @BindView(R.id.tv_shopname)
    TextView tvShopname;

    //离职日期
    @BindView(R.id.ll_out)
    LinearLayout llOut;
    /**
     * Holds the dimission date as yyyy-MM-dd text; while it is empty, ll_out opens its picker on
     * today's date.
     */
    @BindView(R.id.tv_out)
    TextView tvOut;
    //入职日期
    @BindView(R.id.ll_in)
    LinearLayout llIn;
    /**
     * Holds the entry date as yyyy-MM-dd text; while it is empty, ll_in opens its picker on
     * today's date.
     */
    @BindView(R.id.tv_in)
    TextView tvIn;
    //生日
    @BindView(R.id.ll_shengri)
    LinearLayout ll_shengri;
    /**
     * Holds the birthday as yyyy-MM-dd text; while it is empty, ll_shengri opens its picker on
     * today's date.
     */
    @BindView(R.id.tv_shengri)
    TextView tv_shengri;
    //邮箱
    @BindView(R.id.et_user_email)
    EditText etUserEmail;
    //地址
    @BindView(R.id.et_user_address)
    EditText etUserAddress;
    //备注
    @BindView(R.id.et_user_remark)
    EditText etUserRemark;
    //停用用户的开关
    @BindView(R.id.tgbtn_user_stopuse)
    ToggleButton tgbtnUserStopuse;
    //删除用户面板
    @BindView(R.id.ll_user_del)
    LinearLayout llUserDel;
    //停用用户面板
    @BindView(R.id.ll_user_stop)
    LinearLayout llUserStop;

    /**
     * Grid bound to selectPicBitmap. Tapping the last cell (the placeholder) adds a photo; tapping
     * any other cell opens PictureEditActivity.
     */
    @BindView(R.id.gv_user_update_pic)
    GridViewInListView gvUserUpdatePic;

    /**
     * Shows the chosen cloud printer title; the entry with id 0 is the plain printer.
     */
    @BindView(R.id.tv_yun)
    TextView tv_yun;
    /**
     * Shows the chosen print template; id 0 means the template follows the user's shop.
     */
    @BindView(R.id.tv_printTemplate)
    TextView tv_printTemplate;//模板打印

    //用户的启用状态
    private int selectSwitch;

    //图片列表
    private ArrayList<ImageBean> selectPicBitmap;
    /**
     * Adapter over selectPicBitmap. Every change to that list is followed by notifyDataSetChanged
     * so the grid redraws, and the list's last element must stay the entry whose image path is the
     * add-button marker.
     */
    private GoodsUpdatePicAdapter mGoodsUpdatePicAdapter;

    /**
     * Query string of client category, app version and session id, built once in initView and
     * appended to the picture upload address.
     */
    private String publicStr;

    /**
     * Camera output file. It is set just before the camera opens and read back in
     * onActivityResult, so it has to survive until the result arrives.
     */
    private String imageFilePath;//调用相机的返回图片路径

    /**
     * Request code for the camera intent; it is matched in onActivityResult only when the result
     * is RESULT_OK.
     */
    private final static int RESULT_CODE_CAMERA = 1; //拍照标识

    /**
     * Request code for the gallery (ACTION_GET_CONTENT) intent.
     */
    private final static int RESULT_CODE_GALLERY = 2; //图库标识

    /**
     * These codes serve both as Message.what values for MyHandler and as startActivityForResult
     * request codes, so each one must stay distinct from the others and from 1, 2, 13 and 15.
     */
    private final static int HANDLERWHAT_PERSSTION = 5;
    /**
     * Request code for the position list in SelectAvtivity.
     */
    private final static int HANDLERWHAT_POSITION = 4;
    /**
     * Message code sent by the gender pop menu.
     */
    private final static int HANDLERWHAT_GENDER = 3;
    /**
     * Request code for PictureEditActivity; onActivityResult also checks it for non-OK results so
     * the placeholder can be restored.
     */
    private final static int HANDLERWHAT_IMAGE = 12;
    /**
     * Request code for the urole list in SelectAvtivity.
     */
    private final static int HANDLERWHAT_QUANXIANZU = 14;
    /**
     * Used both as the shop pop menu's message code and as the SelectAvtivity request code when
     * the shop list has 8 or more entries.
     */
    private final static int HANDLERWHAT_SHOP = 10;
    /**
     * Message code sent by the cloud printer pop menu.
     */
    private final static int HANDLERWHAT_YUN = 19;
    /**
     * Used both as the template pop menu's message code and as the SelectAvtivity request code
     * when the template list has 8 or more entries.
     */
    private final static int HANDLERWHAT_TEMPLATEID = 20;


    /**
     * Created in initView on the main thread. Upload threads and pop menus post to it, and its
     * handling code touches views, so delivery stays on that thread.
     */
    private MyHandler mMyHandler;

    /**
     * Gender choices, built once on the first tap of ll_gender and reused after that.
     */
    private ArrayList<PopEntity> listGender;
    /**
     * Cached positionsList result. While it is null, ll_shop fetches the list; once set, later
     * taps skip the network.
     */
    private ArrayList<PositionResponse> positionResponse;
    /**
     * Cached queryShopList result, filled on the first tap of ll_shopname.
     */
    private ArrayList<CustomerResponse> shopResponses;//门店
    /**
     * Template choices. Entry 0 is 按隶属店模板 with id 0; it stays null until get_printtemplate
     * returns, and tv_printTemplate does nothing while it is null.
     */
    private ArrayList<PopEntity> printSetDetails;//打印模板

    /**
     * Cloud printer choices. Entry 0 is the plain printer with id 0, followed by one entry per
     * YunEntity, and show() matches yunPrinterId against it.
     */
    private ArrayList<PopEntity> data;//云打印

    /**
     * The single request object sent on save, also used as the current-selection state by
     * ShowQuanxianzu and the pickers.
     */
    private UserMod userMod;

    /**
     * Taken from the launching intent; null selects add mode, which skips userinfo and sends
     * userAdd on save.
     */
    private String userId;//用户id

    /**
     * Today's date, refreshed at the start of each date picker; mMonth is 0-based, as Calendar
     * gives it.
     */
    private int mYear, mMonth, mDay;
    /**
     * Birthday parts with a 1-based month, filled by show() or by the picker and passed back in as
     * the picker's initial date.
     */
    private int mYearSh, mMonthSh, mDaySh;
    /**
     * Dimission date parts with a 1-based month; ll_out subtracts 1 when it opens the picker.
     */
    private int mYear0, mMonth0, mDay0;//离职日期
    /**
     * Entry date parts with a 1-based month; ll_in subtracts 1 when it opens the picker.
     */
    private int mYear1, mMonth1, mDay1;//入职日期

    /**
     * Cached urole list. While it is null, tapping ll_quanxianzu fetches it first.
     */
    private ArrayList<UroleResponse> mUroleResponse;//权限组
    /**
     * Paging request reused by getQuanxianzu to fetch the urole list.
     */
    private UrolelistResponse mUrolelistResponse;//权限组

    @Override
    public int bindLayout() {
        return R.layout.activity_user_update;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills every BindView field and wires the OnClick and OnCheckedChanged
        // methods here; before this call those fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Loading starts here and runs as one sequence of requests, each started from the previous
     * one's onNext.
     */
    @Override
    public void doBusiness() {
        //数据对接
        initdatayun();
    }

    /**
     * Opens a pop menu over the printer list; the pick comes back as a HANDLERWHAT_YUN message
     * carrying a PopEntity under "popvalue".
     */
    @OnClick(R.id.tv_yun)
    void tv_yun() {
        ChoseMenuView mMenuView = new ChoseMenuView(this, data, mMyHandler, HANDLERWHAT_YUN);
        int[] arr = new int[2];
        // getLocationOnScreen fills x then y; only y is used, as the vertical offset of the
        // centred pop menu.
        tv_yun.getLocationOnScreen(arr);
        mMenuView.showAtLocation(tv_yun, Gravity.CENTER, 0, arr[1]);
    }

    /**
     * Does nothing until get_printtemplate has filled the list. The two paths differ in what they
     * show: the pop menu result sets getTitle ("name-header"), while the SelectAvtivity result
     * sets getTitle2 (the template name alone).
     */
    @OnClick(R.id.tv_printTemplate)
    void tv_printTemplate() {
        if (printSetDetails == null) {
            return;
        }
        // Counts include the default entry, so 7 templates plus the default make 8 entries, and
        // that opens SelectAvtivity instead of the pop menu.
        if (printSetDetails.size()<8){
            ChoseMenuView mMenuView = new ChoseMenuView(this, printSetDetails, mMyHandler, HANDLERWHAT_TEMPLATEID);
            int[] arr = new int[2];
            tv_printTemplate.getLocationOnScreen(arr);
            mMenuView.showAtLocation(tv_printTemplate, Gravity.CENTER, 0, arr[1]);
        }else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("id", 10);
            intent.putExtra("name", "打印模版");
            intent.putExtra("mlist", printSetDetails);
            startActivityForResult(intent, HANDLERWHAT_TEMPLATEID);
        }

    }

    /**
     * Copies one loaded record into both userMod and the form. It is called only from userinfo,
     * after data and printSetDetails are built, because the printer and template titles are looked
     * up in them.
     */
    private void show(final UserSetListResponse userSetListResponse) {

        userMod.setUserId(userSetListResponse.getUserId());

        //权限id
        userMod.setPermissionIds(userSetListResponse.getPermissionIds());

        //设置了模版的id
        userMod.printTemplateId = userSetListResponse.printTemplateId;

        //设置了易联云打印机的id
        userMod.yunPrinterId = userSetListResponse.yunPrinterId;

        // Searches the printer list for the record's printer id; if no entry matches, tv_yun keeps
        // its current text.
        if (userSetListResponse.yunPrinterId!=0){
            for (PopEntity popEntity:data){
                if (popEntity.getId()==userSetListResponse.yunPrinterId){
                    tv_yun.setText(popEntity.getTitle());
                    break;
                }
            }
        }else {
            tv_yun.setText("普通打印机");
        }

        // The same search over the template list; an id with no matching entry leaves the label
        // unchanged.
        if (userSetListResponse.printTemplateId!=0){
            for (PopEntity popEntity:printSetDetails){
                if (popEntity.getId()==userSetListResponse.printTemplateId){
                    tv_printTemplate.setText(popEntity.getTitle());
                    break;
                }
            }
        }else {
            tv_printTemplate.setText("按隶属店模板");
        }

        //图片
        if (userSetListResponse.getPictures() != null) {
            // Each picture goes in at size()-1 so the placeholder stays last. For example, [add]
            // becomes [p1, add] and then [p1, p2, add], with each path built as SDPATH_UPDATEPIC
            // plus the picture url.
            ArrayList<PictureResponse> pictureResponses = userSetListResponse.getPictures();
            if (pictureResponses != null) {
                ArrayList<Integer> pictureIds = new ArrayList<>();
                for (int i = 0; i < pictureResponses.size(); i++) {
                    pictureIds.add(pictureResponses.get(i).pictureId);
                    //将其它Image对象添加到图片数据源 倒数第一个是加号,所以相加是下一张
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImageFileName(pictureResponses.get(i).url);
                    imageBean.setImagePath(ToolFile.SDPATH_UPDATEPIC + pictureResponses.get(i).url);
                    selectPicBitmap.add(selectPicBitmap.size() - 1, imageBean);
                }
                // Replaces userMod's picture ids with the ids in server order, which matches the
                // grid order.
                userMod.setPictureIds(pictureIds);
            }
            // Runs when getPictures() is non-null, even if the list is empty.
            mGoodsUpdatePicAdapter.notifyDataSetChanged();
        }

        //地址
        userMod.setAddr(userSetListResponse.getAddr());

        //启用/停用
        userMod.setDataState(userSetListResponse.getDataState());

        // Only dataState 1 counts as enabled (toggle unchecked). Any other value shows the toggle
        // checked and is stored as 2; setChecked may also trigger tgbtn_user_stopuse, which writes
        // the same state.
        selectSwitch = userSetListResponse.dataState;
        if (selectSwitch == 1) {
            tgbtnUserStopuse.setChecked(false);
            userMod.setDataState(1);
        } else {
            tgbtnUserStopuse.setChecked(true);
            userMod.setDataState(2);
        }

        //员工姓名
        etUserName.setText(userSetListResponse.getRealName());
        userMod.setRealName(userSetListResponse.getRealName());

        //性别
        if (userSetListResponse.gender == 0) {
            tvGender.setText("女");
        } else if (userSetListResponse.gender == 1) {
            tvGender.setText("男");
        } else {
            tvGender.setText("女");
        }
        userMod.setGender(userSetListResponse.getGender());

        //管理部门
        userMod.setPositionId(userSetListResponse.getPositionId());
        // Position and shop names are read straight from the nested objects of the record.
        tvShop.setText(userSetListResponse.getPosition().positionName);

        //门店
        tvShopname.setText(userSetListResponse.shop.customerName);
        // Shop id 0 overrides whatever name came with the record and shows 总部.
        if (userSetListResponse.getShopId() == 0) {
            tvShopname.setText("总部");
        }
        userMod.setShopId(userSetListResponse.getShopId());

        //权限组
        tv_selectquanxzu.setText(userSetListResponse.getUrole().getUroleName()+"");
        // Urole id 0 clears the label set just above, so a user without a urole shows a blank
        // field.
        if (userSetListResponse.getUrole().getUroleId() == 0){
            tv_selectquanxzu.setText("");
        }
        // Kept in userMod so ShowQuanxianzu can flag the current urole in the selection list.
        userMod.setUroleId(userSetListResponse.getUrole().getUroleId());

        //生日
        if (userSetListResponse.getBirthday() == null || ToolDateTime.getDateString(userSetListResponse.getBirthday()).equals("")) {
            tv_shengri.setText("");
            userMod.setBirthday("");
        } else {
            if (userSetListResponse.getBirthday().equals("1970-01-01") || userSetListResponse.getBirthday().equals("")) {
                tv_shengri.setText("");
                userMod.setBirthday("");
            } else {
                tv_shengri.setText(ToolDateTime.getDateString(userSetListResponse.getBirthday()));
                // Splits the formatted date by position: year at 0–4, month at 5–7, day at 8–10.
                // For "2019-03-07", the month's first digit is "0", so only "3" is parsed; the
                // day's is "0", so only "7" is parsed.
                mYearSh = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getBirthday()).substring(0, 4));
                if (ToolDateTime.getDateString(userSetListResponse.getBirthday()).substring(5, 6).equals("0")) {
                    mMonthSh = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getBirthday()).substring(6, 7));
                } else {
                    mMonthSh = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getBirthday()).substring(5, 7));
                }
                if (ToolDateTime.getDateString(userSetListResponse.getBirthday()).substring(8, 9).equals("0")) {
                    mDaySh = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getBirthday()).substring(9, 10));
                } else {
                    mDaySh = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getBirthday()).substring(8, 10));
                }
                userMod.setBirthday(userSetListResponse.getBirthday());
            }
        }

        //入职日期
        if (userSetListResponse.getEntryDate() == null) {
            tvIn.setText("");
            userMod.setEntryDate("");
        } else {
            if (userSetListResponse.getEntryDate().equals("1970-01-01") || userSetListResponse.getEntryDate().equals("")) {
                tvIn.setText("");
                userMod.setEntryDate("");
            } else {
                tvIn.setText(ToolDateTime.getDateString(userSetListResponse.getEntryDate()));
                mYear1 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getEntryDate()).substring(0, 4));
                if (ToolDateTime.getDateString(userSetListResponse.getEntryDate()).substring(5, 6).equals("0")) {
                    mMonth1 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getEntryDate()).substring(6, 7));
                } else {
                    mMonth1 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getEntryDate()).substring(5, 7));
                }
                if (ToolDateTime.getDateString(userSetListResponse.getEntryDate()).substring(8, 9).equals("0")) {
                    mDay1 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getEntryDate()).substring(9, 10));
                } else {
                    mDay1 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getEntryDate()).substring(8, 10));
                }
                userMod.setEntryDate(userSetListResponse.getEntryDate());
            }
        }

        // Dimission date, handled the same way; the parts go to mYear0, mMonth0 and mDay0 for
        // ll_out.
        if (userSetListResponse.getDimissionDate() == null) {
            tvOut.setText("");
            userMod.setDimissionDate("");
        } else {
            if (userSetListResponse.getDimissionDate().equals("1970-01-01") || userSetListResponse.getDimissionDate().equals("")) {
                tvOut.setText("");
                userMod.setDimissionDate("");
            } else {
                tvOut.setText(ToolDateTime.getDateString(userSetListResponse.getDimissionDate()));
                mYear0 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getDimissionDate()).substring(0, 4));
                if (ToolDateTime.getDateString(userSetListResponse.getDimissionDate()).substring(5, 6).equals("0")) {
                    mMonth0 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getDimissionDate()).substring(6, 7));
                } else {
                    mMonth0 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getDimissionDate()).substring(5, 7));
                }
                if (ToolDateTime.getDateString(userSetListResponse.getDimissionDate()).substring(8, 9).equals("0")) {
                    mDay0 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getDimissionDate()).substring(9, 10));
                } else {
                    mDay0 = Integer.parseInt(ToolDateTime.getDateString(userSetListResponse.getDimissionDate()).substring(8, 10));
                }
                userMod.setDimissionDate(userSetListResponse.getDimissionDate());
            }
        }

        //登陆账号
        if (userSetListResponse.getUserName() != null && !ToolString.IsGuidByRegNoComplied(userSetListResponse.getUserName())) {
            etUsername.setText(userSetListResponse.getUserName());
            userMod.setUserName(userSetListResponse.getUserName());
        } else {
            etUsername.setText("");
        }

        //手机号码
        etUsePhone.setText(userSetListResponse.getMobilePhone());
        // The text view always shows the raw phone value, but a null or whitespace-only phone is
        // stored in userMod as null.
        if (userSetListResponse.getMobilePhone() == null || userSetListResponse.getMobilePhone().trim().equals("")) {
            userMod.setMobilePhone(null);
        } else {
            userMod.setMobilePhone(userSetListResponse.getMobilePhone());
        }

        //qq
        etUserQq.setText(userSetListResponse.getQq());
        // QQ, WeChat, email and address are copied as received, null included.
        userMod.setQq(userSetListResponse.getQq());

        //微信
        etUserWxin.setText(userSetListResponse.getWeixin());
        userMod.setWeixin(userSetListResponse.getWeixin());

        //邮箱
        etUserEmail.setText(userSetListResponse.getEmail());
        userMod.setEmail(userSetListResponse.getEmail());

        //家庭住址
        etUserAddress.setText(userSetListResponse.getAddr());
        userMod.setAddr(userSetListResponse.getAddr());

    }

    /**
     * First step of the load chain. It builds the printer list with the plain printer (id 0)
     * first, then calls get_printtemplate from onNext, so the later steps run only after this
     * response arrives.
     */
    private void initdatayun() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .Get_listYunPrinter()
                        .map(new HttpResultFuncAll<ArrayList<YunEntity>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<YunEntity>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<YunEntity>> response) {
                                // A new list on each response, so the printer entries are never
                                // duplicated.
                                data = new ArrayList<>();
                                //先添加普通的打印机
                                PopEntity popEntity = new PopEntity("普通打印机", 0);
                                data.add(popEntity);
                                ArrayList<YunEntity> yunEntities = response.data;
                                // The loop iterates response.data directly, so it relies on the
                                // response carrying a list.
                                for (YunEntity yunEntity : yunEntities) {
                                    PopEntity popEntity2 = new PopEntity(yunEntity.printerName, yunEntity.printerId);
                                    data.add(popEntity2);
                                }
                                // The template list is requested only after this list exists, so
                                // both lists are ready before show().
                                get_printtemplate();
                            }
                        },
                        null
                )
        );

    }

    /**
     * Second step of the chain: builds the template list and then calls userinfo.
     */
    private void get_printtemplate() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .get_printtemplate()
                        .map(new HttpResultFuncAll<ArrayList<PrintSetDetails>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintSetDetails>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<PrintSetDetails>> response) {
                                ArrayList<PrintSetDetails> printSetDetails1 = response.data;
                                printSetDetails = new ArrayList<>();
                                // Default entry with id 0, which show() displays when the record
                                // has no template id.
                                PopEntity popEntity3 = new PopEntity("按隶属店模板", 0);
                                printSetDetails.add(popEntity3);
                                for (PrintSetDetails b : printSetDetails1) {
                                    // Title is "name-header" while title2 holds the name alone;
                                    // the template id arrives as text, and a non-numeric value
                                    // makes parseInt throw NumberFormatException.
                                    PopEntity entity = new PopEntity(b.getTemplateName()+"-"+b.getHeaderText(), Integer.parseInt(b.getTemplateId()));
                                    entity.title2 = b.getTemplateName();
                                    printSetDetails.add(entity);
                                }

                                // The record is loaded only once both choice lists exist.
                                userinfo();
                            }
                        },
                        null
                )
        );

    }



    /**
     * Last step of the chain. In add mode (null userId) nothing is fetched, and the form keeps the
     * defaults set in initView.
     */
    private void userinfo() {

        if (userId != null) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .userInfoList(userId + ""),
                    new ProgressSubscriber<>(
                            new SubscriberOnNextListener<GlobalResponse<UserSetListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<UserSetListResponse> response) {
                                    // This response check is repeated after every request here.
                                    // When ret is 2 and errcode is 3020508, the message is saved
                                    // under showErrorMsg, the activity stack is cleared with
                                    // removeToTop, and the top activity opens LoginActivity and
                                    // finishes. errcode 0 means success; anything else shows msg
                                    // in a dialog.
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode == 0) {
                                        UserSetListResponse userSetListResponse = response.data;
                                        // Fills the form only on success; on any other result the
                                        // screen stays at its defaults.
                                        show(userSetListResponse);
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            },
                            this
                    )
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // setListener removes the placeholder before opening PictureEditActivity. That is why a
        // cancelled edit must put it back here, before the RESULT_OK check below is reached.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == HANDLERWHAT_IMAGE && resultCode != RESULT_OK) {//未确认编辑，恢复添加图片按钮
            ImageBean addBean = new ImageBean();
            addBean.setImagePath("添加图片按钮");
            selectPicBitmap.add(addBean);
            mGoodsUpdatePicAdapter.notifyDataSetChanged();
        }
        // Only OK results are handled, so a cancelled picker or camera leaves userMod and the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_CAMERA://拍照
                    // The file is sent on a worker thread, since Android forbids network calls on
                    // the main thread. The worker never touches views: it posts message 15 with
                    // the uploaded picture list, or 13 with the server's message.
                    String path = "https://api.shop-backend.example/picture/add?" + publicStr;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Uploads the file at imageFilePath, set when the camera was launched.
                            // A null reply sends no message, so nothing appears and no error is
                            // shown.
                            byte[] response = PictureAddNetwork.send(path,imageFilePath);
                            if (response != null){
                                // Builds the reply text from the raw bytes using the platform
                                // default charset, then maps the JSON onto GetAddPicture.
                                String data = new String(response,0,response.length);
                                GetAddPicture getAddPicture = ToolGson.jsonToBean(data,GetAddPicture.class);
                                if (getAddPicture.getErrcode() == 0){
                                    Message message = Message.obtain();
                                    message.obj = getAddPicture.getData();
                                    message.what = 15;
                                    mMyHandler.sendMessage(message);
                                }else {
                                    Message message = Message.obtain();
                                    message.obj = getAddPicture.getMsg();
                                    message.what = 13;
                                    mMyHandler.sendMessage(message);
                                }
                            }
                        }
                    }).start();

                    break;
                // Gallery images are resolved to a file path by ImgUtil, using a separate method
                // below KitKat, then uploaded the same way as camera photos.
                case RESULT_CODE_GALLERY://图库
                    String filePath;
                    // 判断手机系统版本号
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // 4.4及以上系统使用这个方法处理图片
                        filePath = ImgUtil.handleImageOnKitKat(this, data);
                    } else {
                        // 4.4以下系统使用这个方法处理图片
                        filePath = ImgUtil.handleImageBeforeKitKat(this, data);
                    }
                    String path2 = "https://api.shop-backend.example/picture/add?" + publicStr;
                    final String finalFilePath = filePath;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            byte[] response = PictureAddNetwork.send(path2, finalFilePath);
                            if (response != null){
                                String data = new String(response,0,response.length);
                                GetAddPicture getAddPicture = ToolGson.jsonToBean(data,GetAddPicture.class);
                                if (getAddPicture.getErrcode() == 0){
                                    Message message = Message.obtain();
                                    message.obj = getAddPicture.getData();
                                    message.what = 15;
                                    mMyHandler.sendMessage(message);
                                }else {
                                    Message message = Message.obtain();
                                    message.obj = getAddPicture.getMsg();
                                    message.what = 13;
                                    mMyHandler.sendMessage(message);
                                }
                            }
                        }
                    }).start();

                    break;
                // Results from SelectAvtivity carry the picked PopEntity under "popvalue"; a
                // missing extra leaves the current value unchanged.
                case HANDLERWHAT_POSITION:
                    if (data.getSerializableExtra("popvalue") != null) {
                        PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                        userMod.setPositionId(popEntity.getId());
                        tvShop.setText(popEntity.getTitle());
                    }

                    break;
                // Unlike the pop menu path in MyHandler, this path shows title2, the template name
                // without the header text.
                case HANDLERWHAT_TEMPLATEID:
                    if (data.getSerializableExtra("popvalue") != null) {
                        PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                        userMod.printTemplateId= popEntity.getId();
                        tv_printTemplate.setText(popEntity.getTitle2());
                    }

                    break;
                // Reached when the shop list had 8 or more entries and was shown in
                // SelectAvtivity.
                case HANDLERWHAT_SHOP:
                    if (data.getSerializableExtra("popvalue") != null) {
                        PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                        userMod.setShopId(popEntity.getId());
                        tvShopname.setText(popEntity.getTitle());
                    }
                    break;
                case HANDLERWHAT_QUANXIANZU:
                    if (data.getSerializableExtra("popvalue") != null) {
                        PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                        userMod.setUroleId(popEntity.getId());
                        tv_selectquanxzu.setText(popEntity.getTitle());
                    }
                    break;
                // Replaces the permission ids with the list PermissionActivtiy returns under
                // "permisstions".
                case HANDLERWHAT_PERSSTION:

                    ArrayList<String> permissionIds = data.getStringArrayListExtra("permisstions");
                    userMod.setPermissionIds(permissionIds);
                    break;

                // The editor returns the full list after edits. The grid list and
                // userMod.pictureIds are both rebuilt in that order from each entry's imageId, and
                // the placeholder is then appended again.
                case HANDLERWHAT_IMAGE://图片编辑后重新接收的图片数据
                    ArrayList<ImageBean> selectPicBitmap = (ArrayList<ImageBean>) data.getSerializableExtra("selectPicBitmap");
                    this.selectPicBitmap.clear();
                    userMod.pictureIds = new ArrayList<>();
                    for (int i = 0; i < selectPicBitmap.size(); i++) {
                        userMod.pictureIds.add(selectPicBitmap.get(i).imageId);
                        this.selectPicBitmap.add(selectPicBitmap.get(i));
                    }
                    //最后添加一个add
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImagePath("添加图片按钮");
                    this.selectPicBitmap.add(imageBean);
                    mGoodsUpdatePicAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Built once per screen. The session id is read when the screen starts, so a later session
        // change is not reflected in upload requests.
        publicStr = "clientCategory=4&clientVersion=" + ToolSysEnv.getVersionName()
                + "&sessionId=" + ToolFile.getString("sp_user_session");
        ToolBarManager.setToolBarBack(this, toolbar, "");

        // A null extra means add mode, which the branches below and the save and load methods all
        // check.
        userId = getIntent().getStringExtra("userId");

        tvRightBtn.setText("权限设置");
        // The permission entry is hidden, so tv_right_btn is reachable only if something makes it
        // visible again.
        tvRightBtn.setVisibility(View.GONE);

        tvCenter.setText("修改用户");
        // In add mode the title changes, the delete and disable panels are hidden, and the shop
        // shows 总部 to match the shop id 0 set below.
        if (userId == null) {
            tvCenter.setText("添加用户资料");
            llUserDel.setVisibility(View.GONE);
            llUserStop.setVisibility(View.GONE);
            tvShopname.setText("总部");
        }

        // Defaults for a new user: enabled (state 1), shop id 0, plus client category 4, version
        // and session id copied from the environment.
        userMod = new UserMod();
        //1 是对启用的操作  2是停用的操作
        //用来接收修改后的对象
        userMod.setDataState(1);
        userMod.clientCategory = 4;
        userMod.clientVersion = ToolSysEnv.getVersionName();
        userMod.sessionId = ToolFile.getString("sp_user_session");
        userMod.setShopId(0);//用户总部

        setListener();
        // Clears earlier cached pictures on a worker thread, so the deletion runs alongside the
        // rest of setup.
        new Thread(new DeleteUpdatePicRunable()).start();//清空所有 update 图片
        // Created on the main thread, so its messages are delivered there and the view updates in
        // MyHandler are made on that thread.
        mMyHandler = new MyHandler();
        selectPicBitmap = new ArrayList<>();
        //最后添加一个add
        ImageBean imageBean = new ImageBean();
        imageBean.setImagePath("添加图片按钮");
        // Seeds the list with the placeholder, so the grid starts with one add cell and every
        // later insert goes just before it.
        selectPicBitmap.add(imageBean);

        mGoodsUpdatePicAdapter = new GoodsUpdatePicAdapter(this, selectPicBitmap);
        gvUserUpdatePic.setAdapter(mGoodsUpdatePicAdapter);

    }

    private void setListener() {
        gvUserUpdatePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // count includes the placeholder, so the last position is the add cell, and count
                // 6 means five photos are already there.
                int count = selectPicBitmap.size();
                if (position == (count - 1)) {//点击添加图片
                    //最多5张图片
                    if (count == 6) {
                        ToolAlert.showShortToast("最多添加5张图片");
                        return;
                    }
                    DialogAddPic mDialogAddPic = new DialogAddPic(PersonSetDetailActivity.this);
                    mDialogAddPic.setCanceledOnTouchOutside(true);

                    mDialogAddPic.setTitleText("选择要上传的照片");
                    mDialogAddPic.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic dialog) {
                            // 文件浏览器
                            Intent getAlbum = new Intent();
                            getAlbum.setType("image/*");
                            getAlbum.setAction(Intent.ACTION_GET_CONTENT);

                            startActivityForResult(getAlbum, RESULT_CODE_GALLERY);

                            dialog.dismissWithAnimation();//动画消失
                        }
                    });
                    mDialogAddPic.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic dialog) {
                            // 启动系统相机，照片保存在SD卡根目录
                            imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "filename" + ".jpg";
                            File pictureFile = new File(imageFilePath);
                            Uri imageFileUri = Uri.fromFile(pictureFile);
                            // 对目标版本进行判断，低于7.0使用原方法，高于7.0使用FileProvider
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageFileUri = FileProvider.getUriForFile(PersonSetDetailActivity.this, getPackageName() + ".fileprovider", pictureFile);
                            }
                            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                            startActivityForResult(getImageByCamera, RESULT_CODE_CAMERA);

                            dialog.dismissWithAnimation();//动画消失
                        }
                    });

                    mDialogAddPic.show();

                } else {//点击编辑图片
                    // The placeholder is removed so the editor receives only real photos. Since it
                    // was last, the tapped position still indexes the same photo, and
                    // onActivityResult restores it on every outcome.
                    selectPicBitmap.remove(selectPicBitmap.size() - 1);
                    Intent intent = new Intent();
                    intent.setClass(PersonSetDetailActivity.this, PictureEditActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("selectPicBitmap", selectPicBitmap);
                    startActivityForResult(intent, HANDLERWHAT_IMAGE);
                }
            }
        });
    }

    // 清空所有缓存图片
    @Override
    public void destroy() {
        // Clears the cached update pictures when the screen is torn down, on a worker thread.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    /**
     * Receives two kinds of messages: pop menu picks, which carry a PopEntity in the data Bundle
     * under "popvalue", and upload results, which carry msg.obj. It overrides dispatchMessage and
     * calls super first, then handles each message by its what value.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case HANDLERWHAT_YUN:
                    // The picked printer's id goes straight into userMod; id 0 is the plain
                    // printer.
                    PopEntity popEntity33 = (PopEntity) msg.getData().getSerializable("popvalue");
                    userMod.yunPrinterId = popEntity33.getId();
                    tv_yun.setText(popEntity33.getTitle());
                    break;
                case HANDLERWHAT_GENDER:
                    // Gender ids from listGender: 0 for 女, 1 for 男.
                    PopEntity popEntity = (PopEntity)
                            msg.getData().getSerializable("popvalue");
                    userMod.setGender(popEntity.getId());
                    tvGender.setText(popEntity.getTitle());
                    break;
                case HANDLERWHAT_SHOP:
                    PopEntity popEntity2 = (PopEntity)
                            msg.getData().getSerializable("popvalue");
                    userMod.setShopId(popEntity2.getId());
                    tvShopname.setText(popEntity2.getTitle());
                    break;
                // Pop menu path for templates; it shows getTitle, which includes the header text.
                case HANDLERWHAT_TEMPLATEID:
                    PopEntity popEntity22 = (PopEntity)
                            msg.getData().getSerializable("popvalue");
                    userMod.printTemplateId=popEntity22.getId();
                    tv_printTemplate.setText(popEntity22.getTitle());
                    break;

                // Sent by the upload threads on success. Only the first returned picture is used;
                // it goes in just before the placeholder, with ".JPEG" appended to its cache path.
                case 15://图片上传成功
                    List<PictureResponse> data = (List<PictureResponse>) msg.obj;
                    if (data != null) {
                        // Creates the id list when nothing has been loaded yet, for example for a
                        // new user.
                        if (userMod.getPictureIds() == null) {
                            userMod.pictureIds = new ArrayList<>();
                        }
                        userMod.pictureIds.add(data.get(0).pictureId);

                        ImageBean imageBean = new ImageBean();
                        imageBean.setImageFileName(data.get(0).url);
                        imageBean.setImagePath(ToolFile.SDPATH_UPDATEPIC + data.get(0).url + ".JPEG");
                        selectPicBitmap.add(selectPicBitmap.size() - 1, imageBean);
                        mGoodsUpdatePicAdapter.notifyDataSetChanged();
                    }
                    break;
                // Sent by the upload threads when errcode is not 0; the server message is shown in
                // a dialog.
                case 13://图片上传失败
                    String errorMsg24 = (String) msg.obj;
                    ToolDialog.setReponse(mContext, errorMsg24);
                    break;

            }

        }
    }

    //保存
    @OnClick(R.id.tv_save)
    void tv_save() {

        // Checks run in order, and the first failure shows its message and stops. Name, gender and
        // position are required; phone and email are checked only when filled.
        if (etUserName.getText().toString().trim().equals("") || tvGender.getText().toString().trim().equals("") || tvShop.getText().toString().trim().equals("")) {
            ToolDialog.setReponse(mContext, "必填项不能为空");
        } else if (!etUsePhone.getText().toString().trim().equals("") && !ToolString.isMobileNO(etUsePhone.getText().toString().trim())) {
            ToolDialog.setReponse(mContext, "请输入正确手机号");
            etUsePhone.setFocusable(true);
        } else if (!etUserEmail.getText().toString().trim().equals("") && !ToolString.isEmail(etUserEmail.getText().toString().trim())) {
            ToolDialog.setReponse(mContext, "请输入正确邮箱地址");
            etUserEmail.setFocusable(true);
        } else {
            userMod.setRealName(etUserName.getText().toString().trim());
            userMod.setUserName(etUsername.getText().toString().trim());
            // A blank password field leaves userMod's password untouched; otherwise the trimmed
            // text is hashed with ToolMd5.MD5 before it is stored.
            if (!etPaw.getText().toString().trim().equals("")) {
                userMod.setPassWord(ToolMd5.MD5(etPaw.getText().toString().trim()));
            }
            userMod.setQq(etUserQq.getText().toString().trim());
            // An empty phone or email is sent as null rather than an empty string.
            if (etUsePhone.getText().toString().equals("")) {
                userMod.setMobilePhone(null);
            } else {
                userMod.setMobilePhone(etUsePhone.getText().toString().trim());
            }
            if (etUserEmail.getText().toString().trim().equals("")) {
                userMod.setEmail(null);
            } else {
                userMod.setEmail(etUserEmail.getText().toString().trim());
            }
            userMod.setWeixin(etUserWxin.getText().toString().trim());
            userMod.setAddr(etUserAddress.getText().toString().trim());

            // An existing user goes to userMod and a new one to userAdd. Both handle the response
            // the same way: success returns RESULT_OK and closes the screen.
            if (userId != null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .userMod(userMod),
                        new ProgressSubscriber<>(
                                new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                        if (response.ret == 2 && response.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (response.errcode == 0) {
                                            Intent intent = new Intent();
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            ToolDialog.setReponse(mContext, response.msg);
                                        }
                                    }
                                },
                                this
                        )
                );
            } else {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .userAdd(userMod),
                        new ProgressSubscriber<>(
                                new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                        if (response.ret == 2 && response.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (response.errcode == 0) {
                                            Intent intent = new Intent();
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            ToolDialog.setReponse(mContext, response.msg);
                                        }
                                    }
                                },
                                this
                        )
                );
            }


        }

    }

    /**
     * Passes the typed names and, for an existing user, the current permission ids; in add mode
     * the list is null. The result arrives as HANDLERWHAT_PERSSTION.
     */
    @OnClick(R.id.tv_right_btn)
    void tv_right_btn() {
        Intent intent = new Intent(this, PermissionActivtiy.class);
        intent.putExtra("name", etUserName.getText().toString());
        intent.putExtra("name2", etUsername.getText().toString());

        if (userId != null) {
            intent.putStringArrayListExtra("permisstions", userMod.getPermissionIds());
            startActivityForResult(intent, HANDLERWHAT_PERSSTION);
        } else {
            intent.putStringArrayListExtra("permisstions", null);
            startActivityForResult(intent, HANDLERWHAT_PERSSTION);
        }
    }

    //离职日期
    @OnClick(R.id.ll_out)
    void ll_out() {
        // Today's date is read each time. When the label is empty, the picker opens on today, with
        // the 0-based Calendar month converted to the 1-based form kept in mMonth0.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        if (tvOut.getText().toString().equals("")) {
            mYear0 = mYear;
            mMonth0 = mMonth + 1;
            mDay0 = mDay;
        }

        DatePickerDialog dpd = new DatePickerDialog(PersonSetDetailActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYear0 = year;
                mMonth0 = monthOfYear + 1;
                mDay0 = dayOfMonth;
                String days;
                //如果月份是个位数，在它的十位拼个0
                if (monthOfYear + 1 < 10) {
                    days = "0" + (monthOfYear + 1);
                } else {
                    days = (monthOfYear + 1) + "";
                }
                String days2;
                //如果日期是个位数，在它的十位拼个0
                if (dayOfMonth < 10) {
                    days2 = "0" + dayOfMonth;
                } else {
                    days2 = dayOfMonth + "";
                }
                String date = year + "-" + days + "-" + days2;
                tvOut.setText(date);
                // userMod gets the same text that is shown, so the stored format always matches
                // the label.
                userMod.setDimissionDate(tvOut.getText().toString());

            }
        }, mYear0, mMonth0 - 1, mDay0);
        dpd.show();
    }

    //入职日期
    @OnClick(R.id.ll_in)
    void ll_in() {
        // Same flow as ll_out, using the mYear1 fields and tvIn; the result goes to the entry
        // date.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        if (tvIn.getText().toString().equals("")) {
            mYear1 = mYear;
            mMonth1 = mMonth + 1;
            mDay1 = mDay;
        }

        DatePickerDialog dpd = new DatePickerDialog(PersonSetDetailActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYear1 = year;
                mMonth1 = monthOfYear + 1;
                mDay1 = dayOfMonth;
                String days;
                //如果月份是个位数，在它的十位拼个0
                if (monthOfYear + 1 < 10) {
                    days = "0" + (monthOfYear + 1);
                } else {
                    days = (monthOfYear + 1) + "";
                }
                String days2;
                //如果日期是个位数，在它的十位拼个0
                if (dayOfMonth < 10) {
                    days2 = "0" + dayOfMonth;
                } else {
                    days2 = dayOfMonth + "";
                }
                String date = year + "-" + days + "-" + days2;
                tvIn.setText(date);
                userMod.setEntryDate(tvIn.getText().toString());

            }
        }, mYear1, mMonth1 - 1, mDay1);
        dpd.show();
    }

    //生日
    @OnClick(R.id.ll_shengri)
    void ll_shengri() {

        // Same flow again for the birthday, using the mYearSh fields and tv_shengri.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        if (tv_shengri.getText().toString().equals("")) {
            mYearSh = mYear;
            mMonthSh = mMonth + 1;
            mDaySh = mDay;
        }
        DatePickerDialog dpd = new DatePickerDialog(PersonSetDetailActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYearSh = year;
                mMonthSh = monthOfYear + 1;
                mDaySh = dayOfMonth;
                String days;
                //如果月份是个位数，在它的十位拼个0
                if (monthOfYear + 1 < 10) {
                    days = "0" + (monthOfYear + 1);
                } else {
                    days = (monthOfYear + 1) + "";
                }
                String days2;
                //如果日期是个位数，在它的十位拼个0
                if (dayOfMonth < 10) {
                    days2 = "0" + dayOfMonth;
                } else {
                    days2 = dayOfMonth + "";
                }
                String date = year + "-" + days + "-" + days2;
                tv_shengri.setText(date);
                userMod.setBirthday(tv_shengri.getText().toString());
            }
        }, mYearSh, mMonthSh - 1, mDaySh);
        dpd.show();

    }

    //权限组
    @OnClick(R.id.ll_quanxianzu)
    void ll_quanxianzu(View view) {
        if (mUroleResponse == null) {
            getQuanxianzu();
        } else {
            ShowQuanxianzu();
        }
    }

    /**
     * Asks for page 1 with page size 999999, so the whole list comes back in one page.
     */
    private void getQuanxianzu() {
        //权限管理列表
        mUrolelistResponse = new UrolelistResponse();
        mUrolelistResponse.clientCategory = 4;
        mUrolelistResponse.clientVersion = ToolSysEnv.getVersionName();
        mUrolelistResponse.sessionId = ToolFile.getString("sp_user_session");
        mUrolelistResponse.setPageIndex(1);
        mUrolelistResponse.setPageSize(999999);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .getUroleList(mUrolelistResponse)
                        .map(new HttpResultFuncAll<ArrayList<UroleResponse>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<UroleResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<UroleResponse>> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    // Cached, so ll_quanxianzu skips the request next time.
                                    mUroleResponse = response.data;
                                    ShowQuanxianzu();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        },
                        this
                )
        );
    }

    /**
     * Builds the selection list and flags the entry whose id equals userMod's urole id, so the
     * current choice is marked; the pick returns as HANDLERWHAT_QUANXIANZU.
     */
    private void ShowQuanxianzu() {
        ArrayList<PopEntity> data = new ArrayList<>();
        for (int i = 0; i < mUroleResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(mUroleResponse.get(i).getUroleName(), mUroleResponse.get(i).getUroleId());
            if (userMod.getUroleId() == popEntity.getId()) {
                popEntity.flag = true;
            } else {
                popEntity.flag = false;
            }
            data.add(popEntity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("name", "权限组");
        intent.putExtra("mlist", data);
        startActivityForResult(intent, HANDLERWHAT_QUANXIANZU);
    }

    //停用用户
    @OnCheckedChanged(R.id.tgbtn_user_stopuse)
    void tgbtn_user_stopuse(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            userMod.setDataState(2);
        } else {
            userMod.setDataState(1);
        }
    }

    //删除用户
    @OnClick(R.id.btn_user_delete)
    void btn_goods_update_deleteOnclick() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tvCancle = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);

        builder.setCancelable(true);
        builder.setView(dialogView);
        final AlertDialog dialogBuilder = builder.create();
        // Hides the window title so only the custom layout is shown.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        tvTitle.setText("  \n" + "删除" + "\n");
        tvMsg.setVisibility(View.GONE);

        //取消
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                dialogBuilder.dismiss();
                SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
                saleDeliveryListDelRequest.clientCategory = 4;
                saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                saleDeliveryListDelRequest.userIds = new ArrayList<>();
                // Deletes only the loaded user, by the id show() stored in userMod. Success
                // returns RESULT_OK and closes the screen.
                saleDeliveryListDelRequest.userIds.add(userMod.getUserId());

                //删除用户
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .userInfoDel(saleDeliveryListDelRequest)
                                .map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()),
                        new ProgressSubscriber<>(
                                new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                        if (response.ret == 2 && response.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (response.errcode == 0) {
                                            Intent intent = new Intent();
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            ToolDialog.setReponse(mContext, response.msg);
                                        }
                                    }
                                },
                                PersonSetDetailActivity.this
                        )
                );

            }
        });

        dialogBuilder.show();
    }

    //性别
    @OnClick(R.id.ll_gender)
    void ll_gender(View view) {
        // Built once; the ids 0 for 女 and 1 for 男 match the mapping used by show().
        if (listGender == null) {
            listGender = new ArrayList<>();
            listGender.add(new PopEntity("女", 0));
            listGender.add(new PopEntity("男", 1));
            gender(view);
        } else {
            gender(view);
        }
    }

    private void gender(View view) {
        ChoseMenuView mMenuView = new ChoseMenuView(this, listGender, mMyHandler, HANDLERWHAT_GENDER);
        int[] arr = new int[2];
        // The pop menu is centred and pushed down by the tapped row's on-screen y.
        view.getLocationOnScreen(arr);
        mMenuView.showAtLocation(view, Gravity.CENTER, 0, arr[1]);
    }

    //管理部门
    @OnClick(R.id.ll_shop)
    void ll_shop() {
        // Fetches positions on the first tap, copies them into the cache, and then shows them;
        // later taps go straight to position().
        if (positionResponse == null) {
            //部门
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .positionsList()
                            .map(new HttpResultFuncAll<ArrayList<PositionResponse>>()),
                    new ProgressSubscriber<>(
                            new SubscriberOnNextListener<GlobalResponse<ArrayList<PositionResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<PositionResponse>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode == 0) {
                                        positionResponse = new ArrayList<>(response.data);
                                        position();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            },
                            this
                    )
            );
        } else {
            position();
        }
    }

    /**
     * Positions always open in SelectAvtivity, whatever their count; the pick returns as
     * HANDLERWHAT_POSITION.
     */
    private void position() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        for (int i = 0; i < positionResponse.size(); i++) {
            popEntities.add(new PopEntity(positionResponse.get(i).positionName, positionResponse.get(i).positionId));
        }

        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("name", "部门");
        intent.putExtra("mlist", popEntities);
        startActivityForResult(intent, HANDLERWHAT_POSITION);
    }

    //门店
    @OnClick(R.id.ll_shopname)
    void ll_shopname(final View v) {
        // v is final because the network callback calls shop(v) later; the shop list is cached
        // after the first successful fetch.
        if (shopResponses == null) {
            //门店列表
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .queryShopList("0"),
                    new ProgressSubscriber<>(
                            new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode == 0) {
                                        shopResponses = new ArrayList<>(response.data);
                                        shop(v);
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            },
                            this
                    )
            );
        } else {
            shop(v);
        }
    }

    /**
     * Every flag is cleared, so no shop is marked. Fewer than 8 shops open a pop menu that answers
     * through MyHandler; 8 or more open SelectAvtivity, and both paths set the shop id and label.
     */
    private void shop(View v) {
        ArrayList<PopEntity> data = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            popEntity.flag = false;
            data.add(popEntity);
        }
        if (data.size()<8){
            ChoseMenuView mMenuView = new ChoseMenuView(this, data, mMyHandler, HANDLERWHAT_SHOP);
            int[] arr = new int[2];
            v.getLocationOnScreen(arr);
            mMenuView.showAtLocation(v, Gravity.CENTER, 0, arr[1]);
        }else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("id", 10);
            intent.putExtra("name", "门店");
            intent.putExtra("mlist", data);
            startActivityForResult(intent, HANDLERWHAT_SHOP);
        }

    }

}
