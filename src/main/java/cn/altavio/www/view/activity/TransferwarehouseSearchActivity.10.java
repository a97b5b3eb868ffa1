package cn.altavio.www.view.activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R2;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * Search-filter screen. Each filter keeps two parallel lists that must stay in step: the selected
 * PopEntity items shown by a TagAdapter, and their ids held in a public Integer list.
 */
public class  TransferwarehouseSearchActivity extends BaseActivity  {

    private TagAdapter<PopEntity> mSelectedbatchAdapter, mSelectedbrandListAdapter, mSelectedStyleAdapter, mSelectedSubjectAdapter, mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter,mSelectedWareListAdapter, mSelectedYearListAdapter, mSelectedDatastatusListAdapter;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter, mSelectedSeasonListAdapter;
    public ArrayList<Integer> warehouseIds,batchIds, brandIds, professionalIds, styleIds, subjectIds, transactorIds, ticketTypes;
    public ArrayList<Integer> dataState, years, seasons;
    private ArrayList<PopEntity> mbatchlist, mbrandlist, mOrderTypelist, userStyleList, subjectList, userSetList, mWarelist;
    private ArrayList<PopEntity>  mYearlist, mSeasonlist, mDatastatuslist, mProfessionallist;
    @BindView(R2.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R2.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R2.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R2.id.tv_birth2)
    TextView tv_birth2;

    private int getId;
    /**
     * Applies a picker result to one filter. msg.what selects the filter and the "popvalue" bundle
     * entry carries the result. Codes without a case are ignored.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, so any callback or handleMessage has already run
            // before this method updates the filter lists.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case 1:
                    // A message without a "popvalue" list leaves the current selection and its ids
                    // unchanged. A list with no flagged items clears the filter instead.
                    if (bundle.getSerializable("popvalue")!=null) {
                        // The cast is unchecked. A list of another element type only fails on the
                        // enhanced-for below, after the checks have passed.
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        // Both lists are cleared before rebuilding, so each result replaces the
                        // previous selection. It is not merged into it, and duplicates in the
                        // result are kept.
                        mYearlist.clear();
                        years.clear();
                        for (PopEntity listBean : list) {
                            // Only entries whose flag is set count as selected. The id list gets
                            // getId() of exactly the same entries in the same order, so index i of
                            // both lists refers to one item.
                            if (listBean.flag) {
                                mYearlist.add(listBean);
                                years.add(listBean.getId());
                            }
                        }

                        // The adapter must be told after both lists are rebuilt. It is called
                        // without a null check, so this case requires the adapter to have been
                        // created before a message arrives.
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;

                case 2:
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mbrandlist.clear();
                        brandIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mbrandlist.add(listBean);
                                brandIds.add(listBean.getId());
                            }
                        }

                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                case 3:
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mSeasonlist.clear();
                        seasons.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mSeasonlist.add(listBean);
                                seasons.add(listBean.getId());
                            }
                        }

                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;

                // Fills dataState. The other list cases follow the same pattern as above, each
                // with its own pair of lists and adapter.
                case 5://订单状态
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mDatastatuslist.add(listBean);
                                dataState.add(listBean.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;

                case 12://领取专业

                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mProfessionallist.clear();
                        professionalIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mProfessionallist.add(listBean);
                                professionalIds.add(listBean.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;

                case 15://批号
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mbatchlist.clear();
                        batchIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mbatchlist.add(listBean);
                                batchIds.add(listBean.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;

                case 17://经办人
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        userSetList.clear();
                        transactorIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                userSetList.add(listBean);
                                transactorIds.add(listBean.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;

                case 18://学科
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        subjectList.clear();
                        subjectIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                subjectList.add(listBean);
                                subjectIds.add(listBean.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;

                case 21://风格
                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        userStyleList.clear();
                        styleIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                userStyleList.add(listBean);
                                styleIds.add(listBean.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }break;
                case 22://订单类型

                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mOrderTypelist.add(listBean);
                                ticketTypes.add(listBean.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }break;
                // Code 14 comes after 22 in the source, but case order has no effect on which case
                // runs.
                case 14://仓库

                    if (bundle.getSerializable("popvalue")!=null) {
                        ArrayList<PopEntity> list= (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (PopEntity listBean : list) {
                            if (listBean.flag) {
                                mWarelist.add(listBean);
                                warehouseIds.add(listBean.getId());
                            }
                        }
                        // Only the warehouse adapter is null-checked. The lists are still updated
                        // when the adapter does not exist yet, so the selection is kept until the
                        // adapter is built.
                        if(mSelectedWareListAdapter != null){
                            mSelectedWareListAdapter.notifyDataChanged();
                        }
                    }break;
                // Codes 99 to 102 carry a String under the same "popvalue" key and only set text:
                // 99 and 100 set tv_birth1 and tv_birth2, and 101 and 102 set tv_fa1 and tv_fa2. A
                // null string leaves the text unchanged.
                case 99:
                    if (bundle.getString("popvalue") != null) {
                        tv_birth1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 100:
                    if (bundle.getString("popvalue") != null) {
                        tv_birth2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 101:
                    if (bundle.getString("popvalue") != null) {
                        tv_fa1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 102:
                    if (bundle.getString("popvalue") != null) {
                        tv_fa2.setText(bundle.getString("popvalue"));
                    }
                    break;
            }
        }
    }
    /**
     * Runnable wrapper so that the update-picture directory cleanup can be run off the calling
     * thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }
}
