package cn.altavio.www.view.activity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

public class SmoothusalableByCustomerSearchActivity extends BaseActivity {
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
    // 品牌筛选
    private ArrayList<PopEntity> mbrandlist = new ArrayList<>();
    // 季节筛选
    private ArrayList<PopEntity> mSeasonlist = new ArrayList<>();
    // 年份筛选
    private ArrayList<PopEntity> mYearlist = new ArrayList<>();
    // 仓库筛选
    private ArrayList<PopEntity> mWarelist = new ArrayList<>();
    private ArrayList<PopEntity> mSupplierlist = new ArrayList<>();
    //类目筛选
    private ArrayList<PopEntity> mCategorylist = new ArrayList<>();
    //颜色搜索
    private ArrayList<PopEntity> mColorlist = new ArrayList<>();

    //区域筛选
    private ArrayList<PopEntity> mArealist = new ArrayList<>();

    //客户筛选
    private ArrayList<PopEntity> mCustomerUserlist = new ArrayList<>();

    //数据状态
    private ArrayList<PopEntity> mDatastatuslist = new ArrayList<>();

    //零售或批发
    private ArrayList<PopEntity> mRetaillist = new ArrayList<>();

    //批次筛选
    private ArrayList<PopEntity> mbatchlist = new ArrayList<>();

    private ArrayList<PopEntity> mOrderTypelist = new ArrayList<>();

    //专业
    private ArrayList<PopEntity> mProfessionallist = new ArrayList<>();

    private ArrayList<PopEntity> mOutShoplist = new ArrayList<>();
    private ArrayList<PopEntity> mInShoplist = new ArrayList<>();
    public String customerId;
    public ArrayList<Integer> brandIds = new ArrayList<>();
    public ArrayList<Integer> categoryIds = new ArrayList<>();
    public ArrayList<Integer> colorIds = new ArrayList<>();
    public ArrayList<Integer> areaIds = new ArrayList<>();
    public ArrayList<Integer> dataState = new ArrayList<>();
    public ArrayList<Integer> customerIds = new ArrayList<>();
    public ArrayList<Integer> batchIds = new ArrayList<>();
    public ArrayList<Integer> professionalIds = new ArrayList<>();
    public ArrayList<Integer> outShopIds = new ArrayList<>();
    public ArrayList<Integer> inShopIds = new ArrayList<>();
    public ArrayList<Integer> customerCategoryIds = new ArrayList<>();

    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter, mSelectedInShopAdapter;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    private CommodityListRequest commodityListRequest = new CommodityListRequest();
    // Screen mode selectors that decide which filters the reset clears
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    /**
     * Reset the filters of the current screen mode. Every int field is 0 until set, so if getId is
     * never assigned the getId == 0 branch runs, and getIds3 == 0 and getIds4 == 0 clear nothing
     * extra. Only the adapters that the chosen branches touch must be non-null; calling
     * notifyDataChanged on an adapter that was never created throws a NullPointerException.
     */
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // The getId branches exclude each other: exactly one of them runs, or none for a value not
        // listed. The getIds3 and getIds4 blocks at the end run after it whatever getId is, so one
        // reset can clear filters from two or three groups.
        if (getId == 11 || getId == 12 || getId == 13) {
            // Modes 11 and 13 share the supplier and brand reset. Mode 12 skips it and clears its
            // outgoing and incoming shop filters instead.
            if (getId == 11 || getId == 13) {
                // Each filter is reset the same way. The PopEntity list is cleared in place, so
                // any holder of that same list also sees it empty. The adapter is then notified so
                // its tags redraw. The id list is replaced with a new empty list rather than
                // cleared, so a caller still holding the old list keeps its old ids.
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds = new ArrayList<>();
                mbrandlist.clear();
                mSelectedbrandListAdapter.notifyDataChanged();
                brandIds = new ArrayList<>();
                if (getId == 11) {
                    shopList.clear();
                    mSelectedShopAdapter.notifyDataChanged();
                    shopIds = new ArrayList<>();
                    tv_birth1.setText("");
                    tv_birth2.setText("");
                } else if (getId == 13) {
                    mWarelist.clear();
                    mSelectedWareListAdapter.notifyDataChanged();
                    warehouseIds = new ArrayList<>();
                    mOrderTypelist.clear();
                    mSelectedOrderTypeAdapter.notifyDataChanged();
                    // In mode 13 the order-type tags are cleared together with transactorIds, not
                    // with an order-type id list.
                    transactorIds = new ArrayList<>();
                }
            } else if (getId == 12) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                mOutShoplist.clear();
                mSelectedOutShopAdapter.notifyDataChanged();
                outShopIds = new ArrayList<>();
                mInShoplist.clear();
                mSelectedInShopAdapter.notifyDataChanged();
                inShopIds = new ArrayList<>();
            }
            // Modes 11, 12 and 13 all clear year, season, category, color, style and batch after
            // their own filters.
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            mCategorylist.clear();
            mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            userStyleList.clear();
            mSelectedStyleAdapter.notifyDataChanged();
            styleIds = new ArrayList<>();
            mbatchlist.clear();
            mSelectedbatchAdapter.notifyDataChanged();
            batchIds = new ArrayList<>();
        } else if (getId == 9 || getId == 10) {
            tv_birth1.setText("");
            tv_birth2.setText("");
            mbrandlist.clear();
            mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            mWarelist.clear();
            mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
            // Mode 10 also clears the user-set (transactor) filter. Mode 9 does not.
            if (getId == 10) {
                userSetList.clear();
                mSelectedUserSetAdapter.notifyDataChanged();
                transactorIds = new ArrayList<>();
            }
        } else if (getId == 8) {
            mbrandlist.clear();
            mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            mWarelist.clear();
            mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
        } else if (getId == 7) {
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
            et_amount12.setText("");
            et_amount22.setText("");
            tv_birth1.setText("");
            tv_birth2.setText("");
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
            mOrderTypelist.clear();
            mSelectedOrderTypeAdapter.notifyDataChanged();
            // transactorIds is assigned a new list twice in this branch. The second assignment
            // only repeats the first.
            transactorIds = new ArrayList<>();
        } else if (getId == 6) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds = new ArrayList<>();
            // Modes 6, 5 and -5 also drop the supplier set on the request object, not only the
            // chosen supplier tags. Other modes keep it, except mode 4 when getIds == -1.
            commodityListRequest.supplierId = null;
            mbrandlist.clear();
            mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            mCategorylist.clear();
            mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
            mWarelist.clear();
            mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
        } else if (getId == 5) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds = new ArrayList<>();
            commodityListRequest.supplierId = null;
            mbrandlist.clear();
            mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            mCategorylist.clear();
            mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
        } else if (getId == 0) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds = new ArrayList<>();
            mbrandlist.clear();
            mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            mCategorylist.clear();
            mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState = new ArrayList<>();
            // getIds 4 and 5 clear customerIds together with batch. getIds 7 clears customerIds
            // together with style. Other values leave customerIds as it is.
            if (getIds == 4 || getIds == 5) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                customerIds = new ArrayList<>();
            } else if (getIds == 7) {
                customerIds = new ArrayList<>();
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            }
            // getIds2 selects the range inputs: -1 empties quantity only, 2 empties the dates
            // only, and 3 or -2 empty both. Any other value leaves the text fields as they are.
            if (getIds2 == -1) {
                et_quantity1.setText("");
                et_quantity2.setText("");
            } else if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            } else if (getIds2 == 3 || getIds2 == -2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }
        } else if (getId == 1) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState = new ArrayList<>();
        } else if (getId == 2) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState = new ArrayList<>();
        } else if (getId == 3) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            vipCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState = new ArrayList<>();
            // Mode 3 also clears the professional filter and both date-range pairs, tv_birth and
            // tv_fa.
            mProfessionallist.clear();
            mSelectedProfessionalAdapter.notifyDataChanged();
            professionalIds = new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
            tv_fa1.setText("");
            tv_fa2.setText("");
        } else if (getId == 4) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds = new ArrayList<>();
            mbrandlist.clear();
            mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            mCategorylist.clear();
            mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            mWarelist.clear();
            mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
            mCustomerUserlist.clear();
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            // customerId is a single String, not a list, so it is reset to null and not to an
            // empty list.
            customerId = null;
            // In mode 4, getIds 1 adds batch and retail, -4 adds style, and -1 drops the supplier
            // set on the request.
            if (getIds == 1) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                mRetaillist.clear();
                mSelectedRetailAdapter.notifyDataChanged();
                reals = new ArrayList<>();
            } else if (getIds == -4) {
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            } else if (getIds == -1) {
                commodityListRequest.supplierId = null;
            }
            // For mode 4, getIds2 1 and -1 both mean the quantity range. This differs from mode 0,
            // where -1 is quantity and 3 or -2 mean both ranges.
            if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            } else if (getIds2 == 1 || getIds2 == -1) {
                et_quantity1.setText("");
                et_quantity2.setText("");
            } else if (getIds2 == 3) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }
        } else if (getId == -1) {
            if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");

            } else if (getIds2 == 3) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            } else if (getIds2 == 4) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
            } else if (getIds2 == 5) {
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
            } else if (getIds2 == 6) {
                tv_birth1.setText("");
            }
        } else if (getId == -2) {
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            if (getIds2 == 2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            }
        } else if (getId == -3) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
            et_amount12.setText("");
            et_amount22.setText("");
        } else if (getId == -4) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds = new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds = new ArrayList<>();
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
            et_amount12.setText("");
            et_amount22.setText("");
        } else if (getId == -5) {
            mWarelist.clear();
            mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds = new ArrayList<>();
            commodityListRequest.supplierId = null;
            mbrandlist.clear();
            mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            mCategorylist.clear();
            mSelectedCategoryListAdapter.notifyDataChanged();
            categoryIds = new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
        } else if (getId == -6) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds = new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
        } else if (getId == -7) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds = new ArrayList<>();
            mbrandlist.clear();
            mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
        } else if (getId == -8) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds = new ArrayList<>();
            mbrandlist.clear();
            mSelectedbrandListAdapter.notifyDataChanged();
            brandIds = new ArrayList<>();
            mYearlist.clear();
            mSelectedYearListAdapter.notifyDataChanged();
            years = new ArrayList<>();
            mSeasonlist.clear();
            mSelectedSeasonListAdapter.notifyDataChanged();
            seasons = new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
            tv_fa1.setText("");
            tv_fa2.setText("");
        }
        // getIds3 == 1 resets subjectIds without clearing subjectList, so the subject tags stay
        // visible. Only value 2 and value 3 also clear the subject tags.
        if (getIds3 == 1) {
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
            subjectIds = new ArrayList<>();
        } else if (getIds3 == 2) {
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
        } else if (getIds3 == 3) {
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
        }
        // getIds4 adds shop resets on top of the mode branch. 2 also clears the customer, and -1
        // also drops the shop set on the request object.
        if (getIds4 == 1) {
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        } else if (getIds4 == 2) {
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
            mCustomerUserlist.clear();
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId = null;
        } else if (getIds4 == -1) {
            commodityListRequest.shopId = null;
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        }
    }

}
