/*
 * Shows a dialog with a list of online-platform orders and a flow of tag entries (PopEntity) that
 * the user toggles on and off, either singly or all at once through the header row. The flag field
 * of each PopEntity is the shared selection state: the tag adapter draws from it, and the confirm
 * button reads it to build a JSON list of selected ids for the listener, or shows a toast when
 * none is set. Once the caller has results, setseason copies per-order messages and success flags
 * into the same order objects the list adapter shows. cancel and dismissWithAnimation slide the
 * content out before the window closes.
 */
package cn.altavio.www.widget.popmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.StockTransferBack;
import cn.altavio.www.R;
import cn.altavio.www.utils.OptAnimationLoader;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class DialogOnlineListWarehouseShow extends AlertDialog {

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private boolean mCloseFromCancel;
    private Button btn_dialog;
    /**
     * Order rows. When this list is non-null, the list adapter holds this same object, so edits
     * made through setseason show up on refresh.
     */
    private ArrayList<OnlinePlatOrderList>mlist;
    public static final int NORMAL_TYPE = 0;

    private OnCustomDialogClickListener customDialogClickListener;
    /**
     * Selectable entries. Each flag marks whether that entry is chosen, and the id of each chosen
     * entry goes into the confirm payload.
     */
    private ArrayList<PopEntity> shipplerlist;
    public ImportAdapter importAdapter;
    /**
     * Header select-all state, either 0 or 1. Only header taps change it.
     */
    private int selectedAll = 0;
    private TagAdapter<PopEntity> mAdapter;
    private Context context;
    /**
     * Matches each order to the first result with an equal orderSn and copies that result's
     * errorMsg and isSuccess onto the order. Orders with no match keep their previous values, so
     * for orders A and B with a result for B only, only B gains a message line. importAdapter is
     * assigned in onCreate, so call this only after the dialog has been shown.
     */
    public void setseason(ArrayList<StockTransferBack.StockTransfer> stockTransfer) {
        int size = mlist.size();
        for (int i = 0; i <size ; i++) {
            for (int j = 0; j <stockTransfer.size() ; j++) {
                // The order's orderSn is dereferenced here, so each order needs a non-null
                // orderSn.
                if(mlist.get(i).orderSn.equals(stockTransfer.get(j).orderSn)){
                    mlist.get(i).stockTransfername=stockTransfer.get(j).errorMsg;
                    mlist.get(i).isSuccess=stockTransfer.get(j).isSuccess;
                    // Stops at the first match, so a later result with a duplicate orderSn is
                    // ignored.
                    break;
                }
            }
        }
       importAdapter.notifyDataSetChanged();

    }

    /**
     * Stores the data after the two-argument constructor has set up the style and animations. The
     * lists and listener are kept by reference.
     */
    public DialogOnlineListWarehouseShow(Context context, ArrayList<PopEntity> list, ArrayList<OnlinePlatOrderList>mlist, OnCustomDialogClickListener customDialogClickListener) {
        this(context, NORMAL_TYPE);
        this.shipplerlist=list;
        this.mlist=mlist;
        this.context=context;
        this.customDialogClickListener = customDialogClickListener;
    }

    public DialogOnlineListWarehouseShow(Context context, int type) {
        super(context, R.style.custom_dialog);

        // The back key goes through the overridden cancel and so plays the slide-out, while taps
        // outside the dialog never close it.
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
                // Hiding the content first keeps it from reappearing at its resting position
                // between the end of the animation and the window closing.
                mDialogView.setVisibility(View.GONE);
                // Posting defers the real close until after this animation callback has returned.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // The super calls are needed here, because calling this.cancel() would
                            // start the slide-out again instead of closing.
                            DialogOnlineListWarehouseShow.super.cancel();
                        } else {
                            DialogOnlineListWarehouseShow.super.dismiss();
                        }
                        // The window is gone now, so the content can be made visible again for
                        // the next show.
                        mDialogView.setVisibility(View.VISIBLE);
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
        // The width is changed after super.show(), once the window exists, so the dialog spans the
        // full screen width and sits in the centre.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listonlinewarehouse);

        // The content frame is the view every slide-out runs on, so dismissWithAnimation and
        // cancel need onCreate to have run first.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_dialog = (Button) findViewById(R.id.btn_dialog);//确认按钮
        Button btn_cancle = (Button) findViewById(R.id.btn_cancle);//返回修改

        ListView lv_import = (ListView) findViewById(R.id.lv_import_list);//订单列表
        // The adapter is kept in importAdapter so that setseason can refresh the list later.
        lv_import.setAdapter(importAdapter= new ImportAdapter(getContext(), mlist));
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is not overridden in this class, so this closes at once without the
                // slide-out.
                dismiss();
            }
        });
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ids of flagged entries as strings. For example, flags set on
                // entries with ids 3 and 7 give "3" and "7", and the list then goes to the
                // listener as JSON. The dialog stays open in both branches, so closing is up to
                // the caller.
                ArrayList<String> list = new ArrayList<>();
                for (PopEntity popEntity : shipplerlist) {
                    if (popEntity.flag) {
                        list.add(popEntity.id + "");
                    }
                }
                if (list.size() == 0) {
                    Toast.makeText(context, "批量原单派店失败,请至少选择一个派发店仓~~", Toast.LENGTH_LONG).show();

                } else if (customDialogClickListener != null) {
                    customDialogClickListener.onClick(ToolGson.toJson(list));
                }
            }
        });
        TagFlowLayout flowLayout = (TagFlowLayout) findViewById(R.id.fl_goodsinfo_choice);
        LinearLayout ll_goodsinfo_title = (LinearLayout) findViewById(R.id.ll_goodsinfo_title);
        ImageView iv_goodsinfo_chioce_all = (ImageView) findViewById(R.id.iv_goodsinfo_chioce_all);
        // Each header tap flips selectedAll and forces every flag to the new value. A tap
        // therefore selects all whenever the last header tap cleared them, whatever single tags
        // were toggled in between.
        ll_goodsinfo_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedAll == 0) {
                    selectedAll = 1;
                    iv_goodsinfo_chioce_all.setImageResource(R.drawable.enable_check);
                } else {
                    selectedAll = 0;
                    iv_goodsinfo_chioce_all.setImageResource(R.drawable.unenable_check);
                }
                //进行选择or清空并刷新适配器
                int size = shipplerlist.size();
                boolean isChoice = selectedAll == 1;
                for (int i = 0; i < size; i++) {
                    shipplerlist.get(i).flag = isChoice;
                }
                mAdapter.notifyDataChanged();
            }
        });
        // Toggles only the tapped entry's flag. selectedAll and the header icon are left as they
        // are.
        flowLayout.setOnTagClickListener( new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //点击开关
                if (shipplerlist.get(position).flag) {
                    shipplerlist.get(position).flag = false;
                } else {
                    shipplerlist.get(position).flag = true;
                }
                mAdapter.notifyDataChanged();//刷新，不刷新就不显示点击的选中效果
                return false;
            }
        });
        // Rebuilds each tag from its flag on every notifyDataChanged, so the background and text
        // colour always follow the current selection. Selected entries get the
        // rectangle_shape_blue background.
        flowLayout.setAdapter(mAdapter = new TagAdapter<PopEntity>(shipplerlist) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_invoice_choose2, flowLayout, false);
                tv.setText(o.getTitle());
                if (o.flag) {
                    tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                    tv.setTextColor(Color.parseColor("#26a5f1"));

                } else {
                    tv.setBackgroundResource(R.drawable.rectangle_shape);
                    tv.setTextColor(Color.parseColor("#666666"));
                }
                return tv;
            }
        });
    }


    @Override
    public void cancel() {
        // Routes cancellation, including the back key, through the slide-out. The real cancel runs
        // when the animation ends.
        dismissWithAnimation(true);
    }


    /**
     * Closes with the slide-out and ends in a plain dismiss rather than a cancel.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // The animation listener reads this flag when the slide-out finishes, to choose between
        // cancel and dismiss.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }


    /**
     * Row adapter for the order list. A null list becomes an empty one, so getCount never sees
     * null.
     */
    class ImportAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<OnlinePlatOrderList> mList;

        public ImportAdapter(Context context, ArrayList<OnlinePlatOrderList> favorites) {
            this.mContext = context;
            if (favorites == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = favorites;
            }
        }
        /**
         * Replaces the list reference. After this call the adapter shares mlist only if that same
         * list is passed, so setseason's edits reach it only in that case.
         */
        public void updateListView(ArrayList<OnlinePlatOrderList> favorites) {
            if (favorites == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = favorites;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {

                return mList.size();

        }

        @Override
        public Object getItem(int position) {
            // Positions past the end return null instead of throwing.
            if (mList != null && position < mList.size()) {
                return mList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids shift when the data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled. A new row inflates the layout and caches its views in a
            // ViewHolder tag, while a reused row takes the holder back.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_onlinedialogware, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            OnlinePlatOrderList pl = mList.get(position);
            if (pl != null) {
                // Concatenating with "" turns each field into text, and a null field shows as the
                // word null.
                viewHolder.tv_shipperName.setText(""+pl.shipperName);
                viewHolder.tv_orderQuantity.setText(""+pl.orderQuantity);
                viewHolder.tv_orderSn.setText(""+pl.orderSn);
                viewHolder.tv_warehouseName.setText(""+pl.warehouseName);
                viewHolder.tv_orderStatusName.setText(""+pl.orderStatusName);
             viewHolder.tv_orderDate.setText(""+pl.orderDate);
             // Scaled down by 100.0 so whole-number amounts keep their fraction; for example, 1999
             // shows as 19.99.
             viewHolder.tv_actualAmount.setText(""+pl.actualAmount/100.0);
                // The result line stays hidden until setseason has given the order a message. Its
                // colour then follows isSuccess, and it is resolved through the dialog's context
                // field.
                viewHolder.tv_stockTransfername.setVisibility(pl.stockTransfername==null?View.GONE:View.VISIBLE);
               viewHolder.tv_stockTransfername.setText(pl.stockTransfername==null?"":pl.stockTransfername);
                viewHolder.tv_stockTransfername.setTextColor(context.getResources().getColor(pl.isSuccess?R.color.springgreen:R.color.red));
            }
            return convertView;
        }
    }

    /**
     * Holds the row's text views so that findViewById runs only once per inflated row.
     */
    private class ViewHolder {

        private TextView tv_shipperName;
        private TextView tv_orderQuantity;
        private TextView tv_orderSn;
        private TextView tv_warehouseName;
        private TextView tv_orderStatusName;
        private TextView tv_orderDate;
        private TextView tv_actualAmount;
        private TextView tv_stockTransfername;



        ViewHolder(View convertView) {
            tv_orderSn = (TextView) convertView.findViewById(R.id.tv_orderSn);
            tv_shipperName = (TextView) convertView.findViewById(R.id.tv_shipperName);
            tv_orderQuantity = (TextView) convertView.findViewById(R.id.tv_orderQuantity);
            tv_warehouseName = (TextView) convertView.findViewById(R.id.tv_warehouseName);
            tv_orderStatusName = (TextView) convertView.findViewById(R.id.tv_orderStatusName);
            tv_orderDate = (TextView) convertView.findViewById(R.id.tv_orderDate);
            tv_actualAmount = (TextView) convertView.findViewById(R.id.tv_actualAmount);
            tv_stockTransfername = (TextView) convertView.findViewById(R.id.tv_stockTransfername);



        }
    }

    /**
     * Receives the selected entry ids as one JSON string of string values.
     */
    public interface OnCustomDialogClickListener {
        void onClick(String shipplerIdList);
    }
}
