/*
 * Lists the user's cloud printers, lets one be selected at a time, and offers add and delete
 * actions from a two-button horizontal bar. initdata() fetches the list and replaces the adapter
 * data. It runs on start, on pull-to-refresh, after a delete, and when the detail screen returns
 * RESULT_OK. Selection lives in currentPosition, which the row check callback toggles and every
 * reload resets to -1. Add and row-detail both open YunDetailActivity with request code 0, while
 * delete needs a selected row and confirms through a custom dialog before calling the server.
 */
package cn.altavio.www.YunPrinter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.YunPrinter.adapter.YunListAdapter;
import cn.altavio.www.YunPrinter.entity.YunEntity;
import cn.altavio.www.YunPrinter.entity.YunInfo;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.widget.listview.LinearListView;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class YunPrinterListActivity extends BaseActivity implements LinearListView.OnItemClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.list_view)
    LinearListView list_view;
    @BindView(R.id.recycler_empty_view)
    View empty_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private YunListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Button labels and icon resources are parallel lists: index i of mChecks is drawn with mImage
     * at index i, so entries must be added in pairs and in the same order.
     */
    private ArrayList<String> mChecks;
    private ArrayList<Integer> mImage;
    private HorizontalListViewAdapter horizontalAdapter;
    private ArrayList<String> itemListSource;

    @Override
    public int bindLayout() {
        return R.layout.activity_print_yun;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setText("");
        tv_center.setText("云打印机");

        // Must run before setListViewAdapter, which reads mChecks and whose getView indexes
        // mImage.
        setLinearListViewSource();
        setRecyclerView();
        setListViewAdapter();
    }
    private void drawLineRecyclerView(){

        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(YunPrinterListActivity.this, 1);
        Drawable divider = ContextCompat.getDrawable(YunPrinterListActivity.this, R.drawable.bg_animal_divider);
        dividerItemDecoration.setDivider(divider);

        // The guard keeps a second call from stacking another divider on the list.
        if (recycler_view.getItemDecorationCount() == 0){
            recycler_view.addItemDecoration(dividerItemDecoration);
        }

    }
    private void setRecyclerView(){
        // 绘制分隔线
        drawLineRecyclerView();

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new YunListAdapter(this, R.layout.item_print_yun, new ArrayList<>(), new YunListAdapter.CallBack() {
            @Override
            public void check(int postion) {
                List<YunEntity> list = adapter.getData();
                if(currentPosition == -1){
                    list.get(postion).check = true;
                    currentPosition = postion;
                }
                else if(currentPosition == postion && list.get(postion).check == true){
                    list.get(postion).check = false;
                    currentPosition = -1;
                }
                else if(currentPosition == postion && list.get(postion).check == false){
                    list.get(postion).check = true;
                    currentPosition = postion;
                }
                else{
                    list.get(currentPosition).check = false;
                    list.get(postion).check = true;
                    currentPosition = postion;
                }
                // The modified list is passed back so the adapter redraws the changed check marks.
                adapter.setNewData(list);
            }
            @Override
            public void detail(int postion) {
                List<YunEntity> entitys = adapter.getData();
                // The bounds check guards against a tap on a position no longer in the data.
                if(entitys != null && postion < entitys.size()){
                    YunEntity entity = entitys.get(postion);
                    Intent intent = new Intent(YunPrinterListActivity.this,YunDetailActivity.class);
                    // The key must match the one YunDetailActivity reads; the existing record
                    // carries its printerId, which puts that screen in edit mode.
                    intent.putExtra("YunEntity", entity);
                    startActivityForResult(intent, 0);
                }
            }
        });

        recycler_view.setAdapter(adapter);

        // 刷新数据
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (sw_layout != null) {
                    sw_layout.setRefreshing(true);
                }

                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) { sw_layout.setRefreshing(false); }

                            initdata();
                        }
                    }, 500);
                }

            }
        });
    }

    private void setListViewAdapter(){
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        horizontalAdapter.addItem(mChecks);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
    }
    private void setLinearListViewSource() {

        mChecks = new ArrayList<String>();
        mImage = new ArrayList<Integer>();
        mChecks.add("添加");
        mImage.add(R.drawable.add_order);
        mChecks.add("删除");
        mImage.add(R.drawable.del_order);

    }
    /**
     * Index of the checked row in the adapter data, or -1 when no row is checked; the delete
     * action reads it to find the record.
     */
    private int currentPosition = -1;

    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        // Buttons are told apart by their label text, so the strings here must match those in
        // setLinearListViewSource.
        if (horizontalAdapter.getItem(position).toString().equals("添加")) {
            Intent intent = new Intent(this,YunDetailActivity.class);
            // A fresh record is passed; YunDetailActivity treats printerId 0 as add mode.
            YunEntity entity = new YunEntity();
            intent.putExtra("YunEntity", entity);
            startActivityForResult(intent, 0);
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate( R.layout.dialog_view, null);
            final TextView tv_title = (TextView)dialogView.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg = (TextView)dialogView.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm = (TextView)dialogView.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancel = (TextView)dialogView.findViewById(R.id.tv_cancle_dialog);

            builder.setCancelable(true);
            builder.setView(dialogView);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With no row selected, the delete button only shows a one-button prompt and sends
            // nothing.
            if(currentPosition == -1){
                tv_title.setText("请选择");
                tv_msg.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_confirm.setText("OK");
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            }
            else if (horizontalAdapter.getItem(position).toString().equals("删除")) {

                // The record to delete is found by currentPosition, not by the tapped button
                // position, and its single id is wrapped in the list the delete request expects.
                YunEntity entity = adapter.getData().get(currentPosition);
                YunInfo delEntity = new YunInfo();
                delEntity.PrinterIds = new ArrayList<>();
                delEntity.PrinterIds.add(entity.printerId);

                tv_title.setText("删除  \n" + entity.printerName +" [" + entity.printTypeName + "]");
                tv_msg.setVisibility(View.GONE);

                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is sent only after confirmation; cancel just closes the
                        // dialog.
                        dialogBuilder.dismiss();

                        del(delEntity, position);
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();

                    }
                });
                dialogBuilder.show();

            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit both use request code 0, and RESULT_OK with a non-null Intent triggers a
        // reload so the list shows the saved change.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 0) {
            // 修改更新
            initdata();
        }
    }

    /**
     * 删除打印机
     * @param delEntity
     */
    private void del( YunInfo delEntity, int position){

        SubscriberOnNextListener listener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse PrinterInfo) {
                // Selection is cleared before reloading because the deleted row's index no longer
                // points to the same record.
                currentPosition = -1;
                if(adapter != null){
                    initdata();
                }
            }
        };

        ProgressSubscriber subscriber = new ProgressSubscriber(listener, this);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().YunPrinterDel(delEntity).map(new HttpResultFuncAll()), subscriber);

    }
    /**
     * 加载数据
     */
    @Override
    public void doBusiness() {
        initdata();
    }

    private void initdata(){
        SubscriberOnNextListener listener = new SubscriberOnNextListener<GlobalResponse<ArrayList<YunEntity>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<YunEntity>> YunPrinterList) {
                if(adapter != null){
                    // Both the adapter's and the activity's selection index are reset so the new
                    // data starts with nothing selected; the null check skips the update when the
                    // adapter is not yet set.
                    adapter.currentPosition = -1;
                    currentPosition = -1;
                    adapter.setNewData(YunPrinterList.data);
                }

            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber(listener, this, true, sw_layout);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Get_listYunPrinter().map(new HttpResultFuncAll()), subscriber);
    }


    /**
     * 加载全部button
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder mHolder = null;

            // Standard view recycling: the holder is created once per inflated row and stored as
            // the tag, so reused rows skip findViewById.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }

            // The icon comes from mImage at the same position as the label, which relies on the
            // two lists staying parallel.
            if (getItem(position) != null) {
                mHolder.iv_icon.setImageResource(mImage.get(position));
                mHolder.text_view.setText(getItem(position).toString());
            }

            return convertView;
        }

        class ViewHolder {

            ImageView iv_icon;
            TextView  text_view;

            public ViewHolder(View rootview) {
                iv_icon = (ImageView) rootview.findViewById(R.id.iv_icon);
                text_view = (TextView) rootview.findViewById(R.id.tv_action);
            }
        }
    }


    @Override
    public void resume() {
        
    }

    @Override
    public void destroy() {
        
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

}
