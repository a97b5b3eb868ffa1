/*
 * Edits or creates a customer record on a single form: with a supplierId extra it loads the
 * customer through customerInfo, fills the fields and saves with customerMod, and without one it
 * starts from fixed defaults and saves with customerAdd. Each picker writes its choice into the
 * shared supplierMod request object, either through MyHandler messages sent by in-place
 * ChoseMenuView popups or through onActivityResult from full-screen list and detail screens, and
 * the same HANDLERWHAT code is used on both routes. mCustomerResponse holds credit and shop
 * details edited on other screens until save copies them into supplierMod. Pictures are uploaded
 * on background threads as soon as they are picked and reach the grid through MyHandler. initView
 * must run before doBusiness and show, because it creates supplierMod, priceType, selectPicBitmap
 * and the handler they rely on.
 */
package cn.altavio.www.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.LevelActivity;
import cn.altavio.www.ZhiYIngDian.RegionActivity;
import cn.altavio.www.ZhiYIngDian.TuoguanZhuanshuActivity;
import cn.altavio.www.ZhiYIngDian.modle.CustomerUpdateEnableRequest;
import cn.altavio.www.adapter.GoodsUpdatePicAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.cusshop.CustomerShopActivity;
import cn.altavio.www.dialog.DialogUtils;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.PictureAddNetwork;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommonUtils;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.ZhiYIngDianPeiZhiActivity;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.GetAddPicture;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.PriceListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.popmenu.ChoseMenuView;
import cn.altavio.www.widget.popmenu.DialogAddPic;

import com.luck.picture.lib.tools.SPFUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomerUpdateActivity extends BaseActivity {
    /**
     * The six text fields bound here are read directly when saving. Blank phone and email become
     * null in supplierMod, while the et_supplier_wxin, address and remark text is copied exactly
     * as typed, empty strings included.
     */
    @BindView(R.id.edit_supplier_name)
    EditText et_supplier_name;
    @BindView(R.id.edit_supplier_phone)
    EditText et_supplier_phone;
    @BindView(R.id.edit_supplier_email)
    EditText et_supplier_email;
    @BindView(R.id.edit_supplier_address)
    EditText et_supplier_address;
    @BindView(R.id.edit_supplier_remark)
    EditText et_supplier_remark;
    @BindView(R.id.edit_supplier_wxin)
    EditText et_supplier_wxin;

    //handleMessage
    private static final int HANDLERWHAT_AREA = 3;// 省
    /**
     * Each HANDLERWHAT value has two roles: it is the what of messages that ChoseMenuView popups
     * send to mMyHandler, and it is the request code of the matching startActivityForResult. A
     * choice made either way therefore lands in the same supplierMod field. HANDLERWHAT_AREA only
     * comes back through onActivityResult, because categoryShow always opens the full-screen list.
     */
    private static final int HANDLERWHAT_AREA2 = 4;//  市
    private static final int HANDLERWHAT_CATEGORY = 5;///供应商
    private static final int HANDLERWHAT_FA = 6;  // 标签
    private static final int HANDLERWHAT_RETAIL = 7; // 零售标签
    private static final int HANDLERWHAT_PRICE = 11;//价格方案
    /**
     * Request code for the PictureEditActivity result that rebuilds the picture list. setListener
     * passes the literal 12, which has the same value.
     */
    private static final int HANDLERWHAT_IMAGE = 12;
    /**
     * LEVEL, REGION, tuoguan and zhuanshu are used only as request codes. The literal 13 and 15
     * cases in MyHandler are messages from the upload threads and have nothing to do with these
     * screens, even though the numbers match.
     */
    private static final int HANDLERWHAT_LEVEL = 13;
    private static final int HANDLERWHAT_REGION = 14;
    /**
     * initView starts the trustee and exclusive pickers with the literals 15 and 16, which match
     * these two constants, so onActivityResult can route their results by name.
     */
    private static final int HANDLERWHAT_tuoguan = 15;
    private static final int HANDLERWHAT_zhuanshu = 16;
    /**
     * Retail price plan code, reached either by popup or by full-screen list, depending on how
     * many plans retailprice builds.
     */
    private static final int HANDLERWHAT_RETAILPRICE = 112;

    /**
     * Picture grid backed by mGoodsUpdatePicAdapter. Its item clicks are wired in setListener.
     */
    @BindView(R.id.gv_supplier_pic)
    GridViewInListView gv_supplier_pic;


    /**
     * Built over the selectPicBitmap list itself rather than a copy, so every change to that list
     * must be followed by notifyDataSetChanged, as MyHandler, show and the editor result do.
     */
    private GoodsUpdatePicAdapter mGoodsUpdatePicAdapter;
    /**
     * Camera and gallery request codes. They are kept apart from the HANDLERWHAT values so
     * onActivityResult can tell a returned photo from a picker result.
     */
    private static final int RESULT_CODE_CAMERA = 1;
    private static final int RESULT_CODE_GALLERY = 2;
    /**
     * Set when the camera option is chosen and read later by the upload thread after the camera
     * returns. The path is fixed under the external storage root, so each new capture overwrites
     * the same file.
     */
    String imageFilePath;
    /**
     * Query string of clientCategory, clientVersion and sessionId, built once in initView and
     * appended to the picture upload address for both camera and gallery uploads.
     */
    private String publicStr;

    @BindView(R.id.ll_supplier_update_Area)
    LinearLayout ll_supplier_update_Area;
    @BindView(R.id.tv_supplier_update_Area)
    TextView tv_supplier_update_Area;
    @BindView(R.id.ll_supplier_update_Area2)
    LinearLayout ll_supplier_update_Area2;
    @BindView(R.id.tv_supplier_update_Area2)
    TextView tv_supplier_update_Area2;
    @BindView(R.id.ll_supplier_update_category)
    LinearLayout ll_supplier_update_category;
    @BindView(R.id.tv_supplier_update_category)
    TextView tv_supplier_update_category;
    @BindView(R.id.ll_supplier_del)
    LinearLayout ll_supplier_del;
    @BindView(R.id.btn_supplier_delete)
    Button btn_supplier_delete;
    @BindView(R.id.ll_supplier_update_price)
    LinearLayout ll_supplier_update_price;
    @BindView(R.id.tv_supplier_update_price)
    TextView tv_supplier_update_price;
    @BindView(R.id.ll_sale_update_price)
    LinearLayout ll_sale_update_price;
    @BindView(R.id.tv_sale_update_price)
    TextView tv_sale_update_price;

    @BindView(R.id.ll_supplier_update_fa)
    LinearLayout ll_supplier_update_fa;
    @BindView(R.id.tv_supplier_update_fa)
    TextView tv_supplier_update_fa;

    @BindView(R.id.ll_supplier_update_retail)
    LinearLayout ll_supplier_update_retail;
    @BindView(R.id.tv_supplier_update_retail)
    TextView tv_supplier_update_retail;
    @BindView(R.id.ll_supplier_update_stop)
    LinearLayout ll_supplier_update_stop;
    @BindView(R.id.tgbtn_supplier_update_stopuse)
    ToggleButton tgbtn_supplier_update_stopuse;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;//返回工具栏
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Raw dataState from the loaded customer. show uses it to set the stop-use toggle and to
     * restore supplierMod's state.
     */
    private int selectSwitch;

    /**
     * Fetched once on the first category tap and reused afterwards. A non-null value means the
     * request has already been started.
     */
    private ArrayList<CustomerCategory> customerCategories;

    /**
     * Null means add mode. This value decides the title, which rows are hidden, whether doBusiness
     * loads a customer, and whether save calls customerAdd or customerMod.
     */
    private String supplierId;
    /**
     * Display names of the trustee and exclusive users. They are sent to TuoguanZhuanshuActivity
     * as the current choice and shown in their text views.
     */
    private String TrusteeUserName;
    private String ExclusiveName;

    /**
     * Fixed tag price choices built in initView. Both the ll_supplier_update_fa and
     * ll_supplier_update_retail popups share this one list.
     */
    private ArrayList<PopEntity> priceType;        // 价格类型条目
    /**
     * Always ends with a placeholder ImageBean whose path is the add-button marker. Real pictures
     * are inserted before it, and a click on the last position opens the add dialog instead of the
     * editor.
     */
    private ArrayList<ImageBean> selectPicBitmap;  // 选择的图片bitmap
    //省市地址
    private ArrayList<AreaResponse> areas;
    /**
     * Same elements and order as areas. Indexes taken from lists built over areasMax can therefore
     * be used on areas, as the HANDLERWHAT_AREA result does with its position extra.
     */
    private ArrayList<AreaResponse> areasMax;
    /**
     * Created in initView after supplierMod. Both popups and upload threads post to it, and it
     * runs their results on the main thread.
     */
    private MyHandler mMyHandler;
    /**
     * Indexes of the chosen top-level area in areas and of the chosen child in areasMin. Both stay
     * -1 until a selection or getAreas sets them.
     */
    private int max = -1;
    private int min = -1;
    /**
     * Area id passed by the caller. When it is not -1, initView seeds supplierMod's area fields
     * and doBusiness shows the passed area names in add mode.
     */
    int mareaid = -1;

    /**
     * Request body sent by save, delete and the pickers. It is created in initView and then filled
     * by show, by each picker result and finally by tv_saveOnclick.
     */
    CustomerMod supplierMod;
    /**
     * Optional area names from the launching intent. They are shown only in add mode and only when
     * mareaid was supplied.
     */
    String areapName;
    String areacName;

    /**
     * Cached delivery price plan list, fetched with argument "2" on the first tap.
     * retailpriceListResponse is the same for argument "3".
     */
    private ArrayList<PriceListResponse> priceListResponse;

    private ArrayList<PriceListResponse> retailpriceListResponse;
    /**
     * Children of the chosen top-level area. While it is null, the city row only shows a prompt,
     * so it has to be set by a province choice or by getAreas matching the shown names.
     */
    private ArrayList<AreaResponse> areasMin;
    /**
     * Looked up with findViewById in initView rather than bound, and read on save as the linkman
     * value.
     */
    EditText edit_linkman;

    @OnClick(R.id.tv_save)
    void tv_saveOnclick() {

        // Seven required values are checked after trimming: the name text and the area, city,
        // category, price plan and both tag price labels. For example, a name of three spaces
        // counts as empty and stops the save with a toast. The labels are filled either by
        // defaults in initView, by show, or by pickers.
        if (et_supplier_name.getText().toString().trim().equals("") || tv_supplier_update_Area.getText().toString().trim().equals("") ||
            tv_supplier_update_Area2.getText().toString().trim().equals("") || tv_supplier_update_category.getText().toString().trim().equals("") ||
            tv_supplier_update_price.getText().toString().trim().equals("") || tv_supplier_update_fa.getText().toString().trim().equals("") ||
            tv_supplier_update_retail.getText().toString().trim().equals("")) {
            ToolAlert.showShortToast("必填项不能为空");
        } else {
            // Phone and email are checked only when not empty, and phone comes first. If both are
            // malformed, only the phone message appears and nothing is sent.
            if (!et_supplier_phone.getText().toString().equals("") && !ToolString.isMobileNO(et_supplier_phone.getText().toString())) {
                ToolAlert.showShortToast("请输入正确手机号");
                et_supplier_phone.setFocusable(true);
            } else if (!et_supplier_email.getText().toString().equals("") && !ToolString.isEmail(et_supplier_email.getText().toString())) {
                ToolAlert.showShortToast("请输入正确邮箱地址");
                et_supplier_email.setFocusable(true);
            } else {
                // From here on, supplierMod already holds the picker choices, and only the typed
                // text and the details kept in mCustomerResponse are added before sending.
                supplierMod.setCustomerName(et_supplier_name.getText().toString().trim());
                // An empty phone is sent as null rather than as an empty string. The email and
                // linkman checks below do the same.
                if (et_supplier_phone.getText().toString().equals("")) {
                    supplierMod.setMobilePhone(null);
                } else {
                    supplierMod.setMobilePhone(et_supplier_phone.getText().toString().trim());
                }
                if (et_supplier_email.getText().toString().trim().equals("")) {
                    supplierMod.setEmail(null);
                } else {
                    supplierMod.setEmail(et_supplier_email.getText().toString().trim());
                }
                if (edit_linkman.getText().toString().equals("")) {
                    supplierMod.linkman = null;
                } else {
                    supplierMod.linkman = (edit_linkman.getText().toString().trim());
                }
                // These three fields are not turned into null when empty, so an empty box sends an
                // empty string.
                supplierMod.setWeixin(et_supplier_wxin.getText().toString());
                supplierMod.setCompanyAddr(et_supplier_address.getText().toString());
                supplierMod.setRemark(et_supplier_remark.getText().toString());

                // Rates, credit limits and the recede scheme come from mCustomerResponse, which
                // the credit line screen can replace. In add mode it may also be seeded from the
                // nextcustomerInfo extra. When it is null, none of these are copied.
                if (mCustomerResponse != null) {
                    supplierMod.setBuyoutRate(mCustomerResponse.getBuyoutRate());
                    supplierMod.setCreditLimit(mCustomerResponse.getCreditLimit());
                    supplierMod.setCycleDay(mCustomerResponse.getCycleDay());
                    supplierMod.setExchangeRate(mCustomerResponse.getExchangeRate());
                    supplierMod.setExtendRate(mCustomerResponse.getExtendRate());
                    supplierMod.setOrderRate(mCustomerResponse.getOrderRate());
                    supplierMod.setProxyRate(mCustomerResponse.getProxyRate());
                    supplierMod.setSupplyRate(mCustomerResponse.getSupplyRate());
                    supplierMod.recedeScheme = mCustomerResponse.recedeScheme;
                    supplierMod.tempCreditLimit = mCustomerResponse.tempCreditLimit;
                    supplierMod.tempCreditLimitDate = mCustomerResponse.tempCreditLimitDate;
                    // Shop fields are copied only in edit mode. They reach mCustomerResponse from
                    // the shop info screen result under request code 1000.
                    if (supplierId != null) {
                        supplierMod.contactName = mCustomerResponse.contactName;
                        supplierMod.contactMobile = mCustomerResponse.contactMobile;
                        supplierMod.contactPhone = mCustomerResponse.contactPhone;
                        supplierMod.regionName = mCustomerResponse.regionName;
                        supplierMod.regionCode = mCustomerResponse.regionCode;
                        supplierMod.contactAddress = mCustomerResponse.contactAddress;
                        supplierMod.shopArea = mCustomerResponse.shopArea;
                        supplierMod.positionAddress = mCustomerResponse.positionAddress;
                        supplierMod.shopTrim = mCustomerResponse.shopTrim;
                        supplierMod.annualRent = mCustomerResponse.annualRent;
                        supplierMod.shopCircle = mCustomerResponse.shopCircle;
                        supplierMod.shopYearSaleAmount = mCustomerResponse.shopYearSaleAmount;
                    }
                }
                // Add mode and edit mode send the same supplierMod and handle replies the same
                // way. Only the endpoint differs.
                if (supplierId == null) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerAdd(supplierMod)
                                                                             .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // Reply pattern repeated throughout this class: ret 2 with errcode
                            // 3020508 stores msg under showErrorMsg, calls removeToTop, and if a
                            // top activity remains, starts LoginActivity from it and finishes it.
                            // Errcode 0 is success, and any other code hands msg to
                            // ToolDialog.setReponse.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // On success, RESULT_OK with an empty intent is returned to the
                                // caller and the form closes.
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {
                    // Edit-mode save. supplierMod carries the customerId that show set from the
                    // loaded record.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerMod(supplierMod)
                                                                             .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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
                    }, this));
                }
            }
        }
    }

    @OnClick(R.id.tv_xinxyongedu_shezhi)
    void tv_xinxyongedu_shezhiOnclick() {
        // Opens the credit line screen with the current mCustomerResponse. Its result, under
        // request code 18 with the XINYONGEDU extra, replaces mCustomerResponse, which is how
        // changed credit values reach the save request.
        CustomerCreditLineActivity.start(this, mCustomerResponse);
    }

    @OnClick(R.id.ll_sale_update_price)
    void ll_sale_update_priceOnclick(final View v) {
        // Fetched lazily: the first tap requests plan list "3" and opens the chooser from the
        // reply, and later taps reuse the cached list without a request.
        if (retailpriceListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                                     .priceplanList("3")
                                                                     .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PriceListResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The list is cached before retailprice runs, so retailprice can read it
                        // and later taps skip the network.
                        retailpriceListResponse = new ArrayList<>(response.data);
                        retailprice(v);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, mContext));
        } else {
            retailprice(v);
        }
    }

    /**
     * Builds one PopEntity per retail plan and marks the one whose id equals
     * supplierMod.RetailPriceplanID. The marked item shows the current selection in either
     * chooser.
     */
    private void retailprice(View v) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
                for (int i = 0; i < retailpriceListResponse.size(); i++) {
                    PopEntity entity1 = new PopEntity(retailpriceListResponse.get(i).getPriceplanName(), retailpriceListResponse.get(i).getPriceplanId());
            if (retailpriceListResponse.get(i).getPriceplanId() == supplierMod.RetailPriceplanID){
                entity1.flag=true;
            }
            mlist.add(entity1);
                }
                // Up to ten entries open a popup near the tapped row, and eleven or more open
                // SelectAvtivity. For example, 10 plans use the popup and its
                // HANDLERWHAT_RETAILPRICE message, while 11 plans use the activity result with the
                // same code.
                if(mlist.size()<=10) {
                    ChoseMenuView e = new ChoseMenuView(this, mlist, mMyHandler, HANDLERWHAT_RETAILPRICE);
                    int[] location = new int[2];
                    // The tapped view's screen position is read so the popup's vertical offset
                    // follows the row's y coordinate.
                    v.getLocationOnScreen(location);
                    e.showAtLocation(v, Gravity.CENTER, 0, location[1]);
                }else{
                    Intent intent1 = new Intent(mContext, SelectAvtivity.class);
                    intent1.putExtra("id",10);
                    intent1.putExtra("mlist",mlist);
                    intent1.putExtra("name","零售价格方案");
                    startActivityForResult(intent1,HANDLERWHAT_RETAILPRICE);
                }
    }

    @OnClick(R.id.ll_supplier_update_price)
    void ll_supplier_update_priceOnclick(final View v) {
        // Same lazy fetch-and-cache as the retail plan row, but for list "2" and the
        // priceListResponse cache.
        if (priceListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                                     .priceplanList("2")
                                                                     .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PriceListResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        priceListResponse = new ArrayList<>(response.data);
                        price(v);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, mContext));
        } else {
            price(v);
        }
    }

    /**
     * Confirms and then deletes the current customer. The button is on ll_supplier_del, which
     * initView hides in add mode, so supplierMod.getCustomerId has already been set by show.
     */
    @OnClick(R.id.btn_goods_update_delete)
    void btn_goods_update_deleteOnclick() {
        final android.app.AlertDialog.Builder builder;
        final android.app.AlertDialog dialogBuilder;
        builder = new android.app.AlertDialog.Builder(this);
            /*自己设定的样式*/
        final View alertDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView ensureDialog;                   //确定按钮
        TextView cancleDialog;                   //取消按钮
        TextView title_dialog;                   //dialog标题
        TextView msg_dialog;                     //dialog内容
        title_dialog = alertDialogView.findViewById(R.id.tv_title_dialog);
        msg_dialog = alertDialogView.findViewById(R.id.tv_msg_dialog);
        ensureDialog = alertDialogView.findViewById(R.id.tv_confirm_dialog);
        cancleDialog = alertDialogView.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(alertDialogView);
        dialogBuilder = builder.create();
        // Requests a window without a title, since the custom dialog_view layout provides its own
        // title text.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The message view is hidden, so the title text is the only prompt in the dialog.
        title_dialog.setText("  \n删除\n");
        msg_dialog.setVisibility(View.GONE);
        cancleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();

            }
        });
        ensureDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts, so the confirmation cannot be
                // tapped twice while the delete is in flight.
                dialogBuilder.dismiss();
                // The delete body is built by hand with the same client fields that initView puts
                // into supplierMod, plus a one-item list holding the customer id.
                SaleDeliveryListDelRequest body = new SaleDeliveryListDelRequest();
                body.clientCategory = 4;
                body.clientVersion = ToolSysEnv.getVersionName();
                body.sessionId = ToolFile.getString("sp_user_session");
                body.customerIds = new ArrayList<>();
                body.customerIds.add(supplierMod.getCustomerId());
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerDel(body).
                                                                                 map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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
                }, CustomerUpdateActivity.this));
            }
        });
        dialogBuilder.show();
    }

    /**
     * Keeps supplierMod.dataState in step with the toggle, with 2 when checked and 1 when not. It
     * also fires when code calls setChecked, as show and the confirmation dialogs do.
     */
    @OnCheckedChanged(R.id.tgbtn_supplier_update_stopuse)
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            supplierMod.setDataState(2);
        } else {
            supplierMod.setDataState(1);
        }
    }

    /**
     * Last loaded customer reply, set by show. The stop-use toggle listener reads its customerId
     * to build the enable and disable requests.
     */
    GlobalResponse<CustomerResponse> response;

    @OnClick(R.id.ll_supplier_update_category)
    void ll_goods_update_supplierOnclick(final View view) {
        // The list is created before the request is sent, so later taps skip the fetch even while
        // the first reply is still pending.
        if (customerCategories == null) {
            customerCategories = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The reply is appended into the list created above, and setSupplier is
                        // opened from the reply.
                        customerCategories.addAll(response.data);
                        setSupplier(view);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setSupplier(view);
        }
    }

    /**
     * Always uses the full-screen SelectAvtivity, whatever the count, and passes the current label
     * as selectname instead of flagging an entry. The choice returns through onActivityResult
     * under HANDLERWHAT_CATEGORY.
     */
    private void setSupplier(View v) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            PopEntity entity;
            entity = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            mlist.add(entity);
        }
        Intent intent1 = new Intent(this, SelectAvtivity.class);
        intent1.putExtra("id",10);
        intent1.putExtra("mlist",mlist);
        intent1.putExtra("selectname",tv_supplier_update_category.getText().toString());
        intent1.putExtra("name","供应商");
        startActivityForResult(intent1,HANDLERWHAT_CATEGORY);
    }

    /**
     * Builds delivery plan entries and flags the one matching supplierMod.priceplanId. As in
     * retailprice, ten or fewer entries use a popup and more use SelectAvtivity, both under
     * HANDLERWHAT_PRICE.
     */
    private void price(View v) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < priceListResponse.size(); i++) {
            PopEntity entity;
            entity = new PopEntity(priceListResponse.get(i).getPriceplanName(), priceListResponse.get(i).getPriceplanId());
            if (priceListResponse.get(i).getPriceplanId() == supplierMod.priceplanId){
                entity.flag=true;
            }
            mlist.add(entity);
        }
        if(mlist.size()<=10) {
            ChoseMenuView e = new ChoseMenuView(this, mlist, mMyHandler, HANDLERWHAT_PRICE);
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            e.showAtLocation(v, Gravity.CENTER, 0, location[1]);
        }else{
            Intent intent1 = new Intent(mContext, SelectAvtivity.class);
            intent1.putExtra("id",10);
            intent1.putExtra("mlist",mlist);
            intent1.putExtra("name","发货价格方案");
            startActivityForResult(intent1,HANDLERWHAT_PRICE);
        }
    }

    @OnClick(R.id.ll_supplier_update_fa)
    void ll_supplier_update_fa(View view) {
        // Shares the fixed priceType list with the retail tag row. The code passed here alone
        // decides whether MyHandler writes saleTagPriceType or retailTagPriceType.
        ChoseMenuView e = new ChoseMenuView(this, priceType, mMyHandler, HANDLERWHAT_FA);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        e.showAtLocation(view, Gravity.CENTER, 0, location[1]);
    }

    @OnClick(R.id.ll_supplier_update_retail)
    void ll_supplier_update_retail(View view) {
        ChoseMenuView e = new ChoseMenuView(this, priceType, mMyHandler, HANDLERWHAT_RETAIL);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        e.showAtLocation(view, Gravity.CENTER, 0, location[1]);
    }

    @OnClick(R.id.ll_supplier_update_Area)
    void ll_goods_update_bigclassOnclick() {
        // Loads the area tree the first time it is needed. getAreas may already have filled it
        // from doBusiness, in which case the chooser opens at once.
        if (areasMax == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                                     .areasGet()
                                                                     .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // areas and areasMax are both copies of the reply in the same order. That
                        // keeps the position returned by the chooser valid as an index into areas.
                        areas = new ArrayList<>(response.data);
                        areasMax = new ArrayList<>(areas);
                        categoryShow();

                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));

        } else {
            categoryShow();
        }
    }

    /**
     * Lists the top-level areas, flags the one whose id equals supplierMod.provinceId, and always
     * opens SelectAvtivity. Its result is handled by the HANDLERWHAT_AREA branch of
     * onActivityResult.
     */
    private void categoryShow() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
            for (int i = 0; i < areasMax.size(); i++) {
                PopEntity entity = new PopEntity(areasMax.get(i).areaName, areasMax.get(i).areaId);
                    if (areasMax.get(i).areaId == supplierMod.provinceId){
                        entity.flag=true;
                    }
                mlist.add(entity);
            }

            Intent intent1 = new Intent(this, SelectAvtivity.class);
            intent1.putExtra("id",10);
            intent1.putExtra("mlist",mlist);
            intent1.putExtra("name","省");
            startActivityForResult(intent1,HANDLERWHAT_AREA);
    }

    @OnClick(R.id.ll_supplier_update_Area2)
    void ll_goods_update_smallclassOnclick(View view) {
        // Child areas are only known after a top-level area has been chosen or matched by
        // getAreas. Until then a tap just shows a prompt.
        if (areasMin == null) {
            ToolDialog.setReponse(mContext, "请先选择省份");
        } else {
            ArrayList<PopEntity> mlist = new ArrayList<>();
            for (int i = 0; i < areasMin.size(); i++) {
                // Entries come from areasMin, the children of the chosen top-level area, and the
                // current city is flagged by comparing with supplierMod.cityId.
                PopEntity entity = new PopEntity(areasMin.get(i).areaName, areasMin.get(i).areaId);
                if (areasMin.get(i).areaId == supplierMod.cityId){
                    entity.flag=true;
                }
                mlist.add(entity);
            }
            if(mlist.size()<=10) {
                ChoseMenuView e = new ChoseMenuView(this, mlist, mMyHandler, HANDLERWHAT_AREA2);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                e.showAtLocation(view, Gravity.CENTER, 0, location[1]);
            }else{
                Intent intent1 = new Intent(this, SelectAvtivity.class);
                intent1.putExtra("id",10);
                intent1.putExtra("mlist",mlist);
                intent1.putExtra("name","市");
                startActivityForResult(intent1,HANDLERWHAT_AREA2);
            }
        }
    }

    /**
     * Receives popup choices and upload results on the main thread and writes them into
     * supplierMod and the matching labels. Popup messages carry a PopEntity in the bundle under
     * popvalue, while upload messages carry their payload in obj.
     */
    @SuppressLint("HandlerLeak")
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first and the switch below then acts on the message, so both
            // paths see each message.
            super.dispatchMessage(msg);
            int id = msg.what;

            Bundle data = msg.getData();
            // Upload messages (13 and 15) have no popvalue in their bundle, so this is null for
            // them. Their cases read msg.obj instead and never touch this entity.
            PopEntity dataid = (PopEntity) data.getSerializable("popvalue");
            switch (id) {
                case HANDLERWHAT_AREA2:// 市部分
                    // A city choice sets both areaId and cityId. areaId is the area value that the
                    // save request carries.
                    tv_supplier_update_Area2.setText(dataid.getTitle());
                    supplierMod.setAreaId(dataid.id);
                    supplierMod.cityId = dataid.id;
                    break;
                case HANDLERWHAT_RETAIL://零售标签
                    supplierMod.retailTagPriceType = dataid.getId();
                    tv_supplier_update_retail.setText(dataid.getTitle());
                    break;
                case HANDLERWHAT_RETAILPRICE://零售价格
                    supplierMod.RetailPriceplanID = dataid.getId();
                    tv_sale_update_price.setText(dataid.getTitle());
                    break;
                case HANDLERWHAT_FA://标签
                    supplierMod.saleTagPriceType = dataid.getId();
                    tv_supplier_update_fa.setText(dataid.getTitle());
                    break;
                case HANDLERWHAT_PRICE://价格
                    supplierMod.priceplanId = dataid.getId();
                    tv_supplier_update_price.setText(dataid.getTitle());
                    break;
                // Posted by an upload thread when the server returned a non-zero errcode. obj
                // holds the server message.
                case 13://图片上传失败提示
                    String data1 = (String) msg.obj;
                    ToolDialog.setReponse(mContext, data1);
                    break;
                // Posted by an upload thread on success. obj holds the PictureResponse list from
                // the reply, and only its first element is used.
                case 15://添加图片
                    List<PictureResponse> list = (List<PictureResponse>) msg.obj;
                    if (list != null) {
                        if (supplierMod.getPictureIds() == null) {
                            supplierMod.pictureIds = new ArrayList<>();
                        }
                        // pictureIds is created on the first upload when the record had none, then
                        // the new id is appended, so ids stay in the same order as the grid
                        // entries.
                        supplierMod.pictureIds.add(list.get(0).pictureId);
                        ImageBean entity = new ImageBean();
                        entity.setImageFileName(list.get(0).url);
                        entity.setImagePath(ToolFile.SDPATH_UPDATEPIC + list.get(0).url + ".JPEG");
                        // Inserting at size minus one keeps the placeholder last. For example,
                        // [P1, placeholder] has size 2, so the new picture goes in at index 1,
                        // giving [P1, P2, placeholder].
                        selectPicBitmap.add(selectPicBitmap.size() - 1, entity);
                        mGoodsUpdatePicAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * On teardown, the same cleanup thread that initView starts is run again, so the local picture
     * cache is cleared both when the form opens and when it closes.
     */
    @Override
    public void destroy() {
        //启动删除本地更新图片线程
        new Thread(new DeleteUpdatePicRunable()).start();
    }


    /**
     * Runs ToolFile.deleteAllUpdatePicDir off the main thread, so deleting the cache folder does
     * not block the UI.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    /**
     * Puts the cursor at the end of each prefilled text field. The email field is set twice, and
     * the second call has the same effect as the first.
     */
    private void setFocusListen() {
        et_supplier_name.setSelection(et_supplier_name.getText().toString().length());
        et_supplier_phone.setSelection(et_supplier_phone.getText().toString().length());
        et_supplier_email.setSelection(et_supplier_email.getText().toString().length());
        et_supplier_address.setSelection(et_supplier_address.getText().toString().length());
        et_supplier_remark.setSelection(et_supplier_remark.getText().toString().length());
        et_supplier_wxin.setSelection(et_supplier_wxin.getText().toString().length());
        et_supplier_email.setSelection(et_supplier_email.getText().toString().length());
    }

    private void setListener() {
        gv_supplier_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The last grid position is always the placeholder, so the click position is
                // compared with size minus one to tell adding from editing.
                int size = selectPicBitmap.size();
                if (position == size - 1) {
                    // A size of 6 means five real pictures plus the placeholder, so the add dialog
                    // is refused and the limit message is shown instead.
                    if (size == 6) {
                        ToolAlert.showShortToast("最多添加5张图片");
                        return;
                    }
                    final DialogAddPic dialog = new DialogAddPic(CustomerUpdateActivity.this);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText("选择要上传的照片");
                    // The gallery pick asks for any image type through ACTION_GET_CONTENT, and the
                    // chosen Uri is handled under RESULT_CODE_GALLERY.
                    dialog.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic dialog) {
                            Intent intent = new Intent();
                            /**设置文件的mime类型*/
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(intent, RESULT_CODE_GALLERY);
                            dialog.dismissWithAnimation();
                        }
                    });

                    dialog.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic dialog) {
                            // The path is stored in the field before the camera starts, because
                            // the upload thread in onActivityResult reads it after the camera
                            // returns.
                            imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";

                            File imageFile = new File(imageFilePath);
                            Uri fileQ;
                            // From Android N on, the file is shared with the camera app through
                            // FileProvider using the package name plus .fileprovider, and older
                            // versions use a plain file Uri.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                fileQ = FileProvider.getUriForFile(CustomerUpdateActivity.this, CustomerUpdateActivity.this.getPackageName() + ".fileprovider", imageFile);
                            } else {
                                fileQ = Uri.fromFile(imageFile);
                            }
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileQ);
                            startActivityForResult(intent, RESULT_CODE_CAMERA);
                            dialog.dismissWithAnimation();
                        }
                    });
                    dialog.show();
                } else {
                    // The placeholder is left out of the copy handed to the editor; the
                    // HANDLERWHAT_IMAGE result (12) rebuilds the list and appends a fresh
                    // placeholder. Cancelling the editor leaves the list as it was.
                    ArrayList<ImageBean> realPics = new ArrayList<>(selectPicBitmap.subList(0, selectPicBitmap.size() - 1));
                    Intent intent = new Intent();
                    intent.setClass(CustomerUpdateActivity.this, PictureEditActivity.class);
                    // The clicked position goes to the editor as id. It is a valid index into the
                    // copied list because the placeholder, which was left out, is always the last
                    // item.
                    intent.putExtra("id", position);
                    intent.putExtra("selectPicBitmap", realPics);
                    startActivityForResult(intent, 12);
                }
            }
        });
    }

    /**
     * On ACTION_DOWN, the keyboard is hidden when the focused EditText lies outside the touch, and
     * the event then goes through normal dispatch. Other actions go first to the window and then
     * to onTouchEvent when nothing consumed them.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-window rectangle. The comparisons are strict, so a touch exactly on an edge counts as
     * outside. For example, with left 0 and width 100, x 50 gives false and x 150 gives true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left
                + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Any exception from the input method lookup or the hide call is swallowed and reported as
     * false, so a failed hide never interrupts touch dispatch.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 处理选择图片浏览，还有拍照返回的urlPath
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All result branches run only on RESULT_OK, so a cancelled picker or editor leaves
        // supplierMod and the labels untouched.
        if (resultCode == RESULT_OK) {

            if (requestCode == RESULT_CODE_CAMERA) {             //相机，拍出
                // Camera uploads send the file at imageFilePath on a new thread and post the
                // outcome to mMyHandler as 15 or 13. The grid and supplierMod are only changed
                // later, in the handler, on the main thread.
                final String urlPageDown = "https://api.shop.example/picture/add?" + publicStr;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] buffer = PictureAddNetwork.send(urlPageDown, imageFilePath);
                        GetAddPicture logo;
                        // A null reply buffer posts nothing, so a failed transfer leaves the grid
                        // unchanged and shows no message.
                        if (buffer != null) {
                            // The raw bytes are turned into a String and parsed into
                            // GetAddPicture, whose errcode decides between the success and failure
                            // messages.
                            logo = ToolGson.jsonToBean(new String(buffer, 0, buffer.length), GetAddPicture.class);
                            if (logo.getErrcode() == 0) {
                                Message msg = Message.obtain();
                                msg.obj = logo.getData();
                                msg.what = 15;
                                mMyHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.obj = logo.getMsg();
                                msg.what = 13;
                                mMyHandler.sendMessage(msg);
                            }
                        }
                    }
                }).start();
            }else if(requestCode == 18){
                if (data != null &&data.getSerializableExtra("XINYONGEDU") != null) {
                    mCustomerResponse = (CustomerResponse) data.getSerializableExtra("XINYONGEDU");
                    if (mCustomerResponse.getCreditLimit() < 0){
                        tv_xinxyongedu.setText("");
                    }else{
                        tv_xinxyongedu.setText(mCustomerResponse.getCreditLimit()+"");
                    }
                }
            } else if (requestCode == RESULT_CODE_GALLERY) {      //相册选出

                // The gallery Uri is turned into a file path with CommonUtils.getPathFromUri on
                // the main thread, and that path is then uploaded exactly like a camera photo.
                Uri uri = data.getData();
                String picturePath = CommonUtils.getPathFromUri(mContext, uri);
                final String urlPageDown = "https://api.shop.example/picture/add?" + publicStr;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] buffer = PictureAddNetwork.send(urlPageDown, picturePath);
                        GetAddPicture logo;
                        if (buffer != null) {
                            logo = ToolGson.jsonToBean(new String(buffer, 0, buffer.length), GetAddPicture.class);
                            if (logo.getErrcode() == 0) {
                                Message msg = Message.obtain();
                                msg.obj = logo.getData();
                                msg.what = 15;
                                mMyHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.obj = logo.getMsg();
                                msg.what = 13;
                                mMyHandler.sendMessage(msg);
                            }
                        }
                    }
                }).start();
            } else if (requestCode == HANDLERWHAT_AREA) {

                // The top-level area is chosen by the position extra, and the first child becomes
                // the default city. For example, if position 2 has children [A, B], A is shown and
                // becomes both areaId and cityId. With no children, the city is cleared, areaId
                // becomes 0 and cityId becomes -1.
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity dataid = (PopEntity) data.getSerializableExtra("popvalue");
                    // The current max is passed as the fallback, so a missing position extra keeps
                    // the earlier index.
                    max = data.getIntExtra("position",max);
                    areasMin = areas.get(max).getChildren();
                    tv_supplier_update_Area.setText(dataid.getTitle());
                    if (areasMin != null && areasMin.size() != 0) {
                        
                        min = 0;
                        AreaResponse response = areasMin.get(min);
                        tv_supplier_update_Area2.setText(response.areaName);
                        supplierMod.setAreaId(response.areaId);
                        supplierMod.cityId = response.areaId;
                    } else {
                        tv_supplier_update_Area2.setText("");
                        supplierMod.setAreaId(0);
                        supplierMod.cityId = -1;
                    }

                    // provinceId is taken from areas at the chosen index, which matches the entity
                    // that was picked because areasMax keeps the same order as areas.
                    supplierMod.provinceId = areas.get(max).areaId;
                }

            } else if (requestCode == HANDLERWHAT_AREA2){
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity dataid = (PopEntity) data.getSerializableExtra("popvalue");
                    // min is stored so the chosen city index stays in step with areasMin, while
                    // the id written to supplierMod comes from the returned entity.
                    min = data.getIntExtra("position",min);
                    tv_supplier_update_Area2.setText(dataid.getTitle());
                    supplierMod.setAreaId(dataid.id);

                    supplierMod.cityId = dataid.id;
                }
            }else if(requestCode == HANDLERWHAT_PRICE){
                // Full-screen plan results write the same fields as the MyHandler cases for popups
                // with the same code.
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity dataid = (PopEntity) data.getSerializableExtra("popvalue");
                    supplierMod.priceplanId = dataid.getId();
                    tv_supplier_update_price.setText(dataid.getTitle());
                }
            }
            else if(requestCode == HANDLERWHAT_RETAILPRICE){
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity dataid = (PopEntity) data.getSerializableExtra("popvalue");
                    supplierMod.RetailPriceplanID = dataid.getId();
                    tv_sale_update_price.setText(dataid.getTitle());
                }
            }
            else if(requestCode == HANDLERWHAT_CATEGORY){
                // The category is only ever chosen here, because setSupplier always opens the
                // full-screen list.
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity category = (PopEntity) data.getSerializableExtra("popvalue");
                    supplierMod.setCustomerCategoryId(category.getId());
                    tv_supplier_update_category.setText(category.getTitle());
                }
            }
            else if (requestCode == HANDLERWHAT_IMAGE) {
                // The editor returns the remaining pictures. The grid list and pictureIds are
                // rebuilt from them in order, and a fresh placeholder is appended so the add slot
                // stays last.
                ArrayList<ImageBean> list = (ArrayList<ImageBean>) data.getSerializableExtra("selectPicBitmap");
                selectPicBitmap.clear();
                supplierMod.pictureIds = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    supplierMod.pictureIds.add(list.get(i).imageId);
                    selectPicBitmap.add(list.get(i));
                }
                ImageBean entity = new ImageBean();
                entity.setImagePath("添加图片按钮");
                selectPicBitmap.add(entity);
                mGoodsUpdatePicAdapter.notifyDataSetChanged();
            } else if (requestCode == HANDLERWHAT_LEVEL) {
                // A missing levelId or regionId extra falls back to 0, while the label is set from
                // the returned name.
                supplierMod.levelId = data.getIntExtra("levelId", 0);
                tv_level.setText(data.getStringExtra("levelName"));
            } else if (requestCode == HANDLERWHAT_REGION) {
                supplierMod.regionId = data.getIntExtra("regionId", 0);
                tv_region.setText(data.getStringExtra("regionName"));
            }else if(requestCode == HANDLERWHAT_tuoguan){
                // Trustee and exclusive results keep both the returned user id, for the request,
                // and the name, for the label and for the next picker launch.
                supplierMod.trusteeUserId=data.getStringExtra("id");
                TrusteeUserName=data.getStringExtra("realName");
                tv_tuoguanshang.setText(TrusteeUserName);
            }else if(requestCode == HANDLERWHAT_zhuanshu){
                supplierMod.exclusiveUserId=data.getStringExtra("id");
                ExclusiveName=data.getStringExtra("realName");
                tv_zhuanshukefu.setText(ExclusiveName);
            } else if (requestCode == 1000) {
                if (data != null && mCustomerResponse != null) {
                    mCustomerResponse.contactName=data.getStringExtra("contactName");
                    mCustomerResponse.contactMobile=data.getStringExtra("contactMobile");
                    mCustomerResponse.contactPhone=data.getStringExtra("contactPhone");
                    mCustomerResponse.regionName=data.getStringExtra("regionName");
                    mCustomerResponse.regionCode=data.getStringExtra("regionCode");
                    mCustomerResponse.contactAddress=data.getStringExtra("contactAddress");
                    mCustomerResponse.shopArea=data.getStringExtra("shopArea");
                    mCustomerResponse.positionAddress=data.getStringExtra("positionAddress");
                    mCustomerResponse.shopTrim=data.getStringExtra("shopTrim");
                    mCustomerResponse.annualRent=data.getStringExtra("annualRent");
                    mCustomerResponse.shopCircle=data.getStringExtra("shopCircle");
                    mCustomerResponse.shopYearSaleAmount=data.getStringExtra("shopYearSaleAmount");
                }
            }
        }

    }

    /**
     * Finds the indexes of the top-level area and city whose names match the two area labels, and
     * sets areasMin, so the city row works without choosing a province again. It fetches the area
     * tree first when it has not been loaded yet.
     */
    private void getAreas() {
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                                     .areasGet()
                                                                     .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        areas = new ArrayList<>(response.data);
                        areasMax = new ArrayList<>(areas);
                        // Names are compared with the label text exactly. If no top-level name
                        // matches, max, min and areasMin stay as they were, and in add mode
                        // without preset names areasMin stays null.
                        for (int i = 0; i < areas.size(); i++) {
                            if (areas.get(i).areaName.equals(tv_supplier_update_Area.getText().toString())) {
                                max = i;
                                areasMin = areas.get(max).getChildren();
                                for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                                    if (areas.get(i).getChildren().get(j).areaName.equals(tv_supplier_update_Area2.getText().toString())) {
                                        min = j;
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));

        } else {
            // With areas already loaded, the same name matching runs at once, without a request.
            for (int i = 0; i < areas.size(); i++) {
                if (areas.get(i).areaName.equals(tv_supplier_update_Area.getText().toString())) {
                    max = i;
                    areasMin = areas.get(max).getChildren();
                    for (int j = 0; j < areas.get(i).getChildren().size(); j++) {
                        if (areas.get(i).getChildren().get(j).areaName.equals(tv_supplier_update_Area2.getText().toString())) {
                            min = j;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the loaded customer, or a customer passed in add mode, and receives edits from the
     * credit line and shop info screens. Save copies its rate, credit and shop fields into
     * supplierMod.
     */
    private CustomerResponse mCustomerResponse;

    /**
     * Sets up views, fixed choices, defaults and supplierMod before doBusiness starts any load. It
     * also builds publicStr and mMyHandler, which later uploads and popups depend on.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tv_level = findViewById(R.id.tv_level);
        tv_region = findViewById(R.id.tv_region);
        edit_linkman = findViewById(R.id.edit_linkman);

        tv_tuoguanshang = findViewById(R.id.tv_tuoguanshang);
        tv_zhuanshukefu = findViewById(R.id.tv_zhuanshukefu);
        // These rows are hidden on this form, while the trustee and exclusive rows are forced
        // visible.
        findViewById(R.id.lin_tuihuoqixian).setVisibility(View.GONE);
        findViewById(R.id.ll_xiaoshuwei).setVisibility(View.GONE);
        findViewById(R.id.ll_supplier_xianzhikuan).setVisibility(View.GONE);
        findViewById(R.id.ll_supplier_isdirectshop).setVisibility(View.GONE);

        findViewById(R.id.ll_tuoguanshang).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_zhuanshukefu).setVisibility(View.VISIBLE);

        findViewById(R.id.ll_tuoguanshang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the current trustee id and name so it can mark the current
                // choice. Its result returns under 15, which equals HANDLERWHAT_tuoguan.
                startActivityForResult(new Intent(getContext(), TuoguanZhuanshuActivity.class).putExtra("id", supplierMod.trusteeUserId).putExtra("name", TrusteeUserName).putExtra("title", "托管商"), 15);

            }
        });
        findViewById(R.id.ll_zhuanshukefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getContext(), TuoguanZhuanshuActivity.class).putExtra("id", supplierMod.exclusiveUserId).putExtra("name", ExclusiveName).putExtra("title", "专属客服"), 16);

            }
        });
        findViewById(R.id.tv_zhiyingdianpeizhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ZhiYIngDianPeiZhiActivity only when the loaded customer's category name
                // equals one fixed name. Any other category shows a refusal, and nothing happens
                // while mCustomerResponse or its category is null.
                if (mCustomerResponse != null && mCustomerResponse.customerCategory != null && mCustomerResponse.customerCategory.customerCategoryName != null) {
                    if (mCustomerResponse.customerCategory.customerCategoryName.equals("直营店")) {
                        startActivity(new Intent(mContext, ZhiYIngDianPeiZhiActivity.class).putExtra("customerId", mCustomerResponse.customerId).putExtra("customerCategoryId", mCustomerResponse.customerCategory.customerCategoryId).putExtra("customerName", mCustomerResponse.customerName));
                    } else {
                        ToolDialog.setReponse(mContext, "对不起，该客户不是直营店类型不能进行操作");
                    }

                }

            }
        });
        findViewById(R.id.tv_shopinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomerResponse != null){
                    // Twelve shop fields are passed out and come back under request code 1000 into
                    // mCustomerResponse. The tap does nothing when no customer is loaded.
                    Intent intent= new Intent(mContext, CustomerShopActivity.class);
                    intent.putExtra("contactName",mCustomerResponse.contactName);
                    intent.putExtra("contactMobile",mCustomerResponse.contactMobile);
                    intent.putExtra("contactPhone",mCustomerResponse.contactPhone);
                    intent.putExtra("regionName",mCustomerResponse.regionName);
                    intent.putExtra("regionCode",mCustomerResponse.regionCode);
                    intent.putExtra("contactAddress",mCustomerResponse.contactAddress);
                    intent.putExtra("shopArea",mCustomerResponse.shopArea);
                    intent.putExtra("positionAddress",mCustomerResponse.positionAddress);
                    intent.putExtra("shopTrim",mCustomerResponse.shopTrim);
                    intent.putExtra("annualRent",mCustomerResponse.annualRent);
                    intent.putExtra("shopCircle",mCustomerResponse.shopCircle);
                    intent.putExtra("shopYearSaleAmount",mCustomerResponse.shopYearSaleAmount);
                    startActivityForResult(intent,1000);

                }

            }
        });
        findViewById(R.id.ll_level).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label text is passed so the level and region screens can show the
                // present choice. Their ids return through onActivityResult.
                startActivityForResult(new Intent(mContext, LevelActivity.class).putExtra("tv_level_name", tv_level.getText().toString()), HANDLERWHAT_LEVEL);
            }
        });
        findViewById(R.id.ll_region).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, RegionActivity.class).putExtra("regionName", tv_region.getText().toString()), HANDLERWHAT_REGION);
            }
        });
        // clientCategory is fixed at 4, the same value written into supplierMod and into the
        // delete and enable requests.
        publicStr = "clientCategory=4" +
                    "&clientVersion=" +
                    ToolSysEnv.getVersionName() +
                    "&sessionId=" +
                    ToolFile.getString("sp_user_session");
        // mContext is set before any request or dialog in this method uses it.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("修改客户资料");
        tv_save.setText("保存");
        supplierId = getIntent().getStringExtra("supplierId");
        mareaid = getIntent().getIntExtra("mareaid", -1);
        int provinceId = -1;
        int cityId = -1;
        // The area names and ids are read only when the name extra is present. Otherwise the ids
        // stay -1, which is what supplierMod receives below when mareaid is given without them.
        if (getIntent().hasExtra("areapName")) {
            areapName = getIntent().getStringExtra("areapName");
            provinceId = getIntent().getIntExtra("areapId", -1);
        }
        if (getIntent().hasExtra("areacName")) {
            areacName = getIntent().getStringExtra("areacName");
            cityId = getIntent().getIntExtra("areacId", -1);
        }
        // Add mode hides delete, stop-use, direct-store config and shop info, since all of them
        // work on an existing customer.
        if (supplierId == null) {
            tv_center.setText("添加客户资料");
            findViewById(R.id.tv_zhiyingdianpeizhi).setVisibility(View.GONE);
            findViewById(R.id.tv_shopinfo).setVisibility(View.GONE);

            ll_supplier_del.setVisibility(View.GONE);
            ll_supplier_update_stop.setVisibility(View.GONE);
            // A customer passed as nextcustomerInfo seeds mCustomerResponse, so its rates and
            // credit values are sent with the new record. A negative credit limit is shown blank.
            if (getIntent().hasExtra("nextcustomerInfo") && getIntent().getSerializableExtra("nextcustomerInfo") != null) {
                mCustomerResponse = (CustomerResponse) getIntent().getSerializableExtra("nextcustomerInfo");
                if (mCustomerResponse.getCreditLimit() < 0){
                    tv_xinxyongedu.setText("");
                }else{
                    tv_xinxyongedu.setText(mCustomerResponse.getCreditLimit()+"");
                }
            }
        }else{
            findViewById(R.id.tv_zhiyingdianpeizhi).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_shopinfo).setVisibility(View.VISIBLE);
        }
        ll_supplier_update_fa.setVisibility(View.VISIBLE);
        ll_supplier_update_retail.setVisibility(View.VISIBLE);

        // The grid listener is attached before selectPicBitmap is created below, which works
        // because clicks only read the list when they happen.
        setListener();
        // The tag price choices have ids 1, 2, 4, 8, 16 and 32. show maps a stored
        // saleTagPriceType or retailTagPriceType back to a title by equality, so a stored value
        // not in this list leaves the label unchanged.
        priceType = new ArrayList<>();
        PopEntity entity1 = new PopEntity("吊牌价", 1);
        priceType.add(entity1);
        PopEntity entity2 = new PopEntity("吊牌价1", 2);
        priceType.add(entity2);
        PopEntity entity3 = new PopEntity("吊牌价2", 4);
        priceType.add(entity3);
        PopEntity entity4 = new PopEntity("吊牌价3", 8);
        priceType.add(entity4);
        PopEntity entity5 = new PopEntity("吊牌价4", 16);
        priceType.add(entity5);
        PopEntity entity6 = new PopEntity("吊牌价5", 32);
        priceType.add(entity6);
        supplierMod = new CustomerMod();
        // A caller-supplied area fills areaId, provinceId and cityId up front, so an add started
        // from an area list keeps that area unless the user picks another.
        if (mareaid != -1) {
            supplierMod.setAreaId(mareaid);
            supplierMod.provinceId = provinceId;
            supplierMod.cityId = cityId;
        }
        // Add-mode defaults give every required label a value, so the required-field check in
        // tv_saveOnclick passes without touching the pickers. Plan id 0 stands with the fixed
        // labels shown.
        if (supplierId == null) {
            // 默认价格限制
            supplierMod.retailTagPriceType = 1;
            supplierMod.saleTagPriceType = 1;
            tv_supplier_update_retail.setText("吊牌价");
            tv_supplier_update_fa.setText("吊牌价");
            supplierMod.priceplanId = 0;
            tv_supplier_update_price.setText("取批发价");
            supplierMod.RetailPriceplanID = 0;
            tv_sale_update_price.setText("取会员价");
            supplierMod.levelId = 1;
            tv_level.setText("一类");
            supplierMod.setCustomerCategoryId(1);
            tv_supplier_update_category.setText("直营店");
            supplierMod.regionId = 0;
            tv_region.setText("全部");
        }
        // The client fields go onto supplierMod once here and are reused by every save.
        supplierMod.clientCategory = 4;
        supplierMod.clientVersion = ToolSysEnv.getVersionName();
        supplierMod.sessionId = ToolFile.getString("sp_user_session");
        // 默认数据状态为正常
        supplierMod.setDataState(1);
        // Clears the local picture folder at start-up on a background thread, the same cleanup
        // that destroy runs.
        new Thread(new DeleteUpdatePicRunable()).start();
        mMyHandler = new MyHandler();
        selectPicBitmap = new ArrayList<>();
        // The placeholder is added before the adapter is created, so the grid starts with just the
        // add slot and show inserts loaded pictures ahead of it.
        ImageBean entity = new ImageBean();
        entity.setImagePath("添加图片按钮");
        selectPicBitmap.add(entity);
        mGoodsUpdatePicAdapter = new GoodsUpdatePicAdapter(this, selectPicBitmap);
        gv_supplier_pic.setAdapter(mGoodsUpdatePicAdapter);
        setFocusListen();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A tap has already flipped the toggle, and OnCheckedChanged has updated dataState, before
        // this listener asks for confirmation. Cancel flips the toggle back, which fires
        // OnCheckedChanged again and restores the earlier state. Confirm sends disable or enable
        // at once, separately from save.
        tgbtn_supplier_update_stopuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CustomerUpdateEnableRequest customerUpdateEnableRequest = new CustomerUpdateEnableRequest();
                customerUpdateEnableRequest.clientCategory = 4;
                customerUpdateEnableRequest.clientVersion = ToolSysEnv.getVersionName();
                customerUpdateEnableRequest.sessionId = ToolFile.getString("sp_user_session");
                customerUpdateEnableRequest.customerIds = new ArrayList<>();
                // The customer id comes from the response field that show set, so this listener
                // relies on a customer having been loaded. The row is hidden in add mode.
                customerUpdateEnableRequest.customerIds.add(response.data.customerId + "");
                if (tgbtn_supplier_update_stopuse.isChecked()) {
                    DialogUtils.promptDialog(mContext, "提示", "请选择", "取消", "确定", new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            tgbtn_supplier_update_stopuse.setChecked(false);
                            dialog.cancel();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            // dataState is set again before the request, so a later save sends the
                            // same state as the server call.
                            supplierMod.setDataState(2);
                            dialog.dismiss();
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                                                     .customer_disable(customerUpdateEnableRequest)
                                                                                     .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                                @Override
                                public void onNext(GlobalResponse<String> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode != 0) {
                                        // Success needs no action because the toggle and
                                        // supplierMod already show the new state. Only a non-zero
                                        // errcode shows the server message.
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, CustomerUpdateActivity.this));
                        }
                    }, false, false);
                } else {
                    DialogUtils.promptDialog(mContext, "提示", "请选择", "取消", "确定", new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            tgbtn_supplier_update_stopuse.setChecked(true);
                            dialog.cancel();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            supplierMod.setDataState(1);
                            dialog.dismiss();
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                                                     .customer_enable(customerUpdateEnableRequest)
                                                                                     .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                                @Override
                                public void onNext(GlobalResponse<String> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode != 0) {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, CustomerUpdateActivity.this));
                        }
                    }, false, false);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always returns RESULT_OK and finishes, whether or not anything was saved,
        // and the key is still passed on to the base class afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {      //是否触发按键为back键
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These four labels are looked up in initView with findViewById rather than bound. Pickers and
     * show write to them.
     */
    TextView tv_level;
    TextView tv_region;
    TextView tv_tuoguanshang;
    TextView tv_zhuanshukefu;

    @Override
    public void doBusiness() {
        // In edit mode the customer is loaded and show fills the form. In add mode the preset area
        // names from the intent are shown instead, but only when mareaid was supplied.
        if (supplierId != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                                     .customerInfo(supplierId)
                                                                     .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerResponse>>() {
                @Override
                public void onNext(GlobalResponse<CustomerResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        show(response);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            if (mareaid != -1) {
                if (areapName != null) {
                    tv_supplier_update_Area.setText(areapName);
                }
                if (areacName != null) {
                    tv_supplier_update_Area2.setText(areacName);
                }
            }
        }
        // Runs in both modes, right after any customer load has started, to prepare the area
        // indexes from whatever the area labels show.
        getAreas();
    }

    /**
     * Copies the loaded customer into the labels and into supplierMod. Pickers then change single
     * fields, and save sends the result.
     */
    private void show(GlobalResponse<CustomerResponse> response) {
        this.response = response;
        if (response.data != null) {
            mCustomerResponse = response.data;

            // A negative credit limit shows as a blank label, and any other value shows as its
            // number.
            if (mCustomerResponse.getCreditLimit() < 0){
                tv_xinxyongedu.setText("");
            }else{
                tv_xinxyongedu.setText(mCustomerResponse.getCreditLimit()+"");
            }
        }
        et_supplier_name.setText(response.data.customerName);
        tv_supplier_update_category.setText(response.data.customerCategory.customerCategoryName);
        et_supplier_phone.setText(response.data.getMobilePhone());
        et_supplier_wxin.setText(response.data.getWeixin());
        et_supplier_email.setText(response.data.getEmail());
        et_supplier_address.setText(response.data.getCompanyAddr());
        et_supplier_remark.setText(response.data.getRemark());
        selectSwitch = response.data.dataState;
        // Any dataState other than 1 shows the toggle as checked, and supplierMod keeps the
        // stored state, so a save started here sends what the toggle shows.
        if (selectSwitch == 1) {
            tgbtn_supplier_update_stopuse.setChecked(false);
            supplierMod.setDataState(1);
        } else {
            tgbtn_supplier_update_stopuse.setChecked(true);
            // setChecked above has already run the OnCheckedChanged handler, which wrote 2. This
            // line runs after it and puts back the stored value, so for example a stored 3 becomes
            // 2 and then 3 again.
            supplierMod.setDataState(selectSwitch);
        }
        // Loaded pictures are inserted before the placeholder in server order, and their ids
        // become pictureIds, so the grid and the id list line up.
        if (response.data.getPictures() != null) {
            ArrayList<PictureResponse> pic = response.data.getPictures();
            if (pic != null) {
                ArrayList<Integer> picids = new ArrayList<>();
                for (int j = 0; j < pic.size(); j++) {
                    picids.add(pic.get(j).pictureId);
                    ImageBean entity = new ImageBean();
                    entity.setImageFileName(pic.get(j).url);
                    entity.setImagePath(ToolFile.SDPATH_UPDATEPIC + pic.get(j).url);
                    selectPicBitmap.add(selectPicBitmap.size() - 1, entity);
                }
                supplierMod.setPictureIds(picids);
            }
            mGoodsUpdatePicAdapter.notifyDataSetChanged();
        }
        // The user ids are turned into strings by concatenation, because the trustee and exclusive
        // pickers pass and return them as string extras.
        supplierMod.trusteeUserId = response.data.getTrusteeUser().getUserId() + "";
        supplierMod.exclusiveUserId = response.data.getExclusiveUser().getUserId() + "";

        TrusteeUserName = response.data.getTrusteeUser().getRealName();
        ExclusiveName = response.data.getExclusiveUser().getRealName();
        tv_tuoguanshang.setText(TrusteeUserName);
        tv_zhuanshukefu.setText(ExclusiveName);

        supplierMod.setCustomerCategoryId(response.data.customerCategoryId);
        supplierMod.setCustomerId(response.data.customerId);
        supplierMod.setCompanyAddr(response.data.getCompanyAddr());
        supplierMod.setCustomerName(response.data.customerName);
        supplierMod.setEmail(response.data.getEmail());
        supplierMod.setMobilePhone(response.data.getMobilePhone());
        supplierMod.setQq(response.data.getQq());
        supplierMod.setWeixin(response.data.getWeixin());
        supplierMod.setRemark(response.data.getRemark());
        supplierMod.setFromAccountId(response.data.customerCategoryId);
        supplierMod.setAreaId(response.data.areaId);
        // Both plan ids are stored before the labels. An id of 0 replaces the plan name with a
        // fixed label.
        supplierMod.priceplanId = response.data.priceplanId;
        supplierMod.RetailPriceplanID = response.data.retailPriceplanId;
        tv_sale_update_price.setText(response.data.retailPriceplan.getPriceplanName());
        if (response.data.retailPriceplanId == 0){
            tv_sale_update_price.setText("取会员价");
        }
        tv_supplier_update_price.setText(response.data.priceplan.getPriceplanName());
        if (response.data.priceplanId == 0){
            tv_supplier_update_price.setText("取资料价");
        }
        tv_level.setText(response.data.getLevel().getLevelName());
        tv_region.setText(response.data.getRegion().getRegionName());
        edit_linkman.setText(response.data.linkman);
        supplierMod.levelId = response.data.levelId;
        supplierMod.regionId = response.data.regionId;
        supplierMod.tempCreditLimit = response.data.tempCreditLimit;
        supplierMod.tempCreditLimitDate = response.data.tempCreditLimitDate;
        // Expects getAreas() to hold the top-level area at index 0 and its child at index 1, which
        // become provinceId and cityId and the two area labels.
        tv_supplier_update_Area.setText(response.data.getAreas().get(0).areaName);
        tv_supplier_update_Area2.setText(response.data.getAreas().get(1).areaName);
        supplierMod.provinceId = response.data.getAreas().get(0).areaId;
        supplierMod.cityId = response.data.getAreas().get(1).areaId;
        supplierMod.retailTagPriceType = response.data.retailTagPriceType;
        supplierMod.saleTagPriceType = response.data.saleTagPriceType;
        // Each stored tag type is matched against the fixed priceType ids to find its title.
        // Retail and sale are checked separately in the same loop.
        for (int i = 0; i < priceType.size(); i++) {
            if (priceType.get(i).id == response.data.retailTagPriceType) {
                tv_supplier_update_retail.setText(priceType.get(i).title);
            }
            if (priceType.get(i).id == response.data.saleTagPriceType) {
                tv_supplier_update_fa.setText(priceType.get(i).title);
            }
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // No refresh broadcast is requested for this form.
        return false;
    }

    @Override
    public int setMenuResId() {
        // 0 is returned, so no menu resource is given.
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        // Uses activity_supplier_update as the layout for this customer form, and the bound views
        // above come from it.
        return R.layout.activity_supplier_update;
    }

    /**
     * Credit limit label. It is written from mCustomerResponse in initView, show and the credit
     * line result, and a negative limit is shown as blank.
     */
    @BindView(R.id.tv_xinxyongedu)
    TextView tv_xinxyongedu;
    @BindView(R.id.tv_xinxyongedu_shezhi)
    Button tv_xinxyongedu_shezhi;
}
