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

public class GoodsSearchActivity extends BaseActivity {

    //季节
    private ArrayList<PopEntity> mSeasonlist;
    //季节
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    //样衣类型
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mstyleTypelist;
    //样衣类型集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedstyleTypeAdapter;
    //成分
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mfabricIdslist;
    //成分集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedfabricIdsAdapter;
    //款式设计师列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mdesignerlist;
    //款式设计师集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedesignerAdapter;
    //工单类型
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOrderTypelist;
    //工单类型集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedOrderTypeAdapter;
    //数据状态列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mDatastatuslist;
    //数据状态集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedDatastatusListAdapter;
    //采购类型列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mProfessionallist;
    //采购类型集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedProfessionalAdapter;
    //用户组
    private ArrayList<cn.altavio.www.view.modle.PopEntity> userSetList;
    //用户组集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedUserSetAdapter;
    //用户风格集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedStyleAdapter;
    //学科
    private ArrayList<cn.altavio.www.view.modle.PopEntity> subjectList;
    //学科集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedSubjectAdapter;
    //水平
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mLevelStyleAdapter;
    //批次列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbatchlist;
    //批次集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbatchAdapter;
    //品牌列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mbrandlist;
    //品牌集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedbrandListAdapter;
    //仓库
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mWarelist;
    //仓库集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedWareListAdapter;

    //年份列表
    private ArrayList<PopEntity> mYearlist;
    //年份集合
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    //系列
    private ArrayList<PopEntity> mseriallist;
    //系列
    private TagAdapter<PopEntity> mSelectedserialAdapter;
    //流行年份
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    //上货年份
    @BindView(R.id.tv_shanghuo1)
    TextView tv_shanghuo1;
    @BindView(R.id.tv_shanghuo2)
    TextView tv_shanghuo2;
    //上推时间
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;

    //性别
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mgenderlist;
    //性别集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedgenderAdapter;

    //款式元素列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> melementlist;
    //款式元素集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedelementAdapter;
    //图案列表
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mpatternlist;
    //图案集合
    private TagAdapter<cn.altavio.www.view.modle.PopEntity> mSelectedspatternAdapter;
    /**
     * getId is not read or written anywhere in this class.
     */
    private int getId;

    /**
     * Returning false tells the base class this screen does not need the refresh broadcast.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * 删除更新图片缓存目录
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            // The whole update-picture directory is removed, not single files, so anything still
            // expected in it is gone after this runs.
            ToolFile.deleteAllUpdatePicDir();
        }
    }

    /**
     * These id lists hold only the ids of flagged entries, in the order they arrived. Each one is
     * rewritten as a whole by its handler case, never added to bit by bit.
     */
    public ArrayList<Integer> patternIds;
    //    style_pattern
    public ArrayList<Integer> styleTypeIds;
    //    style_type
    public ArrayList<Integer> elementIds;
    //    style_degy_element
    public ArrayList<Integer> fabricIds;
    //    style_degy_fabric
    public ArrayList<Integer> transactorIds;
    //    节点接收人
    public ArrayList<Integer> designerIds;
    //    样衣设计师
    public ArrayList<Integer> ticketTypes;
    //    工单类型
    public ArrayList<Integer> warehouseIds;
    //    仓库
    public ArrayList<Integer> styleIds;
    //    风格
    public ArrayList<Integer> subjectIds;
    //    订单学科
    public ArrayList<Integer> batchIds;
    //    批次
    public ArrayList<Integer> professionalIds;
    //    采购类型
    public ArrayList<Integer> dataState;
    //    数据状态
    public ArrayList<Integer> seasons;
    //    季节
    public ArrayList<Integer> brandIds;
    //    品牌
    public ArrayList<Integer> genderIds;
//   serialIds
    public ArrayList<Integer> serialIds;

    /**
     * Receives the results of the selection pop-ups and copies each chosen set into this screen's
     * lists and ids. A message's what value picks which filter it updates, so a pop-up must post
     * with the same number its case uses here. Every case reads the same "popvalue" key. List
     * filters send it as a serializable ArrayList of PopEntity, and the time fields send it as a
     * String.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, so any callback or handleMessage on this handler has
            // already seen the message before the filter fields below change.
            super.dispatchMessage(msg);

            int what = msg.what;
            Bundle bundle = msg.getData();
            // Every list case follows the same rule. When "popvalue" is missing, nothing changes
            // and the old selection stays. When it is present, both the display list and the id
            // list are cleared and then refilled, so the new selection replaces the old one
            // instead of adding to it. An empty list, or one where no entry is flagged, leaves
            // that filter with nothing selected.
            switch (what) {
                //数据状态
                case 5:
                    // Each display list and its id list are cleared and filled together, one entry
                    // at a time, so index i of one always matches index i of the other. Keep that
                    // pairing when editing any case. For example, if three entries come in and
                    // only the first and third are flagged, both lists end up with two entries in
                    // the same order.
                    if (bundle.getSerializable("popvalue") != null) {
                        mDatastatuslist.clear();
                        dataState.clear();
                        // This is an unchecked cast. If a sender puts anything other than an
                        // ArrayList under "popvalue", this throws ClassCastException instead of
                        // being skipped. A list that holds something other than PopEntity only
                        // fails later, inside the loop.
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            // Only entries with flag set count as selected. Unflagged entries are
                            // dropped, even though the pop-up shows them as well.
                            if (item.flag) {
                                mDatastatuslist.add(item);
                                dataState.add(item.getId());
                            }
                        }
                        // The tag view only redraws after this call, so it must come after the
                        // list has been filled.
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                //年份
                case 1:
                    if (bundle.getSerializable("popvalue") != null) {
                        mYearlist.clear();
                        years.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mYearlist.add(item);
                                years.add(item.getId());
                            }
                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case 3:
                    if (bundle.getSerializable("popvalue") != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mSeasonlist.add(item);
                                seasons.add(item.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                // Case 21 fills the style ids, which go in styleIds and not in styleTypeIds. Case
                // 28 is the one that fills styleTypeIds.
                case 21:
                    if (bundle.getSerializable("popvalue") != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                userStyleList.add(item);
                                styleIds.add(item.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                case 18:
                    if (bundle.getSerializable("popvalue") != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                subjectList.add(item);
                                subjectIds.add(item.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                case 30:
                    if (bundle.getSerializable("popvalue") != null) {
                        levelList.clear();
                        levelIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                levelList.add(item);
                                levelIds.add(item.getId());
                            }
                        }
                        mLevelStyleAdapter.notifyDataChanged();
                    }
                    break;
                //获取仓库
                case 14:
                    if (bundle.getSerializable("popvalue") != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mWarelist.add(item);
                                warehouseIds.add(item.getId());
                            }
                        }
                        // This is the only case that checks its adapter for null first. A
                        // warehouse result can therefore arrive before that adapter exists without
                        // failing, while every other case needs its adapter to be set before its
                        // message comes in.
                        if (mSelectedWareListAdapter != null) {
                            mSelectedWareListAdapter.notifyDataChanged();
                        }
                    }
                    break;
                //用户组
                case 17:
                    if (bundle.getSerializable("popvalue") != null) {

                        userSetList.clear();
                        transactorIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                userSetList.add(item);
                                transactorIds.add(item.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                //工单类型
                case 22:
                    if (bundle.getSerializable("popvalue") != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mOrderTypelist.add(item);
                                ticketTypes.add(item.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                case 12:
                    if (bundle.getSerializable("popvalue") != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mProfessionallist.add(item);
                                professionalIds.add(item.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                case 15:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mbatchlist.add(item);
                                batchIds.add(item.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                case 2:
                    if (bundle.getSerializable("popvalue") != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        ArrayList<PopEntity> list = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity item : list) {
                            if (item.flag) {
                                mbrandlist.add(item);
                                brandIds.add(item.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                //流行年份
                case 99:
                    // Time-range cases carry a plain String, not a list. Bundle.getString returns
                    // null when the key is missing, and also when it holds a value of another
                    // type, so in both cases the old text is kept. Cases 99 and 100 fill the start
                    // and end of one range.
                    if (bundle.getString("popvalue") != null) {
                        tv_birth1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 100:
                    if (bundle.getString("popvalue") != null) {
                        tv_birth2.setText(bundle.getString("popvalue"));
                    }
                    break;
                //性别
                case 27:
                    if (bundle.getSerializable("popvalue") != null) {
                        mgenderlist.clear();
                        genderIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mgenderlist.add(item);
                                genderIds.add(item.getId());
                            }
                        }
                        mSelectedgenderAdapter.notifyDataChanged();
                    }
                    break;
                //样衣系列
                case 26:
                    if (bundle.getSerializable("popvalue") != null) {
                        mseriallist.clear();
                        serialIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mseriallist.add(item);
                                serialIds.add(item.getId());
                            }
                        }
                        mSelectedserialAdapter.notifyDataChanged();
                    }
                    break;
            //上货年份
                case 104:
                    // Cases 104 and 105 set the start and end fields of this range. The text goes
                    // in exactly as it was sent, with no parsing or check that the start comes
                    // before the end.
                    if (bundle.getString("popvalue") != null) {
                        tv_shanghuo1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 105:
                    if (bundle.getString("popvalue") != null) {
                        tv_shanghuo2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 101:
                    // Cases 101 and 102 set the two ends of the push-time range, following the
                    // same String rule as cases 99 and 100.
                    if (bundle.getString("popvalue") != null) {
                        tv_fa1.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 102:
                    if (bundle.getString("popvalue") != null) {
                        tv_fa2.setText(bundle.getString("popvalue"));
                    }
                    break;
                case 28:
                    if (bundle.getSerializable("popvalue") != null) {
                        mstyleTypelist.clear();
                        styleTypeIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mstyleTypelist.add(item);
                                styleTypeIds.add(item.getId());
                            }
                        }
                        mSelectedstyleTypeAdapter.notifyDataChanged();
                    }
                    break;
            //样衣成分
                case 119:
                    if (bundle.getSerializable("popvalue") != null) {
                        mfabricIdslist.clear();
                        fabricIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mfabricIdslist.add(item);
                                fabricIds.add(item.getId());
                            }
                        }
                        mSelectedfabricIdsAdapter.notifyDataChanged();
                    }
                    break;
            //样衣元素
                case 29:
                    if (bundle.getSerializable("popvalue") != null) {
                        melementlist.clear();
                        elementIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                melementlist.add(item);
                                elementIds.add(item.getId());
                            }
                        }
                        mSelectedelementAdapter.notifyDataChanged();
                    }
                    break;
            //设计师
                case 118:
                    if (bundle.getSerializable("popvalue") != null) {
                        mdesignerlist.clear();
                        designerIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mdesignerlist.add(item);
                                designerIds.add(item.getId());
                            }
                        }
                        mSelectedesignerAdapter.notifyDataChanged();
                    }
                    break;
                //图案
                case 120:
                    if (bundle.getSerializable("popvalue") != null) {
                        mpatternlist.clear();
                        patternIds.clear();
                        ArrayList<cn.altavio.www.view.modle.PopEntity> list = (ArrayList<cn.altavio.www.view.modle.PopEntity>) bundle.getSerializable("popvalue");
                        for (cn.altavio.www.view.modle.PopEntity item : list) {
                            if (item.flag) {
                                mpatternlist.add(item);
                                patternIds.add(item.getId());
                            }
                        }
                        mSelectedspatternAdapter.notifyDataChanged();
                    }
                    break;
            }
        }
    }

    private void setListener() {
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
        return R.layout.activity_goods_search;
    }
}
