/*
 * Builds a list of products with per-colour, per-size label quantities and prints barcode labels
 * for them over a Bluetooth label printer. Products come in from a goods search, are edited one at
 * a time in BarcodeAddnumberActivity, or are imported in bulk from a chosen business document,
 * which is fetched from the server and merged into the list. Every path that changes the list
 * funnels through productList, and updateUI then recomputes the totals and refreshes the adapter.
 * Printing sends the list as Terms to the server. The label byte arrays that come back are queued
 * in printlist, and a printer search or message 0 on handler then hands them to PrintDataService
 * on a pool thread. Two handlers carry events: handler drives printing, and MyHandler receives
 * popup-menu choices for document import and tag-price selection.
 */
package cn.altavio.www.barcode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.barcode.adapter.BarcodeAdapter;
import cn.altavio.www.barcode.model.ListBuyFlow;
import cn.altavio.www.barcode.model.ListBuyFlowBack;
import cn.altavio.www.barcode.model.Term;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolPrint;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.BuyRecaskListActivity;
import cn.altavio.www.view.activity.BuyRecedeListActivity;
import cn.altavio.www.view.activity.BuyStorageListActivity;
import cn.altavio.www.view.activity.BuyTicketListActivity;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.RetailListActivity;
import cn.altavio.www.view.activity.SaleDeliveryListActivity;
import cn.altavio.www.view.activity.SaleRecaskListActivity;
import cn.altavio.www.view.activity.SaleRecedeListActivity;
import cn.altavio.www.view.activity.SaleTicketListActivity;
import cn.altavio.www.view.activity.ShopRetailListActivity;
import cn.altavio.www.view.activity.StockTakeListActivity;
import cn.altavio.www.view.activity.StockTransferListActivity;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.view.socketprint.PrintDataService;
import cn.altavio.www.view.socketprint.PrintDataUtil;
import cn.altavio.www.widget.popmenu.ChoseMenuView;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BarCodePrintActivity extends BaseActivity {
    /**
     * Message code that makes the print handler queue message 0, which triggers print(). It is
     * public, so code outside this class can post it to handler.
     */
    public static final int HANDLERWHAT_TYPE = 2;
    /**
     * Used twice with the same value: as the message code the import popup posts to mMyHandler,
     * and as the request code for the document list screens. onActivityResult tests the literal 5,
     * so both must stay equal.
     */
    private static final int HANDLERWHAT_IMPORT = 5;
    /**
     * Request code for the colour/size quantity editor. The tag-price popup also posts what 6 to
     * mMyHandler, but that is a handler message code, not a request code, so the two uses do not
     * meet.
     */
    private static final int HANDLERWHAT_FA = 6;
    /**
     * Drives printing on the looper of the thread that creates the activity. Message 0 runs
     * print(), and HANDLERWHAT_TYPE re-queues message 0 so that print() runs from a later message
     * rather than from the caller's stack. It is also passed to the printer search and to
     * PrintDataService so that they can post back here.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    print();
                    break;
                case HANDLERWHAT_TYPE:
                    if (handler != null)
                        handler.sendEmptyMessageAtTime(0, 200);
                    break;
            }

            // Returning false from a Handler.Callback lets Handler.handleMessage run as well,
            // which the plain Handler leaves empty.
            return false;
        }
    });
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_stylenumber)
    TextView tv_stylenumber;
    @BindView(R.id.bt_prnt)
    Button bt_prnt;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.tv_tagprice)
    TextView tv_tagprice;
    /**
     * Built over the same list object returned by getProductList, so changes to that list plus
     * mAdapter.update become visible.
     */
    private BarcodeAdapter mAdapter;
    /**
     * Created lazily by getProductList; always reach it through that method so it is never null.
     */
    private ArrayList<DetailOrderCardListViewSource> productList;
    /**
     * Receives popup selections (import and tag price); it is created in initView, before any
     * popup can post to it.
     */
    private MyHandler mMyHandler;
    /**
     * The product currently open in the quantity editor, set on item click or after a goods search
     * and cleared once its result is handled.
     */
    private DetailOrderCardListViewSource source;
    /**
     * Detail lines of the last imported document, written by the network callbacks in
     * handleImportProduct and read by handleImportSource.
     */
    private ArrayList<BuyTicketDetailResponse> buyTicketDetails;
    /**
     * Print request object reused across prints, so the PriceIndex chosen in the tag-price menu
     * carries over to the next bt_prnt call.
     */
    private ListBuyFlow listBuyFlow;
    ToolPrint toolPrint;
    /**
     * Label byte arrays for one print run; bt_prnt replaces it, and the pool thread in print()
     * reads it.
     */
    private ArrayList<byte[]> printlist = null;
    /**
     * Index in productList of the product being edited, or -1 when the editor result should be
     * inserted at the top as a new product.
     */
    private int currpostion = -1;
    /**
     * Tag-price menu entries, built once on first use and reused on later opens.
     */
    private ArrayList<PopEntity> priceType;

    @OnClick(R.id.ll_import_menu)
    public void ll_import_menu() {
        // Entry ids are not in display order; MyHandler maps each id to the document list screen
        // to open, so an id must match its branch there.
        ArrayList<PopEntity> data = new ArrayList<>();
        data.add(new PopEntity("采购下单", 0));
        data.add(new PopEntity("采购入库单", 1));
        data.add(new PopEntity("采购退货单", 2));

        data.add(new PopEntity("采购退货申请单", 10));

        data.add(new PopEntity("客户退货申请单", 11));
        data.add(new PopEntity("客户下单", 3));
        data.add(new PopEntity("客户发货单", 4));
        data.add(new PopEntity("客户退货单", 5));
        data.add(new PopEntity("零售开单", 6));
        data.add(new PopEntity("门店零售单", 7));
        data.add(new PopEntity("调拨单", 8));
        data.add(new PopEntity("盘点单", 9));


        // Selections are posted to mMyHandler with what HANDLERWHAT_IMPORT and the chosen
        // PopEntity under the "popvalue" key that MyHandler reads.
        ImportPopMenuView popMenu = new ImportPopMenuView(BarCodePrintActivity.this, data, mMyHandler, HANDLERWHAT_IMPORT, 1);
        int[] location = new int[2];
        ll_import_menu.getLocationOnScreen(location);

        // Anchors the popup just right of the menu view, aligned with its top edge on screen.
        popMenu.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);


    }

    @OnClick(R.id.ll_invoice_search)
    public void ll_invoice_search() {

        // Opens the goods search with request code 2; its result carries the picked product as the
        // "source" extra, handled in onActivityResult.
        Intent mIntent = new Intent();
        mIntent.setClass(getContext(), GoodsInfoActivity.class);
        mIntent.putExtra("id", 1);
        mIntent.putExtra("supplierId", -1);
        mIntent.putExtra("isPorp", "false");
        startActivityForResult(mIntent, 2);

    }

    @OnClick(R.id.tv_tagprice)
    public void tv_tagprice(View view) {
        // Each entry's id is a single bit (1, 2, 4 … 32), and getTagPrice maps that bit to the
        // base tag price or one of tagPrice1..tagPrice5.
        if (priceType == null) {
            priceType = new ArrayList<>();
            priceType.add(new PopEntity("吊牌价", 1));
            priceType.add(new PopEntity("吊牌价" + 1, 2));
            priceType.add(new PopEntity("吊牌价" + 2, 4));
            priceType.add(new PopEntity("吊牌价" + 3, 8));
            priceType.add(new PopEntity("吊牌价" + 4, 16));
            priceType.add(new PopEntity("吊牌价" + 5, 32));
        }
        // Posts the chosen entry to mMyHandler with what 6, where case 6 applies it to every
        // listed product.
        ChoseMenuView popMenu = new ChoseMenuView(BarCodePrintActivity.this, priceType, mMyHandler, 6);
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // With Gravity.CENTER the x offset is 0, so the popup is centred horizontally and shifted
        // vertically by the view's top on screen.
        popMenu.showAtLocation(view, Gravity.CENTER, 0, location[1]);
    }

    /**
     * Picks the price for one price-type bit. Bit 1 always yields commodity.tagPrice. Bits 2 to 32
     * yield the matching commodityExt.tagPriceN only when it is above 0, and otherwise fall back
     * to the caller's current tagPrice. For example, bit 4 with tagPrice2 = 0 and a current price
     * of 99.0 returns 99.0 unchanged.
     */
    public double getTagPrice(CommodityResponse commodity, double tagPrice, int PriceIndex) {
        // Each call records its bit as listBuyFlow.PriceIndex, so the print request carries the
        // price type chosen last.
        if (listBuyFlow == null) {
            listBuyFlow = new ListBuyFlow();
        }
        listBuyFlow.PriceIndex = PriceIndex;
        // Without extended prices, every bit keeps the current price. The PriceIndex has already
        // been stored above, so it is still sent when printing.
        if (commodity.commodityExt == null) return tagPrice;
        // Unlike the other bits, this branch has no positive check, so a zero base tag price is
        // returned as is.
        if (PriceIndex == 1) {
            return commodity.tagPrice;
        } else if (PriceIndex == 2) {
            if (commodity.commodityExt.tagPrice1 > 0) {

                return commodity.commodityExt.tagPrice1;
            }
        } else if (PriceIndex == 4) {
            if (commodity.commodityExt.tagPrice2 > 0) {
                return commodity.commodityExt.tagPrice2;
            }
        } else if (PriceIndex == 8) {

            if (commodity.commodityExt.tagPrice3 > 0) {

                return commodity.commodityExt.tagPrice3;
            }
        } else if (PriceIndex == 16) {
            if (commodity.commodityExt.tagPrice4 > 0) {

                return commodity.commodityExt.tagPrice4;
            }
        } else if (PriceIndex == 32) {
            if (commodity.commodityExt.tagPrice5 > 0) {

                return commodity.commodityExt.tagPrice5;
            }
        }
        // Reached for a non-positive extended price or for any bit outside the menu's six values.
        return tagPrice;
    }

    @OnClick(R.id.bt_prnt)
    public void bt_prnt() {
        // A fresh queue per run, so labels from an earlier print are never resent.
        printlist = new ArrayList<>();
        // PriceIndex 0 is sent when no tag price was ever chosen; if one was chosen, the existing
        // object keeps its bit.
        if (listBuyFlow == null) {
            listBuyFlow = new ListBuyFlow();
            listBuyFlow.PriceIndex = 0;
        }
        // Client and session fields are refreshed on every print because the request object is
        // reused.
        listBuyFlow.clientCategory = 4;
        listBuyFlow.clientVersion = ToolSysEnv.getVersionName();
        listBuyFlow.sessionId = ToolFile.getString("sp_user_session");

        ArrayList<DetailOrderCardListViewSource> productList = getProductList();

        List<Term> Terms = new ArrayList<>();
        // Flattens the product → colour → size tree into one Term per size cell. For example, a
        // product with red {S, M} and blue {S} yields three Terms.
        for (DetailOrderCardListViewSource source : productList) {
            for (DetailOrderCardListViewSource.DataEntity dataEntity : source.getDataEntities()) {
                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren child : dataEntity.getDataEntities()) {
                    Term tmpTerm = new Term();
                    tmpTerm.ColorId = dataEntity.colorId;
                    tmpTerm.CommodityId = source.commodityId;
                    tmpTerm.SizeId = child.sizeId;
                    tmpTerm.FlowQuantity = child.quantity;
                    // The tag price is truncated to an int, so 129.9 is sent as 129.
                    tmpTerm.Price = (int) source.tagPrice;
                    Terms.add(tmpTerm);
                }
            }
        }

        // Terms are replaced wholesale, so removed products do not linger from an earlier run.
        listBuyFlow.Terms = Terms;
        if (toolPrint == null)
            toolPrint = ToolPrint.getInstance();

        // The printer helper is initialised before the request, so that the callback can encode
        // labels as soon as data arrives.
        toolPrint.init(this);

        // The server turns the Terms into label records. Each ListBuyFlowBack then becomes one
        // byte array to print, with printing starting only after the whole list is encoded.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_listbuyflow(listBuyFlow),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ListBuyFlowBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ListBuyFlowBack>> globalResponse) {

                        // This ret/errcode pair is handled the same way in every callback here:
                        // the message is stored under "showErrorMsg", the activity stack is
                        // trimmed with removeToTop, and the top activity is replaced by
                        // LoginActivity.
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            ArrayList<ListBuyFlowBack> data = globalResponse.data;
                            // An empty result ends the run quietly, with no toast and no print.
                            if (data == null || data.size() == 0) return;
                            for (ListBuyFlowBack flowBack : data) {
                                byte[] bs;
                                // The label format is chosen per user: the stored int under the
                                // user name plus "size" defaults to 0, which selects labelCode40;
                                // any other value selects labelCode.
                                if (ToolFile.getInt(ToolFile.getString("sp_user_name") + "size", 0) == 0) {
                                    bs = toolPrint.labelCode40(flowBack);
                                } else {
                                    bs = toolPrint.labelCode(flowBack);
                                }
                                printlist.add(bs);
                            }
                            // Called only after every record is encoded, so print() sees the
                            // complete queue.
                            printlabel();
                        } else {
                            // Any other errcode only shows the server message; nothing is queued.
                            ToastManage.s(BarCodePrintActivity.this, globalResponse.msg);
                        }

                    }
                }, this));

    }

    /**
     * With no remembered label printer address or a state of 0, a search is started and handed
     * this handler. Otherwise message 0 is queued directly to start print().
     */
    private void printlabel() {
        if (PrintDataUtil.mDeviceAddressLable == null || PrintDataUtil.mBluetoothStateLable == 0) {
            toolPrint.search(handler, this);
        } else {
            if (handler != null)
                handler.sendEmptyMessageAtTime(0, 200);
        }
    }

    /**
     * Returns at once on an empty queue. The send runs on the inherited cachedThreadPool and
     * happens only if the label printer state is 1 at that moment; otherwise the queued labels are
     * not sent.
     */
    private void print() {
        if (printlist == null || printlist.size() == 0) return;
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (PrintDataUtil.mBluetoothStateLable == 1) {
                    // Receives the shared printlist and the handler so the print service can post
                    // back to the main thread.
                    PrintDataService.BluetoothPrintText(BarCodePrintActivity.this, printlist, handler);
                }
            }
        });
    }

    @Override
    public int setMenuResId() {
        // 0 means no options menu resource is supplied to the base activity.
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_barcode;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must exist before either popup is opened, because the popups post their choices to it.
        mMyHandler = new MyHandler();
        ToolBarManager.setToolBarBack(this, mToolbar, "");

        tv_save.setText("");
        tv_center.setText("条码打印");

        // Toolbar back does the same cleanup as the hardware back key: it closes an open label
        // printer connection and releases the print helper before finishing.
        mToolbar.setNavigationOnClickListener(v -> {
            if (PrintDataUtil.mBluetoothStateLable == 1) {
                PrintDataService.BluetoothClose(this, handler);
            }
            if (toolPrint != null)
                toolPrint.destory();

            finish();
        });
        // The list, adapter and swipe delete are wired once per view creation.
        initRecyclerview();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returns true) after cleanup, so the default back handling
        // never runs; every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (PrintDataUtil.mBluetoothStateLable == 1) {
                    PrintDataService.BluetoothClose(this, handler);
                }
                if (toolPrint != null)
                    toolPrint.destory();

                finish();
            }
            return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Lazy creation means the adapter, merges and updateUI all share one list instance for the
     * life of the activity.
     */
    public ArrayList<DetailOrderCardListViewSource> getProductList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    private void initRecyclerview() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true); // 如果Item实现是固定宽高，那么这句可以调高性能。
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The decoration is added only when none is present, so calling this again does not stack
        // dividers.
        if (mRecyclerView.getItemDecorationCount() == 0)
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());

        mAdapter = new BarcodeAdapter(this,
                getProductList(),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The bounds check ignores clicks on positions past the list end. A valid
                        // click remembers the item and its index so that the editor's result
                        // replaces this entry in place.
                        if (position < getProductList().size()) {
                            source = getProductList().get(position);
                            currpostion = position;
                            getProductInfoAndGotoColorNumActivity(source);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

        mRecyclerView.setAdapter(mAdapter);
        // Every row gets one right-side delete item, 60dp-dimension wide and full row height.
        mRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        });

        // Turns on the delete-confirmation listener for the swipe menu items built above.
        updateSwipeMenu(true);
    }

    /**
     * 是否开启侧滑菜单
     *
     * @param isSwipeEnabled
     */
    protected void updateSwipeMenu(boolean isSwipeEnabled) {
        if (isSwipeEnabled) {
            // Any swipe menu item shows a confirmation; only the positive button removes the row
            // and refreshes the totals.
            mRecyclerView.setSwipeMenuItemClickListener((menuBridge, position, adapterPosition, direction) -> {
                new AlertDialog.Builder(getContext()).setMessage("确定删除么？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            removeProduct(position);
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                return;
            });
        } else {
            // Passing null detaches the listener, so swipe items no longer react.
            mRecyclerView.setSwipeMenuItemClickListener(null);
        }
    }

    /**
     * Request codes: 2 = goods search, 5 =
     * document import, HANDLERWHAT_FA = quantity editor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On a cancelled editor the held product is still filtered and written back, dropping
        // colours with no quantity. This runs only for an existing row (currpostion not -1); a
        // cancelled new product from a search is simply discarded.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == HANDLERWHAT_FA) {
                if (source != null && currpostion != -1) {
                    source = filterSource(source);
                    getProductList().set(currpostion, source);
                    source = null;
                    currpostion = -1;
                }
            }
            return;
        }
        // Any result code other than OK or CANCELED is ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 5) {
            // ids selects which document endpoint handleImportProduct calls; buyTicketId is the
            // document to fetch.
            int ids = data.getIntExtra("ids", -1);
            String buyTicketId = data.getStringExtra("buyTicketId");
            handleImportProduct(ids, buyTicketId);
        } else if (requestCode == 2) {
            // If the picked product is already listed (same commodityId), the existing entry and
            // its index are used, so the editor opens with the current quantities and its result
            // replaces that row. Otherwise currpostion stays -1 and the result is added as new.
            source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
            ArrayList<DetailOrderCardListViewSource> list = getProductList();
            currpostion = -1;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                DetailOrderCardListViewSource source1 = list.get(i);
                if (source1.commodityId == source.commodityId) {
                    source = source1;
                    currpostion = i;
                    break;
                }
            }
            getProductInfoAndGotoColorNumActivity(source);
        } else if (requestCode == HANDLERWHAT_FA) {
            // Colours with all-zero quantities are removed. A new product goes to the top; an
            // edited one replaces its row. The index is then reset, so a later result cannot
            // overwrite this row by mistake.
            DetailOrderCardListViewSource source = filterSource((DetailOrderCardListViewSource) data.getSerializableExtra("de"));
            if (currpostion == -1)
                getProductList().add(0, source);
            else
                getProductList().set(currpostion, source);
            currpostion = -1;
            updateUI();
        }
    }

    /**
     * Fetches the full commodity for one product, then opens the editor through back(). The editor
     * starts only after the asynchronous reply, so source and currpostion must stay untouched
     * until its result arrives.
     */
    private void getProductInfoAndGotoColorNumActivity(DetailOrderCardListViewSource source1) {
        // A product whose commodityId is 0 takes the id from its attached commodity, so that entry
        // must already carry one.
        if (source1.commodityId == 0) {
            source1.commodityId = source1.commodity.commodityId;
        }
        CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
        commodityInfoRequest.clientCategory = 4;
        commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityInfoRequest.commodityId = source1.commodityId;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getCommodityId(source1.commodityId + ""),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {

                            // The reply supplies the colours and sizes that back() uses to build
                            // the edit grid. Only the first category's name is kept, and only when
                            // the list is non-empty.
                            source1.commodity = (CommodityResponse) globalResponse.data;
                            if (((CommodityResponse) globalResponse.data).getCategories() != null &&
                                    ((CommodityResponse) globalResponse.data).getCategories().size() != 0) {
                                source1.categoryName =
                                        ((CommodityResponse) globalResponse.data).getCategories()
                                                .get(0).getCategoryName();
                            }
                            source1.styleNumber = ((CommodityResponse) globalResponse.data).styleNumber;
                            back(source1);
                        } else {
                            // On a plain error only the message is shown and the editor does not
                            // open.
                            ToastManage.s(getContext(), globalResponse.msg);
                        }

                    }
                }, getContext())
        );
    }

    /**
     * Lays the product out as a full colour × size grid with every cell at 0 (shown as "0"), then
     * sends it to BarcodeAddnumberActivity with request HANDLERWHAT_FA.
     */
    private void back(DetailOrderCardListViewSource source1) {
        source1.colors = source1.commodity.colors;
        source1.sizes = source1.commodity.sizes;
        // A product without quantities yet (for example, a new pick from the goods search) gets
        // the empty grid as is.
        if (source1.getDataEntities() == null) {

            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();

            for (int i = 0; i < source1.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                for (int ii = 0; ii < source1.sizes.size(); ii++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source1.sizes.get(ii).sizeId, 0, 0);
                    dataEntityChildren.str = "0";
                    dataEntityChildrens.add(dataEntityChildren);
                }
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(source1.colors.get(i).colorId, dataEntityChildrens, 0, 0, 0, 0);

                dataEntities.add(dataEntity);
            }
            source1.setDataEntities(dataEntities);

        } else {
            // For a product that already has quantities, a fresh zero grid is built from the
            // commodity's current colours and sizes, and the existing values are copied into
            // matching cells.
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = new ArrayList<>();


            for (int i = 0; i < source1.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens1 = new ArrayList<>();
                for (int ii = 0; ii < source1.sizes.size(); ii++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(source1.sizes.get(ii).sizeId, 0, 0);
                    dataEntityChildren1.str = "0";
                    dataEntityChildrens1.add(dataEntityChildren1);
                }
                DetailOrderCardListViewSource.DataEntity dataEntity1 = new DetailOrderCardListViewSource.DataEntity(source1.colors.get(i).colorId, dataEntityChildrens1, 0, 0, 0, 0);

                dataEntities1.add(dataEntity1);
            }


            // Matching is by colorId and then sizeId. The colour's quantity, buyType and price are
            // copied, and each matching size cell is replaced by the existing child object. For
            // example, colours A, B and sizes S, M with existing A:M=3 give A{S=0, M=3}, B{S=0,
            // M=0}. Existing colours or sizes that are missing from the commodity are dropped.
            for (int i = 0; i < dataEntities1.size(); i++) {
                for (int ss = 0; ss < source1.getDataEntities().size(); ss++) {
                    if (dataEntities1.get(i).colorId == source1.getDataEntities().get(ss).colorId) {
                        dataEntities1.get(i).setQuantity(source1.getDataEntities().get(ss).quantity);
                        dataEntities1.get(i).buyType = source1.getDataEntities().get(ss).buyType;
                        dataEntities1.get(i).price = source1.getDataEntities().get(ss).price;
                        int size = dataEntities1.get(i).getDataEntities().size();
                        for (int ii = 0; ii < size; ii++) {
                            int sss = source1.getDataEntities().get(ss).getDataEntities().size();
                            for (int iii = 0; iii < sss; iii++) {
                                if (dataEntities1.get(i).getDataEntities().get(ii).sizeId ==
                                        source1.getDataEntities().get(ss).getDataEntities().get(iii).sizeId) {
                                    dataEntities1.get(i).getDataEntities().set(ii, source1.getDataEntities().get(ss)
                                            .getDataEntities().get(iii));
                                }
                            }
                        }
                    }
                }
            }
            source1.setDataEntities(dataEntities1);
        }


        Intent intent = new Intent();
        intent.setClass(getContext(), BarcodeAddnumberActivity.class);
        // The whole product travels as the serializable "de" extra, and the editor returns it
        // under the same key.
        intent.putExtra("de", source1);
        intent.putExtra("title", "条码打印");
        startActivityForResult(intent, HANDLERWHAT_FA);
    }

    /**
     * Keeps a colour when its own quantity is non-zero, or when any of its size cells is. Size
     * cells inside a kept colour are not filtered here. The product is changed in place and
     * returned.
     */
    private DetailOrderCardListViewSource filterSource(DetailOrderCardListViewSource source) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = source.getDataEntities();
        ArrayList<DetailOrderCardListViewSource.DataEntity> datatmp = new ArrayList<>();
        for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntities) {
            if (dataEntity.quantity != 0) datatmp.add(dataEntity);
            else {
                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : dataEntity.getDataEntities()) {
                    if (children.quantity != 0) {
                        datatmp.add(dataEntity);
                        break;
                    }
                }
            }
        }
        source.setDataEntities(datatmp);
        return source;
    }

    /**
     * calculateList runs first so the counts below use fresh totals. Any open swipe menu is closed
     * before the rows change under it.
     */
    protected void updateUI() {
        calculateList(getProductList());
        mRecyclerView.smoothCloseMenu();

        ArrayList<DetailOrderCardListViewSource> list = getProductList();
        mAdapter.update(list);
        // Shows the number of products, then the sum of their quantities. For example, products of
        // 5 and 3 pieces show 2 and 8.
        tv_stylenumber.setText("" + getProductList().size());
        int qua = 0;
        for (int i = 0; i < list.size(); i++) {
            DetailOrderCardListViewSource source = list.get(i);
            qua += source.quantity;
        }
        tv_number.setText("" + qua);
    }

    /**
     * When cover is true, an existing product with the same commodityId is replaced outright;
     * otherwise its quantities are merged. In both cases an unmatched product is inserted at the
     * top. When calculate is true, the totals are recomputed for the whole list.
     */
    protected void addProductHandle(DetailOrderCardListViewSource source, boolean cover, boolean calculate) {
        if (cover) {
            // 更新已选list中商品数据
            // 以当前传入的商品替换已选商品

            if (!coverProduct(source)) {
                getProductList().add(0, source);
            }

        } else {
            // 合并逻辑
            if (!mergeProduct(source)) {
                getProductList().add(0, source);
            }

        }

        if (calculate)
            calculateList(getProductList());
    }

    /**
     * Recomputes totals in place. Each colour's quantity becomes the sum of its size cells, and
     * the product's quantity becomes the sum of its colours. Size cells of 0 are removed, along
     * with colours left with no cells. For example, red {S=2, M=0} and blue {S=0} become red
     * {S=2}, with a product quantity of 2. Non-zero negative cells are kept and subtract. The same
     * list is returned.
     */
    protected List<DetailOrderCardListViewSource> calculateList(List<DetailOrderCardListViewSource> productList) {
        for (int i = 0; i < productList.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities;
            DetailOrderCardListViewSource source = productList.get(i);
            int sum = 0;
            dataEntities = new ArrayList<>();
            for (DetailOrderCardListViewSource.DataEntity entity : source.dataEntities) {

                int colorsum = 0;

                // A colour with a null size list contributes 0 and is not carried into the rebuilt
                // colour list.
                if (entity.dataEntities != null) {

                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : entity.dataEntities) {
                        colorsum += children.quantity;
                        if (children.quantity != 0)
                            dataEntityChildrens.add(children);
                    }
                    entity.setDataEntities(dataEntityChildrens);
                    if (dataEntityChildrens.size() > 0) dataEntities.add(entity);
                }
                entity.setQuantity(colorsum);
                sum += colorsum;

            }
            source.setQuantity(sum);
            source.setDataEntities(dataEntities);

        }
        return productList;
    }

    /**
     * Merges into the first listed product with the same commodityId and returns true; otherwise
     * returns false and changes nothing. The running totals adjusted here are recomputed from the
     * size cells by calculateList when addProductHandle is called with calculate true, as
     * handleImportSource does.
     */
    protected boolean mergeProduct(DetailOrderCardListViewSource source) {

        for (DetailOrderCardListViewSource _source : getProductList()) {

            if (_source.commodityId == source.commodityId) {


                for (DetailOrderCardListViewSource.DataEntity entity : source.dataEntities) {
                    boolean iscolorequis = false;

                    for (DetailOrderCardListViewSource.DataEntity _entity : _source.dataEntities) {
                        if (_entity.colorId == entity.colorId) {
                            iscolorequis = true;
                            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : entity.dataEntities) {
                                boolean issizeequis = false;
                                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren _children : _entity.dataEntities) {
                                    if (children.sizeId == _children.sizeId) {
                                        issizeequis = true;
                                        // For matching sizes the quantities add up: an existing 2
                                        // plus an incoming 3 gives 5.
                                        _children.quantity += children.quantity;
                                        entity.quantity += entity.quantity;
                                        _source.quantity += entity.quantity;
                                    }
                                }
                                // Sizes new to this colour are appended only with a positive
                                // quantity; zero and negative cells are skipped.
                                if (!issizeequis && children.quantity > 0) {
                                    _entity.dataEntities.add(children);
                                    _entity.quantity += children.quantity;
                                    _source.quantity += children.quantity;
                                }
                            }
                        }
                    }
                    // A colour the existing product does not have is appended whole, along with
                    // its quantity.
                    if (!iscolorequis) {
                        _source.dataEntities.add(entity);
                        _source.quantity += entity.quantity;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Like mergeProduct, but it also requires the same partitionId and merges only the first
     * colour entry on each side. It keeps scanning after a match, so every matching product in the
     * list receives the incoming quantities.
     */
    protected boolean mergeProduct3(DetailOrderCardListViewSource source) {
        boolean result = false;
        for (DetailOrderCardListViewSource _source : getProductList()) {
            if (_source.commodityId == source.commodityId && _source.getPartitionId() == source.getPartitionId()) {
                result = true;
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = source.dataEntities.get(0).dataEntities;
                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : dataEntityChildrens) {
                    boolean isMerge = false;
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = _source.dataEntities.get(0).dataEntities;
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren _children : dataEntityChildren) {
                        if (children.sizeId == _children.sizeId) {
                            isMerge = true;
                            _children.quantity += children.quantity;
                            _source.dataEntities.get(0).quantity += children.quantity;
                            _source.quantity += children.quantity;
                        }
                    }
                    if (!isMerge && children.quantity > 0) {
                        List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> temp = _source.dataEntities.get(0).dataEntities;
                        temp.add(children);
                        _source.dataEntities.get(0).quantity += children.quantity;
                        _source.quantity += children.quantity;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Replaces the first product with the same commodityId by the passed object and returns true;
     * returns false when none matches.
     */
    protected boolean coverProduct(DetailOrderCardListViewSource source) {
        for (int i = 0; i < getProductList().size(); i++) {
            if (getProductList().get(i).getCommodityId() == source.getCommodityId()) {// 之前传递过来的数据
                getProductList().set(i, source);
                return true;
            }
        }
        return false;
    }

    /**
     * The row is removed and the totals and adapter are refreshed right away; the method always
     * returns true.
     */
    protected boolean removeProduct(int position) {
        getProductList().remove(position);
        updateUI();
        return true;
    }

    /**
     * Fetches one document by id from the endpoint selected by ids. Each successful reply stores
     * its detail lines in buyTicketDetails and runs handleImportSource. The login redirect and
     * error toast are the same as in the other callbacks. An ids value with no case here makes no
     * request.
     */
    private void handleImportProduct(int ids, String buyTicketId) {
        switch (ids) {
            case 0:
                // Case 0 reads the buyTicketDetails list of the reply.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalResponse) {
                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (globalResponse.errcode == 0) {
                                    buyTicketDetails = ((BuyTicketListResponse) globalResponse.data).buyTicketDetails;
                                    handleImportSource();
                                } else {
                                    ToastManage.s(getContext(), globalResponse.msg);
                                }

                            }
                        }, getContext())
                );
                break;
            case 1:
                // Case 1 reads the storage document's detail list into the same field.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalResponse) {
                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (globalResponse.errcode == 0) {
                                    buyTicketDetails = ((BuyStorageListResponse) globalResponse.data).buyStorageDetails;
                                    handleImportSource();
                                } else {
                                    ToastManage.s(getContext(), globalResponse.msg);
                                }

                            }
                        }, getContext())
                );
                break;
            case 2:
                // Case 2 reads the recede document's detail list.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalResponse) {
                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (globalResponse.errcode == 0) {
                                    buyTicketDetails = ((BuyRecedeListResponse) globalResponse.data).buyRecedeDetails;
                                    handleImportSource();
                                } else {
                                    ToastManage.s(getContext(), globalResponse.msg);
                                }

                            }
                        }, getContext())
                );
                break;
            case 3:
                // Case 3 reads the sale ticket's detail list.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalResponse) {
                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (globalResponse.errcode == 0) {
                                    buyTicketDetails = ((SaleTicketListResponse) globalResponse.data).saleTicketDetails;
                                    handleImportSource();
                                } else {
                                    ToastManage.s(getContext(), globalResponse.msg);
                                }

                            }
                        }, getContext())
                );
                break;
            // Cases 4 and 6 share the sale delivery endpoint and its detail list.
            case 4:
            case 6:
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalResponse) {
                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (globalResponse.errcode == 0) {
                                    buyTicketDetails = ((SaleDeliveryListResponse) globalResponse.data).saleDeliveryDetails;
                                    handleImportSource();
                                } else {
                                    ToastManage.s(getContext(), globalResponse.msg);
                                }

                            }
                        }, getContext())
                );
                break;
            // Case 8 reads the sale recede document's detail list.
            case 8:
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalResponse) {
                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (globalResponse.errcode == 0) {
                                    buyTicketDetails = ((SaleRecedeListResponse) globalResponse.data).saleRecedeDetails;
                                    handleImportSource();
                                } else {
                                    ToastManage.s(getContext(), globalResponse.msg);
                                }

                            }
                        }, getContext())
                );
                break;
            // Case 7 calls the retail ticket endpoint and reads retailTicketDetails.
            case 7:
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalResponse) {
                                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (globalResponse.errcode == 0) {
                                    buyTicketDetails = ((ShopRetailListResponse) globalResponse.data).retailTicketDetails;
                                    handleImportSource();
                                } else {
                                    ToastManage.s(getContext(), globalResponse.msg);
                                }

                            }
                        }, getContext())
                );
                break;
            // Case 16 reads the stock transfer detail list.
            case 16: //调拨
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId),
                        new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                buyTicketDetails = ((StockTransferResponse) response.data).stockTransferDetails;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext())
                );
                break;
            // Case 9 reads the stocktake detail list.
            case 9: //盘库
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId),
                        new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                buyTicketDetails = ((StockTakeResponse) response.data).stockTakeDetails;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext())
                );
                break;
            // Case 10 reads the buy recask detail list.
            case 10://采购退货申请单明细
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId),
                        new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                buyTicketDetails = ((BuyRecaskListResponse) response.data).buyRecaskDetails;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext())
                );
                break;
            // Case 11 reads the sale recask detail list.
            case 11://客户退货申请单
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId),
                        new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                buyTicketDetails = ((SaleRecaskListResponse) response.data).saleRecaskDetails;
                                handleImportSource();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }, getContext())
                );
                break;
        }

    }

    /**
     * Groups document detail rows into products by run: consecutive rows with the same commodity
     * form one product, and consecutive rows with the same colour inside it form one colour. For
     * example, (c1, red, S, 2), (c1, red, M, 1), (c1, blue, S, 4), (c2, red, S, 5) give c1 {red:
     * S2, M1; blue: S4} and c2 {red: S5}. The same commodity appearing again after another one
     * becomes a second product.
     */
    protected List<DetailOrderCardListViewSource> constructDeliveryProductList(List<BuyTicketDetailResponse> buyTicketDetails) {
        List<DetailOrderCardListViewSource> product = new ArrayList<>();

        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityTemp = new ArrayList<>();

        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenTemp = new ArrayList<>();

        // -1 marks "no previous row", so the first row always starts a new product.
        int tempCommodityId = -1, tempColorId = -1, tempSizeId = -1;
        for (int i = 0; i < buyTicketDetails.size(); i++) {
            BuyTicketDetailResponse order = buyTicketDetails.get(i);
            if (tempCommodityId == order.getCommodityId()) {
                if (tempColorId == order.getColorId()) {
                    // A row repeating the previous row's size within the same colour is skipped,
                    // so only the first of two consecutive S rows is kept.
                    if (tempSizeId != order.getSizeId()) {
                        dataEntityChildrenTemp.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(order.getSizeId(), order.quantity, 0, "0/0"));
                        tempSizeId = order.getSizeId();
                    }
                } else {
                    dataEntityChildrenTemp = new ArrayList<>();
                    dataEntityChildrenTemp.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(order.getSizeId(), order.quantity, 0, "0/0"));
                    tempSizeId = order.getSizeId();
                    tempColorId = order.getColorId();
                    // A colour's quantity starts at its first row's quantity. The real totals come
                    // later, from calculateList in updateUI after handleImportSource.
                    DetailOrderCardListViewSource.DataEntity dataEntity1 = new DetailOrderCardListViewSource.DataEntity(order.getColorId(), dataEntityChildrenTemp, order.quantity, -1, 0, 0);
                    dataEntity1.setDataEntities(dataEntityChildrenTemp);
                    dataEntityTemp.add(dataEntity1);
                }
            } else {
                // A new commodity starts a fresh colour list and size list. Later rows append to
                // dataEntityChildrenTemp and dataEntityTemp, the same list objects handed to the
                // constructors here.
                dataEntityChildrenTemp = new ArrayList<>();
                dataEntityChildrenTemp.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(order.getSizeId(), order.quantity, 0, "0/0"));
                tempColorId = order.getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(order.getColorId(), dataEntityChildrenTemp, order.quantity, -1, 0, 0);
                dataEntity.setDataEntities(dataEntityChildrenTemp);

                tempSizeId = order.getSizeId();
                dataEntityTemp = new ArrayList<>();
                dataEntityTemp.add(dataEntity);
                tempCommodityId = order.getCommodityId();

                ArrayList<Size> sizes = order.getCommodity().sizes;
                ArrayList<Color> colors = order.getCommodity().colors;
                ArrayList<Color> colorsTemp = new ArrayList<>();
                // Only colours with dataState 1 are offered, but if none has that state, all
                // colours are kept so that the product never ends up without colours.
                for (int j = 0; j < colors.size(); j++) {
                    if (colors.get(j).dataState == 1) {
                        colorsTemp.add(colors.get(j));
                    }
                }
                if (colorsTemp.size() == 0) {
                    colorsTemp = new ArrayList<>(colors);
                }
                ArrayList<PictureResponse> pictureResponses = order.getCommodity().pictures;
                // The document row's tag price becomes the product's tag price, the value
                // getTagPrice later overrides and bt_prnt sends.
                double price = order.tagPrice;
                DetailOrderCardListViewSource s =
                        new DetailOrderCardListViewSource(sizes
                                , colorsTemp
                                , pictureResponses
                                , order.getCommodity().styleNumber
                                , price
                                , 0d
                                , 0
                                , 0d, -1,
                                dataEntityTemp,
                                order.getCommodityId());
                s.tag = false;
                if (order.commodity != null) {
                    s.commodityName = order.commodity.commodityName;
                }
                s.setDataEntities(dataEntityTemp);
                s.commodity = order.commodity;
                // The various price fields are copied from the commodity so that the product
                // carries them alongside the quantities.
                s.orderPrice = order.commodity.orderPrice;
                s.costPrice = order.commodity.costPrice;
                s.buyoutPrice = order.commodity.buyoutPrice;
                s.proxyPrice = order.commodity.proxyPrice;
                s.retailPrice = order.commodity.retailPrice;
                s.extendPrice = order.commodity.extendPrice;
                s.wholesalePrice = order.commodity.wholesalePrice;
                s.exchangePrice = order.commodity.exchangePrice;
                s.supplyPrice = order.commodity.supplyPrice;
                s.partitionId = order.partitionId;

                s.supplierId = order.commodity.supplierId;
                s.commodityId = order.commodityId;
                product.add(s);

//                    新的商品
//                        下一次循环进来的colorData应该是新的
            }
        }
        return product;
    }

    /**
     * Converts the fetched detail lines into products. Into an empty list they are added as is;
     * otherwise each is merged through addProductHandle with calculate true. updateUI then
     * refreshes the totals and the screen.
     */
    private void handleImportSource() {
        List<DetailOrderCardListViewSource> importProduct = constructDeliveryProductList(buyTicketDetails);


        if (getProductList().size() == 0) {
            getProductList().addAll(importProduct);
        } else {
            for (DetailOrderCardListViewSource source : importProduct) {
                addProductHandle(source, false, true);
            }
        }
        updateUI();
    }

    /**
     * Receives popup selections on the main looper. Each message carries a PopEntity under
     * "popvalue". What HANDLERWHAT_IMPORT opens a document list screen, and what 6 applies a
     * tag-price choice.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs first, but Handler's own handleMessage does nothing here,
            // so all work happens in the switch below.
            super.dispatchMessage(msg);
            int what = msg.what;

            Bundle bundle = msg.getData();
            PopEntity popEntity = (PopEntity) bundle.getSerializable("popvalue");
            switch (what) {
                case HANDLERWHAT_IMPORT: //跳转不同单据页面
                    // Each import id opens its list screen with extras id=1 and ids=4. The request
                    // code is HANDLERWHAT_IMPORT, so the screen's result reaches
                    // onActivityResult's request-code-5 branch with its own ids and buyTicketId.
                    if (popEntity.id == 0) {
                        Intent intent = new Intent(BarCodePrintActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 1) {
                        Intent intent = new Intent(BarCodePrintActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 2) {
                        Intent intent = new Intent(BarCodePrintActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 3) {
                        Intent intent = new Intent(BarCodePrintActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 4) {
                        Intent intent = new Intent(BarCodePrintActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 5) {
                        Intent intent = new Intent(BarCodePrintActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 6) {
                        Intent intent = new Intent(BarCodePrintActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 7) {
                        Intent intent = new Intent(BarCodePrintActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 8) {
                        Intent intent = new Intent(BarCodePrintActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 9) {
                        Intent intent = new Intent(BarCodePrintActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 10) {
                        Intent intent = new Intent(BarCodePrintActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 11) {
                        Intent intent = new Intent(BarCodePrintActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }
                    break;
                // Shows the chosen label on the tag-price view and re-prices every listed product
                // from its commodity. getTagPrice also records the bit as PriceIndex, which the
                // next print sends.
                case 6:
                    int id = popEntity.getId();
                    tv_tagprice.setText(popEntity.title);

                    for (DetailOrderCardListViewSource source : getProductList()) {
                        source.tagPrice = getTagPrice(source.commodity, source.tagPrice, id);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
