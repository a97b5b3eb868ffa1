package cn.altavio.www.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;

import java.util.ArrayList;

/**
 * Search filter screen. It fills a CommodityListRequest from the chosen ids and the range fields,
 * then hands it back to the caller as the "request" extra.
 */
public class TransferwarehouseSearchActivity extends BaseActivity {
    //选中颜色的id数组
    public ArrayList<Integer> colorIds;
    //所有颜色组的信息
    private ArrayList<ColorsResponse> colorSeriesList;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> batchIds;


    public String customerId;



    /**
     * The request is filled in place by the helpers below and returned whole, so any field a
     * helper does not touch keeps its earlier value.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Selects which filter fields apply. 11, 12 and 13 are the transfer modes, -5 picks delivery
     * net quantities and -8 picks first dates.
     */
    private int getId;
    /**
     * When this is 1, only shopIds is sent. Any other value also sends customerId.
     */
    private int getIds4;






    /**
     * Marks every color whose colorId is in colorIds with flag 1, then opens the color picker with
     * request code 6. Colors not in colorIds are left as they are, so a flag set earlier is never
     * cleared here.
     */
    private void setColor() {
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                for (int k = 0; k < colorIds.size(); k++) {
                    // The nested loops compare every color against every selected id. A duplicate
                    // id sets the same flag twice, which does no harm.
                    if (((Color) colorSeriesList.get(i).getColors().get(j)).colorId ==
                            colorIds.get(k).intValue()) {
                        ((Color) colorSeriesList.get(i).getColors().get(j)).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterColorActivity.class);
        // The whole series list, with its flags, goes to the picker as the "colors" extra.
        intent.putExtra("colors", colorSeriesList);
        startActivityForResult(intent, 6);
    }





    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        //判断传过来的什么值
        if (getId == 11 || getId == 12|| getId == 13) {
            // Warehouse dates must be written before the lists, because both go into the same
            // request that is returned below.
            dataTransfer();
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.outWarehouseids = outShopIds;
            commodityListRequest.inWarehouseids = inShopIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.styleIds = styleIds;
            commodityListRequest.batchIds = batchIds;
        }
        // shopIds is set in both branches. Only customerId depends on getIds4.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        Intent intent = new Intent();
        // The caller reads the filter from the "request" extra.
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Reads three integer ranges: delivery quantities, sale return quantities, and either net
     * delivery or supply quantities. An empty low bound becomes Integer.MIN_VALUE and an empty
     * high bound becomes Integer.MAX_VALUE, so an unfilled side is open. For example, a low of 5
     * with an empty high gives [5, 2147483647]. Text that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    private void amount3() {
        //送货发货数
        int[] quantitie = new int[2];
        int quantitLow;
        int quantitHigh;
        // Emptiness is tested on the trimmed text, but the untrimmed text is parsed. A value with
        // surrounding spaces passes the test and then reaches parseInt with those spaces still in
        // it.
        if (!et_quantity1.getText().toString().trim().equals("")) {
            quantitLow = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantitHigh = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                quantitHigh = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            quantitHigh = Integer.parseInt(et_quantity2.getText().toString());
            quantitLow = Integer.MIN_VALUE;
        } else {
            quantitLow = Integer.MIN_VALUE;
            quantitHigh = Integer.MAX_VALUE;
        }
        quantitie[0] = quantitLow;
        quantitie[1] = quantitHigh;
        commodityListRequest.setDeliveryQuantities(quantitie);
        //送货退货数
        int[] amountLow_quantity_High = new int[2];
        int amountLow;
        int amountHigh;
        if (!et_amount1.getText().toString().trim().equals("")) {
            amountLow = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Integer.parseInt(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amountHigh = Integer.parseInt(et_amount2.getText().toString());
            amountLow = Integer.MIN_VALUE;
        } else {
            amountLow = Integer.MIN_VALUE;
            amountHigh = Integer.MAX_VALUE;
        }
        amountLow_quantity_High[0] = amountLow;
        amountLow_quantity_High[1] = amountHigh;
        commodityListRequest.setSalerecedeQuantities(amountLow_quantity_High);
        //送货净数或供货数
        int[] amountLow_amount_High = new int[2];
        int amountLow1;
        int amountHigh1;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amountLow1 = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amountHigh1 = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                amountHigh1 = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amountHigh1 = Integer.parseInt(et_quantity22.getText().toString());
            amountLow1 = Integer.MIN_VALUE;
        } else {
            amountLow1 = Integer.MIN_VALUE;
            amountHigh1 = Integer.MAX_VALUE;
        }
        amountLow_amount_High[0] = amountLow1;
        amountLow_amount_High[1] = amountHigh1;
        // The third range goes to net delivery quantities only when getId is -5. In every other
        // mode it becomes supply quantities.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(amountLow_amount_High);
        } else {
            commodityListRequest.setSupplyQuantities(amountLow_amount_High);
        }

    }

    /**
     * Reads the amount, points, credit and balance ranges. The double ranges use the int limits as
     * open bounds, so an empty side becomes ±2147483647 or -2147483648, not an infinite value.
     */
    private void amout4() {
        double[] amountLow_quantity_High = new double[2];
        double amountLow;
        double amountHigh;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amountLow = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amountHigh = Double.parseDouble(et_quantity2.getText().toString());
            amountLow = Integer.MIN_VALUE;
        } else {
            amountLow = Integer.MIN_VALUE;
            amountHigh = Integer.MAX_VALUE;
        }
        amountLow_quantity_High[0] = amountLow;
        amountLow_quantity_High[1] = amountHigh;
        commodityListRequest.setAmounts(amountLow_quantity_High);

        //积分
        int[] integratLow_integratHigh = new int[2];
        int integratLow;
        int integratHigh;
        // Points are whole numbers, so this range is parsed with parseInt while the others in this
        // method use parseDouble.
        if (!et_amount1.getText().toString().trim().equals("")) {
            integratLow = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                integratHigh = Integer.parseInt(et_amount2.getText().toString());
            } else {
                integratHigh = Integer.MAX_VALUE;
            }
        } else {
            integratLow = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                integratHigh = Integer.parseInt(et_amount2.getText().toString());
            } else {
                integratHigh = Integer.MAX_VALUE;
            }
        }
        integratLow_integratHigh[0] = integratLow;
        integratLow_integratHigh[1] = integratHigh;
        commodityListRequest.setIntegrates(integratLow_integratHigh);
        //信誉金
        double[] amountLow_amount_High = new double[2];
        double amountLow1;
        double amountHigh1;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amountLow1 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amountHigh1 = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                amountHigh1 = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amountHigh1 = Double.parseDouble(et_quantity22.getText().toString());
            amountLow1 = Integer.MIN_VALUE;
        } else {
            amountLow1 = Integer.MIN_VALUE;
            amountHigh1 = Integer.MAX_VALUE;
        }
        amountLow_amount_High[0] = amountLow1;
        amountLow_amount_High[1] = amountHigh1;
        commodityListRequest.setCreditcards(amountLow_amount_High);
        //余额金额
        double[] balanceLow_balanceHigh = new double[2];
        double balanceLow;
        double balanceHigh;

        if (!et_amount12.getText().toString().trim().equals("")) {
            balanceLow = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                balanceHigh = Double.parseDouble(et_amount22.getText().toString());
            } else {
                balanceHigh = Integer.MAX_VALUE;
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            balanceHigh = Double.parseDouble(et_amount22.getText().toString());
            balanceLow = Integer.MIN_VALUE;
        } else {
            balanceLow = Integer.MIN_VALUE;
            balanceHigh = Integer.MAX_VALUE;
        }
        balanceLow_balanceHigh[0] = balanceLow;
        balanceLow_balanceHigh[1] = balanceHigh;
        commodityListRequest.setBalances(balanceLow_balanceHigh);
    }

    /**
     * Reads the front amount, amount, credit limit and reference amount ranges, using the same
     * open-bound rule as amout4.
     */
    private void amout2() {
        double[] amountLow_quantity_High = new double[2];
        double amountLow;
        double amountHigh;
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amountLow = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amountHigh = Double.parseDouble(et_quantity2.getText().toString());
            amountLow = Integer.MIN_VALUE;
        } else {
            amountLow = Integer.MIN_VALUE;
            amountHigh = Integer.MAX_VALUE;
        }
        amountLow_quantity_High[0] = amountLow;
        amountLow_quantity_High[1] = amountHigh;
        commodityListRequest.setFrontAmounts(amountLow_quantity_High);

        //金额
        double[] integratLow_integratHigh = new double[2];
        double integratLow;
        double integratHigh;
        if (!et_amount1.getText().toString().trim().equals("")) {
            integratLow = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                integratHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                integratHigh = Integer.MAX_VALUE;
            }
        } else {
            integratLow = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                integratHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                integratHigh = Integer.MAX_VALUE;
            }
        }
        integratLow_integratHigh[0] = integratLow;
        integratLow_integratHigh[1] = integratHigh;
        commodityListRequest.setAmounts(integratLow_integratHigh);
        //信用额度
        double[] amountLow_amount_High = new double[2];
        double amountLow1;
        double amountHigh1;
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amountLow1 = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amountHigh1 = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                amountHigh1 = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amountHigh1 = Double.parseDouble(et_quantity22.getText().toString());
            amountLow1 = Integer.MIN_VALUE;
        } else {
            amountLow1 = Integer.MIN_VALUE;
            amountHigh1 = Integer.MAX_VALUE;
        }
        amountLow_amount_High[0] = amountLow1;
        amountLow_amount_High[1] = amountHigh1;
        commodityListRequest.setCreditLimits(amountLow_amount_High);
        //参考金额
        double[] balanceLow_balanceHigh = new double[2];
        double balanceLow;
        double balanceHigh;
        if (!et_amount12.getText().toString().trim().equals("")) {
            balanceLow = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                balanceHigh = Double.parseDouble(et_amount22.getText().toString());
            } else {
                balanceHigh = Integer.MAX_VALUE;
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            balanceHigh = Double.parseDouble(et_amount22.getText().toString());
            balanceLow = Integer.MIN_VALUE;
        } else {
            balanceLow = Integer.MIN_VALUE;
            balanceHigh = Integer.MAX_VALUE;
        }
        balanceLow_balanceHigh[0] = balanceLow;
        balanceLow_balanceHigh[1] = balanceHigh;
        commodityListRequest.setRefAmounts(balanceLow_balanceHigh);
    }

    /**
     * Only the tag price range is read. An empty side is open at the int limit.
     */
    private void amount() {
        double[] amountLow_amount_High = new double[2];
        double amountLow;
        double amountHigh;
        //标签价
        if (!et_amount1.getText().toString().trim().equals("")) {
            amountLow = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        } else {
            amountLow = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        }
        amountLow_amount_High[0] = amountLow;
        amountLow_amount_High[1] = amountHigh;
        commodityListRequest.setTagPrices(amountLow_amount_High);
    }

    /**
     * Sends the date range from tv_birth1 and tv_birth2 through setDates. When both fields are
     * empty the pair is 1970-01-01 to 2200-01-01, and the filter is sent as null. A range the user
     * enters as exactly those two dates is also sent as null.
     */
    private void data() {
        String[] strings = {"1970-01-01", "2200-01-01"};
        String timeLow;
        String timeHigh;
        // getText().toString() on a TextView does not return null, so the trim check is the one
        // that decides.
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            timeLow = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                timeHigh = tv_birth2.getText().toString();
            } else {
                timeHigh = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            timeHigh = tv_birth2.getText().toString();
            timeLow = "1970-01-01";
        } else {
            timeLow = "1970-01-01";
            timeHigh = "2200-01-01";
        }

        strings[0] = timeLow;
        strings[1] = timeHigh;
        // The pair 1970-01-01 / 2200-01-01 is the marker for "no date filter". A half-filled range
        // keeps its default for the other side.
        if (strings[0].equals("1970-01-01") && strings[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(strings);
        }
    }

    /**
     * Sets the stock-in times from tv_birth1 and tv_birth2 and the stock-out times from tv_fa1 and
     * tv_fa2. Each is null when its range is left at the default pair.
     */
    private void dataTransfer() {
        String[] strings = {"1970-01-01", "2200-01-01"};
        String timeLow;
        String timeHigh;
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            timeLow = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                timeHigh = tv_birth2.getText().toString();
            } else {
                timeHigh = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            timeHigh = tv_birth2.getText().toString();
            timeLow = "1970-01-01";
        } else {
            timeLow = "1970-01-01";
            timeHigh = "2200-01-01";
        }

        strings[0] = timeLow;
        strings[1] = timeHigh;
        // The default pair is sent as null, so stock-in time does not filter at all.
        if (strings[0].equals("1970-01-01") && strings[1].equals("2200-01-01")) {
            commodityListRequest.instockTimes = null;
        } else {
            commodityListRequest.instockTimes = strings;
        }
        //出库时间
        String[] strings_1 = {"1970-01-01", "2200-01-01"};

        String timeLow_1;
        String timeHigh_1;

        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            timeLow_1 = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                timeHigh_1 = tv_fa2.getText().toString();
            } else {
                timeHigh_1 = "2200-01-01";
            }
        } else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
            timeHigh_1 = tv_fa2.getText().toString();
            timeLow_1 = "1970-01-01";
        } else {
            timeLow_1 = "1970-01-01";
            timeHigh_1 = "2200-01-01";
        }

        strings_1[0] = timeLow_1;
        strings_1[1] = timeHigh_1;
        // Each range is checked on its own, so stock-out can be null while stock-in is set.
        if (strings_1[0].equals("1970-01-01") && strings_1[1].equals("2200-01-01")) {
            commodityListRequest.outstockTimes = null;
        } else {
            commodityListRequest.outstockTimes = strings_1;
        }

    }

    /**
     * Only the amount range is read into setAmounts, with the same open-bound rule.
     */
    private void quantity() {
        double[] amountLow_amount_High = new double[2];
        double amountLow;
        double amountHigh;
        //金额
        if (!et_amount1.getText().toString().trim().equals("")) {
            amountLow = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        } else {
            amountLow = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                amountHigh = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amountHigh = Integer.MAX_VALUE;
            }
        }
        amountLow_amount_High[0] = amountLow;
        amountLow_amount_High[1] = amountHigh;
        commodityListRequest.setAmounts(amountLow_amount_High);
    }

    //首次日期或生日，以及首次供货日期或创建日期
    private void setdate() {
        String[] strings = {"1970-01-01", "2200-01-01"};
        String timeLow;
        String timeHigh;
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            timeLow = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                timeHigh = tv_birth2.getText().toString();
            } else {
                timeHigh = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            timeHigh = tv_birth2.getText().toString();
            timeLow = "1970-01-01";
        } else {
            timeLow = "1970-01-01";
            timeHigh = "2200-01-01";
        }

        strings[0] = timeLow;
        strings[1] = timeHigh;
        if (strings[0].equals("1970-01-01") && strings[1].equals("2200-01-01")) {
            // The same getId test picks the target both for null and for a real range. The two
            // branches must stay paired so that -8 never writes birthdays.
            if (getId == -8) {
                commodityListRequest.setFirstDates(null);
            } else {
                commodityListRequest.setBirthdays(null);
            }

        } else {

            if (getId == -8) {
                commodityListRequest.setFirstDates(strings);
            } else {
                commodityListRequest.setBirthdays(strings);
            }

        }
        //首次供货日期或创建日期
        String[] strings_1 = {"1970-01-01", "2200-01-01"};

        String timeLow_1;
        String timeHigh_1;

        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            timeLow_1 = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                timeHigh_1 = tv_fa2.getText().toString();
            } else {
                timeHigh_1 = "2200-01-01";
            }
        } else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
            timeHigh_1 = tv_fa2.getText().toString();
            timeLow_1 = "1970-01-01";
        } else {
            timeLow_1 = "1970-01-01";
            timeHigh_1 = "2200-01-01";
        }

        strings_1[0] = timeLow_1;
        strings_1[1] = timeHigh_1;
        // The second range uses the same null-on-default rule as the first.
        if (strings_1[0].equals("1970-01-01") && strings_1[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(null);
            } else {
                commodityListRequest.setCreateDates(null);
            }

        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(strings_1);
            } else {
                commodityListRequest.setCreateDates(strings_1);

            }

        }

    }


    /**
     * Cancel also returns RESULT_OK, but with an empty Intent. The caller tells it apart from OK
     * only by the missing "request" extra.
     */
    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {

        setResult(RESULT_OK, new Intent());
        finish();
    }







    /**
     * The birth fields are the first date range. Depending on the mode, the code uses them for
     * dates, stock-in times, first dates or birthdays.
     */
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;


    /**
     * The fa fields are the second date range: stock-out times, first supply dates or create
     * dates.
     */
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;


    /**
     * The amount fields are reused for a different range in each mode: sale return quantity,
     * points, amount or tag price.
     */
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;



    /**
     * Second amount pair: balances or reference amounts.
     */
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;



    /**
     * First quantity pair: delivery quantities, amounts or front amounts, depending on which
     * helper reads it.
     */
    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;


    /**
     * Second quantity pair: net delivery or supply quantities, credit, or credit limits.
     */
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;





}
