/*
 * Binds a list of BuyReportProduceResponse records to expandable list rows. Each row shows a
 * picture, the style number, year and season, brand, category and a block of totals. When a row is
 * expanded, it also shows a nested list built from the record's per-color and per-size figures.
 * updateListView supplies the data and seeds chosedMap with one expanded or collapsed flag per
 * index. GoodsOnClick flips one flag and refreshes, and getView reads the flag to show or hide the
 * nested section. The flag field picks one of two field layouts, used for both the totals and the
 * nested list.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.BuyReportProduceResponse;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyReportProduceAdapter extends BaseAdapter {
    /**
     * Holder of the row most recently bound. getView reassigns it on every call, so it only holds
     * meaning during a single getView call.
     */
    ViewHolder viewHolder = null;
    private Activity mContext;
    /**
     * Backing data, never null after construction, clear or updateListView. A null argument is
     * always swapped for an empty list.
     */
    private ArrayList<BuyReportProduceResponse> mList;
    /**
     * Default expanded state for indices that updateListView adds to chosedMap. Nothing shown here
     * changes it from false, so new indices start collapsed.
     */
    private boolean isShowAll = false;
    /**
     * Expanded state per row position, keyed by list index. Positions are shared between
     * updateListView, GoodsOnClick and getView. A key missing from the map means collapsed for
     * clicks, and means "leave visibility as it is" in getView.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<Integer, Boolean>();
    /**
     * Layout selector read by getView. 0 shows supplier name and the first set of quantity fields;
     * any other value shows customer name, rewrites the captions and uses the second set.
     */
    int flag = 0;

    /**
     * A null list is replaced with an empty one, so getCount never dereferences null. chosedMap
     * stays empty until updateListView fills it, so a row clicked before that call is treated as
     * collapsed by the click handler.
     */
    public BuyReportProduceAdapter(Activity mContext, ArrayList<BuyReportProduceResponse> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Swaps in a new empty list without calling notifyDataSetChanged and without touching
     * chosedMap. The ListView sees the change only on its next refresh, and old expanded flags
     * stay keyed by index.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Does not refresh the list. A caller changing mode must trigger notifyDataSetChanged, for
     * example through updateListView, before rows show the new layout.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Returns the live map that clicks and getView use, not a copy. Changes made through it affect
     * row visibility on the next refresh.
     */
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * Replaces the map that GoodsOnClick and getView read. Passing null makes the next click or
     * getView call throw, since both dereference chosedMap without a check.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * Replaces the data and keeps expanded flags unless foscreen is 1. Example: the map holds keys
     * 0 to 9, and a 15-item list arrives with foscreen 0. Keys 0 to 9 keep their values and 10 to
     * 14 are added with isShowAll's value. With foscreen 1, all 15 keys are created fresh.
     */
    public void updateListView(ArrayList<BuyReportProduceResponse> list, int foscreen) {
        // Only the exact value 1 resets the state; any other value keeps existing keys. That is
        // how appending a page preserves rows the user already expanded.
        if (foscreen == 1) {
            chosedMap = new HashMap<Integer, Boolean>();
        }

        // A null list empties the adapter but leaves chosedMap as it was, apart from the reset
        // above.
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
            if (isShowAll) {
                for (int i = 0; i < mList.size(); i++) {
                    // Only missing keys are filled, so existing flags win over isShowAll. Keys
                    // beyond a shorter new list are not removed and stay in the map.
                    if (!(chosedMap.containsKey(i))) {
                        chosedMap.put(i, true);
                    }
                }
            } else {
                for (int i = 0; i < mList.size(); i++) {
                    if (!(chosedMap.containsKey(i))) {
                        chosedMap.put(i, false);
                    }
                }
            }
        }
        // Calling this after the map is filled makes getView see a key for every position in the
        // new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {

        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across updateListView calls that
        // reorder data.
        return position;
    }

    /**
     * Click handler bound to one row position at bind time. A recycled view gets a new instance
     * with its new position in getView, so the toggle always targets the row currently shown.
     */
    class GoodsOnClick implements View.OnClickListener {
        ViewHolder mViewHolder;
        int mpostion;

        public GoodsOnClick(ViewHolder viewHolder, int postion) {
            mpostion = postion;
            mViewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            // A position with no key in chosedMap counts as collapsed, so the first click expands
            // it. Every index below mList.size() gets a key only after updateListView has run with
            // a non-null list.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            // A full refresh re-runs getView for visible rows, which is where the new flag becomes
            // a visibility change.
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Standard view recycling: a view is inflated and given a ViewHolder once, then reused
        // through its tag. Every field set below must be set on every bind, or a recycled row
        // shows values from the item it last displayed.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buy_report_produce, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set before the data guard, so even a row whose item is null can be toggled.
        viewHolder.ll_inventory_goods.setOnClickListener(new GoodsOnClick(viewHolder, position));
        // A null item or out-of-range position skips all binding. The recycled view then keeps
        // whatever it last displayed.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            BuyReportProduceResponse bean = mList.get(position);
            ArrayList<PictureResponse> pictures = bean.getPictures();
            if (pictures != null) {

                // Only the first picture's url is loaded. An empty or null picture list both fall
                // back to the no-picture drawable.
                if (pictures.size() > 0) {
                    String url = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, viewHolder.imageView);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.imageView);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.imageView);

            }
            viewHolder.textViewStyleNumber.setText(bean.getStyleNumber());
            // The year text is the years value, the year character and the season, with the batch
            // name appended only when it is non-null.
            if (mList.get(position).getBatchName() == null) {
                viewHolder.textViewYear.setText(mList.get(position).getYears() + "年" + mList.get(position).getSeason());
            } else {
                viewHolder.textViewYear.setText(mList.get(position).getYears() + "年" + mList.get(position).getSeason() + mList.get(position).getBatchName());
            }
            viewHolder.textViewBrandName.setText(mList.get(position).getBrandName());
            // Shows the category at index 1 of the categories list, that is, the second entry.
            viewHolder.textViewCategoryName.setText(mList.get(position).getCategories().get(1).getCategoryName());
            // With flag 0 each caption keeps its layout text and each value view gets its
            // like-named field. Otherwise the captions are rewritten and the same views receive
            // different fields. For example, the cut-quantity view shows comQuantity, and the
            // loss-quantity view shows uncomQuantity.
            if (flag == 0) {
                viewHolder.textViewSupplier.setText(mList.get(position).getSupplierName());
                viewHolder.textViewQuantity.setText("" + mList.get(position).getQuantity());
                viewHolder.textViewCutQuantity.setText("" + mList.get(position).getCutQuantity());
                viewHolder.textViewLossQuantity.setText("" + mList.get(position).getLossQuantity());
                viewHolder.textViewComQuantity.setText("" + mList.get(position).getComQuantity());//已入
                viewHolder.textViewUnComQuantity.setText(mList.get(position).getUncomQuantity() + "");//未入
                viewHolder.textViewDisQuantity.setText(mList.get(position).getDisQuantity() + "");
                viewHolder.textViewUnDisQuantity.setText(mList.get(position).getUndisQuantity() + "");
            } else {
                viewHolder.textViewSupplier.setText(mList.get(position).getCustomerName());
                viewHolder.textViewQuantity2.setText("客户下单量");
                viewHolder.textViewCutQuantity2.setText("已发量");
                viewHolder.textViewLossQuantity2.setText("未发量");
                viewHolder.textViewComQuantity2.setText("在配量");
                viewHolder.textViewUnComQuantity2.setText("未配量");
                viewHolder.textViewDisQuantity2.setText("可配量");
                viewHolder.textViewUnDisQuantity2.setText("在产量");
                viewHolder.textViewQuantity.setText("" + mList.get(position).getQuantity());
                viewHolder.textViewCutQuantity.setText("" + mList.get(position).getComQuantity());
                viewHolder.textViewLossQuantity.setText("" + mList.get(position).getUncomQuantity());
                viewHolder.textViewComQuantity.setText(mList.get(position).getDisQuantity() + "");
                viewHolder.textViewUnComQuantity.setText("" + mList.get(position).getUndisQuantity() + "");
                viewHolder.textViewDisQuantity.setText("" + mList.get(position).getRealQuantity() + "");
                viewHolder.textViewUnDisQuantity.setText("" + mList.get(position).getProQuantity() + "");
            }
            // Scans the whole map for the key equal to position. If no key matches, visibility is
            // not set, so a recycled view keeps the expanded or collapsed state of the row it last
            // showed.
            for (Map.Entry<Integer,Boolean> integerBooleanEntry : chosedMap.entrySet()) {
                int index = integerBooleanEntry.getKey();
                boolean isChecked = integerBooleanEntry.getValue();
                if(index == position){
                    if(isChecked){
                        viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
                    }
                }
            }
            // Builds the nested list grouped by measure first, then by color. For example, with
            // two colors the entries run measure 1 color A, measure 1 color B, measure 2 color A,
            // and so on, giving 7 measures times 2 colors = 14 entries. Each entry carries a
            // label, the record total, the color name, the color total and one SizesEntity per
            // size.
            ArrayList<InventoryData> inventoryDatas = new ArrayList<>();
            // flag 0 yields seven measure groups: quantity, cut, loss, com, uncom, dis and undis.
            // The first four append a color date when it differs from the sentinel.
            if (flag == 0) {
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    InventoryData inventoryData = new InventoryData("采购下单量", mList.get(position).getQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getQuantity() + "", null);
                    // The color's ticket time is formatted and compared as text to a fixed date
                    // literal. Only a different date is appended to the color name after a line
                    // break, so colors showing the fixed literal keep just their name.
                    if(!ToolDateTime.getDateString(mList.get(position).getColors().get(i).getTicketTime()).equals("1900-01-01")){
                        inventoryData.colorName = mList.get(position).getColors().get(i).getColorName() + "\n" + ToolDateTime.getDateString(mList.get(position).getColors().get(i).getTicketTime());
                    }
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    // Each size contributes its quantity figure, paired with its name, in the
                    // order getSizes returns.
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Same pattern as the previous loop, using cutQuantity at record, color and
                    // size level and the color's cut time for the date.
                    InventoryData inventoryData = new InventoryData("裁床量", mList.get(position).getCutQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getCutQuantity() + "", null);
                    if(!ToolDateTime.getDateString(mList.get(position).getColors().get(i).getCutTime()).equals("1900-01-01")){
                        inventoryData.colorName = mList.get(position).getColors().get(i).getColorName() + "\n" + ToolDateTime.getDateString(mList.get(position).getColors().get(i).getCutTime());
                    }
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getCutQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Same pattern, using lossQuantity at all three levels and the color's loss
                    // time for the date.
                    InventoryData inventoryData = new InventoryData("报损量", mList.get(position).getLossQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getLossQuantity() + "", null);
                    if(!ToolDateTime.getDateString(mList.get(position).getColors().get(i).getLossTime()).equals("1900-01-01")){
                        inventoryData.colorName = mList.get(position).getColors().get(i).getColorName() + "\n" + ToolDateTime.getDateString(mList.get(position).getColors().get(i).getLossTime());
                    }
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getLossQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Same pattern, using comQuantity at all three levels and the color's com time
                    // for the date.
                    InventoryData inventoryData = new InventoryData("入库量", mList.get(position).getComQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getComQuantity() + "", null);
                    if(!ToolDateTime.getDateString(mList.get(position).getColors().get(i).getComTime()).equals("1900-01-01")){
                        inventoryData.colorName = mList.get(position).getColors().get(i).getColorName() + "\n" + ToolDateTime.getDateString(mList.get(position).getColors().get(i).getComTime());
                    }
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getComQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Same pattern with uncomQuantity, but no date is appended to the color name.
                    InventoryData inventoryData = new InventoryData("未入量", mList.get(position).getUncomQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getUncomQuantity() + "", null);
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getUncomQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Same pattern with disQuantity and no date.
                    InventoryData inventoryData = new InventoryData("在途量", mList.get(position).getDisQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getDisQuantity() + "", null);
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getDisQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Same pattern with undisQuantity and no date. This is the last group for flag
                    // 0.
                    InventoryData inventoryData = new InventoryData("未到量", mList.get(position).getUndisQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getUndisQuantity() + "", null);
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getUndisQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
            } else {
                // Any non-zero flag also yields seven groups: quantity, com, uncom, dis, undis,
                // real and pro. Dates are appended only for the quantity group (ticket time), com
                // group (com time) and dis group (dis time).
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    InventoryData inventoryData = new InventoryData("客户下单量", mList.get(position).getQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getQuantity() + "", null);
                    if(!ToolDateTime.getDateString(mList.get(position).getColors().get(i).getTicketTime()).equals("1900-01-01")){
                        inventoryData.colorName = mList.get(position).getColors().get(i).getColorName() + "\n" + ToolDateTime.getDateString(mList.get(position).getColors().get(i).getTicketTime());
                    }
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Uses comQuantity at all three levels, labelled with the same caption that
                    // getView wrote above for this field, and appends the color's com time when it
                    // differs from the fixed literal.
                    InventoryData inventoryData = new InventoryData("已发量", mList.get(position).getComQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getComQuantity() + "", null);
                    if(!ToolDateTime.getDateString(mList.get(position).getColors().get(i).getComTime()).equals("1900-01-01")){
                        inventoryData.colorName = mList.get(position).getColors().get(i).getColorName() + "\n" + ToolDateTime.getDateString(mList.get(position).getColors().get(i).getComTime());
                    }
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getComQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Uses uncomQuantity at all three levels with no date.
                    InventoryData inventoryData = new InventoryData("未发量", mList.get(position).getUncomQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getUncomQuantity() + "", null);
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getUncomQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Uses disQuantity at all three levels and appends the color's dis time when
                    // it differs from the fixed literal.
                    InventoryData inventoryData = new InventoryData("在配量", mList.get(position).getDisQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getDisQuantity() + "", null);
                    if(!ToolDateTime.getDateString(mList.get(position).getColors().get(i).getDisTime()).equals("1900-01-01")){
                        inventoryData.colorName = mList.get(position).getColors().get(i).getColorName() + "\n" + ToolDateTime.getDateString(mList.get(position).getColors().get(i).getDisTime());
                    }
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getDisQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Uses undisQuantity at all three levels with no date.
                    InventoryData inventoryData = new InventoryData("未配量", mList.get(position).getUndisQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getUndisQuantity() + "", null);
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getUndisQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Uses realQuantity at all three levels with no date. This field appears only
                    // in the non-zero flag layout.
                    InventoryData inventoryData = new InventoryData("可配量", mList.get(position).getRealQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getRealQuantity() + "", null);
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getRealQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
                for (int i = 0; i < mList.get(position).getColors().size(); i++) {
                    // Uses proQuantity at all three levels with no date. This is the final group
                    // in the non-zero flag layout.
                    InventoryData inventoryData = new InventoryData("在产量", mList.get(position).getProQuantity() + "", mList.get(position).getColors().get(i).getColorName(), mList.get(position).getColors().get(i).getProQuantity() + "", null);
                    ArrayList<SizesEntity> sizesEntities = new ArrayList<>();
                    for (BuyReportProduceResponse.ColorsBean.SizesBean sizesBean : mList.get(position).getColors().get(i).getSizes()
                            ) {
                        SizesEntity sizesEntity = new SizesEntity(sizesBean.getSizeName(), sizesBean.getProQuantity());
                        sizesEntities.add(sizesEntity);
                    }
                    inventoryData.setSizeList(sizesEntities);
                    inventoryDatas.add(inventoryData);
                }
            }

            // A new InventoryItemAdapter is created on every bind, so the nested list always
            // matches the current item and mode. This holds even when the view was recycled from
            // another row.
            InventoryItemAdapter adapter = new InventoryItemAdapter(mContext, inventoryDatas);
            viewHolder.explv_inventory_goods_color.setAdapter(adapter);
        }
        return convertView;
    }

    /**
     * Caches view lookups for one inflated row so that each bind avoids repeated findViewById
     * calls. It is stored in the row's tag.
     */
    private class ViewHolder {
        public View rootView;
        private ImageView imageView;
        private TextView textViewStyleNumber;
        private TextView textViewYear;
        private TextView textViewBrandName;
        private TextView textViewSupplier;
        private TextView textViewCategoryName;
        private TextView textViewQuantity;
        private TextView textViewCutQuantity;
        private TextView textViewLossQuantity;
        private TextView textViewComQuantity;
        private TextView textViewDisQuantity;
        private TextView textViewUnComQuantity;
        private TextView textViewUnDisQuantity;
        /**
         * The fields ending in 2 are caption views. Only the non-zero flag layout writes them; in
         * flag 0 they keep the text from the layout resource.
         */
        private TextView textViewQuantity2;
        private TextView textViewCutQuantity2;
        private TextView textViewLossQuantity2;
        private TextView textViewComQuantity2;
        private TextView textViewDisQuantity2;
        private TextView textViewUnComQuantity2;
        private TextView textViewUnDisQuantity2;
        /**
         * Shown or hidden from chosedMap in getView; this is the nested section that holds the
         * color list.
         */
        public LinearLayout ll_inventory_storage_show;//商品下拉的隐藏或显示
        /**
         * Receives the GoodsOnClick listener, so tapping it toggles the expanded state of this
         * row.
         */
        public LinearLayout ll_inventory_goods;//商品的点击
        /**
         * Holds the per-color, per-size breakdown. A fresh adapter is assigned on every bind.
         */
        public ListViewInScrollView explv_inventory_goods_color;

        ViewHolder(View view) {
            rootView = view;
            imageView = view.findViewById(R.id.iamgeview_show_sale_report_by_produce);
            textViewStyleNumber = view.findViewById(R.id.textview_stylenumber_by_produce);
            textViewYear = view.findViewById(R.id.textview_year_by_produce);
            textViewBrandName = view.findViewById(R.id.textview_brnadname_by_produce);
            textViewSupplier = view.findViewById(R.id.textview_supplier_by_produce);
            textViewCategoryName = view.findViewById(R.id.textview_category_by_produce);
            textViewQuantity = view.findViewById(R.id.textview_quantity_by_produce);
            textViewCutQuantity = view.findViewById(R.id.textview_cutquantity_by_produce);
            textViewLossQuantity = view.findViewById(R.id.textview_lossquantity_by_produce);
            textViewComQuantity = view.findViewById(R.id.textview_comQuantity_by_produce);
            textViewDisQuantity = view.findViewById(R.id.textview_disQuantity_by_produce);
            textViewUnComQuantity = view.findViewById(R.id.textview_uncomQuantity_by_produce);
            textViewUnDisQuantity = view.findViewById(R.id.textview_undisQuantity_by_produce);
            textViewQuantity2 = view.findViewById(R.id.textview_quantity_by_produce2);
            textViewCutQuantity2 = view.findViewById(R.id.textview_cutquantity_by_produce2);
            textViewLossQuantity2 = view.findViewById(R.id.textview_lossquantity_by_produce2);
            textViewComQuantity2 = view.findViewById(R.id.textview_comQuantity_by_produce2);
            textViewDisQuantity2 = view.findViewById(R.id.textview_disQuantity_by_produce2);
            textViewUnComQuantity2 = view.findViewById(R.id.textview_uncomQuantity_by_produce2);
            textViewUnDisQuantity2 = view.findViewById(R.id.textview_undisQuantity_by_produce2);

            // These three lookups go through rootView, which is the same view passed in, so they
            // behave like the lookups above.
            ll_inventory_storage_show = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage_show);
            ll_inventory_goods = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods);
            explv_inventory_goods_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_inventory_goods_color);
        }
    }
}
