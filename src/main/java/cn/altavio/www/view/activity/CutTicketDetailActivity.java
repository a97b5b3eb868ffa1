/*
 * Creates or edits a cut ticket made of commodity cards, where each card is split into colors and
 * sizes with a quantity per size. In create mode (intent id 0) it fetches a new cut ticket id and
 * seeds the cards from a buy ticket with zero quantities. In edit mode (id 1) it loads the cut
 * ticket, then the linked buy ticket to fill each row's reference counts. The single
 * CutModResponse saleDeliveryModRequest is the shared state: pickers, dialogs and activity results
 * write its factory, type, operator, date and remark. saveInvoice flattens mInvoiceProductLsit
 * back into its detail rows before save posts it. Cards are edited in InvoiceColorNumActivity
 * through next() and come back through onActivityResult, where refresh prunes empty cells and
 * recomputes the bottom-bar totals.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CutModResponse;
import cn.altavio.www.view.modle.CutTicketListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CutTicketDetailActivity extends BaseActivity {
    /**
     * Message what codes for PopMenuView picks. HANDLERWHAT_OPERATOR (4) is also the request code
     * for SelectAvtivity, so an operator choice arrives either in MyHandler or in
     * onActivityResult. HANDLERWHAT_OPERATOR2 (9) is the request code for the color/size editor
     * started by next().
     */
    private static final int HANDLERWHAT_YEAR = 3;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    /**
     * Created in initView and passed to every PopMenuView; picks come back through
     * MyHandler.dispatchMessage.
     */
    private MyHandler mMyHandler;

    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.ll_time)
    FrameLayout ll_time;
    /**
     * Date fields used only by the date picker. ll_time fills them from cutTime with mMonth0 as a
     * 1-based month. The picker callback stores a 0-based month, which updateDateDisplay turns
     * back into 1-based text.
     */
    private int mYear0; //年
    private int mMonth0;//月
    private int mDay0;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;//经办人

    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.ll_back)
    FrameLayout ll_back;
    @BindView(R.id.tv_supplier_type)
    TextView tv_supplier_type;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * Card list shared by reference with mInvoiceProductAdapter. It is assigned only in
     * setAdapter, so every other method changes it in place and then has the adapter redraw.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * User list from queryUserList; it is null until that response arrives, and until then the
     * operator picker opens empty.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    /**
     * The four fixed cut types built in setLinearListViewSource, with values 1, 2, 4 and 8; show()
     * and the type picker match cutType against these values.
     */
    private ArrayList<OrderType> typeResponse;
    /**
     * Index of the card sent to the editor, or -1 when a newly picked commodity has no card yet.
     * The result for request 9 replaces the card at this index or, at -1, inserts the card at the
     * top.
     */
    private int currentPosition = -1;
    /**
     * Cut ticket id used to load an existing ticket in edit mode; it is also shown in the title
     * when id is 1.
     */
    private String saleDeliveryId;
    /**
     * Buy ticket whose rows seed a new cut ticket in create mode.
     */
    private String buyTicketId;
    /**
     * Mode from the intent extra id: 0 creates through cutTicketAdd and 1 edits through
     * cutTicketMod; any other value matches neither branch of save.
     */
    private int getId;
    /**
     * Request body built up by the whole screen and posted by save.
     */
    private CutModResponse saleDeliveryModRequest;
    /**
     * Initial cut type name. An intent extra can replace it, and setLinearListViewSource maps it
     * to cutType.
     */
    private String caichuangType = "裁床";
    /**
     * Logged-in user id read from storage; it is used to preselect the operator.
     */
    private int userId;
    /**
     * Rule flag from getRulesInfo, copied onto each card that next() sends to the editor; it stays
     * false until the response arrives.
     */
    private boolean produceNotGtHairpatchRule;
    /**
     * Card last handed to the editor by next(). Only the cancel branch for request 6 reads it, and
     * that branch then resets it to null.
     */
    DetailOrderCardListViewSource item;
    @BindView(R.id.iv_back_checkbox)
    ImageView iv_back_checkbox;

    /**
     * Goods search needs a factory first. factoryId stays -1 until a supplier result arrives or
     * show() loads one. The toast reuses the factory label text, so it names the current type's
     * factory. The chosen goods come back as request 2.
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchCLicke() {
        if (saleDeliveryModRequest.factoryId == -1) {
            ToastManage.s(getContext(), "请选择" + tv_supplier_name.getText());
        } else {
            Intent intent = new Intent();
            intent.setClass(getContext(), GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            intent.putExtra("isPorp", "false");
            startActivityForResult(intent, 2);
        }
    }

    /**
     * After confirmation, flips isReturn, mirrors it on the checkbox image and zeroes every
     * quantity through clear(). Cancelling leaves all of these untouched.
     */
    @OnClick(R.id.ll_back)
    void ll_backOnclick() {
        new AlertDialog.Builder(this).setMessage("  " + "确定要进行操作吗？确定将会把当前数据清" + "0" + "\n").setPositiveButton("确定", (dialog, which) -> {
            saleDeliveryModRequest.isReturn = !saleDeliveryModRequest.isReturn;
            iv_back_checkbox.setImageResource(saleDeliveryModRequest.isReturn ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
            clear();
        }).setNegativeButton("取消", null).create().show();
    }

    /**
     * Picks a supplier to act as the factory; the result arrives as request 1 and sets factoryId.
     */
    @OnClick(R.id.ll_supplier)
    void ll_supplierOnclick() {
        Intent intent = new Intent(getContext(), SupplierInfoActivity.class);
        intent.putExtra("id", 1);
        startActivityForResult(intent, 1);
    }

    /**
     * Parses cutTime by fixed positions, so it expects the yyyy-MM-dd layout that show2 and
     * updateDateDisplay write. A leading zero in the month or day is skipped before parsing: for
     * example, a month field "03" reads substring(6, 7) and yields 3. The picker takes a 0-based
     * month, hence mMonth0 - 1.
     */
    @OnClick(R.id.ll_time)
    void ll_time() {
        mYear0 = Integer.parseInt(saleDeliveryModRequest.getCutTime().substring(0, 4));
        if (saleDeliveryModRequest.getCutTime().substring(5, 6).equals("0")) {
            mMonth0 = Integer.parseInt(saleDeliveryModRequest.getCutTime().substring(6, 7));
        } else {
            mMonth0 = Integer.parseInt(saleDeliveryModRequest.getCutTime().substring(5, 7));
        }
        if (saleDeliveryModRequest.getCutTime().substring(8, 9).equals("0")) {
            mDay0 = Integer.parseInt(saleDeliveryModRequest.getCutTime().substring(9, 10));
        } else {
            mDay0 = Integer.parseInt(saleDeliveryModRequest.getCutTime().substring(8, 10));

        }
        Calendar c = Calendar.getInstance();

        new DatePickerDialog(this, (datePicker, year, monthOfYear, dayOfMonth) -> {
            mYear0 = year;
            mMonth0 = monthOfYear;
            mDay0 = dayOfMonth;
            updateDateDisplay(mYear0, mMonth0, mDay0);
        }, mYear0, mMonth0 - 1, mDay0).show();
    }

    /**
     * Takes a 0-based month, as the picker gives it, and writes zero-padded yyyy-MM-dd text to
     * both the label and cutTime. For example, month 2 and day 5 become "-03-05".
     */
    private void updateDateDisplay(int year, int month, int day) {

        String text = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? ("0" + day) : day);
        tv_time.setText(text);
        saleDeliveryModRequest.setCutTime(text);
    }

    /**
     * Validates the list and the factory, flattens the cards into detail rows and asks for
     * confirmation before calling save().
     */
    @OnClick(R.id.tv_save)
    void saveInvoice() {
        // Saving needs at least one card and a factoryId other than -1. The "本厂" choice in
        // onActivityResult sets factoryId to 0, which can be saved.
        if (mInvoiceProductLsit.size() == 0) {
            ToolAlert.showShortToast("请先录入数据!");
        } else if (saleDeliveryModRequest.factoryId == -1) {
            ToolAlert.showShortToast("请先选择厂家再保存!");
        } else {
            // Flattens card, then color, then size into one BuyTicketDetailResponse per cell. Each
            // row carries the card's commodityId and tagPrice, the color's colorId, price and
            // buyType (as cutType), and the cell's sizeId and quantity. Cells with quantity 0 are
            // sent only when their zero flag is 1, which adapter5 sets on cells that arrive with
            // quantity 0. Colors with a null cell list are skipped.
            ArrayList<BuyTicketDetailResponse> capacityDetailList = new ArrayList<>();
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                for (int j = 0; j < dataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1 = dataEntities.get(j).getDataEntities();
                    if (dataEntities1 != null) {
                        for (int i1 = 0; i1 < dataEntities1.size(); i1++) {
                            if (dataEntities1.get(i1).quantity != 0) {
                                BuyTicketDetailResponse bean = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities1.get(i1).sizeId, dataEntities.get(j).colorId, dataEntities1.get(i1).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                                bean.setCutType(dataEntities.get(j).buyType);
                                capacityDetailList.add(bean);
                            } else if (dataEntities1.get(i1).quantity == 0 && dataEntities1.get(i1).zero == 1) {
                                BuyTicketDetailResponse bean = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities1.get(i1).sizeId, dataEntities.get(j).colorId, dataEntities1.get(i1).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                                bean.setCutType(dataEntities.get(j).buyType);
                                capacityDetailList.add(bean);
                            }
                        }
                    }
                }
            }
            // The flattened rows are stored before the dialog opens, so they replace the request's
            // details even if the user cancels; the next save rebuilds them from the cards.
            saleDeliveryModRequest.setCutTicketDetails(capacityDetailList);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);

            final TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            final TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);

            // Custom dialog with no title. The message view is hidden, and only the confirm button
            // calls save().
            AlertDialog    alertDialog1 = builder.create();
            alertDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("  " + "保存数据？" + "\n");
            tv_msg_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setText("保存");
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() { //取消

                @Override
                public void onClick(View v) {
                    alertDialog1.dismiss();
                }
            });
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//确定
                    alertDialog1.dismiss();
                    save();
                }
            });
            alertDialog1.show();
        }
    }

    /**
     * Posts the request built up by the screen. On success, create mode clears activities with
     * removeTop2 and opens CutTicketListActivity, while edit mode returns RESULT_OK to its caller.
     * Any other error code shows the server message.
     */
    private void save() {
        if (getId == 0) {//增加
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().cutTicketAdd(saleDeliveryModRequest),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> fulljianListResponseGlobalResponse) {
                            // Session branch shared by every request on this screen: when ret is 2
                            // and errcode is 3020508, it stores msg under showErrorMsg, calls
                            // removeToTop and sends the top activity to LoginActivity.
                            if (fulljianListResponseGlobalResponse.ret == 2 && fulljianListResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", fulljianListResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (fulljianListResponseGlobalResponse.errcode == 0) {
                                MyApplication.getInstance().removeTop2();
                                Intent intent = new Intent(CutTicketDetailActivity.this, CutTicketListActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                ToolDialog.setReponse(mContext,fulljianListResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().cutTicketMod(saleDeliveryModRequest),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponse.errcode == 0) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToolDialog.setReponse(mContext,globalResponse.msg);
                            }
                        }
                    }, this));
        }
    }


    /**
     * Opens the remark editor prefilled with the label text. On OK, the trimmed text goes to both
     * the label and the request remark. When show() found no remark, the label holds "无", and that
     * text becomes the prefill.
     */
    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        InputRemarkDialog inputCommitDialog = new InputRemarkDialog(this, tv_remaker.getText().toString());

        inputCommitDialog.setCanceledOnTouchOutside(true);
        inputCommitDialog.setTitleText("备注");
        inputCommitDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String trim = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText("" + trim);
                saleDeliveryModRequest.setRemark(trim);
            }
        });
        inputCommitDialog.show();
    }

    /**
     * Builds the user list with the current transactor marked. More than six users opens
     * SelectAvtivity as request 4, handled in onActivityResult. Six or fewer show a drop-down
     * PopMenuView that reports through MyHandler with the same code, 4.
     */
    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> listOperator = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse usersList : userSetListResponse) {
                PopEntity fv = new PopEntity(usersList.realName, usersList.userId);
                if (usersList.userId == saleDeliveryModRequest.transactorId) {
                    fv.flag = true;
                }

                listOperator.add(fv);
            }
        }

        if (listOperator.size() > 6) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", listOperator);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, HANDLERWHAT_OPERATOR);

        } else {
            PopMenuView popMenuView = new PopMenuView(this, listOperator, mMyHandler, HANDLERWHAT_OPERATOR, 2);
            popMenuView.showAsDropDown(ll_operator);
        }
    }

    /**
     * Offers the four cut types with the current one marked. A pick arrives in MyHandler as
     * HANDLERWHAT_TYPE, which asks for confirmation before changing cutType.
     */
    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> listInvoiceType = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType o : typeResponse) {
                PopEntity fv = new PopEntity(o.description, o.value);
                if (o.value == saleDeliveryModRequest.getCutType()) {
                    fv.flag = true;
                }

                listInvoiceType.add(fv);
            }
        }
        PopMenuView popMenuView = new PopMenuView(this, listInvoiceType, mMyHandler, HANDLERWHAT_TYPE, 2);
        popMenuView.showAsDropDown(ll_invoice_type);
    }

    /**
     * Zeroes the quantity of every size cell, color and card but keeps the cards and cells, so the
     * list still shows every commodity. It also overwrites each card's categoryName with the
     * factory label text. Unlike saveInvoice and refresh, it has no null check on a color's cell
     * list, so it relies on every color having one.
     */
    private void clear() {
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            DetailOrderCardListViewSource de = mInvoiceProductLsit.get(i);
            de.categoryName = tv_supplier_name.getText().toString();
            ArrayList<DataEntity> dataEntities = de.getDataEntities();


            for (int i1 = 0; i1 < dataEntities.size(); i1++) {
                ArrayList<DataEntity.DataEntityChildren> dataEntities1 = dataEntities.get(i1).getDataEntities();
                for (int i2 = 0; i2 < dataEntities1.size(); i2++) {
                    DataEntity.DataEntityChildren dataEntityChildren = dataEntities1.get(i2);
                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).setQuantity(0);
                }
                mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(0);
            }
            mInvoiceProductLsit.get(i).setQuantity(0);
        }
        mInvoiceProductAdapter.notifyDataSetChanged();

    }

    /**
     * Receives PopMenuView picks. The chosen PopEntity is read from the popvalue bundle key before
     * the what code is checked; codes other than type and operator are ignored.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int i = msg.what;
            Bundle data = msg.getData();
            PopEntity popEntity = (PopEntity) data.getSerializable("popvalue");
            if (i == HANDLERWHAT_TYPE) {

                // A type change rewrites cutType and the factory label only after confirmation,
                // and then zeroes all quantities through clear().
                android.app.AlertDialog.Builder confirmDialog = new AlertDialog.Builder(CutTicketDetailActivity.this).setMessage("  " + "确定要进行操作吗？确定将会把当前数据清" + "0" + "\n").setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        tv_invoice_type.setText("" + popEntity.getTitle());
                        saleDeliveryModRequest.cutType = popEntity.id;
                        // Only type 1 gets the "裁床厂家" label; every other type uses "制造厂家", the
                        // same rule setLinearListViewSource and show() apply.
                        if (saleDeliveryModRequest.cutType == 1) {
                            tv_supplier_name.setText("裁床厂家");
                        } else {
                        tv_supplier_name.setText("制造厂家");
                        }
                        clear();
                    }
                }).setNegativeButton("取消", null);
                confirmDialog.show();
            } else if (i == HANDLERWHAT_OPERATOR) {
                tv_operator.setText("" + popEntity.getTitle());
                saleDeliveryModRequest.transactorId = popEntity.id;
            }
        }
    }

    /**
     * Gives each row a single right-swipe delete item, dimen_60 wide and as tall as the row; its
     * menuPosition is therefore 0.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Confirms, then removes the swiped card at adapterPosition and calls refresh() to prune empty
     * cells and recompute the totals. Cancelling only closes the dialog.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            closeable.smoothCloseMenu();

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CutTicketDetailActivity.this);
            View view = LayoutInflater.from(CutTicketDetailActivity.this).inflate(R.layout.dialog_view, null);

            final TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            final TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);

            final android.app.AlertDialog alertDialog = builder.create();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setText("  " + "\n 删除 \n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // 0 is the only menu position, because swipeMenuCreator adds just one item.
                    if (menuPosition == 0) {
                        mInvoiceProductLsit.remove(adapterPosition);
                        refresh();
                    }
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    };


    /**
     * A tap stores the row in currentPosition, so the editor's result replaces that same card;
     * long clicks do nothing.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            currentPosition = position;
            DetailOrderCardListViewSource source = mInvoiceProductLsit.get(currentPosition);
            next(source);
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    };

    /**
     * Builds a full color × size grid for the card and sends it to InvoiceColorNumActivity as
     * request 9. The grid has one color per entry of item.colors and one cell per entry of
     * item.sizes, all starting at zero with str "0/0". Saved colors and cells with a matching
     * colorId and sizeId then replace the blanks, so colors missing from item.colors are dropped.
     * The card is changed in place, so a card taken from the list is already updated there before
     * the editor returns.
     */
    private void next(DetailOrderCardListViewSource item) {
        List<DataEntity> dataEntities = item.getDataEntities();

        ArrayList<DataEntity> resultList = new ArrayList<>();
        for (int z = 0; z < item.colors.size(); z++) {
            ArrayList<DataEntityChildren> childrenList = new ArrayList<>();
            for (int j = 0; j < item.sizes.size(); j++) {
                DataEntityChildren children = new DataEntityChildren(item.sizes.get(j).sizeId, 0, 0, "0/0");
                childrenList.add(children);
            }

            DataEntity dataEntity = new DataEntity(item.colors.get(z).colorId, childrenList, 0, saleDeliveryModRequest.cutType, 0, 0);
            resultList.add(dataEntity);
        }
        // Overlay pass: for each grid color, a saved color with the same colorId supplies
        // quantity, buyType and price. Each of its cells then replaces the blank cell with the
        // same sizeId, using the saved object itself.
        for (int m = 0; m < resultList.size(); m++) {
            for (int j = 0; j < item.getDataEntities().size(); j++) {
                if (resultList.get(m).colorId == item.getDataEntities().get(j).colorId) {
                    resultList.get(m).setQuantity(item.getDataEntities().get(j).quantity);
                    resultList.get(m).buyType = item.getDataEntities().get(j).buyType;

                    resultList.get(m).price = item.getDataEntities().get(j).price;
                    List<DataEntityChildren> dataEntities1 = resultList.get(m).getDataEntities();
                    for (int k = 0; k < dataEntities1.size(); k++) {
                        for (int i = 0; i < item.getDataEntities().get(j).getDataEntities().size(); i++) {
                            if (resultList.get(m).getDataEntities().get(k).sizeId == item.getDataEntities().get(j).getDataEntities().get(i).sizeId) {
                                DataEntityChildren dataEntityChildren = item.getDataEntities().get(j).getDataEntities().get(i);
                                resultList.get(m).getDataEntities().set(k, dataEntityChildren);
                            }
                        }
                    }
                }
            }

        }
        // The str shown in each cell pairs two counts chosen by cutType: 1 gives
        // cutQuantity/quantity2, 2 gives lossQuantity/cutQuantity, 4 gives
        // workQuantity/takeQuantity and 8 gives takeQuantity/cutQuantity. For example, cutType 1
        // with cutQuantity 3 and quantity2 10 shows "3/10". Any other type leaves str as it was.
        for (int m = 0; m < resultList.size(); m++) {
            List<DataEntityChildren> dataEntities2 = resultList.get(m).getDataEntities();
            for (int k = 0; k < dataEntities2.size(); k++) {
                if (saleDeliveryModRequest.cutType == 1) {
                    dataEntities2.get(k).str = dataEntities2.get(k).cutQuantity + "/" + dataEntities2.get(k).quantity2;
                } else if (saleDeliveryModRequest.cutType == 2) {
                    dataEntities2.get(k).str = dataEntities2.get(k).lossQuantity + "/" + dataEntities2.get(k).cutQuantity;

                } else if (saleDeliveryModRequest.cutType == 4) {
                    dataEntities2.get(k).str = dataEntities2.get(k).workQuantity + "/" + dataEntities2.get(k).takeQuantity;

                } else if (saleDeliveryModRequest.cutType == 8) {
                    dataEntities2.get(k).str = dataEntities2.get(k).takeQuantity + "/" + dataEntities2.get(k).cutQuantity;

                }
            }

        }
        // Stamps the current cutType on the card and attaches the rule flag before the card is
        // sent.
        item.setDataEntities(resultList);
        item.setBuyType(saleDeliveryModRequest.cutType);
        item.produceNotGtHairpatchRule = produceNotGtHairpatchRule;
        this.item = item;
        Intent intent = new Intent();
        intent.setClass(CutTicketDetailActivity.this, InvoiceColorNumActivity.class);
        intent.putExtra("de", this.item);
        intent.putExtra("saleDeliveryId", saleDeliveryModRequest.cutTicketId);
        intent.putExtra("id", 10);
        // The launch is skipped while an InvoiceColorNumActivity is already on top, so a second
        // quick tap does not open it twice.
        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
            startActivityForResult(intent, HANDLERWHAT_OPERATOR2);
        }
    }

    /**
     * Drops every size cell whose quantity and quantity2 are both 0, then every color with no
     * cells left, then every card with no colors left. After that it recomputes the totals and the
     * bottom bar. Colors whose child list is null are dropped as well, because they are never
     * added to keptColors.
     */
    private void refresh() {
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> keptColors = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DataEntity.DataEntityChildren> keptSizes = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0 || mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity2 != 0) {
                            keptSizes.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(keptSizes);
                    if (keptSizes.size() != 0) {
                        keptColors.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(keptColors);

            // Removing a card shifts the next one into index i, so i-- makes the loop check it.
            if (mInvoiceProductLsit.get(i).getDataEntities().size() == 0) {
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }

        // Card and color totals are recomputed before the adapter redraws. The bottom bar then
        // shows the number of cards, the sum of card quantities and the sum of amounts. For
        // example, cards with quantities 5 and 3 and amounts 62.5 and 30 show 2, 8 and the
        // formatted 92.5.
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        tv_bottom_invoice_total_type.setText("" + mInvoiceProductLsit.size());

        int num = 0;
        double price = 0;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            num += mInvoiceProductLsit.get(i).quantity;
            price += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText("" + num);
        tv_bottom_invoice_total_money.setText("" + ToolString.format(price));
    }

    /**
     * For each color, sums the cells' quantity and checkQuantity and sets betweenQuantity to their
     * difference. For each card, it adds up the color sums and accumulates amount as quantity ×
     * color price over all cells. Example: one color priced 12.5 with cell quantities 2 and 3 and
     * checkQuantity 1 and 3 gets quantity 5, checkQuantity 4 and betweenQuantity 1, and the card
     * amount is 62.5. A color with a null cell list gets zeros.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> result) {
        for (int i = 0; i < result.size(); i++) {
            double sum = 0;
            int num = 0;
            int num2 = 0;
            DetailOrderCardListViewSource source = result.get(i);
            for (int z = 0; z < source.getDataEntities().size(); z++) {
                int mumSum = 0;
                int mumSum2 = 0;
                if (source.getDataEntities().get(z).getDataEntities() != null) {
                    for (int m = 0; m < source.getDataEntities().get(z).getDataEntities().size(); m++) {
                            mumSum += source.getDataEntities().get(z).getDataEntities().get(m).quantity;
                            mumSum2 += source.getDataEntities().get(z).getDataEntities().get(m).checkQuantity;
                            sum += source.getDataEntities().get(z).getDataEntities().get(m).quantity * source.getDataEntities().get(z).price;
                    }
                }
                DataEntity dataEntity = source.getDataEntities().get(z);
                dataEntity.setQuantity(mumSum);
                dataEntity.setCheckQuantity(mumSum2);
                dataEntity.betweenQuantity = mumSum-mumSum2;
                num += mumSum;
                num2 += mumSum2;
            }
            source.setQuantity(num);
            source.setCheckQuantity(num2);
            source.betweenQuantity = num-num2;
            source.amount = sum;
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_cut_detail;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Reads the mode and ids from the intent, sets the title, creates the request and wires the
     * list; the network loads run in doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        mMyHandler = new MyHandler();
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        buyTicketId = getIntent().getStringExtra("buyTicketId");
        getId = getIntent().getIntExtra("id", 0);
        if (getIntent().hasExtra("caichuangType")) {
            caichuangType = getIntent().getStringExtra("caichuangType");

        }
        if (saleDeliveryId != null && getId == 1) {
            tv_center.setText("生产制造单" + "\n" + saleDeliveryId);
        } else {
            tv_center.setText("新增生产制造单");
        }
        saleDeliveryModRequest = new CutModResponse();
        saleDeliveryModRequest.factoryId = -1; // no factory chosen yet; 0 is 本厂, show() sets a loaded ticket's
        // clientCategory, clientVersion and sessionId are set once here and travel with every add
        // or mod request.
        saleDeliveryModRequest.clientCategory = 4;
        saleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener); // 菜单点击监听。
        setAdapter();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * The adapter keeps this same list object, so mInvoiceProductLsit must not be replaced
     * afterwards.
     */
    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        mInvoiceProductAdapter.setId(10);
    }

    /**
     * Loads the ticket data and user list first, then the rule flag; each response is handled on
     * its own.
     */
    @Override
    public void doBusiness() {
        setLinearListViewSource();
        getRulesInfo();
    }

    /**
     * Reads the server option getProduceNotGtHairpatchRule and stores its boolean data in
     * produceNotGtHairpatchRule, where next() picks it up.
     */
    private void getRulesInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getProduceNotGtHairpatchRule"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

                    @Override
                    public void onNext(final GlobalResponse fulljianGlobalResponse) {
                        // Same session branch as in save, except that this one stores resultMsg
                        // rather than msg.
                        if (fulljianGlobalResponse.ret == 2 && fulljianGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", fulljianGlobalResponse.resultMsg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (fulljianGlobalResponse.errcode == 0) {
                            produceNotGtHairpatchRule = (boolean) fulljianGlobalResponse.data;
                        } else {
                            ToolDialog.setReponse(mContext,fulljianGlobalResponse.msg);
                        }
                    }
                }, (BaseActivity) null));
    }

    /**
     * Starts the loads for the current mode and sets the initial cut type. Create mode (id 0)
     * first asks cutTicketId for a new ticket id, and only on success loads the buy ticket and
     * seeds the cards through show2. Edit mode with a saleDeliveryId loads the cut ticket through
     * show(). In every mode it also loads the user list.
     */
    private void setLinearListViewSource() {
        // Integer.parseInt throws NumberFormatException if the stored user id is not numeric.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().cutTicketId(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> salesDeliveryListResponseGlobalResponse) {
                            if (salesDeliveryListResponseGlobalResponse.ret == 2 && salesDeliveryListResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", salesDeliveryListResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (salesDeliveryListResponseGlobalResponse.errcode == 0) {
                                saleDeliveryModRequest.cutTicketId = salesDeliveryListResponseGlobalResponse.data.id;

                                // The buy ticket is fetched only after the new id is stored, so
                                // show2 always runs with cutTicketId set.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<BuyTicketListResponse> buyTicketListResponseGlobalResponse) {
                                        if (buyTicketListResponseGlobalResponse.ret == 2 && buyTicketListResponseGlobalResponse.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyTicketListResponseGlobalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (buyTicketListResponseGlobalResponse.errcode == 0) {
                                            show2(buyTicketListResponseGlobalResponse.data);
                                        } else {
                                            ToolDialog.setReponse(mContext,buyTicketListResponseGlobalResponse.msg);
                                        }
                                    }
                                }, null));

                            } else {
                                ToolDialog.setReponse(mContext,salesDeliveryListResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        } else if (saleDeliveryId != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().cutTicketInfo(saleDeliveryId),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CutTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CutTicketListResponse> salesDeliveryListResponseGlobalResponse) {
                            if (salesDeliveryListResponseGlobalResponse.ret == 2 && salesDeliveryListResponseGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", salesDeliveryListResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (salesDeliveryListResponseGlobalResponse.errcode == 0) {
                                show(salesDeliveryListResponseGlobalResponse.data);
                            } else {
                                ToolDialog.setReponse(mContext,salesDeliveryListResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        }

        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryUserList()

                                .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

                            @Override
                            public void onNext(final GlobalResponse<ArrayList<UserSetListResponse>> mymsgListResponseGlobalResponse) {
                                if (mymsgListResponseGlobalResponse.ret == 2 && mymsgListResponseGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", mymsgListResponseGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (mymsgListResponseGlobalResponse.errcode == 0) {

                                    // Both this response and show2 or show set the operator, so
                                    // whichever arrives later decides the initial transactor.
                                    userSetListResponse = new ArrayList<>(mymsgListResponseGlobalResponse.data);
                                    int index = -1;
                                    // Looks for the logged-in user, and the last match wins. If
                                    // there is no match, index stays -1 and the operator is left as it is.
                                    for (int i = 0; i < userSetListResponse.size(); i++) {
                                        if (userId == userSetListResponse.get(i).getUserId()) {
                                            index = i;
                                        }
                                    }
                                    if (index != -1) {
                                        tv_operator.setText(userSetListResponse.get(index).getRealName());
                                        saleDeliveryModRequest.transactorId = userSetListResponse.get(index).userId;
                                    }

                                } else {
                                    ToolDialog.setReponse(mContext,mymsgListResponseGlobalResponse.msg);
                                }
                            }
                        }, null));


        // Builds the fixed type list. caichuangType "裁床", "报损", "制造" and "发片" map to cutType 1, 2,
        // 4 and 8, and any other text leaves cutType unchanged.
        OrderType type1 = new OrderType("裁床", "裁床", 1);
        typeResponse = new ArrayList<>();
        typeResponse.add(type1);
        OrderType type21 = new OrderType("报损", "报损", 2);
        typeResponse.add(type21);

        OrderType type = new OrderType("制造", "制造", 4);
        typeResponse.add(type);
        OrderType type4 = new OrderType("发片", "发片", 8);
        typeResponse.add(type4);
        if (caichuangType.equals("裁床")) {
            saleDeliveryModRequest.cutType = typeResponse.get(0).value;
            tv_invoice_type.setText(typeResponse.get(0).description);
        } else if (caichuangType.equals("报损")) {
            tv_invoice_type.setText(typeResponse.get(1).description);
            saleDeliveryModRequest.cutType = typeResponse.get(1).value;

        } else if (caichuangType.equals("制造")) {
            tv_invoice_type.setText(typeResponse.get(2).description);
            saleDeliveryModRequest.cutType = typeResponse.get(2).value;

        } else if (caichuangType.equals("发片")) {
            tv_invoice_type.setText(typeResponse.get(3).description);
            saleDeliveryModRequest.cutType = typeResponse.get(3).value;


        }

        // Sets the factory label for the initial type, the same way MyHandler does after a type
        // change.
        if (saleDeliveryModRequest.cutType == 1) {
            tv_supplier_name.setText("裁床厂家");
        } else {
            tv_supplier_name.setText("制造厂家");
        }
    }

    /**
     * Seeds a new cut ticket from a buy ticket. Each buy row becomes a cut row with quantity 0 and
     * price 0, keeping the commodity, tag price and the cut, loss, work and take counts; the buy
     * quantity moves into quantity2 and flag is set to 1. The buy ticket's operator, supplier and
     * id go onto the screen and the request, and cutTime is today in yyyy-MM-dd, the layout
     * ll_time parses.
     */
    private void show2(BuyTicketListResponse data) {
        ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = data.buyTicketDetails;
        ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses1 = new ArrayList<>();
        for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
            BuyTicketDetailResponse bean = new BuyTicketDetailResponse(buyTicketDetailResponses.get(i).getCommodityId(), buyTicketDetailResponses.get(i).getSizeId(), buyTicketDetailResponses.get(i).getColorId(), 0, 0d, buyTicketDetailResponses.get(i).tagPrice);
            bean.setCutType(saleDeliveryModRequest.cutType);
            bean.setPrice(0d);
            bean.setCommodity(buyTicketDetailResponses.get(i).getCommodity());
            bean.setCutQuantity(buyTicketDetailResponses.get(i).getCutQuantity());
            bean.setLossQuantity(buyTicketDetailResponses.get(i).getLossQuantity());
            bean.setWorkQuantity(buyTicketDetailResponses.get(i).getWorkQuantity());
            bean.setTakeQuantity(buyTicketDetailResponses.get(i).getTakeQuantity());
            bean.setQuantity2(buyTicketDetailResponses.get(i).getQuantity());
            bean.setFlag(1);
            bean.setCutType(saleDeliveryModRequest.cutType);
            buyTicketDetailResponses1.add(bean);
        }

        // These read data.transactor and data.supplier without a null check, so the buy ticket
        // must carry both.
        tv_operator.setText(data.transactor.realName);
        tv_customer_type.setText(data.supplier.supplierName);

        saleDeliveryModRequest.setBuyTicketId(data.buyTicketId);
        saleDeliveryModRequest.setTransactorId(data.transactorId);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        saleDeliveryModRequest.setCutTime(simpleDateFormat.format(new Date()));
        tv_time.setText(simpleDateFormat.format(new Date()));
        saleDeliveryModRequest.setCutTicketDetails(buyTicketDetailResponses1);

        //根据ticketdetail 的结果进行，数据的转换
        adapter5(saleDeliveryModRequest.getCutTicketDetails());
        // Unlike show(), this path does not call refresh(). Cells with quantity 0 are therefore
        // kept, and adapter5 marks every one of them with zero = 1.
        mInvoiceProductAdapter.notifyDataSetChanged();
        tv_bottom_invoice_total_type.setText("" + mInvoiceProductLsit.size());
        int num = 0;
        double price = 0;

        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            num += mInvoiceProductLsit.get(i).quantity;
            price += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText("" + num);
        tv_bottom_invoice_total_money.setText("" + ToolString.format(price));
    }

    /**
     * Copies the loaded cut ticket into the request and the labels, then loads its buy ticket to
     * fill each cut row's reference counts. The checkbox mirrors isReturn, and the remark label
     * falls back to "无" when the remark is empty.
     */
    private void show(CutTicketListResponse data) {

        saleDeliveryModRequest.setBuyTicketId(data.getBuyTicketId());
        saleDeliveryModRequest.setCutTicketId(data.getCutTicketId());
        saleDeliveryModRequest.setCutTicketDetails(data.getCutTicketDetails());
        saleDeliveryModRequest.setTransactorId(data.transactorId);
        saleDeliveryModRequest.setCutType(data.getCutType());
        saleDeliveryModRequest.setCutTime(ToolDateTime.getDateString(data.getCutTime()));
        saleDeliveryModRequest.setRemark(data.remark);
        saleDeliveryModRequest.factoryId = data.factoryId;
        saleDeliveryModRequest.isReturn = data.isReturn;
        iv_back_checkbox.setImageResource(saleDeliveryModRequest.isReturn ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        // Shows the description of the fixed type whose value equals the loaded cutType; an
        // unknown value leaves the label as it was.
        for (int i = 0; i < typeResponse.size(); i++) {
            if (data.cutType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
                break;
            }
        }
        if (data.factory != null) {
            tv_supplier_type.setText(data.factory.supplierName);

        }
        if (data.cutType == 1) {
            tv_supplier_name.setText("裁床厂家");
        } else {
            tv_supplier_name.setText("制造厂家");
        }

        tv_operator.setText(data.transactor.realName);
        tv_customer_type.setText(data.supplier.supplierName);
        tv_time.setText(ToolDateTime.getDateString(data.getCutTime()));
        if (data.remark != null && !data.remark.equals("")) {
            tv_remaker.setText(data.remark);
        } else {
            tv_remaker.setText("无");
        }


        // The linked buy ticket supplies what the cut rows need for display. For each cut row, the
        // buy row with the same commodity, color and size gives its commodity, its counts, its tag
        // price and, as quantity2, its quantity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(saleDeliveryModRequest.buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
            @Override
            public void onNext(GlobalResponse<BuyTicketListResponse> salesDeliveryListResponseGlobalResponse) {
                if (salesDeliveryListResponseGlobalResponse.ret == 2 && salesDeliveryListResponseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", salesDeliveryListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (salesDeliveryListResponseGlobalResponse.errcode == 0) {

                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = salesDeliveryListResponseGlobalResponse.data.buyTicketDetails;
                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses1 = new ArrayList<>();
                    //设置采购单的内容清空
                    for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
                        BuyTicketDetailResponse it = new BuyTicketDetailResponse(buyTicketDetailResponses.get(i).getCommodityId(), buyTicketDetailResponses.get(i).getSizeId(), buyTicketDetailResponses.get(i).getColorId(), 0, 0d, buyTicketDetailResponses.get(i).tagPrice);
                        it.setCutType(saleDeliveryModRequest.cutType);
                        it.setPrice(0d);
                        it.setCommodity(buyTicketDetailResponses.get(i).getCommodity());
                        it.setCutQuantity(buyTicketDetailResponses.get(i).getCutQuantity());
                        it.setLossQuantity(buyTicketDetailResponses.get(i).getLossQuantity());
                        it.setQuantity2(buyTicketDetailResponses.get(i).getQuantity());
                        it.setTakeQuantity(buyTicketDetailResponses.get(i).getTakeQuantity());
                        it.setWorkQuantity(buyTicketDetailResponses.get(i).getWorkQuantity());
                        it.setFlag(1);
                        buyTicketDetailResponses1.add(it);
                    }

                    //对应采购单重新设置  colorid sizeid commodityid 对应
                    for (int i = 0; i < saleDeliveryModRequest.getCutTicketDetails().size(); i++) {
                        for (int j = 0; j < buyTicketDetailResponses.size(); j++) {
                            if (
                                    saleDeliveryModRequest.getCutTicketDetails().get(i).getCommodityId() == buyTicketDetailResponses.get(j).getCommodityId() //商品id一样
                                            && saleDeliveryModRequest.getCutTicketDetails().get(i).getColorId() == buyTicketDetailResponses.get(j).getColorId() //颜色id一样
                                            && saleDeliveryModRequest.getCutTicketDetails().get(i).getSizeId() == buyTicketDetailResponses.get(j).getSizeId() //尺码id一样
                            ) {

                                // adapter5 reads getCommodity() from the first row of each card
                                // for its sizes, colors and pictures, so those rows need the
                                // commodity set here.
                                saleDeliveryModRequest.getCutTicketDetails().get(i).setCommodity(buyTicketDetailResponses.get(j).getCommodity());
                                saleDeliveryModRequest.getCutTicketDetails().get(i).setCutQuantity(buyTicketDetailResponses.get(j).getCutQuantity());
                                saleDeliveryModRequest.getCutTicketDetails().get(i).setLossQuantity(buyTicketDetailResponses.get(j).getLossQuantity());
                                saleDeliveryModRequest.getCutTicketDetails().get(i).setQuantity2(buyTicketDetailResponses.get(j).getQuantity()); //采购单数量2
                                saleDeliveryModRequest.getCutTicketDetails().get(i).setTakeQuantity(buyTicketDetailResponses.get(j).getTakeQuantity());
                                saleDeliveryModRequest.getCutTicketDetails().get(i).setWorkQuantity(buyTicketDetailResponses.get(j).getWorkQuantity());
                                saleDeliveryModRequest.getCutTicketDetails().get(i).tagPrice = buyTicketDetailResponses.get(j).tagPrice;
                            }
                        }
                    }
                    // refresh() then drops every cell whose quantity and quantity2 are both 0, so
                    // a size with no cut quantity and no buy quantity disappears.
                    adapter5(saleDeliveryModRequest.getCutTicketDetails());
                    refresh();

                } else {
                    ToolDialog.setReponse(mContext,salesDeliveryListResponseGlobalResponse.msg);
                }
            }
        }, this));
    }

    /**
     * Groups flat detail rows into cards and appends them to mInvoiceProductLsit without clearing
     * it. Each row is compared only with the previous one: a new commodityId starts a card, a new
     * colorId starts a color in it, a new sizeId adds a cell, and a row repeating the previous
     * size is skipped. Rows must therefore arrive ordered by commodity, then color. For example,
     * rows (5,1,10), (5,1,11), (5,2,10), (6,1,10) as (commodity, color, size) give card 5 with
     * colors 1[10,11] and 2[10], and card 6 with color 1[10].
     */
    private void adapter5(ArrayList<BuyTicketDetailResponse> data) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();

        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
        int commodityId = -1;
        int colorId = -1;
        int sizeId = -1;

        for (int i = 0; i < data.size(); i++) {
            BuyTicketDetailResponse detailResponse = data.get(i);
            double realPrice = detailResponse.getPrice();
            // Start of a new card. The color's quantity and price come from this first row only;
            // setNumAndPrice recomputes the quantities when refresh runs.
            if (commodityId != detailResponse.getCommodityId()) {
                commodityId = detailResponse.getCommodityId();
                dataEntityChildren = new ArrayList<>();
                int quantity = detailResponse.getQuantity();
                int sizeId3 = detailResponse.getSizeId();

                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren3 = new DataEntity.DataEntityChildren(sizeId3, quantity, 0);
                // zero = 1 marks a cell that arrived with quantity 0, which lets saveInvoice send
                // it back even while it is still 0.
                if (quantity == 0) {
                    dataEntityChildren3.zero = 1;
                }
                dataEntityChildren3.cutQuantity = detailResponse.getCutQuantity();
                dataEntityChildren3.lossQuantity = detailResponse.getLossQuantity();
                dataEntityChildren3.workQuantity = detailResponse.getWorkQuantity();
                dataEntityChildren3.takeQuantity = detailResponse.getTakeQuantity();
                dataEntityChildren3.quantity2 = detailResponse.getQuantity2();
                dataEntityChildren3.flag2 = detailResponse.getFlag();
                // dataEntityChildren stays the current color's cell list, so later sizes of the
                // same color are appended to the list object already inside the card.
                dataEntityChildren.add(dataEntityChildren3);
                sizeId = sizeId3;
                colorId = detailResponse.getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(detailResponse.getColorId(), dataEntityChildren, quantity, detailResponse.getPrice(), 0);
                dataEntity.setDataEntities(dataEntityChildren);
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity);

                commodityId = detailResponse.getCommodityId();
                // Only colors with dataState 1 go onto the card. next() builds its grid from this
                // filtered list, so the other colors cannot be edited.
                ArrayList<Size> newSizes = detailResponse.getCommodity().getSizes();
                ArrayList<Color> newColors = detailResponse.getCommodity().getColors();
                ArrayList<Color> newColors2 = new ArrayList<>();
                for (int m = 0; m < newColors.size(); m++) {
                    if (newColors.get(m).dataState == 1) {
                        newColors2.add(newColors.get(m));
                    }
                }

                ArrayList<PictureResponse> newPictures = null;
                if (detailResponse.getCommodity().getPictures() != null) {
                    newPictures = detailResponse.getCommodity().getPictures();
                }

                // The card holds the same dataEntities list that later rows of this commodity
                // append colors to, so it keeps growing after being added to mInvoiceProductLsit.
                DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(newSizes, newColors2, newPictures, detailResponse.getCommodity().getStyleNumber(), detailResponse.tagPrice, realPrice, 0, 0, dataEntities, detailResponse.getCommodityId());
                detailOrderCardListViewSource.setBuyType(saleDeliveryModRequest.cutType);
                detailOrderCardListViewSource.setDataEntities(dataEntities);
                if (detailResponse.commodity != null) {
                    detailOrderCardListViewSource.commodityName = detailResponse.commodity.commodityName;
                }
                // categoryName takes the cut type label here, while clear() later replaces it with
                // the factory label.
                detailOrderCardListViewSource.categoryName = tv_invoice_type.getText().toString();

                mInvoiceProductLsit.add(detailOrderCardListViewSource);
            } else {

                // Same commodity with a new color: a fresh cell list starts, and the color joins
                // the current card's list.
                if (colorId != detailResponse.getColorId()) {
                    dataEntityChildren = new ArrayList<>();
                    int quantity = detailResponse.getQuantity();
                    sizeId = detailResponse.getSizeId();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren3 = new DataEntity.DataEntityChildren(detailResponse.getSizeId(), quantity, 0);
                    if (quantity == 0) {
                        dataEntityChildren3.zero = 1;
                    }
                    dataEntityChildren3.cutQuantity = detailResponse.getCutQuantity();
                    dataEntityChildren3.lossQuantity = detailResponse.getLossQuantity();
                    dataEntityChildren3.workQuantity = detailResponse.getWorkQuantity();
                    dataEntityChildren3.takeQuantity = detailResponse.getTakeQuantity();
                    dataEntityChildren3.quantity2 = detailResponse.getQuantity2();
                    dataEntityChildren3.flag2 = detailResponse.getFlag();
                    dataEntityChildren.add(dataEntityChildren3);
                    colorId = detailResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(detailResponse.getColorId(), dataEntityChildren, quantity, detailResponse.getPrice(), 0);
                    dataEntity.setDataEntities(dataEntityChildren);
                    dataEntities.add(dataEntity);
                } else {
                    // Same color: only a changed sizeId adds a cell, and a row with the same size
                    // as the previous row is skipped.
                    if (sizeId != detailResponse.getSizeId()) {
                        int quantity = detailResponse.getQuantity();
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren3 = new DataEntityChildren(detailResponse.getSizeId(), quantity, 0);
                        if (quantity == 0) {
                            dataEntityChildren3.zero = 1;
                        }
                        dataEntityChildren3.cutQuantity = detailResponse.getCutQuantity();
                        dataEntityChildren3.lossQuantity = detailResponse.getLossQuantity();
                        dataEntityChildren3.workQuantity = detailResponse.getWorkQuantity();
                        dataEntityChildren3.takeQuantity = detailResponse.getTakeQuantity();
                        dataEntityChildren3.quantity2 = detailResponse.getQuantity2();
                        dataEntityChildren3.flag2 = detailResponse.getFlag();
                        dataEntityChildren.add(dataEntityChildren3);
                        sizeId = detailResponse.getSizeId();
                    }
                }

            }
        }
    }

    @Override
    public void resume() {

    }

    /**
     * The back key is routed to close() and consumed, so the default back handling never finishes
     * this activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Edit mode finishes at once with RESULT_OK and id 1. Create mode asks first: confirm clears
     * activities with removeTop2 and opens CutTicketListActivity, and the cancel button also
     * finishes, with RESULT_OK. Only dismissing the cancelable dialog keeps the screen open.
     */
    private void close() {
        if (getId == 1) {
            Intent intent = new Intent();
            intent.putExtra("id", 1);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);

            final TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            final TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);

            final AlertDialog alertDialog1 = builder.create();
            alertDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setVisibility(View.GONE);
            tv_title_dialog.setText("\n返回到裁床单列表？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog1.dismiss();
                    MyApplication.getInstance().removeTop2();
                    Intent intent = new Intent(CutTicketDetailActivity.this, CutTicketListActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() { //取消

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            alertDialog1.show();
        }
    }

    /**
     * Keeps only colors whose own quantity is not 0, changing the card in place and returning it;
     * the cells inside a kept color are not filtered.
     */
    private DetailOrderCardListViewSource filterSource(DetailOrderCardListViewSource source) {
        ArrayList<DataEntity> dataEntities = source.getDataEntities();
        ArrayList<DataEntity> result = new ArrayList<>();
        for (DataEntity dataEntity : dataEntities) {
            if (dataEntity.quantity != 0) {
                result.add(dataEntity);
            }
        }
        source.setDataEntities(result);
        return source;
    }

    /**
     * On RESULT_OK, handles request codes 1 (factory), 2 (goods), 4 (operator list) and 9 (color
     * editor); on RESULT_CANCELED, handles request code 6.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {//返回0
            if (requestCode == 6) {
                if (item != null) {

                    // Drops the zero-quantity colors from the card last sent by next() and puts it
                    // back at currentPosition.
                    DetailOrderCardListViewSource source = filterSource(item);
                    item = source;

                    mInvoiceProductLsit.set(currentPosition, source);
                    item = null;
                }
            }

        } else if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                DetailOrderCardListViewSource item = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                //增加过滤  增加同一个货品
                int size = mInvoiceProductLsit.size();
                // If a card for the picked commodity already exists, that card and its index are
                // reused, so the editor works on the existing quantities. Otherwise
                // currentPosition stays -1, and the returned card is inserted at the top.
                currentPosition = -1;
                for (int i = 0; i < size; i++) {
                    DetailOrderCardListViewSource source = mInvoiceProductLsit.get(i);
                    if (source.commodityId == item.commodityId) {
                        currentPosition = i;
                        item = source;
                        break;
                    }
                }
                next(item);
            }
            if (requestCode == 1) {
                String supplierName = data.getStringExtra("supplierName");
                String category = data.getStringExtra("supplierCategoryName");
                // A missing supplierId keeps the current factoryId, and a missing restrictGoods
                // defaults to true; the "本厂" category then forces factoryId to 0.
                saleDeliveryModRequest.factoryId = data.getIntExtra("supplierId", saleDeliveryModRequest.factoryId);
                saleDeliveryModRequest.restrictGoods = data.getBooleanExtra("restrictGoods", true);
                tv_supplier_type.setText(supplierName);
                if (category.equals("本厂")) {
                    tv_supplier_type.setText("[本厂]" + supplierName);
                    saleDeliveryModRequest.factoryId = 0;
                }
            } else if (requestCode == HANDLERWHAT_OPERATOR2) {
                //颜色
                DetailOrderCardListViewSource item = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                // A new card goes first in the list, while an existing one replaces its old entry;
                // refresh() then prunes empty cells and updates the totals.
                if (currentPosition == -1) {
                    mInvoiceProductLsit.add(0, item);
                } else {
                    mInvoiceProductLsit.set(currentPosition, item);
                }
                refresh();

            } else if (requestCode == HANDLERWHAT_OPERATOR) {
                // Same handling as the drop-down operator pick in MyHandler; a null result changes
                // nothing.
                PopEntity popvalue = (PopEntity) data.getSerializableExtra("popvalue");
                if (popvalue != null) {
                    tv_operator.setText("" + popvalue.getTitle());
                    saleDeliveryModRequest.transactorId = popvalue.id;
                }
            }

        }
    }
}
