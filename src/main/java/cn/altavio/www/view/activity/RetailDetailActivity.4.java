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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import java.util.ArrayList;
import java.util.List;

public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    private boolean barcode;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private SaleDeliveryModRequest retailMod;
    private int getId = 0;
    private boolean change = false;


    /**
     * Handles one scanned barcode response. Without reverse mode it adds a piece to the order and
     * the barcode list; in reverse mode it removes one. Rejected scans show a message and play the
     * rejection sound.
     */
    private void showBarcode(BarcodeGetListResponse barcodeAdd) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        final TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        final TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        final CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int colorId = barcodeAdd.getColorId();
        int sizeId = barcodeAdd.getSizeId();
        DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(barcodeAdd.getCommodity().getTagPrice(),
                barcodeAdd.getCommodity().getOrderPrice(),
                barcodeAdd.getCommodity().getCostPrice(),
                barcodeAdd.getCommodity().getBuyoutPrice(),
                barcodeAdd.getCommodity().getProxyPrice(),
                barcodeAdd.getCommodity().getRetailPrice(),
                barcodeAdd.getCommodity().getExtendPrice(),
                barcodeAdd.getCommodity().getWholesalePrice(),
                barcodeAdd.getCommodity().getExchangePrice(),
                barcodeAdd.getCommodity().getSupplyPrice());
        source.setSizes(barcodeAdd.getCommodity().getSizes());
        // Only colours with dataState 1 can be chosen on the product; the scanned colour is
        // checked separately at line 113.
        ArrayList<Color> colors = new ArrayList<>();
        // 颜色过滤
        for (int i = 0; i < barcodeAdd.getCommodity().getColors().size(); i++) {
            if (barcodeAdd.getCommodity().getColors().get(i).dataState == 1) {
                colors.add(barcodeAdd.getCommodity().getColors().get(i));
            }
        }
        source.setColors(colors);
        source.setPictures(barcodeAdd.getCommodity().getPictures());
        source.setBuyType(retailMod.saleType);
        source.setStyleNumber(barcodeAdd.getCommodity().getStyleNumber());
        source.setQuantity(1);
        source.setCommodityId(barcodeAdd.getCommodityId());
        source.setPrice(getPrice(source));
        source.setAmount(source.getPrice() * source.getQuantity());
        ArrayList<DataEntity.DataEntityChildren> dataEntitiesChildrens = new ArrayList<>();
        DataEntity.DataEntityChildren dataEntityChildren = new DataEntity.DataEntityChildren(barcodeAdd.getSizeId(), 1, 0);
        // When getId is 2 or 3 the scanned piece goes in as quantity -1 instead of 1, so the merge
        // loops lower the existing size count.
        if (getId == 3 || getId == 2) {
            dataEntityChildren = new DataEntity.DataEntityChildren(barcodeAdd.getSizeId(), -1, 0);
        }
        dataEntitiesChildrens.add(dataEntityChildren);
        final DataEntity dataEntity = new DataEntity(barcodeAdd.getColorId(), dataEntitiesChildrens,
                0, retailMod.saleType, getPrice(source), 0);
        dataEntity.setDataEntities(dataEntitiesChildrens);
        ArrayList<DataEntity> dataEntities = new ArrayList<>();
        dataEntities.add(dataEntity);
        source.setDataEntities(dataEntities);
        source.setTag(false);
        // For a commodity with at least one contact, an order of type1 is stored on its colour
        // entry as type3; the product's own buy type stays as it is.
        if (barcodeAdd.getCommodity().getContacts() != null) {
            if (barcodeAdd.getCommodity().getContacts().size() >= 1) {
                if (source.getBuyType() == StaticHelper.Status_Order_type1) {
                    source.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
                }
            }
        }
        // source is appended first so that every rejection branch can remove it again and every
        // merge loop can treat the last index as the new item.
        this.mInvoiceProductLsit.add(source);
        // pan counts barcode entries whose barcode, commodity, colour and size all match this
        // scan; 0 means never scanned, 1 means one matching entry exists.
        int pan = 0;
        if (saleDeliveryBarcodes != null) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                        && barcodeAdd.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                        && barcodeAdd.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
                        && barcodeAdd.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                    pan++;
                }
            }
        }
        if (!barcode) {
            if (barcodeAdd.getColor().dataState != 1) {
                mInvoiceProductLsit.remove(source);
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mMediaPlayer.start();
            } else if (pan == 1 && !barcodeAdd.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                mInvoiceProductLsit.remove(source);
                ToolDialog.setReponse(mContext, "已存在");
                MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mMediaPlayer.start();
            } else if (pan == 0) {
                // 向adapter添加数据
                SaleDeliveryBarcode barcodes = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeAdd
                        .getCommodityId(), barcodeAdd.getColorId(), barcodeAdd.getSizeId(), 1);
                barcodes.setCommodity(barcodeAdd.getCommodity());
                List<SaleDeliveryBarcode> barcodesLists = new ArrayList<>();
                barcodesLists.add(barcodes);
                // saleDeliveryBarcodes must not be null here; pan is 0 when it is null, and addAll
                // would then throw.
                barcodesLists.addAll(saleDeliveryBarcodes);
                saleDeliveryBarcodes = new ArrayList<>();
                saleDeliveryBarcodes.addAll(barcodesLists);
                // 扫码播放语音
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change = true;
                boolean temp = false;
                // The upper bound skips the last element, which is source; only products already
                // in the list are merge targets.
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    if (mInvoiceProductLsit.get(j).getCommodityId() == source.getCommodityId()) {
                        temp = true;
                        for (int k = 0; k < source.getDataEntities().size(); k++) {
                            int temp1 = source.getDataEntities().get(k).colorId;
                            boolean temp2 = false;
                            for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                                if (mInvoiceProductLsit.get(j).getDataEntities().get(m).colorId == temp1) {
                                    // 判断此新商品是否已经存在于订单中，若是的话则相对的增加此颜色的数量
                                    temp2 = true;
                                    for (int x = 0; x < source.getDataEntities().get(k).getDataEntities().size(); x++) {
                                        int temp3 = source.getDataEntities().get(k).getDataEntities().get(x).sizeId;
                                        boolean temp4 = false;
                                        for (int y = 0; y < mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                .getDataEntities().size(); y++) {
                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities
                                                    ().get(y).sizeId == temp3) {
                                                temp4 = true;
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                        .getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get
                                                        (j).getDataEntities().get(m).getDataEntities().get(y).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities()
                                                        .get(x).getQuantity());
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity
                                                        (mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities().get(x)
                                                        .getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities().get(x)
                                                        .getQuantity());
                                            }
                                        }
                                        // A size not yet on the matched colour is added as a new
                                        // child; a zero quantity is skipped so no empty size row
                                        // is created.
                                        if (!temp4) {
                                            // 将与之前child不等size写入List中
                                            if (source.getDataEntities().get(k).getDataEntities().get(x).getQuantity()
                                                    != 0) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities()
                                                        .add(source.getDataEntities().get(k).getDataEntities().get(x));
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get
                                                        (j).getDataEntities().get(m).getQuantity() + source.getDataEntities()
                                                        .get(k).getDataEntities().get(x).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities().get(x)
                                                        .getQuantity());
                                            }
                                        }
                                    }

                                }
                            }
                            // A colour not yet on the product is attached whole, and only the
                            // product total is raised, since the colour entry keeps its own
                            // quantity.
                            if (!temp2) {
                                mInvoiceProductLsit.get(j).getDataEntities().add(source.getDataEntities().get(k));
                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() +
                                        source.getDataEntities().get(k).getQuantity());
                            }
                        }
                    }
                }
                // When source merged into an existing product its quantities now live there, so
                // the extra last entry is dropped; when no product matched, source stays as a new
                // line.
                if (temp) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                refresh();
            } else if (barcodeAdd.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                List<SaleDeliveryBarcode> barcodesList = new ArrayList<>();
                boolean paner = false;
                int index = -1;
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                        if (barcodeAdd.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                && barcodeAdd.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                && barcodeAdd.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                            paner = true;
                            index = i;
                            // Only the first matching entry is raised, because of the break; with
                            // duplicate entries the others keep their counts.
                            saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i)
                                    .getQuantity() + 1);
                            barcodesList.add(saleDeliveryBarcodes.get(i));
                            break;
                        }
                    }
                }
                // With pan at least 1 a matching entry always exists, so this branch only runs if
                // saleDeliveryBarcodes changed between the count and this loop.
                if (!paner) {
                    SaleDeliveryBarcode barcodeAdds = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeAdd
                            .getCommodityId(), barcodeAdd.getColorId(), barcodeAdd.getSizeId(), 1);
                    barcodeAdds.setCommodity(barcodeAdd.getCommodity());
                    List<SaleDeliveryBarcode> barcodesLists = new ArrayList<>();
                    barcodesLists.add(barcodeAdds);
                    barcodesLists.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(barcodesLists);
                } else {
                    // barcodesList already holds the updated entry at position 0; the entries
                    // before and after it are appended, so the most recent scan moves to the top
                    // of the list.
                    for (int i = 0; i < index; i++) {
                        barcodesList.add(saleDeliveryBarcodes.get(i));
                    }
                    for (int i = index + 1; i < saleDeliveryBarcodes.size(); i++) {
                        barcodesList.add(saleDeliveryBarcodes.get(i));
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(barcodesList);
                }
                // 扫码播放语音
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change = true;
                // 数据添加
                boolean temp = false;

                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {

                    if (mInvoiceProductLsit.get(j).getCommodityId() == source.getCommodityId()) {
                        temp = true;
                        for (int k = 0; k < source.getDataEntities().size(); k++) {
                            int temp1 = source.getDataEntities().get(k).colorId;
                            boolean temp2 = false;
                            for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                                if (mInvoiceProductLsit.get(j).getDataEntities().get(m).colorId == temp1) {
                                    // 判断此新商品是否已经存在于订单中，若是的话则相对的增加此颜色的数量
                                    temp2 = true;
                                    // 同步修改商品列表中每件商品的数量
                                    for (int x = 0; x < source.getDataEntities().get(k).getDataEntities().size(); x++) {
                                        int temp3 = source.getDataEntities().get(k).getDataEntities().get(x).sizeId;
                                        boolean temp4 = false;
                                        for (int y = 0; y < mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                .getDataEntities().size(); y++) {
                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                    .getDataEntities().get(y).sizeId == temp3) {
                                                temp4 = true;
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                        .getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get
                                                        (j).getDataEntities().get(m).getDataEntities().get(y).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities()
                                                        .get(x).getQuantity());
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                        .setQuantity(mInvoiceProductLsit.get(j).getDataEntities()
                                                                .get(m).getQuantity() + source.getDataEntities()
                                                                .get(k).getDataEntities().get(x).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j)
                                                        .getQuantity() + source.getDataEntities().get(k)
                                                        .getDataEntities().get(x).getQuantity());
                                            }
                                        }
                                        if (!temp4) {
                                            // 将与之前child不等size写入List中
                                            if (source.getDataEntities().get(k).getDataEntities().get(x).getQuantity()
                                                    != 0) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities()
                                                        .add(source.getDataEntities().get(k).getDataEntities().get(x));
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity
                                                        (mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity()
                                                                + source.getDataEntities().get(k).getDataEntities().get(x)
                                                                .getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j)
                                                        .getQuantity() + source.getDataEntities().get(k).getDataEntities().get(x).getQuantity());
                                            }
                                        }
                                    }
                                }
                            }
                            if (!temp2) {
                                mInvoiceProductLsit.get(j).getDataEntities().add(source.getDataEntities().get(k));
                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity()
                                        + source.getDataEntities().get(k).getQuantity());
                            }
                        }
                    }
                }
                // Same rule as the first add branch: source is removed only when it was merged
                // into an existing product.
                if (temp) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                refresh();
            }
        } else {
            if (barcodeAdd.getColor().dataState != 1) {
                mInvoiceProductLsit.remove(source);
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mMediaPlayer.start();
            } else if (pan == 0) {
                mInvoiceProductLsit.remove(source);
                ToolDialog.setReponse(mContext, "反扫描不存在");
                MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mMediaPlayer.start();
            } else {
                int index = -1, subPan = -1, warePan = -1;
                // When the returned barcode equals the sent one, the matching entry loses one
                // piece and is dropped when it reaches 0; entries for other barcodes are appended
                // after it.
                if (barcodeAdd.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    ArrayList<SaleDeliveryBarcode> barcodeAdds = new ArrayList<>();
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                ())) {
                            if (barcodeAdd.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeAdd
                                    .getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() && barcodeAdd.getColorId()
                                    == saleDeliveryBarcodes.get(i).getColorId()) {
                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                            }
                            // This test covers every entry with the scanned barcode, not only the
                            // decremented one, so any of them already at 0 is dropped too.
                            if (saleDeliveryBarcodes.get(i).getQuantity() == 0) {
                            } else {
                                barcodeAdds.add(saleDeliveryBarcodes.get(i));
                            }
                        }

                    }
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                ())) {
                            barcodeAdds.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                    saleDeliveryBarcodes = new ArrayList<>(barcodeAdds);
                } else {
                    ArrayList<SaleDeliveryBarcode> barcodeAdds = new ArrayList<>();
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                ())) {
                            barcodeAdds.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                    saleDeliveryBarcodes = barcodeAdds;
                }
                // 扫码播放语音
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                change = true;
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                // 查找要减少数量的商品、颜色和尺码的位置
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    if (mInvoiceProductLsit.get(j).getCommodityId() == source.getCommodityId()) {
                        // 找到colorId
                        for (int k = 0; k < mInvoiceProductLsit.get(j).getDataEntities().size(); k++) {
                            // The scan's colour and size ids from lines 52 and 53 locate the line
                            // to reduce; if several products match, the last match is used.
                            if (mInvoiceProductLsit.get(j).getDataEntities().get(k).getColorId() == colorId) {
                                // 找到sizeId
                                for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities()
                                        .size(); m++) {
                                    if (mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(m)
                                            .getSizeId() == sizeId) {
                                        subPan = m;
                                    }
                                }
                                index = k;
                            }
                        }
                        warePan = j;
                    }
                }
                // 所有的层都找到了，才可以执行删除
                if (warePan != -1 && index != -1 && subPan != -1) {
                    mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getDataEntities()
                            .get(subPan).setQuantity(mInvoiceProductLsit.get(warePan).getDataEntities()
                                    .get(index).getDataEntities().get(subPan).getQuantity() - 1);
                    mInvoiceProductLsit.get(warePan).getDataEntities().get(index).setQuantity(mInvoiceProductLsit
                            .get(warePan).getDataEntities().get(index).getQuantity() - 1);
                    mInvoiceProductLsit.get(warePan).setQuantity(mInvoiceProductLsit.get(warePan).getQuantity() - 1);
                    // Rows are removed from the bottom up: an empty size first, then a colour
                    // whose total is 0, then a product whose total is 0.
                    if (mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getDataEntities().get(subPan)
                            .getQuantity() == 0) {
                        mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getDataEntities().remove(subPan);
                        if (mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getDataEntities() == null ||
                                mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getQuantity() == 0) {
                            mInvoiceProductLsit.get(warePan).getDataEntities().remove(index);
                            if (mInvoiceProductLsit.get(warePan).getQuantity() == 0) {
                                // Removing index warePan shifts later products down by one, but
                                // source stays last, so removing the last element still drops it.
                                mInvoiceProductLsit.remove(warePan);
                            }
                        }
                    }
                }
                // 移除临时加入的source，防止对之后的查询造成影响
                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
            }
        }
        // The barcode list may have been replaced by a new list above, so it is handed to
        // retailMod again on every path, including rejected scans.
        retailMod.setSaleDeliveryBarcodes(saleDeliveryBarcodes);
        refresh();
    }
}
