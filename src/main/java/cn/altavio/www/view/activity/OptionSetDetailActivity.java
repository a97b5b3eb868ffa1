/*
 * Shows one settings screen whose content depends on the integer extra "id". Values 0 to 3 show
 * toggle rows for server options, and values 4 to 6 show a refreshable list of customer
 * categories, supplier categories or size groups. For modes up to 3, getOptionRule loads the
 * option list into optionResponses, hides rows whose option id is absent and highlights the stored
 * choice; each button click then restyles its row and posts a new value through threadOptionAds.
 * For modes 4 to 6, queryData fills the adapter, item taps open a detail screen, and
 * onActivityResult reruns doBusiness so the screen reloads. Mode 6 also keeps listBySizeWarnt, a
 * flat list of size ids and quantities that the bulk warning dialog rewrites and posts.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dinus.com.itemdecoration.LinearDividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.ByCustomerResponse;
import cn.altavio.www.view.modle.GetRratesByCustomer;
import cn.altavio.www.view.modle.ListBySizeWarntRequest;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

//选项卡设置详情页面
public class OptionSetDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Title view; doBusiness sets its text per mode, since the toolbar itself is given an empty
     * title.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Hidden in initView. doBusiness shows it in mode 3, where it triggers save(), and in mode 6,
     * where it reads 按款; save() only acts in mode 3, so in mode 6 a tap does nothing.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Option list from getOptionRule, null until that response arrives. Every toggle handler and
     * save() scan it for their option id, so they rely on it having been loaded. Each scan walks
     * the whole list and acts on every matching entry, so a repeated id would be posted more than
     * once.
     */
    private ArrayList<OptionResponse> optionResponses;
    /**
     * Screen mode taken from the "id" extra, 0 when the extra is absent. Going by the titles
     * doBusiness sets: 0 sale decimals, 1 delivery rules, 2 return rules, 3 retail rules, 4
     * customer return rates, 5 supplier return rates, 6 size settings. It picks the loader, the
     * row text, the item-click target and which option id each button writes.
     */
    private int getId;

    /**
     * Stays 0 unless the stored role string is non-empty; doBusiness compares it with
     * StaticHelper.Status_RollId2 to hide rows.
     */
    private int roleId;//角色ID

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_option_set_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The empty title leaves the toolbar blank; tv_center carries the visible title.
        ToolBarManager.setToolBarBack(this, toolbar, "");


        // Hidden by default; only modes 3 and 6 turn it back on in doBusiness.
        tv_save.setVisibility(View.GONE);

        // The empty check keeps "" away from parseInt, which would throw NumberFormatException on
        // it; with an empty stored value roleId keeps its default 0.
        if (!ToolFile.getString("sp_user_role_id").equals("")) {
            roleId = Integer.parseInt(ToolFile.getString("sp_user_role_id"));
        }
        // A caller that passes no "id" extra gets 0 and lands in the sale-decimal mode.
        getId = getIntent().getIntExtra("id", 0);
        // The adapter and layout manager built here are what queryData's callbacks and the
        // item-click handler work with.
        setRecyclerView();
    }

    @Override
    public void doBusiness() {

        // Hidden first for every mode; only mode 1 shows these rows again below. Because
        // onActivityResult reruns this method, each run starts from this reset instead of keeping
        // the previous run's state.
        findViewById(R.id.linear_option_set_kuaidi1).setVisibility(View.GONE);
        findViewById(R.id.view_option_set_get_kuaidi1).setVisibility(View.GONE);
        // Each branch sets the title and reuses the same layout rows by relabelling, showing or
        // hiding them. Mode 0 sets no label text, so its rows show whatever text the layout gives
        // them.
        if (getId == 0) {//销售小数位设置
            tv_center.setText("销售小数位设置");

            // Only the role equal to StaticHelper.Status_RollId2 loses these rows; any other
            // roleId, including 0 from an empty stored role, keeps linear_xiao visible.
            if (roleId == StaticHelper.Status_RollId2) {//隐藏小数位选项
                findViewById(R.id.linear_xiao).setVisibility(View.GONE);
                findViewById(R.id.linear_integration).setVisibility(View.GONE);//隐藏积分规则设置
            } else {
                findViewById(R.id.linear_xiao).setVisibility(View.VISIBLE);
            }

        } else if (getId == 1) {//发货规则设置
            tv_center.setText("发货规则设置");
            // Mode 1 reuses the Price row for the credit-limit rule. price2, price3 and price4
            // then send CreditRule values "1", "2" and "4", and getOptionRule reads the same three
            // values back.
            textViewPrice.setText("超出信用额度");
            textViewPrice0.setText("限制");
            textViewPrice1.setText("提醒");
            textViewPrice2.setText("不限");
            // The no-logistics row appears only in this mode; its buttons post NoLogisticRule.
            findViewById(R.id.linear_option_set_kuaidi1).setVisibility(View.VISIBLE);
            findViewById(R.id.view_option_set_get_kuaidi1).setVisibility(View.VISIBLE);
            // Same role rule as mode 0, with linear_send hidden as well.
            if (roleId == StaticHelper.Status_RollId2) {//隐藏小数位选项
                findViewById(R.id.linear_send).setVisibility(View.GONE);
                findViewById(R.id.linear_xiao).setVisibility(View.GONE);
                findViewById(R.id.linear_integration).setVisibility(View.GONE);//隐藏积分规则设置
            } else {
                findViewById(R.id.linear_send).setVisibility(View.VISIBLE);
                findViewById(R.id.linear_xiao).setVisibility(View.VISIBLE);
            }


        } else if (getId == 2) {//退货规则设置
            // Mode 2 has only two price choices (RpriceRule "1" or "2"), so the third Price button
            // is hidden, while the Get and Customer rows gain a third 不限 button that sends "4".
            textViewPrice2.setVisibility(View.GONE);
            textViewGet3.setVisibility(View.VISIBLE);
            textViewCustomer3.setVisibility(View.VISIBLE);
            // For Status_RollId2 this mode hides four rows, including linear_recede; other roles
            // see all three groups.
            if (roleId == StaticHelper.Status_RollId2) {//隐藏小数位选项
                findViewById(R.id.linear_recede).setVisibility(View.GONE);
                findViewById(R.id.linear_send).setVisibility(View.GONE);
                findViewById(R.id.linear_xiao).setVisibility(View.GONE);
                findViewById(R.id.linear_integration).setVisibility(View.GONE);//隐藏积分规则设置
            } else {
                findViewById(R.id.linear_xiao).setVisibility(View.VISIBLE);
                findViewById(R.id.linear_send).setVisibility(View.VISIBLE);
                findViewById(R.id.linear_recede).setVisibility(View.VISIBLE);
            }


            tv_center.setText("退货规则设置");
            // Relabels the shared rows: Send, Up and Rule become yes/no switches for RgenuineRule,
            // RdefectiveRule and RexchangeRule, while Get and Customer become three-way choices
            // for RacdayRule and SdrecedeRule.
            textViewPrice.setText("退货价格");
            textViewPrice0.setText("最后发货价");
            textViewPrice1.setText("最低发货价");
            textViewSend.setText("正品退货减可退额");
            textViewSend1.setText("否");
            textViewSend2.setText("是");
            textViewUp.setText("次品退货减可退额");
            textViewRule.setText("换货退货减可退额");
            textViewGet.setText("超过退货额或退货期限");
            textViewGet1.setText("限制");
            textViewGet2.setText("提醒");
            textViewGet3.setText("不限");

            textViewCustomer.setText("补货发货退货");
            textViewCusomer1.setText("限制");
            textViewCustomer2.setText("提醒");
            textViewCustomer3.setText("不限");
        } else if (getId == 3) {//零售规则设置
            // Mode 3 edits two numbers instead of toggles, so the save button is shown and save()
            // posts both fields.
            tv_save.setVisibility(View.VISIBLE);
            tv_center.setText("零售规则设置");
            findViewById(R.id.linear_xiao).setVisibility(View.GONE);

            // linear_integration holds the two edit fields that getOptionRule fills from
            // IntegralRule and CashRule.
            findViewById(R.id.linear_integration).setVisibility(View.VISIBLE);
        } else if (getId == 4) {//客户退货率设置
            tv_center.setText("客户退货率设置");

            findViewById(R.id.linear_xiao).setVisibility(View.GONE);
            // The swipe list is made visible only in the list modes 4, 5 and 6.
            sw_layout.setVisibility(View.VISIBLE);
        } else if (getId == 5) {//供应商退货率设置
            tv_center.setText("供应商退货率设置");
            findViewById(R.id.linear_xiao).setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);

        } else if (getId == 6) {//按尺码设置
            tv_center.setText("按尺码设置");
            // In this mode the save button only shows the text 按款; save() has no branch for mode
            // 6.
            tv_save.setVisibility(View.VISIBLE);
            tv_save.setText("按款");

            findViewById(R.id.linear_xiao).setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            // textview_integration6 opens the bulk warning-quantity dialog; this branch is the
            // only place that makes it visible.
            findViewById(R.id.textview_integration6).setVisibility(View.VISIBLE);
            findViewById(R.id.view_integration6).setVisibility(View.VISIBLE);


        }
        // Any value up to 3, negatives included, goes to getOptionRule, whose per-mode blocks
        // cover only 0 to 3; everything else goes to queryData, which only sends requests for 4, 5
        // and 6. Both calls are asynchronous, so rows keep their layout state until the reply
        // arrives.
        if (getId <= 3) {
            getOptionRule();
        } else {
            queryData(0, true);
        }
    }

    /**
     * Empty-state view handed to EmptyManager and RecyclerViewManager for the list modes.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;

    /**
     * Also handed to every ProgressSubscriber in queryData, alongside the refresh listener set in
     * setRecyclerView.
     */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * One adapter serves all three list modes; onBindNormalViewHolder chooses the row text by
     * getId.
     */
    private MyRecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;

    // 绑定数据
    private void setRecyclerView() {
        // 创建默认的线性LayoutManager
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);// 给RecyclerView设置线性布局管理器
        // The 1 passed as orientation matches LinearLayoutManager.VERTICAL, which is 1, so
        // dividers run between vertical rows.
        LinearDividerItemDecoration itemDecoration = new LinearDividerItemDecoration(this, 1);
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // Adds the divider only when none is attached, so calling this method again does not stack
        // a second divider.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(itemDecoration);
        }
        EmptyManager.setEmptyResource(empty_view, 0, "");
        //设置数据
        adapter = new MyRecyclerViewAdapter();
        // Pull-to-refresh reloads with state 0 and a progress dialog through queryData; in modes 0
        // to 3 that call sends nothing.
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter,
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        queryData(0, true);
                    }
                }, null, new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Modes 4 and 5 send the whole list plus the tapped index, so the detail
                        // screen receives every category, not just the tapped one. Example: with 3
                        // rows and a tap on the second, position 1 and a 3-entry list travel in
                        // the intent.
                        if (getId == 4 || getId == 5) {
                            ArrayList<ByCustomerResponse> basicInformation = new ArrayList<>();
                            for (int i = 0; i < adapter.itemList.size(); i++) {
                                // The cast holds because queryData fills modes 4 and 5 only with
                                // ByCustomerResponse items.
                                basicInformation.add((ByCustomerResponse) adapter.itemList.get(i));
                            }
                            GetRratesByCustomer getRratesByCustomer = new GetRratesByCustomer();
                            getRratesByCustomer.data = new ArrayList<>();
                            getRratesByCustomer.setData(basicInformation);
                            Intent intent = new Intent(OptionSetDetailActivity.this, OptionSetDetailItemActivity.class);
                            intent.putExtra("id", getId);
                            intent.putExtra("position", position);
                            // Travels as one extra under "name", so GetRratesByCustomer has to be
                            // Parcelable or Serializable for this putExtra overload to compile.
                            intent.putExtra("name", getRratesByCustomer);
                            // Request code 1 is never checked; onActivityResult reloads for any
                            // result.
                            startActivityForResult(intent, 1);
                        } else if (getId == 6) {//按尺码
                            // Mode 6 items are SizeQuantitiesEntity; the detail screen gets the
                            // tapped group and the flat listBySizeWarnt built by the last mode-6
                            // load.
                            SizeQuantitiesEntity ruleStock = (SizeQuantitiesEntity) adapter.itemList.get(position);
                            Intent intent = new Intent(OptionSetDetailActivity.this, OptionSetDetailWarehourseActivity.class);
                            intent.putExtra("listBySizeWarnt", listBySizeWarnt);
                            intent.putExtra("name", ruleStock);
                            startActivityForResult(intent, 1);

                        }


                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
    }


    /**
     * Loads the list modes from three endpoints: customer list for 4, supplier list for 5,
     * size-group list for 6; other getId values send nothing. state goes straight to
     * RecyclerViewManager.onRefresh and isShowDialog to ProgressSubscriber; every caller in this
     * class passes state 0.
     */
    public void queryData(final int state, boolean isShowDialog) {

        if (getId == 4) {
            final RetrofitManager retrofitManager = RetrofitManager.getInstance();
            retrofitManager.toSubscribe(retrofitManager.getApiService().queryOptionCustomerList(), new ProgressSubscriber<GlobalResponse<ArrayList<ByCustomerResponse>>>(
                    new SubscriberOnNextListener<GlobalResponse<ArrayList<ByCustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ByCustomerResponse>> globalResponse) {
                            // The raw List cast lets the typed server list go into the shared
                            // refresh helper; notifyDataSetChanged then redraws the rows.
                            RecyclerViewManager.onRefresh(state, (List) globalResponse.data, recycler_view, sw_layout, adapter);
                            adapter.notifyDataSetChanged();

                        }
                    }, this, isShowDialog, sw_layout));
        } else if (getId == 5) {
            final RetrofitManager retrofitManager = RetrofitManager.getInstance();
            retrofitManager.toSubscribe(retrofitManager.getApiService().queryOptionSupplierList(), new ProgressSubscriber<GlobalResponse<ArrayList<ByCustomerResponse>>>(
                    new SubscriberOnNextListener<GlobalResponse<ArrayList<ByCustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ByCustomerResponse>> globalResponse) {
                            RecyclerViewManager.onRefresh(state, (List) globalResponse.data, recycler_view, sw_layout, adapter);
                            adapter.notifyDataSetChanged();

                        }
                    }, this, isShowDialog, sw_layout));
        } else if (getId == 6) {


            // Replaced before the request, so each reload starts from a fresh request object whose
            // details are filled only when the reply arrives.
            listBySizeWarnt = new ListBySizeWarntRequest();
            final RetrofitManager retrofitManager = RetrofitManager.getInstance();
            retrofitManager.toSubscribe(retrofitManager.getApiService().querylistbysizewarntList(), new ProgressSubscriber<GlobalResponse<ArrayList<SizeQuantitiesEntity>>>(
                    new SubscriberOnNextListener<GlobalResponse<ArrayList<SizeQuantitiesEntity>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SizeQuantitiesEntity>> globalResponse) {
                            // The adapter is refreshed first; the flat detail list below is
                            // derived from the same reply.
                            RecyclerViewManager.onRefresh(state, (List) globalResponse.data, recycler_view, sw_layout, adapter);


                            // Flattens every size of every group into one list, group by group and
                            // size by size in server order. Example: groups with sizes [S, M] and
                            // [L] give three details, each holding that size's sizeId and current
                            // quantity; an empty reply gives an empty list.
                            List<ListBySizeWarntRequest.Detail> detail = new ArrayList<>();

                            for (int i = 0; i < globalResponse.data.size(); i++) {
                                for (int j = 0; j < globalResponse.data.get(i).getSizes().size(); j++) {

                                    ListBySizeWarntRequest.Detail ruleDetail = new ListBySizeWarntRequest.Detail(
                                            globalResponse.data.get(i).getSizes().get(j).sizeId,
                                            globalResponse.data.get(i).getSizes().get(j).quantity);
                                    detail.add(ruleDetail);
                                }
                            }

                            // Stored on the shared request so the bulk dialog and the size detail
                            // screen work from these pairs.
                            listBySizeWarnt.setDetails(detail);
                            adapter.notifyDataSetChanged();

                        }
                    }, this, isShowDialog, sw_layout));
        }
    }


    /**
     * Only mode 3 does anything. IntegralRule is checked and posted first, then CashRule. If the
     * second field is empty its toast appears after the first value has already been sent; if the
     * first is empty nothing is sent.
     */
    @OnClick({R.id.tv_save})
    void save() {
        if (getId == 3) {

            for (int i = 0; i < optionResponses.size(); i++) {

                if (optionResponses.get(i).getOptionId().equals("IntegralRule")) {//积分
                    // trim() makes a field holding only spaces count as empty.
                    if (editTextIntegration.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, "请输入数值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // parseDouble normalises the text before it is sent: "5" goes out as "5.0" and
                    // "2.50" as "2.5". Text it cannot read, such as "1.2.3", makes it throw
                    // NumberFormatException.
                    threadOptionAds(optionResponses.get(i).getOptionId(), "" + Double.parseDouble(String.valueOf(editTextIntegration.getText().toString())));

                }
            }
            for (int i = 0; i < optionResponses.size(); i++) {

                if (optionResponses.get(i).getOptionId().equals("CashRule")) {//金额
                    if (editTextIntegration2.getText().toString().trim().isEmpty()) {
                        Toast.makeText(this, "请输入数值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Posted through threadOptionAds2, which reports errors only, so a successful
                    // save shows a single 保存成功 dialog, coming from IntegralRule's reply through
                    // setReponse.
                    threadOptionAds2(optionResponses.get(i).getOptionId(), "" + Double.parseDouble(String.valueOf(editTextIntegration2.getText().toString())));

                }
            }

        }
    }

    /**
     *
     按尺码设置
     */

    @BindView(R.id.textViewCustomer)
    TextView textViewCustomer;
    @BindView(R.id.textViewCusomer1)
    TextView textViewCusomer1;
    @BindView(R.id.textViewCustomer2)
    TextView textViewCustomer2;
    @BindView(R.id.textViewCustomer3)
    TextView textViewCustomer3;
    /**
     * Mode 6 only: rebuilt by queryData, passed to the size detail screen, and rewritten and
     * posted by the bulk warning dialog. It stays null until the first mode-6 queryData call.
     */
    private ListBySizeWarntRequest listBySizeWarnt;

    /**
     * Opens a one-field dialog that sets a single warning quantity for every size at once and
     * posts the whole list in one request.
     */
    @OnClick({R.id.textview_integration6})
    void textview_integration6() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View views = LayoutInflater.from(this).inflate(R.layout.dialog_view2, null);//自定义view
        TextView tv_cancle_dialog = views.findViewById(R.id.tv_cancle_dialog);  //取消
        TextView tv_confirm_dialog = views.findViewById(R.id.tv_confirm_dialog);//确定
        final EditText edittext_dialog_user_set_up = views.findViewById(R.id.edittext_dialog_user_set_up);//警戒数量
        edittext_dialog_user_set_up.setHint("请输入警戒的数量");
        // TYPE_CLASS_NUMBER limits the keyboard to digits, so the confirm handler checks only for
        // empty text before parseInt.
        edittext_dialog_user_set_up.setInputType(InputType.TYPE_CLASS_NUMBER);

        builder.setCancelable(true);//点击其他地方可返回
        builder.setView(views);//填充对话框
        final AlertDialog dialogShow = builder.create();

        // requestWindowFeature has to run before show(), which is when the dialog builds its
        // content.
        dialogShow.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏目

        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and keeps the dialog open for another try.
                if (edittext_dialog_user_set_up.getText().toString().isEmpty()) {
                    Toast.makeText(OptionSetDetailActivity.this, "请输入警戒的数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialogShow.dismiss();


                // Every detail gets the same number, so one value becomes the warning quantity of
                // every size in every group. Example: entering 5 with three details sends three
                // entries all at quantity 5. The list is changed in place and then set back on the
                // request.
                List<ListBySizeWarntRequest.Detail> detail = listBySizeWarnt.getDetails();

                for (int i = 0; i < detail.size(); i++) {
                    // The same text is parsed once per detail; digits beyond int range, such as
                    // 3000000000, make parseInt throw NumberFormatException.
                    detail.get(i).setQuantity(Integer.parseInt(edittext_dialog_user_set_up.getText().toString()));
                }
                listBySizeWarnt.setDetails(detail);
                // Client fields are filled the same way as the option requests built in
                // threadOptionAds.
                listBySizeWarnt.clientCategory = 4;
                listBySizeWarnt.clientVersion = ToolSysEnv.getVersionName();
                listBySizeWarnt.sessionId = ToolFile.getString("sp_user_session");


                RetrofitManager retrofitManager = RetrofitManager.getInstance();
                // Success and error replies both go to setReponse3, which decides between
                // reloading and an error dialog.
                retrofitManager.toSubscribe(retrofitManager.getApiService().modbysizewarntList(listBySizeWarnt), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SizeQuantitiesEntity>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SizeQuantitiesEntity>> globalResponse) {
                        setReponse3(globalResponse);

                    }
                }, OptionSetDetailActivity.this));
            }
        });
        // Cancel closes the dialog without touching listBySizeWarnt.
        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogShow.dismiss();

            }
        });
        dialogShow.show();
    }

    /**
     * errcode 0 reloads the mode-6 list, which rebuilds listBySizeWarnt from the quantities the
     * server now holds; any other code shows globalResponse.msg in a one-button dialog and leaves
     * the edited quantities in listBySizeWarnt.
     */
    public void setReponse3(GlobalResponse<ArrayList<SizeQuantitiesEntity>> globalResponse) {
        if (globalResponse.errcode == 0) {
            queryData(0, true);
        } else {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            View views = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);//自定义view
            TextView tv_title_dialog = views.findViewById(R.id.tv_title_dialog);//标题
            TextView tv_msg_dialog = views.findViewById(R.id.tv_msg_dialog);//内容
            TextView tv_confirm_dialog = views.findViewById(R.id.tv_confirm_dialog);//确认
            TextView tv_cancle_dialog = views.findViewById(R.id.tv_cancle_dialog);//取消

            builder.setCancelable(true);//点击其他地方可返回
            builder.setView(views);//填充对话框
            final AlertDialog dialogShow = builder.create();

            dialogShow.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏目

            // The title carries the server message; the message line and cancel button are hidden
            // so only OK remains.
            tv_title_dialog.setText("Error  \n" + globalResponse.msg);
            tv_msg_dialog.setVisibility(View.GONE);
            tv_cancle_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setText("OK");

            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogShow.dismiss();
                }
            });

            dialogShow.show();
        }
    }


    /**
     *
     零售基础设置
     */


    @BindView(R.id.editText_integration)
    EditText editTextIntegration;//积分
    /**
     * Both edit fields are filled from IntegralRule and CashRule in getOptionRule and read back by
     * save().
     */
    @BindView(R.id.editText_integration2)
    EditText editTextIntegration2;//金额还款

    /**
     * One of a pair for BsautoaccRule: this button sends "false" and ...Rule2 sends "true", the
     * same mapping getOptionRule uses to highlight them. The tapped button gets the blue
     * background with white text and the other returns to the outlined style before the post.
     */
    @OnClick({R.id.textview_option_BsautoaccRule1})
    void BsautoaccRule1() {

        findViewById(R.id.textview_option_BsautoaccRule1).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        ((TextView) findViewById(R.id.textview_option_BsautoaccRule1)).setTextColor(Color.WHITE);

        findViewById(R.id.textview_option_BsautoaccRule2).setBackgroundResource(R.drawable.rectangle_shape_blue);
        ((TextView) findViewById(R.id.textview_option_BsautoaccRule2)).setTextColor(Color.parseColor("#26a5f1"));
        // Posts once per matching entry; if BsautoaccRule is absent nothing is sent, although the
        // buttons have already been restyled.
        for (int i = 0; i < optionResponses.size(); i++) {

            if (optionResponses.get(i).getOptionId().equals("BsautoaccRule")) {
                threadOptionAds(optionResponses.get(i).getOptionId(), "false");

            }
        }

    }

    /**
     * Mirror of BsautoaccRule1: highlights ...Rule2, resets ...Rule1, and posts "true".
     */
    @OnClick({R.id.textview_option_BsautoaccRule2})
    void BsautoaccRule2() {

        findViewById(R.id.textview_option_BsautoaccRule2).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        ((TextView) findViewById(R.id.textview_option_BsautoaccRule2)).setTextColor(Color.WHITE);

        findViewById(R.id.textview_option_BsautoaccRule1).setBackgroundResource(R.drawable.rectangle_shape_blue);
        ((TextView) findViewById(R.id.textview_option_BsautoaccRule1)).setTextColor(Color.parseColor("#26a5f1"));
        for (int i = 0; i < optionResponses.size(); i++) {

            if (optionResponses.get(i).getOptionId().equals("BsautoaccRule")) {
                threadOptionAds(optionResponses.get(i).getOptionId(), "true");

            }
        }

    }


    /**
     * For BrautoaccRule the unsuffixed button means "false" and ...Rule2 means "true", matching
     * getOptionRule.
     */
    @OnClick({R.id.textview_option_BrautoaccRule})
    void BrautoaccRule() {

        findViewById(R.id.textview_option_BrautoaccRule).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        ((TextView) findViewById(R.id.textview_option_BrautoaccRule)).setTextColor(Color.WHITE);

        findViewById(R.id.textview_option_BrautoaccRule2).setBackgroundResource(R.drawable.rectangle_shape_blue);
        ((TextView) findViewById(R.id.textview_option_BrautoaccRule2)).setTextColor(Color.parseColor("#26a5f1"));
        for (int i = 0; i < optionResponses.size(); i++) {

            if (optionResponses.get(i).getOptionId().equals("BrautoaccRule")) {
                threadOptionAds(optionResponses.get(i).getOptionId(), "false");

            }
        }

    }

    /**
     * Mirror of BrautoaccRule: highlights ...Rule2 and posts "true".
     */
    @OnClick({R.id.textview_option_BrautoaccRule2})
    void BrautoaccRule2() {

        findViewById(R.id.textview_option_BrautoaccRule2).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        ((TextView) findViewById(R.id.textview_option_BrautoaccRule2)).setTextColor(Color.WHITE);

        findViewById(R.id.textview_option_BrautoaccRule).setBackgroundResource(R.drawable.rectangle_shape_blue);
        ((TextView) findViewById(R.id.textview_option_BrautoaccRule)).setTextColor(Color.parseColor("#26a5f1"));
        for (int i = 0; i < optionResponses.size(); i++) {

            if (optionResponses.get(i).getOptionId().equals("BrautoaccRule")) {
                threadOptionAds(optionResponses.get(i).getOptionId(), "true");

            }
        }

    }


    /**
     * The click target is textview_option_SdautoaccRule, but the styling goes to ...Rule2
     * (selected) and ...Rule3 (reset), the pair getOptionRule uses for "false" and "true". The
     * value posted here is "false".
     */
    @OnClick({R.id.textview_option_SdautoaccRule})
    void SdautoaccRule() {

        findViewById(R.id.textview_option_SdautoaccRule2).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        ((TextView) findViewById(R.id.textview_option_SdautoaccRule2)).setTextColor(Color.WHITE);

        findViewById(R.id.textview_option_SdautoaccRule3).setBackgroundResource(R.drawable.rectangle_shape_blue);
        ((TextView) findViewById(R.id.textview_option_SdautoaccRule3)).setTextColor(Color.parseColor("#26a5f1"));
        for (int i = 0; i < optionResponses.size(); i++) {

            if (optionResponses.get(i).getOptionId().equals("SdautoaccRule")) {
                threadOptionAds(optionResponses.get(i).getOptionId(), "false");

            }
        }

    }

    /**
     * Selects ...Rule3 and posts "true" for SdautoaccRule.
     */
    @OnClick({R.id.textview_option_SdautoaccRule2})
    void SdautoaccRule2() {

        findViewById(R.id.textview_option_SdautoaccRule3).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        ((TextView) findViewById(R.id.textview_option_SdautoaccRule3)).setTextColor(Color.WHITE);

        findViewById(R.id.textview_option_SdautoaccRule2).setBackgroundResource(R.drawable.rectangle_shape_blue);
        ((TextView) findViewById(R.id.textview_option_SdautoaccRule2)).setTextColor(Color.parseColor("#26a5f1"));
        for (int i = 0; i < optionResponses.size(); i++) {

            if (optionResponses.get(i).getOptionId().equals("SdautoaccRule")) {
                threadOptionAds(optionResponses.get(i).getOptionId(), "true");

            }
        }

    }


    /**
     * SrautoaccRule pair: ...Rule1 posts "false" and ...Rule2 posts "true", matching
     * getOptionRule's highlighting.
     */
    @OnClick({R.id.textview_option_SrautoaccRule1})
    void SrautoaccRule1() {

        findViewById(R.id.textview_option_SrautoaccRule1).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        ((TextView) findViewById(R.id.textview_option_SrautoaccRule1)).setTextColor(Color.WHITE);

        findViewById(R.id.textview_option_SrautoaccRule2).setBackgroundResource(R.drawable.rectangle_shape_blue);
        ((TextView) findViewById(R.id.textview_option_SrautoaccRule2)).setTextColor(Color.parseColor("#26a5f1"));
        for (int i = 0; i < optionResponses.size(); i++) {

            if (optionResponses.get(i).getOptionId().equals("SrautoaccRule")) {
                threadOptionAds(optionResponses.get(i).getOptionId(), "false");

            }
        }

    }

    /**
     * Mirror of SrautoaccRule1: highlights ...Rule2 and posts "true".
     */
    @OnClick({R.id.textview_option_SrautoaccRule2})
    void SrautoaccRule2() {

        findViewById(R.id.textview_option_SrautoaccRule2).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        ((TextView) findViewById(R.id.textview_option_SrautoaccRule2)).setTextColor(Color.WHITE);

        findViewById(R.id.textview_option_SrautoaccRule1).setBackgroundResource(R.drawable.rectangle_shape_blue);
        ((TextView) findViewById(R.id.textview_option_SrautoaccRule1)).setTextColor(Color.parseColor("#26a5f1"));
        for (int i = 0; i < optionResponses.size(); i++) {

            if (optionResponses.get(i).getOptionId().equals("SrautoaccRule")) {
                threadOptionAds(optionResponses.get(i).getOptionId(), "true");

            }
        }

    }


    /**
     *
     销售小数位设置
     */

    @BindView(R.id.textViewPrice)
    TextView textViewPrice;
    /**
     * The Price row is shared by modes 0, 1 and 2; doBusiness relabels its label and buttons for
     * modes 1 and 2.
     */
    @BindView(R.id.textViewPrice0)
    TextView textViewPrice0;
    @BindView(R.id.textViewPrice1)
    TextView textViewPrice1;
    @BindView(R.id.textViewPrice2)
    TextView textViewPrice2;

    /**
     * First of three buttons. Mode 0 sends PriceDeclen "0", mode 1 CreditRule "1", mode 2
     * RpriceRule "1"; any other mode only restyles. getOptionRule maps the same values back to
     * this button, so changes here must be matched there.
     */
    @OnClick({R.id.textViewPrice0})
    void price2() {//限制

        textViewPrice0.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewPrice0.setTextColor(Color.WHITE);

        textViewPrice1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewPrice1.setTextColor(Color.parseColor("#26a5f1"));
        textViewPrice2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewPrice2.setTextColor(Color.parseColor("#26a5f1"));

        if (getId == 0) {//销售小数位设置

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("PriceDeclen")) {//售价小数位

                    threadOptionAds(optionResponses.get(i).getOptionId(), "0");
                }
            }

        } else if (getId == 1) {//发货规则设置

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("CreditRule")) {//超出信用额度

                    threadOptionAds(optionResponses.get(i).getOptionId(), "1");
                }
            }

        } else if (getId == 2) {//退货规则设置

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RpriceRule")) {//退货价格

                    threadOptionAds(optionResponses.get(i).getOptionId(), "1");
                }
            }

        }
    }

    /**
     * Second button: PriceDeclen "1" in mode 0, CreditRule "2" in mode 1, RpriceRule "2" in mode
     * 2.
     */
    @OnClick({R.id.textViewPrice1})
    void price3() {//提醒

        textViewPrice1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewPrice1.setTextColor(Color.WHITE);

        textViewPrice0.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewPrice0.setTextColor(Color.parseColor("#26a5f1"));
        textViewPrice2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewPrice2.setTextColor(Color.parseColor("#26a5f1"));


        if (getId == 0) {//销售小数位设置

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("PriceDeclen")) {//售价小数位

                    threadOptionAds(optionResponses.get(i).getOptionId(), "1");
                }
            }

        } else if (getId == 1) {//发货规则设置

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("CreditRule")) {//超出信用额度

                    threadOptionAds(optionResponses.get(i).getOptionId(), "2");
                }
            }

        } else if (getId == 2) {//退货规则设置

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RpriceRule")) {//退货价格

                    threadOptionAds(optionResponses.get(i).getOptionId(), "2");
                }
            }

        }
    }

    /**
     * Third button: PriceDeclen "2" in mode 0 and CreditRule "4" in mode 1, with no "3" in
     * CreditRule's set. Mode 2 has no branch; doBusiness hides this button there.
     */
    @OnClick({R.id.textViewPrice2})
    void price4() {//不限

        textViewPrice2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewPrice2.setTextColor(Color.WHITE);

        textViewPrice1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewPrice1.setTextColor(Color.parseColor("#26a5f1"));

        textViewPrice0.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewPrice0.setTextColor(Color.parseColor("#26a5f1"));


        if (getId == 0) {//销售小数位设置

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("PriceDeclen")) {//售价小数位

                    threadOptionAds(optionResponses.get(i).getOptionId(), "2");
                }
            }

        } else if (getId == 1) {//发货规则设置

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("CreditRule")) {//超出信用额度

                    threadOptionAds(optionResponses.get(i).getOptionId(), "4");
                }
            }

        }
    }


    /**
     *
     发货规则设置
     */

    @BindView(R.id.textViewSend)
    TextView textViewSend;
    /**
     * Send row: DpriceplanRule in mode 1 with values "1"/"2", and RgenuineRule in mode 2 with
     * values "false"/"true".
     */
    @BindView(R.id.textViewSend1)
    TextView textViewSend1;
    @BindView(R.id.textViewSend2)
    TextView textViewSend2;

    /**
     * First Send button: DpriceplanRule "1" in mode 1, RgenuineRule "false" in mode 2; the second
     * button is reset.
     */
    @OnClick({R.id.textViewSend1})
    void sendprice2() {//否

        textViewSend1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewSend1.setTextColor(Color.WHITE);

        textViewSend2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewSend2.setTextColor(Color.parseColor("#26a5f1"));


        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("DpriceplanRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "1");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RgenuineRule")) {//正品退货减可退额

                    threadOptionAds(optionResponses.get(i).getOptionId(), "false");
                }
            }
        }

    }

    /**
     * Second Send button: DpriceplanRule "2" in mode 1, RgenuineRule "true" in mode 2.
     */
    @OnClick({R.id.textViewSend2})
    void sendprice3() {//是

        textViewSend2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewSend2.setTextColor(Color.WHITE);

        textViewSend1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewSend1.setTextColor(Color.parseColor("#26a5f1"));


        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("DpriceplanRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "2");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RgenuineRule")) {//正品退货减可退额

                    threadOptionAds(optionResponses.get(i).getOptionId(), "true");
                }
            }
        }
    }


    /**
     *
     退货规则设置
     */

    @BindView(R.id.textViewUp)
    TextView textViewUp;
    /**
     * Up row: LdpriceRule in mode 1 and RdefectiveRule in mode 2, both as "false"/"true" switches.
     */
    @BindView(R.id.textViewUp1)
    TextView textViewUp1;
    @BindView(R.id.textViewUp2)
    TextView textViewUp2;

    /**
     * First Up button posts "false" for whichever option the mode uses.
     */
    @OnClick({R.id.textViewUp1})
    void upprice2() {//否

        textViewUp1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewUp1.setTextColor(Color.WHITE);

        textViewUp2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewUp2.setTextColor(Color.parseColor("#26a5f1"));


        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("LdpriceRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "false");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RdefectiveRule")) {//次品退货减可退额

                    threadOptionAds(optionResponses.get(i).getOptionId(), "false");
                }
            }
        }
    }

    /**
     * Second Up button posts "true" for LdpriceRule or RdefectiveRule.
     */
    @OnClick({R.id.textViewUp2})
    void upprice3() {//是

        textViewUp2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewUp2.setTextColor(Color.WHITE);

        textViewUp1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewUp1.setTextColor(Color.parseColor("#26a5f1"));


        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("LdpriceRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "true");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RdefectiveRule")) {//次品退货减可退额

                    threadOptionAds(optionResponses.get(i).getOptionId(), "true");
                }
            }
        }
    }

    @BindView(R.id.textViewRule)
    TextView textViewRule;
    /**
     * Rule row: TakeBeforeRule in mode 1 and RexchangeRule in mode 2, both "false"/"true".
     */
    @BindView(R.id.textViewRule1)
    TextView textViewRule1;
    @BindView(R.id.textViewRule2)
    TextView textViewRule2;

    /**
     * First Rule button posts "false".
     */
    @OnClick({R.id.textViewRule1})
    void ruleprice2() {//否

        textViewRule1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewRule1.setTextColor(Color.WHITE);

        textViewRule2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewRule2.setTextColor(Color.parseColor("#26a5f1"));


        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("TakeBeforeRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "false");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RexchangeRule")) {//换货退货减可退额

                    threadOptionAds(optionResponses.get(i).getOptionId(), "false");
                }
            }
        }
    }

    /**
     * Second Rule button posts "true".
     */
    @OnClick({R.id.textViewRule2})
    void ruleprice3() {//是

        textViewRule2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewRule2.setTextColor(Color.WHITE);

        textViewRule1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewRule1.setTextColor(Color.parseColor("#26a5f1"));


        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("TakeBeforeRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "true");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RexchangeRule")) {//换货退货减可退额

                    threadOptionAds(optionResponses.get(i).getOptionId(), "true");
                }
            }
        }
    }


    @BindView(R.id.textViewGet)
    TextView textViewGet;
    /**
     * Get row: SettlePrintRule in mode 1 uses the first two buttons as "false"/"true"; RacdayRule
     * in mode 2 uses all three as "1", "2", "4".
     */
    @BindView(R.id.textViewGet1)
    TextView textViewGet1;
    @BindView(R.id.textViewGet2)
    TextView textViewGet2;
    @BindView(R.id.textViewGet3)
    TextView textViewGet3;

    /**
     * First Get button: SettlePrintRule "false" in mode 1, RacdayRule "1" in mode 2; the other two
     * buttons are reset.
     */
    @OnClick({R.id.textViewGet1})
    void getprice2() {//限制

        textViewGet1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewGet1.setTextColor(Color.WHITE);

        textViewGet2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewGet2.setTextColor(Color.parseColor("#26a5f1"));
        textViewGet3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewGet3.setTextColor(Color.parseColor("#26a5f1"));

        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("SettlePrintRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "false");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {//超过退货额或退货期限

                    threadOptionAds(optionResponses.get(i).getOptionId(), "1");
                }
            }
        }
    }

    /**
     * Second Get button: SettlePrintRule "true" in mode 1, RacdayRule "2" in mode 2.
     */
    @OnClick({R.id.textViewGet2})
    void getprice3() {//提醒

        textViewGet2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewGet2.setTextColor(Color.WHITE);

        textViewGet3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewGet3.setTextColor(Color.parseColor("#26a5f1"));
        textViewGet1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewGet1.setTextColor(Color.parseColor("#26a5f1"));

        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("SettlePrintRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "true");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {//超过退货额或退货期限

                    threadOptionAds(optionResponses.get(i).getOptionId(), "2");
                }
            }
        }
    }

    /**
     * Has no getId check: it sends RacdayRule "4" in whichever mode is open, as long as the loaded
     * list holds that id. doBusiness makes this button visible in mode 2.
     */
    @OnClick({R.id.textViewGet3})
    void getprice4() {//不限

        textViewGet3.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewGet3.setTextColor(Color.WHITE);

        textViewGet2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewGet2.setTextColor(Color.parseColor("#26a5f1"));
        textViewGet1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewGet1.setTextColor(Color.parseColor("#26a5f1"));

        for (int i = 0; i < optionResponses.size(); i++) {
            if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {//超过退货额或退货期限

                threadOptionAds(optionResponses.get(i).getOptionId(), "4");
            }
        }
    }

    /**
     * First Customer button: CustomerDefaultRule "false" in mode 1, SdrecedeRule "1" in mode 2.
     */
    @OnClick({R.id.textViewCusomer1})
    void customer2() {//限制

        textViewCusomer1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewCusomer1.setTextColor(Color.WHITE);

        textViewCustomer2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewCustomer2.setTextColor(Color.parseColor("#26a5f1"));
        textViewCustomer3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewCustomer3.setTextColor(Color.parseColor("#26a5f1"));

        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("CustomerDefaultRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "false");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {//补货发货退货

                    threadOptionAds(optionResponses.get(i).getOptionId(), "1");
                }
            }
        }
    }

    /**
     * Second Customer button: CustomerDefaultRule "true" in mode 1, SdrecedeRule "2" in mode 2.
     */
    @OnClick({R.id.textViewCustomer2})
    void customer3() {//提醒

        textViewCustomer2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewCustomer2.setTextColor(Color.WHITE);

        textViewCusomer1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewCusomer1.setTextColor(Color.parseColor("#26a5f1"));
        textViewCustomer3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewCustomer3.setTextColor(Color.parseColor("#26a5f1"));

        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("CustomerDefaultRule")) {//发货规则设置

                    threadOptionAds(optionResponses.get(i).getOptionId(), "true");
                }
            }
        } else if (getId == 2) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {//补货发货退货

                    threadOptionAds(optionResponses.get(i).getOptionId(), "2");
                }
            }
        }
    }

    /**
     * Like getprice4, no getId check: SdrecedeRule "4" is sent whenever that id is in the loaded
     * list; doBusiness makes this button visible in mode 2.
     */
    @OnClick({R.id.textViewCustomer3})
    void customer4() {//不限

        textViewCustomer3.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewCustomer3.setTextColor(Color.WHITE);

        textViewCusomer1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewCusomer1.setTextColor(Color.parseColor("#26a5f1"));
        textViewCustomer2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewCustomer2.setTextColor(Color.parseColor("#26a5f1"));

        for (int i = 0; i < optionResponses.size(); i++) {
            if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {//补货发货退货

                threadOptionAds(optionResponses.get(i).getOptionId(), "4");
            }
        }
    }

    /**
     * NoLogisticRule row, shown only in mode 1: the first button posts "false".
     */
    @OnClick({R.id.textViewkuaidi1})
    void kuaidi2() {//限制

        textViewkuaidi1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewkuaidi1.setTextColor(Color.WHITE);

        textViewkuaidi2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewkuaidi2.setTextColor(Color.parseColor("#26a5f1"));
        textViewkuaidi3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewkuaidi3.setTextColor(Color.parseColor("#26a5f1"));

        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("NoLogisticRule")) {//无物流默认

                    threadOptionAds(optionResponses.get(i).getOptionId(), "false");
                }
            }
        }
    }

    /**
     * Second no-logistics button posts "true" in mode 1.
     */
    @OnClick({R.id.textViewkuaidi2})
    void kuaidi3() {//提醒

        textViewkuaidi2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewkuaidi2.setTextColor(Color.WHITE);

        textViewkuaidi1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewkuaidi1.setTextColor(Color.parseColor("#26a5f1"));
        textViewkuaidi3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewkuaidi3.setTextColor(Color.parseColor("#26a5f1"));

        if (getId == 1) {

            for (int i = 0; i < optionResponses.size(); i++) {
                if (optionResponses.get(i).getOptionId().equals("NoLogisticRule")) {//无物流默认

                    threadOptionAds(optionResponses.get(i).getOptionId(), "true");
                }
            }
        }
    }

    /**
     * No getId check; posts NoLogisticRule "4". getOptionRule highlights only "false" and "true"
     * for this id, so after a reload with a stored "4" no button in the row is highlighted.
     */
    @OnClick({R.id.textViewkuaidi3})
    void kuaidi4() {//不限

        textViewkuaidi3.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewkuaidi3.setTextColor(Color.WHITE);

        textViewkuaidi1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewkuaidi1.setTextColor(Color.parseColor("#26a5f1"));
        textViewkuaidi2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewkuaidi2.setTextColor(Color.parseColor("#26a5f1"));

        for (int i = 0; i < optionResponses.size(); i++) {
            if (optionResponses.get(i).getOptionId().equals("NoLogisticRule")) {//无物流默认

                threadOptionAds(optionResponses.get(i).getOptionId(), "4");
            }
        }
    }

    @BindView(R.id.textViewkuaidi)
    TextView textViewkuaidi;
    @BindView(R.id.textViewkuaidi1)
    TextView textViewkuaidi1;
    @BindView(R.id.textViewkuaidi2)
    TextView textViewkuaidi2;
    @BindView(R.id.textViewkuaidi3)
    TextView textViewkuaidi3;

    /**
     * Recede row for BdrecedeRule, shown in mode 2 for roles other than Status_RollId2; its three
     * buttons post "1", "2" and "4".
     */
    @BindView(R.id.textViewRecede)
    TextView textViewRecede;
    @BindView(R.id.textViewRecede1)
    TextView textViewRecede1;
    @BindView(R.id.textViewRecede2)
    TextView textViewRecede2;
    @BindView(R.id.textViewRecede3)
    TextView textViewRecede3;

    /**
     * No row for NsrecedeRule; its three buttons post "1", "2" and "4", the values getOptionRule
     * reads back.
     */
    @BindView(R.id.textViewNo)
    TextView textViewNo;
    @BindView(R.id.textViewNo1)
    TextView textViewNo1;
    @BindView(R.id.textViewNo2)
    TextView textViewNo2;
    @BindView(R.id.textViewNo3)
    TextView textViewNo3;

    /**
     * Posts BdrecedeRule "1" in any mode where the id is loaded.
     */
    @OnClick({R.id.textViewRecede1})
    void BdrecedeRule1() {

        textViewRecede1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewRecede1.setTextColor(Color.WHITE);

        textViewRecede2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewRecede2.setTextColor(Color.parseColor("#26a5f1"));
        textViewRecede3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewRecede3.setTextColor(Color.parseColor("#26a5f1"));

        for (int i = 0; i < optionResponses.size(); i++) {
            if (optionResponses.get(i).getOptionId().equals("BdrecedeRule")) {//退货时欠货处理

                threadOptionAds(optionResponses.get(i).getOptionId(), "1");
            }
        }
    }

    /**
     * Posts BdrecedeRule "2".
     */
    @OnClick({R.id.textViewRecede2})
    void BdrecedeRule2() {

        textViewRecede2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewRecede2.setTextColor(Color.WHITE);

        textViewRecede1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewRecede1.setTextColor(Color.parseColor("#26a5f1"));
        textViewRecede3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewRecede3.setTextColor(Color.parseColor("#26a5f1"));

        for (int i = 0; i < optionResponses.size(); i++) {
            if (optionResponses.get(i).getOptionId().equals("BdrecedeRule")) {//退货时欠货处理

                threadOptionAds(optionResponses.get(i).getOptionId(), "2");
            }
        }
    }

    /**
     * Posts BdrecedeRule "4".
     */
    @OnClick({R.id.textViewRecede3})
    void BdrecedeRule3() {

        textViewRecede3.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewRecede3.setTextColor(Color.WHITE);

        textViewRecede2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewRecede2.setTextColor(Color.parseColor("#26a5f1"));
        textViewRecede1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewRecede1.setTextColor(Color.parseColor("#26a5f1"));

        for (int i = 0; i < optionResponses.size(); i++) {
            if (optionResponses.get(i).getOptionId().equals("BdrecedeRule")) {//退货时欠货处理

                threadOptionAds(optionResponses.get(i).getOptionId(), "4");
            }
        }
    }


    /**
     * Posts NsrecedeRule "1" in any mode where the id is loaded.
     */
    @OnClick({R.id.textViewNo1})
    void NsrecedeRule1() {

        textViewNo1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewNo1.setTextColor(Color.WHITE);

        textViewNo2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewNo2.setTextColor(Color.parseColor("#26a5f1"));
        textViewNo3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewNo3.setTextColor(Color.parseColor("#26a5f1"));

        for (int i = 0; i < optionResponses.size(); i++) {
            if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {//无单退货欠货处理

                threadOptionAds(optionResponses.get(i).getOptionId(), "1");
            }
        }
    }

    /**
     * Posts NsrecedeRule "2".
     */
    @OnClick({R.id.textViewNo2})
    void NsrecedeRule2() {

        textViewNo2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewNo2.setTextColor(Color.WHITE);

        textViewNo3.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewNo3.setTextColor(Color.parseColor("#26a5f1"));
        textViewNo1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewNo1.setTextColor(Color.parseColor("#26a5f1"));

        for (int i = 0; i < optionResponses.size(); i++) {
            if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {//无单退货欠货处理

                threadOptionAds(optionResponses.get(i).getOptionId(), "2");
            }
        }
    }

    /**
     * Posts NsrecedeRule "4".
     */
    @OnClick({R.id.textViewNo3})
    void NsrecedeRule3() {

        textViewNo3.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
        textViewNo3.setTextColor(Color.WHITE);

        textViewNo2.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewNo2.setTextColor(Color.parseColor("#26a5f1"));
        textViewNo1.setBackgroundResource(R.drawable.rectangle_shape_blue);
        textViewNo1.setTextColor(Color.parseColor("#26a5f1"));

        for (int i = 0; i < optionResponses.size(); i++) {
            if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {//无单退货欠货处理

                threadOptionAds(optionResponses.get(i).getOptionId(), "4");
            }
        }
    }

    /**
     * Same request as threadOptionAds, but a success is silent and only errcode other than 0 opens
     * the error dialog; save() uses it for CashRule so a save ends with one success message.
     */
    private void threadOptionAds2(final String id, String value) {

        SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();

        // Client fields: category 4, the app version from ToolSysEnv and the session string from
        // ToolFile, filled the same way in every request built here.
        saleDeliveryListDelRequest.clientCategory = 4;
        saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");

        saleDeliveryListDelRequest.id = id;
        saleDeliveryListDelRequest.value = value;

        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        retrofitManager.toSubscribe(retrofitManager.getApiService().queryOptionListSet(saleDeliveryListDelRequest)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {


                // Only a non-zero errcode shows anything; on 0 the reply is dropped.
                if (globalResponse.errcode != 0) {

                    final android.app.AlertDialog.Builder builder = new AlertDialog.Builder(OptionSetDetailActivity.this);

                    View views = LayoutInflater.from(OptionSetDetailActivity.this).inflate(R.layout.dialog_view, null);//自定义view
                    TextView tv_title_dialog = views.findViewById(R.id.tv_title_dialog);//标题
                    TextView tv_msg_dialog = views.findViewById(R.id.tv_msg_dialog);//内容
                    TextView tv_confirm_dialog = views.findViewById(R.id.tv_confirm_dialog);//确认
                    TextView tv_cancle_dialog = views.findViewById(R.id.tv_cancle_dialog);//取消

                    builder.setCancelable(true);//点击其他地方可返回
                    builder.setView(views);//填充对话框
                    final android.app.AlertDialog dialogShow = builder.create();

                    // Must run before show(), like the other dialogs here.
                    dialogShow.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏目

                    tv_title_dialog.setText("Error  \n" + globalResponse.msg);
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_cancle_dialog.setVisibility(View.GONE);
                    tv_confirm_dialog.setText("OK");

                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogShow.dismiss();
                        }
                    });

                    dialogShow.show();

                }
            }
        }, this));
    }


    /**
     * Posts one option id/value pair. Every toggle handler and save()'s IntegralRule go through
     * here, and each reply reaches setReponse. The highlight has already changed before this call,
     * and no reply changes it back.
     */
    private void threadOptionAds(final String id, String value) {

        SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();

        saleDeliveryListDelRequest.clientCategory = 4;
        saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");

        saleDeliveryListDelRequest.id = id;
        saleDeliveryListDelRequest.value = value;

        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        retrofitManager.toSubscribe(retrofitManager.getApiService().queryOptionListSet(saleDeliveryListDelRequest)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                setReponse(globalResponse);

            }
        }, this));
    }

    /**
     * On success, mode 3 gets a 提示/保存成功 dialog and modes below 3 a long toast, while higher modes
     * get nothing. Any failure shows globalResponse.msg through ToolDialog, whatever the mode.
     */
    public void setReponse(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
        if (globalResponse.errcode == 0) {

            if (getId == 3) {
                ToolDialog.setReponse(mContext, "提示", "保存成功");
            } else if (getId < 3) {
                Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
            }
        } else {
            ToolDialog.setReponse(mContext, globalResponse.msg);
        }
    }

    /**
     * Fetches every option once and keeps the list in optionResponses for the click handlers. Each
     * block below scans the full list for one id, highlights the button whose value it recognises,
     * and hides the row and its divider view when the id is absent. It only ever turns highlights
     * on; a value it does not list leaves every button in that row as it was.
     */
    public void getOptionRule() {//获得选项卡选项
        final RetrofitManager retrofitManager = RetrofitManager.getInstance();
        retrofitManager.toSubscribe(retrofitManager.getApiService().queryOptionList(), new ProgressSubscriber<GlobalResponse<ArrayList<OptionResponse>>>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<OptionResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OptionResponse>> globalResponse) {
                        // Stored for all modes, including ones with no block below, so later
                        // clicks can find their option ids.
                        optionResponses = globalResponse.data;

                        if (getId == 0) {

                            // unChoose records whether the id was found; it is reset to true
                            // before each block so one block's result cannot hide another block's
                            // row.
                            boolean unChoose = true;



                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("PriceDeclen")) {//售价小数位
                                    unChoose = false;



                                    // Shown here even for roles whose row doBusiness hid, because
                                    // a found option makes linear_xiao visible again.
                                    findViewById(R.id.linear_xiao).setVisibility(View.VISIBLE);

                                    // PriceDeclen maps "0", "1", "2" to the first, second and
                                    // third Price buttons, matching price2, price3 and price4.
                                    if (optionResponses.get(i).getOptionValue().equals("0")) {

                                        textViewPrice0.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewPrice0.setTextColor(Color.WHITE);


                                    } else if (optionResponses.get(i).getOptionValue().equals("1")) {
                                        textViewPrice1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewPrice1.setTextColor(Color.WHITE);
                                    } else if (optionResponses.get(i).getOptionValue().equals("2")) {

                                        textViewPrice2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewPrice2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            // Hides the row and its divider view, view_xiao, when PriceDeclen is
                            // missing from the list.
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_xiao).setVisibility(View.GONE);
                                findViewById(R.id.view_xiao).setVisibility(View.GONE);
                            }


                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                // Mode 0 also carries the four auto-acc switches; each maps
                                // "false" to its first button and "true" to its second.
                                if (optionResponses.get(i).getOptionId().equals("BsautoaccRule")) {

                                    unChoose = false;

                                    findViewById(R.id.linear_BsautoaccRule1).setVisibility(View.VISIBLE);
                                    findViewById(R.id.view_linear_BsautoaccRule1).setVisibility(View.VISIBLE);

                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        ((TextView) findViewById(R.id.textview_option_BsautoaccRule1)).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        ((TextView) findViewById(R.id.textview_option_BsautoaccRule1)).setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        ((TextView) findViewById(R.id.textview_option_BsautoaccRule2)).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        ((TextView) findViewById(R.id.textview_option_BsautoaccRule2)).setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_BsautoaccRule1).setVisibility(View.GONE);
                                findViewById(R.id.view_linear_BsautoaccRule1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("BrautoaccRule")) {

                                    unChoose = false;

                                    findViewById(R.id.linear_BrautoaccRule).setVisibility(View.VISIBLE);
                                    findViewById(R.id.view_linear_BrautoaccRule).setVisibility(View.VISIBLE);

                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        ((TextView) findViewById(R.id.textview_option_BrautoaccRule)).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        ((TextView) findViewById(R.id.textview_option_BrautoaccRule)).setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        ((TextView) findViewById(R.id.textview_option_BrautoaccRule2)).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        ((TextView) findViewById(R.id.textview_option_BrautoaccRule2)).setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_BrautoaccRule).setVisibility(View.GONE);
                                findViewById(R.id.view_linear_BrautoaccRule).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("SdautoaccRule")) {

                                    unChoose = false;

                                    findViewById(R.id.linear_SdautoaccRule1).setVisibility(View.VISIBLE);
                                    findViewById(R.id.view_linear_SdautoaccRule1).setVisibility(View.VISIBLE);

                                    // For SdautoaccRule the buttons are ...Rule2 for "false" and
                                    // ...Rule3 for "true", the same pair its click handlers style.
                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        ((TextView) findViewById(R.id.textview_option_SdautoaccRule2)).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        ((TextView) findViewById(R.id.textview_option_SdautoaccRule2)).setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        ((TextView) findViewById(R.id.textview_option_SdautoaccRule3)).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        ((TextView) findViewById(R.id.textview_option_SdautoaccRule3)).setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_SdautoaccRule1).setVisibility(View.GONE);
                                findViewById(R.id.view_linear_SdautoaccRule1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("SrautoaccRule")) {

                                    unChoose = false;

                                    findViewById(R.id.linear_SrautoaccRule).setVisibility(View.VISIBLE);
                                    findViewById(R.id.view_linear_SrautoaccRule).setVisibility(View.VISIBLE);

                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        ((TextView) findViewById(R.id.textview_option_SrautoaccRule1)).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        ((TextView) findViewById(R.id.textview_option_SrautoaccRule1)).setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        ((TextView) findViewById(R.id.textview_option_SrautoaccRule2)).setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        ((TextView) findViewById(R.id.textview_option_SrautoaccRule2)).setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_SrautoaccRule).setVisibility(View.GONE);
                                findViewById(R.id.view_linear_SrautoaccRule).setVisibility(View.GONE);
                            }



                        } else if (getId == 1) {//发货设置



                            // Mode 1 reads seven options in turn, each into its own row, with the
                            // same found/not-found handling as mode 0.
                            boolean unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("CreditRule")) {//超出信用额度
                                    unChoose = false;

                                    findViewById(R.id.linear_xiao).setVisibility(View.VISIBLE);

                                    // CreditRule values "1", "2", "4" select the first, second and
                                    // third Price button. Example: a stored "2" lights
                                    // textViewPrice1, which doBusiness labelled 提醒.
                                    if (optionResponses.get(i).getOptionValue().equals("1")) {

                                        textViewPrice0.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewPrice0.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("2")) {
                                        textViewPrice1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewPrice1.setTextColor(Color.WHITE);
                                    } else if (optionResponses.get(i).getOptionValue().equals("4")) {

                                        textViewPrice2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewPrice2.setTextColor(Color.WHITE);
                                    }
                                }

                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_xiao).setVisibility(View.GONE);
                                findViewById(R.id.view_xiao).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                // DpriceplanRule is read as "1"/"2", the values sendprice2 and
                                // sendprice3 post in mode 1.
                                if (optionResponses.get(i).getOptionId().equals("DpriceplanRule")) {//发货规则设置
                                    unChoose = false;


                                    if (optionResponses.get(i).getOptionValue().equals("1")) {

                                        textViewSend1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewSend1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("2")) {
                                        textViewSend2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewSend2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            // A missing DpriceplanRule hides the whole Send row and its divider.
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_send_price1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_send_price1).setVisibility(View.GONE);

                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("LdpriceRule")) {//发货规则设置

                                    unChoose = false;

                                    // LdpriceRule is a "false"/"true" switch on the Up row.
                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        textViewUp1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewUp1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        textViewUp2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewUp2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_up_price1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_up_price1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("TakeBeforeRule")) {//发货规则设置
                                    unChoose = false;


                                    // TakeBeforeRule on the Rule row, "false"/"true".
                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        textViewRule1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewRule1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        textViewRule2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewRule2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_rule_price1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_rule_price1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("SettlePrintRule")) {//发货规则设置
                                    unChoose = false;


                                    // SettlePrintRule uses only the first two Get buttons in this
                                    // mode.
                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        textViewGet1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewGet1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        textViewGet2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewGet2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_get_price1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_get_price1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                // CustomerDefaultRule uses the first two Customer buttons as
                                // "false"/"true".
                                if (optionResponses.get(i).getOptionId().equals("CustomerDefaultRule")) {//客户默认还款

                                    unChoose = false;


                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        textViewCusomer1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewCusomer1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        textViewCustomer2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewCustomer2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_customer1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_customer1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                // NoLogisticRule recognises "false" and "true" only.
                                if (optionResponses.get(i).getOptionId().equals("NoLogisticRule")) {//无物流默认

                                    unChoose = false;

                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        textViewkuaidi1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewkuaidi1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        textViewkuaidi2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewkuaidi2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            // Undoes the VISIBLE that doBusiness set for mode 1 when
                            // NoLogisticRule is missing.
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_kuaidi1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_get_kuaidi1).setVisibility(View.GONE);
                            }



                        } else if (getId == 2) {//退货




                            // Mode 2 reads eight return options, each into its own row.
                            boolean unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("RpriceRule")) {//退货价格
                                    unChoose = false;

                                    findViewById(R.id.linear_xiao).setVisibility(View.VISIBLE);

                                    // RpriceRule recognises only "1" and "2", matching the two
                                    // Price buttons left visible in this mode.
                                    if (optionResponses.get(i).getOptionValue().equals("1")) {

                                        textViewPrice0.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewPrice0.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("2")) {
                                        textViewPrice1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewPrice1.setTextColor(Color.WHITE);
                                    }
                                }

                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_xiao).setVisibility(View.GONE);
                                findViewById(R.id.view_xiao).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("RgenuineRule")) {//正品退货减可退额
                                    unChoose = false;


                                    // RgenuineRule is read as "false"/"true", unlike
                                    // DpriceplanRule, which shares this row in mode 1.
                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        textViewSend1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewSend1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        textViewSend2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewSend2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_send_price1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_send_price1).setVisibility(View.GONE);

                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("RdefectiveRule")) {//次品退货减可退额

                                    unChoose = false;

                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        textViewUp1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewUp1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        textViewUp2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewUp2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_up_price1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_up_price1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("RexchangeRule")) {//换货退货减可退额
                                    unChoose = false;


                                    if (optionResponses.get(i).getOptionValue().equals("false")) {

                                        textViewRule1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewRule1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("true")) {
                                        textViewRule2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewRule2.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_rule_price1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_rule_price1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {//超过退货额或退货期限
                                    unChoose = false;


                                    // RacdayRule uses all three Get buttons: "1", "2", "4".
                                    // Example: a stored "4" lights textViewGet3, the 不限 button.
                                    if (optionResponses.get(i).getOptionValue().equals("1")) {

                                        textViewGet1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewGet1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("2")) {
                                        textViewGet2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewGet2.setTextColor(Color.WHITE);
                                    } else if (optionResponses.get(i).getOptionValue().equals("4")) {

                                        textViewGet3.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewGet3.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_get_price1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_get_price1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {//补货发货退货

                                    unChoose = false;


                                    // SdrecedeRule uses all three Customer buttons with "1", "2",
                                    // "4".
                                    if (optionResponses.get(i).getOptionValue().equals("1")) {

                                        textViewCusomer1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewCusomer1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("2")) {
                                        textViewCustomer2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewCustomer2.setTextColor(Color.WHITE);
                                    } else if (optionResponses.get(i).getOptionValue().equals("4")) {

                                        textViewCustomer3.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewCustomer3.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_set_customer1).setVisibility(View.GONE);
                                findViewById(R.id.view_option_set_customer1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("BdrecedeRule")) {//退货时欠货处理

                                    unChoose = false;


                                    // BdrecedeRule maps "1", "2", "4" to the three Recede buttons,
                                    // matching BdrecedeRule1 to BdrecedeRule3.
                                    if (optionResponses.get(i).getOptionValue().equals("1")) {

                                        textViewRecede1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewRecede1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("2")) {
                                        textViewRecede2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewRecede2.setTextColor(Color.WHITE);
                                    } else if (optionResponses.get(i).getOptionValue().equals("4")) {

                                        textViewRecede3.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewRecede3.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            // A missing BdrecedeRule hides linear_option_BdrecedeRule even when
                            // doBusiness had shown linear_recede.
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_BdrecedeRule).setVisibility(View.GONE);
                                findViewById(R.id.view_option_BdrecedeRule).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {//无单退货欠货处理

                                    unChoose = false;


                                    // NsrecedeRule maps "1", "2", "4" to the three No buttons.
                                    if (optionResponses.get(i).getOptionValue().equals("1")) {

                                        textViewNo1.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewNo1.setTextColor(Color.WHITE);

                                    } else if (optionResponses.get(i).getOptionValue().equals("2")) {
                                        textViewNo2.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewNo2.setTextColor(Color.WHITE);
                                    } else if (optionResponses.get(i).getOptionValue().equals("4")) {

                                        textViewNo3.setBackgroundResource(R.drawable.rectangle_shape_blue_bg);
                                        textViewNo3.setTextColor(Color.WHITE);
                                    }
                                }
                            }
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_option_NsrecedeRule).setVisibility(View.GONE);
                                findViewById(R.id.view_option_NsrecedeRule).setVisibility(View.GONE);
                            }


                        } else if (getId == 3) {//零售
                            // Mode 3 puts the raw stored strings into the edit fields, so save()
                            // later sends them back normalised by parseDouble.
                            boolean unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("IntegralRule")) {//设置积分规则
                                    unChoose = false;

                                    editTextIntegration.setText(optionResponses.get(i).getOptionValue());
                                    // Moves the cursor to the end of the loaded text so typing
                                    // appends to it.
                                    editTextIntegration.setSelection(editTextIntegration.getText().toString().length());
                                }
                            }
                            // Hides the IntegralRule field and its divider when that option is
                            // missing; save() then posts nothing for it.
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_integration1).setVisibility(View.GONE);
                                findViewById(R.id.view_integration1).setVisibility(View.GONE);
                            }

                            unChoose = true;
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("CashRule")) {//设置金额返还规则
                                    unChoose = false;

                                    editTextIntegration2.setText(optionResponses.get(i).getOptionValue());
                                    editTextIntegration2.setSelection(editTextIntegration2.getText().toString().length());
                                }
                            }
                            // Same for CashRule; with both missing, save() sends nothing.
                            if (unChoose) {//当没有选项时隐藏
                                findViewById(R.id.linear_integration2).setVisibility(View.GONE);
                                findViewById(R.id.view_integration2).setVisibility(View.GONE);
                            }

                        }

                    }
                }, this));
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a detail screen, whatever requestCode or resultCode, reruns doBusiness:
        // visibility is reset and the mode's data requested again, so the screen shows what the
        // server now holds.
        doBusiness();
    }

    /**
     * List adapter for modes 4 to 6; it reads the activity's getId, so one adapter class serves
     * all three lists.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false, as RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);
            MyRecyclerViewHolder holder = new MyRecyclerViewHolder(view);
            return holder;
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, final int position) {

            // The icon is hidden for every row; only the text and arrow show.
            holder.iv_icon.setVisibility(View.GONE);

            // Row text comes from the supplier category in mode 5, the customer category in mode 4
            // and the size-group name in mode 6; other modes set no text.
            if (getId == 5) {//供应商退货率设置

                ByCustomerResponse getRratesByCustomer = (ByCustomerResponse) itemList.get(position);
                holder.tv_content.setText(getRratesByCustomer.getSupplierCategory().supplierCategoryName);

            } else if (getId == 4) {//客户退货率设置
                ByCustomerResponse getRratesByCustomer = (ByCustomerResponse) itemList.get(position);
                holder.tv_content.setText(getRratesByCustomer.getCustomerCategory().customerCategoryName);
            } else if (getId == 6) {//按尺码设置

                SizeQuantitiesEntity ruleStock = (SizeQuantitiesEntity) itemList.get(position);
                holder.tv_content.setText(ruleStock.getSizeGroupName());
            }
            // The colours and arrow are set on every bind, so a recycled row never keeps styling
            // from another position.
            holder.tv_content.setTextColor(Color.BLACK);
            holder.iv_arrow.setBackgroundResource(R.drawable.arrow_white);
            holder.view.setBackgroundColor(ContextCompat.getColor(OptionSetDetailActivity.this, R.color.white));
        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

            View view;
            LinearLayout ll_bac_item_bottom;
            ImageView iv_icon;
            ImageView iv_arrow;
            TextView tv_content;

            /**
             * Looks up the four child views once per holder so binding does not search the row
             * again.
             */
            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                ll_bac_item_bottom = (LinearLayout) view.findViewById(R.id.ll_bac_item_bottom);
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
                tv_content = (TextView) view.findViewById(R.id.tv_content);
            }
        }


    }
}
