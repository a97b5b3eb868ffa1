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

/**
 * Search-filter screen whose reset behaviour is chosen by the mode integers getId, getIds,
 * getIds2, getIds3 and getIds4 rather than by separate screens.
 */
public class NetStorageBySupplierSearchActivity extends BaseActivity {


    /**
     * Backs the first tag list in every mode. Modes 1 and -4 store customer category ids here,
     * modes 2 and -3 supplier category ids, and mode 3 VIP category ids, so the matching id list
     * differs per mode.
     */
    private ArrayList<PopEntity> mSupplierlist;
    /**
     * Reset replaces these id lists with new instances instead of clearing them, so any object
     * still holding the old list keeps its old contents.
     */
    public ArrayList<Integer> brandIds, categoryIds, customerCategoryIds, areaIds, dataState, customerIds, colorIds, batchIds, outShopIds, inShopIds;
    private ArrayList<PopEntity> mCategorylist, mArealist, mDatastatuslist, mCustomerUserlist, mWarelist, mColorlist, mProfessionallist, mRetaillist, mbatchlist,
            mOutShoplist, mInShoplist, mOrderTypelist;

    private TagAdapter<PopEntity> mSelectedSupplierListAdapter, mSelectedWareListAdapter, mSelectedCategoryListAdapter, mSelectedcustomerCategoriesAdapter, mSelectedAreaListAdapter, mSelectedDatastatusListAdapter, mSelectedColorListAdapter, mSelectedCustomerUserListAdapter, mSelectedProfessionalAdapter, mSelectedRetailAdapter, mSelectedbatchAdapter, mSelectedbrandListAdapter, mSelectedShopAdapter, mSelectedStyleAdapter, mSelectedUserSetAdapter, mSelectedOutShopAdapter, mSelectedInShopAdapter, mSelectedOrderTypeAdapter;

    private ArrayList<PopEntity> mSeasonlist, mYearlist;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter, mSelectedYearListAdapter, mSelectedSubjectAdapter;
    private CommodityListRequest commodityListRequest;
    public String customerId;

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
    /**
     * getId picks the main reset branch. getIds, getIds2, getIds3 and getIds4 add extra fields
     * within or after that branch, and any other value simply adds nothing.
     */
    private int getId, getIds, getIds2, getIds3, getIds4;

    /**
     * Clears the selected filters, their adapters and the input fields; which ones depends on
     * the screen mode held in getId, getIds, getIds2, getIds3 and getIds4.
     */
    @OnClick(2131230929)
    void btn_goods_search_resetOnclick() {
        // Modes 11, 12 and 13 share the year, season, category, colour, style and batch reset
        // after the inner branch. Only mode 12 skips the supplier and brand reset here.
        if (getId == 11||getId == 11||getId == 12||getId == 13){
            // Mode 12 clears the out-shop and in-shop selections instead of supplier and brand.
            // The shared tail below still clears supplier and brand anyway.
            if (getId == 12){
                tv_birth1.setText("");
                tv_birth2.setText("");
                mOutShoplist.clear();
                mSelectedOutShopAdapter.notifyDataChanged();
                outShopIds = new ArrayList<>();
                mInShoplist.clear();
                mSelectedInShopAdapter.notifyDataChanged();
                inShopIds = new ArrayList<>();
            }else {
                // Each filter is reset in three steps: empty the display list, then notify its
                // adapter so the tag view redraws empty, then replace the id list sent with the
                // search. Doing only one step leaves the view and the request out of step.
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
                }else if (getId == 13){
                    mWarelist.clear();
                    this.mSelectedWareListAdapter.notifyDataChanged();
                    warehouseIds = new ArrayList<>();
                    mOrderTypelist.clear();
                    mSelectedOrderTypeAdapter.notifyDataChanged();
                    transactorIds = new ArrayList<>();
                }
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

        }
        else if (getId == 9 || getId == 10) {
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
            this.mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
            if (getId == 10){
                userSetList.clear();
                mSelectedUserSetAdapter.notifyDataChanged();
                transactorIds = new ArrayList<>();
            }
        }else if (getId == 8){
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
            this.mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
        }else if(getId == 7){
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
                transactorIds = new ArrayList<>();




        }else if(getId == 6){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds=new ArrayList<>();
            // The request's supplierId is nulled as well as the id list, because the request
            // carries its own copy of the supplier filter.
            commodityListRequest.supplierId=null;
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
            this.mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
        }else if(getId == 5){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierIds=new ArrayList<>();
            commodityListRequest.supplierId=null;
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
        }else if(getId == 0){
                mSupplierlist.clear();
                mSelectedSupplierListAdapter.notifyDataChanged();
                supplierIds=new ArrayList<>();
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
                if (getIds ==5||getIds ==4){
                    mbatchlist.clear();
                    mSelectedbatchAdapter.notifyDataChanged();
                    batchIds = new ArrayList<>();
                    customerIds=new ArrayList<>();
                }
                else if (getIds ==7){
                    customerIds=new ArrayList<>();
                    userStyleList.clear();
                    mSelectedStyleAdapter.notifyDataChanged();
                    styleIds = new ArrayList<>();
                }
            // getIds2 picks which range inputs exist in modes 0, 4, -1 and -2. Here -1 means
            // quantity only, 2 dates only, and 3 or -2 both. Mode 4 and mode -1 read these values
            // differently.
            if (getIds2 ==-1){
                et_quantity1.setText("");
                et_quantity2.setText("");
            }else if (getIds2 ==2){
                tv_birth1.setText("");
                tv_birth2.setText("");
            }else if (getIds2 ==3||getIds2 ==-2){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }

        }
        else if(getId==1){
            // Modes 1 to 3 reuse mSupplierlist and its adapter for a category filter, so the id
            // list cleared alongside it differs per mode.
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState=new ArrayList<>();
        }
        else if(getId==2){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState=new ArrayList<>();

        }
        else if(getId==3){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            vipCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            mDatastatuslist.clear();
            mSelectedDatastatusListAdapter.notifyDataChanged();
            dataState=new ArrayList<>();
            mProfessionallist.clear();
            mSelectedProfessionalAdapter.notifyDataChanged();
            professionalIds=new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
            tv_fa1.setText("");
            tv_fa2.setText("");

        }
        else if(getId==4){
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
            this.mSelectedWareListAdapter.notifyDataChanged();
            warehouseIds = new ArrayList<>();
            mCustomerUserlist.clear();
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            // The customer selection is a single id, so it is reset to null rather than to an
            // empty list.
            customerId = null;
            // In mode 4, getIds 1 also resets batch and retail, -1 nulls the request supplierId,
            // and -4 resets style.
            if (getIds == 1) {
                mbatchlist.clear();
                mSelectedbatchAdapter.notifyDataChanged();
                batchIds = new ArrayList<>();
                mRetaillist.clear();
                mSelectedRetailAdapter.notifyDataChanged();
                reals = new ArrayList<>();
            }
            else if (getIds ==-1){
                commodityListRequest.supplierId=null;
            }else if (getIds ==-4){
                userStyleList.clear();
                mSelectedStyleAdapter.notifyDataChanged();
                styleIds = new ArrayList<>();
            }
            if (getIds2 ==2){
                tv_birth1.setText("");
                tv_birth2.setText("");
            }else if (getIds2 ==1||getIds2 ==-1){
                et_quantity1.setText("");
                et_quantity2.setText("");
            }else if (getIds2 ==3){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }
        }
        else if (getId==-1) {
            if (getIds2 ==2){
                tv_birth1.setText("");
                tv_birth2.setText("");
            }
            else if (getIds2 ==3){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
            }
            else if (getIds2 ==4){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_quantity1.setText("");
                et_quantity2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
            }else if (getIds2 ==5){
                tv_birth1.setText("");
                tv_birth2.setText("");
                et_amount1.setText("");
                et_amount2.setText("");
            }else if (getIds2 ==6){
                // Only the start date is cleared for getIds2 == 6. The end date keeps its text.
                tv_birth1.setText("");
            }

        }
        else if (getId==-2){
            mColorlist.clear();
            mSelectedColorListAdapter.notifyDataChanged();
            colorIds = new ArrayList<>();
            if (getIds2 ==2) {
                tv_birth1.setText("");
                tv_birth2.setText("");
            }
        }
        else if (getId==-3){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            supplierCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
            et_amount12.setText("");
            et_amount22.setText("");
        }
        else if (getId==-4){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds=new ArrayList<>();
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
            areaIds=new ArrayList<>();
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
            et_amount12.setText("");
            et_amount22.setText("");
        }else if (getId==-5){
            mWarelist.clear();
            this.mSelectedWareListAdapter.notifyDataChanged();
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
        }else if (getId==-6){
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
            customerCategoryIds=new ArrayList<>();
            tv_birth1.setText("");
            tv_birth2.setText("");
            et_quantity1.setText("");
            et_quantity2.setText("");
            et_amount1.setText("");
            et_amount2.setText("");
            et_quantity12.setText("");
            et_quantity22.setText("");
        }
        else if (getId==-7){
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

        }else if (getId==-8){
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

        // The getIds3 and getIds4 blocks run for every getId, after the main branch. getIds3 1
        // resets transactor and subject ids, 2 resets the subject filter, and 3 resets both.
        if (getIds3 == 1){
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
            subjectIds = new ArrayList<>();
        }else if (getIds3 == 2){
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
        }else if (getIds3 == 3){
            subjectList.clear();
            mSelectedSubjectAdapter.notifyDataChanged();
            subjectIds = new ArrayList<>();
            userSetList.clear();
            mSelectedUserSetAdapter.notifyDataChanged();
            transactorIds = new ArrayList<>();
        }
        if (getIds4 == 1){
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        }else if (getIds4 == 2){
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
            mCustomerUserlist.clear();
            mSelectedCustomerUserListAdapter.notifyDataChanged();
            customerId = null;
        }else if (getIds4 == -1){
            // For getIds4 == -1 the request's shopId is nulled too, so a shop chosen earlier is
            // not sent with the next search.
            commodityListRequest.shopId=null;
            shopList.clear();
            mSelectedShopAdapter.notifyDataChanged();
            shopIds = new ArrayList<>();
        }
        // From here every mode runs the same reset, whatever getId is. This repeats much of the
        // work in the branches above, and it also clears supplier, brand, year, season, category,
        // style, batch, warehouse, customer tags, dates and amounts in modes whose branch leaves
        // them alone.
        mWarelist.clear();
        // Only the warehouse adapter is null-checked. Every other adapter used below is called
        // directly, so each one must have been created in every mode that can reach this method.
        if (mSelectedWareListAdapter != null) {
            this.mSelectedWareListAdapter.notifyDataChanged();

        }
        warehouseIds = new ArrayList<>();
        // Clearing the customer tags also replaces customerIds, which modes 0 and 4 set separately
        // above.
        mcustomerResponseslist.clear();
        mSelectedcustomerCategoriesAdapter.notifyDataChanged();//客户标签
        customerIds = new ArrayList<>();
        mSupplierlist.clear();
        mSelectedSupplierListAdapter.notifyDataChanged();//供应商
        supplierIds=new ArrayList<>();
        commodityListRequest.supplierId=null;
        mbrandlist.clear();
        mSelectedbrandListAdapter.notifyDataChanged();//品牌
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
        userStyleList.clear();
        mSelectedStyleAdapter.notifyDataChanged();
        styleIds = new ArrayList<>();
        mbatchlist.clear();
        mSelectedbatchAdapter.notifyDataChanged();
        batchIds = new ArrayList<>();
        // The date and amount fields are always cleared here, but the quantity fields are not. The
        // quantity inputs are reset only by the mode branches above.
        tv_birth1.setText("");
        tv_birth2.setText("");
        et_amount1.setText("");
        et_amount2.setText("");
    }

}
