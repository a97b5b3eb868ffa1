/*
 * Displays the goods section of one after-sale record: style number, name, colour, size, return
 * quantity and return amount. newInstance stores the AfterSaleList in the arguments bundle, and
 * initView later reads it back under the same key. It then writes a labelled string into each
 * bound TextView, with the amount shown in red.
 */
package cn.altavio.www.OnlineAfterSale.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.utils.ToolString;

public class GoodsFragment  extends BaseFragmentV4 {

    @BindView(R.id.tv_styleNumber)
    TextView tv_styleNumber;//商品款号
    @BindView(R.id.tv_commodityName)
    TextView tv_commodityName;//商品名称

    @BindView(R.id.tv_colorName)
    TextView tv_colorName;//颜色
    @BindView(R.id.tv_sizeName)
    TextView tv_sizeName;//尺码

    @BindView(R.id.tv_quantity)
    TextView tv_quantity;//退货数量
    @BindView(R.id.tv_amount)
    TextView tv_amount;//退货金额
    @Override
    public int bindLayout() {
        return R.layout.fragment_alfersalegoods;
    }

    /**
     * Pass the record here rather than through a constructor; the bundle key must match the one
     * initView reads.
     */
    public static GoodsFragment newInstance(AfterSaleList afterSaleList) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("afterSaleListl",afterSaleList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // getArguments is null when the fragment was not built by newInstance, so that path is
        // required; a null record leaves the views untouched.
        AfterSaleList afterSaleList=(AfterSaleList) this.getArguments().getSerializable("afterSaleListl");
        if(afterSaleList==null)
            return;
        tv_styleNumber.setText("商品款号："+afterSaleList.styleNumber);
        tv_commodityName.setText("商品名称："+afterSaleList.commodityName);
        tv_colorName.setText("颜色："+afterSaleList.colorName);
        tv_sizeName.setText("尺码："+afterSaleList.sizeName);
        tv_quantity.setText("退货数量："+afterSaleList.quantity);

        // amount is stored in fen; shown in yuan
        String amountHtml = "退货金额： <font color=#FF0000>"+ToolString.getDouble(afterSaleList.amount/100.0)+" 元</font>";
        // Html.fromHtml turns the font tag into a red span instead of showing the tag as text.
        tv_amount.setText(Html.fromHtml(amountHtml));
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }
}
