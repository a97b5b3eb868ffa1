package cn.altavio.www.view.activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;

/**
 * Search-filter screen whose visible filter rows and labels depend on the mode numbers getId,
 * getIds, getIds2, getIds3 and getIds4, and whose filter lists are filled from
 * commodityListRequest.
 */
public class NetStorageBySupplierSearchActivity extends BaseActivity {


    /**
     * Mode selectors read by show(). getId picks the main layout and getIds refines it. getIds2
     * controls the date and amount rows, getIds3 the creator and subject rows, and getIds4 the
     * shop rows. A value no branch matches leaves the layout defaults in place.
     */
    private int getId, getIds, getIds2, getIds3,getIds4;

    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;


    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;//货品进货时间
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;//供应商
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;//货号

    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;//颜色
    @BindView(R.id.ll_goods_search_kehu)
    MylinearLayout ll_goods_search_kehu;//客户
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;//分类
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;

    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;//批次

    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;//调入专柜
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;//调出专柜

    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;//品牌
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;//商品类别
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    @BindView(R.id.ll_goods_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.et_amount)
    EditText et_amount1;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;//地区
    @BindView(R.id.ll_goods_search_profess) //专业等级
            MylinearLayout ll_goods_search_profess;


    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;

    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;//创建人
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;//科目
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;

    /**
     * Filter selections shown by this screen. show() always assigns each of these except
     * supplierIds, which it only sometimes fills from the request.
     */
    public ArrayList<Integer> shopIds,outShopIds,inShopIds,transactorIds, styleIds, brandIds, categoryIds, supplierIds, supplierCategoryIds,
            warehouseIds, dataState, colorIds, years, seasons, customerIds, areaIds, vipCategoryIds, customerCategoryIds, batchIds,
            reals, ticketTypes, professionalIds,subjectIds;
    private CommodityListRequest commodityListRequest;
    public String[] birthdays;
    /**
     * Single-supplier id as text. When getIds is -1, show() reads it from the request and turns it
     * into a one-element supplierIds list.
     */
    public String supplierId;
    public String customerId;

    // Sets the visibility and labels of the search filter views according to the current
    // search mode, then fills the filter lists from the request.
    private void show() {
        // This block stands apart from the else-if chain that follows. Modes 11 to 13 therefore
        // also fall into that chain's final else, where getIds can change more rows.
        if (getId == 11 || getId == 12 || getId == 13) {
            ll_goods_search_style.setVisibility(View.VISIBLE);//款号
            ll_goods_search_batch.setVisibility(View.VISIBLE);//批次
            ll_goods_search_usingfunds.setVisibility(View.GONE);//可用资金
            if (getId == 11) {
                ll_goods_search_shop.setVisibility(View.VISIBLE);
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
            } else if (getId == 12) {
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                tv_goods_search_birthday.setText("调拨时间");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                ll_goods_search_inshop.setVisibility(View.VISIBLE);
                ll_goods_search_out.setVisibility(View.VISIBLE);
            } else if (getId == 13) {
                ll_goods_search_ware.setVisibility(View.VISIBLE);
                ll_goods_search_type.setVisibility(View.VISIBLE);
                tv_goods_search_type.setText("单据类型");
            }
        }
        // Start of the main chain on getId. Exactly one branch runs, and anything set here can
        // still be overridden by the getIds, getIds2, getIds3 and getIds4 blocks further down.
        if (getId == 8 || getId == 9 || getId == 10) {
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);//可用资金
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.VISIBLE);
            ll_goods_search_brand.setVisibility(View.VISIBLE);
            ll_goods_search_season.setVisibility(View.VISIBLE);


            if (getId == 9 || getId == 10) {
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                if (getId == 10) {
                    ll_goods_search_crea.setVisibility(View.VISIBLE);
                }


            }
        } else if (getId == 7) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);

            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);

            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("消费金额");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("积分");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("卡变动");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("卡内余额");

        } else if (getId == 6) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_ware.setVisibility(View.VISIBLE);
        } else if (getId == 5) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
        } else if (getId == 1) {
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
        } else if (getId == 2) {
            tv_goods_search_supplier_arrow.setText("供应商类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);

        } else if(getId==3){
            tv_goods_search_supplier_arrow.setText("卡类别");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
            ll_goods_search_profess.setVisibility(View.VISIBLE);
            ll_good_search_fa.setVisibility(View.VISIBLE);
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        } else if (getId == 4) {
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            // Inside mode 4, getIds chooses the sub-layout. The blocks for -1 and 4 hide rows one
            // by one, so their GONE settings stand only until the later blocks change them.
            if (getIds == 1) {
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_in.setVisibility(View.VISIBLE);
            } else if (getIds == 2) {
                ll_goods_search_color.setVisibility(View.GONE);
            }else if (getIds==-1){
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
            } else if (getIds==4) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                ll_goods_search_class.setVisibility(View.GONE);
                ll_goods_search_year.setVisibility(View.GONE);
                ll_goods_search_season.setVisibility(View.GONE);
            }else if (getIds==-3) {
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.VISIBLE);
            }else if (getIds==-4) {
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
            }
        } else if (getId == -1) {
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
        } else if (getId == -2) {
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.VISIBLE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);

        } else if (getId == -3) {
            ll_goods_search_area.setVisibility(View.VISIBLE);
            tv_goods_search_supplier_arrow.setText("供应商类别");
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("订金");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("信用额度");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("货款");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("可退额度");
        } else if (getId == -4) {
            ll_goods_search_area.setVisibility(View.VISIBLE);
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("订金");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("信用额度");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("货款");
            ll_amount2.setVisibility(View.VISIBLE);
            tv_amount2.setText("可退额度");
        } else if (getId == -5) {
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("发货量");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("退货量");
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("净发量");
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        } else if (getId == -6) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("发货量");
            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("退货量");
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_quantity2.setVisibility(View.VISIBLE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            tv_quantity2.setText("补货量");
        } else if (getId == -7) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
        } else if(getId==-8){
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            tv_goods_search_birthday.setText("首单日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            tv_goods_search_fa.setText("首次补货日期");
            ll_good_search_fa.setVisibility(View.VISIBLE);
        } else {
            if (getIds == 4 || getIds == 5) {
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                if (getIds == 5) {
                    tv_goods_search_supplier_arrow.setText("客户");
                }
            } else if (getIds == 6 || getIds == 7) {
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_year.setVisibility(View.GONE);
                // Year is hidden for both 6 and 7 and then shown again for 7 alone, so for 7 the
                // later setVisibility wins.
                if (getIds == 7) {
                    ll_goods_search_year.setVisibility(View.VISIBLE);
                    tv_goods_search_supplier_arrow.setText("客户");
                    ll_goods_search_style.setVisibility(View.VISIBLE);
                }
            }
        }

        // This block runs after the getId chain and only hides rows. For getId 0 it also hides the
        // supplier row, which the chain never touches in that case.
        if (getIds == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if (getId == 0) {
                ll_goods_search_supplier.setVisibility(View.GONE);
            }
        } else if (getIds == 2) {
            if (getId == 0) {
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }else if (getIds == 3) {
            if (getId == 0) {
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        // The creator and subject rows are driven only by getIds3. 3 shows both, and any other
        // value leaves them as they were.
        if (getIds3 == 1) {
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        } else if (getIds3 == 2) {
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        } else if (getIds3 == 3) {
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }
        // getIds2 -1 shows the quantity row but keeps whatever label an earlier branch gave it.
        // Only 1 sets the label to 数量.
        if (getIds2 == 1 || getIds2 == -1) {
            ll_quantity.setVisibility(View.VISIBLE);
            if (getIds2 == 1) {
                tv_quantity.setText("数量");
            }
        } else if (getIds2 == 2) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);

        } else if (getIds2 == 3) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
        } else if (getIds2 == 4) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
            ll_amount.setVisibility(View.VISIBLE);
        } else if (getIds2 == 5) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_amount.setVisibility(View.VISIBLE);
        }else if(getIds2==6){
            tv_goods_search_birthday.setText("帐期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_birth2.setVisibility(View.GONE);
            tv_birth1.setHint("选择帐期");
        }else if (getIds2==-2){
            tv_amount.setText("成本价");
            ll_amount.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("库存量");
        }

        // getIds4 -1 shows the shop row like 1 does. Further down it also swaps shopIds for the
        // single shopId taken from the request.
        if (getIds4 == 1 || getIds4 == -1) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
        } else if (getIds4 == 2) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
        }
        // These settings run for every mode and come after all the branches, so they decide the
        // final state of these rows. Without them the rows would keep what the branches above set.
        // Changing a row per mode only works in the blocks before this point.
        ll_goods_search_ware.setVisibility(View.VISIBLE);
        ll_goods_search_style.setVisibility(View.VISIBLE);
        ll_goods_search_usingfunds.setVisibility(View.GONE);
        ll_goods_search_color.setVisibility(View.GONE);
        ll_goods_search_batch.setVisibility(View.VISIBLE);
        ll_goods_search_kehu.setVisibility(View.GONE);

        ll_quantity.setVisibility(View.GONE);
        ll_amount.setVisibility(View.GONE);
        ll_quantity2.setVisibility(View.GONE);
        tv_goods_search_birthday.setText("日期");
        ll_good_search_birthday.setVisibility(View.VISIBLE);


        // Where the request already holds a list, that same list object is assigned here, so
        // adding to or removing from it also changes the request. An empty list is created only
        // when the request field is null.
        styleIds = commodityListRequest.styleIds == null ? new ArrayList<Integer>() : commodityListRequest.styleIds;//款号
        brandIds = commodityListRequest.brandIds == null ? new ArrayList<Integer>() : commodityListRequest.brandIds;//品牌
        years = commodityListRequest.years == null ? new ArrayList<Integer>() : commodityListRequest.years;//年
        seasons = commodityListRequest.seasons == null ? new ArrayList<Integer>() : commodityListRequest.seasons;//季
        // getIds -1 is checked before getId 5. When both hold, the single supplierId from the
        // request is used and not its supplierIds list.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            // Null and the empty string both count as no supplier. Any other text goes to
            // Integer.parseInt, which throws NumberFormatException if it is not a whole number,
            // for example "12a".
            if (supplierId == null || supplierId.equals("")) {
                supplierIds = new ArrayList<>();

            } else {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            }
        }else if (getId==5){
            if (commodityListRequest.supplierId!=null){
                supplierIds=new ArrayList<>();
                supplierIds.add(Integer.parseInt(commodityListRequest.supplierId));
            }else {
                supplierIds=new ArrayList<>();
            }

        } else {
            supplierIds = commodityListRequest.supplierIds == null ? new ArrayList<Integer>() : commodityListRequest.supplierIds;//供应商
        }
        customerIds = commodityListRequest.customerIds == null ? new ArrayList<Integer>() : commodityListRequest.customerIds;

        dataState = commodityListRequest.dataState == null ? new ArrayList<Integer>() : commodityListRequest.dataState;//商品状态
        colorIds = commodityListRequest.colorIds == null ? new ArrayList<Integer>() : commodityListRequest.colorIds; //颜色
        categoryIds = commodityListRequest.categoryIds == null ? new ArrayList<Integer>() : commodityListRequest.categoryIds; //商品类别
        customerCategoryIds = commodityListRequest.customerCategoryIds == null ? new ArrayList<Integer>() : commodityListRequest.customerCategoryIds;
        areaIds = commodityListRequest.areaIds == null ? new ArrayList<Integer>() : commodityListRequest.areaIds; //地区
        supplierCategoryIds = commodityListRequest.supplierCategoryIds == null ? new ArrayList<Integer>() : commodityListRequest.supplierCategoryIds; //供应商类别
        vipCategoryIds = commodityListRequest.vipCategoryIds == null ? new ArrayList<Integer>() : commodityListRequest.vipCategoryIds;
        professionalIds = commodityListRequest.professionalIds == null ? new ArrayList<Integer>() : commodityListRequest.professionalIds;
        // customerId is taken as is from the request and may be null. Unlike the lists, it gets no
        // default.
        customerId = commodityListRequest.getCustomerId();// 客户
        warehouseIds = commodityListRequest.warehouseIds == null ? new ArrayList<Integer>() : commodityListRequest.warehouseIds;

        shopIds = commodityListRequest.shopIds == null ? new ArrayList<Integer>() : commodityListRequest.shopIds;
        ticketTypes = commodityListRequest.ticketTypes == null ? new ArrayList<Integer>() : commodityListRequest.ticketTypes;

        outShopIds = commodityListRequest.outShopIds == null ? new ArrayList<Integer>() : commodityListRequest.outShopIds;
        inShopIds = commodityListRequest.inShopIds == null ? new ArrayList<Integer>() : commodityListRequest.inShopIds;

        // The list filled from shopIds a few lines up is thrown away in this mode and replaced by
        // a list holding at most the one parsed shopId. With no shopId it stays empty.
        if(getIds4==-1){
            shopIds=new ArrayList<>();
            if (commodityListRequest.shopId!=null) {
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        batchIds = commodityListRequest.batchIds == null ? new ArrayList<Integer>() : commodityListRequest.batchIds;

        reals = commodityListRequest.reals == null ? new ArrayList<Integer>() : commodityListRequest.reals;

        transactorIds = commodityListRequest.transactorIds == null ? new ArrayList<Integer>() : commodityListRequest.transactorIds;
        subjectIds = commodityListRequest.subjectIds == null ? new ArrayList<Integer>() : commodityListRequest.subjectIds;
        // When getDates returns an array, it must have at least two non-null entries. Index 0 is
        // the start and index 1 is the end.
        birthdays = commodityListRequest.getDates();
        if (birthdays!=null){
            // 1970-01-01 as a start and 2200-01-01 as an end act as open bounds and are shown as a
            // blank field, the same as an empty string. Any other text is shown exactly as stored.
            if (birthdays[0].equals("1970-01-01") || birthdays[0].equals("")) {
                tv_birth1.setText("");
            } else {
                tv_birth1.setText(birthdays[0]);
            }
            if (birthdays[1].equals("") || birthdays[1].equals("2200-01-01")) {
                tv_birth2.setText("");
            } else {
                tv_birth2.setText(birthdays[1]);
            }
        }

        // The price range uses Integer.MIN_VALUE and Integer.MAX_VALUE as open-bound markers. Both
        // are exactly representable as doubles, so the == tests are exact. Index 0 must be the
        // lower bound and index 1 the upper.
        double[] tagPrices = commodityListRequest.getTagPrices();
        if(tagPrices!=null){
            if (tagPrices[0] == Integer.MIN_VALUE) {
                et_amount1.setText("");
            } else {
                // The double is turned into text by string concatenation, so 99 is shown as
                // "99.0", and very large or small values can appear in exponent form.
                et_amount1.setText(tagPrices[0] + "");
            }
            if (tagPrices[1] == Integer.MAX_VALUE) {
                et_amount2.setText("");
            } else {
                et_amount2.setText(tagPrices[1] + "");
            }
        }
    }
}
