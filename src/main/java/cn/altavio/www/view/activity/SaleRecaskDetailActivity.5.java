package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;
import java.util.List;

public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback{
    //导入菜单
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    private int getId = 0; //0：保存，1：修改
    private TextToSpeech mSpeecher;
    private boolean mSpeechInited;
    private CircleDialog dialog;
    private MyHandler mMyHandler;
    private int customerId = -1;
    private SaleRecaskModRequest saleRecedeModRequest;
    private ArrayList<OptionResponse> optionResponses;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    //录入产品list
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * 播放数字
     */
    private void playNumVoice(Context context, int number) {
        // The number is spoken as its decimal text. For example, 12 becomes "12".
        speack(number + "");
    }
    /**
     * Text is queued behind any speech already playing, and it is dropped silently until the
     * engine reports that it is ready. The text itself is used as the utterance id, so repeated
     * text gives repeated ids.
     */
    protected synchronized void speack(String strings) {
        if (mSpeechInited) {
            mSpeecher.speak(strings,
                    TextToSpeech.QUEUE_ADD, null, strings);
        }
    }
    /**
     * 保存
     */
    @OnClick(R.id.bt_save_invoice)
    void saveInvoice() {
        // Nothing is sent when no product has been entered. Otherwise the request is rebuilt from
        // the current product list on every save.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext,  "请先录入数据!");
        } else {
            final ArrayList<BuyTicketDetailResponse> ticketDetailResponses = new ArrayList<>();
            BuyTicketDetailResponse buyTicketDetailResponse;
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                // This product-level quantity is read but not used when building the details,
                // because each size carries its own quantity.
                int quantity = mInvoiceProductLsit.get(i).getQuantity();
                // The product list is flattened to one detail per product, colour and size. Sizes
                // with quantity 0 are left out, and colours without a size list are skipped.
                for (int m = 0; m < dataEntities.size(); m++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeIds = dataEntities.get(m).getDataEntities();
                    if (sizeIds != null) {
                        for (int n = 0; n < sizeIds.size(); n++) {
                            if (sizeIds.get(n).quantity != 0) {
                                buyTicketDetailResponse =
                                        new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId,
                                                sizeIds.get(n).sizeId,
                                                dataEntities.get(m).colorId,
                                                sizeIds.get(n).quantity,
                                                dataEntities.get(m).getPrice(),mInvoiceProductLsit.get(i).tagPrice);
                                // The sale type comes from the colour entry, so every size under
                                // one colour shares it.
                                buyTicketDetailResponse.setSaleType(dataEntities.get(m).buyType);
                                ticketDetailResponses.add(buyTicketDetailResponse);
                            }
                        }
                    }
                }
            }
            // The details and barcodes are placed on the request before the customer check. They
            // are set even when the save is refused for lack of a customer.
            saleRecedeModRequest.setSaleRecaskDetails(ticketDetailResponses);
            saleRecedeModRequest.setSaleRecaskBarcodes(saleDeliveryBarcodes);
            // A customerId of -1 means no customer has been chosen yet. Saving, importing and
            // product search all require a customer.
            if (customerId != -1) {
                // 创建对话框
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final View mView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                //获取控件id
                TextView mConfirmDialog =  mView.findViewById(R.id.tv_confirm_dialog); //确认
                TextView mCancleDialog = mView.findViewById( R.id.tv_cancle_dialog); //取消
                TextView mTitleDialog =  mView.findViewById(R.id.tv_title_dialog); //标题
                TextView mMsgDialog =  mView.findViewById(R.id.tv_msg_dialog); //msg
                builder.setCancelable(true);
                builder.setView(mView);
                final AlertDialog mDialog = builder.create();
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mTitleDialog.setText("  保存数据？\n");
                mMsgDialog.setVisibility(View.GONE);
                mConfirmDialog.setText("保存");

                mCancleDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });

                // Save runs only after the user confirms, and the dialog is dismissed first.
                mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        save();
                    }
                });
                mDialog.show();

            } else {
                ToolDialog.setReponse(mContext,  "客户未选择不能保存");
            }
        }
    }
    /**
     * 保存
     */
    private void save(){
        // getId picks the endpoint: 0 adds a new record and 1 modifies an existing one. Any other
        // value makes save() do nothing.
        if (getId == 0) {//添加
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .salerecaskAdd(saleRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> pagingResponsePageInfo) {
                    // Reply ret 2 with errcode 3020508 ends the session: the message is stored
                    // under "showErrorMsg", the activity stack is cleared down to the top one, and
                    // that top activity opens LoginActivity and finishes. The same handling is
                    // repeated in every reply handler of this class.
                    if (pagingResponsePageInfo.ret == 2 && pagingResponsePageInfo.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", pagingResponsePageInfo.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (pagingResponsePageInfo.errcode == 0) {
                        // On success the result code is -1, which is Activity.RESULT_OK. The
                        // barcode cache is cleared after finish() is called, while the activity
                        // still exists.
                        Intent getIntent = new Intent();
                        setResult(-1,getIntent);
                        finish();
                        removeTiaoxingmaCache();
                    }else if (pagingResponsePageInfo.errcode == 5030106||pagingResponsePageInfo.errcode == 5030105||pagingResponsePageInfo.errcode ==5030103) {
                        // Starts at -1, so if no option carries the matching id, get(position)
                        // below throws IndexOutOfBoundsException. The option list must hold an
                        // entry for each rule code handled here.
                        int position = -1;
                        if (pagingResponsePageInfo.errcode == 5030106) {
                            // The loop does not break, so if the same option id appears twice, the
                            // last match wins.
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {
                                    position = i;
                                }
                            }
                        } else if (pagingResponsePageInfo.errcode == 5030103) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {
                                    position = i;
                                }
                            }

                        } else if (pagingResponsePageInfo.errcode == 5030105) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {
                                    position = i;
                                }
                            }

                        }
                        // 创建对话框
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                        final View mView = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                        //获取控件id
                        TextView mConfirmDialog = mView.findViewById(R.id.tv_confirm_dialog); //确认
                        TextView mCancleDialog = mView.findViewById(R.id.tv_cancle_dialog); //取消
                        TextView mTitleDialog = mView.findViewById(R.id.tv_title_dialog); //标题
                        TextView mMsgDialog = mView.findViewById(R.id.tv_msg_dialog); //msg
                        builder.setCancelable(true);
                        builder.setView(mView);
                        final AlertDialog mDialog = builder.create();
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mMsgDialog.setVisibility(View.GONE);
                        // The option value chooses the dialog. Rule1 only informs the user, and
                        // Rule2 lets the user resubmit. Any other value shows nothing and leaves
                        // the failed save without feedback.
                        String visible = optionResponses.get(position).getOptionValue();
                        // The option value is a string, so the int constant is turned into text
                        // before the compare. For example, Rule1 equal to 1 compares against "1".
                        if (visible.equals(StaticHelper.Rule1 + "")) {//仅提示
                            mTitleDialog.setText("\n " + pagingResponsePageInfo.msg + "\n");
                            mCancleDialog.setVisibility(View.GONE);
                            mConfirmDialog.setText("OK");
                            // A second dialog is built from the same builder and view, and only
                            // this one is shown and dismissed. mDialog, created above, is never
                            // shown in this branch.
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else if (visible.equals(StaticHelper.Rule2 + "")) {//提示并可继续保存
                            mTitleDialog.setText("\n " + pagingResponsePageInfo.msg + ",是否继续保存？\n");
                            mConfirmDialog.setText("继续保存");
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // The ignore flag stays set on the shared request after this
                                    // resubmit. Any later save from this screen sends it too,
                                    // unless something resets it.
                                    saleRecedeModRequest.ignore = true;
                                    // The resubmit goes to the same add endpoint with the same
                                    // request. Its reply treats every code other than logout or
                                    // success as a plain message, so a rule code cannot loop back
                                    // into this dialog.
                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .salerecaskAdd(saleRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> pagingResponsePageInfo) {
                                            if (pagingResponsePageInfo.ret == 2 && pagingResponsePageInfo.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", pagingResponsePageInfo.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }
                                            } else if (pagingResponsePageInfo.errcode == 0) {
                                                Intent getIntent = new Intent();
                                                setResult(-1,getIntent);
                                                finish();
                                                removeTiaoxingmaCache();
                                            } else {
                                                ToolDialog.setReponse(mContext, pagingResponsePageInfo.msg);
                                            }
                                        }
                                    }, SaleRecaskDetailActivity.this));
                                }
                            });
                            mCancleDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }else {
                        ToolDialog.setReponse(mContext, pagingResponsePageInfo.msg);
                    }

                }
            }, SaleRecaskDetailActivity.this));
        } else if (getId == 1) {//修改
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .salerecaskMod(saleRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> pagingResponsePageInfo) {
                    if (pagingResponsePageInfo.ret == 2 && pagingResponsePageInfo.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", pagingResponsePageInfo.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (pagingResponsePageInfo.errcode == 0) {
                        Intent getIntent = new Intent();
                        setResult(-1,getIntent);
                        finish();
                        removeTiaoxingmaCache();
                    } else if (pagingResponsePageInfo.errcode == 5030208 ||
                            pagingResponsePageInfo.errcode == 5030207 ||
                            pagingResponsePageInfo.errcode ==5030205) {
                        // Unlike the add branch, this starts at 0, so if no option matches, the
                        // rule at index 0 decides the dialog instead of the call throwing.
                        int position = 0;
                        if (pagingResponsePageInfo.errcode == 5030208) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {
                                    position = i;
                                }
                            }
                        } else if (pagingResponsePageInfo.errcode == 5030205) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {
                                    position = i;
                                }
                            }

                        } else if (pagingResponsePageInfo.errcode == 5030207) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {
                                    position = i;
                                }
                            }

                        }
                        // 创建对话框
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                        final View mView = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                        //获取控件id
                        TextView mConfirmDialog = mView.findViewById(R.id.tv_confirm_dialog); //确认
                        TextView mCancleDialog = mView.findViewById(R.id.tv_cancle_dialog); //取消
                        TextView mTitleDialog = mView.findViewById(R.id.tv_title_dialog); //标题
                        TextView mMsgDialog = mView.findViewById(R.id.tv_msg_dialog); //msg
                        builder.setCancelable(true);
                        builder.setView(mView);
                        final AlertDialog mDialog = builder.create();
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mMsgDialog.setVisibility(View.GONE);
                        String visible = optionResponses.get(position).getOptionValue();
                        if (visible.equals(StaticHelper.Rule1 + "")) {//仅提示
                            mTitleDialog.setText("\n " + pagingResponsePageInfo.msg + "\n");
                            mCancleDialog.setVisibility(View.GONE);
                            mConfirmDialog.setText("OK");
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else if (visible.equals(StaticHelper.Rule2 + "")) {//提示并可继续保存
                            mTitleDialog.setText("\n " + pagingResponsePageInfo.msg + ",是否继续保存？\n");
                            mConfirmDialog.setText("继续保存");
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    saleRecedeModRequest.ignore = true;
                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .salerecaskMod(saleRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> pagingResponsePageInfo) {
                                            if (pagingResponsePageInfo.ret == 2 && pagingResponsePageInfo.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", pagingResponsePageInfo.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }
                                            } else if (pagingResponsePageInfo.errcode == 0) {
                                                Intent getIntent = new Intent();
                                                setResult(-1,getIntent);
                                                finish();
                                                removeTiaoxingmaCache();
                                            } else {
                                                ToolDialog.setReponse(mContext, pagingResponsePageInfo.msg);
                                            }
                                        }
                                    }, SaleRecaskDetailActivity.this));
                                }
                            });
                            mCancleDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }else {
                        ToolDialog.setReponse(mContext, pagingResponsePageInfo.msg);
                    }
                }
            }, SaleRecaskDetailActivity.this));
        }
    }
    /**
     * 客户选择
     */
    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {
        // Request code 1 marks the customer pick when the result comes back.
        Intent intent2 = new Intent(this, CustomerInfoActivity.class);
        intent2.putExtra("isSearch",true);
        intent2.putExtra("id", 1);
        startActivityForResult(intent2, 1);
    }
    /**
     * 导入
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        if (customerId!=-1){
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            popEntities.add(new PopEntity("采购下单", 0));
            popEntities.add(new PopEntity("采购入库单", 1));
            popEntities.add(new PopEntity("采购退货单", 2));
            // The import menu depends on the stored role id. Role "4" gets the purchase-return
            // request, and role "15" also gets the customer-return request. Every other role gets
            // the customer order and retail entries instead. The trailing entries are shared by
            // all roles.
            String userRoleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (userRoleId.equals("4")) {
                popEntities.add(new PopEntity("采购退货申请单", 10));
            }else if(userRoleId.equals("15")){   //增加客户退货申请单
                popEntities.add(new PopEntity("采购退货申请单", 10));
                popEntities.add(new PopEntity("客户退货申请单", 11));

                popEntities.add(new PopEntity("客户下单", 3));
                popEntities.add(new PopEntity("客户发货单", 4));
                popEntities.add(new PopEntity("客户退货单", 5));
                popEntities.add(new PopEntity("零售开单", 6));
            }else {
                popEntities.add(new PopEntity("客户下单", 3));
                popEntities.add(new PopEntity("客户发货单", 4));
                popEntities.add(new PopEntity("客户退货单", 5));
                popEntities.add(new PopEntity("零售开单", 6));
            }
            popEntities.add(new PopEntity("门店零售单", 7));
            popEntities.add(new PopEntity("调拨单", 8));
            popEntities.add(new PopEntity("盘点单", 9));
            ImportPopMenuView optionHeadExt = new ImportPopMenuView(this, popEntities, mMyHandler, 5, 1);
            int[] location = new int[2];
            // The menu opens just to the right of the import button, level with its top edge: x is
            // the button's left position plus its width.
            ll_import_menu.getLocationOnScreen(location);
            optionHeadExt.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        }else {
            ToolDialog.setReponse(mContext,  "客户未选择不能保存");
        }

    }
    /**
     * 产品选择
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (customerId!=-1) {
            Intent intent = new Intent();
            intent.setClass(SaleRecaskDetailActivity.this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            // isProp is passed as a string, so a boolean arrives as "true" or "false".
            intent.putExtra("isPorp", saleRecedeModRequest.isProp + "");
            // Request code 2 marks the product pick when the result comes back.
            startActivityForResult(intent, 2);
        }else {
            ToolDialog.setReponse(mContext,  "客户未选择");
        }
    }
}
