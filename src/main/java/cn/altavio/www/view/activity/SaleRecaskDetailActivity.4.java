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
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import java.util.ArrayList;
import java.util.List;

public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private SaleRecaskModRequest saleRecedeModRequest;//销售退货对象
    private boolean change = false;//调整货品时候是否调整了货品,当调整货品栏有增货信息的时候为true
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private BarcodeGetListRequest barcodeGetListRequest;
    private boolean barcode;//是否为反扫描

    private void showBarcode(BarcodeGetListResponse mBarcodeGetList) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
        TextView tvTitleDialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);//标题
        TextView tvMsgDialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);//信息
        TextView tvConfirmDialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);//确定
        TextView tvCancleDialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);//取消
        CheckBox ckDialog = (CheckBox) dialogView.findViewById(R.id.ck_dialog);

        mDialog.setCancelable(true);
        mDialog.setView(dialogView);
        final AlertDialog dialog = mDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int colorId = mBarcodeGetList.getColorId();
        int sizeId = mBarcodeGetList.getSizeId();

        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childlsit = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        DetailOrderCardListViewSource orderProductListViewSource = new DetailOrderCardListViewSource(mBarcodeGetList.getCommodity().getTagPrice(), mBarcodeGetList.getCommodity().getOrderPrice(), mBarcodeGetList.getCommodity().getCostPrice(), mBarcodeGetList.getCommodity().getBuyoutPrice(), mBarcodeGetList.getCommodity().getProxyPrice(), mBarcodeGetList.getCommodity().getRetailPrice(), mBarcodeGetList.getCommodity().getExtendPrice(), mBarcodeGetList.getCommodity().getWholesalePrice(), mBarcodeGetList.getCommodity().getExchangePrice(), mBarcodeGetList.getCommodity().getSupplyPrice());
        orderProductListViewSource.setSizes(mBarcodeGetList.getCommodity().getSizes());
        ArrayList<Color> mColors = new ArrayList<>();
        for (int i = 0; i < mBarcodeGetList.getCommodity().getColors().size(); i++) {
            // Only colours with dataState 1 are offered on the entry.
            if (((Color) mBarcodeGetList.getCommodity().getColors().get(i)).dataState == 1) {
                mColors.add((Color) mBarcodeGetList.getCommodity().getColors().get(i));
            }
        }
        orderProductListViewSource.setColors(mColors);
        orderProductListViewSource.setPictures(mBarcodeGetList.getCommodity().getPictures());
        // The buy type defaults to the return type of the request unless the scan result supplies
        // a price.
        orderProductListViewSource.setBuyType(saleRecedeModRequest.recedeType);
        orderProductListViewSource.setStyleNumber(mBarcodeGetList.getCommodity().getStyleNumber());
        orderProductListViewSource.setQuantity(1);
        orderProductListViewSource.setCommodityId(mBarcodeGetList.getCommodityId());
        // A nonzero price from the scan result wins and also sets the buy type. Otherwise the
        // price comes from getPrice on this entry.
        if (mBarcodeGetList.getPrice() != 0) {
            orderProductListViewSource.setPrice(mBarcodeGetList.getPrice());
            orderProductListViewSource.setBuyType(mBarcodeGetList.getBusinessType());//扫描的货品经销类型
        } else {
            orderProductListViewSource.setPrice(getPrice(orderProductListViewSource));
        }
        // Amount is price times quantity. Quantity is always 1 here, so for a price of 120 the
        // amount is 120.
        orderProductListViewSource.setAmount(orderProductListViewSource.getPrice() * orderProductListViewSource.getQuantity());

        // One size child with quantity 1 for the scanned size.
        childlsit.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mBarcodeGetList.getSizeId(), 1, 0));//颜色中加入尺码
        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(mBarcodeGetList.getColorId(), childlsit, 0, 2, getPrice(orderProductListViewSource), 0);//颜色中加入颜色中尺码的属性

        //如果订单扫描到之后走if
        if (mBarcodeGetList.getPrice() != 0) {
            dataEntity.setPrice(mBarcodeGetList.getPrice());//得到改订单的扫描到的销售的改颜色改尺码的价格
            dataEntity.buyType = mBarcodeGetList.getBusinessType();//扫描的货品经销类型
        } else if (mBarcodeGetList.getCommodity().getContacts() != null) {
            for (int i = 0; i < mBarcodeGetList.getCommodity().getContacts().size(); i++) {
                if (((Contact) mBarcodeGetList.getCommodity().getContacts().get(i)).getColorId() == mBarcodeGetList.getColorId()) {//如果传过来的颜色等于现在选中的颜色
                    dataEntity.setPrice(((Contact) mBarcodeGetList.getCommodity().getContacts().get(i)).getSalerecedePrice());//得到改颜色改尺码的价格
                    //货品经销类型为经销货
                    if (mBarcodeGetList.getBusinessType() == StaticHelper.Status_Order_type1) {
                        dataEntity.buyType = ((Contact) mBarcodeGetList.getCommodity().getContacts().get(i)).getSaleType();

                    }
                    break;
                }
            }
            // No contact matched, or the matching one had price 0, so the price falls back to
            // getPrice.
            if (dataEntity.getPrice() == 0) {
                dataEntity.setPrice(getPrice(orderProductListViewSource));
            }
        }
        dataEntity.setDataEntities(childlsit);

        dataEntities.add(dataEntity);
        orderProductListViewSource.setDataEntities(dataEntities);
        orderProductListViewSource.setTag(false);

        // The new entry is appended at the end so the merge loops below can run to size() - 1 and
        // skip it. Every path must either keep it as a new style line or remove it again.
        mInvoiceProductLsit.add(orderProductListViewSource);//加入最新scource中

        // isHas counts stored records that match barcode, style, colour and size. The branches
        // below treat 0, 1 and more than 1 differently.
        int isHas = 0;//isHasBarcode

        if (saleDeliveryBarcodes != null) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                    if (mBarcodeGetList.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()) {
                        if (mBarcodeGetList.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                            if (mBarcodeGetList.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                isHas++;
                            }
                        }
                    }
                }
            }
        }

        //销售退货输入
        if (barcode == false) {
            // A disabled colour is rejected in both scan directions, and the temporary entry is
            // removed.
            if (mBarcodeGetList.getColor().dataState == 1) {
                // A single stored match whose returned barcode differs from the typed one is
                // rejected, and the temporary entry is taken back out. With isHas above 1 and
                // differing barcodes, no branch runs and the entry stays in the list.
                if (isHas == 1 && !mBarcodeGetList.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    //当前位置如果颜色一样但条形码不一样,则不添加,刪除剛才加入的字段
                    mInvoiceProductLsit.remove(orderProductListViewSource);
                    ToolDialog.setReponse(mContext, "已存在");
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                    mediaPlayer.start();
                } else if (isHas == 0) {
                    // New scans go first in the barcode list so the latest one shows at the top.
                    // The old list is copied after it into a fresh list.
                    SaleDeliveryBarcode newBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), mBarcodeGetList.getCommodityId(), mBarcodeGetList.getColorId(), mBarcodeGetList.getSizeId(), 1);
                    newBarcode.setCommodity(mBarcodeGetList.getCommodity());
                    List<SaleDeliveryBarcode> barcodes2 = new ArrayList<>();
                    barcodes2.add(newBarcode);
                    barcodes2.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(barcodes2);
                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    // Any accepted scan marks the goods as adjusted.
                    change = true;//调整货品只要回到走动就算有增货
                    //相同款式都加到mInvoiceProductLsit
                    int tag = -1;
                    //调整货品
                    //MinvoiceProductLsit中存在相同款式的话
                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                        //如果商品ID相同
                        if (mInvoiceProductLsit.get(i).getCommodityId() == orderProductListViewSource.getCommodityId()) {
                            //遍历新增商品的颜色
                            for (int k = 0; k < orderProductListViewSource.getDataEntities().size(); k++) {
                                //当前新增商品的某颜色数量增加
                                boolean coloraddtag = false;//这个颜色存在

                                for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                                    //如果颜色相等
                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).colorId == orderProductListViewSource.getDataEntities().get(k).colorId) {
                                        coloraddtag = true;//这个颜色存在
                                        //相同颜色下不同尺码的添加
                                        for (int m = 0; m < orderProductListViewSource.getDataEntities().get(k).getDataEntities().size(); m++) {
                                            int tag2 = orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).sizeId;
                                            boolean sizeexit = false;//如果存在这个尺码
                                            for (int n = 0; n < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); n++) {
                                                //i位置中j颜色m尺码中tag2尺码相同
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).sizeId == tag2) {
                                                    sizeexit = true;//有这个尺码则不添加
                                                    //相同尺码相加
                                                    mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                }
                                            }
                                            //如果不在则插入最新款式的尺码,如果相同,插入前判断数量不为0
                                            if ((sizeexit == false) && (orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity() != 0)) {
                                                // A size missing under an existing colour is
                                                // attached as the same child object, and only when
                                                // its quantity is nonzero. The colour and style
                                                // totals rise by that quantity.
                                                mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().add(orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m));
                                                mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());

                                            }
                                        }


                                    }
                                }
                                //如果颜色不存在
                                if (coloraddtag == false) {
                                    // A missing colour is attached whole, so the style total rises
                                    // by the colour's own quantity.
                                    mInvoiceProductLsit.get(i).getDataEntities().add(orderProductListViewSource.getDataEntities().get(k));
                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getQuantity());

                                }


                            }

                            // tag ends as the last matching style line. Any line with this style
                            // id is merged into, so duplicates would each receive the quantities.
                            tag = i;
                        }

                    }
                    //如果tag为-1就是数据source中没有这款
                    if (tag != -1) {
                        // The scanned style already had a line and its quantities were folded into
                        // that line, so the temporary entry appended last is dropped. When tag
                        // stays -1, the entry stays as a new style line.
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);//移除最后加入的一个数据
                    }
                    saveTiaoxingma(null);

                    refresh();
                } else if (mBarcodeGetList.getBarcode().equals(barcodeGetListRequest.getBarcode())) {//有这条码
                    List<SaleDeliveryBarcode> barcodes2 = new ArrayList<>();
                    int position = -1;//用于判断是否存在刚输入的条形码位置
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            if (mBarcodeGetList.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()) {
                                if (mBarcodeGetList.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                    if (mBarcodeGetList.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                        position = i;//记录位置
                                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                        barcodes2.add(saleDeliveryBarcodes.get(i));
                                        break;
                                    }
                                }
                            }
                        }

                    }
                    // If no stored record matches all four keys, a new record with quantity 1 is
                    // put at the front, the same way as for a first scan.
                    if (position == -1) {
                        SaleDeliveryBarcode newBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), mBarcodeGetList.getCommodityId(), mBarcodeGetList.getColorId(), mBarcodeGetList.getSizeId(), 1);
                        newBarcode.setCommodity(mBarcodeGetList.getCommodity());
                        List<SaleDeliveryBarcode> barcodes3 = new ArrayList<>();
                        barcodes3.add(newBarcode);
                        barcodes3.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(barcodes3);
                    } else {
                        for (int i = 0; i < position; i++) {
                            barcodes2.add(saleDeliveryBarcodes.get(i));
                        }
                        for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
                            barcodes2.add(saleDeliveryBarcodes.get(i));
                        }
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(barcodes2);

                    }

                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    change = true;//调整货品只要回到走动就算有增货
                    //相同款式都加到mInvoiceProductLsit
                    int tag = -1;
                    //调整货品
                    //MinvoiceProductLsit中存在相同款式的话
                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                        //如果商品ID相同
                        if (mInvoiceProductLsit.get(i).getCommodityId() == orderProductListViewSource.getCommodityId()) {
                            //遍历新增商品的颜色
                            for (int k = 0; k < orderProductListViewSource.getDataEntities().size(); k++) {
                                //当前新增商品的某颜色数量增加
                                boolean coloraddtag = false;//这个颜色存在

                                for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                                    //如果颜色相等
                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).colorId == orderProductListViewSource.getDataEntities().get(k).colorId) {
                                        coloraddtag = true;//这个颜色存在
                                        //相同颜色下不同尺码的添加
                                        for (int m = 0; m < orderProductListViewSource.getDataEntities().get(k).getDataEntities().size(); m++) {
                                            int tag2 = orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).sizeId;
                                            boolean sizeexit = false;//如果存在这个尺码
                                            for (int n = 0; n < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); n++) {
                                                //i位置中j颜色m尺码中tag2尺码相同
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).sizeId == tag2) {
                                                    sizeexit = true;//有这个尺码则不添加
                                                    //相同尺码相加
                                                    mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                }
                                            }
                                            //如果不在则插入最新款式的尺码,如果相同,插入前判断数量不为0
                                            if ((sizeexit == false) && (orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity() != 0)) {
                                                mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().add(orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m));
                                                mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());

                                            }
                                        }


                                    }
                                }
                                //如果颜色不存在
                                if (coloraddtag == false) {
                                    mInvoiceProductLsit.get(i).getDataEntities().add(orderProductListViewSource.getDataEntities().get(k));
                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getQuantity());

                                }


                            }

                            tag = i;
                        }

                    }
                    //如果tag为-1就是数据source中没有这款
                    if (tag != -1) {
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);//移除最后加入的一个数据

                    }
                    saveTiaoxingma(null);

                    refresh();
                }

            } else {
                mInvoiceProductLsit.remove(orderProductListViewSource);
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mediaPlayer.start();
            }

        } else {
            if (mBarcodeGetList.getColor().dataState == 1) {
                //扫描的颜色是启用的颜色
                if (isHas == 0) {//如果不存在这个码
                    // In reverse scan, a barcode that was never stored only takes back the
                    // temporary entry and warns. Nothing else changes.
                    mInvoiceProductLsit.remove(orderProductListViewSource);

                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                    mediaPlayer.start();
                    ToolDialog.setReponse(mContext, "反扫描不存在");
                }
                if (isHas != 0) {//如果存在这个码,不存在则不执行
                    List<SaleDeliveryBarcode> barcodes2 = new ArrayList<>();
                    if (mBarcodeGetList.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                if (mBarcodeGetList.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                        && mBarcodeGetList.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                        && mBarcodeGetList.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                    // Only the record matching barcode, style, size and colour
                                    // loses one. Records with the same barcode are kept only while
                                    // their quantity is nonzero, so a count of 1 removes the
                                    // record.
                                    saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                }
                                if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                    barcodes2.add(saleDeliveryBarcodes.get(i));
                                }
                            }

                        }

                        // Records with other barcodes go after the remaining same-barcode records,
                        // so the reverse scan also reorders the list.
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                barcodes2.add(saleDeliveryBarcodes.get(i));
                            }


                        }

                    } else {
                        // When the returned barcode differs from the typed one, every record with
                        // the typed barcode is removed, whatever its quantity.
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                barcodes2.add(saleDeliveryBarcodes.get(i));
                            }
                        }


                    }
                    // Copied into a new list so the adapter gets the rebuilt order, not barcodes2
                    // itself.
                    saleDeliveryBarcodes = new ArrayList<>(barcodes2);
                    change = true;//调整货品只要回到走动就算有增货
                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    int position1 = -1;//mInvoiceProductLsit位置
                    int position2 = -1;//mInvoiceProductLsit.get(i).getDataEntities()位置
                    int position3 = -1;//mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities()位置
                    //调整货品
                    //MinvoiceProductLsit中存在相同款式的话
                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                        //如果商品ID相同
                        if (mInvoiceProductLsit.get(i).getCommodityId() == orderProductListViewSource.getCommodityId()) {
                            //遍历查找商品的颜色
                            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                                //如果颜色相等
                                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getColorId() == colorId) {
                                    //查找相同尺码的位置
                                    for (int m = 0; m < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); m++) {
                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(m).getSizeId() == sizeId) {
                                            // position3 keeps the last size match in the colour,
                                            // and position2 the last colour match. All three
                                            // positions must be found before anything is
                                            // subtracted.
                                            position3 = m;
                                        }
                                    }

                                    position2 = j;
                                }
                            }
                            position1 = i;
                        }


                    }

                    //相减法
                    if (position1 != -1 && position2 != -1 && position3 != -1) {
                        //相同尺码
                        mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities().get(position3).setQuantity(mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities().get(position3).getQuantity() - 1);
                        // The colour and style totals drop by one together with the size, to keep
                        // the three levels equal to their sums.
                        mInvoiceProductLsit.get(position1).getDataEntities().get(position2).setQuantity(mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getQuantity() - 1);
                        mInvoiceProductLsit.get(position1).setQuantity(mInvoiceProductLsit.get(position1).getQuantity() - 1);
                        //如果数量为0
                        if (mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities().get(position3).getQuantity() == 0) {
                            //移除那个尺码
                            mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities().remove(position3);
                            //如果颜色下尺码为0
                            if (mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities() == null || mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getQuantity() == 0) {
                                //移除那个颜色
                                mInvoiceProductLsit.get(position1).getDataEntities().remove(position2);
                                // Cleanup cascades. An empty size is removed, then an empty
                                // colour, then the style line once its total reaches 0.
                                if (mInvoiceProductLsit.get(position1).getQuantity() == 0) {
                                    //移除那个商品
                                    mInvoiceProductLsit.remove(position1);
                                }
                            }
                        }
                    }


                    // The reverse scan never keeps the temporary entry. It is still last here,
                    // because position1 is always below size() - 1, so removing an earlier style
                    // line does not move it off the end.
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    saveTiaoxingma(null);
                }
            } else {
                mInvoiceProductLsit.remove(orderProductListViewSource);
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mediaPlayer.start();
            }


        }
        // The request always gets the current barcode list, including after a rejected scan where
        // the list is unchanged.
        saleRecedeModRequest.setSaleRecaskBarcodes(saleDeliveryBarcodes);
        refresh();
    }

}
