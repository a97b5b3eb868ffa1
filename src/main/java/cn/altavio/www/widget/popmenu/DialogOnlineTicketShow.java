/*
 * Shows a dialog that slides in from the bottom and lists orders, each with its number, quantity,
 * status and a per-order result message. It lets the user pick a year, a season, a supplier and a
 * 0/1 toggle, and hands those choices back through OnCustomDialogClickListener. The list
 * constructor stores the data, and onCreate binds the views and installs the click handlers. A
 * Handler receives the PopEntity picked in a PopMenuView and updates the year or season state that
 * the confirm button later reports, while setseason merges per-order transfer results into the
 * rows after the dialog is shown. Closing through cancel or dismissWithAnimation plays the
 * slide-out animation first and only then closes the window.
 */
package cn.altavio.www.widget.popmenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderListStock;
import cn.altavio.www.OnlinePlatOrder.modle.StockTransferBack;
import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

public class DialogOnlineTicketShow extends AlertDialog {

    private ArrayList<OnlinePlatOrderListStock> mlist;
    private Context context;
    private OnCustomDialogClickListener customDialogClickListener;
    private ImportAdapter mAdapter;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private boolean mCloseFromCancel;
    private Button btn_dialog;
    private ArrayList<Integer> mYearResponse;
    private TextView tv_invoice_year_type;
    private TextView tv_invoice_season_type;
    /**
     * This is the year shown and reported until a year is picked; it starts at 2021 and is
     * replaced by the id of the PopEntity chosen in the year popup.
     */
    private int year = 2021;
    private ArrayList<OrderType> mSeasonResponse;
    /**
     * Season is kept as text because both the handler and onCreate store it as value + "", and the
     * season popup compares against it as a string.
     */
    private String season;

    private static final int HANDLERWHAT_SEASON = 10;
    private static final int HANDLERWHAT_YEAR = 11;
    public static final int NORMAL_TYPE = 0;
    private TextView tv_customer_type;
    /**
     * Stays 0 until setSupplier is called; onClick reports it as text.
     */
    private int supplierId;
    /**
     * The title row flips this between 0 and 1, and confirm reports it as "0" or "1".
     */
    private int toType;

    /**
     * Receives picks from PopMenuView: msg.what tells which popup sent it (HANDLERWHAT_YEAR or
     * HANDLERWHAT_SEASON), and the bundle holds the chosen PopEntity under "popvalue".
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            // For example, a year pick whose entity has id 2022 and title "2022" shows "2022" and
            // sets year to 2022, while a season pick stores its id as text, such as "3".
            PopEntity serializable = (PopEntity) msg.getData().getSerializable("popvalue");
            switch (what) {
                case HANDLERWHAT_SEASON:
                    tv_invoice_season_type.setText(serializable.getTitle() + "");
                    season = serializable.id + "";
                    break;
                case HANDLERWHAT_YEAR:
                    tv_invoice_year_type.setText(serializable.getTitle() + "");
                    year = serializable.id;
                    break;
            }
            return false;
        }
    });

    /**
     * Loads the slide-in and slide-out animations shared by every animated close path; views are
     * not bound until onCreate.
     */
    public DialogOnlineTicketShow(Context context, int type) {
        super(context, R.style.custom_dialog);

        setCancelable(true);
        // Back press may cancel the dialog, which goes through the overridden cancel and its
        // animation, while touches outside the dialog are ignored.
        setCanceledOnTouchOutside(false);

        // slide in/out from the bottom
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);

        // when anim finishes, setVisibility(View.GONE)
        mModalOutAnim.setAnimationListener(new AnimationSet.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // The close is posted so it runs after the animation callback has returned rather
                // than inside it. The super calls bypass the overridden cancel, which would
                // otherwise start the animation again instead of closing.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogOnlineTicketShow.super.cancel();
                        } else {
                            DialogOnlineTicketShow.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Keeps the id for the confirm callback. The name is shown only if onCreate has already bound
     * tv_customer_type, so a call made before the dialog is shown stores the id but drops the
     * name.
     */
    public void setSupplier(int supperId, String supperName) {
        this.supplierId = supperId;
        if (tv_customer_type != null) {
            tv_customer_type.setText(supperName);
        }
    }

    /**
     * Merges transfer results into the shown rows by matching orderSn: for each row, the first
     * transfer with the same orderSn supplies the message and the success flag, and rows with no
     * match keep their previous values. It needs onCreate to have run, since mAdapter is created
     * there, and each row's orderSn must be non-null because equals is called on it.
     */
    public void setseason(ArrayList<StockTransferBack.StockTransfer> stockTransfers) {
        int length = mlist.size();
        for (int i = 0; i < length; i++) {
            int length2 = stockTransfers.size();
            for (int j = 0; j < length2; j++) {
                if (mlist.get(i).orderSn.equals(stockTransfers.get(j).orderSn)) {
                    mlist.get(i).stockTransfername = stockTransfers.get(j).ticketMsg;
                    mlist.get(i).isSuccess = stockTransfers.get(j).isSuccess;
                    // Stops at the first match, so any later stockTransfers entries with the same
                    // orderSn are ignored.
                    break;
                }
            }
        }
        // Redraws the list so the new messages and their green or red colour appear.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Main constructor: it chains to the animation setup, then keeps the rows, the year and season
     * choices and the listener. The context is kept for the popups, which cast it to Activity, and
     * for the row colours.
     */
    public DialogOnlineTicketShow(Context context, ArrayList<OnlinePlatOrderListStock> list, ArrayList<OrderType> seasonResponse, ArrayList<Integer> yearResponse,
                                  OnCustomDialogClickListener customDialogClickListener) {
        this(context, NORMAL_TYPE);
        this.mlist = list;
        this.context = context;
        this.mSeasonResponse = seasonResponse;
        this.mYearResponse = yearResponse;
        this.customDialogClickListener = customDialogClickListener;
    }

    @Override
    public void show() {
        // super.show() triggers onCreate on the first show, so the window is ready when it is
        // centred and widened to full width.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listonlineticket);
        // The content view is what the slide animations move; cancel and dismissWithAnimation rely
        // on it, so they only work after the dialog has been shown.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog = findViewById(R.id.btn_dialog);
        Button btn_cancle = findViewById(R.id.btn_cancle);
        LinearLayout ll_goodsinfo_title = findViewById(R.id.ll_goodsinfo_title);
        ImageView iv_goodsinfo_chioce_all = findViewById(R.id.iv_goodsinfo_chioce_all);
        tv_customer_type = findViewById(R.id.tv_customer_type);
        tv_invoice_year_type = findViewById(R.id.tv_invoice_year_type);
        tv_invoice_season_type = findViewById(R.id.tv_invoice_season_type);
        // Builds one PopEntity per offered year, titled with the year and flagged when it equals
        // the current year so the popup can mark it. A null or empty year list opens an empty
        // popup, and the pick comes back through mHandler with HANDLERWHAT_YEAR.
        tv_invoice_year_type.setOnClickListener(v -> {
            ArrayList<PopEntity> mlist = new ArrayList<>();
            if (mYearResponse != null && mYearResponse.size() >= 1) {
                for (Integer item : mYearResponse) {
                    PopEntity popEntity = new PopEntity(item + "", item);
                    if (item == year) {
                        popEntity.flag = true;
                    }
                    mlist.add(popEntity);
                }
            }
            PopMenuView popMenuView = new PopMenuView((Activity) context, mlist,
                    mHandler, HANDLERWHAT_YEAR, 1);
            popMenuView.showAsDropDown(tv_invoice_year_type);
        });

        tv_customer_type.setOnClickListener(v -> {
            if (customDialogClickListener != null) {
                customDialogClickListener.supplier();
            }
        });
        //初始化
        tv_invoice_year_type.setText(year + "");
        // The season list must hold at least one entry: its first entry becomes the initial label
        // and season value, and get(0) would throw otherwise.
        tv_invoice_season_type.setText(mSeasonResponse.get(0).getDescription() + "");
        season = mSeasonResponse.get(0).value + "";
        // Follows the same pattern as the year popup, matching on the season value compared as
        // text and replying with HANDLERWHAT_SEASON.
        tv_invoice_season_type.setOnClickListener((v) -> {
            ArrayList<PopEntity> mlist = new ArrayList<>();
            if (mSeasonResponse != null && mSeasonResponse.size() >= 1) {
                for (OrderType item : mSeasonResponse) {
                    PopEntity popEntity = new PopEntity(item.getDescription() + "", item.value);
                    if ((item.value + "").equals(season)) {
                        popEntity.flag = true;
                    }
                    mlist.add(popEntity);
                }
            }
            PopMenuView popMenuView = new PopMenuView((Activity) context, mlist,
                    mHandler, HANDLERWHAT_SEASON, 1);
            popMenuView.showAsDropDown(tv_invoice_year_type);
        });
        // Toggles toType between 0 and 1 and swaps the check icon to match.
        ll_goodsinfo_title.setOnClickListener((v) -> {
            if (toType == 0) {
                toType = 1;
                iv_goodsinfo_chioce_all.setImageResource(R.drawable.btn_vip_selected);
            } else {
                toType = 0;
                iv_goodsinfo_chioce_all.setImageResource(R.drawable.uncheck_vip);
            }
        });
        ListView lv_import_list = findViewById(R.id.lv_import_list);
        mAdapter = new ImportAdapter(getContext());
        lv_import_list.setAdapter(mAdapter);
        // Closes through plain dismiss, so no slide-out animation plays here.
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogOnlineTicketShow.this.dismiss();
            }
        });

        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then reports the choices as strings, for example season "1", year
                // "2021", supplier "0" if setSupplier was never called, and toType "0" or "1".
                DialogOnlineTicketShow.this.dismiss();
                if (customDialogClickListener != null) {
                    customDialogClickListener.onClick(season, year + "", supplierId + "", toType + "");
                }
            }
        });
    }


    /**
     * Reads the dialog's own mlist, so setseason's edits to those row objects show after
     * notifyDataSetChanged.
     */
    class ImportAdapter extends BaseAdapter {

        private Context mContext;

        public ImportAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for an out-of-range position instead of throwing.
            if (mlist != null && position < mlist.size()) {
                return mlist.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row and its cached ViewHolder when the ListView supplies one,
            // and inflates only for new rows.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_onlinedialogticket, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            OnlinePlatOrderListStock item = mlist.get(position);
            if (item != null) {
                holder.tv_orderQuantity.setText(item.orderQuantity + "");
                holder.tv_orderSn.setText(item.orderSn + "");
                holder.tv_orderStatusName.setText(item.orderStatusName + "");
                // A row without a transfer message shows empty text; the message is green when
                // isSuccess is true and red otherwise.
                holder.tv_stockTransfername.setText(item.stockTransfername != null ? item.stockTransfername : "");
                holder.tv_stockTransfername.setTextColor(context.getResources().getColor(item.isSuccess ? R.color.springgreen : R.color.red));
            }
            return convertView;
        }

        /**
         * Caches the four row views so that recycled rows skip findViewById.
         */
        private class ViewHolder {
            private TextView tv_orderSn;
            private TextView tv_orderQuantity;
            private TextView tv_orderStatusName;
            private TextView tv_stockTransfername;

            ViewHolder(View convertView) {
                tv_orderSn = (TextView) convertView.findViewById(R.id.tv_orderSn);
                tv_orderQuantity = (TextView) convertView.findViewById(R.id.tv_orderQuantity);
                tv_orderStatusName = (TextView) convertView.findViewById(R.id.tv_orderStatusName);
                tv_stockTransfername = (TextView) convertView.findViewById(R.id.tv_stockTransfername);
            }
        }
    }

    /**
     * Back press and other cancel calls go through the slide-out; the real cancel happens in the
     * animation listener.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Closes with the animation, ending in dismiss rather than cancel.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // Recorded so that the animation listener knows whether to call cancel or dismiss when the
        // animation ends.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Callback for the caller: onClick receives the confirmed season, year, supplier id and toType
     * as strings, and supplier is invoked when the supplier field is tapped. setSupplier is the
     * method that stores the id that onClick later reports.
     */
    public interface OnCustomDialogClickListener {
        void onClick(String season, String year, String supplier, String toType);

        void supplier();
    }
}
