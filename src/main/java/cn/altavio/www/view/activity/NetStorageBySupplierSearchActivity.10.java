package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class NetStorageBySupplierSearchActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_search;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // This screen does not take part in the base class refresh broadcast.
        return false;
    }

    @Override
    public void resume() {

    }


    /**
     * Cleanup runs on its own thread so file deletion does not block the main thread while the
     * screen closes; it does not wait for the thread to finish.
     */
    @Override
    public void destroy() {
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * Deletes the upload picture directory through ToolFile; run off the main thread from
     * destroy().
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    @Override
    public int setMenuResId() {
        // 0 is returned, so no menu resource is set for this screen.
        return 0;
    }

    /**
     * Each filter keeps a display list of PopEntity tags with a matching id list and a TagAdapter;
     * the id lists are public so the ids can be read outside this class, and each pair must be
     * rebuilt together or tags and ids drift apart.
     */
    public ArrayList<Integer> supplierIds;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private ArrayList<PopEntity> mSupplierlist;
    public String supplierId;

    private ArrayList<PopEntity> mColorlist;
    public ArrayList<Integer> colorIds;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;

    private ArrayList<PopEntity> mCategorylist;
    public ArrayList<Integer> categoryIds;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;

    private ArrayList<PopEntity> mbrandlist;
    public ArrayList<Integer> brandIds;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;

    private ArrayList<PopEntity> mArealist;
    public ArrayList<Integer> areaIds;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;


    private ArrayList<PopEntity> mWarelist;
    public ArrayList<Integer> warehouseIds;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;


    private ArrayList<PopEntity> mcustomerResponseslist;
    public ArrayList<Integer> customerIds;
    private TagAdapter<PopEntity> mSelectedcustomerCategoriesAdapter;

    /**
     * Only supplierId is written into this request from here; the other filters travel through the
     * public id lists.
     */
    private CommodityListRequest commodityListRequest;
    public ArrayList<Integer> supplierCategoryIds;
    private ArrayList<PopEntity> mCustomerUserlist;
    public String customerId;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> vipCategoryIds;
    private ArrayList<PopEntity> userSetList;
    private ArrayList<PopEntity> shopList;
    private TagAdapter<PopEntity> mSelectedShopAdapter;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> transactorIds;
    private ArrayList<PopEntity> mOutShoplist;
    private ArrayList<PopEntity> mInShoplist;
    public ArrayList<Integer> outShopIds;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;
    public ArrayList<Integer> inShopIds;
    private ArrayList<PopEntity> mRetaillist;
    public ArrayList<Integer> reals;
    private ArrayList<PopEntity> userStyleList;

    public ArrayList<Integer> styleIds;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;

    /**
     * Each request code hands back its selection in one of two ways: as the "popvalue", "colors",
     * "category" or "areas" extra on the result intent, or through CommACache for codes 17, 19, 4,
     * 42, 2 and 14. Results other than RESULT_OK leave every list untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current filters as they were; only confirmed results
        // replace them.
        if (resultCode == Activity.RESULT_OK) {
            //供应商
            if (requestCode == 41) {
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (popEntity != null) {
                    // The id is stored as a string because commodityListRequest.supplierId takes
                    // one; Integer.parseInt turns it back into the single entry of supplierIds.
                    supplierId = "" + popEntity.getId();
                    if (!("" + popEntity.id).equals(supplierId) && mSelectedbrandListAdapter != null) {
                        mbrandlist.clear();
                        mSelectedbrandListAdapter.notifyDataChanged();
                        brandIds = new ArrayList<>();
                    }

                    supplierId = "" + popEntity.getId();
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();

                    // supplierIds holds exactly one id here, matching the single entity in
                    // mSupplierlist, so the two stay in step for this single-pick path.
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(popEntity);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 13) {//客户
                //客户列表
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (popEntity != null) {
                    mCustomerUserlist.clear();
                    // Cleared before the comparison below, so the dependent lists are reset on
                    // every pick, even when the same customer is picked again.
                    customerId = null;
                    mCustomerUserlist.add(popEntity);
                    // customerId was set to null just above, so this check always passes and a new
                    // customer pick always clears the warehouse, supplier and shop selections.
                    if (!("" + popEntity.id).equals(customerId)) {
                        if (mSelectedWareListAdapter != null) {
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<>();
                        }

                        if (mSelectedSupplierListAdapter != null) {
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<>();
                        }
                        if (mSelectedShopAdapter != null) {
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<>();
                        }

                    }
                    // Recorded only after the dependent selections are cleared, so customerId
                    // always names the customer now shown in mCustomerUserlist.
                    customerId = "" + popEntity.id;

                    mSelectedCustomerUserListAdapter.notifyDataChanged();

                }
            } else if (requestCode == 11) {//vip分类
                if (data.getSerializableExtra("popvalue") != null) {
                    // Codes 11 and 8 both fill mSupplierlist and refresh the supplier adapter, so
                    // VIP or supplier categories replace whatever suppliers were shown, while
                    // supplierIds is left as it was.
                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    // Only entries with flag set count as selected, so an empty or all-unflagged
                    // list clears the previous selection instead of keeping it.
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            vipCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 20) {//店铺列表

                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (popEntity != null) {

                    shopList.clear();
                    shopList.add(popEntity);

                    // A fresh list rather than clear(), so shopIds holds only this one shop even
                    // if it was null or shared before.
                    shopIds = new ArrayList<>();
                    shopIds.add(popEntity.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {  //经手人
                // The multi-select picker leaves its result in CommACache rather than in the
                // intent, so data is not read here; a null result keeps the old selection.
                ArrayList<PopEntity> mUserSetList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());

                if (mUserSetList != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    for (PopEntity popEntity : mUserSetList) {
                        if (popEntity.flag) {
                            userSetList.add(popEntity);
                            transactorIds.add(popEntity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            } else if (requestCode == 19) {  //店铺列表
                ArrayList<PopEntity> mShopList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());

                if (mShopList != null) {
                    shopList.clear();
                    // clear() here, unlike the fresh list for code 20, so shopIds must already be
                    // non-null when this result arrives.
                    shopIds.clear();
                    for (PopEntity popEntity : mShopList) {
                        if (popEntity.flag) {
                            shopList.add(popEntity);
                            shopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();

                }
            } else if (requestCode == 23) {//发货店铺
                if (data.getSerializableExtra("popvalue") != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mOutShoplist.add(popEntity);
                            outShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 24) {//收货店铺
                if (data.getSerializableExtra("popvalue") != null) {

                    mInShoplist.clear();
                    inShopIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mInShoplist.add(popEntity);
                            inShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 16) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mRetaillist.clear();
                    reals.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mRetaillist.add(popEntity);
                            reals.add(popEntity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            } else if (requestCode == 21) {  //款式列表
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            userStyleList.add(popEntity);
                            styleIds.add(popEntity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == 4) { //供应商列表

                ArrayList<PopEntity> mSuppliesList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());

                if (mSuppliesList != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (PopEntity popEntity : mSuppliesList) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }

            } else if (requestCode == 42) { //零售客户列表
                ArrayList<PopEntity> customerResponseslist = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (customerResponseslist != null) {
                    mcustomerResponseslist.clear();
                    customerIds.clear();
                    for (PopEntity popEntity : customerResponseslist) {
                        if (popEntity.flag) {
                            mcustomerResponseslist.add(popEntity);
                            customerIds.add(popEntity.getId());
                        }
                    }
                    // The null check lets this result arrive before the retail customer tag view
                    // has an adapter; the ids are still recorded.
                    if (mSelectedcustomerCategoriesAdapter != null) {
                        mSelectedcustomerCategoriesAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 2) { // 品牌
                ArrayList<PopEntity> brandResponseList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (brandResponseList != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (PopEntity popEntity : brandResponseList) {
                        if (popEntity.flag) {
                            mbrandlist.add(popEntity);
                            brandIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedbrandListAdapter != null) {
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 14) {//仓库列表
                ArrayList<PopEntity> wareResponseList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (wareResponseList != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (PopEntity popEntity : wareResponseList) {
                        if (popEntity.flag) {
                            mWarelist.add(popEntity);
                            warehouseIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedWareListAdapter != null) {
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 6) {//颜色筛选
                if (data.getSerializableExtra("colors") != null) {

                    mColorlist.clear();
                    colorIds.clear();
                    // Colours come grouped; only colours with flag == 1 in every group are turned
                    // into tags, so the display list and colorIds keep the same order and length.
                    for (ColorsResponse colors : (ArrayList<ColorsResponse>) data.getSerializableExtra("colors")) {
                        List<Color> colorList = colors.getColors();
                        for (Color color : colorList) {
                            if (color.flag == 1) {
                                PopEntity popEntity = new PopEntity(color.colorName, color.colorId);
                                mColorlist.add(popEntity);
                                colorIds.add(color.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 7) {//类型筛选
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    // Only the children of each top-level category are scanned, so a selected
                    // top-level entry with no child flagged adds nothing.
                    for (CategoryResponse colors : (ArrayList<CategoryResponse>) data.getSerializableExtra("category")) {
                        List<CategoryResponse> colorList = colors.getChildren();
                        for (CategoryResponse color : colorList) {
                            if (color.flag == 1) {
                                PopEntity popEntity = new PopEntity(color.categoryName, color.categoryId);
                                mCategorylist.add(popEntity);
                                categoryIds.add(color.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 10) {//地区筛选
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    // Same two-level walk as categories: only child areas with flag == 1 become
                    // tags and ids.
                    for (AreaResponse colors : (ArrayList<AreaResponse>) data.getSerializableExtra("areas")) {
                        List<AreaResponse> colorList = colors.getChildren();
                        for (AreaResponse color : colorList) {
                            if (color.flag == 1) {
                                PopEntity popEntity = new PopEntity(color.areaName, color.areaId);
                                mArealist.add(popEntity);
                                areaIds.add(color.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();

                }
            } else if (requestCode == 8) {//分类筛选
                if (data.getSerializableExtra("popvalue") != null) {

                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 9) {//分类筛选
                if (data.getSerializableExtra("popvalue") != null) {

                    // Only the ids are rebuilt here; the shared customer-category adapter is
                    // refreshed without changing its backing list.
                    customerCategoryIds.clear();
                    for (PopEntity popEntity : (ArrayList<PopEntity>) data.getSerializableExtra("popvalue")) {
                        if (popEntity.flag) {
                            customerCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedcustomerCategoriesAdapter.notifyDataChanged();
                }
            }
        }
    }

    private void setListener() {


    }
}
