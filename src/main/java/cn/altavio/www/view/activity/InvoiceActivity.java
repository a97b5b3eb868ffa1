package cn.altavio.www.view.activity;

import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;

/**
 * Opens one sale delivery bill ("saleDeliveryId", "id" 1) from the account and invoicing
 * reports. The bill screen is the delivery bill of feature/createbill, which SaleTicketListActivity
 * opens with the same extras; sale recedes open CustomerRefundBillActivity the same way.
 */
public class InvoiceActivity extends DeliveryBillActivity {
}
