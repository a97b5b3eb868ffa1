package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.ToastManage;
import java.util.ArrayList;
import java.util.List;

/**
 * 采购入库详情
 */
public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;// 一手码

    private int supplierId = -1;
    private int suppcustId = -1;
    private String suppliername;
    public boolean restrictGoods = true;
    private boolean change = false;// 数据是否已修改


    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;// 商品列表

    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;// 条形码数据

    private BuyStorageModRequest buyStorageMod;

    private BarcodeGetListRequest barcodeGetListRequest;// 条码查询参数

    private long lastClickTime = 0;

    // 是否为反扫描
    private boolean barcode;


    private boolean isscancode = true;// 是否是扫码状态, true为可以继续扫码, false 为不能扫码


    YishoumaRespone yishoumaRespone;

    boolean hasError;// 扫码是否出错


    private void showBarcode(BarcodeGetListResponse response) {

        //设置一个选项弹框

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialog_layout = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);

        TextView tv_title_dialog = dialog_layout.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = dialog_layout.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = dialog_layout.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = dialog_layout.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = dialog_layout.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);

        builder.setView(dialog_layout);

        AlertDialog dialog = builder.create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // When restrictGoods is set, a scanned item is taken only if its supplier passes the check
        // below; otherwise the else branch takes any supplier and also supports the 一手码 checkbox.
        if (restrictGoods) {
            // 条码商品的供应商与入库单供应商一致时添加
            if (supplierId == 0 || supplierId == response.getCommodity().getSupplierId() || suppliername.contains("本厂")) {
                // 下面为添加商品库存的模型

                int colorId = response.getColorId();
                int sizeId = response.getSizeId();
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                ArrayList<DetailOrderCardListViewSource> commodities = new ArrayList<>();
                // Builds a one-piece line for the scanned commodity: quantity 1, amount = 1 ×
                // price. It is appended to the page list first and then kept, merged or dropped
                // depending on the scan result.
                DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(response.getCommodity().getTagPrice(), response.getCommodity().getOrderPrice(), response.getCommodity().getCostPrice(), response.getCommodity().getBuyoutPrice(), response.getCommodity().getProxyPrice(), response.getCommodity().getRetailPrice(), response.getCommodity().getExtendPrice(), response.getCommodity().getWholesalePrice(), response.getCommodity().getExchangePrice(), response.getCommodity().getSupplyPrice());
                detailOrderCardListViewSource.pcostPrice = response.getCommodity().pcostPrice;
                detailOrderCardListViewSource.setSizes(response.getCommodity().getSizes());
                ArrayList<Color> colors = new ArrayList<>();
                // Only colours with dataState == 1 are offered for selection. The scanned colour
                // itself is checked separately against its own dataState further down.
                for (int i = 0; i < response.getCommodity().getColors().size(); i++) {
                    if (response.getCommodity().getColors().get(i).dataState == 1) {// 只保留可用的颜色
                        colors.add(response.getCommodity().getColors().get(i));
                    }
                }
                detailOrderCardListViewSource.setColors(colors);// 颜色
                detailOrderCardListViewSource.setPictures(response.getCommodity().getPictures());
                detailOrderCardListViewSource.setBuyType(buyStorageMod.buyType);// 商品类型
                detailOrderCardListViewSource.setStyleNumber(response.getCommodity().getStyleNumber());
                detailOrderCardListViewSource.setQuantity(1);// 待入库数量
                detailOrderCardListViewSource.setCommodityId(response.getCommodityId());// 商品id
                detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));// 商品对应的价格
                detailOrderCardListViewSource.setAmount(1 * detailOrderCardListViewSource.getPrice());// 金额

                // 在dataEntities添加内容
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();// 待传递的子数据
                // A single size child with quantity 1 for the scanned size, under a single colour
                // entry. Index 0 of the data entities is therefore always the scanned colour.
                dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), 1, 0));// 加入子数据
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), dataEntityChildren, 0, buyStorageMod.buyType, getPrice(detailOrderCardListViewSource), 0);// 构造数据对象
                dataEntity.setDataEntities(dataEntityChildren);
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = new ArrayList<>();
                dataEntities1.add(dataEntity);
                detailOrderCardListViewSource.setDataEntities(dataEntities1);
                detailOrderCardListViewSource.setTag(false);

                //判断此商品是否是该采购商的专供款
                if (response.getCommodity().getContacts() == null || response.getCommodity().getContacts().size() < 1) {
                    //不添加
                } else {
                    // The special-supply mark is applied only when the line's buyType is
                    // Status_Order_type1. If suppcustId appears among the commodity's contacts,
                    // the first colour entry becomes Status_Order_type3.
                    if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1)
                        for (int i = 0; i < response.getCommodity().getContacts().size(); i++) {
                            if (suppcustId == response.getCommodity().getContacts().get(i).getSuppcustId()) {
                                detailOrderCardListViewSource.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
                                // Setting i to the size ends the loop after the first matching
                                // contact.
                                i = response.getCommodity().getContacts().size();
                            }
                        }
                }
                // The new line goes at the end of the list. The merge and reverse-scan loops below
                // stop at size() - 1 so they never compare it with itself, and they later remove
                // it by that last index.
                mInvoiceProductLsit.add(detailOrderCardListViewSource);// 加载到页面

                // Counts cached barcode entries matching this scan on all four keys: barcode text,
                // commodity, colour and size. A null cache leaves this at 0.
                int toSave = 0;
                if (saleDeliveryBarcodes != null) {
                    // 判断是否已经存在
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                                response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                response.getColorId() == saleDeliveryBarcodes.get(i).getColorId() &&
                                response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                            toSave += 1;
                        }
                    }
                }

                // barcode == false means a normal (adding) scan; true means a reverse scan that
                // takes one piece back out.
                if (!barcode) {
                    // A disabled scanned colour rejects the scan. The temporary line is removed
                    // and scanning is re-enabled.
                    if (response.getColor().dataState != 1) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                        ToolDialog.setReponse(mContext, "颜色已停用");

                        //可以继续扫码
                        lastClickTime = 0;
                        isscancode = true;
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    } else if (toSave == 1 && !response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                        ToolDialog.setReponse(mContext, "已存在");// 不允许添加相同的条码

                        //可以继续扫码
                        lastClickTime = 0;
                        isscancode = true;
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    } else if (toSave == 0) {

                        // 维护条码缓存数据
                        // 给条码添加所属商品和所属尺码
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(response.getBarcode(), response.getCommodityId(), response.getColorId(), response.getSizeId(), 1);
                        saleDeliveryBarcode.setCommodity(response.getCommodity());
                        List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();
                        tempSaleDeliveryBarcodes.add(saleDeliveryBarcode);
                        tempSaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);

                        // The voice reads out the number of distinct barcode entries, not the
                        // total piece count.
                        BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                        setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示

                        change = true;// 开启修改模式
                        // 添加相同商品时合并颜色和尺码的数量
                        boolean isPresent = false;
                        // Merges the new one-piece line into an existing line of the same
                        // commodity. It works level by level: a matching size gets its quantity
                        // added; an unknown size is appended with its quantity added to both the
                        // colour and the commodity totals; an unknown colour is appended whole.
                        for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                            if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int a = 0; a < detailOrderCardListViewSource.getDataEntities().size(); a++) {
                                    int colorId1 = detailOrderCardListViewSource.getDataEntities().get(a).colorId;
                                    boolean isColorPresent = false;
                                    for (int b = 0; b < mInvoiceProductLsit.get(m).getDataEntities().size(); b++) {
                                        // 检测商品中颜色是否存在
                                        if (mInvoiceProductLsit.get(m).getDataEntities().get(b).colorId == colorId1) {
                                            // 颜色存在
                                            for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().size(); n++) {
                                                int sizeId1 = detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).sizeId;
                                                boolean isSizePresent = false;
                                                for (int p = 0; p < mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().size(); p++) {
                                                    // 检测尺码是否存在于商品中
                                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).sizeId == sizeId1) {
                                                        // All three levels are kept in step. The size, the
                                                        // colour total and the commodity total each grow by
                                                        // the same amount. For example, an existing size
                                                        // quantity of 2 becomes 3, and its colour and
                                                        // commodity totals rise by 1 too.
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                        isSizePresent = true;
                                                    }
                                                }
                                                // 判断尺码是否存在
                                                if (!isSizePresent) {
                                                    // Size children with quantity 0 are not appended, so
                                                    // no empty sizes get into an existing colour.
                                                    if (detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity() != 0) {// 若添加的数量为0 则不添加
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n));
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                    }
                                                }
                                            }

                                            isColorPresent = true;
                                        }
                                    }
                                    // 判断颜色是否存在
                                    if (!isColorPresent) {
                                        mInvoiceProductLsit.get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a));
                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getQuantity());
                                    }
                                }
                                // Any earlier line with the same commodity id marks the new line
                                // as merged.
                                isPresent = true;
                            }
                        }
                        // 判断商品是否存在
                        if (isPresent) {
                            // 删除新添加的此商品
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        }
                        saveTiaoxingma(null);
                        refresh();
                    } else if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        // 维护条码缓存数据
                        List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();
                        int plus = 0;
                        int position = -1;
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                                    response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                    response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                    response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                // 根据尺码判定, 更新对应条码数量
                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                // The updated entry goes first. The loops below copy all other
                                // entries after it in their original order, skipping position. For
                                // example, [A, B, C] with B updated becomes [B, A, C].
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));// 更新的数据放在最前
                                plus = 1;
                                position = i;
                                break;
                            }
                        }
                        // plus stays 0 only if no entry matches on all four keys, in which case a
                        // new entry is put at the front.
                        if (plus == 0) {
                            // 给条码添加所属商品和所属尺码
                            SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), response.getCommodityId(), response.getColorId(), response.getSizeId(), 1);
                            saleDeliveryBarcode.setCommodity(response.getCommodity());
                            List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes1 = new ArrayList<>();
                            tempSaleDeliveryBarcodes1.add(saleDeliveryBarcode);
                            tempSaleDeliveryBarcodes1.addAll(saleDeliveryBarcodes);
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes1);
                        } else {
                            for (int i = 0; i < position; i++) {
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                            }
                            for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                            }
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);
                        }
                        BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                        setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示
                        // 数据已修改
                        change = true;
                        // 添加相同商品时判断是否有尺码能进行数量合并
                        boolean isPresent = false;
                        for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                            if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int a = 0; a < detailOrderCardListViewSource.getDataEntities().size(); a++) {
                                    int colorId1 = detailOrderCardListViewSource.getDataEntities().get(a).colorId;
                                    boolean isColorPresent = false;
                                    for (int b = 0; b < mInvoiceProductLsit.get(m).getDataEntities().size(); b++) {
                                        // 检测商品中颜色是否存在
                                        if (mInvoiceProductLsit.get(m).getDataEntities().get(b).colorId == colorId1) {
                                            // 颜色存在
                                            for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().size(); n++) {
                                                int sizeId1 = detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).sizeId;
                                                boolean isSizePresent = false;
                                                for (int p = 0; p < mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().size(); p++) {
                                                    // 检测尺码是否存在于商品中
                                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).sizeId == sizeId1) {
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                        isSizePresent = true;
                                                    }
                                                }
                                                // 判断尺码是否存在
                                                if (!isSizePresent) {
                                                    if (detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity() != 0) {// 若添加的数量为0 则不添加
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n));
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                    }
                                                }
                                            }

                                            isColorPresent = true;
                                        }
                                    }
                                    // 判断颜色是否存在
                                    if (!isColorPresent) {
                                        mInvoiceProductLsit.get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a));
                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getQuantity());
                                    }
                                }
                                isPresent = true;
                            }
                        }
                        // 判断商品是否存在
                        if (isPresent) {
                            // 删除新添加的此商品
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        }
                        saveTiaoxingma(null);
                        refresh();
                    }

                } else {
                    // Reverse scan: a disabled colour, or a barcode not in the cache, rejects the
                    // scan and removes the temporary line.
                    if (response.getColor().dataState != 1) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                        ToolDialog.setReponse(mContext, "颜色已停用");

                        //可以继续扫码
                        lastClickTime = 0;
                        isscancode = true;
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    } else if (toSave == 0) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                        ToastManage.s(mContext, "反扫描不存在");

                        //可以继续扫码
                        lastClickTime = 0;
                        isscancode = true;
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    } else if (toSave != 0) {
                        List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();// 存放扫描后的结果
                        // Same barcode: only the entry matching commodity, colour and size is
                        // decreased by 1. Entries with this barcode that reach 0 are dropped.
                        // Entries for this barcode are listed first, followed by all entries with
                        // other barcodes.
                        if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                            // 维护条码缓存数据
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                    if (response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                            response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                            response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                        // 根据尺码判定, 更新对应条码数量
                                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                    }
                                    // This keeps any entry with this barcode whose quantity is not
                                    // 0, including entries for other sizes that were not
                                    // decreased.
                                    if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                        tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                    }
                                }
                            }
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                    tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }
                        } else {
                            // 移除该条码
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                    tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }
                        }
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);
                        BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                        // 数据已修改
                        change = true;
                        setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示

                        // 反扫描: 根据反扫描结果更新列表显示数据
                        int x = -1;
                        int y = -1;
                        int z = -1;
                        for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                            if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int a = 0; a < mInvoiceProductLsit.get(m).getDataEntities().size(); a++) {
                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(a).getColorId() == colorId) {
                                        for (int n = 0; n < mInvoiceProductLsit.get(m).getDataEntities().get(a).getDataEntities().size(); n++) {
                                            if (mInvoiceProductLsit.get(m).getDataEntities().get(a).getDataEntities().get(n).getSizeId() == sizeId) {
                                                z = n;
                                            }
                                        }
                                        y = a;
                                    }
                                }
                                x = m;
                            }
                        }
                        // The list is changed only when all three levels are found. Then the size,
                        // colour and commodity quantities each drop by 1.
                        if (x != -1 && y != -1 && z != -1) {
                            // 原库存中找到此反扫描尺码
                            mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).setQuantity(mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).getQuantity() - 1);// 更新尺码中的数量
                            mInvoiceProductLsit.get(x).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(x).getDataEntities().get(y).getQuantity() - 1);// 更新颜色选项
                            mInvoiceProductLsit.get(x).setQuantity(mInvoiceProductLsit.get(x).getQuantity() - 1);// 更新款商品
                            // 判断尺码是否应该删除
                            if (mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).getQuantity() == 0) {
                                mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().remove(z);// 原商品移除该尺码
                                // 判断颜色是否应该移除
                                if (mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities() == null || mInvoiceProductLsit.get(x).getDataEntities().get(y).getQuantity() == 0) {
                                    mInvoiceProductLsit.get(x).getDataEntities().remove(y);
                                    if (mInvoiceProductLsit.get(x).getQuantity() == 0) {// 商品数量为0时移除该商品
                                        mInvoiceProductLsit.remove(x);// 移除该选项
                                    }
                                }
                            }
                        }
                        // The temporary line added for this scan is removed from the end, because
                        // in a reverse scan it is never kept.
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);// 移除临时添加的商品
                        saveTiaoxingma(null);
                    }
                }
                // 同步条码数据
                buyStorageMod.setBuyStorageBarcodes(saleDeliveryBarcodes);
                refresh();
            } else {
                //发出声音播报
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, "供应商不一致");

                //可以继续扫码
                lastClickTime = 0;
                isscancode = true;
            }
        } else {


            // 下面为添加商品库存的模型

            int colorId = response.getColorId();
            int sizeId = response.getSizeId();
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource> commodities = new ArrayList<>();
            DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(response.getCommodity().getTagPrice(), response.getCommodity().getOrderPrice(), response.getCommodity().getCostPrice(), response.getCommodity().getBuyoutPrice(), response.getCommodity().getProxyPrice(), response.getCommodity().getRetailPrice(), response.getCommodity().getExtendPrice(), response.getCommodity().getWholesalePrice(), response.getCommodity().getExchangePrice(), response.getCommodity().getSupplyPrice());
            detailOrderCardListViewSource.pcostPrice = response.getCommodity().pcostPrice;
            detailOrderCardListViewSource.setSizes(response.getCommodity().getSizes());
            ArrayList<Color> colors = new ArrayList<>();
            for (int i = 0; i < response.getCommodity().getColors().size(); i++) {
                if (response.getCommodity().getColors().get(i).dataState == 1) {// 只保留可用的颜色
                    colors.add(response.getCommodity().getColors().get(i));
                }
            }
            detailOrderCardListViewSource.setColors(colors);// 颜色
            detailOrderCardListViewSource.setPictures(response.getCommodity().getPictures());
            detailOrderCardListViewSource.setBuyType(buyStorageMod.buyType);// 商品类型
            detailOrderCardListViewSource.setStyleNumber(response.getCommodity().getStyleNumber());
            detailOrderCardListViewSource.setQuantity(1);// 待入库数量
            detailOrderCardListViewSource.setCommodityId(response.getCommodityId());// 商品id
            detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));// 商品对应的价格
            detailOrderCardListViewSource.setAmount(1 * detailOrderCardListViewSource.getPrice());// 金额

            // 在dataEntities添加内容, 勾选一手码时加入所有尺码
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();// 待传递的子数据
            // With 一手码 checked, one size child of quantity 1 is created for every size in
            // yishoumaRespone. A single scan then adds one piece of each size.
            if (cb_yishouma.isChecked()) {
                for (Size size : yishoumaRespone.getSizes()) {
                    dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1, 0));// 加入子数据
                }
            } else {
                dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), 1, 0));// 加入子数据
            }
            DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), dataEntityChildren, 0, buyStorageMod.buyType, getPrice(detailOrderCardListViewSource), 0);// 构造数据对象
            dataEntity.setDataEntities(dataEntityChildren);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = new ArrayList<>();
            dataEntities1.add(dataEntity);
            detailOrderCardListViewSource.setDataEntities(dataEntities1);
            detailOrderCardListViewSource.setTag(false);

            //判断此商品是否是该采购商的专供款
            if (response.getCommodity().getContacts() == null || response.getCommodity().getContacts().size() < 1) {
                //不添加
            } else {
                if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1)
                    for (int i = 0; i < response.getCommodity().getContacts().size(); i++) {
                        if (suppcustId == response.getCommodity().getContacts().get(i).getSuppcustId()) {
                            detailOrderCardListViewSource.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
                            i = response.getCommodity().getContacts().size();
                        }
                    }
            }
            mInvoiceProductLsit.add(detailOrderCardListViewSource);// 加载到页面

            // Same four-key duplicate count as in the restricted branch.
            int toSave = 0;
            if (saleDeliveryBarcodes != null) {
                // 判断是否已经存在
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                            response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                            response.getColorId() == saleDeliveryBarcodes.get(i).getColorId() &&
                            response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                        toSave += 1;
                    }
                }
            }

            if (!barcode) {
                if (response.getColor().dataState != 1) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                    ToolDialog.setReponse(mContext, "颜色已停用");

                    //可以继续扫码
                    lastClickTime = 0;
                    isscancode = true;
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                } else if (toSave == 1 && !response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                    ToolDialog.setReponse(mContext, "已存在");// 不允许添加相同的条码

                    //可以继续扫码
                    lastClickTime = 0;
                    isscancode = true;
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                } else if (toSave == 0) {
                    // 维护条码缓存数据, 勾选一手码时为每个尺码添加条码
                    List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();
                    // With 一手码 checked, cache entries pair barcodes.get(i) with getSizes().get(i)
                    // by index. The barcode list sets the count, so a null barcode list adds no
                    // entries. The sizes list must have at least as many items as the barcodes
                    // list.
                    if (cb_yishouma.isChecked()) {
                        List<String> barcodes = yishoumaRespone.barcodes;
                        if (barcodes == null) {
                            barcodes = new ArrayList<>();
                        }
                        int barcodeSize = barcodes.size();
                        for (int i = 0; i < barcodeSize; i++) {
                            Size size = yishoumaRespone.getSizes().get(i);
                            SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodes.get(i), yishoumaRespone.getCommodityId(), yishoumaRespone.getColorId(), size.getSizeId(), 1);
                            saleDeliveryBarcode.setCommodity(response.getCommodity());
                            tempSaleDeliveryBarcodes.add(saleDeliveryBarcode);
                        }
                    } else {
                        // 给条码添加所属商品和所属尺码
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), response.getCommodityId(), response.getColorId(), response.getSizeId(), 1);
                        saleDeliveryBarcode.setCommodity(response.getCommodity());
                        tempSaleDeliveryBarcodes.add(saleDeliveryBarcode);
                    }
                    // New entries go ahead of the existing cache, keeping the newest-first order.
                    tempSaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);

                    BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                    setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示

                    change = true;// 开启修改模式
                    // 添加相同商品时合并颜色和尺码的数量
                    boolean isPresent = false;
                    // Same level-by-level merge as above. With 一手码, every size child of the new
                    // line is merged or appended.
                    for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                        if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int a = 0; a < detailOrderCardListViewSource.getDataEntities().size(); a++) {
                                int colorId1 = detailOrderCardListViewSource.getDataEntities().get(a).colorId;
                                boolean isColorPresent = false;
                                for (int b = 0; b < mInvoiceProductLsit.get(m).getDataEntities().size(); b++) {
                                    // 检测商品中颜色是否存在
                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(b).colorId == colorId1) {
                                        // 颜色存在
                                        for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().size(); n++) {
                                            int sizeId1 = detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).sizeId;
                                            boolean isSizePresent = false;
                                            for (int p = 0; p < mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().size(); p++) {
                                                // 检测尺码是否存在于商品中
                                                if (mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).sizeId == sizeId1) {
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                    isSizePresent = true;
                                                }
                                            }
                                            // 判断尺码是否存在
                                            if (!isSizePresent) {
                                                if (detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity() != 0) {// 若添加的数量为0 则不添加
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n));
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                }
                                            }
                                        }

                                        isColorPresent = true;
                                    }
                                }
                                // 判断颜色是否存在
                                if (!isColorPresent) {
                                    mInvoiceProductLsit.get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a));
                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getQuantity());
                                }
                            }
                            isPresent = true;
                        }
                    }
                    // 判断商品是否存在
                    if (isPresent) {
                        // 删除新添加的此商品
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    }
                    saveTiaoxingma(null);
                    refresh();
                } else if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    // 维护条码缓存数据
                    List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();
                    int plus = 0;
                    int position = -1;
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                                response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                            // 根据尺码判定, 更新对应条码数量
                            saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                            tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));// 更新的数据放在最前
                            plus = 1;
                            position = i;
                            break;
                        }
                    }
                    if (plus == 0) {
                        // 给条码添加所属商品和所属尺码
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), response.getCommodityId(), response.getColorId(), response.getSizeId(), 1);
                        saleDeliveryBarcode.setCommodity(response.getCommodity());
                        List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes1 = new ArrayList<>();
                        tempSaleDeliveryBarcodes1.add(saleDeliveryBarcode);
                        tempSaleDeliveryBarcodes1.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes1);
                    } else {
                        for (int i = 0; i < position; i++) {
                            tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                        }
                        for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
                            tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                        }
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);
                    }
                    BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                    setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示
                    // 数据已修改
                    change = true;
                    // 添加相同商品时判断是否有尺码能进行数量合并
                    boolean isPresent = false;
                    for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                        if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int a = 0; a < detailOrderCardListViewSource.getDataEntities().size(); a++) {
                                int colorId1 = detailOrderCardListViewSource.getDataEntities().get(a).colorId;
                                boolean isColorPresent = false;
                                for (int b = 0; b < mInvoiceProductLsit.get(m).getDataEntities().size(); b++) {
                                    // 检测商品中颜色是否存在
                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(b).colorId == colorId1) {
                                        // 颜色存在
                                        for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().size(); n++) {
                                            int sizeId1 = detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).sizeId;
                                            boolean isSizePresent = false;
                                            for (int p = 0; p < mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().size(); p++) {
                                                // 检测尺码是否存在于商品中
                                                if (mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).sizeId == sizeId1) {
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                    isSizePresent = true;
                                                }
                                            }
                                            // 判断尺码是否存在
                                            if (!isSizePresent) {
                                                if (detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity() != 0) {// 若添加的数量为0 则不添加
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n));
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                }
                                            }
                                        }

                                        isColorPresent = true;
                                    }
                                }
                                // 判断颜色是否存在
                                if (!isColorPresent) {
                                    mInvoiceProductLsit.get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a));
                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getQuantity());
                                }
                            }
                            isPresent = true;
                        }
                    }
                    // 判断商品是否存在
                    if (isPresent) {
                        // 删除新添加的此商品
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    }
                    saveTiaoxingma(null);
                    refresh();
                }

            } else {

                // Unrestricted reverse-scan rejections also set hasError, which the restricted
                // branch does not do.
                if (response.getColor().dataState != 1) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                    ToolDialog.setReponse(mContext, "颜色已停用");

                    //可以继续扫码, 并标记出错
                    lastClickTime = 0;
                    isscancode = true;
                    hasError = true;
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                } else if (toSave == 0) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                    ToastManage.s(this, "反扫描不存在");

                    //可以继续扫码
                    lastClickTime = 0;
                    isscancode = true;
                    hasError = true;
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                } else if (toSave != 0) {
                    List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();// 存放扫描后的结果
                    // Same barcode: the matching entry is decreased by 1 and zero-quantity entries
                    // with this barcode are dropped. Entries with other barcodes follow after
                    // them.
                    if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        // 维护条码缓存数据
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                if (response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                        response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                        response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                    // 根据尺码判定, 更新对应条码数量
                                    saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                }
                                if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                    tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }
                        }
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                            }
                        }
                    } else {
                        // 移除该条码
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                            }
                        }
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);
                    BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                    // 数据已修改
                    change = true;
                    setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示

                    // 反扫描: 根据反扫描结果更新列表显示数据
                    int x = -1;
                    int y = -1;
                    int z = -1;
                    // Finds the last matching commodity, colour and size, skipping the temporary
                    // last line.
                    for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                        if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int a = 0; a < mInvoiceProductLsit.get(m).getDataEntities().size(); a++) {
                                if (mInvoiceProductLsit.get(m).getDataEntities().get(a).getColorId() == colorId) {
                                    for (int n = 0; n < mInvoiceProductLsit.get(m).getDataEntities().get(a).getDataEntities().size(); n++) {
                                        if (mInvoiceProductLsit.get(m).getDataEntities().get(a).getDataEntities().get(n).getSizeId() == sizeId) {
                                            z = n;
                                        }
                                    }
                                    y = a;
                                }
                            }
                            x = m;
                        }
                    }
                    // Decreases by one piece at every level. Emptied sizes, colours and commodity
                    // lines are then removed from the inside out.
                    if (x != -1 && y != -1 && z != -1) {
                        // 原库存中找到此反扫描尺码
                        mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).setQuantity(mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).getQuantity() - 1);// 更新尺码中的数量
                        mInvoiceProductLsit.get(x).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(x).getDataEntities().get(y).getQuantity() - 1);// 更新颜色选项
                        mInvoiceProductLsit.get(x).setQuantity(mInvoiceProductLsit.get(x).getQuantity() - 1);// 更新款商品
                        // 判断尺码是否应该删除
                        if (mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).getQuantity() == 0) {
                            mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().remove(z);// 原商品移除该尺码
                            // 判断颜色是否应该移除
                            if (mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities() == null || mInvoiceProductLsit.get(x).getDataEntities().get(y).getQuantity() == 0) {
                                mInvoiceProductLsit.get(x).getDataEntities().remove(y);
                                if (mInvoiceProductLsit.get(x).getQuantity() == 0) {// 商品数量为0时移除该商品
                                    mInvoiceProductLsit.remove(x);// 移除该选项
                                }
                            }
                        }
                    }
                    // The temporary line from this reverse scan is removed from the end of the
                    // list.
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);// 移除临时添加的商品
                    saveTiaoxingma(null);
                }
            }

            // 同步条码数据
            buyStorageMod.setBuyStorageBarcodes(saleDeliveryBarcodes);
            refresh();
        }
    }


}
