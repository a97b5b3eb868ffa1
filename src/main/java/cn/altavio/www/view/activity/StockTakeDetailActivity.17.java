package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.SurfaceHolder;
import android.widget.TextView;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StockTakeModRequest;
import java.util.ArrayList;

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    //盘点单数据
    private StockTakeModRequest buyStorageMod;
    //产品列表
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    //适配器数据
    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits;

    private CircleDialog loaddialog;
    private MyHandler mMyHandler;

    @Override
    public void resume() {

    }

    /**
     * Runnable that brings products with the given style number to the top, prunes zero rows, then
     * refreshes the shown list.
     */
    class ZHidingRunable implements Runnable {

        private String zdStyleNum = null;

        public ZHidingRunable(String StyleNum) {
            zdStyleNum = StyleNum;
        }

        @Override
        public void run() {
            //检测数据源
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                // Matching items are moved to index 0 as found; the loop does not step back after
                // removal, so the item that slides into index i is skipped this round.
                if (mInvoiceProductLsit.get(i).getStyleNumber().equals(zdStyleNum)) {
                    //把数据提到最上面
                    DetailOrderCardListViewSource zddeSource = mInvoiceProductLsit.get(i);
                    mInvoiceProductLsit.remove(i);
                    mInvoiceProductLsit.add(0, zddeSource);
                }
            }
            //数量不为0的处理
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                // For each product, keeps only colours that still have at least one size entry; a
                // product left with no colours is dropped.
                ArrayList<DetailOrderCardListViewSource.DataEntity> tempEntity = new  ArrayList<DetailOrderCardListViewSource.DataEntity>();;
                for (int s = 0; s < mInvoiceProductLsit.get(i).getDataEntities().size(); s++) {
                    //子数据不为空
                    if (mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities() != null) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                        for (int c = 0; c < mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().size(); c++) {
                            //不为零全部添加
                            if (mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().get(c).quantity != 0) {
                                dataEntityChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().get(c));
                            } else {
                                if (mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().get(c).zero == 1) {
                                    dataEntityChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().get(c));
                                }
                            }
                        }
                        //设置颜色的子数据
                        mInvoiceProductLsit.get(i).getDataEntities().get(s).setDataEntities(dataEntityChildren);
                        // Colours whose size list was null are not added, so they also vanish from
                        // the product.
                        if (dataEntityChildren.size() != 0) {
                            tempEntity.add(mInvoiceProductLsit.get(i).getDataEntities().get(s));
                        }
                    }
                }
                //给数据集合赋值
                mInvoiceProductLsit.get(i).setDataEntities(tempEntity);
                // Removing at i shifts later items down, so i is stepped back to revisit the same
                // index.
                if (tempEntity.size() == 0) {
                    mInvoiceProductLsit.remove(i);
                    i--;
                }
            }

            // Totals are computed after filtering, so removed zero rows do not count.
            setNumAndPrice(mInvoiceProductLsit);


            //如果条目大于5最条显示前五条
            if (mInvoiceProductLsit.size() > 5) {
                madpaterInvoiceProductLsits.clear();
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(0));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(1));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(2));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(3));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(4));
            } else {
                madpaterInvoiceProductLsits.clear();
                madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
            }

            // Results go back through mMyHandler with what = 108 and an empty PopEntity under
            // "popvalue".
            Message message = new Message();
            message.what = 108;
            Bundle bundle = new Bundle();
            bundle.putSerializable("popvalue", new PopEntity());
            message.setData(bundle);
            mMyHandler.sendMessage(message);

        }
    }

    //打开颜色数量页面
    class ZHidingSelectRunable implements Runnable {

        private DetailOrderCardListViewSource zddeSource = null;

        public ZHidingSelectRunable(DetailOrderCardListViewSource Source) {
            zddeSource = Source;
        }

        @Override
        public void run() {
            DetailOrderCardListViewSource saveSource = new DetailOrderCardListViewSource();
            ArrayList<DetailOrderCardListViewSource.DataEntity> listDataEntity = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
            // One DataEntity per colour, each with one zero-quantity child per size; e.g. 3
            // colours × 4 sizes gives 12 children.
            for (int j = 0; j < zddeSource.colors.size(); j++) {
                //尺码
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
                for (int k = 0; k < zddeSource.sizes.size(); k++) {
                    children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(zddeSource.sizes.get(k).sizeId, 0, 0));
                }
                //颜色
                listDataEntity.add(new DetailOrderCardListViewSource.DataEntity(
                    zddeSource.colors.get(j).colorId,
                        children,
                        0,
                        buyStorageMod.stocktakeType,
                        getPrice(zddeSource),
                        0));
                // Set every pass, but the same list object is shared, so the final state holds all
                // colours.
                saveSource.setDataEntities(listDataEntity);
            }
            //颜色可能是2个以上
            saveSource.setColors(zddeSource.colors);
            saveSource.setSizes(zddeSource.sizes);
            saveSource.setStyleNumber(zddeSource.getStyleNumber());
            //循环查看源
            for (int dd = 0; dd < mInvoiceProductLsit.size(); dd++) {
                if (mInvoiceProductLsit.get(dd).getStyleNumber().equals(zddeSource.getStyleNumber())) {
                    saveSource = hebingshuju(saveSource, mInvoiceProductLsit.get(dd));
                }
            }

            Intent intent = new Intent();
            //绑定Activity(源获得的intent,目标Activity)
            intent.setClass(StockTakeDetailActivity.this, InvoiceColorNumActivity.class);
            intent.putExtra("de", saveSource);
            intent.putExtra("saleDeliveryId", buyStorageMod.getStockTakeId());
            intent.putExtra("id", 9);
            intent.putExtra("isAllFlag", 1);
            // Request code 9 matches the "id" extra; the result comes back in onActivityResult.
            startActivityForResult(intent, 9);
            // The loading dialog is closed only after the next screen has been started.
            if (loaddialog != null) {
                loaddialog.cancel();
            }

        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }
}
