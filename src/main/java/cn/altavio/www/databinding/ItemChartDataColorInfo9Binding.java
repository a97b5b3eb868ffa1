/*
 * Holds direct references to the twelve child views of the item_chart_data_color_info9 layout:
 * eleven TextViews and one plain View, all under a LinearLayout root. Callers can fill them
 * without repeated lookups. Both inflate overloads end in bind. It resolves every id in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. The root
 * must be a LinearLayout, because bind casts it before calling the private constructor.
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

public final class ItemChartDataColorInfo9Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands back the same LinearLayout that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChartDataGoodsDanshu;

  @NonNull
  public final TextView tvChartDataGoodsGongxian;

  @NonNull
  public final TextView tvChartDataGoodsJiandanjia;

  @NonNull
  public final TextView tvChartDataGoodsJine;

  @NonNull
  public final TextView tvChartDataGoodsKedanjia;

  @NonNull
  public final TextView tvChartDataGoodsLiandailv;

  @NonNull
  public final TextView tvChartDataGoodsShishoujine;

  @NonNull
  public final TextView tvChartDataGoodsShishoujine2;

  @NonNull
  public final TextView tvChartDataGoodsShuliang;

  @NonNull
  public final TextView tvChartDataGoodsType;

  @NonNull
  public final TextView tvChartDataGoodsZhekou;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying the v_chart_data_color
   * id, but callers get only View methods without a cast.
   */
  @NonNull
  public final View vChartDataColor;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; all fields are
   * final, so an instance stays tied to the one view tree it was bound to.
   */
  private ItemChartDataColorInfo9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChartDataGoodsDanshu, @NonNull TextView tvChartDataGoodsGongxian,
      @NonNull TextView tvChartDataGoodsJiandanjia, @NonNull TextView tvChartDataGoodsJine,
      @NonNull TextView tvChartDataGoodsKedanjia, @NonNull TextView tvChartDataGoodsLiandailv,
      @NonNull TextView tvChartDataGoodsShishoujine,
      @NonNull TextView tvChartDataGoodsShishoujine2, @NonNull TextView tvChartDataGoodsShuliang,
      @NonNull TextView tvChartDataGoodsType, @NonNull TextView tvChartDataGoodsZhekou,
      @NonNull View vChartDataColor) {
    this.rootView = rootView;
    this.tvChartDataGoodsDanshu = tvChartDataGoodsDanshu;
    this.tvChartDataGoodsGongxian = tvChartDataGoodsGongxian;
    this.tvChartDataGoodsJiandanjia = tvChartDataGoodsJiandanjia;
    this.tvChartDataGoodsJine = tvChartDataGoodsJine;
    this.tvChartDataGoodsKedanjia = tvChartDataGoodsKedanjia;
    this.tvChartDataGoodsLiandailv = tvChartDataGoodsLiandailv;
    this.tvChartDataGoodsShishoujine = tvChartDataGoodsShishoujine;
    this.tvChartDataGoodsShishoujine2 = tvChartDataGoodsShishoujine2;
    this.tvChartDataGoodsShuliang = tvChartDataGoodsShuliang;
    this.tvChartDataGoodsType = tvChartDataGoodsType;
    this.tvChartDataGoodsZhekou = tvChartDataGoodsZhekou;
    this.vChartDataColor = vChartDataColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container supplies LayoutParams for the root, and the root comes
   * back unattached for the caller to place.
   */
  @NonNull
  public static ItemChartDataColorInfo9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDataColorInfo9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the parent only supplies LayoutParams; attaching
    // happens separately below, so this method always binds the layout root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_chart_data_color_info9, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDataColorInfo9Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing value,
    // which skips the return and falls through to the exception.
    missingId: {
      id = R.id.tv_chart_data_goods_danshu;
      // findViewById searches rootView and its descendants; null means no view with this id exists
      // under rootView.
      TextView tvChartDataGoodsDanshu = rootView.findViewById(id);
      if (tvChartDataGoodsDanshu == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_gongxian;
      TextView tvChartDataGoodsGongxian = rootView.findViewById(id);
      if (tvChartDataGoodsGongxian == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_jiandanjia;
      TextView tvChartDataGoodsJiandanjia = rootView.findViewById(id);
      if (tvChartDataGoodsJiandanjia == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_jine;
      TextView tvChartDataGoodsJine = rootView.findViewById(id);
      if (tvChartDataGoodsJine == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_kedanjia;
      TextView tvChartDataGoodsKedanjia = rootView.findViewById(id);
      if (tvChartDataGoodsKedanjia == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_liandailv;
      TextView tvChartDataGoodsLiandailv = rootView.findViewById(id);
      if (tvChartDataGoodsLiandailv == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_shishoujine;
      TextView tvChartDataGoodsShishoujine = rootView.findViewById(id);
      if (tvChartDataGoodsShishoujine == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_shishoujine2;
      TextView tvChartDataGoodsShishoujine2 = rootView.findViewById(id);
      if (tvChartDataGoodsShishoujine2 == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_shuliang;
      TextView tvChartDataGoodsShuliang = rootView.findViewById(id);
      if (tvChartDataGoodsShuliang == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_type;
      TextView tvChartDataGoodsType = rootView.findViewById(id);
      if (tvChartDataGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_chart_data_goods_zhekou;
      TextView tvChartDataGoodsZhekou = rootView.findViewById(id);
      if (tvChartDataGoodsZhekou == null) {
        break missingId;
      }

      id = R.id.v_chart_data_color;
      View vChartDataColor = rootView.findViewById(id);
      if (vChartDataColor == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // bind is given a root that is not a LinearLayout.
      return new ItemChartDataColorInfo9Binding((LinearLayout) rootView, tvChartDataGoodsDanshu,
          tvChartDataGoodsGongxian, tvChartDataGoodsJiandanjia, tvChartDataGoodsJine,
          tvChartDataGoodsKedanjia, tvChartDataGoodsLiandailv, tvChartDataGoodsShishoujine,
          tvChartDataGoodsShishoujine2, tvChartDataGoodsShuliang, tvChartDataGoodsType,
          tvChartDataGoodsZhekou, vChartDataColor);
    }
    // getResourceName turns the numeric id into its package:type/name string; if the zhekou view
    // were missing, the message would end in id/tv_chart_data_goods_zhekou. When several views are
    // absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
