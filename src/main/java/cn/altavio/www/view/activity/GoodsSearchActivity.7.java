package cn.altavio.www.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequest;

//商品搜索activity的一部分逻辑类 进行搜索操作读取各个EditText的值，并转类型转换存入。
public class GoodsSearchActivity extends BaseActivity {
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
    @BindView(R.id.tv_shanghuo1)
    TextView tv_shanghuo1;
    @BindView(R.id.tv_shanghuo2)
    TextView tv_shanghuo2;
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    /**
     * Request that every helper below writes into. It must be non-null before they are called.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Selects which request fields some helpers fill; -5 and -8 are the values tested here.
     */
    private int getId;

    @OnClick(R.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {
        // RESULT_OK is returned with an empty Intent, so the caller receives no search extras on
        // cancel.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Builds the tag price range from et_amount1 and et_amount2.
     */
    private void amount() {
        double[] doubles = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            // Double.parseDouble throws NumberFormatException on text like "abc" or "1,5". Nothing
            // here catches it, so bad input ends the search with an exception.
            doubles[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                doubles[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                // An empty upper bound becomes Integer.MAX_VALUE, so the range is open above. For
                // example, a lower bound of 50 with an empty upper bound sends [50.0,
                // 2147483647.0].
                doubles[1] = 2147483647;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            doubles[1] = Double.parseDouble(et_amount2.getText().toString());
            // An empty lower bound becomes Integer.MIN_VALUE, so the range is open below. If both
            // fields are empty, the full int span is sent rather than null.
            doubles[0] = -2147483648;
        } else {
            doubles[0] = -2147483648;
            doubles[1] = 2147483647;
        }
        commodityListRequest.setTagPrices(doubles);
    }

    /**
     * Fills the amounts range from the same et_amount1 and et_amount2 inputs that amount() uses.
     */
    private void quantity() {
        double[] doubles = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            doubles[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                doubles[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                doubles[1] = 2147483647;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            doubles[1] = Double.parseDouble(et_amount2.getText().toString());
            doubles[0] = -2147483648;
        } else {
            doubles[0] = -2147483648;
            doubles[1] = 2147483647;
        }
        commodityListRequest.setAmounts(doubles);
    }

    /**
     * Fills four double ranges from four input pairs: front amounts, amounts, credit limits and
     * ref amounts. Each pair follows the same empty-side rule.
     */
    private void amout2() {
        double[] amounts = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            amounts[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                amounts[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                amounts[1] = 2147483647;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            amounts[1] = Double.parseDouble(et_quantity2.getText().toString());
            amounts[0] = -2147483648;
        } else {
            amounts[0] = -2147483648;
            amounts[1] = 2147483647;
        }
        commodityListRequest.setFrontAmounts(amounts);

        double[] amounts1 = new double[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amounts1[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amounts1[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                amounts1[1] = 2147483647;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amounts1[1] = Double.parseDouble(et_amount2.getText().toString());
            amounts1[0] = -2147483648;
        } else {
            amounts1[0] = -2147483648;
            amounts1[1] = 2147483647;
        }
        commodityListRequest.setAmounts(amounts1);

        double[] creditLimits = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            creditLimits[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                creditLimits[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                creditLimits[1] = 2147483647;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            creditLimits[1] = Double.parseDouble(et_quantity22.getText().toString());
            creditLimits[0] = -2147483648;
        } else {
            creditLimits[0] = -2147483648;
            creditLimits[1] = 2147483647;
        }
        commodityListRequest.setCreditLimits(creditLimits);

        double[] refAmounts = new double[2];
        if (!et_amount12.getText().toString().trim().equals("")) {
            refAmounts[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                refAmounts[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                refAmounts[1] = 2147483647;
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            refAmounts[1] = Double.parseDouble(et_amount22.getText().toString());
            refAmounts[0] = -2147483648;
        } else {
            refAmounts[0] = -2147483648;
            refAmounts[1] = 2147483647;
        }
        commodityListRequest.setRefAmounts(refAmounts);

    }

    /**
     * Like amout2, but the second pair is parsed as int into integrates, and the last two pairs go
     * to credit cards and balances.
     */
    private void amout4() {
        double[] d = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            d[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                d[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                d[1] = 2147483647;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            d[1] = Double.parseDouble(et_quantity2.getText().toString());
            d[0] = -2147483648;
        } else {
            d[0] = -2147483648;
            d[1] = 2147483647;
        }
        commodityListRequest.setAmounts(d);
        int[] doubles = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            // These bounds are parsed as int, so decimals such as "2.5" or values beyond the int
            // range throw NumberFormatException even where the double-based methods would accept
            // them.
            doubles[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                doubles[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                doubles[1] = 2147483647;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            doubles[1] = Integer.parseInt(et_amount2.getText().toString());
            doubles[0] = -2147483648;
        } else {
            doubles[0] = -2147483648;
            doubles[1] = 2147483647;
        }
        commodityListRequest.setIntegrates(doubles);
        double[] doubles2 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            doubles2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                doubles2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                doubles2[1] = 2147483647;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            doubles2[1] = Double.parseDouble(et_quantity22.getText().toString());
            doubles2[0] = -2147483648;
        } else {
            doubles2[0] = -2147483648;
            doubles2[1] = 2147483647;
        }
        commodityListRequest.setCreditcards(doubles2);
        double[] doubles3 = new double[2];
        if (!et_amount12.getText().toString().trim().equals("")) {
            doubles3[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                doubles3[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                doubles3[1] = 2147483647;
            }
        } else if (!et_amount22.getText().toString().trim().equals("")) {
            doubles3[1] = Double.parseDouble(et_amount22.getText().toString());
            doubles3[0] = -2147483648;
        } else {
            doubles3[0] = -2147483648;
            doubles3[1] = 2147483647;
        }
        commodityListRequest.setBalances(doubles3);
    }

    /**
     * Fills three int quantity ranges. The third range goes to a different field depending on
     * getId.
     */
    private void amount3() {
        int[] doubles = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            // Quantities are sent as int pairs. The open-bound sentinels are exactly
            // Integer.MIN_VALUE and Integer.MAX_VALUE, so they fit without overflow.
            doubles[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                doubles[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                doubles[1] = 2147483647;
            }
        } else if (!et_quantity2.getText().toString().trim().equals("")) {
            doubles[1] = Integer.parseInt(et_quantity2.getText().toString());
            doubles[0] = -2147483648;
        } else {
            doubles[0] = -2147483648;
            doubles[1] = 2147483647;
        }
        commodityListRequest.setDeliveryQuantities(doubles);

        int[] amounts1 = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            amounts1[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                amounts1[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                amounts1[1] = 2147483647;
            }
        } else if (!et_amount2.getText().toString().trim().equals("")) {
            amounts1[1] = Integer.parseInt(et_amount2.getText().toString());
            amounts1[0] = -2147483648;
        } else {
            amounts1[0] = -2147483648;
            amounts1[1] = 2147483647;
        }
        commodityListRequest.setSalerecedeQuantities(amounts1);

        int[] amounts = new int[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            amounts[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                amounts[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                amounts[1] = 2147483647;
            }
        } else if (!et_quantity22.getText().toString().trim().equals("")) {
            amounts[1] = Integer.parseInt(et_quantity22.getText().toString());
            amounts[0] = -2147483648;
        } else {
            amounts[0] = -2147483648;
            amounts[1] = 2147483647;
        }
        // getId picks which request field receives the third range: -5 sends it as delivery net
        // quantities, any other value as supply quantities.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(amounts);
        } else {
            commodityListRequest.setSupplyQuantities(amounts);
        }
    }


    /**
     * Builds the dates range from the tv_birth inputs. The date text is passed through unchanged,
     * with no format check.
     */
    private void data() {
        // These defaults act as open bounds: 1970-01-01 as the earliest and 2200-01-01 as the
        // latest. They also serve as the marker for "no filter" below.
        String[] dates = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            dates[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                dates[1] = tv_birth2.getText().toString();
            } else {
                dates[1] = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            dates[1] = tv_birth2.getText().toString();
            dates[0] = "1970-01-01";
        } else {
            dates[0] = "1970-01-01";
            dates[1] = "2200-01-01";
        }
        //若两个都是默认值则不传
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(dates);
        }
    }

    /**
     * Same rule as data(), but reads the tv_shanghuo pair and assigns createTimes directly instead
     * of calling a setter.
     */
    private void dataShanghuo() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        if (tv_shanghuo1.getText().toString() != null && !tv_shanghuo1.getText().toString().trim().equals("")) {
            dates[0] = tv_shanghuo1.getText().toString();
            if (tv_shanghuo2.getText().toString() != null && !tv_shanghuo2.getText().toString().trim().equals("")) {
                dates[1] = tv_shanghuo2.getText().toString();
            } else {
                dates[1] = "2200-01-01";
            }
        } else if (tv_shanghuo2.getText().toString() != null && !tv_shanghuo2.getText().toString().trim().equals("")) {
            dates[1] = tv_shanghuo2.getText().toString();
            dates[0] = "1970-01-01";
        } else {
            dates[0] = "1970-01-01";
            dates[1] = "2200-01-01";
        }
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.createTimes = null;
        } else {
            commodityListRequest.createTimes = dates;
        }
    }

    /**
     * Uses the tv_birth inputs again, this time as the audit time range.
     */
    private void dataTransfer() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            dates[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                dates[1] = tv_birth2.getText().toString();
            } else {
                dates[1] = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            dates[1] = tv_birth2.getText().toString();
            dates[0] = "1970-01-01";
        } else {
            dates[0] = "1970-01-01";
            dates[1] = "2200-01-01";
        }
        //若两个都是默认值则不传
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(dates);
        }
    }

    /**
     * Fills two date ranges. The tv_birth pair goes to first dates or birthdays, and the tv_fa
     * pair goes to first supply dates or create dates, both chosen by getId == -8.
     */
    private void setdate() {
        String[] dates = {"1970-01-01", "2200-01-01"};
        if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
            dates[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
                dates[1] = tv_birth2.getText().toString();
            } else {
                dates[1] = "2200-01-01";
            }
        } else if (tv_birth2.getText().toString() != null && !tv_birth2.getText().toString().trim().equals("")) {
            dates[1] = tv_birth2.getText().toString();
            dates[0] = "1970-01-01";
        } else {
            dates[0] = "1970-01-01";
            dates[1] = "2200-01-01";
        }
        //若两个都是默认值则不传
        if (dates[0].equals("1970-01-01") && dates[1].equals("2200-01-01")) {
            // getId == -8 routes the first date range to first dates instead of birthdays; the
            // same switch is repeated for the second range below.
            if (getId == -8) {
                commodityListRequest.setFirstDates(null);
            } else {
                commodityListRequest.setBirthdays(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstDates(dates);
            } else {
                commodityListRequest.setBirthdays(dates);
            }
        }
        // The second range is built independently, so one range can be null while the other is
        // sent.
        String[] dates1 = {"1970-01-01", "2200-01-01"};
        if (tv_fa1.getText().toString() != null && !tv_fa1.getText().toString().trim().equals("")) {
            dates1[0] = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
                dates1[1] = tv_fa2.getText().toString();
            } else {
                dates1[1] = "2200-01-01";
            }
        } else if (tv_fa2.getText().toString() != null && !tv_fa2.getText().toString().trim().equals("")) {
            dates1[1] = tv_fa2.getText().toString();
            dates1[0] = "1970-01-01";
        } else {
            dates1[0] = "1970-01-01";
            dates1[1] = "2200-01-01";
        }
        //若两个都是默认值则不传
        if (dates1[0].equals("1970-01-01") && dates1[1].equals("2200-01-01")) {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(null);
            } else {
                commodityListRequest.setCreateDates(null);
            }
        } else {
            if (getId == -8) {
                commodityListRequest.setFirstSupplyDates(dates1);
            } else {
                commodityListRequest.setCreateDates(dates1);
            }
        }

    }

}
