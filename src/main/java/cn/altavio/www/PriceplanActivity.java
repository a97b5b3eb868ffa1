/*
 * Lets the user pick one price plan from a server list and hands its id and name back to the
 * caller. It reuses the level picker's layouts, retitles the header, and builds an inline adapter
 * that shares the list field with the network callback. The request goes through
 * RetrofitManager.toSubscribe with a ProgressSubscriber tied to this activity; on success the list
 * is replaced and any plan whose name matches the one passed in starts checked. A tap on a row or
 * its checkbox marks it, sets the result and finishes. Errors go to the one-button dialog in
 * setReponse.
 */
package cn.altavio.www;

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

import cn.altavio.www.ZhiYIngDian.modle.PriceplanBean;
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PriceplanActivity extends BaseActivity {

    List<PriceplanBean> list = new ArrayList<>();
    BaseRVAdapter<PriceplanBean> adapter;

    @Override
    public int bindLayout() {
        // Shares activity_level with the level picker, so the view ids used below (tv_center,
        // recyclerview) must stay in that layout.
        return R.layout.activity_level;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Name of a previously chosen plan, if any; it is used only to pre-check matching rows.
        String priceplanName = getIntent().getStringExtra("priceplanName");
        ((TextView)findViewById(R.id.tv_center)).setText("价格方案");
        adapter = new BaseRVAdapter<PriceplanBean>(list) {
            @Override
            public BaseHolder getViewHolder(View view, int viewType) {
                return new BaseHolder(view) {

                    @Override
                    public void setData(final PriceplanBean data, final int position) {

                        TextView name = view.findViewById(R.id.name);
                        name.setText(data.getPriceplanName());

                        // Records each bound row's checked flag by position for setSelectItem.
                        if (data.isChecked()) {
                            map.put(position, true);
                        } else {
                            map.put(position, false);
                        }
                        CheckBox checkbox = view.findViewById(R.id.checkbox);
                        checkbox.setChecked(data.isChecked());

                        // Row and checkbox taps run identical steps, so any change to the result
                        // must be made in both handlers.
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectItem(position);
                                Intent intent = new Intent();
                                // The caller reads priceplanId and priceplanName from the result.
                                intent.putExtra("priceplanId", data.getPriceplanId());
                                intent.putExtra("priceplanName", data.getPriceplanName());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                        checkbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectItem(position);
                                Intent intent = new Intent();
                                intent.putExtra("priceplanId", data.getPriceplanId());
                                intent.putExtra("priceplanName", data.getPriceplanName());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });

                    }

                };
            }

            // Maps position to checked flag; it holds only the positions whose rows have been
            // bound.
            HashMap<Integer, Boolean> map = new HashMap<>();

            // Unchecks every plan and writes false for the tapped position, so the check below
            // always takes the select branch. For example, tapping position 2 of four rows leaves
            // only bean 2 checked and map[2] true. Needs setData to have run for that position
            // first.
            public void setSelectItem(final int selectItem) {
                for (PriceplanBean bean : list) {
                    map.put(selectItem, false);
                    bean.setChecked(false);
                    notifyDataSetChanged();
                }
                //点击check当前为false就选中
                if (map.get(selectItem)) {
                    map.put(selectItem, false);
                    list.get(selectItem).setChecked(false);
                } else {
                    map.put(selectItem, true);
                    list.get(selectItem).setChecked(true);
                }
                // Redraws the tapped row; the loop above has already asked for a full redraw.
                notifyItemChanged(selectItem);
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_level;
            }
        };
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setAdapter(adapter);

        // Fetches the plan list; HttpResultFuncAll maps the response before the
        // ProgressSubscriber, given this activity as its context, passes it to onNext.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().priceplan_get_list(1)
                        .map(new HttpResultFuncAll<List<PriceplanBean>>()), (new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<List<PriceplanBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<List<PriceplanBean>> response) {

                        // errcode 0 is success; otherwise the server's msg is shown.
                        if (response.errcode == 0) {
                            list.clear();
                            list.addAll(response.data);

                            // Only sets matching rows to checked; rows that don't match keep the
                            // checked flag from the server response.
                            if (!TextUtils.isEmpty(priceplanName)) {
                                for (PriceplanBean levelBean : list) {
                                    if (priceplanName.equals(levelBean.getPriceplanName())) {
                                        levelBean.setChecked(true);
                                    }
                                }
                            }
                            // Full redraw, so setData refills the position map from the new flags.
                            adapter.notifyDataSetChanged();
                        } else {
                            setReponse(response.msg);
                        }
                    }
                }, PriceplanActivity.this)));

    }
    /**
     * One-button message dialog: the title shows the prompt label, a line break and the message,
     * the body and cancel views are hidden, and OK dismisses it.
     */
    public void setReponse(String zzz){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = inflate1.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = inflate1.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = inflate1.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = inflate1.findViewById(R.id.tv_cancle_dialog);
        dialog.setCancelable(true);
        dialog.setView(inflate1);
        final AlertDialog dialogBuilder = dialog.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); //没有标题
        tv_title_dialog.setText("提示 \n"+zzz);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        //显示
        dialogBuilder.show();
    }
    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {
    }
}
