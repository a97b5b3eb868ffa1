package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;

/**
 * Search screen that shows or hides its fields by the incoming mode and fills them from the request.
 */
public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    // ========================按日期查询========================//
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.ll_good_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;
    public String date;//日期
    public String[] birthdays;

    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    public String[] createDates;

    // ======================== 其他数据 ========================//
    public ArrayList<Integer> shopIds;//分店名称
    public ArrayList<Integer> batchIds;//批次号
    public ArrayList<Integer> styleIds;//风格
    public ArrayList<Integer> years;//年份
    public ArrayList<Integer> seasons;//季节
    public ArrayList<Integer> brandIds;//品牌
    public ArrayList<Integer> categoryIds;//服饰分类
    public ArrayList<Integer> colorIds;//颜色
    public ArrayList<Integer> dataState;
    public String customerId;//客户ID
    public ArrayList<Integer> customerIds;//客户ID
    public ArrayList<Integer> customerCategoryIds;//客户分类
    public ArrayList<Integer> areaIds;//区域Id
    public ArrayList<Integer> supplierCategoryIds;//供应商分类
    public ArrayList<Integer> vipCategoryIds;//卡类别
    public ArrayList<Integer> professionalIds;//行业
    public String supplierId;//供应商
    public ArrayList<Integer> supplierIds;//供应商
    public ArrayList<Integer> warehouseIds;//仓库名称
    public ArrayList<Integer> outShopIds;//调出分店
    public ArrayList<Integer> inShopIds;//调入分店
    public ArrayList<Integer> ticketTypes;//单据类型
    public ArrayList<Integer> reals;
    public ArrayList<Integer> transactorIds;//经手人
    public ArrayList<Integer> subjectIds;//主体


    private CommodityListRequestBuyTranCoudetail commodityListRequest;


    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;//供应商
    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;//品牌
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;//风格
    @BindView(R.id.ll_goods_search_class)
    MylinearLayout ll_goods_search_class;//商品大类
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;//服饰颜色
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;//仓库名称
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;//调入分店
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;//调出分店
    @BindView(R.id.ll_goods_search_season)
    MylinearLayout ll_goods_search_season;//季节
    @BindView(R.id.ll_goods_search_year)
    MylinearLayout ll_goods_search_year;//年份
    @BindView(R.id.ll_goods_search_area)
    MylinearLayout ll_goods_search_area;//区域
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;//单据类型
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;//单据类型
    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;//供应商--箭头文字
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;//分店
    @BindView(R.id.ll_goods_search_in)
    MylinearLayout ll_goods_search_in;//进货日期
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;//创建人
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;//批次号
    @BindView(R.id.ll_goods_search_profess)
    MylinearLayout ll_goods_search_profess;//行业
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;//主体
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;//资金用途

    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.ll_quantity2)
    LinearLayout ll_quantity2;
    @BindView(R.id.tv_quantity2)
    TextView tv_quantity2;

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;

    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;

    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;

    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;

    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private MyHandler mMyHandler;

    /**
     * Reads the mode extras and the request before calling show(), because show() needs both.
     * Every mode extra defaults to 0 when it is absent.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        mContext = this;
        // ======================== 标题栏 ========================//
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();

        mMyHandler = new MyHandler();

        // 搜索模式参数
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        int fendanid = getIntent().getIntExtra("fendanid", 0);
        // This runs before show(), and show() never makes the funds-usage row visible again, so
        // fendanid == 1 always keeps it hidden.
        if (fendanid == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // show() dereferences this value without a null check, so every caller must pass a
        // "request" extra of this type.
        commodityListRequest = (CommodityListRequestBuyTranCoudetail) getIntent().getSerializableExtra("request");
        // In the getIds == -1 case, show() replaces this with the supplierId from the request.
        supplierId = getIntent().getStringExtra("supplierId");
        show();

        // ======================== 返回 ========================//
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                // -1 is Activity.RESULT_OK. The caller gets an empty Intent, so any results have
                // to be read from elsewhere.
                setResult(-1, mIntent);
                finish();
            }
        });
    }

    /**
     * Sets row visibility in layered passes: first the getId groups, then getIds, then getIds3,
     * getIds2 and getIds4. A later pass overrides an earlier one for the same view, so the order
     * of the passes matters. After that it copies the request's lists, date ranges and numeric
     * ranges into fields and inputs.
     */
    private void show() {
        // This check is separate from the chain below it. Ids 11 to 13 match no getId branch
        // there, so they still reach the getIds == 4..7 branches at the end of that chain.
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
        // From here on, only the first matching getId branch runs. The getIds branches at the end
        // of this chain run only when getId matches none of the listed values, for example the
        // default 0.
        if (getId == 8 || getId == 9 || getId == 10) {
            ll_goods_search_ware.setVisibility(View.VISIBLE);
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_supplier.setVisibility(View.GONE);//供应商
            ll_goods_search_year.setVisibility(View.VISIBLE);//年份
            ll_goods_search_brand.setVisibility(View.VISIBLE);//品牌
            ll_goods_search_season.setVisibility(View.VISIBLE);//季节
            if (getId == 9||getId==10) {
                tv_goods_search_birthday.setText("日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                if (getId == 10) {
                    ll_goods_search_crea.setVisibility(View.VISIBLE);
                }
            }
        } else if (getId == 7) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_supplier.setVisibility(View.GONE);//供应商
            ll_goods_search_brand.setVisibility(View.GONE);//品牌
            ll_goods_search_class.setVisibility(View.GONE);//商品大类
            ll_goods_search_color.setVisibility(View.GONE);//服饰颜色
            ll_goods_search_year.setVisibility(View.GONE);//年份
            ll_goods_search_season.setVisibility(View.GONE);//季节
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
        } else if (getId == 3) {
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
            if (getIds == 1) {
                ll_goods_search_batch.setVisibility(View.VISIBLE);
                ll_goods_search_in.setVisibility(View.VISIBLE);//进货日期
            } else if (getIds == 2) {
                ll_goods_search_color.setVisibility(View.GONE);
            } else if (getIds == -1) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);//批次号
                ll_goods_search_in.setVisibility(View.GONE);//进货日期
                ll_goods_search_add.setVisibility(View.GONE);
            } else if (getIds == 4) {
                ll_goods_search_color.setVisibility(View.GONE);
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                ll_goods_search_batch.setVisibility(View.GONE);//批次号
                ll_goods_search_in.setVisibility(View.GONE);//进货日期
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
            ll_quantity2.setVisibility(View.VISIBLE);
            tv_quantity2.setText("净发量");

            ll_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("退货量");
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
        } else if (getId == -8) {
            ll_goods_search_style.setVisibility(View.VISIBLE);

            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_class.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);

            tv_goods_search_birthday.setText("首单日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            tv_goods_search_fa.setText("首次补货日期");
            ll_good_search_fa.setVisibility(View.VISIBLE);
        } else if (getIds == 4 || getIds == 5) {
            ll_goods_search_batch.setVisibility(View.VISIBLE);//批次号
            if (getIds == 5) {
                tv_goods_search_supplier_arrow.setText("客户");
            }
        } else if (getIds == 6 || getIds == 7) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            ll_goods_search_color.setVisibility(View.GONE);
            ll_goods_search_year.setVisibility(View.GONE);


            // Mode 7 turns the year row back on right after the group hide above, so the order of
            // these two lines matters.
            if (getIds == 7) {
                ll_goods_search_year.setVisibility(View.VISIBLE);//年份
                tv_goods_search_supplier_arrow.setText("客户");
                ll_goods_search_style.setVisibility(View.VISIBLE);//风格

            }

        }
        // This getIds pass runs for every getId. Rows that it hides stay hidden regardless of the
        // earlier branches.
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

        // getIds3 bit-style values: 1 shows the creator row, 2 shows the subject row, and 3 shows
        // both.
        if (getIds3 == 1) {//创建人
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        } else if (getIds3 == 2) {
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        } else if (getIds3 == 3) {
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }

        // getIds2 runs after the getId branches, so its labels and visibility win. For example,
        // getIds2 == 1 relabels the quantity row even in mode 7.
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
        } else if (getIds2 == 6) {
            // Mode 6 uses a single date. The second date box is hidden, and the value comes from
            // request.date rather than from a date pair.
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

        // getIds4 == -1 also changes how shopIds is loaded further down.
        if (getIds4 == 1 || getIds4 == -1) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);//分店
        } else if (getIds4 == 2) {
            ll_goods_search_shop.setVisibility(View.VISIBLE);//分店
            ll_goods_search_add.setVisibility(View.VISIBLE);
        }
        // Null lists from the request become empty lists. Non-null lists are assigned by
        // reference, so edits to these fields also change the request's own lists.
        if ((styleIds = commodityListRequest.styleIds) == null) {//风格
            styleIds = new ArrayList<>();
        }
        if ((brandIds = commodityListRequest.brandIds) == null) {//品牌
            brandIds = new ArrayList<>();
        }
        if ((years = commodityListRequest.years) == null) {//年份
            years = new ArrayList<>();
        }
        if ((seasons = commodityListRequest.seasons) == null) {//季节
            seasons = new ArrayList<>();
        }
        // When getIds == -1, the request's single supplierId string is turned into a one-element
        // list. A null or empty id gives an empty list. Integer.valueOf throws
        // NumberFormatException for non-numeric text.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            if (supplierId == null || supplierId.equals("")) {
                supplierIds = new ArrayList<>();
            } else {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.valueOf(supplierId));
            }
        } else if (getId == 5) {
            String requestSupplierId = commodityListRequest.supplierId;
            if (requestSupplierId == null) {
                supplierIds = new ArrayList<>();
            } else {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.valueOf(requestSupplierId));
            }
        } else {
            if ((supplierIds = commodityListRequest.supplierIds) == null) {
                supplierIds = new ArrayList<>();
            }
        }
        if ((customerIds = commodityListRequest.customerIds) == null) {
            customerIds = new ArrayList<>();
        }
        if ((dataState = commodityListRequest.dataState) == null) {
            dataState = new ArrayList<>();
        }
        if ((colorIds = commodityListRequest.colorIds) == null) {//颜色
            colorIds = new ArrayList<>();
        }
        if ((categoryIds = commodityListRequest.categoryIds) == null) {//服饰分类
            categoryIds = new ArrayList<>();
        }
        if ((customerCategoryIds = commodityListRequest.customerCategoryIds) == null) {
            customerCategoryIds = new ArrayList<>();
        }
        if ((areaIds = commodityListRequest.areaIds) == null) {
            areaIds = new ArrayList<>();
        }
        if ((supplierCategoryIds = commodityListRequest.supplierCategoryIds) == null) {//供应商分类
            supplierCategoryIds = new ArrayList<>();
        }
        if ((vipCategoryIds = commodityListRequest.vipCategoryIds) == null) {//卡类别
            vipCategoryIds = new ArrayList<>();
        }
        if ((professionalIds = commodityListRequest.professionalIds) == null) {//行业
            professionalIds = new ArrayList<>();
        }
        customerId = commodityListRequest.getCustomerId();
        if ((warehouseIds = commodityListRequest.warehouseIds) == null) {//仓库名称
            warehouseIds = new ArrayList<>();
        }
        if ((shopIds = commodityListRequest.shopIds) == null) {//分店名称ID
            shopIds = new ArrayList<>();
        }
        if ((ticketTypes = commodityListRequest.ticketTypes) == null) {//单据类型
            ticketTypes = new ArrayList<>();
        }
        if ((outShopIds = commodityListRequest.outShopIds) == null) {//调出分店
            outShopIds = new ArrayList<>();
        }
        if ((inShopIds = commodityListRequest.inShopIds) == null) {//调入分店
            inShopIds = new ArrayList<>();
        }
        // This replaces the shopIds list loaded above with a list holding only the request's
        // single shopId, or an empty list when it is null.
        if (getIds4 == -1) {
            shopIds = new ArrayList<>();
            if (null != commodityListRequest.shopId) {
                shopIds.add(Integer.valueOf(commodityListRequest.shopId));
            }
        }
        if ((batchIds = commodityListRequest.batchIds) == null) {//批次号
            batchIds = new ArrayList<>();
        }
        if ((reals = commodityListRequest.reals) == null) {
            reals = new ArrayList<>();
        }
        if ((transactorIds = commodityListRequest.transactorIds) == null) {//经手人
            transactorIds = new ArrayList<>();
        }
        if ((subjectIds = commodityListRequest.subjectIds) == null) {//主体
            subjectIds = new ArrayList<>();
        }

        // The date pair is chosen by precedence: getIds2 first, then getId. getIds2 == 6 loads
        // request.date instead and leaves birthdays as it was.
        if (getIds2 == 2 || getIds2 == 3 || getIds2 == 4 || getIds2 == 5) {
            birthdays = commodityListRequest.getDates();
        } else if (getId == -5 || getId == -6 || getId == 7 || getId == 9 || getId == 10) {
            birthdays = commodityListRequest.getDates();
        } else if (getId == -8) {
            birthdays = commodityListRequest.getFirstDates();
        } else if (getId == 12) {//调拨时间
            birthdays = commodityListRequest.getAuditTimes();
        } else if (getIds2 == 6) {//帐期
            date = commodityListRequest.date;
            if (date != null) {
                // "1970-01-01" and an empty string both mean no lower bound is set, so the text
                // box is left blank.
                if (date.equals("1970-01-01") || date.equals("")) {
                    tv_birth1.setText("");
                } else {
                    tv_birth1.setText(date);
                }
            } else {
                tv_birth1.setText("");
            }
        } else {
            birthdays = commodityListRequest.getBirthdays();
        }
        // The pair is read as [from, to], so it needs at least two elements. Elements must not be
        // null, because equals is called on them.
        if (birthdays != null) {
            // Open ends of the range are stored as "1970-01-01" for the start and "2200-01-01" for
            // the end, and are displayed as empty.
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

        // The second date row holds first-replenishment dates in mode -8, and creation dates in
        // all other modes.
        if (getId == -8) {
            createDates = commodityListRequest.getFirstSupplyDates();
        } else {
            createDates = commodityListRequest.getCreateDates();
        }

        // Uses the same [from, to] layout and sentinel dates as the first date pair.
        if (null != createDates) {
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


        // Numeric ranges use Integer.MIN_VALUE (-2147483648) as an open lower bound and
        // Integer.MAX_VALUE (2147483647) as an open upper bound, and both are shown as empty.
        // Double values are written with string concatenation, so 5.0 appears as "5.0".
        if (getId == 7) {
            double[] mAmounts = commodityListRequest.getAmounts();//  消费金额
            if (mAmounts != null) {
                if (mAmounts[0] == -2147483648d) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText(mAmounts[0] + "");
                }
                if (mAmounts[1] == 2147483647) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(mAmounts[1] + "");
                }
            }

            int[] mIntegrates = commodityListRequest.getIntegrates();// 积分
            if (mIntegrates != null) {
                if (mIntegrates[0] == -2147483648) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(mIntegrates[0] + "");
                }
                if (mIntegrates[1] == 2147483647) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(mIntegrates[1] + "");
                }
            }

            // Card change and balance fill the second pair of range boxes, et_*12 and et_*22.
            double[] mCreditcards = commodityListRequest.getCreditcards();// 卡变动
            if (mCreditcards != null) {
                if (mCreditcards[0] == -2147483648) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText(mCreditcards[0] + "");
                }
                if (mCreditcards[1] == 2147483647) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText(mCreditcards[1] + "");
                }
            }

            double[] mBalances = commodityListRequest.getBalances();// 卡内余额
            if (mBalances != null) {
                if (mBalances[0] == -2147483648) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText(mBalances[0] + "");
                }
                if (mBalances[1] == 2147483647) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText(mBalances[1] + "");
                }
            }

        } else if (getId == -5 || getId == -6) {
            int[] mDeliveryQuantitys = commodityListRequest.getDeliveryQuantities();//  发货量
            if (mDeliveryQuantitys != null) {
                if (mDeliveryQuantitys[0] == -2147483648) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText(mDeliveryQuantitys[0] + "");
                }
                if (mDeliveryQuantitys[1] == 2147483647) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(mDeliveryQuantitys[1] + "");
                }
            }

            int[] mSalerecedeQuantities = commodityListRequest.getSalerecedeQuantities();// 退货量
            if (mSalerecedeQuantities != null) {
                if (mSalerecedeQuantities[0] == -2147483648) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(mSalerecedeQuantities[0] + "");
                }
                if (mSalerecedeQuantities[1] == 2147483647) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(mSalerecedeQuantities[1] + "");
                }
            }

            // The third pair is net delivery for -5 and replenishment for -6, matching the labels
            // set in show().
            int[] mDeliveryNetQuantities;// 净发量
            if (getId == -5) {
                mDeliveryNetQuantities = commodityListRequest.getDeliveryNetQuantities();
            } else {
                mDeliveryNetQuantities = commodityListRequest.getSupplyQuantities();// 补货量
            }
            if (mDeliveryNetQuantities != null) {
                if (mDeliveryNetQuantities[0] == -2147483648) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText(mDeliveryNetQuantities[0] + "");
                }
                if (mDeliveryNetQuantities[1] == 2147483647) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText(mDeliveryNetQuantities[1] + "");
                }
            }
        } else if (getId == -3 || getId == -4) {
            double[] mFrontAmounts = commodityListRequest.getFrontAmounts();//  订金
            if (mFrontAmounts != null) {
                if (mFrontAmounts[0] == -2147483648) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText(mFrontAmounts[0] + "");
                }
                if (mFrontAmounts[1] == 2147483647) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(mFrontAmounts[1] + "");
                }
            }

            double[] mAmounts = commodityListRequest.getAmounts();// 货款
            if (mAmounts != null) {
                if (mAmounts[0] == -2147483648) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(mAmounts[0] + "");
                }
                if (mAmounts[1] == 2147483647) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(mAmounts[1] + "");
                }
            }

            double[] mCreditLimits = commodityListRequest.getCreditLimits();// 信用额度
            if (mCreditLimits != null) {
                if (mCreditLimits[0] == -2147483648) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText(mCreditLimits[0] + "");
                }
                if (mCreditLimits[1] == 2147483647) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText(mCreditLimits[1] + "");
                }
            }

            double[] mRefAmounts = commodityListRequest.getRefAmounts();// 可退额度
            if (mRefAmounts != null) {
                if (mRefAmounts[0] == -2147483648) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText(mRefAmounts[0] + "");
                }
                if (mRefAmounts[1] == 2147483647) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText(mRefAmounts[1] + "");
                }
            }

        } else {
            // The default case covers all other modes. getIds2 == -1 reads stock quantities, and
            // everything else reads ordinary quantities.
            int[] mQuantities;
            if (getIds2 == -1) {
                mQuantities = commodityListRequest.getStockQuantities();
            } else {
                mQuantities = commodityListRequest.getQuantities();
            }
            if (mQuantities != null) {
                if (mQuantities[0] == -2147483648) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText(mQuantities[0] + "");
                }
                if (mQuantities[1] == 2147483647) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(mQuantities[1] + "");
                }
            }

            double[] mAmounts = commodityListRequest.getAmounts();// 金额
            if (mAmounts != null) {
                if (mAmounts[0] == -2147483648) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(mAmounts[0] + "");
                }
                if (mAmounts[1] == 2147483647) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(mAmounts[1] + "");
                }
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(-1, mIntent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
