/*
 * Displays the order details of one after-sale record: order numbers, shop and platform, request
 * type and reason, return status, return contact, logistics and receipt details. newInstance puts
 * the AfterSaleList into the arguments bundle, and initView reads it back. initView then fills the
 * twenty-two bound TextViews, each with a label plus the record's value. Three boolean or coded
 * fields are turned into fixed Chinese words, and two of these are shown in red through
 * Html.fromHtml.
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

public class InfoFragment extends BaseFragmentV4 {

    @BindView(R.id.tv_afterSaleSn)
    TextView tv_afterSaleSn;//系统单号
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;//店铺名称
    @BindView(R.id.tv_platformTypeName)
    TextView tv_platformTypeName;//平台类型
    @BindView(R.id.tv_platOrderSn)
    TextView tv_platOrderSn;//平台单号


    @BindView(R.id.tv_platRecedeSn)
    TextView tv_platRecedeSn;//外部售后单号
    @BindView(R.id.tv_afterSaleType)
    TextView tv_afterSaleType;//售后类型
    @BindView(R.id.tv_applyDate)
    TextView tv_applyDate; //申请时间
    @BindView(R.id.tv_afterSaleCauseDescr)
    TextView tv_afterSaleCauseDescr;//退单原因


    @BindView(R.id.tv_applyExplain)
    TextView tv_applyExplain;//申请说明
    @BindView(R.id.tv_afterobtainGoods)
    TextView tv_afterobtainGoods;//客户收货状态
    @BindView(R.id.tv_afterSaleStatusDescr)
    TextView tv_afterSaleStatusDescr; //退货状态
    @BindView(R.id.tv_warehouseName)
    TextView tv_warehouseName;//仓库名称

    @BindView(R.id.tv_contactName)
    TextView tv_contactName;//退货收件人
    @BindView(R.id.tv_contactMobile)
    TextView tv_contactMobile;//退货手机号
    @BindView(R.id.tv_contactPhone)
    TextView tv_contactPhone; //退货联系电话
    @BindView(R.id.tv_contactAddress)
    TextView tv_contactAddress;//退货收货地址


    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;//物流公司
    @BindView(R.id.tv_shipperSn)
    TextView tv_shipperSn;//物流单号
    @BindView(R.id.tv_shipperReturnDate)
    TextView tv_shipperReturnDate; //退货寄回时间
    @BindView(R.id.tv_beOverDate)
    TextView tv_beOverDate;//完结时间

    @BindView(R.id.tv_receiptGoodsIntact)
    TextView tv_receiptGoodsIntact;//货物是否完好

    @BindView(R.id.tv_receiptGoodsDate)
    TextView tv_receiptGoodsDate;//商家收货日期
    @Override
    public int bindLayout() {
        return R.layout.fragment_alfersaleinfo;
    }

    /**
     * Stores the record under the key that initView reads; AfterSaleList has to be Serializable
     * for putSerializable to accept it.
     */
    public static InfoFragment newInstance(AfterSaleList afterSaleList) {
        InfoFragment fragment = new InfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("afterSaleListl",afterSaleList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // Requires arguments set by newInstance; with a null record the method returns early and
        // every TextView keeps whatever text it already had.
        AfterSaleList afterSaleList=(AfterSaleList) this.getArguments().getSerializable("afterSaleListl");
        if(afterSaleList==null)
            return;
        // Plain string concatenation is used throughout, so a null field shows as the word null
        // after its label.
        tv_afterSaleSn.setText("系统单号："+afterSaleList.afterSaleSn);
        tv_shopName.setText("店铺名称："+afterSaleList.shopName);
        tv_platformTypeName.setText("平台类型："+afterSaleList.platformTypeName);
        tv_platOrderSn.setText("平台单号："+afterSaleList.platOrderSn);

        tv_platRecedeSn.setText("外部售后编号："+afterSaleList.platRecedeSn);
        // Only an afterSaleType of 1 reads 退货退款; any other value, such as 0 or 2, falls through to
        // 仅退款.
        String typeHtml = "申请类型： <font color=#FF0000>"+(afterSaleList.afterSaleType==1?"退货退款":"仅退款")+"</font>";
        tv_afterSaleType.setText(Html.fromHtml(typeHtml));
        tv_applyDate.setText("申请时间："+afterSaleList.applyDate);

        tv_afterSaleCauseDescr.setText("退货原因："+afterSaleList.afterSaleCauseDescr);
        tv_applyExplain.setText("申请说明："+afterSaleList.applyExplain);
        // The obtainGoods flag picks 已收货 when true and 未收货 when false, wrapped in a red font tag
        // like the type above.
        String obtainHtml = "客户收货状态： <font color=#FF0000>"+(afterSaleList.obtainGoods?"已收货":"未收货")+"</font>";
        tv_afterobtainGoods.setText(Html.fromHtml(obtainHtml));
        tv_afterSaleStatusDescr.setText("退货状态："+afterSaleList.afterSaleStatusDescr);


        tv_warehouseName.setText("仓库名称："+afterSaleList.warehouseName);
        tv_contactName.setText("退货收件人："+afterSaleList.contactName);

        tv_contactMobile.setText("退货联系手机："+afterSaleList.contactMobile);
        tv_contactPhone.setText("退货联系电话："+afterSaleList.contactPhone);
        tv_contactAddress.setText("退货收货地址："+afterSaleList.contactAddress);

        tv_shipperName.setText("物流公司："+afterSaleList.shipperName);

        tv_shipperSn.setText("物流单号："+afterSaleList.shipperSn);
        tv_shipperReturnDate.setText("退货寄回时间："+afterSaleList.shipperReturnDate);
        tv_beOverDate.setText("完结时间："+afterSaleList.beOverDate);

        // receiptGoodsIntact maps to 是 or 否 and, unlike the two coded lines above, is set as plain
        // text without colour.
        tv_receiptGoodsIntact.setText("货物是否完好："+(afterSaleList.receiptGoodsIntact?"是":"否"));

        tv_receiptGoodsDate.setText("商家收货的时间："+afterSaleList.receiptGoodsDate);

    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }
}
