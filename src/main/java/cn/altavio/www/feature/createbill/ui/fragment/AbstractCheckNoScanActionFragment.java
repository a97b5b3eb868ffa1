/*
 * Shows a row of four check actions (fill, save, cancel check, finish) for a host
 * AbstractCheckNotScanActivity, confirms the tapped action in a dialog and passes it to a subclass
 * through checkAdd, checkmod, cancelCheck or checkEnd. onViewCreated finds the list view and sets
 * up a private adapter built from parallel name and icon lists. For finish, the host's hasDiffNum
 * decides whether a warning dialog comes first, so the hosting activity must be an
 * AbstractCheckNotScanActivity. Subclasses also supply the barcode list through getBarcodeList.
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
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckNotScanActivity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.widget.listview.LinearListView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCheckNoScanActionFragment extends Fragment {
    private LinearListView mListView;

    /**
     * Subclasses return their current barcode list; nothing in this class calls it.
     */
    public abstract List<SaleDeliveryBarcode> getBarcodeList();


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
     * Names and icons are parallel lists; the adapter reads the icon for row i at index i, so both
     * must grow together.
     */
    private void setListViewAdapter(){
        final List<String> nameList = new ArrayList<>();
        final List<Integer> actionIcon = new ArrayList<>();

        nameList.add("填充");
        actionIcon.add(R.drawable.check_order);
        nameList.add("保存");
        actionIcon.add(R.drawable.check_order);
        nameList.add("撤销");
        actionIcon.add(R.drawable.check_order);
        nameList.add("完成");
        actionIcon.add(R.drawable.check_order);

        HorizontalListViewAdapter operAdapter = new HorizontalListViewAdapter(getActivity(), actionIcon);
        mListView.setAdapter(operAdapter);
        operAdapter.addItem(nameList);
        operAdapter.notifyDataSetChanged();

        // Position chooses the action: 0 fill, 1 save, 2 cancel check, 3 finish. The first three
        // share the confirm dialog below, and finish returns early with its own flow.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            String tip = "";

            switch (position) {
                case 0:                   //填充
                    // Fill asks whether checked quantities should be set from the bill quantities;
                    // confirming calls checkAdd.
                    tip = "是否确认按单据数量填充检货量？";
                    break;
                case 1:{                  //保存
                    tip = "保存？";
                    break;
                }
                case 2:{                   //撤销
                    tip = "撤销检货？";
                    break;
                }
                case 3:{                   //完成
                    // A difference between bill and checked quantities triggers a warning that the
                    // bill will take the checked quantities; with no difference checkEnd runs
                    // without asking.
                    if (((AbstractCheckNotScanActivity)getActivity()).hasDiffNum()) {
                        AlertDialog dialog = new AlertDialog.Builder(getContext())
                                .setMessage("确定完成？完成后单据数量将以检货数量为准")
                                .setPositiveButton("确定", (dialog1, which) -> checkEnd())
                                .setNegativeButton("取消", null)
                                .create();
                        dialog.show();
                    } else {
                        checkEnd();
                    }
                    return;
                }
            }


            // Reached only for positions 0 to 2, with tip holding the matching prompt; "取消" just
            // closes the dialog.
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage(tip)
                    .setPositiveButton("确定", (dialog1, which) -> {
                        // The captured position picks the subclass call, so the confirm runs the
                        // action of the tapped row.
                        switch (position){
                            case 0:{                   //填充
                                checkAdd();
                                break;
                            }
                            case 1:{                   //保存
                                checkmod();
                                break;
                            }
                            case 2:{                   //撤销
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
     * Draws an icon and a label for each row; mImageResources must be at least as long as the item
     * list, or get(position) throws.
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
            // Recycled rows reuse the ViewHolder stored in their tag, so child lookups happen only
            // once per inflated row.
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
     * Each runs on the main thread after confirmation or a direct tap: checkAdd fill, checkmod
     * save, cancelCheck cancel, checkEnd finish.
     */
    protected abstract void checkAdd();

    protected abstract void checkmod();

    protected abstract void cancelCheck();

    protected abstract void checkEnd();
}
