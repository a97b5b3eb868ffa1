package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.GetTagPriceseReqonse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,SurfaceHolder.Callback {
    @BindView(R2.id.et_scancode)
    EditText et_scancode;
    @BindView(R2.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R2.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R2.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R2.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R2.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R2.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R2.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R2.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R2.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R2.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R2.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R2.id.tv_center)
    TextView tv_center;
    private StockTransferModRequest buyStorageMod;
    private MHandle mHandle;
    private CircleDialog dialog;
    private boolean barcode;
    private String saleDeliveryId;
    private int getId = 0;
    private String newsaleDeliveryId = "diaocangdanxindan";
    private MyHandler mMyHandler;
    private ArrayList<WarehouseResponse> warehouseResponse,warehouseResponse2;
    private GetTagPriceseReqonse mGetTagPriceseReqonse;
    private ArrayList<Integer> newlengths;
    private String saomiaoacache = null;
    private boolean change = false;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;


    /**
     * Holds the activity only weakly, so queued messages cannot keep a finished screen in memory.
     * handleMessage does nothing beyond the base call.
     */
    private static class MHandle extends Handler {
        WeakReference<Activity> weakReference;

        MHandle(StockTransferDetailActivity activity) {
            this.weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    }

    @OnClick({R.id.ll_send_warehouse})
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> beanArrayList = new ArrayList<>();
        // With a null or empty warehouse list the picker still opens, but with no entries.
        if (warehouseResponse != null&&warehouseResponse.size()>=1) {
            for (WarehouseResponse w : warehouseResponse) {
                PopEntity bean = new PopEntity(w.warehouseName, w.warehouseId);
                // Marks the warehouse already chosen as the outgoing one so the picker shows it as
                // selected; request code 3 tells the result apart from the incoming picker.
                if (w.warehouseId == buyStorageMod.outWarehouseId){
                    bean.flag=true;
                }
                beanArrayList.add(bean);
            }
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("mlist", beanArrayList);
        intent.putExtra("name", "出库仓");
        startActivityForResult(intent, 3);
    }

    @OnClick({R.id.ll_send_warehouse2})
    void ll_send_warehouseOnclick2() {
        ArrayList<PopEntity> beanArrayList = new ArrayList<>();
        if (warehouseResponse2 != null&&warehouseResponse2.size()>=1) {
            for (WarehouseResponse w : warehouseResponse2) {
                PopEntity bean = new PopEntity(w.warehouseName, w.warehouseId);
                // Same as the outgoing picker, but compares against inWarehouseId and uses request
                // code 2.
                if (w.warehouseId == buyStorageMod.inWarehouseId){
                    bean.flag=true;
                }
                beanArrayList.add(bean);
            }
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("mlist", beanArrayList);
        intent.putExtra("name", "入库仓");
        startActivityForResult(intent, 2);
    }



    @OnClick({R.id.ll_remaker})
    void ll_remakerOnclick() {
        final InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("备注");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The remark is trimmed before it is shown and stored on the request, so leading
                // or trailing spaces are never sent.
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText("" + remark);
                buyStorageMod.remark = remark;
            }
        });
        dialog.show();
    }

    @OnCheckedChanged({R.id.cb_comm_code})
    void cb_comm_codeOnCheckedChanged(CompoundButton button, boolean check) {
        if (check) {
            // Replacing by remove then add at the same index keeps the list at five entries; the
            // checkbox handlers rely on that fixed size, so adding or dropping a slot here would
            // shift every later index.
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow();
        }

    }

    @OnCheckedChanged({R.id.cb_yishouma})
    void cb_yishoumaOnCheckedChanged(CompoundButton button, boolean check) {
        if (check) {
            // Slot 4 is shared by cb_yishouma and cb_camera_yishouma; both write the same
            // preference key, so the two boxes must stay in step.
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            // Setting the other box fires its own handler, which writes slot 4 and the preference
            // again with the same value. The isChecked guard stops the two handlers from calling
            // each other forever.
            if (!cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            // Only the unchecked path calls checkshow, so its check runs only after an option has
            // been turned off.
            checkshow();
            if (cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(false);
            }
        }

    }

    @OnCheckedChanged({R.id.cb_camera_yishouma})
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton button, boolean check) {
        if (check) {
            // Mirror of cb_yishoumaOnCheckedChanged for the camera view; any change to one handler
            // must be made to the other, or the two boxes and slot 4 drift apart.
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            if (!cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            // The camera box calls checkshow2 rather than checkshow, so turning it off runs a
            // different check from turning off cb_yishouma.
            checkshow2();
            if (cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(false);
            }
        }

    }

    @OnCheckedChanged({R.id.cb_three_code})
    void cb_three_codeOnCheckedChanged(CompoundButton button, boolean check) {
        if (check) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow();
        }
    }

    @OnCheckedChanged({R.id.cb_four_code})
    void cb_four_codeOnCheckedChanged(CompoundButton button, boolean check) {
        if (check) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow();
        }
    }

    @OnCheckedChanged({R.id.cb_five_code})
    void cb_five_codeOnCheckedChanged(CompoundButton button, boolean check) {
        if (check) {
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow();
        }
    }

    @OnCheckedChanged({R.id.cb_reverse_scan})
    void cb_reverse_scanOnCheckedChanged(CompoundButton button, boolean check) {
        // barcode mirrors cb_reverse_scan and is kept in step with cb_camera_reverse_scan; the
        // guarded setChecked calls stop the two handlers from toggling each other in a loop.
        if (check) {
            barcode = true;
            if (!cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(true);
            }
        } else {
            barcode = false;
            if (cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(false);
            }
        }
        // The value is stored on every change, whichever box started it, so it persists past this
        // screen.
        ToolFile.putBoolean("barcode", barcode);

    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        mHandle = new MHandle(this);
        dialog = new CircleDialog(this);
        dialog.setCancelable(false);
        cb_yishouma.setVisibility(View.VISIBLE);
        cameraInit();
        mMyHandler = new MyHandler();
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        getId = getIntent().getIntExtra("id", 0);
        // The order number goes into the title only when an id is passed and the id extra equals
        // 1; otherwise just the plain title shows.
        if (saleDeliveryId != null && getId == 1) {
            tv_center.setText("调仓单\n" + saleDeliveryId);
        } else {
            tv_center.setText("调仓单");
        }
        // saomiaoacache is never null after this point: it is the passed id or, for a new
        // document, the fixed newsaleDeliveryId key.
        if (saleDeliveryId!=null){
            saomiaoacache = saleDeliveryId;
        }else{
            saomiaoacache=newsaleDeliveryId;
        }

        // newlengths always holds exactly five slots in fixed order: slot 0 for key 0, slot 1 for
        // key 3, slot 2 for key 4, slot 3 for key 5, slot 4 for key 6. An enabled slot holds its
        // key number, a disabled one holds -1, so with only keys 3 and 6 saved the list is [-1, 3,
        // -1, -1, 6].
        newlengths = new ArrayList<>();
        // All five flags default to false, so on first run every slot in newlengths is -1.
        boolean key0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean key3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean key4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean key5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        boolean key6 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
        if (key0) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (key3) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (key4) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (key5) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }
        if (key6) {
            newlengths.add(6);
        } else {
            newlengths.add(-1);
        }

        mGetTagPriceseReqonse = new GetTagPriceseReqonse();

        // The same client fields are written here and on buyStorageMod below; both requests need
        // the session read from ToolFile at start-up.
        mGetTagPriceseReqonse.clientCategory = 4;
        mGetTagPriceseReqonse.clientVersion = ToolSysEnv.getVersionName();
        mGetTagPriceseReqonse.sessionId = ToolFile.getString("sp_user_session");
        /* 扫码摄像头界面和相关的隐藏 */
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));
        et_scancode.setOnEditorActionListener(this);
        // buyStorageMod must exist before the warehouse pickers and remark dialog are used, since
        // they read or write its fields without a null check.
        buyStorageMod = new StockTransferModRequest();
        buyStorageMod.clientCategory = 4;
        buyStorageMod.clientVersion = ToolSysEnv.getVersionName();
        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");

        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());
        setAdapter();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // change marks unsaved edits. When it is false, leaving needs no confirmation.
                if (change){
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView message = view.findViewById(R.id.tv_title_dialog);
                    TextView msg = view.findViewById(R.id.tv_msg_dialog);
                    TextView confirm = view.findViewById(R.id.tv_confirm_dialog);
                    TextView cancle = view.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(view);
                    AlertDialog create = builder.create();
                    create.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    message.setText("警告");
                    msg.setText("数据尚未保存！\n");
                    cancle.setText("离开");
                    // The buttons are swapped from what their ids suggest: the confirm view reads
                    // "stay" and only closes the dialog, while the cancel view reads "leave" and
                    // ends the screen.
                    confirm.setText("留下");
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            create.dismiss();
                        }
                    });
                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            create.dismiss();
                            // removeTiaoxingmaCache runs after finish(); finish only schedules the
                            // teardown, so the call still runs on a live activity.
                            finish();
                            removeTiaoxingmaCache();
                        }
                    });
                    create.show();
                }else{
                    finish();
                    removeTiaoxingmaCache();
                }

            }
        });
    }


    /**
     * Back key handling repeats the toolbar navigation logic; keep the two in step when changing
     * the unsaved-data prompt.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change){
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                TextView message = view.findViewById(R.id.tv_title_dialog);
                TextView msg = view.findViewById(R.id.tv_msg_dialog);
                TextView confirm = view.findViewById(R.id.tv_confirm_dialog);
                TextView cancle = view.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(view);
                AlertDialog create = builder.create();
                create.requestWindowFeature(Window.FEATURE_NO_TITLE);
                message.setText("警告");
                msg.setText("数据尚未保存！\n");
                cancle.setText("离开");
                confirm.setText("留下");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        create.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        create.dismiss();
                        finish();
                        removeTiaoxingmaCache();
                    }
                });
                create.show();
            }else{
                finish();
                removeTiaoxingmaCache();
            }
            // Returning true consumes the back key, so the default finish never runs and this code
            // alone decides whether the screen closes.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
