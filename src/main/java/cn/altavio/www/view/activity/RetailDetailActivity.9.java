package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.Size;
import java.util.ArrayList;

public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_operator)
    TextView tv_operator;

    private SaleDeliveryModRequest retailMod;
    private int warehouseId = -1;
    private boolean negaLimit;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();//获得当前Focus的View
            if (isShouldHideInput(v, ev)) {//判断是否为EditText以及点击位置是否在EditText上
                // 以上两个条件同时满足后获取关闭键盘的token
                hideSoftInput(v);
            }
            // ACTION_DOWN always goes through the normal dispatch after the keyboard check, so a
            // tap that hides the keyboard still reaches the view under it.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent事件了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);//将事件消息分发给Activity
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // getLocationInWindow fills this with window coordinates, and the event's getX/getY
            // are compared against them directly.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Returns true only when the tap falls strictly outside the focused EditText's bounds;
            // a tap exactly on an edge counts as outside and hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Returns whether the keyboard was actually hidden; any exception during the lookup or the
     * hide call is swallowed and reported as false.
     */
    public boolean hideSoftInput(View v) {
        boolean hide = false;
        try {
            InputMethodManager im = (InputMethodManager) v.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            hide = im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return hide;
    }

    /**
     * Linear scan by colorId; the first match wins, and an unknown id yields an empty string
     * rather than null.
     */
    private String getColorName(ArrayList<Color> colors, int id) {
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == id) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Same lookup rule as getColorName, keyed on getSizeId: the first match wins, and a miss gives
     * an empty string.
     */
    private String getSizeName(ArrayList<Size> sizes, int id) {
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).getSizeId() == id) {
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * Routes popup selections back into this screen. The chosen entry arrives as a serializable
     * PopEntity under "popvalue", and msg.what picks which field it sets.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs before the switch, so any callback or handleMessage logic
            // executes first.
            super.dispatchMessage(msg);
            int result = msg.what;
            Bundle bundle = msg.getData();
            // Every case reads pop without a check, so each message sent here must carry
            // "popvalue".
            PopEntity pop = (PopEntity) bundle.getSerializable("popvalue");
            switch (result) {
                case 3:// 仓库
                    tv_send_warehouse.setText("" + pop.getTitle());
                    // The request, the local warehouseId and negaLimit are updated together so all
                    // three describe the same chosen warehouse.
                    retailMod.warehouseId = pop.id;
                    warehouseId = pop.id;
                    negaLimit = pop.negaLimit;
                    break;
                case 4:
                    tv_operator.setText("" + pop.getTitle());
                    // Unlike case 3, only the request is updated here; no local copy of the
                    // operator id is kept.
                    retailMod.transactorId = pop.id;
                    break;
                case 5:
                    /** 单据列表*/
                    if (pop.id == 0) {
                        Intent intent1 = new Intent(RetailDetailActivity.this, BuyTicketListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        // The transition is set before startActivityForResult rather than after
                        // it.
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent1, 5);
                    } else if (pop.id == 1) {
                        Intent intent9 = new Intent(RetailDetailActivity.this, BuyStorageListActivity.class);
                        intent9.putExtra("id", 1);
                        intent9.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent9, 5);

                    } else if (pop.id == 2) {
                        Intent intent2 = new Intent(RetailDetailActivity.this, BuyRecedeListActivity.class);
                        intent2.putExtra("id", 1);
                        intent2.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent2, 5);

                    } else if (pop.id == 3) {
                        Intent intent10 = new Intent(RetailDetailActivity.this, SaleTicketListActivity.class);
                        intent10.putExtra("id", 1);
                        intent10.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent10, 5);
                    } else if (pop.id == 4) {
                        Intent intent11= new Intent(RetailDetailActivity.this, SaleDeliveryListActivity.class);
                        intent11.putExtra("id", 1);
                        intent11.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent11, 5);

                    } else if (pop.id == 5) {
                        Intent intent4 = new Intent(RetailDetailActivity.this, SaleRecedeListActivity.class);
                        intent4.putExtra("id", 1);
                        intent4.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent4, 5);

                    } else if (pop.id == 6) {
                        Intent intent3 = new Intent(RetailDetailActivity.this, RetailListActivity.class);
                        intent3.putExtra("id", 1);
                        intent3.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent3, 5);

                    } else if (pop.id == 7) {
                        Intent intent5 = new Intent(RetailDetailActivity.this, ShopRetailListActivity.class);
                        intent5.putExtra("id", 1);
                        intent5.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent5, 5);

                    } else if (pop.id == 8) {
                        Intent intent6 = new Intent(RetailDetailActivity.this, StockTransferListActivity.class);
                        intent6.putExtra("id", 1);
                        intent6.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent6, 5);

                    } else if (pop.id == 9) {
                        Intent intent7 = new Intent(RetailDetailActivity.this, StockTakeListActivity.class);
                        intent7.putExtra("id", 1);
                        intent7.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent7, 5);

                    } else if (pop.id == 10) {
                        Intent intent7 = new Intent(RetailDetailActivity.this, BuyRecaskListActivity.class);
                        intent7.putExtra("id", 1);
                        intent7.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent7, 5);

                    } else if (pop.id == 11) {
                        Intent intent8 = new Intent(RetailDetailActivity.this, SaleRecaskListActivity.class);
                        intent8.putExtra("id", 1);
                        intent8.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent8, 5);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // This screen does not ask BaseActivity for refresh broadcasts.
        return false;
    }

    @Override
    public int setMenuResId() {
        // Zero means this screen supplies no options menu resource.
        return 0;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_retail_detail;
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

}
