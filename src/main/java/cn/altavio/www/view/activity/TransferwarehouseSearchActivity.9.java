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

/**
 * Collects search filters for transfers. Each filter is kept twice: as tag entries for display and
 * as a parallel id list for the request. Every branch below clears both and refills them together
 * so that they stay in step.
 */
public class TransferwarehouseSearchActivity extends BaseActivity {

    private TagAdapter<PopEntity> mSelectedStyleAdapter, mSelectedInShopAdapter, mSelectedOutShopAdapter;
    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<PopEntity> mSelectedSupplierCJListAdapter;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;

    /**
     * Wraps the directory cleanup so it can run off the main thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    @Override
    public int setMenuResId() {
        // Returning 0 means this screen supplies no options menu resource.
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returning false means this screen does not register for the refresh broadcast.
        return false;
    }

    @Override
    public int bindLayout() {
        // This shares the goods search layout, so the tag views bound to these adapters come from
        // that layout.
        return R.layout.activity_goods_search;
    }

    private ArrayList<PopEntity> shopList;
    private ArrayList<PopEntity> userSetList;
    private ArrayList<PopEntity> userStyleList;
    private ArrayList<PopEntity> mCustomerUserlist;
    private ArrayList<PopEntity> mSupplierlist, mSupplierCJlist;
    private ArrayList<PopEntity> mWarelist;
    private ArrayList<PopEntity> mColorlist;
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<PopEntity> mArealist;
    private ArrayList<PopEntity> mCategorylist;
    private ArrayList<PopEntity> mRetaillist;
    private ArrayList<PopEntity> mInShoplist;
    private ArrayList<PopEntity> mOutShoplist;
    private CommodityListRequest commodityListRequest;
    public String supplierId, customerId;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> warehouseIds;//仓库
    public ArrayList<Integer> supplierCJIds;//供货商采集
    public ArrayList<Integer> colorIds;//颜色
    public ArrayList<Integer> areaIds;//地区
    public ArrayList<Integer> categoryIds;//品类
    public ArrayList<Integer> brandIds;//品牌
    public ArrayList<Integer> reals;//零售
    public ArrayList<Integer> vipCategoryIds;//会员 category_id
    public ArrayList<Integer> customerCategoryIds;//客户 category_id
    public ArrayList<Integer> supplierCategoryIds;//供货商 category_id

    @Override
    public void destroy() {
        // The upload picture directory is removed on a separate thread so that file deletion does
        // not block teardown. Nothing waits for it to finish.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so every selection keeps its previous value.
        // Requests are told apart solely by these numeric codes, which must match the codes used
        // when each picker was started.
        if (resultCode == Activity.RESULT_OK) {
            // This is a single-pick result that replaces the whole shop selection with one entry.
            // Request 19 is the multi-select variant for the same list.
            if (requestCode == 20) {//更新店铺
                PopEntity flag = (PopEntity) data.getSerializableExtra("popvalue");
                if (flag != null) {
                    shopList.clear();
                    shopList.add(flag);
                    // Here a new id list is created, whereas request 19 clears the existing one.
                    // Code holding the old reference will not see this change.
                    shopIds = new ArrayList<>();
                    shopIds.add(flag.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 21) {//修改选中样式
                // A missing extra means the screen returned nothing, so the current styles are
                // kept. An empty list still clears them.
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    ArrayList<PopEntity> datas = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity list : datas) {
                        // Only entries the picker left flagged are kept, and their order follows
                        // the picker's list.
                        if (list.flag) {
                            userStyleList.add(list);
                            styleIds.add(list.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == 19) {//修改选中店铺
                // Multi-select screens hand back their result through CommACache, not the intent,
                // so the data argument is not read here. A null cache result leaves the current
                // selection untouched. A list with nothing flagged clears the selection.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    shopList.clear();
                    shopIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            shopList.add(list);
                            shopIds.add(list.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 13) {//更新客户
                PopEntity flag = (PopEntity) data.getSerializableExtra("popvalue");
                if (flag != null) {
                    mCustomerUserlist.clear();
                    customerId = null;
                    mCustomerUserlist.add(flag);
                    // customerId was set to null two lines up, and equals(null) is false for any
                    // string, so this branch runs on every customer pick. The warehouse, supplier
                    // and shop selections are therefore cleared even when the same customer is
                    // chosen again.
                    if (!(flag.id + "").equals(customerId)) {
                        // Each dependent selection is reset only when its adapter exists. The
                        // adapter's list is cleared in place, while the id list gets a new
                        // instance, so any earlier holder of the old id list keeps the stale ids.
                        if (mSelectedWareListAdapter != null) {//仓库
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<>();
                        }
                        if (mSelectedSupplierListAdapter != null) {//供货商
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<>();
                        }
                        if (mSelectedShopAdapter != null) {//店铺
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<>();
                        }
                    }
                    // The new customer id is stored as text only after the comparison above, so
                    // that comparison sees the cleared value rather than this one.
                    customerId = (flag.id + "");
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {//修改选中经办人
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            userSetList.add(list);
                            transactorIds.add(list.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            } else if (requestCode == 14) {//修改选中仓库
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mWarelist.add(list);
                            warehouseIds.add(list.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 24) {//修改进货店铺
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mInShoplist.add(list);
                            inShopIds.add(list.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 23) {//修改出货店铺
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mOutShoplist.add(list);
                            outShopIds.add(list.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 25) {//修改供货商 采集
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mSupplierCJlist.clear();
                    supplierCJIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierCJlist.add(list);
                            supplierCJIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierCJListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 2) {//品牌
                // The brand selection is read from the shared cache. It is also cleared whenever a
                // different supplier is picked under request 41.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mbrandlist.add(list);
                            brandIds.add(list.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 42) {//更新客户
                // Customer multi-select reuses the supplier tag list and adapter. It replaces
                // whatever supplier, category or customer tags were shown there, but clears only
                // customerIds. The other id lists keep their values.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mSupplierlist.clear();
                    customerIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            customerIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 4) {//修改供货商
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            supplierIds.add(list.getId());
                        }
                    }
                    // Unlike the other shared-list branches, this one guards the adapter, so it
                    // tolerates the supplier tag view not being set up yet.
                    if (mSelectedSupplierListAdapter != null) {
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 41) {//更新供货商
                PopEntity flag = (PopEntity) data.getSerializableExtra("popvalue");
                if (flag != null) {
                    // a different supplier invalidates the chosen brands
                    if (!(flag.id + "").equals(supplierId)) {
                        if (mSelectedbrandListAdapter != null) {//品牌
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<>();
                        }
                    }
                    // This is written after the comparison above, so the comparison checks the
                    // previous supplier against the new one.
                    supplierId = ("" + flag.getId());
                    // The request object gets the same string id, so later commodity queries are
                    // scoped to this supplier.
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    // This round-trips the id through a string. A getId() of 57 becomes "57" and
                    // then 57 again, so the list always ends up holding exactly this one supplier
                    // id.
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(flag);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 10) {//更新地区
                // Areas arrive as a two-level tree. Only children with flag 1 become tags, and
                // top-level entries are never added themselves. For example, a parent with three
                // children flagged 1, 0, 1 yields two tags and two ids.
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    ArrayList<AreaResponse> areaResponses = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                    for (AreaResponse areaResponse : areaResponses) {
                        List<AreaResponse> datas = areaResponse.getChildren();
                        for (AreaResponse list : datas) {
                            if (list.flag == 1) {
                                PopEntity popEntity = new PopEntity(list.areaName, list.areaId);
                                mArealist.add(popEntity);
                                areaIds.add(list.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 11) {//修改选中会员品类
                // Member categories also share the supplier tag list. Only vipCategoryIds is
                // rebuilt here.
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    vipCategoryIds.clear();
                    ArrayList<PopEntity> datas = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            vipCategoryIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 6) {//更新颜色
                // Colors are grouped. Each group's colors with flag 1 are flattened into one tag
                // list, and the group itself contributes no tag.
                if (data.getSerializableExtra("colors") != null) {
                    mColorlist.clear();
                    colorIds.clear();
                    ArrayList<ColorsResponse> colorsResponses = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                    for (ColorsResponse colorsResponse : colorsResponses) {
                        List<Color> datas = colorsResponse.getColors();
                        for (Color list : datas) {
                            if (list.flag == 1) {
                                PopEntity popEntity = new PopEntity(list.colorName, list.colorId);
                                mColorlist.add(popEntity);
                                colorIds.add(list.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 7) {//更新品类
                // Categories use the same two-level shape as areas. Only flagged children count,
                // so a parent selected with no flagged children adds nothing.
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    ArrayList<CategoryResponse> categoryResponses = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                    for (CategoryResponse categoryResponse : categoryResponses) {
                        List<CategoryResponse> datas = categoryResponse.getChildren();
                        for (CategoryResponse list : datas) {
                            if (list.flag == 1) {
                                PopEntity popEntity = new PopEntity(list.categoryName, list.categoryId);
                                mCategorylist.add(popEntity);
                                categoryIds.add(list.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 8) {//修改选中供应商品类
                // Supplier categories share the supplier tag list as well. Only
                // supplierCategoryIds is rebuilt here.
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    supplierCategoryIds.clear();
                    ArrayList<PopEntity> datas = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            supplierCategoryIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 9) {//更新选中客户品类
                // Customer categories come from the shared cache rather than the result intent,
                // and they are shown in the supplier tag list.
                ArrayList<PopEntity> datas = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (datas != null) {
                    mSupplierlist.clear();
                    customerCategoryIds.clear();
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mSupplierlist.add(list);
                            customerCategoryIds.add(list.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 16) {//修改选中零售
                if (data.getSerializableExtra("popvalue") != null) {
                    mRetaillist.clear();
                    reals.clear();
                    ArrayList<PopEntity> datas = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity list : datas) {
                        if (list.flag) {
                            mRetaillist.add(list);
                            reals.add(list.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }
        }
    }

    @Override
    public void resume() {
    }

    private void setListener() {
    }
}
