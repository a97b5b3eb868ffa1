/*
 * Shows a row of three check actions (save, cancel check, finish) on a host AbstractCheckActivity,
 * confirms the tapped action in a dialog and hands it to a subclass through checkmod, cancelCheck
 * or checkEnd. onViewCreated finds the list view and fills it through a private adapter whose
 * names and icons come from two parallel lists. The click handler reads the host's hasDiffNum and
 * clears its iscash flag before each action, so the hosting activity must be an
 * AbstractCheckActivity. setmRequest supplies the request and its delivery id for subclasses.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckActivity;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.widget.listview.LinearListView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCheckActionFragment extends Fragment{

    private LinearListView mListView;

    /**
     * mSaleDeliveryId is a copy of mRequest.saleDeliveryId; setmRequest is the only place that
     * keeps the two in step.
     */
    public String mSaleDeliveryId;
    public SaleDeliveryCheck mRequest;

    /**
     * Reads saleDeliveryId from the argument, so a null request throws NullPointerException.
     */
    public void setmRequest(SaleDeliveryCheck mRequest) {
        this.mRequest = mRequest;
        this.mSaleDeliveryId = mRequest.saleDeliveryId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_bill_check_action, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = view.findViewById(R.id.list_view);

        setListViewAdapter();
    }

    /**
     * nameList and actionIcon are parallel: entry i of each describes list item i, and the adapter
     * fetches icons by the same position, so a new action needs an entry in both.
     */
    private void setListViewAdapter(){
        final List<String> nameList = new ArrayList<>();
        final List<Integer> actionIcon = new ArrayList<>();

        nameList.add("保存");
        actionIcon.add(R.drawable.check_order);
        nameList.add("撤销");
        actionIcon.add(R.drawable.check_order);
        nameList.add("完成");
        actionIcon.add(R.drawable.check_order);

        HorizontalListViewAdapter operAdapter = new HorizontalListViewAdapter(getActivity(), actionIcon);
        mListView.setAdapter(operAdapter);
        // Names are added after the adapter is attached; the notify call tells the list to redraw
        // with them.
        operAdapter.addItem(nameList);
        operAdapter.notifyDataSetChanged();

        // Position chooses the action: 0 save, 1 cancel check, 2 finish. Save and cancel share the
        // generic confirm dialog built below, while finish has its own flow and returns early.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            String tip = "";

            switch (position) {
                case 0:{               //保存
                    tip = "保存？";
                    break;
                }
                case 1:{                   //撤销
                    tip = "撤销检货？";
                    break;
                }
                case 2:{                   //完成
                    // When hasDiffNum is true, finishing is confirmed with a warning that bill
                    // quantities will be replaced by checked quantities; otherwise checkEnd runs
                    // at once. In both paths iscash is cleared first.
                    if (((AbstractCheckActivity)getActivity()).hasDiffNum()) {
                        AlertDialog dialog = new AlertDialog.Builder(getContext())
                                .setMessage("确定完成？完成后单据数量将以检货数量为准")
                                .setPositiveButton("确定", (dialog1, which) -> {
                                    ((AbstractCheckActivity)getActivity()).iscash = false;
                                    checkEnd();
                                })
                                .setNegativeButton("取消", null)
                                .create();
                        dialog.show();
                    } else {
                        ((AbstractCheckActivity)getActivity()).iscash = false;
                        checkEnd();
                    }
                    return;
                }
            }


            // Only positions 0 and 1 reach this point, with tip holding their prompt; any other
            // position would show an empty message whose confirm button does nothing.
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage(tip)
                    .setPositiveButton("确定", (dialog1, which) -> {
                        // position is captured from the click, so confirming runs the action of
                        // the item that was tapped; iscash is cleared before the subclass call.
                        switch (position){
                            case 0:{                   //保存
                                ((AbstractCheckActivity)getActivity()).iscash = false;
                                checkmod();
                                break;
                            }
                            case 1:{                   //撤销
                                ((AbstractCheckActivity)getActivity()).iscash = false;
                                cancelCheck();
                                break;
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create();
            dialog.show();
        } );
    }


    /**
     * Renders one icon and one label per row; mImageResources must have at least as many entries
     * as the item list, or get(position) throws.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        private List<Integer> mImageResources;

        public HorizontalListViewAdapter(Activity activity, List<Integer> imageResources){
            super(activity);
            mImageResources = imageResources;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row keeps its ViewHolder in the tag, so findViewById runs only when a new
            // row view is inflated.
            if(convertView == null){
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else{
                holder = (ViewHolder)convertView.getTag();
            }

            holder.iv_icon.setImageResource(mImageResources.get(position));
            // The label is the item's toString, which expects each item to be one of the action
            // names.
            holder.text_view.setText(getItem(position).toString());

            return convertView;
        }


        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View view){
                iv_icon = view.findViewById(R.id.iv_icon);
                text_view = view.findViewById(R.id.tv_action);
            }
        }

    }

    /**
     * These run on the main thread after a tap or a dialog confirm: checkmod for save, cancelCheck
     * for cancel, checkEnd for finish.
     */
    protected abstract void checkmod();

    protected abstract void cancelCheck();

    protected abstract void checkEnd();
}
