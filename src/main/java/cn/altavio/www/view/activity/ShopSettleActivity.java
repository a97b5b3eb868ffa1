/*
 * Shows one day's retail tickets for a store, with totals, and lets the user change the day, add
 * make-up sales or return tickets, and submit the day's settlement. initView shows today's date
 * and builds the shared request object. doBusiness, pull-to-refresh, a row long-press and a date
 * change all run queryData, which fills the totals and hands the ticket list to
 * RecyclerViewManager. The settle button asks for confirmation, then calls settle, which reuses
 * the same request. The add button opens ShopRetailDetailActivity for a result, and
 * onActivityResult offers to add another ticket or to close the screen. The tv_time text is the
 * selected day, and most of the other steps read it back.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.createbill.ui.activity.ShopRetailDetailActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.ShopSettlerRequest;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 门店日结
 */
public class ShopSettleActivity extends BaseActivity {

    @BindView(R.id.textview_stylernum_shop_settler)
    TextView textviewStylernumShopSettler;
    @BindView(R.id.textview_amount_shop_settler)
    TextView textviewAmountShopSettler;
    @BindView(R.id.textview_quantiy_shop_settler)
    TextView textviewQuantiyShopSettler;
    @BindView(R.id.textview_money_shop_settler)
    TextView textviewMoneyShopSettler;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.textview_settler_add)
    TextView textviewSettlerAdd;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the selected day as yyyy-MM-dd. queryData, settle and the make-up dialogs read this
     * text back, and tv_time() parses it by fixed character positions, so initView and
     * updateDateDisplay must keep writing exactly this format.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tvSettle)
    TextView tvSettle;
    /**
     * Stays -1 until the user picks an entry in the make-up type list; 0 means sales and 1 means
     * returns. onActivityResult uses it to choose its prompt and which ticket to open next.
     */
    private int currentPosition = -1;

    private LinearLayoutManager layoutManager;
    /**
     * One instance serves both queryData and settle, so settle also sends the session, ticket
     * state and date range that the last query wrote into it.
     */
    private ShopSettlerRequest shopSettleRequest;
    /**
     * setRecyclerView replaces the instance created in initView, and the replacement is the one
     * registered with the RecyclerView through RecyclerViewManager.
     */
    private MyRecyclerViewAdapter adapter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(ShopSettleActivity.this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("日结");
        // Writes the initial selected day in the same pattern that tv_time() and queryData expect.
        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        shopSettleRequest = new ShopSettlerRequest();
        adapter = new MyRecyclerViewAdapter();
        drawLineRecyclerView();
        setRecyclerView();
    }

    @Override
    public void doBusiness() {
        // The first load depends on tv_time and shopSettleRequest, which initView sets up.
        queryData(0, false);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_settle;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * 画线
     */
    private void drawLineRecyclerView() {
        LinearDividerItemDecoration itemDecoration = new LinearDividerItemDecoration(this, 1);
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // Adds the divider only when the list has no decoration yet, so a repeated call does not
        // stack the dividers.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(itemDecoration);
        }
    }

    /**
     * 请求网络获取数据
     */
    private void queryData(final int magicId, boolean ifShowLoading) {
        // Rewrites the client, version and session fields before every request, so the shared
        // request object always carries the current session string.
        shopSettleRequest.clientCategory = 4;
        shopSettleRequest.clientVersion = ToolSysEnv.getVersionName();
        shopSettleRequest.sessionId = ToolFile.getString("sp_user_session");
        // Requests only tickets in state 8. The same number is passed as the "ids" or "id2" extra
        // when ShopRetailDetailActivity is opened.
        shopSettleRequest.setTicketState(new int[]{8});
        // Both ends of the date range are the selected day, so the query covers exactly one
        // calendar day.
        String[] createDates = new String[2];
        createDates[0] = tv_time.getText().toString();
        createDates[1] = tv_time.getText().toString();
        shopSettleRequest.setCreateDates(createDates);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryShopRetailTicketList(shopSettleRequest),
                new ProgressSubscriber<GlobalResponse<ArrayList<ShopRetailListResponse>>>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopRetailListResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<ShopRetailListResponse>> listGlobalResponse) {
                                // Totals and the list change only when errcode is 0. Any other
                                // code shows the server message and leaves the previous figures on
                                // screen.
                                if (listGlobalResponse.errcode == 0) {
                                    int qua = 0;
                                    double zong = 0;
                                    double shishou = 0;
                                    //不重复的商品名称
                                    List<String> commodityName = new ArrayList<>();
                                    if (listGlobalResponse.data != null){
                                        // Seeds the distinct-name list with the first detail of
                                        // the first ticket. The scan below can only append a name
                                        // after comparing it with entries already in the list.
                                        if (listGlobalResponse.data.size() == 0 || listGlobalResponse.data.get(0).getRetailTicketDetails() == null || listGlobalResponse.data.get(0).getRetailTicketDetails().size() == 0){
                                        }else {
                                            commodityName.add(listGlobalResponse.data.get(0).getRetailTicketDetails().get(0).getCommodity().getCommodityName());
                                        }
                                        // For each ticket, adds realAmount, amount and quantity to
                                        // the running totals, then checks the names of its detail
                                        // lines.
                                        for (int i = 0; i < listGlobalResponse.data.size(); i++) {
                                            shishou += listGlobalResponse.data.get(i).realAmount;
                                            zong += listGlobalResponse.data.get(i).amount;
                                            qua += listGlobalResponse.data.get(i).quantity;
                                            if (listGlobalResponse.data.get(i).getRetailTicketDetails() != null && listGlobalResponse.data.get(i).getRetailTicketDetails().size() != 0){
                                                for (int j = 0; j < listGlobalResponse.data.get(i).getRetailTicketDetails().size(); j++) {
                                                    int num = 0;
                                                    // num counts the stored names that differ from this
                                                    // detail's name, compared after trimming. Example:
                                                    // with the list [A] and the detail B, k=0 differs,
                                                    // so num becomes 1, which equals the size 1, and B
                                                    // is appended. The loop then reaches k=1, compares B
                                                    // with B, and num stays at 1 against a size of 2, so
                                                    // B is not added again. A name that matches any
                                                    // stored entry never brings num up to the size.
                                                    for (int k = 0; k < commodityName.size(); k++) {
                                                        if (!commodityName.get(k).trim().equals(listGlobalResponse.data.get(i).getRetailTicketDetails().get(j).getCommodity().getCommodityName().trim())){
                                                            num = num + 1;
                                                        }
                                                        if (num == commodityName.size()){
                                                            commodityName.add(listGlobalResponse.data.get(i).getRetailTicketDetails().get(j).getCommodity().getCommodityName());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The style count is the number of distinct product names
                                    // found. The two money totals go through
                                    // ToolString.getDoubleString for display.
                                    textviewStylernumShopSettler.setText("总款数：" + commodityName.size());
                                    textviewAmountShopSettler.setText("实际收：" + ToolString.getDoubleString(shishou + ""));
                                    textviewMoneyShopSettler.setText("总金额：" + ToolString.getDoubleString(zong + ""));
                                    textviewQuantiyShopSettler.setText("总数量：" + qua);
                                    // magicId is passed through to RecyclerViewManager.onRefresh
                                    // together with the raw list, which may be null. The explicit
                                    // notifyDataSetChanged then redraws the rows.
                                    RecyclerViewManager.onRefresh(magicId, listGlobalResponse.data,
                                            recycler_view, sw_layout, adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // The trailing newline only adds spacing to the dialog text.
                                    ToolDialog.setReponse(mContext, listGlobalResponse.msg+"\n");
                                }

                            }
                        }, this, ifShowLoading, sw_layout));
    }

    private void setRecyclerView() {
        //设置布局
        layoutManager = new LinearLayoutManager(this);
        // Vertical layout, so each ticket is one full-width row.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view, 0, "");
        adapter = new MyRecyclerViewAdapter();
        // Pull-to-refresh reloads the selected day with magicId 0. A tap does nothing, and a
        // long-press reloads with magicId 1.
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryData(0, false);//刷新
            }
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
            @Override
            public void onItemLongClick(View view, int position) {
                queryData(1, false);
            }
        });
    }

    class MyRecyclerViewAdapter extends
            XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {
        public MyRecyclerViewAdapter() {
        }

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_settle, parent, false);
            return new MyRecyclerViewHolder(v);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            // itemList is inherited from XuanRecyclerViewAdapter. A null entry leaves the recycled
            // row's old text in place.
            ShopRetailListResponse supplier1 = (ShopRetailListResponse) itemList.get(position);
            // 设置数据
            if (supplier1 != null) {
                holder.tv_id.setText("单号：" + supplier1.retailTicketId);
                holder.tv_amount.setText("实收：" + ToolString.getDoubleString(supplier1.realAmount + ""));
                // Holders are recycled, so detail rows added for a ticket bound earlier must be
                // removed before adding this ticket's rows, or they would pile up.
                holder.ll_show.removeAllViews();
                if (supplier1.retailTicketDetails != null){
                    // Adds a detail row only when the ticket has a detail list. Otherwise the
                    // container stays empty after the clear above.
                    showLinear(holder.ll_show, supplier1.getRetailTicketDetails());
                }
            }

        }

        /**
         * Inflates one item_settle_item view for each detail line and appends it to the ticket's
         * container. Each view shows the style number, the colour and size names, the quantity and
         * the formatted amount.
         */
        private void showLinear(LinearLayout ll_show, ArrayList<BuyTicketDetailResponse> retailTicketDetails) {
            for (int i = 0; i < retailTicketDetails.size(); i++) {
                View inflate = LayoutInflater.from(ShopSettleActivity.this).inflate(R.layout.item_settle_item, null);
                TextView stylenumber_shop_item = inflate.findViewById(R.id.stylenumber_shop_item);
                TextView colorsize_shop_item = inflate.findViewById(R.id.colorsize_shop_item);
                TextView quantity_shop_item = inflate.findViewById(R.id.quantity_shop_item);
                TextView money_shop_item = inflate.findViewById(R.id.money_shop_item);
                stylenumber_shop_item.setText(retailTicketDetails.get(i).getCommodity().getStyleNumber());
                // Colour and size ids are resolved against the commodity's own colour and size
                // lists. A lookup that finds nothing returns null, which string concatenation
                // prints as "null".
                colorsize_shop_item.setText(getColorName(retailTicketDetails.get(i).getColorId(), retailTicketDetails.get(i).getCommodity().getColors())
                + "     " + getSizeName(retailTicketDetails.get(i).getSizeId(), retailTicketDetails.get(i).getCommodity().getSizes()));
                quantity_shop_item.setText(retailTicketDetails.get(i).getQuantity() + "");
                money_shop_item.setText(ToolString.getDoubleString(retailTicketDetails.get(i).getAmount() + ""));
                ll_show.addView(inflate);
            }
        }

        /**
         * Linear scan that returns the name of the first colour whose id equals colorId, or null
         * when none does.
         */
        private String getColorName(int colorId, List<Color> list) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getColorId() == colorId){
                    return list.get(i).getColorName();
                }
            }
            return null;
        }

        /**
         * Same scan for sizes, returning the name as an Object. The caller only concatenates it
         * into a string.
         */
        private Object getSizeName(int sizeId, List<Size> list) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSizeId() == sizeId){
                    return list.get(i).getSizeName();
                }
            }
            return null;
        }

        /**
         * 主界面界面的ViewHolder
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

            /**
             * ll_show receives the detail rows built by showLinear. tv_id and tv_amount show the
             * ticket number and the amount received.
             */
            TextView tv_id, tv_amount;
            View view;
            LinearLayout ll_show;
            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                ll_show = (LinearLayout) itemView.findViewById(R.id.ll_show);
                tv_id = (TextView) itemView.findViewById(R.id.tv_id);
                tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
            }
        }

    }

    @OnClick(R.id.tvSettle)
    void tv_settle() {
        // Builds a custom confirmation dialog that shows the selected day. The settlement request
        // runs only from the confirm button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        AlertDialog dialog2 = builder.create();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("\n" + tv_time.getText().toString());
        tv_msg_dialog.setText("确定日结？日结后将不允许补单！\n");
        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog2.dismiss();
            }
        });
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before the request starts, so a second tap cannot send it
                // again.
                dialog2.dismiss();
                settle();
            }
        });
        dialog2.show();
    }

    private void settle(){
        // Adds the selected day to the shared request. That object still holds the fields written
        // by the last queryData, including the session.
        shopSettleRequest.setDate(tv_time.getText().toString());
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().retailticketSettle(shopSettleRequest),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(
                        new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                                // 会话失效时回到登录页
                                if (globalResponse.ret == 2
                                        && globalResponse.errcode == 3020508) {
                                    // Saves the server message under "showErrorMsg", then opens
                                    // LoginActivity from the activity reported as top and finishes
                                    // that activity.
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (globalResponse.errcode == 0){
                                    // Success only shows a confirmation. The list is not reloaded
                                    // here.
                                    ToolDialog.setReponse(mContext, " \n日结成功。\n");
                                }else {
                                    ToolDialog.setReponse(mContext, globalResponse.msg+"\n");
                                }
                            }
                        }, this));
    }

    @OnClick(R.id.textview_settler_add)
    void textview_settler_add() {
        // The positions in this list are the ones onItemClick tests: 0 opens a sales ticket, 1 a
        // return ticket and 2 cancels.
        List<String> data = new ArrayList<String>();
        data.add("销售单");
        data.add("退货单");
        data.add("取消");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(true);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.listview, null);
        TextView textview_selector1 = (TextView) inflate1.findViewById(R.id.textview_selector1);
        textview_selector1.setVisibility(View.VISIBLE);
        textview_selector1.setText("选择补单类型");
        TextView textview_selector = (TextView) inflate1.findViewById(R.id.textview_selector);
        textview_selector.setText(tv_time.getText().toString());
        textview_selector.setTextColor(android.graphics.Color.BLACK);
        textview_selector.setTextSize(12);
        ListView listview_listview = (ListView) inflate1.findViewById(R.id.listview_listview);
        listview_listview.setAdapter(new ListViewDialogPictureAdapter(this, data));
        alertDialog.setView(inflate1);
        final AlertDialog dialog = alertDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        listview_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved so that onActivityResult knows which kind of ticket was being added.
                currentPosition = position;
                if (position == 0) {
                    //销售单
                    Intent intent = new Intent(ShopSettleActivity.this, ShopRetailDetailActivity.class);
                    intent.putExtra("createTime", tv_time.getText().toString());
                    intent.putExtra("title", tv_time.getText().toString() + " 销售单");
                    intent.putExtra("id",0);
                    // Sales tickets open with "id" 0, the selected day as createTime and a title.
                    // Request code 0 routes the result to onActivityResult.
                    intent.putExtra("ids", 8);
                    intent.putExtra("shop", 1);
                    startActivityForResult(intent, 0);
                    dialog.dismiss();
                } else if (position == 1) {
                    //退货单
                    Intent intent = new Intent(ShopSettleActivity.this, ShopRetailDetailActivity.class);
                    // Return tickets open with "id" 2. The other extras are the same as for sales.
                    intent.putExtra("id",2);
                    intent.putExtra("title",tv_time.getText().toString()+" 退货单" );
                    intent.putExtra("createTime",tv_time.getText().toString());
                    intent.putExtra("ids", 8);
                    intent.putExtra("shop", 1);
                    startActivityForResult(intent, 0);
                    dialog.dismiss();
                } else if (position == 2) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private int mYear0, mMonth0, mDay0;

    @OnClick(R.id.iv_time)
    void tv_time() {
        // Reads the year from characters 0–3, the month from 5–6 and the day from 8–9 of the
        // yyyy-MM-dd text. A leading zero is skipped by parsing a single character, so "07"
        // becomes 7.
        mYear0 = Integer.parseInt(tv_time.getText().toString().substring(0, 4));

        if (tv_time.getText().toString().substring(5, 6).equals("0")) {
            mMonth0 = Integer.parseInt(tv_time.getText().toString().substring(6, 7));
        } else {
            mMonth0 = Integer.parseInt(tv_time.getText().toString().substring(5, 7));
        }
        if (tv_time.getText().toString().substring(8, 9).equals("0")) {
            mDay0 = Integer.parseInt(tv_time.getText().toString().substring(9, 10));
        } else {
            mDay0 = Integer.parseInt(tv_time.getText().toString().substring(8, 10));
        }
        DatePickerDialog.OnDateSetListener mDateSet = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 在TextView上显示日期
                mYear0 = year;
                // The picker reports months starting at 0, so mMonth0 holds that value here.
                // updateDateDisplay adds 1 before showing it.
                mMonth0 = month;
                mDay0 = dayOfMonth;
                updateDateDisplay(year, month, dayOfMonth);
            }
        };
        // tv_time() parses months counting from 1, and DatePickerDialog expects them counting from
        // 0, hence the minus 1.
        DatePickerDialog dateDlg = new DatePickerDialog(this, mDateSet, mYear0, mMonth0 - 1, mDay0);
        dateDlg.show();
    }

    /**
     * 显示对话框选择的日期
     */
    private void updateDateDisplay(final int year, int monthOfYear,
                                   final int dayOfMonth) {
        String times = "";
        String month;
        String day;
        // Turns the picker's month into a calendar month and pads month and day to two digits. For
        // example, month index 2 and day 7 become "03" and "07", which keeps the format that
        // tv_time() parses.
        monthOfYear = monthOfYear + 1;
        if (monthOfYear < 10) {
            month = "0" + monthOfYear;
        } else {
            month = monthOfYear + "";
        }
        if (dayOfMonth < 10) {
            day = "0" + dayOfMonth;
        } else {
            day = dayOfMonth + "";
        }
        times = year + "-" + month + "-" + day;
        tv_time.setText(times);
        // Changing the day reloads the list and totals at once for the new date.
        queryData(0, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when the detail screen returns RESULT_OK for request code 0, which both
        // make-up launches and the continue button use.
        if (resultCode == RESULT_OK && requestCode == 0) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            View inflate1 = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) inflate1.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) inflate1.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) inflate1.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) inflate1.findViewById(R.id.tv_cancle_dialog);
            alertDialog.setCancelable(true);
            alertDialog.setView(inflate1);
            final AlertDialog dialog2 = alertDialog.create();
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("\n" + tv_time.getText().toString());
            // currentPosition still holds the type chosen in the first dialog, so the prompt names
            // sales or returns.
            if (currentPosition == 0){
                tv_msg_dialog.setText("是否继续补销售单？\n");
            }else if (currentPosition == 1){
                tv_msg_dialog.setText("是否继续补退货单？\n");
            }
            tv_confirm_dialog.setText("继续");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    if (currentPosition == 0){
                        Intent intent = new Intent(ShopSettleActivity.this,ShopRetailDetailActivity.class);
                        intent.putExtra("createTime",tv_time.getText().toString());
                        // The continued launch sends "id" 1 for sales, or 2 for returns, with the
                        // day under "id2" set to 8 and no title. It reuses request code 0, so each
                        // successful return asks the question again.
                        intent.putExtra("id2",8);
                        intent.putExtra("id",1);
                        intent.putExtra("shop",1);
                        startActivityForResult(intent, 0);
                    }else  if (currentPosition == 1){
                        Intent intent = new Intent(ShopSettleActivity.this,ShopRetailDetailActivity.class);
                        intent.putExtra("id",2);
                        intent.putExtra("createTime",tv_time.getText().toString());
                        intent.putExtra("id2",8);
                        intent.putExtra("shop",1);
                        startActivityForResult(intent, 0);
                    }
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    // Cancelling ends the make-up loop by returning RESULT_OK to this screen's
                    // caller and closing the settlement screen.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            dialog2.show();
        }
    }
}
