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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.widget.gridview.MylinearLayout;

import java.util.ArrayList;

public class TransferwarehouseSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private int getId;
    //getId ->传值，判断来自哪里
    private int getIds;
    //getIds -> 判断商品页面需隐藏哪个搜索项
    private int getIds2;
    //getIds2 -> 判断库存需显示哪种
    private int getIds3;
    //getIds3 -> 判断是否显示代采项目和主体项
    // 1 -> 显示代采项目项
    // 2 -> 显示主体项
    // 3 -> 显示代采项目和主体项
    private int getIds4;
    // getIds4 -> 判断商品页面需要的店仓项
    private CommodityListRequest commodityListRequest;
    private int genzong;
    private MyHandler mMyHandler;
    //参数定义
    public String supplierId;          //供应商
    public String customerId;          //客户ID
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> supplierCJIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> reals;

    public ArrayList<Integer> seasons;
    public ArrayList<Integer> years;
    public ArrayList<Integer> batchIds;
    public String[] birthdays;
    public String[] createDates;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    @BindView(R.id.tv_goods_search_out_arrow)
    TextView tv_goods_search_out_arrow;
    @BindView(R.id.tv_goods_search_inshop)
    TextView tv_goods_search_inshop;
    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.ll_goods_search_changjia)
    MylinearLayout ll_goods_search_changjia;
    @BindView(R.id.ll_goods_search_batch)
    MylinearLayout ll_goods_search_batch;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    @BindView(R.id.ll_goods_search_birthday)
    LinearLayout ll_good_search_birthday;
    @BindView(R.id.ll_good_search_fa)
    LinearLayout ll_good_search_fa;
    @BindView(R.id.tv_goods_search_fa)
    TextView tv_goods_search_fa;
    @BindView(R.id.et_quantity_1)
            EditText et_quantity1;
    @BindView(R.id.et_quantity_2)
            EditText et_quantity2;
    @BindView(R.id.ll_quantity)
    LinearLayout ll_quantity;
    @BindView(R.id.et_amount_1)
    EditText et_amount1;
    @BindView(R.id.et_amount_2)
    EditText et_amount2;
    @BindView(R.id.et_amount_1_2)
    EditText et_amount12;
    @BindView(R.id.et_amount_2_2)
    EditText et_amount22;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.et_quantity_1_2)
            EditText et_quantity12;
    @BindView(R.id.et_quantity_2_2)
            EditText et_quantity22;
    @BindView(R.id.tv_goods_search_birthday)
    TextView tv_goods_search_birthday;
    @BindView(R.id.tv_birth_1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth_2)
    TextView tv_birth2;
    @BindView(R.id.tv_goods_search_type)
    TextView tv_goods_search_type;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_fa_1)
            TextView tv_fa1;
    @BindView(R.id.tv_fa_2)
            TextView tv_fa2;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;
    @BindView(R.id.ll_goods_search_color)
    MylinearLayout ll_goods_search_color;
    @BindView(R.id.ll_goods_search_usingfunds)
    MylinearLayout ll_goods_search_usingfunds;
    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;
    @BindView(R.id.ll_goods_search_supplier)
    MylinearLayout ll_goods_search_supplier;
    @BindView(R.id.ll_birth2)
    LinearLayout ll_birth2;

    @BindView(R.id.ll_goods_search_brand)
    MylinearLayout ll_goods_search_brand;
    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;
    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        tv_goods_search_out_arrow.setText("调出仓库");
        tv_goods_search_inshop.setText("调入仓库");
        setListener();
        mMyHandler = new MyHandler();
        // Every mode flag defaults to 0 when the extra is absent. 0 selects the generic behaviour
        // in show().
        genzong = getIntent().getIntExtra("genzong", 0);
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        //判断资金 是否隐藏
        if (getIntent().getIntExtra("fendanid", 0) == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // show() dereferences this request without a null check, so callers must always pass the
        // "request" extra.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        // This value may be overwritten in show() when getIds == -1, which reads the supplier from
        // the request instead.
        supplierId = getIntent().getStringExtra("supplierId");
        // show() must run after all intent extras above are read, because every visibility and
        // prefill decision depends on them.
        show();

        // The toolbar back arrow always returns RESULT_OK with an empty intent. The caller
        // therefore cannot tell backing out from confirming by the result code alone.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Fills the form from the incoming request and picks which search rows are visible. Later
     * blocks can override earlier ones, so order matters. For example, the getIds2 branch may
     * relabel tv_goods_search_birthday after the getId branch set it. Every list field ends up
     * non-null: a missing list in the request becomes an empty one, so callers can add to it
     * without a null check.
     */
    private void show() {
        //this.getId，这里判断从哪个页面传递过来
        if (this.getId == 11 || this.getId == 12 || this.getId == 13) {
            //款号
            ll_goods_search_style.setVisibility(View.VISIBLE);
            //批次
            ll_goods_search_batch.setVisibility(View.VISIBLE);
            //使用资金
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            // getId 11, 12 and 13 share style, batch and hidden funds rows. Each then adds its own
            // rows.
            if (this.getId == 11) {
                //仓库
                ll_goods_search_shop.setVisibility(View.VISIBLE);
                //日期
                tv_goods_search_birthday.setText("日期");

                ll_good_search_birthday.setVisibility(View.VISIBLE);
            } else if (this.getId == 12) {
                //供货商
                ll_goods_search_supplier.setVisibility(View.GONE);
                ll_goods_search_brand.setVisibility(View.VISIBLE);
                tv_goods_search_birthday.setText("调入日期");
                ll_good_search_birthday.setVisibility(View.VISIBLE);
                ll_goods_search_inshop.setVisibility(View.VISIBLE);
                ll_goods_search_out.setVisibility(View.VISIBLE);
                tv_goods_search_fa.setText("调出日期");
                ll_good_search_fa.setVisibility(View.VISIBLE);

                // Only the getId 12 path reads brandIds from the request. For other pages brandIds
                // stays null.
                brandIds = commodityListRequest.brandIds;
                if (brandIds == null) {
                    brandIds = new ArrayList<>();
                }
                birthdays = commodityListRequest.instockTimes;
                if (birthdays != null) {
                    // An empty string or the fixed far-past lower bound means no start date, so
                    // the box is left blank. The upper bound check below uses the far-future value
                    // the same way. Both arrays need at least two elements, or indexing throws.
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

                // The outbound (调出) date range is prefilled the same way as the inbound range
                // above.
                createDates = commodityListRequest.outstockTimes;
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
            } else if (this.getId == 13) {
                ll_goods_search_ware.setVisibility(View.VISIBLE);

                ll_goods_search_type.setVisibility(View.VISIBLE);
                tv_goods_search_type.setText("单据类型");
            }
        }
        // getIds selects which goods-page rows to hide. Supplier and colour rows are hidden only
        // when getId is 0, meaning no specific source page was given.
        if (this.getIds == 1) {
            //使用资金
            ll_goods_search_usingfunds.setVisibility(View.GONE);
            if (this.getId == 0) {
                //供货商
                ll_goods_search_supplier.setVisibility(View.GONE);
            }
        } else if (this.getIds == 2) {
            if (this.getId == 0) {
                //供货商
                ll_goods_search_supplier.setVisibility(View.GONE);
                //使用资金
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                //颜色
                ll_goods_search_color.setVisibility(View.GONE);
            }
        } else if (this.getIds == 3) {
            if (this.getId == 0) {
                //使用资金
                ll_goods_search_usingfunds.setVisibility(View.GONE);
                //颜色
                ll_goods_search_color.setVisibility(View.GONE);
            }
        }
        //是否显示代采项目和主体项
        if (getIds3 == 1) {
            //显示代采项目项
            ll_goods_search_crea.setVisibility(View.VISIBLE);
        } else if (getIds3 == 2) {
            //显示主体项
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        } else if (getIds3 == 3) {
            //显示代采项目和主体项
            ll_goods_search_crea.setVisibility(View.VISIBLE);
            ll_goods_search_subject.setVisibility(View.VISIBLE);
        }
        //判断商品页面需要的库存项
        if (getIds2 == 1 || getIds2 == -1) {
            ll_quantity.setVisibility(View.VISIBLE);

            if (getIds2 == 1) {
                tv_quantity.setText("库存范围");
            }
            // getIds == -9 adds the price-range row. It is tied to the tag-price prefill further
            // down.
            if (getIds == -9) {
                ll_amount.setVisibility(View.VISIBLE);
                tv_amount.setText("价格区间");
            }
        } else if (getIds2 == 2) {
            //日期
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
        } else if (getIds2 == 3) {
            //日期
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            //数量
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
        } else if (getIds2 == 4) {
            //日期
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            //数量
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("数量");
            //金额
            ll_amount.setVisibility(View.VISIBLE);
        } else if (getIds2 == 5) {
            //日期
            tv_goods_search_birthday.setText("日期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            //金额
            ll_amount.setVisibility(View.VISIBLE);
        } else if (getIds2 == 6) {
            // The account-period mode uses only the first date box. The second date row is hidden.
            tv_goods_search_birthday.setText("帐期");
            ll_good_search_birthday.setVisibility(View.VISIBLE);
            ll_birth2.setVisibility(View.GONE);
            tv_birth1.setHint("选择帐期");
        } else if (getIds2 == -2) {
            tv_amount.setText("成本价");
            ll_amount.setVisibility(View.VISIBLE);
            //库存量
            ll_quantity.setVisibility(View.VISIBLE);
            tv_quantity.setText("库存量");
        }
        //判断商品页面需要的店仓项
        if (getIds4 == 1 || getIds4 == -1) {
            //筛选仓库
            ll_goods_search_shop.setVisibility(View.VISIBLE);
        } else if (getIds4 == 2) {
            //筛选仓库
            ll_goods_search_shop.setVisibility(View.VISIBLE);
            ll_goods_search_add.setVisibility(View.VISIBLE);
        }
        // The factory row is shown only when tracking (genzong == 1). supplierCJIds is loaded only
        // in that case and stays null otherwise.
        if (genzong == 1) {
            ll_goods_search_changjia.setVisibility(View.VISIBLE);
        } else {
            ll_goods_search_changjia.setVisibility(View.GONE);
        }
        styleIds = commodityListRequest.styleIds;
        if (styleIds == null) {
            styleIds = new ArrayList<>();
        }
        years = commodityListRequest.years;
        if (years == null) {
            years = new ArrayList<>();
        }
        seasons = commodityListRequest.seasons;
        if (seasons == null) {
            seasons = new ArrayList<>();
        }

        // Supplier source precedence: getIds == -1 is checked before getId == 5. Both turn the
        // single supplierId string into a one-element list. Otherwise the request's list is used.
        // Integer.parseInt throws NumberFormatException on non-numeric text. Only the -1 path
        // treats an empty string as none.
        if (getIds == -1) {
            supplierId = commodityListRequest.supplierId;
            if (supplierId != null && !supplierId.equals("")) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            } else {
                supplierIds = new ArrayList<>();
            }
        } else if (getId == 5) {
            // This local shadows the supplierId field, so the field keeps its earlier value in
            // this branch.
            String supplierId = commodityListRequest.supplierId;
            if (supplierId != null) {
                supplierIds = new ArrayList<>();
                supplierIds.add(Integer.parseInt(supplierId));
            } else {
                supplierIds = new ArrayList<>();
            }
        } else {
            supplierIds = commodityListRequest.supplierIds;
            if (supplierIds == null) {
                supplierIds = new ArrayList<>();
            }
        }
        if (genzong == 1) {
            supplierCJIds = commodityListRequest.factoryIds;
            if (supplierCJIds == null) {
                supplierCJIds = new ArrayList<>();
            }
        }
        customerIds = commodityListRequest.customerIds;
        if (customerIds == null) {
            customerIds = new ArrayList<>();
        }
        dataState = commodityListRequest.dataState;
        if (dataState == null) {
            dataState = new ArrayList<>();
        }
        colorIds = commodityListRequest.colorIds;
        if (colorIds == null) {
            colorIds = new ArrayList<>();
        }
        categoryIds = commodityListRequest.categoryIds;
        if (categoryIds == null) {
            categoryIds = new ArrayList<>();
        }
        customerCategoryIds = commodityListRequest.customerCategoryIds;
        if (customerCategoryIds == null) {
            customerCategoryIds = new ArrayList<>();
        }
        areaIds = commodityListRequest.areaIds;
        if (areaIds == null) {
            areaIds = new ArrayList<>();
        }
        supplierCategoryIds = commodityListRequest.supplierCategoryIds;
        if (supplierCategoryIds == null) {
            supplierCategoryIds = new ArrayList<>();
        }
        vipCategoryIds = commodityListRequest.vipCategoryIds;
        if (vipCategoryIds == null) {
            vipCategoryIds = new ArrayList<>();
        }
        professionalIds = commodityListRequest.professionalIds;
        if (professionalIds == null) {
            professionalIds = new ArrayList<>();
        }
        // customerId may stay null, because no empty default is applied here.
        customerId = commodityListRequest.getCustomerId();
        warehouseIds = commodityListRequest.warehouseIds;
        if (warehouseIds == null) {
            warehouseIds = new ArrayList<>();
        }
        shopIds = commodityListRequest.shopIds;
        if (shopIds == null) {
            shopIds = new ArrayList<>();
        }
        ticketTypes = commodityListRequest.ticketTypes;
        if (ticketTypes == null) {
            ticketTypes = new ArrayList<>();
        }
        outShopIds = commodityListRequest.outWarehouseids;
        if (outShopIds == null) {
            outShopIds = new ArrayList<>();
        }
        inShopIds = commodityListRequest.inWarehouseids;
        if (inShopIds == null) {
            inShopIds = new ArrayList<>();
        }

        // This must run after shopIds is loaded above. It discards the request's shop list and
        // uses the single shopId instead, or leaves the list empty when shopId is null.
        if (getIds4 == -1) {
            shopIds = new ArrayList<>();
            if (commodityListRequest.shopId != null) {
                shopIds.add(Integer.parseInt(commodityListRequest.shopId));
            }
        }
        batchIds = commodityListRequest.batchIds;
        if (batchIds == null) {
            batchIds = new ArrayList<>();
        }
        reals = commodityListRequest.reals;
        if (reals == null) {
            reals = new ArrayList<>();
        }
        transactorIds = commodityListRequest.transactorIds;
        if (transactorIds == null) {
            transactorIds = new ArrayList<>();
        }
        subjectIds = commodityListRequest.subjectIds;
        if (subjectIds == null) {
            subjectIds = new ArrayList<>();
        }

        // 区间两端为 Integer.MIN_VALUE / Integer.MAX_VALUE 时表示不限，输入框留空
        if (getId == 7) {
            double[] amounts = commodityListRequest.getAmounts();
            if (amounts != null) {
                if (amounts[0] == Integer.MIN_VALUE) {
                    et_quantity1.setText("");
                } else {
                    et_quantity1.setText(amounts[0] + "");
                }
                if (amounts[1] == Integer.MAX_VALUE) {
                    et_quantity2.setText("");
                } else {
                    et_quantity2.setText(amounts[1] + "");
                }
            }
            int[] integrates = commodityListRequest.getIntegrates();
            if (integrates != null) {
                if (integrates[0] == Integer.MIN_VALUE) {
                    et_amount1.setText("");
                } else {
                    et_amount1.setText(integrates[0] + "");
                }
                if (integrates[1] == Integer.MAX_VALUE) {
                    et_amount2.setText("");
                } else {
                    et_amount2.setText(integrates[1] + "");
                }
            }
            double[] creditcards = commodityListRequest.getCreditcards();           //客户贷款余额
            if (creditcards != null) {
                if (creditcards[0] == Integer.MIN_VALUE) {
                    et_quantity12.setText("");
                } else {
                    et_quantity12.setText(creditcards[0] + "");
                }
                if (creditcards[1] == Integer.MAX_VALUE) {
                    et_quantity22.setText("");
                } else {
                    et_quantity22.setText(creditcards[1] + "");
                }
            }
            double[] balances = commodityListRequest.getBalances();           //客户欠款余额
            if (balances != null) {
                if (balances[0] == Integer.MIN_VALUE) {
                    et_amount12.setText("");
                } else {
                    et_amount12.setText(balances[0] + "");
                }
                if (balances[1] == Integer.MAX_VALUE) {
                    et_amount22.setText("");
                } else {
                    et_amount22.setText(balances[1] + "");
                }
            }
        } else {
            // For -5 and -6 the first two ranges are shared. The third range differs: delivery net
            // quantities for -5, supply quantities for -6.
            if (getId == -5 || getId == -6) {
                int[] deliveryQuantities = commodityListRequest.getDeliveryQuantities();
                if (deliveryQuantities != null) {
                    if (deliveryQuantities[0] == Integer.MIN_VALUE) {
                        et_quantity1.setText("");
                    } else {
                        et_quantity1.setText(deliveryQuantities[0] + "");
                    }
                    if (deliveryQuantities[1] == Integer.MAX_VALUE) {
                        et_quantity2.setText("");
                    } else {
                        et_quantity2.setText(deliveryQuantities[1] + "");
                    }
                }
                int[] salerecedeQuantities = commodityListRequest.getSalerecedeQuantities();
                if (salerecedeQuantities != null) {
                    if (salerecedeQuantities[0] == Integer.MIN_VALUE) {
                        et_amount1.setText("");
                    } else {
                        et_amount1.setText(salerecedeQuantities[0] + "");
                    }
                    if (salerecedeQuantities[1] == Integer.MAX_VALUE) {
                        et_amount2.setText("");
                    } else {
                        et_amount2.setText(salerecedeQuantities[1] + "");
                    }
                }
                int[] quantities;
                if (getId == -5) {
                    quantities = commodityListRequest.getDeliveryNetQuantities();
                } else {
                    quantities = commodityListRequest.getSupplyQuantities();
                }
                if (quantities != null) {
                    if (quantities[0] == Integer.MIN_VALUE) {
                        et_quantity12.setText("");
                    } else {
                        et_quantity12.setText(quantities[0] + "");
                    }
                    if (quantities[1] == Integer.MAX_VALUE) {
                        et_quantity22.setText("");
                    } else {
                        et_quantity22.setText(quantities[1] + "");
                    }
                }
            } else {
                if (getId == -3 || getId == -4) {
                    double[] frontAmounts = commodityListRequest.getFrontAmounts();
                    if (frontAmounts != null) {
                        if (frontAmounts[0] == Integer.MIN_VALUE) {
                            et_quantity1.setText("");
                        } else {
                            et_quantity1.setText(frontAmounts[0] + "");
                        }
                        if (frontAmounts[1] == Integer.MAX_VALUE) {
                            et_quantity2.setText("");
                        } else {
                            et_quantity2.setText(frontAmounts[1] + "");
                        }
                    }
                    double[] amounts = commodityListRequest.getAmounts();
                    if (amounts != null) {
                        if (amounts[0] == Integer.MIN_VALUE) {
                            et_amount1.setText("");
                        } else {
                            et_amount1.setText(amounts[0] + "");
                        }
                        if (amounts[1] == Integer.MAX_VALUE) {
                            et_amount2.setText("");
                        } else {
                            et_amount2.setText(amounts[1] + "");
                        }
                    }
                    double[] creditLimits = commodityListRequest.getCreditLimits();           //信用额度
                    if (creditLimits != null) {
                        if (creditLimits[0] == Integer.MIN_VALUE) {
                            et_quantity12.setText("");
                        } else {
                            et_quantity12.setText(creditLimits[0] + "");
                        }
                        if (creditLimits[1] == Integer.MAX_VALUE) {
                            et_quantity22.setText("");
                        } else {
                            et_quantity22.setText(creditLimits[1] + "");
                        }
                    }
                    double[] refAmounts = commodityListRequest.getRefAmounts();
                    if (refAmounts != null) {
                        if (refAmounts[0] == Integer.MIN_VALUE) {
                            et_amount12.setText("");
                        } else {
                            et_amount12.setText(refAmounts[0] + "");
                        }
                        if (refAmounts[1] == Integer.MAX_VALUE) {
                            et_amount22.setText("");
                        } else {
                            et_amount22.setText(refAmounts[1] + "");
                        }
                    }
                } else {
                    int[] quantities;
                    // getIds2 == -1 is the stock-range mode shown as "库存范围" in the layout setup
                    // above. It reads stock quantities instead of plain quantities, so the two
                    // modes must stay paired.
                    if (getIds2 == -1) {
                        quantities = commodityListRequest.getStockQuantities();//库存范围
                    } else {
                        quantities = commodityListRequest.getQuantities();//数量
                    }
                    if (quantities != null) {
                        if (quantities[0] == Integer.MIN_VALUE) {
                            et_quantity1.setText("");
                        } else {
                            et_quantity1.setText(quantities[0] + "");
                        }
                        if (quantities[1] == Integer.MAX_VALUE) {
                            et_quantity2.setText("");
                        } else {
                            et_quantity2.setText(quantities[1] + "");
                        }
                    }
                    // Only getId 4 together with getIds -9 fills the amount boxes with tag prices.
                    // This matches the "价格区间" label set when getIds == -9. Every other case falls
                    // back to amounts.
                    if (this.getId == 4 && getIds == -9) {
                        //价格区间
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
                    } else {
                        double[] amounts = commodityListRequest.getAmounts();
                        if (amounts != null) {
                            if (amounts[0] == Integer.MIN_VALUE) {
                                et_amount1.setText("");
                            } else {
                                et_amount1.setText(amounts[0] + "");
                            }

                            if (amounts[1] == Integer.MAX_VALUE) {
                                et_amount2.setText("");
                            } else {
                                et_amount2.setText(amounts[1] + "");
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the same RESULT_OK with an empty intent as the toolbar
        // arrow. setResult runs before finish so the caller receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
