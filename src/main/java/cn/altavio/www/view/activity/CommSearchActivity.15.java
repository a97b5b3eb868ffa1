package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommSearchActivity extends BaseActivity {
    private ArrayList<PopEntity> mDatastatuslist;
    private ArrayList<PopEntity> minStockslist;
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<PopEntity> melementlist;
    private ArrayList<PopEntity> mseriallist;
    private ArrayList<PopEntity> mpatternlist;
    private ArrayList<PopEntity> mSeasonlist;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private ArrayList<PopEntity> mstateslist;

    private ArrayList<PopEntity> mprintStateslist;
    private ArrayList<PopEntity> mlocationslist;
    private ArrayList<PopEntity> mWarelist;
    private ArrayList<PopEntity> mbatchlist;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<PopEntity> mSelectedelementAdapter;
    private TagAdapter<PopEntity> mSelectedserialAdapter;
    private TagAdapter<PopEntity> mSelectedinStocksAdapter;
    private TagAdapter<PopEntity> mSelectedlocationsAdapter;
    private TagAdapter<PopEntity> mSelectedspatternAdapter;
    private TagAdapter<PopEntity> mSelectedstatesAdapter;
    private TagAdapter<PopEntity> mSelectedprintStatesAdapter;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    public List<Integer> inStocks;
    public List<Integer> states;
    public ArrayList<Integer> dataState;
    public List<Integer> printStates;
    public List<Integer> locations;
    public List<Integer> addTypes;
    private ArrayList<PopEntity> mOrderTypelist;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> elementIds;
    public ArrayList<Integer> serialIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> brandIds;
    private TagAdapter<PopEntity> mSelectedalterNumsAdapter;
    private TagAdapter<PopEntity> mSelectedaddTypesAdapter;
    private TagAdapter<PopEntity> mSelectedfabricIdsAdapter;
    public ArrayList<Integer> patternIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> fabricIds;
    private ArrayList<PopEntity> mYearlist;
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    private ArrayList<PopEntity> mProfessionallist;
    private ArrayList<PopEntity> alterNumslist;
    private ArrayList<PopEntity> addTypeslist;
    private ArrayList<PopEntity> mfabricIdslist;
    private ArrayList<PopEntity> subjectList;
    public ArrayList<Integer> alterNums;
    private int getId;

    private void setListener() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returning false opts this screen out of the base class refresh broadcast.
        return false;
    }

    @Override
    public int bindLayout() {
        // The layout bound here must contain every view and tag container that the handler cases
        // update.
        return R.layout.activity_comm_search;
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        // Zero means this screen supplies no menu resource to the base activity.
        return 0;
    }


    // Receives picker results and updates the matching search filters.
    class MyHandler extends Handler {

        /**
         * Calls super first so any callback or handleMessage logic runs before the filter state is
         * rewritten; the switch below then acts on every message this handler receives.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // msg.what names the picker that produced the result, and each case owns one filter.
            // Codes not listed here are ignored, and the message is dropped with no change.
            int what = msg.what;
            // Every case reads its result from the "popvalue" key of this bundle. Multi-select
            // pickers put an ArrayList<PopEntity> there, and single-select pickers (99 to 102) put
            // a String.
            Bundle bundle = msg.getData();

            // The multi-select cases share one rule. A null "popvalue" leaves the filter as it
            // was. A non-null list replaces the current selection with the entries whose flag is
            // true, so the new list is never merged with the old one. For example, a returned list
            // of three entries with flags true, false, true leaves exactly two selected entries
            // and two ids. A list with no flagged entries clears the filter entirely.
            switch (what) {
                case 1: {
                    // The selection is only reset when a result list is actually present, so a
                    // cancelled picker keeps the previous choice.
                    if (bundle.getSerializable("popvalue") != null) {
                        // 如果从筛选条件框中选择后再进来,就要清空条件状态框和集合
                        mYearlist.clear();
                        // The display list and the id list are always cleared and refilled
                        // together in the same order, so position i in one matches position i in
                        // the other. Keep any new case in that same order, or the chips and the
                        // ids sent with the search will disagree.
                        years.clear();
                        // This is an unchecked cast. If a picker puts anything other than an
                        // ArrayList under "popvalue" for a multi-select code, a ClassCastException
                        // is thrown here, after both lists have already been cleared.
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            // Only entries the user ticked are kept. Duplicates in the returned
                            // list are not filtered, so the same id can appear twice if the picker
                            // sends it twice.
                            if (entity.flag) {
                                mYearlist.add(entity);
                                years.add(entity.getId());
                            }
                        }
                        // The adapter is told about the change only after both lists are rebuilt,
                        // so the tag view never redraws a half-filled list.
                        mSelectedYearListAdapter.notifyDataChanged();
                    }

                }
                break;
                case 2: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mbrandlist.clear();
                        brandIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mbrandlist.add(entity);
                                brandIds.add(entity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }

                }
                break;
                case 3: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mSeasonlist.clear();
                        seasons.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mSeasonlist.add(entity);
                                seasons.add(entity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }

                }
                break;
                case 29: {
                    if (bundle.getSerializable("popvalue") != null) {

                        melementlist.clear();
                        elementIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                melementlist.add(entity);
                                elementIds.add(entity.getId());
                            }
                        }
                        mSelectedelementAdapter.notifyDataChanged();
                    }

                }
                break;
                case 26: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mseriallist.clear();
                        serialIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mseriallist.add(entity);
                                serialIds.add(entity.getId());
                            }
                        }
                        mSelectedserialAdapter.notifyDataChanged();
                    }

                }
                break;
                case 5: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mDatastatuslist.clear();
                        dataState.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mDatastatuslist.add(entity);
                                dataState.add(entity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }

                }
                break;
                case 12: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mProfessionallist.clear();
                        professionalIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mProfessionallist.add(entity);
                                professionalIds.add(entity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }


                }
                break;
                case 15: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mbatchlist.clear();
                        batchIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mbatchlist.add(entity);
                                batchIds.add(entity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }

                }
                break;
                case 47: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mlocationslist.clear();
                        locations.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mlocationslist.add(entity);
                                locations.add(entity.getId());
                            }
                        }
                        mSelectedlocationsAdapter.notifyDataChanged();
                    }

                }
                break;
                case 46: {
                    if (bundle.getSerializable("popvalue") != null) {

                        minStockslist.clear();
                        inStocks.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                minStockslist.add(entity);
                                inStocks.add(entity.getId());
                            }
                        }
                        mSelectedinStocksAdapter.notifyDataChanged();
                    }
                }
                break;

                case 101:  //单选的
                    // Single-select results are plain strings shown directly in a text view and no
                    // id list is kept. A null string leaves the current text unchanged.
                    if (bundle.getString("popvalue") != null) {
                        // Cases 101 and 102 fill the two fa fields, and 99 and 100 fill the two
                        // birth fields. The codes are paired per field, so they must match the
                        // codes used when the pickers are opened.
                        tv_fa1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 102:  //单选的
                    if (bundle.getString("popvalue") != null) {
                        tv_fa2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 99:  //单选的
                    if (bundle.getString("popvalue") != null) {
                        tv_birth1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 100:  //单选的
                    if (bundle.getString("popvalue") != null) {
                        tv_birth2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 14: {
                    if (bundle.getSerializable("popvalue") != null) {

                        mWarelist.clear();
                        warehouseIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mWarelist.add(entity);
                                warehouseIds.add(entity.getId());
                            }
                        }
                        // This is the only case that checks its adapter for null. The warehouse
                        // ids are still updated when the adapter is null, and only the redraw is
                        // skipped.
                        if (mSelectedWareListAdapter != null)
                            mSelectedWareListAdapter.notifyDataChanged();
                    }
                }

                break;
                case 21: {
                    if (bundle.getSerializable("popvalue") != null) {
                        // The style results are held in userStyleList, not in an m-prefixed field.
                        // Its entries still stay aligned with styleIds.
                        userStyleList.clear();
                        styleIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                userStyleList.add(entity);
                                styleIds.add(entity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                }
                break;

                case 43: {
                    if (bundle.getSerializable("popvalue") != null) {
                        mstateslist.clear();
                        states.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mstateslist.add(entity);
                                states.add(entity.getId());
                            }
                        }
                        mSelectedstatesAdapter.notifyDataChanged();
                    }

                }
                break;
                case 44: {
                    if (bundle.getSerializable("popvalue") != null) {
                        mprintStateslist.clear();
                        printStates.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mprintStateslist.add(entity);
                                printStates.add(entity.getId());
                            }
                        }
                        mSelectedprintStatesAdapter.notifyDataChanged();
                    }

                }
                break;
                case 45: {
                    if (bundle.getSerializable("popvalue") != null) {
                        addTypeslist.clear();
                        addTypes.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                addTypeslist.add(entity);
                                addTypes.add(entity.getId());
                            }
                        }
                        mSelectedaddTypesAdapter.notifyDataChanged();
                    }

                }
                break;
                case 18:
                    if (bundle.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                subjectList.add(entity);
                                subjectIds.add(entity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }

                    break;
                case 17:
                    if (bundle.getSerializable("popvalue") != null) {
                        // The user-set results go into userSetList and userSetIds. They follow the
                        // same replace-on-result rule as the other multi-select cases.
                        userSetList.clear();
                        userSetIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                userSetList.add(entity);
                                userSetIds.add(entity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }

                    break;
                case 130:
                    if (bundle.getSerializable("popvalue") != null) {
                        // alterNumslist and alterNums follow the same paired-list rule under code
                        // 130.
                        alterNumslist.clear();
                        alterNums.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                alterNumslist.add(entity);
                                alterNums.add(entity.getId());
                            }
                        }
                        mSelectedalterNumsAdapter.notifyDataChanged();
                    }

                    break;
/**---------------订单类型-转单------------------*/
                case 22: {
                    if (bundle.getSerializable("popvalue") != null) {
                        // Order-type results fill ticketTypes, the id list for order type. The
                        // chips come from mOrderTypelist.
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mOrderTypelist.add(entity);
                                ticketTypes.add(entity.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                }
                break;
/**---------------面料-------------------------*/
                case 119:
                    if (bundle.getSerializable("popvalue") != null) {
                        // Fabric results under code 119 replace both mfabricIdslist and fabricIds.
                        mfabricIdslist.clear();
                        fabricIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mfabricIdslist.add(entity);
                                fabricIds.add(entity.getId());
                            }
                        }
                        mSelectedfabricIdsAdapter.notifyDataChanged();
                    }
                    break;
/**---------------版型-----------------------*/
                case 120:
                    if (bundle.getSerializable("popvalue") != null) {
                        // Pattern results under code 120 replace mpatternlist and patternIds, and
                        // the adapter named mSelectedspatternAdapter then redraws them.
                        mpatternlist.clear();
                        patternIds.clear();
                        ArrayList<PopEntity> value = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity entity : value) {
                            if (entity.flag) {
                                mpatternlist.add(entity);
                                patternIds.add(entity.getId());
                            }
                        }
                        mSelectedspatternAdapter.notifyDataChanged();
                    }
                    break;
            }
        }
    }


    /**
     * Removes every file under the update picture directory through ToolFile. As a Runnable it can
     * be handed to a thread or handler instead of being run inline.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }

}
