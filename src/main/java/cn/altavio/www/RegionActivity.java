/*
 * Shows a single-choice list of regions fetched from the API and returns the tapped one to the
 * caller. initView builds an adapter over the list field, attaches it to the RecyclerView, then
 * subscribes to the region request. onNext refills the list, checks any entry whose name equals
 * the incoming regionName extra, and refreshes the adapter. A tap on a row or its checkbox marks
 * that row, sets RESULT_OK with regionId and regionName extras, and finishes. Stream errors and a
 * nonzero errcode both go to setReponse as a one-button dialog, and destroy unsubscribes the held
 * subscription.
 */
package cn.altavio.www;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.RegionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class RegionActivity extends BaseActivity{

    /**
     * Created in initView before the request is subscribed, because onNext calls
     * notifyDataSetChanged on it.
     */
    BaseRVAdapter<RegionBean> adapter;

    /**
     * Passed to the adapter constructor and also read by setSelectItem; onNext clears and refills
     * this same instance rather than assigning a new list.
     */
    List<RegionBean> list = new ArrayList<>();

    /**
     * Held so destroy can stop the region request if it is still active when the screen goes away.
     */
    private Subscription regionSubscription;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.tv_center)).setText("区域");
        // Name of the region the caller already chose; when it is null or empty, no row starts
        // checked.
        String regionName = getIntent().getStringExtra("regionName");
        adapter = new BaseRVAdapter<RegionBean>(list) {

            // Checked flag per adapter position; setData writes an entry for each bound position
            // and setSelectItem reads it.
            HashMap<Integer, Boolean> map =  new HashMap<Integer, Boolean>();
            /**
             * 设置Item的选中状态
             * @param position
             */
            public void setSelectItem(int position) {
                // Id and name are read before any flags change, so the result always describes the
                // tapped row; tapping position 2 returns list.get(2)'s id and name.
                final int regionId = list.get(position).getRegionId();
                final String regionName = list.get(position).getRegionName();
                //将他所有的状态变为false
                for (RegionBean classifyData : list) {
                    // Each pass writes false at the tapped position and unchecks one bean, so
                    // after the loop every bean is unchecked and map.get(position) is false, which
                    // sends control to the else branch.
                    map.put(position, false);
                    classifyData.setChecked(false);
                    notifyDataSetChanged();
                }
                //如果当前状态为true
                if (map.get(position)) {
                    //改变状态
                    map.put(position, false);
                    list.get(position).setChecked(false);
                } else {
                    map.put(position, true);
                    list.get(position).setChecked(true);
                }
                //刷新当前布局
                notifyItemChanged(position);

                // The id goes in as an int extra and the name as a String, and the launching
                // activity receives both in its result Intent.
                Intent mIntent = new Intent();
                mIntent.putExtra("regionId", regionId);
                mIntent.putExtra("regionName", regionName);
                // 设置结果，并进行传送
                RegionActivity.this.setResult(Activity.RESULT_OK, mIntent);
                // Finishing straight after setResult closes the screen on the first tap, so only
                // one selection is returned.
                RegionActivity.this.finish();
            }

            @Override
            public BaseHolder getViewHolder(View v, int viewType) {
                return new BaseHolder(v) {
                    @Override
                    public void setData(RegionBean data, int position) {
                        ((TextView) v.findViewById(R.id.name)).setText(data.getRegionName());
                        if (data.isChecked()) {
                            // Each bind records the bean's current checked state under its
                            // position, keeping map in step with the list after a refresh.
                            map.put(position, true);
                        } else {
                            map.put(position, false);
                        }
                        final CheckBox check = v.findViewById(R.id.checkbox);
                        check.setChecked(data.isChecked());
                        // The row and the checkbox both call setSelectItem with the bound
                        // position, so either tap selects the row and returns it.
                        itemView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                setSelectItem(position);
                            }
                        });
                        check.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                setSelectItem(position);
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_level;
            }
        };
        ((RecyclerView)findViewById(R.id.recyclerview)).setAdapter(adapter);
        // The region request takes no parameters.
        Observable<GlobalResponse<List<RegionBean>>> create = RetrofitManager.getInstance().getApiService().schemaGet_regions();
        regionSubscription = create.compose(DisposeManager.getSchedulers())
                .subscribe(new Observer<GlobalResponse<List<RegionBean>>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, and string concatenation in setReponse then
                        // shows it as the text null.
                        setReponse(e.getMessage());
                    }

                    @Override
                    public void onNext(GlobalResponse<List<RegionBean>> response) {
                        // errcode 0 is the success case; any other value shows response.msg and
                        // leaves the list untouched.
                        if (response.errcode == 0){
                            list.clear();
                            list.addAll(response.data);
                            // Every entry whose name matches the caller's regionName is checked,
                            // so duplicate names are all checked.
                            if (!TextUtils.isEmpty(regionName)) {
                                for (RegionBean bean : list) {
                                    if (bean.getRegionName().equals(regionName)) {
                                        bean.setChecked(true);
                                    }
                                }
                            }
                            // A single full refresh runs after the list is rebuilt, so the
                            // checkboxes show the pre-selection.
                            adapter.notifyDataSetChanged();
                        }else {
                            setReponse(response.msg);
                        }
                    }
                });
    }
    /**
     * Shows a cancelable dialog with no title bar. Its heading is a fixed prompt label followed by
     * the given text, such as response.msg or an exception message. The message and cancel views
     * are hidden, which leaves one OK button that dismisses the dialog.
     */
    public void setReponse(String errcode) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialogBuilder;
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(dialogView);
        dialogBuilder = builder.create();
        // The window feature is requested on the created dialog before show() is called.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("提示 \n" + errcode);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }
    @Override
    public int bindLayout() {
        // TuoguanZhuanshuActivity and UroleActivity use this same list layout and the same
        // item_level row layout.
        return R.layout.activity_level;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        // The isUnsubscribed check skips the call when the stream has already ended or been
        // cancelled.
        if (regionSubscription != null && !regionSubscription.isUnsubscribed()) {
            regionSubscription.unsubscribe();
        }
    }

    @Override
    public void doBusiness() {

    }
}
