/*
 * Loads a commodity's extended attributes from the server by id, shows them in labels, text fields
 * and a web view, lets the user change them through picker screens and calendar pop-ups, and posts
 * them back in one request on save. initView must run before doBusiness, because it builds the
 * request object and the handler that the load and the date pickers rely on. setSource copies
 * server values both onto the screen and directly into commodityExtendsRequest. tv_save then
 * overwrites the request from the screen and a few fields before sending it. Picker results return
 * through onActivityResult keyed by request code, and calendar dates through MyHandler keyed by
 * message code.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CarelabResponse;
import cn.altavio.www.view.modle.CommodityExtendsRequest;
import cn.altavio.www.view.modle.ExtendAttributeInfo;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.popmenu.CalendarPopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import org.joda.time.LocalDate;

//商品扩展属性
public class CommodityExtendedAttributesActivity extends BaseActivity {

    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.webviewNoSourceAttribute)
    WebView webviewNoSourceAttribute;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.textviewNoSourceAttribute)
    TextView textviewNoSourceAttribute;

    @BindView(R.id.textviewPrice1Attribute)
    TextView textviewPrice1Attribute;
    @BindView(R.id.textviewPrice2Attribute)
    TextView textviewPrice2Attribute;
    @BindView(R.id.textviewPrice3Attribute)
    TextView textviewPrice3Attribute;
    @BindView(R.id.textviewPrice4Attribute)
    TextView textviewPrice4Attribute;
    @BindView(R.id.textviewPrice5Attribute)
    TextView textviewPrice5Attribute;
    @BindView(R.id.textviewBatchAttribute)
    TextView textviewBatchAttribute;
    @BindView(R.id.textviewDesignerAttribute)
    TextView textviewDesignerAttribute;
    @BindView(R.id.textviewElementAttribute)
    TextView textviewElementAttribute;
    @BindView(R.id.textviewFabricAttribute)
    TextView textviewFabricAttribute;
    @BindView(R.id.textviewPatternAttribute)
    TextView textviewPatternAttribute;

    @BindView(R.id.edittextPrice1Attribute)
    ClearEditText edittextPrice1Attribute;
    @BindView(R.id.edittextPrice2Attribute)
    ClearEditText edittextPrice2Attribute;
    @BindView(R.id.edittextPrice3Attribute)
    ClearEditText edittextPrice3Attribute;
    @BindView(R.id.edittextPrice4Attribute)
    ClearEditText edittextPrice4Attribute;
    @BindView(R.id.edittextPrice5Attribute)
    ClearEditText edittextPrice5Attribute;

    @BindView(R.id.textview_zhuangbie_attribute)
    TextView textview_zhuangbie_attribute;
    @BindView(R.id.textview_kuanbie_attribute)
    TextView textview_kuanbie_attribute;
    @BindView(R.id.textview_xilie_attribute)
    TextView textview_xilie_attribute;
    @BindView(R.id.edittext_guobiaoma_attribute)
    TextView edittext_guobiaoma_attribute;

    @BindView(R.id.edittext_jiegou_attribute)
    ClearEditText edittext_jiegou_attribute;
    @BindView(R.id.edittext_cjkuanhao_attribute)
    ClearEditText edittext_cjkuanhao_attribute;
    @BindView(R.id.edittext_kuwei_attribute)
    ClearEditText edittext_kuwei_attribute;

    @BindView(R.id.textview_daohuoriqi_attribute)
    TextView textview_daohuoriqi_attribute;
    @BindView(R.id.textview_shanghuoriqi_attribute)
    TextView textview_shanghuoriqi_attribute;
    @BindView(R.id.textview_shangshiriqi_attribute)
    TextView textview_shangshiriqi_attribute;

    /**
     * Care-label entries passed in by the caller under "carelabs"; only their carelabId values are
     * used, and setSource turns them into the request's carelabIds.
     */
    private ArrayList<CarelabResponse.ChildrenBean> carelabs;
    /**
     * Request object created in initView and filled in two passes: setSource stores the values
     * this screen cannot edit, and tv_save sets the rest just before sending.
     */
    CommodityExtendsRequest commodityExtendsRequest;


    /**
     * Ids behind the two labels filled in setSource and updated by picker results 7 and 8; they
     * stay null until one of those sets them, and tv_save sends them as they are.
     */
    private String zhuangbieId = null;
    private String kuanbeiId = null;
    /**
     * The launch date is held here rather than read back from its label, so tv_save sends null
     * when no date was loaded or chosen.
     */
    private String shangshiriqi = null;

    /**
     * Three values with no view of their own: setSource loads them, the screen opened with request
     * code 10 edits them, and tv_save sends them.
     */
    private String shixiao = null;
    private String wangxiao = null;
    private String cuxiao = null;
    /**
     * Commodity id from the intent, 0 when the extra is absent; it is used for the load call and
     * for the permission check in tv_save.
     */
    private int commodityId;


    @Override
    public int bindLayout() {
        return R.layout.activity_commodity_extend;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        // The handler must exist before any calendar pop-up is shown, since both date pickers post
        // their result to it.
        mMyHandler = new MyHandler();
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tvCenter.setText("扩展属性");
        tvSave.setText("保存");

        // A missing extra becomes an empty list, so setSource can always iterate it.
        carelabs = (ArrayList<CarelabResponse.ChildrenBean>) getIntent().getSerializableExtra("carelabs");
        if (carelabs == null) {
            carelabs = new ArrayList<>();
        }
        commodityId = getIntent().getIntExtra("commodityId", 0);
        commodityExtendsRequest = new CommodityExtendsRequest();
        commodityExtendsRequest.setCommodityId(commodityId);
        // clientCategory, clientVersion and sessionId are set once here and go out unchanged with
        // the save request.
        commodityExtendsRequest.clientCategory = 4;
        commodityExtendsRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityExtendsRequest.sessionId = ToolFile.getString("sp_user_session");

        setFocusListen();
    }

    @Override
    public void doBusiness() {
        // Loads the attributes for commodityId, passed as a string; ProgressSubscriber wraps the
        // listener together with mContext.
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().get_extinfo(commodityId + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ExtendAttributeInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ExtendAttributeInfo> response) {

                        // When ret is 2 and errcode is 3020508, the server message is stored under
                        // showErrorMsg, removeToTop is called, and LoginActivity is started from
                        // the current top activity, which is then finished. errcode 0 fills the
                        // screen, and any other code shows the message.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            ExtendAttributeInfo data = response.data;
                            setSource(data);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext));
    }

    /**
     * Fills the screen and pre-fills the request from the loaded data; every object-valued
     * property is null-checked before use, so absent properties leave their label or request field
     * untouched.
     */
    private void setSource(ExtendAttributeInfo data) {

        // These three values have no view on this screen; storing them in the request now is what
        // lets tv_save send them back unchanged.
        if (data.level != null) {
            commodityExtendsRequest.levelName = data.level.propertyName;
        }
        if (data.getStc() != null) {
            commodityExtendsRequest.setStcName(data.getStc().getPropertyName());
        }
        if (data.getSps() != null) {
            commodityExtendsRequest.setSpsName(data.getSps().getPropertyName());
        }

        // For example, two entries with carelabId 5 and 9 give carelabIds [5, 9]; an empty input
        // gives an empty list, never null.
        ArrayList<Integer> carelabList = new ArrayList<>();
        if (carelabs != null) {
            if (!carelabs.isEmpty()) {
                for (int i = 0; i < carelabs.size(); i++) {
                    carelabList.add(carelabs.get(i).carelabId);
                }
            }
        }
        commodityExtendsRequest.carelabIds = carelabList;
        commodityExtendsRequest.cashmere = data.cashmere;

        if (data.getComponent() != null) {
            commodityExtendsRequest.setComponent(data.getComponent());
        }


        // Each label is set only when its property is present; tv_save later reads these labels
        // back as names, so whatever text a label holds is what gets saved.
        if (data.getDesigner() != null) {
            textviewDesignerAttribute.setText(data.getDesigner().getPropertyName());
        }
        if (data.getBatch() != null) {
            textviewBatchAttribute.setText(data.getBatch().getPropertyName());
        }
        if (data.getElement() != null) {
            textviewElementAttribute.setText(data.getElement().getPropertyName());
        }


        if (data.getFabric() != null) {
            textviewFabricAttribute.setText(data.getFabric().getPropertyName());
        }
        if (data.getPattern() != null) {
            textviewPatternAttribute.setText(data.getPattern().getPropertyName());
        }

        // The id is kept as a string next to the visible name, because tv_save sends the id and
        // not the label text.
        if (data.gender != null) {
            zhuangbieId = data.gender.genderId + "";
            textview_zhuangbie_attribute.setText(data.gender.genderName);
        }
        if (data.styleType != null) {
            kuanbeiId = data.styleType.styleTypeId + "";
            textview_kuanbie_attribute.setText(data.styleType.styleTypeName);
        }

        if (data.serial != null) {
            textview_xilie_attribute.setText(data.serial.propertyName);
        }


        // These fields are set without a null check; TextView shows null as empty text, so a
        // missing value is later saved as an empty string.
        edittext_guobiaoma_attribute.setText(data.gbCode13);
        edittext_jiegou_attribute.setText(data.structure);
        // Without the supplier permission this field is neither filled here nor read in tv_save.
        if (PermisstionsUtils.getInstance(this).hasCheckSupplier()){
            edittext_cjkuanhao_attribute.setText(data.proStyleNumber);
        }
        edittext_kuwei_attribute.setText(data.warehousePosition);

        // A blank or missing date leaves the local null, so its label shows empty text and tv_save
        // reads it back as an empty string.
        String daohuoriqi = null;
        String shanghuoriqi = null;
        if (ToolString.isNoBlankAndNoNull(data.arrivalDate)) {
            daohuoriqi = ToolDateTime.getDateString(data.arrivalDate);
        }
        if (ToolString.isNoBlankAndNoNull(data.deliveryDate)) {
            shanghuoriqi = ToolDateTime.getDateString(data.deliveryDate);
        }

        textview_daohuoriqi_attribute.setText(daohuoriqi);
        textview_shanghuoriqi_attribute.setText(shanghuoriqi);

        // Unlike the two dates above, this one is kept in a field, so a blank value leaves the
        // field null for tv_save.
        if (ToolString.isNoBlankAndNoNull(data.launchDate)) {
            shangshiriqi = ToolDateTime.getDateString(data.launchDate);
        }

        shixiao = data.trialDay;
        wangxiao = data.flourishDay;
        cuxiao = data.hurryDay;
        textview_shangshiriqi_attribute.setText(shangshiriqi);

        // With detail text, the web view is shown, the placeholder is hidden and the detail is
        // copied into the request; otherwise only the placeholder is made visible.
        if (ToolString.isNoBlankAndNoNull(data.getDetail())) {
            webviewNoSourceAttribute.setVisibility(View.VISIBLE);
            textviewNoSourceAttribute.setVisibility(View.GONE);
            String html = data.getDetail();
            transForm(html);
            // The content is loaded as UTF-8 HTML with an empty base URL and an empty history URL.
            webviewNoSourceAttribute.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
            commodityExtendsRequest.setDetail(data.getDetail());
        } else {
            textviewNoSourceAttribute.setVisibility(View.VISIBLE);
        }

        // The five price fields follow one pattern, so a change to one normally needs the same
        // change to the other four and to their parsing in tv_save.
        edittextPrice1Attribute.setText(data.getTagPrice1() == 0 ? "" : data.getTagPrice1() + "");
        edittextPrice2Attribute.setText(data.getTagPrice2() == 0 ? "" : data.getTagPrice2() + "");
        edittextPrice3Attribute.setText(data.getTagPrice3() == 0 ? "" : data.getTagPrice3() + "");
        edittextPrice4Attribute.setText(data.getTagPrice4() == 0 ? "" : data.getTagPrice4() + "");
        edittextPrice5Attribute.setText(data.getTagPrice5() == 0 ? "" : data.getTagPrice5() + "");
    }

    /**
     * Wraps a body fragment in html, head (with a UTF-8 meta charset) and body tags; for the body
     * "<p>a</p>" it returns "<html><head><meta
     * charset="utf-8"></head><body><p>a</p></body></html>".
     */
    private String transForm(String body) {
        String html = "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "</head>" +
                "<body>" +
                body +
                "</body>" +
                "</html>";
        return html;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        // 0 is returned as the menu resource id for BaseActivity.
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returns false, so BaseActivity is told this screen needs no refresh broadcast.
        return false;
    }

    @Override
    public void destroy() {
    }

    @OnClick(R.id.tvSave)
    void tv_save() {
        // A commodityId of 0, the default when the extra is missing, skips the modify-permission
        // check, while the upload-image-only permission blocks the save in every case; both exits
        // return without a message.
        boolean orUploadImg = PermisstionsUtils.getInstance(this).hasCommodityOnlyUploadImg();
        boolean commodityModify = PermisstionsUtils.getInstance(this).hasCommodityModify();
        if (commodityId != 0 && (!commodityModify)) {
            return;
        }
        if (orUploadImg) {
            return;
        }
        // An empty field is sent as 0, the same value that setSource shows as an empty field, so a
        // price round-trips unchanged; for example 0 loads as "" and saves back as 0.0. Other
        // non-numeric text stops the save with a message and keeps the edits on screen.
        try {
            commodityExtendsRequest.setTagPrice1(Double.parseDouble(!edittextPrice1Attribute.getText().toString().equals("") ? edittextPrice1Attribute.getText().toString() : "0"));
            commodityExtendsRequest.setTagPrice2(Double.parseDouble(!edittextPrice2Attribute.getText().toString().equals("") ? edittextPrice2Attribute.getText().toString() : "0"));
            commodityExtendsRequest.setTagPrice3(Double.parseDouble(!edittextPrice3Attribute.getText().toString().equals("") ? edittextPrice3Attribute.getText().toString() : "0"));
            commodityExtendsRequest.setTagPrice4(Double.parseDouble(!edittextPrice4Attribute.getText().toString().equals("") ? edittextPrice4Attribute.getText().toString() : "0"));
            commodityExtendsRequest.setTagPrice5(Double.parseDouble(!edittextPrice5Attribute.getText().toString().equals("") ? edittextPrice5Attribute.getText().toString() : "0"));
        } catch (NumberFormatException e) {
            ToolDialog.setReponse(mContext, "价格格式不正确");
            return;
        }

        // Property names are sent as the labels' current text, set either by setSource or by a
        // picker result.
        commodityExtendsRequest.setBatchName(textviewBatchAttribute.getText().toString());
        commodityExtendsRequest.setDesignerName(textviewDesignerAttribute.getText().toString());
        commodityExtendsRequest.setElementName(textviewElementAttribute.getText().toString());
        commodityExtendsRequest.setFabricName(textviewFabricAttribute.getText().toString());
        commodityExtendsRequest.setPatternName(textviewPatternAttribute.getText().toString());

        // These ids may still be null if neither the load nor a picker set them.
        commodityExtendsRequest.genderId = zhuangbieId;
        commodityExtendsRequest.styleTypeId = kuanbeiId;

        commodityExtendsRequest.serialName = textview_xilie_attribute.getText().toString();

        commodityExtendsRequest.structure = edittext_jiegou_attribute.getText().toString();

        commodityExtendsRequest.gbCode13 = edittext_guobiaoma_attribute.getText().toString();

        if (PermisstionsUtils.getInstance(this).hasCheckSupplier()) {
            commodityExtendsRequest.proStyleNumber = edittext_cjkuanhao_attribute.getText().toString();
        }
        commodityExtendsRequest.warehousePosition = edittext_kuwei_attribute.getText().toString();

        // Dates are read back from their labels in whatever format ToolDateTime.getDateString or
        // the calendar pop-up wrote them.
        commodityExtendsRequest.arrivalDate = textview_daohuoriqi_attribute.getText().toString();
        commodityExtendsRequest.deliveryDate = textview_shanghuoriqi_attribute.getText().toString();

        // These four come from fields rather than views, as set by setSource or by request code
        // 10.
        commodityExtendsRequest.launchDate = shangshiriqi;
        commodityExtendsRequest.trialDay = shixiao;
        commodityExtendsRequest.flourishDay = wangxiao;
        commodityExtendsRequest.hurryDay = cuxiao;
        // Same status handling as the load, except that success finishes this activity instead of
        // filling the screen.
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().set_extinfo(commodityExtendsRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ExtendAttributeInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ExtendAttributeInfo> response) {

                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext));
    }


    @OnClick(R.id.textviewDesignerAttribute)
    void textview_designer_attribute() {
        // Each picker opens CommodityExtendedSelectActivity with an id extra equal to its request
        // code, so onActivityResult can route the chosen name back to the matching label; codes 0
        // to 4 and 7 to 9 are used this way, and 10 belongs to the launch-date screen.
        Intent intent = new Intent(CommodityExtendedAttributesActivity.this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 0);
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.textviewBatchAttribute)
    void textview_batch_attribute() {
        Intent intent = new Intent(CommodityExtendedAttributesActivity.this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 1);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.textviewElementAttribute)
    void textview_element_attribute() {
        Intent intent = new Intent(CommodityExtendedAttributesActivity.this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 2);
        startActivityForResult(intent, 2);
    }


    @OnClick(R.id.textviewFabricAttribute)
    void textview_fabric_attribute() {
        Intent intent = new Intent(CommodityExtendedAttributesActivity.this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 3);
        startActivityForResult(intent, 3);

    }

    @OnClick(R.id.textviewPatternAttribute)
    void textview_pattern_attribute() {
        Intent intent = new Intent(CommodityExtendedAttributesActivity.this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 4);
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.textview_zhuangbie_attribute)
    void textview_zhuangbie_attribute() {
        Intent intent = new Intent(CommodityExtendedAttributesActivity.this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 7);
        startActivityForResult(intent, 7);
    }

    @OnClick(R.id.textview_kuanbie_attribute)
    void textview_kuanbie_attribute() {
        Intent intent = new Intent(CommodityExtendedAttributesActivity.this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 8);
        startActivityForResult(intent, 8);
    }

    @OnClick(R.id.textview_xilie_attribute)
    void textview_xilie_attribute() {
        Intent intent = new Intent(CommodityExtendedAttributesActivity.this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 9);
        startActivityForResult(intent, 9);
    }


    @OnClick(R.id.textview_daohuoriqi_attribute)
    void textview_daohuoriqi_attribute() {
        // The pop-up starts at the date TimePickerHelp derives from the label and reports back
        // through mMyHandler with message code 103, which MyHandler writes into this label.
        LocalDate localDate = TimePickerHelp.getLocalDate(textview_daohuoriqi_attribute);
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 103, localDate, false);
        calendarPopView.showAtLocation(textview_daohuoriqi_attribute, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.textview_shanghuoriqi_attribute)
    void textview_shanghuoriqi_attribute() {
        LocalDate localDate = TimePickerHelp.getLocalDate(textview_shanghuoriqi_attribute);
        // Message code 104 sends the chosen date to textview_shanghuoriqi_attribute in MyHandler.
        CalendarPopView calendarPopView = new CalendarPopView(mContext, mMyHandler, 104, localDate, false);
        calendarPopView.showAtLocation(textview_daohuoriqi_attribute, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.textview_shangshiriqi_attribute)
    void textview_shangshiriqi_attribute() {
        // Sends the current launch date and its three related values, any of which may be null,
        // and gets all four back under request code 10.
        Intent intent = new Intent(CommodityExtendedAttributesActivity.this, ShangShiRIQiActivity.class);
        intent.putExtra("shangshiriqi", shangshiriqi);
        intent.putExtra("shixiao", shixiao);
        intent.putExtra("wangxiao", wangxiao);
        intent.putExtra("cuxiao", cuxiao);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                String str = data.getStringExtra("name");
                textviewDesignerAttribute.setText(str);
            } else if (requestCode == 1) {
                String str = data.getStringExtra("name");
                textviewBatchAttribute.setText(str);
            } else if (requestCode == 2) {
                String str = data.getStringExtra("name");
                textviewElementAttribute.setText(str);
            } else if (requestCode == 3) {
                String str = data.getStringExtra("name");
                textviewFabricAttribute.setText(str);
            } else if (requestCode == 4) {
                String str = data.getStringExtra("name");
                textviewPatternAttribute.setText(str);
            } else if (requestCode == 7) {
                // The id extra defaults to -1. In that case the old id is kept while the label
                // still takes the new name, so label and id can disagree; codes 7 and 8 behave the
                // same way.
                String str = data.getStringExtra("name");
                int id = data.getIntExtra("id", -1);
                if (id != -1) {
                    zhuangbieId = String.valueOf(id);
                }
                textview_zhuangbie_attribute.setText(str);
            } else if (requestCode == 8) {
                String str = data.getStringExtra("name");
                int id = data.getIntExtra("id", -1);
                if (id != -1) {
                    kuanbeiId = String.valueOf(id);
                }
                textview_kuanbie_attribute.setText(str);
            } else if (requestCode == 9) {
                String str = data.getStringExtra("name");
                textview_xilie_attribute.setText(str);
            } else if (requestCode == 10) {
                // All four values are replaced by what the screen returned, including null for any
                // extra it did not set.
                shangshiriqi = data.getStringExtra("shangshiriqi");
                shixiao = data.getStringExtra("shixiao");
                wangxiao = data.getStringExtra("wangxiao");
                cuxiao = data.getStringExtra("cuxiao");
                textview_shangshiriqi_attribute.setText(shangshiriqi);
            }
        }
    }

    /**
     * 设置焦点监听
     */
    private void setFocusListen() {
    }

    /**
     * Created in initView and shared with every CalendarPopView this screen opens.
     */
    private MyHandler mMyHandler;

    /**
     * Receives dates chosen in CalendarPopView. dispatchMessage is overridden and calls the base
     * method first. A null popvalue leaves the label unchanged, and message codes other than 103
     * and 104 are ignored.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case 103:
                    if (bundle.getString("popvalue") != null) {
                        textview_daohuoriqi_attribute.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 104:
                    if (bundle.getString("popvalue") != null) {
                        textview_shanghuoriqi_attribute.setText(bundle.getString("popvalue"));
                    }
                    break;

            }
        }
    }
}
