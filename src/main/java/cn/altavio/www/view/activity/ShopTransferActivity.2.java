package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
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
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 门店调拨(出库单与入库单)
 */
public class ShopTransferActivity extends BaseActivity {

    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;

    private ShopTransferModRequest saleDeliveryModRequest;
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductRefundLsit;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private String rebate = "";
    public int inShopId = -1;
    public int outShopId = -1;
    public double outPrice = -1;
    public double inPrice = -1;
    public double outTagPrice = -1;
    public double inTagPrice = -1;

    private int currentPosition = -1;
    private MyHandler mMyHandler;

    //品牌
    @OnClick(R.id.ll_invoice_pinpai)
    void ll_invoice_pinpaiOnclick() {
        // The number 11 is the code that mMyHandler receives with the selection, and it tells this
        // menu apart from the season menu (10) and the year menu (8).
        PopMenuView popMenuView = new PopMenuView(this, mbrandlist, mMyHandler, 11, 2);
        popMenuView.showAsDropDown(ll_invoice_pinpai);
    }

    //单据折扣
    @OnClick(R.id.tv_rabate)
    void tv_rabateOnclick() {
        final InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(this,rebate);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setTitleText("修改单据折扣");
        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String text = dialog.getEt_dialog_remark().getText().toString().trim();
                // An empty entry counts as 0, which clears every price to 0 through show().
                if (text.equals("")) {
                    text = "0";
                }
                    if (!ToolString.isNumericzidai(text)) {
                        Toast.makeText(ShopTransferActivity.this, "请输入正确折扣", Toast.LENGTH_SHORT).show();
                    } else {
                        double rate = Double.parseDouble(text);
                        // The value is stored after parsing, so the dialog reopens with the
                        // normalised number, for example "0.8" rather than ".8".
                        rebate = rate + "";
                        show(rate);
                    }
                }

        });
        dialog.show();
    }

    /**
     * Applies the document discount to every line of both lists. A rate of 1 or less is a
     * multiplier on the tag price; anything above 1 is taken as the unit price itself. Example:
     * tag price 200 and rate 0.8 give a price of 160, so 3 pieces come to 480; a rate of 150 sets
     * every colour to 150 and 3 pieces to 450.
     */
    private void show(double rate){
        //把商品的所有价格修改掉。
        if (rate <= 1) {
            for (DetailOrderCardListViewSource invoiceSalecard : mInvoiceProductLsit) {


                ArrayList<DetailOrderCardListViewSource.DataEntity> colors =
                        invoiceSalecard.getDataEntities();
                // The price is worked out once per style and shared by all its colours, so any
                // per-colour price set earlier is overwritten.
                double price = invoiceSalecard.tagPrice*rate;
                for (DetailOrderCardListViewSource.DataEntity color : colors) {
                color.price = price;
            }
            // The amount is quantity times unit price, kept in step with the colour prices that
            // were just written.
            invoiceSalecard.amount = invoiceSalecard.quantity * price;
        }
        // The refund list gets the same treatment so both tables show matching prices after the
        // discount changes.
        for (DetailOrderCardListViewSource invoiceSalecard : mInvoiceProductRefundLsit) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> colors =
                    invoiceSalecard.getDataEntities();
            double price = invoiceSalecard.tagPrice * rate;
            for (DetailOrderCardListViewSource.DataEntity color : colors) {
                color.price = price;
            }
            invoiceSalecard.amount = invoiceSalecard.quantity * price;
        }
    }else {
        // In this branch the rate is a unit price, not a multiplier, so the tag price is ignored.
        for (DetailOrderCardListViewSource invoiceSalecard : mInvoiceProductLsit) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> colors =
                    invoiceSalecard.getDataEntities();
            invoiceSalecard.amount = invoiceSalecard.quantity * rate;
            for (DetailOrderCardListViewSource.DataEntity color : colors) {
                color.price = rate;
            }
        }
        for (DetailOrderCardListViewSource invoiceSalecard : mInvoiceProductRefundLsit) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> colors =
                    invoiceSalecard.getDataEntities();
            invoiceSalecard.amount = invoiceSalecard.quantity * rate;
            for (DetailOrderCardListViewSource.DataEntity color : colors) {
                color.price = rate;
            }
        }
    }
        // Both lists were changed, so both tables are redrawn.
        refresh();
        refresh2();
        }

    //季节类型
    @OnClick(R.id.ll_invoice_season_type)
    void ll_invoice_season_typeOnclick() {
        ArrayList<PopEntity> data = new ArrayList<>();
        // With no season data, an empty menu is still shown.
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType seasondata : seaSonResponse) {
                PopEntity popEntity = new PopEntity(seasondata.getDescription() + "", seasondata.value);
                // Flags the season already on the request so the menu shows it as selected.
                if (seasondata.value == saleDeliveryModRequest.season) {
                    popEntity.flag = true;
                }
                data.add(popEntity);
            }
        }
        PopMenuView popMenuView = new PopMenuView(this, data, mMyHandler, 10, 1);
        popMenuView.showAsDropDown(tv_invoice_season_type);
    }

    //年份
    @OnClick(R.id.ll_invoice_set_year)
    void ll_invoice_set_yearOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year year : yearResponse) {
                PopEntity popEntity = new PopEntity(year.getYear() + "", year.getYear());
                // Marks the year already on the request as the selected entry.
                if (year.getYear() == saleDeliveryModRequest.years) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }
        PopMenuView popMenuView = new PopMenuView(this, mlist, mMyHandler, 8, 1);
        popMenuView.showAsDropDown(tv_invoice_year_type);
    }

    private OnSwipeMenuItemClickListener refundMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * Item的Menu被点击的时候。
         */
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu(); // 关闭被点击的菜单。
            final AlertDialog.Builder builder = new AlertDialog.Builder(ShopTransferActivity.this);
            final View view = LayoutInflater.from(ShopTransferActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setText("  删除 \n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first swipe menu button deletes; any other button just closes the
                    // dialog.
                    if (menuPosition == 0){
                        // The style number of the swiped row is the key used to delete from both
                        // lists, so the two lists stay paired by style.
                        DetailOrderCardListViewSource data = mInvoiceProductRefundLsit.get(adapterPosition);
                        String styleNumber = data.styleNumber;
                        Iterator<DetailOrderCardListViewSource> iterator = mInvoiceProductRefundLsit.iterator();
                        for (;iterator.hasNext();){
                            // Only the first row with this style number is removed; the break also
                            // stops the iterator from being used after the removal.
                            if(styleNumber.equals(iterator.next().styleNumber)){
                                iterator.remove();
                                break;
                            }
                        }
                        // The same style is removed from the delivery list so it does not outlive
                        // its refund row.
                        Iterator<DetailOrderCardListViewSource> iterator2 = mInvoiceProductLsit.iterator();
                        for (;iterator2.hasNext();){
                            if(styleNumber.equals(iterator2.next().styleNumber)){
                                iterator2.remove();
                                break;
                            }
                        }
                        refresh2();
                        refresh();
                    }
                    dialogBuilder.dismiss();
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    };

    /*
   Item的点击事件
    */
    private OnItemClickListener refundOnItemClickListener = new OnItemClickListener() {


        @Override
        public void onItemClick(View view, int position) {
            // The position is kept in a field because both network callbacks below read it after
            // this method has returned.
            currentPosition = position;
            // Loads the goods for the receiving shop first. The "0" argument differs from the
            // second request for the sending shop, which passes an empty string.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance()
                            .getApiService()
                            .commodityInfo(
                                    StaticHelper.kTicketType_ShopTransfers +
                                            "", "", saleDeliveryModRequest.inShopId +
                                            "",
                                    mInvoiceProductRefundLsit.get(currentPosition)
                                            .getCommodityId() + "", "0", "false"),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> o) {
                            // ret 2 with this error code ends the session: the message is saved
                            // for the login screen, the activity stack is cleared and the login
                            // screen is opened from the top activity.
                            if (o.ret == 2 && o.errcode == 3020508) {
                                com.luck.picture.lib.tools.SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (o.errcode == 0) {
                                    mInvoiceProductRefundLsit.get(currentPosition).setPictures(o.data.getPictures());
                                    mInvoiceProductRefundLsit.get(currentPosition).setColors(o.data.getColors());
                                    mInvoiceProductRefundLsit.get(currentPosition).setSizes
                                            (o.data.getSizes());
                                    mInvoiceProductRefundLsit.get(currentPosition).tagPrice
                                            = o.data.tagPrice;
                                    // The receiving shop's price comes from exchangePrice; the
                                    // sending shop's price is taken later from extendPrice.
                                    inPrice = o.data.exchangePrice;
                                    inTagPrice = o.data.tagPrice;
                                    // Only colours with dataState 1 are kept, and this replaces
                                    // the unfiltered list set just above.
                                    ArrayList<Color> colors = new ArrayList<>();
                                    for (int i = 0; i < o.data.getColors().size(); i++) {
                                        if (o.data.getColors().get(i).dataState == 1) {
                                            colors.add(o.data.getColors().get(i));

                                        }
                                    }
                                    mInvoiceProductRefundLsit.get(currentPosition).setColors(colors);

                                    // Builds an empty grid with one entry per kept colour and one
                                    // child per size, every quantity 0. Example: 2 colours and 3
                                    // sizes give 2 entries with 3 children each.
                                    ArrayList<DetailOrderCardListViewSource.DataEntity> list = new ArrayList<>();
                                    for (int i = 0; i < mInvoiceProductRefundLsit.get(currentPosition).colors.size(); i++) {
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2 = new ArrayList<>();
                                        for (int m = 0; m < mInvoiceProductRefundLsit.get(currentPosition).sizes.size(); m++) {
                                            list2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductRefundLsit.get(currentPosition).sizes.get(m).sizeId, 0, 0, 0 + "/" + 0));
                                        }
                                        list.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductRefundLsit.get(currentPosition).colors.get(i).colorId, list2, 0, 2, o.data.tagPrice, 0));
                                    }
                                    // Copies quantity, buy type and price from the existing
                                    // entries into the new grid, matching by colorId, then
                                    // replaces size cells that match by sizeId. Colours or sizes
                                    // the server no longer returns are dropped together with their
                                    // quantities.
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int m = 0; m < mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().size(); m++) {
                                            if (list.get(i).colorId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).colorId) {
                                                list.get(i).setQuantity(mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).quantity);
                                                list.get(i).buyType = mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).buyType;
                                                list.get(i).price = mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).price;
                                                for (int h = 0; h < list.get(i).getDataEntities().size(); h++) {
                                                    for (int n = 0; n < mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).getDataEntities().size(); n++) {
                                                        if (list.get(i).getDataEntities().get(h).sizeId == mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).getDataEntities().get(n).sizeId) {

                                                            //修改分码对象的值
                                                            list.get(i).getDataEntities().set(h, mInvoiceProductRefundLsit.get(currentPosition).getDataEntities().get(m).getDataEntities().get(n));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }


                                    // The rebuilt grid replaces the old entries before the row is
                                    // passed to the next screen.
                                    mInvoiceProductRefundLsit.get(currentPosition).setDataEntities(list);
                                    mInvoiceProductRefundLsit.get(currentPosition).setTag(true);


                                    // The second request, for the sending shop, only starts after
                                    // the first one succeeds, so both prices are set before the
                                    // next screen opens.
                                    RetrofitManager.getInstance().toSubscribe(
                                            RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_ShopTransfers
                                                    + "", "", saleDeliveryModRequest.outShopId + "", mInvoiceProductRefundLsit.get(currentPosition)
                                                    .getCommodityId() + "", "", "false"), new ProgressSubscriber(
                                                    new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                                        @Override
                                                        public void onNext(GlobalResponse<CommodityResponse> o) {
                                                            if (o.ret == 2 && o.errcode == 3020508) {
                                                                com.luck.picture.lib.tools.SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                                                MyApplication.getInstance().removeToTop();
                                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                    MyApplication.getInstance().getActivityTop().finish();
                                                                }
                                                            } else {
                                                                if (o.errcode == 0) {
                                                                    outPrice = o.data.extendPrice;
                                                                    outTagPrice = o.data.tagPrice;

                                                                    // Opens the colour and size editor for this row.
                                                                    // Request code 2 is the code its result comes back
                                                                    // under.
                                                                    Intent myintent = new Intent();
                                                                    myintent.setClass(ShopTransferActivity.this, InvoiceColorNumActivity.class);
                                                                    // The row is passed as a Serializable extra, so the
                                                                    // editor works on its own deserialised object and
                                                                    // changes come back only through the activity
                                                                    // result.
                                                                    myintent.putExtra("de", (Serializable) mInvoiceProductRefundLsit.get(currentPosition));
                                                                    myintent.putExtra("saleDeliveryId", saleDeliveryModRequest.shopTransferId);
                                                                    myintent.putExtra("id", 11);
                                                                    myintent.putExtra("showpirce", 1);
                                                                    myintent.putExtra("typefalg", 2);

                                                                    ShopTransferActivity.this.startActivityForResult(myintent, 2);
                                                                } else {
                                                                    ToolDialog.setReponse(mContext, o.msg);
                                                                }
                                                            }
                                                        }

                                                    }, null));


                                } else {
                                    ToolDialog.setReponse(mContext, o.msg);
                                }
                            }
                        }
                    }, ShopTransferActivity.this));
        }

        @Override
        public void onItemLongClick(View view, int adapterPosition) {

        }
    };
}
