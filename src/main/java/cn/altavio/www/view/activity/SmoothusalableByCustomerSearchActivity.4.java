package cn.altavio.www.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequest;

/**
 * Search screen whose fields fill range filters on a shared CommodityListRequest. Each private
 * method maps the same on-screen fields to a different set of request properties.
 */
public class SmoothusalableByCustomerSearchActivity extends BaseActivity {

    @BindView(R.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R.id.et_quantity2)
    EditText et_quantity2;
    @BindView(R.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R.id.et_quantity22)
    EditText et_quantity22;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.et_amount12)
    EditText et_amount12;
    @BindView(R.id.et_amount22)
    EditText et_amount22;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;

    private CommodityListRequest commodityListRequest;

    /**
     * These flags pick which request setters receive the ranges. getIds2 == -1 and getId == -8 or
     * -5 select alternate fields; any other value takes the default branch.
     */
    private int getIds2, getId;

    // An empty bound falls back to the full int range.
    private void quantity() {
        int[] integers = new int[2];
        // Only blankness is checked after trimming. The parse reads the untrimmed text, so
        // non-numeric input throws NumberFormatException.
        if (!et_quantity1.getText().toString().trim().equals("")) {
            integers[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                integers[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                integers[1] = Integer.MAX_VALUE;
            }
        } else {
            integers[0] = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                integers[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                integers[1] = Integer.MAX_VALUE;
            }
        }
        // getIds2 == -1 sends the range as stock quantities; every other value sends it as plain
        // quantities.
        if (getIds2 == -1) {
            commodityListRequest.setStockQuantities(integers);
        } else {
            commodityListRequest.setQuantities(integers);
        }
    }

    /**
     * Double range built from the amount fields. An empty end becomes the int limit widened to
     * double, for example an empty upper bound gives 2147483647.0, and an empty lower bound gives
     * -2147483648.0.
     */
    private void amount() {
        double[] double4 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            double4[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        } else {
            double4[0] = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setAmounts(double4);
    }

    /**
     * Date pair from the birth fields sent as plain dates. "1970-01-01" and "2200-01-01" act as
     * open ends, so a date typed exactly equal to a default counts as unset.
     */
    private void data() {
        String[] strings1 = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && (!tv_birth1.getText().toString().trim().equals(""))) {
            strings1[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        } else {
            strings1[0] = "1970-01-01";
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        }
        // Both defaults mean the user picked no date, so the filter is sent as null rather than as
        // a 1970 to 2200 span. Setting only one end still sends the whole pair, with the other end
        // at its default.
        if (!strings1[0].equals("1970-01-01") || !strings1[1].equals("2200-01-01")) {
            commodityListRequest.setDates(strings1);
        } else {
            commodityListRequest.setDates(null);
        }
    }

    /**
     * Two independent date ranges: the birth fields and the fa fields. getId chooses which request
     * properties receive them.
     */
    private void setdate() {
        String[] strings1 = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && (!tv_birth1.getText().toString().trim().equals(""))) {
            strings1[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        } else {
            strings1[0] = "1970-01-01";
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        }
        if (!strings1[0].equals("1970-01-01") || !strings1[1].equals("2200-01-01")) {
            // -8 routes the first date pair to first dates instead of birthdays. The same id also
            // routes the second pair, so the two choices always stay in step.
            if (getId == -8) {
                commodityListRequest.setFirstDates(strings1);
            } else {
                commodityListRequest.setBirthdays(strings1);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstDates(null);
            } else {
                commodityListRequest.setBirthdays(null);
            }
        }
        // Second pair read from tv_fa1 and tv_fa2 with the same defaults and null rule as the
        // first.
        String[] strings2 = {"1970-01-01", "2200-01-01"};
        if (tv_fa1.getText().toString() != null && (!tv_fa1.getText().toString().trim().equals(""))) {
            strings2[0] = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && (!tv_fa2.getText().toString().trim().equals(""))) {
                strings2[1] = tv_fa2.getText().toString();
            } else {
                strings2[1] = "2200-01-01";
            }
        } else {
            strings2[0] = "1970-01-01";
            if (tv_fa2.getText().toString() != null && (!tv_fa2.getText().toString().trim().equals(""))) {
                strings2[1] = tv_fa2.getText().toString();
            } else {
                strings2[1] = "2200-01-01";
            }
        }
        // Same rule as the first pair. The filter is cleared only when both tv_fa fields are
        // blank.
        if (!strings2[0].equals("1970-01-01") || !strings2[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(strings2);
            } else {
                commodityListRequest.setCreateDates(strings2);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(null);
            } else {
                commodityListRequest.setCreateDates(null);
            }
        }
    }

    /**
     * Fills four double ranges from the four field pairs. The quantity fields are parsed as
     * doubles here and are sent as front amounts and credit limits, not as quantities.
     */
    private void amout2() {
        double[] double4 = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            double4[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        } else {
            double4[0] = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setFrontAmounts(double4);

        double[] double2 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            double2[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                double2[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                double2[1] = Integer.MAX_VALUE;
            }
        } else {
            double2[0] = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                double2[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                double2[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setAmounts(double2);

        // The second row of quantity fields feeds credit limits.
        double[] double8 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            double8[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                double8[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                double8[1] = Integer.MAX_VALUE;
            }
        } else {
            double8[0] = Integer.MIN_VALUE;
            if (!et_quantity22.getText().toString().trim().equals("")) {
                double8[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                double8[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setCreditLimits(double8);

        // The second row of amount fields feeds reference amounts.
        double[] double6 = new double[2];
        if (!et_amount12.getText().toString().trim().equals("")) {
            double6[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                double6[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                double6[1] = Integer.MAX_VALUE;
            }
        } else {
            double6[0] = Integer.MIN_VALUE;
            if (!et_amount22.getText().toString().trim().equals("")) {
                double6[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                double6[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setRefAmounts(double6);
    }

    /**
     * Same date handling as the date methods, applied to audit times. A blank pair clears the
     * filter with null.
     */
    private void dataTransfer() {
        String[] strings1 = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && (!tv_birth1.getText().toString().trim().equals(""))) {
            strings1[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        } else {
            strings1[0] = "1970-01-01";
            if (tv_birth2.getText().toString() != null && (!tv_birth2.getText().toString().trim().equals(""))) {
                strings1[1] = tv_birth2.getText().toString();
            } else {
                strings1[1] = "2200-01-01";
            }
        }
        if (!strings1[0].equals("1970-01-01") || !strings1[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(strings1);
        } else {
            commodityListRequest.setAuditTimes(null);
        }
    }

    /**
     * Cancel still reports RESULT_OK with an empty Intent, so the caller gets no extras from this
     * path.
     */
    @OnClick({R.id.btn_goods_search_cancel})
    void btn_goods_search_cancelOnclick() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Integer ranges for delivery-related counts. Integer.parseInt rejects decimals here even in
     * the amount fields, so "1.5" throws.
     */
    private void amount3() {
        int[] supplyQuantities = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            supplyQuantities[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                supplyQuantities[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                supplyQuantities[1] = Integer.MAX_VALUE;
            }
        } else {
            supplyQuantities[0] = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                supplyQuantities[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                supplyQuantities[1] = Integer.MAX_VALUE;
            }
        }

        commodityListRequest.setDeliveryQuantities(supplyQuantities);

        // The amount fields are reused as integer bounds for sale-return quantities.
        int[] supplyQuantities2 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            supplyQuantities2[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                supplyQuantities2[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                supplyQuantities2[1] = Integer.MAX_VALUE;
            }
        } else {
            supplyQuantities2[0] = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                supplyQuantities2[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                supplyQuantities2[1] = Integer.MAX_VALUE;
            }
        }

        commodityListRequest.setSalerecedeQuantities(supplyQuantities2);
        int[] supplyQuantities3 = new int[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            supplyQuantities3[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                supplyQuantities3[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                supplyQuantities3[1] = Integer.MAX_VALUE;
            }
        } else {
            supplyQuantities3[0] = Integer.MIN_VALUE;
            if (!et_quantity22.getText().toString().trim().equals("")) {
                supplyQuantities3[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                supplyQuantities3[1] = Integer.MAX_VALUE;
            }
        }
        // -5 sends the third range as delivery net quantities; every other id sends it as supply
        // quantities.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(supplyQuantities3);
        } else {
            commodityListRequest.setSupplyQuantities(supplyQuantities3);
        }


    }

    /**
     * Mixes types. The first row of quantity fields is read as a double amount range, the first
     * row of amount fields as an integer range, and the second row as doubles for credit cards and
     * balances.
     */
    private void amout4() {
        double[] double4 = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            double4[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        } else {
            double4[0] = Integer.MIN_VALUE;
            if (!et_quantity2.getText().toString().trim().equals("")) {
                double4[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                double4[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setAmounts(double4);

        // Parsed as int, so a decimal entry in the amount fields throws here, while the same text
        // parses fine in the double ranges.
        int[] supplyQuantities3 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            supplyQuantities3[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                supplyQuantities3[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                supplyQuantities3[1] = Integer.MAX_VALUE;
            }
        } else {
            supplyQuantities3[0] = Integer.MIN_VALUE;
            if (!et_amount2.getText().toString().trim().equals("")) {
                supplyQuantities3[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                supplyQuantities3[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setIntegrates(supplyQuantities3);

        double[] double2 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            double2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                double2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                double2[1] = Integer.MAX_VALUE;
            }
        } else {
            double2[0] = Integer.MIN_VALUE;
            if (!et_quantity22.getText().toString().trim().equals("")) {
                double2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                double2[1] = Integer.MAX_VALUE;
            }
        }
        // Range from the second row of quantity fields; blank ends fall back to the int limits as
        // doubles.
        commodityListRequest.setCreditcards(double2);

        double[] double6 = new double[2];
        if (!et_amount12.getText().toString().trim().equals("")) {
            double6[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                double6[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                double6[1] = Integer.MAX_VALUE;
            }
        } else {
            double6[0] = Integer.MIN_VALUE;
            if (!et_amount22.getText().toString().trim().equals("")) {
                double6[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                double6[1] = Integer.MAX_VALUE;
            }
        }
        commodityListRequest.setBalances(double6);
    }


}
