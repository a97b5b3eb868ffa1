package cn.altavio.www.view.activity;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import java.util.ArrayList;
import java.util.List;

public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private double xiaMount;
    private PaymentTicketRequest paymentTicketRequest;
    private String shoukuandanhao;
    String transfer;
// **********************************************值的修改******************************************************************
    /**
     * 去重
     *
     * @param lists
     * @return
     */
    private ArrayList<Contact> removeReContact(ArrayList<Contact> lists) {

        // Contacts that share both a colour id and a size id count as duplicates. When one of a
        // pair has quantity 0, that one is dropped. Otherwise the later entry is dropped. The list
        // passed in is edited in place and then returned.
        for (int i = 0; i < lists.size(); i++) {
            int b = i + 1;
            for (int j = b; j < lists.size(); j++) {
                if (lists.get(i).getColorId() == lists.get(j).getColorId() && lists.get(i).getSizeId() == lists.get(j).getSizeId()) {
                    if (lists.get(i).getQuantity() == 0) {
                        // Removing index i moves the next entry into slot i without rescanning it
                        // against earlier pairs. The j loop then keeps comparing the new item at
                        // i.
                        lists.remove(i);
                    } else {
                        // Removing at j shifts the next element into j, and the j++ then skips it.
                        // Three equal entries in a row can therefore leave one duplicate behind.
                        lists.remove(j);
                    }

                }
            }

        }
        return lists;
    }

    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource items) {

        // The contacts list itself is changed by the de-duplication, so the caller's list loses
        // its duplicates too.
        ArrayList<Contact> mConTacts = removeReContact(contacts);
        if (mConTacts != null) {

            for (int i = 0; i < mConTacts.size(); i++) {
                for (int j = 0; j < items.getDataEntities().size(); j++) {

                    // Each contact is only matched to entries with the same colour id. A colour
                    // with no matching entry in items is ignored, and no new colour entry is
                    // created.
                    if (mConTacts.get(i).getColorId() == items.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrenList = items.getDataEntities().get(j).getDataEntities();
                        if (childrenList != null && childrenList.size() != 0) {
                            //价格
                            if (items.getDataEntities().get(j).getPrice() == 0.0) {
                                items.getDataEntities().get(j).setPrice(items.getPrice());
                            }
                            int size = childrenList.size();
                            int b = 0;
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren childs = null;
                            for (int k = 0; k < size; k++) {
                                // A new child is built on every pass, and only the one from the
                                // last pass is kept for the append at 96. Its size id and quantity
                                // text come from the contact, so which k was last does not change
                                // it.
                                childs = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mConTacts.get(i).getSizeId(), 0, 0, mConTacts.get(i).getQuantity() + "");
                                if (childrenList.get(k).sizeId == mConTacts.get(i).getSizeId()) {
                                    b++;
                                    // On a size match, the existing child's flag and quantity are
                                    // carried over into the new child. The contact's quantity is
                                    // passed only to the constructor.
                                    childs.flag = childrenList.get(k).flag;
                                    childs.quantity = childrenList.get(k).quantity;
                                    childrenList.set(k, childs);
                                }
                            }
                            // If no child had this size id, the contact's size is added as a new
                            // child of the colour.
                            if (b == 0) {
                                childrenList.add(childs);
                            }


                            items.getDataEntities().get(j).setDataEntities(childrenList);
                        } else {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrenList2 = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
                            //价格
                            if (items.getDataEntities().get(j).getPrice() == -1) {
                                items.getDataEntities().get(j).setPrice(items.getPrice());
                            }
                            childrenList2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mConTacts.get(i).getSizeId(), 0, 0, mConTacts.get(i).getQuantity() + ""));
                            items.getDataEntities().get(j).setDataEntities(childrenList2);

                        }

                    }
                }

            }
        }

    }


    /**
     * The retail price is used only when it is above zero. A zero or negative retail price falls
     * back to the tag price.
     */
    private double getPrice(DetailOrderCardListViewSource items) {
        double price = 0;
        if (items.getRetailPrice() > 0) {
            price = items.getRetailPrice();
        } else {
            price = items.getTagPrice();
        }

        return price;
    }

    /**
     * This removes size entries with quantity 0, then colours left with no sizes, then products
     * left with no colours. After that it recomputes the totals and refreshes the list and the
     * bottom summary.
     */
    private void refresh() {
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> data1 = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                // A colour whose children list is null is not copied into data1, so it is removed
                // as well.
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> data2 = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                            data2.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }

                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(data2);
                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size() != 0) {
                        data1.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(data1);
            if (mInvoiceProductLsit.get(i).getDataEntities().size() == 0) {
                mInvoiceProductLsit.remove(i);
                // Stepping i back makes the loop look again at the element that moved into the
                // removed slot.
                i--;
            }
        }
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        // The displayed type count is the number of products that remain after pruning.
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        int number = 0;
        double total_money = 0.00;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            number += mInvoiceProductLsit.get(i).quantity;
            total_money += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(number + "");
        tv_bottom_invoice_total_money.setText("" + ToolString.format(total_money));
    }

    /**
     * 计算箱数剩余数和价格
     *
     * @param newMInvoiceList
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> newMInvoiceList) {
        for (int i = 0; i < newMInvoiceList.size(); i++) {
            int totalQuantity = 0;
            int totalCheckQuantity = 0;
            double totalAmount = 0.00;
            DetailOrderCardListViewSource item = newMInvoiceList.get(i);
            for (int j = 0; j < item.getDataEntities().size(); j++) {
                int quantity = 0;
                int checkQuantity = 0;
                if (item.getDataEntities().get(j).getDataEntities() != null) {
                    for (int k = 0; k < item.getDataEntities().get(j).getDataEntities().size(); k++) {
                        quantity += item.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        checkQuantity += item.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        totalAmount += item.getDataEntities().get(j).getDataEntities().get(k).quantity * item.getDataEntities().get(j).price;
                    }
                }
                item.getDataEntities().get(j).setQuantity(quantity);
                item.getDataEntities().get(j).setCheckQuantity(checkQuantity);
                item.getDataEntities().get(j).betweenQuantity = quantity - checkQuantity;
                totalQuantity += quantity;
                totalCheckQuantity += checkQuantity;
            }
            item.setQuantity(totalQuantity);
            item.setCheckQuantity(totalCheckQuantity);
            item.betweenQuantity = totalQuantity - totalCheckQuantity;
            item.amount = totalAmount;
        }
    }

    @Override
    public void doBusiness() {

        setLinearListViewSource();
    }

    /**
     * This is a modal message dialog with no title. It cannot be cancelled by back or by tapping
     * outside, so OK is the only way to close it, and pressing OK submits the payment record.
     */
    public void setReponse2(String value) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);

        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = LayoutInflater.from(ShopRetailDetailActivity.this).inflate(R.layout.dialog_user_set_up2, null);
        final TextView tv_tagprice = view.findViewById(R.id.tv_tagprice);
        TextView tv_min_shoudanriqi = view.findViewById(R.id.tv_min_shoudanriqi);
        TextView tv_calloutAmount = view.findViewById(R.id.tv_calloutAmount);
        TextView tv_com = view.findViewById(R.id.tv_com);
        builder.setCancelable(false);
        //将布局设置给Dialog
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the message text and the OK button are shown. The date and amount rows are hidden.
        tv_tagprice.setText("" + value + "");
        tv_min_shoudanriqi.setVisibility(View.GONE);
        tv_calloutAmount.setVisibility(View.GONE);
        tv_com.setText("OK");
        tv_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savelakalapayDataInfo();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //收款成功提交服务器
    private void savelakalapayDataInfo() {
        paymentTicketRequest.setSwingcard("" + xiaMount);//刷卡
        paymentTicketRequest.setWxpay("0");//微信
        paymentTicketRequest.setAlipay("0");//支付宝
        paymentTicketRequest.setDiscount("0");//优惠
        if (transfer != null && !transfer.equals("")) {
            paymentTicketRequest.setTransfer("" + transfer);
        } else {
            paymentTicketRequest.setTransfer("0");//转账
        }

        paymentTicketRequest.setCreditcard("0");//授信
        paymentTicketRequest.setCoupon("0");//充值
        paymentTicketRequest.setSubjectId(2);
        paymentTicketRequest.setPaySerialId(shoukuandanhao);
        /* *
         * 收款
         */
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().receiving(paymentTicketRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {

            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {

                // On errcode 0 the activity returns RESULT_OK with an empty intent and closes. Any
                // other code shows the server message and keeps the activity open.
                if (response.errcode == 0) {

                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);

                    finish();


                } else {
                    setReponse(response.msg);
                }

            }
        }, this));
    }


}
