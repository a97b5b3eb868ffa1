/*
 * Turns a stock-query response into the stock dialog for OnlinePlatOrderListAdapter. On resultCode
 * "0" it flattens the nested stock, warehouse, color and size lists into PrepareBean rows and
 * opens PrepareDialog with them, or shows a no-stock message when there are no rows. Any other
 * code shows the server's resultMsg. Every dialog uses the adapter's mContext, so the adapter must
 * hold a live context when the response lands.
 */
package cn.altavio.www.OnlinePlatOrder.adapter;

import cn.altavio.www.OnlinePlatOrder.PrepareDialog;
import cn.altavio.www.OnlinePlatOrder.modle.PrepareBean;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.ColorsEntity;
import cn.altavio.www.view.modle.InStockQuery;
import cn.altavio.www.view.modle.NewInStockQueryResponse;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.WarehousesEntity;

import java.util.ArrayList;

/**
 * Handles the stock-query response for OnlinePlatOrderListAdapter and shows either a stock dialog
 * or an error dialog through the adapter's mContext.
 */
class OnlinePlatOrderListStockListener implements SubscriberOnNextListener<GlobalResponseNew<NewInStockQueryResponse>> {
    /**
     * Only mContext is read from the adapter.
     */
    final OnlinePlatOrderListAdapter adapter;

    OnlinePlatOrderListStockListener(OnlinePlatOrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNext(GlobalResponseNew<NewInStockQueryResponse> header) {
        // Only the string "0" counts as success; any other code shows the server's resultMsg
        // instead.
        if (header.resultCode.equals("0")) {
            ArrayList<InStockQuery> stocks = header.resultData.stocks;

            // A null stocks list is reported the same way as an empty result, so the user sees one
            // "no stock" message for both.
            if (stocks == null) {
                ToolDialog.setReponse(adapter.mContext, "Error", "对不起，该规格暂时没有库存");
                return;
            }

            // The list is built fresh for each response, so each dialog shows only the latest
            // query.
            ArrayList<PrepareBean> result = new ArrayList<>();
            // The variable is reused across iterations, but a new bean object is created for every
            // size.
            PrepareBean b;

            // Flattens stock, warehouse, color and size into one row per size, so 1 style in 2
            // warehouses with 3 colors of 4 sizes gives 24 rows.
            for (InStockQuery stockquery : stocks) {
                for (WarehousesEntity warehouse : stockquery.getWarehouses()) {
                    for (ColorsEntity colors : warehouse.colors) {
                        for (SizesEntity size : colors.sizes) {
                            b = new PrepareBean();
                            b.warehouseName = warehouse.warehouseName;
                            // The style number comes from the outer stock record, so rows from
                            // different styles stay distinguishable within one dialog.
                            b.styleNumber = stockquery.getStyleNumber();
                            // The row label joins color and size with a single space, for example
                            // "Red M".
                            b.name = colors.colorName + " " + size.sizeName;
                            // Quantity is copied per size; the dialog gets no warehouse or color
                            // totals.
                            b.quantity = size.quantity;
                            result.add(b);
                        }
                    }
                }
            }


            // Stock records whose warehouses, colors or sizes hold no entries produce no rows,
            // which lands here as the "no stock" case.
            if (result.size() == 0) {
                ToolDialog.setReponse(adapter.mContext, "Error", "对不起，该规格暂时没有库存");
            } else {
                // Rows reach the dialog in nesting order: every size of the first stock's first
                // warehouse and color, then the next color, and so on.
                new PrepareDialog(adapter.mContext, result).show();
            }

        } else {
            // This branch uses the two-argument setReponse, without the Error title used by the
            // no-stock cases.
            ToolDialog.setReponse(adapter.mContext, header.resultMsg);
        }
    }
}
