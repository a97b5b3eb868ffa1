package cn.altavio.www.view.activity;

import android.content.Intent;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SizeParentResponse;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

public class CommSearchActivity  extends BaseActivity {
    private ArrayList<PopEntity> mWarelist,mcustomerlist,mbrandlist, mAssistantslist,mCustomerUserlist, mSupplierlist, mColorlist, mDanwlist, mDanjuTypelist, mSizelist, mCategorylist, mSupplierCategorylist, mSupplierCJlist, mInShoplist, mOutShoplist, mArealist, mRetaillist, mStockTypelist;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter, mSelectedWareListAdapter,mSelectedcustomerListAdapter,mSelectedbrandListAdapter,mSelectedAssistantslistAdapter,mSelectedRetailAdapter, mSelectedCustomerUserListAdapter, mSelectedAreaListAdapter, mSelectedStockTypeListAdapter, mSelectedSupplierListAdapter, mSelectedColorListAdapter, mSelectedDanwListAdapter, mSelectedDanjuTypeAdapter, mSelectedSizeListAdapter, mSelectedCategoryListAdapter, mSelectedSupplierCJListAdapter, mSelectedOutShopAdapter, mSelectedInShopAdapter, mSelectedStyleAdapter, mSelectedSupplierCategoryListAdapter;

    private TagAdapter<PopEntity> mSelectedShopAdapter;
    private CommodityListRequest commodityListRequest;
    public ArrayList<Integer> mDanwIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> mAssistantsIds;
    public ArrayList<Integer> mSizeIds;

    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> reals;

    public ArrayList<Integer> shopIds;

    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> mDanjuIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;

    public int stockType;
    public String customerId;
    public String supplierId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with code -1 (Activity.RESULT_OK) are read; a cancelled picker leaves every
        // current selection untouched.
        if (resultCode == -1) {
            //客户
            if (requestCode == 13) {
                //获取选择的用户
                PopEntity bean = (PopEntity) data.getSerializableExtra("popvalue");
                // A null bean means nothing was chosen, and the current customer then stays as it
                // is.
                if (bean != null) {
                    mCustomerUserlist.clear();
                    // The customer id is reset before the comparison below, so that comparison is
                    // made against null and the warehouse, supplier and shop selections are
                    // cleared every time a customer comes back.
                    customerId = null;
                    mCustomerUserlist.add(bean);
                    //如果切换不同人则需要清空所属单位、供应商和店铺信息
                    if (!("" + bean.id).equals(customerId)) {
                        // Each group is cleared only when its adapter exists, meaning that part of
                        // the screen is in use.
                        if (mSelectedWareListAdapter != null) {
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            // The warehouse id list is replaced with a new list instead of
                            // cleared, so any other holder of the old list still sees the earlier
                            // ids.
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
                    // The new id is stored only after the clearing step, so the whole block relies
                    // on this order.
                    customerId = "" + bean.id;
                    if (mSelectedCustomerUserListAdapter != null) {
                        mSelectedCustomerUserListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 6) {
                if (data.getSerializableExtra("colors") != null) {
                    mColorlist.clear();
                    colorIds.clear();
                    ArrayList<ColorsResponse> colorsResponseArrayList = (ArrayList<ColorsResponse>) data.getSerializableExtra("colors");
                    for (ColorsResponse colorsResponse : colorsResponseArrayList) {
                        // Colours arrive grouped; only entries with flag 1 count as selected, and
                        // the selected ones are flattened into one list. For example, two groups
                        // holding three flagged colours give three tags and three ids.
                        for (cn.altavio.www.view.modle.Color item : colorsResponse.getColors()) {
                            if (item.flag == 1) {
                                PopEntity bean = new PopEntity(item.colorName, item.colorId);
                                mColorlist.add(bean);
                                colorIds.add(item.colorId);
                            }
                        }
                    }
                    // This adapter is used without a null check, so this code assumes the colour
                    // tag view has been set up.
                    mSelectedColorListAdapter.notifyDataChanged();

                }
            }  else if (requestCode == 38) {
                if (data.getSerializableExtra("Size") != null) {
                    mSizelist.clear();
                    mSizeIds.clear();
                    ArrayList<SizeParentResponse> sizeParentResponseArrayList = (ArrayList<SizeParentResponse>) data.getSerializableExtra("Size");
                    for (SizeParentResponse sizeParentResponse : sizeParentResponseArrayList) {
                        // Same flattening as for colours: only sizes with flag 1 are kept, one tag
                        // and one id each.
                        for (Size item : sizeParentResponse.getSizes()) {
                            if (item.flag == 1) {
                                PopEntity bean = new PopEntity(item.sizeName, item.sizeId);
                                mSizelist.add(bean);
                                mSizeIds.add(item.sizeId);
                            }
                        }
                    }
                    mSelectedSizeListAdapter.notifyDataChanged();

                }
            } else if (requestCode == 7) {
                if (data.getSerializableExtra("category") != null) {
                    mCategorylist.clear();
                    categoryIds.clear();
                    ArrayList<CategoryResponse> categoryResponseArrayList = (ArrayList<CategoryResponse>) data.getSerializableExtra("category");
                    for (CategoryResponse categoryResponse : categoryResponseArrayList) {
                        // Only second-level categories are examined; a flagged top-level entry is
                        // not added by itself.
                        for (CategoryResponse item : categoryResponse.getChildren()) {
                            if (item.flag == 1) {
                                PopEntity bean = new PopEntity(item.categoryName, item.categoryId);
                                mCategorylist.add(bean);
                                categoryIds.add(item.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 10) {
                if (data.getSerializableExtra("areas") != null) {
                    mArealist.clear();
                    areaIds.clear();
                    ArrayList<AreaResponse> areaResponseArrayList = (ArrayList<AreaResponse>) data.getSerializableExtra("areas");
                    for (AreaResponse areaResponse : areaResponseArrayList) {
                        // As with categories, only child areas are scanned for flag 1.
                        for (AreaResponse item : areaResponse.getChildren()) {
                            if (item.flag == 1) {
                                PopEntity bean = new PopEntity(item.areaName, item.areaId);
                                mArealist.add(bean);
                                areaIds.add(item.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 17) {
                // This code, like 4, 2, 14, 19 and 42, reads the selection from the CommACache
                // store rather than from the result Intent, so data may carry nothing for it.
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    userSetList.clear();
                    userSetIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        // Only entries whose flag is set are taken over, in their cached order,
                        // and each id is kept at the same index as its tag.
                        if (popEntity.flag) {
                            userSetList.add(popEntity);
                            userSetIds.add(popEntity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == 21) {
                ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (popEntityArrayList != null) {
                    userStyleList.clear();
                    styleIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            userStyleList.add(popEntity);
                            styleIds.add(popEntity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            } else if (requestCode == 40) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mDanjuTypelist.clear();
                    mDanjuIds.clear();
                    ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mDanjuTypelist.add(popEntity);
                            mDanjuIds.add(popEntity.getId());
                        }
                    }
                    // The adapter may be absent on screens without a document type filter; the
                    // lists are still updated.
                    if (mSelectedDanjuTypeAdapter != null) {
                        mSelectedDanjuTypeAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 39) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mDanwlist.clear();
                    mDanwIds.clear();
                    ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mDanwlist.add(popEntity);
                            mDanwIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedDanwListAdapter != null) {
                        mSelectedDanwListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 4) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            supplierIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedSupplierListAdapter != null) {
                        mSelectedSupplierListAdapter.notifyDataChanged();
                    }
                }
            } else if (requestCode == 41) {
                //供应商
                PopEntity bean = (PopEntity) data.getSerializableExtra("popvalue");
                if (bean != null) {
                    // The supplier id is assigned here and again below; the brand check in between
                    // compares the bean id against this value.
                    supplierId=""+bean.getId();
                    //如果切换供应商则需要清空品牌信息
                    if (!("" + bean.id).equals(supplierId)) {
                        if (mSelectedbrandListAdapter != null) {
                            mbrandlist.clear();

                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<>();
                        }
                    }
                    supplierId=""+bean.getId();
                    // The request object gets the supplier id as a string, while supplierIds below
                    // holds the parsed integer; both describe the same single supplier.
                    commodityListRequest.supplierId=supplierId;

                    mSupplierlist.clear();
                    supplierIds.clear();
                    // parseInt cannot fail here, because supplierId was built from the bean's
                    // integer id just above.
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(bean);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 2) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    mbrandlist.clear();
                    brandIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mbrandlist.add(popEntity);
                            brandIds.add(popEntity.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 42) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    mcustomerlist.clear();
                    customerIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mcustomerlist.add(popEntity);
                            customerIds.add(popEntity.getId());
                        }
                    }

                    // The request shares this list object, so later changes to customerIds also
                    // reach the request.
                    commodityListRequest.customerIds=customerIds;
                    mSelectedcustomerListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 41) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mAssistantslist.clear();
                    mAssistantsIds.clear();
                    ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mAssistantslist.add(popEntity);
                            mAssistantsIds.add(popEntity.getId());
                        }
                    }
                    if (mSelectedAssistantslistAdapter != null) {
                        mSelectedAssistantslistAdapter.notifyDataChanged();
                    }
                }
            }else if (requestCode == 8) {
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierCategorylist.clear();
                    supplierCategoryIds.clear();
                    ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierCategorylist.add(popEntity);
                            supplierCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierCategoryListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 11) {
                // The list is read before the null check, but it is used only once that check
                // passes.
                ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (data.getSerializableExtra("popvalue") != null) {
                    mSupplierlist.clear();
                    // The tags go into the shared supplier list while the ids go to
                    // vipCategoryIds, so the supplier adapter displays this selection.
                    vipCategoryIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            vipCategoryIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 9) {
                // This code, like 9, 23, 24 and 25, reads from getSelecedKehuPopEntityList, a
                // separate cached list from the one the other cache-backed codes use.
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (popEntityArrayList != null) {
                    mSupplierlist.clear();
                    // The tags share the supplier list with codes 4, 11 and 41; whichever result
                    // came back last decides what that adapter shows.
                    customerCategoryIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierlist.add(popEntity);
                            customerCategoryIds.add(popEntity.getId());
                        }
                    }

                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 14) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    mWarelist.clear();
                    warehouseIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mWarelist.add(popEntity);
                            warehouseIds.add(popEntity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            }
            else if (requestCode == 16) {
                ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (popEntityArrayList != null) {
                    mRetaillist.clear();
                    reals.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mRetaillist.add(popEntity);
                            reals.add(popEntity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }

            else if (requestCode == 19) {
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if (popEntityArrayList != null) {
                    shopList.clear();
                    shopIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            shopList.add(popEntity);
                            shopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }
            //店铺单选界面
            else if (requestCode == 20) {
                //获取已选中的店铺
                PopEntity bean = (PopEntity) data.getSerializableExtra("popvalue");
                if (bean != null) {
                    shopList.clear();
                    // A single-choice pick replaces the whole shop selection with exactly one
                    // entry.
                    shopList.add(bean);
                    // A new list is built here, unlike code 19, which clears the existing shopIds
                    // in place.
                    shopIds = new ArrayList<>();
                    shopIds.add(bean.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 23) {
                //拿到选中的店铺列表
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (popEntityArrayList != null) {
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mOutShoplist.add(popEntity);
                            outShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 24) {
                //拿到选中的店铺列表
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (popEntityArrayList != null) {
                    mInShoplist.clear();
                    inShopIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mInShoplist.add(popEntity);
                            inShopIds.add(popEntity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            } else if (requestCode == 25) {
                //拿到选中的品牌商列表
                ArrayList<PopEntity> popEntityArrayList = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if (popEntityArrayList != null) {
                    mSupplierCJlist.clear();
                    supplierCJIds.clear();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mSupplierCJlist.add(popEntity);
                            supplierCJIds.add(popEntity.getId());
                        }
                    }
                    mSelectedSupplierCJListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 118) {
                ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if (popEntityArrayList != null) {
                    mStockTypelist.clear();
                    // stockType starts at 1 when nothing is flagged; if several entries are
                    // flagged, the id of the last one wins.
                    stockType = 1;
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            mStockTypelist.add(popEntity);
                            stockType = popEntity.getId();
                        }
                    }
                    mSelectedStockTypeListAdapter.notifyDataChanged();
                }
            }
        }
    }
}
