package cn.altavio.www.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R2;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;

/**
 * Reads the search filter fields (quantities, amounts, credit, balances and dates)
 * and writes them into the request object.
 */
public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity{

    @BindView(R2.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R2.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R2.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R2.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R2.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R2.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R2.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R2.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R2.id.et_amount1)
    EditText et_amount1;
    @BindView(R2.id.et_amount2)
    EditText et_amount2;
    @BindView(R2.id.et_amount12)
    EditText et_amount12;
    @BindView(R2.id.et_amount22)
    EditText et_amount22;
    private CommodityListRequestBuyTranCoudetail commodityListRequest;

    private int getId;
    private int getIds2;



    /**
     * Writes three integer ranges. The third range goes to one of two setters, chosen by getId.
     */
    private void amount3() {
        int[] quantity = new int[2];
        // Emptiness is tested on trimmed text, but parsing uses the raw text. Input that is not a
        // whole number throws NumberFormatException out of this method.
        if (!et_quantity1.getText().toString().trim().equals("")) {
            quantity[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                // Only a lower bound was given, so the upper bound is left open. For example, "10"
                // with an empty second field gives {10, 2147483647}.
                quantity[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            // Only an upper bound was given, so the lower bound is left open. For example, an
            // empty first field and "10" give {-2147483648, 10}.
            quantity[0] = Integer.MIN_VALUE;
            quantity[1] = Integer.parseInt(et_quantity2.getText().toString());
        } else {
            // Both fields are empty, so the whole int range is sent rather than null. This matches
            // no filter without clearing the field.
            quantity[0] = Integer.MIN_VALUE;
            quantity[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setDeliveryQuantities(quantity);

        int[] amount2 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount2[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount2[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                amount2[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.parseInt(et_amount2.getText().toString());
        } else {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setSalerecedeQuantities(amount2);

        int[] amount3 = new int[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amount3[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount3[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                amount3[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Integer.parseInt(et_quantity22.getText().toString());
        } else {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Integer.MAX_VALUE;
        }
        // Only getId equal to -5 sends this range as delivery-net quantities. Every other value
        // sends it as supply quantities.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(amount3);
        } else {
            commodityListRequest.setSupplyQuantities(amount3);
        }
    }

    /**
     * Uses the same fields as amount3 but writes different request properties. Amounts, credit
     * cards and balances are parsed as double, and integrates as int.
     */
    private void amout4() {
        double[] amount = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amount[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                // The int bound widens to a double, so an open upper bound is 2147483647.0.
                amount[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Double.parseDouble(et_quantity2.getText().toString());
        } else {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setAmounts(amount);

        int[] amount2 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount2[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount2[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                amount2[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.parseInt(et_amount2.getText().toString());
        } else {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setIntegrates(amount2);

        double[] amount3 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amount3[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount3[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                amount3[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Double.parseDouble(et_quantity22.getText().toString());
        } else {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setCreditcards(amount3);

        // Starts fully open and overwrites only the bounds that were entered. The result is the
        // same as the if/else chains above.
        double[] amount4 = {Integer.MIN_VALUE, Integer.MAX_VALUE};
        if (!et_amount12.getText().toString().trim().equals("")) {
            amount4[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                amount4[1] = Double.parseDouble(et_amount22.getText().toString());
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            amount4[1] = Double.parseDouble(et_amount22.getText().toString());
        }
        commodityListRequest.setBalances(amount4);
    }

    /**
     * Same field layout as amout4, feeding front amounts, amounts, credit limits and reference
     * amounts, all parsed as double.
     */
    private void amout2() {
        double[] amount = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amount[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amount[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                amount[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Double.parseDouble(et_quantity2.getText().toString());
        } else {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setFrontAmounts(amount);

        double[] amount2 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount2[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount2[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amount2[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Double.parseDouble(et_amount2.getText().toString());
        } else {
            amount2[0] = Integer.MIN_VALUE;
            amount2[1] = Integer.MAX_VALUE;
        }
        // This writes amounts from et_amount fields. amout4 writes amounts from et_quantity
        // fields, so the last of these methods to run decides the value.
        commodityListRequest.setAmounts(amount2);

        double[] amount3 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amount3[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amount3[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                amount3[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Double.parseDouble(et_quantity22.getText().toString());
        } else {
            amount3[0] = Integer.MIN_VALUE;
            amount3[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setCreditLimits(amount3);

        double[] amount4 = {Integer.MIN_VALUE, Integer.MAX_VALUE};
        if (!et_amount12.getText().toString().trim().equals("")) {
            amount4[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                amount4[1] = Double.parseDouble(et_amount22.getText().toString());
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            amount4[1] = Double.parseDouble(et_amount22.getText().toString());
        }
        commodityListRequest.setRefAmounts(amount4);
    }

    /**
     * Writes only the amount range, using the same open-bound rule.
     */
    private void amount() {
        double[] amount = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amount[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amount[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amount[1] = Integer.MAX_VALUE;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Double.parseDouble(et_amount2.getText().toString());
        } else {
            amount[0] = Integer.MIN_VALUE;
            amount[1] = Integer.MAX_VALUE;
        }
        commodityListRequest.setAmounts(amount);
    }

    /**
     * Builds a date range from the two text views. Dates are passed as text, unparsed and
     * unvalidated.
     */
    private void data() {
        String[] date = new String[2];

        // Sentinel start date. It is also compared below to detect "no filter".
        String str1 = "1970-01-01";//起始时间
        String str2 = "2200-01-01";//截止时间

        // When only the end field is filled, the start stays at the sentinel. When only the start
        // field is filled, the end stays at the sentinel.
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            str1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                str2 = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            str2 = tv_birth2.getText().toString();
        }
        date[0] = str1;
        date[1] = str2;

        // When both ends equal the sentinels, null is sent instead of a range. Entering exactly
        // these two dates by hand also clears the filter.
        if (date[0].equals("1970-01-01") && date[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(date);
        }
    }

    /**
     * Same rule as data(), but writes audit times.
     */
    private void dataTransfer() {
        String[] date = new String[2];

        String str1 = "1970-01-01";//起始时间
        String str2 = "2200-01-01";//截止时间

        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            str1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                str2 = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            str2 = tv_birth2.getText().toString();
        }
        date[0] = str1;
        date[1] = str2;

        if (date[0].equals("1970-01-01") && date[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(date);
        }
    }

    /**
     * Integer quantity range. The target setter depends on getIds2.
     */
    private void quantity() {
        int[] quantity = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            quantity[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                quantity[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                quantity[1] = Integer.MAX_VALUE;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            quantity[0] = Integer.MIN_VALUE;
            quantity[1] = Integer.parseInt(et_quantity2.getText().toString());
        } else {
            quantity[0] = Integer.MIN_VALUE;
            quantity[1] = Integer.MAX_VALUE;
        }
        // Only -1 selects stock quantities. Every other value selects plain quantities.
        if (getIds2 == -1) {//库存
            commodityListRequest.setStockQuantities(quantity);
        } else {
            commodityListRequest.setQuantities(quantity);
        }
    }

    /**
     * Handles two independent date ranges. The birth fields feed first dates or birthdays, and the
     * fa fields feed first-supply dates or create dates. getId equal to -8 picks the first setter
     * of each pair.
     */
    private void setdate() {
        String[] date = new String[2];

        String str1 = "1970-01-01";//起始时间
        String str2 = "2200-01-01";//截止时间

        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            str1 = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                str2 = tv_birth2.getText().toString();
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            str2 = tv_birth2.getText().toString();
        }
        date[0] = str1;
        date[1] = str2;

        if (date[0].equals("1970-01-01") && date[1].equals("2200-01-01")) {
            // This check must stay the same as the one in the non-null branch below. Otherwise
            // clearing and setting would go to different properties.
            if (getId == -8) {
                commodityListRequest.setFirstDates(null);
            } else {
                //生日
                commodityListRequest.setBirthdays(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstDates(date);
            } else {
                commodityListRequest.setBirthdays(date);
            }
        }

        String[] date2 = new String[2];

        String str3 = "1970-01-01";//起始时间
        String str4 = "2200-01-01";//截止时间

        // The second range uses the same sentinel rule with its own pair of views. It is cleared
        // or set regardless of the outcome of the first range.
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            str3 = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                str4 = tv_fa2.getText().toString();
            }
        } else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
            str4 = tv_fa2.getText().toString();
        }
        date2[0] = str3;
        date2[1] = str4;

        if (date2[0].equals("1970-01-01") && date2[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(null);
            } else {
                //建卡日期
                commodityListRequest.setCreateDates(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(date2);

            } else {
                //建卡日期
                commodityListRequest.setCreateDates(date2);
            }
        }
    }

    @OnClick(R2.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        // Cancel still reports RESULT_OK, but with an empty Intent. The caller gets no filter data
        // back from this path.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
