package cn.altavio.www.view.activity;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * 采购入库详情
 */
public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    /*入口*/

    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;

    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;

    @BindView(R.id.lv_invoice_product)//开单录入列表
            SwipeMenuRecyclerView lv_invoice_product;


    @BindView(R.id.ll_Tools)
    FrameLayout ll_Tools;//替罪
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;//替罪选择框
    @BindView(R.id.tv_save)
    TextView tv_save;//保存


    private BuyStorageModRequest buyStorageMod;
    private int toolsFlag = 0;//0:不是替罪  1:替罪
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;//卡片列表
    private InvoiceProductAdapter mInvoiceProductAdapter;//开单录入列表适配器
    private int warehouseId = -1;//仓库id
    private int supplierId = -1;//供销商id
    private int suppcustId = -1;//供应商id
    public boolean restrictGoods = true;
    private String suppliername;
    private boolean prop = false;

    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;//搜索
    @BindView(R.id.tv_color)
    TextView tv_color;

    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;

    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private List<CharSequence> choiceCharList;//选中条码

    private ArrayList<OrderType> typeResponse;//票据类型列表

    /**
     * Fills the screen and the modify request from a loaded ticket; supplier, supplier category,
     * price plan, transactor and warehouse must be non-null or this throws.
     */
    private void show(BuyStorageListResponse detailResponse){
        // A checked ticket becomes read-only: every entry point loses its click listener and save
        // is greyed, so no edits can be sent for an audited document.
        if (detailResponse.ticketState == StaticHelper.kTicketStatus_Checking) {//已经审核
            tv_color.setVisibility(View.VISIBLE);
            tv_save.setOnClickListener(null);//保存变灰
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            ll_customer.setOnClickListener(null);//设置替罪变灰
            ll_Tools.setOnClickListener(null);
            ll_operator.setOnClickListener(null);//操作人
            ll_invoice_type.setOnClickListener(null);//票据类型
            ll_send_warehouse.setOnClickListener(null);//仓库
            ll_remaker.setOnClickListener(null);//备注
            ll_invoice_search.setOnClickListener(null);//搜索变灰
            ll_import_menu.setOnClickListener(null);//添加商品变灰
            ll_scancode.setOnClickListener(null);//扫码变灰
            // This relies on setAdapter having run first; otherwise mInvoiceProductAdapter is null
            // here.
            mInvoiceProductAdapter.setOnItemClickListener(null);//列表点击变灰
            lv_invoice_product.setOnItemMoveListener(null);//侧滑变灰
        }

        warehouseId = detailResponse.warehouseId;//仓库
        restrictGoods = detailResponse.supplier.restrictGoods;//限制商品
        suppliername = detailResponse.supplier.getSupplierCategory().supplierCategoryName;//供应商类别名称
        supplierId = detailResponse.supplier.supplierId;//供销商id
        // suppcustId keeps the supplier's real id even when supplierId is later reset to 0 for the
        // own factory.
        suppcustId = detailResponse.supplier.supplierId;
        buyStorageMod.restrictGoods = restrictGoods;
        buyStorageMod.buyTicketId = detailResponse.buyTicketId;//采购单id
        buyStorageMod.buyStorageId = detailResponse.buyStorageId;
        buyStorageMod.transactorId = detailResponse.transactorId;//入库人id
        buyStorageMod.warehouseId = detailResponse.warehouseId;//仓库id
        buyStorageMod.supplierId = detailResponse.supplierId;//供应商id
        buyStorageMod.priceplanId = detailResponse.buyPriceplan.buyPriceplanId;//方案id
        buyStorageMod.buyType = detailResponse.buyType;//票据类型

        buyStorageMod.setBuyStorageBarcodes(detailResponse.buyStorageBarcodes);//入库条码
        buyStorageMod.setBuyStorageDetails(detailResponse.buyStorageDetails);//入库明细

        // The barcode list is read back from the request after setBuyStorageBarcodes, and an empty
        // list replaces null so the selection list can always be built.
        saleDeliveryBarcodes = buyStorageMod.buyStorageBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        tv_customer_type.setText(detailResponse.supplier.supplierName);

        prop = detailResponse.isProp;
        buyStorageMod.isProp = prop;

        // A supplier counts as the own factory ("本厂") when either its name or its category name,
        // trimmed, matches; both paths zero supplierId and prefix the label, while suppcustId
        // keeps the real id set above.
        if (detailResponse.supplier.getSupplierName().trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + detailResponse.supplier.supplierName);
        } else if (detailResponse.supplier.getSupplierCategory().supplierCategoryName.trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + detailResponse.supplier.supplierName);
        }


        // toolsFlag is only ever raised here, never cleared, so a screen that once showed a prop
        // ticket keeps the checkbox ticked on a later show call.
        if (prop) {
            toolsFlag = 1;
        }
        if (toolsFlag == 1) {
            //替罪的checkbox显示
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            //替罪的checkbox取消显示
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
        }

        // An empty or null remark is shown as "无" instead of a blank field.
        if (detailResponse.remark != null && !detailResponse.remark.equals("")) {
            tv_remaker.setText(detailResponse.remark);
        } else {
            tv_remaker.setText("无");
        }
        tv_operator.setText(detailResponse.transactor.realName);
        tv_send_warehouse.setText(detailResponse.warehouse.warehouseName);
        // A null transactor name marks a ticket from an online supplier: the header and product
        // entry points are locked, but the warehouse, remark and save listeners stay active unless
        // the ticket is already checked.
        if (detailResponse.transactor.realName == null) {
            tv_operator.setText("上线供应商");
            ll_customer.setOnClickListener(null);//设置替罪变灰
            ll_Tools.setOnClickListener(null);
            ll_operator.setOnClickListener(null);//操作人
            ll_invoice_type.setOnClickListener(null);//票据类型
            ll_invoice_search.setOnClickListener(null);//搜索
            ll_import_menu.setOnClickListener(null);//添加商品变灰
            ll_scancode.setOnClickListener(null);//扫码变灰
            lv_invoice_product.setOnItemMoveListener(null);
        }
        // The whole type list is scanned without breaking early, so if several entries share a
        // value the last match sets the label; with no match the label keeps its previous text.
        for (int i = 0; i < typeResponse.size(); i++) {
            if (detailResponse.buyType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }
        // The card list and barcode cache load only after buyStorageMod and the ids above are
        // filled in, since they depend on that state.
        setDetailCardAdapter5(detailResponse.buyStorageDetails);
        refresh();
        getTiaoxingmaACache();//取出缓存中条形码
    }

    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();//初始化数据源
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);//开单录入列表适配器
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);//添加到适配器
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);//关联列表
        // Starts with an empty barcode list so code that runs before show has a non-null list.
        saleDeliveryBarcodes = new ArrayList<>();
    }
}
