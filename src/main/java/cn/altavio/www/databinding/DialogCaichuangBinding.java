/*
 * Holds the six TextViews of the dialog_caichuang layout under its LinearLayout root. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by id and either
 * returns a binding with every field set or throws naming the first id not found, so a partly
 * filled binding is never returned.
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

public final class DialogCaichuangBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaosunshuliang;

  @NonNull
  public final TextView tvCaichaungshuliang;

  @NonNull
  public final TextView tvChejianchanliang;

  @NonNull
  public final TextView tvChejianlingpian;

  @NonNull
  public final TextView tvFuliaodaohuo;

  @NonNull
  public final TextView tvMianliaodaohuo;

  /**
   * Private, so only bind creates instances, and only after all six lookups have returned non-null
   * views.
   */
  private DialogCaichuangBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBaosunshuliang, @NonNull TextView tvCaichaungshuliang,
      @NonNull TextView tvChejianchanliang, @NonNull TextView tvChejianlingpian,
      @NonNull TextView tvFuliaodaohuo, @NonNull TextView tvMianliaodaohuo) {
    this.rootView = rootView;
    this.tvBaosunshuliang = tvBaosunshuliang;
    this.tvCaichaungshuliang = tvCaichaungshuliang;
    this.tvChejianchanliang = tvChejianchanliang;
    this.tvChejianlingpian = tvChejianlingpian;
    this.tvFuliaodaohuo = tvFuliaodaohuo;
    this.tvMianliaodaohuo = tvMianliaodaohuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaichuangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so this overload never reaches the addView call and leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaichuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root with layout
    // params of the parent's type, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.dialog_caichuang, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaichuangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id holds exactly the lookup that
      // failed; findViewById also matches descendants at any depth.
      id = R.id.tv_baosunshuliang;
      TextView tvBaosunshuliang = (TextView) rootView.findViewById(id);
      if (tvBaosunshuliang == null) {
        break missingId;
      }

      id = R.id.tv_caichaungshuliang;
      TextView tvCaichaungshuliang = (TextView) rootView.findViewById(id);
      if (tvCaichaungshuliang == null) {
        break missingId;
      }

      id = R.id.tv_chejianchanliang;
      TextView tvChejianchanliang = (TextView) rootView.findViewById(id);
      if (tvChejianchanliang == null) {
        break missingId;
      }

      id = R.id.tv_chejianlingpian;
      TextView tvChejianlingpian = (TextView) rootView.findViewById(id);
      if (tvChejianlingpian == null) {
        break missingId;
      }

      id = R.id.tv_fuliaodaohuo;
      TextView tvFuliaodaohuo = (TextView) rootView.findViewById(id);
      if (tvFuliaodaohuo == null) {
        break missingId;
      }

      id = R.id.tv_mianliaodaohuo;
      TextView tvMianliaodaohuo = (TextView) rootView.findViewById(id);
      if (tvMianliaodaohuo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new DialogCaichuangBinding((LinearLayout) rootView, tvBaosunshuliang,
          tvCaichaungshuliang, tvChejianchanliang, tvChejianlingpian, tvFuliaodaohuo,
          tvMianliaodaohuo);
    }
    // Reached only by a break. getResourceName gives the package:id/entry form, so a missing
    // tv_fuliaodaohuo is reported by its entry name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
