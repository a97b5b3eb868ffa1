package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopRetailModResponse;

/**
 * Detail screen for a shop retail record; popup picks are delivered through MyHandler messages.
 */
public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Holds the edited record; the handler writes chosen ids straight into it, so it must be set
     * before any popup message arrives.
     */
    private ShopRetailModResponse retailMod;
    private int supplierId;//供应商id
    @BindView(6301)
    TextView tv_event;
    @BindView(6615)
    TextView tv_operator;
    @BindView(6735)
    TextView tv_send_warehouse;
    private  int warehouseId = -1;

    // Applies the value picked in a popup, selected by message.what
    class MyHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            // Every case reads "popvalue" as a PopEntity without a null check, so a message of any
            // handled kind must carry that extra or the handler throws; an unhandled what value
            // still passes through the cast.
            super.dispatchMessage(msg);
            int what = msg.what;
            PopEntity bean = (PopEntity) msg.getData().getSerializable("popvalue");
            switch (what) {
                case 2: // 标签价格计划
                    tv_event.setText(""+bean.getTitle());
                    // Only the id is kept on the model; the label is display text and is not read
                    // back.
                    retailMod.priceplanId = bean.id;
                    break;
                case 3: // 选择出货仓库
                    tv_send_warehouse.setText(""+bean.getTitle());
                    retailMod.warehouseId = bean.id;
                    // The field copy keeps the chosen warehouse apart from retailMod; it stays -1
                    // until a warehouse is picked here.
                    warehouseId = bean.id;
                    // Changing the warehouse refetches tag prices for the current supplierId with
                    // the newly chosen warehouse, so the id must be stored on retailMod before
                    // this call.
                    getTagPrice(supplierId, retailMod.warehouseId);
                    break;
                case 4: // 选择经办人
                    tv_operator.setText(""+bean.getTitle());
                    retailMod.transactorId = bean.id;
                    break;
                case 5: // 关联单据
                    // bean.id picks which document list to open, 0 through 11; any other id opens
                    // nothing and the popup choice is silently dropped.
                    if (bean.id == 0) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, BuyTicketListActivity.class);
                        // All list screens get the same extras, id 1 and ids 4, which the target
                        // activities read to know they were opened for picking a linked document.
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        // Called before startActivityForResult, this transition is set for the
                        // current window rather than the launch, so the animation pairing depends
                        // on that order.
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        // Every branch uses request code 5, the same as this case, so
                        // onActivityResult cannot tell the document types apart by code and must
                        // rely on the returned data.
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 1) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 2) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 3) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 4) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 5) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 6) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 7) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 8) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 9) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 10) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    }else if (bean.id == 11) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
            }
        }
    }
}
