/*
 * Turns the server's commodity list into the search suggestions of PriceDetailActivity. Each
 * enabled commodity becomes a PopEntity labelled with its style number and name. The activity's
 * shared mGoodsInfoTipsList is refilled in place and handed to its adapter to redraw. Instances
 * also act as the owner through which the prompt's discard and save handlers and
 * PriceDetailReloadRunnable reach the activity.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

class PriceDetailGoodsTipsListener implements SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>> {
    /**
     * This field is read by PriceDetailDiscardReloadListener, PriceDetailSaveReloadListener and
     * PriceDetailReloadRunnable, which use it to reach the activity's swipe layout, change flag
     * and initData.
     */
    final PriceDetailActivity activity;

    PriceDetailGoodsTipsListener(PriceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the goods-suggestion response: a rejected session goes to login, success rebuilds
     * the tips, and anything else shows the message.
     */
    public void onNext(GlobalResponse<ArrayList<CommodityResponse>> globalResponse) {
        // session rejected by the server: back to the login screen
        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
            // Stored so the login screen can show why the user was sent back.
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
            // This runs after the message is stored, so the login screen can find the message even
            // when no activity is on top.
            MyApplication.getInstance().removeToTop();
            // If no activity is on top, the session message is only stored and no navigation
            // happens.
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent toIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(toIntent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (globalResponse.errcode == 0) {
            // Cleared before filling, so an empty result leaves an empty suggestion list.
            activity.mGoodsInfoTipsList.clear();
            // Entries are built in a separate list and added with one addAll, so
            // mGoodsInfoTipsList changes only by the clear above and this single append.
            ArrayList<PopEntity> popEntityList = new ArrayList<>();
            // A null data list skips the loop, which leaves the suggestions empty after the clear.
            for (int i = 0; globalResponse.data != null && i < globalResponse.data.size(); i++) {
                // Only the first data state is checked; an item whose dataStates list is empty
                // throws here. Only enabled items are kept.
                if (globalResponse.data.get(i).dataStates.get(0).description.equals("启用")) {
                    // Label reads "styleNumber-commodityName", for example "A12-Shirt", and keeps
                    // commodityId as the id.
                    PopEntity popEntity = new PopEntity(globalResponse.data.get(i).styleNumber + "-" + globalResponse.data.get(i).commodityName, globalResponse.data.get(i).commodityId);
                    // styleNumber is also copied onto the entry by itself, because the label joins
                    // it with the name.
                    popEntity.styleNumber = globalResponse.data.get(i).styleNumber;
                    popEntityList.add(popEntity);
                }
            }
            activity.mGoodsInfoTipsList.addAll(popEntityList);
            activity.mGoodsInfoTipsListAdapter.updateListView(activity.mGoodsInfoTipsList);
        } else {
            // Any other errcode leaves the previous suggestions as they were, since the list is
            // only cleared on success.
            ToolDialog.setReponse(activity.mContext, globalResponse.msg);
        }
    }
}
