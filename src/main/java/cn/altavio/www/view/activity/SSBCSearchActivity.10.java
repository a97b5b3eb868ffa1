package cn.altavio.www.view.activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

// Search screen whose filter tag lists and date labels are refilled from picker results by MyHandler.
public class SSBCSearchActivity extends BaseActivity {

    private int getId;

    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;
    @BindView(R.id.tv_min_shoudanriqi)// 最小收单日期
    TextView tv_min_shoudanriqi;
    @BindView(R.id.tv_max_shoudanriqi)// 最大收单日期
    TextView tv_max_shoudanriqi;
    @BindView(R.id.tv_min_shoucibuhuoriqi)// 最小首次补货日期
    TextView tv_min_shoucibuhuoriqi;
    @BindView(R.id.tv_max_shoucibuhuoriqi)// 最大首次补货日期
    TextView tv_max_shoucibuhuoriqi;


    public ArrayList<Integer> years;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> styleIds;

    private ArrayList<PopEntity> mYearlist;
    private ArrayList<PopEntity> mbrandlist;
    private ArrayList<PopEntity> mSeasonlist;
    private ArrayList<PopEntity> mDatastatuslist;
    private ArrayList<PopEntity> mbatchlist;
    private ArrayList<PopEntity> mProfessionallist;
    private ArrayList<PopEntity> mOrderTypelist;
    private ArrayList<PopEntity> mWarelist;
    private ArrayList<PopEntity> userSetList;
    private ArrayList<PopEntity> subjectList;
    private ArrayList<PopEntity> userStyleList;

    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;

    /**
     * Routes picker results by msg.what: list codes (1, 2, 3, 5, 12, 14, 15, 17, 18, 21, 22)
     * replace one filter's selected tags and ids, and 99 to 106 set one date label each. Any other
     * code is ignored.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs first, so handleMessage or a message callback still fires
            // before this switch reads msg.what and the bundle.
            super.dispatchMessage(msg);
            int value = msg.what;
            Bundle data = msg.getData();
            switch (value) {
                //年的回调
                case 1:
                    // A missing "popvalue" leaves the current selection untouched; only a non-null
                    // list clears it. A non-null empty list clears the filter completely.
                    if (data.getSerializable("popvalue") != null) {
                        // Both lists are cleared before refilling, so the result replaces the old
                        // selection instead of adding to it. mYearlist and years stay the same
                        // length, in the same order, with years.get(i) equal to
                        // mYearlist.get(i).getId().
                        mYearlist.clear();
                        years.clear();
                        // The cast assumes "popvalue" holds an ArrayList of PopEntity; any other
                        // Serializable under that key throws ClassCastException here, after both
                        // lists have already been cleared.
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            // Only entries whose flag is true are kept. For example, a result of
                            // three entries with flags true, false, true leaves two tags and two
                            // ids.
                            if (mPopEntity.flag) {
                                mYearlist.add(mPopEntity);
                                years.add(mPopEntity.getId());
                            }
                        }
                        // The tag view caches nothing from the list, so it must be told after the
                        // list changes; without this the old tags stay on screen while years
                        // already holds the new ids.
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                //品牌的回调
                case 2:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern as the year case, keeping mbrandlist and brandIds paired
                        // entry for entry.
                        mbrandlist.clear();
                        brandIds.clear();
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            if (mPopEntity.flag) {
                                mbrandlist.add(mPopEntity);
                                brandIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                //季节的回调
                case 3:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern, keeping mSeasonlist and seasons paired.
                        mSeasonlist.clear();
                        seasons.clear();
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            if (mPopEntity.flag) {
                                mSeasonlist.add(mPopEntity);
                                seasons.add(mPopEntity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                //数据状态的回调
                case 5:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern, keeping mDatastatuslist and dataState paired.
                        mDatastatuslist.clear();
                        dataState.clear();
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            if (mPopEntity.flag) {
                                mDatastatuslist.add(mPopEntity);
                                dataState.add(mPopEntity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                //批次的回调
                case 15:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern, keeping mbatchlist and batchIds paired.
                        mbatchlist.clear();
                        batchIds.clear();
                        ArrayList<PopEntity> mpoplist = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : mpoplist) {
                            if (mPopEntity.flag) {
                                mbatchlist.add(mPopEntity);
                                batchIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                //专业组别的回调
                case 12:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern, keeping mProfessionallist and professionalIds paired.
                        mProfessionallist.clear();
                        professionalIds.clear();
                        ArrayList<PopEntity> professionall = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : professionall) {
                            if (mPopEntity.flag) {
                                mProfessionallist.add(mPopEntity);
                                professionalIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                //出单类别的回调
                case 22:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern, keeping mOrderTypelist and ticketTypes paired.
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                mOrderTypelist.add(mPopEntity);
                                ticketTypes.add(mPopEntity.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                //仓库的回调
                case 14:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern, keeping mWarelist and warehouseIds paired.
                        mWarelist.clear();
                        warehouseIds.clear();
                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                mWarelist.add(mPopEntity);
                                warehouseIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                //经办人回调
                case 17:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern, keeping userSetList and transactorIds paired.
                        userSetList.clear();
                        transactorIds.clear();
                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                userSetList.add(mPopEntity);
                                transactorIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                //科目回调
                case 18:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern, keeping subjectList and subjectIds paired.
                        subjectList.clear();
                        subjectIds.clear();
                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                subjectList.add(mPopEntity);
                                subjectIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                //款式风格的回调
                case 21:
                    if (data.getSerializable("popvalue") != null) {
                        // Same pattern, keeping userStyleList and styleIds paired.
                        userStyleList.clear();
                        styleIds.clear();

                        ArrayList<PopEntity> popEntities = (ArrayList<PopEntity>) data.getSerializable("popvalue");
                        for (PopEntity mPopEntity : popEntities) {
                            if (mPopEntity.flag) {
                                userStyleList.add(mPopEntity);
                                styleIds.add(mPopEntity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                // The date codes carry a String under the same "popvalue" key, not a list. A null
                // value keeps the label's current text, so a cancelled pick does not blank it.
                case 99:
                    // getString returns null both when the key is absent and when the stored value
                    // is not a String, so both cases leave the label unchanged.
                    if (data.getString("popvalue") != null) {
                        tv_birth1.setText(data.getString("popvalue"));
                    }
                    break;
                case 100:
                    if (data.getString("popvalue") != null) {
                        tv_birth2.setText(data.getString("popvalue"));
                    }
                    break;
                case 101:
                    if (data.getString("popvalue") != null) {
                        tv_fa1.setText(data.getString("popvalue"));
                    }
                    break;
                case 102:
                    if (data.getString("popvalue") != null) {
                        tv_fa2.setText(data.getString("popvalue"));
                    }
                    break;
                // 103 and 104 set the minimum and maximum of one date range. Nothing here checks
                // that the minimum is not later than the maximum.
                case 103:
                    if (data.getString("popvalue") != null) {
                        tv_min_shoudanriqi.setText(data.getString("popvalue"));
                    }
                    break;
                case 104:
                    if (data.getString("popvalue") != null) {
                        tv_max_shoudanriqi.setText(data.getString("popvalue"));
                    }
                    break;
                // 105 and 106 form a second minimum and maximum pair, again set independently with
                // no order check.
                case 105:
                    if (data.getString("popvalue") != null) {
                        tv_min_shoucibuhuoriqi.setText(data.getString("popvalue"));
                    }
                    break;
                case 106:
                    if (data.getString("popvalue") != null) {
                        tv_max_shoucibuhuoriqi.setText(data.getString("popvalue"));
                    }
                    break;
            }
        }
    }

    /**
     * A Runnable so the directory delete can be handed to a thread or handler instead of running
     * inline on the caller.
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            ToolFile.deleteAllUpdatePicDir();
        }
    }
}
