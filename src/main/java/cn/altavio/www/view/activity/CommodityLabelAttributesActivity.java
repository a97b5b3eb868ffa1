/*
 * Edits one commodity's label attributes against the server in three steps. initView takes the
 * commodity id and the care labels from the launching Intent and prepares one
 * CommodityExtendsRequest. doBusiness loads the extended record with get_extinfo, and setSource
 * fills the widgets, keeping the record in info and its per-colour rows in components. The pickers
 * and the care-label dialog change only the widgets, carelabs and currentColor. tv_save then
 * copies the current colour's text into its row, fills the request from info and the widgets, and
 * posts it. currentColor is taken from components, so edits made through it reach the rows that
 * are saved.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CarelabResponse;
import cn.altavio.www.view.modle.CommodityExtendsRequest;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.ExtendAttributeInfo;
import cn.altavio.www.widget.gridview.GridViewInScrollView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 商品标签属性: component (per colour when a colour is chosen), cashmere, level, safety category
 * (stc), standard (sps) and care labels of one commodity, saved with commodity/set_extinfo. The
 * extended attributes the screen does not show are sent back as loaded. On save the care label
 * ids go back to GoodsUpdateActivity under "carelabIds".
 */
public class CommodityLabelAttributesActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.textview_yanse_attribute)
    TextView textview_yanse_attribute;
    @BindView(R.id.edittext_component_attribute)
    EditText edittext_component_attribute;
    @BindView(R.id.edittext_congrong_attribute)
    EditText edittext_congrong_attribute;
    @BindView(R.id.textview_dengji_attribute)
    TextView textview_dengji_attribute;
    @BindView(R.id.textview_stc_attribute)
    TextView textview_stc_attribute;
    @BindView(R.id.textview_sps_attribute)
    TextView textview_sps_attribute;
    @BindView(R.id.gv_xishui_attribute)
    GridViewInScrollView gv_xishui_attribute;
    @BindView(R.id.textview_no_source_attribute)
    TextView textview_no_source_attribute;
    @BindView(R.id.webview_no_source_attribute)
    WebView webview_no_source_attribute;

    /**
     * Defaults to 0 when the Intent carries no "commodityId". With 0, tv_save skips the
     * modify-permission check and only the upload-only check can stop it.
     */
    private int commodityId;
    /**
     * Never null after initView. The dialog's OK empties and refills this same list instead of
     * replacing it, and tv_save turns it into carelabIds.
     */
    private ArrayList<CarelabResponse.ChildrenBean> carelabs;
    /**
     * Starts empty and is replaced only when the loaded record has components. It is handed to the
     * colour picker as "colorList" and rebuilt into ComponentsAttri rows on save.
     */
    private ArrayList<Element> components = new ArrayList<>();
    /**
     * The row whose component the edit box currently shows. It stays null until the colour picker
     * returns, and while it is null the box holds the commodity-wide component.
     */
    private Element currentColor;
    /**
     * Stays null when the load fails or returns no data; tv_save then skips keepUnshown.
     */
    private ExtendAttributeInfo info;
    /**
     * Built once in initView. Only tv_save fills its attribute fields, so nothing is sent before a
     * save.
     */
    private CommodityExtendsRequest commodityExtendsRequest;

    @Override
    public int bindLayout() {
        return R.layout.activity_commodity_label;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("标签属性");
        tv_save.setText("保存");
        // A missing extra becomes an empty list, so showCarelabs, the dialog and tv_save can
        // iterate without null checks.
        carelabs = (ArrayList<CarelabResponse.ChildrenBean>) getIntent().getSerializableExtra("carelabs");
        if (carelabs == null) {
            carelabs = new ArrayList<>();
        }
        commodityId = getIntent().getIntExtra("commodityId", 0);
        commodityExtendsRequest = new CommodityExtendsRequest();
        commodityExtendsRequest.setCommodityId(commodityId);
        // The client fields (category 4, app version, stored "sp_user_session") are set once here
        // and travel with the set_extinfo call.
        commodityExtendsRequest.clientCategory = 4;
        commodityExtendsRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityExtendsRequest.sessionId = ToolFile.getString("sp_user_session");
        // The grid shows the labels passed in by the caller. setSource never touches carelabs, so
        // the loaded record does not change them.
        showCarelabs();
    }

    @Override
    public void doBusiness() {
        // The id goes as a string. On errcode 0 with null data nothing is filled and info stays
        // null.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_extinfo(commodityId + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ExtendAttributeInfo>>() {
            @Override
            public void onNext(GlobalResponse<ExtendAttributeInfo> response) {
                // Checked first, so a lost session never reaches the errcode branch.
                if (sessionLost(response)) {
                    return;
                }
                if (response.errcode == 0) {
                    if (response.data != null) {
                        setSource(response.data);
                    }
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, mContext));
    }

    /**
     * Returns true only for ret 2 together with that errcode. It stores the message under
     * "showErrorMsg", calls removeToTop, and, when a top activity exists, starts LoginActivity
     * from it and finishes it. It still returns true when there is no top activity, and every
     * caller returns at once on true.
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

    private void setSource(ExtendAttributeInfo data) {
        info = data;
        if (data.components != null) {
            // Without server components the list stays as it was, empty on the first load.
            components = data.components;
        }
        // The commodity-wide component. No colour is chosen yet, so this is the text tv_save sends
        // unless a colour is picked later.
        edittext_component_attribute.setText(data.getComponent());
        edittext_congrong_attribute.setText(data.cashmere);
        // Each picker text is set only when the record has that value. Otherwise the text view
        // keeps what it shows, and tv_save sends that text as the name.
        if (data.level != null) {
            textview_dengji_attribute.setText(data.level.propertyName);
        }
        if (data.getStc() != null) {
            textview_stc_attribute.setText(data.getStc().getPropertyName());
        }
        if (data.getSps() != null) {
            textview_sps_attribute.setText(data.getSps().getPropertyName());
        }
        // Non-blank detail HTML is shown in the WebView with an empty base URL. Otherwise only the
        // placeholder text is made visible, and the WebView keeps its layout visibility.
        if (ToolString.isNoBlankAndNoNull(data.getDetail())) {
            webview_no_source_attribute.setVisibility(View.VISIBLE);
            textview_no_source_attribute.setVisibility(View.GONE);
            webview_no_source_attribute.loadDataWithBaseURL("", data.getDetail(), "text/html", "utf-8", "");
        } else {
            textview_no_source_attribute.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the whole adapter from names, so each call reflects carelabs exactly. It is called
     * at start and after the dialog's OK.
     */
    private void showCarelabs() {
        ArrayList<String> names = new ArrayList<>();
        for (CarelabResponse.ChildrenBean carelab : carelabs) {
            names.add(carelab.carelabName);
        }
        gv_xishui_attribute.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /**
     * The component box belongs to the chosen colour; its text is kept before another colour is
     * chosen or the screen saves.
     */
    private void keepComponent() {
        // With no colour chosen nothing is stored; tv_save then reads the box directly as the
        // commodity-wide component.
        if (currentColor != null) {
            currentColor.component = edittext_component_attribute.getText().toString();
        }
    }

    @OnClick(R.id.textview_yanse_attribute)
    void textview_yanse_attribute() {
        // Must run before the picker, because its result overwrites the box and would lose text
        // typed for the previous colour.
        keepComponent();
        Intent intent = new Intent(this, CommodityExtendedSelectActivity.class);
        // The "id" 13 also serves as the request code that onActivityResult matches. The same
        // pairing holds for 11, 5 and 6 below.
        intent.putExtra("id", 13);
        intent.putExtra("colorList", components);
        startActivityForResult(intent, 13);
    }

    @OnClick(R.id.textview_dengji_attribute)
    void textview_dengji_attribute() {
        // Level picker (11). Its returned "name" becomes the level text that tv_save sends as
        // levelName.
        Intent intent = new Intent(this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 11);
        startActivityForResult(intent, 11);
    }

    @OnClick(R.id.textview_stc_attribute)
    void textview_stc_attribute() {
        // Safety-category picker (5). Its "name" ends up as the stc name on save.
        Intent intent = new Intent(this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 5);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.textview_sps_attribute)
    void textview_sps_attribute() {
        // Standard picker (6). Its "name" ends up as the sps name on save.
        Intent intent = new Intent(this, CommodityExtendedSelectActivity.class);
        intent.putExtra("id", 6);
        startActivityForResult(intent, 6);
    }

    /**
     * 洗水标: all care labels (schema/get_carelabs) in one multiple-choice list, the current ones
     * ticked.
     */
    @OnClick(R.id.ll_xishui_attribute)
    void ll_xishui_attribute() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().schemacarelabs(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CarelabResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CarelabResponse>> response) {
                if (sessionLost(response)) {
                    return;
                }
                // An error or empty answer shows the message and opens no dialog.
                if (response.errcode != 0 || response.data == null) {
                    ToolDialog.setReponse(mContext, response.msg);
                    return;
                }
                // Flattens every group's children in server order. Groups without children add
                // nothing.
                final ArrayList<CarelabResponse.ChildrenBean> all = new ArrayList<>();
                for (CarelabResponse group : response.data) {
                    if (group.children != null) {
                        all.addAll(group.children);
                    }
                }
                String[] names = new String[all.size()];
                final boolean[] checked = new boolean[all.size()];
                // Ticks by carelabId against the current list. Example: held ids {7} and listed
                // ids [3, 7, 9] give checked [false, true, false].
                for (int i = 0; i < all.size(); i++) {
                    names[i] = all.get(i).carelabName;
                    for (CarelabResponse.ChildrenBean carelab : carelabs) {
                        if (carelab.carelabId == all.get(i).carelabId) {
                            checked[i] = true;
                        }
                    }
                }
                new AlertDialog.Builder(mContext).setTitle("洗水标")
                        .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // Ticks go only into the array. carelabs is untouched until OK, so
                                // 取消 or dismissing keeps the old selection.
                                checked[which] = isChecked;
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Refills in the order of the full list. A label held before but
                                // no longer listed by the server is dropped on OK.
                                carelabs.clear();
                                for (int i = 0; i < all.size(); i++) {
                                    if (checked[i]) {
                                        carelabs.add(all.get(i));
                                    }
                                }
                                showCarelabs();
                            }
                        })
                        .setNegativeButton("取消", null).show();
            }
        }, mContext));
    }

    @OnClick(R.id.tv_save)
    void tv_save() {
        // A nonzero id without the modify permission makes the save return without a message.
        if (commodityId != 0 && !PermisstionsUtils.getInstance(this).hasCommodityModify()) {
            return;
        }
        // Users limited to image uploads also leave without saving.
        if (PermisstionsUtils.getInstance(this).hasCommodityOnlyUploadImg()) {
            return;
        }
        // Copies the box into the current colour's row before the rows are read below.
        keepComponent();
        if (info != null) {
            // Must come before the component line below. keepUnshown sets the loaded
            // commodity-wide component, and that line overrides it with the box only when no
            // colour is chosen. With a colour chosen, the commodity-wide component goes back as
            // loaded.
            keepUnshown(info);
        }
        if (currentColor == null) {
            commodityExtendsRequest.setComponent(edittext_component_attribute.getText().toString());
        }
        // A fresh list on every save, with one row per element in components order. colorName is
        // null for an element without color, and pictureUrl is set only when present.
        commodityExtendsRequest.components = new ArrayList<>();
        for (Element element : components) {
            ComponentsAttri attri = new ComponentsAttri();
            attri.colorId = element.colorId;
            attri.colorName = element.color == null ? null : element.color.colorName;
            attri.component = element.component;
            if (element.pictureUrl != null) {
                attri.pictureUrl = element.pictureUrl;
            }
            commodityExtendsRequest.components.add(attri);
        }
        // These four values come from the widgets' text, so the pickers' choices travel as
        // displayed names, not ids.
        commodityExtendsRequest.cashmere = edittext_congrong_attribute.getText().toString();
        commodityExtendsRequest.levelName = textview_dengji_attribute.getText().toString();
        commodityExtendsRequest.setStcName(textview_stc_attribute.getText().toString());
        commodityExtendsRequest.setSpsName(textview_sps_attribute.getText().toString());
        // Final so the callback puts this same list into the result.
        final ArrayList<Integer> carelabIds = new ArrayList<>();
        for (CarelabResponse.ChildrenBean carelab : carelabs) {
            carelabIds.add(carelab.carelabId);
        }
        commodityExtendsRequest.carelabIds = carelabIds;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().set_extinfo(commodityExtendsRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ExtendAttributeInfo>>() {
            @Override
            public void onNext(GlobalResponse<ExtendAttributeInfo> response) {
                if (sessionLost(response)) {
                    return;
                }
                // On success the ids go back under "carelabIds" with RESULT_OK and the screen
                // closes. On failure the message is shown and edits stay on screen.
                if (response.errcode == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("carelabIds", carelabIds);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, mContext));
    }

    /**
     * set_extinfo replaces the whole record, so what the extended attribute screen edits goes back
     * as loaded.
     */
    private void keepUnshown(ExtendAttributeInfo data) {
        // Reference values are copied by their property name, and only when present. Gender and
        // style type go as ids converted to strings.
        if (data.getDesigner() != null) {
            commodityExtendsRequest.setDesignerName(data.getDesigner().getPropertyName());
        }
        if (data.getBatch() != null) {
            commodityExtendsRequest.setBatchName(data.getBatch().getPropertyName());
        }
        if (data.getElement() != null) {
            commodityExtendsRequest.setElementName(data.getElement().getPropertyName());
        }
        if (data.getFabric() != null) {
            commodityExtendsRequest.setFabricName(data.getFabric().getPropertyName());
        }
        if (data.getPattern() != null) {
            commodityExtendsRequest.setPatternName(data.getPattern().getPropertyName());
        }
        if (data.gender != null) {
            commodityExtendsRequest.genderId = data.gender.genderId + "";
        }
        if (data.styleType != null) {
            commodityExtendsRequest.styleTypeId = data.styleType.styleTypeId + "";
        }
        if (data.serial != null) {
            commodityExtendsRequest.serialName = data.serial.propertyName;
        }
        // Plain fields are copied as loaded, including component, detail, the dates, the day
        // counts and the five tag prices.
        commodityExtendsRequest.setComponent(data.getComponent());
        commodityExtendsRequest.setDetail(data.getDetail());
        commodityExtendsRequest.gbCode13 = data.gbCode13;
        commodityExtendsRequest.structure = data.structure;
        commodityExtendsRequest.proStyleNumber = data.proStyleNumber;
        commodityExtendsRequest.warehousePosition = data.warehousePosition;
        commodityExtendsRequest.arrivalDate = data.arrivalDate;
        commodityExtendsRequest.deliveryDate = data.deliveryDate;
        commodityExtendsRequest.launchDate = data.launchDate;
        commodityExtendsRequest.trialDay = data.trialDay;
        commodityExtendsRequest.flourishDay = data.flourishDay;
        commodityExtendsRequest.hurryDay = data.hurryDay;
        commodityExtendsRequest.setTagPrice1(data.getTagPrice1());
        commodityExtendsRequest.setTagPrice2(data.getTagPrice2());
        commodityExtendsRequest.setTagPrice3(data.getTagPrice3());
        commodityExtendsRequest.setTagPrice4(data.getTagPrice4());
        commodityExtendsRequest.setTagPrice5(data.getTagPrice5());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Every picker returns its choice under "name".
        String name = data.getStringExtra("name");
        if (requestCode == 13) {
            // The colour picker returns the colour id (-1 when absent). The loop takes the
            // matching row of components, the last one if ids repeat.
            int colorId = data.getIntExtra("id", -1);
            for (Element element : components) {
                if (element.colorId == colorId) {
                    currentColor = element;
                }
            }
            textview_yanse_attribute.setText(name);
            // The box shows the picker's "component". It reaches the row only when keepComponent
            // next runs, at the next colour pick or at save.
            edittext_component_attribute.setText(data.getStringExtra("component"));
        } else if (requestCode == 11) {
            // The other pickers only change displayed text, which tv_save reads.
            textview_dengji_attribute.setText(name);
        } else if (requestCode == 5) {
            textview_stc_attribute.setText(name);
        } else if (requestCode == 6) {
            textview_sps_attribute.setText(name);
        }
    }
}
