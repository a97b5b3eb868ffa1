/*
 * Lets the user edit per-color, per-size quantities and per-color prices for one commodity line of
 * a ticket, then returns the edited line to the caller as an activity result. initView reads the
 * line ('de') and a ticket-type id from the intent, totals its stock and amounts, and builds the
 * color/size adapter over mtestlist, a copy of the line's color rows. Selection state lives in two
 * maps keyed by row index and size-cell index. The step buttons, the hidden keyboard field and the
 * delete key apply their change to every selected cell, then re-total through setource. Buy-type
 * popups post back through MyHandler, which reprices the row either locally or with a last-price
 * request.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ProductColorSizeListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.event.InvoiceIsFinishEvent;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DeliveryLastPriceRequest;
import cn.altavio.www.view.modle.DeliveryLastPriceResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.popmenu.DialogListShow;
import cn.altavio.www.widget.popmenu.TypePopMenuView;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as key listener for the hidden input field and as the adapter's callback for row,
 * cell, buy-type and price taps.
 */
public class InvoiceColorNumActivity extends BaseActivity implements View.OnKeyListener, ProductColorSizeListAdapter.OnItemClickListener {
    /**
     * Receives the buy-type choice that the popup opened in onClick(View, int) posts back,
     * together with the row position.
     */
    private MyHandler mMyHandler;

    private ProductColorSizeListAdapter mProductColorSizeListAdapter;
    /**
     * Message what value that MyHandler acts on; a message with any other value changes nothing.
     */
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_cn_product_img)
    ImageView iv_cn_product_img;
    @BindView(R.id.tv_cn_product_code)
    TextView tv_cn_product_code;
    @BindView(R.id.tv_cn_num_refund_num)
    TextView tv_cn_num_refund_num;
    @BindView(R.id.tv_cn_num_refund_num2)
    TextView tv_cn_num_refund_num2;
    @BindView(R.id.tv_cn_product_total_pricenum)
    TextView tv_cn_product_total_pricenum;
    @BindView(R.id.tv_cn_product_price)
    TextView tv_cn_product_price;
    @BindView(R.id.elv_color_num)
    ListView elv_color_num;
    @BindView(R.id.iv_set_more_choose)
    ImageView iv_set_more_choose;
    @BindView(R.id.ll_set_more_choose)
    LinearLayout ll_set_more_choose;
    @BindView(R.id.btn_cn_add_1)
    Button btn_cn_add_1;
    @BindView(R.id.btn_cn_add_2)
    Button btn_cn_add_2;
    @BindView(R.id.btn_cn_add_5)
    Button btn_cn_add_5;
    @BindView(R.id.btn_cn_add_10)
    Button btn_cn_add_10;
    @BindView(R.id.btn_cn_add_50)
    Button btn_cn_add_50;
    @BindView(R.id.btn_cn_add_to_product)
    Button btn_cn_add_to_product;
    @BindView(R.id.btn_cn_clear)
    Button btn_cn_clear;
    @BindView(R.id.btn_cn_minus)
    Button btn_cn_minus;
    @BindView(R.id.btn_cn_show_keyboard)
    ImageView btn_cn_show_keyboard;
    /**
     * Off-screen field that collects typed digits for the selected cells; it is emptied after
     * every change so each keystroke is applied on its own.
     */
    @BindView(R.id.et_gone_input_num)
    EditText et_gone_input_num;

    @BindView(R.id.ll_cn_product)
    LinearLayout ll_cn_product;
    private Toast mtoast;
    /**
     * Ticket-type id from the 'id' extra; it selects the title, the labels, the totals, the
     * validation and the pricing path throughout the screen.
     */
    private int getId;
    /**
     * Copied from the line in initView; when true, choosing a buy type on delivery and sale
     * tickets asks the server for the last price.
     */
    boolean isSettingPrice;
    /**
     * Runs the delayed keyboard request in show(); its tasks run on the Timer's own background
     * thread, not the UI thread.
     */
    Timer timer = new Timer();
    /**
     * Line being edited, read from the 'de' extra and sent back in the result; its entity list is
     * replaced by a copy of mtestlist after every edit.
     */
    DetailOrderCardListViewSource de;
    /**
     * Returned as the 'type' extra: 'default' unless the user cleared cells ('clear') or zeroed
     * the whole count ('check_zero'); the last such action wins.
     */
    private String mEditType = "default";

    @OnClick(R.id.ll_cn_product)
    void ll_cn_productOnclick() {

    }

    @OnClick(R.id.tv_save)
    void tv_saveOnclick() {

        // For id 9 the save button is a zero-count action behind a confirm dialog; for every other
        // id it opens the sales report for this customer and commodity.
        if (getId == 9) {
            AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceColorNumActivity.this);
            View view = LayoutInflater.from(InvoiceColorNumActivity.this).inflate(R.layout.dialog_view, null);

            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);


            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            tv_title_dialog.setText(" \n 盘零 ？？\n");
            tv_msg_dialog.setVisibility(View.GONE);

            tv_confirm_dialog.setText("盘零");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();

                    // Zeroes every cell and row total and sets zero = 1 on each cell, so
                    // filterSource and the caller can tell an explicit zero from a cell that was
                    // never filled.
                    for (int i = 0; i < mtestlist.size(); i++) {
                        for (int j = 0; j < mtestlist.get(i).getDataEntities().size(); j++) {
                            mtestlist.get(i).getDataEntities().get(j).zero = 1;
                            mtestlist.get(i).getDataEntities().get(j).quantity = 0;
                        }
                        mtestlist.get(i).quantity = 0;
                    }
                    mProductColorSizeListAdapter.notifyDataSetChanged();
                    mEditType = "check_zero";
                }
            });

            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });

            dialogBuilder.show();
        } else {
            Intent intent = new Intent(InvoiceColorNumActivity.this, SaleReportDetailActivity.class);
            // The customer name is read from the 'customer' extra but passed on under the key
            // 'name'.
            intent.putExtra("customerId", getIntent().getIntExtra("customerId", 0));
            intent.putExtra("name", getIntent().getStringExtra("customer"));
            intent.putExtra("commodityId", de.getCommodityId());
            startActivity(intent);
        }
    }


    /**
     * 0 for single selection, 1 for multi-select; checkedOnClick and onItemClick read it to decide
     * whether other selections are cleared on a tap.
     */
    private int moreChooseFlag = 0;

    @OnClick(R.id.ll_set_more_choose)
    void ll_set_more_chooseOnclick() {
        // isAllFlag == 1 makes the screen read-only: this handler and the other editing handlers
        // return before touching any state.
        if (isAllFlag == 1) {
            return;
        }

        if (mProductColorSizeListAdapter != null && chosedChidMap != null) {
            if (moreChooseFlag == 0) {
                moreChooseFlag = 1;
                //多选实现
                iv_set_more_choose.setImageResource(R.drawable.enable_check);
                mProductColorSizeListAdapter.setChoiceMoreModel(true);
                mProductColorSizeListAdapter.notifyDataSetChanged();
            } else {
                moreChooseFlag = 0;
                //取消多选
                iv_set_more_choose.setImageResource(R.drawable.unenable_check);

                //取消childlistview中选中状态
                for (Integer key : chosedChidMap.keySet()) {
                    Map<Integer, Boolean> map = chosedChidMap.get(key);
                    if (map != null) {
                        for (Integer in : map.keySet()) {
                            map.put(in, false);
                        }
                        chosedChidMap.put(key, map);
                    }
                }
                //取消childlistview中互斥体的选中
                for (Integer key : chosedGroupMap.keySet()) {
                    chosedGroupMap.put(key, false);
                }
                // The adapter receives the same map objects; resetting them keeps the highlighted
                // cells in step with what the buttons will change.
                mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
                mProductColorSizeListAdapter.setChoiceMoreModel(false);
                mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
                mProductColorSizeListAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.btn_cn_add_1)
    void btn_cn_add_1Onclick() {
        if (isAllFlag == 1) {
            return;
        }

        // minusFlag, toggled by the minus button, turns each step button into its negative; in
        // minus mode this button subtracts 1 from every selected cell.
        if (minusFlag == 0) {
            addMinusNum(1);
        } else {
            addMinusNum(-1);
        }
    }

    @OnClick(R.id.btn_cn_add_2)
    void btn_cn_add_2Onclick() {
        if (isAllFlag == 1) {
            return;
        }

        if (minusFlag == 0) {
            addMinusNum(2);
        } else {
            addMinusNum(-2);
        }
    }

    @OnClick(R.id.btn_cn_add_5)
    void btn_cn_add_5Onclick() {
        if (isAllFlag == 1) {
            return;
        }

        if (minusFlag == 0) {
            addMinusNum(5);
        } else {
            addMinusNum(-5);
        }

    }

    @OnClick(R.id.btn_cn_add_10)
    void btn_cn_add_10Onclick() {
        if (isAllFlag == 1) {
            return;
        }

        if (minusFlag == 0) {
            addMinusNum(10);
        } else {
            addMinusNum(-10);
        }
    }

    @OnClick(R.id.btn_cn_add_50)
    void btn_cn_add_50Onclick() {
        if (isAllFlag == 1) {
            return;
        }

        if (minusFlag == 0) {
            addMinusNum(50);
        } else {
            addMinusNum(-50);
        }
    }

    @OnClick(R.id.btn_cn_show_keyboard)
    void btn_cn_show_keyboardOnclick() {
        if (isAllFlag == 1) {
            return;
        }
        // Once set, the flag stays on, so every later cell tap in onItemClick reopens the keyboard
        // as well.
        isShowSoftInput = true;
        showSoftInput();
    }

    @OnClick(R.id.btn_cn_add_to_product)
    void btn_cn_add_to_productOnclick() {
        // Writes the edited rows back into the line first, so the checks below and the result see
        // the current quantities; the ArrayList copy is shallow and shares the entity objects.
        de.dataEntities = new ArrayList<>(mtestlist);
        // For id 10, buy types other than 1 cap each non-zero cell against a remaining amount;
        // every violation is collected, shown in one list dialog, and no result is returned.
        if (getId == 10 && de.buyType != 1) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = filterSource(de);
            ArrayList<String> strings = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource.DataEntity> filterList = new ArrayList<>();
            // Buy type 2: quantity plus lossQuantity may not exceed cutQuantity. Example: cut 6,
            // already lost 3, entered 5 gives 8 > 6, and the message reports 3 remaining.
            if (de.buyType == 2) {
                for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntities) {
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren childrenDatum : dataEntity.getDataEntities()) {
                        if (childrenDatum.quantity == 0) {
                            continue;
                        }
                        if (childrenDatum.quantity + childrenDatum.lossQuantity > childrenDatum.cutQuantity) {
                            strings.add(getColorName(dataEntity.colorId) + "尺码" + getSizeName(childrenDatum.sizeId) + "不能大于剩余报损量" + (childrenDatum.cutQuantity - childrenDatum.lossQuantity));
                        }

                    }
                }
                if (strings.size() != 0) {
                    list(strings);
                    return;
                }
            } else if (de.buyType == 4) {
                // Buy type 4 is checked only when the line's produceNotGtHairpatchRule is set; it
                // caps quantity plus workQuantity at takeQuantity.
                if (de.produceNotGtHairpatchRule) {
                    for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntities) {
                        for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren childrenDatum : dataEntity.getDataEntities()) {
                            if (childrenDatum.quantity == 0) {
                                continue;
                            }
                            if (childrenDatum.quantity + childrenDatum.workQuantity > childrenDatum.takeQuantity) {
                                strings.add(getColorName(dataEntity.colorId) + "尺码" + getSizeName(childrenDatum.sizeId) + "不能大于剩余制造量" + (childrenDatum.takeQuantity - childrenDatum.workQuantity));
                            }

                        }
                    }
                    if (strings.size() != 0) {
                        list(strings);
                        return;
                    }
                }
            } else {
                // Any other buy type caps quantity plus takeQuantity at cutQuantity; the message
                // reports cutQuantity minus takeQuantity as the remainder.
                for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntities) {
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren childrenDatum : dataEntity.getDataEntities()) {
                        if (childrenDatum.quantity == 0) {
                            continue;
                        }
                        if (childrenDatum.quantity + childrenDatum.takeQuantity > childrenDatum.cutQuantity) {
                            strings.add(getColorName(dataEntity.colorId) + "尺码" + getSizeName(childrenDatum.sizeId) + "不能大于剩余发片量" + (childrenDatum.cutQuantity - childrenDatum.takeQuantity));
                        }

                    }
                }
                if (strings.size() != 0) {
                    list(strings);
                    return;
                }
            }
        }
        // For buy tickets on a line with ispicorder set, check() blocks the result when any cell
        // asks for more than its stock figure.
        if (getId == StaticHelper.kTicketType_BuyTicket && de.ispicorder) {
            if (check(de)) {
                ToastManage.s(getContext(), "有色码库存不足");
                return;
            }
        }
        // The edited line and the edit type go back to the caller with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("de", de);
        intent.putExtra("type", mEditType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns true at the first cell whose quantity exceeds the stock number after the last '/' in
     * its str; a cell with a null or empty str counts as 0 stock. Example: str '5/20' gives 20, so
     * a quantity of 25 returns true. Rows with a null child list are skipped.
     */
    private boolean check(DetailOrderCardListViewSource source) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = source.getDataEntities();
        for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntities) {
            if (dataEntity.dataEntities != null) {
                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren childrenDatum : dataEntity.dataEntities) {
                    int allAuntity = 0;
                    String s = childrenDatum.getStr();
                    if (s != null && !s.equals("")) {
                        allAuntity = allAuntity + Integer.parseInt(s.substring(s.lastIndexOf("/") + 1));
                    }
                    if (childrenDatum.quantity > allAuntity) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Keeps each color row that has at least one cell with a non-zero quantity or an explicit zero
     * flag; the inner break adds a row once however many of its cells qualify, and the kept rows
     * are the same objects as in the source.
     */
    private ArrayList<DetailOrderCardListViewSource.DataEntity> filterSource(DetailOrderCardListViewSource source) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityArrayList = source.getDataEntities();
        ArrayList<DetailOrderCardListViewSource.DataEntity> filterList = new ArrayList<>();
        for (DetailOrderCardListViewSource.DataEntity entity : dataEntityArrayList) {
            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : entity.getDataEntities()) {
                if (children.quantity != 0 || children.quantity == 0 && children.zero == 1) {
                    filterList.add(entity);
                    break;
                }
            }
        }
        return filterList;
    }

    /**
     * Shows the collected validation messages in a list dialog that closes on a tap outside it.
     */
    private void list(ArrayList<String> list) {
        DialogListShow showdata_dialog = new DialogListShow(InvoiceColorNumActivity.this, list);
        showdata_dialog.setCanceledOnTouchOutside(true);
        showdata_dialog.show();

    }

    /**
     * Looks the color name up in the line's colors; an unknown id yields an empty string, so the
     * message then starts without a color.
     */
    private String getColorName(int colorId) {
        String colorName = "";
        for (Color color : de.colors) {
            if (color.colorId == colorId) {
                colorName = color.colorName;
                return colorName;
            }
        }
        return colorName;
    }

    /**
     * Same lookup over the line's sizes, also returning an empty string when the id is not found.
     */
    private String getSizeName(int sizeId) {
        String sizeName = "";
        for (Size s : de.sizes) {
            if (s.sizeId == sizeId) {
                sizeName = s.sizeName;
                break;
            }
        }
        return sizeName;
    }

    /**
     * The back key finishes the screen and the key is still passed on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("de", de);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Layout resource handed to BaseActivity for this screen.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_color_num;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * 0 while the step buttons add and 1 while they subtract; setMinus is the only place that
     * changes it.
     */
    private int minusFlag = 0;

    @OnClick(R.id.btn_cn_clear)
    void btn_cn_clearOnclick() {
        if (isAllFlag == 1) {
            return;
        }

        // Marks the result as a clear before zeroing the selected cells, so the caller sees
        // 'clear' even when no cell was selected.
        mEditType = "clear";
        clearNumber();

    }

    @OnClick(R.id.btn_cn_minus)
    void btn_cn_minusOnclick() {
        if (isAllFlag == 1) {
            return;
        }

        setMinus(minusFlag);
    }

    /**
     * Color rows shown by the adapter; their indexes match the keys of chosedGroupMap and
     * chosedChidMap, and every edit method writes through this list.
     */
    private ArrayList<DetailOrderCardListViewSource.DataEntity> mtestlist;

    private boolean isShowSoftInput = false;
    /**
     * Copied into de.typlefalg only when a price is changed in onClick2.
     */
    private int typefalg = 0;
    /**
     * -1 unless the 'showpirce' extra is present; passed to the adapter unchanged.
     */
    private int showprice = -1;


    /**
     * Each non-blank change is cut to 4 characters, appended to the selected cells by inputNumber,
     * and the field is emptied. The isdelete guard ignores changes delivered while onKey is
     * deleting. Pasting '12345' thus applies '1234'.
     */
    @OnTextChanged(R.id.et_gone_input_num)
    void et_gone_input_numonTextChanged(CharSequence charSequence) {
        if (!isdelete) {
            String trim = charSequence.toString();
            if (ToolString.isNoBlankAndNoNull(trim)) {
                if (trim.length() > 4) {
                    trim = trim.substring(0, 4);
                }
                inputNumber(trim);
                et_gone_input_num.setText("");
            }

        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // register() needs this class to declare a @Subscribe method, which
        // refreshInvoiceIsFinishEvent provides; the isRegistered check keeps it from registering
        // twice.
        boolean isRegistered = EventBus.getDefault().isRegistered(this);
        if (!isRegistered)
            EventBus.getDefault().register(this);

        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        mMyHandler = new MyHandler();

        getId = getIntent().getIntExtra("id", 0);
        de = (DetailOrderCardListViewSource) getIntent().getSerializableExtra("de");
        // Each optional extra overrides its field default only when it is present.
        if (getIntent().hasExtra("showpirce")) {
            showprice = getIntent().getIntExtra("showpirce", -1);
        }
        if (getIntent().hasExtra("typefalg")) {
            typefalg = getIntent().getIntExtra("typefalg", 0);
        }
        if (getIntent().hasExtra("isAllFlag")) {
            isAllFlag = getIntent().getIntExtra("isAllFlag", -1);
        }

        if (de != null) {
            isSettingPrice = de.isSettingPrice;
            ArrayList<PictureResponse> pictures = de.getPictures();
            // The image is the line's first picture. Without pictures, sale recedes fall back to
            // the first component with a non-empty pictureUrl, and in every other case the image
            // gets a grey background.
            if (pictures != null && pictures.size() > 0) {
                GlideManager.loadDefaultImage(this, pictures.get(0).url, iv_cn_product_img);
            } else {
                if (getId != StaticHelper.kTicketType_SaleRecedes) {
                    iv_cn_product_img.setBackgroundColor(android.graphics.Color.parseColor("#cccccc"));
                } else {
                    if (de.commodity == null) {
                        iv_cn_product_img.setBackgroundColor(android.graphics.Color.parseColor("#cccccc"));
                    } else {
                        ArrayList<ComponentsAttri> components = de.commodity.commodityExt.components;
                        if (components != null && components.size() != 0) {
                            boolean isWorkPanel = false;
                            String photoUrl = "";
                            for (ComponentsAttri attri : components) {
                                photoUrl = attri.pictureUrl;
                                if (photoUrl != null && !photoUrl.equals("")) {
                                    isWorkPanel = true;
                                    break;
                                }
                            }
                            if (!isWorkPanel) {
                                iv_cn_product_img.setBackgroundColor(android.graphics.Color.parseColor("#cccccc"));
                            } else {
                                GlideManager.loadDefaultImage(this, photoUrl, iv_cn_product_img);
                            }
                        } else {
                            iv_cn_product_img.setBackgroundColor(android.graphics.Color.parseColor("#cccccc"));
                        }
                    }
                }
            }
            if (de.getDataEntities() != null) {
                // These ids add quantity × row price into the line amount and parse each cell's
                // str as 'quantity/stock' or as a single number used for both. Example: '3/10'
                // adds 3 to quantity and 10 to allAuntity; '8' adds 8 to each.
                if (getId == 4 || getId == 0 || getId == StaticHelper.kTicketType_SaleRecedes || getId == 3
                        || getId == 2 || getId == 1 || getId == 10 || getId == 12 || getId == 13
                        || getId == StaticHelper.kTicketType_SaleTicket) {
                    double amount = 0;
                    for (int i = 0; i < de.getDataEntities().size(); i++) {

                        if (de.getDataEntities().get(i).getDataEntities() != null) {
                            for (int j = 0; j < de.getDataEntities().get(i).getDataEntities().size(); j++) {

                                amount = amount + de.getDataEntities().get(i).getDataEntities().get(j).quantity * de.getDataEntities().get(i).getPrice();

                                if (de.getDataEntities().get(i).getDataEntities().get(j).getStr() != null && !de.getDataEntities().get(i).getDataEntities().get(j).getStr().equals("")) {

                                    if (de.getDataEntities().get(i).getDataEntities().get(j).getStr().lastIndexOf("/") != -1) {
                                        allAuntity = allAuntity + Integer.parseInt(de.getDataEntities().get(i).getDataEntities().get(j).getStr().substring(de.getDataEntities().get(i).getDataEntities().get(j).getStr().lastIndexOf("/") + 1));
                                        quantity = quantity + Integer.parseInt(de.getDataEntities().get(i).getDataEntities().get(j).getStr().substring(0, de.getDataEntities().get(i).getDataEntities().get(j).getStr().lastIndexOf("/")));
                                    } else {
                                        allAuntity = allAuntity + Integer.parseInt(de.getDataEntities().get(i).getDataEntities().get(j).getStr());
                                        quantity = quantity + Integer.parseInt(de.getDataEntities().get(i).getDataEntities().get(j).getStr());
                                    }

                                } else {
                                    // An empty str is stored as '0', so later parsing of this
                                    // cell, for instance in check(), finds a number.
                                    allAuntity = allAuntity + 0;
                                    de.getDataEntities().get(i).getDataEntities().get(j).str = "0";
                                }

                            }

                            // A price of -1 is turned into 0 only after this row's cells have been
                            // added to the amount.
                            if (de.getDataEntities().get(i).price == -1) {
                                de.getDataEntities().get(i).price = 0;
                            }

                            // An unset row buy type (-1) defaults to Status_Order_type1 for ids
                            // 12, 13, 2 and 5, and to the line's buy type otherwise; a line buy
                            // type of Status_Order_type6 then turns it into Status_Order_type1.
                            if (de.getDataEntities().get(i).buyType == -1) {
                                if (getId == 12 || getId == 13 || getId == 2 || getId == 5) {
                                    de.getDataEntities().get(i).buyType = StaticHelper.Status_Order_type1;
                                } else {
                                    de.getDataEntities().get(i).buyType = de.getBuyType();
                                }
                                if (de.buyType == StaticHelper.Status_Order_type6) {
                                    de.getDataEntities().get(i).buyType = StaticHelper.Status_Order_type1;
                                }
                            }
                        }
                    }

                    de.setAmount(amount);

                } else if (getId == 6 || getId == 7 || getId == StaticHelper.kTicketType_StockTransfers || getId == 9) {
                    double amount = 0;
                    for (int i = 0; i < de.getDataEntities().size(); i++) {
                        if (de.getDataEntities().get(i).getDataEntities() != null) {

                            for (int j = 0; j < de.getDataEntities().get(i).getDataEntities().size(); j++) {

                                amount = amount + de.getDataEntities().get(i).getDataEntities().get(j).quantity * de.getDataEntities().get(i).getPrice();

                                if (de.getDataEntities().get(i).getDataEntities().get(j).getStr() != null && !de.getDataEntities().get(i).getDataEntities().get(j).getStr().equals("")) {

                                    try {
                                        allAuntity = allAuntity + Integer.parseInt(de.getDataEntities().get(i).getDataEntities().get(j).getStr());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    allAuntity = allAuntity + 0;
                                    de.getDataEntities().get(i).getDataEntities().get(j).str = "0";
                                }

                            }
                        }


                    }
                    de.setKePeiKukunQuantity(allAuntity);
                    de.setAmount(amount);
                }
            }

            // setSource reads the quantity and allAuntity totals, so it must run after both loops
            // have filled them.
            setSource(de);
        }


        String orderNum = getIntent().getStringExtra("saleDeliveryId");
        if (orderNum == null || orderNum.isEmpty()) {
            orderNum = "";
        }
        // The title shows the ticket name for the id plus the 'saleDeliveryId' extra, or nothing
        // when that extra is absent; tv_save shows text only for deliveries, recedes and id 9.
        getId = getIntent().getIntExtra("id", 0);
        if (getId == 3 || getId == StaticHelper.kTicketType_SaleTicket) {
            tv_center.setText("客户下单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == StaticHelper.kTicketType_SaleDeliveries) {
            tv_center.setText("客户发货单" + "\n" + orderNum);
            tv_save.setText("发货记录" + "\n" + getIntent().getStringExtra("name"));
        } else if (getId == StaticHelper.kTicketType_SaleRecedes) {
            tv_center.setText("客户退货单" + "\n" + orderNum);
            tv_save.setText("发货记录" + "\n" + getIntent().getStringExtra("name"));
        } else if (getId == 6) {
            tv_center.setText("档口零售单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == 7) {
            tv_center.setText("门店零售单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == StaticHelper.kTicketType_BuyTicket) {
            tv_center.setText("采购下单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == StaticHelper.kTicketType_BuyRecedes) {
            tv_center.setText("采购退货单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == StaticHelper.kTicketType_BuyStorages) {
            tv_center.setText("采购入库单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == StaticHelper.kTicketType_StockTransfers) {
            tv_center.setText("调仓单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == 9) {
            tv_center.setText("库存盘点单" + "\n" + orderNum);
            tv_save.setText("盘零");
        } else if (getId == 10) {
            tv_center.setText("生产裁床单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == 11) {
            tv_center.setText("调拨开单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == 12) {
            tv_center.setText("采购退货申请单" + "\n" + orderNum);
            tv_save.setText("");
        } else if (getId == 13) {
            tv_center.setText("客户退货申请单" + "\n" + orderNum);
            tv_save.setText("");
        }


        // Routes the hardware delete key of the hidden field to onKey.
        et_gone_input_num.setOnKeyListener(this);

        //获取到不会随之改变的数据源,每次UI中显示的数据将从数据源中提取展示
        mtestlist = new ArrayList<>(de.getDataEntities());

        // Creates one selection flag per color row and one per size cell, all false; the map keys
        // are the indexes the edit methods use to reach mtestlist. This runs outside the null
        // check above, so the activity needs a 'de' extra with a non-null entity list.
        for (int i = 0; i < mtestlist.size(); i++) {
            Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

            chosedGroupMap.put(i, false);
            for (int j = 0; j < mtestlist.get(i).getDataEntities().size(); j++) {
                map.put(j, false);
            }
            chosedChidMap.put(i, map);

        }

        // The commodity's tag price, when a commodity is present, takes precedence over the line's
        // own tag price.
        double tagPrice = de.tagPrice;
        if (de.getCommodity() != null) {
            tagPrice = de.getCommodity().getTagPrice();
        }
        mProductColorSizeListAdapter = new ProductColorSizeListAdapter(tagPrice, de.colors, de.sizes, this, mtestlist, this);
        mProductColorSizeListAdapter.setId(getId);
        mProductColorSizeListAdapter.setShowprice(showprice);
        // The ids that show stock-only labels also switch the adapter into its isdangkou mode.
        if (getId == 6 || getId == 7
                || getId == StaticHelper.kTicketType_StockTransfers || getId == 9) {
            mProductColorSizeListAdapter.setIsdangkou(1);
        }
        mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
        mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
        elv_color_num.setAdapter(mProductColorSizeListAdapter);

        elv_color_num.setOnItemClickListener((parent, view1, position, id) -> {

        });

        // The toolbar arrow returns the line with RESULT_CANCELED, so the caller gets the object
        // but is told that editing was cancelled.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("de", de);
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

    }

    /**
     * Totals accumulated across all rows in initView; setSource shows them as 'quantity/stock' or
     * as stock only.
     */
    private int allAuntity = 0;
    private int quantity = 0;

    /**
     * Fills the header once: style number, tag price and totals. The amount shows as 0 unless the
     * id is 6, 7, StockTransfers, 9 or SaleRecedes, or the user has cost management. The label
     * pair depends on the id and, for id 10, on the line's buy type.
     */
    private void setSource(DetailOrderCardListViewSource source) {
        tv_cn_product_code.setText(source.getStyleNumber());
        tv_cn_product_price.setText("吊" + ToolString.getDouble(source.getTagPrice()));
        double amount = source.amount;
        if (getId != 6 && getId != 7
                && getId != StaticHelper.kTicketType_StockTransfers && getId != 9
                && getId != StaticHelper.kTicketType_SaleRecedes
                && !PermisstionsUtils.getInstance(this).hasCostManage()) {
            amount = 0;
        }

        tv_cn_product_total_pricenum.setText("量 " + source.getQuantity() + ",额 " + ToolString.getDoubleString("" + amount));


        if (getId == 4) {
            boolean tag = source.tag;
            tv_cn_num_refund_num2.setText("可配量/库存量");
            if (tag) {
                tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
            } else {
                tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
            }
        } else if (getId == 6 || getId == 7) {
            tv_cn_num_refund_num2.setText("库存量");
            tv_cn_num_refund_num.setText(allAuntity + "");
        } else if (getId == 9) {
            tv_cn_num_refund_num2.setText("总库存量");
            tv_cn_num_refund_num.setText(allAuntity + "");
        } else if (getId == StaticHelper.kTicketType_StockTransfers) {
            tv_cn_num_refund_num2.setText("库存量");
            tv_cn_num_refund_num.setText(allAuntity + "");
        } else if (getId == 0) {
            tv_cn_num_refund_num2.setText("入库量/库存量");
            tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
        } else if (getId == StaticHelper.kTicketType_BuyTicket) {
            tv_cn_num_refund_num2.setText("");
            tv_cn_num_refund_num.setText("");
        } else if (getId == StaticHelper.kTicketType_BuyRecedes) {
            tv_cn_num_refund_num2.setText("退货量/库存量");
            tv_cn_num_refund_num.setText(quantity + "/" + allAuntity);
        } else if (getId == StaticHelper.kTicketType_BuyStorages) {
            tv_cn_num_refund_num2.setText("入库量/库存量");
            tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
        } else if (getId == StaticHelper.kTicketType_SaleRecedes) {
            tv_cn_num_refund_num2.setText("已发量/退货量");
            tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
        } else if (getId == 10) {
            if (source.buyType == 1) {
                tv_cn_num_refund_num2.setText("裁床量/下单量");
                tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
            } else if (source.buyType == 2) {
                tv_cn_num_refund_num2.setText("报损量/裁床量");
                tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
            } else if (source.buyType == 4) {
                tv_cn_num_refund_num2.setText("制造产量/发片量");
                tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
            } else if (source.buyType == 8) {
                tv_cn_num_refund_num2.setText("发片量/裁床量");
                tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
            }
        } else if (getId == 11) {
            // Id 11 hides both stock figures.
            tv_cn_num_refund_num2.setVisibility(View.GONE);
            tv_cn_num_refund_num.setVisibility(View.GONE);
        } else if (getId == 12) {
            tv_cn_num_refund_num2.setText("可配量/库存量");
            tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
        } else if (getId == 13) {
            tv_cn_num_refund_num2.setText("已发量/退货量");
            tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
        } else if (getId == 3 || getId == StaticHelper.kTicketType_SaleTicket) {
            tv_cn_num_refund_num2.setText("可配量/库存量");
            tv_cn_num_refund_num.setText("" + quantity + "/" + allAuntity);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Saves through the one-argument overload with a fresh bundle, so this overload writes
        // nothing into outState or the persistent bundle.
        super.onSaveInstanceState(new Bundle());
    }

    /**
     * Adds num, which is negative in minus mode, to every selected cell and the same total to its
     * row. Example: two selected cells holding 3 each and num 5 become 8 each, the row quantity
     * rises by 10, and the row is flagged for a price update. No lower bound is applied here.
     */
    private void addMinusNum(int num) {
        for (Integer key : chosedChidMap.keySet()) {
            Map<Integer, Boolean> map = chosedChidMap.get(key);
            DetailOrderCardListViewSource.DataEntity dataEntity = mtestlist.get(key);
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = dataEntity.getDataEntities();

            Set<Integer> keys = map.keySet();

            int itemnum = 0;
            for (Integer integer : keys) {
                if (map.get(integer)) {
                    ++itemnum;
                    String quantity = dataEntities.get(integer).getQuantity() + "";
                    if (quantity == null || quantity.equals("")) {
                        quantity = "0";
                    }
                    int i = Integer.parseInt(quantity);
                    i = i + num;
                    dataEntities.get(integer).setQuantity(i);
                }
            }
            if (itemnum > 0) {
                String quantity = dataEntity.quantity + "";
                if (quantity == null || quantity.equals("")) {
                    quantity = "0";
                }
                int i = Integer.parseInt(quantity);
                i = num * itemnum + i;
                mtestlist.get(key).quantity = Integer.parseInt(String.valueOf(i));
                mtestlist.get(key).flagupdatePrice = 1;
            }
        }
        // Replaces the line's list with a copy of the rows, then re-totals the header and redraws
        // the grid; the three other edit methods end the same way.
        de.dataEntities = new ArrayList<>(mtestlist);
        setource(de);
        mProductColorSizeListAdapter.notifyDataSetChanged();

    }

    /**
     * Appends the typed digits to each selected cell's number as text, treating 0 as empty, and
     * keeps at most 4 digits. Examples: 12 with '3' gives 123 (row +111); 0 with '7' gives 7; 1234
     * with '5' stays 1234. For id 9, a cell left at 0 is flagged zero = 1.
     */
    private void inputNumber(String num) {
        for (Integer key : chosedChidMap.keySet()) {
            Map<Integer, Boolean> map = chosedChidMap.get(key);
            DetailOrderCardListViewSource.DataEntity dataEntity = mtestlist.get(key);
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = dataEntity.getDataEntities();
            long i = 0;

            for (Integer integer : map.keySet()) {
                if (map.get(integer)) {
                    String quantity = dataEntities.get(integer).getQuantity() + "";
                    if (quantity == null || quantity.equals("")) {
                        quantity = "0";
                    }
                    int j = Integer.parseInt(quantity);
                    if (j == 0) {
                        quantity = "";
                    }
                    quantity = quantity + num;
                    if (quantity == null || quantity.equals("")) {
                        quantity = "0";
                    } else if (quantity.length() > 4) {
                        quantity = quantity.substring(0, 4);
                    }
                    i = i + Integer.parseInt(quantity) - j;
                    dataEntities.get(integer).quantity = Integer.parseInt(quantity);
                    if (dataEntities.get(integer).quantity == 0 && getId == 9) {
                        dataEntities.get(integer).zero = 1;
                    }
                }
            }
            // Only a positive net change is added to the row total here; setource recomputes every
            // row quantity from its cells right afterwards.
            if (i > 0) {
                String quantity = dataEntity.quantity + "";
                if (quantity == null || quantity.equals("")) {
                    quantity = "0";
                }
                long j = i + Long.parseLong(quantity);
                mtestlist.get(key).quantity = Integer.parseInt(String.valueOf(j));
                mtestlist.get(key).flagupdatePrice = 1;

            }
        }
        de.dataEntities = new ArrayList<>(mtestlist);
        setource(de);
        mProductColorSizeListAdapter.notifyDataSetChanged();


    }

    /**
     * Sets every selected cell to 0 and clears its zero flag, then lowers the row total by the
     * amount removed; for example, cells holding 4 and 6 drop the row by 10.
     */
    private void clearNumber() {
        for (Integer key : chosedChidMap.keySet()) {
            Map<Integer, Boolean> map = chosedChidMap.get(key);
            DetailOrderCardListViewSource.DataEntity dataEntity = mtestlist.get(key);


            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = dataEntity.getDataEntities();
            long i = 0;

            for (Integer integer : map.keySet()) {
                if (map.get(integer)) {
                    String quantity = dataEntities.get(integer).quantity + "";
                    if (quantity == null || quantity.equals("")) {
                        quantity = "0";
                    }
                    int j = Integer.parseInt(quantity);
                    i = i + j;
                    dataEntities.get(integer).zero = 0;
                    dataEntities.get(integer).quantity = 0;
                }
            }
            if (i > 0) {
                String quantity = dataEntity.quantity + "";
                if (quantity == null || quantity.equals("")) {
                    quantity = "0";
                }
                long j = Long.parseLong(quantity) - i;
                mtestlist.get(key).quantity = Integer.parseInt(String.valueOf(j));
                //该商品分类数量更新后的价格也需要更新
                mtestlist.get(key).flagupdatePrice = 1;
            }
        }
        de.dataEntities = new ArrayList<>(mtestlist);
        setource(de);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the last digit of each selected cell, like backspace: 123 becomes 12 (row −111), and
     * any value below 10 becomes 0. For id 9, a cell that reaches 0 is flagged zero = 1.
     */
    private void inputDelet() {
        for (Integer key : chosedChidMap.keySet()) {
            Map<Integer, Boolean> map = chosedChidMap.get(key);
            DetailOrderCardListViewSource.DataEntity dataEntity = mtestlist.get(key);
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = dataEntity.getDataEntities();
            long i = 0;

            for (Integer integer : map.keySet()) {
                if (map.get(integer)) {
                    String quantity = dataEntities.get(integer).quantity + "";
                    if (quantity == null || quantity.equals("")) {
                        quantity = "0";
                    }
                    int j = Integer.parseInt(quantity);
                    if (j >= 10) {
                        quantity = quantity.substring(0, quantity.length() - 1);
                    } else {
                        quantity = 0 + "";
                    }
                    i = i + j - Integer.parseInt(quantity);
                    if (Integer.parseInt(quantity) == 0 && getId == 9) {
                        dataEntities.get(integer).zero = 1;
                    }
                    dataEntities.get(integer).quantity = Integer.parseInt(quantity);
                }
            }
            if (i > 0) {
                String quantity = dataEntity.quantity + "";
                if (quantity == null || quantity.equals("")) {
                    quantity = "0";
                }
                long j = Long.parseLong(quantity) - i;
                mtestlist.get(key).quantity = Integer.parseInt(String.valueOf(j));
                //该商品分类数量更新后的价格也需要更新
                mtestlist.get(key).flagupdatePrice = 1;
            }
        }
        de.dataEntities = new ArrayList<>(mtestlist);
        setource(de);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }


    /**
     * Recomputes each row quantity as the sum of its cells and the line amount as the sum of cell
     * quantity × row price, then updates the header. Example: cells 2 and 3 at price 10 give 5 and
     * 50. The amount shows only for ids 6, 7, StockTransfers and 9, or with cost management.
     */
    private void setource(DetailOrderCardListViewSource source) {
        double sourceprice = 0;
        double amount = 0;
        int varity = 0;
        for (int i = 0; i < source.getDataEntities().size(); i++) {

            int quantity = 0;
            if (source.getDataEntities().get(i).getDataEntities() != null) {
                for (int j = 0; j < source.getDataEntities().get(i).getDataEntities().size(); j++) {
                    quantity = quantity + source.getDataEntities().get(i).getDataEntities().get(j).quantity;
                    amount = amount + source.getDataEntities().get(i).getDataEntities().get(j).quantity * source.getDataEntities().get(i).price;
                }
            }

            source.getDataEntities().get(i).setQuantity(quantity);

            varity = varity + quantity;
        }


        if (getId == 6 || getId == 7
                || getId == StaticHelper.kTicketType_StockTransfers || getId == 9
                || PermisstionsUtils.getInstance(this).hasCostManage()) {
            sourceprice = amount;
        } else {
            sourceprice = 0;
        }
        tv_cn_product_total_pricenum.setText("量 " + varity + ",额 " + ToolString.getDoubleString("" + sourceprice));

    }

    /**
     * True only while onKey runs inputDelet; the text-change handler checks it.
     */
    private boolean isdelete = false;

    /**
     * On the key-down of DEL, removes a digit from the selected cells and refocuses the hidden
     * field; returning false lets the field also handle the key.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            isdelete = true;
            inputDelet();
            isdelete = false;
            et_gone_input_num.requestFocus();
        }
        return false;
    }


    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();//互斥体的选中状态
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();//结构体的选中状态
    /**
     * Set from the 'isAllFlag' extra; 1 disables the editing handlers, and any other value leaves
     * them active.
     */
    private int isAllFlag = -1;

    /**
     * Row tap. A selected row is deselected together with all its cells. Otherwise, in single mode
     * every selection is cleared first, then the row and all its cells are selected; in
     * multi-select, other rows keep their selections.
     */
    @Override
    public void checkedOnClick(View view, int groupPosition) {
        if (isAllFlag == 1) {
            return;
        }
        //互斥
        if (chosedGroupMap.get(groupPosition)) {
            chosedGroupMap.put(groupPosition, false);
            //结构体的中item选中状态按组初始化
            Map<Integer, Boolean> chidMap = chosedChidMap.get(groupPosition);
            if (chidMap != null) {
                for (Integer key : chidMap.keySet()) {
                    chidMap.put(key, false);
                }
                chosedChidMap.put(groupPosition, chidMap);
            }
        } else {
            if (moreChooseFlag == 0) {
                //结构体的中item选中状态按组初始化
                for (Integer key : chosedChidMap.keySet()) {
                    Map<Integer, Boolean> chidMap = chosedChidMap.get(key);
                    if (chidMap != null) {
                        for (Integer in : chidMap.keySet()) {
                            chidMap.put(in, false);
                        }
                        chosedChidMap.put(key, chidMap);
                    }
                }
                //取消互斥体的选中
                for (Integer key : chosedGroupMap.keySet()) {
                    chosedGroupMap.put(key, false);
                }
            }
            //选中当前组
            chosedGroupMap.put(groupPosition, true);

            //结构体的中item选中状态按组初始化
            Map<Integer, Boolean> chidMap = chosedChidMap.get(groupPosition);
            if (chidMap != null) {
                for (Integer key : chidMap.keySet()) {
                    chidMap.put(key, true);
                }
                chosedChidMap.put(groupPosition, chidMap);
            }

        }
        mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
        mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }


    /**
     * Cell tap toggles that cell. In single mode a new pick clears other rows' cells, the row's
     * other cells and every row flag, leaving exactly that cell selected; in multi-select only the
     * tapped cell changes. Deselecting a cell also clears its row flag. With keyboard mode on, the
     * keyboard reopens after each tap.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int groupPosition, int chilPosition, long id) {
        if (isAllFlag == 1) {
            return;
        }
        // chidMap is null only for positions outside the rows created in initView; such taps
        // change no selection.
        Map<Integer, Boolean> chidMap = chosedChidMap.get(groupPosition);
        if (chidMap != null) {

            if (moreChooseFlag == 0) {

                if (chidMap.get(chilPosition)) {
                    chidMap.put(chilPosition, false);
                    //由于子选项为false，所以店铺列表选择也为false
                    chosedGroupMap.put(groupPosition, false);
                } else {
                    for (Integer key : chosedChidMap.keySet()) {
                        if (key != groupPosition) {
                            Map<Integer, Boolean> chidMap2 = chosedChidMap.get(key);
                            if (chidMap2 != null) {
                                for (Integer in : chidMap2.keySet()) {
                                    chidMap2.put(in, false);
                                }
                                chosedChidMap.put(groupPosition, chidMap2);
                            }
                        }
                    }
                    //子条目选中，其他子item都不选中
                    for (Integer key : chidMap.keySet()) {
                        if (key == chilPosition) {
                            chidMap.put(key, true);
                        } else {
                            chidMap.put(key, false);
                        }
                    }

                    //如果该商品选中，其他的都不能选中
                    for (Integer key : chosedGroupMap.keySet()) {
                        chosedGroupMap.put(key, false);
                    }
                }
            } else {
                if (chidMap.get(chilPosition)) {
                    chidMap.put(chilPosition, false);
                    //由于子选项为false，所以店铺列表选择也为false
                    chosedGroupMap.put(groupPosition, false);
                } else {
                    chidMap.put(chilPosition, true);
                }
            }
            chosedChidMap.put(groupPosition, chidMap);
            mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
            mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
            mProductColorSizeListAdapter.notifyDataSetChanged();
        }
        if (isShowSoftInput) {
            showSoftInput();
        }
    }

    /**
     * Buy-type button. Builds the popup entries: a single retail entry for ids 6 and 7, replaced
     * by the six buy types whenever the id is not StockTransfers, 9 or 10. Nothing is shown when
     * the list is empty. The choice comes back to MyHandler with the row position.
     */
    @Override
    public void onClick(View view, int position) {
        if (isAllFlag == 1) {
            return;
        }


        ArrayList<PopEntity> list = new ArrayList<>();
        if (getId == 6 || getId == 7) {

            PopEntity pop9 = new PopEntity("零售", StaticHelper.Status_Order_type10);
            list.add(pop9);
        }
        if (getId != StaticHelper.kTicketType_StockTransfers && getId != 9
                && getId != 10) {
            list.clear();
            PopEntity pop1 = new PopEntity("首单", StaticHelper.Status_Order_type1);
            PopEntity pop2 = new PopEntity("订货", StaticHelper.Status_Order_type2);
            PopEntity pop3 = new PopEntity("补货", StaticHelper.Status_Order_type3);
            PopEntity pop4 = new PopEntity("买断", StaticHelper.Status_Order_type4);
            PopEntity pop5 = new PopEntity("代销", StaticHelper.Status_Order_type5);
            PopEntity pop6 = new PopEntity("换货", StaticHelper.Status_Order_type6);
            list.add(pop1);
            list.add(pop2);
            list.add(pop3);
            list.add(pop4);
            list.add(pop5);
            list.add(pop6);
        }
        if (list.size() == 0) {
            return;
        }
        final TypePopMenuView popupView = new TypePopMenuView(InvoiceColorNumActivity.this, list, mMyHandler, 1, position);
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Places the popup to the left of the tapped view, level with its top edge, using screen
        // coordinates.
        popupView.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - popupView.getWidth(), location[1]);
    }

    /**
     * Price tap. Sale tickets, deliveries and recedes each need their matching edit-amount
     * permission. The dialog value replaces the row price; an empty entry counts as 0, and a value
     * below 1 is treated as a rate and multiplied by tag, so 0.8 with a tag of 100 gives 80.
     */
    @Override
    public void onClick2(View view, int position, double tag) {
        if (isAllFlag == 1) {
            return;
        }

        if (getId == StaticHelper.kTicketType_SaleTicket) {
            if (!PermisstionsUtils.getInstance(mContext).hasSaleTicketEditAmount()) {
                return;
            }
        }
        if (getId == StaticHelper.kTicketType_SaleDeliveries) {
            if (!PermisstionsUtils.getInstance(mContext).hasSaleDeliveryEditAmount()) {
                return;
            }
        }
        if (getId == StaticHelper.kTicketType_SaleRecedes) {
            if (!PermisstionsUtils.getInstance(mContext).hasSaleRecedeEditAmount()) {
                return;
            }
        }

        final InputRemarkNumberDialog selectorDialog = new InputRemarkNumberDialog(mContext, "");
        selectorDialog.setCanceledOnTouchOutside(true);
        selectorDialog.setTitleText("修改" + getColorName(de.getColors(), mtestlist.get(position).colorId) + "价格" + "\n 原价：" + mtestlist.get(position).getPrice());
        selectorDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog selectorDialog) {
                selectorDialog.dismiss();
                String prices = selectorDialog.getEt_dialog_remark().getText().toString().trim();
                if (prices.equals("")) {
                    prices = "0";
                }

                if (!ToolString.isNumericzidai(prices)) {
                    Toast.makeText(getApplicationContext(), "请输入正确价格", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Double aDouble = Double.parseDouble(prices);
                    if (aDouble < 1) {
                        aDouble = aDouble * tag;
                    }

                    // The value passes through getdoubl2 before it is stored; the row is flagged
                    // for a price update, and the totals and grid are redrawn.
                    mtestlist.get(position).price = ToolString.getdoubl2(aDouble);
                    mtestlist.get(position).flagupdatePrice = 1;
                    de.typlefalg = typefalg;
                    de.dataEntities = new ArrayList<>(mtestlist);
                    setource(de);
                    mProductColorSizeListAdapter.notifyDataSetChanged();
                }

            }
        });
        selectorDialog.show();
        show(selectorDialog.getEt_dialog_remark());

    }

    /**
     * Requests the keyboard for the dialog's field 500 ms after the dialog is shown; the task runs
     * on the Timer thread.
     */
    private void show(final EditText mview) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mview, 0);
            }
        }, 500);
    }

    /**
     * Variant over a given color list; it also returns an empty string when the id is absent.
     */
    private String getColorName(ArrayList<Color> mlist, int colorId) {
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).colorId == colorId) {
                return mlist.get(i).colorName;
            }
        }
        return "";
    }


    /**
     * Maps a buy type to the line's matching price (extend, order, supply, buyout, proxy or
     * exchange), falling back to cost price when that price is not positive; an unknown type gives
     * 0.
     */
    private double getPrice(int type) {
        double price = 0;
        if (type == StaticHelper.Status_Order_type1) {
            if (de.getExtendPrice() > 0) {
                price = de.getExtendPrice();
            } else {
                price = de.getCostPrice();
            }
        } else if (type == StaticHelper.Status_Order_type2) {
            if (de.getOrderPrice() > 0) {
                price = de.getOrderPrice();
            } else {
                price = de.getCostPrice();
            }
        } else if (type == StaticHelper.Status_Order_type3) {
            if (de.getSupplyPrice() > 0) {
                price = de.getSupplyPrice();
            } else {
                price = de.getCostPrice();
            }
        } else if (type == StaticHelper.Status_Order_type4) {
            if (de.getBuyoutPrice() > 0) {
                price = de.getBuyoutPrice();
            } else {
                price = de.getCostPrice();
            }
        } else if (type == StaticHelper.Status_Order_type5) {
            if (de.getProxyPrice() > 0) {
                price = de.getProxyPrice();
            } else {
                price = de.getCostPrice();
            }
        } else if (type == StaticHelper.Status_Order_type6) {
            if (de.getExchangePrice() > 0) {
                price = de.getExchangePrice();
            } else {
                price = de.getCostPrice();
            }
        }
        return price;
    }

    /**
     * Same mapping without the cost-price fallback, so the line's value for that type is used as
     * it is, and an unknown type gives 0.
     */
    private double getPrice2(int type) {
        double price = 0;
        if (type == StaticHelper.Status_Order_type1) {
            price = de.getExtendPrice();
        } else if (type == StaticHelper.Status_Order_type2) {
            price = de.getOrderPrice();
        } else if (type == StaticHelper.Status_Order_type3) {
            price = de.getSupplyPrice();
        } else if (type == StaticHelper.Status_Order_type4) {
            price = de.getBuyoutPrice();
        } else if (type == StaticHelper.Status_Order_type5) {
            price = de.getProxyPrice();
        } else if (type == StaticHelper.Status_Order_type6) {
            price = de.getExchangePrice();
        }
        return price;
    }

    /**
     * With price setting on, asks the server for this commodity's last price for the ticket type,
     * supplier and sale type, then uses the entry that matches both the sale type and the color.
     * An empty or failed response, or no match, falls back to getPriceSaleDeliveries. With price
     * setting off, BarcodeHelper computes the price at once. In the server case the row is set
     * only when the response arrives.
     */
    private void getPriceByLast(final int saleType, final int position) {
        final int colorId = mtestlist.get(position).colorId;
        if (isSettingPrice) {
            DeliveryLastPriceRequest deliveryLastPriceRequest = new DeliveryLastPriceRequest();

            deliveryLastPriceRequest.ticketType = getId;
            deliveryLastPriceRequest.customerId = de.supplierId;
            deliveryLastPriceRequest.saleType = saleType;
            deliveryLastPriceRequest.clientCategory = 4;
            deliveryLastPriceRequest.clientVersion = ToolSysEnv.getVersionName();//客户端版本号
            deliveryLastPriceRequest.sessionId = ToolFile.getString("sp_user_session");//会话标识
            ArrayList<Integer> commodityIds = new ArrayList<>();
            commodityIds.add(de.commodityId);
            deliveryLastPriceRequest.commodityIds = commodityIds;


            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().queryLastPrice(deliveryLastPriceRequest),
                    new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<DeliveryLastPriceResponse>>) response -> {
                        if (response.resultCode.equals("0")) {
                            if (response.resultData == null || response.resultData.getLastPrice() == null ||
                                    response.resultData.getLastPrice().size() == 0) {
                                //获取不到上次价格，设置为规则定价
                                double priceSaleDeliveries = getPriceSaleDeliveries(saleType, colorId);
                                mtestlist.get(position).price = priceSaleDeliveries;
                                mProductColorSizeListAdapter.notifyDataSetChanged();
                                return;
                            }
                            List<DeliveryLastPriceResponse.LastPriceBean> lastPrice = response.resultData.getLastPrice();
                            boolean hasPrice = false;
                            double price = 0;
                            for (DeliveryLastPriceResponse.LastPriceBean bean : lastPrice) {
                                if ((bean.getSaleType() == saleType) && (bean.getColorId() == colorId)) {
                                    hasPrice = true;
                                    try {
                                        price = Double.parseDouble(bean.getLastPrice());
                                    } catch (IllegalFormatException e) {
                                        e.printStackTrace();
                                        continue;
                                    }
                                    break;
                                }
                            }
                            if (!hasPrice) {
                                price = getPriceSaleDeliveries(saleType, colorId);
                            }
                            mtestlist.get(position).price = price;
                            mProductColorSizeListAdapter.notifyDataSetChanged();

                        } else {
                            double priceSaleDeliveries = getPriceSaleDeliveries(saleType, colorId);
                            mtestlist.get(position).price = priceSaleDeliveries;
                            mProductColorSizeListAdapter.notifyDataSetChanged();
                        }

                    }, getContext()));
        } else {

            double price = BarcodeHelper.getPrice(saleType, de.price, de.commodity);
            mtestlist.get(position).price = price;
            mProductColorSizeListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Scans the commodity's contacts for delivery records with this buy type and color, and keeps
     * the salerecede price of the one with the latest completed time. The time string has 'Date',
     * brackets, '+0800' and slashes removed, and the rest is parsed as epoch milliseconds. If
     * records match but every parse fails, -1 is returned; with no match, BarcodeHelper supplies
     * the price.
     */
    private double getPriceSaleDeliveries(int saleType, int colorId) {
        ArrayList<Contact> contacts = de.commodity.contacts;
        if (contacts == null) {
            contacts = new ArrayList<>();
        }

        boolean isHavePrice = false;
        Date t = null;
        double price = -1;
        for (Contact contact : contacts) {
            if (contact.getSaleType() == StaticHelper.kTicketType_SaleDeliveries) {
                if (contact.getBuyType() == saleType) {
                    if (colorId == contact.getColorId()) {
                        try {
                            String tt = contact.getCompletedTime();
                            tt = tt.replace("Date", "");
                            tt = tt.replace("(", "");
                            tt = tt.replace(")", "");
                            tt = tt.replace("+0800", "");
                            tt = tt.replace("/", "");
                            Date a = new Date(Long.parseLong(tt));
                            if (t == null) {
                                t = a;
                                price = contact.getSalerecedePrice();
                            } else {
                                if (t.getTime() < a.getTime()) {
                                    t = a;
                                    price = contact.getSalerecedePrice();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isHavePrice = true;
                    }
                }
            }
        }
        if (!isHavePrice && price == -1) {
            price = BarcodeHelper.getPrice(saleType, de.price, de.commodity);
        }
        return price;
    }


    /**
     * Toggles between add and subtract mode and relabels the five step buttons between +1…+50 and
     * -1…-50, swapping the minus button's background and text colours.
     */
    private void setMinus(int minus) {
        if (minusFlag == 0) {//加号
            minusFlag = 1;
            btn_cn_minus.setBackgroundResource(R.color.white);
            btn_cn_minus.setTextColor(android.graphics.Color.parseColor("#4D4D4D"));
            btn_cn_add_1.setText("-1");
            btn_cn_add_1.setTextColor(android.graphics.Color.parseColor("#FF8C00"));
            btn_cn_add_2.setText("-2");
            btn_cn_add_2.setTextColor(android.graphics.Color.parseColor("#FF8C00"));
            btn_cn_add_5.setText("-5");
            btn_cn_add_5.setTextColor(android.graphics.Color.parseColor("#FF8C00"));
            btn_cn_add_10.setText("-10");
            btn_cn_add_10.setTextColor(android.graphics.Color.parseColor("#FF8C00"));
            btn_cn_add_50.setText("-50");
            btn_cn_add_50.setTextColor(android.graphics.Color.parseColor("#FF8C00"));

        } else {//减号
            minusFlag = 0;
            btn_cn_minus.setBackgroundResource(R.color.darkorange);
            btn_cn_minus.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
            btn_cn_add_1.setText("+1");
            btn_cn_add_1.setTextColor(android.graphics.Color.parseColor("#888888"));
            btn_cn_add_2.setText("+2");
            btn_cn_add_2.setTextColor(android.graphics.Color.parseColor("#888888"));
            btn_cn_add_5.setText("+5");
            btn_cn_add_5.setTextColor(android.graphics.Color.parseColor("#888888"));
            btn_cn_add_10.setText("+10");
            btn_cn_add_10.setTextColor(android.graphics.Color.parseColor("#888888"));
            btn_cn_add_50.setText("+50");
            btn_cn_add_50.setTextColor(android.graphics.Color.parseColor("#888888"));

        }
    }

    /**
     * Down events pass through the normal dispatch after the focused view is checked with
     * isShouldHideInput; other events go to the window first, and to onTouchEvent when the window
     * does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            isShouldHideInput(v, event);
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }


    /**
     * Returns true when the focused view is an EditText and the touch falls outside its bounds,
     * measured in window coordinates; a null or non-EditText view gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Hides the keyboard for the given view's window; any exception along the way makes it return
     * false.
     */
    public boolean hideSoftInput(View context) {
        try {
            InputMethodManager im = (InputMethodManager) context
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(context.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focuses the hidden field, sets the window's input mode to visible with pan, and forces the
     * keyboard open so that typed digits reach et_gone_input_num.
     */
    private void showSoftInput() {
        //点击按钮弹出键盘
        et_gone_input_num.setFocusable(true);
        et_gone_input_num.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(et_gone_input_num, InputMethodManager.SHOW_FORCED);
        }
    }


    /**
     * Handles the popup's buy-type choice: arg1 is the row position and the 'popvalue' bundle
     * entry is the chosen item. The row's buy type is set, then its price: ids up to 2 use
     * getPrice, deliveries and sale tickets use getPriceByLast, and other ids use getPrice2.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {

            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            PopEntity popentity = (PopEntity) data.getSerializable("popvalue");
            int mposition = msg.arg1;
            if (what == HANDLERWHAT_TYPE && mposition != -1) {
                mtestlist.get(mposition).buyType = popentity.getId();
                double price = getPrice(popentity.getId());
                if (getId <= 2) {
                    double price2 = getPrice(popentity.getId());
                    mtestlist.get(mposition).price = price2;
                    mProductColorSizeListAdapter.notifyDataSetChanged();
                } else {
                    if (getId == StaticHelper.kTicketType_SaleDeliveries || getId == StaticHelper.kTicketType_SaleTicket) {
                        getPriceByLast(popentity.id, mposition);
                    } else {
                        double price2 = getPrice2(popentity.getId());
                        mtestlist.get(mposition).price = price2;
                        mProductColorSizeListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if registered, which pairs with the guarded register call in initView.
        super.onDestroy();
        boolean isRegistered = EventBus.getDefault().isRegistered(this);
        if (isRegistered)
            EventBus.getDefault().unregister(this);
    }


    /**
     * Sticky main-thread subscription; even with an empty body it gives EventBus the subscriber
     * method that register() in initView needs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshInvoiceIsFinishEvent(InvoiceIsFinishEvent event) {

    }

    public interface CallBack {
        void response(boolean isAllFinished, int index, int goodsPosition);
    }

}
