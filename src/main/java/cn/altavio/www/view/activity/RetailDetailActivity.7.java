package cn.altavio.www.view.activity;

import android.view.SurfaceHolder;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import java.util.ArrayList;
import java.util.List;

public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;


    private InvoiceProductAdapter mInvoiceProductAdapter;
    
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;

    /**
     * Merges scanned contacts into the matching color rows of source; a null list changes nothing.
     * Every color row whose colorId equals a contact's colorId receives that contact's size.
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource source) {
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < source.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == source.getDataEntities().get(j).colorId) {
                        ArrayList<DataEntity.DataEntityChildren> dataEntities1 = source.getDataEntities().get(j).getDataEntities();
                        // A color with no size rows gets a single new size row holding the
                        // contact's size and quantity string.
                        if (dataEntities1 == null || dataEntities1.size() == 0) {
                            ArrayList<DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                            // Only the sentinel price -1 is replaced here by the item price, while
                            // the branch below replaces a price of 0 instead.
                            if (source.getDataEntities().get(j).getPrice() == -1)
                                source.getDataEntities().get(j).setPrice(source.getPrice());

                            dataEntities.add(new DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getQuantity() + ""));

                            source.getDataEntities().get(j).setDataEntities(dataEntities);
                        } else {
                            int count = 0;
                            DataEntity.DataEntityChildren d = null;
                            for (int k = 0; k < dataEntities1.size(); k++) {
                                // d is rebuilt on every pass, so after the loop it holds the
                                // contact's size even when no row matched.
                                d = new DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getQuantity() + "");
                                // A matching size row is replaced by a fresh object that keeps the
                                // old flag and quantity, so the existing quantity is not
                                // overwritten by the contact's quantity.
                                if (dataEntities1.get(k).sizeId == contacts.get(i).getSizeId()) {
                                    count++;
                                    d.flag = dataEntities1.get(k).flag;
                                    d.quantity = dataEntities1.get(k).quantity;
                                    dataEntities1.set(k, d);
                                }
                            }
                            // No row had this size, so the contact's size is appended as a new
                            // row.
                            if (count == 0) {
                                dataEntities1.add(d);
                            }
                            if (source.getDataEntities().get(j).getPrice() == 0)
                                source.getDataEntities().get(j).setPrice(source.getPrice());
                            source.getDataEntities().get(j).setDataEntities(dataEntities1);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取价格 按零售优先
     */
    private double getPrice(DetailOrderCardListViewSource source){
        // Example: retail 0 and tag 99 gives 99; retail 120 and tag 99 gives 120.
        return source.getRetailPrice() > 0 ? source.getRetailPrice() : source.getTagPrice();
    }

    /**
     * Drops size rows with quantity 0, then colors left with no sizes, then items left with no
     * colors, and finally recomputes the totals and footer.
     */
    private void refresh() {
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DataEntity> dataEntities = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                // Color rows whose size list is null are left out of the rebuilt list, so they
                // disappear as well.
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DataEntity.DataEntityChildren> dataChildren = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                            dataChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(dataChildren);
                    if (dataChildren.size() != 0) {
                        dataEntities.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(dataEntities);
            if (dataEntities.size() == 0) {
                mInvoiceProductLsit.remove(i);
                // stay on the same index, the next item moved into it
                i--;
            }
        }
        // Must run after the pruning so that quantity and amount cover only the rows that remain.
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        // Footer type count is the number of remaining items, not the number of colors or sizes.
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        double money = 0;
        int number = 0;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            number += mInvoiceProductLsit.get(i).quantity;
            money += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(number + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(money) + "");

    }

    /**
     * 设置每一项的数量和价格
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> invoiceProductLsit) {
        for (int i = 0; i < invoiceProductLsit.size(); i++) {
            double dAmount = 0;
            DetailOrderCardListViewSource source = invoiceProductLsit.get(i);
            int quantity = 0, checkQuantity = 0, quantitys = 0, checkQuantitys = 0;
            for (int j = 0; j < source.getDataEntities().size(); j++) {
                // Reset for each color so every color row carries only its own sums.
                quantitys = 0;
                checkQuantitys = 0;
                if (source.getDataEntities().get(j).getDataEntities() != null) {
                    for (int k = 0; k < source.getDataEntities().get(j).getDataEntities().size(); k++) {
                        quantitys += source.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        checkQuantitys += source.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        dAmount += source.getDataEntities().get(j).getDataEntities().get(k).quantity * source.getDataEntities().get(j).price;
                    }
                }
                source.getDataEntities().get(j).setQuantity(quantitys);
                source.getDataEntities().get(j).setCheckQuantity(checkQuantitys);
                // Example: quantity 5 and check 3 give 2.
                source.getDataEntities().get(j).betweenQuantity = quantitys - checkQuantitys;

                quantity += quantitys;
                checkQuantity += checkQuantitys;
            }
            source.setQuantity(quantity);
            source.setCheckQuantity(checkQuantity);
            source.betweenQuantity = quantity - checkQuantity;
            source.amount = dAmount;
        }
    }

    @Override
    public void doBusiness() {

        setLinearListViewSource();

    }

}
