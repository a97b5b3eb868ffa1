/*
 * Answers yes-or-no questions about what the current user may do. It does this through one shared
 * instance whose has… methods each name a permission key and pass it to a single private lookup.
 * That lookup first reads a stored bind tag, and when the tag contains "_1" every check that only
 * forwards its key answers true. A small group of flag checks (image-only upload, must-scan-code,
 * wholesale and wholesale price view) test the same tag themselves and answer false in that case.
 * Otherwise the stored JSON permission list is parsed on every call and searched for the key
 * without regard to case, and since nothing is cached, changes to the stored values show on the
 * next call.
 */
package cn.altavio.www.utils;

import android.content.Context;

import java.util.ArrayList;

//权限判断的utils，除了特殊的，基本原则来说，获取权限中存在就有权限，不存在说明没有该权限，比较时不区分大小写
public class PermisstionsUtils {
    /**
     * Replaced by every getInstance call, so getContent returns the context from the most recent
     * caller, not the first one.
     */
    private Context content;
    /**
     * Created eagerly when the class loads, so getInstance never builds a second object and all
     * callers share one content field.
     */
    private static final PermisstionsUtils INSTANCE = new PermisstionsUtils();

    //获取单例  要传入content
    public static PermisstionsUtils getInstance(Context content) {
        // The context is overwritten before the instance is returned, so two callers passing
        // different contexts end up sharing whichever was passed last.
        INSTANCE.setContent(content);
        return INSTANCE;

    }

    public Context getContent() {
        // Returns the context from the latest getInstance or setContent call.
        return content;
    }

    public void setContent(Context content) {
        // Setting this changes the context seen by every holder of the shared instance, not just
        // the caller.
        this.content = content;
    }

    //查看商品资料信息
    public boolean hasCommodityView() {
        // Like most checks here, this only forwards its key. With a bind tag free of "_1" and a
        // stored list ["commodityview"], the lowercase comparison in getPermissions matches and
        // the result is true.
        return getPermissions("CommodityView");
    }

    //增加商品资料信息
    public boolean hasCommodityAdd() {
        return getPermissions("CommodityAdd");
    }

    //修改商品资料信息
    public boolean hasCommodityModify() {
        return getPermissions("CommodityModify");
    }

    //只能上传商品照片
    public boolean hasCommodityOnlyUploadImg() {
        // The bind tag is read before the key lookup because getPermissions would grant every key
        // when the tag contains "_1". Checking it here turns that same case into false for this
        // image-only restriction.
        String bindTag = ToolFile.getString("sp_user_bindtag");
        if (bindTag != null && bindTag.indexOf("_1") != -1) {
            // Example: a bind tag of "shop_12" contains "_1" at index 4, so this returns false
            // even if the permission list names CommodityOnlyUploadImg.
            return false;
        }

        // Reached only when the tag is null or lacks "_1", so getPermissions here goes on to
        // search the stored list.
        return getPermissions("CommodityOnlyUploadImg");
    }

    //审核商品资料信息
    public boolean hasCheckSupplier() {
        return getPermissions("CheckSupplier");
    }

    //查看客户信息
    public boolean hasCustomerView() {
        return getPermissions("CustomerView");
    }

    //增加客户信息
    public boolean hasCustomerAdd() {
        return getPermissions("CustomerAdd");
    }

    //修改客户信息
    public boolean hasCustomerModify() {
        return getPermissions("CustomerModify");
    }

    //查看供应商信息
    public boolean hasSupplierView() {
        return getPermissions("SupplierView");
    }

    //增加供应商信息
    public boolean booleanhasSupplierAdd() {
        // Despite the name booleanhasSupplierAdd, it behaves like the other has… checks and
        // returns the result of looking up SupplierAdd.
        return getPermissions("SupplierAdd");
    }

    //修改供应商信息
    public boolean hasSupplierModify() {
        return getPermissions("SupplierModify");
    }

    //查看会员信息
    public boolean hasVipView() {
        return getPermissions("VipView");
    }

    //增加会员信息
    public boolean hasVipAdd() {
        return getPermissions("VipAdd");
    }

    //修改会员信息
    public boolean hasVipModify() {
        return getPermissions("VipModify");
    }

    //会员卡兑换
    public boolean hasVipExchange() {
        return getPermissions("VipExchange");
    }

    //会员卡充值
    public boolean hasVipRecharge() {
        return getPermissions("VipRecharge");
    }

    //会员款调整
    public boolean hasVipAdjustment() {
        return getPermissions("VipAdjustment");
    }

    //会员款流水
    public boolean hasVipFlow() {
        return getPermissions("VipFlow");
    }

    //采购车
    public boolean hasCart() {
        return getPermissions("Cart");
    }

    //采购开单查看
    public boolean hasBuyTicketView() {
        return getPermissions("BuyTicketView");
    }

    //采购开单改单
    public boolean hasBuyTicketCut() {
        return getPermissions("BuyTicketCut");
    }

    //采购开单增加
    public boolean hasBuyTicketAdd() {

        // A plain lookup, so a tag containing "_1" makes this true whatever the stored list holds.
        return getPermissions("BuyTicketAdd");
    }

    //采购开单分享
    public boolean hasBuyTicketShare() {
        return getPermissions("BuyTicketShare");
    }

    //采购开单打印
    public boolean hasBuyTicketPrint() {
        return getPermissions("BuyTicketPrint");
    }

    //采购开单审核
    public boolean hasBuyTicketAudit() {
        return getPermissions("BuyTicketAudit");
    }

    //采购开单逆向改单
    public boolean hasBuyTicketErrModify() {
        return getPermissions("BuyTicketErrModify");
    }

    //采购开单补充完成
    public boolean hasBuyTicketComplete() {
        return getPermissions("BuyTicketComplete");
    }
    //采购开单智能补货
    public boolean hasBuyTicketMindReplenish() {
        return getPermissions("BuyTicketMindReplenish");
    }

    //采购改单查看
    public boolean hasTicketCutView() {
        // The key is spelled CutTicketView while the method name says TicketCut. Only the key
        // string is compared with the stored list, so the method name is no guide when editing
        // permissions.
        return getPermissions("CutTicketView");
    }


    //采购改单审核
    public boolean hasTicketCutAudit() {
        // Also uses the CutTicket prefix, matching a CutTicketAudit entry in the stored list.
        return getPermissions("CutTicketAudit");
    }


    //采购改单逆向改单
    public boolean hasTicketCutErrModify() {
        // The key is CutTicketErrModify, with the same CutTicket spelling as the two checks above.
        return getPermissions("CutTicketErrModify");
    }

    //采购入库查看
    public boolean hasBuyStorageView() {
        return getPermissions("BuyStorageView");
    }

    //采购入库添加
    public boolean hasBuyStorageAdd() {
        return getPermissions("BuyStorageAdd");

    }

    //采购入库分享
    public boolean hasBuyStorageShare() {
        return getPermissions("BuyStorageShare");

    }

    //采购入库逆向
    public boolean hasBuyStorageRecoil() {
        return getPermissions("BuyStorageRecoil");

    }

    //采购入库审核
    public boolean hasBuyStorageAudit() {
        return getPermissions("BuyStorageAudit");

    }

    //采购入库核对
    public boolean hasBuyStorageCheck() {
        return getPermissions("BuyStorageCheck");
    }


    //采购入库补充完成
    public boolean hasBuyStorageComplete() {

        return getPermissions("BuyStorageComplete");
    }

    //采购入库走批核流程
    public boolean hasBuyStorageApprove() {
        return getPermissions("BuyStorageApprove");
    }

    //采购入库打印
    public boolean hasBuyStoragePrint() {
        return getPermissions("BuyStoragePrint");
    }

    //采购入库逆向改单
    public boolean hasBuyStorageErrModify() {
        return getPermissions("BuyStorageErrModify");
    }

    //采购入库对账审核
    public boolean hasBuyStorageAccAudit() {
        return getPermissions("BuyStorageAccAudit");
    }

    //采购入库商品必须扫码
    public boolean hasBuyStorageMustScanCode() {
        // The tag is read here rather than left to getPermissions, which would answer true for a
        // tag containing "_1". This flag is one of those that must be off in that case.
        String tag = ToolFile.getString("sp_user_bindtag");
        if (tag != null && tag.indexOf("_1") != -1) {

            // With a tag such as "x_1", scanning is not forced even though every ordinary check
            // for the same user answers true.
            return false;
        }
        // Otherwise the flag is on only if BuyStorageMustScanCode appears in the stored list,
        // compared without case.
        return getPermissions("BuyStorageMustScanCode");
    }

    //采购入库批发
    public boolean hasBuyStorageWholesale() {
        // Wholesale checks follow the same pattern: a tag containing "_1" disables them outright,
        // before the list is consulted.
        String bindTag = ToolFile.getString("sp_user_bindtag");
        if (bindTag != null && bindTag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("BuyStorageWholesale");
    }

    //采购退货查看
    public boolean hasBuyRecedeView() {
        return getPermissions("BuyRecedeView");
    }

    //采购退货添加
    public boolean hasBuyRecedeAdd() {
        return getPermissions("BuyRecedeAdd");

    }

    //采购退货分享
    public boolean hasBuyRecedeShare() {
        return getPermissions("BuyRecedeShare");

    }

    //采购退货逆向
    public boolean hasBuyRecedeRecoil() {
        return getPermissions("BuyRecedeRecoil");

    }

    //采购退货审核
    public boolean hasBuyRecedeAudit() {
        return getPermissions("BuyRecedeAudit");

    }

    //采购退货核对
    public boolean hasBuyRecedeCheck() {
        return getPermissions("BuyRecedeCheck");
    }


    //采购退货补充完成
    public boolean hasBuyRecedeComplete() {

        return getPermissions("BuyRecedeComplete");
    }

    //采购退货走批核流程
    public boolean hasBuyRecedeApprove() {
        return getPermissions("BuyRecedeApprove");
    }

    //采购退货打印
    public boolean hasBuyRecedePrint() {
        return getPermissions("BuyRecedePrint");
    }

    //采购退货逆向改单
    public boolean hasBuyRecedeErrModify() {
        return getPermissions("BuyRecedeErrModify");
    }

    //采购退货对账审核
    public boolean hasBuyRecedeAccAudit() {
        return getPermissions("BuyRecedeAccAudit");
    }

    //采购退货商品必须扫码
    public boolean hasBuyRecedeMustScanCode() {
        // Same tag test as the purchase-storage scan flag, giving false for any tag containing
        // "_1".
        String tag = ToolFile.getString("sp_user_bindtag");
        if (tag != null && tag.indexOf("_1") != -1) {

            return false;
        }
        return getPermissions("BuyRecedeMustScanCode");
    }

    //采购退货批发
    public boolean hasBuyRecedeWholesale() {
        // A null tag skips this branch, so a user with no stored tag is judged by the permission
        // list alone.
        String bindTag = ToolFile.getString("sp_user_bindtag");
        if (bindTag != null && bindTag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("BuyRecedeWholesale");
    }

    //采购再要查看
    public boolean hasBuyRecaskView() {
        return getPermissions("BuyRecaskView");
    }

    //采购再要添加
    public boolean hasBuyRecaskAdd() {
        return getPermissions("BuyRecaskAdd");
    }

    //采购再要审核
    public boolean hasBuyRecaskAudit() {
        return getPermissions("BuyRecaskAudit");
    }

    //采购再要走抽单流程
    public boolean hasBuyRecask() {
        // The key is the bare BuyRecask with no suffix, so it is a separate entry from
        // BuyRecaskView and BuyRecaskAdd, not a parent of them.
        return getPermissions("BuyRecask");
    }

    //采购再要走逆向改单流程
    public boolean hasBuyRecaskModify() {

        // The key carries the ErrModify suffix although the method name ends in Modify; the lookup
        // depends only on this string.
        return getPermissions("BuyRecaskErrModify");
    }


    //销售开单查看
    public boolean hasSaleTicketView() {
        return getPermissions("SaleTicketView");
    }

    //销售开单添加
    public boolean hasSaleTicketAdd() {
        return getPermissions("SaleTicketAdd");

    }

    //销售开单分享
    public boolean hasSaleTicketShare() {
        return getPermissions("SaleTicketShare");

    }

    //销售开单审核
    public boolean hasSaleTicketAudit() {
        return getPermissions("SaleTicketAudit");
    }

    //销售开单逆向改单
    public boolean hasSaleTicketErrModify() {
        return getPermissions("SaleTicketErrModify");
    }

    //销售开单补充完成
    public boolean hasSaleTicketComplete() {
        return getPermissions("SaleTicketComplete");
    }

    //销售开单打印
    public boolean hasSaleTicketPrint() {

        return getPermissions("SaleTicketPrint");
    }

    //销售发货查看
    public boolean hasSaleDeliveryView() {
        return getPermissions("SaleDeliveryView");
    }

    //销售发货添加
    public boolean hasSaleDeliveryAdd() {
        return getPermissions("SaleDeliveryAdd");

    }

    //销售发货分享
    public boolean hasSaleDeliveryShare() {
        return getPermissions("SaleDeliveryShare");

    }

    //销售发货逆向
    public boolean hasSaleDeliveryRecoil() {
        return getPermissions("SaleDeliveryRecoil");

    }

    //销售发货审核
    public boolean hasSaleDeliveryAudit() {
        return getPermissions("SaleDeliveryAudit");

    }

    //销售发货核对
    public boolean hasSaleDeliveryCheck() {
        return getPermissions("SaleDeliveryCheck");
    }

    //销售发货手工核对
    public boolean hasSaleDeliveryCheckByHand() {
        // CheckByHand is its own key, and holding SaleDeliveryCheck does not make this true,
        // because matching compares whole strings, not prefixes.
        return getPermissions("SaleDeliveryCheckByHand");
    }

    //销售发货补充完成
    public boolean hasSaleDeliveryComplete() {

        return getPermissions("SaleDeliveryComplete");
    }

    //销售发货走批核流程
    public boolean hasSaleDeliveryApprove() {
        return getPermissions("SaleDeliveryApprove");
    }

    //销售发货打印
    public boolean hasSaleDeliveryPrint() {
        return getPermissions("SaleDeliveryPrint");
    }

    //销售发货逆向改单
    public boolean hasSaleDeliveryErrModify() {
        return getPermissions("SaleDeliveryErrModify");
    }

    //销售发货对账审核
    public boolean hasSaleDeliveryAccAudit() {
        return getPermissions("SaleDeliveryAccAudit");
    }

    //销售发货收回运费
    public boolean hasSaleDeliveryCollectFreight() {
        return getPermissions("SaleDeliveryCollectFreight");
    }

    //销售发货商品必须扫码
    public boolean hasSaleDeliveryMustScanCode() {
        // Same early false for tags containing "_1" as the other must-scan-code checks. The
        // substring can sit anywhere in the tag, so "a_1b" counts too.
        String tag = ToolFile.getString("sp_user_bindtag");
        if (tag != null && tag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("SaleDeliveryMustScanCode");
    }

    //有销售发货备货通知权限者会有通知
    public boolean hasSaleDeliveryNoticePrepare() {
        // A plain lookup, so users whose tag contains "_1" count as having the prepare-notice
        // permission.
        return getPermissions("SaleDeliveryNoticePrepare");
    }

    //销售发货批发
    public boolean hasSaleDeliveryWholesale() {
        // Early false for a tag containing "_1", ahead of the list lookup, as with the other
        // wholesale checks.
        String bindTag = ToolFile.getString("sp_user_bindtag");
        if (bindTag != null && bindTag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("SaleDeliveryWholesale");

    }

    //销售退货查看
    public boolean hasSaleRecedeView() {
        return getPermissions("SaleRecedeView");
    }

    //销售退货添加
    public boolean hasSaleRecedeAdd() {
        return getPermissions("SaleRecedeAdd");

    }

    //销售退货分享
    public boolean hasSaleRecedeShare() {
        return getPermissions("SaleRecedeShare");

    }

    //销售退货逆向
    public boolean hasSaleRecedeRecoil() {
        return getPermissions("SaleRecedeRecoil");

    }

    //销售退货审核
    public boolean hasSaleRecedeAudit() {
        return getPermissions("SaleRecedeAudit");

    }

    //销售退货核对
    public boolean hasSaleRecedeCheck() {
        return getPermissions("SaleRecedeCheck");
    }

    //销售退货手工核对
    public boolean hasSaleRecedeCheckByHand() {
        return getPermissions("SaleRecedeCheckByHand");
    }

    //销售退货补充完成
    public boolean hasSaleRecedeComplete() {

        return getPermissions("SaleRecedeComplete");
    }

    //销售退货走批核流程
    public boolean hasSaleRecedeApprove() {
        return getPermissions("SaleRecedeApprove");
    }

    //销售退货开单打印
    public boolean hasSaleRecedePrint() {
        return getPermissions("SaleRecedePrint");
    }

    //销售退货逆向改单
    public boolean hasSaleRecedeErrModify() {
        return getPermissions("SaleRecedeErrModify");
    }

    //销售退货对账审核
    public boolean hasSaleRecedeAccAudit() {
        return getPermissions("SaleRecedeAccAudit");
    }

    //销售退货商品必须扫码
    public boolean hasSaleRecedeMustScanCode() {
        // Returns false before the list lookup whenever the tag contains "_1", so such users never
        // have scanning forced on sale returns.
        String tag = ToolFile.getString("sp_user_bindtag");
        if (tag != null && tag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("SaleRecedeMustScanCode");
    }

    //销售退货批发
    public boolean hasSaleRecedeWholesale() {
        // A tag containing "_1" turns this wholesale flag off; a null or other tag leaves the
        // decision to the stored list.
        String bindTag = ToolFile.getString("sp_user_bindtag");
        if (bindTag != null && bindTag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("SaleRecedeWholesale");
    }


    //销售再要查看
    public boolean hasSaleRecaskView() {
        return getPermissions("SaleRecaskView");
    }

    //销售再要添加
    public boolean hasSaleRecaskAdd() {
        return getPermissions("SaleRecaskAdd");
    }

    //销售再要审核
    public boolean hasSaleRecaskAudit() {
        return getPermissions("SaleRecaskAudit");
    }

    //销售再要走抽单流程
    public boolean hasSaleRecask() {
        // Like the purchase version, the bare SaleRecask key is a separate entry from the View,
        // Add and Audit keys.
        return getPermissions("SaleRecask");
    }

    //销售再要走逆向改单流程
    public boolean hasSaleRecaskModify() {

        // Looks up SaleRecaskErrModify, not a key ending in Modify as the method name would
        // suggest.
        return getPermissions("SaleRecaskErrModify");
    }

    //有零售开单权限
    public boolean hasShopRetail() {
        // A plain lookup; true when the tag contains "_1" or when ShopRetail is in the list in any
        // letter case.
        return getPermissions("ShopRetail");
    }

    //门店零售有可以打印权限
    public boolean hasRetailTicketPrint() {
        return getPermissions("RetailTicketPrint");
    }

    //门店零售有可以分享权限
    public boolean hasRetailTicketShare() {
        return getPermissions("RetailTicketShare");
    }

    //销售开单有无权限对应显示金额和修改金额
    public boolean hasSaleTicketEditAmount() {
        return getPermissions("SaleTicketEditAmount");
    }

    //销售发货有无权限对应显示金额和修改金额
    public boolean hasSaleDeliveryEditAmount() {
        return getPermissions("SaleDeliveryEditAmount");
    }

    //销售退货有无权限对应显示金额和修改金额
    public boolean hasSaleRecedeEditAmount() {
        return getPermissions("SaleRecedeEditAmount");
    }


    //门店有可以进行结算对账流水摘要权限
    public boolean hasShopSettle() {
        return getPermissions("ShopSettle");
    }

    //门店调拨查看权限
    public boolean hasStockTransferView() {
        return getPermissions("StockTransferView");
    }
    //门店调拨商品必须扫码
    public boolean hasStockTransferMustScanCode() {
        // Same early false for a tag containing "_1" as the other must-scan-code checks, applied
        // here to store transfers.
        String tag = ToolFile.getString("sp_user_bindtag");
        if (tag != null && tag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("StockTransferMustScanCode");
    }

    //门店调拨有批发权限
    public boolean hasStockTransferWholesale() {
        // Wholesale for store transfers is disabled outright by a tag containing "_1", before any
        // list lookup.
        String bindTag = ToolFile.getString("sp_user_bindtag");
        if (bindTag != null && bindTag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("StockTransferWholesale");
    }

    //门店调拨 走批核流程
    public boolean hasStockTransferApprove() {
        return getPermissions("StockTransferApprove");
    }

    //门店调拨 对账审核
    public boolean hasStockTransferAccAudit() {
        return getPermissions("StockTransferAccAudit");
    }
    //门店调拨 核对
    public boolean hasStockTransferCheck() {
        return getPermissions("StockTransferCheck");
    }
    //门店调拨 核对 手工核对
    public boolean hasStockTransferCheckByHand() {
        return getPermissions("StockTransferCheckByHand");
    }
    //门店调拨 增加
    public boolean hasStockTransferAdd() {
        return getPermissions("StockTransferAdd");
    }
    //门店调拨 审核
    public boolean hasStockTransferAudit() {
        return getPermissions("StockTransferAudit");
    }
    //门店调拨 补充完成
    public boolean hasStockTransferComplete() {
        return getPermissions("StockTransferComplete");
    }
    //门店调出 对账审核
    public boolean hasShopTransferAccAudit() {
        // Uses the ShopTransfer prefix rather than StockTransfer, so it reads a different list
        // entry than hasStockTransferAccAudit.
        return getPermissions("ShopTransferAccAudit");
    }


    //门店调出有可以对应门店增加
    public boolean hasShopTransferAdd() {
        return getPermissions("ShopTransferAdd");
    }
    //门店调出有可以对应门店审核
    public boolean hasShopTransferAudit() {
        return getPermissions("ShopTransferAudit");
    }
    //门店调出有可以对应门店逆向改单权限
    public boolean hasShopTransferErrModify() {
        return getPermissions("ShopTransferErrModify");
    }

    //门店调入有查看权限
    public boolean hasShopTransferView() {
        return getPermissions("ShopTransferView");
    }

    //门店调入有可以对应门店审核
    public boolean hasShopTransferAudit2() {
        // Looks up the same ShopTransferAudit key as hasShopTransferAudit, so the two methods give
        // the same answer for a given stored state.
        return getPermissions("ShopTransferAudit");
    }

    //门店调入有核对权限
    public boolean hasShopTransferCheck() {
        return getPermissions("ShopTransferCheck");
    }
    //门店调入有批发权限
    public boolean hasShopTransferWholesale() {
        // The ShopTransfer wholesale flag follows the same early-false rule for tags containing
        // "_1" as the StockTransfer one.
        String bindTag = ToolFile.getString("sp_user_bindtag");
        if (bindTag != null && bindTag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("ShopTransferWholesale");
    }


    //商品盘点查看
    public boolean hasStockTakeView() {
        return getPermissions("StockTakeView");
    }

    //商品盘点添加
    public boolean hasStockTakeAdd() {
        return getPermissions("StockTakeAdd");
    }

    //商品盘点审核完成
    public boolean hasStockTakeAuditComplete() {
        return getPermissions("StockTakeAuditComplete");
    }

    //商品盘点逆向改单
    public boolean hasStockTakeErrModify() {
        return getPermissions("StockTakeErrModify");
    }

    //费用录入
    public boolean hasFee() {
        // The key is the single word Fee. Only an exact match (case aside) counts, so
        // FeeCheckAccount in the list does not grant it.
        return getPermissions("Fee");
    }

    //移款
    public boolean hasFundTransfer() {
        return getPermissions("FundTransfer");
    }

    //付款
    public boolean hasPayment() {
        return getPermissions("Payment");
    }
    //收款
    public boolean hasReceive() {
        return getPermissions("Receive");
    }



    //进货概览
    public boolean hasInStockQuery() {
        return getPermissions("InStockQuery");
    }

    //购货商品
    public boolean hasInvoicQuery() {
        // The key is spelled InvoicQuery, and the check succeeds only if the stored list uses that
        // same spelling, case aside.
        return getPermissions("InvoicQuery");
    }

    //客户对账
    public boolean hasCustomerCheckAccount() {
        return getPermissions("CustomerCheckAccount");
    }

    //供应商对账
    public boolean hasSupplierCheckAccount() {
        return getPermissions("SupplierCheckAccount");
    }

    //费用对账
    public boolean hasFeeCheckAccount() {
        return getPermissions("FeeCheckAccount");
    }

    //业务对账
    public boolean hasBusinessCheckAccount() {
        return getPermissions("BusinessCheckAccount");
    }

    //采购分析
    public boolean hasBuyAnalysis() {
        return getPermissions("BuyAnalysis");
    }

    //销售分析
    public boolean hasSaleAnalysis() {
        return getPermissions("SaleAnalysis");
    }

    //成本利润分析
    public boolean hasCostProfitAnalysis() {
        return getPermissions("CostProfitAnalysis");
    }

    //纠错调整记录
    public boolean hasErrorAdjustmentRecords() {
        return getPermissions("ErrorAdjustmentRecords");
    }

    //门店进货概览
    public boolean hasShopInStockQuery() {
        return getPermissions("ShopInStockQuery");
    }

    //门店购货商品
    public boolean hasShopInvoicQuery() {
        return getPermissions("ShopInvoicQuery");
    }

    //门店供应商对账
    public boolean hasShopSupplierCheckAccount() {
        return getPermissions("ShopSupplierCheckAccount");
    }

    //门店费用对账
    public boolean hasShopFeeCheckAccount() {
        return getPermissions("ShopFeeCheckAccount");
    }

    //门店业务对账
    public boolean hasShopBusinessCheckAccount() {
        return getPermissions("ShopBusinessCheckAccount");
    }

    //门店采购分析
    public boolean hasShopBuyAnalysis() {
        return getPermissions("ShopBuyAnalysis");
    }

    //门店销售分析
    public boolean hasShopSaleAnalysis() {
        return getPermissions("ShopSaleAnalysis");
    }

    //门店成本利润分析
    public boolean hasShopCostProfitAnalysis() {
        return getPermissions("ShopCostProfitAnalysis");
    }

    //门店纠错调整记录
    public boolean hasShopErrorAdjustmentRecords() {
        return getPermissions("ShopErrorAdjustmentRecords");
    }


    //用户设置
    public boolean hasUserSet() {
        return getPermissions("UserSet");
    }

    //用户充值
    public boolean hasUserChargeSet() {
        return getPermissions("UserChargeSet");
    }

    //基础设置
    public boolean hasBasicSet() {
        return getPermissions("BasicSet");
    }

    //规则设置
    public boolean hasRuleSet() {
        return getPermissions("RuleSet");
    }

    //门店规则设置
    public boolean hasShopRuleSet() {
        return getPermissions("ShopRuleSet");
    }

    //单据或扩展设置
    public boolean hasOrderOrExtendSet() {
        return getPermissions("OrderOrExtendSet");
    }

    //打印设置
    public boolean hasPrintSet() {
        return getPermissions("PrintSet");
    }

    //价格设置
    public boolean hasPriceSet() {
        return getPermissions("PriceSet");
    }

    //促销设置
    public boolean hasActivitySet() {
        return getPermissions("ActivitySet");
    }


    //成本管理
    public boolean hasCostManage() {
        return getPermissions("CostManage");
    }

    //成本划价报表
    public boolean hasCostReport() {
        return getPermissions("CostReport");
    }

    //BOSS模式
    public boolean hasBoss() {
        // Like the other plain checks, this is true whenever the bind tag contains "_1",
        // regardless of the list.
        return getPermissions("Boss");
    }

    //查看库存数量
    public boolean hasStockQueryQwares() {
        return getPermissions("StockQueryQwares");
    }

    //查看采购商品批发价
    public boolean hasViewWholesalePrice() {
        // Viewing wholesale prices is refused for a tag containing "_1", the one price-related
        // check that tests the tag before the lookup.
        String bindTag = ToolFile.getString("sp_user_bindtag");
        if (bindTag != null && bindTag.indexOf("_1") != -1) {
            return false;
        }
        return getPermissions("ViewWholesalePrice");
    }

    /**
     * This is the shared lookup behind every has… method. It rereads both stored strings and
     * reparses the JSON on each call, so results follow the latest saved values, but repeated
     * checks repeat that work.
     */
    private boolean getPermissions(String key) {
        String value;
        // The bind tag is read first because a match here returns before the permission list is
        // ever loaded.
        String bindTag = ToolFile.getString("sp_user_bindtag");
        //绑定标记含_1时视为拥有全部权限
        if (bindTag != null && bindTag.indexOf("_1") != -1) {
            // Grants any key, including ones no list entry names. The flag checks above test this
            // tag themselves so that they avoid this branch.
            return true;
        } else {
            // The permission list is stored as a JSON string under this key and parsed fresh
            // below.
            value = ToolFile.getString("sp_user_Permisstions");
            // Parsed into a raw ArrayList, and the loop then treats each element as a String.
            ArrayList<String> list = ToolGson.jsonToBean(value, ArrayList.class);
            // When parsing gives null the loop is skipped and the result is false; an empty list
            // reaches the same false.
            if (list != null) {
                for (String str : list) {

                    // Both sides are lowercased before equals, so "commodityview" or
                    // "COMMODITYVIEW" in the list matches the key "CommodityView". It is a
                    // whole-string match, so "CommodityViewAll" would not match.
                    if (key.toLowerCase().equals(str.toString().toLowerCase())) {
                        return true;
                    }
                }
            }
            // Reached when no entry matched or the list was null, so a key missing from the list
            // means no permission.
            return false;
        }

    }
}
