/*
 * Binds the activity_goods_details layout, keeping one public final field for each of its 26
 * required views. These include a text input, colour and size lists, a picture carousel, a rating
 * bar, an included goods toolbar and many text fields. inflate builds the layout and hands its
 * root to bind, which checks each id in turn, stops at the first one it cannot find and throws
 * with that id's resource name. Only when all are present does bind call the private constructor.
 * Callers then read the fields directly, and getRoot returns the inflated LinearLayout.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.ImageView.ImageCycleView;
import cn.altavio.www.widget.listview.HorizontalListView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every field here, this is non-null once bind has returned, because bind throws instead
     * of storing a missing view.
     */
    @NonNull
    public final EditText etGoneInputNum;

    @NonNull
    public final GridView gvGoodsDetailsColorsize;

    /**
     * Declared as a LinearLayout, so code using it gets LinearLayout methods only, whatever its id
     * prefix suggests.
     */
    @NonNull
    public final LinearLayout hsvColorsize;

    /**
     * A custom widget type; if the view under this id is of another class, the assignment in bind
     * fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ImageCycleView icvGoodsDetailsPic;

    @NonNull
    public final ImageView ivGoodsDetailsColor;

    @NonNull
    public final ImageView ivGoodsDetailsSize;

    @NonNull
    public final LinearLayout llGoodsDetailsColorsize;

    @NonNull
    public final LinearLayout llIvShw;

    /**
     * Colour and size choices use different list classes: a HorizontalListView here, a plain
     * ListView for sizes and a GridView for the combined colour and size view.
     */
    @NonNull
    public final HorizontalListView lvGoodsDetailsColor;

    @NonNull
    public final ListViewInScrollView lvGoodsDetailsPic;

    @NonNull
    public final ListView lvGoodsDetailsSize;

    @NonNull
    public final RatingBar ratingBarGoodsDetailsStar;

    /**
     * A nested binding of the included goods toolbar, a different type from the
     * IncludeToolbarMenuBinding held by the other bindings in this package; its child views are
     * read through it.
     */
    @NonNull
    public final IncludeToolbarGoodsBinding toolbar;

    @NonNull
    public final TextView tvGoodsDetailsBrand;

    @NonNull
    public final TextView tvGoodsDetailsDate;

    @NonNull
    public final TextView tvGoodsDetailsGoodscode;

    @NonNull
    public final TextView tvGoodsDetailsGoodsinfo;

    /**
     * Typed as a LinearLayout despite its tv prefix, so TextView calls such as setText are not
     * available on it.
     */
    @NonNull
    public final LinearLayout tvGoodsDetailsMoreinfo;

    @NonNull
    public final TextView tvGoodsDetailsPricing;

    @NonNull
    public final TextView tvGoodsDetailsSeason;

    @NonNull
    public final TextView tvGoodsDetailsStyle;

    @NonNull
    public final TextView tvGoodsDetailsSupplier;

    @NonNull
    public final TextView tvGoodsDetailsTagprice;

    @NonNull
    public final TextView tvGoodsDetailsTagpriceTitle;

    @NonNull
    public final TextView tvGoodsDetailsType;

    @NonNull
    public final TextView tvGoodsDetailsYear;

    /**
     * Only bind calls this, and only after every lookup has succeeded. The argument order must
     * match the parameter list exactly, since many neighbouring parameters share the TextView type
     * and a swap would still compile.
     */
    private ActivityGoodsDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etGoneInputNum, @NonNull GridView gvGoodsDetailsColorsize,
            @NonNull LinearLayout hsvColorsize, @NonNull ImageCycleView icvGoodsDetailsPic,
            @NonNull ImageView ivGoodsDetailsColor, @NonNull ImageView ivGoodsDetailsSize,
            @NonNull LinearLayout llGoodsDetailsColorsize, @NonNull LinearLayout llIvShw,
            @NonNull HorizontalListView lvGoodsDetailsColor,
            @NonNull ListViewInScrollView lvGoodsDetailsPic, @NonNull ListView lvGoodsDetailsSize,
            @NonNull RatingBar ratingBarGoodsDetailsStar,
            @NonNull IncludeToolbarGoodsBinding toolbar, @NonNull TextView tvGoodsDetailsBrand,
            @NonNull TextView tvGoodsDetailsDate, @NonNull TextView tvGoodsDetailsGoodscode,
            @NonNull TextView tvGoodsDetailsGoodsinfo,
            @NonNull LinearLayout tvGoodsDetailsMoreinfo, @NonNull TextView tvGoodsDetailsPricing,
            @NonNull TextView tvGoodsDetailsSeason, @NonNull TextView tvGoodsDetailsStyle,
            @NonNull TextView tvGoodsDetailsSupplier, @NonNull TextView tvGoodsDetailsTagprice,
            @NonNull TextView tvGoodsDetailsTagpriceTitle, @NonNull TextView tvGoodsDetailsType,
            @NonNull TextView tvGoodsDetailsYear) {
        this.rootView = rootView;
        this.etGoneInputNum = etGoneInputNum;
        this.gvGoodsDetailsColorsize = gvGoodsDetailsColorsize;
        this.hsvColorsize = hsvColorsize;
        this.icvGoodsDetailsPic = icvGoodsDetailsPic;
        this.ivGoodsDetailsColor = ivGoodsDetailsColor;
        this.ivGoodsDetailsSize = ivGoodsDetailsSize;
        this.llGoodsDetailsColorsize = llGoodsDetailsColorsize;
        this.llIvShw = llIvShw;
        this.lvGoodsDetailsColor = lvGoodsDetailsColor;
        this.lvGoodsDetailsPic = lvGoodsDetailsPic;
        this.lvGoodsDetailsSize = lvGoodsDetailsSize;
        this.ratingBarGoodsDetailsStar = ratingBarGoodsDetailsStar;
        this.toolbar = toolbar;
        this.tvGoodsDetailsBrand = tvGoodsDetailsBrand;
        this.tvGoodsDetailsDate = tvGoodsDetailsDate;
        this.tvGoodsDetailsGoodscode = tvGoodsDetailsGoodscode;
        this.tvGoodsDetailsGoodsinfo = tvGoodsDetailsGoodsinfo;
        this.tvGoodsDetailsMoreinfo = tvGoodsDetailsMoreinfo;
        this.tvGoodsDetailsPricing = tvGoodsDetailsPricing;
        this.tvGoodsDetailsSeason = tvGoodsDetailsSeason;
        this.tvGoodsDetailsStyle = tvGoodsDetailsStyle;
        this.tvGoodsDetailsSupplier = tvGoodsDetailsSupplier;
        this.tvGoodsDetailsTagprice = tvGoodsDetailsTagprice;
        this.tvGoodsDetailsTagpriceTitle = tvGoodsDetailsTagpriceTitle;
        this.tvGoodsDetailsType = tvGoodsDetailsType;
        this.tvGoodsDetailsYear = tvGoodsDetailsYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params for, so root
        // layout attributes in the XML are not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than parent. A non-null
        // parent only provides layout params until addView below attaches the view, so
        // attachToParent true requires a parent.
        View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order of id name, and id is reassigned before each one so that a break
        // leaves the failing id for the message at the end. For example, if et_gone_input_num is
        // present but gv_goods_details_colorsize is not, the second check breaks and the exception
        // names gv_goods_details_colorsize without any later id being searched.
        missingId: {
            id = R.id.et_gone_input_num;
            EditText etGoneInputNum = rootView.findViewById(id);
            if (etGoneInputNum == null) {
                break missingId;
            }

            id = R.id.gv_goods_details_colorsize;
            GridView gvGoodsDetailsColorsize = rootView.findViewById(id);
            if (gvGoodsDetailsColorsize == null) {
                break missingId;
            }

            id = R.id.hsv_colorsize;
            LinearLayout hsvColorsize = rootView.findViewById(id);
            if (hsvColorsize == null) {
                break missingId;
            }

            id = R.id.icv_goods_details_pic;
            ImageCycleView icvGoodsDetailsPic = rootView.findViewById(id);
            if (icvGoodsDetailsPic == null) {
                break missingId;
            }

            id = R.id.iv_goods_details_color;
            ImageView ivGoodsDetailsColor = rootView.findViewById(id);
            if (ivGoodsDetailsColor == null) {
                break missingId;
            }

            id = R.id.iv_goods_details_size;
            ImageView ivGoodsDetailsSize = rootView.findViewById(id);
            if (ivGoodsDetailsSize == null) {
                break missingId;
            }

            id = R.id.ll_goods_details_colorsize;
            LinearLayout llGoodsDetailsColorsize = rootView.findViewById(id);
            if (llGoodsDetailsColorsize == null) {
                break missingId;
            }

            id = R.id.ll_iv_shw;
            LinearLayout llIvShw = rootView.findViewById(id);
            if (llIvShw == null) {
                break missingId;
            }

            id = R.id.lv_goods_details_color;
            HorizontalListView lvGoodsDetailsColor = rootView.findViewById(id);
            if (lvGoodsDetailsColor == null) {
                break missingId;
            }

            id = R.id.lv_goods_details_pic;
            ListViewInScrollView lvGoodsDetailsPic = rootView.findViewById(id);
            if (lvGoodsDetailsPic == null) {
                break missingId;
            }

            id = R.id.lv_goods_details_size;
            ListView lvGoodsDetailsSize = rootView.findViewById(id);
            if (lvGoodsDetailsSize == null) {
                break missingId;
            }

            id = R.id.ratingBar_goods_details_star;
            RatingBar ratingBarGoodsDetailsStar = rootView.findViewById(id);
            if (ratingBarGoodsDetailsStar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            // The toolbar is an include, so when it is absent the if body is simply skipped
            // instead of taking a break. Control then falls to the end of the labeled block with
            // id still R.id.toolbar and takes the same exception path.
            if (toolbar != null) {
                // The toolbar's own binding is created before the remaining text views are
                // searched, so anything IncludeToolbarGoodsBinding.bind throws takes precedence
                // over a missing tv_ view.
                IncludeToolbarGoodsBinding binding_toolbar = IncludeToolbarGoodsBinding.bind(toolbar);
                id = R.id.tv_goods_details_brand;
                TextView tvGoodsDetailsBrand = rootView.findViewById(id);
                if (tvGoodsDetailsBrand == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_date;
                TextView tvGoodsDetailsDate = rootView.findViewById(id);
                if (tvGoodsDetailsDate == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_goodscode;
                TextView tvGoodsDetailsGoodscode = rootView.findViewById(id);
                if (tvGoodsDetailsGoodscode == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_goodsinfo;
                TextView tvGoodsDetailsGoodsinfo = rootView.findViewById(id);
                if (tvGoodsDetailsGoodsinfo == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_moreinfo;
                // The lookup's target type is LinearLayout, matching the field; a TextView under
                // this id would fail the cast here rather than report a missing view.
                LinearLayout tvGoodsDetailsMoreinfo = rootView.findViewById(id);
                if (tvGoodsDetailsMoreinfo == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_pricing;
                TextView tvGoodsDetailsPricing = rootView.findViewById(id);
                if (tvGoodsDetailsPricing == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_season;
                TextView tvGoodsDetailsSeason = rootView.findViewById(id);
                if (tvGoodsDetailsSeason == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_style;
                TextView tvGoodsDetailsStyle = rootView.findViewById(id);
                if (tvGoodsDetailsStyle == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_supplier;
                TextView tvGoodsDetailsSupplier = rootView.findViewById(id);
                if (tvGoodsDetailsSupplier == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_tagprice;
                TextView tvGoodsDetailsTagprice = rootView.findViewById(id);
                if (tvGoodsDetailsTagprice == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_tagprice_title;
                TextView tvGoodsDetailsTagpriceTitle = rootView.findViewById(id);
                if (tvGoodsDetailsTagpriceTitle == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_type;
                TextView tvGoodsDetailsType = rootView.findViewById(id);
                if (tvGoodsDetailsType == null) {
                    break missingId;
                }

                id = R.id.tv_goods_details_year;
                TextView tvGoodsDetailsYear = rootView.findViewById(id);
                if (tvGoodsDetailsYear == null) {
                    break missingId;
                }

                // Reached only when every lookup and the toolbar binding have succeeded. The cast
                // needs the root to be a LinearLayout; any other root class fails here with
                // ClassCastException even though every child was found.
                return new ActivityGoodsDetailsBinding((LinearLayout) rootView, etGoneInputNum,
                        gvGoodsDetailsColorsize, hsvColorsize, icvGoodsDetailsPic, ivGoodsDetailsColor,
                        ivGoodsDetailsSize, llGoodsDetailsColorsize, llIvShw, lvGoodsDetailsColor,
                        lvGoodsDetailsPic, lvGoodsDetailsSize, ratingBarGoodsDetailsStar, binding_toolbar,
                        tvGoodsDetailsBrand, tvGoodsDetailsDate, tvGoodsDetailsGoodscode,
                        tvGoodsDetailsGoodsinfo, tvGoodsDetailsMoreinfo, tvGoodsDetailsPricing,
                        tvGoodsDetailsSeason, tvGoodsDetailsStyle, tvGoodsDetailsSupplier,
                        tvGoodsDetailsTagprice, tvGoodsDetailsTagpriceTitle, tvGoodsDetailsType,
                        tvGoodsDetailsYear);
            }
        }
        // This is the shared exit for every failed lookup. getResourceName turns the numeric id
        // back into a readable name of the form package:id/entry. The thrown type is
        // NullPointerException, so callers that want to catch a missing view must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
