/*
 * Backs a shopping-cart ListView whose rows are goods grouped by supplier. Each supplier block
 * shows a header with a checkbox on its first row and a load tip on its rows. Selection lives in
 * two maps that getView and the click listeners share: one is keyed by supplier name and one by
 * list position. Every selection change is reported through CallBack with the position map. The
 * list is swapped in through the constructor, updateListView or updateListView2, which rebuild or
 * reconcile those maps before the view is refreshed. Sort checkboxes reorder one supplier's rows,
 * and load clicks are handed to LoadGoodsByTypeOnClickListener.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.StyleUtils;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.GoodsBean;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Each row is one GoodsBean, and header visibility assumes rows of the same supplier sit next to
 * each other in mList.
 */
public class PurchaseShoppingCartGoodsAdapter extends BaseAdapter {
    /**
     * Receives taps on a row's goods info area, together with the row position.
     */
    private OnClickListener mOnClickListener;
    /**
     * Receives load requests from load tips and from headers of suppliers whose goods are not
     * loaded yet.
     */
    private LoadGoodsByTypeOnClickListener mLoadGoodsByTypeOnClickListener;
    private Activity mContext;
    private ArrayList<GoodsBean> mList;
    /**
     * Reassigned on every getView call to the holder of the row being bound; the click listeners
     * do not read it.
     */
    ViewHolder viewHolder = null;

    /**
     * Supplier name to selected flag; true draws the header checkbox as checked in getView.
     */
    private Map<String, Boolean> selectBrandMap = new HashMap<String, Boolean>();
    /**
     * List position to selected flag; because keys are positions, any reorder or list swap has to
     * rewrite this map or the flags land on other rows.
     */
    private Map<Integer, Boolean> selectGoodsMap = new HashMap<Integer, Boolean>();


    /**
     * Receives the live selectGoodsMap after selection changes; it is the same object the adapter
     * keeps mutating.
     */
    private CallBack mCallBack;
    /**
     * While true, neither sort checkbox shows the choice arrow; a sort click sets it false and
     * clear() sets it back.
     */
    boolean isFirst = true;

    /**
     * The field maps are still empty when this body runs, so the loop below ends with every
     * supplier and every index mapped to false. A null list becomes an empty list, so getCount
     * never sees null.
     */
    public PurchaseShoppingCartGoodsAdapter(Activity context, ArrayList<GoodsBean> mList, CallBack mCallBack, OnClickListener onClickListener, LoadGoodsByTypeOnClickListener LoadGoodsByTypeOnClickListener) {
        this.mOnClickListener = onClickListener;
        this.mLoadGoodsByTypeOnClickListener = LoadGoodsByTypeOnClickListener;
        this.mContext = context;
        this.mCallBack = mCallBack;
        if (mList == null) {
            this.mList = new ArrayList<GoodsBean>();
        } else {
            this.mList = mList;
            for (int i = 0; i < this.mList.size(); i++) {
                // A supplier seen earlier in this loop is already in the map as false, so its
                // later rows take the else branch and keep or default to false.
                if (selectBrandMap.containsKey(this.mList.get(i).getSupplierName())) {
                    if (selectBrandMap.get(this.mList.get(i).getSupplierName())) {
                        selectGoodsMap.put(i, true);
                    } else {
                        if (!selectGoodsMap.containsKey(i)) {
                            selectGoodsMap.put(i, false);
                        }
                    }
                } else {
                    selectBrandMap.put(this.mList.get(i).getSupplierName(), false);
                    if (!selectGoodsMap.containsKey(i)) {
                        selectGoodsMap.put(i, false);
                    }
                }
            }
        }
    }

    /**
     * Replaces the list with a new empty one and re-hides the sort arrows. Both selection maps are
     * kept, and no notifyDataSetChanged is issued here.
     */
    public void clear() {
        this.mList = new ArrayList<GoodsBean>();
        isFirst = true;
    }

    /**
     * Marks every supplier and every index as selected, redraws, then reports the goods map
     * through CallBack; updateListView2 relies on it to notify when isSelectAll is true.
     */
    public void selectAll() {
        for (int i = 0; i < this.mList.size(); i++) {
            selectBrandMap.put(this.mList.get(i).getSupplierName(), true);
            selectGoodsMap.put(i, true);
        }
        notifyDataSetChanged();
        mCallBack.respose(selectGoodsMap);
    }


    /**
     * Returns the adapter's own map object, so a caller's edits change what getView draws.
     */
    public Map<String, Boolean> getSelectBrandMap() {
        return selectBrandMap;
    }

    /**
     * Replaces the map object; later clicks and list updates write into the new one.
     */
    public void setSelectBrandMap(Map<String, Boolean> selectBrandMap) {
        this.selectBrandMap = selectBrandMap;
    }

    public Map<Integer, Boolean> getSelectGoodsMap() {
        return selectGoodsMap;
    }

    public void setSelectGoodsMap(Map<Integer, Boolean> selectGoodsMap) {
        this.selectGoodsMap = selectGoodsMap;
    }

    /**
     * Reconciles selection with the new list without clearing it, so flags set before paging
     * survive. Per index: a selected supplier forces true; otherwise an existing entry is kept and
     * a missing one becomes false; an unseen supplier is added as false. Example: supplier A
     * selected, rows 0-1 were A, new row 2 is A, so index 2 becomes true.
     */
    public void updateListView(ArrayList<GoodsBean> mList) {
        if (mList == null) {
            this.mList = new ArrayList<GoodsBean>();
        } else {
            this.mList = mList;
            for (int i = 0; i < this.mList.size(); i++) {
                if (selectBrandMap.containsKey(this.mList.get(i).getSupplierName())) {
                    if (selectBrandMap.get(this.mList.get(i).getSupplierName())) {
                        selectGoodsMap.put(i, true);
                    } else {
                        if (!selectGoodsMap.containsKey(i)) {
                            selectGoodsMap.put(i, false);
                        }
                    }
                } else {
                    selectBrandMap.put(this.mList.get(i).getSupplierName(), false);
                    if (!selectGoodsMap.containsKey(i)) {
                        selectGoodsMap.put(i, false);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Starts from fresh maps, unlike updateListView, so every old flag is dropped. If supplierName
     * was set by a load click, that supplier is put in as selected first, and the reconcile loop
     * then marks all its rows true. With isSelectAll it delegates to selectAll, which does its own
     * notify and callback.
     */
    public void updateListView2(ArrayList<GoodsBean> list, boolean isSelectAll) {
        selectBrandMap = new HashMap<String, Boolean>();
        selectGoodsMap = new HashMap<Integer, Boolean>();
        if (list == null) {
            this.mList = new ArrayList<GoodsBean>();
        } else {
            this.mList = list;
            if (supplierName != null) {
                selectBrandMap.put(supplierName, true);
            }
            if (isSelectAll) {
                selectAll();
                return;
            }
            for (int i = 0; i < this.mList.size(); i++) {
                if (selectBrandMap.containsKey(this.mList.get(i).getSupplierName())) {
                    if (selectBrandMap.get(this.mList.get(i).getSupplierName())) {
                        selectGoodsMap.put(i, true);
                    } else {
                        if (!selectGoodsMap.containsKey(i)) {
                            selectGoodsMap.put(i, false);
                        }
                    }
                } else {
                    selectBrandMap.put(this.mList.get(i).getSupplierName(), false);
                    if (!selectGoodsMap.containsKey(i)) {
                        selectGoodsMap.put(i, false);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }


    @Override
    public Object getItem(int i) {
        // Positions at or past the end give null instead of throwing.
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids change whenever rows are reordered.
        return i;
    }

    /**
     * Supplier remembered from a load click on an unloaded first page; updateListView2 preselects
     * it, and getView reports selection while it is set. Selection clicks set it back to null.
     */
    public String supplierName = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GoodsBean goodsBean = mList.get(position);
        View view;
        // A new row is inflated once and its holder stored as the tag; recycled rows reuse that
        // holder and skip the findViewById lookups.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_shoppingcart, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        if (goodsBean != null) {
            final String isFinishFlag = goodsBean.getIsFinishFlag();
            String supplierCode = goodsBean.getGoodsNumber();
            String styleNumber = goodsBean.getStyleNumber();
            String supplierName = goodsBean.getSupplierName();
            String tagPrice = goodsBean.getTagPrice();
            String discPrice = goodsBean.getDiscPrice();
            // The price is formatted through ToolString only when present; a null stays null.
            String price = goodsBean.getPrice() != null ? ToolString.getDoubleString(goodsBean.getPrice()) : null;
            String num = goodsBean.getNum();
            String totalPrice = goodsBean.getTotalPrice();
            String unknow = goodsBean.getBrandName();
            String year = goodsBean.getYear();
            String season = goodsBean.getSeason();
            String styleType = goodsBean.getStyleName();
            String typeName = goodsBean.getTypeName();
            // HTML for the price line: tag price, discount, unit price, then quantity and amount
            // in orange. Java string concatenation prints any null field as the text null.
            String s4 = "(吊" + tagPrice + ", 折" + discPrice + ", 单" + price + ", 量<font color=#FF8C00>" + num + ", </font>额<font color=#FF8C00>" + totalPrice + " </font>)";
            // HTML for the attribute line, each value in red: brand, year, season, style and type.
            String s5 = "品牌:<font color=#FF0000>" + unknow + " </font>年份:<font color=#FF0000>" + year + " </font>季节:<font color=#FF0000>" + season + " </font>风格:<font color=#FF0000>" + styleType + " </font>类别:<font color=#FF0000>" + typeName + " </font>";
            viewHolder.tv_shopppcart_goods_brand.setText(supplierName + "");

            // A brand name of "-1" hides the whole attribute block for that row.
            if (unknow != null && unknow.equals("-1")) {
                viewHolder.ll_shopppcart_goodsinfo.setVisibility(View.GONE);
            } else {
                viewHolder.ll_shopppcart_goodsinfo.setVisibility(View.VISIBLE);
            }

            // Walks all supplier entries to find this row's supplier and picks the checked or
            // unchecked header image. While this.supplierName is set, rendering a selected header
            // also calls back with the goods map, which runs on every rebind of such a row.
            Iterator it = selectBrandMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Boolean> entry = (Map.Entry<String, Boolean>) it.next();
                String key = entry.getKey();
                boolean value = entry.getValue();
                if (key.equals(mList.get(position).getSupplierName())) {
                    if (value) {
                        viewHolder.iv_shopppcart_goods_brand_check.setImageResource(R.drawable.tools_checkbox_hover);
                        if (this.supplierName != null) {
                            mCallBack.respose(selectGoodsMap);
                        }

                    } else {
                        viewHolder.iv_shopppcart_goods_brand_check.setImageResource(R.drawable.tools_checkbox);
                    }
                }
            }

            // Scans the position map for this row's index; true draws the enabled check, false the
            // disabled one.
            Iterator iterator = selectGoodsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Boolean> entry = (Map.Entry<Integer, Boolean>) iterator.next();
                int key = entry.getKey();
                boolean value = entry.getValue();
                if (key == position) {
                    if (value) {
                        viewHolder.iv_shopppcart_goods_check.setImageResource(R.drawable.enable_check);
                    } else {
                        viewHolder.iv_shopppcart_goods_check.setImageResource(R.drawable.unenable_check);
                    }
                }
            }

            viewHolder.ll_shopppcart_goods_brand.setVisibility(View.VISIBLE);

            // The header shows on the first row and on any row whose supplier differs from the row
            // above. Example: suppliers A, A, B give header, hidden, header.
            if (position > 0 && mList.size() > position) {
                if (supplierName.equals(mList.get(position - 1).getSupplierName())) {
                    viewHolder.ll_shopppcart_goods_brand.setVisibility(View.GONE);
                } else {
                    viewHolder.ll_shopppcart_goods_brand.setVisibility(View.VISIBLE);
                }
            }
            // Image choice: the components picture if its URL is non-empty, otherwise the plain
            // picture if non-null, otherwise the center-cropped no-picture drawable.
            if (!TextUtils.isEmpty(goodsBean.getComponentsPictureUrl())) {
                GlideManager.loadDefaultImage(mContext, goodsBean.getComponentsPictureUrl(), viewHolder.iv_shopppcart_goods_pic);
            } else if (goodsBean.getPicUrl() != null) {
                GlideManager.loadDefaultImage(mContext, goodsBean.getPicUrl(), viewHolder.iv_shopppcart_goods_pic);
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_shopppcart_goods_pic);
            }
            viewHolder.tv_shopppcart_goods_code.setText("" + styleNumber);
            viewHolder.tv_shopppcart_goods_price.setText(Html.fromHtml(s4));
            viewHolder.tv_shopppcart_goods_otherinfo.setText(Html.fromHtml(s5));
            // A new colour adapter is built on every bind from this row's colour list.
            final ShoppingCartGoodsColorAdapter shoppingCartGoodsColorAdapter = new ShoppingCartGoodsColorAdapter(mContext, goodsBean.getColorList());
            viewHolder.lv_shopppcart_goods_color.setAdapter(shoppingCartGoodsColorAdapter);
            // Listeners are created anew on each bind so that they capture the current position
            // and not the one a recycled view was last bound to.
            viewHolder.ll_shopppcart_goods_brand.setOnClickListener(new SelectBrandFactoryOnClickListener(position));
            viewHolder.iv_shopppcart_goods_check.setOnClickListener(new SelectGoodsOnClickListener(position));
            viewHolder.ll_shopppcart_goods_info.setOnClickListener(new GoodsItemOnClickListener(position));


            // At most one sort control gets the arrow, chosen by the flags that the sort clicks
            // store on the row. setBounds is required because setCompoundDrawables draws a
            // drawable at its existing bounds.
            if (isFirst) {
                viewHolder.tv_sort_price.setCompoundDrawables(null, null, null, null);
                viewHolder.tv_sort_num.setCompoundDrawables(null, null, null, null);
            } else {
                if (mList.get(position).isClickSortSum()) {
                    Drawable drawable_top = StyleUtils.getResources().getDrawable(R.drawable.select_choice_item);
                    drawable_top.setBounds(0, 0, drawable_top.getMinimumWidth(), drawable_top.getMinimumHeight());
                    viewHolder.tv_sort_num.setCompoundDrawables(null, null, drawable_top, null);
                    viewHolder.tv_sort_price.setCompoundDrawables(null, null, null, null);
                }

                if (mList.get(position).isClickSortPrice()) {
                    Drawable drawable_top = StyleUtils.getResources().getDrawable(R.drawable.select_choice_item);
                    drawable_top.setBounds(0, 0, drawable_top.getMinimumWidth(), drawable_top.getMinimumHeight());
                    viewHolder.tv_sort_price.setCompoundDrawables(null, null, drawable_top, null);
                    viewHolder.tv_sort_num.setCompoundDrawables(null, null, null, null);
                }
            }

            // Only records which sort was chosen on this row and leaves the first-show state;
            // getView reads these flags at the next rebind to place the arrow.
            viewHolder.tv_sort_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFirst = false;
                    mList.get(position).setClickSortSum(true);
                    mList.get(position).setClickSortPrice(false);

                }
            });

            // The checked state sets the direction: unchecked sorts the clicked supplier's rows by
            // count descending, checked sorts them ascending. Every supplier and every index is
            // also set to unselected, since positions change.
            viewHolder.tv_sort_num.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String lastFlag = mList.get(mList.size() - 1).getIsFinishFlag();
                    String onClickSupplier = mList.get(position).getSupplierName();

                    Boolean b = false;

                    if (!isChecked) {
                        // Bubble sort over the whole list that swaps only adjacent pairs where
                        // both rows belong to the clicked supplier, so other suppliers' rows never
                        // move. Example ascending with counts 3,1,2: pass one swaps to 1,3,2 then
                        // 1,2,3.
                        for (int i = 0; i < mList.size(); i++) {
                            selectBrandMap.put(mList.get(i).getSupplierName(), b);
                            selectGoodsMap.put(i, b);

                            // Each outer pass i leaves one fewer pair to compare, the usual
                            // bubble-sort bound of size-1-i.
                            for (int j = 0; j < mList.size() - 1 - i; j++) {
                                if (mList.get(j).getSort_num() < mList.get(j + 1).getSort_num()) {
                                    if (mList.get(j).getSupplierName().equals(mList.get(j + 1).getSupplierName())) {
                                        if (mList.get(j).getSupplierName().equals(onClickSupplier) && mList.get(j + 1).getSupplierName().equals(onClickSupplier)) {
                                            Collections.swap(mList, j, j + 1);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            selectBrandMap.put(mList.get(i).getSupplierName(), b);
                            selectGoodsMap.put(i, b);
                            for (int j = 0; j < mList.size() - 1 - i; j++) {
                                if (mList.get(j).getSort_num() > mList.get(j + 1).getSort_num()) {
                                    if (mList.get(j).getSupplierName().equals(mList.get(j + 1).getSupplierName())) {
                                        if (mList.get(j).getSupplierName().equals(onClickSupplier) && mList.get(j + 1).getSupplierName().equals(onClickSupplier)) {
                                            Collections.swap(mList, j, j + 1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // After sorting, every row of the clicked supplier except its last is marked
                    // "-1", so its load tip shows only at the end of its block. That last row gets
                    // back the flag the block carried before sorting. Other rows keep their flags.
                    String blockFlag = "-1";
                    // Starts at the clicked row in case no row matches. Example: after sorting,
                    // supplier rows carry flags "-1","0","-1"; blockFlag becomes "0", all three
                    // get "-1", and the last one gets "0" back.
                    int blockLast = position;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getSupplierName().equals(onClickSupplier)) {
                            if (!"-1".equals(mList.get(i).getIsFinishFlag())) {
                                blockFlag = mList.get(i).getIsFinishFlag();
                            }
                            mList.get(i).setIsFinishFlag("-1");
                            blockLast = i;
                        }

                    }
                    mList.get(blockLast).setIsFinishFlag(blockFlag);
                    notifyDataSetChanged();
                }
            });


            // Counterpart of the count sort click: it records the price sort on this row and turns
            // on arrow display.
            viewHolder.tv_sort_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFirst = false;
                    mList.get(position).setClickSortSum(false);
                    mList.get(position).setClickSortPrice(true);

                }
            });

            // Same steps as the count sort, comparing getSort_price instead: unchecked gives
            // descending order, checked ascending, and all selection is cleared. Only adjacent
            // rows of the clicked supplier are swapped, then that supplier's load flag is moved to
            // its last row.
            viewHolder.tv_sort_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String lastFlag = mList.get(mList.size() - 1).getIsFinishFlag();
                    String onClickSupplier = mList.get(position).getSupplierName();

                    Boolean b = false;
                    if (!isChecked) {
                        for (int i = 0; i < mList.size(); i++) {
                            selectBrandMap.put(mList.get(i).getSupplierName(), b);
                            selectGoodsMap.put(i, b);

                            for (int j = 0; j < mList.size() - 1 - i; j++) {
                                if (mList.get(j).getSort_price() < mList.get(j + 1).getSort_price()) {
                                    if (mList.get(j).getSupplierName().equals(mList.get(j + 1).getSupplierName())) {
                                        if (mList.get(j).getSupplierName().equals(onClickSupplier) && mList.get(j + 1).getSupplierName().equals(onClickSupplier)) {
                                            Collections.swap(mList, j, j + 1);
                                        }

                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            selectBrandMap.put(mList.get(i).getSupplierName(), b);
                            selectGoodsMap.put(i, b);
                            for (int j = 0; j < mList.size() - 1 - i; j++) {
                                if (mList.get(j).getSort_price() > mList.get(j + 1).getSort_price()) {
                                    if (mList.get(j).getSupplierName().equals(mList.get(j + 1).getSupplierName())) {
                                        if (mList.get(j).getSupplierName().equals(onClickSupplier) && mList.get(j + 1).getSupplierName().equals(onClickSupplier)) {
                                            Collections.swap(mList, j, j + 1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    String blockFlag = "-1";
                    int blockLast = position;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getSupplierName().equals(onClickSupplier)) {
                            if (!"-1".equals(mList.get(i).getIsFinishFlag())) {
                                blockFlag = mList.get(i).getIsFinishFlag();
                            }
                            mList.get(i).setIsFinishFlag("-1");
                            blockLast = i;
                        }

                    }
                    mList.get(blockLast).setIsFinishFlag(blockFlag);
                    notifyDataSetChanged();
                }
            });


            // The load tip depends on the row flag: "-1" hides the tip and its line. "0" offers
            // loading, and its text includes counts only once the row has a colour list. Any other
            // value shows the all-loaded total. The listener is told true for "0" and false
            // otherwise.
            if (isFinishFlag.equals("-1")) {
                viewHolder.tv_goodsloading_tip.setVisibility(View.GONE);
                viewHolder.v_goodsloading_tip_line.setVisibility(View.GONE);
            } else if (isFinishFlag.equals("0")) {
                if (goodsBean.getColorList() != null) {
                    viewHolder.tv_goodsloading_tip.setText("已加载" + supplierCode + "总" + goodsBean.quantity + "点击加载款[" + supplierName + "]");
                } else {
                    viewHolder.tv_goodsloading_tip.setText("点击加载款[" + supplierName + "]");
                }
                viewHolder.tv_goodsloading_tip.setOnClickListener(new LoadGoodsTipOnClickListener(position, true));
                viewHolder.tv_goodsloading_tip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_goodsloading_tip.setText("已全部加载[" + supplierName + "]总计" + goodsBean.quantity + "款");
                viewHolder.tv_goodsloading_tip.setOnClickListener(new LoadGoodsTipOnClickListener(position, false));
                viewHolder.tv_goodsloading_tip.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    /**
     * Records whether the tapped tip was the load-more kind (true) or the all-loaded kind (false)
     * and forwards that flag unchanged.
     */
    class LoadGoodsTipOnClickListener implements View.OnClickListener {
        private int mPosition;
        private boolean misfinish;

        LoadGoodsTipOnClickListener(int position, boolean isfinish) {
            this.mPosition = position;
            this.misfinish = isfinish;
        }

        @Override
        public void onClick(View view) {
            // The remembered supplier is set only when the row still needs loading, has no colour
            // list and is on page index 0. In every other case it is cleared, except a "0" row
            // without colours beyond page 0, which leaves the field as it was.
            if (mList.get(mPosition).getIsFinishFlag().equals("0")) {
                if (mList.get(mPosition).getColorList() != null) {
                    supplierName = null;
                } else {
                    if (mList.get(mPosition).pageIndex == 0) {
                        supplierName = mList.get(mPosition).getSupplierName();
                    }
                }
            } else {
                supplierName = null;
            }

            mLoadGoodsByTypeOnClickListener.LoadGoodsByType(mPosition, view, misfinish);
        }
    }

    /**
     * Implemented by the host to load goods for the row at position; isFinish carries the flag the
     * tip or header passed.
     */
    public interface LoadGoodsByTypeOnClickListener {
        void LoadGoodsByType(int position, View view, boolean isFinish);
    }

    /**
     * Forwards taps on the goods info area to the host with the bound position.
     */
    class GoodsItemOnClickListener implements View.OnClickListener {
        private int mPosition;

        GoodsItemOnClickListener(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View view) {
            mOnClickListener.onClick(view, mPosition);
        }
    }

    /**
     * Toggles one goods row. Deselecting clears the row and its supplier. Selecting limits
     * selection to that one supplier, and the supplier becomes selected only when its selected
     * rows match the row's quantity.
     */
    class SelectGoodsOnClickListener implements View.OnClickListener {

        private int mPosition;

        SelectGoodsOnClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            supplierName = null;
            // Unboxes the stored flag, so this position must have an entry; the list update paths
            // give every index one.
            boolean isSelect = selectGoodsMap.get(mPosition);
            Boolean b;
            if (isSelect) {
                b = false;
                selectGoodsMap.put(mPosition, b);
                selectBrandMap.put(mList.get(mPosition).getSupplierName(), b);
            } else {
                b = true;
                int count = 0;
                // Every supplier is set to unselected first, since only one supplier can be marked
                // selected after this click.
                for (int i = 0; i < mList.size(); i++) {
                    selectBrandMap.put(mList.get(i).getSupplierName(), false);
                }
                selectGoodsMap.put(mPosition, b);
                // Rows of other suppliers, and rows without a colour list, are forced false, so a
                // clicked row whose colour list is null ends up unselected. Example: quantity 3
                // with two rows already selected, and selecting the third makes count 3 and marks
                // the supplier.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getSupplierName().equals(mList.get(mPosition).getSupplierName()) && mList.get(i).getColorList() != null) {
                        if (selectGoodsMap.get(i)) {
                            count++;
                        }
                    } else {
                        selectGoodsMap.put(i, false);
                    }
                }
                if (count == mList.get(mPosition).quantity)
                    selectBrandMap.put(mList.get(mPosition).getSupplierName(), true);
            }
            notifyDataSetChanged();
            mCallBack.respose(selectGoodsMap);

        }
    }

    /**
     * Handles the supplier header. An unloaded supplier triggers a load; otherwise the click
     * toggles selection of the whole supplier block.
     */
    class SelectBrandFactoryOnClickListener implements View.OnClickListener {

        private int mPosition;

        SelectBrandFactoryOnClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // Supplier whose goods are not loaded yet: request loading instead of toggling selection
            if (mList.get(mPosition).getIsFinishFlag().equals("0") && mList.get(mPosition).getColorList() == null) {
                if (mList.get(mPosition).pageIndex == 0) {
                    supplierName = mList.get(mPosition).getSupplierName();
                }
                mLoadGoodsByTypeOnClickListener.LoadGoodsByType(mPosition, v, true);
            } else {
                supplierName = null;
                // The supplier must be present in selectBrandMap, which the list update paths
                // ensure for every supplier in mList.
                boolean isSelect = selectBrandMap.get(mList.get(mPosition).getSupplierName());
                Boolean b = true;
                // Deselecting clears only this supplier's rows and leaves other rows as they were.
                if (isSelect) {
                    selectBrandMap.put(mList.get(mPosition).getSupplierName(), false);
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getSupplierName().equals(mList.get(mPosition).getSupplierName())) {
                            selectGoodsMap.put(i, false);
                        }
                    }
                } else {
                    // Selecting is exclusive: every other supplier and each of its rows is set
                    // false, and all rows of this supplier are set true.
                    for (int i = 0; i < mList.size(); i++) {
                        selectBrandMap.put(mList.get(i).getSupplierName(), false);
                    }
                    selectBrandMap.put(mList.get(mPosition).getSupplierName(), b);
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getSupplierName().equals(mList.get(mPosition).getSupplierName())) {
                            selectGoodsMap.put(i, b);
                        } else {
                            selectGoodsMap.put(i, false);
                        }
                    }
                }
                notifyDataSetChanged();
                mCallBack.respose(selectGoodsMap);
            }
        }
    }


    /**
     * Called after selection changes with the live position-to-selected map.
     */
    public interface CallBack {
        void respose(Map<Integer, Boolean> map);
    }


    /**
     * Caches the row's child views so that recycled rows skip repeated lookups; the two sort
     * controls are CheckBoxes, and their checked state picks the sort direction.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView iv_shopppcart_goods_brand_check;
        public TextView tv_shopppcart_goods_brand;
        public RelativeLayout ll_shopppcart_goods_brand;
        public ImageView iv_shopppcart_goods_check;
        public TextView tv_shopppcart_goods_code;
        public TextView tv_shopppcart_goods_price;
        public CheckBox tv_sort_num;
        public CheckBox tv_sort_price;
        public ImageView iv_shopppcart_goods_pic;
        public ListViewInScrollView lv_shopppcart_goods_color;
        public TextView tv_shopppcart_goods_otherinfo;
        public MylinearLayout ll_shopppcart_goods_info;
        public TextView tv_goodsloading_tip;
        public View v_goodsloading_tip_line;
        public LinearLayout ll_shopppcart_goodsinfo;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.iv_shopppcart_goods_brand_check = (ImageView) rootView.findViewById(R.id.iv_shopppcart_goods_brand_check);
            this.tv_shopppcart_goods_brand = (TextView) rootView.findViewById(R.id.tv_shopppcart_goods_brand);
            this.ll_shopppcart_goods_brand = (RelativeLayout) rootView.findViewById(R.id.ll_shopppcart_goods_brand);
            this.iv_shopppcart_goods_check = (ImageView) rootView.findViewById(R.id.iv_shopppcart_goods_check);
            this.tv_shopppcart_goods_code = (TextView) rootView.findViewById(R.id.tv_shopppcart_goods_code);
            this.tv_shopppcart_goods_price = (TextView) rootView.findViewById(R.id.tv_shopppcart_goods_price);
            this.tv_sort_num = (CheckBox) rootView.findViewById(R.id.tv_sort_num);
            this.tv_sort_price = (CheckBox) rootView.findViewById(R.id.tv_sort_price);
            this.iv_shopppcart_goods_pic = (ImageView) rootView.findViewById(R.id.iv_shopppcart_goods_pic);
            this.lv_shopppcart_goods_color = (ListViewInScrollView) rootView.findViewById(R.id.lv_shopppcart_goods_color);
            this.tv_shopppcart_goods_otherinfo = (TextView) rootView.findViewById(R.id.tv_shopppcart_goods_otherinfo);
            this.ll_shopppcart_goods_info = (MylinearLayout) rootView.findViewById(R.id.ll_shopppcart_goods_info);
            this.tv_goodsloading_tip = (TextView) rootView.findViewById(R.id.tv_goodsloading_tip);
            this.v_goodsloading_tip_line = (View) rootView.findViewById(R.id.v_goodsloading_tip_line);
            this.ll_shopppcart_goodsinfo = (LinearLayout) rootView.findViewById(R.id.ll_shopppcart_goodsinfo);
        }
    }

    /**
     * Host callback for a row tap, given the tapped view and the row position.
     */
    public interface OnClickListener {
        void onClick(View v, int position);
    }

}
