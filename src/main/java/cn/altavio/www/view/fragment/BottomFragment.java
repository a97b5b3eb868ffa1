/*
 * Shows one menu group as a vertical list of rows and opens the screen that matches each tapped
 * entry. The MenuListResponse given to newInstance is flattened by queryData into header rows and
 * entry rows, which the adapter draws differently; swipe-to-refresh re-runs the same flattening.
 * Taps are dispatched on the entry's trimmed menuArgs: most start a fixed activity, report and
 * settings entries first save a menu tree as JSON under the sp_user_menu_item key, and the Cart
 * entry waits on a server check before opening the ordering screen. queryData relies on the
 * adapter and views prepared in setRecyclerView, so that setup has to happen first.
 */
package cn.altavio.www.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.OnlineAfterSale.OnlineAfterSaleListAcitivity;
import cn.altavio.www.OnlineDeliveryOrder.OnlineDeliveryOrderActivity;
import cn.altavio.www.OnlinePlatOrder.OnlinePlatOrderListActivity;
import cn.altavio.www.PurchaseSchedule.PurchaseScheduleActivity;
import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.barcode.BarCodePrintActivity;
import cn.altavio.www.barcode.DozenCodePrintActivity;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.commoditylocation.CommodityLocationListActivity;
import cn.altavio.www.feature.ordering.OrderingMeetingActivity;
import cn.altavio.www.feature.storestatement.ui.StoreStatementSearchActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ReflectionGetImageId;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.AccountingListActivity;
import cn.altavio.www.view.activity.BusinessCheckAmountListActivity;
import cn.altavio.www.view.activity.BuyRecaskListActivity;
import cn.altavio.www.view.activity.BuyRecedeListActivity;
import cn.altavio.www.view.activity.BuyStorageListActivity;
import cn.altavio.www.view.activity.BuyTicketListActivity;
import cn.altavio.www.view.activity.CustomerCheckAccountDetailActivity;
import cn.altavio.www.view.activity.CustomerInfoActivity;
import cn.altavio.www.view.activity.CutTicketListActivity;
import cn.altavio.www.view.activity.FeeCheckAccountActivity;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.InventoryListActivity;
import cn.altavio.www.view.activity.InvoiceQueryActivity;
import cn.altavio.www.view.activity.OnlyCodeSearchhActivity;
import cn.altavio.www.view.activity.PrintSetActivity;
import cn.altavio.www.view.activity.RealStockListActivity;
import cn.altavio.www.view.activity.RetailListActivity;
import cn.altavio.www.view.activity.SaleDeliveryListActivity;
import cn.altavio.www.view.activity.SaleRecaskListActivity;
import cn.altavio.www.view.activity.SaleRecedeListActivity;
import cn.altavio.www.view.activity.SaleTicketListActivity;
import cn.altavio.www.view.activity.ShopRetailListActivity;
import cn.altavio.www.view.activity.ShopTransferListActivity;
import cn.altavio.www.view.activity.StockTakeListActivity;
import cn.altavio.www.view.activity.StockTransferListActivity;
import cn.altavio.www.view.activity.SupplierCheckAccountActivity;
import cn.altavio.www.view.activity.SupplierInfoActivity;
import cn.altavio.www.view.activity.TransferQueryListActivity;
import cn.altavio.www.view.activity.TransferWarehouseListActivity;
import cn.altavio.www.view.activity.UseStockQueryListActivity;
import cn.altavio.www.view.activity.UserSetListViewActivity;
import cn.altavio.www.view.activity.VipInfoActivity;
import cn.altavio.www.view.activity.VipMaintainceActivity;
import cn.altavio.www.view.customer.act.CustomerCheckAccountActivity;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.vip.VipRuleActivity;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the menu group it was given and rebuilds its rows from that group on each load. Apart from
 * the views and adapter, the only other state it caches is the request used for the Cart check.
 */
public class BottomFragment extends BaseFragmentV4 {

    /**
     * Filled in by ButterKnife from the R2 id. Swiping it re-runs queryData with page 0, through
     * the listener registered in setRecyclerView.
     */
    @BindView(R2.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Holds the flattened menu rows. It is configured in setRecyclerView and handed to
     * RecyclerViewManager on every load.
     */
    @BindView(R2.id.recycler_view)
    XuanRecyclerView recycler_view;
    /**
     * Created in setRecyclerView and set as vertical, so rows stack top to bottom.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Passed to RecyclerViewManager.initRecyclerView as the empty view. Its picture and caption
     * are set once in setRecyclerView.
     */
    @BindView(R2.id.empty_view)
    View empty_view;

    /**
     * Created in setRecyclerView and null until then. Both queryData and the item click handler
     * use this field, so they act on whichever adapter was registered last.
     */
    private MyRecyclerViewAdapter adapter;
    /**
     * Menu tree shown by this fragment: its children become header rows, and their children become
     * entry rows. The report click branches rename entries inside it in place, so those changes
     * last as long as this object does.
     */
    MenuListResponse menusTicket;
    /**
     * Request body for the Cart check. It is built on first use in screenShot and reused on later
     * calls.
     */
    private SignRequest mSignRequest;

    /**
     * Stores the menu group on the new instance through the setter; no arguments Bundle is used.
     */
    public static BottomFragment newInstance(MenuListResponse param1) {
        BottomFragment fragment = new BottomFragment();
        fragment.setMenusTicket(param1);
        return fragment;
    }

    public MenuListResponse getMenusTicket() {
        return menusTicket;
    }

    public void setMenusTicket(MenuListResponse menusTicket) {
        this.menusTicket = menusTicket;
    }

    /**
     * The inflated layout must contain the sw_layout, recycler_view and empty_view ids, because
     * the bindings above look them up.
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_bottom;
    }
    @Override
    public boolean isActionBusiness() {
        return false;
    }

    /**
     * Initial load with page 0 as a refresh, the same call the swipe-to-refresh listener makes.
     */
    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    /**
     * Rebuilds the whole row list from menusTicket and passes it, with the views and adapter, to
     * RecyclerViewManager.onRefresh. For example, a group with child A (entries a1 and a2) and
     * child B (no entries) becomes A header, a1, a2, B header: four rows. With no menu or no
     * children the list stays empty and is still passed on. Every caller in this file passes page
     * 0 and true.
     */
    public void queryData(int pageIndex, boolean isRefresh) {
        ArrayList<MenuListResponse.CommonModle> lists = new ArrayList<>();
        if (menusTicket != null&&menusTicket.children != null) {
            for (int i = 0; i < menusTicket.children.size(); i++) {
                // CommonModle is an inner class of MenuListResponse, so each row needs an
                // enclosing instance. A fresh, empty MenuListResponse is created only to supply
                // it.
                MenuListResponse.CommonModle commonModle = new MenuListResponse().new CommonModle();
                commonModle.text = menusTicket.children.get(i).menuName;
                commonModle.image = menusTicket.children.get(i).menuIcon;
                // isOutside true marks a header row. The adapter draws these as a plain coloured
                // band, so their text and icon are not shown.
                commonModle.isOutside = true;
                commonModle.menuArgs = menusTicket.children.get(i).menuArgs;
                lists.add(commonModle);
                // The null check sits in the loop condition, so a child without entries adds only
                // its header row.
                for (int j = 0; menusTicket.children.get(i).children != null && j < menusTicket.children.get(i).children.size(); j++) {
                    MenuListResponse.CommonModle commonModle1 = new MenuListResponse().new CommonModle();
                    commonModle1.text = menusTicket.children.get(i).children.get(j).menuName;
                    commonModle1.image = menusTicket.children.get(i).children.get(j).menuIcon;
                    // isOutside false marks an entry row, which the adapter draws with text, icon
                    // and arrow.
                    commonModle1.isOutside = false;
                    commonModle1.menuArgs = menusTicket.children.get(i).children.get(j).menuArgs;
                    //采购提醒
                    if (menusTicket.children.get(i).children.get(j).permissionId==null) {
                        lists.add(commonModle1);
                    } else if (menusTicket.children.get(i).children.get(j).permissionId.equals("BuyTicketMindReplenish")) {
                        if(PermisstionsUtils.getInstance(getActivity()).hasBuyTicketMindReplenish()) {
                            lists.add(commonModle1);
                        }

                    } else {
                        lists.add(commonModle1);
                    }
                }
            }
        }


        // The page index is forwarded unchanged, together with the views and the adapter created
        // in setRecyclerView.
        RecyclerViewManager.onRefresh(pageIndex, lists, recycler_view, sw_layout, adapter, 1);

    }

    /**
     * Only prepares the list here; the data load comes from doBusiness.
     */
    @Override
    public void initView(View view) {
        setRecyclerView();
    }
    /**
     * Handles the Cart entry. It calls CommodityOrderLockUserCheck, then either shows the server's
     * message or opens OrderingMeetingActivity, depending on the boolean the server returns.
     */
    private void screenShot() {
        // Built once and cached, so the version name and the session id read from ToolFile on the
        // first tap are reused for every later tap in this fragment instance.
        if (mSignRequest == null) {
            mSignRequest = new SignRequest();
            mSignRequest.clientCategory = 4;
            mSignRequest.clientVersion = ToolSysEnv.getVersionName();
            mSignRequest.sessionId = ToolFile.getString("sp_user_session");
        }
        // The response is mapped through HttpResultFuncAll and delivered to a ProgressSubscriber
        // tied to the hosting activity. Only the onNext path is handled in this file.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                .CommodityOrderLockUserCheck(mSignRequest)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                    @Override
                    public void onNext(GlobalResponse<Boolean> list) {
                        // A true data flag shows the server's msg in an error dialog and opens
                        // nothing. False opens the ordering screen with the forward slide
                        // animation.
                        if (list.data.booleanValue()) {
                            setReponseShot(list.msg);
                        } else {
                            startActivity(new Intent(getActivity(), OrderingMeetingActivity.class));
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        }
                    }
                }, getActivity()));
    }
    /**
     * Shows a one-button dialog built from the shared dialog_view layout. The message is placed in
     * the title view below an Error line, and the separate message and cancel views are hidden.
     */
    public void setReponseShot(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);//标题
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);//内容
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);//确认按钮
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);//取消按钮
        // Cancelable, so the back key closes the dialog as well as the OK button.
        builder.setCancelable(true);
        builder.setView(view);
        // The no-title feature is requested after create() but before show(). A window feature
        // must be set before the dialog installs its content, and that happens when it is first
        // shown.
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With msg "Locked", the title reads "Error  ", then "Locked", then an empty trailing
        // line.
        tv_title_dialog.setText("Error  \n" + msg + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        // dialogBuilder is final so this listener can capture it and dismiss the same dialog it
        // belongs to.
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }



    /**
     * Sets up the list for this view: a vertical layout manager, a divider, the empty view, a new
     * adapter, and the refresh and click listeners, all registered through
     * RecyclerViewManager.initRecyclerView.
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getActivity(), RecyclerView.VERTICAL);
        decoration.setDivider(ContextCompat.getDrawable(getActivity(), R.drawable.bg_animal_divider));
        // The divider is added only when the list has no decoration yet, so running setup again on
        // the same RecyclerView does not stack a second divider under each row.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(decoration);
        }
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        // A new adapter replaces any earlier one. queryData and the click handler read this field,
        // so they work against the adapter registered here.
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(getActivity(), recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh rebuilds the rows from the stored menu; the list itself makes no
                // network call.
                queryData(0, true);
            }
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes adapter.itemList, which holds the flattened rows. Header
                // rows are clickable too and go through the same dispatch with their own menuArgs.
                MenuListResponse.CommonModle item = (MenuListResponse.CommonModle) adapter.itemList.get(position);

                Log.e("-------", item.menuArgs + "====" + item.text);
                // Trimmed before matching, so spaces around menuArgs do not prevent a match. A
                // value that matches none of the branches below does nothing.
                String itemArg = item.menuArgs.trim();
                if (itemArg.equals("BuyOrderFollowByCommodity")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), PurchaseScheduleActivity.class);
                    startActivity(intent);
                } else if (itemArg.equals("OrderCenter")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OnlinePlatOrderListActivity.class);
                    startActivity(intent);
                } else if (itemArg.equals("OnlineAfterSale")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OnlineAfterSaleListAcitivity.class);
                    startActivity(intent);
                } else if (itemArg.equals("BuyTicket")) {
                    // From here on, most list screens open with the layout_next_in and
                    // layout_next_out slide. The three branches above, and OrderAllotment below,
                    // start without it.
                    startActivity(new Intent(getActivity(), BuyTicketListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("OrderAllotment")) {
                    startActivity(new Intent(getActivity(), OnlineDeliveryOrderActivity.class));
                } else if (itemArg.equals("Cart")) {
                    // Cart does not open a screen directly; screenShot decides after a server
                    // round trip.
                    screenShot();
                } else if (itemArg.equals("CutTicket")) {
                    startActivity(new Intent(getActivity(), CutTicketListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("SaleTicket")) {
                    startActivity(new Intent(getActivity(), SaleTicketListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("SaleDelivery")) {
                    startActivity(new Intent(getActivity(), SaleDeliveryListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("SaleRecede")) {
                    startActivity(new Intent(getActivity(), SaleRecedeListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("SaleRecask")) {
                    startActivity(new Intent(getActivity(), SaleRecaskListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("BuyStorage")) {
                    startActivity(new Intent(getActivity(), BuyStorageListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("BuyRecede")) {
                    startActivity(new Intent(getActivity(), BuyRecedeListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("BuyRecask")) {
                    startActivity(new Intent(getActivity(), BuyRecaskListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("ShopRetail")) {
                    startActivity(new Intent(getActivity(), ShopRetailListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("Retail")) {
                    startActivity(new Intent(getActivity(), RetailListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("StockTransfer")) {
                    startActivity(new Intent(getActivity(), StockTransferListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("ShopTransfer")) {
                    startActivity(new Intent(getActivity(), ShopTransferListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("StockTake")) {
                    startActivity(new Intent(getActivity(), StockTakeListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("InvoicQuery")) {
                    startActivity(new Intent(getActivity(), InvoiceQueryActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("Accounting")) {
                    // Finds the entry whose menuArgs is Accounting and saves its first child as
                    // JSON under sp_user_menu_item before AccountingListActivity starts. The
                    // matched entry must have at least one child, or get(0) throws. The break
                    // leaves only the inner loop, so the outer loop keeps scanning, and a match in
                    // a later group overwrites the saved value.
                    for (int i = 0; i < menusTicket.children.size(); i++) {
                        for (int j = 0; menusTicket.children.get(i).children != null && j < menusTicket.children.get(i).children.size(); j++) {
                            if (menusTicket.children.get(i).children.get(j).menuArgs.equals("Accounting")) {
                                ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket.children.get(i).children.get(j).children.get(0)));
                                break;
                            }
                        }
                    }
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("InStockQuery")) {
                    startActivity(new Intent(getActivity(), InventoryListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("StockTransferQuery")) {
                    startActivity(new Intent(getActivity(), TransferWarehouseListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("OnlyCodeSearch")) {
                    startActivity(new Intent(getActivity(), OnlyCodeSearchhActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("RealStockQuery")) {
                    startActivity(new Intent(getActivity(), RealStockListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("FeeCheckAccount")) {
                    startActivity(new Intent(getActivity(), FeeCheckAccountActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("SupplierCheckAccount")) {
                    startActivity(new Intent(getActivity(), SupplierCheckAccountActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("CustomerCheckAccount")) {
                    startActivity(new Intent(getActivity(), CustomerCheckAccountActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("BusinessCheckAccount")) {
                    startActivity(new Intent(getActivity(), BusinessCheckAmountListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                }  else if (itemArg.equals("UpCustomerCheckAccount")) {
                    Intent intent1 = new Intent(getActivity(), CustomerCheckAccountDetailActivity.class);
                    // Opens the detail screen with -1 as the id extra instead of a record chosen
                    // from a list.
                    intent1.putExtra("id", -1);
                    startActivity(intent1);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("UseStockQuery")) {
                    startActivity(new Intent(getActivity(), UseStockQueryListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("TransferQuery")) {
                    startActivity(new Intent(getActivity(), TransferQueryListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("BuyReport")) {
                    // Uses the same search as Accounting, but first overwrites the first child's
                    // menuName with a fixed label. The rename changes menusTicket in place and
                    // persists for later clicks. queryData reads only the first two levels, so the
                    // list rows are not affected.
                    for (int i = 0; i < menusTicket.children.size(); i++) {
                        for (int j = 0; menusTicket.children.get(i).children != null && j < menusTicket.children.get(i).children.size(); j++) {
                            if (menusTicket.children.get(i).children.get(j).menuArgs.equals("BuyReport")) {
                                menusTicket.children.get(i).children.get(j).children.get(0).menuName = "采购统计";
                                ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket.children.get(i).children.get(j).children.get(0)));
                                break;
                            }
                        }
                    }
                    // The report branches start AccountingListActivity through the activity and
                    // without the slide animation, unlike the Accounting branch.
                    final Intent intent = new Intent(getActivity(), AccountingListActivity.class);
                    getActivity().startActivity(intent);
                } else if (itemArg.equals("SaleReport")) {
                    // Same pattern as BuyReport, with this report's key and its own label. The
                    // last matching group decides what is saved.
                    for (int i = 0; i < menusTicket.children.size(); i++) {
                        for (int j = 0; menusTicket.children.get(i).children != null && j < menusTicket.children.get(i).children.size(); j++) {
                            if (menusTicket.children.get(i).children.get(j).menuArgs.equals("SaleReport")) {
                                menusTicket.children.get(i).children.get(j).children.get(0).menuName = "销售统计";
                                ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket.children.get(i).children.get(j).children.get(0)));
                                break;
                            }
                        }
                    }
                    final Intent intent = new Intent(getActivity(), AccountingListActivity.class);
                    getActivity().startActivity(intent);
                } else if (itemArg.equals("ShopReport")) {
                    // Same pattern as BuyReport for the ShopReport key. The renamed first child is
                    // what AccountingListActivity finds stored.
                    for (int i = 0; i < menusTicket.children.size(); i++) {
                        for (int j = 0; menusTicket.children.get(i).children != null && j < menusTicket.children.get(i).children.size(); j++) {
                            if (menusTicket.children.get(i).children.get(j).menuArgs.equals("ShopReport")) {
                                menusTicket.children.get(i).children.get(j).children.get(0).menuName = "门店零售统计";
                                ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket.children.get(i).children.get(j).children.get(0)));
                                break;
                            }
                        }
                    }
                    final Intent intent = new Intent(getActivity(), AccountingListActivity.class);
                    getActivity().startActivity(intent);
                } else if (itemArg.equals("ProfitReport")) {
                    // Same pattern as BuyReport for ProfitReport. It also mutates the shared menu
                    // tree before saving.
                    for (int i = 0; i < menusTicket.children.size(); i++) {
                        for (int j = 0; menusTicket.children.get(i).children != null && j < menusTicket.children.get(i).children.size(); j++) {
                            if (menusTicket.children.get(i).children.get(j).menuArgs.equals("ProfitReport")) {
                                menusTicket.children.get(i).children.get(j).children.get(0).menuName = "利润统计";
                                ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket.children.get(i).children.get(j).children.get(0)));
                                break;
                            }
                        }
                    }
                    final Intent intent = new Intent(getActivity(), AccountingListActivity.class);
                    getActivity().startActivity(intent);
                } else if (itemArg.equals("DecisionCountReport")) {
                    // Same pattern as BuyReport for DecisionCountReport, with its own fixed label.
                    for (int i = 0; i < menusTicket.children.size(); i++) {
                        for (int j = 0; menusTicket.children.get(i).children != null && j < menusTicket.children.get(i).children.size(); j++) {
                            if (menusTicket.children.get(i).children.get(j).menuArgs.equals("DecisionCountReport")) {
                                menusTicket.children.get(i).children.get(j).children.get(0).menuName = "决策统计分析";
                                ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket.children.get(i).children.get(j).children.get(0)));
                                break;
                            }
                        }
                    }
                    final Intent intent = new Intent(getActivity(), AccountingListActivity.class);
                    getActivity().startActivity(intent);
                } else if (itemArg.equals("UserSet")) {
                    // This local menusTicket shadows the field. A fixed five-entry menu is built
                    // and saved under sp_user_menu_item while the fragment's own menu stays
                    // unchanged. It opens the same AccountingListActivity that the report entries
                    // use.
                    MenuListResponse menusTicket = new MenuListResponse("用户设置", "userset", "");
                    menusTicket.children = new ArrayList<>();
                    menusTicket.children.add(new MenuListResponse("用户设置", "userset", ""));
                    menusTicket.children.add(new MenuListResponse("开通下线用户", "userset", ""));
                    menusTicket.children.add(new MenuListResponse("绑定上线用户", "userset", ""));
                    menusTicket.children.add(new MenuListResponse("绑定直营店仓库", "userset", ""));
                    menusTicket.children.add(new MenuListResponse("权限组", "userset", ""));
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("BasicSet")) {
                    // Settings menus are built locally with fixed entries, nine here, and saved
                    // under the same key. Whichever branch ran last decides what that key holds
                    // when AccountingListActivity opens.
                    final MenuListResponse menusTicket = new MenuListResponse("基础设置", "", "");
                    menusTicket.children = new ArrayList<>();
                    menusTicket.children.add(new MenuListResponse("颜色", "", ""));
                    menusTicket.children.add(new MenuListResponse("仓库", "", ""));
                    menusTicket.children.add(new MenuListResponse("品牌", "", ""));
                    menusTicket.children.add(new MenuListResponse("品名", "", ""));
                    menusTicket.children.add(new MenuListResponse("风格", "", ""));
                    menusTicket.children.add(new MenuListResponse("类别", "", ""));
                    menusTicket.children.add(new MenuListResponse("尺寸", "", ""));
                    menusTicket.children.add(new MenuListResponse("银行卡", "", ""));
                    menusTicket.children.add(new MenuListResponse("手机首页图", "", ""));
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("OptionSet")) {
                    // Six fixed rule entries, saved and opened the same way as BasicSet.
                    final MenuListResponse menusTicket = new MenuListResponse("规则设置", "", "");
                    menusTicket.children = new ArrayList<>();
                    menusTicket.children.add(new MenuListResponse("财务规则", "", ""));
                    menusTicket.children.add(new MenuListResponse("发货规则", "", ""));
                    menusTicket.children.add(new MenuListResponse("退货规则", "", ""));
                    menusTicket.children.add(new MenuListResponse("门店规则", "", ""));
                    menusTicket.children.add(new MenuListResponse("条码生成", "", ""));
                    menusTicket.children.add(new MenuListResponse("采购规则", "", ""));
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("PricePlan")) {
                    // Three fixed price entries, saved under sp_user_menu_item like the other
                    // settings menus.
                    final MenuListResponse menusTicket = new MenuListResponse("价格设置", "", "");
                    menusTicket.children = new ArrayList<>();
                    menusTicket.children.add(new MenuListResponse("销售活动方案", "", ""));
                    menusTicket.children.add(new MenuListResponse("零售活动方案", "", ""));
                    menusTicket.children.add(new MenuListResponse("采购价格方案", "", ""));
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("OrderOrExtendSet")) {
                    // Two fixed entries, saved and opened like the other settings menus.
                    final MenuListResponse menusTicket = new MenuListResponse("订铺设置", "", "");
                    menusTicket.children = new ArrayList<>();
                    menusTicket.children.add(new MenuListResponse("按款", "", ""));
                    menusTicket.children.add(new MenuListResponse("按客户", "", ""));
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menusTicket));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (itemArg.equals("VipOptionSet")) {
                    // Opens VipRuleActivity without the slide animation.
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), VipRuleActivity.class);
                    startActivity(intent);

                } else if (itemArg.equals("ChargeSet")) {
                    // Passes 1 as the id extra to UserSetListViewActivity.
                    Intent intent = new Intent(getActivity(), UserSetListViewActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (itemArg.equals("CommodityInfo")) {
                    Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (itemArg.equals("SupplierInfo")) {
                    Intent intent = new Intent(getActivity(), SupplierInfoActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (itemArg.equals("CustomerInfo")) {
                    Intent intent = new Intent(getActivity(), CustomerInfoActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (itemArg.equals("VipInfo")) {
                    Intent intent = new Intent(getActivity(), VipInfoActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (itemArg.equals("VipMaintainInfo")) {
                    Intent intent = new Intent(getActivity(), VipMaintainceActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (itemArg.equals("PrintSet")) {
                    Intent intent = new Intent(getActivity(), PrintSetActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (itemArg.equals("DozenCodeManage")) {
                    Intent intent = new Intent(getActivity(), DozenCodePrintActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (itemArg.equals("BarCodePrint")) {
                    Intent intent = new Intent(getActivity(), BarCodePrintActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (itemArg.equals("ShopCheckAccount")) {
                    Intent intent = new Intent(getActivity(), StoreStatementSearchActivity.class);
                    // needsBack false is sent to the statement search screen as an extra.
                    intent.putExtra("needsBack", false);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (itemArg.equals("CommodityLocation")) {
                    Intent intent = new Intent(getActivity(), CommodityLocationListActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                }

            }

            // Long presses do nothing.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


    }


    /**
     * Adapter for the flattened rows. itemList is inherited from XuanRecyclerViewAdapter and holds
     * CommonModle objects, which both the binder and the click handler cast back.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        /**
         * Wraps a view supplied by the base adapter, whereas onCreateViewHolder below inflates
         * item_bottom itself.
         */
        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            // Holders are not recycled because header rows strip every child from
            // ll_bac_item_bottom. A header holder reused for an entry row would have no icon, text
            // or arrow left to fill in. As a result, each row that scrolls in gets a fresh holder.
            holder.setIsRecyclable(false);
            MenuListResponse.CommonModle item = (MenuListResponse.CommonModle) itemList.get(position);
            // Header row: the content views are removed and only the bottom_bg colour shows, so
            // the header's text and icon are never displayed.
            if (item.isOutside == true) {
                holder.ll_bac_item_bottom.removeAllViews();
                holder.ll_bac_item_bottom.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bottom_bg));
            } else if (item.isOutside == false) {
                // Entry row: the text and icon come from the CommonModle, with the icon name
                // turned into a drawable id by ReflectionGetImageId. The arrow and white
                // background are set again on every bind.
                holder.tv_content.setText(item.text);
                holder.iv_icon.setBackgroundResource(ReflectionGetImageId.getImage(item.image));
                holder.iv_arrow.setBackgroundResource(R.drawable.arrow_white);
                holder.view.setBackgroundColor(ContextCompat.getColor(BottomFragment.this.getActivity(), R.color.white));
            }
        }

        /**
         * Looks up the row's views once, when the holder is created. For header rows
         * ll_bac_item_bottom is emptied later, but these references stay assigned.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_icon;
            ImageView iv_arrow;
            TextView tv_content;
            View view;
            LinearLayout ll_bac_item_bottom;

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

    /**
     * The lifecycle overrides below only forward to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Results are forwarded to the base class. Nothing in this fragment starts an activity for a
     * result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }
}
