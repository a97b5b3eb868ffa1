/*
 * Shows a fixed set of server-side options on one screen and lets the user change them. Each
 * option is either a row of two or three mutually exclusive buttons or a tappable day-count field.
 * doBusiness starts a chain of twenty reads in a fixed order, and each successful reply paints its
 * row before issuing the next request, so one failed read leaves every later row unpainted. A
 * button tap repaints its row with the same paint method the reads use and sends the value through
 * a setter. A day-field tap opens a number dialog whose confirmed value is shown and sent.
 */
package cn.altavio.www.option;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.option.modle.ResultData;
import cn.altavio.www.option.modle.SetRegionStock;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

public class OptionDetailFHActivity extends BaseActivity {
    /**
     * The toolbar and its centre title. initView gives the toolbar back navigation and puts the
     * launching intent's "name" extra in the title.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Boolean options are pairs of buttons. The button ending in 1 is highlighted for false and
     * the one ending in 2 for true. Clicks on them send the strings "false" and "true" in the same
     * way.
     */
    @BindView(R.id.textview_option_SettlePrintrule1)
    TextView textviewOptionSettlePrintrule1;
    @BindView(R.id.textview_option_SettlePrintrule2)
    TextView textviewOptionSettlePrintrule2;
    @BindView(R.id.textview_option_NoLogisticRule1)
    TextView textviewOptionNoLogisticRule1;
    @BindView(R.id.textview_option_NoLogisticRule2)
    TextView textviewOptionNoLogisticRule2;
    @BindView(R.id.textview_option_CustomerDefaultrule1)
    TextView textviewOptionCustomerDefaultrule1;
    @BindView(R.id.textview_option_CustomerDefaultrule2)
    TextView textviewOptionCustomerDefaultrule2;
    @BindView(R.id.textview_option_TakeBeforerule1)
    TextView textviewOptionTakeBeforerule1;
    @BindView(R.id.textview_option_TakeBeforerule2)
    TextView textviewOptionTakeBeforerule2;

    /**
     * The Ld price rule buttons numbered 0, 1 and 2 match the integer option values 0, 1 and 2 one
     * to one, both when painting a read and when sending a click.
     */
    @BindView(R.id.textview_Ldpricerule0)
    TextView textviewLdpricerule0;
    @BindView(R.id.textview_Ldpricerule1)
    TextView textviewLdpricerule1;
    @BindView(R.id.textview_Ldpricerule2)
    TextView textviewLdpricerule2;

    /**
     * The Lc price rule buttons use the same 0, 1, 2 numbering as the Ld row. They are painted by
     * get_Lcpricerule(int) and written under the name "set_Lcpricerule".
     */
    @BindView(R.id.textview_Lcpricerule0)
    TextView textviewLcpricerule0;
    @BindView(R.id.textview_Lcpricerule1)
    TextView textviewLcpricerule1;
    @BindView(R.id.textview_Lcpricerule2)
    TextView textviewLcpricerule2;

    /**
     * Credit rule buttons 1, 2 and 3 stand for option values 1, 2 and 4. Button 3 carries 4, not
     * 3, both in get_Creditrule(int) and in the click case that sends "4".
     */
    @BindView(R.id.textview_Creditrule1)
    TextView textviewCreditrule1;
    @BindView(R.id.textview_Creditrule2)
    TextView textviewCreditrule2;
    @BindView(R.id.textview_Creditrule3)
    TextView textviewCreditrule3;

    /**
     * These buttons use the same spacing as the credit rule: buttons 1, 2 and 3 carry the values
     * 1, 2 and 4 in get_SaleTicketOutPrepareRule(int) and in the clicks.
     */
    @BindView(R.id.textview_SaleTicketOutPrepareRule1)
    TextView textviewSaleTicketOutPrepareRule1;
    @BindView(R.id.textview_SaleTicketOutPrepareRule2)
    TextView textviewSaleTicketOutPrepareRule2;
    @BindView(R.id.textview_SaleTicketOutPrepareRule3)
    TextView textviewSaleTicketOutPrepareRule3;

    /**
     * The five day-count fields are TextViews, not editors. Each shows the integer autoDays from
     * its read, and a tap opens an InputRemarkNumberDialog seeded with the field's current text.
     */
    @BindView(R.id.et_fromBuyStorageAutoDayRule)
    TextView etFromBuyStorageAutoDayRule;// 下线自动入库天数
    @BindView(R.id.et_fromBuyRecedeAutoDayRule)
    TextView etFromBuyRecedeAutoDayRule;// 下线自动出库天数

    @BindView(R.id.et_DirectShopBuyStorageAutoDayRule)
    TextView etDirectShopBuyStorageAutoDayRule;// 直营自动入库天数
    @BindView(R.id.et_DirectShopBuyRecedeAutoDayRule)
    TextView etDirectShopBuyRecedeAutoDayRule;// 直营自动出库天数
    @BindView(R.id.et_ToShopTransferAutoDayRule)
    TextView etToShopTransferAutoDayRule;//下线调拔自动出入库天数


    /**
     * Two more boolean pairs. Button 1 means false and button 2 means true, painted by
     * get_SaleTickToSaleSaleDeliveryTransactorIdentical and get_SameShopCustomeInChargeRule
     * respectively.
     */
    @BindView(R.id.textview_SaleTickToSaleSaleDeliveryTransactorIdentical1)
    TextView textviewSaleTickToSaleSaleDeliveryTransactorIdentical1;
    @BindView(R.id.textview_SaleTickToSaleSaleDeliveryTransactorIdentical2)
    TextView textviewSaleTickToSaleSaleDeliveryTransactorIdentical2;
    @BindView(R.id.textview_SameShopCustomeInChargeRule1)
    TextView textviewSameShopCustomeInChargeRule1;
    @BindView(R.id.textview_SameShopCustomeInChargeRule2)
    TextView textviewSameShopCustomeInChargeRule2;
    /**
     * This boolean pair is painted by get_ShopTransferInIsOut and written under
     * "set_ShopTransferInIsOut".
     */
    @BindView(R.id.textview_option_ShopTransferInIsOut1)
    TextView textviewOptionShopTransferInIsOut1;
    @BindView(R.id.textview_option_ShopTransferInIsOut2)
    TextView textviewOptionShopTransferInIsOut2;

    /**
     * SaleDeliveryOnlyType and RegionStock are boolean pairs. The SaleInQuantityCalcTypeRule pair
     * stands for the integers 1 (button 1) and 2 (button 2).
     */
    @BindView(R.id.textview_option_SaleDeliveryOnlyType1)
    TextView textviewOptionSaleDeliveryOnlyType1;
    @BindView(R.id.textview_option_SaleDeliveryOnlyType2)
    TextView textviewOptionSaleDeliveryOnlyType2;
    @BindView(R.id.textview_option_RegionStock1)
    TextView textviewOptionRegionStock1;
    @BindView(R.id.textview_option_RegionStock2)
    TextView textviewOptionRegionStock2;
    @BindView(R.id.textview_option_SaleInQuantityCalcTypeRule1)
    TextView textviewOptionSaleInQuantityCalcTypeRule1;
    @BindView(R.id.textview_option_SaleInQuantityCalcTypeRule2)
    TextView textviewOptionSaleInQuantityCalcTypeRule2;
    /**
     * DozenOutInStock buttons 1, 2 and 3 carry the values 1, 2 and 4, the same spacing as the
     * credit and out-prepare rows.
     */
    @BindView(R.id.textview_DozenOutInStock1)
    TextView textviewDozenOutInStock1;
    @BindView(R.id.textview_DozenOutInStock2)
    TextView textviewDozenOutInStock2;
    @BindView(R.id.textview_DozenOutInStock3)
    TextView textviewDozenOutInStock3;

    /**
     * Unselected style: this parsed colour for the text and the rectangle_shape_blue drawable as
     * the background.
     */
    int colorno = Color.parseColor("#26a5f1");
    int bgno = R.drawable.rectangle_shape_blue;
    /**
     * Selected style: white text on rectangle_shape_blue_bg. Each paint method gives the chosen
     * button of a row this pair and the others colorno and bgno. Restyling all buttons means
     * editing only these four fields.
     */
    int coloren = Color.WHITE;
    int bgen = R.drawable.rectangle_shape_blue_bg;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Hidden in initView. Every tap here sends its own write at once, so no separate save action
     * is offered.
     */
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    public int bindLayout() {
        return R.layout.act_optionsfh;
    }

    /**
     * Sets up the toolbar and title only. No option is loaded here, and the rows keep their layout
     * appearance until the read chain paints them.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The title is whatever string the launching intent put under "name".
        tvCenter.setText(getIntent().getStringExtra("name"));
        tvSave.setVisibility(View.GONE);
    }

    /**
     * Starts the read chain at its first link. Each read's success handler calls the next one,
     * through to GetToShopTransferAutoDayRule, which starts nothing further.
     */
    @Override
    public void doBusiness() {
        get_Creditrule();
    }


    /**
     * One handler for every id in this list, and the view id picks the case. Button cases repaint
     * their row locally, then send the value. The repaint does not wait for the reply. If the
     * write is rejected, its message is shown through ToolDialog while the new highlight stays.
     * Any id added here needs a case below, or the tap does nothing.
     */
    @OnClick({R.id.textview_option_SettlePrintrule1, R.id.textview_option_SettlePrintrule2, R.id.textview_option_NoLogisticRule1
            , R.id.textview_option_NoLogisticRule2, R.id.textview_option_CustomerDefaultrule1, R.id.textview_option_CustomerDefaultrule2
            , R.id.textview_option_TakeBeforerule1, R.id.textview_option_TakeBeforerule2, R.id.textview_Ldpricerule0, R.id.textview_Ldpricerule1
            , R.id.textview_Ldpricerule2, R.id.textview_Lcpricerule0, R.id.textview_Lcpricerule1, R.id.textview_Lcpricerule2
            , R.id.textview_Creditrule1, R.id.textview_Creditrule2, R.id.textview_Creditrule3, R.id.textview_SaleTicketOutPrepareRule1
            , R.id.textview_SaleTicketOutPrepareRule2, R.id.textview_SaleTicketOutPrepareRule3, R.id.textview_SaleTickToSaleSaleDeliveryTransactorIdentical1
            , R.id.textview_option_ShopTransferInIsOut1, R.id.textview_option_ShopTransferInIsOut2, R.id.textview_SaleTickToSaleSaleDeliveryTransactorIdentical2
            , R.id.textview_DozenOutInStock1, R.id.textview_DozenOutInStock2, R.id.textview_DozenOutInStock3, R.id.textview_SameShopCustomeInChargeRule1
            , R.id.textview_SameShopCustomeInChargeRule2, R.id.textview_option_SaleDeliveryOnlyType1, R.id.textview_option_SaleDeliveryOnlyType2
            , R.id.textview_option_RegionStock1, R.id.textview_option_RegionStock2, R.id.textview_option_SaleInQuantityCalcTypeRule1, R.id.textview_option_SaleInQuantityCalcTypeRule2
            , R.id.et_fromBuyStorageAutoDayRule, R.id.et_fromBuyRecedeAutoDayRule, R.id.et_DirectShopBuyStorageAutoDayRule, R.id.et_DirectShopBuyRecedeAutoDayRule
                , R.id.et_ToShopTransferAutoDayRule
            })
    public void onClick(View view) {
        switch (view.getId()) {
            // Day fields share one pattern: open a number dialog pre-filled with the field's text,
            // and on OK normalise the input to an int, show it in the field and send it with the
            // matching setter.
            case R.id.et_fromBuyStorageAutoDayRule:
                // The dialog is seeded with the field's current text, so it opens showing the
                // value last read or last set.
                InputRemarkNumberDialog dialogfromBuyStorageAutoDayRule  = new InputRemarkNumberDialog(OptionDetailFHActivity.this, etFromBuyStorageAutoDayRule.getText().toString());
                // Tapping outside closes the dialog. Only the OK listener below changes the field
                // or sends a request.
                dialogfromBuyStorageAutoDayRule.setCanceledOnTouchOutside(true);
                dialogfromBuyStorageAutoDayRule.setTitleText("下线自动入库天数");
                // type is a public field of the dialog. Every day dialog in this activity sets it
                // to 1 before showing.
                dialogfromBuyStorageAutoDayRule.type = 1;
                dialogfromBuyStorageAutoDayRule.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        // The dialog is dismissed before the text is read. The EditText is still
                        // reachable through getEt_dialog_remark after dismissal.
                        dialog.dismiss();
                        String str = dialog.getEt_dialog_remark().getText().toString().trim();
                        // Empty input becomes "0", so clearing the text and pressing OK sends zero
                        // days rather than leaving the option unchanged.
                        if (str.equals("")) {
                            str = "0";
                        }
                        // Text that ToolString.isNumericzidai accepts passes through the empty
                        // branch unchanged. Anything it rejects is replaced by "0", the same as
                        // empty input.
                        if (ToolString.isNumericzidai(str)) {
                        } else {
                            str = "0";
                        }
                        // The field shows the parsed int, not the raw text. For example, accepted
                        // input "007" parses to 7 and is shown as "7", while "abc" falls back to
                        // "0".
                        etFromBuyStorageAutoDayRule.setText("" + Integer.parseInt(str));
                        // The server write uses the same parsed value. The field has already been
                        // updated, so it shows the new number even if the write then fails.
                        setFromBuyStorageAutoDayRule(Integer.parseInt(str));
                    }
                });
                dialogfromBuyStorageAutoDayRule.show();
                break;// 下线自动入库天数
            // Same flow as the case above for the FromBuyRecede field. OK sends through
            // setetFromBuyRecedeAutoDayRule.
            case R.id.et_fromBuyRecedeAutoDayRule:
                InputRemarkNumberDialog dialogfromBuyRecedeAutoDayRule  = new InputRemarkNumberDialog(OptionDetailFHActivity.this, etFromBuyRecedeAutoDayRule.getText().toString());
                dialogfromBuyRecedeAutoDayRule.setCanceledOnTouchOutside(true);
                dialogfromBuyRecedeAutoDayRule.setTitleText("下线自动出库天数");
                dialogfromBuyRecedeAutoDayRule.type = 1;
                dialogfromBuyRecedeAutoDayRule.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        String str = dialog.getEt_dialog_remark().getText().toString().trim();
                        if (str.equals("")) {
                            str = "0";
                        }
                        if (ToolString.isNumericzidai(str)) {
                        } else {
                            str = "0";
                        }
                        etFromBuyRecedeAutoDayRule.setText("" + Integer.parseInt(str));
                        setetFromBuyRecedeAutoDayRule(Integer.parseInt(str));
                    }
                });
                dialogfromBuyRecedeAutoDayRule.show();
                break;// 下线自动出库天数
            // Same flow for the DirectShopBuyStorage field. OK sends through
            // SetDirectShopBuyStorageAutoDayRule.
            case R.id.et_DirectShopBuyStorageAutoDayRule:
                InputRemarkNumberDialog dialogDirectShopBuyStorageAutoDayRule = new InputRemarkNumberDialog(OptionDetailFHActivity.this, etDirectShopBuyStorageAutoDayRule.getText().toString());
                dialogDirectShopBuyStorageAutoDayRule.setCanceledOnTouchOutside(true);
                dialogDirectShopBuyStorageAutoDayRule.setTitleText("直营自动入库天数");
                dialogDirectShopBuyStorageAutoDayRule.type = 1;
                dialogDirectShopBuyStorageAutoDayRule.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        String str = dialog.getEt_dialog_remark().getText().toString().trim();
                        if (str.equals("")) {
                            str = "0";
                        }
                        if (ToolString.isNumericzidai(str)) {
                        } else {
                            str = "0";
                        }
                        etDirectShopBuyStorageAutoDayRule.setText("" + Integer.parseInt(str));
                        SetDirectShopBuyStorageAutoDayRule(Integer.parseInt(str));
                    }
                });
                dialogDirectShopBuyStorageAutoDayRule.show();
                break;// 直营自动入库天数
            // Same flow for the DirectShopBuyRecede field. OK sends through
            // setetDirectShopBuyRecedeAutoDayRule.
            case R.id.et_DirectShopBuyRecedeAutoDayRule:
                InputRemarkNumberDialog dialogDirectShopBuyRecedeAutoDayRule  = new InputRemarkNumberDialog(OptionDetailFHActivity.this, etDirectShopBuyRecedeAutoDayRule.getText().toString());
                dialogDirectShopBuyRecedeAutoDayRule.setCanceledOnTouchOutside(true);
                dialogDirectShopBuyRecedeAutoDayRule.setTitleText("修改直营自动出库天数");
                dialogDirectShopBuyRecedeAutoDayRule.type = 1;
                dialogDirectShopBuyRecedeAutoDayRule.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        String str = dialog.getEt_dialog_remark().getText().toString().trim();
                        if (str.equals("")) {
                            str = "0";
                        }
                        if (ToolString.isNumericzidai(str)) {
                        } else {
                            str = "0";
                        }
                        etDirectShopBuyRecedeAutoDayRule.setText("" + Integer.parseInt(str));
                        setetDirectShopBuyRecedeAutoDayRule(Integer.parseInt(str));
                    }
                });
                dialogDirectShopBuyRecedeAutoDayRule.show();
                break;// 直营自动出库天数

            // Same flow for the ToShopTransfer field. Its read is the last link of the chain, so
            // on a slow or failed chain this field may still show its layout text when tapped.
            case R.id.et_ToShopTransferAutoDayRule:
                InputRemarkNumberDialog dialogToShopTransferAutoDayRule  = new InputRemarkNumberDialog(OptionDetailFHActivity.this, etToShopTransferAutoDayRule.getText().toString());
                dialogToShopTransferAutoDayRule.setCanceledOnTouchOutside(true);
                dialogToShopTransferAutoDayRule.setTitleText("下线调拔自动出入库天数");
                dialogToShopTransferAutoDayRule.type = 1;
                dialogToShopTransferAutoDayRule.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        String str = dialog.getEt_dialog_remark().getText().toString().trim();
                        if (str.equals("")) {
                            str = "0";
                        }
                        if (ToolString.isNumericzidai(str)) {
                        } else {
                            str = "0";
                        }
                        etToShopTransferAutoDayRule.setText("" + Integer.parseInt(str));
                        setToShopTransferAutoDayRule(Integer.parseInt(str));
                    }
                });
                dialogToShopTransferAutoDayRule.show();
                break;// 下线调拔自动出入库天数

            // SaleDeliveryOnlyType: button 1 paints false and sends "false", and button 2 paints
            // and sends true. The value goes through the generic price setter as a string.
            case R.id.textview_option_SaleDeliveryOnlyType1:
                get_SaleDeliveryOnlyType(false);
                price("setSaleDeliveryOnlyType", "false");
                break;
            case R.id.textview_option_SaleDeliveryOnlyType2:
                get_SaleDeliveryOnlyType(true);
                price("setSaleDeliveryOnlyType", "true");
                break;
            // The quantity rule has its own setter, which takes an int rather than a string. Its
            // paint method treats every value other than 1 as button 2.
            case R.id.textview_option_SaleInQuantityCalcTypeRule1://销售入库数量计算方式
                GetSaleTicketInQuantityRule(1);
                setSaleTicketInQuantityRule(1);
                break;
            case R.id.textview_option_SaleInQuantityCalcTypeRule2:
                GetSaleTicketInQuantityRule(2);
                setSaleTicketInQuantityRule(2);
                break;

            // Dozen buttons: button 1 sends "1", button 2 sends "2" and button 3 sends "4". Each
            // matches a case in DozenOutInStock(Integer).
            case R.id.textview_DozenOutInStock1:
                DozenOutInStock(1);
                price("set_DozenOutInStock", "1");
                break;
            // Region stock is written through setRegionStocke, which wraps the flag in a
            // SetRegionStock body and judges the reply by resultCode, not errcode.
            case R.id.textview_option_RegionStock1: //地域库存
                GetRegionStock(false);
                setRegionStocke(false);
                break;
            case R.id.textview_option_RegionStock2:
                GetRegionStock(true);
                setRegionStocke(true);
                break;
            case R.id.textview_DozenOutInStock2:
                DozenOutInStock(2);
                price("set_DozenOutInStock", "2");
                break;
            case R.id.textview_DozenOutInStock3:
                DozenOutInStock(4);
                price("set_DozenOutInStock", "4");
                break;
            // Same-shop rule: false for button 1 and true for button 2, written through price
            // under "setSameShopCustomeInChargeRule".
            case R.id.textview_SameShopCustomeInChargeRule1:

                get_SameShopCustomeInChargeRule(false);
                price("setSameShopCustomeInChargeRule", "false");
                break;
            case R.id.textview_SameShopCustomeInChargeRule2:
                get_SameShopCustomeInChargeRule(true);
                price("setSameShopCustomeInChargeRule", "true");
                break;
            // The cases from here on follow the paint-then-price pattern. The first argument of
            // price is the option name, passed unchanged to queryOptionPost together with the
            // value string.
            case R.id.textview_option_SettlePrintrule1:
                get_SettlePrintrule(false);
                price("set_SettlePrintrule", "false");
                break;
            case R.id.textview_option_SettlePrintrule2:
                get_SettlePrintrule(true);
                price("set_SettlePrintrule", "true");
                break;
            case R.id.textview_option_NoLogisticRule1:
                get_NoLogisticRule(false);
                price("set_NoLogisticRule", "false");
                break;
            case R.id.textview_option_NoLogisticRule2:
                get_NoLogisticRule(true);
                price("set_NoLogisticRule", "true");
                break;
            case R.id.textview_option_CustomerDefaultrule1:
                get_CustomerDefaultrule(false);
                price("set_CustomerDefaultrule", "false");
                break;
            case R.id.textview_option_CustomerDefaultrule2:
                get_CustomerDefaultrule(true);
                price("set_CustomerDefaultrule", "true");
                break;
            case R.id.textview_option_TakeBeforerule1:
                get_TakeBeforerule(false);
                price("set_TakeBeforerule", "false");
                break;
            case R.id.textview_option_TakeBeforerule2:
                get_TakeBeforerule(true);
                price("set_TakeBeforerule", "true");
                break;
            // The Ld price value equals the button's number, so the sent string is "0", "1" or
            // "2".
            case R.id.textview_Ldpricerule0:
                get_Ldpricerule(0);
                price("set_Ldpricerule", "0");
                break;
            case R.id.textview_Ldpricerule1:
                get_Ldpricerule(1);
                price("set_Ldpricerule", "1");
                break;
            case R.id.textview_Ldpricerule2:
                get_Ldpricerule(2);
                price("set_Ldpricerule", "2");
                break;

            // The Lc price row works like the Ld row, with values 0 to 2 under "set_Lcpricerule".
            case R.id.textview_Lcpricerule0:
                get_Lcpricerule(0);
                price("set_Lcpricerule", "0");
                break;
            case R.id.textview_Lcpricerule1:
                get_Lcpricerule(1);
                price("set_Lcpricerule", "1");
                break;
            case R.id.textview_Lcpricerule2:
                get_Lcpricerule(2);
                price("set_Lcpricerule", "2");
                break;

            // Credit rule: button 3 paints and sends 4, keeping the click and the read-side switch
            // on the same value set {1, 2, 4}.
            case R.id.textview_Creditrule1://信用额规则
                get_Creditrule(1);
                price("set_Creditrule", "1");
                break;
            case R.id.textview_Creditrule2:
                get_Creditrule(2);
                price("set_Creditrule", "2");
                break;
            case R.id.textview_Creditrule3:
                get_Creditrule(4);
                price("set_Creditrule", "4");
                break;

            // The write name here is "setSaleTicketOutPrepareRule", while the read uses
            // "GetSaleTicketOutPrepareRule" through queryOptionPathPOSTInt.
            case R.id.textview_SaleTicketOutPrepareRule1:
                get_SaleTicketOutPrepareRule(1);
                price("setSaleTicketOutPrepareRule", "1");
                break;
            case R.id.textview_SaleTicketOutPrepareRule2:
                get_SaleTicketOutPrepareRule(2);
                price("setSaleTicketOutPrepareRule", "2");
                break;
            case R.id.textview_SaleTicketOutPrepareRule3:
                get_SaleTicketOutPrepareRule(4);
                price("setSaleTicketOutPrepareRule", "4");
                break;

            // Transactor-identical rule: false for button 1 and true for button 2, written under
            // "setSaleTickToSaleSaleDeliveryTransactorIdentical".
            case R.id.textview_SaleTickToSaleSaleDeliveryTransactorIdentical1:
                get_SaleTickToSaleSaleDeliveryTransactorIdentical(false);
                price("setSaleTickToSaleSaleDeliveryTransactorIdentical", "false");
                break;
            case R.id.textview_SaleTickToSaleSaleDeliveryTransactorIdentical2:
                get_SaleTickToSaleSaleDeliveryTransactorIdentical(true);
                price("setSaleTickToSaleSaleDeliveryTransactorIdentical", "true");
                break;
            // Shop transfer in-is-out: false for button 1 and true for button 2, written under
            // "set_ShopTransferInIsOut".
            case R.id.textview_option_ShopTransferInIsOut1:
                get_ShopTransferInIsOut(false);
                price("set_ShopTransferInIsOut", "false");
                break;
            case R.id.textview_option_ShopTransferInIsOut2:
                get_ShopTransferInIsOut(true);
                price("set_ShopTransferInIsOut", "true");
                break;
        }
    }

    /**
     * First link of the read chain. It fetches "get_Creditrule" through queryOptionPath. On
     * success it casts data to Integer, paints the credit row and starts get_Ldpricerule. Only
     * this link passes the activity as ProgressSubscriber's second argument; every later read
     * passes null.
     */
    private void get_Creditrule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPath("get_Creditrule")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // Every read checks this branch first. When ret is 2 and errcode is
                        // 3020508, msg is stored in preferences under "showErrorMsg",
                        // MyApplication's removeToTop is called and the login screen is opened.
                        // The chain stops here.
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            // The top activity may be null after removeToTop. LoginActivity is
                            // started only when one exists, from that activity, which is then
                            // finished.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            // The next read is issued only from here. It therefore starts after
                            // this row is painted and never runs if this read fails or redirects
                            // to login.
                            get_Creditrule((Integer) response.data);
                            get_Ldpricerule();
                        } else {
                            // Any other errcode shows msg through ToolDialog and ends the chain.
                            // Every later row keeps its layout appearance.
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Second link. It reads "get_Ldpricerule", paints the Ld row from an Integer 0 to 2 and starts
     * get_Lcpricerule.
     */
    private void get_Ldpricerule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPath("get_Ldpricerule")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_Ldpricerule((Integer) response.data);
                            get_Lcpricerule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * Third link. It reads "get_Lcpricerule" the same way, paints the Lc row and starts
     * get_TakeBeforerule.
     */
    private void get_Lcpricerule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPath("get_Lcpricerule")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_Lcpricerule((Integer) response.data);
                            get_TakeBeforerule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * Fourth link. It reads through queryOptionPathValue, and data is a Boolean here rather than
     * an Integer. On success it starts get_CustomerDefaultrule.
     */
    private void get_TakeBeforerule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_TakeBeforerule")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_TakeBeforerule((Boolean) response.data);
                            get_CustomerDefaultrule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * false highlights button 1 and true highlights button 2. bool must not be null, because
     * `!bool` unboxes it and a null would throw NullPointerException.
     */
    private void get_TakeBeforerule(Boolean bool) {
        if (!bool) {
            textviewOptionTakeBeforerule1.setTextColor(coloren);
            textviewOptionTakeBeforerule1.setBackgroundResource(bgen);
            textviewOptionTakeBeforerule2.setTextColor(colorno);
            textviewOptionTakeBeforerule2.setBackgroundResource(bgno);
        } else {
            textviewOptionTakeBeforerule2.setTextColor(coloren);
            textviewOptionTakeBeforerule2.setBackgroundResource(bgen);
            textviewOptionTakeBeforerule1.setTextColor(colorno);
            textviewOptionTakeBeforerule1.setBackgroundResource(bgno);
        }
    }

    /**
     * Fifth link. It reads the Boolean "get_CustomerDefaultrule" through queryOptionPathValue,
     * paints that pair and starts get_SettlePrintrule.
     */
    private void get_CustomerDefaultrule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_CustomerDefaultrule")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_CustomerDefaultrule((Boolean) response.data);
                            get_SettlePrintrule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * Sixth link. It reads the Boolean "get_SettlePrintrule", paints that pair and starts
     * get_NoLogisticRule.
     */
    private void get_SettlePrintrule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_SettlePrintrule")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_SettlePrintrule((Boolean) response.data);
                            get_NoLogisticRule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * Seventh link. It reads the Boolean "get_NoLogisticRule", paints that pair and starts
     * get_ShopTransferInIsOut.
     */
    private void get_NoLogisticRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_NoLogisticRule")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_NoLogisticRule((Boolean) response.data);
                            get_ShopTransferInIsOut();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * Eighth link. It reads the Boolean "get_ShopTransferInIsOut", paints that pair and starts the
     * transactor-identical read.
     */
    private void get_ShopTransferInIsOut() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathValue("get_ShopTransferInIsOut")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_ShopTransferInIsOut((Boolean) response.data);
                            get_SaleTickToSaleSaleDeliveryTransactorIdentical();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * Ninth link. It reads through queryOptionPathPOST under the camel-case name
     * "getSaleTickToSaleSaleDeliveryTransactorIdentical", expects a Boolean in data and starts
     * get_SaleTicketOutPrepareRule.
     */
    private void get_SaleTickToSaleSaleDeliveryTransactorIdentical() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getSaleTickToSaleSaleDeliveryTransactorIdentical")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_SaleTickToSaleSaleDeliveryTransactorIdentical((Boolean) response.data);
                            get_SaleTicketOutPrepareRule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * Tenth link. It reads through queryOptionPathPOSTInt and expects an Integer among 1, 2 and 4.
     * On success it starts the first of the auto-day reads.
     */
    private void get_SaleTicketOutPrepareRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOSTInt("GetSaleTicketOutPrepareRule")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_SaleTicketOutPrepareRule((Integer) response.data);
                            GetFromBuyStorageAutoDayRule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }
    /**
     * Eleventh link and the first auto-day read. These reads call dedicated API methods and use
     * the reply fields resultCode, resultMsg and resultData instead of errcode, msg and data.
     */
    private void GetFromBuyStorageAutoDayRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetFromBuyStorageAutoDayRule()
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.resultCode.equals("0")) {
                            // Success here is resultCode "0". resultData is cast to ResultData and
                            // its autoDays is shown as text, so 3 becomes "3".
                            etFromBuyStorageAutoDayRule.setText(""+((ResultData)response.resultData).autoDays);
                            GetfromBuyRecedeAutoDayRule();
                        } else {
                            // In this reply shape the failure text is in resultMsg. Showing it
                            // also ends the chain.
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }
                }, null));
    }

    /**
     * Twelfth link. It fills the FromBuyRecede field from autoDays and starts
     * GetDirectShopBuyStorageAutoDayRule.
     */
    private void GetfromBuyRecedeAutoDayRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetfromBuyRecedeAutoDayRule()
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.resultCode.equals("0")) {
                            etFromBuyRecedeAutoDayRule.setText(""+((ResultData)response.resultData).autoDays);
                            GetDirectShopBuyStorageAutoDayRule();
                        } else {
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }
                }, null));
    }

    /**
     * Thirteenth link. It fills the DirectShopBuyStorage field and starts
     * GetDirectShopBuyRecedeAutoDayRule.
     */
    private void GetDirectShopBuyStorageAutoDayRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetDirectShopBuyStorageAutoDayRule()
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.resultCode.equals("0")) {
                            etDirectShopBuyStorageAutoDayRule.setText(""+((ResultData)response.resultData).autoDays);
                            GetDirectShopBuyRecedeAutoDayRule();
                        } else {
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }
                }, null));
    }
    /**
     * Fourteenth link. It fills the DirectShopBuyRecede field and then returns to the errcode
     * reply shape by starting get_SaleDeliveryOnlyType.
     */
    private void GetDirectShopBuyRecedeAutoDayRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetDirectShopBuyRecedeAutoDayRule()
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.resultCode.equals("0")) {
                            etDirectShopBuyRecedeAutoDayRule.setText(""+((ResultData)response.resultData).autoDays);
                            get_SaleDeliveryOnlyType();
                        } else {
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }
                }, null));
    }
    /**
     * Twentieth and final link, started from DozenOutInStock(). On success it only fills the
     * ToShopTransfer field and issues no further request.
     */
    private void GetToShopTransferAutoDayRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetToShopTransferAutoDayRule()
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.resultCode.equals("0")) {
                            etToShopTransferAutoDayRule.setText(""+((ResultData)response.resultData).autoDays);
                        } else {
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }
                }, null));
    }

    /**
     * Fifteenth link. It reads the Boolean "getSaleDeliveryOnlyType" through queryOptionPathPOST,
     * paints that pair and starts GetRegionStock.
     */
    private void get_SaleDeliveryOnlyType() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getSaleDeliveryOnlyType")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_SaleDeliveryOnlyType((Boolean) response.data);
                            GetRegionStock();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }
    /**
     * Sixteenth link. It uses the resultCode reply shape. On success it starts
     * GetSaleTicketInQuantityRule.
     */
    private void GetRegionStock() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetRegionStock()
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.resultCode.equals("0")) {
                            // Here resultData is the Boolean flag itself, not a ResultData object.
                            GetRegionStock((Boolean) response.resultData);
                            GetSaleTicketInQuantityRule();
                        } else {
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }
                }, null));
    }
    /**
     * Seventeenth link. It uses the resultCode shape and reads quantityCalcType from a ResultData,
     * then starts GetSameShopCustomeInChargeRule.
     */
    private void GetSaleTicketInQuantityRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetSaleTicketInQuantityRule()
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.resultCode.equals("0")) {
                            // quantityCalcType is converted with Integer.valueOf. A 1 paints
                            // button 1, and any other number, such as 2, paints button 2.
                            GetSaleTicketInQuantityRule(Integer.valueOf(((ResultData)response.resultData).quantityCalcType));
                            GetSameShopCustomeInChargeRule();
                        } else {
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }
                }, null));
    }

    /**
     * Eighteenth link. It returns to the errcode shape through queryOptionPathPOST with
     * "getSameShopCustomeInChargeRule", paints that pair and starts DozenOutInStock().
     */
    private void GetSameShopCustomeInChargeRule() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPathPOST("getSameShopCustomeInChargeRule")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            get_SameShopCustomeInChargeRule((Boolean) response.data);
                            DozenOutInStock();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    /**
     * Nineteenth link. It reads "get_DozenOutInStock" through queryOptionPath as an Integer,
     * paints that row and starts the last link, GetToShopTransferAutoDayRule.
     */
    private void DozenOutInStock() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPath("get_DozenOutInStock")
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret==2&&response.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            DozenOutInStock((Integer) response.data);
                            GetToShopTransferAutoDayRule();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }
    /**
     * Values 1, 2 and 4 select buttons 1, 2 and 3. Any other value matches no case and leaves all
     * three buttons as they were. A null s throws when the switch unboxes it.
     */
    private void DozenOutInStock(Integer s) {
        switch (s){
            case 1:
                textviewDozenOutInStock1.setTextColor(coloren);
                textviewDozenOutInStock1.setBackgroundResource(bgen);
                textviewDozenOutInStock2.setTextColor(colorno);
                textviewDozenOutInStock2.setBackgroundResource(bgno);
                textviewDozenOutInStock3.setTextColor(colorno);
                textviewDozenOutInStock3.setBackgroundResource(bgno);
                break;
            case 2:
                textviewDozenOutInStock2.setTextColor(coloren);
                textviewDozenOutInStock2.setBackgroundResource(bgen);
                textviewDozenOutInStock1.setTextColor(colorno);
                textviewDozenOutInStock1.setBackgroundResource(bgno);
                textviewDozenOutInStock3.setTextColor(colorno);
                textviewDozenOutInStock3.setBackgroundResource(bgno);
                break;
            case 4:
                textviewDozenOutInStock3.setTextColor(coloren);
                textviewDozenOutInStock3.setBackgroundResource(bgen);
                textviewDozenOutInStock1.setTextColor(colorno);
                textviewDozenOutInStock1.setBackgroundResource(bgno);
                textviewDozenOutInStock2.setTextColor(colorno);
                textviewDozenOutInStock2.setBackgroundResource(bgno);
                break;
        }
    }

    /**
     * Same-shop pair: false selects button 1 and true selects button 2, each with the selected
     * style. The other button gets the unselected style.
     */
    private void get_SameShopCustomeInChargeRule(Boolean bool) {
        if (!bool) {
            textviewSameShopCustomeInChargeRule1.setTextColor(coloren);
            textviewSameShopCustomeInChargeRule1.setBackgroundResource(bgen);
            textviewSameShopCustomeInChargeRule2.setTextColor(colorno);
            textviewSameShopCustomeInChargeRule2.setBackgroundResource(bgno);
        } else {
            textviewSameShopCustomeInChargeRule2.setTextColor(coloren);
            textviewSameShopCustomeInChargeRule2.setBackgroundResource(bgen);
            textviewSameShopCustomeInChargeRule1.setTextColor(colorno);
            textviewSameShopCustomeInChargeRule1.setBackgroundResource(bgno);
        }
    }

    /**
     * Only the value 1 selects button 1. Every other value, including 0 or 3, selects button 2, so
     * this row always ends with one button highlighted.
     */
    private void GetSaleTicketInQuantityRule(Integer s) {
        if (s==1) {
            textviewOptionSaleInQuantityCalcTypeRule1.setTextColor(coloren);
            textviewOptionSaleInQuantityCalcTypeRule1.setBackgroundResource(bgen);
            textviewOptionSaleInQuantityCalcTypeRule2.setTextColor(colorno);
            textviewOptionSaleInQuantityCalcTypeRule2.setBackgroundResource(bgno);
        } else {
            textviewOptionSaleInQuantityCalcTypeRule2.setTextColor(coloren);
            textviewOptionSaleInQuantityCalcTypeRule2.setBackgroundResource(bgen);
            textviewOptionSaleInQuantityCalcTypeRule1.setTextColor(colorno);
            textviewOptionSaleInQuantityCalcTypeRule1.setBackgroundResource(bgno);
        }
    }

    /**
     * Region stock pair: false selects button 1 and true selects button 2.
     */
    private void GetRegionStock(Boolean bool) {
        if (!bool) {
            textviewOptionRegionStock1.setTextColor(coloren);
            textviewOptionRegionStock1.setBackgroundResource(bgen);
            textviewOptionRegionStock2.setTextColor(colorno);
            textviewOptionRegionStock2.setBackgroundResource(bgno);
        } else {
            textviewOptionRegionStock2.setTextColor(coloren);
            textviewOptionRegionStock2.setBackgroundResource(bgen);
            textviewOptionRegionStock1.setTextColor(colorno);
            textviewOptionRegionStock1.setBackgroundResource(bgno);
        }
    }

    /**
     * Sale-delivery-only-type pair: false selects button 1 and true selects button 2.
     */
    private void get_SaleDeliveryOnlyType(Boolean bool) {
        if (!bool) {
            textviewOptionSaleDeliveryOnlyType1.setTextColor(coloren);
            textviewOptionSaleDeliveryOnlyType1.setBackgroundResource(bgen);
            textviewOptionSaleDeliveryOnlyType2.setTextColor(colorno);
            textviewOptionSaleDeliveryOnlyType2.setBackgroundResource(bgno);
        } else {
            textviewOptionSaleDeliveryOnlyType2.setTextColor(coloren);
            textviewOptionSaleDeliveryOnlyType2.setBackgroundResource(bgen);
            textviewOptionSaleDeliveryOnlyType1.setTextColor(colorno);
            textviewOptionSaleDeliveryOnlyType1.setBackgroundResource(bgno);
        }
    }

    /**
     * The values 1, 2 and 4 map to buttons 1, 2 and 3. An unmatched value changes nothing.
     */
    private void get_SaleTicketOutPrepareRule(int saleTicketOutPrepareRule) {
        switch (saleTicketOutPrepareRule) {
            case 1:
                textviewSaleTicketOutPrepareRule1.setTextColor(coloren);
                textviewSaleTicketOutPrepareRule1.setBackgroundResource(bgen);
                textviewSaleTicketOutPrepareRule2.setTextColor(colorno);
                textviewSaleTicketOutPrepareRule2.setBackgroundResource(bgno);
                textviewSaleTicketOutPrepareRule3.setTextColor(colorno);
                textviewSaleTicketOutPrepareRule3.setBackgroundResource(bgno);
                break;
            case 2:
                textviewSaleTicketOutPrepareRule2.setTextColor(coloren);
                textviewSaleTicketOutPrepareRule2.setBackgroundResource(bgen);
                textviewSaleTicketOutPrepareRule1.setTextColor(colorno);
                textviewSaleTicketOutPrepareRule1.setBackgroundResource(bgno);
                textviewSaleTicketOutPrepareRule3.setTextColor(colorno);
                textviewSaleTicketOutPrepareRule3.setBackgroundResource(bgno);
                break;
            case 4:
                textviewSaleTicketOutPrepareRule3.setTextColor(coloren);
                textviewSaleTicketOutPrepareRule3.setBackgroundResource(bgen);
                textviewSaleTicketOutPrepareRule1.setTextColor(colorno);
                textviewSaleTicketOutPrepareRule1.setBackgroundResource(bgno);
                textviewSaleTicketOutPrepareRule2.setTextColor(colorno);
                textviewSaleTicketOutPrepareRule2.setBackgroundResource(bgno);
                break;
        }
    }

    /**
     * Transactor-identical pair: false selects button 1 and true selects button 2.
     */
    private void get_SaleTickToSaleSaleDeliveryTransactorIdentical(Boolean bool) {
        if (!bool) {
            textviewSaleTickToSaleSaleDeliveryTransactorIdentical1.setTextColor(coloren);
            textviewSaleTickToSaleSaleDeliveryTransactorIdentical1.setBackgroundResource(bgen);
            textviewSaleTickToSaleSaleDeliveryTransactorIdentical2.setTextColor(colorno);
            textviewSaleTickToSaleSaleDeliveryTransactorIdentical2.setBackgroundResource(bgno);
        } else {
            textviewSaleTickToSaleSaleDeliveryTransactorIdentical2.setTextColor(coloren);
            textviewSaleTickToSaleSaleDeliveryTransactorIdentical2.setBackgroundResource(bgen);
            textviewSaleTickToSaleSaleDeliveryTransactorIdentical1.setTextColor(colorno);
            textviewSaleTickToSaleSaleDeliveryTransactorIdentical1.setBackgroundResource(bgno);
        }
    }

    /**
     * Shop-transfer pair: false selects button 1 and true selects button 2.
     */
    private void get_ShopTransferInIsOut(Boolean bool) {
        if (!bool) {
            textviewOptionShopTransferInIsOut1.setTextColor(coloren);
            textviewOptionShopTransferInIsOut1.setBackgroundResource(bgen);
            textviewOptionShopTransferInIsOut2.setTextColor(colorno);
            textviewOptionShopTransferInIsOut2.setBackgroundResource(bgno);
        } else {
            textviewOptionShopTransferInIsOut2.setTextColor(coloren);
            textviewOptionShopTransferInIsOut2.setBackgroundResource(bgen);
            textviewOptionShopTransferInIsOut1.setTextColor(colorno);
            textviewOptionShopTransferInIsOut1.setBackgroundResource(bgno);
        }
    }

    /**
     * No-logistic pair: false selects button 1 and true selects button 2.
     */
    private void get_NoLogisticRule(Boolean bool) {
        if (!bool) {
            textviewOptionNoLogisticRule1.setTextColor(coloren);
            textviewOptionNoLogisticRule1.setBackgroundResource(bgen);
            textviewOptionNoLogisticRule2.setTextColor(colorno);
            textviewOptionNoLogisticRule2.setBackgroundResource(bgno);
        } else {
            textviewOptionNoLogisticRule2.setTextColor(coloren);
            textviewOptionNoLogisticRule2.setBackgroundResource(bgen);
            textviewOptionNoLogisticRule1.setTextColor(colorno);
            textviewOptionNoLogisticRule1.setBackgroundResource(bgno);
        }
    }

    /**
     * Settle-print pair: false selects button 1 and true selects button 2.
     */
    private void get_SettlePrintrule(Boolean bool) {
        if (!bool) {
            textviewOptionSettlePrintrule1.setTextColor(coloren);
            textviewOptionSettlePrintrule1.setBackgroundResource(bgen);
            textviewOptionSettlePrintrule2.setTextColor(colorno);
            textviewOptionSettlePrintrule2.setBackgroundResource(bgno);
        } else {
            textviewOptionSettlePrintrule2.setTextColor(coloren);
            textviewOptionSettlePrintrule2.setBackgroundResource(bgen);
            textviewOptionSettlePrintrule1.setTextColor(colorno);
            textviewOptionSettlePrintrule1.setBackgroundResource(bgno);
        }
    }

    /**
     * Customer-default pair: false selects button 1 and true selects button 2.
     */
    private void get_CustomerDefaultrule(Boolean bool) {
        if (!bool) {
            textviewOptionCustomerDefaultrule1.setTextColor(coloren);
            textviewOptionCustomerDefaultrule1.setBackgroundResource(bgen);
            textviewOptionCustomerDefaultrule2.setTextColor(colorno);
            textviewOptionCustomerDefaultrule2.setBackgroundResource(bgno);
        } else {
            textviewOptionCustomerDefaultrule2.setTextColor(coloren);
            textviewOptionCustomerDefaultrule2.setBackgroundResource(bgen);
            textviewOptionCustomerDefaultrule1.setTextColor(colorno);
            textviewOptionCustomerDefaultrule1.setBackgroundResource(bgno);
        }
    }

    /**
     * The values 0, 1 and 2 map to buttons 0, 1 and 2. Any other value leaves the row unchanged.
     */
    private void get_Lcpricerule(int lcpricerule) {
        switch (lcpricerule) {
            case 0:
                textviewLcpricerule0.setTextColor(coloren);
                textviewLcpricerule0.setBackgroundResource(bgen);
                textviewLcpricerule1.setTextColor(colorno);
                textviewLcpricerule1.setBackgroundResource(bgno);
                textviewLcpricerule2.setTextColor(colorno);
                textviewLcpricerule2.setBackgroundResource(bgno);
                break;
            case 1:
                textviewLcpricerule1.setTextColor(coloren);
                textviewLcpricerule1.setBackgroundResource(bgen);
                textviewLcpricerule2.setTextColor(colorno);
                textviewLcpricerule2.setBackgroundResource(bgno);
                textviewLcpricerule0.setTextColor(colorno);
                textviewLcpricerule0.setBackgroundResource(bgno);
                break;
            case 2:
                textviewLcpricerule2.setTextColor(coloren);
                textviewLcpricerule2.setBackgroundResource(bgen);
                textviewLcpricerule1.setTextColor(colorno);
                textviewLcpricerule1.setBackgroundResource(bgno);
                textviewLcpricerule0.setTextColor(colorno);
                textviewLcpricerule0.setBackgroundResource(bgno);
                break;
        }
    }

    /**
     * Same mapping as the Lc row. For example, a read of 1 highlights textviewLdpricerule1 and
     * sets buttons 0 and 2 to the unselected style.
     */
    private void get_Ldpricerule(int ldpricerule) {
        switch (ldpricerule) {
            case 0:
                textviewLdpricerule0.setTextColor(coloren);
                textviewLdpricerule0.setBackgroundResource(bgen);
                textviewLdpricerule1.setTextColor(colorno);
                textviewLdpricerule1.setBackgroundResource(bgno);
                textviewLdpricerule2.setTextColor(colorno);
                textviewLdpricerule2.setBackgroundResource(bgno);
                break;
            case 1:
                textviewLdpricerule1.setTextColor(coloren);
                textviewLdpricerule1.setBackgroundResource(bgen);
                textviewLdpricerule2.setTextColor(colorno);
                textviewLdpricerule2.setBackgroundResource(bgno);
                textviewLdpricerule0.setTextColor(colorno);
                textviewLdpricerule0.setBackgroundResource(bgno);
                break;
            case 2:
                textviewLdpricerule2.setTextColor(coloren);
                textviewLdpricerule2.setBackgroundResource(bgen);
                textviewLdpricerule1.setTextColor(colorno);
                textviewLdpricerule1.setBackgroundResource(bgno);
                textviewLdpricerule0.setTextColor(colorno);
                textviewLdpricerule0.setBackgroundResource(bgno);
                break;
        }
    }

    /**
     * Credit paint. For example, a read of 4 takes the case 4 branch and highlights
     * textviewCreditrule3. A read of 3 matches no case, and the row keeps its previous look.
     */
    private void get_Creditrule(int creditrule) {
        switch (creditrule) {
            case 1:
                textviewCreditrule1.setTextColor(coloren);
                textviewCreditrule1.setBackgroundResource(bgen);
                textviewCreditrule2.setTextColor(colorno);
                textviewCreditrule2.setBackgroundResource(bgno);
                textviewCreditrule3.setTextColor(colorno);
                textviewCreditrule3.setBackgroundResource(bgno);
                break;
            case 2:
                textviewCreditrule2.setTextColor(coloren);
                textviewCreditrule2.setBackgroundResource(bgen);
                textviewCreditrule1.setTextColor(colorno);
                textviewCreditrule1.setBackgroundResource(bgno);
                textviewCreditrule3.setTextColor(colorno);
                textviewCreditrule3.setBackgroundResource(bgno);
                break;
            case 4:
                textviewCreditrule3.setTextColor(coloren);
                textviewCreditrule3.setBackgroundResource(bgen);
                textviewCreditrule1.setTextColor(colorno);
                textviewCreditrule1.setBackgroundResource(bgno);
                textviewCreditrule2.setTextColor(colorno);
                textviewCreditrule2.setBackgroundResource(bgno);
                break;
        }
    }

    /**
     * Nothing is reloaded here. Option state comes only from the chain started in doBusiness and
     * from the activity's own writes.
     */
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Generic option write. It posts name and the string value through queryOptionPost and maps
     * the reply with HttpResultFuncAll. On errcode 0 it shows a long toast saying the setting
     * succeeded; otherwise it shows msg through ToolDialog. The reply is checked only for errcode,
     * and no other request is started afterwards.
     */
    private void price(String name, String value) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionPost(name, value).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.errcode == 0) {
                            Toast.makeText(OptionDetailFHActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, OptionDetailFHActivity.this));
    }

    /**
     * Writes the region-stock flag as a SetRegionStock body. Unlike the other setters, success is
     * judged by resultCode "0", and failure text comes from resultMsg.
     */
    private void setRegionStocke(boolean isEnable) {
        SetRegionStock regionStock = new SetRegionStock(isEnable);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetRegionStock(regionStock).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.resultCode.equals("0")) {
                            Toast.makeText(OptionDetailFHActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }
                }, OptionDetailFHActivity.this));
    }

    /**
     * Writes the sale-ticket in-quantity rule as an int, 1 or 2 from the clicks. It checks errcode
     * and msg like price.
     */
    private void setSaleTicketInQuantityRule(int quantityCalcType) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetSaleTicketInQuantityRule(quantityCalcType).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.errcode == 0) {
                            Toast.makeText(OptionDetailFHActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, OptionDetailFHActivity.this));
    }
    /**
     * Writes the FromBuyStorage day count that the dialog parsed. The reply handling matches
     * price: a toast on errcode 0, otherwise the message dialog.
     */
    private void setFromBuyStorageAutoDayRule(int days) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetFromBuyStorageAutoDayRule(days).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.errcode == 0) {
                            Toast.makeText(OptionDetailFHActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, OptionDetailFHActivity.this));
    }
    /**
     * Writes the FromBuyRecede day count through SetfromBuyRecedeAutoDayRule, with the same
     * errcode-based reply handling.
     */
    private void setetFromBuyRecedeAutoDayRule(int days) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetfromBuyRecedeAutoDayRule(days).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.errcode == 0) {
                            Toast.makeText(OptionDetailFHActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, OptionDetailFHActivity.this));
    }
    /**
     * Writes the DirectShopBuyStorage day count, with the same errcode-based reply handling.
     */
    private void SetDirectShopBuyStorageAutoDayRule(int days) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetDirectShopBuyStorageAutoDayRule(days).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.errcode == 0) {
                            Toast.makeText(OptionDetailFHActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, OptionDetailFHActivity.this));
    }
    /**
     * Writes the ToShopTransfer day count, with the same errcode-based reply handling.
     */
    private void setToShopTransferAutoDayRule(int days) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetToShopTransferAutoDayRule(days).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.errcode == 0) {
                            Toast.makeText(OptionDetailFHActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, OptionDetailFHActivity.this));
    }
    /**
     * Writes the DirectShopBuyRecede day count, with the same errcode-based reply handling. Each
     * setter runs on its own, so quick taps can leave several writes in flight at once.
     */
    private void setetDirectShopBuyRecedeAutoDayRule(int days) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SetDirectShopBuyRecedeAutoDayRule(days).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.errcode == 0) {
                            Toast.makeText(OptionDetailFHActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, OptionDetailFHActivity.this));
    }
}
