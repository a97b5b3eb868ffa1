package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTransferModRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockTransferDetailActivity extends BaseActivity
		implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

	@BindView(R.id.tv_bottom_invoice_number)
	TextView tv_bottom_invoice_number;
	@BindView(R.id.tv_bottom_invoice_total_money)
	TextView tv_bottom_invoice_total_money;
	@BindView(R.id.tv_bottom_invoice_total_type)
	TextView tv_bottom_invoice_total_type;
	@BindView(R.id.lv_invoice_product)
	com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView lv_invoice_product;
	@BindView(R.id.lv_invoice_scancode)
	com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView lv_invoice_scancode;
	@BindView(R.id.et_scancode)
	EditText et_scancode;

	@BindView(R.id.cb_camera_yishouma)
	CheckBox cb_camera_yishouma;
	private InvoiceProductAdapter mInvoiceProductAdapter;
	private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
	private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
	private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;

	private int warehouseId = -1;
	private int warehouseInput = -1;

	private int zeroNum = 0;
	private StockTransferModRequest buyStorageMod;
	private String saomiaoacache = null;

	private boolean isscancode = true;
	private long lastClickTime = 0;
	private Handler mHandler = new Handler();
	private CircleDialog dialog;

	private boolean barcode;
	private String tiaoma;
	Toast mToast;
	private String saleDeliveryId;
	ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;

	/**
	 * 同种同种类同层次商品合并
	 */
	private void mergeSameProduct() {
//		1.保存键为商品id，值为类别id等数据的hashMap
		if(mInvoiceProductLsit.isEmpty()){
			return;
		}
		HashMap<Integer,DetailOrderCardListViewSource>map=new HashMap<>();
		//2.遍历数据源进行合并数量
		for(int i=0;i<mInvoiceProductLsit.size();i++){
		}
		// Merges entries that share a commodity id. The first entry seen for an id is kept in the
		// map as is; each later one absorbs the stored entry and replaces it, so quantities gather
		// into the latest entry for that id.
		for(DetailOrderCardListViewSource dataEntityTemp:mInvoiceProductLsit){
			int id=dataEntityTemp.getCommodityId();
			DetailOrderCardListViewSource dataEntity=new DetailOrderCardListViewSource();
			if(map.containsKey(id)){
				dataEntity=map.get(id);
			}else{
				map.put(id,dataEntityTemp);
				continue;
			}
			// For each color of the stored entry, a color with the same colorId in the current
			// entry takes its sizes; otherwise the whole color block is appended.
			for(int i=0;i<dataEntity.getDataEntities().size();i++){//类别循环
				int temp=dataEntity.getDataEntities().get(i).colorId;
				boolean isAdd=false;
				for(int j=0;j<dataEntityTemp.getDataEntities().size();j++){ //处理同类别同层次合并
					if(dataEntityTemp.getDataEntities().get(j).colorId==temp){
						isAdd=true;
						// Sizes with a matching sizeId add their quantity to the size, to its
						// color and to the product total. Example: stored size 3 plus current size
						// 2 gives 5, and both the color and product totals also rise by 3.
						for(int k=0;k<dataEntity.getDataEntities().get(i).getDataEntities().size();k++){
							int targetId=dataEntity.getDataEntities().get(i).getDataEntities().get(k).sizeId;
							boolean isHsve=false;
							for(int l=0;l<dataEntityTemp.getDataEntities().get(j).getDataEntities().size();l++){
								if(dataEntityTemp.getDataEntities().get(j).getDataEntities().get(l).sizeId==targetId){
									isHsve=true;
									dataEntityTemp.getDataEntities().get(j).getDataEntities().get(l).setQuantity(
											dataEntityTemp.getDataEntities().get(j).getDataEntities().get(l).getQuantity()+
											dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
									dataEntityTemp.getDataEntities().get(j).setQuantity(
											dataEntityTemp.getDataEntities().get(j).getQuantity()+dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
									dataEntityTemp.setQuantity(dataEntityTemp.getQuantity()+dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
								}
							} 
							// A size missing from the current color is moved over only when its
							// quantity is non-zero, so empty sizes are dropped here.
							if(!isHsve&&dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity()!=0){
								dataEntityTemp.getDataEntities().get(j).getDataEntities().add(dataEntity.getDataEntities().get(i).getDataEntities().get(k));
								dataEntityTemp.getDataEntities().get(j).setQuantity(dataEntityTemp.getDataEntities().get(j).getQuantity()+dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
								dataEntityTemp.setQuantity(dataEntityTemp.getQuantity()+dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
							}
						} 
					} 
				}
				// The whole color block is appended without checking for zero quantities; refresh
				// later removes empty sizes and colors.
				if(!isAdd){ //处理同种不同类合并
					dataEntityTemp.getDataEntities().add(dataEntity.getDataEntities().get(i));
					dataEntityTemp.setQuantity(dataEntityTemp.getQuantity()+dataEntity.getDataEntities().get(i).getQuantity());
				}
			}  
			map.put(id, dataEntityTemp); 
		}
		ArrayList<DetailOrderCardListViewSource> mergeSameProductIO=new ArrayList<>();
		// The rebuilt list follows HashMap key order, so the original row order is not kept after
		// merging.
		for(Integer commodityId:map.keySet()){
			mergeSameProductIO.add(map.get(commodityId));
		}
		mInvoiceProductLsit=mergeSameProductIO;
	}

	/**
	 * 刷新数据
	 */
	private void refresh() {
		// Drops sizes with zero quantity, then colors left with no sizes, then products left with
		// no colors. A color whose size list is null is dropped as well, because it is never added
		// to the new list.
		for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
			ArrayList<DataEntity> mDataEntitypp = new ArrayList<>();
			for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) { // 颜色
				if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
					ArrayList<DataEntityChildren> mDataEntitypc = new ArrayList<>();
					for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) { // 尺码
						if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) { // 只要有值就添加，为零的就不添加了
							mDataEntitypc.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
						}
					}
					mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(mDataEntitypc);
					if(mDataEntitypc.size()!=0){
						mDataEntitypp.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
					}
				}
			}
			mInvoiceProductLsit.get(i).setDataEntities(mDataEntitypp);
			if(mDataEntitypp.size()==0){
				// Removing an item shifts the later ones down, so the index steps back to avoid
				// skipping the next product.
				mInvoiceProductLsit.remove(i);
				i--;
			}
		}
		// The product totals are recomputed before the footer is filled, because the footer sums
		// the product-level quantity and amount.
		setNumAndPrice(mInvoiceProductLsit);
		mInvoiceProductAdapter.notifyDataSetChanged();
		tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
		int totalNumber = 0;
		double totalMoney = 0.00;
		for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
			totalNumber += mInvoiceProductLsit.get(i).quantity;
			totalMoney += mInvoiceProductLsit.get(i).amount;
		}
		tv_bottom_invoice_number.setText(totalNumber + "");
		tv_bottom_invoice_total_money.setText(ToolString.format(totalMoney) + "");
	}

	/**
	 * Rebuilds the totals bottom-up from the size rows. Each color gets the sum of its sizes'
	 * quantity and checkQuantity, and each product gets the sum over its colors. betweenQuantity
	 * is quantity minus checkQuantity, for example 10 - 4 = 6.
	 */
	private void setNumAndPrice(List<DetailOrderCardListViewSource> mSourceList) {
		for (int i = 0; i < mSourceList.size(); i++) {
			int numMain = 0;
			int checkNumMain = 0;
			double price = 0;
			DetailOrderCardListViewSource dataEntity = mSourceList.get(i);
			for (int j = 0; j < dataEntity.getDataEntities().size(); j++) { // 颜色
				int num = 0;
				int checkNum = 0;
				if (mSourceList.get(i).getDataEntities().get(j).getDataEntities() != null) {
					for (int k = 0; k < mSourceList.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
						num += mSourceList.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity;
						checkNum += mSourceList.get(i).getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
						// The amount uses the color's price for every size, so a product with two
						// sizes of 3 and 2 at price 50 comes to 250.
						price += (mSourceList.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity * mSourceList.get(i).getDataEntities().get(j).price);
					}
				}
				mSourceList.get(i).getDataEntities().get(j).setQuantity(num);
				mSourceList.get(i).getDataEntities().get(j).setCheckQuantity(checkNum);
				mSourceList.get(i).getDataEntities().get(j).betweenQuantity = num-checkNum;
				numMain += num;
				checkNumMain += checkNum;
			}
			mSourceList.get(i).setQuantity(numMain);
			mSourceList.get(i).setCheckQuantity(checkNumMain);
			mSourceList.get(i).betweenQuantity = numMain-checkNumMain;
			mSourceList.get(i).amount = price;
		}
	}

	@Override
	public void doBusiness() {
		setLinearListViewSource();
		//获取条形码缓存
		if(saleDeliveryId==null) {
			getTiaoxingmaACache();
		}
	}

	/**
	 * 扫码输入处理
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// IME_NULL is counted separately because hardware scanners and the Enter key report it
		// rather than an IME action.
		if (actionId == EditorInfo.IME_NULL)
			zeroNum++;
		tiaoma = et_scancode.getText().toString();

		long currentTimeMillis = System.currentTimeMillis();
		// A second event within 300 ms is refused and the timer is reset, so the next event is
		// accepted again.
		if (currentTimeMillis - lastClickTime > 300) {
			lastClickTime = currentTimeMillis;
		} else {
			lastClickTime = 0;
			isscancode = true;
			showToat("正在处理中,请稍后扫描");// 两次扫描间隔不超过300毫秒时提示
			return true;
		}
		if (tiaoma != null && !tiaoma.equals("")) {
			// isscancode works as a toggle: the first non-empty scan takes it, and a scan that
			// arrives while it is taken releases it and is refused.
			if (isscancode) {
				isscancode = false;
			} else {
				isscancode = true;
				lastClickTime = 0;
				showToat("正在处理中,请稍后扫描");
				return true;
			}
			et_scancode.clearFocus();
			if (!dialog.isShowing())
				dialog.show();
			// The text is read again just before the delayed post, so the Runnable uses the value
			// present when it is scheduled.
			tiaoma = et_scancode.getText().toString();
			// The code is processed 400 ms later, after the progress dialog is closed. The
			// checkbox picks which of the two barcode handlers runs.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					dialog.cancel();
					if (cb_camera_yishouma.isChecked()) {
						barcode2(tiaoma);
					} else {
						barcode(tiaoma);
					}
				}
			}, 400);
		}
		return true;
	}

	/**
	 * Any toast still showing is cancelled so repeated warnings replace it rather than pile up in
	 * a queue.
	 */
	private void showToat(String title) {
		if (mToast != null)
			mToast.cancel();
		mToast = Toast.makeText(getApplicationContext(), title, Toast.LENGTH_SHORT);
		mToast.show();
	}

	/**
	 * 保存条形码缓存
	 * @param sessionId
	 */
	private void saveTiaoxingma(String sessionId) {
		//缓存条目
		if(saomiaoacache!=null&&mInvoiceProductLsit!=null&&mInvoiceProductLsit.size()>0) {
			CommACache.savemInvoiceProductLsit(StockTransferDetailActivity.this,saomiaoacache,mInvoiceProductLsit);
		}
		//缓存开单人
		if(saomiaoacache!=null&&buyStorageMod!=null) {
			CommACache.savemStockTransferModRequest(StockTransferDetailActivity.this,saomiaoacache, buyStorageMod);
		}
		//缓存扫码
		if(saomiaoacache!=null&&saleDeliveryBarcodes!=null&&saleDeliveryBarcodes.size()>0) {
			CommACache.savemsaleDeliveryBarcodelist(StockTransferDetailActivity.this,saomiaoacache, saleDeliveryBarcodes);
		}
		//缓存出库仓库
		if(saomiaoacache!=null){
			CommACache.savemwarehouseId(StockTransferDetailActivity.this,saomiaoacache, warehouseId);
		}
		//缓存入库仓库
		if(saomiaoacache!=null){
			// The destination warehouse is stored in the supplierId slot, and getTiaoxingmaACache
			// reads it back from the same slot.
			CommACache.savemsupplierId(StockTransferDetailActivity.this,saomiaoacache, warehouseInput);
		}
	}
	/**
	 * 获取条形码缓存&&弹出提示
	 */
	private void getTiaoxingmaACache() {
		//缓存条目
		mtempInvoiceProductLsit= CommACache.getmInvoiceProductLsit(StockTransferDetailActivity.this,saomiaoacache);
		if(mtempInvoiceProductLsit!=null&&mtempInvoiceProductLsit.size()>0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(StockTransferDetailActivity.this);
			View view = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
			TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
			TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
			TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
			TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
			// The dialog cannot be cancelled, so the user must answer yes or no.
			builder.setCancelable(false);
			builder.setView(view);
			final AlertDialog dialogBuilder = builder.create();
			dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
			tv_title_dialog.setText("提醒");
			tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
			tv_cancle_dialog.setText("否");
			tv_confirm_dialog.setText("是");
			tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogBuilder.dismiss();
					// Accepting the cache replaces the in-memory list and adapters with the cached
					// ones, and then refresh recomputes the totals.
					mInvoiceProductLsit=mtempInvoiceProductLsit;
					StockTransferModRequest mStockTransferModRequest=CommACache.getmStockTransferModRequest(StockTransferDetailActivity.this,saomiaoacache);
					if(mStockTransferModRequest!=null){
						buyStorageMod=mStockTransferModRequest;
						// The session id restored from the cache is replaced with the current one.
						buyStorageMod.sessionId=ToolFile.getString("sp_user_session");
					}
					ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcode=CommACache.getmsaleDeliveryBarcodelist(StockTransferDetailActivity.this,saomiaoacache);
					if(mSaleDeliveryBarcode!=null&&mSaleDeliveryBarcode.size()>0) {
						saleDeliveryBarcodes=mSaleDeliveryBarcode;
						// The barcode adapter is created on an empty list first;
						// setBarcodeAdapterSource then fills it with the restored barcodes.
						if (null == mInvoiceBarcodeAdapter) {
							ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes=new ArrayList<>();
							mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(mSaleDeliveryBarcodes);
							lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
						}
						setBarcodeAdapterSource(saleDeliveryBarcodes);
					}
					warehouseId= CommACache.getmwarehouseId(StockTransferDetailActivity.this,saomiaoacache);
					warehouseInput= CommACache.getmsupplierId(StockTransferDetailActivity.this,saomiaoacache);
					mInvoiceProductAdapter = new InvoiceProductAdapter(StockTransferDetailActivity.this, mInvoiceProductLsit);
					mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
					lv_invoice_product.setAdapter(mInvoiceProductAdapter);
					refresh();
				}
			});
			tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogBuilder.dismiss();
				}
			});
			dialogBuilder.show();
		}
	}

	/**
	 * 删除条形码缓存
	 */
	private void removeTiaoxingmaCache() {
		//缓存条目
		CommACache.removemInvoiceProductLsit(StockTransferDetailActivity.this,saomiaoacache);

		//缓存开单人
		CommACache.removemStockTransferModRequest(StockTransferDetailActivity.this,saomiaoacache);


		//缓存扫码
		CommACache.removemsaleDeliveryBarcodelist(StockTransferDetailActivity.this,saomiaoacache);

		//缓存出库仓库
		CommACache.removemwarehouseId(StockTransferDetailActivity.this,saomiaoacache);

		//缓存入库仓库
		CommACache.removemsupplierId(StockTransferDetailActivity.this,saomiaoacache);
	}
}
