package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Filter screen for buy/transfer goods searches. Each filter keeps two parallel lists: a PopEntity
 * list shown through its TagAdapter and an id list (the public Integer lists) that callers read to
 * build the request. Both are rebuilt together, so they stay the same length and order.
 */
public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> colorIds;
    private CommodityListRequestBuyTranCoudetail commodityListRequest;
    public ArrayList<Integer> customerCategoryIds;
    public String customerId;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> inShopIds;
    private ArrayList<PopEntity> mArealist;
    private ArrayList<PopEntity> mCategorylist;
    private ArrayList<PopEntity> mColorlist;
    private ArrayList<PopEntity> mCustomerUserlist;
    private ArrayList<PopEntity> mInShoplist;
    private ArrayList<PopEntity> mOutShoplist;
    private ArrayList<PopEntity> mRetaillist;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;
    private TagAdapter<PopEntity> mSelectedInShopAdapter;
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;
    private TagAdapter<PopEntity> mSelectedRetailAdapter;
    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private ArrayList<PopEntity> mSupplierlist;
    private ArrayList<PopEntity> mWarelist;
    private ArrayList<PopEntity> mbrandlist;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> reals;
    public ArrayList<Integer> shopIds;
    private ArrayList<PopEntity> shopList;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> supplierCategoryIds;
    public String supplierId;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> transactorIds;
    private ArrayList<PopEntity> userSetList;
    private ArrayList<PopEntity> userStyleList;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> warehouseIds;

    /**
     * Deletes the upload picture directory. It runs on its own thread so the file work stays off
     * the main thread during teardown.
     */
    class DeleteUpdatePicRunable implements Runnable {
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    @Override
    public void destroy() {
        // Starts the cleanup and returns at once; the activity does not wait for the deletion to
        // finish.
        new Thread(new GoodsSearchBuyTranCouDetailActivity.DeleteUpdatePicRunable()).start();
    }

    /**
     * 接收选择结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing. Every branch below also leaves the filter
        // untouched when its extra is missing, so an existing selection is only replaced by a
        // fresh result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 24) {//调入店铺
                // The multi-select pickers return the whole option list; only entries whose flag
                // is set count as selected. An empty or all-unflagged list clears this filter.
                if (data.getSerializableExtra("popvalue") != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    // Both the shown tags and the ids are cleared before refilling, so the result
                    // replaces the old selection instead of adding to it; running the same result
                    // twice gives the same lists.
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            mInShoplist.add(entity);
                            inShopIds.add(entity.getId());
                        }

                    }
                    // The adapter reads mInShoplist, so it must be notified after the list is
                    // rebuilt for the tags to show the new selection.
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {//设置交易员
                if (data.getSerializableExtra("popvalue") != null) {
                    userSetList.clear();
                    transactorIds.clear();
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            userSetList.add(entity);
                            transactorIds.add(entity.getId());
                        }

                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            } else if (requestCode == 14) {//设置仓库
                if (data.getSerializableExtra("popvalue") != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }

                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 23) {//调出店铺
                if (data.getSerializableExtra("popvalue") != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            mOutShoplist.add(entity);
                            outShopIds.add(entity.getId());
                        }

                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 21) {//款式
                if (data.getSerializableExtra("popvalue") != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity : temp) {
                        if (entity.flag) {
                            userStyleList.add(entity);
                            styleIds.add(entity.getId());
                        }

                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else
                /**
                 * 添加供应商（对方）
                 */
                if (requestCode == 42) {//对方 客户  供应商
                    if (data.getSerializableExtra("popvalue") != null) {
                        // Codes 42, 4, 8, 9 and 11 all refill the same mSupplierlist and adapter
                        // but write different id lists. The last one handled decides which tags
                        // are shown, while id lists filled by the others keep their values.
                        mSupplierlist.clear();
                        customerIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                customerIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 4) {//设置供应商
                    if (data.getSerializableExtra("popvalue") != null) {
                        mSupplierlist.clear();
                        supplierIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                supplierIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 41) {//设置供应商
                    // Code 41 returns one PopEntity, not a list, under the same "popvalue" key as
                    // the list pickers.
                    PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity != null) {
                        // Picking the same supplier again keeps the brand filter; picking a
                        // different one clears the chosen brands, since brands depend on the
                        // supplier. A first pick with supplierId still null always counts as a
                        // change.
                        if (("" + entity.id).equals(supplierId)) {
                        } else {//刷新品牌列表(有多家供应商，存在不同的品牌)
                            if (mSelectedbrandListAdapter != null) {
                                mbrandlist.clear();
                                mSelectedbrandListAdapter.notifyDataChanged();
                                // brandIds is replaced by a new list instead of cleared, so any
                                // code still holding the old list reference keeps the old brand
                                // ids.
                                brandIds = new ArrayList<>();
                            }
                        }
                        supplierId = entity.getId() + "";
                        // The request object carries the supplier id so later commodity queries
                        // are limited to this supplier; it is only updated here, not in the
                        // multi-select supplier branches.
                        commodityListRequest.supplierId = supplierId;
                        mSupplierlist.clear();
                        supplierIds.clear();
                        // Round-trips the id through its string form; for an id of 35, supplierId
                        // becomes "35" and supplierIds holds exactly [35]. This branch is
                        // single-select, so the lists are cleared first and end with one entry.
                        supplierIds.add(Integer.parseInt(supplierId));
                        mSupplierlist.add(entity);
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 19) {//设置所属店铺
                    if (data.getSerializableExtra("popvalue") != null) {
                        shopList.clear();
                        shopIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                shopList.add(entity);
                                shopIds.add(entity.getId());
                            }

                        }
                        mSelectedShopAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 8) {//供应商类型
                    if (data.getSerializableExtra("popvalue") != null) {
                        mSupplierlist.clear();
                        supplierCategoryIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                supplierCategoryIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 9) {//客户类型
                    if (data.getSerializableExtra("popvalue") != null) {
                        mSupplierlist.clear();
                        customerCategoryIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                customerCategoryIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 20) {
                    // Code 20 returns one PopEntity instead of a list, and only that shop is kept.
                    PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity != null) {
                        shopList.clear();
                        shopList.add(entity);
                        // Single-select shop: shopIds is replaced with a one-element list, while
                        // the multi-select branch for 19 clears it in place.
                        shopIds = new ArrayList<>();
                        shopIds.add(entity.getId());
                        mSelectedShopAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 13) {
                    // Code 13 returns one PopEntity for the customer; mCustomerUserlist always
                    // holds just that entry afterwards.
                    PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity != null) {
                        mCustomerUserlist.clear();
                        mCustomerUserlist.add(entity);
                        // A different customer invalidates warehouses, suppliers and shops chosen
                        // earlier, so all three are emptied; picking the same customer keeps them.
                        // Each reset is skipped when its adapter is null, leaving that list
                        // unchanged.
                        if (("" + entity.id).equals(customerId)) {
                        } else {//刷新仓库列表
                            if (mSelectedWareListAdapter != null) {
                                mWarelist.clear();
                                mSelectedWareListAdapter.notifyDataChanged();
                                // New list objects rather than clear(), so callers holding the
                                // previous warehouseIds, supplierIds or shopIds references do not
                                // see them emptied.
                                warehouseIds = new ArrayList<>();

                            }
                            //刷新供应商列表
                            if (mSelectedSupplierListAdapter != null) {
                                mSupplierlist.clear();
                                mSelectedSupplierListAdapter.notifyDataChanged();
                                supplierIds = new ArrayList<>();
                            }
                            //刷新所属店铺
                            if (mSelectedShopAdapter != null) {
                                shopList.clear();
                                mSelectedShopAdapter.notifyDataChanged();
                                shopIds = new ArrayList<>();
                            }

                        }
                        // Stored as a string so the equality check above can compare it with "" +
                        // entity.id on the next pick.
                        customerId = entity.id + "";
                        mSelectedCustomerUserListAdapter.notifyDataChanged();
                    }
                } else if (requestCode == 11) {//会员类型
                    if (data.getSerializableExtra("popvalue") != null) {
                        mSupplierlist.clear();
                        vipCategoryIds.clear();
                        ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                        for (PopEntity entity : temp) {
                            if (entity.flag) {
                                mSupplierlist.add(entity);
                                vipCategoryIds.add(entity.getId());
                            }

                        }
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                } else
                    /**
                     * 添加颜色
                     */
                    if (requestCode == 6) {
                        // Colors come back grouped; only the inner Color entries with flag == 1
                        // are taken, and the group entries themselves are never added.
                        if (data.getSerializableExtra("colors") != null) {
                            mColorlist.clear();
                            colorIds.clear();
                            ArrayList<ColorsResponse> res = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                            for (Iterator iterator = res.iterator(); iterator.hasNext(); ) {
                                ColorsResponse colorsResponse = (ColorsResponse) iterator.next();
                                // A group whose getColors() returns null would throw here; an
                                // empty group adds nothing.
                                for (Iterator it = colorsResponse.getColors().iterator(); it.hasNext(); ) {
                                    Color color = (Color) it.next();
                                    if (color.flag == 1) {
                                        PopEntity entity = new PopEntity(color.colorName, color.colorId);
                                        mColorlist.add(entity);
                                        colorIds.add(color.colorId);
                                    }
                                }
                            }
                            mSelectedColorListAdapter.notifyDataChanged();
                        }
                    } else if (requestCode == 7) {
                        if (data.getSerializableExtra("category") != null) {
                            mCategorylist.clear();
                            categoryIds.clear();
                            ArrayList<CategoryResponse> category = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                            for (Iterator iterator = category.iterator(); iterator.hasNext(); ) {
                                CategoryResponse base = (CategoryResponse) iterator.next();
                                // Only second-level categories are read: top-level entries are
                                // never added, even when flagged, and deeper levels are ignored.
                                for (Iterator it = base.getChildren().iterator(); it.hasNext(); ) {
                                    CategoryResponse childbase = (CategoryResponse) it.next();
                                    if (childbase.flag == 1) {
                                        PopEntity entity = new PopEntity(childbase.categoryName, childbase.categoryId);
                                        mCategorylist.add(entity);
                                        categoryIds.add(childbase.categoryId);
                                    }
                                }
                            }


                            mSelectedCategoryListAdapter.notifyDataChanged();
                        }
                    } else if (requestCode == 10) {
                        // Same two-level rule as categories: only child areas with flag == 1
                        // become filters.
                        if (data.getSerializableExtra("areas") != null) {
                            mArealist.clear();
                            areaIds.clear();
                            ArrayList<AreaResponse> res = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                            for (Iterator iterator = res.iterator(); iterator.hasNext(); ) {
                                AreaResponse area = (AreaResponse) iterator.next();
                                List<AreaResponse> children = area.getChildren();
                                for (Iterator it = children.iterator(); it.hasNext(); ) {
                                    AreaResponse child = (AreaResponse) it.next();
                                    if (child.flag == 1) {
                                        PopEntity entity = new PopEntity(child.areaName, child.areaId);
                                        mArealist.add(entity);
                                        areaIds.add(child.areaId);
                                    }
                                }
                            }
                            mSelectedAreaListAdapter.notifyDataChanged();
                        }
                    } else if (requestCode == 16) {
                        // The retail selection fills the ids list named reals.
                        if (data.getSerializableExtra("popvalue") != null) {
                            mRetaillist.clear();
                            reals.clear();
                            ArrayList<PopEntity> temp = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                            for (PopEntity entity : temp) {
                                if (entity.flag) {
                                    mRetaillist.add(entity);
                                    reals.add(entity.getId());
                                }

                            }
                            mSelectedRetailAdapter.notifyDataChanged();
                        }
                    }
        }

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // This screen opts out of the refresh broadcast handled by BaseActivity.
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_search;
    }


    @Override
    public int setMenuResId() {
        // 0 means no options menu resource for this screen.
        return 0;
    }


    private void setListener() {
    }


    @Override
    public void resume() {
    }
}
