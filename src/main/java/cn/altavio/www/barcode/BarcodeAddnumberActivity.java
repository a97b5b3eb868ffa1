/*
 * Lets the user edit the per-group and per-child quantities of one product detail, which arrives
 * as the serializable intent extra "de". Which rows are selected is kept in two index-keyed maps,
 * one for groups and one for each group's children, and the adapter holds references to both. The
 * step buttons, the hidden EditText, the delete key and the clear button each change the quantity
 * of every selected child. Each of those edits then calls setource, which rebuilds the group
 * totals and the overall total from the child quantities. The add button returns the edited source
 * with RESULT_OK and the edit type, while the toolbar back arrow returns RESULT_CANCELED.
 */
package cn.altavio.www.barcode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import cn.altavio.www.barcode.adapter.BarcodeColorSizeListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.event.InvoiceIsFinishEvent;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BarcodeAddnumberActivity extends BaseActivity implements View.OnKeyListener, BarcodeColorSizeListAdapter.OnItemClickListener {
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_cn_num_refund_num)
    TextView tv_cn_num_refund_num;//数量

    @BindView(R.id.tv_cn_num_refund_num2)
    TextView tv_cn_num_refund_num2;//数量;

    @BindView(R.id.tv_cn_product_price)
    TextView tv_cn_product_price;//商品价格

    @BindView(R.id.tv_cn_product_total_pricenum)
    TextView tv_cn_product_total_pricenum;//总数量的价格

    @BindView(R.id.tv_cn_product_code)
    TextView tv_cn_product_code;//款号编号

    @BindView(R.id.iv_cn_product_img)
    ImageView iv_cn_product_img;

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

    @BindView(R.id.btn_cn_minus)
    Button btn_cn_minus;

    @BindView(R.id.btn_cn_clear)
    Button btn_cn_clear;

    @BindView(R.id.btn_cn_show_keyboard)
    ImageView btn_cn_show_keyboard;

    @BindView(R.id.btn_cn_add_to_product)
    Button btn_cn_add_to_product;

    @BindView(R.id.et_gone_input_num)
    EditText et_gone_input_num;

    @BindView(R.id.elv_color_num)
    ListView elv_color_num;

    @BindView(R.id.ll_set_more_choose)
    LinearLayout ll_set_more_choose;

    @BindView(R.id.iv_set_more_choose)
    ImageView iv_set_more_choose;

    @BindView(R.id.ll_cn_product)
    LinearLayout ll_cn_product;

    Timer timer = new Timer();
    /**
     * Starts as "default" and becomes "clear" once the clear button is used; it is sent back under
     * the "type" extra when the add button finishes the activity.
     */
    private String mEditType = "default";// 编辑类型：默认 default，清空 clear

    /**
     * 0 means single-select mode and 1 means multi-select mode; it is toggled by the
     * ll_set_more_choose click and read by both selection handlers.
     */
    private int moreChooseFlag = 0;
    /**
     * 0 makes the step buttons add their amount and 1 makes them subtract it; only setMinus
     * changes it.
     */
    private int minusFlag = 0;
    /**
     * Set to true only while onKey handles a delete key, so the text-change listener does not
     * treat that moment as new digit input.
     */
    private boolean isdelete = false;

    /**
     * Group index in mtestlist maps to whether the whole group row is checked.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();
    /**
     * Group index maps to a map from child index to selected; every quantity edit walks this map
     * to find the cells it changes.
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();
    /**
     * A new list built from the source's groups. It holds the same DataEntity objects, so editing
     * a child here also changes the objects inside detailSource.
     */
    private ArrayList<DetailOrderCardListViewSource.DataEntity> mtestlist;
    private BarcodeColorSizeListAdapter mProductColorSizeListAdapter;
    private Toast mtoast;
    DetailOrderCardListViewSource detailSource;
    private int allAuntity = 0;
    private int quantity = 0;
    private int isAllFlag = -1;
    /**
     * Read from the "id" extra with a default of 0; the input and delete paths compare it with 9
     * to decide whether a child that reaches zero gets zero = 1.
     */
    private int getId;
    /**
     * Becomes true after the keyboard button is pressed, and from then on each item click shows
     * the soft keyboard again.
     */
    private boolean isShowSoftInput = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_color_num;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshInvoiceIsFinishEvent(InvoiceIsFinishEvent refundSucceedEvent) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The check keeps the activity from registering twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        detailSource = (DetailOrderCardListViewSource) getIntent().getSerializableExtra("de");

        if (null != detailSource) {
            ArrayList<PictureResponse> pictures = detailSource.getPictures();
            if (pictures != null && pictures.size() > 0) {
                GlideManager.loadDefaultImage(BarcodeAddnumberActivity.this, pictures.get(0).url, iv_cn_product_img);
            } else {
                iv_cn_product_img.setBackgroundColor(Color.parseColor("#cccccc"));
            }
            // setource runs before setSource so that the group totals and the overall total are
            // rebuilt from the child quantities.
            setource(detailSource);
            setSource(detailSource);
        }

        String n = getIntent().getStringExtra("saleDeliveryId");
        if (n != null && !n.isEmpty()) {

        }
        getId = getIntent().getIntExtra("id", 0);
        String name = getIntent().getStringExtra("name");

        tv_center.setText(name);
        tv_save.setVisibility(View.GONE);


        et_gone_input_num.setOnKeyListener(this);

        // Every group and child starts unselected, keyed by its list position, so the map keys
        // always line up with the indexes into mtestlist and its child lists.
        mtestlist = new ArrayList<>(detailSource.getDataEntities());
        for (int i = 0; i < mtestlist.size(); i++) {
            Map<Integer, Boolean> childSelect = new HashMap<>();
            chosedGroupMap.put(i, false);
            for (int j = 0; j < mtestlist.get(i).getDataEntities().size(); j++) {
                childSelect.put(j, false);
            }
            chosedChidMap.put(i, childSelect);
        }

        //tag价格
        double tagPrice = detailSource.tagPrice;
        //商品存在时优先取商品的tag价格
        if (detailSource.getCommodity() != null) {
            // When a commodity is present, its tag price replaces the source's own tagPrice before
            // the adapter is built.
            tagPrice = detailSource.getCommodity().getTagPrice();
        }
        mProductColorSizeListAdapter = new BarcodeColorSizeListAdapter(
                tagPrice,
                detailSource.colors,
                detailSource.sizes,
                this,
                mtestlist, this);
        // The adapter gets the same map instances, so later changes to them show up after
        // notifyDataSetChanged even without these setters being called again.
        mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
        mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
        elv_color_num.setAdapter(mProductColorSizeListAdapter);


        // Toolbar back returns RESULT_CANCELED but still passes the current detailSource.
        toolbar.setNavigationOnClickListener(v -> {
            Intent intent1 = new Intent();
            intent1.putExtra("de", detailSource);
            setResult(RESULT_CANCELED, intent1);
            finish();
        });

    }

    /**
     * Fills the header with the style number and tag price, and empties the quantity and total
     * text views.
     */
    private void setSource(DetailOrderCardListViewSource detailSource) {
        tv_cn_product_code.setText(detailSource.getStyleNumber());
        tv_cn_product_price.setText("吊" + detailSource.getTagPrice());
        tv_cn_product_total_pricenum.setText("");
        tv_cn_num_refund_num2.setText("");
        tv_cn_num_refund_num.setText("");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(new Bundle());
    }

    @OnClick(R.id.ll_set_more_choose)
    void ll_set_more_chooseOnclick() {
        //不存在 就点不动啊
        if (isAllFlag == 1) return;
        //多选按钮
        if (mProductColorSizeListAdapter == null) return;
        if (chosedChidMap == null) {
        } else {
            // Switching multi-select on only changes the icon and the adapter mode. Switching it
            // off also resets every group and child flag to false, so no hidden selection is left
            // for the step buttons to act on.
            if (moreChooseFlag == 0) {
                moreChooseFlag = 1;
                iv_set_more_choose.setImageResource(R.drawable.enable_check);
                mProductColorSizeListAdapter.setChoiceMoreModel(true);
                mProductColorSizeListAdapter.notifyDataSetChanged();
            } else {
                moreChooseFlag = 0;
                iv_set_more_choose.setImageResource(R.drawable.unenable_check);

                //清空Map 中所有数据
                for (Integer integer : chosedChidMap.keySet()) {
                    Map<Integer, Boolean> stringBooleanMap = chosedChidMap.get(integer);
                    if (stringBooleanMap != null) {
                        for (Integer integer1 : stringBooleanMap.keySet()) {
                            stringBooleanMap.put(integer1, false);
                        }
                        chosedChidMap.put(integer, stringBooleanMap);
                    }
                }
                for (Integer integer : chosedGroupMap.keySet()) {
                    chosedGroupMap.put(integer, false);
                }
                mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
                mProductColorSizeListAdapter.setChoiceMoreModel(false);
                mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
                mProductColorSizeListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加减的一些内容.
     */
    @OnClick(R.id.btn_cn_add_1)
    void btn_cn_add_1Onclick() {
        if (isAllFlag == 1) return;
        // The minusFlag sign picks the direction, so the same button gives +1 or -1 depending on
        // the state set by setMinus.
        if (minusFlag == 0) {
            addMinusNum(1);
        } else {
            addMinusNum(-1);
        }
    }

    @OnClick(R.id.btn_cn_add_2)
    void btn_cn_add_2Onclick() {
        if (isAllFlag == 1) return;
        if (minusFlag == 0) {
            addMinusNum(2);
        } else {
            addMinusNum(-2);
        }
    }

    @OnClick(R.id.btn_cn_add_5)
    void btn_cn_add_5Onclick() {
        if (minusFlag == 0) {
            addMinusNum(5);
        } else {
            addMinusNum(-5);
        }
    }

    @OnClick(R.id.btn_cn_add_10)
    void btn_cn_add_10Onclick() {
        if (isAllFlag == 1) return;
        if (minusFlag == 0) {
            addMinusNum(10);
        } else {
            addMinusNum(-10);
        }
    }


    @OnClick(R.id.btn_cn_add_50)
    void btn_cn_add_50Onclick() {
        if (isAllFlag == 1) return;
        if (minusFlag == 0) {
            addMinusNum(50);
        } else {
            addMinusNum(-50);
        }
    }


    @OnClick(R.id.btn_cn_show_keyboard)
    void btn_cn_show_keyboardOnclick() {
        if (isAllFlag == 1) return;
        isShowSoftInput = true;
        showSoftInput();
    }


    @OnClick(R.id.btn_cn_add_to_product)
    void btn_cn_add_to_productOnclick() {
        // RESULT_OK is sent together with the edited list and the
        // edit type.
        detailSource.dataEntities = new ArrayList<DetailOrderCardListViewSource.DataEntity>(mtestlist);
        Intent intent = new Intent();
        intent.putExtra("de", detailSource);
        intent.putExtra("type", mEditType);
        setResult(RESULT_OK, intent);
        finish();
    }


    // 监听返回物理键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("de", detailSource);
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    @OnClick(R.id.btn_cn_clear)
    void btn_cn_clearOnclick() {
        if (isAllFlag == 1) return;
        // Records the clear so that the caller receives "clear" as the type; this happens before
        // the quantities are zeroed.
        mEditType = "clear";
        clearNumber();
    }

    @OnClick(R.id.btn_cn_minus)
    void btn_cn_minusOnclick() {
        if (isAllFlag == 1) return;
        setMinus(minusFlag);
    }

    @OnTextChanged(R.id.et_gone_input_num)
    void et_gone_input_numonTextChanged(CharSequence s) {
        // The field works only as a feed of digits. Each accepted change is cut to its first 4
        // characters, applied to the selected cells through inputNumber, and then the field is
        // emptied. Emptying it fires this listener again with empty text, and that text is
        // processed only if ToolString.isNoBlankAndNoNull accepts it.
        if (isdelete == false) {
            String stringChars = s.toString();
            //先判断
            if (ToolString.isNoBlankAndNoNull(stringChars)) {
                if (stringChars.length() > 4) {
                    stringChars = stringChars.substring(0, 4);
                }
                inputNumber(stringChars);
                et_gone_input_num.setText("");


            }
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {
    }

    /**
     * Adds num, which may be negative, to every selected child. A result below zero is clamped to
     * 0, so a child at 3 given -5 ends at 0. The setource call at the end then overwrites each
     * group's quantity with the sum of its children.
     */
    private void addMinusNum(int num) {
        // Each key is used directly as an index into mtestlist, which relies on the maps having
        // been built from that list in initView.
        for (Integer integer : chosedChidMap.keySet()) {
            Map<Integer, Boolean> stringBooleanMap = chosedChidMap.get(integer);
            DetailOrderCardListViewSource.DataEntity dataEntity = mtestlist.get(integer);
            //该组的子项
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = dataEntity.getDataEntities();


            int selectCompant = 0;
            for (Integer childKey : stringBooleanMap.keySet()) {
                if (stringBooleanMap.get(childKey)) {
                    selectCompant++;
                    String values = dataEntities.get(childKey).quantity + "";
                    if (values == null || values.equals("")) {
                        values = "0";
                    }
                    int value = Integer.parseInt(values);
                    value = value + num;
                    if (value < 0) {
                        selectCompant -= Integer.parseInt(values);
                        value = 0;
                    } else {
                        selectCompant += num;
                    }
                    dataEntities.get(childKey).quantity = value;
                }
            }
            if (selectCompant > 0) {
                String valuesParent = dataEntity.quantity + "";
                if (valuesParent == null || valuesParent.equals("")) {
                    valuesParent = "0";
                }
                int valParent = Integer.parseInt(valuesParent);
                valParent = selectCompant * num + valParent;
                mtestlist.get(integer).quantity = Integer.parseInt(String.valueOf(valParent));
                mtestlist.get(integer).flagupdatePrice = 1;
            }
        }//for循环

        detailSource.dataEntities = new ArrayList<DetailOrderCardListViewSource.DataEntity>(mtestlist);
        setource(detailSource);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    /**
     * Adds typed digits to the end of each selected child's current number. A child at 0 starts
     * from empty, so 0 with "7" becomes 7, 12 with "3" becomes 123, and 1234 with "5" is cut back
     * to 1234. The 4-character limit keeps every value at 9999 or below.
     */
    private void inputNumber(String inputstr) {
        for (Integer integer : chosedChidMap.keySet()) {
            Map<Integer, Boolean> stringBooleanMap = chosedChidMap.get(integer);
            DetailOrderCardListViewSource.DataEntity dataEntity = mtestlist.get(integer);
            //该组的子项
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = dataEntity.getDataEntities();


            long selectCompant = 0;
            for (Integer childKey : stringBooleanMap.keySet()) {
                String finalResult = "";
                if (stringBooleanMap.get(childKey)) {
                    String valueChild = dataEntities.get(childKey).quantity + "";
                    if (valueChild == null || valueChild.equals("")) {
                        valueChild = "0";
                    }
                    int originalnum = Integer.parseInt(valueChild);
                    if (originalnum == 0) {
                        finalResult = "";
                    } else {
                        finalResult = valueChild;
                    }
                    finalResult = finalResult + inputstr;
                    if (finalResult == null || finalResult.equals("")) {
                        finalResult = "0";
                    } else {
                        if (finalResult.length() > 4) {
                            finalResult = finalResult.substring(0, 4);
                        }
                    }

                    // The change for each child is the new number minus the old one, for example
                    // 123 - 12 = 111. These changes are added up for the group.
                    int yx2 = Integer.parseInt(finalResult) - originalnum;
                    selectCompant = selectCompant + yx2;
                    dataEntities.get(childKey).quantity = Integer.parseInt(finalResult);
                    int zeroid = 9;
                    // A child whose typed result is 0 is marked zero = 1, but only when getId is
                    // 9.
                    if (dataEntities.get(childKey).quantity == 0 && getId == zeroid) {
                        dataEntities.get(childKey).zero = 1;
                    }
                }
            }
            if (selectCompant > 0) {
                String valuesParent = dataEntity.quantity + "";
                if (valuesParent == null || valuesParent.equals("")) {
                    valuesParent = "0";
                }
                long valParent = Long.parseLong(valuesParent);
                valParent = selectCompant + valParent;
                mtestlist.get(integer).quantity = Integer.parseInt(String.valueOf(valParent));
                mtestlist.get(integer).flagupdatePrice = 1;
            }
        }

        detailSource.dataEntities = new ArrayList<DetailOrderCardListViewSource.DataEntity>(mtestlist);
        setource(detailSource);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    /**
     * Sets every selected child to 0 and resets its zero flag. The removed amounts are added up
     * and taken from the group, and setource then rebuilds all totals from the children.
     */
    private void clearNumber() {
        for (Integer integer : chosedChidMap.keySet()) {
            Map<Integer, Boolean> stringBooleanMap = chosedChidMap.get(integer);
            DetailOrderCardListViewSource.DataEntity dataEntity = mtestlist.get(integer);
            //该组的子项
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = dataEntity.getDataEntities();


            long selectCompant = 0;
            for (Integer childKey : stringBooleanMap.keySet()) {
                if (stringBooleanMap.get(childKey)) {
                    String valueChild = dataEntities.get(childKey).quantity + "";
                    if (valueChild == null || valueChild.equals("")) {
                        valueChild = "0";
                    }
                    int yx2 = Integer.parseInt(valueChild);
                    selectCompant = selectCompant + yx2;
                    //清除数据
                    dataEntities.get(childKey).zero = 0;
                    dataEntities.get(childKey).quantity = 0;


                }
            }
            if (selectCompant > 0) {
                String valuesParent = dataEntity.quantity + "";
                if (valuesParent == null || valuesParent.equals("")) {
                    valuesParent = "0";
                }
                long valParent = Long.parseLong(valuesParent);
                valParent = valParent - selectCompant;
                mtestlist.get(integer).quantity = Integer.parseInt(String.valueOf(valParent));
                mtestlist.get(integer).flagupdatePrice = 1;
            }
        }

        detailSource.dataEntities = new ArrayList<DetailOrderCardListViewSource.DataEntity>(mtestlist);
        setource(detailSource);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the last digit from each selected child, so 123 becomes 12. Any value below 10
     * becomes 0. When getId is 9, a result of 0 also sets zero = 1.
     */
    private void inputDelet() {
        for (Integer integer : chosedChidMap.keySet()) {
            Map<Integer, Boolean> stringBooleanMap = chosedChidMap.get(integer);
            DetailOrderCardListViewSource.DataEntity dataEntity = mtestlist.get(integer);
            //该组的子项
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = dataEntity.getDataEntities();


            long selectCompant = 0;
            for (Integer childKey : stringBooleanMap.keySet()) {
                if (stringBooleanMap.get(childKey)) {
                    String valueChild = dataEntities.get(childKey).quantity + "";
                    String finalResult = "";
                    if (valueChild == null || valueChild.equals("")) {
                        valueChild = "0";
                    }
                    int originalnum = Integer.parseInt(valueChild);
                    if (originalnum >= 10) {
                        finalResult = valueChild.substring(0, valueChild.length() - 1);
                    } else {
                        finalResult = "0";
                    }
                    int yx2 = originalnum - Integer.parseInt(finalResult);
                    selectCompant = selectCompant + yx2;
                    int zeroid = 9;
                    if (Integer.parseInt(finalResult) == 0 && getId == zeroid) {
                        dataEntities.get(childKey).zero = 1;
                    }
                    dataEntities.get(childKey).quantity = Integer.parseInt(finalResult);


                }
            }
            if (selectCompant > 0) {
                String valuesParent = dataEntity.quantity + "";
                if (valuesParent == null || valuesParent.equals("")) {
                    valuesParent = "0";
                }
                long valParent = Long.parseLong(valuesParent);
                valParent = valParent - selectCompant;
                mtestlist.get(integer).quantity = Integer.parseInt(String.valueOf(valParent));
                mtestlist.get(integer).flagupdatePrice = 1;
            }
        }

        detailSource.dataEntities = new ArrayList<DetailOrderCardListViewSource.DataEntity>(mtestlist);
        setource(detailSource);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    /**
     * Sums the children into each group, where a null child list counts as 0, and sums the groups
     * into the source total. For example, children 2 and 3 give a group of 5, and groups of 5 and
     * 4 give a total of 9. The total is written to the field detailSource, which is the object
     * every caller passes in.
     */
    private void setource(DetailOrderCardListViewSource detailSource) {
        int quantity2 = 0;
        for (int i = 0; i < detailSource.getDataEntities().size(); i++) {
            int quantity3 = 0;
            if (detailSource.getDataEntities().get(i).getDataEntities() != null) {
                for (int j = 0; j < detailSource.getDataEntities().get(i).getDataEntities().size(); j++) {
                    quantity3 += detailSource.getDataEntities().get(i).getDataEntities().get(j).quantity;
                }
            }
            detailSource.getDataEntities().get(i).quantity = quantity3;
            quantity2 += quantity3;
        }
        this.detailSource.quantity = quantity2;

    }

    /**
     * Handles only the DEL key on key down. Returning false lets the EditText carry on with its
     * default handling of the key.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The flag is raised around inputDelet so that a text change fired during the delete
            // is not read as a new digit.
            isdelete = true;
            inputDelet();
            isdelete = false;
            et_gone_input_num.requestFocus();

        }
        return false;
    }

    /**
     * Toggles a whole group. Unchecking it clears all of that group's children. Checking it
     * selects all of its children, and in single-select mode it first clears every other group and
     * child.
     */
    @Override
    public void checkedOnClick(View view, int groupId) {
//不存在 就点不动啊
        if (isAllFlag == 1) return;
        //当前的状态
        if (chosedGroupMap.get(groupId)) {
            chosedGroupMap.put(groupId, false);
            Map<Integer, Boolean> childMap = chosedChidMap.get(groupId);
            if (childMap != null) {
                for (Integer childKey : childMap.keySet()) {
                    childMap.put(childKey, false);
                }
                chosedChidMap.put(groupId, childMap);
            }
        } else {
            //单选模式下先清空其他选择
            if (moreChooseFlag == 0) {
                for (Integer integer : chosedChidMap.keySet()) {
                    Map<Integer, Boolean> stringBooleanMap = chosedChidMap.get(integer);
                    if (stringBooleanMap != null) {
                        for (Integer integer1 : stringBooleanMap.keySet()) {
                            stringBooleanMap.put(integer1, false);
                        }
                        chosedChidMap.put(integer, stringBooleanMap);
                    }
                }
                for (Integer integer : chosedGroupMap.keySet()) {
                    chosedGroupMap.put(integer, false);
                }
            }
            chosedGroupMap.put(groupId, true);
            Map<Integer, Boolean> childMap = chosedChidMap.get(groupId);
            if (childMap != null) {
                for (Integer childKey : childMap.keySet()) {
                    childMap.put(childKey, true);
                }
                chosedChidMap.put(groupId, childMap);
            }
        }
        mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
        mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {
//不存在 就点不动啊
        if (isAllFlag == 1) return;
        // In single-select mode, tapping a selected child unselects it and its group, and tapping
        // an unselected child leaves it as the only selected child, with every group flag cleared.
        // In multi-select mode the tap only toggles that child, and unselecting a child also
        // clears its group flag.
        Map<Integer, Boolean> childMap = chosedChidMap.get(groupPosition);
        if (childMap != null) {
            if (moreChooseFlag == 0) {
                if (childMap.get(childPosition)) {
                    childMap.put(childPosition, false);
                    chosedGroupMap.put(groupPosition, false);
                } else {

                    //再次选择,先初始化所有的
                    for (Integer integer : chosedChidMap.keySet()) {
                        if (integer != groupPosition) {
                            Map<Integer, Boolean> stringBooleanMap = chosedChidMap.get(integer);
                            if (stringBooleanMap != null) {
                                for (Integer integer1 : stringBooleanMap.keySet()) {
                                    stringBooleanMap.put(integer1, false);
                                }
                                chosedChidMap.put(groupPosition, stringBooleanMap);
                            }
                        }
                    }
                    //再次选择,先初始化所有的子里面的内容
                    for (Integer integer : childMap.keySet()) {
                        if (integer != childPosition) {
                            childMap.put(integer, false);
                        } else {
                            childMap.put(integer, true);
                        }
                    }

                    //先清空之前的父布局的内容
                    for (Integer integer : chosedGroupMap.keySet()) {
                        chosedGroupMap.put(integer, false);
                    }
                }
            } else {
                if (childMap.get(childPosition)) {
                    childMap.put(childPosition, false);
                    chosedGroupMap.put(groupPosition, false);
                } else {
                    childMap.put(childPosition, true);
                }
            }
            chosedChidMap.put(groupPosition, childMap);
            mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
            mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
            mProductColorSizeListAdapter.notifyDataSetChanged();
        }
        // Shows the keyboard again after each selection once the user has opened it, so they can
        // keep typing numbers for the newly selected cells.
        if (isShowSoftInput) {
            showSoftInput();
        }

    }

    /**
     * Flips minusFlag and relabels the five step buttons between "+N" and "-N", changing their
     * colours to match. The click handlers read minusFlag on each press, so the labels and the
     * step direction change together.
     */
    private void setMinus(int setflag) {
        if (minusFlag == 0) {
            minusFlag = 1;
            btn_cn_minus.setBackgroundResource(R.color.white);
            btn_cn_minus.setTextColor(Color.parseColor("#4D4D4D"));

            btn_cn_add_1.setText("-1");
            btn_cn_add_1.setTextColor(Color.parseColor("#FF8C00"));
            btn_cn_add_2.setText("-2");
            btn_cn_add_2.setTextColor(Color.parseColor("#FF8C00"));
            btn_cn_add_5.setText("-5");
            btn_cn_add_5.setTextColor(Color.parseColor("#FF8C00"));
            btn_cn_add_10.setText("-10");
            btn_cn_add_10.setTextColor(Color.parseColor("#FF8C00"));
            btn_cn_add_50.setText("-50");
            btn_cn_add_50.setTextColor(Color.parseColor("#FF8C00"));
        } else {
            minusFlag = 0;
            btn_cn_minus.setBackgroundResource(R.color.darkorange);
            btn_cn_minus.setTextColor(Color.parseColor("#FFFFFF"));
            btn_cn_add_1.setText("+1");
            btn_cn_add_1.setTextColor(Color.parseColor("#888888"));
            btn_cn_add_2.setText("+2");
            btn_cn_add_2.setTextColor(Color.parseColor("#888888"));
            btn_cn_add_5.setText("+5");
            btn_cn_add_5.setTextColor(Color.parseColor("#888888"));
            btn_cn_add_10.setText("+10");
            btn_cn_add_10.setTextColor(Color.parseColor("#888888"));
            btn_cn_add_50.setText("+50");
            btn_cn_add_50.setTextColor(Color.parseColor("#888888"));
        }
    }

    /**
     * 优化键盘的问题
     * 键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press goes to the normal dispatch. Every other action is first offered to the window,
        // and onTouchEvent sees it only if the window does not consume it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside the
     * rectangle given by getLocationInWindow and the view's size. The comparisons are strict, so a
     * touch exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the input method manager to hide the keyboard for the view's window and returns its
     * result. Any exception, such as a null view, makes it return false.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }

    }


    /**
     * The hidden field must be focusable and focused before showSoftInput, because the keyboard
     * attaches to the focused view. The window mode keeps the keyboard visible and pans the
     * content rather than resizing it.
     */
    private void showSoftInput() {
        et_gone_input_num.setFocusable(true);
        et_gone_input_num.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(et_gone_input_num, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus holds no reference to the activity
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    private static final int HANDLERWHAT_TYPE = 1;
}
