/*
 * Edits an existing commodity or creates a new one through one form backed by a shared
 * CommodityModRequest. initView reads permissions, picks add mode (no "commodityId" extra) or edit
 * mode, and builds the request, the adapters and MyHandler; doBusiness loads seasons and the
 * category tree, then getdata fetches the commodity and show copies it into the request and the
 * views. Pickers open SelectAvtivity for a result or a ChoseMenuView popup that answers through
 * MyHandler, and both write the chosen id into the request and the label into a TextView. Photos
 * upload on worker threads that post ids to MyHandler; tv_saveOnclick validates and sends
 * commodityAdd or commodityMod.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsUpdatePicAdapter;
import cn.altavio.www.adapter.UpdateColorsListAdapter;
import cn.altavio.www.adapter.UpdateSizeListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.dialog.DialogUtils;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.PictureAddNetwork;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ImgUtil;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CarelabResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.CheckStyleNumber;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.GetAddPicture;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.VideoBean;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.popmenu.ChoseMenuView;
import cn.altavio.www.widget.popmenu.DialogAddPic;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The network callbacks, the pickers and the handler all write into commodityModRequest,
 * selectPicBitmap and the adapters that initView creates. initView therefore has to run before
 * doBusiness or any click handler, or those callbacks would dereference null fields.
 */
public class GoodsUpdateActivity extends BaseActivity {
    @BindView(R.id.gv_goods_update_pic)
    GridViewInListView gv_goods_update_pic;//图片
    @BindView(R.id.et_goods_update_code)
    EditText et_goods_update_code;//款号
    @BindView(R.id.tv_goods_update_supplier)
    TextView tv_goods_update_supplier;//供应商
    @BindView(R.id.ll_goods_update_supplier)
    LinearLayout ll_goods_update_supplier;
    @BindView(R.id.ll_goods_update_year)
    LinearLayout ll_goods_update_year;//年份
    @BindView(R.id.tv_goods_update_year)
    TextView tv_goods_update_year;//年份TextView
    @BindView(R.id.tv_goods_update_brand)
    TextView tv_goods_update_brand;//品牌TextView
    @BindView(R.id.ll_goods_update_brand)
    LinearLayout ll_goods_update_brand;//品牌
    @BindView(R.id.ll_goods_update_season)
    LinearLayout ll_goods_update_season;//季节
    @BindView(R.id.tv_goods_update_season)
    TextView tv_goods_update_season;//季节TextView
    @BindView(R.id.ll_goods_update_bigclass)
    LinearLayout ll_goods_update_bigclass;//大类
    @BindView(R.id.tv_goods_update_bigclass)
    TextView tv_goods_update_bigclass;//大类TextView
    @BindView(R.id.ll_goods_update_dingjiclass)
    LinearLayout ll_goods_update_dingjiclass;//顶级分类
    @BindView(R.id.tv_goods_update_dingjiclass)
    TextView tv_goods_update_dingjiclass;//顶级分类TextView
    @BindView(R.id.ll_goods_update_smallclass)
    LinearLayout ll_goods_update_smallclass;//小类
    @BindView(R.id.tv_goods_update_samllclass)
    TextView tv_goods_update_samllclass;//小类TextView
    @BindView(R.id.tv_goods_update_style)
    TextView tv_goods_update_style;
    @BindView(R.id.ll_goods_update_style)
    LinearLayout ll_goods_update_style;
    /**
     * Tag price is required by tv_saveOnclick for every user; an empty field blocks saving with a
     * toast.
     */
    @BindView(R.id.et_goods_update_tagprice)
    ClearEditText et_goods_update_tagprice;//吊牌价
    /**
     * Wholesale price sits in the linPifajia row, which initView hides for users holding
     * hasViewWholesalePrice; for them this field is neither required nor copied into the request
     * on save.
     */
    @BindView(R.id.et_goods_update_tradeprice)
    ClearEditText et_goods_update_tradeprice;//批发价
    @BindView(R.id.gv_goods_update_colors)
    GridViewInListView gv_goods_update_colors;//颜色
    private UpdateColorsListAdapter mUpdateColorsListAdapter;
    @BindView(R.id.ll_goods_update_colors)
    LinearLayout ll_goods_update_colors;
    @BindView(R.id.gv_goods_update_size)
    GridViewInListView gv_goods_update_size;//尺码
    @BindView(R.id.ll_goods_update_size)
    LinearLayout ll_goods_update_size;
    /**
     * Read-only TextView: its click opens the cost dialog, which writes the sum of the five cost
     * parts here. On save an empty text is sent as cost 0 and any other text is parsed with
     * Double.parseDouble.
     */
    @BindView(R.id.et_goods_update_costprice)
    TextView et_goods_update_costprice;//成本价
    @BindView(R.id.ll_goods_update_costprice)
    LinearLayout ll_goods_update_costprice;
    @BindView(R.id.et_goods_update_remark)
    EditText et_goods_update_remark;//备注
    @BindView(R.id.btn_goods_update_delete)
    Button btn_goods_update_delete;//删除
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_goods_update_del)
    LinearLayout ll_goods_update_del;
    @BindView(R.id.ll_goods_update_stop)
    LinearLayout ll_goods_update_stop;
    /**
     * Checked means the commodity is disabled (dataState 2) and unchecked means enabled (dataState
     * 1). Both the onCheckedChanged handler and the click listener in initView act on it.
     */
    @BindView(R.id.tgbtn_goods_update_stopuse)
    ToggleButton tgbtn_goods_update_stopuse;
    @BindView(R.id.ll_goods_update_labelattr)
    LinearLayout ll_goods_update_labelattr;
    @BindView(R.id.ll_kuozhan)
    LinearLayout ll_kuozhan;
    @BindView(R.id.et_goods_update_pinming)
    EditText et_goods_update_pinming;
    /**
     * The single request object shared by the whole screen: show fills it from the server, pickers
     * and MyHandler update ids, the cost dialog updates cost parts, and tv_saveOnclick or updata
     * sends it. It is created once in initView and only recreated in onActivityResult if it is
     * somehow null.
     */
    private CommodityModRequest commodityModRequest; //商品新增的request
    private GoodsUpdatePicAdapter mGoodsUpdatePicAdapter;
    private String commodityId; //商品的id
    /**
     * Label attributes taken from the loaded commodity in show and forwarded to the label,
     * extended, color-picture and video screens when non-empty.
     */
    private ArrayList<CarelabResponse.ChildrenBean> carelabs; //商品的标签属性键值
    /**
     * publicStr is the query string built in initView that both upload URLs append. imageFilePath
     * is set just before the camera is launched and read again when the camera result arrives, so
     * the two steps depend on this field surviving in between.
     */
    private String publicStr, imageFilePath;
    /**
     * Invariant: the last entry is always the placeholder bean whose path marks the add-picture
     * cell; real pictures sit before it. setListener and MyHandler rely on that position, so
     * inserts go to index size - 1.
     */
    private ArrayList<ImageBean> selectPicBitmap; // 拍照或选择的图片
    /**
     * Request codes 1 and 2 for the camera and gallery. The HANDLERWHAT values below serve both as
     * startActivityForResult request codes and as Message.what values for MyHandler, while 13 and
     * 15 are the upload failure and success messages, and 1001 and 1002 are request codes for the
     * label and video screens.
     */
    private final static int RESULT_CODE_CAMERA = 1;    //拍照
    private final static int RESULT_CODE_GALLERY = 2;   //从相册
    private ArrayList<SupplierResponse> supplier; //供应商
    /**
     * Created with the no-argument Handler constructor in initView on the main thread, so it runs
     * on the main looper; the upload threads post to it so that view updates happen on the UI
     * thread.
     */
    private MyHandler mMyHandler;
    private static final int HANDLERWHAT_SUPPLIER = 3;
    private static final int HANDLERWHAT_BRAND = 4;
    private static final int HANDLERWHAT_YEAR = 5;
    private static final int HANDLERWHAT_STYLE = 6;
    private static final int HANDLERWHAT_CATEGORY_MAX = 7;
    private static final int HANDLERWHAT_CATEGORY_MIN = 8;
    private static final int HANDLERWHAT_COLOR = 9;
    private static final int HANDLERWHAT_SIZE = 10;
    private static final int HANDLERWHAT_SEASON = 11;
    private static final int HANDLERWHAT_IMAGE = 12;
    private static final int HANDLERWHAT_CATEGORY_DINGJI = 16;
    /**
     * Both permission flags are read once in initView. Edit-mode handlers return early when
     * hasCommodityModify is false, and most field pickers also return when
     * hasCommodityOnlyUploadImg is true.
     */
    private boolean hasCommodityModify; //商品是否有修改权限
    private boolean hasCommodityOnlyUploadImg;
    private CircleDialog mCircleDialog;
    /**
     * The category tree has three levels. category holds the top-level list from
     * queryDingjiCategoryList; categoryMax is the children of the chosen top entry and categoryMin
     * the children of the chosen big entry. The picker screens therefore only work after show or a
     * top or big pick has set these sublists.
     */
    private ArrayList<CategoryResponse> categoryMax; //品类大类
    private ArrayList<CategoryResponse> categoryMin; //品类小类
    private ArrayList<CategoryResponse> category;
    private ArrayList<CategoryResponse> categoryDingji; //顶级分类
    private ArrayList<OrderType> season;//季节
    private ArrayList<StyleResponse> style;//样式
    private ArrayList<Color> colorsList;//颜色
    private UpdateSizeListAdapter mUpdateSizeListAdapter;
    private ArrayList<Size> sizeList;//尺码
    private ArrayList<Integer> years; //年份
    private ArrayList<BrandResponse> brandResponses; //品牌
    private String styleNumber = "";
    /**
     * Indexes into category, categoryMax and categoryMin; -1 until show matches the loaded names.
     * They also serve as defaults when a picker result carries no "position" extra.
     */
    private int dingji = -1; //顶级分类position
    private int max = -1;    //大类position
    private int min = -1;    //小类position
    /**
     * Holds the dataState loaded by show: 1 leaves the stop toggle unchecked, and any other value
     * checks it.
     */
    private int selectSwitch;
    /**
     * The five cost parts edited in the cost dialog; their sum is the cost price. show loads them
     * in edit mode, and the dialog's text watchers overwrite them as the user types.
     */
    private double fcostPrice = 0; //辅料费
    private double acostPrice = 0; //裁床
    private double ocostPrice = 0; //其他
    private double pcostPrice = 0; //拍摄
    private double scostPrice = 0; //特殊工艺
    /**
     * Video loaded by show from commodityExt, when present, and handed to the video screen.
     */
    private VideoBean mVideoBean;
    @BindView(R.id.ll_goods_update_extendattr)
    LinearLayout ll_goods_update_extendattr;
    /**
     * Save handler. It validates the required fields, copies the text fields into
     * commodityModRequest unless the user only has the picture-upload right, then adds or modifies
     * depending on commodityId.
     */
    @OnClick(R.id.tv_save)
    void tv_saveOnclick() {
        // In edit mode a user without modify permission gets no feedback at all. In add mode (null
        // commodityId) this check is skipped.
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        // The two branches differ only in the wholesale-price requirement, matching initView
        // hiding that row for hasViewWholesalePrice users. Ids of 0 count as unset, and colors or
        // sizes count as missing only when their id list is null, not when it is empty.
        if(PermisstionsUtils.getInstance(this).hasViewWholesalePrice()){
            if ( et_goods_update_code.getText().toString().trim().equals("")  || et_goods_update_tagprice.getText().toString().trim().equals("") || commodityModRequest.getSeason() == 0 || commodityModRequest.getYears() == 0
                    || commodityModRequest.getSupplierId() == 0 || commodityModRequest.getBrandId() == 0 || commodityModRequest.getCategoryId() == 0 || commodityModRequest.getStyleId() == 0
                    || commodityModRequest.getSizeIds() == null || commodityModRequest.getColorIds() == null) {
                ToolAlert.showShortToast("必填项不能为空");
                return;
            }
        }else{
            if (et_goods_update_code.getText().toString().trim().equals("") || et_goods_update_tradeprice.getText().toString().trim().equals("") || et_goods_update_tagprice.getText().toString().trim().equals("") || commodityModRequest.getSeason() == 0 || commodityModRequest.getYears() == 0
                    || commodityModRequest.getSupplierId() == 0 || commodityModRequest.getBrandId() == 0 || commodityModRequest.getCategoryId() == 0 || commodityModRequest.getStyleId() == 0
                    || commodityModRequest.getSizeIds() == null || commodityModRequest.getColorIds() == null) {
                ToolAlert.showShortToast("必填项不能为空");
                return;
            }
        }
        // Upload-only users keep whatever show loaded for style number, prices, remark and name,
        // so their save sends the server's values back with only pictures or picker state changed.
        if(!hasCommodityOnlyUploadImg){
            commodityModRequest.setStyleNumber(et_goods_update_code.getText().toString());//款号
            // The text was only checked for emptiness; Double.parseDouble throws
            // NumberFormatException for anything that is not a number, for example "12,5".
            commodityModRequest.setTagPrice(Double.parseDouble(et_goods_update_tagprice.getText().toString().trim()));//吊牌价
            // Wholesale price is sent only when the row is visible; otherwise the value show
            // loaded stays in the request.
            if(!PermisstionsUtils.getInstance(this).hasViewWholesalePrice()){
                commodityModRequest.setWholesalePrice(Double.parseDouble(et_goods_update_tradeprice.getText().toString().trim()));//批发价
            }
            // An empty cost text sends 0. Otherwise the text written by the cost dialog is parsed,
            // so for example parts of 10 and 2.5 produce "12.5" here and 12.5 in the request.
            if (et_goods_update_costprice.getText().toString().trim().equals("")) {
                commodityModRequest.setCostPrice(0);
            } else {
                commodityModRequest.setCostPrice(Double.parseDouble(et_goods_update_costprice.getText().toString().trim()));//成本价
            }
            commodityModRequest.setRemark(et_goods_update_remark.getText().toString());//备注
            commodityModRequest.setCommodityName(et_goods_update_pinming.getText().toString());//品名
        }
        // No commodityId means add mode, which calls commodityAdd; edit mode calls commodityMod
        // with the same request object.
        if (commodityId == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .commodityAdd(commodityModRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    // This ret 2 with errcode 3020508 pair is handled the same way throughout the
                    // screen: the message is stored under "showErrorMsg", activities above the top
                    // one are removed, and LoginActivity is started from the top activity, which
                    // is then finished.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // On success RESULT_OK is returned with an empty Intent and the screen
                        // closes. Any other errcode shows the server message and leaves the form
                        // open for another try.
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            // The edit path mirrors the add path, including the result handling, so changes to one
            // usually need the same change in the other.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .commodityMod(commodityModRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));

        }
    }

    /**
     * 成本价的弹窗
     */
    @OnClick(R.id.et_goods_update_costprice)
    void et_goods_update_costprice() {
        // Opens the cost breakdown dialog. It is blocked for edit-mode users without modify
        // permission and for upload-only users.
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
        // The dialog has five part fields, a running total (tv_chengbenjia) and a confirm view
        // (tv_costPrice); it can be cancelled by back or an outside tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogMan = LayoutInflater.from(this).inflate(R.layout.item_goods_update_costprice, null);
        final TextView tv_costPrice = dialogMan.findViewById(R.id.tv_costPrice);
        final TextView tv_chengbenjia = dialogMan.findViewById(R.id.tv_chengbenjia);
        final ClearEditText et_fcostPrice = dialogMan.findViewById(R.id.et_fcostPrice);
        final ClearEditText et_acostPrice = dialogMan.findViewById(R.id.et_acostPrice);
        final ClearEditText et_ocostPrice = dialogMan.findViewById(R.id.et_ocostPrice);
        final ClearEditText et_pcostPrice = dialogMan.findViewById(R.id.et_pcostPrice);
        final ClearEditText et_teshugongyi = dialogMan.findViewById(R.id.et_teshugongyi);
        builder.setCancelable(true);
        builder.setView(dialogMan);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Parts equal to 0 are shown as empty fields instead of "0.0", which is what "" + 0.0
        // would print; the same applies to the other four parts.
        if (acostPrice == 0) {
            et_acostPrice.setText("");
        } else {
            et_acostPrice.setText("" + acostPrice);
        }
        if (fcostPrice == 0) {
            et_fcostPrice.setText("");
        } else {
            et_fcostPrice.setText("" + fcostPrice);
        }
        if (ocostPrice == 0) {
            et_ocostPrice.setText("");
        } else {
            et_ocostPrice.setText("" + ocostPrice);
        }
        if (pcostPrice == 0) {
            et_pcostPrice.setText("");
        } else {
            et_pcostPrice.setText("" + pcostPrice);
        }
        if (scostPrice == 0) {
            et_teshugongyi.setText("");
        } else {
            et_teshugongyi.setText("" + scostPrice);
        }
        // The parts are re-read from the fields just filled so that the fields and the activity's
        // part values agree before any typing, and the total shows immediately. For example a 10.0
        // and a 2.5 part show 12.5, while all-zero parts leave the total blank.
        acostPrice = getdouble1(et_acostPrice);
        fcostPrice = getdouble1(et_fcostPrice);
        ocostPrice = getdouble1(et_ocostPrice);
        pcostPrice = getdouble1(et_pcostPrice);
        scostPrice = getdouble1(et_teshugongyi);
        double v = acostPrice + fcostPrice + ocostPrice + pcostPrice + scostPrice;
        if (v == 0) {
            tv_chengbenjia.setText("");
        } else {
            tv_chengbenjia.setText(String.valueOf(v));
        }
        // Each of the five watchers recomputes every part from its field, not only the one that
        // changed, so the total is always the sum of all five current texts. The watchers write
        // into the activity's part fields directly, so values typed before the dialog is cancelled
        // are what it shows next time.
        et_fcostPrice.setTextChangedListener(new ClearEditText.TextChangedListener() {
            @Override
            public void change(Editable s) {
                acostPrice = getdouble1(et_acostPrice);
                fcostPrice = getdouble1(et_fcostPrice);
                ocostPrice = getdouble1(et_ocostPrice);
                pcostPrice = getdouble1(et_pcostPrice);
                scostPrice = getdouble1(et_teshugongyi);
                double v = acostPrice + fcostPrice + ocostPrice + pcostPrice + scostPrice;
                if (v == 0) {
                    tv_chengbenjia.setText("");
                } else {
                    tv_chengbenjia.setText(String.valueOf(v));
                }
            }
        });
        et_acostPrice.setTextChangedListener(new ClearEditText.TextChangedListener() {
            @Override
            public void change(Editable s) {
                acostPrice = getdouble1(et_acostPrice);
                fcostPrice = getdouble1(et_fcostPrice);
                ocostPrice = getdouble1(et_ocostPrice);
                pcostPrice = getdouble1(et_pcostPrice);
                scostPrice = getdouble1(et_teshugongyi);
                double v = acostPrice + fcostPrice + ocostPrice + pcostPrice + scostPrice;
                if (v == 0) {
                    tv_chengbenjia.setText("");
                } else {
                    tv_chengbenjia.setText(String.valueOf(v));
                }
            }
        });
        et_ocostPrice.setTextChangedListener(new ClearEditText.TextChangedListener() {
            @Override
            public void change(Editable s) {
                acostPrice = getdouble1(et_acostPrice);
                fcostPrice = getdouble1(et_fcostPrice);
                ocostPrice = getdouble1(et_ocostPrice);
                pcostPrice = getdouble1(et_pcostPrice);
                scostPrice = getdouble1(et_teshugongyi);
                double v = acostPrice + fcostPrice + ocostPrice + pcostPrice + scostPrice;
                if (v == 0) {
                    tv_chengbenjia.setText("");
                } else {
                    tv_chengbenjia.setText(String.valueOf(v));
                }
            }
        });
        et_pcostPrice.setTextChangedListener(new ClearEditText.TextChangedListener() {
            @Override
            public void change(Editable s) {
                acostPrice = getdouble1(et_acostPrice);
                fcostPrice = getdouble1(et_fcostPrice);
                ocostPrice = getdouble1(et_ocostPrice);
                pcostPrice = getdouble1(et_pcostPrice);
                scostPrice = getdouble1(et_teshugongyi);
                double v = acostPrice + fcostPrice + ocostPrice + pcostPrice + scostPrice;
                if (v == 0) {
                    tv_chengbenjia.setText("");
                } else {
                    tv_chengbenjia.setText(String.valueOf(v));
                }
            }
        });
        et_teshugongyi.setTextChangedListener(new ClearEditText.TextChangedListener() {
            @Override
            public void change(Editable s) {
                acostPrice = getdouble1(et_acostPrice);
                fcostPrice = getdouble1(et_fcostPrice);
                ocostPrice = getdouble1(et_ocostPrice);
                pcostPrice = getdouble1(et_pcostPrice);
                scostPrice = getdouble1(et_teshugongyi);
                double v = acostPrice + fcostPrice + ocostPrice + pcostPrice + scostPrice;
                if (v == 0) {
                    tv_chengbenjia.setText("");
                } else {
                    tv_chengbenjia.setText(String.valueOf(v));
                }
            }
        });
        // Only this confirm copies the five parts and their sum into commodityModRequest and onto
        // the form; cancelling the dialog leaves the request unchanged. A sum of 0 clears the form
        // text, which save then sends as cost 0.
        tv_costPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                acostPrice = getdouble1(et_acostPrice);
                fcostPrice = getdouble1(et_fcostPrice);
                ocostPrice = getdouble1(et_ocostPrice);
                pcostPrice = getdouble1(et_pcostPrice);
                scostPrice = getdouble1(et_teshugongyi);
                commodityModRequest.fcostPrice = fcostPrice;
                commodityModRequest.acostPrice = acostPrice;
                commodityModRequest.ocostPrice = ocostPrice;
                commodityModRequest.pcostPrice = pcostPrice;
                commodityModRequest.scostPrice = scostPrice;
                commodityModRequest.setCostPrice(acostPrice + fcostPrice + ocostPrice + pcostPrice + scostPrice);
                if (acostPrice + fcostPrice + ocostPrice + pcostPrice + scostPrice == 0) {
                    et_goods_update_costprice.setText("");
                } else {
                    et_goods_update_costprice.setText("" + (acostPrice + fcostPrice + ocostPrice + pcostPrice + scostPrice));
                }
            }
        });
        dialogBuilder.show();
    }

    /**
     * Returns 0 for blank or whitespace-only text, otherwise Double.parseDouble of the text, which
     * itself ignores surrounding whitespace; for example " 7.5 " gives 7.5 and "" gives 0.
     * Non-numeric text throws NumberFormatException, and since the watchers call this on every
     * keystroke, such text fails while being typed.
     */
    private double getdouble1(EditText et_a) {
        if (!et_a.getText().toString().trim().equals("")) {
            return Double.parseDouble(et_a.getText().toString());
        } else {
            return 0;
        }
    }

    /**
     * 选择颜色
     */
    @OnClick(R.id.ll_goods_update_colors)
    void ll_goods_update_colorsOnclick() {
        // Opens GoodsColorActivity with the current color ids; the chosen colors come back through
        // the HANDLERWHAT_COLOR branch of onActivityResult.
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
            colorsList = new ArrayList<>();
            mUpdateColorsListAdapter.notifyDataSetChanged();
            Intent intent = new Intent();
            intent.setClass(GoodsUpdateActivity.this, GoodsColorActivity.class);
            // The current selection is passed under "colorsId"; it is null until show or a
            // previous pick set it.
            intent.putExtra("colorsId", commodityModRequest.getColorIds());
            startActivityForResult(intent, HANDLERWHAT_COLOR);

    }

    /**
     * 选择尺码
     */
    @OnClick(R.id.ll_goods_update_size)
    void ll_goods_update_sizeOnclick() {
        // Opens GoodsSizeActivity; the result arrives in the HANDLERWHAT_SIZE branch of
        // onActivityResult.
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
        sizeList = new ArrayList<>();
        mUpdateColorsListAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.setClass(GoodsUpdateActivity.this, GoodsSizeActivity.class);
        // Size ids travel under the same "colorsId" key that the color picker uses.
        intent.putExtra("colorsId", commodityModRequest.getSizeIds());
        startActivityForResult(intent, HANDLERWHAT_SIZE);

    }

    /**
     * 选择供应商
     */
    @OnClick(R.id.ll_goods_update_supplier)
    void ll_goods_update_supplierOnclick(View view) {
        // Supplier selection also requires the hasCheckSupplier permission, and it is blocked for
        // edit-mode users without modify permission and for upload-only users.
        boolean hasCheckSupplier = PermisstionsUtils.getInstance(this).hasCheckSupplier();
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(!hasCheckSupplier){
            return;
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
            // The list is loaded on the first tap and then reused. It is assigned before the
            // request returns, so later taps go straight to setSupplier with whatever it holds and
            // never fetch again.
            if (supplier == null) {
                supplier = new ArrayList<>();
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            for (int i = 0; i < response.data.size(); i++) {
                                // Only suppliers with dataState 1 are offered; the others are
                                // dropped from the cached list.
                                if (response.data.get(i).dataState == 1) {
                                    supplier.add(response.data.get(i));
                                }
                            }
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
     * Builds one PopEntity per cached supplier, flags the one matching the request's current
     * supplierId so the list can mark it, and opens SelectAvtivity with search enabled. The pick
     * returns as "popvalue" in the HANDLERWHAT_SUPPLIER branch of onActivityResult.
     */
    private void setSupplier(View view) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (SupplierResponse item : supplier) {
            PopEntity popEntity = new PopEntity(item.supplierName, item.supplierId);
            if (item.supplierId == commodityModRequest.getSupplierId()) {
                popEntity.flag = true;
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        intent.putExtra("showSearch", 1);
        startActivityForResult(intent, HANDLERWHAT_SUPPLIER);
    }

    /**
     * 选择品牌
     */
    @OnClick(R.id.ll_goods_update_brand)
    void ll_goods_update_brandOnclick(View view) {
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
            // brandResponses is assigned only on success, so a failed request is retried on the
            // next tap, unlike the supplier list.
            if (brandResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            brandResponses = new ArrayList<>(response.data);
                            setBrand(view);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
            } else {
                setBrand(view);
            }

    }

    /**
     * Same list building as setSupplier, keyed on brandId, with the result arriving in the
     * HANDLERWHAT_BRAND branch of onActivityResult.
     */
    private void setBrand(View view) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (BrandResponse item : brandResponses) {
            PopEntity popEntity = new PopEntity(item.brandName, item.brandId);
            if (item.brandId == commodityModRequest.getBrandId()) {
                popEntity.flag = true;
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        intent.putExtra("showSearch", 1);
        startActivityForResult(intent, HANDLERWHAT_BRAND);
    }

    /**
     * 选择年份
     */
    @OnClick(R.id.ll_goods_update_year)
    void ll_goods_update_yearOnclick(View view) {
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
            // Years are fetched once on success and cached; later taps reuse them.
            if (years == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            years = new ArrayList<>(response.data);
                            setYear(view);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
            } else {
                setYear(view);
            }

    }

    /**
     * Each year is both the label and the id of its entry, and the current year is flagged. The
     * popup reports the choice to mMyHandler with what HANDLERWHAT_YEAR, and that handler case
     * sets years and the label.
     */
    private void setYear(View view) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < years.size(); i++) {
            PopEntity popEntity = new PopEntity("" + String.valueOf(years.get(i)), years.get(i));
            if (years.get(i) == commodityModRequest.getYears()) {
                popEntity.flag = true;
            }
            mlist.add(popEntity);
        }
        // The popup is shown at Gravity.CENTER with a y offset equal to the tapped row's top on
        // screen, taken from getLocationOnScreen.
        ChoseMenuView window = new ChoseMenuView(this, mlist, mMyHandler, HANDLERWHAT_YEAR);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        window.showAtLocation(view, Gravity.CENTER, 0, y);
    }

    /**
     * 选择季节
     */
    @OnClick(R.id.ll_goods_update_season)
    void ll_goods_update_seasonOnclick(View view) {
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
            // Seasons are normally already loaded by doBusiness, so this fetch only runs if that
            // request has not succeeded yet.
            if (season == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            season = new ArrayList<>(response.data);
                            setSeason(view);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
            } else {
                setSeason(view);
            }

    }

    /**
     * Each entry uses the season's description as label and its value as id; the pick returns
     * through mMyHandler with what HANDLERWHAT_SEASON.
     */
    private void setSeason(View view) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < season.size(); i++) {
            PopEntity popEntity = new PopEntity(season.get(i).description, season.get(i).getValue());
            if (season.get(i).value == commodityModRequest.getSeason()) {
                popEntity.flag = true;
            }
            mlist.add(popEntity);
        }
        ChoseMenuView window = new ChoseMenuView(this, mlist, mMyHandler, HANDLERWHAT_SEASON);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        window.showAtLocation(view, Gravity.CENTER, 0, y);
    }

    /**
     * 品类
     */
    @OnClick(R.id.ll_goods_update_bigclass)
    void ll_goods_update_bigclassOnclick() {
        // Big-class selection; the list comes from categoryMax, which is filled by show or by a
        // top-category pick.
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
            categoryShow();
    }

    /**
     * If categoryMax has not been resolved yet, only a toast asking the user to leave and retry is
     * shown. The current bigCategory is flagged, and the pick returns in the
     * HANDLERWHAT_CATEGORY_MAX branch together with a "position" extra.
     */
    private void categoryShow() {
        if (categoryMax != null) {
            ArrayList<PopEntity> mlist = new ArrayList<>();
            for (int i = 0; i < categoryMax.size(); i++) {
                PopEntity popEntity = new PopEntity(categoryMax.get(i).categoryName, categoryMax.get(i).categoryId);
                if (categoryMax.get(i).categoryId == commodityModRequest.bigCategory) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("id", 10);
            intent.putExtra("mlist", mlist);
            startActivityForResult(intent, HANDLERWHAT_CATEGORY_MAX);
        } else {
            ToastManage.s(this,"数据请求失败，请退出重试");
        }
    }

    /**
     * 顶级分类
     */
    @OnClick(R.id.ll_goods_update_dingjiclass)
    void ll_goods_update_dingjiclassOnclick() {
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
            // On success this copies category, not the response data, into categoryDingji; if
            // category is still null the copy is skipped and DingjicategoryShow shows the failure
            // toast.
            if (categoryDingji == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryDingjiCategoryList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            if (category != null) {
                                categoryDingji = new ArrayList<>(category);
                            }
                            DingjicategoryShow();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
            } else {
                DingjicategoryShow();
            }

    }

    /**
     * Lists the top-level categories and flags the current topCategory; the pick returns in the
     * HANDLERWHAT_CATEGORY_DINGJI branch of onActivityResult.
     */
    private void DingjicategoryShow() {
        if (categoryDingji != null) {
            ArrayList<PopEntity> mlist = new ArrayList<>();
            for (int i = 0; i < categoryDingji.size(); i++) {
                PopEntity popEntity = new PopEntity(categoryDingji.get(i).categoryName, categoryDingji.get(i).categoryId);
                if (categoryDingji.get(i).categoryId == commodityModRequest.topCategory) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("id", 10);
            intent.putExtra("mlist", mlist);
            startActivityForResult(intent, HANDLERWHAT_CATEGORY_DINGJI);
        } else {
            ToastManage.s(this,"数据请求失败，请退出重试");
        }
    }

    /**
     * 小类
     */
    @OnClick(R.id.ll_goods_update_smallclass)
    void ll_goods_update_smallclassOnclick(View view) {
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
            ArrayList<PopEntity> mlist = new ArrayList<>();
            // Without a resolved big class there is nothing to list, and the tap is ignored
            // silently.
            if (categoryMin == null) {
                return;
            }
            for (int i = 0; i < categoryMin.size(); i++) {
                PopEntity popEntity = new PopEntity(categoryMin.get(i).categoryName, categoryMin.get(i).categoryId);
                if (categoryMin.get(i).categoryId == commodityModRequest.smallCategory) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
            // Up to 10 entries appear in a popup answered through mMyHandler; more open the full
            // SelectAvtivity screen. Both routes use HANDLERWHAT_CATEGORY_MIN, but only the
            // onActivityResult route also updates min and smallCategory, while the handler case
            // sets categoryId and the label.
            if (mlist.size() <= 10) {
                ChoseMenuView window = new ChoseMenuView(this, mlist, mMyHandler, HANDLERWHAT_CATEGORY_MIN);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int y = location[1];
                window.showAtLocation(view, Gravity.CENTER, 0, y);
            } else {
                Intent intent = new Intent(this, SelectAvtivity.class);
                intent.putExtra("id", 10);
                intent.putExtra("mlist", mlist);
                startActivityForResult(intent, HANDLERWHAT_CATEGORY_MIN);
            }
    }

    /**
     * 样式
     */
    @OnClick(R.id.ll_goods_update_style)
    void ll_goods_update_styleOnclick(View view) {
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
            // Styles are fetched once on success and cached.
            if (style == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            style = new ArrayList<>(response.data);
                            setStyle(view);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
            } else {
                setStyle(view);
            }

    }

    /**
     * Same list building as setBrand but without the search extra; the result arrives in the
     * HANDLERWHAT_STYLE branch.
     */
    private void setStyle(View view) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < style.size(); i++) {
            PopEntity popEntity = new PopEntity(style.get(i).styleName, style.get(i).styleId);
            if (style.get(i).styleId == commodityModRequest.getStyleId()) {
                popEntity.flag = true;
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        startActivityForResult(intent, HANDLERWHAT_STYLE);
    }

    /**
     * 商品扩展属性
     */
    @OnClick(R.id.ll_goods_update_extendattr)
    void ll_goods_update_extendattrOnclick() {
        // Only the modify permission is checked here; upload-only users can open the extended
        // attributes. The screen is started without a result, so nothing here is refreshed when it
        // closes.
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        Intent intent = new Intent(this, CommodityExtendedAttributesActivity.class);
        intent.putExtra("commodityId", commodityModRequest.getCommodityId());
        if (carelabs != null && !carelabs.isEmpty()) {
            intent.putExtra("carelabs", carelabs);
        }
        startActivity(intent);
    }

    /**
     * 商品标签属性
     */
    @OnClick(R.id.ll_goods_update_labelattr)
    void ll_goods_update_labelattrOnclick() {
        // No permission check. The returned "carelabIds" are stored in the request and saved at
        // once through updata in the 1001 branch of onActivityResult.
        Intent intent = new Intent(this, CommodityLabelAttributesActivity.class);
        intent.putExtra("commodityId", commodityModRequest.getCommodityId());
        if (carelabs != null && !carelabs.isEmpty()) {
            intent.putExtra("carelabs", carelabs);
        }
        startActivityForResult(intent, 1001);
    }

    /**
     * 商品颜色图片属性
     */
    @OnClick(R.id.ll_goods_update_colorslattr)
    void ll_goods_update_colorslattrOnclick() {
        // Started without a result, like the extended-attribute screen.
        Intent intent = new Intent(this, CommodityColorPicAttributesActivity.class);
        intent.putExtra("commodityId", commodityModRequest.getCommodityId());
        if (carelabs != null && !carelabs.isEmpty()) {
            intent.putExtra("carelabs", carelabs);
        }
        startActivity(intent);
    }

    /**
     * 上传视频
     */
    @OnClick(R.id.ll_goods_update_videoslattr)
    void ll_goods_update_videoslattrOnclick() {
        // The current video is passed when show found one; on return, the 1002 branch reloads the
        // whole commodity through getdata.
        Intent intent = new Intent(this, CommodityVideosAttributesActivity.class);
        if (mVideoBean != null) {
            intent.putExtra("video", mVideoBean);
        }
        if (carelabs != null && !carelabs.isEmpty()) {
            intent.putExtra("carelabs", carelabs);
        }
        intent.putExtra("commodityId", commodityModRequest.getCommodityId());
        startActivityForResult(intent, 1002);
    }

    /**
     * Deletion asks for confirmation in a custom dialog whose message line is hidden. It is
     * blocked for edit-mode users without modify permission and for upload-only users; the row
     * itself is hidden in add mode.
     */
    @OnClick(R.id.btn_goods_update_delete)
    void btn_goods_update_deleteOnclick() {
        if (commodityId != null) {
            if (!hasCommodityModify) {
                return;
            }
        }
        if(hasCommodityOnlyUploadImg){
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(GoodsUpdateActivity.this);
        View dialogMan = LayoutInflater.from(GoodsUpdateActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = dialogMan.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = dialogMan.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = dialogMan.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = dialogMan.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(dialogMan);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("  \n删除\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                // A separate request with its own client fields is built, carrying a list that
                // holds only this commodity's id.
                SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
                request.clientCategory = 4;
                request.clientVersion = ToolSysEnv.getVersionName();
                request.sessionId = ToolFile.getString("sp_user_session");
                request.commodityIds = new ArrayList<>();
                request.commodityIds.add(commodityModRequest.getCommodityId());
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .commodityDel(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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
                            // After a successful delete the screen returns RESULT_OK and closes,
                            // the same as after a save.
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, GoodsUpdateActivity.this));

            }
        });
        dialogBuilder.show();

    }

    /**
     * Keeps dataState in step with the toggle. This also fires when code calls setChecked, as show
     * and the cancel buttons of the stop dialogs do, so reverting the toggle reverts dataState
     * too.
     */
    @OnCheckedChanged(R.id.tgbtn_goods_update_stopuse)
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton button, boolean ischeck) {
        if (ischeck) {
            //选中
            commodityModRequest.setDataState(2);
        } else {
            commodityModRequest.setDataState(1);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_update;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Sets up the screen before doBusiness runs: permissions, add-or-edit mode, the shared request
     * and the three list adapters. setListener, the handler and the adapters must exist before
     * doBusiness's callbacks call show.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Permissions are read once here; later changes to them do not reach this screen.
        hasCommodityModify = PermisstionsUtils.getInstance(this).hasCommodityModify();
        hasCommodityOnlyUploadImg = PermisstionsUtils.getInstance(this).hasCommodityOnlyUploadImg();
        LinearLayout linPifajia = findViewById(R.id.linPifajia);
        // A user holding hasViewWholesalePrice has the wholesale row hidden; tv_saveOnclick
        // mirrors this by not requiring or sending the wholesale price for that user.
        if (PermisstionsUtils.getInstance(this).hasViewWholesalePrice()) {
            linPifajia.setVisibility(View.GONE);
        }
        // A click listener on a CompoundButton runs after the button has toggled, so isChecked
        // below is already the new state. Each change asks for confirmation and calls disable or
        // enable on its own, without waiting for save.
        tgbtn_goods_update_stopuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at click time from the request's current commodity id, sent as a
                // one-element string list.
                CommodityModRequest checkrequest = new CommodityModRequest();
                checkrequest.clientCategory = 4;
                checkrequest.clientVersion = ToolSysEnv.getVersionName();
                checkrequest.sessionId = ToolFile.getString("sp_user_session");
                checkrequest.commodityIds = new ArrayList<>();
                checkrequest.commodityIds.add("" +commodityModRequest.getCommodityId());
                if (tgbtn_goods_update_stopuse.isChecked()) {
                    // The cancel callback sets the toggle back to unchecked, which through
                    // onCheckedChanged also resets dataState to 1. The confirm callback keeps it
                    // checked and calls disable; a success response needs no further action.
                    DialogUtils.promptDialog(mContext, "提示", "请选择", "取消", "确定", new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View Widget) {
                            tgbtn_goods_update_stopuse.setChecked(false);
                            dialog.cancel();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View Widget) {
                            commodityModRequest.setDataState(2);
                            dialog.dismiss();
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().disable(checkrequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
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
                                    } else if (response.errcode == 0) {
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, GoodsUpdateActivity.this));
                        }
                    }, false, false);
                } else {
                    // The mirror case: cancelling rechecks the toggle, and confirming calls enable
                    // with dataState 1.
                    DialogUtils.promptDialog(mContext, "提示", "请选择", "取消", "确定", new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View Widget) {
                            tgbtn_goods_update_stopuse.setChecked(true);
                            dialog.cancel();
                        }
                    }, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View Widget) {
                            commodityModRequest.setDataState(1);
                            dialog.dismiss();
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().enable(checkrequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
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
                                    } else if (response.errcode == 0) {
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }, GoodsUpdateActivity.this));
                        }
                    }, false, false);
                }
            }
        });
        // The client category, version name and session id go into the upload URL's query string
        // here because the uploads bypass the Retrofit request objects.
        publicStr = "clientCategory=4&clientVersion=" + ToolSysEnv.getVersionName() + "&sessionId=" + ToolFile.getString("sp_user_session");
        // mContext is assigned here, before any network callback can use it to show errors.
        mContext = GoodsUpdateActivity.this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("修改商品资料");
        tv_save.setText("保存");
        // The cost row is visible only with hasCostManage; without it the cost price keeps
        // whatever value show loaded.
        if (PermisstionsUtils.getInstance(this).hasCostManage()) {
            ll_goods_update_costprice.setVisibility(View.VISIBLE);
        } else {
            ll_goods_update_costprice.setVisibility(View.GONE);

        }
        commodityId = getIntent().getStringExtra("commodityId");  //从列表跳转过来会有这个id;没有id的话,是从添加商品跳转过来的
        // Add mode retitles the screen and hides the extended-attribute, delete, stop and
        // extension rows, since those act on an existing commodity id.
        if (commodityId == null) {
            tv_center.setText("添加商品资料");
            ll_goods_update_extendattr.setVisibility(View.GONE);
            ll_goods_update_del.setVisibility(View.GONE);
            ll_goods_update_stop.setVisibility(View.GONE);
            ll_kuozhan.setVisibility(View.GONE);
        }
        setListener();
        // The local picture directory is emptied on a background thread at start, and again in
        // destroy.
        new Thread(new DeleteUpdatePicRunable()).start();
        mMyHandler = new MyHandler();
        // The list starts with only the placeholder bean, so the grid shows a single add-picture
        // cell until pictures are loaded or uploaded.
        selectPicBitmap = new ArrayList<>();
        ImageBean bean = new ImageBean();
        bean.setImagePath("添加图片按钮");
        selectPicBitmap.add(bean);
        mGoodsUpdatePicAdapter = new GoodsUpdatePicAdapter(this, selectPicBitmap);
        gv_goods_update_pic.setAdapter(mGoodsUpdatePicAdapter);
        // New requests start as enabled (dataState 1), matching the unchecked toggle, with the
        // client fields that every call sends.
        commodityModRequest = new CommodityModRequest();
        commodityModRequest.clientCategory = 4;
        commodityModRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityModRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityModRequest.setDataState(1);
        colorsList = new ArrayList<>();
        mUpdateColorsListAdapter = new UpdateColorsListAdapter(this, colorsList);
        gv_goods_update_colors.setAdapter(mUpdateColorsListAdapter);
        sizeList = new ArrayList<>();
        mUpdateSizeListAdapter = new UpdateSizeListAdapter(this, sizeList);
        gv_goods_update_size.setAdapter(mUpdateSizeListAdapter);

        setFocusListen();
        checkStyleNumber();
        // Leaving through the toolbar always returns RESULT_OK, even without saving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Back also returns RESULT_OK and finishes before the key is passed on to the superclass, so
     * the caller sees success whether or not anything was saved.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkStyleNumber() {
        CheckStyleNumber checkStyleNumber = new CheckStyleNumber();
        checkStyleNumber.clientCategory = 4;
        checkStyleNumber.clientVersion = ToolSysEnv.getVersionName();
        checkStyleNumber.sessionId = ToolFile.getString("sp_user_session");
        et_goods_update_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 means exactly one character was inserted in this change, so typing
                // "A12" key by key sends three checks, for "A", "A1" and "A12". Deleting (count
                // 0), pasting several characters, or show's setText of a longer number sends none.
                if (count == 1) {
                    checkStyleNumber.styleNumber = s.toString();
                    // The brand chosen so far goes with the number, which is 0 if no brand has
                    // been picked or loaded.
                    checkStyleNumber.brandId = commodityModRequest.getBrandId();
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .commoditycheckstylenumber(checkStyleNumber).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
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
                            } else if (response.errcode == 0) {
                                //返回true表示品牌-款号已存在
                                if (response.data.trim().equals("true") && !checkStyleNumber.styleNumber.trim().equals(styleNumber)) {
                                    ToolDialog.setReponse(mContext, "品牌 " + tv_goods_update_brand.getText().toString() + "款号-" + checkStyleNumber.styleNumber + "已存在");
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, null));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 设置光标在末尾
     */
    private void setFocusListen() {
        // Runs from initView before show fills the fields, so it only places cursors at the end of
        // any text the layout supplies; show moves the code field's cursor again after loading.
        et_goods_update_code.setSelection(et_goods_update_code.getText().toString().length());
        et_goods_update_tagprice.setSelection(et_goods_update_tagprice.getText().toString().length());
        et_goods_update_tradeprice.setSelection(et_goods_update_tradeprice.getText().toString().length());
        et_goods_update_remark.setSelection(et_goods_update_remark.getText().toString().length());
        et_goods_update_pinming.setSelection(et_goods_update_pinming.getText().toString().length());
    }

    /**
     * Seasons and the category tree are fetched here so show() can turn ids into names and list
     * positions. The goods (getdata()) are asked for once the seasons are in, as show() names the
     * season from them; the category tree may come either side of them.
     */
    @Override
    public void doBusiness() {
        if (season == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // getdata is called from inside this callback so that show can look up the
                        // season name in the list it needs.
                        season = new ArrayList<>(response.data);
                        getdata();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }
        // The tree is stored twice: category is used by show and the pickers, and categoryDingji
        // is the copy the top-level picker lists.
        if (category == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryDingjiCategoryList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        category = new ArrayList<>(response.data);
                        categoryDingji = new ArrayList<>(category);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }
        // When the seasons are already present the commodity is fetched straight away; otherwise
        // the season callback above does it.
        if (season != null) {
            getdata();
        }
    }

    /**
     * Fetches the commodity by id for the initial load and again after updata or the video screen.
     * Add mode sends an empty id, and show still takes supplier, brand, style, categories and
     * sizes from whatever the response holds.
     */
    private void getdata() {
        String s = commodityId;
        if (commodityId == null) {
            s = "";
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .commodityInfo("", "", "", s, "", "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
            @Override
            public void onNext(GlobalResponse<CommodityResponse> response) {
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
    }

    /**
     * Copies a commodity response into commodityModRequest, the form and the lists, then resolves
     * the category tree positions. The supplier, brand, style and categories are dereferenced
     * without null checks, so the response has to contain them.
     */
    private void show(GlobalResponse<CommodityResponse> response) {
        carelabs = response.data.carelabs;
        if (response.data.commodityExt != null && response.data.commodityExt.video != null) {
            mVideoBean = response.data.commodityExt.video;
        }
        // These ids are copied in both add and edit mode, so an add form starts with the
        // response's selections.
        commodityModRequest.setSupplierId(response.data.getSupplierId());//供应商
        commodityModRequest.setBrandId(response.data.getBrandId());//品牌
        commodityModRequest.setStyleId(response.data.getStyleId());//样式
        commodityModRequest.setCategoryId(response.data.getCategoryId());//品类
        commodityModRequest.setYears(response.data.getYears());//年份
        commodityModRequest.setSeason(response.data.getSeason());//季节
        commodityModRequest.setCommodityId(response.data.getCommodityId());//商品
        // Everything in this branch is edit-mode only: prices, cost parts, text fields, state,
        // pictures and colors.
        if (commodityId != null) {
            commodityModRequest.setCommodityId(response.data.commodityId);
            commodityModRequest.setStyleNumber(response.data.getStyleNumber());//款号
            commodityModRequest.setTagPrice(response.data.getTagPrice());//吊牌价
            commodityModRequest.setWholesalePrice(response.data.getWholesalePrice());//批发价
            commodityModRequest.setRetailPrice(response.data.getRetailPrice());
            commodityModRequest.setCostPrice(response.data.getCostPrice());//成本价
            fcostPrice = response.data.fcostPrice;//辅料费
            acostPrice = response.data.acostPrice;//裁床
            ocostPrice = response.data.ocostPrice;//其他
            pcostPrice = response.data.pcostPrice;//拍摄
            scostPrice = response.data.scostPrice;//特殊工艺
            commodityModRequest.fcostPrice = response.data.fcostPrice;
            commodityModRequest.acostPrice = response.data.acostPrice;
            commodityModRequest.ocostPrice = response.data.ocostPrice;
            commodityModRequest.pcostPrice = response.data.pcostPrice;
            commodityModRequest.scostPrice = response.data.scostPrice;
            styleNumber = response.data.getStyleNumber();
            // A null remark or name is sent as an empty string, and the field keeps its current
            // text.
            if (response.data.getRemark() == null) {
                commodityModRequest.setRemark("");
            } else {
                commodityModRequest.setRemark(response.data.getRemark());//备注
                et_goods_update_remark.setText(response.data.getRemark());
            }
            if (response.data.getCommodityName() == null) {
                commodityModRequest.setCommodityName("");
            } else {
                commodityModRequest.setCommodityName(response.data.getCommodityName());//品名
                et_goods_update_pinming.setText(response.data.getCommodityName());
            }
            et_goods_update_code.setText(response.data.styleNumber);
            et_goods_update_code.setSelection(et_goods_update_code.getText().toString().length());
            // A zero tag price shows as empty, but a zero wholesale price shows as "0"; that keeps
            // the wholesale field non-empty, so the save check still passes for such commodities.
            if (response.data.getTagPrice() == 0) {
                et_goods_update_tagprice.setText("");
            } else {
                et_goods_update_tagprice.setText("" + response.data.getTagPrice());
            }
            if (response.data.getWholesalePrice() == 0) {
                et_goods_update_tradeprice.setText("0");
            } else {
                et_goods_update_tradeprice.setText("" + response.data.getWholesalePrice());
            }
            if (response.data.getCostPrice() == 0) {
                et_goods_update_costprice.setText("");
            } else {
                et_goods_update_costprice.setText("" + response.data.getCostPrice());
            }
            // Any dataState other than 1 checks the toggle; setChecked also fires
            // onCheckedChanged, which writes the same state again.
            selectSwitch = response.data.dataState;
            if (selectSwitch == 1) {
                tgbtn_goods_update_stopuse.setChecked(false);
                commodityModRequest.setDataState(1);
            } else {
                tgbtn_goods_update_stopuse.setChecked(true);
                commodityModRequest.setDataState(2);
            }
            // The picture list is rebuilt from scratch: the placeholder goes in first and each
            // picture is inserted at size - 1, so two pictures a and b go [P] → [a, P] → [a, b,
            // P]. pictureIds is replaced with the loaded ids in the same order.
            if (response.data.getPictures() != null) {
                ArrayList<PictureResponse> pictures = response.data.getPictures();
                if (pictures != null) {
                    selectPicBitmap.clear();
                    ImageBean bean = new ImageBean();
                    bean.setImagePath("添加图片按钮");
                    selectPicBitmap.add(bean);
                    ArrayList<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < pictures.size(); i++) {
                        ids.add(pictures.get(i).pictureId);
                        ImageBean imageBean = new ImageBean();
                        imageBean.setImageFileName(pictures.get(i).url);
                        imageBean.setImageId(pictures.get(i).pictureId);
                        imageBean.setImagePath(ToolFile.SDPATH_UPDATEPIC + pictures.get(i).url);
                        selectPicBitmap.add(selectPicBitmap.size() - 1, imageBean);
                    }
                    commodityModRequest.setPictureIds(ids);
                }
                mGoodsUpdatePicAdapter.notifyDataSetChanged();
            }
            // Colors are loaded into both the id list used for saving and the list that the
            // adapter shows.
            if (response.data.getColors() != null) {
                ArrayList<Integer> colorsId = new ArrayList<>();
                for (int i = 0; i < response.data.getColors().size(); i++) {
                    colorsId.add(response.data.getColors().get(i).colorId);
                }
                commodityModRequest.setColorIds(colorsId);
                colorsList.clear();
                colorsList.addAll(response.data.getColors());
                mUpdateColorsListAdapter.notifyDataSetChanged();
            }
        } else {
            et_goods_update_code.setText("");
            et_goods_update_remark.setText("");
            et_goods_update_tagprice.setText("");
            et_goods_update_tradeprice.setText("");
            et_goods_update_costprice.setText("");
            et_goods_update_pinming.setText("");
        }
        // Sizes are copied in both modes, unlike colors.
        if (response.data.getSizes() != null) {
            ArrayList<Integer> sizeIds = new ArrayList<>();
            for (int i = 0; i < response.data.getSizes().size(); i++) {
                sizeIds.add(response.data.getSizes().get(i).sizeId);
            }
            commodityModRequest.setSizeIds(sizeIds);
            sizeList.clear();
            sizeList.addAll(response.data.getSizes());
            mUpdateSizeListAdapter.notifyDataSetChanged();
        }
        tv_goods_update_supplier.setText(response.data.supplier.supplierName);//供应商
        tv_goods_update_year.setText("" + response.data.years);//年份
        tv_goods_update_brand.setText(response.data.brand.brandName);//品牌
        // The season label is found by value in the list doBusiness loaded; with no match the
        // label keeps its previous text.
        for (int i = 0; i < season.size(); i++) {
            if (season.get(i).value == response.data.season) {
                tv_goods_update_season.setText(season.get(i).description);
            }
        }

        // The categories list is read as top, big and small at indexes 0, 1 and 2; a list shorter
        // than three throws IndexOutOfBoundsException.
        tv_goods_update_dingjiclass.setText(response.data.getCategories().get(0).getCategoryName());//顶级分类
        tv_goods_update_bigclass.setText(response.data.getCategories().get(1).getCategoryName());//大类
        tv_goods_update_samllclass.setText(response.data.getCategories().get(2).getCategoryName());//小类
        commodityModRequest.topCategory = response.data.getCategories().get(0).categoryId;
        commodityModRequest.bigCategory = response.data.getCategories().get(1).categoryId;
        commodityModRequest.smallCategory = response.data.getCategories().get(2).categoryId;
        tv_goods_update_style.setText(response.data.style.getStyleName());//样式
        // Positions are resolved by matching category names against the labels just set, not by
        // id. For example, a top name at index 2 and a big name at index 0 under it give dingji 2,
        // max 0, with categoryMax and categoryMin set to the matching children. With duplicate
        // names the last match wins.
        if (category != null) {
            for (int i = 0; i < category.size(); i++) {
                if (category.get(i).getCategoryName().equals(tv_goods_update_dingjiclass.getText().toString())) {
                    dingji = i;
                    categoryMax = category.get(i).getChildren();
                    for (int j = 0; j < categoryMax.size(); j++) {
                        if (categoryMax.get(j).getCategoryName().equals(tv_goods_update_bigclass.getText().toString())) {
                            max = j;
                            categoryMin = categoryMax.get(j).getChildren();
                            for (int k = 0; k < categoryMin.size(); k++) {
                                if (categoryMin.get(k).getCategoryName().equals(tv_goods_update_samllclass.getText().toString())) {
                                    min = k;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // If the tree is not loaded yet it is fetched here and resolved the same way in the
            // callback; this path fills category but leaves categoryDingji untouched.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryDingjiCategoryList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CategoryResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        category = new ArrayList<>(response.data);
                        for (int i = 0; i < category.size(); i++) {
                            if (category.get(i).getCategoryName().equals(tv_goods_update_dingjiclass.getText().toString())) {
                                dingji = i;
                                categoryMax = category.get(i).getChildren();
                                for (int j = 0; j < categoryMax.size(); j++) {
                                    if (categoryMax.get(j).getCategoryName().equals(tv_goods_update_bigclass.getText().toString())) {
                                        max = j;
                                        categoryMin = categoryMax.get(j).getChildren();
                                        for (int k = 0; k < categoryMin.size(); k++) {
                                            if (categoryMin.get(k).getCategoryName().equals(tv_goods_update_samllclass.getText().toString())) {
                                                min = k;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, null));
        }

    }

    /**
     * Empties the local picture directory when the screen is destroyed, on a background thread.
     */
    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    private void setListener() {
        gv_goods_update_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last grid position is the placeholder. A tap there adds a picture, and a tap
                // anywhere else edits the existing pictures.
                int size = selectPicBitmap.size();
                if (position == size - 1) {
                    // A size of 6 means five real pictures plus the placeholder, which is the
                    // limit.
                    if (size == 6) {
                        ToolAlert.showShortToast("最多添加5张图片");
                        return;
                    }
                    // Only the modify permission is checked here, so upload-only users can still
                    // add pictures.
                    if (commodityId != null) {
                        if (!hasCommodityModify) {
                            return;
                        }
                    }
                    DialogAddPic dialog = new DialogAddPic(GoodsUpdateActivity.this);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText("选择要上传的照片");
                    dialog.setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic dialog) {
                            Intent intent = new Intent();
                            intent.setType("image/*");//设置文件类型为图片文件
                            intent.setAction(Intent.ACTION_GET_CONTENT);//动作为：获取内容
                            startActivityForResult(intent, RESULT_CODE_GALLERY);
                            dialog.dismissWithAnimation();
                        }
                    });
                    dialog.setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogAddPic dialog) {
                            // 创建File对象，用于存储拍照后的图片
                            imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/filename.jpg";
                            File outputImage = new File(imageFilePath);
                            Uri imageUri = Uri.fromFile(outputImage);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0要用FileProvider和authorities进行跨包分享文件
                                imageUri = FileProvider.getUriForFile(GoodsUpdateActivity.this, getPackageName() + ".fileprovider", outputImage);
                            }
                            // EXTRA_OUTPUT makes the camera write the full image to imageFilePath,
                            // which the RESULT_CODE_CAMERA branch then uploads.
                            Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent2, RESULT_CODE_CAMERA);
                            dialog.dismissWithAnimation();
                        }
                    });
                    dialog.show();
                } else {
                    // The placeholder is left out of the copy that goes to PictureEditActivity, so
                    // the editor only sees real pictures. The HANDLERWHAT_IMAGE branch of
                    // onActivityResult appends a new placeholder when the edited list comes back.
                    ArrayList<ImageBean> realPics = new ArrayList<>(selectPicBitmap.subList(0, selectPicBitmap.size() - 1));
                    Intent intent = new Intent();
                    intent.setClass(GoodsUpdateActivity.this, PictureEditActivity.class);
                    // The tapped position is passed on. Since the placeholder is last, leaving it out
                    // does not shift this index.
                    intent.putExtra("id", position);
                    intent.putExtra("selectPicBitmap", realPics);
                    startActivityForResult(intent, HANDLERWHAT_IMAGE);
                }
            }
        });
    }

    /**
     * Called from the upload threads once their work ends, whether the upload succeeded, failed or
     * returned nothing.
     */
    private void dismissProgressDialog() {
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }

    /**
     * The progress dialog is created on first use and reused for later uploads.
     */
    private void ShowProgressDialog() {
        if (mCircleDialog == null) {
            mCircleDialog = new CircleDialog(this);
        }
        mCircleDialog.setCancelable(true);
        mCircleDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely, so every picker keeps its previous
        // value.
        if (resultCode == RESULT_OK) {
            // The upload runs on its own thread. A parsed errcode of 0 posts the picture list to
            // MyHandler with what 15, any other errcode posts the message with what 13, and a null
            // response body posts nothing and only closes the progress dialog.
            if (requestCode == RESULT_CODE_CAMERA) {
                final String uploadUrl = "https://api.shop.example/picture/add?" + publicStr;
                ShowProgressDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] bytes = PictureAddNetwork.send(uploadUrl, imageFilePath);
                        if (bytes != null) {
                            GetAddPicture aPicture = ToolGson.jsonToBean(new String(bytes, 0, bytes.length), GetAddPicture.class);
                            if (aPicture.getErrcode() == 0) {
                                Message message = Message.obtain();
                                message.obj = aPicture.getData();
                                message.what = 15;
                                mMyHandler.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.obj = aPicture.getMsg();
                                message.what = 13;
                                mMyHandler.sendMessage(message);
                            }
                        }
                        dismissProgressDialog();
                    }
                }).start();
            } else if (requestCode == RESULT_CODE_GALLERY) {//相册显示
                String picturePath = null;
                // From KitKat on, the gallery returns a content Uri that ImgUtil turns into a file
                // path; older systems return a path-based Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 4.4及以上系统使用这个方法处理图片  相册图片返回不是真实的Uri
                    picturePath = ImgUtil.handleImageOnKitKat(mContext, data);
                } else {// 4.4以下系统使用这个方法处理图片  相册图片返回的是真实的Uri
                    picturePath = ImgUtil.handleImageBeforeKitKat(mContext, data);
                }
                final String uploadUrl = "https://api.shop.example/picture/add?" + publicStr;
                ShowProgressDialog();
                // A final copy is needed so the anonymous Runnable can capture the path.
                final String picturePath1 = picturePath;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] bytes = PictureAddNetwork.send(uploadUrl, picturePath1);
                        if (bytes != null) {
                            GetAddPicture aPicture = ToolGson.jsonToBean(new String(bytes, 0, bytes.length), GetAddPicture.class);
                            if (aPicture.getErrcode() == 0) {
                                Message message = Message.obtain();
                                message.obj = aPicture.getData();
                                message.what = 15;
                                mMyHandler.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.obj = aPicture.getMsg();
                                message.what = 13;
                                mMyHandler.sendMessage(message);
                            }
                        }
                        dismissProgressDialog();
                    }
                }).start();
            } else if (requestCode == HANDLERWHAT_SUPPLIER) {
                // SelectAvtivity returns the chosen entry as a PopEntity under "popvalue"; its id
                // goes into the request and its title into the label. The brand and style branches
                // below follow the same pattern.
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity result = (PopEntity) data.getSerializableExtra("popvalue");
                    commodityModRequest.setSupplierId(result.getId());
                    tv_goods_update_supplier.setText(result.getTitle());
                }

            } else if (requestCode == HANDLERWHAT_BRAND) {
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity result = (PopEntity) data.getSerializableExtra("popvalue");
                    commodityModRequest.setBrandId(result.getId());
                    tv_goods_update_brand.setText(result.getTitle());
                }

            } else if (requestCode == HANDLERWHAT_STYLE) {
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity result = (PopEntity) data.getSerializableExtra("popvalue");
                    commodityModRequest.setStyleId(result.getId());
                    tv_goods_update_style.setText(result.getTitle());
                }
            } else if (requestCode == HANDLERWHAT_CATEGORY_DINGJI) {
                // A new top class clears the big and small labels and sets categoryId to 0, so
                // saving is blocked until a small class is picked again. The "position" extra
                // indexes category, which must already be loaded.
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity result = (PopEntity) data.getSerializableExtra("popvalue");
                    dingji = data.getIntExtra("position", dingji);
                    categoryMax = category.get(dingji).getChildren();
                    tv_goods_update_dingjiclass.setText(result.getTitle());
                    tv_goods_update_bigclass.setText("");
                    tv_goods_update_samllclass.setText("");
                    commodityModRequest.setCategoryId(0);
                    commodityModRequest.topCategory = category.get(dingji).categoryId;
                }
            } else if (requestCode == HANDLERWHAT_CATEGORY_MAX) {
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity result = (PopEntity) data.getSerializableExtra("popvalue");
                    // A new big class reloads categoryMin from its children, clears the small
                    // label, sets categoryId to 0 and smallCategory to -1 until a small class is
                    // chosen.
                    max = data.getIntExtra("position", max);
                    categoryMin = categoryMax.get(max).getChildren();
                    tv_goods_update_bigclass.setText(result.getTitle());
                    tv_goods_update_samllclass.setText("");
                    commodityModRequest.setCategoryId(0);
                    commodityModRequest.bigCategory = categoryMax.get(max).categoryId;
                    commodityModRequest.smallCategory = -1;
                }
            } else if (requestCode == HANDLERWHAT_CATEGORY_MIN) {
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity result = (PopEntity) data.getSerializableExtra("popvalue");
                    // Only the small class sets categoryId, using the returned entry's id, and
                    // smallCategory is read from categoryMin at the returned position.
                    min = data.getIntExtra("position", min);
                    tv_goods_update_samllclass.setText(result.getTitle());
                    commodityModRequest.setCategoryId(result.id);
                    commodityModRequest.smallCategory = categoryMin.get(min).categoryId;
                }

            } else if (requestCode == HANDLERWHAT_COLOR) { //颜色
                // The colors come back under "colors". A null or empty list leaves the saved color
                // ids unchanged, but the adapter is still given the returned list.
                ArrayList<Color> item = (ArrayList<Color>) data.getSerializableExtra("colors");
                if (item != null && item.size() > 0) {
                    ArrayList<Integer> colorsId = new ArrayList<>();
                    for (int j = 0; j < item.size(); j++) {
                        colorsId.add(item.get(j).colorId);
                    }
                    commodityModRequest.setColorIds(colorsId);
                }
                mUpdateColorsListAdapter.updateListView(item);
            } else if (requestCode == HANDLERWHAT_SIZE) { //尺码
                // Sizes also come back under the "colors" key, with the same rule for an empty or
                // null result.
                ArrayList<Size> item = (ArrayList<Size>) data.getSerializableExtra("colors");
                if (item != null && item.size() > 0) {
                    ArrayList<Integer> sizeIds = new ArrayList<>();
                    for (int j = 0; j < item.size(); j++) {
                        sizeIds.add(item.get(j).sizeId);
                    }
                    commodityModRequest.setSizeIds(sizeIds);
                }
                mUpdateSizeListAdapter.updateListView(item);
            } else if (requestCode == HANDLERWHAT_IMAGE) {
                // A missing list counts as empty, which removes every picture. pictureIds is
                // rebuilt in the order of the returned list, so reordering or deleting in the
                // editor changes what is saved.
                ArrayList<ImageBean> imageBeans = (ArrayList<ImageBean>) data.getSerializableExtra("selectPicBitmap");
                if (imageBeans == null) {
                    imageBeans = new ArrayList<>();
                }
                if (selectPicBitmap == null) {
                    selectPicBitmap = new ArrayList<>();
                }
                selectPicBitmap.clear();
                // If the request was lost it is recreated with the same defaults that initView
                // uses before the picture ids are added.
                if (commodityModRequest == null) {
                    commodityModRequest = new CommodityModRequest();
                    commodityModRequest.clientCategory = 4;
                    commodityModRequest.clientVersion = ToolSysEnv.getVersionName();
                    commodityModRequest.sessionId = ToolFile.getString("sp_user_session");
                    commodityModRequest.setDataState(1);//可用
                }
                if (commodityModRequest.pictureIds == null) {
                    commodityModRequest.pictureIds = new ArrayList<>();
                }
                commodityModRequest.pictureIds.clear();
                for (int k = 0; k < imageBeans.size(); k++) {
                    commodityModRequest.pictureIds.add(imageBeans.get(k).imageId);
                    selectPicBitmap.add(imageBeans.get(k));
                }
                ImageBean bean3 = new ImageBean();
                bean3.setImagePath("添加图片按钮");
                selectPicBitmap.add(bean3);
                mGoodsUpdatePicAdapter.notifyDataSetChanged();
            } else if (requestCode == 1001) {
                // The label screen's choices are saved at once through updata instead of waiting
                // for the save button.
                ArrayList<Integer> carelabIds = (ArrayList<Integer>) data.getSerializableExtra("carelabIds");
                commodityModRequest.carelabIds = carelabIds;
                updata();
            } else if (requestCode == 1002) {
                // The video screen saves on its own, so the commodity is reloaded to show its
                // current state.
                getdata();
            }
        }
    }

    /**
     * Sends commodityModRequest as it stands. Text typed into the form is only copied in by
     * tv_saveOnclick, and on success getdata reloads the commodity and show rewrites the form from
     * the server.
     */
    private void updata() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .commodityMod(commodityModRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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
                    getdata();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * Runs on the main looper and applies results posted by the ChoseMenuView popups and the
     * upload threads. super.dispatchMessage runs first, then the switch on what.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case HANDLERWHAT_SUPPLIER: //供应商
                    PopEntity mydata = (PopEntity) msg.getData().getSerializable("popvalue");
                    commodityModRequest.setSupplierId(mydata.getId());
                    tv_goods_update_supplier.setText(mydata.getTitle());

                    break;
                case HANDLERWHAT_BRAND: //品牌
                    PopEntity mydata1 = (PopEntity) msg.getData().getSerializable("popvalue");
                    commodityModRequest.setBrandId(mydata1.getId());
                    tv_goods_update_brand.setText(mydata1.getTitle());
                    break;
                // The popup's PopEntity arrives in the message data under "popvalue"; for years
                // the id is the year itself.
                case HANDLERWHAT_YEAR: //年份
                    PopEntity mydata2 = (PopEntity) msg.getData().getSerializable("popvalue");
                    commodityModRequest.setYears(mydata2.getId());
                    tv_goods_update_year.setText(mydata2.getTitle());
                    break;
                case HANDLERWHAT_SEASON: //季节
                    PopEntity mydata3 = (PopEntity) msg.getData().getSerializable("popvalue");
                    commodityModRequest.setSeason(mydata3.getId());
                    tv_goods_update_season.setText(mydata3.getTitle());
                    break;
                // Only categoryId and the label are set here; min and smallCategory keep their
                // values.
                case HANDLERWHAT_CATEGORY_MIN: //品类小类
                    PopEntity mydata4 = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_goods_update_samllclass.setText(mydata4.getTitle());
                    commodityModRequest.setCategoryId(mydata4.id);
                    break;
                // The upload returns a list, and only its first entry is used. The new picture is
                // inserted before the placeholder and its id appended to pictureIds, so the grid
                // and the ids stay in the same order.
                case 15: //上传图片
                    List<PictureResponse> picture = (List<PictureResponse>) msg.obj;
                    if (picture != null) {
                        if (commodityModRequest.getPictureIds() == null) {
                            commodityModRequest.pictureIds = new ArrayList<>();
                        }
                        commodityModRequest.pictureIds.add(picture.get(0).pictureId);
                        ImageBean imageBean = new ImageBean();
                        imageBean.setImageFileName(picture.get(0).url);//image name
                        imageBean.setImagePath(ToolFile.SDPATH_UPDATEPIC + picture.get(0).url + ".JPEG");//image path
                        imageBean.setImageId(picture.get(0).pictureId);//image id
                        selectPicBitmap.add(selectPicBitmap.size() - 1, imageBean);
                        mGoodsUpdatePicAdapter.notifyDataSetChanged();
                    }
                    break;
                // The server's upload error message is shown, and the picture list is left
                // unchanged.
                case 13: //上传失败
                    String errorMsg = (String) msg.obj;
                    ToolDialog.setReponse(mContext, errorMsg);
                    break;
            }
        }
    }

    /**
     * Runs ToolFile.deleteAllUpdatePicDir off the main thread; it is started at the start of
     * initView and in destroy.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }
}
