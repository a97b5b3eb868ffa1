package cn.altavio.www.view.activity;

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
 * Advanced search screen. Each filter keeps a PopEntity list for the selected tags, a TagAdapter
 * that draws those tags, and a public id list to send with the search. The entity list and its id
 * list must change together, or the tags shown will not match the ids sent.
 */
public class SSBCSearchActivity extends BaseActivity {

    private ArrayList<PopEntity> mbrandlist;//品牌类
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    public ArrayList<Integer> brandIds;//品牌数据

    private ArrayList<PopEntity> mCategorylist;
    private TagAdapter<PopEntity> mSelectedCategoryListAdapter;
    public ArrayList<Integer> categoryIds;

    private ArrayList<PopEntity> mColorlist;
    private TagAdapter<PopEntity> mSelectedColorListAdapter;
    public ArrayList<Integer> colorIds;

    private ArrayList<PopEntity> mWarelist;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    public ArrayList<Integer> warehouseIds;

    private ArrayList<PopEntity> mSupplierlist;
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    public ArrayList<Integer> supplierIds;
    public String supplierId;
    public ArrayList<Integer> supplierCategoryIds;//供应商分类
    public ArrayList<Integer> customerCategoryIds;//客户分类

    private ArrayList<PopEntity> mOutShoplist;//发货的店铺
    private TagAdapter<PopEntity> mSelectedOutShopAdapter;
    public ArrayList<Integer> outShopIds;

    private ArrayList<PopEntity> mInShoplist;//收货的店铺
    private TagAdapter<PopEntity> mSelectedInShopAdapter;
    public ArrayList<Integer> inShopIds;

    private ArrayList<PopEntity> mArealist;
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    public ArrayList<Integer> areaIds;

    //------销售单高级搜索
    public ArrayList<Integer> transactorIds;//经手人存放的id
    public ArrayList<Integer> customerIds;//客户存放的id
    public ArrayList<Integer> shopIds;//店铺
    public ArrayList<Integer> reals;//会员真实姓名
    public String customerId;//客户
    private ArrayList<PopEntity> userSetList;//经手人存放
    private ArrayList<PopEntity> shopList;//店铺
    private ArrayList<PopEntity> mCustomerUserlist;//客户
    private ArrayList<PopEntity> mRetaillist;//真实姓名

    //款式风格id集合
    public ArrayList<Integer> styleIds;
    private ArrayList<PopEntity> userStyleList;

    public ArrayList<Integer> vipCategoryIds;//会员分类id

    private TagAdapter<PopEntity> mSelectedCustomerUserListAdapter;//客户
    private TagAdapter<PopEntity> mSelectedShopAdapter;//店铺
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;//经手人
    private TagAdapter<PopEntity> mSelectedStyleAdapter;//风格集合
    private TagAdapter<PopEntity> mSelectedRetailAdapter;//真实姓名

    private CommodityListRequest commodityListRequest;

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_goods_search;
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * 销毁时执行的方法
     */
    @Override
    public void destroy() {
        // Deletes on a new thread so the file work does not hold up the UI thread while the
        // activity is destroyed.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * 销毁是清空缓存图片
     */
    class DeleteUpdatePicRunable implements Runnable{
        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    private void setListener(){


    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves every current selection as it was.
     * Request codes match the pickers started from this screen. A code with no branch here is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK){
            // Multi-select pickers for codes 14, 4, 42 and 2 return their list through CommACache,
            // not through the Intent. A null list keeps the old selection. A list with nothing
            // flagged clears it. Only entities with flag set are kept.
            if(requestCode == 14){//仓库
                ArrayList<PopEntity> list = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if(list!=null){
                    mWarelist.clear();
                    warehouseIds.clear();
                    for(PopEntity entity:list){
                        if(entity.flag){
                            mWarelist.add(entity);
                            warehouseIds.add(entity.getId());
                        }
                    }
                    mSelectedWareListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 13){//客户
                PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                if(entity!=null){
                    mCustomerUserlist.clear();
                    this.customerId = null;
                    mCustomerUserlist.add(entity);

                    // Clears the warehouse, supplier and shop filters when the customer changes.
                    // Each block is guarded by its adapter, so a filter whose adapter was never
                    // created is not touched. The id lists are replaced with new objects here, not
                    // cleared in place.
                    if(!(entity.id+"").equals(this.customerId)){
                        //选择客户后清空仓库、供应商和店铺列表
                        if(mSelectedWareListAdapter!=null){
                            mWarelist.clear();
                            mSelectedWareListAdapter.notifyDataChanged();
                            warehouseIds = new ArrayList<Integer>();
                        }
                        if(mSelectedSupplierListAdapter!=null){
                            mSupplierlist.clear();
                            mSelectedSupplierListAdapter.notifyDataChanged();
                            supplierIds = new ArrayList<Integer>();
                        }
                        if(mSelectedShopAdapter!=null){
                            shopList.clear();
                            mSelectedShopAdapter.notifyDataChanged();
                            shopIds = new ArrayList<Integer>();
                        }
                    }
                    // The customer id is stored as text. For example, an entity with id 35 gives
                    // "35".
                    this.customerId = entity.id+"";
                    mSelectedCustomerUserListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 4){//供应商
                ArrayList<PopEntity> list = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if(list!=null){
                    mSupplierlist.clear();
                    this.supplierIds.clear();
                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.supplierIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 42){//供应商和客户
                ArrayList<PopEntity> list = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if(list!=null){
                    mSupplierlist.clear();
                    this.customerIds.clear();
                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.customerIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 2){//品牌
                ArrayList<PopEntity> list = CommACache.getSelecedKehuPopEntityList(getApplicationContext());
                if(list!=null){
                    mbrandlist.clear();
                    brandIds.clear();
                    for(PopEntity entity:list){
                        if(entity.flag){
                            mbrandlist.add(entity);
                            brandIds.add(entity.getId());
                        }
                    }
                    mSelectedbrandListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 41){//供应商和客户
                PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                if(entity!=null){
                    // Brands are cleared only when the picked supplier id differs from the stored
                    // one. Picking the same supplier again keeps the brands.
                    if(!(entity.id+"").equals(this.supplierId)){
                        //供应商id改变清空品牌列表
                        if(mSelectedbrandListAdapter!=null){
                            mbrandlist.clear();
                            mSelectedbrandListAdapter.notifyDataChanged();
                            brandIds = new ArrayList<Integer>();
                        }
                    }
                    // The single supplier is kept in three places: the text id,
                    // commodityListRequest.supplierId and a one-item supplierIds list.
                    // Integer.parseInt reads back the text made from getId, so the value is the
                    // same. For example, id 12 gives "12" and then 12.
                    this.supplierId = entity.getId()+"";
                    commodityListRequest.supplierId= supplierId;
                    mSupplierlist.clear();
                    this.supplierIds.clear();
                    this.supplierIds.add(Integer.parseInt(supplierId));
                    mSupplierlist.add(entity);
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 9){//客户分类
                // Codes 9, 8, 19, 24, 23, 11, 17, 21 and 16 return their list in the "popvalue"
                // Intent extra. A null extra keeps the old selection, and only flagged entities
                // are added.
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mSupplierlist.clear();
                    this.customerCategoryIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.customerCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 8){//供应商分类
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mSupplierlist.clear();
                    this.supplierCategoryIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.supplierCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 19){//店铺
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    shopList.clear();
                    this.shopIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            shopList.add(entity);
                            this.shopIds.add(entity.getId());
                        }
                    }
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }else if(requestCode == 20){//单个店铺
                // A single-shop pick replaces the whole shop selection with one shop. shopIds
                // becomes a new one-item list, not the old list cleared.
                PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                if(entity!=null){
                    shopList.clear();
                    shopList.add(entity);
                    this.shopIds = new ArrayList<Integer>();
                    this.shopIds.add(entity.getId());
                    mSelectedShopAdapter.notifyDataChanged();
                }
            }else if(requestCode == 24){//收货店铺
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mInShoplist.clear();
                    inShopIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mInShoplist.add(entity);
                            inShopIds.add(entity.getId());
                        }
                    }
                    mSelectedInShopAdapter.notifyDataChanged();
                }
            }else if(requestCode == 23){//出货店铺
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mOutShoplist.clear();
                    outShopIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mOutShoplist.add(entity);
                            outShopIds.add(entity.getId());
                        }
                    }
                    mSelectedOutShopAdapter.notifyDataChanged();
                }
            }else if(requestCode == 10){//所属区域
                // Areas come back as a tree under "areas". Only the children are read, and a child
                // counts as picked when flag is 1. Parent nodes are never added. A null children
                // list on a parent would throw here.
                if(data.getSerializableExtra("areas") != null){
                    mArealist.clear();
                    areaIds.clear();

                    // The extra is read again for the loop; the null check above only covers the
                    // first read.
                    for(AreaResponse entity: (ArrayList<AreaResponse>)data.getSerializableExtra("areas")){
                        List<AreaResponse> childrenBeanList = entity.getChildren();

                        for(AreaResponse child: childrenBeanList){
                            if(child.flag == 1){
                                PopEntity entityChild = new PopEntity(child.areaName,child.areaId);
                                mArealist.add(entityChild);
                                areaIds.add(child.areaId);
                            }
                        }
                    }
                    mSelectedAreaListAdapter.notifyDataChanged();
                }
            } else if (requestCode == 7){//选择类别
                // Categories use the same two-level tree as areas. Only children with flag 1
                // become tags, and categoryId is the id sent.
                if(data.getSerializableExtra("category") != null){
                    mCategorylist.clear();
                    categoryIds.clear();

                    for(CategoryResponse entity:(ArrayList<CategoryResponse>)data.getSerializableExtra("category")){
                        List<CategoryResponse> childrenBeanList = entity.getChildren();

                        for(CategoryResponse child: childrenBeanList){
                            if(child.flag == 1){
                                PopEntity entityChild = new PopEntity(child.categoryName,child.categoryId);
                                mCategorylist.add(entityChild);
                                categoryIds.add(child.categoryId);
                            }
                        }
                    }

                    mSelectedCategoryListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 6){//颜色
                // Colors are grouped under ColorsResponse. Each Color with flag 1 adds its
                // colorName as the tag and its colorId to colorIds.
                if(data.getSerializableExtra("colors") != null){
                    mColorlist.clear();
                    colorIds.clear();
                    for(ColorsResponse entity: (ArrayList<ColorsResponse>)data.getSerializableExtra("colors")){
                        List<Color> colorList = entity.getColors();
                        for (Color child: colorList){
                            if(child.flag == 1){
                                PopEntity entityChild = new PopEntity(child.colorName,child.colorId);
                                mColorlist.add(entityChild);
                                colorIds.add(child.colorId);
                            }
                        }
                    }
                    mSelectedColorListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 11){//会员分类
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mSupplierlist.clear();
                    this.vipCategoryIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mSupplierlist.add(entity);
                            this.vipCategoryIds.add(entity.getId());
                        }
                    }
                    mSelectedSupplierListAdapter.notifyDataChanged();
                }
            }else if(requestCode == 17){//经手人
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    userSetList.clear();
                    this.transactorIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            userSetList.add(entity);
                            this.transactorIds.add(entity.getId());
                        }
                    }
                    mSelectedUserSetAdapter.notifyDataChanged();
                }
            }else if(requestCode == 21){//款式风格
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    userStyleList.clear();
                    this.styleIds.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            userStyleList.add(entity);
                            this.styleIds.add(entity.getId());
                        }
                    }
                    mSelectedStyleAdapter.notifyDataChanged();
                }
            }else if(requestCode == 16){//会员真实名称
                ArrayList<PopEntity> list = (ArrayList<PopEntity>) data.getSerializableExtra("popvalue");
                if(list!=null){
                    mRetaillist.clear();
                    this.reals.clear();

                    for(PopEntity entity:list){
                        if(entity.flag){
                            mRetaillist.add(entity);
                            this.reals.add(entity.getId());
                        }
                    }
                    mSelectedRetailAdapter.notifyDataChanged();
                }
            }
        }
    }
}
