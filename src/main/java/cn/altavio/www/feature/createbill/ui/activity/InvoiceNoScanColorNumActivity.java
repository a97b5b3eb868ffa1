/*
 * Screen for entering per-colour/size pick quantities for one product, passed in as the serialized
 * extra "de", and returning it to the caller with the edited quantities. Rows are chosen through
 * two maps keyed by list position: chosedGroupMap (group index to selected) and chosedChidMap
 * (group index to child index to selected). The adapter holds the same two map objects. Each
 * quantity edit (preset buttons, typed digits, clear, delete-last-digit) walks those maps, changes
 * checkQuantity on the selected children of mtestlist, then calls setource to rebuild group and
 * overall totals and refreshes the list. initView must run first, since it builds mtestlist, the
 * maps and the adapter that every handler uses.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Context;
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
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.event.InvoiceIsFinishEvent;
import cn.altavio.www.feature.createbill.adapter.ProductColorSizeListAdapter;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceNoScanColorNumActivity extends BaseActivity implements View.OnKeyListener, ProductColorSizeListAdapter.OnItemClickListener {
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
    @BindView(R.id.btn_cn_clear)
    Button btn_cn_clear;
    @BindView(R.id.btn_cn_minus)
    Button btn_cn_minus;
    @BindView(R.id.btn_cn_add_to_product)
    Button btn_cn_add_to_product;
    @BindView(R.id.btn_cn_show_keyboard)
    ImageView btn_cn_show_keyboard;
    @BindView(R.id.iv_cn_product_img)
    ImageView iv_cn_product_img;
    @BindView(R.id.tv_cn_product_code)
    TextView tv_cn_product_code;
    @BindView(R.id.tv_cn_product_price)
    TextView tv_cn_product_price;
    @BindView(R.id.tv_cn_product_total_pricenum)
    TextView tv_cn_product_total_pricenum;
    @BindView(R.id.elv_color_num)
    ListView elv_color_num;
    @BindView(R.id.et_gone_input_num)
    EditText et_gone_input_num;
    @BindView(R.id.tv_cn_num_refund_num)
    TextView tv_cn_num_refund_num;
    @BindView(R.id.tv_cn_num_refund_num2)
    TextView tv_cn_num_refund_num2;
    @BindView(R.id.ll_cn_product)
    LinearLayout ll_cn_product;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_set_more_choose)
    ImageView iv_set_more_choose;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_set_more_choose)
    LinearLayout ll_set_more_choose;

    /**
     * Sent back as the "type" extra; starts as "default" and becomes "clear" once the clear button
     * is pressed, with nothing here setting it back.
     */
    private String mEditType = "default";
    private ProductColorSizeListAdapter mProductColorSizeListAdapter;
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Group rows being edited; each index equals a key in chosedGroupMap and chosedChidMap, and
     * the edit methods use those keys directly as list indexes.
     */
    private ArrayList<DetailOrderCardListViewSource.DataEntity> mtestlist;
    /**
     * 0 means single selection, 1 means multi selection; flipped by the more-choose toggle and
     * read by both click callbacks.
     */
    private int moreChooseFlag = 0;
    /**
     * 0 makes the preset buttons add and 1 makes them subtract; flipped only by setMinus.
     */
    private int minusFlag = 0;
    /**
     * Set true for the duration of a delete-key press so the text-change handler does not also
     * treat that moment as digit input.
     */
    private boolean isdelete = false;
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<Integer, Boolean>();
    /**
     * Per-group child selection; inner keys run 0..n-1 over that group's child list, so they
     * double as indexes into getDataEntities().
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<Integer, Map<Integer, Boolean>>();
    private int allAuntity = 0;
    private int quantity = 0;
    private int showprice = -1;
    /**
     * Read from the "isAllFlag" extra; when it is 1 the selection and quantity-button handlers
     * return at once.
     */
    private int isAllFlag = -1;
    /**
     * From the "id" extra; the value 9 makes typed or deleted input that ends at 0 mark the child
     * with zero = 1.
     */
    private int getId;
    private int typefalg = 0;

    DetailOrderCardListViewSource de;
    /**
     * Set once the keyboard button is used; from then on every row tap reopens the soft keyboard.
     */
    private boolean isShowSoftInput = false;
    private Toast mtoast;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Greenrobot EventBus throws if a subscriber registers twice, hence the isRegistered
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = InvoiceNoScanColorNumActivity.this;
        ToolBarManager.setToolBarBack(InvoiceNoScanColorNumActivity.this, toolbar, "");
        getId = getIntent().getIntExtra("id", 0);

        // The rest of initView reads de.getDataEntities() without a null check, so the caller has
        // to supply this extra.
        de = (DetailOrderCardListViewSource) getIntent().getSerializableExtra("de");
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
            ArrayList<PictureResponse> ps = de.getPictures();
            // The first picture is used as the product image; with no pictures a grey background
            // stands in.
            if (ps != null && ps.size() > 0) {
                GlideManager.loadDefaultImage(InvoiceNoScanColorNumActivity.this, ps.get(0).url, iv_cn_product_img);
            } else {
                iv_cn_product_img.setBackgroundColor(Color.parseColor("#cccccc"));
            }
            // setource rewrites each group's checkQuantity and de.checkQuantity as sums of the
            // children, so totals match the child values before anything is shown.
            setource(de);
            setSource(de);
        }
        String saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        if (saleDeliveryId != null) {
            if (saleDeliveryId.isEmpty()) {

            }
        }
        getId = getIntent().getIntExtra("id", 0);
        tv_center.setText(getIntent().getStringExtra("name"));
        tv_save.setVisibility(View.GONE);

        et_gone_input_num.setOnKeyListener(InvoiceNoScanColorNumActivity.this);

        // A shallow copy: the list is new but the group objects are the same ones de refers to.
        mtestlist = new ArrayList<>(de.getDataEntities());//接收后台数据

        // Every group and child starts unselected; group index i maps to child map i, and each
        // child map gets one key per child.
        for (int i = 0; i < mtestlist.size(); i++) {
            Map<Integer, Boolean> childChoseMap = new HashMap<Integer, Boolean>();
            chosedGroupMap.put(i, false);
            for (int a = 0; a < mtestlist.get(i).getDataEntities().size(); a++) {
                childChoseMap.put(a, false);
            }
            chosedChidMap.put(i, childChoseMap);
        }
        // The commodity's tag price, when present, overrides the price stored on de.
        double price = de.tagPrice;
        if (de.getCommodity() != null) {
            price = de.getCommodity().getTagPrice();
        }

        mProductColorSizeListAdapter = new ProductColorSizeListAdapter(price, de.colors, de.sizes, this, mtestlist, this);
        // The adapter receives the same map instances that the handlers below mutate in place, so
        // notifyDataSetChanged alone picks up most changes.
        mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
        mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
        elv_color_num.setAdapter(mProductColorSizeListAdapter);
        // Toolbar back returns RESULT_CANCELED but still attaches de. After any edit,
        // de.dataEntities holds the edited group objects, so the changed quantities travel with
        // it.
        toolbar.setNavigationOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("de", de);
            setResult(RESULT_CANCELED, intent);
            finish();
        });
    }

    /**
     * Fills the header. The price gets the "吊" prefix and the right-hand figure is labelled "下单量",
     * showing the order quantity from getQuantity rather than the picked checkQuantity.
     */
    private void setSource(DetailOrderCardListViewSource source) {
        tv_cn_product_code.setText(source.getStyleNumber());
        tv_cn_product_price.setText("吊" + ToolString.getDouble(source.getTagPrice()));
        tv_cn_product_total_pricenum.setText("");
        tv_cn_num_refund_num2.setText("下单量");
        tv_cn_num_refund_num.setText(source.getQuantity() + "");

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_color_num;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    /**
     * Turning multi-select off also clears every child and group selection, so no multi-row
     * selection survives the switch back to single mode.
     */
    @OnClick(R.id.ll_set_more_choose)
    void ll_set_more_chooseOnclick() {
        if (isAllFlag == 1) {
            return;
        }
        if (mProductColorSizeListAdapter != null && chosedChidMap != null) {
            if (moreChooseFlag == 0) {
                moreChooseFlag = 1;
                iv_set_more_choose.setImageResource(R.drawable.enable_check);
                mProductColorSizeListAdapter.setChoiceMoreModel(true);
                mProductColorSizeListAdapter.notifyDataSetChanged();
            } else {
                moreChooseFlag = 0;
                iv_set_more_choose.setImageResource(R.drawable.unenable_check);
                for (Integer groupId : chosedChidMap.keySet()) {
                    Map<Integer, Boolean> childChoseMap = chosedChidMap.get(groupId);
                    if (childChoseMap != null) {
                        for (Integer childId : childChoseMap.keySet()) {
                            childChoseMap.put(childId, false);
                        }
                        chosedChidMap.put(groupId, childChoseMap);
                    }
                }
                for (Integer groupId : chosedGroupMap.keySet()) {
                    chosedGroupMap.put(groupId, false);
                }
                mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
                mProductColorSizeListAdapter.setChoiceMoreModel(false);
                mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
                mProductColorSizeListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sticky subscription on the main thread. Because initView registers the activity, any
     * InvoiceIsFinishEvent already posted as sticky is delivered here right away; the body does
     * nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshInvoiceIsFinishEvent(InvoiceIsFinishEvent event) {
    }

    @OnClick(R.id.ll_cn_product)
    void ll_cn_productOnclick() {
    }

    /**
     * The same step value is used in both directions: minusFlag 0 passes +1, minusFlag 1 passes
     * -1. The +2, +5, +10 and +50 handlers below follow the same pattern.
     */
    @OnClick(R.id.btn_cn_add_1)
    void btn_cn_add_1Onclick() {
        if (isAllFlag == 1) {
            return;
        }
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

    /**
     * Besides opening the keyboard, this sets isShowSoftInput so that later row taps in
     * onItemClick reopen it.
     */
    @OnClick(R.id.btn_cn_show_keyboard)
    void btn_cn_show_keyboardOnclick() {
        if (isAllFlag == 1) {
            return;
        }
        isShowSoftInput = true;
        showSoftInput();

    }

    /**
     * Unlike the editing handlers, this one is not blocked by isAllFlag. It returns RESULT_OK with
     * de, now holding mtestlist's groups, and the edit type.
     */
    @OnClick(R.id.btn_cn_add_to_product)
    void btn_cn_add_to_productOnclick() {
        de.dataEntities = new ArrayList<>(mtestlist);
        Intent it = new Intent();
        it.putExtra("de", de);
        it.putExtra("type", mEditType);
        setResult(RESULT_OK, it);
        finish();
    }


    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * Back finishes without calling setResult here. Unless an earlier setResult ran, the caller
     * gets RESULT_CANCELED with no data.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent it = new Intent();
            it.putExtra("de", de);

            finish();

        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.btn_cn_clear)
    void btn_cn_clearOnclick() {
        if (isAllFlag == 1) {
            return;
        }
        // Marks the result type before clearing, so the caller can tell a clear happened even if
        // later input refills quantities.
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
     * Each change in the hidden EditText is consumed as digits. At most the first four characters
     * are applied to every selected child, then the field is emptied. That setText("") fires this
     * handler again with empty text.
     */
    @OnTextChanged(R.id.et_gone_input_num)
    void et_gone_input_numonTextChanged(CharSequence paramCharSequence) {

        if (!isdelete) {
            String str = paramCharSequence.toString();
            if (ToolString.isNoBlankAndNoNull(str)) {
                if (str.length() > 4) {
                    str = str.substring(0, 4);//截取字符串0-3位，到第四为前不包含第四位
                }
                inputNumber(str);
                et_gone_input_num.setText("");
            }
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Adds an (negative when subtracting) to checkQuantity of each selected child whose quantity
     * is non-zero, never going below 0.
     */
    private void addMinusNum(int an) {

        // Keys of chosedChidMap are used directly as mtestlist indexes, which holds because
        // initView built both from the same list.
        for (Integer key : chosedChidMap.keySet()) {
            //得到每个项目组的map
            Map<Integer, Boolean> childChoseMap = chosedChidMap.get(key);
            DetailOrderCardListViewSource.DataEntity options1Items2 = mtestlist.get(key);
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> options2Items = options1Items2.getDataEntities();
            int min = 0;
            for (Integer id : childChoseMap.keySet()) {
                //判断被冼中
                if (childChoseMap.get(id)) {
                    // min counts selected children, including ones skipped below for quantity 0,
                    // and then gains or loses with each change. Example: one selected child at 4
                    // with an = -1 gives min = 1 - 1 = 0, so the group is not flagged.
                    min++;

                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = options2Items.get(id);
                    if (dataEntityChildren.quantity == 0) {
                        continue;
                    }
                    String oldStr = dataEntityChildren.checkQuantity + "";
                    if (oldStr == null || oldStr.equals("")) {
                        oldStr = "0";
                    }
                    int numx = Integer.parseInt(oldStr);
                    numx += an;
                    // Clamping case. A child at 3 with an = -5 would reach -2, so it is set to 0
                    // and min drops by the old 3.
                    if (numx < 0) {
                        min = min - Integer.parseInt(oldStr);
                        numx = 0;
                    } else {
                        min += an;
                    }
                    options2Items.get(id).checkQuantity = numx;

                }
            }

            // The group total written here is rebuilt from the children by setource at the end of
            // this method. The lasting effect of this block is flagupdatePrice = 1.
            if (min > 0) {
                String oldStr2 = options1Items2.checkQuantity + "";
                if (oldStr2 == null || oldStr2.equals("")) {
                    oldStr2 = "0";
                }
                int num = Integer.parseInt(oldStr2) + (an * min);
                mtestlist.get(key).checkQuantity = Integer.parseInt(String.valueOf(num));
                mtestlist.get(key).flagupdatePrice = 1;
            }
        }
        // de gets a fresh list over the edited group objects, then the totals are rebuilt and the
        // list redrawn. All four edit methods end with this same sequence.
        de.dataEntities = new ArrayList<>(mtestlist);
        setource(de);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    /**
     * 录入操作
     *
     * @param str 录入的数字
     */
    private void inputNumber(String str) {

        for (Integer key : chosedChidMap.keySet()) {
            //得到每个项目组的map
            Map<Integer, Boolean> childChoseMap = chosedChidMap.get(key);
            DetailOrderCardListViewSource.DataEntity options1Items2 = mtestlist.get(key);
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> options2Items = options1Items2.getDataEntities();
            long min = 0;
            for (Integer id : childChoseMap.keySet()) {
                //判断被冼中
                if (childChoseMap.get(id)) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = options2Items.get(id);
                    if (dataEntityChildren.quantity == 0) {
                        continue;
                    }
                    String oldStr = dataEntityChildren.checkQuantity + "";
                    if (oldStr == null || oldStr.equals("")) {
                        oldStr = "0";
                    }
                    int numx = Integer.parseInt(oldStr);
                    // A current value of 0 is treated as empty, so typing "5" on 0 gives "5"
                    // rather than "05".
                    if (numx == 0) {
                        oldStr = "";
                    }

                    String numxt = oldStr + str;
                    if (numxt == null || numxt.equals("")) {
                        numxt = "0";
                    }
                    // Only the first four characters are kept, so values stop at 9999. Example:
                    // current 1234 plus typed "5" gives "12345", cut back to "1234", leaving the
                    // value unchanged.
                    if (numxt != null && numxt.length() > 4) {
                        numxt = numxt.substring(0, 4);//只保留前4位

                    }
                    // min is the total increase across the group's selected children. Example: 12
                    // becomes 123 after typing "3", adding 111.
                    min = min + Integer.parseInt(numxt) - numx;
                    options2Items.get(id).checkQuantity = Integer.parseInt(numxt);
                    //设置变为0
                    if (options2Items.get(id).checkQuantity == 0 && getId == 9) {
                        options2Items.get(id).zero = 1;
                    }


                }
            }

            if (min > 0) {
                String oldStr2 = options1Items2.checkQuantity + "";
                if (oldStr2 == null || oldStr2.equals("")) {
                    oldStr2 = "0";
                }
                long num = min + Long.parseLong(oldStr2);
                mtestlist.get(key).checkQuantity = Integer.parseInt(String.valueOf(num));
                mtestlist.get(key).flagupdatePrice = 1;
            }
        }
        de.dataEntities = new ArrayList<>(mtestlist);
        setource(de);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    /**
     * 清除所有
     */
    private void clearNumber() {


        // Unlike the other edit methods, clearing also covers selected children whose quantity is
        // 0.
        for (Integer key : chosedChidMap.keySet()) {
            //得到每个项目组的map
            Map<Integer, Boolean> childChoseMap = chosedChidMap.get(key);
            DetailOrderCardListViewSource.DataEntity options1Items2 = mtestlist.get(key);
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> options2Items = options1Items2.getDataEntities();
            long min = 0;

            for (Integer id : childChoseMap.keySet()) {
                //判断被冼中
                if (childChoseMap.get(id)) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = options2Items.get(id);
                    String oldStr = dataEntityChildren.checkQuantity + "";
                    if (oldStr != null && oldStr.equals("")) {

                    }
                    int numx = dataEntityChildren.checkQuantity;
                    min = min + numx;
                    // Resetting zero to 0 undoes any explicit-zero mark left by inputNumber or
                    // inputDelet.
                    options2Items.get(id).zero = 0;//清除的话就是未操作
                    options2Items.get(id).checkQuantity = 0;


                }
            }

            // min is the total removed, so a group is flagged only if at least one selected child
            // had a non-zero value.
            if (min > 0) {
                String oldStr2 = options1Items2.checkQuantity + "";
                if (oldStr2 == null || oldStr2.equals("")) {
                    oldStr2 = "0";
                }

                long num = Long.parseLong(oldStr2) - min;

                mtestlist.get(key).checkQuantity = Integer.parseInt(String.valueOf(num));
                mtestlist.get(key).flagupdatePrice = 1;
            }
        }

        de.dataEntities = new ArrayList<>(mtestlist);
        setource(de);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    /**
     * 删除末位操作
     */
    private void inputDelet() {

        // Removes the last digit from each selected child with non-zero quantity; single-digit
        // values drop to 0.
        for (Integer key : chosedChidMap.keySet()) {
            //得到每个项目组的map
            Map<Integer, Boolean> childChoseMap = chosedChidMap.get(key);
            DetailOrderCardListViewSource.DataEntity options1Items2 = mtestlist.get(key);
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> options2Items = options1Items2.getDataEntities();
            long min = 0;
            for (Integer id : childChoseMap.keySet()) {
                //判断被冼中
                if (childChoseMap.get(id)) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = options2Items.get(id);
                    if (dataEntityChildren.quantity == 0) {
                        continue;
                    }
                    String oldStr = dataEntityChildren.checkQuantity + "";
                    if (oldStr == null || oldStr.equals("")) {
                        oldStr = "0";
                    }
                    int numx = Integer.parseInt(oldStr);
                    String numxt = "0";
                    // Example: 123 becomes "12" and then 12, while 7 skips this branch and keeps
                    // numxt "0".
                    if (numx >= 10) {
                        numxt = oldStr.substring(0, oldStr.length() - 1);//去掉末位数字
                    }
                    // min is the total decrease. Example: 123 to 12 removes 111.
                    min = min + numx - Integer.parseInt(numxt);
                    if (Integer.parseInt(numxt) == 0 && getId == 9) {
                        options2Items.get(id).zero = 1;
                    }

                    options2Items.get(id).checkQuantity = Integer.parseInt(numxt);


                }
            }

            if (min > 0) {
                String oldStr2 = options1Items2.checkQuantity + "";
                if (oldStr2 == null || oldStr2.equals("")) {
                    oldStr2 = "0";
                }


                long num = Long.parseLong(oldStr2) - min;
                mtestlist.get(key).checkQuantity = Integer.parseInt(String.valueOf(num));
                mtestlist.get(key).flagupdatePrice = 1;

            }
        }
        de.dataEntities = new ArrayList<>(mtestlist);
        setource(de);
        mProductColorSizeListAdapter.notifyDataSetChanged();
    }

    /**
     * 根据子节点的数量计算各节点数量及总数量
     */

    private void setource(DetailOrderCardListViewSource de) {
        int total = 0;
        int childCount = 0;
        for (int x = 0; x < de.getDataEntities().size(); x++) {
            int sum = 0;
            if (de.getDataEntities().get(x).getDataEntities() != null) {
                for (int a = 0; a < de.getDataEntities().get(x).getDataEntities().size(); a++) {
                    sum += de.getDataEntities().get(x).getDataEntities().get(a).checkQuantity;
                }
            }

            // This overwrites whatever group total the edit methods just stored, so child values
            // are the only source of group totals.
            de.getDataEntities().get(x).checkQuantity = sum;
            childCount += sum;

        }
        total = childCount;
        this.de.checkQuantity = total;

    }

    /**
     * Only the delete key on the hidden EditText is handled, and only on ACTION_DOWN, so a single
     * press deletes one digit.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) { //keyCode 为选定的键码
        switch (keyCode) {//如果是删除键的按下动作
            case KeyEvent.KEYCODE_DEL:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // isdelete is raised around inputDelet so the text-change handler skips input
                    // during the press.
                    isdelete = true;
                    inputDelet();
                    isdelete = false;
                    et_gone_input_num.requestFocus();
                }


                // Returning false lets the EditText run its normal delete handling as well.
                return false;
            default:
                return false;
        }
    }

    /**
     * 颜色品类的项目组OnClick事件
     *
     * @param childPosition 组标位置
     */
    @Override
    public void checkedOnClick(View view, int childPosition) {
        if (isAllFlag == 1) {
            return;
        }
        // Unboxing assumes childPosition is a key built in initView; an unknown position would
        // give null here.
        if (chosedGroupMap.get(childPosition)) {
            chosedGroupMap.put(childPosition, false);
            Map<Integer, Boolean> childChiseMap = chosedChidMap.get(childPosition);
            if (childChiseMap != null) {
                for (Integer childId : childChiseMap.keySet()) {
                    childChiseMap.put(childId, false);
                }
                chosedChidMap.put(childPosition, childChiseMap);
            }
        } else {
            if (moreChooseFlag == 0) {
                for (Integer groupId : chosedChidMap.keySet()) {
                    Map<Integer, Boolean> childChoseMap = chosedChidMap.get(groupId);
                    if (childChoseMap != null) {
                        for (Integer childId : childChoseMap.keySet()) {
                            childChoseMap.put(childId, false);
                        }
                        chosedChidMap.put(groupId, childChoseMap);
                    }
                }
                for (Integer groupId : chosedGroupMap.keySet()) {
                    chosedGroupMap.put(groupId, false);
                }
            }
            chosedGroupMap.put(childPosition, true);

            Map<Integer, Boolean> childChiseMap = chosedChidMap.get(childPosition);
            if (childChiseMap != null) {
                for (Integer childId : childChiseMap.keySet()) {
                    childChiseMap.put(childId, true);
                }
                chosedChidMap.put(childPosition, childChiseMap);
            }

        }
        mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
        mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
        mProductColorSizeListAdapter.notifyDataSetChanged();

    }

    /**
     * 颜色品类子项目组OnClick事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {
        if (this.isAllFlag == 1) {
            return;

        }
        Map<Integer, Boolean> childChiseMap = chosedChidMap.get(groupPosition);
        if (childChiseMap != null) {

            // A child map missing for groupPosition skips the whole selection update, though the
            // keyboard step below still runs.
            if (moreChooseFlag == 0) {
                if (childChiseMap.get(childPosition)) {
                    childChiseMap.put(childPosition, false);
                    chosedGroupMap.put(groupPosition, false);
                } else {
                    //单选：清除其他组的选中
                    for (Integer groupId : chosedChidMap.keySet()) {
                        if (groupId != groupPosition) {
                            Map<Integer, Boolean> childChoseMap = chosedChidMap.get(groupId);
                            if (childChoseMap != null) {
                                for (Integer childId : childChoseMap.keySet()) {
                                    childChoseMap.put(childId, false);
                                }
                                chosedChidMap.put(groupPosition, childChoseMap);
                            }
                        }


                    }
                    //单选：本组只选中点击项
                    for (Integer childId : childChiseMap.keySet()) {
                        if (childId == childPosition) {
                            childChiseMap.put(childId, true);
                        } else {
                            childChiseMap.put(childId, false);
                        }

                    }
                    for (Integer groupId : chosedGroupMap.keySet()) {
                        chosedGroupMap.put(groupId, false);

                    }
                }
            } else {
                //多选操作
                if (childChiseMap.get(childPosition)) {
                    childChiseMap.put(childPosition, false);
                    chosedGroupMap.put(groupPosition, false);
                } else {
                    // Selecting a child in multi mode does not set the group flag, even if that
                    // completes the group.
                    childChiseMap.put(childPosition, true);

                }
            }
            chosedChidMap.put(groupPosition, childChiseMap);
            mProductColorSizeListAdapter.setChosedChidMap(chosedChidMap);
            mProductColorSizeListAdapter.setChosedGroupMap(chosedGroupMap);
            mProductColorSizeListAdapter.notifyDataSetChanged();

        }

        // Reopens the keyboard after each tap once the keyboard button has been used, so typing
        // can continue on the new selection.
        if (isShowSoftInput) {
            showSoftInput();

        }
    }

    /**
     * 加减号切换
     *
     * @param anInt 是加是减
     */
    private void setMinus(int anInt) {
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
     * 分发触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            isShouldHideInput(v, ev);
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle. Example: a field at left 0 with width 100 gives false for x 50 and true for x
     * 150.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        //getCurrentFocus()为焦点所在的view；必须是Edit，否则毫无反应
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 关闭软键盘
     *
     * @param v
     * @return true 隐藏成功 false 没有隐藏
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception ex) {
            return false;
        }
    }

    private void showSoftInput() {
        // The hidden field must hold focus before showSoftInput, because the input method attaches
        // to the focused view.
        et_gone_input_num.setFocusable(true);
        et_gone_input_num.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED asks for the keyboard even though the request comes from code rather
            // than a tap on the field.
            imm.showSoftInput(et_gone_input_num, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(new Bundle());
    }

}
