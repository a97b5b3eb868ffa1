package cn.altavio.www.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequest;

import java.util.ArrayList;

/**
 * Filter screen that fills a CommodityListRequest from the chosen lists and the range inputs. It
 * hands the request back to the calling activity as the "request" extra with RESULT_OK.
 */
public class SSBCSearchActivity extends BaseActivity {

    @BindView(R.id.tv_birth1)
    TextView tv_birth1;

    /**
     * These lists are copied into the request by reference when the OK button is pressed. Later
     * changes to a list object before the request is delivered would show in it.
     */
    public String customerId;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> reals;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> years;

    private CommodityListRequest commodityListRequest;
    /**
     * getId, getIds, getIds2, getIds3 and getIds4 stay at 0 unless set elsewhere. A value of 0
     * selects the getId 0 branch and the customerId path of the getIds4 check.
     */
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;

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

    @OnClick(R.id.btn_goods_search_ok)
    void btn_goods_search_okOnclick() {
        // getId picks which filter fields this screen sends, and only one branch below runs. The
        // getIds3, getIds4 and trailing blocks after the chain run for every mode, so they can
        // overwrite what a branch set.
        if (getId == 11 || getId == 12||getId == 13) {
            if (getId == 11 || getId == 13) {
                commodityListRequest.supplierIds = supplierIds;
                commodityListRequest.brandIds = brandIds;
                // Of the first three modes, only 11 and 12 apply a data filter. For 12 it is
                // dataTransfer, and 13 applies none.
                if (getId == 11) {
                    commodityListRequest.shopIds = shopIds;
                    data();
                } else if(getId == 13){
                    commodityListRequest.warehouseIds = warehouseIds;
                    commodityListRequest.ticketTypes = ticketTypes;
                }
            } else if (getId == 12) {
                // Mode 12 uses dataTransfer instead of data and sends separate out- and in-shop
                // lists instead of shopIds.
                dataTransfer();
                commodityListRequest.outShopIds = outShopIds;
                commodityListRequest.inShopIds = inShopIds;
            }

            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.styleIds = styleIds;
            commodityListRequest.batchIds = batchIds;

        } else if (getId == 10 || getId == 9 || getId == 8) {
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;

            // Modes 9 and 10 apply data, and 10 also sends transactorIds. Mode 8 sends only the
            // four common lists.
            if (getId == 10) {
                data();
                commodityListRequest.transactorIds = transactorIds;
            } else if (getId == 9) {
                data();
            }
        } else if (getId == 7) {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.transactorIds = transactorIds;
            commodityListRequest.ticketTypes  = ticketTypes;
            data();
            // amout4 runs after data for mode 7, so its range fields are set last within this
            // branch.
            amout4();
        } else if (getId == 6) {
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.warehouseIds = warehouseIds;
        } else if (getId == 5) {
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
        } else if (getId == 0) {
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.dataState = dataState;
            // getIds 5 adds customerIds on top of the batch filter from 4. getIds 7 sends
            // customerIds without batchIds.
            if (getIds == 4 || getIds == 5) {
                commodityListRequest.batchIds = batchIds;

                if (getIds == 5) {
                    commodityListRequest.customerIds = customerIds;
                }
            }
            if (getIds == 7) {
                commodityListRequest.customerIds = customerIds;
                commodityListRequest.styleIds = styleIds;
            }

            // For getId 0, getIds2 of -1 sends only the quantity range, and 2 sends only the data
            // filter. 3 and -2 send both, and any other value sends neither.
            if (getIds2 == -1) {
                quantity();
            } else if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3||getIds2 == -2) {
                quantity();
                data();
            }

        } else if (getId == 1) {
            commodityListRequest.areaIds = areaIds;
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            commodityListRequest.dataState = dataState;
        } else if (getId == 2) {
            commodityListRequest.areaIds = areaIds;
            commodityListRequest.supplierCategoryIds = supplierCategoryIds;
            commodityListRequest.dataState = dataState;

        } else if (getId == 3) {
            commodityListRequest.areaIds = areaIds;
            commodityListRequest.dataState = dataState;
            commodityListRequest.vipCategoryIds = vipCategoryIds;
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.professionalIds = professionalIds;
            // Modes 3 and -8 use setdate rather than data.
            setdate();
        } else if (getId == 4) {
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.customerId = customerId;
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.batchIds = batchIds;
            commodityListRequest.styleIds = styleIds;
            // batchIds is already set a few lines above, so only reals is new for getIds 1.
            if (getIds == 1) {
                commodityListRequest.batchIds = batchIds;
                commodityListRequest .reals = reals;
            }
            // For getId 4, any getIds2 other than 2 or 3 still applies the quantity range, so
            // quantity is the default here.
            if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3) {
                quantity();
                data();
            } else {
                quantity();
            }

        } else if (getId == -1) {
            // In mode -1, getIds2 of 6 sends only the date. Values 2–5 add the date, quantity and
            // amount range filters in growing combinations, and other values add nothing.
            if (getIds2 == 6) {
                String date1;
                String f2;
                // TextView text converted with toString is not null, so the first check always
                // passes. A blank field falls back to the placeholder date.
                if (tv_birth1.getText().toString() != null && !tv_birth1.getText().toString().trim().equals("")) {
                    f2 = tv_birth1.getText().toString();
                } else {
                    f2 = "1970-01-01";
                }
                date1 = f2;
                // The placeholder date means no date filter
                if (date1.equals("1970-01-01")) {
                    commodityListRequest.date = null;
                } else {
                    commodityListRequest.date = date1;
                }
            } else if (getIds2 == 2) {
                data();
            } else if (getIds2 == 3) {
                quantity();
                data();
            } else if (getIds2 == 4) {
                quantity();
                data();
                amount();
            } else if (getIds2 == 5) {
                data();
                amount();
            }

        } else if (getId == -2) {
            commodityListRequest.colorIds = colorIds;

            // Mode -2 sends colors always and adds the data filter only when getIds2 is 2.
            if (getIds2 == 2) {
                data();
            }

        } else if (getId == -5) {
            commodityListRequest.warehouseIds = warehouseIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            data();
            amount3();
        } else if (getId == -6) {
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            data();
            amount3();
        } else if (getId == -7) {
            commodityListRequest.colorIds = colorIds;
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.categoryIds = categoryIds;
            commodityListRequest.supplierIds = supplierIds;
            data();
        } else if (getId == -8) {
            commodityListRequest.brandIds = brandIds;
            commodityListRequest.seasons = seasons;
            commodityListRequest.years = years;
            commodityListRequest.supplierIds = supplierIds;
            commodityListRequest.styleIds = styleIds;
            setdate();
        } else if (getId == -3 || getId == -4) {
            commodityListRequest.customerCategoryIds = customerCategoryIds;
            commodityListRequest.supplierCategoryIds = supplierCategoryIds;
            commodityListRequest.areaIds = areaIds;
            // Modes -3 and -4 share one branch and send the same fields; only amout2's ranges
            // depend on the inputs.
            amout2();

        }
        // Any other getIds3 value leaves transactorIds and subjectIds as the mode branch left
        // them.
        if (getIds3 == 1) {
            commodityListRequest.transactorIds = transactorIds;
        } else if (getIds3 == 2) {
            commodityListRequest.subjectIds = subjectIds;
        } else if (getIds3 == 3) {
            commodityListRequest.subjectIds = subjectIds;
            commodityListRequest.transactorIds = transactorIds;
        }
        // shopIds is copied in both branches. customerId is added only when getIds4 is anything
        // other than 1, including the default 0.
        if (getIds4 == 1) {
            commodityListRequest.shopIds = shopIds;
        } else {
            commodityListRequest.shopIds = shopIds;
            commodityListRequest.customerId = customerId;
        }

        // These assignments run for every mode and come after all branches. For these lists, the
        // values sent are always the activity's current fields, whatever a branch set or skipped
        // earlier.
        commodityListRequest.customerCategoryIds = customerCategoryIds;
        commodityListRequest.warehouseIds = warehouseIds;
        commodityListRequest.brandIds = brandIds;
        commodityListRequest.seasons = seasons;
        commodityListRequest.years = years;
        commodityListRequest.styleIds = styleIds;
        commodityListRequest.categoryIds = categoryIds;
        commodityListRequest.customerIds = customerIds;
        // warehouseIds is assigned a second time here with the same value.
        commodityListRequest.warehouseIds = warehouseIds;
        commodityListRequest.batchIds = batchIds;
        // These helpers run after the field copies above, so any request field they write
        // overrides the copied values.
        FirstTimedata();
        shoudanliangqujian();
        FirstSupplyTimedata();
        zongbuhuoliangqujian();
        zongtuihuoliangqujian();
        weibutianshuqujian();

        Intent intent = new Intent();

        // The caller must read the extra under the key "request".
        intent.putExtra("request", commodityListRequest);
        // setResult comes before finish so the result is delivered when this activity closes.
        setResult(RESULT_OK, intent);

        // The activity closes only after the request is fully built. If a parse throws earlier, no
        // result is set here.
        finish();
    }

    // Each range defaults an empty bound to the full int range
    private void amount3() {
        int[] testres = new int[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            // The emptiness test trims, but the parse uses the raw text. Integer.parseInt throws
            // NumberFormatException on surrounding spaces, on non-digits or on values outside int
            // range, and nothing here catches it.
            testres[0] = Integer.parseInt(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_quantity2.getText().toString());
            } else {
                testres[1] = 2147483647;
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_quantity2.getText().toString());
                testres[0] = -2147483648;
            } else {
                testres[0] = -2147483648;
                testres[1] = 2147483647;
            }
        }
        // The first pair is sent as delivery quantities for both getId -5 and -6.
        commodityListRequest.setDeliveryQuantities(testres);

        testres = new int[2];

        if (!et_amount1.getText().toString().trim().equals("")) {
            testres[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                testres[1] = 2147483647;
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_amount2.getText().toString());
                testres[0] = -2147483648;
            } else {
                testres[0] = -2147483648;
                testres[1] = 2147483647;
            }
        }
        // The et_amount pair is parsed as whole numbers here, so a decimal entry throws.
        commodityListRequest.setSalerecedeQuantities(testres);


        testres = new int[2];

        if (!et_quantity12.getText().toString().trim().equals("")) {
            testres[0] = Integer.parseInt(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_quantity22.getText().toString());
            } else {
                testres[1] = 2147483647;
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_quantity22.getText().toString());
                testres[0] = -2147483648;
            } else {
                testres[0] = -2147483648;
                testres[1] = 2147483647;
            }
        }
        // The third pair has a different meaning per mode. For getId -5 it is net delivery
        // quantities; for any other caller, which is -6 in the dispatch above, it is supply
        // quantities.
        if (getId == -5) {
            commodityListRequest.setDeliveryNetQuantities(testres);
        } else {
            commodityListRequest.setSupplyQuantities(testres);
        }
    }

    /**
     * Used only for getId 7. Three ranges are parsed as doubles and one as int, but the open-bound
     * defaults are still the int extremes, so an open bound is ±2^31 rather than an infinite
     * double.
     */
    private void amout4() {
        // The first pair becomes amounts here, whereas amount3 treats the same inputs as delivery
        // quantities.
        double[] testres2 = new double[2];
        if (!et_quantity1.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity2.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        commodityListRequest.setAmounts(testres2);

        // Integrates stay int, so this pair needs whole numbers while the other three accept
        // decimals.
        int[] testres = new int[2];
        if (!et_amount1.getText().toString().trim().equals("")) {
            testres[0] = Integer.parseInt(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_amount2.getText().toString());
            } else {
                testres[1] = 2147483647;
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres[1] = Integer.parseInt(et_amount2.getText().toString());
                testres[0] = -2147483648;
            } else {
                testres[0] = -2147483648;
                testres[1] = 2147483647;
            }
        }
        commodityListRequest.setIntegrates(testres);






        testres2 = new double[2];
        if (!et_quantity12.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity22.getText().toString()) ;
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        // The third pair is sent as credit card values for this mode.
        commodityListRequest.setCreditcards(testres2);

        testres2 = new double[2];

        if (!et_amount12.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount22.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        // The fourth pair is sent as balances.
        commodityListRequest.setBalances(testres2);
    }

    /**
     * Used for getId -3 and -4. All four pairs are parsed as doubles, and a blank bound becomes
     * the int extreme, as in the other helpers.
     */
    private void amout2() {
        double[] testres2 = new double[2];

        if (!et_quantity1.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_quantity1.getText().toString());
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity2.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_quantity2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity2.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        // In this mode the first pair holds front amounts.
        commodityListRequest.setFrontAmounts(testres2);


        testres2 = new double[2];

        if (!et_amount1.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_amount1.getText().toString());
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount2.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_amount2.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount2.getText().toString()) ;
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        // The et_amount pair becomes amounts here; in amout4 the first pair fills that field
        // instead.
        commodityListRequest.setAmounts(testres2);

        testres2 = new double[2];

        if (!et_quantity12.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_quantity12.getText().toString());
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity22.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_quantity22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_quantity22.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }
        // The third pair holds credit limits in this mode.
        commodityListRequest.setCreditLimits(testres2);
        testres2 = new double[2];


        if (!et_amount12.getText().toString().trim().equals("")) {
            testres2[0] = Double.parseDouble(et_amount12.getText().toString());
            if (!et_amount22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount22.getText().toString());
            } else {
                testres2[1] = 2147483647;
            }
        } else {
            if (!et_amount22.getText().toString().trim().equals("")) {
                testres2[1] = Double.parseDouble(et_amount22.getText().toString());
                testres2[0] = -2147483648;
            } else {
                testres2[0] = -2147483648;
                testres2[1] = 2147483647;
            }
        }

        // The fourth pair holds reference amounts.
        commodityListRequest.setRefAmounts(testres2);
    }
}
