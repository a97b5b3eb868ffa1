/*
 * Defines a barcode's rules and saves them. The barcode text comes from the "codename" extra, and
 * the user picks a style, a serial-number length, a color and a size. All choices are written into
 * one shared `BarcodeAdd`. Picking a style via `GoodsInfoActivity` (request code 1) fills the
 * color and size grids from the returned `DetailOrderCardListViewSource`. Save posts the
 * `BarcodeAdd`: `errcode` 0 closes the screen, 9020102 offers to overwrite and resends with
 * `ignore` set, and any other code shows the message.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.UpdateStringListAdapter2;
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
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeAdd;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;

import java.util.ArrayList;

public class BarcodeActivity extends BaseActivity {
    /**
     * Opens the style picker with an `id` extra of 2. Request code 1 is matched in
     * `onActivityResult`.
     */
    @OnClick({R.id.textview_activity_barcode})
    void textview_activity_barcode() {
        Intent intent = new Intent(BarcodeActivity.this, GoodsInfoActivity.class);
        intent.putExtra("id", 2);
        startActivityForResult(intent, 1);
    }

    /**
     * Three grid adapters backed by `nums`, `colorsList` and `sizeList`. Each calls
     * `setId(position)` to mark the tapped cell.
     */
    private UpdateStringListAdapter2 updateStringListAdapter;
    private UpdateStringListAdapter2 mUpdateColorsListAdapter;
    private UpdateStringListAdapter2 mUpdateSizeListAdapter;
    private ArrayList<String> nums;
    private ArrayList<String> colorsList;
    private ArrayList<String> sizeList;
    /**
     * `deSource` stays null until a style is returned. The color and size grids stay empty until
     * then, so their click handlers cannot run earlier.
     */
    DetailOrderCardListViewSource deSource;
    /**
     * Created in `initView`, changed in place by every picker and the overwrite dialog, and sent
     * unchanged on each save.
     */
    private BarcodeAdd barcodeAdd;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // With `RESULT_OK`, `data` is expected to carry a serializable `source` extra.
            deSource = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
            // A newly picked style replaces the color and size lists and clears a color or size id
            // chosen earlier.
            barcodeAdd.commodityId = deSource.commodityId;
            // A fresh `BarcodeAdd` supplies the default `colorId` and `sizeId`, so the reset
            // matches whatever that class initializes them to.
            BarcodeAdd defaults = new BarcodeAdd();
            barcodeAdd.colorId = defaults.colorId;
            barcodeAdd.sizeId = defaults.sizeId;
            textviewActivityBarcode.setText(deSource.getStyleNumber());

            // The list is rebuilt in the order of `deSource.getColors()`, so grid position i
            // matches `getColors().get(i)` in the color click handler.
            colorsList.clear();
            for (int i = 0; i < deSource.getColors().size(); i++) {
                colorsList.add(deSource.getColors().get(i).colorName);
            }
            // A new adapter replaces the old one, so the cell marked through `setId` for the
            // previous style is not carried over.
            mUpdateColorsListAdapter = new UpdateStringListAdapter2(BarcodeActivity.this, colorsList);
            gvColor.setAdapter(mUpdateColorsListAdapter);

            // Sizes follow the same order rule as colors, which the size click handler relies on.
            sizeList.clear();
            for (int i = 0; i < deSource.getSizes().size(); i++) {
                sizeList.add(deSource.getSizes().get(i).sizeName);
            }
            mUpdateSizeListAdapter = new UpdateStringListAdapter2(BarcodeActivity.this, sizeList);
            gvSize.setAdapter(mUpdateSizeListAdapter);

        }
    }

    @OnClick({R.id.tv_save})
    void save() {
        saveBarcode();

    }
    private void saveBarcode() {
        // The call is mapped through `HttpResultFuncAll` and run by a `ProgressSubscriber` bound
        // to this activity. `onNext` branches on `errcode`.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeAdd(barcodeAdd).map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryBarcode>>()), new ProgressSubscriber<GlobalResponse<SaleDeliveryBarcode>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryBarcode>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryBarcode> globalResponse) {
                // `errcode` 0 means the barcode was saved, and the screen closes.
                if (globalResponse.errcode == 0){
                    finish();
                }
                /*弹窗选择是否覆盖后继续操作*/
                else if (globalResponse.errcode == 9020102){
                    // Builds a custom dialog from `dialog_view`, showing the server message and a
                    // confirm button relabeled 覆盖.
                    final android.app.AlertDialog.Builder builder = new AlertDialog.Builder(BarcodeActivity.this);
                    View dialogs = LayoutInflater.from(BarcodeActivity.this).inflate(R.layout.dialog_view, null);
                    TextView tvTitle = dialogs.findViewById(R.id.tv_title_dialog);
                    TextView tvMsg = dialogs.findViewById(R.id.tv_msg_dialog);
                    TextView tvConfirm = dialogs.findViewById(R.id.tv_confirm_dialog);
                    TextView tvCancle = dialogs.findViewById(R.id.tv_cancle_dialog);

                    builder.setCancelable(true);
                    builder.setView(dialogs);
                    final android.app.AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);


                    tvMsg.setText(globalResponse.msg+"\n");
                    tvConfirm.setText("覆盖");

                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            // `ignore` is set on the shared `barcodeAdd` and never reset, so any
                            // later save from this screen also sends it as true.
                            barcodeAdd.ignore = true;
                            // The resend goes back through this same handler. A repeated 9020102
                            // opens another dialog.
                            saveBarcode();

                        }
                    });

                    tvCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog, leaving `barcodeAdd` as it was so the
                            // user can change choices and save again.
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                }
                else {
                    // Any other code only shows the message, and the screen stays open.
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }
        }, BarcodeActivity.this));
    }

    /**
     * These fields are filled by the Butterknife binding, so they are usable only once the layout
     * has been bound.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.textview_activity_barcode)
    TextView textviewActivityBarcode;
    @BindView(R.id.textview_activity_barcode2)
    TextView textviewActivityBarcode2;

    @BindView(R.id.linear_activity_barcode)
    LinearLayout linearActivityBarcode;
    @BindView(R.id.gv_barcode)
    GridView gvBarcode;
    @BindView(R.id.gv_color)
    GridView gvColor;
    @BindView(R.id.gv_size)
    GridView gvSize;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_barcode_add;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }


    @Override
    public void initView(View view, Bundle mSavedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_right_btn.setVisibility(View.GONE);
        tv_center.setText("条码定义");
        // `barcode` takes this extra as is. The length checks below call `barcode.length()`, so it
        // has to be non-null.
        String codeStr = getIntent().getStringExtra("codename");
        barcodeAdd = new BarcodeAdd();
        barcodeAdd.barcode = codeStr;
        // Client category 4, version name and stored session id form the shared request header
        // fields.
        barcodeAdd.clientCategory  = 4;
        barcodeAdd.clientVersion = ToolSysEnv.getVersionName();
        barcodeAdd.sessionId = ToolFile.getString("sp_user_session");

        // The order matters: the click handler maps position 0 to length 0 and positions 1–3 to 3,
        // 4 and 5 digits.
        nums = new ArrayList<String>();
        nums.add("通用码");
        nums.add("3位流水码");
        nums.add("4位流水码");
        nums.add("5位流水码");
        updateStringListAdapter = new UpdateStringListAdapter2(BarcodeActivity.this, nums);
        gvBarcode.setAdapter(updateStringListAdapter);

        colorsList = new ArrayList<>();
        mUpdateColorsListAdapter = new UpdateStringListAdapter2(BarcodeActivity.this, colorsList);
        gvColor.setAdapter(mUpdateColorsListAdapter);

        sizeList = new ArrayList<>();
        mUpdateSizeListAdapter = new UpdateStringListAdapter2(BarcodeActivity.this, sizeList);
        gvSize.setAdapter(mUpdateSizeListAdapter);

        gvBarcode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell is marked before validation, so a rejected choice still looks selected
                // while `length` keeps its previous value.
                updateStringListAdapter.setId(position);
                updateStringListAdapter.notifyDataSetChanged();

                // General code sets `length` to 0. A serial option needs a barcode at least that
                // long (the check is `< n`), so a 4-character barcode accepts 3 and 4 digits but
                // shows the toast for 5.
                if (position == 0) {
                    barcodeAdd.length = 0;
                } else if (position == 1) {
                    if (barcodeAdd.barcode.length() < 3)
                        ToolAlert.showShortToast("条码位数必须大于流水位数");
                    else
                        barcodeAdd.length = 3;
                } else if (position == 2) {
                    if (barcodeAdd.barcode.length() < 4)
                        ToolAlert.showShortToast("条码位数必须大于流水位数");
                    else
                        barcodeAdd.length = 4;
                } else if (position == 3) {
                    if (barcodeAdd.barcode.length() < 5)
                        ToolAlert.showShortToast("条码位数必须大于流水位数");
                    else
                        barcodeAdd.length = 5;
                }
            }

        });

        gvColor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mUpdateColorsListAdapter.setId(position);
                mUpdateColorsListAdapter.notifyDataSetChanged();

                // The tapped position indexes `deSource`'s colors directly, since `colorsList` was
                // built in that order.
                barcodeAdd.colorId = deSource.getColors().get(position).colorId;
            }

        });

        gvSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mUpdateSizeListAdapter.setId(position);
                mUpdateSizeListAdapter.notifyDataSetChanged();

                // The tapped position indexes `deSource`'s sizes, matching the order `sizeList`
                // was built in.
                barcodeAdd.sizeId = deSource.getSizes().get(position).sizeId;
            }

        });
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void destroy() {

    }
}
