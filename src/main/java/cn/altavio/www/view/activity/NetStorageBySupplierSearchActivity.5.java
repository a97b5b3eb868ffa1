package cn.altavio.www.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R2;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequest;

/**
 * Search screen whose fields are turned into closed [lower, upper] range filters on one
 * CommodityListRequest; a blank bound widens to a sentinel instead of dropping the filter.
 */
public class NetStorageBySupplierSearchActivity extends BaseActivity {

    private int getId;
    private int getIds2;

    /**
     * Cancel still returns RESULT_OK, with an Intent that carries no extras, so the caller cannot
     * tell a cancel from an empty search by the result code alone.
     */
    @OnClick(R2.id.btn_goods_search_cancel)
    void btn_goods_search_cancelOnclick() {


        Intent it = new Intent();
        setResult(RESULT_OK, it);
        finish();
    }


    @BindView(R2.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R2.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R2.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R2.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R2.id.et_amount12)
    EditText et_amount12;
    @BindView(R2.id.et_amount22)
    EditText et_amount22;
    @BindView(R2.id.et_quantity12)
    EditText et_quantity12;
    @BindView(R2.id.et_quantity22)
    EditText et_quantity22;

    @BindView(R2.id.et_amount1)
    EditText et_amount1;
    @BindView(R2.id.et_amount2)
    EditText et_amount2;


    /**
     * Builds the two date-range filters. Blank bounds fall back to 1970-01-01 and 2200-01-01, and
     * a range left at both defaults is sent as null so the request carries no date filter at all.
     */
    private void setdate() {
        // These defaults must match the literals tested below; if one side changes and the other
        // does not, an untouched range is sent as an explicit range instead of null.
        String str1 = "1970-01-01";
        String str2 = "2200-01-01";
        String[] strArray = {str1, str2};
        // Only the text is checked; the date format is whatever the view holds and is passed on as
        // typed.
        if (tv_birth1.getText().toString() == null || tv_birth1.getText().toString().trim().equals("")) {
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        } else {
            strArray[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        }
        // Typing exactly 1970-01-01 and 2200-01-01 by hand is indistinguishable from leaving both
        // blank, so it also yields null.
        if (strArray[0].equals("1970-01-01") && strArray[1].equals("2200-01-01")) {
            // getId == -8 sends the same two views to the first-date setters; any other id sends
            // them to the birthday and create-date setters.
            if (getId == -8){
                commodityListRequest.setFirstDates(null);
            }else {
                commodityListRequest.setBirthdays(null);
            }

        } else {
            if (getId == -8){
                commodityListRequest.setFirstDates(strArray);
            }else {
                commodityListRequest.setBirthdays(strArray);
            }

        }

        // Second range, from tv_fa1/tv_fa2, with the same defaults and null rule as the first.
        String str11 = "1970-01-01";
        String str22 = "2200-01-01";
        String[] strArray2 = {str11, str22};
        if (tv_fa1.getText().toString() == null || tv_fa1.getText().toString().trim().equals("")) {
            if (tv_fa2.getText().toString() == null || tv_fa2.getText().toString().trim().equals("")) {

            } else {
                strArray2[1] = tv_fa2.getText().toString();
            }
        } else {
            strArray2[0] = tv_fa1.getText().toString();
            if (tv_fa2.getText().toString() == null || tv_fa2.getText().toString().trim().equals("")) {

            } else {
                strArray2[1] = tv_fa2.getText().toString();
            }
        }
        if (strArray2[0].equals("1970-01-01") && strArray2[1].equals("2200-01-01")) {
            if (getId == -8){
                commodityListRequest.setFirstSupplyDates(null);
            }else {
                commodityListRequest.setCreateDates(null);
            }

        } else {
            if (getId == -8){
                commodityListRequest.setFirstSupplyDates(strArray2);
            }else {
                commodityListRequest.setCreateDates(strArray2);
            }
        }
    }


    @BindView(R2.id.et_quantity1)
    EditText et_quantity1;
    @BindView(R2.id.et_quantity2)
    EditText et_quantity2;
    /**
     * Integer quantity range. A blank lower bound becomes Integer.MIN_VALUE and a blank upper
     * bound becomes Integer.MAX_VALUE. For example, "" and "20" give {MIN_VALUE, 20}. Text that
     * does not parse as an int throws NumberFormatException.
     */
    private void quantity() {
        // Unlike the date ranges, this array is always sent, even when both bounds are blank; it
        // is then the full int range.
        int[] wArray = new int[2];
        if (et_quantity1.getText().toString().trim().equals("")) {
            wArray[0] = Integer.MIN_VALUE;
            if(et_quantity2.getText().toString().trim().equals("")){
                wArray[1] = Integer.MAX_VALUE;
            }else {
                wArray[1] = Integer.parseInt(et_quantity2.getText().toString());
            }
        }else {
            wArray[0] = Integer.parseInt(et_quantity1.getText().toString());
            if(et_quantity2.getText().toString().trim().equals("")){
                wArray[1] = Integer.MAX_VALUE;
            }else {
                wArray[1] = Integer.parseInt(et_quantity2.getText().toString());
            }
        }

        // getIds2 == -1 routes to stock quantities; every other value routes to plain quantities.
        if (getIds2 == -1){
            commodityListRequest.setStockQuantities(wArray);
        }else {
            commodityListRequest.setQuantities(wArray);
        }

    }

    /**
     * Same defaulting and null rule as setdate, but a single range taken from tv_birth1/tv_birth2
     * and sent as dates.
     */
    private void data() {
        String str1 = "1970-01-01";
        String str2 = "2200-01-01";
        String[] strArray = {str1, str2};
        if (tv_birth1.getText().toString() == null || tv_birth1.getText().toString().trim().equals("")) {
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        } else {
            strArray[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        }
        if (strArray[0].equals("1970-01-01") && strArray[1].equals("2200-01-01")) {
            commodityListRequest.setDates(null);
        } else {
            commodityListRequest.setDates(strArray);
        }

    }
    /**
     * Same as data(), but the range is written to audit times.
     */
    private void dataTransfer() {
        String str1 = "1970-01-01";
        String str2 = "2200-01-01";
        String[] strArray = {str1, str2};
        if (tv_birth1.getText().toString() == null || tv_birth1.getText().toString().trim().equals("")) {
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        } else {
            strArray[0] = tv_birth1.getText().toString();
            if (tv_birth2.getText().toString() == null || tv_birth2.getText().toString().trim().equals("")) {

            } else {
                strArray[1] = tv_birth2.getText().toString();
            }
        }
        if (strArray[0].equals("1970-01-01") && strArray[1].equals("2200-01-01")) {
            commodityListRequest.setAuditTimes(null);
        } else {
            commodityListRequest.setAuditTimes(strArray);
        }

    }

    /**
     * Double amount range. Blank bounds use the int limits as doubles, so "" and "" give
     * {-2147483648.0, 2147483647.0}, and "5" and "" give {5.0, 2147483647.0}.
     */
    private void amount() {
        double[] wArray = new double[2];
        if (et_amount1.getText().toString().trim().equals("")) {
            // The sentinels are the int limits rather than Double extremes. An amount outside that
            // span can be typed as a bound, but it is never matched by a blank one.
            wArray[0] = -2147483648;
            if(et_amount2.getText().toString().trim().equals("")){
                wArray[1] = 2147483647;
            }else {
                wArray[1] = Double.parseDouble(et_amount2.getText().toString());
            }
        }else {
            // Double.parseDouble throws NumberFormatException on non-numeric text; the check above
            // only catches blank input.
            wArray[0] = Double.parseDouble(et_amount1.getText().toString());
            if(et_amount2.getText().toString().trim().equals("")){
                wArray[1] = 2147483647;
            }else {
                wArray[1] = Double.parseDouble(et_amount2.getText().toString());
            }
        }

        commodityListRequest.setAmounts(wArray);

    }

    /**
     * Same amount fields and sentinels as amount(), written as tag prices instead.
     */
    private void Tagprice() {
        double f1;
        double f2;
        double[] wArray = new double[2];
        if (et_amount1.getText().toString().trim().equals("")) {
            f1 = -2147483648;
            if (et_amount2.getText().toString().trim().equals("")) {
                f2 = 2147483647;
            } else {
                f2 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            f1 = Double.parseDouble(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                f2 = 2147483647;
            } else {
                f2 = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        wArray[0] = f1;
        wArray[1] = f2;
        commodityListRequest.setTagPrices(wArray);

    }

    /**
     * Fills three integer ranges in one pass: delivery quantities, sale-recede quantities, and
     * either delivery-net or supply quantities.
     */
    private void amount3() {

        int[] wArray2 = new int[2];
        if (et_quantity1.getText().toString().trim().equals("")) {
            wArray2[0] = Integer.MIN_VALUE;
            if(et_quantity2.getText().toString().trim().equals("")){
                wArray2[1] = Integer.MAX_VALUE;
            }else {
                wArray2[1] = Integer.parseInt(et_quantity2.getText().toString());
            }
        } else {
            wArray2[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (et_quantity2.getText().toString().trim().equals("")) {
                wArray2[1] = Integer.MAX_VALUE;
            } else {
                wArray2[1] = Integer.parseInt(et_quantity2.getText().toString());
            }
        }
        // Each range is set as soon as it is built, so if a later parse throws, the earlier ones
        // are already on the request.
        commodityListRequest.setDeliveryQuantities(wArray2);
        int[] wArray3 = new int[2];
        // The amount views are parsed as ints here, so a decimal such as "1.5" throws
        // NumberFormatException.
        if (et_amount1.getText().toString().trim().equals("")) {
            wArray3[0] = Integer.MIN_VALUE;
            if (et_amount2.getText().toString().trim().equals("")) {
                wArray3[1] = Integer.MAX_VALUE;
            } else {
                wArray3[1] = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            wArray3[0] = Integer.parseInt(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                wArray3[1] = Integer.MAX_VALUE;
            } else {
                wArray3[1] = Integer.parseInt(et_amount2.getText().toString());
            }
        }
        commodityListRequest.setSalerecedeQuantities(wArray3);
        int[] wArray4 = new int[2];
        if (et_quantity12.getText().toString().trim().equals("")) {
            wArray4[0] = Integer.MIN_VALUE;
            if(et_quantity22.getText().toString().trim().equals("")){
                wArray4[1] = Integer.MAX_VALUE;
            }else {
                wArray4[1] = Integer.parseInt(et_quantity22.getText().toString());
            }
        } else {
            wArray4[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (et_quantity22.getText().toString().trim().equals("")) {
                wArray4[1] = Integer.MAX_VALUE;
            } else {
                wArray4[1] = Integer.parseInt(et_quantity22.getText().toString());
            }
        }
        // getId == -5 selects delivery-net quantities; any other id selects supply quantities.
        if (getId == -5){
            commodityListRequest.setDeliveryNetQuantities(wArray4);
        }else {
            commodityListRequest.setSupplyQuantities(wArray4);
        }
    }
    /**
     * Every builder writes into this request and none assigns it, so it must be set before any of
     * them runs.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Four double ranges: the quantity views become front amounts, the amount views become
     * amounts, the quantity12/22 views become credit limits, and the amount12/22 views become ref
     * amounts. Each uses the same int-limit sentinels.
     */
    private void amout2() {
        double f1;
        double f2;
        double[] wArray = new double[2];
        if (et_quantity1.getText().toString().trim().equals("")) {
            f1 = -2147483648;
            if(et_quantity2.getText().toString().trim().equals("")){
                f2 = 2147483647;
            }else {
                f2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            f1 = Double.parseDouble(et_quantity1.getText().toString());
            if (et_quantity2.getText().toString().trim().equals("")) {
                f2 = 2147483647;
            } else {
                f2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        }
        wArray[0] = f1;
        wArray[1] = f2;
        commodityListRequest.setFrontAmounts(wArray);
        double f3;
        double f4;
        double[] wArray2 = new double[2];
        if (et_amount1.getText().toString().trim().equals("")) {
            f3 = -2147483648;
            if(et_amount2.getText().toString().trim().equals("")){
                f4 = 2147483647;
            }else {
                f4 = Double.parseDouble(et_amount2.getText().toString());
            }
        } else {
            f3 = Double.parseDouble(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                f4 = 2147483647;
            } else {
                f4 = Double.parseDouble(et_amount2.getText().toString());
            }
        }
        wArray2[0] = f3;
        wArray2[1] = f4;
        // This overwrites any amounts set earlier by amount() on the same request.
        commodityListRequest.setAmounts(wArray2);
        double f5;
        double f6;
        double[] wArray3 = new double[2];
        if (et_quantity12.getText().toString().trim().equals("")) {
            f5 = -2147483648;
            if(et_quantity22.getText().toString().trim().equals("")){
                f6 = 2147483647;
            }else {
                f6 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            f5 = Double.parseDouble(et_quantity12.getText().toString());
            if(et_quantity22.getText().toString().trim().equals("")){
                f6 = 2147483647;
            }else {
                f6 = Double.parseDouble(et_quantity22.getText().toString());
            }
        }
        wArray3[0] = f5;
        wArray3[1] = f6;
        commodityListRequest.setCreditLimits(wArray3);
        double f7;
        double f8;
        double[] wArray4 = new double[2];
        if (et_amount12.getText().toString().trim().equals("")) {
            f7 = -2147483648;
            if(et_amount22.getText().toString().trim().equals("")){
                f8 = 2147483647;
            }else {
                f8 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            f7 = Double.parseDouble(et_amount12.getText().toString());
            if(et_amount22.getText().toString().trim().equals("")){
                f8 = 2147483647;
            }else {
                f8 = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        wArray4[0] = f7;
        wArray4[1] = f8;
        commodityListRequest.setRefAmounts(wArray4);
    }

    /**
     * Like amout2, but the quantity views feed amounts and the amount views feed integer
     * "integrates" bounds; the remaining pairs go to credit cards and balances.
     */
    private void amout4() {
        double f1;
        double f2;
        double[] wArray = new double[2];
       if (et_quantity1.getText().toString().trim().equals("")) {
            f1 = -2147483648;
            if(et_quantity2.getText().toString().trim().equals("")){
                f2 = 2147483647;
            }else {
                f2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        } else {
            f1 = Double.parseDouble(et_quantity1.getText().toString());
            if (et_quantity2.getText().toString().trim().equals("")) {
                f2 = 2147483647;
            } else {
                f2 = Double.parseDouble(et_quantity2.getText().toString());
            }
        }
        wArray[0] = f1;
        wArray[1] = f2;
        // Setting amounts from the quantity views replaces any earlier amounts on the request.
        commodityListRequest.setAmounts(wArray);
        // This pair uses int bounds and Integer.MIN_VALUE/MAX_VALUE, so a decimal in the amount
        // views throws.
        int f3;
        int f4;
        int[] wArray2 = new int[2];
        if (et_amount1.getText().toString().trim().equals("")) {
            f3 = Integer.MIN_VALUE;
            if(et_amount2.getText().toString().trim().equals("")){
                f4 = Integer.MAX_VALUE;
            }else {
                f4 = Integer.parseInt(et_amount2.getText().toString());
            }
        } else {
            f3 = Integer.parseInt(et_amount1.getText().toString());
            if (et_amount2.getText().toString().trim().equals("")) {
                f4 = Integer.MAX_VALUE;
            } else {
                f4 = Integer.parseInt(et_amount2.getText().toString());
            }
        }
        wArray2[0] = f3;
        wArray2[1] = f4;
        commodityListRequest.setIntegrates(wArray2);
        double f5;
        double f6;
        double[] wArray3 = new double[2];
        if (et_quantity12.getText().toString().trim().equals("")) {
            f5 = -2147483648;
            if(et_quantity22.getText().toString().trim().equals("")){
                f6 = 2147483647;
            }else {
                f6 = Double.parseDouble(et_quantity22.getText().toString());
            }
        } else {
            f5 = Double.parseDouble(et_quantity12.getText().toString());
            if(et_quantity22.getText().toString().trim().equals("")){
                f6 = 2147483647;
            }else {
                f6 = Double.parseDouble(et_quantity22.getText().toString());
            }
        }
        wArray3[0] = f5;
        wArray3[1] = f6;
        commodityListRequest.setCreditcards(wArray3);
        double f7;
        double f8;
        double[] wArray4 = new double[2];
        if (et_amount12.getText().toString().trim().equals("")) {
            f7 = -2147483648;
            if(et_amount22.getText().toString().trim().equals("")){
                f8 = 2147483647;
            }else {
                f8 = Double.parseDouble(et_amount22.getText().toString());
            }
        } else {
            f7 = Double.parseDouble(et_amount12.getText().toString());
            if(et_amount22.getText().toString().trim().equals("")){
                f8 = 2147483647;
            }else {
                f8 = Double.parseDouble(et_amount22.getText().toString());
            }
        }
        wArray4[0] = f7;
        wArray4[1] = f8;
        commodityListRequest.setBalances(wArray4);
    }
}
