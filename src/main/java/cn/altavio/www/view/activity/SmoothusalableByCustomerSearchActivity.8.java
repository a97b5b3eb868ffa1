package cn.altavio.www.view.activity;

import android.content.Intent;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the search-filter screen. Each filter pairs a chip list, shown through a TagAdapter,
 * with a public list of IDs that is read when the search is built. onActivityResult keeps each
 * pair in step.
 */
public class SmoothusalableByCustomerSearchActivity extends BaseActivity {


    private ArrayList<PopEntity> mWarelist; // 仓库
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private ArrayList<PopEntity> mInShoplist; // 入仓
    private TagAdapter<PopEntity> mSelectedInShopAdapter;
    private ArrayList<PopEntity> mOutShoplist; // 出仓
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;
    private ArrayList<PopEntity> mSupplierlist; // 供应商
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private ArrayList<PopEntity> mCustomerUserlist;// 客户
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private ArrayList<PopEntity> userStyleList; // 事务类型
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private ArrayList<PopEntity> userSetList; // 经手人
    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private ArrayList<PopEntity> shopList; // 门店
    private ArrayList<PopEntity> mArealist; // 地理区域
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    private ArrayList<PopEntity> mCategorylist; // 商品品类
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    private ArrayList<PopEntity> mColorlist; // 颜色
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    private ArrayList<PopEntity> mbrandlist;// 品牌
    private ArrayList<PopEntity> mRetaillist;// 常规零售
    private TagAdapter<PopEntity> mSelectedRetailAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    /**
     * These ID lists are public and are rebuilt from picker results. Several handlers replace the
     * list object instead of clearing it.
     */
    public ArrayList<Integer> warehouseIds;// 仓库id
    public ArrayList<Integer> inShopIds;// 入仓id
    public ArrayList<Integer> outShopIds;// 出仓id
    public ArrayList<Integer> supplierIds;// 供应商
    public ArrayList<Integer> customerIds;// 客户
    public ArrayList<Integer> styleIds;// 事务类型
    public ArrayList<Integer> transactorIds;// 经手人
    public ArrayList<Integer> vipCategoryIds;// 会员类别
    public ArrayList<Integer> shopIds;// 门店
    public ArrayList<Integer> supplierCategoryIds;// 供应商类别
    public ArrayList<Integer> areaIds;// 地理区域
    public ArrayList<Integer> categoryIds;// 商品品类
    public ArrayList<Integer> colorIds; // 颜色
    public ArrayList<Integer> brandIds; // 品牌
    public ArrayList<Integer> reals; // 常规零售

    /**
     * This holds the last single-picked supplier ID as a decimal string. It is null until one is
     * picked, so the first pick always counts as a change.
     */
    public String supplierId;
    public String customerId; //客户
    private CommodityListRequest commodityListRequest;

    /**
     * This deletes the upload picture directory. It runs off the main thread so that file deletion
     * does not block the UI during teardown.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    private void setListener() {

    }



    @Override
    public void resume() {

    }
    @Override
    public void destroy() {
        // A new thread is started on every destroy. The cleanup may finish after the activity is
        // gone.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results are applied. A cancelled picker leaves every current selection as
        // it is.
        if (resultCode == RESULT_OK) {
            // Each request code maps to exactly one filter. Request codes 4, 8, 9, 11, 41 and 42
            // all write their chips into mSupplierlist, so the latest pick from any of them
            // replaces what the shared supplier chip view shows. Each of them still fills its own
            // ID list.
            if (requestCode == 19) {
                //返回的选中门店
                if (data.getSerializableExtra("popvalue") != null) {
                    // The chip list and the ID list are cleared together and filled in the same
                    // loop, so index i in each refers to the same entry.
                    shopList.clear();
                    shopIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");

                    for (PopEntity popEntity : list) {
                        // The picker returns every option. Only entries whose flag is set are
                        // counted as chosen, so an all-unflagged list empties the filter.
                        if (popEntity.flag) {
                            shopList.add(popEntity);
                            shopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 20) {
                // 单选门店
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (popEntity != null) {
                    shopList.clear();
                    shopList.add(popEntity);
                    // A single pick replaces shopIds with a new one-element list instead of
                    // clearing the old one.
                    shopIds = new ArrayList<>();
                    shopIds.add(popEntity.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 10) {
                // 地理区域
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    List<AreaResponse> areas = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                    // Only second-level areas are read. A top-level area is never added itself,
                    // even if it is marked, and only its children with flag 1 count.
                    for (AreaResponse areaResponse : areas) {
                        for (AreaResponse r : areaResponse.getChildren()) {
                            if (r.flag == 1) {
                                PopEntity entity = new PopEntity(r.areaName, r.areaId);
                                mArealist.add(entity);
                                areaIds.add(r.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 7) {
                // 商品品类
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    List<CategoryResponse> categoryResponses = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                    // As with areas, only child categories with flag 1 become filters. A parent
                    // with no flagged children adds nothing.
                    for (CategoryResponse categoryResponse : categoryResponses) {


                        List<CategoryResponse> childrens = categoryResponse.getChildren(); // 子品类


                        for (CategoryResponse r : childrens) {
                            if (r.flag == 1) {
                                PopEntity entity = new PopEntity(r.categoryName, r.categoryId);
                                mCategorylist.add(entity);
                                categoryIds.add(r.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 6) {
                //返回的颜色
                if (data.getSerializableExtra("colors") != null) {
                    mColorlist.clear();
                    colorIds.clear();
                    List<ColorsResponse> colorsResponses = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                    for (ColorsResponse colorsResponse : colorsResponses) {
                        // Colors come grouped. Each group's colors with flag 1 are flattened into
                        // one list, and the group itself is not added.
                        for (cn.altavio.www.view.modle.Color r : colorsResponse.getColors()) {
                            if (r.flag == 1) {
                                PopEntity entity = new PopEntity(r.colorName, r.colorId);
                                mColorlist.add(entity);
                                colorIds.add(r.colorId);
                            }

                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }

            } else if (requestCode == 11) {
                // 会员类别
                if (data.getSerializableExtra("popvalue") != null) {
                    // Member categories are shown through the supplier chip adapter but go into
                    // vipCategoryIds.
                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            vipCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 13) {
                // 客户
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (popEntity != null) {
                    mCustomerUserlist.clear();
                    customerId = null;
                    mCustomerUserlist.add(popEntity);
                    // Choosing a customer resets the warehouse, supplier and shop selections, each
                    // only when its adapter exists. The ID lists are replaced with new lists
                    // rather than cleared, so any earlier reference to them keeps the old IDs.
                    if (!("" + popEntity.id).equals(customerId)) {
                        if (null != mSelectedWareListAdapter) {
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<>();
                        }
                        if (null != mSelectedSupplierListAdapter) {
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<>();
                        }
                        if (null != mSelectedShopAdapter) {
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<>();
                        }
                    }
                    // The ID is stored as a string so that it can be compared with the next pick
                    // by string equality.
                    customerId = popEntity.id + "";
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 41) {
                // 单选供应商，供应商变化时清空已选品牌
                PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                if (popEntity != null) {
                    // The brand selection is cleared only when a different supplier is picked.
                    // Picking the same supplier again keeps the chosen brands.
                    if (!("" + popEntity.id).equals(supplierId)) {
                        if (null != mSelectedbrandListAdapter) {
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<>();
                        }
                    }
                    supplierId = popEntity.getId() + "";
                    // This sets the request's supplier ID as well, so later commodity queries are
                    // filtered by this single supplier.
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    // This parses the string that was just built from the entity ID, so the result
                    // is the same integer. supplierIds always holds exactly one entry after a
                    // single-select.
                    supplierIds.add( Integer.parseInt(supplierId));
                    mSupplierlist.add(popEntity);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 4) {
                // 供应商
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 9) {
                // 客户
                if (data.getSerializableExtra("popvalue") != null) {
                    // Customers picked here fill customerIds but are displayed in the shared
                    // supplier chip list.
                    mSupplierlist.clear();
                    customerIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            customerIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 42) {
                // 客户
                if (data.getSerializableExtra("popvalue") != null) {
                    // This behaves the same as code 9. Both request codes fill customerIds.
                    mSupplierlist.clear();
                    customerIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            customerIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 8) {
                // 供应商类别
                if (data.getSerializableExtra("popvalue") != null) {
                    // Supplier categories also reuse the supplier chip list, so they replace any
                    // suppliers or customers shown there.
                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 21) {
                // 事务类型
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            userStyleList.add(popEntity);
                            styleIds.add(popEntity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == 23) {
                // 出仓
                if (data.getSerializableExtra("popvalue") != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mOutShoplist.add(popEntity);
                            outShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 14) {
                // 仓库
                if (data.getSerializableExtra("popvalue") != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mWarelist.add(popEntity);
                            warehouseIds.add(popEntity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {
                // 经手人
                if (data.getSerializableExtra("popvalue") != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            userSetList.add(popEntity);
                            transactorIds.add(popEntity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            } else if (requestCode == 24) {
                // 入仓
                if (data.getSerializableExtra("popvalue") != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mInShoplist.add(popEntity);
                            inShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }}
            else if (requestCode == 16) {
                // 常规零售
                if (data.getSerializableExtra("popvalue") != null) {
                    mRetaillist.clear();
                    reals.clear();
                    List<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : list) {
                        if (popEntity.flag) {
                            mRetaillist.add(popEntity);
                            reals.add(popEntity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }
        }
    }

    @Override
    public int bindLayout() {
        // The layout is shared with the smooth-goods search screen.
        return R.layout.activity_smoothgoods_search;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
