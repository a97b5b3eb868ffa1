package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;

/**
 * Search-filter screen shared by many modules. show() reads getId, getIds, getIds2, getIds3,
 * getIds4, genzong and isstock to pick which filter rows appear and how they are labelled, then
 * copies the current values of commodityListRequest into those rows.
 */
public class GoodsSearchActivity extends BaseActivity {

    @BindView(R.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;

    @BindView(R.id.ll_goods_search_pattern)
    MylinearLayout ll_goods_search_pattern;

    @BindView(R.id.ll_goodsdatesbricIds)
    MylinearLayout ll_goodsdatesbricIds;

    @BindView(R.id.ll_goods_search_designerIds)
    MylinearLayout ll_goods_search_designerIds;

    private CommodityListRequest commodityListRequest;
    /**
     * Selects the main visibility branch in show(). Zero, or any value not tested there, falls
     * through to the branch driven only by getIds.
     */
    private int getId;//判断是哪个模块进来的
    /**
     * Secondary module selector. It is read both inside the getId branches and in its own block
     * after them, so one value can affect the screen twice.
     */
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private int genzong;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;

    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;

    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;

    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;     //新增时间
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;   //批次号
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;
    @BindView(R.id.ll_goods_search_element)
    MylinearLayout ll_goods_search_element;
    @BindView(R.id.ll_goods_search_gender)
    MylinearLayout ll_goods_search_gender;
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;
    @BindView(R.id.ll_goods_search_serial)
    MylinearLayout ll_goods_search_serial;
    @BindView(R.id.ll_goods_search_styletype)
    MylinearLayout ll_goods_search_styletype;   //货品分类
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;    //供应商
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;// 市/区
    @BindView(R.id.ll_goods_search_level)
    MylinearLayout ll_goods_search_level;// 等级
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;// 颜色
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;// 仓库
    @BindView(R.id.ll_goods_search_changjia)
    MylinearLayout ll_goods_search_changjia;// 厂家
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject; //往来科目
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;    //操作员
    @BindView(R.id.ll_goods_search_shop_xiaxiandian)
    MylinearLayout ll_goods_search_shop_xiaxiandian;// 下线店铺
    @BindView(R.id.ll_stockType)
    MylinearLayout llStockType;// 进销存总进总出库存 进销存其它进库，出库，期初，库存
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;// 店铺调拨流入方
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;// 店铺调拨流出方
    @BindView(R.id.ll_goods_search_kucuntype)
    MylinearLayout ll_goods_search_kucuntype;// 看预警库存查询条件
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;//单据类型
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;//收/发货单 仓库进出

    @BindView(R.id.ll_warehousePosition)
    LinearLayout ll_warehousePosition;
    @BindView(R.id.et_warehousePosition)
    EditText et_warehousePosition;//仓位

    @BindView(R.id.ll_good_search_shanghuo)
    LinearLayout ll_good_search_shanghuo;       //上货时间布局

    public ArrayList<Integer> brandIds;//品牌
    // 颜色tv
    public ArrayList<Integer> colorIds;                 //颜色
    // 分类tv
    public ArrayList<Integer> categoryIds;              //品类
    //客户类别
    public ArrayList<Integer> customerCategoryIds;      //客户类别
    // 地区tv
    public ArrayList<Integer> areaIds;                  //地区
    //供应商类型
    public ArrayList<Integer> supplierCategoryIds;      //供应商类型
    //主管
    public ArrayList<Integer> professionalIds;          //主管
    //操作员
    public ArrayList<Integer> dataState;                //操作员

    //季节
    public ArrayList<Integer> seasons;
    //厂家
    public ArrayList<Integer> supplierCJIds;
    //客户编号
    public ArrayList<Integer> customerIds;
    //店铺编号
    public ArrayList<Integer> shopIds;
    //批次号
    public ArrayList<Integer> batchIds;
    //系列
    public ArrayList<Integer> serialIds;

    //性别
    public ArrayList<Integer> genderIds;
    // 开票
    public ArrayList<Integer> reals;
    //往来科目
    public ArrayList<Integer> subjectIds;
    //出库店铺
    public ArrayList<Integer> outShopIds;
    //入库店铺
    public ArrayList<Integer> inShopIds;
    //货品分类
    public ArrayList<Integer> styleTypeIds;
    //元素
    public ArrayList<Integer> elementIds;
    public ArrayList<Integer> styleIds;
    //    创建时间
    public String[] createDates;
    //    日期区间
    public String[] birthdays;
    public String date;
    public String customerId;
    /**
     * 上货时间
     */
    public String[] shanghuodays;
    /**
     * Filled from commodityListRequest.priceType in show(), not from
     * commodityListRequest.stockType.
     */
    public int stockType;

    /**
     * Sets row visibility and labels, then loads the saved request into the fields. The blocks run
     * in a fixed order and later blocks overwrite earlier ones. For example, the getId == 4 branch
     * shows the add-time row, and then a getIds4 == 2 check further down hides it again. Moving a
     * block changes what ends up on screen. commodityListRequest must be non-null before this is
     * called.
     */
    private void show() {
        // The 11/12/13 group is not part of the else-if chain below. A later getId branch, or the
        // getIds blocks, can still change rows this block has set.
        if (getId == 11 || getId == 12 || getId == 13) {
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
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
        // Only ever shows the stock-type row. If isstock is false, the row keeps whatever
        // visibility the layout gives it.
        if (isstock) {
            llStockType.setVisibility(View.VISIBLE);
        }
        // One else-if chain: exactly one of these getId branches runs. Any value not listed,
        // including 0 and 11 to 13, goes to the final else.
        if (getId == 8 || getId == 9 || getId == 10) {
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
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
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            ll_goods_search_style.setVisibility(View.VISIBLE);
            ll_goods_search_serial.setVisibility(View.VISIBLE);
            ll_goods_search_gender.setVisibility(View.VISIBLE);
            ll_goods_search_styletype.setVisibility(View.VISIBLE);
            ll_goods_search_element.setVisibility(View.VISIBLE);
        } else if (getId == 1) {// 客户
            tv_goods_search_supplier_arrow.setText("客户类型");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
            ll_goods_search_level.setVisibility(View.VISIBLE);
        } else if (getId == 2) {// 供应商
            tv_goods_search_supplier_arrow.setText("供应商类型");
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_area.setVisibility(View.VISIBLE);
            ll_goods_search_level.setVisibility(View.VISIBLE);
        } else if (getId == 3) {// 会员卡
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
        } else if (getId == 4) {// 收发货单进出类型
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            // Runs before the getIds checks, but getIds4 is checked again after the chain, so the
            // shop rows may still change later.
            if (getIds4 == 1) {
                ll_goods_search_add.setVisibility(View.GONE);
            }
            if (getIds == 1) {
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_in.setVisibility(View.VISIBLE);
            } else if (getIds == 2) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
            } else if (getIds == -1) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
            } else if (getIds == 4) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_add.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.GONE);
                ll_goods_search_class.setVisibility(View.GONE);
                ll_goods_search_year.setVisibility(View.GONE);
                ll_goods_search_season.setVisibility(View.GONE);
            } else if (getIds == -3) {
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.VISIBLE);
            } else if (getIds == -4) {
                ll_goods_search_in.setVisibility(View.GONE);
                ll_goods_search_ware.setVisibility(View.GONE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
            } else if (getIds == -9) {

                //展示货品分类
                ll_goods_search_styletype.setVisibility(View.VISIBLE);
                //展示性别
                ll_goods_search_gender.setVisibility(View.VISIBLE);
                //展示元素
                ll_goods_search_element.setVisibility(View.VISIBLE);
                ll_goods_search_pattern.setVisibility(View.VISIBLE);
                ll_goodsdatesbricIds.setVisibility(View.VISIBLE);
                //设计师
                ll_goods_search_designerIds.setVisibility(View.VISIBLE);
                //批次号
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_style.setVisibility(View.VISIBLE);
                //上货时间
                ll_good_search_shanghuo.setVisibility(View.VISIBLE);
                // Hides add-time even though this branch showed it above. The shelving-time row
                // takes its place.
                ll_goods_search_add.setVisibility(View.GONE);
                //预警库存
                ll_goods_search_kucuntype.setVisibility(View.VISIBLE);
                //展示系列
                ll_goods_search_serial.setVisibility(View.VISIBLE);
                //展示仓位
                ll_warehousePosition.setVisibility(View.VISIBLE);
            }
        } else if (getId == -1) {//收/发货单
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
            ll_goods_search_add.setVisibility(View.GONE);
        } else if (getId == -2) {//按颜色维度
            ll_goods_search_supplier.setVisibility(View.GONE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_brand.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.VISIBLE);
            ll_goods_search_year.setVisibility(View.GONE);
            ll_goods_search_season.setVisibility(View.GONE);
        } else if (getId == -3) {//供应商对账单
            ll_goods_search_area.setVisibility(View.VISIBLE);
            tv_goods_search_supplier_arrow.setText("供应商类型");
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
        } else if (getId == -4) {//客户对账单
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
        } else if (getId == -5) {//供应商发货单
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
        } else if (getId == -6) {//客户发货单
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);//客户类别：发货量
            tv_quantity.setText("发货量");
            ll_amount.setVisibility(View.VISIBLE);//客户类别：退货量
            tv_amount.setText("退货量");
            tv_goods_search_supplier_arrow.setText("客户类别");
            ll_quantity2.setVisibility(View.VISIBLE);//客户类别：补货量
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
        } else if (getId == -8) {//首单日期   按客户维度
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
                // Hides the year row for both 6 and 7, then shows it again for 7. The net result
                // is that year is visible only when getIds == 7.
                ll_goods_search_year.setVisibility(View.GONE);
                if (getIds == 7) {
                    ll_goods_search_year.setVisibility(View.VISIBLE);
                    tv_goods_search_supplier_arrow.setText("客户");
                    ll_goods_search_style.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs after the getId chain regardless of which branch ran. The supplier and colour rows
        // are hidden only when getId == 0.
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
        } else if (getIds == 3) {
            if (getId == 0) {
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        // 3 combines 1 and 2: both the operator row and the subject row show.
        if (getIds3 == 1) {
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        } else if (getIds3 == 2) {
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }else if (getIds3==3){
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }
        // For -1 the quantity row shows with its layout label. Only 1 relabels it to "库存范围". The
        // price-range row is added only for getIds == -9.
        if (getIds2 == 1 || getIds2 == -1) {
            ll_quantity.setVisibility(View.VISIBLE);
            if (getIds2 == 1) {
                tv_quantity.setText("库存范围");
            }
            if (getIds == -9) {
                ll_amount.setVisibility(View.VISIBLE);
                tv_amount.setText("价格区间");
            }
        } else if (getIds2 == 2) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        }else if (getIds2 == 3) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
        }else if (getIds2 == 4) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
            ll_amount.setVisibility(View.VISIBLE);
        }else if (getIds2 == 5) {
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_amount.setVisibility(View.VISIBLE);
        } else if (getIds2 == 6) {
            tv_goods_search_birthday.setText("帐期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_birth2.setVisibility(View.GONE);
            tv_birth1.setHint("选择帐期");
        } else if (getIds2 == -2) {
            tv_amount.setText("成本价");
            ll_amount.setVisibility(View.VISIBLE);
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("库存量");
        }

        // Can show shop rows that the getId chain hid. With getIds4 == -1, the selected shop is
        // also taken from the single shopId further down.
        if (getIds4 == 1 || getIds4 == -1) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_shop_xiaxiandian.setVisibility(View.VISIBLE);
        } else if (getIds4 == 2) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_shop_xiaxiandian.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.GONE);
        }
        // The factory row is forced visible or gone here, so this overrides any earlier setting.
        // supplierCJIds is refreshed from the request only in the same case.
        if (genzong == 1) {
            ll_goods_search_changjia.setVisibility(View.VISIBLE);
        } else {
            ll_goods_search_changjia.setVisibility(View.GONE);
        }

        // levelIds is cleared and refilled, so it keeps its own list object. The lists below are
        // instead assigned the request's own list objects when present, so changing one of them
        // also changes commodityListRequest.
        if (commodityListRequest.levelIds != null) {
            levelIds.clear();
            levelIds.addAll(commodityListRequest.levelIds);
        }

        styleIds = commodityListRequest.styleIds != null ? commodityListRequest.styleIds : new ArrayList<Integer>();
        brandIds = commodityListRequest.brandIds != null ? commodityListRequest.brandIds : new ArrayList<Integer>();
        years = commodityListRequest.years != null ? commodityListRequest.years : new ArrayList<Integer>();
        seasons = commodityListRequest.seasons != null ? commodityListRequest.seasons : new ArrayList<Integer>();
        // getIds == -1 is tested before getId == 5, so it wins when both hold. The request carries
        // one supplierId string here, not a list. It must parse as a decimal int, otherwise
        // parseInt throws NumberFormatException. Null and "" give an empty list.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            if (supplierId == null || supplierId.equals("")) {
                supplierIds = new ArrayList<>();
            } else {
                supplierIds = new ArrayList<>();
                int supplierIdValue = Integer.parseInt(supplierId);
                supplierIds.add(supplierIdValue);
            }
        } else if (getId == 5) {
            // Only null is treated as no supplier. Any non-null value goes straight to parseInt.
            String sid = commodityListRequest.supplierId;
            if (sid != null) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(sid));
            } else {
                supplierIds = new ArrayList<>();
            }
        } else {
            supplierIds = commodityListRequest.supplierIds != null ? commodityListRequest.supplierIds : new ArrayList<Integer>();
        }
        if (genzong == 1) {
            supplierCJIds = commodityListRequest.factoryIds != null ? commodityListRequest.factoryIds : new ArrayList<>();
        }
        customerIds = commodityListRequest.customerIds != null ? commodityListRequest.customerIds : new ArrayList<>();
        dataState = commodityListRequest.dataState != null ? commodityListRequest.dataState : new ArrayList<>();
        colorIds = commodityListRequest.colorIds != null ? commodityListRequest.colorIds : new ArrayList<>();
        categoryIds = commodityListRequest.categoryIds != null ? commodityListRequest.categoryIds : new ArrayList<>();
        customerCategoryIds = commodityListRequest.customerCategoryIds != null ? commodityListRequest.customerCategoryIds : new ArrayList<>();
        areaIds = commodityListRequest.areaIds != null ? commodityListRequest.areaIds : new ArrayList<>();
        supplierCategoryIds = commodityListRequest.supplierCategoryIds != null ? commodityListRequest.supplierCategoryIds : new ArrayList<>();
        vipCategoryIds = commodityListRequest.vipCategoryIds != null ? commodityListRequest.vipCategoryIds : new ArrayList<>();
        professionalIds = commodityListRequest.professionalIds != null ? commodityListRequest.professionalIds : new ArrayList<>();
        customerId = commodityListRequest.getCustomerId();
        warehouseIds = commodityListRequest.warehouseIds != null ? commodityListRequest.warehouseIds : new ArrayList<>();
        shopIds = commodityListRequest.shopIds != null ? commodityListRequest.shopIds : new ArrayList<>();
        ticketTypes = commodityListRequest.ticketTypes != null ? commodityListRequest.ticketTypes : new ArrayList<>();
        // A blank or null stockType becomes -1, which stands for no warning-stock type chosen. Any
        // other value must parse as an int.
        if (ToolString.isBlankOrNoNull(commodityListRequest.stockType)) {
            mKucunTypes = -1;
        } else {
            mKucunTypes = Integer.parseInt(commodityListRequest.stockType);
        }
        outShopIds = commodityListRequest.outShopIds != null ? commodityListRequest.outShopIds : new ArrayList<>();
        inShopIds = commodityListRequest.inShopIds != null ? commodityListRequest.inShopIds : new ArrayList<>();

        // Replaces the shopIds list set just above with a new list. It holds at most the one
        // parsed shopId, or is empty when shopId is null.
        if (getIds4 == -1) {
            shopIds = new ArrayList<>();
            if (commodityListRequest.shopId != null) {
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        batchIds = commodityListRequest.batchIds != null ? commodityListRequest.batchIds : new ArrayList<>();
        serialIds = commodityListRequest.serialIds != null ? commodityListRequest.serialIds : new ArrayList<>();
        genderIds = commodityListRequest.genderIds != null ? commodityListRequest.genderIds : new ArrayList<>();
        styleTypeIds = commodityListRequest.styleTypeIds != null ? commodityListRequest.styleTypeIds : new ArrayList<>();
        elementIds = commodityListRequest.elementIds != null ? commodityListRequest.elementIds : new ArrayList<>();
        stockType = commodityListRequest.priceType;
        reals = commodityListRequest.reals != null ? commodityListRequest.reals : new ArrayList<>();
        transactorIds = commodityListRequest.transactorIds != null ? commodityListRequest.transactorIds : new ArrayList<>();
        subjectIds = commodityListRequest.subjectIds != null ? commodityListRequest.subjectIds : new ArrayList<>();

        // The first matching test decides which date pair the date row shows. getIds2 values 2 to
        // 5 take precedence over getId. getIds2 == 6 is reached only when none of the getId cases
        // before it match.
        if (getIds2 == 2 || getIds2 == 3 || getIds2 == 4 || getIds2 == 5) {
            birthdays = commodityListRequest.getDates();
        } else if (getId == 7 || getId == 9 || getId == 10) {
            birthdays = commodityListRequest.getDates();
        } else if (getId == -5 || getId == -6) { // 日期
            birthdays = commodityListRequest.getDates();
        } else if (getId == -8) {//首单日期
            birthdays = commodityListRequest.getFirstDates();
        } else if (getId == 12) {
            birthdays = commodityListRequest.getAuditTimes();
        } else if (getIds2 == 6) {  //帐期
            date = commodityListRequest.date;
            // "1970-01-01" and "" both mean no start date, so the field is left blank rather than
            // showing the placeholder.
            if (date != null && !date.equals("1970-01-01") && !date.equals("")) {
                tv_birth1.setText(date);
            } else {
                tv_birth1.setText("");
            }
        } else {
            birthdays = commodityListRequest.getBirthdays();
        }
        // Expects an array of at least two entries: [0] is the start, [1] the end. A shorter array
        // throws ArrayIndexOutOfBoundsException. "1970-01-01" marks an open start and "2200-01-01"
        // an open end. Either one, or "", shows as an empty field.
        if (birthdays != null) {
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
        // The second date row means first-restock date for getId == -8 and creation date
        // otherwise. It uses the same two-entry, open-bound convention as birthdays.
        if (getId == -8) {//首次补货日期
            createDates = commodityListRequest.getFirstSupplyDates();
        } else {
            createDates = commodityListRequest.getCreateDates();
        }
        if (createDates != null) {

            if (createDates[0].equals("1970-01-01") || createDates[0].equals("")) {
                tv_fa1.setText("");
            } else {
                tv_fa1.setText(createDates[0]);
            }
            if (createDates[1].equals("2200-01-01") || createDates[1].equals("")) {
                tv_fa2.setText("");
            } else {
                tv_fa2.setText(createDates[1]);
            }

        }

        //设置上货时间 getId == 4 && getIds == -9
        if (getId == 4 && getIds == -9) {
            // Shelving time is read only in this mode. serialIds is loaded again from the same
            // source, so the result matches the earlier assignment.
            shanghuodays = commodityListRequest.createTimes;
            serialIds = commodityListRequest.serialIds != null ? commodityListRequest.serialIds : new ArrayList<>();
            et_warehousePosition.setText(commodityListRequest.warehousePosition);
            if (shanghuodays != null) {
                if (shanghuodays[0].equals("1970-01-01") || shanghuodays[0].equals("")) {
                    tv_shanghuo1.setText("");
                } else {
                    tv_shanghuo1.setText(shanghuodays[0]);
                }
                if (shanghuodays[1].equals("") || shanghuodays[1].equals("2200-01-01")) {
                    tv_shanghuo2.setText("");
                } else {
                    tv_shanghuo2.setText(shanghuodays[1]);
                }
            }
        }

        // Range pairs: [0] is the lower bound, [1] the upper bound. Integer.MIN_VALUE and
        // Integer.MAX_VALUE mark an unbounded side and show as empty. The double arrays compare
        // against the same int limits, widened exactly to double. Finite values print through
        // string concatenation, so an amount of 5 shows as "5.0".
        if (getId == 7) {

            double[] amounts = commodityListRequest.getAmounts();
            if (amounts != null) {
                if (amounts[0] == -2147483648) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText("" + amounts[0]);
                }
                if (amounts[1] == 2147483647) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText("" + amounts[1]);
                }
            }
            // Points use int bounds, so they print without a decimal part, for example 120 shows
            // as "120".
            int[] integrates = commodityListRequest.getIntegrates();
            if (integrates != null) {
                if (integrates[0] == -2147483648) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText("" + integrates[0]);
                }
                if (integrates[1] == 2147483647) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText("" + integrates[1]);
                }
            }
            double[] creditcards = commodityListRequest.getCreditcards();
            if (creditcards != null) {
                if (creditcards[0] == -2147483648) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText("" + creditcards[0]);
                }
                if (creditcards[1] == 2147483647) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText("" + creditcards[1]);
                }
            }
            double[] balances = commodityListRequest.getBalances();
            if (balances != null) {
                if (balances[0] == -2147483648) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText("" + balances[0]);
                }
                if (balances[1] == 2147483647) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText("" + balances[1]);
                }
            }
        } else if (getId == -5 || getId == -6) {
            //数量区间
            int[] deliveryQuantities = commodityListRequest.getDeliveryQuantities();
            if (deliveryQuantities != null) {
                if (deliveryQuantities[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText("" + deliveryQuantities[0]);
                }
                if (deliveryQuantities[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText("" + deliveryQuantities[1]);
                }
            }
            int[] salerecedeQuantities = commodityListRequest.getSalerecedeQuantities();
            if (salerecedeQuantities != null) {
                if (salerecedeQuantities[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText("" + salerecedeQuantities[0]);
                }
                if (salerecedeQuantities[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText("" + salerecedeQuantities[1]);
                }
            }
            int[] deliveryNetQuantities = null;

            // The third range row shows net shipped quantity for supplier shipments (-5) and
            // restock quantity for customer shipments (-6), matching the labels set in show().
            if (getId == -5) {
                deliveryNetQuantities = commodityListRequest.getDeliveryNetQuantities();
            } else {
                deliveryNetQuantities = commodityListRequest.getSupplyQuantities();
            }
            if (deliveryNetQuantities != null) {
                if (deliveryNetQuantities[0] == Integer.MIN_VALUE) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText("" + deliveryNetQuantities[0]);
                }
                if (deliveryNetQuantities[1] == Integer.MAX_VALUE) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText("" + deliveryNetQuantities[1]);
                }
            }
        } else if (getId == -3 || getId == -4) {
            // Both statement screens (-3 supplier, -4 customer) share these four ranges. Their
            // order matches the labels: deposit, payment, credit limit, refundable amount.
            double[] frontAmounts = commodityListRequest.getFrontAmounts();
            if (frontAmounts != null) {
                if (frontAmounts[0] == -2147483648) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText("" + frontAmounts[0]);
                }
                if (frontAmounts[1] == 2147483647) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText("" + frontAmounts[1]);
                }
            }
            double[] amounts = commodityListRequest.getAmounts();
            if (amounts != null) {
                if (amounts[0] == -2147483648) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText("" + amounts[0]);
                }
                if (amounts[1] == 2147483647) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText("" + amounts[1]);
                }
            }
            double[] creditLimits = commodityListRequest.getCreditLimits();
            if (creditLimits != null) {
                if (creditLimits[0] == -2147483648) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText("" + creditLimits[0]);
                }
                if (creditLimits[1] == 2147483647) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText("" + creditLimits[1]);
                }
            }
            double[] refAmounts = commodityListRequest.getRefAmounts();
            if (refAmounts != null) {
                if (refAmounts[0] == -2147483648) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText("" + refAmounts[0]);
                }
                if (refAmounts[1] == 2147483647) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText("" + refAmounts[1]);
                }
            }
        } else {
            int[] quantities = null;
            // getIds2 == -1 loads the stock-quantity range into the first row, and any other value
            // loads the general quantity range. For getId == 4 with getIds == -9, the block below
            // then overwrites the first row with getQuantities().
            if (getIds2 == -1) {//库存量
                quantities = commodityListRequest.getStockQuantities();
            } else {
                quantities = commodityListRequest.getQuantities();//数量区间
            }
            if (quantities != null) {
                if (quantities[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText("" + quantities[0]);
                }
                if (quantities[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText("" + quantities[1]);
                }
            }
            // In the goods-stock mode the second row holds the tag-price range instead of amounts.
            if (getId == 4 && getIds == -9) {
                //标签价格区间
                double[] tagPrices = commodityListRequest.getTagPrices();
                if (tagPrices != null) {
                    if (tagPrices[0] == -2147483648) {
                        et_amount1.setText("");
                    } else {
                        et_amount1.setText("" + tagPrices[0]);
                    }
                    if (tagPrices[1] == 2147483647) {
                        et_amount2.setText("");
                    } else {
                        et_amount2.setText("" + tagPrices[1]);
                    }
                }
                // Runs after the general quantity load above and replaces et_quantity1 and
                // et_quantity2. In this mode the quantity range always wins, whatever getIds2 is.
                int[] quantities3 = commodityListRequest.getQuantities();
                if (quantities3 != null) {
                    if (quantities3[0] == Integer.MIN_VALUE) {
                        et_quantity1.setText("");
                    } else {
                        et_quantity1.setText("" + quantities3[0]);
                    }
                    if (quantities3[1] == Integer.MAX_VALUE) {
                        et_quantity2.setText("");
                    } else {
                        et_quantity2.setText("" + quantities3[1]);
                    }
                }

            } else {
                double[] amounts = commodityListRequest.getAmounts();
                if (amounts != null) {
                    if (amounts[0] == -2147483648) {
                        et_amount1.setText("");
                    } else {
                        et_amount1.setText("" + amounts[0]);
                    }
                    if (amounts[1] == 2147483647) {
                        et_amount2.setText("");
                    } else {
                        et_amount2.setText("" + amounts[1]);
                    }
                }
            }
        }

    }
}
