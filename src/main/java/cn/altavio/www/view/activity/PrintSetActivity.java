/*
 * Shows the server's print templates in a swipe-to-refresh list under a horizontal action bar
 * whose labels are 添加, 删除 and 云打印. queryData fetches the templates and hands them to
 * RecyclerViewManager, and a successful load, delete or edit result all lead back to queryData(0,
 * true). The selection is shared state: a row's checkbox sets that row's flag to 1 and stores its
 * index in currentPosition through CallBack, and the delete action reads currentPosition to build
 * a SaleDeliveryListDelRequest for del. Each reload or row tap sets currentPosition back to -1, so
 * each delete needs a new checkbox pick.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.YunPrinter.YunPrinterListActivity;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the LinearListView click interface so that taps on the action bar reach onItemClick
 * below.
 */
public class PrintSetActivity extends BaseActivity implements LinearListView.OnItemClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.list_view)
    LinearListView list_view;


    private LinearLayoutManager layoutManager;

    private MyRecyclerViewAdapter adapter;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;

    @BindView(R.id.recycler_empty_view)
    View empty_view;

    private HorizontalListViewAdapter horizontalAdapter;

    private ArrayList<String> itemListSource;

    /**
     * Action labels. mImage holds their icons at the same indices, and getView reads
     * mImage.get(position) for the label at position, so both lists must grow together.
     */
    private ArrayList<String> mChecks;

    private ArrayList<Integer> mImage;

    private boolean isAlertDialogShow = false;

    /**
     * Index into adapter.itemList of the checked template, or -1 when none is picked. The delete
     * branch indexes the list with it.
     */
    private int currentPosition = -1;

    int cash = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_print_set;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this,toolbar,"");
        tv_save.setText("本地设置");
        tv_center.setText("打印设置");
        setLinearListViewSource();
        drawLineRecyclerView();
        setRecyclerView();
        setListViewAdapter();
    }

    @OnClick(R.id.tv_save)
    void tv_save(){
        Intent intent = new Intent(this, PrintLocalSettingActivity.class);
        startActivity(intent);
    }

    private void setLinearListViewSource() {
        roleIdSoure();
    }

    /**
     * Adds each label together with its icon, so index i in mChecks matches index i in mImage. The
     * label strings also act as action keys: onItemClick compares against these exact texts, so
     * renaming one here means renaming it there too.
     */
    private void roleIdSoure() {
        mChecks= new ArrayList<>();
        mImage=new ArrayList<>();
        mChecks.add("添加");
        mImage.add(R.drawable.add_order);

        mChecks.add("删除");
        mImage.add(R.drawable.del_order);

        mChecks.add("云打印");
        mImage.add(R.drawable.add_order);

    }

    private void drawLineRecyclerView() {
        LinearDividerItemDecoration linearDividerItemDecoration = new LinearDividerItemDecoration(this, 1);
        linearDividerItemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // Adding the divider only when no decoration exists keeps a repeat call from stacking a
        // second one.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(linearDividerItemDecoration);// 添加分隔线
        }
    }

    private void setListViewAdapter() {
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this); // 设置点击监听器
    }

    /**
     * Returns a new list with the same labels as mChecks, in the same order.
     */
    public ArrayList<String> getItemListSource() {
        ArrayList<String> itemListSource = new ArrayList<>();
        for (int i = 0; i < mChecks.size(); i++) {
            itemListSource.add(mChecks.get(i));
        }
        return itemListSource;
    }

    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view,R.drawable.ic_launcher,"暂无");
        // The callback only records the checked row's index. The checkbox handler in
        // onBindNormalViewHolder calls it only when a row becomes checked.
        adapter = new MyRecyclerViewAdapter(new CallBack() {
            @Override
            public void response(int position) {
                currentPosition = position;

            }
        });
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from scratch with the alert flag off, as a long press
                // does below.
                queryData(0,false);
            }
        }, new XuanRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more reruns the same query with state 0 and the isAlertDialogShow flag,
                // which this class leaves false.
                queryData(0,isAlertDialogShow);
            }
        }, new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                PrintSetDetails printSetDetails = (PrintSetDetails) adapter.itemList.get(position);
                // Clearing every flag first means the toggle below computes (0 + 1) % 2 = 1, so
                // the tapped row ends up as the only checked one.
                for(int i = 0;i < adapter.itemList.size();i++){
                    ((PrintSetDetails) adapter.itemList.get(i)).setFlag(0);
                }
                printSetDetails.setFlag((printSetDetails.getFlag() + 1) % 2);
                adapter.notifyDataSetChanged();
                // A row tap opens the template for editing instead of choosing it for delete, so
                // the delete target is cleared.
                currentPosition = -1;
                Intent intent = new Intent(PrintSetActivity.this, PrintSetDetailActivity.class);
                // ids 0 marks this edit launch, while the add action sends 1 and no id. Request
                // code 0 lets onActivityResult reload the list when the editor returns.
                intent.putExtra("id",printSetDetails.getTemplateId());
                intent.putExtra("ids",0);
                startActivityForResult(intent, 0);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {
                queryData(0,false);

            }
        });
    }

    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {

        // The request is filled before the label checks but is only used by the delete branch.
        // sessionId comes from the stored user session.
        final SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // The tapped action is identified by its label text, not by its position.
        if(horizontalAdapter.getItem(position).toString().equals("添加")){
            Intent intent = new Intent(this, PrintSetDetailActivity.class);
            intent.putExtra("ids",1);
            startActivityForResult(intent, 0);

        }else if(horizontalAdapter.getItem(position).toString().equals("云打印")){
            startActivity(new Intent(this, YunPrinterListActivity.class));
        }
        else {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            View customizeDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            final TextView tv_title = customizeDialog.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg = customizeDialog.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm = customizeDialog.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle = customizeDialog.findViewById(R.id.tv_cancle_dialog);
            dialog.setCancelable(true);
            dialog.setView(customizeDialog);
            final AlertDialog dialogBuilder = dialog.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With nothing checked, the delete action only shows a one-button prompt to pick a
            // document.
            if (currentPosition == -1) {
                tv_title.setText("请选择单据");
                tv_msg.setVisibility(View.GONE);
                tv_cancle.setVisibility(View.GONE);
                tv_confirm.setText("OK");
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });

                dialogBuilder.show();

            } else if (horizontalAdapter.getItem(position).toString().equals("删除")) {
                // currentPosition must still index a live item here. It is reset after a row tap,
                // after a successful delete and whenever the list reloads.
                final PrintSetDetails printSetDetails = (PrintSetDetails) adapter.itemList.get(currentPosition);
                // The request carries a one-item list holding only the checked template's id.
                request.templateIds = new ArrayList<>();
                request.templateIds.add(printSetDetails.getTemplateId());

                // The confirmation names the shop's customer and the template, so the user sees
                // which row will be removed.
                tv_title.setText("删除  \n" + printSetDetails.getShop().getCustomerName() + "\n" + printSetDetails.getTemplateName());
                tv_msg.setVisibility(View.GONE);

                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request starts. The outcome is handled
                        // later in del's subscriber.
                        dialogBuilder.dismiss();
                           del(request);
                    }
                });

                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });

                dialogBuilder.show();
            }
        }

    }



    private void del(final SaleDeliveryListDelRequest
            request){
        // Sends the delete call through the shared Retrofit service. The response is mapped with
        // HttpResultFuncAll and delivered to onNext through a ProgressSubscriber tied to this
        // activity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryPrinttemplateDel(request)
                .map(new HttpResultFuncAll<GlobalResponse<SaleDeliveryListDelResponse>>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        // errcode 0 counts as success: the old selection is dropped and the list
                        // is reloaded. Any other code shows the server's msg in an error dialog.
                        if (response.errcode == 0) {
                            currentPosition = -1;
                            queryData(0,true);
                        }else {
                            setReponse(response);
                        }

                    }
                }, this));
    }

    /**
     * Builds the same custom dialog layout as onItemClick and hides the message line and the
     * cancel button. It shows the response's msg as the title above an OK button that only
     * dismisses.
     */
    public void setReponse(GlobalResponse<SaleDeliveryListDelResponse> resopne) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View customizeDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        final TextView tv_title = customizeDialog.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg = customizeDialog.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = customizeDialog.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = customizeDialog.findViewById(R.id.tv_cancle_dialog);
        dialog.setCancelable(true);
        dialog.setView(customizeDialog);
        final AlertDialog dialogBuilder = dialog.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);


        tv_title.setText("Error  \n" + resopne.msg);

        tv_msg.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_confirm.setText("OK");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder.show();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        queryData(0,true);
    }

    /**
     * Fetches the whole template list. state is passed to RecyclerViewManager.onRefresh, and
     * alertDiaogShow and sw_layout go to ProgressSubscriber. Every caller here passes state 0.
     */
    private void queryData(final int state, boolean alertDiaogShow) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_printtemplate()
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintSetDetails>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintSetDetails>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintSetDetails>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintSetDetails>> response) {
                        // New data may reorder or shrink the list, so the old selected index is
                        // discarded before the list is replaced.
                        currentPosition = -1;
                        RecyclerViewManager.onRefresh(state, (List) response.data, recycler_view, sw_layout, adapter);
                        adapter.notifyDataSetChanged();

                    }
                }, this, alertDiaogShow, sw_layout));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data Intent is ignored even when it is RESULT_OK, so the detail
        // screen must return an Intent for the list to refresh.
        if (data == null)return;
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 0){
                    queryData(0,true);
                }
                break;
        }


    }

    /**
     * Template list adapter. Each row shows a checkbox image driven by the item's flag, where 1
     * means checked, plus the customer name and the template name.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        CallBack callBack;

        public MyRecyclerViewAdapter(CallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_printsetdetails, viewGroup, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(final MyRecyclerViewHolder holder, final int position) {
            // The checkbox image is set from the flag on every bind, in both branches, so a
            // recycled row does not keep another row's image.
            final PrintSetDetails printSetDetails = (PrintSetDetails) itemList.get(position);
            if (printSetDetails.getFlag() == 1) {
                holder.iv_selected.setImageResource(R.drawable.enable_check);
            } else {
                holder.iv_selected.setImageResource(R.drawable.unenable_check);
            }
            holder.tv_title.setText(printSetDetails.getShop().getCustomerName());
            holder.tv_name.setText(printSetDetails.getTemplateName());
            holder.iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the same clear-then-toggle as the row tap: every flag goes to 0,
                    // so the tapped row's flag becomes (0 + 1) % 2 = 1 and its position is
                    // reported through callBack.
                    for(int i = 0;i < itemList.size();i++){
                        ((PrintSetDetails) itemList.get(i)).setFlag(0);
                    }
                    printSetDetails.setFlag((printSetDetails.getFlag() + 1) % 2);
                    if (printSetDetails.getFlag() == 1) {
                        holder.iv_selected.setImageResource(R.drawable.enable_check);
                        callBack.response(position);
                    } else {
                        holder.iv_selected.setImageResource(R.drawable.unenable_check);
                    }
                    // Redraws all rows so the previously checked row shows its unchecked image.
                    notifyDataSetChanged();
                }
            });
            holder.iv_arrow.setBackgroundResource(R.drawable.arrow_white);
            holder.view.setBackgroundColor(ContextCompat.getColor(PrintSetActivity.this, R.color.white));
        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_selected;
            TextView tv_title, tv_name;
            View view;
            ImageView iv_arrow;

            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                iv_arrow = view.findViewById(R.id.iv_arrow);

            }
        }
    }

    public interface CallBack {
         void response(int position);
    }

    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        /**
         * Standard convertView reuse: a new item_header view is inflated only when none is
         * recycled, and its ViewHolder is cached in the view's tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                // 使用自定义的 item_header 作为 Item 的布局
                convertView = inflater.inflate(cn.altavio.www.R.layout.item_header, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The icon comes from mImage at the same position as the label, which relies on the
            // two lists staying aligned.
            viewHolder.iv_icon.setImageResource(mImage.get(position));
            viewHolder.text_view.setText(getItem(position).toString());
            return convertView;
        }

        class ViewHolder {

            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View view) {
                iv_icon = (ImageView) view.findViewById(cn.altavio.www.R.id.iv_icon);
                text_view = (TextView) view.findViewById(cn.altavio.www.R.id.tv_action);
            }
        }
    }
}
