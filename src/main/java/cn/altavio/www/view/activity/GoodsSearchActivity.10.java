package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * Lets the user pick one cost scheme and shows the chosen one as a tag; stockType holds the chosen
 * scheme's value (1, 2 or 3).
 */
public class GoodsSearchActivity extends BaseActivity {

    @BindView(R.id.gv_stockType)
    TagFlowLayout gvStockType;


    private TagAdapter<PopEntity> mSelectedStockTypeListAdapter;
private ArrayList<OrderType> StockTypeResponse;
    private ArrayList<PopEntity> mStockTypelist;
    public int stockType ;
    /**
     * Builds the scheme list and tag view only on the first call, while StockTypeResponse is still
     * null; later calls do nothing, so the tag does not follow a later change to stockType.
     */
    private void stockType() {
        if (StockTypeResponse == null) {
            StockTypeResponse = new ArrayList<>();

            OrderType orderType1 = new OrderType("资料合计成本","资料合计成本",1);
            StockTypeResponse.add(orderType1);
            OrderType orderType2 = new OrderType("资料加工成本","资料加工成本",2);
            StockTypeResponse.add(orderType2);
            OrderType orderType3 = new OrderType("入库平均成本","入库平均成本",3);
            StockTypeResponse.add(orderType3);


            mStockTypelist = new ArrayList<PopEntity>();
            // Only the currently selected cost scheme is shown as a tag
            for (int i = 0; i < StockTypeResponse.size(); i++) {
                PopEntity popEntity = new PopEntity(StockTypeResponse.get(i).description, StockTypeResponse.get(i).value);
                // When stockType matches none of 1, 2 or 3, for example 0, the list stays empty
                // and no tag is shown.
                if (StockTypeResponse.get(i).value == stockType) {
                    popEntity.flag = true;

                    mStockTypelist.add(popEntity);
                }

            }
            // The limit of one selected tag matches showing one scheme at a time.
            gvStockType.setMaxSelectCount(1);
            gvStockType.setAdapter(mSelectedStockTypeListAdapter = new TagAdapter<PopEntity>(mStockTypelist) {
                @Override
                public View getView(FlowLayout parent, int position, PopEntity popEntity) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose,
                            gvStockType, false);
                    tv.setText(popEntity.getTitle());
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));
                    return tv;
                }
            });
        }
    }



    @OnClick(R.id.tv_stocktype)
    void stockTypeClick() {

        // The list is built here as well because the tag view may not have been set up yet; both
        // branches end in setstockType.
        if (StockTypeResponse == null) {
            StockTypeResponse = new ArrayList<>();

            OrderType orderType1 = new OrderType("资料合计成本","资料合计成本",1);
            StockTypeResponse.add(orderType1);
            OrderType orderType2 = new OrderType("资料加工成本","资料加工成本",2);
            StockTypeResponse.add(orderType2);
            OrderType orderType3 = new OrderType("入库平均成本","入库平均成本",3);
            StockTypeResponse.add(orderType3);

            setstockType();
        } else {
            setstockType();
        }

    }



    /**
     * Sends every scheme to the picker and flags the current one as selected; the result comes
     * back under request code 118.
     */
    private void setstockType() {
        final ArrayList<PopEntity> popEntityArrayList = new ArrayList<PopEntity>();
        for (int i = 0; i < StockTypeResponse.size(); i++) {
            PopEntity popEntity = new PopEntity(StockTypeResponse.get(i).description, StockTypeResponse.get(i).value);
            if (StockTypeResponse.get(i).value == stockType) {
                popEntity.flag = true;
            }
            popEntityArrayList.add(popEntity);
        }
        Intent intent = new Intent(GoodsSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", popEntityArrayList);
        intent.putExtra("name", "成本方案");
        intent.putExtra("isMoreSelect", 1);
        startActivityForResult(intent, 118);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监控/拦截/屏蔽返回键
            // -1 equals RESULT_OK, so leaving with the back key also reports success, with an
            // Intent that holds no extras.
            setResult(-1, new Intent());
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
