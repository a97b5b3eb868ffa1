/*
 * Edits the invoice details of an online platform order. initView reads the order from the
 * arguments, fills the toggle and text fields from it, and makes the toggle write isOpenInvoice
 * straight into that order. Tapping the invoice-type field opens a PopMenuView with three entries;
 * the choice comes back as a Message to mHandler, which updates the field and the order's
 * invoiceTypeName and invoiceType. save then copies the invoice data from the fields and from this
 * fragment's own order into the order passed in.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.popmenu.PopMenuView;

import java.util.ArrayList;

public class RemarkFragment extends BaseFragmentV4 {

    @BindView(R.id.tgbtn_isOpenInvoice)
    ToggleButton tgbtnIsOpenInvoice;
    @BindView(R.id.tv_invoiceType)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoiceHead)
    ClearEditText tvInvoiceHead;
    @BindView(R.id.tv_taxAccount)
    ClearEditText tvTaxAccount;
    @BindView(R.id.tv_openBankName)
    ClearEditText tvOpenBankName;
    @BindView(R.id.tv_openBankAccount)
    ClearEditText tvOpenBankAccount;
    @BindView(R.id.tv_companyRegAddr)
    ClearEditText tvCompanyRegAddr;
    @BindView(R.id.tv_companyRegPhone)
    ClearEditText tvCompanyRegPhone;

    /**
     * The order read from the arguments; the toggle listener and mHandler both write into it, and
     * save reads the invoice type from it.
     */
    public OnlinePlatOrderList onlinePlatOrderList;
    public int type;

    @Override
    public int bindLayout() {
        return R.layout.fragment_invoce;
    }

    @Override
    public void initView(View view) {

        Bundle bundle = getArguments();

        this.onlinePlatOrderList = (OnlinePlatOrderList) bundle.getSerializable("onlinePlatOrderList");

        this.type = bundle.getInt("type");

        // Without an order the fields stay empty and no toggle listener is attached.
        if (onlinePlatOrderList != null && tgbtnIsOpenInvoice != null) {
            // The state is set before the listener is attached, so loading the saved value does
            // not write back into the order.
            tgbtnIsOpenInvoice.setChecked(onlinePlatOrderList.isOpenInvoice);
            tgbtnIsOpenInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onlinePlatOrderList.isOpenInvoice = isChecked;
                }
            });

            tvInvoiceType.setText(onlinePlatOrderList.invoiceTypeName);
            tvInvoiceHead.setText(onlinePlatOrderList.invoiceHead);
            tvTaxAccount.setText(onlinePlatOrderList.taxAccount);
            tvOpenBankName.setText(onlinePlatOrderList.openBankName);
            tvOpenBankAccount.setText(onlinePlatOrderList.openBankAccount);
            tvCompanyRegAddr.setText(onlinePlatOrderList.companyRegAddr);
            tvCompanyRegPhone.setText(onlinePlatOrderList.companyRegPhone);
        }
    }

    /**
     * The handler is created with the fragment and handles only the invoice-type choice sent by
     * the pop menu.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int responseId = msg.what;
            Bundle b = msg.getData();
            // The chosen entry arrives under the "popvalue" key; a message without it is ignored.
            PopEntity popEntity = (PopEntity) b.getSerializable("popvalue");

            if (popEntity != null) {

                // Only responseId 1 is acted on; messages with any other what value leave the
                // field and the order unchanged.
                if (responseId == 1) {
                    tvInvoiceType.setText(popEntity.getTitle());

                    onlinePlatOrderList.invoiceTypeName = popEntity.name;
                    onlinePlatOrderList.invoiceType = popEntity.id;
                }

            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void doBusiness() {

    }

    public void save(OnlinePlatOrderList onlinePlatOrderList) {

        if (this.onlinePlatOrderList != null) {

            // The type id and name come from this fragment's own order, which mHandler updated on
            // selection; the name is then overwritten from the field text below, so the shown text
            // wins.
            onlinePlatOrderList.invoiceType = this.onlinePlatOrderList.invoiceType;

            onlinePlatOrderList.invoiceTypeName = this.onlinePlatOrderList.invoiceTypeName;

            // Read from the view rather than from the order, although the toggle listener keeps
            // both equal.
            onlinePlatOrderList.isOpenInvoice = tgbtnIsOpenInvoice.isChecked();
            onlinePlatOrderList.invoiceTypeName = tvInvoiceType.getText().toString();
            onlinePlatOrderList.invoiceHead = tvInvoiceHead.getText().toString();
            onlinePlatOrderList.taxAccount = tvTaxAccount.getText().toString();
            onlinePlatOrderList.openBankName = tvOpenBankName.getText().toString();
            onlinePlatOrderList.openBankAccount = tvOpenBankAccount.getText().toString();
            onlinePlatOrderList.companyRegAddr = tvCompanyRegAddr.getText().toString();
            onlinePlatOrderList.companyRegPhone = tvCompanyRegPhone.getText().toString();
        }

    }

    /**
     * The keys written here must match the ones initView reads.
     */
    public static RemarkFragment newInstance(OnlinePlatOrderList onlinePlatOrderList, int type) {
        RemarkFragment fragment = new RemarkFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("onlinePlatOrderList", onlinePlatOrderList);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @OnClick(R.id.tv_invoiceType)
    public void onClick() {

        ArrayList<PopEntity> popList = new ArrayList<>();
        // The three entries carry ids 1 to 3, and whichever is chosen is stored as invoiceType by
        // mHandler.
        popList.add(new PopEntity("增值税发票", 1));
        popList.add(new PopEntity("普通发票", 2));
        popList.add(new PopEntity("无", 3));

        PopMenuView pop = new PopMenuView(getActivity(), popList, mHandler, 1, 2);
        pop.showAsDropDown(tvInvoiceType);

    }
}
