/*
 * Edits one supplier record held in supplierMod, which is both the form's state and the body of
 * the save request. initView chooses add or edit mode from the supplierId extra. In edit mode,
 * doBusiness loads the record and show copies it into supplierMod and the fields. Category, price
 * plan, province and city come from server lists shown in SelectAvtivity, and onActivityResult
 * writes the picked id back into supplierMod by request code. Every server response passes through
 * sessionLost first, which sends the user to login when the session has expired.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsUpdatePicAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.PriceListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.widget.gridview.GridViewInListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import rx.Observable;

/**
 * 添加/修改供应商资料, the supplier counterpart of CustomerUpdateActivity. Without a "supplierId"
 * extra it adds (supplier/add), with one it loads supplier/get_info and saves with supplier/mod.
 * Pickers (category, province, city, price plan) go through SelectAvtivity.
 */
public class SupplierUpdateActivity extends BaseActivity {
    /**
     * Request codes for SelectAvtivity. onActivityResult uses them to tell which field a picked
     * value belongs to.
     */
    private static final int HANDLERWHAT_AREA = 3;
    private static final int HANDLERWHAT_AREA2 = 4;
    private static final int HANDLERWHAT_CATEGORY = 5;
    private static final int HANDLERWHAT_PRICE = 11;

    TextView tv_back;
    TextView tv_center;
    TextView tv_save;
    Toolbar toolbar;
    EditText et_supplier_name;
    TextView tv_supplier_update_category;
    LinearLayout ll_supplier_update_category;
    TextView tv_supplier_update_Area;
    LinearLayout ll_supplier_update_Area;
    TextView tv_supplier_update_Area2;
    LinearLayout ll_supplier_update_Area2;
    TextView tv_supplier_update_price;
    LinearLayout ll_supplier_update_price;
    ToggleButton tgbtn_supplier_update_stopuse;
    LinearLayout ll_supplier_update_stop;
    EditText et_supplier_phone;
    EditText et_supplier_wxin;
    EditText et_supplier_email;
    EditText et_supplier_address;
    EditText et_supplier_remark;
    GridViewInListView gv_supplier_pic;
    Button btn_supplier_delete;
    LinearLayout ll_supplier_del;
    LinearLayout ll_supplier_xianzhikuan;
    TextView tv_supplier_xianzhikuan;
    LinearLayout ll_supplier_isdirectshop;
    TextView tv_supplier_isdirectshop;

    /**
     * Null means add mode. It decides the title, the hidden rows, whether doBusiness loads
     * anything, and which save endpoint is used.
     */
    private String supplierId;
    /**
     * Holds every value sent on save. The pickers, toggles and show write straight into it, and
     * tv_saveOnclick adds the typed fields last.
     */
    private SupplierMod supplierMod;
    /**
     * Provinces with their cities, fetched once on the first province tap and reused afterwards.
     */
    private ArrayList<AreaResponse> areas;
    /**
     * Cities of the currently picked province. It stays null until a province is picked, and while
     * null the city picker only shows a message.
     */
    private ArrayList<AreaResponse> areasMin;
    /**
     * Pictures shown in the grid. In edit mode show fills it from the loaded record.
     */
    private ArrayList<ImageBean> selectPicBitmap;

    @Override
    public int bindLayout() {
        return R.layout.activity_supplier_update;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setText("保存");
        supplierId = getIntent().getStringExtra("supplierId");
        tv_center.setText(supplierId == null ? "添加供应商" : "修改供应商资料");
        supplierMod = new SupplierMod();
        supplierMod.clientCategory = 4;
        supplierMod.clientVersion = ToolSysEnv.getVersionName();
        supplierMod.sessionId = ToolFile.getString("sp_user_session");
        // A new supplier starts active (dataState 1). The stop toggle switches it between 1 and 2.
        supplierMod.dataState = 1;
        if (supplierId == null) {
            // Delete and stop rows are hidden in add mode, since neither applies before the
            // supplier exists.
            ll_supplier_del.setVisibility(View.GONE);
            ll_supplier_update_stop.setVisibility(View.GONE);
        }
        // Shows the flags' default values before any record is loaded.
        showFlags();
        selectPicBitmap = new ArrayList<>();
        gv_supplier_pic.setAdapter(new GoodsUpdatePicAdapter(this, selectPicBitmap));
    }

    @Override
    public void doBusiness() {
        // Add mode starts from an empty form and makes no request.
        if (supplierId == null) {
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierInfo(supplierId).map(new HttpResultFuncAll<SupplierResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SupplierResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SupplierResponse> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if (response.errcode == 0 && response.data != null) {
                            show(response.data);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    private void show(SupplierResponse data) {
        // Copies the ids and flags into supplierMod, so saving sends them back unchanged unless a
        // picker or toggle changes them.
        supplierMod.supplierId = data.supplierId;
        supplierMod.supplierCategoryId = data.supplierCategoryId;
        supplierMod.areaId = data.areaId;
        supplierMod.priceplanId = data.priceplanId;
        supplierMod.dataState = data.dataState;
        supplierMod.restrictGoods = data.restrictGoods;
        supplierMod.isDirectShop = data.isDirectShop;
        et_supplier_name.setText(data.supplierName);
        et_supplier_phone.setText(data.mobilePhone);
        et_supplier_wxin.setText(data.getWeixin());
        et_supplier_email.setText(data.getEmail());
        et_supplier_address.setText(data.getCompanyAddr());
        et_supplier_remark.setText(data.getRemark());
        if (data.supplierCategory != null) {
            // When the category object is present, its id replaces the plain supplierCategoryId
            // copied above.
            supplierMod.supplierCategoryId = data.supplierCategory.supplierCategoryId;
            tv_supplier_update_category.setText(data.supplierCategory.supplierCategoryName);
        }
        if (data.priceplan != null) {
            tv_supplier_update_price.setText(data.priceplan.getPriceplanName());
        }
        // areas holds the province first and the city second.
        if (data.areas != null && data.areas.size() > 0) {
            tv_supplier_update_Area.setText(data.areas.get(0).areaName);
            supplierMod.provinceId = data.areas.get(0).areaId;
            if (data.areas.size() > 1) {
                tv_supplier_update_Area2.setText(data.areas.get(1).areaName);
                supplierMod.cityId = data.areas.get(1).areaId;
            }
        }
        // The toggle is checked only for a stopped supplier (dataState 2).
        tgbtn_supplier_update_stopuse.setChecked(data.dataState == 2);
        if (data.pictures != null) {
            // Each picture is kept twice: its id goes in supplierMod.pictureIds, and an ImageBean
            // goes in the grid. The url serves as both the file name and the path.
            supplierMod.pictureIds = new ArrayList<>();
            for (PictureResponse picture : data.pictures) {
                supplierMod.pictureIds.add(picture.pictureId);
                ImageBean bean = new ImageBean();
                bean.setImageFileName(picture.url);
                bean.setImagePath(picture.url);
                bean.setImageId(picture.pictureId);
                selectPicBitmap.add(bean);
            }
            ((GoodsUpdatePicAdapter) gv_supplier_pic.getAdapter()).notifyDataSetChanged();
        }
        // Called again because restrictGoods and isDirectShop were just loaded.
        showFlags();
    }

    private void showFlags() {
        tv_supplier_xianzhikuan.setText(supplierMod.restrictGoods ? "是" : "否");
        tv_supplier_isdirectshop.setText(supplierMod.isDirectShop ? "是" : "否");
    }

    /**
     * Each tap flips the flag. It is only sent on the next save.
     */
    void ll_supplier_xianzhikuanOnclick() {
        supplierMod.restrictGoods = !supplierMod.restrictGoods;
        showFlags();
    }

    void ll_supplier_isdirectshopOnclick() {
        supplierMod.isDirectShop = !supplierMod.isDirectShop;
        showFlags();
    }

    /**
     * Checked means stopped (dataState 2); the state is sent with the next save.
     */
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton button, boolean checked) {
        supplierMod.dataState = checked ? 2 : 1;
    }

    void tv_saveOnclick() {
        // Name and category are required. Phone and email are optional but must be valid when
        // filled, and the checks run in that order with only the first failure shown.
        String name = et_supplier_name.getText().toString().trim();
        String phone = et_supplier_phone.getText().toString().trim();
        String email = et_supplier_email.getText().toString().trim();
        if (name.equals("") || tv_supplier_update_category.getText().toString().trim().equals("")) {
            ToolAlert.showShortToast("必填项不能为空");
        } else if (!phone.equals("") && !ToolString.isMobileNO(phone)) {
            ToolAlert.showShortToast("请输入正确手机号");
        } else if (!email.equals("") && !ToolString.isEmail(email)) {
            ToolAlert.showShortToast("请输入正确邮箱地址");
        } else {
            supplierMod.supplierName = name;
            // An empty phone or email is sent as null, while weixin, address and remark are sent
            // as typed, even when empty.
            supplierMod.mobilePhone = phone.equals("") ? null : phone;
            supplierMod.email = email.equals("") ? null : email;
            supplierMod.weixin = et_supplier_wxin.getText().toString();
            supplierMod.companyAddr = et_supplier_address.getText().toString();
            supplierMod.remark = et_supplier_remark.getText().toString();
            // A null supplierId uses the add endpoint; otherwise the modify endpoint updates the
            // supplier whose id show placed in supplierMod.
            send(supplierId == null ? RetrofitManager.getInstance().getApiService().supplierAdd(supplierMod)
                    : RetrofitManager.getInstance().getApiService().supplierMod(supplierMod));
        }
    }

    /**
     * Asks for confirmation, then deletes by supplierMod.supplierId. Only show sets that id, so
     * deletion relies on the record having loaded; the button's row is hidden in add mode.
     */
    void btn_goods_update_deleteOnclick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        ((TextView) dialogView.findViewById(R.id.tv_title_dialog)).setText("  \n删除\n");
        dialogView.findViewById(R.id.tv_msg_dialog).setVisibility(View.GONE);
        builder.setCancelable(true);
        builder.setView(dialogView);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView.findViewById(R.id.tv_cancle_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_confirm_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                SaleDeliveryListDelRequest body = new SaleDeliveryListDelRequest();
                body.clientCategory = 4;
                body.clientVersion = ToolSysEnv.getVersionName();
                body.sessionId = ToolFile.getString("sp_user_session");
                body.supplierIds = new ArrayList<>();
                body.supplierIds.add(supplierMod.supplierId);
                send(RetrofitManager.getInstance().getApiService().supplierDel(body));
            }
        });
        dialogBuilder.show();
    }

    /** Add, modify and delete all close the screen with RESULT_OK on success. */
    private void send(Observable<GlobalResponse<SaleDeliveryListDelResponse>> call) {
        RetrofitManager.getInstance().toSubscribe(call.map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                if (sessionLost(response)) {
                    return;
                }
                // Any errcode other than 0 keeps the screen open with the server message.
                if (response.errcode == 0) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    void ll_goods_update_supplierOnclick(View view) {
        // Fetches the categories on every tap and turns each one into a PopEntity of name and id
        // for the picker.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<ArrayList<SupplierCategory>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierCategory>> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if (response.errcode == 0 && response.data != null) {
                            ArrayList<PopEntity> mlist = new ArrayList<>();
                            for (SupplierCategory category : response.data) {
                                mlist.add(new PopEntity(category.supplierCategoryName, category.supplierCategoryId));
                            }
                            select(mlist, "供应商类别", tv_supplier_update_category, HANDLERWHAT_CATEGORY);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    void ll_supplier_update_priceOnclick(View view) {
        // Fetches the price plans on every tap, passing "1" to the list call, and offers them by
        // name and id.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().priceplanList("1").map(new HttpResultFuncAll<ArrayList<PriceListResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PriceListResponse>> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if (response.errcode == 0 && response.data != null) {
                            ArrayList<PopEntity> mlist = new ArrayList<>();
                            for (PriceListResponse plan : response.data) {
                                mlist.add(new PopEntity(plan.getPriceplanName(), plan.getPriceplanId()));
                            }
                            select(mlist, "价格方案", tv_supplier_update_price, HANDLERWHAT_PRICE);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    void ll_goods_update_bigclassOnclick() {
        // Once areas is loaded, later taps open the picker without a new request.
        if (areas != null) {
            showProvinces();
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<AreaResponse>> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if (response.errcode == 0 && response.data != null) {
                            areas = new ArrayList<>(response.data);
                            showProvinces();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    private void showProvinces() {
        select(toEntities(areas), "省", tv_supplier_update_Area, HANDLERWHAT_AREA);
    }

    void ll_goods_update_smallclassOnclick(View view) {
        // The city picker works only after a province has been picked in this session, because
        // areasMin is set only in onActivityResult.
        if (areasMin == null) {
            ToolDialog.setReponse(mContext, "请先选择省份");
        } else {
            select(toEntities(areasMin), "市", tv_supplier_update_Area2, HANDLERWHAT_AREA2);
        }
    }

    /**
     * Keeps the input order, so a picker position matches the index in the source list.
     */
    private ArrayList<PopEntity> toEntities(ArrayList<AreaResponse> list) {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (AreaResponse area : list) {
            mlist.add(new PopEntity(area.areaName, area.areaId));
        }
        return mlist;
    }

    /**
     * Every picker opens SelectAvtivity in mode 10 with the entries, a title and the field's
     * current text. The request code routes the result back.
     */
    private void select(ArrayList<PopEntity> mlist, String name, TextView current, int requestCode) {
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", name);
        intent.putExtra("selectname", current.getText().toString());
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a "popvalue", changes nothing.
        if (resultCode != RESULT_OK || data == null || data.getSerializableExtra("popvalue") == null) {
            return;
        }
        PopEntity value = (PopEntity) data.getSerializableExtra("popvalue");
        if (requestCode == HANDLERWHAT_CATEGORY) {
            supplierMod.supplierCategoryId = value.getId();
            tv_supplier_update_category.setText(value.getTitle());
        } else if (requestCode == HANDLERWHAT_PRICE) {
            supplierMod.priceplanId = value.getId();
            tv_supplier_update_price.setText(value.getTitle());
        } else if (requestCode == HANDLERWHAT_AREA) {
            // A province preselects its first city; one without cities clears the city.
            AreaResponse province = areas.get(data.getIntExtra("position", 0));
            tv_supplier_update_Area.setText(value.getTitle());
            supplierMod.provinceId = province.areaId;
            areasMin = province.getChildren();
            if (areasMin != null && areasMin.size() > 0) {
                tv_supplier_update_Area2.setText(areasMin.get(0).areaName);
                supplierMod.areaId = areasMin.get(0).areaId;
                supplierMod.cityId = areasMin.get(0).areaId;
            } else {
                tv_supplier_update_Area2.setText("");
                // A province without cities becomes the areaId itself, and cityId is set to -1.
                supplierMod.areaId = province.areaId;
                supplierMod.cityId = -1;
            }
        } else if (requestCode == HANDLERWHAT_AREA2) {
            tv_supplier_update_Area2.setText(value.getTitle());
            supplierMod.areaId = value.getId();
            // A picked city sets both areaId and cityId to its id; the province stays as it was
            // picked.
            supplierMod.cityId = value.getId();
        }
    }

    /**
     * Returns true for the session-expired response (ret 2 with that errcode) after storing the
     * message and sending the top activity to login. Callers then stop handling the response.
     */
    private boolean sessionLost(GlobalResponse response) {
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            return true;
        }
        return false;
    }
}
