/*
 * Shows and edits one returned item for an after-sale request as a single adapter row with its
 * color, size, quantity and total amount in cents. An optional AfterSaleList from the arguments is
 * copied into listMode. commidInfo then loads the commodity's colors, sizes and tag price and
 * hands the adapter a one-element list holding listMode. Row callbacks open pop menus, whose picks
 * come back through mHandler as what 100 (color) or 200 (size), or number dialogs, and every
 * change is written into listMode and adapter row 0. save copies the edited fields back into a
 * caller's AfterSaleList, and onClick/onActivityResult let the user pick a different commodity.
 */
package cn.altavio.www.OnlineAfterSale.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlineAfterSale.adapter.OnlineAfterSaleItemAdapter;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.OnlineAfterSale.model.ListMode;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

public class OnLineGoodsFragment extends BaseFragmentV4 {

    @BindView(R.id.ll_invoice_search)
    LinearLayout llInvoiceSearch;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Created in initView with an empty list; it gets its single row only when commidInfo
     * succeeds.
     */
    private OnlineAfterSaleItemAdapter adapter;
    private AfterSaleList afterSaleList;
    /**
     * The TextView last tapped for color or size; mHandler writes the picked title straight into
     * it.
     */
    View viewCurrent;

    /**
     * The key "afterSaleListl" must match, spelling included, the key initView reads back.
     */
    public static OnLineGoodsFragment newInstance(AfterSaleList afsl) {
        OnLineGoodsFragment fragment = new OnLineGoodsFragment();
        Bundle args = new Bundle();
        args.putSerializable("afterSaleListl", afsl);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Copies the edited selection into the caller's object; does nothing if no item is held
     * (listMode null, for example after a delete) or the argument is null. colors, sizes and
     * tagPrice are not copied.
     */
    public void save(AfterSaleList afterSaleLists) {
        if (listMode != null  && afterSaleLists!=null) {
            afterSaleLists.colorId = listMode.colorId;
            afterSaleLists.colorName = listMode.colorName;
            afterSaleLists.commodityId = listMode.commodityId;
            afterSaleLists.styleNumber = listMode.styleNumber;
            afterSaleLists.picturePath = listMode.picturePath;
            afterSaleLists.commodityName = listMode.commodityName;

            afterSaleLists.sizeId = listMode.sizeId;
            afterSaleLists.skuCode =listMode.skuCode;
            afterSaleLists.sizeName =listMode.sizeName;
            afterSaleLists.quantity =listMode.quantity;
            afterSaleLists.amount=listMode.amount;
        }
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Each callback ignores a position at or past the item count; the list holds at most one
        // row, so every edit acts on listMode at index 0.
        adapter=new OnlineAfterSaleItemAdapter(getContext(), R.layout.item_fragment_alfersalegoods, new ArrayList<>(), new OnlineAfterSaleItemAdapter.CallBack() {
            @Override
            public void responseDel(int position) {
                if (position<adapter.getItemCount()) {
                    // Removes the only row and drops listMode, so save then writes nothing and
                    // onClick allows picking another commodity.
                    adapter.remove(0);
                    listMode = null;
                }
            }

            @Override
            public void responseColor(View view, int position) {
                if (position<adapter.getItemCount()){
                    viewCurrent = view;
                    colorView(view);
                }
            }

            @Override
            public void responseSize(View view, int position) {
                if (position<adapter.getItemCount()){

                    size(view);
                }
            }

            @Override
            public void responseQuantity(int position) {
                if (position<adapter.getItemCount()){

                    num(position);
                }
            }

            @Override
            public void responsePrice(int position) {
                if (position<adapter.getItemCount()){

                    discountPrice(position);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

        // Relies on the arguments set by newInstance; a null bundle would throw here.
        afterSaleList = (AfterSaleList) getArguments().getSerializable("afterSaleListl");
        if (afterSaleList != null) {
                // The edits go to this copy and reach the passed object only through save.
                listMode = new ListMode();

                listMode.colorId = afterSaleList.colorId;
                listMode.colorName = afterSaleList.colorName;
                listMode.commodityId = afterSaleList.commodityId;
                listMode.styleNumber = afterSaleList.styleNumber;
                listMode.picturePath = afterSaleList.picturePath;
                listMode.commodityName = afterSaleList.commodityName;
                listMode.sizeId = afterSaleList.sizeId;
                listMode.skuCode = afterSaleList.skuCode;
                listMode.sizeName = afterSaleList.sizeName;
                listMode.quantity = afterSaleList.quantity;
                listMode.amount = afterSaleList.amount;
                // With listMode already set, commidInfo only adds colors, sizes and tagPrice and
                // keeps the restored selection.
                commidInfo(afterSaleList.commodityId + "");

        }

    }
    /**
     * Holds the state of the one row; after commidInfo it is the same object the adapter shows at
     * index 0, and null means no item.
     */
    private ListMode listMode = null;
    private void size(View view){
        viewCurrent = view;
        // sizes come from commidInfo; if it is null or empty the menu opens with no entries.
        ArrayList<Size> sizeList = listMode.sizes;
        ArrayList<PopEntity>  list = new ArrayList<>();
        if (sizeList != null && sizeList.size() >= 1) {
            for (Size size : sizeList) {
                PopEntity entity = new PopEntity(size.sizeName, size.sizeId);
                entity.flag = false;
                // Marks the current size as checked in the menu.
                if (size.sizeId == listMode.sizeId) entity.flag = true;
                list .add(entity);
            }
        }
        // The code 200 sends the pick to the size branch of mHandler.
        PopMenuView menuView = new PopMenuView(getActivity(),  list, mHandler, 200,2);
        menuView.showAsDropDown(view);
    }

    // 100: a color was picked, 200: a size was picked; both rebuild the SKU code
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what 100 and 200 are handled, and both expect a PopEntity under "popvalue".
            int class_id = msg.what;
            Bundle bundle = msg.getData();
            PopEntity entity = (PopEntity) bundle.getSerializable("popvalue");
            switch (class_id) {
                case 100:
                    int id = entity.getId();
                    listMode = (ListMode) adapter.getData().get(0);
                    listMode.colorId = id;
                    listMode.colorName = entity.title;

                    String str="";
                    // The color id is padded to three digits but the size id is not: commodityId
                    // 5021, colorId 7, sizeId 3 gives "5021-007-3"; colorId 45 gives "045", and
                    // 120 stays "120".
                    if (listMode.colorId < 10) {
                        str = "00" + listMode.colorId;
                    }else if(listMode.colorId < 100 && listMode.colorId >= 10) {
                        str = "0" + listMode.colorId;
                    }else{
                        str = listMode.colorId + "";
                    }

                    int s = listMode.sizeId ;
                    listMode.skuCode =  listMode.commodityId + "-" + str + "-"+s;
                    // No adapter notify follows; the screen changes only through the text set on
                    // viewCurrent below.
                    adapter.getData().set(0,listMode);

                    TextView tv = (TextView) viewCurrent;
                    tv.setText(entity.title);
                    break;
                case 200:
                    int id11 = entity.getId();
                    listMode = (ListMode) adapter.getData().get(0);
                    listMode.sizeId = id11;
                    listMode.sizeName = entity.title;

                    String str2="";
                    if (listMode.colorId < 10) {
                        str2 = "00" + listMode.colorId;
                    }else if(listMode.colorId < 100 && listMode.colorId >= 10) {
                        str2 = "0" + listMode.colorId;
                    }else{
                        str2 = listMode.colorId + "";
                    }

                    int s2 = listMode.sizeId ;
                    listMode.skuCode =  listMode.commodityId + "-" + str2 + "-"+s2;
                    adapter.getData().set(0,listMode);

                    TextView tv2 = (TextView) viewCurrent;
                    tv2.setText(entity.title);
                    break;
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // here because it is not overridden.
            return false;
        }
    });
    private void colorView(View view) {
        ArrayList<Color> colorListb = listMode.colors;
        ArrayList<PopEntity> strings = new ArrayList<>();
        if (colorListb != null && colorListb.size() >= 1) {
            for (Color color : colorListb) {
                PopEntity entity = new PopEntity(color.colorName, color.colorId);
                entity.flag = false;
                if (color.colorId == listMode.colorId) entity.flag = true;
                strings.add(entity);
            }
        }
        PopMenuView menuView = new PopMenuView(getActivity(), strings, mHandler, 100,2);
        menuView.showAsDropDown(view);
    }
    private void num(final int s){
        // The quantity is captured when the dialog opens so the amount can be rescaled from it
        // later.
        final int oldequantity=listMode.quantity;
        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(),listMode.quantity+"");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("修改"+listMode.styleNumber+"数量");
        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog customDialog) {
                customDialog.dismiss();
                String trim = customDialog.getEt_dialog_remark().getText().toString().trim();
                // Empty input becomes "0" and then 0 becomes 1, so a blank or zero entry sets
                // quantity 1.
                if (trim.equals("")) trim="0";
                if (!ToolString.isNumer(trim)) {
                    Toast.makeText(getActivity(), "请输入正确数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                int n = Integer.parseInt(trim);
                if (n==0) n=1;

                listMode.quantity = n;
                // amount is a total in cents, rescaled through the unit price with integer
                // division: 3000 at quantity 2 becomes 1500×5 = 7500 for quantity 5, while 1001 at
                // quantity 2 gives 500×3 = 1500 for quantity 3.
                listMode.amount = (listMode.amount / oldequantity) * n;

                adapter.getData().set(0,listMode);
                adapter.notifyItemChanged(0);

            }
        });
        dialog.show();
    }
    private void discountPrice(final int p){
        // Pre-fills the unit price in yuan: amount 7500 and quantity 5 give 1500/100.0, shown as
        // "15.0"; the cent division is integer division first.
        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(), (listMode.amount/listMode.quantity)/100.0+"");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("修改"+listMode.styleNumber+"单价");
        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog customDialog) {
                customDialog.dismiss();
                String trim = customDialog.getEt_dialog_remark().getText().toString().trim();
                if (trim.equals("")) trim ="0";
                if (!ToolString.isNumericzidai(trim)) {
                    Toast.makeText(getActivity(), "请输入正确价格", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The entered unit price is converted to cents and rounded to the nearest cent,
                // since a value such as 19.99 lies just below 1999 as a double.
                int n =(int) Math.round(Double.parseDouble(trim)*100);
                // The total is unit cents times quantity: 19.99 at quantity 3 gives 1999×3 = 5997.
                listMode.amount = n*listMode.quantity;

                adapter.getData().set(0,listMode);
                adapter.notifyItemChanged(0);

            }
        });
        dialog.show();
    }
    /**
     * Fetches commodity details by id with a ProgressSubscriber and merges them into listMode in
     * onNext.
     */
    private void commidInfo(String id) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getCommodityId(id).map(new HttpResultFuncAll<CommodityResponse>()),
                new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> commodityResponseGlobalResponse) {

                        // For ret 2 with this error code, the server message is stored under
                        // "showErrorMsg", the activity stack is cut back with removeToTop, and the
                        // top activity starts LoginActivity and finishes.
                        if (commodityResponseGlobalResponse.ret==2&&commodityResponseGlobalResponse.errcode ==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",commodityResponseGlobalResponse.msg);
                            MyApplication .getInstance().removeToTop();
                            if (MyApplication .getInstance().getActivityTop()!=null){
                                Intent i= new Intent(MyApplication .getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication .getInstance().getActivityTop().startActivity(i);
                                MyApplication .getInstance().getActivityTop().finish();
                            }
                        }else if (commodityResponseGlobalResponse.errcode==0){
                            CommodityResponse goods =commodityResponseGlobalResponse.data;
                            // A null listMode means a fresh pick, so defaults are built: first
                            // color, first size, quantity 1 and tag price in cents (59.9 gives
                            // 5990). This needs at least one color and one size.
                            if (listMode == null) {
                                listMode = new ListMode();
                                listMode.colors = goods.colors;
                                listMode.sizes = goods.sizes;
                                listMode.tagPrice = goods.tagPrice;
                                listMode.colorId = goods.colors.get(0).colorId;
                                listMode.colorName = goods.colors.get(0).colorName;
                                listMode.commodityId = goods.commodityId;
                                listMode.styleNumber = goods.styleNumber;

                                ArrayList<PictureResponse> picturePaths = goods.pictures;
                                // With no pictures the path is the empty string rather than null.
                                if (picturePaths != null && picturePaths.size() != 0) {
                                    listMode.picturePath = picturePaths.get(0).picturePath;
                                } else {
                                    listMode.picturePath = "";
                                }

                                listMode.commodityName = goods.commodityName;
                                listMode.sizeId = goods.sizes.get(0).sizeId;
                                listMode.sizeName = goods.sizes.get(0).sizeName;
                                listMode.quantity = 1;
                                listMode.amount = (int) Math.round(goods.tagPrice * 100.0);
                                String str="";
                                if (listMode.colorId < 10) {
                                    str = "00" + listMode.colorId;
                                }else if(listMode.colorId < 100 && listMode.colorId >= 10) {
                                    str = "0" + listMode.colorId;
                                }else{
                                    str = listMode.colorId + "";
                                }

                                int s = listMode.sizeId;
                                listMode.skuCode =  listMode.commodityId + "-" + str + "-"+s;
                            } else {
                                listMode.colors = goods.colors;
                                listMode.sizes = goods.sizes;
                                listMode.tagPrice = goods.tagPrice;
                            }
                            ArrayList<ListMode> alarrMode=new ArrayList<>();
                            alarrMode.add(listMode);
                            // Replaces the adapter data with a list holding only listMode, so row
                            // 0 and listMode are the same object from here on.
                            adapter.setNewData(alarrMode);


                        } else {
                            // Any other non-zero errcode only shows the server message.
                            ToastManage.s(getContext(),commodityResponseGlobalResponse.msg);
                        }
                    }
                }, null));

    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_alfersalegoodsitem;
    }

    @OnClick(R.id.ll_invoice_search)
    public void onClick() {
        if (adapter!=null&&adapter.getData().size()==1){
            ToastManage.s(getContext(),"最多只能新增一个商品规格进行退货");
        }else {

            Intent i = new Intent();
            i.setClass(getContext(), GoodsInfoActivity.class);
            i.putExtra("id", 5);
            startActivityForResult(i, 100);
        }
    }
    @Override
    public boolean isActionBusiness() {
        return false;
    }
    @Override
    public void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
        Log.e("-------",arg0+"======"+arg1);
        // Request code 100 here is the one from onClick, unrelated to mHandler's what 100.
        if (arg1 == Activity.RESULT_OK && arg0 == 100) {
            String   commodityId = arg2.getStringExtra("commodityId");
            // Cleared first so commidInfo builds fresh defaults for the new commodity instead of
            // keeping the old color, size and amount.
            listMode = null;
            commidInfo(commodityId);
        }
    }


}
