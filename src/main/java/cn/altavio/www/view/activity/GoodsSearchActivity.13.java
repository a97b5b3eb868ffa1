package cn.altavio.www.view.activity;
import android.content.Intent;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Search filter screen. Each picker result updates a display list, which the matching TagAdapter
 * shows, and an id list used for the query.
 */
public class GoodsSearchActivity extends BaseActivity {
    private TagAdapter<PopEntity> mSelectedStyleAdapter, mSelectedOrderTypeAdapter, mSelectedOrderkucunTypeAdapter, mSelectedUserSetAdapter, mSelectedStockTypeListAdapter,
            mSelectedInShopAdapter, mSelectedOutShopAdapter, mSelectedRetailAdapter, mSelectedWareListAdapter, mSelectedSupplierListAdapter, mSelectedSupplierCJListAdapter, mSelectedColorListAdapter,
            mSelectedCustomerUserListAdapter, mSelectedCategoryListAdapter, mSelectedAreaListAdapter, mSelectedbrandListAdapter, mSelectedShopAdapter, mSelectedShopXiaxiandianAdapter, mLevelStyleAdapter;
    private ArrayList<PopEntity> mArealist, mCategorylist, mColorlist, mCustomerUserlist, mInShoplist, mOrderTypelist, mOrderkucunTypelist, mOutShoplist, mRetaillist,
            mStockTypelist, mSupplierCJlist, mSupplierlist, mWarelist, mbrandlist, shopList, shopListXiaxiandian, userSetList, userStyleList;
    int shop_click_type;
    public String supplierId,customerId;
    private CommodityListRequest commodityListRequest;
    public ArrayList<Integer> styleIds,ticketTypes,transactorIds,warehouseIds,supplierIds,supplierCategoryIds,customerCategoryIds,customerIds,vipCategoryIds,areaIds,categoryIds,colorIds,supplierCJIds,outShopIds,inShopIds,reals,brandIds,shopIds;
    public int stockType;

    // Fills the search filter lists and their selected ids from the picker results.
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves every current filter as it was.
        if (resultCode == RESULT_OK) {
            if(requestCode== 21){//款式
                if(data.getSerializableExtra("popvalue")!=null){
                    userStyleList.clear();
                    // An unchecked cast. A "popvalue" of any other type throws ClassCastException
                    // here.
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    styleIds.clear();

                    for (PopEntity entity:mlist){
                        // The picker returns the full option list, and only entries with flag set
                        // are kept.
                        if(entity.flag){
                            userStyleList.add(entity);
                            styleIds.add(entity.getId());
                        }
                    }
                    // The adapter is null-checked because it may not have been created yet.
                    // Branches without this check need their adapter built before the result
                    // arrives.
                    if(mSelectedStyleAdapter!=null){
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                }
            }else if(requestCode==22){//开单商品
                if(data.getSerializableExtra("popvalue")!=null){
                    mOrderTypelist.clear();
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    ticketTypes.clear();

                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            mOrderTypelist.add(entity);
                            ticketTypes.add(entity.getId());
                        }
                    }
                    // This refresh is not null-checked, so mSelectedOrderTypeAdapter must already
                    // exist.
                    mSelectedOrderTypeAdapter.notifyDataChanged();
                }
            }else if(requestCode==6601){//库存类型
                if(data.getSerializableExtra("popvalue")!=null){
                    mOrderkucunTypelist.clear();
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                   // -1 means no stock type was chosen. If several entries are flagged, the last
                   // one wins.
                   mKucunTypes = -1;

                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            mOrderkucunTypelist.add(entity);
                            mKucunTypes = entity.getId();
                        }
                    }
                    mSelectedOrderkucunTypeAdapter.notifyDataChanged();
                }
            }else if(requestCode==30){//级别
                if(data.getSerializableExtra("popvalue")!=null){
                    levelList.clear();
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    levelIds.clear();

                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            levelList.add(entity);
                            levelIds.add(entity.getId());
                        }
                    }
                    mLevelStyleAdapter.notifyDataChanged();
                }
            }else if(requestCode==118){
                if(data.getSerializableExtra("popvalue")!=null){
                    mStockTypelist.clear();
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");


                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            mStockTypelist.add(entity);
                            // stockType is not reset first. With nothing flagged it keeps its
                            // previous value, and with several flagged the last one wins.
                            stockType  = entity.getId();
                        }
                    }
                    mSelectedStockTypeListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==14){
                // The selection is read from CommACache, not from the returned Intent. The picker
                // must have stored it there before finishing, or the previous cached selection is
                // applied again.
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mWarelist.clear();
                    warehouseIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mWarelist.add(model);
                            warehouseIds.add(model.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 6600){//多选仓库
                // Both lists are cleared before the null check, so a result without "popvalue"
                // empties the warehouse filter. Other branches keep the old selection in that
                // case.
                mWarelist.clear();
                warehouseIds.clear();
                if(data.getSerializableExtra("popvalue")!=null){
                    ArrayList<PopEntity> mlist = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                    for (PopEntity entity:mlist){
                        if(entity.flag){
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }
                    }
                }
                if(mSelectedWareListAdapter!=null)
                    mSelectedWareListAdapter.notifyDataChanged();
            }else if(requestCode ==25){
                // The supplierCJ filter is also read from the shared cache. The last picker to
                // write the cache decides what is applied here.
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mSupplierCJlist.clear();
                    supplierCJIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mSupplierCJlist.add(model);
                            supplierCJIds.add(model.getId());
                        }
                    }
                    if(mSelectedSupplierCJListAdapter!=null)
                        mSelectedSupplierCJListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==2){
                // Request 2 fills the brand filter from the same cache, so it depends on that
                // cache holding the brand picker's result.
                ArrayList<PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mbrandlist.clear();
                    brandIds.clear();
                    for(PopEntity model:modlist){
                        if(model.flag){
                            mbrandlist.add(model);
                            brandIds.add(model.getId());
                        }
                    }
                    if(mSelectedbrandListAdapter!=null)
                        mSelectedbrandListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==23){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mOutShoplist.clear();
                    outShopIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mOutShoplist.add(model);
                            outShopIds.add(model.getId());
                        }
                    }
                    if(mSelectedOutShopAdapter!=null)
                        mSelectedOutShopAdapter.notifyDataChanged();
                }
            }else if(requestCode ==24){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mInShoplist.clear();
                    inShopIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mInShoplist.add(model);
                            inShopIds.add(model.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
             }else if(requestCode ==17){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    userSetList.clear();
                    transactorIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            userSetList.add(model);
                            transactorIds.add(model.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            }  else if(requestCode ==4){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mSupplierlist.clear();
                    supplierIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mSupplierlist.add(model);
                            supplierIds.add(model.getId());
                        }
                    }
                    if(mSelectedSupplierListAdapter!=null)
                        mSelectedSupplierListAdapter.notifyDataChanged();
                }
            } else if(requestCode ==42){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mSupplierlist.clear();
                    customerIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mSupplierlist.add(model);
                            customerIds.add(model.getId());
                        }
                    }
                    if(mSelectedSupplierListAdapter!=null)
                        mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }   else if(requestCode ==13){
                // Requests 13, 20 and 41 return one PopEntity, not a list.
                cn.altavio.www.view.modle.PopEntity modlist = (PopEntity) data.getSerializableExtra("popvalue");
                if(modlist!=null){
                    // customerId is set to null before the comparison below, so the comparison
                    // never matches. Warehouse, supplier and shop selections are reset on every
                    // customer pick.
                    mCustomerUserlist.clear();
                    customerId = null;
                    mCustomerUserlist.add( modlist);
                    if(!(""+modlist.id).equals(customerId)){
                        // Each dependent filter is cleared only if its adapter exists.
                        if(mSelectedWareListAdapter!=null){
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            // The id list is replaced with a new object rather than cleared. Any
                            // other holder of the old list keeps the old ids.
                            warehouseIds=new ArrayList<>();
                        }
                        if(mSelectedSupplierListAdapter!=null){
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds=new ArrayList<>();
                        }
                        if(mSelectedShopAdapter!=null){
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds=new ArrayList<>();
                        }
                    }
                    // customerId holds the id as a string, for example id 57 becomes "57".
                    customerId = ""+modlist.id;
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            } else if(requestCode ==41){
                cn.altavio.www.view.modle.PopEntity modlist = (PopEntity) data.getSerializableExtra("popvalue");
                if(modlist!=null){
                    // supplierId is assigned before the comparison, so the two sides are always
                    // equal and the brand-reset block does not run.
                    supplierId = ""+modlist.getId();
                    if(!(""+modlist.id).equals(supplierId)){
                        if(mSelectedbrandListAdapter!=null){
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds=new ArrayList<>();
                        }
                    }
                    supplierId = ""+modlist.getId();
                    // The supplier is also written straight into the request object, not just into
                    // supplierIds.
                    commodityListRequest.supplierId = supplierId;
                    mSupplierlist.clear();
                    supplierIds.clear();
                    // Parsing supplierId back to an int gives the same value as getId(), for
                    // example "57" becomes 57. supplierIds then always holds exactly this one id.
                    supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add( modlist);
                    if(mSelectedSupplierListAdapter!=null)
                        mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==19){
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist;
                // shop_click_type 1 reads the other cached list and fills shopListXiaxiandian. Any
                // other value fills shopList. Both go into the same shopIds.
                if(shop_click_type == 1){
                    // Shop mode 1 reads getSelecedKehuPopEntityList. All other modes read
                    // getSelecedKehuPopEntityListFeiSanji.
                    modlist = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                }else {
                    modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                }
                if(modlist!=null){
                    // Both shop display lists are cleared, so only one of them shows tags after a
                    // pick.
                    shopList.clear();
                    shopListXiaxiandian.clear();
                    shopIds.clear();
                    if(shop_click_type == 1){
                        // These two flags are persisted through SPFUtils, so they outlast this
                        // screen and record which shop mode was used last.
                        SPFUtils.put(mContext,"isSnaji",true);
                        SPFUtils.put(mContext,"isSnajiSearch",true);
                        for(cn.altavio.www.view.modle.PopEntity model:modlist){
                            if(model.flag){
                                shopListXiaxiandian.add(model);
                                shopIds.add(model.getId());
                            }
                        }
                    }else {
                        SPFUtils.put(mContext,"isSnaji",false);
                        SPFUtils.put(mContext,"isSnajiSearch",false);
                        for(cn.altavio.www.view.modle.PopEntity model:modlist){
                            if(model.flag){
                                shopList.add(model);
                                shopIds.add(model.getId());
                            }
                        }
                    }
                    // Both adapters are refreshed because both lists were cleared. These calls are
                    // not null-checked, so both adapters must exist before request 19 returns.
                    mSelectedShopAdapter.notifyDataChanged();
                    mSelectedShopXiaxiandianAdapter.notifyDataChanged();
                }
            }else if(requestCode ==20){
                cn.altavio.www.view.modle.PopEntity modlist = (PopEntity) data.getSerializableExtra("popvalue");
                if(modlist!=null){
                    shopList.clear();
                    shopList.add( modlist);
                    // A fresh list is assigned, so shopIds holds only the single picked shop.
                    shopIds = new ArrayList<>();
                    shopIds.add(modlist.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }else if(requestCode ==11){//客户分类
                if(data.getSerializableExtra("popvalue")!=null){
                    mSupplierlist.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    vipCategoryIds.clear();

                    for (cn.altavio.www.view.modle.PopEntity entity:mlist){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            vipCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==9){//往来单位
                ArrayList<cn.altavio.www.view.modle.PopEntity> modlist = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                if(modlist!=null){
                    mSupplierlist.clear();
                    customerCategoryIds.clear();
                    for(cn.altavio.www.view.modle.PopEntity model:modlist){
                        if(model.flag){
                            mSupplierlist.add(model);
                            customerCategoryIds.add(model.getId());
                            // customerIds is never cleared in this branch, so ids from earlier
                            // picks stay in it. The same id added twice appears twice.
                            customerIds.add(model.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==8){//供应商类型
                if(data.getSerializableExtra("popvalue")!=null){
                    mSupplierlist.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    supplierCategoryIds.clear();

                    for (cn.altavio.www.view.modle.PopEntity entity:mlist){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            supplierCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==16){
                if(data.getSerializableExtra("popvalue")!=null){
                    mRetaillist.clear();
                    ArrayList<cn.altavio.www.view.modle.PopEntity> mlist = (ArrayList<cn.altavio.www.view.modle.PopEntity>) data.getSerializableExtra("popvalue");
                    reals.clear();

                    for (cn.altavio.www.view.modle.PopEntity entity:mlist){
                        if(entity.flag){
                            mRetaillist.add(entity);
                            reals.add(entity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }else if(requestCode ==10){//地区
                // Areas come back as a two-level tree. Only the children are examined, and flag is
                // an int where 1 means selected.
                if(data.getSerializableExtra("areas")!=null){
                    mArealist.clear();
                    areaIds.clear();
                    for(AreaResponse m1:(ArrayList<AreaResponse>)data.getSerializableExtra("areas")){
                        // getChildren() must not return null for any top-level area, or the loop
                        // throws.
                        for(AreaResponse l:m1.getChildren()){
                            if(l.flag==1){
                                // The display entry is rebuilt from the area's name and id, so
                                // tags show the child area names.
                                cn.altavio.www.view.modle.PopEntity m = new cn.altavio.www.view.modle.PopEntity(l.areaName, l.areaId);
                                mArealist.add(m);
                                areaIds.add(l.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            }else if(requestCode ==7){//分类
                if(data.getSerializableExtra("category")!=null){
                    mCategorylist.clear();
                    categoryIds.clear();
                    // Categories follow the same two-level rule as areas, with only flagged
                    // children kept.
                    for(CategoryResponse m1:(ArrayList<CategoryResponse>)data.getSerializableExtra("category")){
                        for(CategoryResponse l:m1.getChildren()){
                            if(l.flag==1){
                                cn.altavio.www.view.modle.PopEntity m = new PopEntity(l.categoryName, l.categoryId);
                                mCategorylist.add(m);
                                categoryIds.add(l.categoryId);
                            }
                        }
                    }
                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            }  else if(requestCode ==6){//颜色
                if(data.getSerializableExtra("colors")!=null){
                    mColorlist.clear();
                    colorIds.clear();
                    // Each colour group lists its colours through getColors(), and only colours
                    // with flag 1 are kept.
                    for(ColorsResponse m1:(ArrayList<ColorsResponse>)data.getSerializableExtra("colors")){
                        for(cn.altavio.www.view.modle.Color l:m1.getColors()){
                            if(l.flag==1){
                                cn.altavio.www.view.modle.PopEntity m = new PopEntity(l.colorName, l.colorId);
                                mColorlist.add(m);
                                colorIds.add(l.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            }
        }
    }
}
