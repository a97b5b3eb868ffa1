package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for a buy-recask order. It edits each row's discount and prices, color and size
 * counts, and the selected box.
 */
public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;//扫码layout

    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;//滚动条

    @BindView(R.id.btn_redefine)
    Button btn_redefine;

    private BuyRecaskModRequest buyRecedeModRequest;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private List<CharSequence> choiceCharList;

    /**
     * -1 means no supplier or row has been chosen yet.
     */
    private int supplierId = -1;
    private int currentPosition = -1;

    private String rebate = "";
    /**
     * Box 1 is selected at start, and -1 means all boxes.
     */
    private int packId = 1;

    private boolean isscancode = true;
    private long lastClickTime = 0L;
    private Handler mHandler = new Handler();
    private boolean isOpenCamera = false;
    int ifOpenLight = 0;

    // 提示音播放完毕后回到开头
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.seekTo(0);
        }
    };

    private SwipeMenuCreator refundSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            // A text color of -1 is opaque white, and a height of -1 is MATCH_PARENT.
            swipeRightMenu.addMenuItem(new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red).setImage(R.drawable.ic_action_delete)
                    .setText("删除").setTextColor(-1).setWidth(width).setHeight(-1));
        }
    };

    @OnClick(R.id.tv_rabate)
    void tv_rabateOnclick() {
        final InputRemarkNumberDialog inputRemarkNumberDialog = new InputRemarkNumberDialog(this, rebate);
        inputRemarkNumberDialog.setCanceledOnTouchOutside(true);
        inputRemarkNumberDialog.setTitleText("修改单据折扣");
        inputRemarkNumberDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String old = dialog.getEt_dialog_remark().getText().toString().trim();
                // A blank entry becomes "0", which show() treats as a rate, so every price and
                // amount becomes 0.
                old = old.equals("") ? "0" : old;

                if (ToolString.isNumericzidai(old)) {
                    double v1 = Double.parseDouble(old);
                    // Stored in Double's text form, so "0.80" is kept as "0.8" and "1" as "1.0".
                    // The dialog opens with this text next time.
                    rebate = v1 + "";
                    show(v1);
                } else {
                    Toast.makeText(BuyRecaskDetailActivity.this, "请输入正确折扣", Toast.LENGTH_SHORT).show();
                }
            }
        });
        inputRemarkNumberDialog.show();
    }

    /**
     * 按折扣（不大于1时乘吊牌价）或单价重算各商品的价格与金额
     */
    private void show(double d) {
        // Discounts of 1 or less are a rate on the tag price, and anything above 1 is a unit
        // price. With tag 200, d 0.8 and quantity 5, each color's price becomes 160 and the amount
        // becomes 800. A value of exactly 1 means full tag price, not a unit price of 1.
        if (d <= 1) {
            for (DetailOrderCardListViewSource dataEntity : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> mInvoiceColorLsit = dataEntity.getDataEntities();
                double tag = dataEntity.getTagPrice() * d;

                for (DetailOrderCardListViewSource.DataEntity dataEntity1 : mInvoiceColorLsit) {
                    dataEntity1.setPrice(tag);
                }
                // The row amount uses the row's total quantity times the new price.
                dataEntity.setAmount(dataEntity.getQuantity() * tag);
            }
        } else {
            for (DetailOrderCardListViewSource dataEntity : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> mInvoiceColorLsit = dataEntity.getDataEntities();
                dataEntity.setAmount(dataEntity.getQuantity() * d);

                for (DetailOrderCardListViewSource.DataEntity dataEntity1 : mInvoiceColorLsit) {
                    dataEntity1.setPrice(d);
                }

            }
        }
        refresh();
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The reply reads this field, not the tapped position. If a second row is tapped
            // before the first reply arrives, the first reply lands on the second row.
            currentPosition = position;
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyRecask + "", "0",
                            buyRecedeModRequest.getSupplierId() + "", mInvoiceProductLsit.get(currentPosition).getCommodityId() + "",
                            0 + "", buyRecedeModRequest.getIsProp() + ""), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                @Override
                public void onNext(GlobalResponse<CommodityResponse> globalResponse) {
                    // For this errcode and ret pair, the server message is stored under
                    // "showErrorMsg" and the app moves to LoginActivity instead of updating the
                    // row.
                    if (globalResponse.getErrcode() == 3020508 && globalResponse.getRet() == 2) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.getMsg());
                        MyApplication.getInstance().removeToTop();
                        // Navigation happens only when a top activity exists. Otherwise the
                        // message is stored and nothing else happens.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (0 == globalResponse.getErrcode()) {
                            mInvoiceProductLsit.get(currentPosition).setPrice(globalResponse.getData().getCostPrice());
                            mInvoiceProductLsit.get(currentPosition).setBuyType(buyRecedeModRequest.getRecedeType());
                            mInvoiceProductLsit.get(currentPosition).setCostPrice(globalResponse.getData().getCostPrice());
                            mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(globalResponse.getData().getBuyoutPrice());
                            mInvoiceProductLsit.get(currentPosition).setProxyPrice(globalResponse.getData().getProxyPrice());
                            mInvoiceProductLsit.get(currentPosition).setRetailPrice(globalResponse.getData().getRetailPrice());
                            mInvoiceProductLsit.get(currentPosition).setExtendPrice(globalResponse.getData().getExtendPrice());
                            mInvoiceProductLsit.get(currentPosition).setExchangePrice(globalResponse.getData().getExchangePrice());
                            mInvoiceProductLsit.get(currentPosition).setWholesalePrice(globalResponse.getData().getWholesalePrice());
                            mInvoiceProductLsit.get(currentPosition).setOrderPrice(globalResponse.getData().getOrderPrice());
                            mInvoiceProductLsit.get(currentPosition).setSupplyPrice(globalResponse.getData().getSupplyPrice());
                            mInvoiceProductLsit.get(currentPosition).setPictures(globalResponse.getData().getPictures());
                            mInvoiceProductLsit.get(currentPosition).setColors(globalResponse.getData().getColors());
                            mInvoiceProductLsit.get(currentPosition).setSizes(globalResponse.getData().getSizes());
                            mInvoiceProductLsit.get(currentPosition).setTagPrice(globalResponse.getData().tagPrice);

                            // Keeps only colors whose dataState is 1, and the row's color list is
                            // replaced by this filtered list.
                            ArrayList<Color> mRefundColorLsitRemove = new ArrayList<>();
                            for (int i = 0; i < globalResponse.getData().getColors().size(); i++) {
                                if (globalResponse.getData().getColors().get(i).getDataState() == 1) {
                                    mRefundColorLsitRemove.add(globalResponse.getData().getColors().get(i));
                                }
                            }
                            mInvoiceProductLsit.get(currentPosition).setColors(mRefundColorLsitRemove);
                            // Builds one entry per active color, each with one zeroed "0/0" child
                            // per size. Every color is priced from getPrice() of the row.
                            ArrayList<DetailOrderCardListViewSource.DataEntity> mInvoiceColorLsitAdd = new ArrayList<>();
                            for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getColors().size(); i++) {
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getSizes().size(); j++) {
                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).getSizes().get(j).getSizeId(),
                                            0, 0, "0/0"));
                                }
                                mInvoiceColorLsitAdd.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).getColors().get(i).getColorId(),
                                        dataEntities, 0, -1, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                            }
                            // Copies the row's current entries onto the new grid by colorId:
                            // quantity, buyType and price, plus each size child whose sizeId
                            // matches. Entries whose color is no longer active are dropped. With
                            // active colors A and B, sizes S and M, and an old entry for A holding
                            // M, A keeps its old M child and B stays all zeros.
                            for (int i = 0; i < mInvoiceColorLsitAdd.size(); i++) {
                                for (int i1 = 0; i1 < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i1++) {
                                    if (mInvoiceColorLsitAdd.get(i).getColorId() == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getColorId()) {
                                        mInvoiceColorLsitAdd.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getQuantity());
                                        mInvoiceColorLsitAdd.get(i).buyType = (mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).buyType);
                                        mInvoiceColorLsitAdd.get(i).price = (mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).price);
                                        for (int i2 = 0; i2 < mInvoiceColorLsitAdd.get(i).getDataEntities().size(); i2++) {
                                            for (int i3 = 0; i3 < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getDataEntities().size(); i3++) {
                                                if (mInvoiceColorLsitAdd.get(i).getDataEntities().get(i2).getSizeId() == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getDataEntities().get(i3).getSizeId()) {
                                                    mInvoiceColorLsitAdd.get(i).getDataEntities().set(i2, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getDataEntities().get(i3));
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                            mInvoiceProductLsit.get(currentPosition).setDataEntities(mInvoiceColorLsitAdd);
                            mInvoiceProductLsit.get(currentPosition).setTag(false);

                            sourceContact(globalResponse.getData().contacts, mInvoiceProductLsit.get(currentPosition));

                            Intent intent = new Intent();
                            intent.setClass(BuyRecaskDetailActivity.this, InvoiceColorNumActivity.class);
                            // The row is passed as Serializable, so the other screen receives a
                            // copy, not this list's object.
                            intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                            intent.putExtra("saleDeliveryId", buyRecedeModRequest.buyRecaskId);
                            intent.putExtra("id", 12);
                            // Skips the launch when InvoiceColorNumActivity is already on top, so
                            // repeated taps do not stack copies. The result comes back with
                            // request code 7.
                            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                startActivityForResult(intent, 7);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.getMsg());
                        }
                    }
                }
            }, BuyRecaskDetailActivity.this));

        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    };

    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
    }

    void btn_redefineOnclick() {
        // No box list has been loaded yet, so no dialog is shown.
        if (choiceCharList == null) return;

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // A checked index of -1 means no item is preselected. Index 0 selects every box (packId
        // -1), and any other index is used directly as the pack id.
        alertDialog.setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialog, which) -> {
            if (which == 0) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = which;
                btn_redefine.setText(which + "");
            }
            dialog.dismiss();
        }).setPositiveButton("新建箱", (dialog, which) -> {
            // The new box takes the current list size as its number. With entries "all", "1" and
            // "2", it becomes "3". It is appended to the list and only shows in the list the next
            // time the dialog opens.
            int size = choiceCharList.size();
            choiceCharList.add(size + "");
            this.packId = size;
            btn_redefine.setText(size + "");
        }).setNegativeButton("取消", (dialog, which) -> {

        }).create().show();
    }

}
