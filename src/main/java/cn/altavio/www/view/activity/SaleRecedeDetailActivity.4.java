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
import cn.altavio.www.R2;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.Size;
import java.util.ArrayList;
import java.util.List;

public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    boolean hasError;
    YishoumaRespone yishoumaRespone;
    @BindView(R2.id.cb_yishouma)
    CheckBox cb_yishouma;
    private boolean barcode;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private SaleRecedeModRequest saleRecedeModRequest;
    private boolean change=false;
    private boolean isscancode = true;  	 //是否能扫码  true允许扫码
    private long lastClickTime=0;
	/**
	 * Handles one looked-up barcode: builds a single-piece invoice line, then either adds it to
	 * the scan list and invoice (barcode false) or takes one piece back off (barcode true). Both
	 * lists, the request's barcode list and the screen are updated before returning.
	 */
	private void showBarcode(BarcodeGetListResponse responese){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
		TextView title = view.findViewById(R.id.tv_title_dialog);
		TextView reason = view.findViewById(R.id.tv_msg_dialog);
		TextView confirm = view.findViewById(R.id.tv_confirm_dialog);
		TextView cancel = view.findViewById(R.id.tv_cancle_dialog);
		CheckBox cb_one = view.findViewById(R.id.ck_dialog);
		builder.setCancelable(true);
		builder.setView(view);
		AlertDialog alertDialog = builder.create();
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		int colorId = responese.getColorId();
		int sizeId = responese.getSizeId();
        ArrayList<Size> sizeList= new ArrayList<Size>();
        ArrayList<Color> colorList=new ArrayList<Color>();
        DetailOrderCardListViewSource pdt = new DetailOrderCardListViewSource(responese.getCommodity().getTagPrice(),responese.getCommodity().getOrderPrice(),responese.getCommodity().getCostPrice(),responese.getCommodity().getBuyoutPrice(),responese.getCommodity().getProxyPrice(),
				responese.getCommodity().getRetailPrice(),responese.getCommodity().getExtendPrice(),responese.getCommodity().getWholesalePrice(),responese.getCommodity().getExchangePrice(),responese.getCommodity().getSupplyPrice());
		pdt.setSizes(responese.getCommodity().getSizes());
		// Only colours with dataState 1 are offered on the line.
		ArrayList<Color> newColor = new ArrayList<>();
		for (int i = 0; i < responese.getCommodity().getColors().size(); i++) {
			if((responese.getCommodity().getColors().get(i)).dataState == 1){
				newColor.add(responese.getCommodity().getColors().get(i));
			}
		}
		pdt.setColors(newColor);
        pdt.setPictures(responese.getCommodity().getPictures());
        pdt.setBuyType(saleRecedeModRequest.recedeType);
        pdt.setStyleNumber(responese.getCommodity().getStyleNumber());
        pdt.setQuantity(1);
        pdt.setCommodityId(responese.getCommodityId());
		// A non-zero price from the lookup wins and also sets the buy type. Otherwise the price
		// comes from getPrice.
		if(responese.getPrice() != 0) {
			pdt.setPrice(responese.getPrice());
			pdt.setBuyType(responese.getBusinessType());
		}else {
			pdt.setPrice(getPrice(pdt));
		}
		pdt.setAmount(pdt.getPrice() * 1);
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildrenlist = new ArrayList<>();
        // In whole-piece mode the line holds one piece of every size in yishoumaRespone. Otherwise
        // it holds one piece of the scanned size only.
        if (cb_yishouma.isChecked()) {//整件
            for (Size size : yishoumaRespone.getSizes()) {
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1,0);
                dataEntitiesChildrenlist.add(dataEntitiesChildren);
            }
        } else {
            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(responese.getSizeId(), 1,0);
            dataEntitiesChildrenlist.add(dataEntitiesChildren);
        }
        DetailOrderCardListViewSource.DataEntity dataEntities = new DetailOrderCardListViewSource.DataEntity(responese.getColorId(), dataEntitiesChildrenlist, 0,2,getPrice(pdt),0);
		// The price per colour follows the same order: a non-zero lookup price, then the contact
		// price for the matching colour, then getPrice if that is still 0. With no contacts, the
		// getPrice value from the constructor stays.
		if(responese.getPrice() != 0) {
			dataEntities.setPrice(responese.getPrice());
			dataEntities.buyType = responese.getBusinessType();
		}  else {
			if (responese.getCommodity().getContacts() != null) {
				for (int i = 0; i < responese.getCommodity().getContacts().size(); i++) {
					if (responese.getCommodity().getContacts().get(i).getColorId() == responese.getColorId()) {
						dataEntities.setPrice(responese.getCommodity().getContacts().get(i).getSalerecedePrice());
						// A contact's sale type replaces the buy type only for orders of type
						// Status_Order_type1.
						if(responese.getBusinessType()==StaticHelper.Status_Order_type1)
							dataEntities.buyType = responese.getCommodity().getContacts().get(i).getSaleType();
						break;
					}
				}
				if (dataEntities.getPrice() == 0) {
					dataEntities.setPrice(getPrice(pdt));
				}
			}
		}
        dataEntities.setDataEntities(dataEntitiesChildrenlist);
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitiesList = new ArrayList<>();
        dataEntitiesList.add(dataEntities);
        pdt.setDataEntities(dataEntitiesList);
        pdt.setTag(false);
        // pdt is added at the end before any checks. Every merge loop below stops at size() - 1 so
        // pdt never matches itself, and every rejected or merged path removes it again.
        mInvoiceProductLsit.add(pdt);
		int count = 0;
		// count is how many scan entries share this barcode, commodity, colour and size. Its value
		// picks the branch below: 0 means a new entry, 1 with a different returned barcode is
		// rejected, otherwise the existing entry is bumped.
		if(saleDeliveryBarcodes!=null) {
			for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
				if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
						&& responese.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
						&& responese.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
						&& responese.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
					count++;
				}
			}
		}
		if(!barcode) {
			if(responese.getColor().dataState!=1)
			{
				mInvoiceProductLsit.remove(pdt);
				ToolDialog.setReponse(mContext, "颜色已停用");
				lastClickTime=0;
				isscancode=true;
				MediaPlayer.create(this, R.raw.barcode_kill).start();
			}
			else
			{

				// A single match whose returned barcode differs from the scanned one is refused.
				// Clearing lastClickTime and setting isscancode back to true allows the next scan
				// at once.
				if (count == 1&&!responese.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
					mInvoiceProductLsit.remove(pdt);
					ToolDialog.setReponse(mContext, "已存在");
					lastClickTime=0;
					isscancode=true;
					MediaPlayer.create(this, R.raw.barcode_kill).start();
				}
				else if (count == 0)
					{
						// New entries go in front of the existing ones, so the newest scan shows
						// first.
						List<SaleDeliveryBarcode> list = new ArrayList<>();
						if (cb_yishouma.isChecked()) {
							List<String> barcodes = yishoumaRespone.barcodes;
							if (barcodes==null){
								barcodes=new ArrayList<>();
							}
							int length = barcodes.size();
							// Each whole-piece barcode takes the size at the same index, so
							// yishoumaRespone.getSizes() must hold at least as many sizes as there
							// are barcodes.
							for (int i = 0; i < length; i++) {
								Size size=yishoumaRespone.getSizes().get(i);
								SaleDeliveryBarcode seDelBarcode=new SaleDeliveryBarcode(barcodes.get(i), yishoumaRespone.getCommodityId()
										, yishoumaRespone.getColorId(), size.getSizeId(), 1);
								seDelBarcode.setCommodity(responese.getCommodity());
								seDelBarcode.isAutoCheck=true;
								list.add(seDelBarcode);
							}
						} else {
							SaleDeliveryBarcode seDelBarcode=new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), responese.getCommodityId()
									, responese.getColorId(), responese.getSizeId(), 1);
							seDelBarcode.setCommodity(responese.getCommodity());
							seDelBarcode.isAutoCheck=true;
							list.add(seDelBarcode);
						}
						list.addAll(saleDeliveryBarcodes);
						saleDeliveryBarcodes = new ArrayList<>();
						saleDeliveryBarcodes.addAll(list);
				BarcodeVoiceHelper.playNumVoice(this,saleDeliveryBarcodes.size());
						setBarcodeAdapterSource(saleDeliveryBarcodes);
						change=true;
						// 以下操作实现的主要目的就是以下方式使用单据界面的数量加1。
						boolean flag = false;
						// This merges by commodity, then colour, then size. It adds to the size,
						// colour and line totals together so all three stay equal. Sizes not yet
						// present are appended only when their quantity is non-zero.
						for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
							if (mInvoiceProductLsit.get(i).getCommodityId() == pdt.getCommodityId()) {
								for (int j = 0; j < pdt.getDataEntities().size(); j++) {
									int pdtcolorId = pdt.getDataEntities().get(j).colorId;
									boolean cl=false;
									for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
										if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == pdtcolorId) {
											cl=true;
											for (int l = 0; l < pdt.getDataEntities().get(j).getDataEntities().size(); l++) {
												int sizeidPdt = pdt.getDataEntities().get(j).getDataEntities().get(l).sizeId;
												boolean flagsize = false;
												for (int l1 = 0; l1 < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); l1++) {
													if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).sizeId == sizeidPdt) {
														flagsize = true;
														mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
														mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
														mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

													}

												}

												if ((!flagsize)) {
													if (!(pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity() == 0)) {
														mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(pdt.getDataEntities().get(j).getDataEntities().get(l));
														mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
														mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

													}

												}
											}
										}
									}
									// A colour the existing line lacks is attached whole, and its
									// quantity is added to the line total.
									if(cl==false){
										mInvoiceProductLsit.get(i).getDataEntities().add(pdt.getDataEntities().get(j));
										mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getQuantity());

									}

								}
								flag = true;
							}
						}

						if (flag == true) {
							// pdt matched an existing line with the same commodity and its counts
							// were folded in, so the temporary last element is dropped. With no
							// match, pdt stays as a new invoice line.
							mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
						}
						saveTiaoxingma(null);
						refresh();
					}
					else
						{
							// Only an exact barcode match changes anything here. The matched entry
							// gets one more piece and is moved to the front of the scan list, with
							// the rest keeping their order.
							if (responese.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
								List<SaleDeliveryBarcode> list = new ArrayList<>();
								boolean isContains = false;
								int position = 0;
								for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
									if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
											&& responese.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
											&& responese.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
											&& responese.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
										saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
										list.add(saleDeliveryBarcodes.get(i));
										isContains = true;
										position = i;
										break;
									}
								}
								if (isContains == false) {
									SaleDeliveryBarcode seDelBarcode=new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), responese.getCommodityId()
											, responese.getColorId(), responese.getSizeId(), 1);
									seDelBarcode.setCommodity(responese.getCommodity());
									seDelBarcode.isAutoCheck=true;
									list.add(seDelBarcode);
									list.addAll(saleDeliveryBarcodes);
									saleDeliveryBarcodes = new ArrayList<>();
									saleDeliveryBarcodes.addAll(list);

								} else {
									// This rebuilds the list without the old slot at position,
									// because the incremented entry was already put first at index
									// 0.
									for (int i = 0; i < position; i++) {
										list.add(saleDeliveryBarcodes.get(i));
									}
									for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
										list.add(saleDeliveryBarcodes.get(i));
									}
									saleDeliveryBarcodes = new ArrayList<>();
									saleDeliveryBarcodes.addAll(list);
								}
								BarcodeVoiceHelper.playNumVoice(this,saleDeliveryBarcodes.size());
								setBarcodeAdapterSource(saleDeliveryBarcodes);
								change=true;
								// 以下操作实现的主要目的就是以下方式使用单据界面的数量加1。
								boolean flag = false;
								for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
									if (mInvoiceProductLsit.get(i).getCommodityId() == pdt.getCommodityId()) {
										for (int j = 0; j < pdt.getDataEntities().size(); j++) {
											int pdtcolorId = pdt.getDataEntities().get(j).colorId;
											boolean cl=false;
											for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
												if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == pdtcolorId) {
													cl=true;
													for (int l = 0; l < pdt.getDataEntities().get(j).getDataEntities().size(); l++) {
														int sizeidPdt = pdt.getDataEntities().get(j).getDataEntities().get(l).sizeId;
														boolean flagsize = false;
														for (int l1 = 0; l1 < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); l1++) {
															if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).sizeId == sizeidPdt) {
																flagsize = true;
																mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
																mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
																mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

															}

														}

														if ((!flagsize)) {
															if (!(pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity() == 0)) {
																mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(pdt.getDataEntities().get(j).getDataEntities().get(l));
																mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
																mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

															}

														}
													}
												}
											}
											if(cl==false){
												mInvoiceProductLsit.get(i).getDataEntities().add(pdt.getDataEntities().get(j));
												mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getQuantity());

											}

										}
										flag = true;
									}
								}

								if (flag == true) {
									mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
								}
								saveTiaoxingma(null);
								refresh();
							}
						}
			}

        } else {

			// On a reverse scan, errors also set hasError, which the forward path never sets.
			if (responese.getColor().dataState != 1) {
				mInvoiceProductLsit.remove(pdt);
				ToolDialog.setReponse(mContext, "颜色已停用");
				hasError = true;
				lastClickTime = 0;
				isscancode = true;
				MediaPlayer.create(this, R.raw.barcode_kill).start();
			} else {
				if (count == 0) {
					mInvoiceProductLsit.remove(pdt);
					MediaPlayer.create(this, R.raw.barcode_kill).start();
					ToolDialog.setReponse(mContext, "反扫描不存在");
					hasError = true;
					lastClickTime = 0;
					isscancode = true;
				} else {
					if (count != 0) {
						List<SaleDeliveryBarcode> list = new ArrayList<>();
						// Matching entries for the scanned barcode lose one piece and are dropped
						// at 0. Entries with this barcode that stay are placed first, then all
						// other barcodes follow. If the returned barcode differs, every entry with
						// the scanned barcode is removed.
						if (responese.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
							for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
								if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
									if (responese.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
											&& responese.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
											&& responese.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
										saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
									}
									if ((!(saleDeliveryBarcodes.get(i).getQuantity() == 0))) {
										list.add(saleDeliveryBarcodes.get(i));
									}
								}
							}
							for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
								if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
									list.add(saleDeliveryBarcodes.get(i));
								}
							}
						} else {
							for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
								if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
									list.add(saleDeliveryBarcodes.get(i));
								}
							}
						}
						saleDeliveryBarcodes = new ArrayList<>(list);
						BarcodeVoiceHelper.playNumVoice(this,saleDeliveryBarcodes.size());
						change=true;
						setBarcodeAdapterSource(saleDeliveryBarcodes);
						// 以下操作实现的主要目的就是以下方式使用单据界面的数量减1。
						int theInvoiceListPosi = -1;
						int dateEntityPosi = -1;
						int dataEntitiesChildrenPosi = -1;
						// If several entries match, the last one found wins.
						// dataEntitiesChildrenPosi may come from an earlier colour loop than
						// dateEntityPosi.
						for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
							if (mInvoiceProductLsit.get(i).getCommodityId() == pdt.getCommodityId()) {
								for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
									if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getColorId() == colorId) {
										for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
											if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId() == sizeId) {
												dataEntitiesChildrenPosi = k;
											}
										}
										dateEntityPosi = j;
									}
								}
								theInvoiceListPosi = i;
							}
						}
						// One piece is taken off the size, its colour and the line. Each level is
						// removed once its quantity reaches 0, from the innermost outward.
						if (theInvoiceListPosi != -1 && dateEntityPosi != -1 && dataEntitiesChildrenPosi != -1) {
							mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities().get(dataEntitiesChildrenPosi).setQuantity(mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities().get(dataEntitiesChildrenPosi).getQuantity() - 1);
							mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).setQuantity(mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getQuantity() - 1);
							mInvoiceProductLsit.get(theInvoiceListPosi).setQuantity(mInvoiceProductLsit.get(theInvoiceListPosi).getQuantity() - 1);
							if (mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities().get(dataEntitiesChildrenPosi).getQuantity() == 0) {
								mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities().remove(dataEntitiesChildrenPosi);
								if (mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities() == null || mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getQuantity() == 0) {
									mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().remove(dateEntityPosi);
									if (mInvoiceProductLsit.get(theInvoiceListPosi).getQuantity() == 0) {
										mInvoiceProductLsit.remove(theInvoiceListPosi);
									}
								}
							}

						}
						// This always removes pdt, which is still the last element here. A line
						// removed at index theInvoiceListPosi sits before it, so the last index
						// still points at pdt.
						mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);

						saveTiaoxingma(null);

					}
				}
			}

		}
        // The request always gets the current scan list, whichever branch ran.
        saleRecedeModRequest.setSaleRecedeBarcodes(saleDeliveryBarcodes);
        refresh();
    }
}
