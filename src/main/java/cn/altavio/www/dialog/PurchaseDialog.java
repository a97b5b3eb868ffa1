/*
 * Shows a purchase dialog for one product: a header image, the unit price, the stock count, a
 * horizontal color list, a ViewPager with one size page per color, and a running total. The
 * constructor binds the views and wires the close and confirm buttons. It then picks the image and
 * unit price and calls refreshOrderStockResponseShow, which reseeds per-size cart quantities and
 * builds the color adapter and pages. Edited sizes come back through refreshData, which reruns
 * totalShow. The GetOrderStockResponse is mutated in place and handed to the OnOkClickListener on
 * confirm.
 */
package cn.altavio.www.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseNormalRecyclerViewAdapter;
import cn.altavio.www.adapter.HorizontalListViewColorAdapter;
import cn.altavio.www.adapter.XFragmentAdapter;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.fragment.SizeFragment;
import cn.altavio.www.view.modle.ColorsBean;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.GetOrderStockResponse;
import cn.altavio.www.view.modle.GoodsDetails;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.recylerview.BaseRecyclerView;
import cn.altavio.www.widget.recylerview.VH;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDialog extends BaseDialog {
    private HorizontalListViewColorAdapter.SelectColorOnClickListener mSelectColorOnClickListener;
    private ViewPager viewPager;
    /**
     * Holds one SizeFragment per color, in color order, so a pager index and a color index always
     * refer to the same color.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private XFragmentAdapter adapter;
    /**
     * Index of the highlighted color, shared by the color adapter and the pager; it starts at 0 to
     * match setCurrentItem(0).
     */
    private int selectposition = 0;
    private BaseRecyclerView iv_product_color;
    private TextView tv_product_price, tv_product_kucun;
    private TextView tv_product_heji;
    /**
     * The colors and sizes in this response are edited in place; their cartQuantity values are
     * what the confirm listener receives.
     */
    private GetOrderStockResponse mGetOrderStockResponse;
    private OnOkClickListener mOnOkClickListener;
    private GoodsDetails data;
    private FragmentActivity context;
    private ImageView iv_product_img;
    /**
     * Unit price chosen once in the constructor and multiplied by the item count in totalShow.
     */
    private double goodsprice;
    private  BaseNormalRecyclerViewAdapter mColorAdapter;
    private TextView tv_product_ok;

    private ImageView iv_product_close;

    private boolean isXianhuo;

    public PurchaseDialog(FragmentActivity context, GoodsDetails data, int orderType, int goodsPriceType, GetOrderStockResponse mGetOrderStockResponse,boolean isXianhuo) {
        super(context);
        // With cancelable off, back presses and outside touches don't close the dialog, so it
        // closes only through the close icon or the confirm button.
        setCancelable(false);
        this.mGetOrderStockResponse = mGetOrderStockResponse;
        this.data = data;
        this.context = context;
        this.isXianhuo=isXianhuo;
        tv_product_ok = findView(R.id.tv_product_ok);
        tv_product_heji = findView(R.id.tv_product_heji);
        tv_product_price = findView(R.id.tv_product_price);
        tv_product_kucun = findView(R.id.tv_product_kucun);
        iv_product_color = findView(R.id.iv_product_color);
        viewPager = findView(R.id.viewPager);
        iv_product_img = findView(R.id.iv_product_img);
        iv_product_close = findView(R.id.iv_product_close);
        iv_product_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_product_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the mutated response before the dialog is dismissed; with no
                // listener set, confirm just closes the dialog.
                if (mOnOkClickListener != null) {
                    mOnOkClickListener.onOkClick(mGetOrderStockResponse);
                }
                dismiss();
            }
        });
        // Component picture URLs are collected even when null or empty, so a non-empty list only
        // shows that components exist, not that a usable URL does.
        ArrayList<ComponentsAttri> components = data.getCommodityExt() != null ? data.getCommodityExt().components : null;
        ArrayList<String> pictures =new ArrayList<>();
        if (components != null && components.size() > 0) {
            for (ComponentsAttri compent : components) {
                pictures.add(compent.pictureUrl);
            }
        }
        if (pictures.size() > 0) {
            // Only the first component is checked; if its URL is empty, the first product picture
            // is used instead. The suffix depends on StaticHelper.orderModel, so URL "x" becomes
            // "x_300x300.jpg" when orderModel is 1 and "x_750x750.jpg" otherwise.
            if (TextUtils.isEmpty(components.get(0).pictureUrl)) {
                if (data.getPictures() != null && data.getPictures().size() > 0) {
                    PictureResponse p = data.getPictures().get(0);
                    GlideManager.loadDefaultImage(context, p.url + (StaticHelper.orderModel==1?"_300x300.jpg":"_750x750.jpg"), iv_product_img);
                }
            } else {
                GlideManager.loadDefaultImage(context, components.get(0).pictureUrl + (StaticHelper.orderModel==1?"_300x300.jpg":"_750x750.jpg"), iv_product_img);
            }
        } else if (data.getPictures() != null && data.getPictures().size() > 0) {
            PictureResponse p = data.getPictures().get(0);
            GlideManager.loadDefaultImage(context, p.url + (StaticHelper.orderModel==1?"_300x300.jpg":"_750x750.jpg"), iv_product_img);

        }
        // A goodsPriceType of 2 always selects the tag price; otherwise orderType 0 uses the order
        // price and any other orderType uses the extend price. For example, orderType 1 with
        // goodsPriceType 0 shows the extend price.
        if (orderType == 0) {
            if (goodsPriceType == 2) {
                goodsprice = data.getTagPrice();
                tv_product_price.setText("￥" + data.getTagPrice());
            } else {
                goodsprice = data.getOrderPrice();
                tv_product_price.setText("￥" + data.getOrderPrice());
            }
        } else {
            if (goodsPriceType == 2) {
                goodsprice = data.getTagPrice();
                tv_product_price.setText("￥" + data.getTagPrice());
            } else {
                goodsprice = data.getExtendPrice();
                tv_product_price.setText("￥" + data.getExtendPrice());
            }

        }
        // This must run after goodsprice is set, because it ends in totalShow, which multiplies by
        // goodsprice.
        refreshOrderStockResponseShow(mGetOrderStockResponse);
    }

    /**
     * Every size's cartQuantity is first reset to 0, so counts from an earlier response don't
     * leak. Sizes are then matched to cart details by colorId and sizeId. Because the match
     * assigns rather than adds, when several cart lines share one pair the last one wins.
     */
    public void refreshOrderStockResponseShow(GetOrderStockResponse mGetOrderStockResponse) {
        List<ColorsBean> colors = mGetOrderStockResponse.getColors();
        this.mGetOrderStockResponse = mGetOrderStockResponse;
        for (int i = 0; i < colors.size(); i++) {
            if (mGetOrderStockResponse.getColors().get(i).getSizes() != null) {
                for (int j = 0; j < mGetOrderStockResponse.getColors().get(i).getSizes().size(); j++) {
                    mGetOrderStockResponse.getColors().get(i).getSizes().get(j).cartQuantity = 0;
                }
            }
        }
        if (data.getCartDetails() != null && data.getCartDetails().size() > 0) {
            for (int i = 0; i < mGetOrderStockResponse.getColors().size(); i++) {
                if (mGetOrderStockResponse.getColors().get(i).getSizes() != null) {
                    for (int j = 0; j < mGetOrderStockResponse.getColors().get(i).getSizes().size(); j++) {
                        for (int m = 0; m < data.getCartDetails().size(); m++) {
                            if (mGetOrderStockResponse.getColors().get(i).getColorId() == data.getCartDetails().get(m).getColorId()
                                    && mGetOrderStockResponse.getColors().get(i).getSizes().get(j).getSizeId() == data.getCartDetails().get(m).getSizeId()) {
                                mGetOrderStockResponse.getColors().get(i).getSizes().get(j).cartQuantity = data.getCartDetails().get(m).quantity;
                            }
                        }
                    }
                }
            }
        }
        // The stock label shows the response's own quantity, which cart quantities don't change.
        tv_product_kucun.setText("库存：" + mGetOrderStockResponse.getQuantity());
        if (mGetOrderStockResponse.getColors() != null && !mGetOrderStockResponse.getColors().isEmpty()) {
          // The color list and pages are built only when colors exist. mColorAdapter is assigned
          // here, before totalShow, because totalShow calls notifyDataSetChanged on it.
          mColorAdapter=  new BaseNormalRecyclerViewAdapter<ColorsBean>(context, mGetOrderStockResponse.getColors()) {
                @Override
                protected int getLayoutRes() {
                    return R.layout.item_purchase_color;
                }

                @Override
                protected void bind(VH vh, int position, ColorsBean item) {
                    if (item != null) {
                        vh.setText(R.id.tv_color_name, item.getColorName());
                        // The badge shows the color's summed cartQuantity from totalShow and is
                        // hidden at 0.
                        vh.setText(R.id.tv_buy_nums,String.valueOf(item.cartQuantity));
                         if (item.cartQuantity>0){
                             vh.setVisible(R.id.tv_buy_nums,true);
                         }else{
                             vh.setVisible(R.id.tv_buy_nums,false);
                         }
                        if (selectposition == vh.getAdapterPosition()) {
                            vh.setBackgroundRes(R.id.tv_color_name, R.drawable.shap_purchase_color_p);
                            vh.setTextColor(R.id.tv_color_name, Color.parseColor("#ffffff"));
                        } else {
                            vh.setBackgroundRes(R.id.tv_color_name, R.drawable.shap_purchase_color_n);
                            vh.setTextColor(R.id.tv_color_name, Color.parseColor("#333333"));
                        }
                        vh.setOnClickListener(R.id.tv_color_name, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item != null) {
                                    // A tap records the new index, rebinds every row so only one
                                    // is highlighted, and moves the pager to the page with the
                                    // same index.
                                    selectposition = vh.getAdapterPosition();
                                    notifyDataSetChanged();
                                    viewPager.setCurrentItem(selectposition);
                                    String url =null;
                                    ArrayList<ComponentsAttri> components = data.getCommodityExt() != null ? data.getCommodityExt().components : null;
                                    // The header image prefers the component picture at the
                                    // selected index. Failing that it uses the product picture at
                                    // that index, or the first picture when the index is past the
                                    // list. For example, with 3 colors and 2 pictures, selecting
                                    // index 2 loads picture 0. If there are no pictures, nothing
                                    // is loaded.
                                    if (components != null && components.size() > 0 && selectposition <components.size() && !TextUtils.isEmpty(components.get(selectposition).pictureUrl)) {
                                        url = components.get(selectposition).pictureUrl;
                                    }
                                    if (!TextUtils.isEmpty(url)) {
                                        GlideManager.loadDefaultImage(context, url + (StaticHelper.orderModel==1?"_300x300.jpg":"_750x750.jpg"), iv_product_img);
                                    } else {
                                        if (data.getPictures() != null && !data.getPictures().isEmpty()) {
                                            if(selectposition<data.getPictures().size()){
                                                GlideManager.loadDefaultImage(context, data.getPictures().get(selectposition).url + (StaticHelper.orderModel==1?"_300x300.jpg":"_750x750.jpg"), iv_product_img);
                                            }else{
                                                GlideManager.loadDefaultImage(context, data.getPictures().get(0).url + (StaticHelper.orderModel==1?"_300x300.jpg":"_750x750.jpg"), iv_product_img);
                                            }

                                        }
                                    }
                                }
                            }
                        });
                    }

                }
            };
            iv_product_color.setAdapter(mColorAdapter);
            totalShow();
            for (int i = 0; i < mGetOrderStockResponse.getColors().size(); i++) {
                // Each page gets that color's size list, its colorId and the isXianhuo flag, so
                // edits can be reported back through refreshData by colorId.
                SizeFragment mSizeFragment = SizeFragment.newInstance(mGetOrderStockResponse.getColors().get(i).getSizes(),mGetOrderStockResponse.getColors().get(i).getColorId(),isXianhuo);
                fragmentList.add(mSizeFragment);
            }
            // A limit of one less than the page count keeps every other page alive, so size pages
            // aren't recreated while switching colors.
            viewPager.setOffscreenPageLimit(fragmentList.size()-1);
            adapter= adapter= null;
            if (adapter == null) {
                // Pages are managed by the activity's support fragment manager.
                adapter = new XFragmentAdapter(context.getSupportFragmentManager(), fragmentList);
            }
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0, true);
        }


    }

    /**
     * Every color whose id equals colorId gets the new size list; with no match nothing changes,
     * but totals are still recomputed.
     */
    public void refreshData(ArrayList<ColorsBean.SizesBean> sizes, int colorId) {
        for (int i = 0; i < mGetOrderStockResponse.getColors().size(); i++) {
            if (mGetOrderStockResponse.getColors().get(i).getColorId() == colorId) {
                mGetOrderStockResponse.getColors().get(i).setSizes(sizes);
            }
        }
        totalShow();
    }

    /**
     * Each color's cartQuantity is set to the sum of its sizes' counts; colors with a null size
     * list keep their previous value. The overall total is the sum over colors, shown as
     * count*unit=amount. For example, sizes 2 and 3 in one color and 1 in another at 59.5 give a
     * total of 6 and an amount of 357.0, formatted by ToolString.DecimalFormatdoubleTow.
     */
    private void totalShow() {
        int total = 0;
        for (int j = 0; j < mGetOrderStockResponse.getColors().size(); j++) {
            if (mGetOrderStockResponse.getColors().get(j).getSizes() != null) {
                int colortotal = 0;
                for (int i = 0; i < mGetOrderStockResponse.getColors().get(j).getSizes().size(); i++) {
                    colortotal = colortotal + mGetOrderStockResponse.getColors().get(j).getSizes().get(i).cartQuantity;
                }
                mGetOrderStockResponse.getColors().get(j).cartQuantity=colortotal;
            }
        }
        // The rebind makes the color badges show the newly summed counts.
        mColorAdapter.notifyDataSetChanged();
        for (int i = 0; i < mGetOrderStockResponse.getColors().size(); i++) {
            total += mGetOrderStockResponse.getColors().get(i).cartQuantity;
        }
        double realTotal = total * goodsprice;
        String heji="合计：" + total + "*" + goodsprice + "=" + ToolString.DecimalFormatdoubleTow(realTotal);
        tv_product_heji.setText(heji);
    }

    @Override
    public int getLayId() {
        return R.layout.dialog_view_purchase;
    }

    /**
     * Returns the dialog for chaining; the listener must be set before confirm is tapped or the
     * result is dropped.
     */
    public PurchaseDialog setOnOkClickListener(OnOkClickListener mOnOkClickListener) {
        this.mOnOkClickListener = mOnOkClickListener;
        return this;
    }

    /**
     * Receives the shared response with cartQuantity filled in per size and per color.
     */
    public interface OnOkClickListener {
        void onOkClick(GetOrderStockResponse list);
    }
}
