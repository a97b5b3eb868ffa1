package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import java.util.ArrayList;
import java.util.List;

public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    private BarcodeGetListRequest barcodeGetListRequest;
    private boolean barcode, change = false;
    private ShopRetailModResponse retailMod;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;

    private int getId = 0;

    //处理条码查询结果:正扫加入,反扫扣减
    private void showBarcode(BarcodeGetListResponse response) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_set_up2, null);
        TextView tagPrice = (TextView) view.findViewById(R.id.tv_tagprice);//获取对话框里的组件对象
        TextView orderPrice = (TextView) view.findViewById(R.id.tv_min_shoudanriqi);
        TextView bootPrice = (TextView) view.findViewById(R.id.tv_com);
        TextView tv_calloutAmount = (TextView) view.findViewById(R.id.tv_calloutAmount);
        CheckBox ck = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);//可取消
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int colorId = response.getColorId();
        int sizeId = response.getSizeId();
        new ArrayList<>();
        new ArrayList<>();
        DetailOrderCardListViewSource response1 = new DetailOrderCardListViewSource(
                response.getCommodity().getTagPrice(),
                response.getCommodity().getOrderPrice(),
                response.getCommodity().getCostPrice(),
                response.getCommodity().getBuyoutPrice(),
                response.getCommodity().getProxyPrice(),
                response.getCommodity().getRetailPrice(),
                response.getCommodity().getExtendPrice(),
                response.getCommodity().getWholesalePrice(),
                response.getCommodity().getExchangePrice(),
                response.getCommodity().getSupplyPrice()
        );
        response1.setSizes(response.getCommodity().getSizes());
        ArrayList<Color> strings = new ArrayList<>();
        // Only colours whose dataState is 1 are offered on the new line. Colours with any other
        // state are left out.
        for (int i = 0; i < response.getCommodity().getColors().size(); i++) {
            if (response.getCommodity().getColors().get(i).dataState == 1) {
                strings.add(response.getCommodity().getColors().get(i));
            }
        }
        response1.setColors(strings);
        response1.setPictures(response.getCommodity().getPictures());
        // The line starts with buyType 64, the same value that is passed to the DataEntity below.
        // The check further down compares against this value.
        response1.setBuyType(64);
        response1.setStyleNumber(response.getCommodity().getStyleNumber());
        response1.setQuantity(1);
        response1.setCommodityId(response.getCommodityId());
        // Price comes from getPrice on the freshly built line. Amount is that price for one unit,
        // since every scan adds a single piece.
        response1.setPrice(getPrice(response1));
        response1.setAmount(response1.getPrice() * 1);

        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren;
        // When getId is 2 or 3, each scan enters the size line with quantity -1, so merged totals
        // fall instead of rise. For any other getId the quantity is +1.
        if (getId == 3 || getId == 2) {
            dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), -1, 0);
        } else {
            dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), 1, 0);
        }
        dataEntityChildrens.add(dataEntityChildren);
        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), dataEntityChildrens, 0, 64, getPrice(response1), 0);
        dataEntity.setDataEntities(dataEntityChildrens);
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        dataEntities.add(dataEntity);
        response1.setDataEntities(dataEntities);
        response1.setTag(false);
        // If the commodity has at least one contact and the line's buy type equals
        // Status_Order_type1, only the first colour entry's buyType is switched to
        // Status_Order_type3. The line's own buyType is left unchanged.
        if (response.getCommodity().getContacts() != null &&
                response.getCommodity().getContacts().size() >= 1 &&
                response1.getBuyType() == StaticHelper.Status_Order_type1) {
            response1.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
        }
        // The new line is always appended last. The merge loops below stop at size() - 1 so they
        // never match it against itself, and every branch later drops it again: through
        // remove(response1), remove(size() - 1) after a merge, or the unconditional removal in the
        // reverse-scan branch.
        mInvoiceProductLsit.add(response1);

        // This counts the scanned-barcode entries matching this barcode, commodity, colour and
        // size. It decides the branch below: 0 means a new entry, and 1 with a differing barcode
        // is refused as already present. In the reverse-scan branch, 0 means there is nothing to
        // take back.
        int num = 0;
        if (saleDeliveryBarcodes != null)
            //统计已扫描集合中相同条码、商品、颜色、尺码的条数
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                        && response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                        && response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
                        && response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                    num++;
                }
            }
        // The barcode flag chooses the direction: false means a normal scan that adds, and true
        // means a reverse scan that takes back.
        if (!barcode) {//正扫
            // A scan whose colour has a dataState other than 1 is refused in both directions, and
            // the temporary line is removed before the warning.
            if (response.getColor().dataState != 1) {
                mInvoiceProductLsit.remove(response1);
                setReponse("颜色已停用");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else if (num == 1 && !response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                mInvoiceProductLsit.remove(response1);
                setReponse("已存在");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else if (num == 0) {
                SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(),
                        response.getCommodityId(),
                        response.getColorId(),
                        response.getSizeId(),
                        1
                );
                saleDeliveryBarcode.setCommodity(response.getCommodity());
                // The new entry is put at the front by building a fresh list, so the most recent
                // scan is shown first. The field then refers to a new list object, not the old
                // one.
                List<SaleDeliveryBarcode> s = new ArrayList<>();
                s.add(saleDeliveryBarcode);
                s.addAll(saleDeliveryBarcodes);
                saleDeliveryBarcodes = new ArrayList<>();
                saleDeliveryBarcodes.addAll(s);
                // The voice reports the number of distinct barcode entries, not the total
                // quantity.
                BarcodeVoiceHelper.playNumVoice(ShopRetailDetailActivity.this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                // Marks the ticket as changed after any accepted scan.
                change = true;
                boolean isThere2 = false;
                // Only lines before the one just appended are searched. If the commodity already
                // has a line, the scanned colour and size are folded into it, and quantities are
                // raised at the size, colour and commodity levels so all three totals stay equal
                // to the sum below them.
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    if (mInvoiceProductLsit.get(j).getCommodityId() == response1.getCommodityId()) {// 商品ID存在
                        for (int k = 0; k < response1.getDataEntities().size(); k++) {
                            int tempColor = response1.getDataEntities().get(k).colorId;
                            boolean isThereColor = false;
                            for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                                if (mInvoiceProductLsit.get(j).getDataEntities().get(m).colorId == tempColor) {// 选择的颜色存在
                                    for (int n = 0; n < response1.getDataEntities().get(k).getDataEntities().size(); n++) {
                                        int tempSiaze = response1.getDataEntities().get(k).getDataEntities().get(n).sizeId;
                                        boolean isThereSize = false;
                                        for (int l = 0; l < mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().size(); l++) {

                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).sizeId == tempSiaze) {// 选择的尺码存在
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).setQuantity(
                                                        mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).getQuantity()
                                                                + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity()
                                                );
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                isThereSize = true;
                                            }
                                        }
                                        if (!isThereSize) {//颜色存在尺码不存在
                                            if (response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity() != 0) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().add(response1.getDataEntities().get(k).getDataEntities().get(n));
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(
                                                        mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity()
                                                );
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                            }
                                        }
                                    }
                                    isThereColor = true;
                                }
                            }
                            if (!isThereColor) {//商品存在颜色不存在
                                mInvoiceProductLsit.get(j).getDataEntities().add(response1.getDataEntities().get(k));
                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getQuantity());
                            }
                        }
                        isThere2 = true;
                    }
                }
                //已合并到原有商品,移除新加的一条
                if (isThere2) {
                    // The scan was merged into an existing commodity line, so the temporary line
                    // appended above must go. Otherwise the same commodity would be shown and
                    // counted twice.
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                refresh();
            } else if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                List<SaleDeliveryBarcode> temparr = new ArrayList<>();
                boolean isThere2 = false;
                int index = -1;
                //查找已扫描集合中的同一条码,数量加一并移到最前
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                            && response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                            && response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                            && response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                        isThere2 = true;
                        index = i;
                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                        temparr.add(saleDeliveryBarcodes.get(i));
                        break;
                    }
                }
                // No entry matched all four keys although num was not 0, so a fresh entry with
                // quantity 1 is prepended, the same as a first scan.
                if (!isThere2) {
                    SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(),
                            response.getCommodityId(),
                            response.getColorId(),
                            response.getSizeId(),
                            1
                    );
                    saleDeliveryBarcode.setCommodity(response.getCommodity());
                    List<SaleDeliveryBarcode> s = new ArrayList<>();
                    s.add(saleDeliveryBarcode);
                    s.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(s);
                } else {
                    for (int i = 0; i < index; i++) {
                        temparr.add(saleDeliveryBarcodes.get(i));
                    }
                    for (int i = index + 1; i < saleDeliveryBarcodes.size(); i++) {
                        temparr.add(saleDeliveryBarcodes.get(i));
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(temparr);
                }
                BarcodeVoiceHelper.playNumVoice(ShopRetailDetailActivity.this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change = true;
                boolean isThere3 = false;
                // This is the same merge as in the first-scan branch. The quantity counted here is
                // the one from the line built above, so a repeat scan adds one more unit to the
                // commodity line.
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    if (mInvoiceProductLsit.get(j).getCommodityId() == response1.getCommodityId()) {// 商品ID存在
                        for (int k = 0; k < response1.getDataEntities().size(); k++) {
                            int tempColor = response1.getDataEntities().get(k).colorId;
                            boolean isThereColor = false;
                            for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                                if (mInvoiceProductLsit.get(j).getDataEntities().get(m).colorId == tempColor) {// 选择的颜色存在
                                    for (int n = 0; n < response1.getDataEntities().get(k).getDataEntities().size(); n++) {
                                        int tempSiaze = response1.getDataEntities().get(k).getDataEntities().get(n).sizeId;
                                        boolean isThereSize = false;
                                        for (int l = 0; l < mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().size(); l++) {

                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).sizeId == tempSiaze) {// 选择的尺码存在
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).setQuantity(
                                                        mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).getQuantity()
                                                                + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity()
                                                );
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                isThereSize = true;
                                            }
                                        }
                                        if (!isThereSize) {//颜色存在尺码不存在
                                            if (response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity() != 0) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().add(response1.getDataEntities().get(k).getDataEntities().get(n));
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                            }
                                        }
                                    }
                                    isThereColor = true;
                                }
                            }
                            if (!isThereColor) {//商品存在颜色不存在
                                mInvoiceProductLsit.get(j).getDataEntities().add(response1.getDataEntities().get(k));
                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getQuantity());
                            }
                        }
                        isThere3 = true;
                    }
                }
                //已合并到原有商品,移除新加的一条
                if (isThere3) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                refresh();
            }
        } else {//反扫
            if (response.getColor().dataState != 1) {
                mInvoiceProductLsit.remove(response1);
                setReponse("颜色已停用");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else if (num == 0) {
                mInvoiceProductLsit.remove(response1);
                setReponse("反扫描不存在");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else {
                ArrayList<SaleDeliveryBarcode> temparr = new ArrayList<>();
                // If the barcodes match, the matching entry loses 1 and is dropped once it reaches
                // 0. Other entries with the same barcode are kept. All entries with this barcode
                // then come first, followed by entries with other barcodes in their old order.
                if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    //同一条码数量减一,减到0的去掉
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            if (response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                    && response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                    && response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                            }
                            if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                temparr.add(saleDeliveryBarcodes.get(i));
                            }
                        }
                    }
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            temparr.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            temparr.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                }
                saleDeliveryBarcodes = new ArrayList<>(temparr);
                BarcodeVoiceHelper.playNumVoice(ShopRetailDetailActivity.this, saleDeliveryBarcodes.size());
                change = true;
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                // The indexes are only set when the commodity, colour and size are all found. If
                // several lines share the commodity, the last one found is used.
                int colorIndex = -1;
                int sizeIndex = -1;
                int productIndex = -1;
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    if (mInvoiceProductLsit.get(j).getCommodityId() == response1.getCommodityId()) {// 商品ID存在
                        for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getColorId() == colorId) {// 颜色存在
                                for (int l = 0; l < mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().size(); l++) {
                                    if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).getSizeId() == sizeId) {// 尺码存在
                                        sizeIndex = l;
                                    }
                                }
                                colorIndex = m;
                            }
                        }
                        productIndex = j;
                    }
                }
                // A decrement happens only when all three levels were found. Each level loses 1 so
                // the size, colour and commodity totals stay consistent.
                if (productIndex != -1 && colorIndex != -1 && sizeIndex != -1) {
                    mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).setQuantity(
                            mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).getQuantity() - 1
                    );
                    mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).setQuantity(mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getQuantity() - 1);
                    mInvoiceProductLsit.get(productIndex).setQuantity(mInvoiceProductLsit.get(productIndex).getQuantity() - 1);
                    //数量减到0时依次移除尺码、颜色、商品
                    if (mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).getQuantity() == 0) {
                        mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities().remove(sizeIndex);
                        if (mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities() == null
                                || mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getQuantity() == 0) {
                            mInvoiceProductLsit.get(productIndex).getDataEntities().remove(colorIndex);
                            if (mInvoiceProductLsit.get(productIndex).getQuantity() == 0) {
                                mInvoiceProductLsit.remove(productIndex);
                            }
                        }
                    }
                }
                // The temporary line appended above is still last, because productIndex was always
                // below it. It is removed here whether or not anything was decremented.
                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
            }
        }
        // The ticket always receives the current list reference, because the branches above
        // replace the list object instead of editing it in place.
        retailMod.setRetailTicketBarcodes(saleDeliveryBarcodes);
        refresh();
    }


}
