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

public class NetStorageBySupplierSearchActivity extends BaseActivity {

    /***品牌**/
    private TagAdapter<PopEntity> mSelectedbrandListAdapter;
    /**
     * Backing list for the brand tag adapter; the handler clears and refills this same instance,
     * so the adapter must be built on it rather than on a copy.
     */
    private ArrayList<PopEntity> mbrandlist;
    /**
     * Public so other code can read the chosen ids when running the search; it is kept in step
     * with mbrandlist by the handler, entry for entry.
     */
    public ArrayList<Integer> brandIds;

    /***年份**/
    private TagAdapter<PopEntity> mSelectedYearListAdapter;
    private ArrayList<PopEntity> mYearlist;
    public ArrayList<Integer> years;

    /***季节**/
    private TagAdapter<PopEntity> mSelectedSeasonListAdapter;
    private ArrayList<PopEntity> mSeasonlist;
    public ArrayList<Integer> seasons;

    /***仓库**/
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private ArrayList<PopEntity> mWarelist;
    public ArrayList<Integer> warehouseIds;

    /***批次**/
    private TagAdapter<PopEntity> mSelectedbatchAdapter;
    private ArrayList<PopEntity> mbatchlist;
    public ArrayList<Integer> batchIds;

    /***数据状态**/
    private TagAdapter<PopEntity> mSelectedDatastatusListAdapter;
    private ArrayList<PopEntity> mDatastatuslist;
    public ArrayList<Integer> dataState;

    /***专业**/
    private TagAdapter<PopEntity> mSelectedProfessionalAdapter;
    private ArrayList<PopEntity> mProfessionallist;
    public ArrayList<Integer> professionalIds;

    /***单据类型**/
    private TagAdapter<PopEntity> mSelectedOrderTypeAdapter;
    private ArrayList<PopEntity> mOrderTypelist;
    public ArrayList<Integer> ticketTypes;

    /***经手人**/
    private TagAdapter<PopEntity> mSelectedUserSetAdapter;
    private ArrayList<PopEntity> userSetList;
    public ArrayList<Integer> transactorIds;

    /***专员**/
    private TagAdapter<PopEntity> mSelectedSubjectAdapter;
    private ArrayList<PopEntity> subjectList;
    public ArrayList<Integer> subjectIds;

    /***风格**/
    private TagAdapter<PopEntity> mSelectedStyleAdapter;
    private ArrayList<PopEntity> userStyleList;
    public ArrayList<Integer> styleIds;

    //填单日期
    @BindView(R.id.tv_birth1)
    TextView tv_birth1;
    @BindView(R.id.tv_birth2)
    TextView tv_birth2;

    //制单日期
    @BindView(R.id.tv_fa1)
    TextView tv_fa1;
    @BindView(R.id.tv_fa2)
    TextView tv_fa2;

    /**
     * Not read anywhere in the handler.
     */
    private int getId;

    /**
     * Deletes the whole update picture directory; it does no UI work, so it can be posted to a
     * background thread.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            //删除更新图片目录
            ToolFile.deleteAllUpdatePicDir();
        }
    }
    /**
     * Routes picker results back into this screen's filter state. Message codes 99-102 carry a
     * date string for one of the four date fields; the other codes carry the full option list of
     * one filter. An unknown code is silently ignored.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, so any Runnable posted with the message or a
            // handleMessage override still executes before the switch below updates the views.
            super.dispatchMessage(msg);
            switch (msg.what) {
                // Codes 99 and 100 set the start and end of the fill date; the two TextViews are
                // independent, so nothing here checks that the start precedes the end.
                case 99:
                    Bundle time1 = msg.getData();
                    // A message without a "popvalue" string leaves the current date text unchanged
                    // rather than clearing it.
                    if(time1.getString("popvalue")!= null){
                        tv_birth1.setText(time1.getString("popvalue"));
                    }
                    break;
                case 100:
                    Bundle time2 = msg.getData();
                    if(time2.getString("popvalue")!= null){
                        tv_birth2.setText(time2.getString("popvalue"));
                    }
                    break;
                case 101:
                    Bundle time3= msg.getData();
                    if(time3.getString("popvalue")!= null){
                        tv_fa1.setText(time3.getString("popvalue"));
                    }
                    break;
                case 102:
                    Bundle time4 = msg.getData();
                    if(time4.getString("popvalue")!= null){
                        tv_fa2.setText(time4.getString("popvalue"));
                    }
                    break;
                case 1:
                    //年份回调
                    Bundle banklevel1 = msg.getData();
                    // A null payload means the picker returned nothing, so the previous selection
                    // is kept intact. A non-null but empty list clears the selection instead.
                    if(banklevel1.getSerializable("popvalue")!= null){
                        // Both lists are cleared before refilling so that the displayed tags and
                        // the id list stay the same length and order; skipping either clear would
                        // append duplicates on each pick.
                        mYearlist.clear();
                        years.clear();
                        // The payload holds every option shown in the picker, not just the chosen
                        // ones; only entries whose flag is set are kept. For example, 5 options
                        // with 2 flagged leave 2 tags and 2 ids.
                        ArrayList<PopEntity> listLevel1 = (ArrayList<PopEntity>)banklevel1.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel1){
                            if(popEntity.flag){
                                mYearlist.add(popEntity);
                                years.add(popEntity.getId());
                            }
                        }
                        // The adapter is only told to redraw after both lists are rebuilt, so the
                        // tag view never shows a half-filled list.
                        mSelectedYearListAdapter.notifyDataChanged();
                    }
                    break;
                //品牌
                case 2:
                    Bundle banklevel2 = msg.getData();
                    if(banklevel2.getSerializable("popvalue")!= null){
                        mbrandlist.clear();
                        brandIds.clear();
                        ArrayList<PopEntity> listLevel2 = (ArrayList<PopEntity>)banklevel2.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel2){
                            if(popEntity.flag){
                                mbrandlist.add(popEntity);
                                brandIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbrandListAdapter.notifyDataChanged();
                    }
                    break;
                //季节
                case 3:
                    Bundle banklevel3 = msg.getData();
                    if(banklevel3.getSerializable("popvalue")!= null){
                        mSeasonlist.clear();
                        seasons.clear();
                        ArrayList<PopEntity> listLevel3 = (ArrayList<PopEntity>)banklevel3.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel3){
                            if(popEntity.flag){
                                mSeasonlist.add(popEntity);
                                seasons.add(popEntity.getId());
                            }
                        }
                        mSelectedSeasonListAdapter.notifyDataChanged();
                    }
                    break;
                //数据状态
                case 5:
                    Bundle banklevel5 = msg.getData();
                    if(banklevel5.getSerializable("popvalue")!= null){
                        mDatastatuslist.clear();
                        dataState.clear();
                        ArrayList<PopEntity> listLevel5 = (ArrayList<PopEntity>)banklevel5.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel5){
                            if(popEntity.flag){
                                mDatastatuslist.add(popEntity);
                                dataState.add(popEntity.getId());
                            }
                        }
                        mSelectedDatastatusListAdapter.notifyDataChanged();
                    }
                    break;
                //专业
                case 12:
                    Bundle banklevel12 = msg.getData();
                    if(banklevel12.getSerializable("popvalue")!= null){
                        mProfessionallist.clear();
                        professionalIds.clear();
                        ArrayList<PopEntity> listLevel12 = (ArrayList<PopEntity>)banklevel12.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel12){
                            if(popEntity.flag){
                                mProfessionallist.add(popEntity);
                                professionalIds.add(popEntity.getId());
                            }
                        }
                        mSelectedProfessionalAdapter.notifyDataChanged();
                    }
                    break;
                //批次
                case 15:
                    // This batch case reuses the naming pattern of the profession case but updates
                    // only the batch lists.
                    Bundle banklevel12_1 = msg.getData();
                    if(banklevel12_1.getSerializable("popvalue")!= null){
                        mbatchlist.clear();
                        batchIds.clear();
                        ArrayList<PopEntity> listLevel12_1 = (ArrayList<PopEntity>)banklevel12_1.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel12_1){
                            if(popEntity.flag){
                                mbatchlist.add(popEntity);
                                batchIds.add(popEntity.getId());
                            }
                        }
                        mSelectedbatchAdapter.notifyDataChanged();
                    }
                    break;
                //仓库
                case 14:
                    Bundle banklevel14 = msg.getData();
                    if(banklevel14.getSerializable("popvalue")!= null){
                        mWarelist.clear();
                        warehouseIds.clear();
                        ArrayList<PopEntity> listLevel14 = (ArrayList<PopEntity>)banklevel14.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel14){
                            if(popEntity.flag){
                                mWarelist.add(popEntity);
                                warehouseIds.add(popEntity.getId());
                            }
                        }
                        mSelectedWareListAdapter.notifyDataChanged();
                    }
                    break;
                case 17:
                    //经手人
                    Bundle banklevel17 = msg.getData();
                    if(banklevel17.getSerializable("popvalue")!= null){
                        userSetList.clear();
                        transactorIds.clear();
                        ArrayList<PopEntity> listLevel17 = (ArrayList<PopEntity>)banklevel17.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel17){
                            if(popEntity.flag){
                                userSetList.add(popEntity);
                                transactorIds.add(popEntity.getId());
                            }
                        }
                        mSelectedUserSetAdapter.notifyDataChanged();
                    }
                    break;
                case 21:
                    //风格
                    Bundle banklevel21 = msg.getData();
                    if(banklevel21.getSerializable("popvalue")!= null){
                        userStyleList.clear();
                        styleIds.clear();
                        ArrayList<PopEntity> listLevel21 = (ArrayList<PopEntity>)banklevel21.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel21){
                            if(popEntity.flag){
                                userStyleList.add(popEntity);
                                styleIds.add(popEntity.getId());
                            }
                        }
                        mSelectedStyleAdapter.notifyDataChanged();
                    }
                    break;
                case 22:
                    //单据类型
                    Bundle banklevel22 = msg.getData();
                    if(banklevel22.getSerializable("popvalue")!= null){
                        mOrderTypelist.clear();
                        ticketTypes.clear();
                        ArrayList<PopEntity> listLevel22 = (ArrayList<PopEntity>)banklevel22.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel22){
                            if(popEntity.flag){
                                mOrderTypelist.add(popEntity);
                                ticketTypes.add(popEntity.getId());
                            }
                        }
                        mSelectedOrderTypeAdapter.notifyDataChanged();
                    }
                    break;
                case 18:
                    //专员
                    Bundle banklevel18 = msg.getData();
                    if(banklevel18.getSerializable("popvalue")!= null){
                        subjectList.clear();
                        subjectIds.clear();
                        ArrayList<PopEntity> listLevel18 = (ArrayList<PopEntity>)banklevel18.getSerializable("popvalue");
                        for (PopEntity popEntity:listLevel18){
                            if(popEntity.flag){
                                subjectList.add(popEntity);
                                subjectIds.add(popEntity.getId());
                            }
                        }
                        mSelectedSubjectAdapter.notifyDataChanged();
                    }
                    break;
            }

        }
    }
}
