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
 * Holds filter choices, each as a pair: a PopEntity list that feeds a TagAdapter, and a public id
 * list with the same selection. Both members of a pair must change together, as MyHandler does, or
 * the shown tags and the sent ids will differ.
 */
public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {


    @BindView(R2.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R2.id.tv_fa2)
    TextView tv_fa2;
    @BindView(R2.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R2.id.tv_birth2)
    TextView tv_birth2;

    private ArrayList<PopEntity> mDatastatuslist;//数据状态
    private ArrayList<PopEntity> mOrderTypelist;//订单类型
    public ArrayList<Integer> dataState;//数据状态
    public ArrayList<Integer> ticketTypes;//订单类型
    private ArrayList<PopEntity> mbrandlist;//品牌
    public ArrayList<Integer> brandIds;//品牌
    private ArrayList<PopEntity> mYearlist;//年份
    public ArrayList<Integer> years;//年份
    private ArrayList<PopEntity> mSeasonlist;//季节
    public ArrayList<Integer> seasons;//季节
    private ArrayList<PopEntity> mbatchlist;//批次
    public ArrayList<Integer> batchIds;//批次
    private ArrayList<PopEntity> mProfessionallist;//商品专业
    public ArrayList<Integer> professionalIds;//商品专业
    private ArrayList<PopEntity> mWarelist;//仓库
    public ArrayList<Integer> warehouseIds;//仓库
    private ArrayList<PopEntity> userStyleList;//使用风格
    public ArrayList<Integer> styleIds;//使用风格

    /**
     * This list and transactorIds are updated by message code 17.
     */
    private ArrayList<PopEntity> userSetList;
    public ArrayList<Integer> transactorIds;
    private ArrayList<PopEntity> subjectList;//主题
    public ArrayList<Integer> subjectIds;//主题
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    /**
     * Not read or written in the code shown here.
     */
    private int getId;


    /**
     * 消息处理
     */
    class MyHandler extends Handler {

        /**
         * Overrides dispatchMessage instead of handleMessage and calls super first, so any
         * callback or handleMessage runs before the switch below. Message codes 1–22 carry a
         * serialized PopEntity list under "popvalue". Codes 99–102 carry a plain string under the
         * same key. Any other code is ignored.
         */
        @Override
        public void dispatchMessage(Message msg) {
            // Runs before the switch, so any handleMessage or callback sees the message first.
            super.dispatchMessage(msg);
            int what = msg.what;
            ArrayList<PopEntity> arrayListExtra;
            Bundle bundle = msg.getData();
            switch (what) {
                case 5://数据状态
                    // The "popvalue" bundle entry is cast unchecked to a list of PopEntity. A list
                    // of another element type only fails later, when an element is read as
                    // PopEntity in the loop.
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        // Both the display list and the id list are cleared before refilling, so
                        // the selection is replaced, not merged. A list with no flagged entries
                        // leaves both empty, but the adapter is still notified. A null entry (key
                        // missing or wrong type) changes nothing.
                        mDatastatuslist.clear();
                        dataState.clear();
                        for (PopEntity entity : arrayListExtra) {
                            // Only entries whose flag is set count as chosen. The adapter list and
                            // the id list gain one element per flagged entry in the same order, so
                            // index i in one matches index i in the other.
                            if (entity.flag) {
                                mDatastatuslist.add(entity);
                                dataState.add(entity.getId());
                            }
                        }

                        // Called only after both lists are rebuilt, so the tag view redraws from
                        // the finished selection. The adapter must already exist when a message
                        // arrives, or this throws a NullPointerException.
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                case 22://订单类型
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mOrderTypelist.add(entity);
                                ticketTypes.add(entity.getId());
                            }
                        }

                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                case 2://品牌
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mbrandlist.clear();
                        brandIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mbrandlist.add(entity);
                                brandIds.add(entity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                case 1://年份
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mYearlist.clear();
                        years.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mYearlist.add(entity);
                                years.add(entity.getId());
                            }

                        }
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                case 3://季节
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mSeasonlist.clear();
                        seasons.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mSeasonlist.add(entity);
                                seasons.add(entity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                case 15://批次
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mbatchlist.clear();
                        batchIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mbatchlist.add(entity);
                                batchIds.add(entity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                case 12://商品专业
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mProfessionallist.clear();
                        professionalIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mProfessionallist.add(entity);
                                professionalIds.add(entity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                case 14://仓库
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        mWarelist.clear();
                        warehouseIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                mWarelist.add(entity);
                                warehouseIds.add(entity.getId());
                            }
                        }

                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                case 21://使用风格
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        userStyleList.clear();
                        styleIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                userStyleList.add(entity);
                                styleIds.add(entity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                // Fills userSetList and transactorIds, using the same replace-on-update rule as
                // the other list codes.
                case 17:
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        userSetList.clear();
                        transactorIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                userSetList.add(entity);
                                transactorIds.add(entity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                case 18://主题
                    arrayListExtra = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                    if (arrayListExtra != null) {
                        subjectList.clear();
                        subjectIds.clear();
                        for (PopEntity entity : arrayListExtra) {
                            if (entity.flag) {
                                subjectList.add(entity);
                                subjectIds.add(entity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
                // A string code reads "popvalue" with getString. A missing value, or a value of
                // another type, gives null and leaves the text as it was.
                case 99://出生日期1
                    String value1 = bundle.getString("popvalue");
                    if (value1 != null) {
                        tv_birth1.setText(value1);
                    }
                    break;
                case 100://出生日期2
                    String value2 = bundle.getString("popvalue");
                    if (value2 != null) {
                        tv_birth2.setText(value2);
                    }
                    break;
                // Writes the received string to tv_fa1. Code 102 does the same for tv_fa2.
                case 101:
                    String data1 = bundle.getString("popvalue");
                    if (data1 != null) {
                        tv_fa1.setText(data1);
                    }
                    break;
                case 102:
                    String data2 = bundle.getString("popvalue");
                    if (data2 != null) {
                        tv_fa2.setText(data2);
                    }
                    break;
            }
        }
    }

    /**
     * 删除更新图片的图片
     */
    class DeleteUpdatePicRunable implements Runnable {

        @Override
        public void run() {
            // Deletes every file in the update-picture directory that ToolFile manages. Nothing in
            // this class waits for it to finish, so code that reads that directory afterwards must
            // not assume it still holds files.
            ToolFile.deleteAllUpdatePicDir();
        }
    }


}
