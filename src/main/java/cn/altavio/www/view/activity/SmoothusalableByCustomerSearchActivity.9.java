package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * Search screen filtered by customer. Holds the filter-selection fields,
 * the bound text views, and a message handler that receives picked filter values
 * and updates the matching lists, id lists and tag adapters.
 */
public class SmoothusalableByCustomerSearchActivity extends BaseActivity {
    private int getId;

    private ArrayList<PopEntity> mSeasonlist;
    private ArrayList<PopEntity> mbatchlist; //商品批次
    private ArrayList<PopEntity> mDatastatuslist; //数据状态
    private ArrayList<PopEntity> mOrderTypelist; //单据类型
    private ArrayList<PopEntity> mProfessionallist; //商品专业
    private ArrayList<PopEntity> mWarelist; //仓库数据
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<PopEntity> mYearlist; //年份..
    private ArrayList<PopEntity> subjectList;
    private ArrayList<PopEntity> userSetList; //经办人
    private ArrayList<PopEntity> userStyleList; //款式

    /**
     * Each public id list mirrors the getId values of the matching private PopEntity list below
     * and is rebuilt together with it by MyHandler.
     */
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> years;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> brandIds;

    @BindView(R.id.tv_birth1)
    TextView tv_birth1; //开始时间
    @BindView(R.id.tv_birth2)
    TextView tv_birth2; //结束时间
    @BindView(R.id.tv_fa1)
    TextView tv_fa1; //开始时间
    @BindView(R.id.tv_fa2)
    TextView tv_fa2; //结束时间

    /**
     * Each adapter presents one of the selection lists above. Those lists are cleared and refilled
     * in place rather than replaced, so the adapter keeps showing the same list object.
     */
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;

    /**
     * Receives values picked in pop-ups. Codes 99 to 102 carry a single string for the four date
     * views. The other codes carry a serializable list of PopEntity whose flagged items become the
     * current selection for one filter.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, before this class reads what and the bundle, so any
            // handleMessage override still sees the message.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();

            switch (what) {
                //单选的值
                case 99:
                    // The text view keeps its old text when popvalue is missing. Only a non-null
                    // string replaces it.
                    if (bundle.getString("popvalue") != null)
                        tv_birth1.setText(bundle.getString("popvalue"));
                    break;
                case 100:
                    if (bundle.getString("popvalue") != null)
                        tv_birth2.setText(bundle.getString("popvalue"));
                    break;
                case 101:
                    if (bundle.getString("popvalue") != null)
                        tv_fa1.setText(bundle.getString("popvalue"));
                    break;
                case 102:
                    if (bundle.getString("popvalue") != null)
                        tv_fa2.setText(bundle.getString("popvalue"));

                    break;
            }
            // Runs after the first switch on the same what; the two code sets (99 to 102 and the
            // multi-select codes) do not overlap, so at most one case in either switch fires per
            // message.
            switch (what) {
                //多选的子项
                case 1:
                    // A null popvalue leaves the previous selection untouched. A non-null but
                    // fully unflagged list clears the selection, so an empty pick and no pick
                    // differ.
                    if (bundle.getSerializable("popvalue") != null) {
                        // Both the entity list and the id list are cleared and refilled together,
                        // keeping them in step index by index. Adding without clearing would keep
                        // stale picks alongside the new ones.
                        mYearlist.clear();
                        years.clear();
                        // The cast is unchecked. The sender must put an ArrayList of PopEntity
                        // under popvalue for this code, or iteration fails with a
                        // ClassCastException.
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            // Only entries with flag set count as selected. For example, a list of
                            // three years where two have flag true leaves two entries in mYearlist
                            // and two ids in years.
                            if (data.flag) {
                                mYearlist.add(data);
                                years.add(data.getId());
                            }
                        }

                        // The adapter is told to redraw only after the list is rebuilt. Notifying
                        // earlier would show a half-filled tag list.
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case 2://品牌
                    if (bundle.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mbrandlist.add(data);
                                brandIds.add(data.getId());
                            }
                        }

                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                case 3://季节
                    if (bundle.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mSeasonlist.add(data);
                                seasons.add(data.getId());
                            }
                        }

                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                case 5://数据状态
                    if (bundle.getSerializable("popvalue") != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mDatastatuslist.add(data);
                                dataState.add(data.getId());
                            }
                        }

                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                case 12:  //商品专业
                    if (bundle.getSerializable("popvalue") != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mProfessionallist.add(data);
                                professionalIds.add(data.getId());
                            }
                        }

                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                // Cases 14 and 15 appear out of numeric order. Switch matching does not depend on
                // case order, so reordering them changes nothing.
                case 15:  //商品批次
                    if (bundle.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mbatchlist.add(data);
                                batchIds.add(data.getId());
                            }
                        }

                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                case 14:  //仓库
                    if (bundle.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mWarelist.add(data);
                                warehouseIds.add(data.getId());
                            }
                        }

                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                case 22://单据类型
                    if (bundle.getSerializable("popvalue") != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                mOrderTypelist.add(data);
                                ticketTypes.add(data.getId());
                            }
                        }

                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                case 21://款式
                    if (bundle.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                userStyleList.add(data);
                                styleIds.add(data.getId());
                            }
                        }

                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;

                // This case rebuilds subjectList and subjectIds, which back
                // mSelectedSubjectAdapter.
                case 18:
                    if (bundle.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                subjectList.add(data);
                                subjectIds.add(data.getId());
                            }
                        }

                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                case 17://经办人
                    if (bundle.getSerializable("popvalue") != null) {
                        userSetList.clear();
                        transactorIds.clear();
                        for (PopEntity data : (ArrayList<PopEntity>) bundle.getSerializable("popvalue")) {
                            if (data.flag) {
                                userSetList.add(data);
                                transactorIds.add(data.getId());
                            }
                        }

                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;

            }
        }
    }



    /**
     * Deletes every file in the upload-picture folder through ToolFile. It does this work on
     * whatever thread runs it, so it can be handed to a background thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            //清空文件夹文件
            ToolFile.deleteAllUpdatePicDir();
        }
    }
}
