/*
 * Builds a list of after-sale return lines from scanned serial barcodes and then submits each line
 * as its own after-sale record. Scanner text wrapped in parentheses is stripped and queued in
 * mBarcodeHandleList. A 300 ms RxJava poll takes one queued barcode at a time, guarded by the
 * iscode busy flag, and passes it to handleBarcode, which queries barcodeList with the checked
 * serial lengths. One match goes to setBarcodeSource and several open a chooser; setBarcodeSource
 * fetches the order detail and adds a new AfterSaleList row or merges into a matching one. Amounts
 * are integer cents, updateUi recomputes the footer totals, and the save button posts each row in
 * turn through saveBack.
 */
package cn.altavio.www.OnlineAfterSale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.altavio.www.OnlineAfterSale.adapter.OnlineBarcodeAdapter;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleSavePost;
import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.OnlinePlatOrder.modle.Info;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.DefaultSubscriber;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

//线上售后添加
public class OnLineBarcodeAddActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_ordersn)
    EditText mBarcodeEdit;

    /**
     * The record currently being posted; it is postList.get(indexsave) while a save chain runs,
     * and the "继续保存" branch sets ignore on this same object before posting it again.
     */
    private OnlineAfterSaleSavePost onlinePlatOrderSave;
    /**
     * Four slots, one per serial-length checkbox in the order 0, 3, 4, 5. A slot holds its length
     * when the box is checked and -1 when not, so handleOthers can drop the -1 entries and
     * isNothingChecked can test all four.
     */
    protected List<Integer> mCheckBoxValueList;


    private OnlineBarcodeAdapter adapter;
    /**
     * Busy flag shared by the poll loop and the lookup callbacks. While it is true the poll leaves
     * queued barcodes alone; each finishing path of a lookup (error, not found, refund, added,
     * dialog cancelled) sets it back to false so the next queued barcode can go.
     */
    private boolean iscode = false;
    @BindView(R.id.rl_view)
    RecyclerView recyclerview;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;//标题
    @BindView(R.id.tv_total_type)
    TextView tv_total_type;//型号
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;//总金额

    /**
     * Rebuilt from the adapter rows on each tap of save; indexsave walks it one post at a time.
     */
    private List<OnlineAfterSaleSavePost> postList;
    private int indexsave = 0;

    @Override
    public int bindLayout() {
        return R.layout.act_barcodeaddonline;
    }

    @BindView(R.id.bt_ordersn)
    Button mScanBtn;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cbcomm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cbthree_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cbfour_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cbfive_code;

    /**
     * Restores the checkbox state saved under the LiuShuiMaKey_ preferences. For example, if only
     * the four-digit box was saved as true, the list becomes [-1, -1, 4, -1] and only cbfour_code
     * is checked.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        mCheckBoxValueList = new ArrayList<>();
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_0", false) ? 0 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_3", false) ? 3 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_4", false) ? 4 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_5", false) ? 5 : -1);
        cbcomm_code.setChecked(mCheckBoxValueList.get(0) != -1);
        cbthree_code.setChecked(mCheckBoxValueList.get(1) != -1);
        cbfour_code.setChecked(mCheckBoxValueList.get(2) != -1);
        cbfive_code.setChecked(mCheckBoxValueList.get(3) != -1);
        // adapter() runs before lister() so the adapter exists before the poll started in lister()
        // can deliver any scan results into it.
        adapter();
        lister();
        mBarcodeEdit.setText("");
        mBarcodeEdit.requestFocus();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Sets up the RecyclerView and the row callbacks for delete, quantity edit and price edit.
     * Each callback ignores positions at or past the current item count.
     */
    private void adapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        adapter = new OnlineBarcodeAdapter(this, R.layout.item_alfersalebarcode, new ArrayList<>(),
                new OnlineBarcodeAdapter.CallBack() {
                    @Override
                    public void responseDel(int pos) {
                        if (pos < adapter.getItemCount()) {
                            // A row keeps its scanned serials as one comma-joined string. Each of
                            // them is removed from barcode2, so after the row is deleted those
                            // barcodes can be scanned again.
                            String barcode = adapter.getItem(pos).barcodes;
                            String[] barcodes = barcode.split(",");
                            for (String s : barcodes) {
                                int index = index(s, barcode2);
                                if (index != -1) {
                                    barcode2.remove(index);
                                }

                            }
                            adapter.remove(pos);
                            updateUi();
                        }
                    }

                    @Override
                    public void responseQuantity(int pos) {
                        if (pos < adapter.getItemCount()) {
                            num(pos);
                        }
                    }

                    @Override
                    public void responsePrice(int pos) {
                        if (pos < adapter.getItemCount()) {
                            discountPrice(pos);
                        }
                    }
                });
        recyclerview.setAdapter(adapter);
    }

    /**
     * Opens a quantity editor for one row, prefilled with the current quantity. On OK, blank input
     * counts as "0", non-numeric text only shows a toast, and 0 is raised to 1, so this dialog
     * never leaves a row at zero units. The amount is rescaled from the old per-unit value: 3
     * units at 3000 cents changed to 5 gives 3000 / 3 * 5 = 5000.
     */
    private void num(final int pos) {
        final AfterSaleList item = adapter.getItem(pos);
        if (item == null) return;

        // Captured before the dialog opens because the OK handler overwrites item.quantity before
        // it rescales the amount.
        int oldequantity = item.quantity;
        final InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(mContext, item.quantity + "");
        dialog.setCanceledOnTouchOutside(true);
        final String finalOldPrice = item.styleNumber;
        dialog.setTitleText("修改" + finalOldPrice + "数量");
        dialog.setOkClickListener(inputDialog -> {
            inputDialog.dismiss();
            String number = inputDialog.getEt_dialog_remark().getText().toString().trim();
            if (number.equals("")) {
                number = "0";
            }
            if (!ToolString.isNumer(number)) {
                Toast.makeText(mContext, "请输入正确数量", Toast.LENGTH_SHORT).show();
                return;
            }
            int num = Integer.parseInt(number);
            if (num == 0) num = 1;
            item.quantity = num;
            // Integer arithmetic divides first, so 1000 cents over 3 units changed to 3 gives 333
            // * 3 = 999.
            item.amount = item.amount / oldequantity * num;
            adapter.notifyItemChanged(pos, item);
            updateUi();
        });
        dialog.show();
    }

    /**
     * Edits the unit price of a row. The dialog is prefilled with amount / quantity / 100.00 in
     * yuan; amount / quantity is integer division, so 5001 cents for 2 units shows 25.0.
     */
    private void discountPrice(final int pos) {
        final AfterSaleList item = adapter.getItem(pos);
        if (item == null) return;
        final InputRemarkNumberDialog dialog =
                new InputRemarkNumberDialog(mContext, item.amount / item.quantity / 100.00 + "");
        dialog.setCanceledOnTouchOutside(true);
        final String finalOldPrice = item.styleNumber;
        dialog.setTitleText("修改" + finalOldPrice + "单价");
        dialog.setOkClickListener(inputDialog -> {
            inputDialog.dismiss();
            String price = inputDialog.getEt_dialog_remark().getText().toString().trim();
            // Blank input becomes "0", which passes the numeric check and sets the row amount to
            // 0.
            if (price.equals("")) {
                price = "0";
            }
            if (!ToolString.isNumericzidai(price)) {
                Toast.makeText(mContext, "请输入正确价格", Toast.LENGTH_SHORT).show();
                return;
            }
            double discountPrice = Double.parseDouble(price);
            // Amounts are kept in cents, rounded to the nearest cent. A price of 12.5 becomes 1250.
            int p = (int) Math.round(discountPrice * 100);
            // The whole row total becomes the rounded unit price times the quantity, so 12.5 on 2
            // units stores 2500.
            item.amount = p * item.quantity;
            adapter.notifyItemChanged(pos, item);
            updateUi();
        });
        dialog.show();
    }

    /**
     * Recomputes the footer from every row. runOnUiThread lets it be called from any thread.
     * tv_total_type counts distinct commodityId values, tv_number sums the quantities, and
     * tv_total_money shows the summed cents divided by 100. For example, two rows of one commodity
     * in different sizes count as one type.
     */
    private void updateUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<AfterSaleList> datas = adapter.getData();
                int size = datas.size();
                ArrayList<String> commoditysn = new ArrayList<>();
                int numall = 0;
                double priceall = 0;
                for (int i = 0; i < size; i++) {
                    AfterSaleList afterSaleList = datas.get(i);
                    numall += afterSaleList.quantity;
                    priceall += afterSaleList.amount;
                    // The distinct check compares commodityId as strings with the same linear
                    // index() helper that is used for barcodes.
                    if (index(afterSaleList.commodityId + "",
                            commoditysn) == -1) {
                        commoditysn.add(afterSaleList.commodityId + "");
                    }
                }
                tv_total_type.setText(commoditysn.size() + "");
                tv_number.setText(String.valueOf(numall));
                tv_total_money.setText(ToolString.getDouble(priceall / 100.0));
            }
        });

    }


    /**
     * Copies one row into a save request. afterSaleSn and platRecedeSn are sent as empty strings.
     * A null row gives null, which the save listener leaves out of postList.
     */
    private OnlineAfterSaleSavePost getsave(AfterSaleList item) {
        if (item == null) return null;
        OnlineAfterSaleSavePost adjustbean = new OnlineAfterSaleSavePost();
        adjustbean.shopId = item.shopId;
        adjustbean.afterSaleSn = "";
        adjustbean.platOrderSn = item.platOrderSn;
        adjustbean.platRecedeSn = "";
        adjustbean.afterSaleType = item.afterSaleType;
        adjustbean.obtainGoods = item.obtainGoods;
        adjustbean.applyExplain = item.applyExplain;
        adjustbean.afterSaleCause = item.afterSaleCause;
        adjustbean.platformType = item.platformType;
        adjustbean.contactMobile = item.contactMobile;
        adjustbean.barcodes = item.barcodes;
        adjustbean.skuCode = item.skuCode;
        adjustbean.quantity = item.quantity;
        adjustbean.amount = item.amount;
        return adjustbean;
    }

    /**
     * Posts onlinePlatOrderSave. On resultCode "0" it advances indexsave and calls itself for the
     * next record, so records are sent strictly one after another, and the activity finishes with
     * RESULT_OK once the last one succeeds. Any other outcome stops the chain, with indexsave left
     * at the record that did not succeed.
     */
    private void saveBack() {
        if (indexsave < postList.size()) {
            ProgressSubscriber<GlobalResponse> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse globalResponse) {
                    // A ret of 2 with errcode 3020508 stores the message under "showErrorMsg",
                    // calls removeToTop, and has the top activity start LoginActivity and finish.
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.resultCode.equals("0")) {
                            indexsave++;
                            if (indexsave >= postList.size()) {
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                onlinePlatOrderSave = postList.get(indexsave);
                                saveBack();
                            }
                        } else if (globalResponse.resultCode.equals("100624")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage(globalResponse.resultMsg + ",是否确定保存？");
                            builder.setPositiveButton("继续保存", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onlinePlatOrderSave.ignore = true;
                                    saveBack();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            builder.create();
                            builder.show();
                        } else {
                            // Any other result shows the server message and ends the chain.
                            // Tapping save again rebuilds postList and starts over from the first
                            // row.
                            ToolDialog.setReponse(mContext, "Error", globalResponse.resultMsg);
                        }
                    }
                }
            }, this);

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                    .getApiService().OnlineAfterSaleAdd(onlinePlatOrderSave)
                    .map(new HttpResultFuncAll<>()), subscriber);
        } else {
            // Reached only if saveBack is entered with indexsave already past the list, which
            // closes the screen as a success.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Wires every input of the screen: the save button, text-to-speech, checkbox persistence, the
     * manual scan button, Enter-key handling, the text watcher that queues bracketed scans, and
     * the 300 ms poll that drains that queue.
     */
    private void lister() {
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter == null || adapter.getData() == null) {
                    ToastManage.s(getContext(), "暂无商品数据，请扫描流水码");
                    return;
                }
                List<AfterSaleList> datas = adapter.getData();
                // postList is rebuilt and indexsave is reset on every tap, so a second tap after a
                // failure sends again from the first row.
                postList = new ArrayList<>();
                for (AfterSaleList item : datas) {
                    OnlineAfterSaleSavePost save = getsave(item);
                    if (save != null) {
                        postList.add(save);
                    }
                }
                if (postList.size() == 0) {
                    ToastManage.s(getContext(), "暂无商品数据，请扫描流水码");
                    return;
                }
                indexsave = 0;
                onlinePlatOrderSave = postList.get(indexsave);
                saveBack();
            }
        });

        iscode = false;
        // Speech is turned on only after the engine reports SUCCESS. The language falls back from
        // simplified Chinese to traditional Chinese to US English. If none of them is usable, a
        // toast is shown and pitch and rate are left unset.
        mSpeecher = new TextToSpeech(getContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                mSpeechInited = true;
                int r = mSpeecher.setLanguage(Locale.CHINA);
                if (r == TextToSpeech.LANG_MISSING_DATA || r == TextToSpeech.LANG_NOT_SUPPORTED) {
                    r = mSpeecher.setLanguage(Locale.TRADITIONAL_CHINESE);
                    if (r == TextToSpeech.LANG_MISSING_DATA ||
                            r == TextToSpeech.LANG_NOT_SUPPORTED) {
                        r = mSpeecher.setLanguage(Locale.US);
                        if (r == TextToSpeech.LANG_MISSING_DATA ||
                                r == TextToSpeech.LANG_NOT_SUPPORTED) {
                            ToastManage.s(getContext(), "语音播报数据丢失或不支持");
                            return;
                        }
                    }
                }
                mSpeecher.setPitch(1.0f); // 音调设定
                mSpeecher.setSpeechRate(15.0f); //15倍速
            }
        });

        // Each checkbox saves its state and updates its own slot in mCheckBoxValueList, so the
        // next lookup uses the new lengths without reading the preferences again.
        cbcomm_code.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_0", isChecked);
            mCheckBoxValueList.set(0, isChecked ? 0 : -1);
        });
        cbthree_code.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_3", isChecked);
            mCheckBoxValueList.set(1, isChecked ? 3 : -1);
        });
        cbfour_code.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_4", isChecked);
            mCheckBoxValueList.set(2, isChecked ? 4 : -1);
        });
        cbfive_code.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_5", isChecked);
            mCheckBoxValueList.set(3, isChecked ? 5 : -1);
        });

        // Manual path: the typed text goes straight to handleBarcode, skipping the parentheses
        // check and the queue, and then the field is cleared.
        mScanBtn.setOnClickListener(view -> {
            handleBarcode(mBarcodeEdit.getText().toString());
            mBarcodeEdit.setText("");
        });
        // For Enter, ACTION_DOWN is consumed after a 100 ms sleep on the UI thread. On ACTION_UP,
        // any text not wrapped as "(...)" is rejected with a voice message and the error sound,
        // and is selected so the next scan overwrites it. Wrapped text is handled by the text
        // watcher instead.
        mBarcodeEdit.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {//修改回车键功能
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    String barcode = mBarcodeEdit.getText().toString();
                    if (barcode.length() > 0) {
                        if (!barcode.startsWith("(") || !barcode.endsWith(")")) {
                            iscode = false;
                            speack("对不起，商品条码不存在请检查再试~~");
                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            mBarcodeEdit.selectAll();
                        }
                    }
                    return true;
                }
            }
            return false;
        });
        // Created here, before the text watcher and the poll below begin checking and filling it.
        barcode2 = new ArrayList<String>();
        mBarcodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public synchronized void afterTextChanged(Editable editable) {
                String barcode = editable.toString();
                if (barcode.length() > 0) {
                    if (barcode.startsWith("(") && barcode.endsWith(")")) {
                        barcode = editable.subSequence(1, editable.length() - 1).toString();
                        int idx2 = index(barcode, barcode2);
                        if (idx2 != -1) {
                            iscode = false;
                            speack("已存在");
                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            return;
                        }
                        // The queue is created on first use. It is shared between this watcher and
                        // the poll, which runs on a computation thread.
                        if (mBarcodeHandleList == null) {
                            mBarcodeHandleList = new ArrayList<>();
                        }
                        mBarcodeHandleList.add(barcode);
                        mBarcodeEdit.setText("");
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        // Ticks every 300 ms from time zero on a computation thread. Each tick takes at most one
        // barcode, and only while iscode is false, so lookups run one at a time in scan order.
        // iscode is set before the barcode is taken, so a later tick cannot start a second lookup
        // while this one is running.
        mPollSubscription = Observable.interval(0, 300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .subscribe(aLong -> {
                    if (mBarcodeHandleList != null && mBarcodeHandleList.size() != 0) {
                        if (iscode) return;
                        iscode = true;
                        try {
                            String barcode = mBarcodeHandleList.get(0);
                            mBarcodeHandleList.remove(0);
                            if (barcode != null) {
                                // The duplicate check runs again here because barcode2 may have
                                // grown between queueing and processing, for example when the same
                                // serial was scanned twice before the first lookup finished.
                                int idx2 = index(barcode, barcode2);
                                if (idx2 != -1) {
                                    iscode = false;
                                    speack("已存在");
                                    MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                    return;
                                }
                                handleBarcode(barcode);
                            }
                        } catch (Exception e) {
                            // Any exception while taking or handling the barcode plays the error
                            // sound and clears iscode, so the queue keeps moving.
                            e.printStackTrace();
                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            iscode = false;
                        }
                    }
                });
    }

    /**
     * True only when all four slots hold -1.
     */
    private boolean isNothingChecked() {
        for (Integer val : mCheckBoxValueList) {
            if (val != -1) return false;
        }
        return true;
    }

    /**
     * Checks the input before any network call, in this order: empty text, no serial length
     * selected, already scanned. A failure speaks the tip, clears iscode and the field, and plays
     * the error sound. Otherwise handleOthers runs with ignore set to false.
     */
    private void handleBarcode(String barcode) {
        iscode = true;
        String tips = "";
        if (barcode == null || barcode.length() <= 0) {
            tips = "请输入条码";
        } else if (isNothingChecked()) {
            tips = "流水码必须至少选择一位";
        } else {
            if (index(barcode, barcode2) != -1) {
                tips = "已存在";
            }
        }
        if (tips.length() > 0) {
            speack(tips);
            iscode = false;
            mBarcodeEdit.setText("");
            MediaPlayer.create(mContext, R.raw.barcode_error).start();
            return;
        }
        handleOthers(barcode, false);
    }

    /**
     * Fills the common request fields, including the session id stored under "sp_user_session",
     * plus the lengths and the barcode. The parameter hides the field of the same name, so the
     * lengths come from the caller's filtered list.
     */
    private BarcodeGetListRequest buildBarcodeRequest(ArrayList<Integer> mCheckBoxValueList, String barcode) {
        BarcodeGetListRequest info = new BarcodeGetListRequest();
        info.clientCategory = 4;
        info.clientVersion = ToolSysEnv.getVersionName();
        info.sessionId = ToolFile.getString("sp_user_session");
        info.setLengths(mCheckBoxValueList);
        info.setBarcode(barcode);
        return info;
    }

    /**
     * Sends only the checked lengths; for example, boxes 3 and 5 checked gives [3, 5]. It then
     * branches on the number of matches: none says the barcode is missing, one goes straight to
     * setBarcodeSource, and more than one opens the chooser. A non-zero errcode speaks the server
     * message and releases iscode.
     */
    private void handleOthers(String barcode, boolean ignore) {
        iscode = true;  // 接口返回自动修改
        ArrayList<Integer> realListValues = new ArrayList<>();
        for (Integer val : mCheckBoxValueList) {
            if (val != -1) {
                realListValues.add(val);
            }
        }
        BarcodeGetListRequest info = buildBarcodeRequest(realListValues, barcode);
        info.ignore = ignore;
        ApiService service = RetrofitManager.getInstance().getApiService();
        // If the service is not available yet, the method calls itself again at once with the same
        // arguments and keeps doing so until getApiService returns a service.
        if (service == null) {
            handleOthers(barcode, ignore);
            return;
        }
        RetrofitManager.getInstance().toSubscribe(service.barcodeList(info),
                new DefaultSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(
                        (SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>) result -> {
                            // iscode stays true on the one-match and many-match paths;
                            // setBarcodeSource or the chooser then has the job of clearing it.
                            iscode = true;
                            mBarcodeEdit.setFocusable(true);
                            mBarcodeEdit.setFocusableInTouchMode(true);
                            mBarcodeEdit.requestFocus();
                            if (result.errcode != 0) {
                                ToastManage.s(getContext(), result.msg);
                                speack(result.msg);
                                MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                iscode = false;
                                return;
                            }

                            // A null data list is treated as zero matches.
                            if (result.data == null) {
                                result.data = new ArrayList<>();
                            }
                            int count = result.data.size();
                            switch (count) {
                                case 0:/* 如果不存在该条码 */
                                    iscode = false;
                                    speack("对不起，商品条码不存在请检查再试~~");
                                    MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                    break;
                                case 1:/* 存在该条码则返回这个数据 */
                                    setBarcodeSource(barcode, result.data.get(0), ignore);
                                    break;
                                default:/* 这种情况是数据重复了，让用户选择条码 */
                                    showSelectBarcodeDialog(barcode, result, ignore);
                                    break;
                            }
                        }));
    }

    /**
     * Lists each match as style number, color name and size name, followed by the commodity name
     * in brackets, then adds a final cancel entry. The cancel entry's position equals
     * response.data.size(), so with 3 matches cancel is at position 3. Cancelling the dialog or
     * picking cancel clears iscode; picking a match goes on to setBarcodeSource.
     */
    private void showSelectBarcodeDialog(String barcode, GlobalResponse<ArrayList<BarcodeGetListResponse>> response, boolean ignore) {
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < response.data.size(); i++) {
            String item = response.data.get(i).commodity.getStyleNumber() +
                    response.data.get(i).color.getColorName() +
                    response.data.get(i).size.getSizeName() + "[" +
                    response.data.get(i).commodity.commodityName + "]";
            datas.add(item);
        }
        datas.add("取消");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setOnCancelListener(d -> iscode = false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.listview, null);
        TextView tv_title = view.findViewById(R.id.textview_selector1);
        tv_title.setText("选择条码");
        tv_title.setVisibility(View.VISIBLE);
        ListView listView = view.findViewById(R.id.listview_listview);
        listView.setAdapter(new ListViewDialogPictureAdapter(getContext(), datas));
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == response.data.size()) {
                    dialog.dismiss();
                    iscode = false;
                    return;
                }
                setBarcodeSource(barcode, response.data.get(i), ignore);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fetches the order detail for the scanned barcode and turns it into a row. A new row is added
     * unless one with the same order and SKU already exists, in which case that row gains one
     * unit. Each response branch clears iscode.
     */
    private void setBarcodeSource(String barcode, BarcodeGetListResponse bean, boolean ignore) {
        final Info info = new Info();
        info.barcode = barcode;
        info.clientCategory = 4;
        info.clientVersion = ToolSysEnv.getVersionName();
        info.sessionId = ToolFile.getString("sp_user_session");
        ProgressSubscriber<GlobalResponse<OnlinePlatOrderList>> subscriber =
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>>() {
                    @Override
                    public void onNext(GlobalResponse<OnlinePlatOrderList> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            iscode = false;
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (globalResponse.resultCode.equals("0")) {
                                OnlinePlatOrderList resultData = globalResponse.resultData;
                                List<AfterSaleList> datas = adapter.getData();
                                if (datas == null) {
                                    datas = new ArrayList<>();
                                }
                                //查询扫码的这件数据，如果已申请过退货则不能继续
                                if (resultData.barcodeDetail.isRefund) {
                                    iscode = false;
                                    speack("该商品条码已经申请退过货了,请检查后再试~~");
                                    MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                    return;
                                }
                                //查询是否存在
                                int index = indexBack(resultData.orderSn, bean, datas);
                                if (index == -1) {//不存在
                                    ArrayList<GoodsDetailBean> goodsDetail = resultData.goodsDetail;//查询子商品集合goodsDetail是否存在于满足条件集合中
                                    GoodsDetailBean itemstoregoods = null;
                                    String color;
                                    // colorId is padded to three digits and sizeId is not. For
                                    // example, commodity 1024 with color 7 and size 3 gives
                                    // skuCode "1024-007-3".
                                    if (bean.colorId < 10) {
                                        color = "00" + bean.colorId;
                                    } else if (bean.colorId < 100) {
                                        color = "0" + bean.colorId;
                                    } else {
                                        color = bean.colorId + "";
                                    }
                                    int sizeId = bean.sizeId;
                                    String skuCode = bean.commodityId + "-" + color + "-" + sizeId;
                                    // The loop keeps going after a hit, so if several order lines
                                    // match, the last one is used.
                                    for (GoodsDetailBean itemgoods :
                                            goodsDetail) {
                                        if (itemgoods.commodityId == bean.commodityId
                                                && itemgoods.sizeId == sizeId
                                                && itemgoods.colorId == bean.colorId
                                        ) {
                                            itemstoregoods = itemgoods;

                                        }
                                    }
                                    AfterSaleList stockAR = new AfterSaleList();
                                    stockAR.barcodes = barcode;//流水码
                                    stockAR.skuCode = skuCode;
                                    if (itemstoregoods == null) {//不存在,数据全部单个计算
                                        stockAR.quantity = 1;
                                        // Without a matching order line, the tag price in yuan is
                                        // converted to cents and rounded, so 99.99 becomes 9999.
                                        stockAR.amount = (int) Math.round(bean.commodity.tagPrice * 100);
                                        stockAR.commodityId = bean.commodityId;
                                        stockAR.sizeId = bean.sizeId;
                                        stockAR.colorId = bean.colorId;
                                        stockAR.styleNumber = bean.commodity.styleNumber;
                                        stockAR.commodityName = bean.commodity.commodityName;
                                        stockAR.sizeName = bean.size.sizeName;
                                        stockAR.colorName = bean.color.colorName;
                                    } else {//存在,数据按照平均计算
                                        stockAR.quantity = 1;
                                        // With a matching order line, the unit amount is that
                                        // line's amount divided by its quantity in integer cents;
                                        // 5000 over 3 units gives 1666.
                                        stockAR.amount = itemstoregoods.amount / itemstoregoods.quantity;
                                        stockAR.commodityId = itemstoregoods.commodityId;
                                        stockAR.sizeId = itemstoregoods.sizeId;
                                        stockAR.colorId = itemstoregoods.colorId;
                                        stockAR.styleNumber = itemstoregoods.styleNumber;
                                        stockAR.commodityName = itemstoregoods.commodityName;
                                        stockAR.sizeName = itemstoregoods.sizeName;
                                        stockAR.colorName = itemstoregoods.colorName;
                                    }
                                    stockAR.shopId = resultData.shopId;//店铺id
                                    stockAR.shipperName = resultData.shopName;//店铺
                                    stockAR.orderSn = resultData.orderSn;//订单号
                                    stockAR.platOrderSn = resultData.barcodeDetail.platOrderSn;//平台订单号

                                    // Fixed defaults for a scanned row. getsave copies these
                                    // values into the save request unchanged.
                                    stockAR.afterSaleType = 1;//售后类型
                                    stockAR.obtainGoods = true;//货物状态
                                    stockAR.applyExplain = "";//申请说明
                                    stockAR.afterSaleCause = "121393";//售后原因id
                                    stockAR.platformType = resultData.platformType;//平台ID
                                    stockAR.contactMobile = resultData.contactMobile;//联系电话
                                    adapter.addData(stockAR);
                                } else {//存在
                                    // The serial is added to the comma-joined list, and the amount
                                    // is rescaled from the previous per-unit value. Going from 2
                                    // units at 3000 to 3 units gives 3000 / 2 * 3 = 4500.
                                    AfterSaleList stockAR = datas.get(index);
                                    stockAR.barcodes = stockAR.barcodes + "," + barcode;//流水码
                                    stockAR.quantity = stockAR.quantity + 1;
                                    stockAR.amount = stockAR.amount / (stockAR.quantity - 1) * stockAR.quantity;
                                    adapter.notifyItemChanged(index, stockAR);
                                }

                                // Only barcodes whose match reports a nonzero flowLength are added
                                // to barcode2. Other barcodes can be scanned again, and each scan
                                // adds one more unit.
                                if (bean.flowLength != 0) {
                                    barcode2.add(barcode);
                                }
                                iscode = false;
                                MediaPlayer.create(mContext, R.raw.barcode_ok).start();
                                updateUi();
                            } else if (globalResponse.resultCode.equals("100355")) {
                                iscode = false;
                                MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                ToolDialog.setReponse(mContext, "Error", "该商品条码未通过扫描验货，请通过单个新增~~");
                            } else {
                                iscode = false;
                                MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                ToolDialog.setReponse(mContext, "Error", globalResponse.resultMsg);
                            }
                        }
                    }
                }, this);
        // doOnError clears iscode when the request fails, so a network error does not leave the
        // queue blocked.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance()
                .getApiService()
                .OnlineDeliveryOrderDetail(info)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> iscode = false), subscriber);
    }

    /**
     * Linear search over the current rows. It logs them as JSON, returns the index of the first
     * row matching the order number, commodity, size and color, and returns -1 for a null list or
     * no match.
     */
    private int indexBack(String orderSn, BarcodeGetListResponse bean, List<AfterSaleList> datas) {
        Log.e("-------" + orderSn, ToolGson.toJson(datas));
        if (datas == null) {
            return -1;
        }
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            AfterSaleList itemdata = datas.get(i);
            if (orderSn.equals(itemdata.orderSn)
                    && bean.commodityId == itemdata.commodityId
                    && bean.sizeId == itemdata.sizeId
                    && bean.colorId == itemdata.colorId) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 语音播报
     */
    private TextToSpeech mSpeecher;
    private boolean mSpeechInited;

    /**
     * QUEUE_ADD plays messages in order instead of cutting off the one being spoken, and the text
     * is also used as the utterance id. The toast is shown whether or not speech is available.
     */
    protected synchronized void speack(String tx) {
        if (mSpeechInited) {
            mSpeecher.speak(tx, TextToSpeech.QUEUE_ADD, null, tx);
        }
        ToastManage.s(mContext, tx);
    }

    //已扫描的流水码
    public ArrayList<String> barcode2 = null;

    /**
     * Kept so that destroy can stop the interval, which otherwise goes on ticking after the screen
     * closes.
     */
    private Subscription mPollSubscription;

    /**
     * Stops the barcode poll and shuts down the text-to-speech engine.
     */
    @Override
    public void destroy() {
        if (mPollSubscription != null) {
            mPollSubscription.unsubscribe();
        }
        if (mSpeecher != null) {
            mSpeecher.shutdown();
        }
    }

    @Override
    public void resume() {

    }

    //工具方法
    private int index(String code, ArrayList<String> listbarcode2) {
        if (listbarcode2 == null) {
            listbarcode2 = new ArrayList<String>();
            return -1;
        }
        int size = listbarcode2.size();
        for (int i = 0; i < size; i++) {
            String itemcode = listbarcode2.get(i);
            if (itemcode.equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Barcodes waiting for the poll, in scan order; created on first use by the text watcher.
     */
    private ArrayList<String> mBarcodeHandleList;//流水码的集合数据

}
