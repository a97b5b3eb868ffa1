package cn.altavio.www.view.activity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {

    private CommodityListRequestBuyTranCoudetail commodityListRequest;

    /**
     * Selected data-state values. The reset handler replaces this list with an empty one for modes
     * 0, 1, 2 and 3.
     */
    public ArrayList<Integer> dataState;//数据状态
    private ArrayList<PopEntity> mDatastatuslist;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;

    public ArrayList<Integer> colorIds;//商品颜色
    private ArrayList<PopEntity> mColorlist;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;


    public ArrayList<Integer> categoryIds;//商品类目
    private ArrayList<PopEntity> mCategorylist;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;


    private ArrayList<PopEntity> mSeasonlist;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;


    private ArrayList<PopEntity> mYearlist;
    private TagAdapter<PopEntity> mSelectedYearListAdapter;

    public ArrayList<Integer> brandIds;//品牌
    private ArrayList<PopEntity> mbrandlist;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;


    private ArrayList<PopEntity> mWarelist;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;


    public ArrayList<Integer> batchIds;// 批号
    private ArrayList<PopEntity> mbatchlist;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;

    private ArrayList<PopEntity> mSupplierlist;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;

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
    public String customerId;
    public ArrayList<Integer> customerIds;//客户信息数组
    private ArrayList<PopEntity> mCustomerUserlist;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;//客户信息


    private ArrayList<PopEntity> mRetaillist;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;


    public ArrayList<Integer> areaIds;//地区
    private ArrayList<PopEntity> mArealist;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;



    public ArrayList<Integer> customerCategoryIds;//客户类型
    private ArrayList<PopEntity> mProfessionallist;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;

    public ArrayList<Integer> reals;
    public ArrayList<Integer> inShopIds;//调入商铺
    private ArrayList<PopEntity> mInShoplist;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;

    public ArrayList<Integer> outShopIds;//调出商铺
    private ArrayList<PopEntity> mOutShoplist;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;

    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;

    /**
     * getId, getIds, getIds2, getIds3 and getIds4 are read as mode selectors by the reset handler.
     * A value no branch matches means that part of the reset does nothing.
     */
    private int getIds, getIds2, getIds3, getIds4, getId;

    private ArrayList<PopEntity> mOrderTypelist;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;


    // Clears the filters that belong to the current search mode
    @OnClick(R.id.btn_goods_search_reset)
    void btn_goods_search_resetOnclick() {
        // getId selects which filter set is reset, and each branch clears only the filters of that
        // mode. Modes 11 and 13 share most of their work, and 12 takes its own path. All three
        // then reach the shared year, season, category, colour, style and batch resets below, so a
        // filter added to all three belongs after the inner if/else, not inside it.
        if (getId == 11 || getId == 12 || getId == 13) {
            if (getId != 12) {
                // Each filter is reset in three steps: empty the displayed list, call
                // notifyDataChanged so the tag view redraws, then replace the id list. Skipping
                // the notify call leaves stale tags on screen even though no ids remain selected.
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                // The id list is replaced with a new ArrayList instead of being cleared in place.
                // Any other holder of the old list keeps its contents.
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
                    // Mode 13 also empties the order-type tag list, and the id list reset
                    // alongside it is transactorIds.
                    mOrderTypelist.clear();
                    mSelectedOrderTypeAdapter.notifyDataChanged();
                    transactorIds = new ArrayList<>();
                }
            } else {
                // Mode 12 resets the date range and the outgoing and incoming shop filters instead
                // of the supplier and brand filters.
                tv_birth1.setText("");
                tv_birth2.setText("");
                mOutShoplist.clear();
                mSelectedOutShopAdapter.notifyDataChanged();
                outShopIds = new ArrayList<>();
                mInShoplist.clear();
                mSelectedInShopAdapter.notifyDataChanged();
                inShopIds = new ArrayList<>();
            }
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
            // Mode 10 additionally clears the user-set selection. Mode 9 keeps it, unless the
            // trailing getIds3 block clears it.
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
            // Mode 7 resets all eight quantity and amount fields, both dates, and the user-set,
            // shop and order-type filters.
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
            // The order-type list and adapter are emptied here, and the id list reassigned
            // afterwards is transactorIds.
            mOrderTypelist.clear();
            mSelectedOrderTypeAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
        } else if (getId == 6) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds = new ArrayList<>();
            // Modes 6, 5 and -5 also null out the request's supplierId, not just the supplierIds
            // list, so the next request starts without a supplier filter.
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
            // Within mode 0, getIds picks extra filters to clear and getIds2 picks which text
            // ranges to blank. The two are independent, so any combination of the two sub-blocks
            // can run.
            if (getIds == 4 || getIds == 5) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                // For getIds 4, 5 and 7, customerIds gets a fresh list, but no customer tag list
                // or adapter is touched here.
                customerIds = new ArrayList<>();
            } else if (getIds == 7) {
                customerIds = new ArrayList<>();
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            }
            // In mode 0, getIds2 values outside -2, -1, 2 and 3 leave both the date fields and the
            // quantity fields untouched.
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
            // Modes 1, 2, 3, -3, -4 and -6 empty the shared supplier tag list. Alongside it they
            // reset a mode-specific id list: customerCategoryIds, supplierCategoryIds or
            // vipCategoryIds.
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
            mProfessionallist.clear();
            mSelectedProfessionalAdapter.notifyDataChanged();
            professionalIds = new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
            // Modes 3 and -8 also blank the second text range, tv_fa1 and tv_fa2.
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
            // customerId is set to null, not to an empty string, so code reading it later has to
            // handle null.
            customerId = null;
            // getIds == 1 also clears the retail list and starts a fresh reals list. Other getIds
            // values keep the retail selection.
            if (getIds == 1) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                mRetaillist.clear();
                mSelectedRetailAdapter.notifyDataChanged();
                reals = new ArrayList<>();
            } else if (getIds == -1) {
                // For getIds == -1 the supplier id carried on the request object is dropped as
                // well as the supplier tag list. Otherwise a later search would still filter by
                // the old supplier.
                commodityListRequest.supplierId = null;
            } else if (getIds == -4) {
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            }
            // In mode 4, getIds2 values other than -1, 1, 2 and 3 leave the date and quantity text
            // as they are.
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
            // Mode -1 clears no tag lists at all; it only blanks text ranges. Any getIds2 value
            // outside 2 to 6 makes this branch a no-op, apart from the trailing getIds3 and
            // getIds4 blocks.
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
                // getIds2 == 6 blanks only the first date field, leaving tv_birth2 as it was.
                tv_birth1.setText("");
            }
        } else if (getId == -2) {
            // Mode -2 always clears the colour filter, and clears the dates only when getIds2 ==
            // 2.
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
            // Mode -5 blanks et_quantity12 and et_quantity22 but not et_amount12 or et_amount22.
            // Modes -3 and -4 blank all four.
            et_quantity12.setText("");
            et_quantity22.setText("");

        } else if (getId == -6) {
            // Mode -6 clears no area filter, unlike modes -3 and -4.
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
        // The getIds3 and getIds4 blocks run after the getId chain for every mode, including
        // values the chain does not match. They can therefore clear transactor, subject, shop or
        // customer selections on top of whatever the mode-specific branch already cleared.
        // Resetting a list twice is harmless, since each step only empties it again.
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
        // getIds4 is checked independently of getIds3, so both trailing blocks may fire on the
        // same reset.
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
            // getIds4 == 2 clears the customer selection in addition to the shop selection.
            customerId = null;
        } else if (getIds4 == -1) {
            // getIds4 == -1 also nulls the request's shopId, so the shop filter is removed from
            // the request and not only from the tag list.
            commodityListRequest.shopId = null;
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        }
    }

}
