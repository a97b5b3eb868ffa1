package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.R2;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Size;
import java.util.ArrayList;

public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private String brandName;// 品牌
    private String yearName;// 年份
    private String seasonName;// 季节

    @OnTextChanged(R2.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence text) {


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN runs the keyboard check, so a tap outside the focused EditText hides
        // the soft keyboard once per gesture; moves and ups skip the check.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }

        // Non-down events skip Activity.dispatchTouchEvent and go straight to the window, falling
        // back to onTouchEvent only when no view consumes them.
        return getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its bounds in window coordinates; a touch on the border counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: a field at (20, 100) that is 200 wide and 40 high gives left 20, right 220,
            // top 100, bottom 140.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only if the input method manager reports that it hid the keyboard; any
     * exception is swallowed and gives false.
     */
    public boolean hideSoftInput(View view) {
        InputMethodManager manager;
        boolean result = false;
        try {
            manager = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            result = manager
                    .hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Linear search by colorId that returns the first match's name, or "" when the list holds no
     * such id.
     */
    private String getColorName(ArrayList<Color> arrcolor, int colorId) {
        for (int i = 0; i < arrcolor.size(); i++) {
            if (arrcolor.get(i).colorId == colorId) {
                return arrcolor.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Same rule as getColorName: the first size whose id matches wins, and an unknown id gives "".
     */
    private String getSizeName(ArrayList<Size> arrsize, int sizeId) {
        for (int i = 0; i < arrsize.size(); i++) {
            if (arrsize.get(i).getSizeId() == sizeId) {
                return arrsize.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * Each case reads a PopEntity from the "popvalue" bundle entry and copies its title to a label
     * and its id into buyStorageMod. The message must carry that entry, because every case
     * dereferences it without a null check.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The normal dispatch runs first, so any handleMessage or callback finishes before the
            // switch below applies the selection.
            super.dispatchMessage(msg);
            switch (msg.what) {

                // Case 2 updates the label and buyType only; no local field mirrors it.
                case 2: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_invoice_type.setText(popEntity.getTitle() + "");
                    buyStorageMod.buyType = popEntity.id;
                    break;
                }
                // The brand id goes to both the request and the local brandId, and the name is
                // kept in brandName; all three must be kept in step.
                case 11: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_invoice_pinpai.setText(popEntity.getTitle() + "");
                    buyStorageMod.brandId = popEntity.id;
                    brandId = popEntity.id;
                    brandName = popEntity.getTitle();
                    break;
                }

                // Case 4 sets transactorId only.
                case 4: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_operator.setText(popEntity.getTitle() + "");
                    buyStorageMod.transactorId = popEntity.id;
                    break;
                }

                // The warehouse id is stored in the request and in warehouseId, which starts at -1
                // until a warehouse is chosen.
                case 3: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_send_warehouse.setText(popEntity.getTitle() + "");
                    buyStorageMod.warehouseId = popEntity.id;
                    warehouseId = popEntity.id;
                    break;
                }
                // The popup index 0 to 11 picks which list screen to open. Every branch sends the
                // same extras ("id" 1, "ids" 4) and request code 5, so a result handler cannot
                // tell the screens apart by request code. An index outside 0 to 11 does nothing.
                case 5: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    if (popEntity.id == 0) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        // overridePendingTransition is called before startActivityForResult.
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 1) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 2) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 3) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 4) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 5) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 6) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 7) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 8) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 9) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 10) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 11) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
                }
                // The year id goes to yearId and years, and the title to yearName. yearId has no
                // -1 default, unlike the other ids.
                case 8: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    yearId = popEntity.id;
                    yearName = popEntity.getTitle();
                    tv_invoice_year_type.setText(popEntity.getTitle() + "");
                    buyStorageMod.years = popEntity.id;
                    break;
                }
                // The season id goes to the request and to seasonId; the title is kept in
                // seasonName.
                case 10: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_invoice_season_type.setText(popEntity.getTitle() + "");
                    buyStorageMod.season = popEntity.id;
                    seasonId = popEntity.id;
                    seasonName = popEntity.getTitle();
                    break;
                }
            }
        }
    }


    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @BindView(R2.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R2.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;
    @BindView(R2.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    @BindView(R2.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R2.id.tv_operator)
    TextView tv_operator;
    @BindView(R2.id.tv_send_warehouse)
    TextView tv_send_warehouse;


    private BuyStorageModRequest buyStorageMod;
    private int yearId;
    /**
     * -1 marks a warehouse, brand or season that has not been chosen yet.
     */
    private int warehouseId = -1;
    /**
     * getId2 decides the exit path in close(): -1 finishes straight away, and any other value asks
     * for confirmation first.
     */
    private int getId2 = -1;
    private int brandId = -1;
    private int seasonId = -1;


    /**
     * In every path the activity finishes and removeTiaoxingmaCache() runs after finish(). Only
     * the first path sets the "id" extra on the result.
     */
    private void close() {
        if (getId2 == -1) {
            Intent intent = new Intent();
            intent.putExtra("id", 1);
            setResult(RESULT_OK, intent);
            finish();
            removeTiaoxingmaCache();
        } else {
            // A custom layout is used for the dialog, and the default title bar is turned off
            // before show() so only the custom view appears.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            final TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
            final TextView tvMsg = view.findViewById(R.id.tv_msg_dialog);
            TextView canle = view.findViewById(R.id.tv_cancle_dialog);
            TextView confirm = view.findViewById(R.id.tv_confirm_dialog);

            // Cancelling with back or an outside tap only dismisses the dialog; the activity stays
            // open, because only the two buttons finish it.
            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tvMsg.setVisibility(View.GONE);
            tvTitle.setText("\n" + "返回到入库单列表？" + "\n");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    // The confirm path calls removeTop2(), then starts a new list screen instead
                    // of returning a result. setResult is never called on this path.
                    MyApplication.getInstance().removeTop2();
                    Intent intent = new Intent(BuyStorageDetailActivity.this, BuyStorageListActivity.class);
                    startActivity(intent);
                    finish();
                    removeTiaoxingmaCache();
                }
            });
            canle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel path returns RESULT_OK with an empty intent, with no "id" extra.
                    // The dialog is not dismissed here; it goes when the activity finishes.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    removeTiaoxingmaCache();
                }
            });
            dialogBuilder.show();
        }
    }

}
