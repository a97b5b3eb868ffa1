/*
 * Binds the item_chart_data_color_info layout: it caches fourteen child views under a LinearLayout
 * root, namely three nested LinearLayouts, ten TextViews and one plain View. The inflate overloads
 * create the view tree and pass it to bind. bind looks up each id once, in declaration order, and
 * builds an instance only if none is missing. It shares the tv_chart_data_goods_type and
 * v_chart_data_color ids with ItemChartDataColorInfo9Binding, which causes no clash because each
 * bind searches only the root it is given.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemChartDataColorInfoBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields give callers the containers themselves as well as the TextViews
   * inside the layout.
   */
  @NonNull
  public final LinearLayout lindiaopaie;

  @NonNull
  public final LinearLayout linjine;

  @NonNull
  public final LinearLayout linshuliang;

  @NonNull
  public final TextView tvChartDataGoodsType;

  @NonNull
  public final TextView tvChartDataGoodsTypeKuannum;

  @NonNull
  public final TextView tvChartDataGoodsTypeNum;

  @NonNull
  public final TextView tvChartDataGoodsTypePercent;

  @NonNull
  public final TextView tvChartDataGoodsTypePrice;

  @NonNull
  public final TextView tvChartDataGoodsTypeTageprice;

  @NonNull
  public final TextView tvdiaopaie;

  @NonNull
  public final TextView tvjine;

  @NonNull
  public final TextView tvshuliang;

  @NonNull
  public final TextView tvzhanbi;

  /**
   * Declared as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vChartDataColor;

  /**
   * Only bind calls this, and only with fourteen non-null views, which backs the NonNull
   * annotations on every public field.
   */
  private ItemChartDataColorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lindiaopaie, @NonNull LinearLayout linjine,
      @NonNull LinearLayout linshuliang, @NonNull TextView tvChartDataGoodsType,
      @NonNull TextView tvChartDataGoodsTypeKuannum, @NonNull TextView tvChartDataGoodsTypeNum,
      @NonNull TextView tvChartDataGoodsTypePercent, @NonNull TextView tvChartDataGoodsTypePrice,
      @NonNull TextView tvChartDataGoodsTypeTageprice, @NonNull TextView tvdiaopaie,
      @NonNull TextView tvjine, @NonNull TextView tvshuliang, @NonNull TextView tvzhanbi,
      @NonNull View vChartDataColor) {
    this.rootView = rootView;
    this.lindiaopaie = lindiaopaie;
    this.linjine = linjine;
    this.linshuliang = linshuliang;
    this.tvChartDataGoodsType = tvChartDataGoodsType;
    this.tvChartDataGoodsTypeKuannum = tvChartDataGoodsTypeKuannum;
    this.tvChartDataGoodsTypeNum = tvChartDataGoodsTypeNum;
    this.tvChartDataGoodsTypePercent = tvChartDataGoodsTypePercent;
    this.tvChartDataGoodsTypePrice = tvChartDataGoodsTypePrice;
    this.tvChartDataGoodsTypeTageprice = tvChartDataGoodsTypeTageprice;
    this.tvdiaopaie = tvdiaopaie;
    this.tvjine = tvjine;
    this.tvshuliang = tvshuliang;
    this.tvzhanbi = tvzhanbi;
    this.vChartDataColor = vChartDataColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes that depend on a container's LayoutParams
   * have nothing to resolve against, and nothing is attached.
   */
  @NonNull
  public static ItemChartDataColorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDataColorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind always receives the inflated root; the explicit addView
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.item_chart_data_color_info, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws on the null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDataColorInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, so lindiaopaie is checked first, and the first null breaks out
    // with id naming that view.
    missingId: {
      id = R.id.lindiaopaie;
      // findViewById is generic, so a view found under this id that is not a LinearLayout fails
      // with ClassCastException at this assignment rather than being reported as missing.
      LinearLayout lindiaopaie = rootView.findViewById(id);
      if (lindiaopaie == null) {
        break missingId;
      }

      id = R.id.linjine;
      LinearLayout linjine = rootView.findViewById(id);
      if (linjine == null) {
        break missingId;
      }

      id = R.id.linshuliang;
      LinearLayout linshuliang = rootView.findViewById(id);
      if (linshuliang == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_type;
      TextView tvChartDataGoodsType = rootView.findViewById(id);
      if (tvChartDataGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_type_kuannum;
      TextView tvChartDataGoodsTypeKuannum = rootView.findViewById(id);
      if (tvChartDataGoodsTypeKuannum == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_type_num;
      TextView tvChartDataGoodsTypeNum = rootView.findViewById(id);
      if (tvChartDataGoodsTypeNum == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_type_percent;
      TextView tvChartDataGoodsTypePercent = rootView.findViewById(id);
      if (tvChartDataGoodsTypePercent == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_type_price;
      TextView tvChartDataGoodsTypePrice = rootView.findViewById(id);
      if (tvChartDataGoodsTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_type_tageprice;
      TextView tvChartDataGoodsTypeTageprice = rootView.findViewById(id);
      if (tvChartDataGoodsTypeTageprice == null) {
        break missingId;
      }

      id = R.id.tvdiaopaie;
      TextView tvdiaopaie = rootView.findViewById(id);
      if (tvdiaopaie == null) {
        break missingId;
      }

      id = R.id.tvjine;
      TextView tvjine = rootView.findViewById(id);
      if (tvjine == null) {
        break missingId;
      }

      id = R.id.tvshuliang;
      TextView tvshuliang = rootView.findViewById(id);
      if (tvshuliang == null) {
        break missingId;
      }

      id = R.id.tvzhanbi;
      TextView tvzhanbi = rootView.findViewById(id);
      if (tvzhanbi == null) {
        break missingId;
      }

      id = R.id.v_chart_data_color;
      View vChartDataColor = rootView.findViewById(id);
      if (vChartDataColor == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView itself must be a LinearLayout or
      // this cast throws.
      return new ItemChartDataColorInfoBinding((LinearLayout) rootView, lindiaopaie, linjine,
          linshuliang, tvChartDataGoodsType, tvChartDataGoodsTypeKuannum, tvChartDataGoodsTypeNum,
          tvChartDataGoodsTypePercent, tvChartDataGoodsTypePrice, tvChartDataGoodsTypeTageprice,
          tvdiaopaie, tvjine, tvshuliang, tvzhanbi, vChartDataColor);
    }
    // Converts the failing id to its full resource name, for example one ending in id/tvzhanbi,
    // before throwing NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
