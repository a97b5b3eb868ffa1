/*
 * Binds the layout item_chart_data_color_info6, which holds ten TextViews and one plain View under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves each ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find; otherwise it
 * hands every view to the private constructor. The fields are final and set once, so the holder
 * stays tied to the one inflated tree it was built from.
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

public final class ItemChartDataColorInfo6Binding implements ViewBinding {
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
  public final TextView tvChartDataGoodsShuliang;

  @NonNull
  public final TextView tvChartDataGoodsType;

  @NonNull
  public final TextView tvChartDataGoodsZhekou;

  /**
   * Declared as View rather than TextView, so anything beyond View methods would need a cast.
   */
  @NonNull
  public final View vChartDataColor;

  /**
   * Ten TextView parameters sit side by side, so the argument order in bind must match this list
   * exactly; a swap still compiles but stores views in the wrong fields.
   */
  private ItemChartDataColorInfo6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChartDataGoodsDanshu, @NonNull TextView tvChartDataGoodsGongxian,
      @NonNull TextView tvChartDataGoodsJiandanjia, @NonNull TextView tvChartDataGoodsJine,
      @NonNull TextView tvChartDataGoodsKedanjia, @NonNull TextView tvChartDataGoodsLiandailv,
      @NonNull TextView tvChartDataGoodsShishoujine, @NonNull TextView tvChartDataGoodsShuliang,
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
   * With no parent, the root's layout attributes give it no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ItemChartDataColorInfo6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDataColorInfo6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; parent, if given, only supplies layout params at
    // this step.
    View root = inflater.inflate(R.layout.item_chart_data_color_info6, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDataColorInfo6Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing ID survives the break.
    int id;
    missingId: {
      // IDs are checked in this order and the first null ends the search: with both
      // tv_chart_data_goods_jine and tv_chart_data_goods_zhekou missing, only the jine ID is
      // named.
      id = R.id.tv_chart_data_goods_danshu;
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

      // v_chart_data_color and tv_chart_data_goods_type use the same ID constants as the info3
      // binding; each lookup is scoped to this root, so the two layouts do not interfere.
      id = R.id.v_chart_data_color;
      View vChartDataColor = rootView.findViewById(id);
      if (vChartDataColor == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all lookups have
      // already succeeded.
      return new ItemChartDataColorInfo6Binding((LinearLayout) rootView, tvChartDataGoodsDanshu,
          tvChartDataGoodsGongxian, tvChartDataGoodsJiandanjia, tvChartDataGoodsJine,
          tvChartDataGoodsKedanjia, tvChartDataGoodsLiandailv, tvChartDataGoodsShishoujine,
          tvChartDataGoodsShuliang, tvChartDataGoodsType, tvChartDataGoodsZhekou, vChartDataColor);
    }
    // Reached only via a break; getResourceName converts the ID into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
