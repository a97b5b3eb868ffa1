/*
 * Shows a dialog listing stock-transfer orders, whose confirm button only notifies the listener
 * and attaches no data. The list adapter reads the dialog's mlist field directly, so setseason
 * only has to copy each order's stockMsg and isSuccess from the result with the same orderSn and
 * then request a refresh. cancel and dismissWithAnimation play a slide-out on the content view and
 * close the window when it ends. The close is a cancel or a plain dismiss, depending on how it
 * started.
 */
package cn.altavio.www.widget.popmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderListStock;
import cn.altavio.www.OnlinePlatOrder.modle.StockTransferBack;
import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;

import java.util.ArrayList;

public class DialogOnlineStockTransferShow extends AlertDialog {

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private boolean mCloseFromCancel;
    private Button btn_dialog;
    /**
     * Order rows shown by the adapter. They are kept by reference, so changes to these objects
     * appear on the next refresh.
     */
    private ArrayList<OnlinePlatOrderListStock>mlist;
    public static final int NORMAL_TYPE = 0;

    private OnCustomDialogClickListener customDialogClickListener;
    private ImportAdapter mAdapter;
    private Context context;

    /**
     * For each order, takes the first result with an equal orderSn and copies its stockMsg and
     * isSuccess; unmatched orders keep their old values. For example, orders X and Y with results
     * for both get both message lines filled and shown. mAdapter is created in onCreate, so call
     * this only after the dialog has been shown.
     */
    public void setseason(ArrayList<StockTransferBack.StockTransfer> stockTransfer) {
        int size = mlist.size();
        for (int i = 0; i <size ; i++) {
            for (int j = 0; j <stockTransfer.size() ; j++) {
                if(mlist.get(i).orderSn.equals(stockTransfer.get(j).orderSn)){
                    mlist.get(i).stockTransfername=stockTransfer.get(j).stockMsg;
                    mlist.get(i).isSuccess=stockTransfer.get(j).isSuccess;
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();

    }



    /**
     * Keeps the caller's list and listener after the two-argument constructor has set up the style
     * and animations. This is the only constructor that sets mlist and context.
     */
    public DialogOnlineStockTransferShow(Context context, ArrayList<OnlinePlatOrderListStock>mlist, OnCustomDialogClickListener customDialogClickListener) {
        this(context, NORMAL_TYPE);

        this.mlist=mlist;
        this.context=context;
        this.customDialogClickListener = customDialogClickListener;
    }

    public DialogOnlineStockTransferShow(Context context, int type) {
        super(context, R.style.custom_dialog);

        // The back key goes through the overridden cancel and its animation, while taps outside
        // the dialog do nothing.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The content is hidden before the deferred close, so the finished animation does
                // not snap back into view.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // Calls the superclass methods, since this.cancel() would restart the
                            // slide-out instead of closing.
                            DialogOnlineStockTransferShow.super.cancel();
                        } else {
                            DialogOnlineStockTransferShow.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 让Dialog宽度铺满屏幕并居中显示
     */
    @Override
    public void show() {
        // Runs after super.show() so the window's width can be stretched to the screen width, with
        // the dialog centred.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listonlinestock);

        // Target view for the slide-out. cancel and dismissWithAnimation rely on onCreate having
        // set it.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_dialog = (Button) findViewById(R.id.btn_dialog);//确认按钮
        Button btn_cancle = (Button) findViewById(R.id.btn_cancle);//返回修改

        ListView lv_import = (ListView) findViewById(R.id.lv_import_list);//订单列表
        // Stored in mAdapter so that setseason can refresh the rows.
        lv_import.setAdapter(mAdapter= new ImportAdapter(getContext()));
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain dismiss, which skips the slide-out animation.
                dismiss();
            }
        });
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Confirm sends no selection, and the dialog stays open until the caller closes
                 // it.
                 if (customDialogClickListener != null) {
                    customDialogClickListener.onClick();
                }
            }
        });
    }


    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }


    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // Recorded for the animation listener, which picks cancel or dismiss when the slide-out
        // ends.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }


    /**
     * Reads the outer mlist on each call, so mlist must be non-null by the time the list is drawn.
     */
    class ImportAdapter extends BaseAdapter {
        private Context mContext;


        public ImportAdapter(Context context) {
            this.mContext = context;
        }


        @Override
        public int getCount() {
            return mlist.size();

        }

        @Override
        public Object getItem(int position) {
            // Out-of-range positions return null instead of throwing.
            if (mlist != null && position < mlist.size()) {
                return mlist.get(position);
            }
            return null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled. New ones inflate the layout and tag a ViewHolder, while reused
            // ones fetch it back.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_onlinedialogstock, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            OnlinePlatOrderListStock pl = mlist.get(position);
            if (pl != null) {
                viewHolder.tv_stockTransferWarehouseName.setText(""+pl.stockTransferWarehouseName);
                viewHolder.tv_orderQuantity.setText(""+pl.orderQuantity);
                viewHolder.tv_orderSn.setText(""+pl.orderSn);
                viewHolder.tv_warehouseName.setText(""+pl.warehouseName);
                viewHolder.tv_orderStatusName.setText(""+pl.orderStatusName);
                // The result line appears only once setseason has given the order a message. It is
                // then coloured by isSuccess, resolved through the dialog's context.
                viewHolder.tv_stockTransfername.setVisibility(pl.stockTransfername==null?View.GONE:View.VISIBLE);
                viewHolder.tv_stockTransfername.setText(pl.stockTransfername==null?"":pl.stockTransfername);
                viewHolder.tv_stockTransfername.setTextColor(context.getResources().getColor(pl.isSuccess?R.color.springgreen:R.color.red));
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids shift when the list changes.
            return position;
        }



    }

    /**
     * Caches the row's text views so that each is looked up only once per inflated row.
     */
    private class ViewHolder {

        private TextView tv_stockTransferWarehouseName;
        private TextView tv_orderQuantity;
        private TextView tv_orderSn;
        private TextView tv_warehouseName;
        private TextView tv_orderStatusName;
        private TextView tv_stockTransfername;



        ViewHolder(View convertView) {

            tv_orderSn = (TextView) convertView.findViewById(R.id.tv_orderSn);
            tv_stockTransferWarehouseName = (TextView) convertView.findViewById(R.id.tv_stockTransferWarehouseName);
            tv_orderQuantity = (TextView) convertView.findViewById(R.id.tv_orderQuantity);
            tv_warehouseName = (TextView) convertView.findViewById(R.id.tv_warehouseName);
            tv_orderStatusName = (TextView) convertView.findViewById(R.id.tv_orderStatusName);
            tv_stockTransfername = (TextView) convertView.findViewById(R.id.tv_stockTransfername);

        }
    }

    /**
     * Called on confirm with no arguments.
     */
    public interface OnCustomDialogClickListener {
        void onClick();
    }
}
