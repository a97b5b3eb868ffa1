package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.altavio.www.view.modle.PopEntity;

/**
 * Picking a suggestion filters the list to that commodity and reloads from page 1 (after the save
 * prompt, when changes are pending).
 */
class PriceDetailGoodsTipClickListener implements AdapterView.OnItemClickListener {
    final PriceDetailActivity activity;

    PriceDetailGoodsTipClickListener(PriceDetailActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null item, such as a header or footer position, is ignored.
        if (parent.getItemAtPosition(position) != null) {
            PopEntity data = (PopEntity) parent.getItemAtPosition(position);
            activity.commodityListRequest.commodityId = "" + data.id;
            activity.lv_search_goods_info_tips.setVisibility(8);
            // Clearing the box fires the text watcher, which raises the save prompt if changes
            // are pending; its answer then reloads, so the list is reloaded here only without one.
            activity.et_search_goods_info.setText("");
            if (!activity.chage) {
                activity.pageNumber = 1;
                activity.initData(true);
            }
        }
    }
}
