/*
 * Shows a paged list of online delivery orders fetched from the server and runs one of four order
 * actions on the orders the user has checked. doBusiness builds a SaleDeliveryListRequest and
 * calls queryData. Pull-to-refresh and load-more change pageNumber and call queryData again. The
 * search screen can return a replacement request through onActivityResult. Each checkbox flips a
 * checked flag on the order bean. Tapping an entry in the horizontal action bar gathers the order
 * numbers of all checked beans, picks a server call by the entry's label text, and on success
 * patches the affected rows in place instead of reloading. The shared state is the order list
 * `list`, `pageNumber`, `request`, `shipperName` and the current express dialog.
 */
package cn.altavio.www.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.DisposeManager;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.dialog.EditExpressDialog;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.SearchTicketActivity;
import cn.altavio.www.view.modle.EditExpressReponse;
import cn.altavio.www.view.modle.EditExpressRequest;
import cn.altavio.www.view.modle.PeiFaBean;
import cn.altavio.www.view.modle.PiLiangChuKuRequest;
import cn.altavio.www.view.modle.PiLiangShenHeRequest;
import cn.altavio.www.view.modle.QiangZhiYanHuoRequest;
import cn.altavio.www.view.modle.QiangZhiYanhuoRespone;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.widget.listview.LinearListView;

import com.luck.picture.lib.tools.ToastManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;

public class XianShangDingDanPeiFaActivity extends BaseActivity {
    /**
     * Holds the activity itself; it is used as the context for intents, dialogs and toasts.
     */
    Context context = XianShangDingDanPeiFaActivity.this;
    RecyclerView recyclerview;
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * Snapshot of the action labels handed to the horizontal adapter; it is filled once in
     * initView.
     */
    private ArrayList<String> itemListSource;

    com.scwang.smartrefresh.layout.SmartRefreshLayout smart;


    /**
     * Copies mChecks element by element into a new list, so the result only holds labels added
     * before the call. initView calls it after the four labels are added.
     */
    public ArrayList<String> getItemListSource() {
        ArrayList<String> itemList = new ArrayList<String>();
        for (int i = 0; i <mChecks.size(); i++) {
            itemList.add(mChecks.get(i));
        }
        return itemList;
    }

    /**
     * Backing list of the order adapter. Page 1 replaces its contents and later pages append. Row
     * click handlers and the bulk actions use its indexes as adapter positions.
     */
    List<PeiFaBean.OrdersBean> list = new ArrayList<>();

    /**
     * Divides the amount string by 100 with BigDecimal, for example "1999" gives "19.99" and "5"
     * gives "0.05". A null amount or one that is not a number throws, and that would stop the row
     * bind.
     */
    public String changeF2Y(String amount) {
        return new BigDecimal(amount).divide(new BigDecimal(100)).toString();
    }

    BaseRVAdapter<PeiFaBean.OrdersBean> adapter;
    TextView empty;

    /**
     * Set from the express list result (request code 11); defaults to 0 when the extra is missing.
     */
    int shipperId;
    /**
     * Prefilled from the checked order when the express dialog opens and replaced by the express
     * list result; onSave reads it at save time, so the latest pick is sent.
     */
    String shipperName;//物流名称

    LinearListView list_view;
    /**
     * Recreated on each "填快递单" click. onActivityResult with request code 11 calls setExpName on
     * it, and code 11 is only started from this dialog's chooseExp.
     */
    EditExpressDialog editExpressDialog;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Search filter sent by queryData. The search screen receives it and returns a replacement.
     * queryData rewrites the paging and session fields on every call, so filters set by the search
     * survive paging.
     */
    SaleDeliveryListRequest request;

    /**
     * Wires the back and search buttons, fills the action bar, sets up refresh and paging, builds
     * the two-level order adapter, and installs the action click handler last.
     */
    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {
        empty = findViewById(R.id.empty);
        findViewById(R.id.tv_back).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // Starts the search with request code 0, passing the current request and id 4;
            // onActivityResult relies on code 0 to know a new request is coming back.
            Intent intent = new Intent(context, SearchTicketActivity.class);
            intent.putExtra("request", request);
            intent.putExtra("id", 4);
            startActivityForResult(intent, 0);
        });

        // Progress dialog shown around the bulk and express-save network calls.
        circleDialog = new CircleDialog(context);
        list_view = findViewById(R.id.list_view);
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        // Labels and icons must be added in the same order, because getView reads mImage at the
        // label's position. The click handler dispatches by comparing these exact strings.
        mChecks.add("批量审核");
        mImage.add(R.drawable.add_order);
        mChecks.add("填快递单");
        mImage.add(R.drawable.add_order);
        mChecks.add("强制验货");
        mImage.add(R.drawable.add_order);
        mChecks.add("批量出库");
        mImage.add(R.drawable.add_order);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();

        smart = findViewById(R.id.smart);
        // Refresh restarts at page 1. Load-more increments before querying. queryData decrements
        // again if the response fails, so a retry asks for the same page.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                queryData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                queryData();
            }
        });
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        // Each order row shows its fields, a checkbox bound to the bean's checked flag, and an
        // expandable nested list of goods lines.
        adapter = new BaseRVAdapter<PeiFaBean.OrdersBean>(list) {

            @Override
            public BaseHolder getViewHolder(View view, int viewType) {
                return new BaseHolder(view) {

                    @Override
                    public void setData(PeiFaBean.OrdersBean bean, int position) {
                        // Records the bean's checked flag under this position before the click
                        // listener is wired, so setSelectItem always finds an entry for any row
                        // that has been bound.
                        if (bean.isChecked()) {
                            map.put(position, true);
                        } else {
                            map.put(position, false);
                        }
                        CheckBox checkbox = view.findViewById(R.id.checkbox);
                        checkbox.setChecked(bean.isChecked());
                        // The click toggles the bean through setSelectItem. The following
                        // notifyItemChanged rebinds the row, so the box always ends up showing the
                        // bean's flag.
                        checkbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectItem(position);
                            }
                        });

                        TextView tvtitle = view.findViewById(R.id.tvtitle);
                        tvtitle.setText(bean.getPlatformTypeName());

                        TextView tvdanhao = view.findViewById(R.id.tvdanhao);
                        tvdanhao.setText(bean.getOrderSn());

                        TextView tvzhongxindanhao = view.findViewById(R.id.tvzhongxindanhao);
                        tvzhongxindanhao.setText(bean.getPlatOrderSn());

                        TextView tvpingtaidanhao = view.findViewById(R.id.tvpingtaidanhao);
                        // Joins the platform order numbers with commas and no trailing comma, for
                        // example ["A","B","C"] gives "A,B,C". An empty detail list gives an empty
                        // string.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < bean.getPlatDetail().size(); i++) {
                            stringBuilder.append(bean.getPlatDetail().get(i).getPlatOrderSn());
                            if (i < bean.getPlatDetail().size() - 1) {
                                stringBuilder.append(",");
                            }
                        }
                        tvpingtaidanhao.setText(stringBuilder.toString());

                        TextView tvshenhe = view.findViewById(R.id.tvshenhe);
                        tvshenhe.setText("（" + bean.getOrderStatusName() + "）");

                        TextView tvcreatedate = view.findViewById(R.id.tvcreatedate);
                        tvcreatedate.setText(bean.getCreateDate());

                        TextView tvfahuodate = view.findViewById(R.id.tvfahuodate);
                        tvfahuodate.setText(bean.getDeliveryDate());

                        TextView tvkuaididanhao = view.findViewById(R.id.tvkuaididanhao);
                        tvkuaididanhao.setText(bean.getShipperSn());

                        TextView tvkuaidiname = view.findViewById(R.id.tvkuaidiname);
                        tvkuaidiname.setText("（" + bean.getShipperName() + "）");

                        TextView tvkuaidifangshi = view.findViewById(R.id.tvkuaidifangshi);
                        tvkuaidifangshi.setText("        配送方式：" + bean.getShipperMethodName());

                        TextView tvdizhi = view.findViewById(R.id.tvdizhi);
                        tvdizhi.setText(bean.getContactAddress());

                        TextView tvshouhuoren = view.findViewById(R.id.tvshouhuoren);
                        tvshouhuoren.setText(bean.getContactName());

                        TextView tvshouji = view.findViewById(R.id.tvshouji);
                        tvshouji.setText(bean.getContactMobile());

                        TextView tvprice = view.findViewById(R.id.tvprice);
                        // The amount is converted by changeF2Y, so an actual amount of "12050"
                        // displays as "¥120.5".
                        tvprice.setText("¥" + changeF2Y(bean.getActualAmount()));

                        TextView tvnum = view.findViewById(R.id.tvnum);
                        tvnum.setText(bean.getOrderQuantity() + "");

                        ImageView imgdown = view.findViewById(R.id.imgdown);
                        // Arrow direction follows the bean's expanded flag: up when expanded, down
                        // when collapsed.
                        imgdown.setBackgroundResource(list.get(position).isExpan() ? R.drawable.orange_arrow_up : R.drawable.orange_arrow_down);

                        // Flips the expanded flag and rebinds the row, which updates both the
                        // arrow and the visibility of the goods list below.
                        imgdown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!list.get(position).isExpan()) {
                                    list.get(position).setExpan(true);
                                } else {
                                    list.get(position).setExpan(false);
                                }
                                notifyItemChanged(position);
                            }
                        });

                        RecyclerView child_recyclerview = view.findViewById(R.id.child_recyclerview);
                        // The nested goods list is hidden with GONE rather than INVISIBLE, so a
                        // collapsed row takes no space for it.
                        child_recyclerview.setVisibility(list.get(position).isExpan() ? View.VISIBLE : View.GONE);
                        // A fresh list and adapter are built on every bind, so the goods shown
                        // always match the bean now bound to this row.
                        List<PeiFaBean.OrdersBean.GoodsDetailBean> childList = new ArrayList<>();
                        childList.clear();
                        childList.addAll(bean.getGoodsDetail());
                        BaseRVAdapter<PeiFaBean.OrdersBean.GoodsDetailBean> adapter = new BaseRVAdapter<PeiFaBean.OrdersBean.GoodsDetailBean>(childList) {

                            @Override
                            public BaseHolder getViewHolder(View view, int viewType) {
                                return new BaseHolder(view) {
                                    @Override
                                    public void setData(PeiFaBean.OrdersBean.GoodsDetailBean bean, int position) {
                                        ImageView img = view.findViewById(R.id.img);
                                        // Loads the goods picture center-cropped into the
                                        // thumbnail, using the activity as Glide's lifecycle
                                        // owner.
                                        GlideManager.loadCenterCropImage(XianShangDingDanPeiFaActivity.this, bean.getPicturePath(), img);
                                        TextView tvkuanhao = view.findViewById(R.id.tvkuanhao);
                                        tvkuanhao.setText(bean.getStyleNumber());

                                        TextView commname = view.findViewById(R.id.commname);
                                        commname.setText(bean.getCommodityName());

                                        TextView tvyanse = view.findViewById(R.id.tvyanse);
                                        tvyanse.setText(bean.getColorName());

                                        TextView tvchima = view.findViewById(R.id.tvchima);
                                        tvchima.setText(bean.getSizeName());

                                        TextView tvnum = view.findViewById(R.id.tvnum);
                                        tvnum.setText(bean.getQuantity() + "");

                                        TextView tvprice = view.findViewById(R.id.tvprice);
                                        // Goods line amount uses the same divide-by-100 conversion
                                        // as the order total.
                                        tvprice.setText("¥" + changeF2Y(bean.getAmount()));
                                    }
                                };
                            }

                            @Override
                            public int getLayoutId(int viewType) {
                                // Layout for one goods line inside an expanded order.
                                return R.layout.item_xianshangdingdanpeifa_child;
                            }
                        };
                        child_recyclerview.setAdapter(adapter);
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                // Layout for one order row, including the checkbox, arrow and nested goods list.
                return R.layout.item_xianshangdingdanpeifa;
            }


            // Maps an adapter position to its checked state; setData fills it on each bind and
            // setSelectItem flips it. Keys are positions, so an entry is overwritten when a
            // different order binds at the same position.
            HashMap<Integer, Boolean> map = new HashMap<>();

            // Toggles the checked state of the order at the given position
            public void setSelectItem(int position) {
                // Reads the entry setData wrote for this position, then writes the new state to
                // both the map and the bean. The bulk actions read only the bean's flag.
                if (map.get(position)) {
                    map.put(position, false);
                    list.get(position).setChecked(false);
                } else {
                    map.put(position, true);
                    list.get(position).setChecked(true);
                }
                notifyItemChanged(position);
            }
        };
        recyclerview.setAdapter(adapter);

        initHonClick();
    }

    /**
     * Action bar adapter: items are the label strings passed to addItem, and each icon comes from
     * mImage at the same position.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and tags a ViewHolder only when no recycled view is given; otherwise it
            // reuses the holder stored in the view's tag.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.iv_icon.setImageResource(mImage.get(position));
            holder.text_view.setText(getItem(position).toString());
            return convertView;
        }

        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View itemView) {
                this.iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                this.text_view = (TextView) itemView.findViewById(R.id.tv_action);

            }
        }
    }

    @Override
    public void doBusiness() {
        // Starts from an empty filter and loads page 1; queryData touches the refresh layout,
        // adapter and empty view that initView set up.
        request = new SaleDeliveryListRequest();
        queryData();
    }

    /**
     * 1-based page index; it is clamped to the server's page count once the last page arrives.
     */
    private int pageNumber = 1;
    /**
     * Number of orders requested per page.
     */
    private int pageSize = 12;


    /**
     * Stamps paging, client category 4, app version and the stored session id onto the shared
     * request, then fetches the order page through a ProgressSubscriber and merges the result in
     * onNext.
     */
    private void queryData() {
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .onlineDeliveryOrderGetList(request)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PeiFaBean>>() {
                    @Override
                    public void onNext(GlobalResponse<PeiFaBean> o) {
                        // A page counts as loaded only when ret is 0 and resultMsg contains "成功"
                        // (success). Either failure path rolls back the page, closes both
                        // spinners, and shows o.msg.
                        if (o.ret == 0) {
                            if (o.resultMsg.contains("成功")) {
                                // Page 1 replaces the whole list and re-enables load-more, which
                                // an earlier last page may have turned off.
                                if (pageNumber == 1) {
                                    list.clear();
                                    list.addAll(o.resultData.getOrders());
                                    smart.finishRefresh();
                                    smart.setEnableLoadMore(true);
                                } else {
                                    list.addAll(o.resultData.getOrders());
                                    smart.finishLoadMore();
                                }
                                adapter.notifyDataSetChanged();
                                int pageCount = o.resultData.getPageCount();
                                // Stops load-more at the last page. For example, with pageCount 3
                                // and pageNumber 3, load-more is turned off. With pageCount 0,
                                // pageNumber becomes 0 until the next refresh resets it to 1.
                                if (pageCount <= pageNumber) {
                                    pageNumber = pageCount;
                                    smart.setEnableLoadMore(false);
                                }
                            } else {
                                // Undoes the increment made by onLoadMore, so the next load-more
                                // asks for the same page again; page 1 is never decremented.
                                if (pageNumber > 1) pageNumber--;
                                smart.finishRefresh();
                                smart.finishLoadMore();
                                ToolDialog.setReponse(mContext, o.msg);
                            }
                        } else {
                            if (pageNumber > 1) pageNumber--;
                            smart.finishRefresh();
                            smart.finishLoadMore();
                            ToolDialog.setReponse(mContext, o.msg);
                        }
                        // Runs after every response, so the empty view also reflects a failed page
                        // load that kept earlier rows.
                        empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, null));
    }

    /**
     * Request code 0 returns a new search request; request code 11 returns the shipper picked for
     * the open express dialog. Data is only read when the result is RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // Takes the returned filter, restarts at page 1 and reloads; queryData then
                // rewrites its paging and session fields.
                request = (SaleDeliveryListRequest) data.getSerializableExtra("request");
                pageNumber = 1;
                queryData();
            } else if (requestCode == 11) {
                shipperName = data.getStringExtra("shipperName");
                // Falls back to 0 when the shipper id extra is missing.
                shipperId = data.getIntExtra("shipperId", 0);
                editExpressDialog.setExpName(shipperName);
            }
        }
    }


    CircleDialog circleDialog;

    /**
     * Handles taps on the action bar. Each action needs at least one checked order, and on success
     * it updates the affected rows locally.
     */
    private void initHonClick() {
        list_view.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // The label at the tapped position picks the action below by exact string
                // comparison.
                String item = mChecks.get(position);
                // Collects the order numbers of every checked bean in list order; the batch
                // requests send them in this order.
                List<String> orderSn = new ArrayList<>();
                for (PeiFaBean.OrdersBean ordersBean : list) {
                    if (ordersBean.isChecked()) {
                        orderSn.add(ordersBean.getOrderSn());
                    }
                }
                // With nothing checked, only a toast is shown and no request is made.
                if (orderSn.isEmpty()) {
                    ToastManage.s(context, "请选择订单");
                } else {
                    if (item.equals("强制验货")) {
                        //强制验货
                        circleDialog.show();

                        // Indexes into list of the checked orders at tap time; the success
                        // callback uses them to relabel and rebind those rows.
                        List<Integer> position2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isChecked()) {
                                position2.add(i);
                            }
                        }

                        QiangZhiYanHuoRequest request = new QiangZhiYanHuoRequest();
                        // The request takes a plain array, so the list is copied into one element
                        // by element.
                        request.orderSn = new String[orderSn.size()];
                        for (int i = 0; i < orderSn.size(); i++) {
                            request.orderSn[i] = orderSn.get(i);
                        }
                        request.clientCategory = 4;
                        request.clientVersion = ToolSysEnv.getVersionName();
                        request.sessionId = ToolFile.getString("sp_user_session");

                        // Sends the batch. Both a response and an error close the progress dialog
                        // and show a message. Only a resultMsg containing "成功" updates the rows.
                        RetrofitManager.getInstance().getApiService().ForceExamineGoods(request)
                                .compose(DisposeManager.getSchedulers())
                                .subscribe(new Observer<GlobalResponse<QiangZhiYanhuoRespone>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        circleDialog.dismiss();
                                        ToolDialog.setReponse(mContext, e.getMessage());
                                    }

                                    @Override
                                    public void onNext(GlobalResponse<QiangZhiYanhuoRespone> globalResponse) {
                                        circleDialog.dismiss();
                                        ToolDialog.setReponse(mContext, globalResponse.resultMsg);
                                        if (globalResponse.resultMsg.contains("成功")) {
                                            for (int i = 0; i < position2.size(); i++) {
                                                // Sets the status text locally, so the list shows
                                                // the new state without reloading from the server.
                                                list.get(position2.get(i)).setOrderStatusName("(已验货)");
                                                adapter.notifyItemChanged(position2.get(i));
                                            }
                                        }
                                    }
                                });
                    } else if (item.equals("批量出库")) {
                        //批量出库
                        circleDialog.show();

                        // Same index collection as the other batch actions; these rows are
                        // relabelled when the stock-out call succeeds.
                        List<Integer> position2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isChecked()) {
                                position2.add(i);
                            }
                        }

                        PiLiangChuKuRequest request = new PiLiangChuKuRequest();
                        request.orderSn = new String[orderSn.size()];
                        for (int i = 0; i < orderSn.size(); i++) {
                            request.orderSn[i] = orderSn.get(i);
                        }
                        request.clientCategory = 4;
                        request.clientVersion = ToolSysEnv.getVersionName();
                        request.sessionId = ToolFile.getString("sp_user_session");

                        // Batch stock-out call; it uses the same response handling and local
                        // relabelling as the other batch actions.
                        RetrofitManager.getInstance().getApiService().StockOut(request)
                                .compose(DisposeManager.getSchedulers())
                                .subscribe(new Observer<GlobalResponse<QiangZhiYanhuoRespone>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        circleDialog.dismiss();
                                        ToolDialog.setReponse(mContext, e.getMessage());
                                    }

                                    @Override
                                    public void onNext(GlobalResponse<QiangZhiYanhuoRespone> globalResponse) {
                                        circleDialog.dismiss();
                                        ToolDialog.setReponse(mContext, globalResponse.resultMsg);
                                        if (globalResponse.resultMsg.contains("成功")) {
                                            for (int i = 0; i < position2.size(); i++) {
                                                list.get(position2.get(i)).setOrderStatusName("(已出库)");
                                                adapter.notifyItemChanged(position2.get(i));
                                            }
                                        }
                                    }
                                });
                    } else if (item.equals("填快递单")) {
                        //填快递单
                        if (orderSn.size() > 1) {
                            ToastManage.s(context, "请选择一个订单进行操作");
                            return;
                        }
                        // With exactly one order checked, the loop leaves position2 at its index
                        // and prefills the shipper name and number from it.
                        int position2 = 0;
                        String shipperSn = "";
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isChecked()) {
                                shipperName = list.get(i).getShipperName();
                                shipperSn = list.get(i).getShipperSn();
                                position2 = i;
                            }
                        }
                        // Effectively final copy of the row index so the save callback can use it.
                        int finalPosition = position2;
                        // A new dialog is built for each click, prefilled with the order's current
                        // shipper name and number.
                        editExpressDialog = new EditExpressDialog(context, shipperName, shipperSn);
                        editExpressDialog.setSaveListener(new EditExpressDialog.OnSaveListener() {
                            @Override
                            public void onSave(String shipperSn) {
                                // shipperSn is the number entered in the dialog; it is sent
                                // together with the order's number and the current shipperName
                                // field.
                                circleDialog.show();

                                EditExpressRequest request = new EditExpressRequest();
                                request.clientCategory = 4;
                                request.clientVersion = ToolSysEnv.getVersionName();
                                request.sessionId = ToolFile.getString("sp_user_session");
                                // The single checked order is the only element of orderSn.
                                request.orderSn = orderSn.get(0);
                                request.shipperName = shipperName;
                                request.shipperSn = shipperSn;

                                RetrofitManager.getInstance().getApiService().WriteShipper(request)
                                        .compose(DisposeManager.getSchedulers())
                                        .subscribe(new Observer<GlobalResponse<EditExpressReponse>>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                circleDialog.dismiss();
                                                ToolDialog.setReponse(mContext, e.getMessage());
                                            }

                                            @Override
                                            public void onNext(GlobalResponse<EditExpressReponse> globalResponse) {
                                                circleDialog.dismiss();
                                                ToolDialog.setReponse(mContext, globalResponse.resultMsg);
                                                // Closes the express dialog after any server
                                                // response, whether or not it succeeded. An error
                                                // callback leaves it open.
                                                editExpressDialog.cancel();
                                                if (globalResponse.resultMsg.contains("成功")) {
                                                    // Copies the saved shipper values into the bean and
                                                    // rebinds that row.
                                                    list.get(finalPosition).setShipperSn(request.shipperSn);
                                                    list.get(finalPosition).setShipperName(request.shipperName);
                                                    adapter.notifyItemChanged(finalPosition);
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void chooseExp() {
                                // Opens the express list; its result comes back in
                                // onActivityResult under request code 11.
                                Intent intent = new Intent(context, ExpressListActivity.class);
                                startActivityForResult(intent, 11);
                            }
                        });

                        // Shows the new dialog unless it is already on screen.
                        if (!editExpressDialog.isShowing())
                            editExpressDialog.show();
                    } else if (item.equals("批量审核")) {
                        //审核
                        List<Integer> position2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isChecked()) {
                                position2.add(i);
                            }
                        }

                        PiLiangShenHeRequest request = new PiLiangShenHeRequest();
                        request.orderSn = new String[orderSn.size()];
                        for (int i = 0; i < orderSn.size(); i++) {
                            request.orderSn[i] = orderSn.get(i);
                        }
                        request.clientCategory = 4;
                        request.clientVersion = ToolSysEnv.getVersionName();
                        request.sessionId = ToolFile.getString("sp_user_session");

                        // Sends the batch verify request; only a resultMsg containing "成功"
                        // relabels the collected rows.
                        RetrofitManager.getInstance().getApiService().Verify(request)
                                .compose(DisposeManager.getSchedulers())
                                .subscribe(new Observer<GlobalResponse<QiangZhiYanhuoRespone>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        circleDialog.dismiss();
                                        ToolDialog.setReponse(mContext, e.getMessage());
                                    }

                                    @Override
                                    public void onNext(GlobalResponse<QiangZhiYanhuoRespone> globalResponse) {
                                        circleDialog.dismiss();
                                        ToolDialog.setReponse(mContext, globalResponse.resultMsg);
                                        if (globalResponse.resultMsg.contains("成功")) {
                                            for (int i = 0; i < position2.size(); i++) {
                                                list.get(position2.get(i)).setOrderStatusName("(已审核)");
                                                adapter.notifyItemChanged(position2.get(i));
                                            }
                                        }
                                    }
                                });
                    }


                }
            }
        });
    }

    /**
     * Action labels; index i pairs with the icon at mImage index i, and the click handler
     * dispatches by these labels.
     */
    private ArrayList<String> mChecks = new ArrayList<String>();

    /**
     * Drawable ids for the action icons, read by getView at the same position as the label.
     */
    private ArrayList<Integer> mImage = new ArrayList<Integer>();

    @Override
    public int bindLayout() {
        // Layout inflated for this screen, containing the action bar, refresh layout, order list
        // and empty view.
        return R.layout.activity_xian_shang_ding_dan_pei_fa;
    }

    @Override
    public void destroy() {

    }

}
