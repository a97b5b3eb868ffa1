package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTransferModRequest;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 调拨
 */

public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;

    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;

    /**
     * -1 means no sending warehouse has been chosen yet.
     */
    private int warehouseId = -1;

    private StockTransferModRequest buyStorageMod;

    /**
     * -1 means no receiving warehouse has been chosen yet.
     */
    private int warehouseInput = -1;



    //判断点击位置是否在输入框之外
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: top 100 and height 40 give bottom 140, so y 120 is inside and y 140 is
            // outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when the keyboard was not shown or when any exception is raised, such as a
     * null view or a missing service.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //调用HideSoftInputFromWindow方法隐藏软键盘
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Linear search by id; returns an empty string when no color matches or the list is empty. A
     * null list throws.
     */
    private String getColorName(ArrayList<Color> listColor,int Id){
        int size = listColor.size();
        for (int i=0;i<size;i++){
            if (listColor.get(i).colorId == Id){
                return listColor.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Same rule as getColorName, matched on getSizeId.
     */
    private String getSizeName(ArrayList<Size> listSize,int Id){
        int size = listSize.size();
        for (int i=0;i<size;i++){
            if (listSize.get(i).getSizeId() == Id){
                return listSize.get(i).sizeName;
            }
        }
        return "";
    }

    //判断库存不足
    private boolean isnokucunbuzu(int kucun,int shuliang){
        return shuliang > kucun;
    }

    /**
     * 扫码搜索
     */
    @OnTextChanged(value = R.id.et_scancode, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_scancodeonTextChanged(CharSequence s) {

    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stock_detail;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Runs on the thread whose Looper it is built with; it writes views and the activity's fields,
     * so messages must arrive on the UI thread.
     */
    class MyHandler extends Handler{

        @Override
        public void dispatchMessage(Message msg) {
            // The base call runs handleMessage, which this class leaves as is, before the switch
            // below.
            super.dispatchMessage(msg);
            int code = msg.what;

            // Every message must carry a PopEntity under "popvalue"; without one, entity is null
            // and every case below throws.
            PopEntity entity = (PopEntity) msg.getData().getSerializable("popvalue");

            switch (code){

                // Code 2 sets the receiving warehouse: the label, the request's inWarehouseId and
                // warehouseInput change together.
                case 2:

                    // The "" concatenation shows a null title as the text "null" instead of
                    // passing null to setText.
                    tv_send_warehouse2.setText(entity.getTitle()+"");

                    // buyStorageMod must already be set before a code 2 or 3 message arrives, or
                    // this assignment throws.
                    buyStorageMod.inWarehouseId = entity.id;

                    warehouseInput = entity.id;

                    break;

                // Code 3 sets the sending warehouse: the label, the request's outWarehouseId and
                // warehouseId change together.
                case 3:

                    tv_send_warehouse.setText(entity.getTitle()+"");

                    buyStorageMod.outWarehouseId = entity.id;

                    warehouseId = entity.id;

                    break;

                // Code 5 opens a document list picked by entity.id, 0 to 11. Every branch sends
                // the same extras and request code 5, so a result comes back to onActivityResult
                // under 5 whatever list was opened. Any other id does nothing.
                case 5:

                    if (entity.id==0){

                        Intent intent1 = new Intent(StockTransferDetailActivity.this, BuyTicketListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        // Called before startActivityForResult, so this transition is set ahead of
                        // the new activity's start.
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==1){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, BuyStorageListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==2){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, BuyRecedeListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==3){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, SaleTicketListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==4){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, SaleDeliveryListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==5){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, SaleRecedeListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==6){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, RetailListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==7){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, ShopRetailListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==8){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, ShopTransferListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==9){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, StockTakeListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    } else if (entity.id==10){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, BuyRecaskListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    } else if (entity.id==11){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, SaleRecaskListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }

                    break;

            }

        }

    }

    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity alive.
     */
    private static class MHandle extends Handler{

        WeakReference<Activity> weakReference;

        MHandle(StockTransferDetailActivity activity){
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

        }

    }

}
