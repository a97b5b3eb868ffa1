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
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc:进货退货
 */

public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,
    SurfaceHolder.Callback {

    private int supplierId = -1;
    //是否开启限制商品
    public boolean restrictGoods = true;
    private boolean change = false;

    /**
     * 限制频繁点击的时间
     */
    private boolean isscancode = true;
    private long lastClickTime = 0;

    private boolean barcode;
    private String suppliername;
    //货品列表
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private BarcodeGetListRequest barcodeGetListRequest;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private BuyRecedeModRequest buyRecedeModRequest;
    boolean hasError;

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;

    YishoumaRespone yishoumaRespone;


    /**
     * Turns one barcode lookup result into a product entry and applies it to the scanned-barcode
     * list and the product list. When barcode is false the scan adds a unit; when true it removes
     * one. Every rejected scan is reported with a message and a sound and leaves both lists
     * unchanged.
     */
    private void showBarcode(BarcodeGetListResponse barcodeBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = view.findViewById(R.id.ck_dialog);

        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The supplier check runs only while restrictGoods is on. A supplierId of 0 turns it off,
        // and so does a supplier name containing "本厂". Otherwise a commodity from another supplier
        // is rejected before anything is added.
        if (restrictGoods && supplierId != 0 && supplierId != barcodeBean.getCommodity().getSupplierId()
            && !suppliername.contains("本厂")) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            // Resetting the click time and the scan flag lets the next scan go through at once
            // instead of waiting out the rapid-click guard. Every rejection path below does the
            // same.
            lastClickTime = 0;
            isscancode = true;
            ToolDialog.setReponse(mContext, "供应商不一致");
        } else {
            int mColorId = barcodeBean.getColorId();
            int mSizeId = barcodeBean.getSizeId();
            ArrayList<Size> mSizesList = new ArrayList<>();
            ArrayList<Color> mColorsList = new ArrayList<>();
            //保存各类价
            DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(barcodeBean
                .getCommodity().getTagPrice(), barcodeBean.getCommodity().getOrderPrice(), barcodeBean.getCommodity()
                .getCostPrice(), barcodeBean.getCommodity().getBuyoutPrice(), barcodeBean.getCommodity()
                .getProxyPrice(), barcodeBean.getCommodity().getRetailPrice(), barcodeBean.getCommodity()
                .getExtendPrice(), barcodeBean.getCommodity().getWholesalePrice(), barcodeBean.getCommodity()
                .getExchangePrice(), barcodeBean.getCommodity().getSupplyPrice());
            detailOrderCardListViewSource.setSizes(barcodeBean.getCommodity().getSizes());
            ArrayList<Color> colors = new ArrayList<>();
            for (int i = 0; i < barcodeBean.getCommodity().getColors().size(); i++) {
                // Only colors with dataState 1 are offered on the entry. Disabled colors are left
                // out.
                if (barcodeBean.getCommodity().getColors().get(i).dataState == 1) {
                    colors.add(barcodeBean.getCommodity().getColors().get(i));
                }
            }
            detailOrderCardListViewSource.setColors(colors);
            detailOrderCardListViewSource.setPictures(barcodeBean.getCommodity().getPictures());
            detailOrderCardListViewSource.setBuyType(buyRecedeModRequest.recedeType);
            detailOrderCardListViewSource.setStyleNumber(barcodeBean.getCommodity().getStyleNumber());
            detailOrderCardListViewSource.setQuantity(1);
            detailOrderCardListViewSource.setCommodityId(barcodeBean.getCommodityId());
            // A non-zero price on the barcode overrides both the computed price and the buy type.
            // A price of 0 means none was given, and the price is worked out from the commodity
            // prices instead.
            if (barcodeBean.getPrice() != 0) {
                detailOrderCardListViewSource.setPrice(barcodeBean.getPrice());
                detailOrderCardListViewSource.setBuyType(barcodeBean.getBusinessType());

            } else {
                detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));
            }
            // The amount is the price times a quantity of 1, since each scan adds one unit. For
            // example, a price of 59 gives an amount of 59.
            detailOrderCardListViewSource.setAmount(detailOrderCardListViewSource.getPrice() * 1);
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();

            // In one-size-per-code mode each scan adds one unit of every size in the response.
            // Otherwise it adds one unit of the scanned size only.
            if (cb_yishouma.isChecked()) {
                for (Size size : yishoumaRespone.getSizes()) {
                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size
                        .getSizeId(), 1, 0));
                }
            } else {
                dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(barcodeBean.getSizeId
                    (), 1, 0));
            }

            // The color line starts at the computed price and is then replaced by the barcode
            // price, or by the first contact entry for the same color.
            DetailOrderCardListViewSource.DataEntity dataEntity =
                new DetailOrderCardListViewSource.DataEntity(barcodeBean.getColorId(), dataEntities, 0, 2,
                    getPrice(detailOrderCardListViewSource), 0);
            if (barcodeBean.getPrice() != 0) {
                dataEntity.setPrice(barcodeBean.getPrice());
                dataEntity.buyType = barcodeBean.getBusinessType();

            } else if (barcodeBean.getCommodity().getContacts() != null) {
                for (int i = 0; i < barcodeBean.getCommodity().getContacts().size(); i++) {
                    if (barcodeBean.getCommodity().getContacts().get(i).getColorId() == barcodeBean.getColorId()) {
                        dataEntity.setPrice(barcodeBean.getCommodity().getContacts().get(i).getBuyrecedePrice());

                        // The contact's buy type is used only when the barcode's business type is
                        // Status_Order_type1.
                        if (barcodeBean.getBusinessType() == StaticHelper.Status_Order_type1) {
                            dataEntity.buyType = barcodeBean.getCommodity().getContacts().get(i).getBuyType();
                        }
                        break;
                    }
                }
                // A contact price of 0, or no contact for this color, falls back to the computed
                // price.
                if (dataEntity.getPrice() == 0) {
                    dataEntity.setPrice(getPrice(detailOrderCardListViewSource));
                }

            }

            dataEntity.setDataEntities(dataEntities);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityList = new
                ArrayList<>();
            dataEntityList.add(dataEntity);
            detailOrderCardListViewSource.setDataEntities(dataEntityList);

            detailOrderCardListViewSource.setTag(false);
            // The new entry is appended as the last element on purpose. The merge loops below run
            // only to size() - 1 so they skip it. If it merges into an earlier entry for the same
            // commodity, it is removed again from the end.
            mInvoiceProductLsit.add(detailOrderCardListViewSource);
//获取数据条数
            int currentquantity = 0;
            // Counts how many stored barcode records match this scan on all four keys: barcode
            // text, commodity, color and size. A zero count means this exact item has not been
            // scanned yet. A null list counts as zero.
            if (saleDeliveryBarcodes != null)
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                        && barcodeBean.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                        barcodeBean.getColorId() == saleDeliveryBarcodes.get(i).getColorId() &&
                        barcodeBean.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {

                        currentquantity++;
                    }

                }

            if (!barcode) {
                if (barcodeBean.getColor().dataState == 1) {
                    // This passes unless the count is exactly 1 and the barcode returned differs
                    // from the one requested. In that case the scan is refused as already present.
                    if (!String.valueOf(currentquantity).equals("1") || barcodeBean.getBarcode().equals
                        (barcodeGetListRequest.getBarcode())) {
                        // For a first-time scan the new record goes in front of the existing ones,
                        // so the newest scan is shown first.
                        if (currentquantity == 0) {//如果为0，添加到选货listview
                            ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes = new ArrayList<>();
                            if (cb_yishouma.isChecked()) {
                                List<String> barcodes = yishoumaRespone.barcodes;
                                if (barcodes == null) {
                                    barcodes = new ArrayList<>();
                                }
                                int size = barcodes.size();
                                // One record is built per barcode in the one-size-per-code
                                // response, and barcodes[j] is paired with sizes[j]. The sizes
                                // list therefore has to be at least as long as the barcode list. A
                                // null barcode list adds no records.
                                for (int j = 0; j < size; j++) {
                                    Size size1 = yishoumaRespone.getSizes().get(j);
                                    SaleDeliveryBarcode barcode1 = new SaleDeliveryBarcode(barcodes.get(j), yishoumaRespone
                                        .getCommodityId(), yishoumaRespone.getColorId(), size1.getSizeId(), 1);
                                    barcode1.setCommodity(barcodeBean.getCommodity());
                                    mSaleDeliveryBarcodes.add(barcode1);
                                }
                            } else {
                                SaleDeliveryBarcode barcode1 = new SaleDeliveryBarcode(barcodeGetListRequest
                                    .getBarcode(), barcodeBean.getCommodityId(), barcodeBean.getColorId(), barcodeBean
                                    .getSizeId(), 1);
                                barcode1.setCommodity(barcodeBean.getCommodity());
                                mSaleDeliveryBarcodes.add(barcode1);
                            }

                            // The list is rebuilt with the new records first and the old ones
                            // after them. For example, old [A, B] plus new N gives [N, A, B].
                            mSaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(mSaleDeliveryBarcodes);
                            change = true;
                            // The spoken number is the count of distinct barcode records, not the
                            // total quantity.
                            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());

                            setBarcodeAdapterSource(saleDeliveryBarcodes);
                            boolean have = false;
                            // Merges the new entry into the first earlier entry with the same
                            // commodity. A color already present gets its matching sizes'
                            // quantities added. A new size is appended only if its quantity is
                            // non-zero. A new color is appended whole. The color and product
                            // totals rise by the same amounts.
                            for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                //移除的信息对应
                                if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource
                                    .getCommodityId()) {

                                    for (int j = 0; j < detailOrderCardListViewSource.getDataEntities()
                                        .size(); j++) {
                                        boolean haveColor = false;
                                        //判断颜色
                                        for (int e = 0; e < mInvoiceProductLsit.get(i).getDataEntities().size();
                                            e++) {
                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                .getColorId() ==
                                                detailOrderCardListViewSource
                                                    .getDataEntities().get(j)
                                                    .getColorId()) {
                                                //相同颜色尺码

                                                for (int k = 0; k < detailOrderCardListViewSource
                                                    .getDataEntities().get(j).getDataEntities().size(); k++) {

                                                    int removeSizeId = detailOrderCardListViewSource
                                                        .getDataEntities().get(j).getDataEntities().get
                                                            (k).
                                                            getSizeId();

                                                    boolean haveSize = false;
                                                    for (int f = 0; f < mInvoiceProductLsit.get(i).getDataEntities()
                                                        .get(e).getDataEntities().size(); f++) {

                                                        if (mInvoiceProductLsit.get(i).getDataEntities()
                                                            .get(e).getDataEntities().get(f).getSizeId() ==
                                                            removeSizeId) {
                                                            //相同颜色尺寸

                                                            mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                                .getDataEntities().get(f).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                                    .getDataEntities().get(f).getQuantity
                                                                        () + detailOrderCardListViewSource
                                                                    .getDataEntities().get(j).getDataEntities()
                                                                    .get(k).getQuantity());

                                                            mInvoiceProductLsit.get(i).getDataEntities().get(e).setQuantity(mInvoiceProductLsit.get(i).getDataEntities()
                                                                .get(e).getQuantity() + detailOrderCardListViewSource
                                                                .getDataEntities().get(j).getDataEntities().get(k)
                                                                .getQuantity());

                                                            mInvoiceProductLsit.get(i).setQuantity
                                                                (mInvoiceProductLsit.get(i).getQuantity() +
                                                                    detailOrderCardListViewSource.getDataEntities()
                                                                        .get(j).getDataEntities().get(k)
                                                                        .getQuantity());

                                                            haveSize = true;
                                                        }
                                                    }
                                                    if (!haveSize) {
                                                        if (detailOrderCardListViewSource.getDataEntities()
                                                            .get(j).getDataEntities().get(k).getQuantity() != 0) {
                                                            //非相同颜色尺寸

                                                            mInvoiceProductLsit.get(i).getDataEntities().
                                                                get(e).getDataEntities().add(detailOrderCardListViewSource
                                                                .getDataEntities().get(j).getDataEntities().get(k));

                                                            mInvoiceProductLsit.get(i).getDataEntities().
                                                                get(e).setQuantity(mInvoiceProductLsit.get(i).getDataEntities()
                                                                .get(e).getQuantity() + detailOrderCardListViewSource
                                                                .getDataEntities().get(j).getDataEntities().get(k)
                                                                .getQuantity());

                                                            mInvoiceProductLsit.get(i).setQuantity
                                                                (mInvoiceProductLsit.get(i).getQuantity() +
                                                                    detailOrderCardListViewSource.getDataEntities()
                                                                        .get(j).getDataEntities().get(k).getQuantity());
                                                        }
                                                    }
                                                }
                                                haveColor = true;

                                            }
                                        }

                                        if (!haveColor) {
                                            mInvoiceProductLsit.get(i).getDataEntities().add
                                                (detailOrderCardListViewSource
                                                    .getDataEntities().get(j));
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i)
                                                .getQuantity() + detailOrderCardListViewSource.getDataEntities()
                                                .get(j).getQuantity());
                                        }

                                    }
                                    have = true;
                                }
                            }
                            // The temporary last entry is dropped only when it was merged.
                            // Otherwise it stays as a new product row.
                            if (have) {
                                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);

                            }

                            saveTiaoxingma(null);
                            refresh();
                        } else {
                            // For a repeat scan, only a response whose barcode equals the
                            // requested one changes anything. Otherwise this branch does nothing
                            // to the lists.
                            if (barcodeBean.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                int index = -1;
                                boolean have = false;
                                ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes = new ArrayList<>();
                                // Only the first record matching all four keys is incremented. The
                                // have flag together with the break stops any second match.
                                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {

                                    //存在
                                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i)
                                        .getBarcode())) {

                                        if (barcodeBean.getCommodityId() == saleDeliveryBarcodes.get(i)
                                            .getCommodityId() && barcodeBean.getSizeId() ==
                                            saleDeliveryBarcodes.get(i).
                                                getSizeId()
                                            && barcodeBean.getColorId() == saleDeliveryBarcodes.get(i).getColorId
                                                () &&
                                            !have) {
                                            saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get
                                                (i).getQuantity() + 1);
                                            mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                            have = true;
                                            index = i;
                                            break;
                                        }
                                    }

                                }
                                // If no record matched all four keys, a new record with quantity 1
                                // is put in front, as for a first scan.
                                if (!have) {
                                    SaleDeliveryBarcode barcode1 = new SaleDeliveryBarcode(barcodeGetListRequest
                                        .getBarcode(), barcodeBean.getCommodityId(), barcodeBean.getColorId
                                        (), barcodeBean.getSizeId(), 1);
                                    barcode1.setCommodity(barcodeBean.getCommodity());
                                    ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes1 = new ArrayList<>();
                                    mSaleDeliveryBarcodes1.add(barcode1);
                                    mSaleDeliveryBarcodes1.addAll(saleDeliveryBarcodes);
                                    saleDeliveryBarcodes = new ArrayList<>();
                                    saleDeliveryBarcodes.addAll(mSaleDeliveryBarcodes1);
                                } else {
                                    // The rebuilt list holds the incremented record first, then
                                    // all the others in their old order with it skipped. For
                                    // example, [A, B, C] with B bumped becomes [B, A, C].
                                    for (int j = 0; j < index; j++) {
                                        mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(j));
                                    }
                                    for (int j = index + 1; j < saleDeliveryBarcodes.size(); j++) {
                                        mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(j));
                                    }

                                    saleDeliveryBarcodes = new ArrayList<>();
                                    saleDeliveryBarcodes.addAll(mSaleDeliveryBarcodes);


                                }

                                change = true;

                                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                                setBarcodeAdapterSource(saleDeliveryBarcodes);

                                boolean have2 = false;

                                // This merge is the same as the one for a first-time scan: it adds
                                // the new unit to the existing product row, then drops the
                                // temporary entry.
                                for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                    //移除的信息对应
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource
                                        .getCommodityId()) {

                                        for (int j = 0; j < detailOrderCardListViewSource.getDataEntities()
                                            .size(); j++) {
                                            boolean haveColor = false;
                                            //判断颜色
                                            for (int e = 0; e < mInvoiceProductLsit.get(i).getDataEntities().size
                                                (); e++) {
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                    .getColorId() ==
                                                    detailOrderCardListViewSource
                                                        .getDataEntities().get(j)
                                                        .getColorId()) {
                                                    //相同颜色尺码

                                                    for (int k = 0; k < detailOrderCardListViewSource
                                                        .getDataEntities().get(j).getDataEntities().size();
                                                        k++) {

                                                        int removeSizeId = detailOrderCardListViewSource
                                                            .getDataEntities().get(j).getDataEntities()
                                                            .get(k).
                                                                getSizeId();

                                                        boolean haveSize = false;
                                                        for (int f = 0; f < mInvoiceProductLsit.get(i)
                                                            .getDataEntities().get(e).getDataEntities().size();
                                                            f++) {

                                                            if (mInvoiceProductLsit.get(i).getDataEntities()
                                                                .get(e).getDataEntities().get(f)
                                                                .getSizeId
                                                                    () == removeSizeId) {
                                                                //相同颜色尺寸

                                                                mInvoiceProductLsit.get(i).getDataEntities()
                                                                    .get(e)
                                                                    .getDataEntities().get(f).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                                        .getDataEntities().get(f).getQuantity
                                                                            () + detailOrderCardListViewSource
                                                                        .getDataEntities().get(j)
                                                                        .getDataEntities().get(k)
                                                                        .getQuantity());

                                                                mInvoiceProductLsit.get(i).getDataEntities().get(e).setQuantity(mInvoiceProductLsit.get(i).getDataEntities()
                                                                    .get(e).getQuantity() + detailOrderCardListViewSource
                                                                    .getDataEntities().get(j).getDataEntities().get
                                                                        (k)
                                                                    .getQuantity());

                                                                mInvoiceProductLsit.get(i).setQuantity
                                                                    (mInvoiceProductLsit.get(i).getQuantity()
                                                                        + detailOrderCardListViewSource
                                                                        .getDataEntities().get(j).getDataEntities()
                                                                        .get(k)
                                                                        .getQuantity());
                                                                haveSize = true;
                                                            }
                                                        }
                                                        if (!haveSize) {
                                                            if (detailOrderCardListViewSource.getDataEntities()
                                                                .get(j).getDataEntities().get(k).getQuantity() !=
                                                                0) {
                                                                //非相同颜色尺寸

                                                                mInvoiceProductLsit.get(i).getDataEntities().
                                                                    get(e).getDataEntities()
                                                                    .add(detailOrderCardListViewSource
                                                                        .getDataEntities().get(j).getDataEntities
                                                                            ().get(k));
                                                                mInvoiceProductLsit.get(i).getDataEntities().
                                                                    get(e).setQuantity(mInvoiceProductLsit.get(i).getDataEntities()
                                                                    .get(e).getQuantity() + detailOrderCardListViewSource
                                                                    .getDataEntities().get(j).getDataEntities().get(k)
                                                                    .getQuantity());
                                                                mInvoiceProductLsit.get(i).setQuantity
                                                                    (mInvoiceProductLsit.get(i).getQuantity() +
                                                                        detailOrderCardListViewSource.getDataEntities()
                                                                            .get(j).getDataEntities().get(k).getQuantity());
                                                            }
                                                        }
                                                    }
                                                    haveColor = true;

                                                }
                                            }

                                            if (!haveColor) {
                                                mInvoiceProductLsit.get(i).getDataEntities().add
                                                    (detailOrderCardListViewSource
                                                        .getDataEntities().get(j));
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i)
                                                    .getQuantity() + detailOrderCardListViewSource.getDataEntities()
                                                    .get(j).getQuantity());
                                            }

                                        }
                                        have2 = true;
                                    }
                                }
                                if (have2) {
                                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);

                                }

                                saveTiaoxingma(null);
                                refresh();

                            }
                        }
                    } else {
                        // The entry appended above is taken back out, so a refused scan leaves the
                        // product list as it was.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "已存在");
                        if (restrictGoods) {
                            lastClickTime = 0;
                            isscancode = true;
                        }
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    }
                } else {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    // Colors whose dataState is not 1 are refused, both when adding and when
                    // reverse scanning.
                    ToolDialog.setReponse(mContext, "颜色已停用");
                    if (restrictGoods) {
                        lastClickTime = 0;
                        isscancode = true;
                    }
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                }
            } else {
                if (barcodeBean.getColor().dataState == 1) {
                    // A reverse scan is allowed only when a record with the same barcode,
                    // commodity, color and size exists.
                    if (currentquantity != 0) {
                        ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes = new ArrayList<>();
                        if (barcodeBean.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                            // Every record whose barcode equals the scanned one is checked. The
                            // record matching all four keys loses 1. Any record with that barcode
                            // whose quantity is now 0 is dropped. For example, a quantity of 1
                            // goes to 0 and the record disappears.
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {

                                //存在
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i)
                                    .getBarcode())) {
                                    if (barcodeBean.getCommodityId() == saleDeliveryBarcodes.get(i)
                                        .getCommodityId() && barcodeBean.getSizeId() == saleDeliveryBarcodes.get(i).
                                        getSizeId()
                                        && barcodeBean.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity()
                                            - 1);
                                    }

                                    if (saleDeliveryBarcodes.get(i).getQuantity() != 0)
                                        mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }

                            }
                            // Records with other barcodes are kept unchanged and placed after the
                            // ones just processed.
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {

                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                    ())) {
                                    mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }
                        } else {

                            // If the response barcode differs from the requested one, every record
                            // carrying the requested barcode is removed rather than decremented.
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {

                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                    ())) {
                                    mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }

                        }
                        change = true;
                        //检测剩余数据含有几条数据

                        saleDeliveryBarcodes = new ArrayList<>(mSaleDeliveryBarcodes);

                        BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                        setBarcodeAdapterSource(saleDeliveryBarcodes);

                        // i, j and k hold the product, color and size indexes of the row to
                        // decrement. They stay -1 if nothing matches. The loop keeps the last
                        // match it finds, and it skips the temporary last entry.
                        int i = -1;
                        int j = -1;
                        int k = -1;
                        for (int f = 0; f < mInvoiceProductLsit.size() - 1; f++) {
                            //移除的信息对应
                            if (mInvoiceProductLsit.get(f).getCommodityId() == detailOrderCardListViewSource
                                .getCommodityId()) {

                                for (int e = 0; e < mInvoiceProductLsit.get(f).getDataEntities().size(); e++) {
                                    if (mInvoiceProductLsit.get(f).getDataEntities().get(e).getColorId() ==

                                        mColorId) {
                                        //相同颜色尺码

                                        for (int g = 0; g < mInvoiceProductLsit.get(f).getDataEntities()
                                            .get(e).getDataEntities().size(); g++) {

                                            if (mInvoiceProductLsit.get(f).getDataEntities()
                                                .get(e).getDataEntities().get(g).getSizeId() ==
                                                mSizeId) {
                                                //相同颜色尺寸

                                                k = g;
                                            }

                                        }
                                        j = e;

                                    }
                                }
                                i = f;

                            }
                        }

                        // All three indexes must be found before any quantity is reduced. Size,
                        // color and product totals each drop by exactly 1.
                        if (i != -1 && j != -1 && k != -1) {
                            mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).setQuantity
                                (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get
                                    (k).getQuantity() - 1);

                            mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity
                                (mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() - 1);

                            mInvoiceProductLsit.get(i).setQuantity
                                (mInvoiceProductLsit.get(i).getQuantity() -
                                    1);

                            // Removal cascades upward. A size at 0 is removed; then its color is
                            // removed if it has no quantity left, then the product if it has none.
                            // A lower-level count can only reach 0 after the level above it has
                            // already been reduced.
                            if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k)
                                .getQuantity() == 0) {
                                mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().remove
                                    (k);
                                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities()
                                    == null || mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity()
                                    ==
                                    0) {
                                    mInvoiceProductLsit.get(i).getDataEntities().remove(j);

                                    if (mInvoiceProductLsit.get(i).getQuantity() == 0) {
                                        mInvoiceProductLsit.remove(i);
                                    }
                                }
                            }
                        }
                        // The temporary entry is always removed on a successful reverse scan,
                        // because a removal never adds a product row. It is still last here,
                        // because i is always below size() - 1, so removing row i does not move it
                        // out of last place.
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        saveTiaoxingma(null);
                    } else {
                        // hasError is set only on reverse-scan failures. Rejections on the add
                        // path do not set it.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "反扫描不存在");
                        hasError = true;
                        if (restrictGoods) {
                            lastClickTime = 0;
                            isscancode = true;
                        }
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    }
                } else {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "颜色已停用");
                    hasError = true;
                    if (restrictGoods) {
                        lastClickTime = 0;
                        isscancode = true;
                    }
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                }
            }

            // The request always gets the current barcode list, including after a rejected scan,
            // so the saved order matches what is shown.
            buyRecedeModRequest.setBuyRecedeBarcodes(saleDeliveryBarcodes);

            refresh();
        }
    }

}
