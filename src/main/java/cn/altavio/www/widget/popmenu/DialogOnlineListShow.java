/*
 * Centered, full-width confirmation dialog that lists the orders of a batch operation and, for
 * some operations, lets the user pick one option before confirming. The four-argument constructor
 * stores the option list, the order list, typeId and a callback. onCreate then derives the title
 * from typeId, preselects the first option, fills a ListView through ImportAdapter and wires the
 * two buttons. Picking an option in the PopMenuViewOrder drop-down updates tv_select_name and name
 * and refreshes the adapter, whose rows read tv_select_name back for typeId 8 or 9. Confirming
 * dismisses the dialog and passes name to the callback.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.altavio.www.OnlineAfterSale.dialog.PopMenuViewOrder;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

public class DialogOnlineListShow extends AlertDialog {

    private TextView mTitleTextView;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    /**
     * Read at the end of the exit animation to choose between the base cancel() and the base
     * dismiss().
     */
    private boolean mCloseFromCancel;

    private OnCustomDialogClickListener customDialogClickListener;

    public static final int NORMAL_TYPE = 0;

    private Button btn_dialog;

    private LinearLayout ll_show;
    private TextView tv_select;
    private TextView tv_select_name;
    /**
     * sortKey of the selected option and the value the confirm button reports. It stays "" when
     * there are no options.
     */
    public String name = "";

    ImportAdapter mAdapter;

    /**
     * Picks the title in onCreate and, for 8 and 9, decides which row column shows the chosen
     * option.
     */
    private int typeId;

    private ArrayList<PopEntity> shipplerlist;

    private ArrayList<OnlinePlatOrderList> mlist;
    private Context context;

    /**
     * Delegates to the two-argument constructor for the style and animations, then stores the data
     * that onCreate reads. When options are given, context must be an Activity, because the picker
     * casts it.
     */
    public DialogOnlineListShow(Context context, ArrayList<PopEntity> shipplerlist, ArrayList<OnlinePlatOrderList> list, int typeId, OnCustomDialogClickListener listener) {
        this(context, NORMAL_TYPE);
        this.shipplerlist = shipplerlist;
        this.mlist = list;
        this.context = context;
        this.typeId = typeId;
        this.customDialogClickListener = listener;
    }

    /**
     * When used alone, the lists stay null and typeId is 0, so the list has no rows, no option is
     * offered, and the default title shows.
     */
    public DialogOnlineListShow(Context context, int alertType) {
        super(context, R.style.custom_dialog);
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
                // Keeps the slid-out content hidden until the window closes.
                mDialogView.setVisibility(View.GONE);
                // The real close runs on a later UI pass. Calling the super versions skips the
                // overridden cancel(), which would only start the animation again.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogOnlineListShow.super.cancel();
                        } else {
                            DialogOnlineListShow.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }


        });

    }

    @Override
    public void show() {
        // super.show() runs onCreate the first time, so the window exists before it is centered
        // and widened to full width.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lay = window.getAttributes();
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listonline);

        // The content frame is what the exit animation moves and hides.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog = (Button) findViewById(R.id.btn_dialog);
        Button btn_cancle = (Button) findViewById(R.id.btn_cancle);
        ll_show = (LinearLayout) findViewById(R.id.ll_show);
        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_select_name = (TextView) findViewById(R.id.tv_select_name);

        mTitleTextView = (TextView) findViewById(R.id.tv_title);

        // Each listed typeId maps to a fixed title, and 8 and 9 also reveal the selection row with
        // a prompt. Any other value, such as 0 from the two-argument constructor, gets the default
        // title.
        String str_title = "";
        switch (typeId) {
            case 5:
                str_title = "批量审核订单";
                break;
            case 8:
                ll_show.setVisibility(View.VISIBLE);
                tv_select.setText("请选择仓库");
                str_title = "批量改仓订单";
                break;
            case 9:
                ll_show.setVisibility(View.VISIBLE);
                tv_select.setText("请选择快递");
                str_title = "批量修改快递订单";
                break;
            case 7:
                str_title = "批量作废订单";
                break;
            case 10:
                str_title = "批量退款订单";
                break;
            case 100:
                str_title = "批量出库";
                break;
            case 15:
                str_title = "批量强制验货订单";
                break;
            case 13:
                str_title = "批量原单配货订单";
                break;
            case 4:
                str_title = "批量付款订单";
                break;
            default:
                str_title = "批量付款";
                break;
        }

        // With no options, name stays "" and the name text has no click handler. Otherwise the
        // first option is preselected: if its sortKey is K, name is K until the user picks
        // another.
        if (shipplerlist != null && shipplerlist.size() != 0) {
            tv_select_name.setText(shipplerlist.get(0).title);
            name = shipplerlist.get(0).sortKey;

            tv_select_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker is anchored under the tapped name. Its handler acts only on a
                    // message whose what is 1 and that carries a popvalue entry, and it then
                    // refreshes the list so rows for typeId 8 or 9 show the new choice.
                    new PopMenuViewOrder((Activity) context, shipplerlist, new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            Bundle bundle = msg.getData();
                            if (msg.what == 1 && bundle.getSerializable("popvalue") != null) {
                                PopEntity entity = (PopEntity) bundle.getSerializable("popvalue");
                                tv_select_name.setText(entity.title);
                                name = entity.sortKey;
                                mAdapter.notifyDataSetChanged();
                            }

                            // Returning false lets the Handler fall through to its own
                            // handleMessage, which adds nothing for a plain Handler.
                            return false;
                        }
                    }), 1).showAsDropDown(v);
                }
            });
        }

        mTitleTextView.setText(str_title);
        ListView lv = (ListView) findViewById(R.id.lv_import_list);
        // mlist may be null, and in that case the adapter substitutes an empty list.
        mAdapter = new ImportAdapter(getContext(), mlist);
        lv.setAdapter(mAdapter);

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes at once without the animation and without calling the callback.
                dismiss();
            }
        });
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first and then reports name. dismiss() is not overridden, so this close
                // is immediate, not animated.
                dismiss();
                if (customDialogClickListener != null) {
                    customDialogClickListener.onClick(name);
                }
            }
        });

    }


    public interface OnCustomDialogClickListener {

        void onClick(String name);
    }


    /**
     * Every cancel, including a back press, plays the slide-out before the base cancel() runs. It
     * relies on mDialogView from onCreate.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }


    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }


    /**
     * Holds the seven TextViews of one row. They are found once per inflated row and kept in its
     * tag, so a recycled row skips the lookups.
     */
    private class ViewHolder {
        private TextView tv_orderSn;
        private TextView tv_shipperName;
        private TextView tv_orderQuantity;
        private TextView tv_warehouseName;
        private TextView tv_orderStatusName;
        private TextView tv_orderDate;
        private TextView tv_actualAmount;

        ViewHolder(View rootView) {
            tv_orderSn = (TextView) rootView.findViewById(R.id.tv_orderSn);
            tv_shipperName = (TextView) rootView.findViewById(R.id.tv_shipperName);
            tv_orderQuantity = (TextView) rootView.findViewById(R.id.tv_orderQuantity);
            tv_warehouseName = (TextView) rootView.findViewById(R.id.tv_warehouseName);
            tv_orderStatusName = (TextView) rootView.findViewById(R.id.tv_orderStatusName);
            tv_orderDate = (TextView) rootView.findViewById(R.id.tv_orderDate);
            tv_actualAmount = (TextView) rootView.findViewById(R.id.tv_actualAmount);

        }
    }

    /**
     * Supplies order rows to the ListView. As an inner class it reads typeId and tv_select_name
     * from the dialog, so it must only draw rows after onCreate has found that view.
     */
    class ImportAdapter extends BaseAdapter {
        private ArrayList<OnlinePlatOrderList> mList;
        private Context mContext;

        public ImportAdapter(Context mContext, ArrayList<OnlinePlatOrderList> mList) {
            this.mContext = mContext;
            // A null list is replaced with an empty one, so getCount returns 0 instead of failing.
            if (mList == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = mList;
            }
        }

        /**
         * Uses the same null rule as the constructor, then asks the list to redraw.
         */
        public void updateListView(ArrayList<OnlinePlatOrderList> mList) {
            if (mList == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = mList;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a position at or past the end of the list.
            if (mList != null && position < mList.size()) {
                return mList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so an id follows the position and not the order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated and given a holder; a recycled row reuses the holder stored in
            // its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_onlinedialog, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            OnlinePlatOrderList bean = mList.get(position);

            if (bean != null) {
                // For typeId 9 a non-empty chosen name replaces each row's shipper, and typeId 8
                // does the same for the warehouse column below. An empty selection falls back to
                // the order's own value.
                if (!tv_select_name.getText().toString().equals("") && typeId == 9) {
                    holder.tv_shipperName.setText(tv_select_name.getText().toString());
                } else {
                    holder.tv_shipperName.setText(bean.shipperName + "");
                }
                // Appending "" turns each value into text, so a null object field shows as the
                // word null.
                holder.tv_orderQuantity.setText(bean.orderQuantity + "");
                holder.tv_orderSn.setText(bean.orderSn + "");
                if (!tv_select_name.getText().toString().equals("") && typeId == 8) {
                    holder.tv_warehouseName.setText(tv_select_name.getText().toString());
                } else {
                    holder.tv_warehouseName.setText(bean.warehouseName + "");
                }
                holder.tv_orderStatusName.setText(bean.orderStatusName + "");
                holder.tv_orderDate.setText(bean.orderDate + "");
                // The amount is divided by 100.0 and printed as a double: 1250 becomes 12.5 and
                // 1200 becomes 12.0, with no fixed two decimals.
                holder.tv_actualAmount.setText((bean.actualAmount) / 100.0 + "");
            }
            return convertView;
        }


    }


}
