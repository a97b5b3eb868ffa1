/*
 * Edits the quantities and price of one retail card in memory and then returns it. initView reads
 * the card from the "de" extra, fills the header and a grid of colour names, and showSizes lists
 * the sizes of the colour at index mColor. Every change writes straight into the card's colour and
 * size entries and then calls showSizes, which rebuilds the list and recomputes the totals.
 * Changes can come from the size rows, the all-sizes buttons, the number dialog or the price
 * dialog. Nothing is sent anywhere; the caller gets the changed card only through
 * ll_requst_blueclick.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.feature.createbill.adapter.AddColorNumAdapter;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour and size entry of a retail line ("de" from the retail list, request 6). The colour grid
 * picks the colour whose sizes are listed; quantities are edited per size or for all sizes of the
 * colour, the unit price for the whole card. "确定" returns the card under "de".
 */
public class ShopColorNumActivity extends BaseActivity {
    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;
    ImageView iv_cn_product_img;
    TextView tv_cn_product_code;
    TextView tv_cn_product_price;
    TextView tv_cn_product_total_pricenum;
    ImageView tv_recede;
    TextView tv_add_num;
    ImageView tv_add;
    GridViewInListView gv_pro;
    ListViewInScrollView elv_color_num;
    TextView tv_num_all;
    TextView tv_amout_all;
    TextView ll_clear;
    TextView ll_requst_blue;
    TextView tv_price;
    TextView tv_rebate;

    /**
     * The card being edited; every edit changes it directly.
     */
    private DetailOrderCardListViewSource de;
    /**
     * Index into de.getDataEntities() of the colour whose sizes are shown; a grid tap sets it, and
     * sizes() reads through it.
     */
    private int mColor = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_colornumber;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("颜色尺码");
        tv_save.setVisibility(View.GONE);
        de = (DetailOrderCardListViewSource) getIntent().getSerializableExtra("de");
        if (de.pictures != null && !de.pictures.isEmpty()) {
            GlideManager.loadDefaultImage(this, de.pictures.get(0).url, iv_cn_product_img);
        }
        tv_cn_product_code.setText(de.styleNumber);
        tv_cn_product_price.setText("吊" + ToolString.getDouble(de.tagPrice));
        List<String> colorNames = new ArrayList<>();
        // The grid follows the card's colour order, so a grid position is also the colour index.
        for (DataEntity entity : de.getDataEntities()) {
            colorNames.add(colorName(entity.colorId));
        }
        gv_pro.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, colorNames));
        gv_pro.setOnItemClickListener((parent, v, position, id) -> {
            mColor = position;
            showSizes();
        });
        showSizes();
    }

    /**
     * Looks the id up in de.colors; an unknown id, or no colour list at all, gives an empty name.
     */
    private String colorName(int colorId) {
        if (de.colors != null) {
            for (cn.altavio.www.view.modle.Color color : de.colors) {
                if (color.colorId == colorId) {
                    return color.colorName;
                }
            }
        }
        return "";
    }

    private List<DataEntityChildren> sizes() {
        return de.getDataEntities().get(mColor).getDataEntities();
    }

    /**
     * Lists the sizes of the chosen colour and refreshes the totals.
     */
    private void showSizes() {
        // A card without colours shows no size list and leaves the totals as they are, since
        // mColor would have nothing to point at.
        if (de.getDataEntities().isEmpty()) {
            return;
        }
        // A fresh adapter is built on each call, so the rows show the quantities just changed.
        elv_color_num.setAdapter(new AddColorNumAdapter(de.sizes, de.getDataEntities().get(mColor).getDataEntities(), this,
                new AddColorNumAdapter.OnClickListener() {
                    @Override
                    public void onClickAdd(int position) {
                        sizes().get(position).quantity++;
                        showSizes();
                    }

                    @Override
                    public void onClickRecede(int position) {
                        // Quantities never go below 0.
                        if (sizes().get(position).quantity > 0) {
                            sizes().get(position).quantity--;
                        }
                        showSizes();
                    }

                    @Override
                    public void onClickQuan(int position) {
                        // The entry is cast to int, so 2.7 becomes 2.
                        inputNumber("输入数量", n -> sizes().get(position).quantity = (int) n);
                    }
                }));
        int num = 0;
        double amount = 0;
        // The totals cover every colour, each priced by its own colour price: sizes of 2 and 1 at
        // 80 plus 1 at 100 give 4 pieces and 340.
        for (DataEntity entity : de.getDataEntities()) {
            for (DataEntityChildren child : entity.getDataEntities()) {
                num += child.quantity;
                amount += child.quantity * entity.getPrice();
            }
        }
        double price = de.getDataEntities().get(mColor).getPrice();
        tv_num_all.setText(num + "");
        tv_amout_all.setText(ToolString.getDouble(amount));
        tv_cn_product_total_pricenum.setText(num + "");
        tv_price.setText(ToolString.getDouble(price));
        // The discount is the chosen colour's price over the tag price, so 160 over 200 shows 0.8;
        // a tag price of 0 leaves it blank instead of dividing by zero.
        tv_rebate.setText(de.tagPrice == 0 ? "" : ToolString.getDouble(price / de.tagPrice));
    }

    private interface NumberInput {
        void set(double number);
    }

    /**
     * Asks for a number; an entry that is not numeric shows a message and changes nothing.
     */
    private void inputNumber(String title, NumberInput input) {
        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(this, "");
        dialog.setTitleText(title);
        dialog.setOkClickListener(d -> {
            // The dialog closes before the check, so a bad entry has to be typed again in a new
            // dialog.
            d.dismiss();
            String text = d.getEt_dialog_remark().getText().toString().trim();
            if (!ToolString.isNumericzidai(text)) {
                ToastManage.s(this, "请输入正确数字");
                return;
            }
            // The value is stored first, then showSizes redraws with it.
            input.set(Double.parseDouble(text));
            showSizes();
        });
        dialog.show();
    }

    void click() {
        // Only the first picture is previewed, titled with the style number; a card without
        // pictures does nothing.
        if (de.pictures == null || de.pictures.isEmpty()) {
            return;
        }
        List<LocalMedia> media = new ArrayList<>();
        LocalMedia lm = new LocalMedia();
        lm.setPath(de.pictures.get(0).url);
        media.add(lm);
        PictureSelector.create(this).themeStyle(R.style.picture_white_style).openExternalPreview(0, media, de.styleNumber);
    }

    void tv_recedeclick() {
        // Each size of the chosen colour drops by one, and sizes already at 0 stay there.
        for (DataEntityChildren child : sizes()) {
            if (child.quantity > 0) {
                child.quantity--;
            }
        }
        showSizes();
    }

    void tv_add_numClick() {
        inputNumber("输入每个尺码数量", n -> {
            for (DataEntityChildren child : sizes()) {
                // Every size of the chosen colour gets the same count, cast to int.
                child.quantity = (int) n;
            }
        });
    }

    void tv_addnclick() {
        for (DataEntityChildren child : sizes()) {
            child.quantity++;
        }
        showSizes();
    }

    void ll_clearclick() {
        // Clears every colour, not only the one shown.
        for (DataEntity entity : de.getDataEntities()) {
            for (DataEntityChildren child : entity.getDataEntities()) {
                child.quantity = 0;
            }
        }
        showSizes();
    }

    /**
     * A price of at most 1 is a discount on the tag price (0.8 of 200 gives 160); above 1 it is the
     * unit price. It applies to every colour of the card.
     */
    void ll_priceclick() {
        inputNumber("修改单价或折扣", n -> {
            // An entry of exactly 1 counts as a discount and gives the tag price itself.
            double price = n <= 1 ? de.tagPrice * n : n;
            for (DataEntity entity : de.getDataEntities()) {
                entity.setPrice(price);
            }
        });
    }

    void ll_requst_blueclick() {
        Intent data = new Intent();
        // The whole edited card goes back under "de".
        data.putExtra("de", de);
        setResult(RESULT_OK, data);
        finish();
    }
}
