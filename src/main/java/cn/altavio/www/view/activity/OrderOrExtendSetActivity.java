/*
 * Lets the user edit which partners one item is shared with for ordering and for extending, then
 * saves the result. The "id" extra picks the mode: 0 lists the customers of one commodity, keyed
 * by customerId, and 1 lists the commodities of one customer, keyed by commodityId. doBusiness
 * loads every row into the master list getSharedCustomers2 and into the adapter, turning each
 * row's order types into the checkOrder and checkExtend flags. The filter checkboxes, keyword
 * search, select-all, delete and the picker results then rebuild the adapter from that master
 * list, and the adapter callback copies row flag edits back into it. Save encodes the master list
 * and closes the screen on success, while the shelf button acts on the server at once.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.MyShareCustomerAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShareCustomer;
import cn.altavio.www.view.modle.ShareToCustomers;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the editor-action listener of the search box, so the keyboard's search key runs the
 * same local filter as typing.
 */
public class OrderOrExtendSetActivity extends BaseActivity implements TextView.OnEditorActionListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_add_customer)
    LinearLayout llAddCustomer;
    @BindView(R.id.tv_add_customer)
    TextView tvAddCustomer;
    @BindView(R.id.ll_add_com)
    LinearLayout llAddCom;
    @BindView(R.id.tv_add_com)
    TextView tvAddCom;
    @BindView(R.id.lv_order)
    ListView lvOrder;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.ll_go_search_et)
    LinearLayout llGoSearchEt;
    @BindView(R.id.et_search_goods_info)
    EditText etSearchGoodsInfo;
    @BindView(R.id.iv_search_et_clear)
    ImageView ivSearchEtClear;
    @BindView(R.id.checkbox1_order_or_extend)
    CheckBox checkbox1OrderOrExtend;
    @BindView(R.id.checkbox2_order_or_extend)
    CheckBox checkbox2OrderOrExtend;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Mode from the "id" extra: 0 lists customers of one commodity, 1 lists commodities of one
     * customer. Nearly every branch in this class tests it, and the two add buttons react only to
     * 0 or 1.
     */
    private int getId;
    private MyShareCustomerAdapter myShareAdapter;
    /**
     * getSharedCustomers2 is the master list of every loaded, added or kept row, and save reads
     * only this list. getSharedCustomers is replaced by the adapter callback with a copy of the
     * rows the adapter reports. Filters and search only choose which master rows the adapter
     * shows.
     */
    private ArrayList<ShareCustomer> getSharedCustomers2,getSharedCustomers;
    /**
     * Click counter for select-all; its parity decides whether the next click checks or unchecks
     * the visible rows. The adapter callback and the delete confirm set it to 1 or 0, so the next
     * click does the opposite of what is shown.
     */
    private int all;
    /**
     * Id from the "commodityId" extra. It is the query id for loading and for the shelf requests,
     * and it is passed to the copy-settings screen.
     */
    private int id;
    private CommodityListRequest commodityListRequest;
    /**
     * Save request built once in initView. Copy-settings results may replace its id lists before
     * saveEveryDay adds the customers or commodities entries.
     */
    private ShareToCustomers shareToCustomers;
    /**
     * Holds the screen's own id at start, and later the id list returned for request code 2 or 3.
     */
    private ArrayList<Integer> commodity;
    private String name;
    /**
     * Shelf state from the "size" extra: 1 makes the down button send the on-shelf request, any
     * other value the off-shelf one. A successful request flips it between 1 and 0.
     */
    private int size;
    /**
     * Type returned by the add screen, read as 3 both flags, 2 extend, 1 order by the two merge
     * methods. It defaults to 1 when the result has no such extra.
     */
    private int orderType;

    @Override
    public int bindLayout() {
        return R.layout.activity_order_extend;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tvRightBtn.setText("重置");
        getId = getIntent().getIntExtra("id",0);
        id = getIntent().getIntExtra("commodityId",0);
        size = getIntent().getIntExtra("size",0);
        name = getIntent().getStringExtra("commodityName");
        tvCenter.setText(name);
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.id = id;
        commodityListRequest.pageIndex = 1;
        // A page size of Integer.MAX_VALUE asks for every row in one page, so the master list
        // holds the whole set and the title counts match it.
        commodityListRequest.pageSize = Integer.MAX_VALUE;
        commodityListRequest.orderTypes = new ArrayList<>();

        shareToCustomers = new ShareToCustomers();
        shareToCustomers.clientCategory = 4;
        shareToCustomers.clientVersion = ToolSysEnv.getVersionName();
        shareToCustomers.sessionId = ToolFile.getString("sp_user_session");
        commodity = new ArrayList<>();
        commodity.add(id);
        // The own id goes into commodityIds in mode 0 and into customerIds in mode 1, naming the
        // fixed side of the pairing for save. Any other mode sets neither list.
        if (getId == 0){
            shareToCustomers.commodityIds = new ArrayList<>(commodity);
        }else if (getId == 1){
            shareToCustomers.customerIds = new ArrayList<>(commodity);
        }
        getSharedCustomers = new ArrayList<>();
        getSharedCustomers2 = new ArrayList<>();
        // The adapter calls this with its rows. Flags are copied into master rows with the same
        // key (customerId in mode 0, commodityId otherwise), so an edit reaches the master list
        // even if the adapter holds different objects for the same key.
        myShareAdapter = new MyShareCustomerAdapter(getSharedCustomers, mContext, new MyShareCustomerAdapter.CallBack() {
            @Override
            public void respose(ArrayList<ShareCustomer> getSharedCustomers) {

                // Rows times master size comparisons; if a key appears twice in the master list,
                // every matching row gets the flags.
                for (ShareCustomer get : getSharedCustomers){
                    for (ShareCustomer set : getSharedCustomers2){
                        if (getId == 0){
                            if (get.customerId == set.customerId){
                                set.checkOrder = get.checkOrder;
                                set.checkExtend = get.checkExtend;
                            }
                        }else {
                            if (get.commodityId == set.commodityId){
                                set.checkOrder = get.checkOrder;
                                set.checkExtend = get.checkExtend;
                            }
                        }
                    }
                }

                OrderOrExtendSetActivity.this.getSharedCustomers = new ArrayList<>(getSharedCustomers);
                // Counts rows with the selection flag check, which is separate from the order and
                // extend flags, to sync the select-all icon and counter. With zero rows the count
                // 0 equals the size 0, so the icon shows checked and all becomes 1.
                int check = 0;
                for (ShareCustomer customer : OrderOrExtendSetActivity.this.getSharedCustomers){
                    if (customer.check){
                        check++;
                    }
                }
                if (check == OrderOrExtendSetActivity.this.getSharedCustomers.size()){
                    ivAll.setBackgroundResource(R.drawable.enable_check);
                    all = 1;
                }else {
                    all = 0;
                    ivAll.setBackgroundResource(R.drawable.unenable_check);
                }
            }
        });
        // Hands the mode to the adapter before it is attached to the list.
        myShareAdapter.setFlag(getId);
        lvOrder.setAdapter(myShareAdapter);
        // Mode 1 hides the shelf button and relabels both add buttons and the search hint. Mode 0
        // only sets its own hint.
        if (getId == 1){
            llDown.setVisibility(View.GONE);
            tvAddCustomer.setText("添加款");
            tvAddCom.setText("同客户设置");
            etSearchGoodsInfo.setHint("请输入款号搜索");
        }else {
            etSearchGoodsInfo.setHint("请输入客户简拼搜索");
        }
        // The label for size 0 and for 1 matches the request that ll_down will send for that
        // value.
        if (size == 0){
            tvDown.setText("下架该款");
        }else {
            tvDown.setText("上架该款");
        }
        etSearchGoodsInfo.setOnEditorActionListener(this);

        // Filter on checkOrder. With checkbox2 also checked, a row needs both flags; with neither
        // box checked, the whole master list shows. Example: with rows A (order), B (extend) and C
        // (both), this box alone shows A and C, and both boxes show only C.
        checkbox1OrderOrExtend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ArrayList<ShareCustomer> temp = new ArrayList<>();
                if (isChecked){
                    if (checkbox2OrderOrExtend.isChecked()){
                        for (int a = 0;a<getSharedCustomers2.size();a++){
                            if (getSharedCustomers2.get(a).checkExtend && getSharedCustomers2.get(a).checkOrder){
                                temp.add(getSharedCustomers2.get(a));
                            }
                        }
                    }else {
                        for (int a = 0;a<getSharedCustomers2.size();a++){
                            if (getSharedCustomers2.get(a).checkOrder){
                                temp.add(getSharedCustomers2.get(a));
                            }
                        }
                    }
                }else {
                    if (checkbox2OrderOrExtend.isChecked()){
                        for (int a = 0;a<getSharedCustomers2.size();a++){
                            if (getSharedCustomers2.get(a).checkExtend){
                                temp.add(getSharedCustomers2.get(a));
                            }
                        }
                    }else {
                        temp.addAll(getSharedCustomers2);
                    }
                }
                // Both branches clear the adapter; the empty case only skips addAll.
                if (temp.size() == 0){
                    myShareAdapter.clear();
                }else {
                    myShareAdapter.clear();
                    myShareAdapter.addAll(temp);
                }
                // Title line: the name, then the master count as total and the adapter count as
                // loaded. Example: 3 and 2 when the filter hides one of three rows.
                tvCenter.setText(name+"\n总计:"+getSharedCustomers2.size()+" 已载入"+myShareAdapter.getGetSharedCustomers().size());
            }
        });
        // Mirror of the first listener with the roles swapped: this box filters on checkExtend and
        // reads checkbox1 for the order condition. Either box therefore gives the same four-way
        // result for the same pair of states.
        checkbox2OrderOrExtend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ArrayList<ShareCustomer> temp = new ArrayList<>();
                if (isChecked){
                    if (checkbox1OrderOrExtend.isChecked()){
                        for (int a = 0;a<getSharedCustomers2.size();a++){
                            if (getSharedCustomers2.get(a).checkExtend && getSharedCustomers2.get(a).checkOrder){
                                temp.add(getSharedCustomers2.get(a));
                            }
                        }
                    }else {
                        for (int a = 0;a<getSharedCustomers2.size();a++){
                            if (getSharedCustomers2.get(a).checkExtend){
                                temp.add(getSharedCustomers2.get(a));
                            }
                        }
                    }
                }else {
                    if (checkbox1OrderOrExtend.isChecked()){
                        for (int a = 0;a<getSharedCustomers2.size();a++){
                            if (getSharedCustomers2.get(a).checkOrder){
                                temp.add(getSharedCustomers2.get(a));
                            }
                        }
                    }else {
                        temp.addAll(getSharedCustomers2);
                    }
                }
                if (temp.size() == 0){
                    myShareAdapter.clear();
                }else {
                    myShareAdapter.clear();
                    myShareAdapter.addAll(temp);
                }
                tvCenter.setText(name+"\n总计:"+getSharedCustomers2.size()+" 已载入"+myShareAdapter.getGetSharedCustomers().size());

            }
        });
    }

    @Override
    public void doBusiness() {
        getSharedCustomers = new ArrayList<>();
        getSharedCustomers2 = new ArrayList<>();
        // Mode 0 loads through commodityShare, any other mode through customerShare. The two
        // response handlers do the same work.
        if (getId == 0){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityShare(commodityListRequest), new ProgressSubscriber<GlobalResponse<ArrayList<ShareCustomer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShareCustomer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ShareCustomer>> arrayListGlobalResponse) {
                    // A non-zero errcode shows the server message, and null data shows nothing. In
                    // both cases the fresh lists stay empty.
                    if (arrayListGlobalResponse.errcode == 0){
                        if (arrayListGlobalResponse.data != null){
                            // Both numbers shown come from the server total, not from the list
                            // size.
                            tvCenter.setText(name+"\n总计:"+arrayListGlobalResponse.total+" 已载入"+arrayListGlobalResponse.total);
                            for (int a = 0;a<arrayListGlobalResponse.data.size();a++){
                                // Flags start false and are set only by orderTypes named Order or
                                // Extend. A row with both types gets both flags, and other names
                                // are ignored.
                                arrayListGlobalResponse.data.get(a).checkOrder = false;
                                arrayListGlobalResponse.data.get(a).checkExtend = false;
                                for (OrderType orderType : arrayListGlobalResponse.data.get(a).orderTypes){
                                    if (orderType.getName().equals("Order")){
                                        arrayListGlobalResponse.data.get(a).checkOrder = true;
                                    }
                                    if (orderType.getName().equals("Extend")){
                                        arrayListGlobalResponse.data.get(a).checkExtend = true;
                                    }
                                }
                            }
                            // The same data fills the master list and the adapter. The adapter
                            // gets all rows; the filter checkboxes are not applied here.
                            getSharedCustomers2.addAll(arrayListGlobalResponse.data);
                            myShareAdapter.clear();
                            myShareAdapter.addAll(arrayListGlobalResponse.data);
                        }
                    }else {
                        ToolDialog.setReponse(mContext,arrayListGlobalResponse.msg);
                    }
                }
            },mContext));
        }else {
            // Same handling as the mode-0 branch, for the customerShare response.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerShare(commodityListRequest), new ProgressSubscriber<GlobalResponse<ArrayList<ShareCustomer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShareCustomer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ShareCustomer>> arrayListGlobalResponse) {
                    if (arrayListGlobalResponse.errcode == 0){
                        if (arrayListGlobalResponse.data != null){
                            tvCenter.setText(name+"\n总计:"+arrayListGlobalResponse.total+" 已载入"+arrayListGlobalResponse.total);
                            for (int a = 0;a<arrayListGlobalResponse.data.size();a++){
                                arrayListGlobalResponse.data.get(a).checkOrder = false;
                                arrayListGlobalResponse.data.get(a).checkExtend = false;
                                for (OrderType orderType : arrayListGlobalResponse.data.get(a).orderTypes){
                                    if (orderType.getName().equals("Order")){
                                        arrayListGlobalResponse.data.get(a).checkOrder = true;
                                    }
                                    if (orderType.getName().equals("Extend")){
                                        arrayListGlobalResponse.data.get(a).checkExtend = true;
                                    }
                                }
                            }
                            getSharedCustomers2.addAll(arrayListGlobalResponse.data);
                            myShareAdapter.clear();
                            myShareAdapter.addAll(arrayListGlobalResponse.data);
                        }
                    }else {
                        ToolDialog.setReponse(mContext,arrayListGlobalResponse.msg);
                    }
                }
            },mContext));
        }

    }

    @Override
    public int setMenuResId() {
        return 0;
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

    @OnClick({R.id.iv_search_et_clear, R.id.tv_right_btn, R.id.ll_go_search_et, R.id.ll_add_customer, R.id.ll_add_com, R.id.ll_all, R.id.ll_del, R.id.ll_down,R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the search empties the request keyword and reloads from the server, so the
            // list comes back as the server has it, not as edited.
            case R.id.iv_search_et_clear:
                etSearchGoodsInfo.setText("");
                ivSearchEtClear.setVisibility(View.GONE);
                commodityListRequest.keyword = "";
                doBusiness();
                break;
            // The reset button reloads from the server and drops all unsaved changes.
            case R.id.tv_right_btn:
                doBusiness();
                break;
            // Hides the search placeholder, then focuses the box and forces the keyboard open.
            case R.id.ll_go_search_et:
                llGoSearchEt.setVisibility(View.GONE);
                showSoftInput();
                break;
            case R.id.ll_add_customer:
                // Sends every master row id (customerIds in mode 0, commodityIds in mode 1) to the
                // add screen under the customerId extra, with the mode as request code.
                // onActivityResult uses that code to pick setSourceForAdapter or
                // setSourceForAdapter2.
                if (getId == 0){
                    ArrayList<Integer> commodity = new ArrayList<>();
                    for (int a = 0;a<getSharedCustomers2.size();a++){
                            commodity.add(getSharedCustomers2.get(a).customerId);
                    }
                    Intent intent = new Intent(OrderOrExtendSetActivity.this,OrderOrExtendAddActivity.class);
                    intent.putExtra("id",0);
                    intent.putExtra("customerId",commodity);
                    startActivityForResult(intent,0);
                }else if (getId == 1){
                    ArrayList<Integer> commodity = new ArrayList<>();
                    for (int a = 0;a<getSharedCustomers2.size();a++){
                            commodity.add(getSharedCustomers2.get(a).commodityId);
                    }
                    Intent intent = new Intent(OrderOrExtendSetActivity.this,OrderOrExtendAddActivity.class);
                    intent.putExtra("id",1);
                    intent.putExtra("customerId",commodity);
                    startActivityForResult(intent,1);
                }

                break;
            case R.id.ll_add_com:
                // Opens the copy-settings screen with this screen's own id. Request code 2 or 3
                // brings back an id list that replaces commodityIds or customerIds in the save
                // request.
                if (getId == 0){
                    Intent intent = new Intent(OrderOrExtendSetActivity.this,OrderOrExtendAsActivity.class);
                    intent.putExtra("id",2);
                    intent.putExtra("customerId",this.id);
                    startActivityForResult(intent,2);
                }else if (getId == 1){
                    Intent intent = new Intent(OrderOrExtendSetActivity.this,OrderOrExtendAsActivity.class);
                    intent.putExtra("id",3);
                    intent.putExtra("customerId",this.id);
                    startActivityForResult(intent,3);
                }
                break;
            // Sets the selection flag check on the visible adapter rows only; rows hidden by a
            // filter or search keep their old value. Example: all is 1 after the callback saw
            // every row checked, so a click makes it 2, which is even, and unchecks them.
            case R.id.ll_all:
                all++;
                ArrayList<ShareCustomer> temp = new ArrayList<>();
                if (all%2 == 1){
                    for (int a = 0;a<myShareAdapter.getGetSharedCustomers().size();a++){
                        ShareCustomer get = myShareAdapter.getGetSharedCustomers().get(a);
                        get.check = true;
                        temp.add(get);
                    }
                    ivAll.setBackgroundResource(R.drawable.enable_check);
                }else {
                    for (int a = 0;a<myShareAdapter.getGetSharedCustomers().size();a++){
                        ShareCustomer get = myShareAdapter.getGetSharedCustomers().get(a);
                        get.check = false;
                        temp.add(get);
                    }
                    ivAll.setBackgroundResource(R.drawable.unenable_check);
                }
                // Rebuilds the adapter from temp, which holds the same rows with the new check
                // values.
                myShareAdapter.clear();
                myShareAdapter.addAll(temp);
                tvCenter.setText(name+"\n总计:"+getSharedCustomers2.size()+" 已载入"+myShareAdapter.getGetSharedCustomers().size());

                break;
            case R.id.ll_del:
                // Counts the checked rows that are shown. With none, the dialog only informs and
                // hides its cancel button.
                int checkNum = 0;
                for (int a = 0;a<myShareAdapter.getGetSharedCustomers().size();a++){
                    if (myShareAdapter.getGetSharedCustomers().get(a).check){
                        checkNum++;
                    }
                }
                AlertDialog.Builder alertDoalogOn = new AlertDialog.Builder(mContext);
                View docalogDel = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                TextView tvTitle = (TextView) docalogDel.findViewById(R.id.tv_title_dialog);
                TextView tvMsg = (TextView) docalogDel.findViewById(R.id.tv_msg_dialog);
                TextView tvConfirm = (TextView) docalogDel.findViewById(R.id.tv_confirm_dialog);
                TextView tvCancle = (TextView) docalogDel.findViewById(R.id.tv_cancle_dialog);

               // Each dialog here uses the shared dialog_view layout; its title, message and
               // button listeners are set for the case before show.
               alertDoalogOn.setCancelable(true);
               alertDoalogOn.setView(docalogDel);
               AlertDialog dialog = alertDoalogOn.create();
               dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               if (checkNum == 0){
                   tvTitle.setText("未选择删除项\n");
                   tvCancle.setVisibility(View.GONE);

                   tvConfirm.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                            dialog.dismiss();
                       }
                   });

                   dialog.show();
               }else {
                   tvTitle.setText("删除选择项");
                   tvMsg.setText("保存后生效\n");
                   tvCancle.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           dialog.dismiss();
                       }
                   });

                   tvConfirm.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           dialog.dismiss();
                           // Splits the visible rows into kept and checked. The kept rows become
                           // the new adapter contents; the server sees the deletion only when save
                           // sends the master list.
                           ArrayList<ShareCustomer> temp = new ArrayList<>();
                           ArrayList<ShareCustomer> checked = new ArrayList<>();
                           for (int a = 0;a<myShareAdapter.getGetSharedCustomers().size();a++){
                               if (!myShareAdapter.getGetSharedCustomers().get(a).check){
                                   temp.add(myShareAdapter.getGetSharedCustomers().get(a));
                               }else {
                                   checked.add(myShareAdapter.getGetSharedCustomers().get(a));
                               }
                           }
                           // Only the checked rows from the current view leave the full list. Rows
                           // hidden by the filter or search at this moment stay in it.
                           getSharedCustomers2.removeAll(checked);
                           if (temp.size() == 0){
                               myShareAdapter.clear();
                           }else {
                               myShareAdapter.clear();
                               myShareAdapter.addAll(temp);
                           }
                           tvCenter.setText(name+"\n总计:"+getSharedCustomers2.size()+" 已载入"+myShareAdapter.getGetSharedCustomers().size());

                           // No visible row is checked after the deletion, so the icon and counter
                           // go back to unchecked.
                           ivAll.setBackgroundResource(R.drawable.unenable_check);
                           all = 0;
                       }
                   });

                   dialog.show();
               }


                break;
            case R.id.ll_down:
                // A size of 1 sends the on-shelf request after confirmation; any other size sends
                // the off-shelf request. Both act on the single id in commodityListRequest.
                if (size == 1){
                    AlertDialog.Builder alertDoalogOn1 = new AlertDialog.Builder(mContext);
                    View docalogOn = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView tvTitle1 = (TextView) docalogOn.findViewById(R.id.tv_title_dialog);
                    TextView tvMsg1 = (TextView) docalogOn.findViewById(R.id.tv_msg_dialog);
                    TextView tvConfirm1 = (TextView) docalogOn.findViewById(R.id.tv_confirm_dialog);
                    TextView tvCancle1 = (TextView) docalogOn.findViewById(R.id.tv_cancle_dialog);

                    alertDoalogOn1.setCancelable(true);
                    alertDoalogOn1.setView(docalogOn);
                    AlertDialog doalogOn = alertDoalogOn1.create();
                    doalogOn.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    tvMsg1.setText("确定要上架" + name + "\n");
                    tvCancle1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doalogOn.dismiss();
                        }
                    });

                    tvConfirm1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doalogOn.dismiss();
                            // The shelf request is built anew for each confirm, with the same
                            // client fields as the load request and just this id in commodityIds.
                            SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
                            saleDeliveryListDelRequest.clientCategory = 4;
                            saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                            saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                            saleDeliveryListDelRequest.commodityIds = new ArrayList<>();
                            saleDeliveryListDelRequest.commodityIds.add(commodityListRequest.id);
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityOnShell(saleDeliveryListDelRequest).map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                                    // For this ret and errcode pair, the message is stored under
                                    // showErrorMsg and removeToTop is called. If a top activity
                                    // remains, LoginActivity is started from it and that activity
                                    // is finished.
                                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                                        // On success the label and size switch, so the next click
                                        // sends the opposite request.
                                        tvDown.setText("下架该款");
                                        size = 0;
                                    } else {
                                        ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                                    }
                                }
                            }, mContext));
                        }
                    });

                    doalogOn.show();
                }else {
                    AlertDialog.Builder alertDoalogDown = new AlertDialog.Builder(mContext);
                    View docalogDown = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView tvTitle2 = (TextView) docalogDown.findViewById(R.id.tv_title_dialog);
                    TextView tvMsg2 = (TextView) docalogDown.findViewById(R.id.tv_msg_dialog);
                    TextView tvConfirm2 = (TextView) docalogDown.findViewById(R.id.tv_confirm_dialog);
                    TextView tvCancle2 = (TextView) docalogDown.findViewById(R.id.tv_cancle_dialog);

                    alertDoalogDown.setCancelable(true);
                    alertDoalogDown.setView(docalogDown);
                    AlertDialog doalogDown = alertDoalogDown.create();
                    doalogDown.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    tvMsg2.setText("确定要下架"+name+"\n");
                    tvCancle2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doalogDown.dismiss();
                        }
                    });

                    tvConfirm2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doalogDown.dismiss();
                            SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
                            saleDeliveryListDelRequest.clientCategory = 4;
                            saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                            saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                            saleDeliveryListDelRequest.commodityIds = new ArrayList<>();
                            saleDeliveryListDelRequest.commodityIds.add(commodityListRequest.id);
                            // Same request shape as the on-shelf branch, sent to
                            // commodityOffShell.
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityOffShell(saleDeliveryListDelRequest).map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                                    // Same session handling as the on-shelf branch.
                                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                                        // On success the label and size switch back to the
                                        // on-shelf case.
                                        tvDown.setText("上架该款");
                                        size = 1;
                                    } else {
                                        ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                                    }
                                }
                            }, mContext));
                        }
                    });

                    doalogDown.show();
                }

                break;
            // Sends the edited pairings. Additions, deletions and flag changes stay local until
            // this call succeeds.
            case R.id.tv_save:
                saveEveryDay();
                break;
        }
    }

    private void saveEveryDay() {
        // Encodes each master row as 3 for order and extend, 2 for extend only, 1 for order only;
        // a row with neither flag adds no entry. Example: A (order), B (extend) and C (none) give
        // [(A,1), (B,2)]. Mode 0 keys entries by customerId and sets customers; otherwise it keys
        // by commodityId and sets commodities.
        if (getId == 0){
            List<ShareToCustomers.DataEntity> temp = new ArrayList<>();
            for (ShareCustomer a : getSharedCustomers2){
                if (a.checkExtend && a.checkOrder){
                    temp.add(new ShareToCustomers.DataEntity(a.customerId,3));
                }else if (!a.checkOrder && a.checkExtend){
                    temp.add(new ShareToCustomers.DataEntity(a.customerId,2));
                }
                // This is a separate if, but its condition excludes both cases above, so each row
                // adds at most one entry.
                if (a.checkOrder && !a.checkExtend){
                    temp.add(new ShareToCustomers.DataEntity(a.customerId,1));
                }
            }
            shareToCustomers.customers = new ArrayList<>(temp);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().sharetocustomers(shareToCustomers), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelRequest>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelRequest>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelRequest> deleteRequestGlobalResponse) {
                    // Success closes the screen. An error shows the server message and keeps the
                    // screen open with the local edits in place.
                    if (deleteRequestGlobalResponse.errcode == 0){
                        finish();
                    }else {
                        ToolDialog.setReponse(mContext,deleteRequestGlobalResponse.msg);
                    }
                }
            },mContext));
        }else {
            // Same encoding keyed by commodityId, sent through sharecommodities as commodities.
            List<ShareToCustomers.DataEntity> temp = new ArrayList<>();
            for (ShareCustomer a : getSharedCustomers2){
                if (a.checkExtend && a.checkOrder){
                    temp.add(new ShareToCustomers.DataEntity(a.commodityId,3));
                }else if (!a.checkOrder && a.checkExtend){
                    temp.add(new ShareToCustomers.DataEntity(a.commodityId,2));
                }
                if (a.checkOrder && !a.checkExtend){
                    temp.add(new ShareToCustomers.DataEntity(a.commodityId,1));
                }
            }
            shareToCustomers.commodities = new ArrayList<>(temp);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().sharecommodities(shareToCustomers), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelRequest>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelRequest>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelRequest> deleteRequestGlobalResponse) {
                    if (deleteRequestGlobalResponse.errcode == 0){
                        finish();
                    }else {
                        ToolDialog.setReponse(mContext,deleteRequestGlobalResponse.msg);
                    }
                }
            },mContext));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which also keeps data from
        // being read when it may be null.
        if (resultCode == RESULT_OK){
            if (requestCode == 0){
                // orderType and the picked entities come back together. Request 0 merges by
                // customerId, and request 1 below merges by commodityId.
                orderType = data.getIntExtra("orderType",1);
                ArrayList<PopEntity> commodity = (ArrayList<PopEntity>) data.getSerializableExtra("data");
                setSourceForAdapter(commodity);
            }else if (requestCode == 1){
                orderType = data.getIntExtra("orderType",1);
                ArrayList<PopEntity> commodity = (ArrayList<PopEntity>) data.getSerializableExtra("data");
                setSourceForAdapter2(commodity);
            }else if (requestCode == 2){
                // Request codes 2 and 3 overwrite the commodity field set in initView and replace
                // the id list that save sends.
                commodity = (ArrayList<Integer>) data.getSerializableExtra("commodity");
                shareToCustomers.commodityIds = new ArrayList<>(commodity);
            }else if (requestCode == 3){
                commodity = (ArrayList<Integer>) data.getSerializableExtra("commodity");
                shareToCustomers.customerIds = new ArrayList<>(commodity);
            }
        }
    }

    /**
     * Merges picked commodities into the master list. A row that already has the commodityId only
     * gains flags, which are set and never cleared, so orderType 2 on an order-only row yields
     * both. A new id becomes a row with a CommodityResponse made from title, title2 and id, with
     * dataState 2.
     */
    private void setSourceForAdapter2(ArrayList<PopEntity> commodity) {
        if (commodity != null && commodity.size()>0){
            ArrayList<Integer> temp = new ArrayList<>();
            for (int a = 0;a<commodity.size();a++){
                boolean isExit = false;
                for (int b = 0;b<getSharedCustomers2.size();b++){
                    if (commodity.get(a).id == getSharedCustomers2.get(b).commodityId){
                        isExit = true;
                        if (orderType == 3){
                            getSharedCustomers2.get(b).checkExtend = true;
                            getSharedCustomers2.get(b).checkOrder = true;
                        }else if (orderType == 2){
                            getSharedCustomers2.get(b).checkExtend = true;
                        }else if (orderType == 1){
                            getSharedCustomers2.get(b).checkOrder = true;
                        }
                    }
                }
                // New rows get explicit flags for types 1 to 3. Any other orderType leaves the
                // flags a new ShareCustomer starts with.
                if (!isExit){
                    CommodityResponse commodityResponse = new CommodityResponse();
                    commodityResponse.styleNumber = commodity.get(a).title2;
                    commodityResponse.commodityName = commodity.get(a).title;
                    commodityResponse.commodityId = commodity.get(a).id;
                    commodityResponse.dataState = 2;
                    ShareCustomer shareCommodity = new ShareCustomer();
                    shareCommodity.commodityId = commodity.get(a).id;
                    shareCommodity.commodity = commodityResponse;
                    if (orderType == 3){
                        shareCommodity.checkExtend = true;
                        shareCommodity.checkOrder = true;
                    }else if (orderType == 2){
                        shareCommodity.checkExtend = true;
                        shareCommodity.checkOrder = false;
                    }else if (orderType == 1){
                        shareCommodity.checkExtend = false;
                        shareCommodity.checkOrder = true;
                    }
                    getSharedCustomers2.add(shareCommodity);
                }
            }
            // Re-applies the current checkbox filter, with the same four cases as the checkbox
            // listeners, so a new row shows only if it passes.
            ArrayList<ShareCustomer> temp2 = new ArrayList<>();
            if (checkbox1OrderOrExtend.isChecked() && checkbox2OrderOrExtend.isChecked()){
                for (int a = 0;a<getSharedCustomers2.size();a++){
                    if (getSharedCustomers2.get(a).checkExtend && getSharedCustomers2.get(a).checkOrder){
                        temp2.add(getSharedCustomers2.get(a));
                    }
                }
            }else if (!checkbox1OrderOrExtend.isChecked() && checkbox2OrderOrExtend.isChecked()){
                for (int a = 0;a<getSharedCustomers2.size();a++){
                    if (getSharedCustomers2.get(a).checkExtend){
                        temp2.add(getSharedCustomers2.get(a));
                    }
                }
            }else if (checkbox1OrderOrExtend.isChecked() && !checkbox2OrderOrExtend.isChecked()){
                for (int a = 0;a<getSharedCustomers2.size();a++){
                    if (getSharedCustomers2.get(a).checkOrder){
                        temp2.add(getSharedCustomers2.get(a));
                    }
                }
            }else {
                temp2.addAll(getSharedCustomers2);
            }
            if (temp2.size() == 0){
                myShareAdapter.clear();
                myShareAdapter.notifyDataSetChanged();
            }else {
                myShareAdapter.clear();
                myShareAdapter.addAll(temp2);
            }

        }else {
            // A null or empty selection clears the adapter and replaces the master list with an
            // empty one, so a later save sends no entries.
            myShareAdapter.clear();
            myShareAdapter.notifyDataSetChanged();
            getSharedCustomers2 = new ArrayList<>();
        }

        // Title counts after the merge, e.g. 5 total with 3 loaded when the filter hides two rows.
        tvCenter.setText(name+"\n总计:"+getSharedCustomers2.size()+" 已载入"+myShareAdapter.getGetSharedCustomers().size());
    }

    /**
     * Same merge as setSourceForAdapter2, for mode 0. Rows match on customerId, and new ones carry
     * a CustomerResponse whose category name is title2 and whose customer name is title.
     */
    private void setSourceForAdapter(ArrayList<PopEntity> commodity) {
        if (commodity != null && commodity.size()>0){
            ArrayList<Integer> temp = new ArrayList<>();
            for (int a = 0;a<commodity.size();a++){
                boolean isExit = false;
                for (int b = 0;b<getSharedCustomers2.size();b++){
                    if (commodity.get(a).id == getSharedCustomers2.get(b).customerId){
                        isExit = true;
                        if (orderType == 3){
                            getSharedCustomers2.get(b).checkExtend = true;
                            getSharedCustomers2.get(b).checkOrder = true;
                        }else if (orderType == 2){
                            getSharedCustomers2.get(b).checkExtend = true;
                        }else if (orderType == 1){
                            getSharedCustomers2.get(b).checkOrder = true;
                        }
                    }
                }
                if (!isExit){
                    CustomerResponse customerResponse = new CustomerResponse();
                    CustomerCategory customerCategory = new CustomerCategory();
                    customerCategory.customerCategoryName = commodity.get(a).title2;
                    customerResponse.setCustomerCategory(customerCategory);
                    customerResponse.setCustomerName(commodity.get(a).title);
                    customerResponse.setCustomerId(commodity.get(a).id);
                    customerResponse.dataState = 2;
                    ShareCustomer shareCommodity = new ShareCustomer();
                    shareCommodity.customerId = commodity.get(a).id;
                    shareCommodity.customer = customerResponse;
                    if (orderType == 3){
                        shareCommodity.checkExtend = true;
                        shareCommodity.checkOrder = true;
                    }else if (orderType == 2){
                        shareCommodity.checkExtend = true;
                        shareCommodity.checkOrder = false;
                    }else if (orderType == 1){
                        shareCommodity.checkExtend = false;
                        shareCommodity.checkOrder = true;
                    }

                    getSharedCustomers2.add(shareCommodity);
                }
            }
            ArrayList<ShareCustomer> temp2 = new ArrayList<>();
            if (checkbox1OrderOrExtend.isChecked() && checkbox2OrderOrExtend.isChecked()){
                for (int a = 0;a<getSharedCustomers2.size();a++){
                    if (getSharedCustomers2.get(a).checkExtend && getSharedCustomers2.get(a).checkOrder){
                        temp2.add(getSharedCustomers2.get(a));
                    }
                }
            }else if (!checkbox1OrderOrExtend.isChecked() && checkbox2OrderOrExtend.isChecked()){
                for (int a = 0;a<getSharedCustomers2.size();a++){
                    if (getSharedCustomers2.get(a).checkExtend){
                        temp2.add(getSharedCustomers2.get(a));
                    }
                }
            }else if (checkbox1OrderOrExtend.isChecked() && !checkbox2OrderOrExtend.isChecked()){
                for (int a = 0;a<getSharedCustomers2.size();a++){
                    if (getSharedCustomers2.get(a).checkOrder){
                        temp2.add(getSharedCustomers2.get(a));
                    }
                }
            }else {
                temp2.addAll(getSharedCustomers2);
            }
            if (temp2.size() == 0){
                myShareAdapter.clear();
                myShareAdapter.notifyDataSetChanged();
            }else {
                myShareAdapter.clear();
                myShareAdapter.addAll(temp2);
            }

        }else {
            myShareAdapter.clear();
            myShareAdapter.notifyDataSetChanged();
            getSharedCustomers2 = new ArrayList<>();
        }

        tvCenter.setText(name+"\n总计:"+getSharedCustomers2.size()+" 已载入"+myShareAdapter.getGetSharedCustomers().size());
    }

    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        search(text.toString());
    }

    private void search(String onTextChanged) {
        // Filters the master list locally, without a server call. A row matches when the
        // upper-cased text appears in the helpCode of its commodity in mode 1, or of its customer
        // otherwise.
        if (ToolString.isNoBlankAndNoNull(onTextChanged)) {
            ivSearchEtClear.setVisibility(View.VISIBLE);
            ArrayList<ShareCustomer> temp = new ArrayList<>();
            if (getId == 1){
                for (int a =0;a<getSharedCustomers2.size();a++){
                    // Only the typed text is upper-cased, so lower-case letters in a helpCode
                    // never match. Example: typing ab finds a helpCode containing AB.
                    if (getSharedCustomers2.get(a).commodity.helpCode.indexOf(onTextChanged.toUpperCase()) != -1){
                        temp.add(getSharedCustomers2.get(a));
                    }
                }
            }else {
                for (int a =0;a<getSharedCustomers2.size();a++){
                    if (getSharedCustomers2.get(a).customer.helpCode.indexOf(onTextChanged.toUpperCase()) != -1){
                        temp.add(getSharedCustomers2.get(a));
                    }
                }
            }


            // The search result ignores the filter checkboxes and leaves the title counts as they
            // were.
            myShareAdapter.clear();
            myShareAdapter.addAll(temp);
        } else {
            ivSearchEtClear.setVisibility(View.GONE);
            llGoSearchEt.setVisibility(View.GONE);
            // The keyword is reset here too, but the list is restored from the master list rather
            // than reloaded.
            commodityListRequest.keyword = "";
            myShareAdapter.clear();
            myShareAdapter.addAll(getSharedCustomers2);
            tvCenter.setText(name+"\n总计:"+getSharedCustomers2.size()+" 已载入"+myShareAdapter.getGetSharedCustomers().size());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // A focused view that is not an EditText, or no focus at all, never hides the keyboard
        // here.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so edge pixels count as outside. Example: with left 40
            // and width 200, right is 240, and x 40 or x 240 returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    public boolean hideSoftInput(View token) {
        // Returns what hideSoftInputFromWindow reports. Any exception leaves the result false.
        boolean isSuc = false;
        try {
            isSuc = ((InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            // 失败时视为未隐藏
        }
        return isSuc;
    }

    private void showSoftInput() {
        // Focuses the search box, forces the keyboard on with toggleSoftInput, then sets the
        // window to keep it visible and pan the layout instead of resizing it.
        etSearchGoodsInfo.requestFocus();
        etSearchGoodsInfo.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action runs the search, but returning true consumes every editor action,
        // including ones that are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(etSearchGoodsInfo.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * 执行搜索
     *
     * @param key     搜索关键词
     * @param type    为1时先切换软键盘
     * @param argPage 未使用
     */
    private void goSearchGoodsInfoByWords(String key, int type, boolean argPage) {
        // The keyboard is toggled with HIDE_NOT_ALWAYS before the search. search then applies the
        // same local filter that text changes already applied.
        if (1 == type) {
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        search(key);
    }
}
