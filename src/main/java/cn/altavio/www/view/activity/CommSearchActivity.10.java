package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Search filter screen: shows or hides the filter rows according to the layout ids,
 * and handles picking the VIP and sale price type options.
 */
public class CommSearchActivity extends BaseActivity {


	@BindView(R.id.ll_goods_search_supplier)  //供应商
	MylinearLayout ll_goods_search_supplier;
	@BindView(R.id.ll_goods_search_brand)  //品牌
	MylinearLayout ll_goods_search_brand;
	@BindView(R.id.ll_goods_search_year)  //年份
	MylinearLayout ll_goods_search_year;
	@BindView(R.id.ll_goods_search_season) //季节
	MylinearLayout ll_goods_search_season;
	@BindView(R.id.ll_goods_search_class) //类别
	MylinearLayout ll_goods_search_class;
	@BindView(R.id.ll_goods_search_color)  //颜色
	MylinearLayout ll_goods_search_color;
	@BindView(R.id.ll_goods_search_style) //款式
	MylinearLayout ll_goods_search_style;
	@BindView(R.id.ll_goods_search_batch)  //批次号
	MylinearLayout ll_goods_search_batch;
	@BindView(R.id.ll_goods_search_crea)  //创建人
	MylinearLayout ll_goods_search_crea;
	@BindView(6844)
	TextView tv_goods_search_crea;

	@BindView(R.id.ll_goods_search_customer) //会员
	MylinearLayout ll_goods_search_customer;
	@BindView(R.id.ll_goods_search_shop) //店铺
	MylinearLayout ll_goods_search_shop;
	@BindView(R.id.ll_goods_search_ware) //仓库
	MylinearLayout ll_goods_search_ware;
	@BindView(R.id.ll_goods_search_type) //类型
	MylinearLayout ll_goods_search_type;
	@BindView(R.id.ll_goods_search_size) //尺码
	MylinearLayout ll_goods_search_size;
	@BindView(R.id.ll_goods_search_danwei) //单位
	MylinearLayout ll_goods_search_danwei;
	@BindView(R.id.ll_goods_search_danjuleixing) //单据类型
	MylinearLayout ll_goods_search_danjuleixing;
	@BindView(R.id.ll_goods_search_daogou) //导购
	MylinearLayout ll_goods_search_daogou;
	@BindView(R.id.ll_goods_search_suppliertype) //供应商档案类型
	MylinearLayout ll_goods_search_suppliertype;
	@BindView(R.id.ll_goods_search_serial) //系列
	MylinearLayout ll_goods_search_serial;
	@BindView(R.id.ll_goods_search_element) //元素
	MylinearLayout ll_goods_search_element;
	@BindView(R.id.ll_goods_search_pattern) //图案
	MylinearLayout ll_goods_search_pattern;
	@BindView(R.id.ll_goodsdatesbricIds) //布料
	MylinearLayout ll_goodsdatesbricIds;
	@BindView(R.id.ll_isPriceNotZero)
	LinearLayout ll_isPriceNotZero;
	@BindView(R.id.tgbtn_isPriceNotZero)
	ToggleButton tgbtn_isPriceNotZero;
	@BindView(4889)
	MylinearLayout ll_addTypes;
	@BindView(4970)
	LinearLayout ll_good_search_birthday;
	@BindView(6526)
	TextView tv_birth1;
	@BindView(6527)
	TextView tv_birth2;
	@BindView(R.id.ll_goods_search_add)
	MylinearLayout ll_goods_search_add;
	@BindView(R.id.ll_stockType) //结存方式
	MylinearLayout llStockType;

	@BindView(R.id.ll_alterNums) //调改数量
	MylinearLayout ll_alterNums;

	@BindView(R.id.ll_printStates)//打印状态
	MylinearLayout ll_printStates;
	@BindView(R.id.ll_inStocks)//是否入库
	MylinearLayout ll_inStocks;
	@BindView(R.id.ll_locations)
	MylinearLayout ll_locations;
	@BindView(R.id.ll_states)//状态
	MylinearLayout ll_states;


	@BindView(4897)
	LinearLayout ll_amount;
	@BindView(R.id.tv_amount)
	TextView tv_amount;
	@BindView(R.id.et_amount1)
	EditText et_amount1;
	@BindView(R.id.et_amount2)
	EditText et_amount2;
	@BindView(5197)
	LinearLayout ll_rebates;//折扣
	@BindView(R.id.et_rebates1)
	EditText et_rebates1;
	@BindView(R.id.ll_salePriceType)
	LinearLayout ll_salePriceType;//销售价格
	public String salePriceType;
	@BindView(R.id.tv_salePriceType1)
	TextView tv_salePriceType1;
	@BindView(R.id.tv_salePriceType2)
	TextView tv_salePriceType2;
	@BindView(R.id.ll_isVip)
	LinearLayout ll_isVip;//会员
	@BindView(R.id.tv_isVip0)
	TextView tv_isVip0;
	public String isVip = "";
	private CommodityListRequest commodityListRequest;
	private ArrayList<String> layoutViewId;
	private int getId;

	public ArrayList<Integer> brandIds , years,seasons,categoryIds;
	public ArrayList<Integer> colorIds, styleIds,ticketTypes,supplierCategoryIds,userSetIds,mSizeIds;
	public ArrayList<Integer> mDanwIds ,mDanjuIds,serialIds,elementIds;
	public ArrayList<Integer> fabricIds , patternIds;//布料 图案
	public ArrayList<Integer> mAssistantsIds,supplierIds , customerIds, warehouseIds,transactorIds, shopIds , batchIds ,alterNums;
	public List<Integer> addTypes;
	public List<Integer> inStocks;
	public List<Integer> locations;
	public List<Integer> printStates;
	public List<Integer> states;
	public String customerId;
	public int stockType;
	public double[] rebates;
	public String[] dateRq;

	/**
	 * Shows only the filter rows whose ids appear in layoutViewId and loads each row's current
	 * value from commodityListRequest. Each list left null in the request becomes a new empty list
	 * here, so the pickers can add to it without a null check. Rows whose id is absent stay as the
	 * layout defines them, and their fields keep whatever value they had.
	 */
	private void show() {

		// Id "45" shows the add-type row and sets the creator label. The "100" check below runs
		// after this one, so when both ids are present the label ends up as 导购. Keep these two
		// checks in this order.
		if (layoutViewId.contains("45")) {
			ll_addTypes.setVisibility(View.VISIBLE);
			addTypes = commodityListRequest.addTypes;
			if (addTypes == null) {
				addTypes = new ArrayList<>();
			}
			tv_goods_search_crea.setText("创建人");
		}
		if (layoutViewId.contains("100")) {
			tv_goods_search_crea.setText("导购");
		}

		if (layoutViewId.contains("46")) {
			ll_inStocks.setVisibility(View.VISIBLE);
			inStocks = commodityListRequest.inStocks;
			if (inStocks == null) {
				inStocks = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("47")) {
			ll_locations.setVisibility(View.VISIBLE);
			locations = commodityListRequest.locations;
			if (locations == null) {
				locations = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("44")) {
			ll_printStates.setVisibility(View.VISIBLE);
			printStates = commodityListRequest.printStates;
			if (printStates == null) {
				printStates = new ArrayList<>();
			}
		}
		// Id "45" also shows the states row, so one id controls two rows.
		if (layoutViewId.contains("45")) {
			ll_states.setVisibility(View.VISIBLE);
			states = commodityListRequest.states;
			if (states == null) {
				states = new ArrayList<>();
			}
		}

		if (layoutViewId.contains("1")) {
			ll_goods_search_supplier.setVisibility(View.VISIBLE);//供应商
			supplierIds = commodityListRequest.supplierIds;
			if (supplierIds == null) {
				supplierIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("2")) {
			ll_goods_search_brand.setVisibility(View.VISIBLE);//品牌
			brandIds = commodityListRequest.brandIds;
			if (brandIds == null) {
				brandIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("3")) {
			ll_goods_search_year.setVisibility(View.VISIBLE);//年份
			years = commodityListRequest.years;
			if (years == null) {
				years = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("4")) {
			ll_goods_search_season.setVisibility(View.VISIBLE);//季节
			seasons = commodityListRequest.seasons;
			if (seasons == null) {
				seasons = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("5")) {
			ll_goods_search_class.setVisibility(View.VISIBLE);//类别
			categoryIds = commodityListRequest.categoryIds;
			if (categoryIds == null) {
				categoryIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("6")) {
			ll_goods_search_color.setVisibility(View.VISIBLE);//颜色
			colorIds = commodityListRequest.colorIds;
			if (colorIds == null) {
				colorIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("7")) {
			ll_goods_search_style.setVisibility(View.VISIBLE);//款式
			styleIds = commodityListRequest.styleIds;
			if (styleIds == null) {
				styleIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("8")) {
			ll_goods_search_batch.setVisibility(View.VISIBLE);//批次号
			batchIds = commodityListRequest.batchIds;
			if (batchIds == null) {
				batchIds = new ArrayList<>();
			}
		}
		// The creator row reads from transactorIds, the same request field that the "41" row reads
		// from below.
		if (layoutViewId.contains("9")) {
			ll_goods_search_crea.setVisibility(View.VISIBLE);//创建人
			userSetIds = commodityListRequest.transactorIds;
			if (userSetIds == null) {
				userSetIds = new ArrayList<>();
			}
		}
		// The dates are read as a pair, from index 0 (start) and index 1 (end). "1970-01-01" as
		// the start and "2200-01-01" as the end mean that side is open, so they show as blank
		// instead of as a date. When there are no dates at all, both fields are cleared.
		if (layoutViewId.contains("10")) {
			ll_good_search_birthday.setVisibility(View.VISIBLE);//生日
			dateRq = commodityListRequest.getDates();
			if (dateRq != null) {
				if (dateRq[0].equals("1970-01-01") || dateRq[0].equals("")) {
					tv_birth1.setText("");
				} else {
					tv_birth1.setText(dateRq[0]);
				}

				if (dateRq[1].equals("") || dateRq[1].equals("2200-01-01")) {
					tv_birth2.setText("");
				} else {
					tv_birth2.setText(dateRq[1]);
				}

			} else {
				tv_birth1.setText("");
				tv_birth2.setText("");
			}

		}

		if (layoutViewId.contains("13")) {
			ll_goods_search_customer.setVisibility(View.VISIBLE);//会员

			customerIds = commodityListRequest.customerIds;
			if (customerIds == null) {
				customerIds = new ArrayList<>();
			}

		}
		if (layoutViewId.contains("14")) {
			ll_goods_search_ware.setVisibility(View.VISIBLE);//仓库
			warehouseIds = commodityListRequest.warehouseIds;
			if (warehouseIds == null) {
				warehouseIds = new ArrayList<>();
			}

		}
		if (layoutViewId.contains("16")) {
			ll_goods_search_shop.setVisibility(View.VISIBLE);//店铺
			shopIds = commodityListRequest.shopIds;
			if (shopIds == null) {
				shopIds = new ArrayList<>();
			}
		}
		// This row holds a single customerId string, not a list of ids.
		if (layoutViewId.contains("17")) {
			ll_goods_search_add.setVisibility(View.VISIBLE);
			customerId = commodityListRequest.customerId;
		}

		// stockType comes from the request's priceType field.
		if (layoutViewId.contains("101")) {
			llStockType.setVisibility(View.VISIBLE);//结存方式
			stockType = commodityListRequest.priceType;
		}
		// Where the ticket types come from depends on getId. 1013 and 1014 use businessTypes, 1011
		// uses buyTypes, 1012 uses saleTypes, and any other value uses ticketTypes. A null result
		// becomes an empty list.
		if (layoutViewId.contains("36")) {
			ll_goods_search_type.setVisibility(View.VISIBLE);//类型
			if (getId == 1013 || getId == 1014) {
				ticketTypes = commodityListRequest.businessTypes;
			} else if (getId == 1011) {
				ticketTypes = commodityListRequest.buyTypes;
			} else if (getId == 1012) {
				ticketTypes = commodityListRequest.saleTypes;
			} else {
				ticketTypes = commodityListRequest.ticketTypes;
			}

			if (ticketTypes == null) {
				ticketTypes = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("37")) {
			ll_goods_search_suppliertype.setVisibility(View.VISIBLE);
			supplierCategoryIds = commodityListRequest.supplierCategoryIds;
			if (supplierCategoryIds == null) {
				supplierCategoryIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("38")) {
			ll_goods_search_size.setVisibility(View.VISIBLE);
			mSizeIds = commodityListRequest.sizeIds;
			if (mSizeIds == null) {
				mSizeIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("39")) {
			ll_goods_search_danwei.setVisibility(View.VISIBLE);
			mDanwIds = commodityListRequest.suppcustIds;
			if (mDanwIds == null) {
				mDanwIds = new ArrayList<>();
			}
		}
		// This row also reads ticketTypes, so it can share that list with the "36" row when getId
		// has none of the special values.
		if (layoutViewId.contains("40")) {
			ll_goods_search_danjuleixing.setVisibility(View.VISIBLE);
			mDanjuIds = commodityListRequest.ticketTypes;
			if (mDanjuIds == null) {
				mDanjuIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("41")) {
			ll_goods_search_daogou.setVisibility(View.VISIBLE);
			mAssistantsIds = commodityListRequest.transactorIds;
			if (mAssistantsIds == null) {
				mAssistantsIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("102")) {
			ll_goods_search_serial.setVisibility(View.VISIBLE);
			serialIds = commodityListRequest.serialIds;
			if (serialIds == null) {
				serialIds = new ArrayList<>();
			}
		}

		if (layoutViewId.contains("103")) {
			ll_goods_search_element.setVisibility(View.VISIBLE);
			elementIds = commodityListRequest.elementIds;
			if (elementIds == null) {
				elementIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("104")) {
			ll_goods_search_pattern.setVisibility(View.VISIBLE);
			patternIds = commodityListRequest.patternIds;
			if (patternIds == null) {
				patternIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("105")) {
			ll_goodsdatesbricIds.setVisibility(View.VISIBLE);
			fabricIds = commodityListRequest.fabricIds;
			if (fabricIds == null) {
				fabricIds = new ArrayList<>();
			}
		}
		if (layoutViewId.contains("110")) {
			ll_alterNums.setVisibility(View.VISIBLE);
			alterNums = commodityListRequest.alterNums;
			if (alterNums == null) {
				alterNums = new ArrayList<>();
			}
		}
		// The toggle writes straight into commodityListRequest as soon as it changes. The listener
		// is attached after setChecked, so setting the starting state does not trigger a write.
		if (layoutViewId.contains("112")) {
			ll_isPriceNotZero.setVisibility(View.VISIBLE);
			tgbtn_isPriceNotZero.setChecked(commodityListRequest.isPriceNotZero);
			tgbtn_isPriceNotZero.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					commodityListRequest.isPriceNotZero = isChecked;
				}
			});
		}
		// Integer.MIN_VALUE as the lower tag price and Integer.MAX_VALUE as the upper one mean "no
		// bound", so they show as empty boxes. For example, a stored range of {MIN_VALUE, 200.0}
		// shows "" and "200.0". Nothing is filled in when getTagPrices returns null.
		if (layoutViewId.contains("111")) {
			tv_amount.setText("吊牌价");
			ll_amount.setVisibility(View.VISIBLE);
			double[] tagPrices = commodityListRequest.getTagPrices();
			if (tagPrices != null) {
				if (tagPrices[0] == Integer.MIN_VALUE) {
					et_amount1.setText("");
				} else {
					et_amount1.setText(tagPrices[0] + "");
				}
				if (tagPrices[1] == Integer.MAX_VALUE) {
					et_amount2.setText("");
				} else {
					et_amount2.setText(tagPrices[1] + "");
				}
			}
		}
		if (layoutViewId.contains("48")) {
			ll_rebates.setVisibility(View.VISIBLE);
			rebates = commodityListRequest.rebates;
			if (rebates != null && rebates.length != 0) {
				if (rebates.length == 2) {
					et_rebates1.setText(rebates[0] + "");
					et_rebates1.setText(rebates[1] + "");
				} else {
					et_rebates1.setText(rebates[0] + "");
					et_rebates1.setText("");

				}
			} else {
				et_rebates1.setText("");
				et_rebates1.setText("");
			}

		}

		// A salePriceType of "1" highlights the second option. Any other value, including null,
		// highlights the first.
		if (layoutViewId.contains("49")) {
			ll_salePriceType.setVisibility(View.VISIBLE);
			salePriceType = commodityListRequest.salePriceType;
			if (salePriceType != null && salePriceType.equals("1")) {
				tv_salePriceType1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
				tv_salePriceType1.setTextColor(getResources().getColor(R.color.gray_979797));
				tv_salePriceType2.setBackgroundResource(R.drawable.rectangle_shape_blue);
				tv_salePriceType2.setTextColor(getResources().getColor(R.color.blue_color));
			} else {
				tv_salePriceType2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
				tv_salePriceType2.setTextColor(getResources().getColor(R.color.gray_979797));
				tv_salePriceType1.setBackgroundResource(R.drawable.rectangle_shape_blue);
				tv_salePriceType1.setTextColor(getResources().getColor(R.color.blue_color));
			}

		}
		// A null isVip is turned into "" before showvip runs, because showvip calls equals on it.
		if (layoutViewId.contains("113")) {
			ll_isVip.setVisibility(View.VISIBLE);
			isVip = commodityListRequest.isVip;
			if (isVip == null) {
				isVip = "";
			}
			showvip();
		}
	}

	/**
	 * Highlights one of the three VIP options from isVip: "" (the first option), "true" (the
	 * second) or "false" (the third). Any other string changes no styles.
	 */
	private void showvip() {
		if (isVip.equals("")) {
			tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_blue);
			tv_isVip0.setTextColor(getResources().getColor(R.color.blue_color));
		} else if (isVip.equals("true")) {
			tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip0.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_blue);
			tv_isVip1.setTextColor(getResources().getColor(R.color.blue_color));
		} else if (isVip.equals("false")) {
			tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip0.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
			tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
			tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_blue);
			tv_isVip2.setTextColor(getResources().getColor(R.color.blue_color));
		}

	}

	/**
	 * Picking the third VIP option stores "false" and makes that option the only blue one.
	 */
	@OnClick(R.id.tv_isVip2)
	void tv_isVip2nclick(View view) {
		isVip = "false";
		tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip0.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_isVip2.setTextColor(getResources().getColor(R.color.blue_color));
	}

	/**
	 * Picking the first VIP option stores "", the same value showvip treats as no VIP filter.
	 */
	@OnClick(R.id.tv_isVip0)
	void tv_isVip0Onclick(View view) {
		isVip = "";
		tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip1.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_isVip0.setTextColor(getResources().getColor(R.color.blue_color));
	}

	@OnClick(R.id.tv_isVip1)
	void tv_isVip1Onclick(View view) {
		isVip = "true";
		tv_isVip2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip2.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip0.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_isVip0.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_isVip1.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_isVip1.setTextColor(getResources().getColor(R.color.blue_color));
	}

	/**
	 * Picking the first price type stores null. show() treats null the same as any value other
	 * than "1".
	 */
	@OnClick(R.id.tv_salePriceType1)
	void tv_salePriceType1Onclick(View view) {
		salePriceType = null;
		tv_salePriceType2.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_salePriceType2.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_salePriceType1.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_salePriceType1.setTextColor(getResources().getColor(R.color.blue_color));
	}

	/**
	 * Picking the second price type stores "1", the only value that show() highlights as the
	 * second option.
	 */
	@OnClick(R.id.tv_salePriceType2)
	void tv_salePriceType2Onclick(View view) {
		salePriceType = "1";
		tv_salePriceType1.setBackgroundResource(R.drawable.rectangle_shape_gray96);
		tv_salePriceType1.setTextColor(getResources().getColor(R.color.gray_979797));
		tv_salePriceType2.setBackgroundResource(R.drawable.rectangle_shape_blue);
		tv_salePriceType2.setTextColor(getResources().getColor(R.color.blue_color));
	}

	/**
	 * Key code 4 is the Android back key. On back, the screen returns RESULT_OK with an empty
	 * Intent and then finishes, so the caller gets no extras from here. The key event is still
	 * passed on to super after that.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == 4) {
			setResult(RESULT_OK, new Intent());
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
