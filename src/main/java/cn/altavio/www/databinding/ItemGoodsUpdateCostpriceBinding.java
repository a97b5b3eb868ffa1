/*
 * Holds the seven views of the item_goods_update_costprice layout: five ClearEditText inputs and
 * two TextViews, found by id under a LinearLayout root. bind looks each one up in a fixed order
 * and records the id being searched before every lookup. On the first miss it breaks out of the
 * labeled block so a single throw can name that id. Only when all seven are found does it build
 * the holder, whose public final fields then give callers direct access without further searches.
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
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ItemGoodsUpdateCostpriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAcostPrice;

  @NonNull
  public final ClearEditText etFcostPrice;

  @NonNull
  public final ClearEditText etOcostPrice;

  @NonNull
  public final ClearEditText etPcostPrice;

  @NonNull
  public final ClearEditText etTeshugongyi;

  @NonNull
  public final TextView tvChengbenjia;

  @NonNull
  public final TextView tvCostPrice;

  private ItemGoodsUpdateCostpriceBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAcostPrice, @NonNull ClearEditText etFcostPrice,
      @NonNull ClearEditText etOcostPrice, @NonNull ClearEditText etPcostPrice,
      @NonNull ClearEditText etTeshugongyi, @NonNull TextView tvChengbenjia,
      @NonNull TextView tvCostPrice) {
    this.rootView = rootView;
    this.etAcostPrice = etAcostPrice;
    this.etFcostPrice = etFcostPrice;
    this.etOcostPrice = etOcostPrice;
    this.etPcostPrice = etPcostPrice;
    this.etTeshugongyi = etTeshugongyi;
    this.tvChengbenjia = tvChengbenjia;
    this.tvCostPrice = tvCostPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsUpdateCostpriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsUpdateCostpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_update_costprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsUpdateCostpriceBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; if, say, et_acostPrice is
      // present but et_fcostPrice is absent, the checks stop at the second step with id set to
      // R.id.et_fcostPrice, and none of the later views is searched.
      id = R.id.et_acostPrice;
      ClearEditText etAcostPrice = rootView.findViewById(id);
      if (etAcostPrice == null) {
        break missingId;
      }

      id = R.id.et_fcostPrice;
      ClearEditText etFcostPrice = rootView.findViewById(id);
      if (etFcostPrice == null) {
        break missingId;
      }

      id = R.id.et_ocostPrice;
      ClearEditText etOcostPrice = rootView.findViewById(id);
      if (etOcostPrice == null) {
        break missingId;
      }

      id = R.id.et_pcostPrice;
      ClearEditText etPcostPrice = rootView.findViewById(id);
      if (etPcostPrice == null) {
        break missingId;
      }

      id = R.id.et_teshugongyi;
      ClearEditText etTeshugongyi = rootView.findViewById(id);
      if (etTeshugongyi == null) {
        break missingId;
      }

      id = R.id.tv_chengbenjia;
      TextView tvChengbenjia = rootView.findViewById(id);
      if (tvChengbenjia == null) {
        break missingId;
      }

      id = R.id.tv_costPrice;
      TextView tvCostPrice = rootView.findViewById(id);
      if (tvCostPrice == null) {
        break missingId;
      }

      // Reaching here means every lookup returned non-null; the cast requires the layout root
      // itself to be a LinearLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ItemGoodsUpdateCostpriceBinding((LinearLayout) rootView, etAcostPrice,
          etFcostPrice, etOcostPrice, etPcostPrice, etTeshugongyi, tvChengbenjia, tvCostPrice);
    }
    // The name lookup is deferred to this failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
