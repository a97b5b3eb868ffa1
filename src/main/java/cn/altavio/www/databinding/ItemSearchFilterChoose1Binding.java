/*
 * Binds R.layout.item_search_filter_choose1 to four CheckBoxes and two ImageViews under a
 * LinearLayout root. The inflate overloads inflate the layout detached, optionally append it to
 * the parent, and hand the root to bind. bind checks the checkboxes first, then the images, and
 * throws naming the first ID it cannot find. The resulting instance only holds these view
 * references; it keeps no checked state of its own.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Fields are final and non-null once bind succeeds; reading or changing a checkbox's state goes
 * through the CheckBox objects themselves.
 */
public final class ItemSearchFilterChoose1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxJiaMeng;

  /**
   * R.id.checkboxTitle is also the ID bound by ItemSearchFilterChoose2Binding; ID constants are
   * shared across layouts, and each binding resolves the constant only within the view tree it is
   * given.
   */
  @NonNull
  public final CheckBox checkboxTitle;

  @NonNull
  public final CheckBox checkboxZhiYing;

  @NonNull
  public final CheckBox checkboxZongBu;

  @NonNull
  public final ImageView imgJiameng;

  @NonNull
  public final ImageView imgZhiying;

  /**
   * Four CheckBox parameters in a row, then two ImageViews; swapping two of the same type would
   * compile unnoticed, so bind passes them in field order.
   */
  private ItemSearchFilterChoose1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxJiaMeng, @NonNull CheckBox checkboxTitle,
      @NonNull CheckBox checkboxZhiYing, @NonNull CheckBox checkboxZongBu,
      @NonNull ImageView imgJiameng, @NonNull ImageView imgZhiying) {
    this.rootView = rootView;
    this.checkboxJiaMeng = checkboxJiaMeng;
    this.checkboxTitle = checkboxTitle;
    this.checkboxZhiYing = checkboxZhiYing;
    this.checkboxZongBu = checkboxZongBu;
    this.imgJiameng = imgJiameng;
    this.imgZhiying = imgZhiying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterChoose1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterChoose1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.item_search_filter_choose1, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterChoose1Binding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // A break leaves id at the failing ID; if all four checkboxes exist but R.id.img_jiameng does
    // not, the error names id/img_jiameng, and img_zhiying is never looked up.
    missingId: {
      id = R.id.checkboxJiaMeng;
      CheckBox checkboxJiaMeng = rootView.findViewById(id);
      if (checkboxJiaMeng == null) {
        break missingId;
      }

      id = R.id.checkboxTitle;
      CheckBox checkboxTitle = rootView.findViewById(id);
      if (checkboxTitle == null) {
        break missingId;
      }

      id = R.id.checkboxZhiYing;
      CheckBox checkboxZhiYing = rootView.findViewById(id);
      if (checkboxZhiYing == null) {
        break missingId;
      }

      id = R.id.checkboxZongBu;
      CheckBox checkboxZongBu = rootView.findViewById(id);
      if (checkboxZongBu == null) {
        break missingId;
      }

      id = R.id.img_jiameng;
      ImageView imgJiameng = rootView.findViewById(id);
      if (imgJiameng == null) {
        break missingId;
      }

      id = R.id.img_zhiying;
      ImageView imgZhiying = rootView.findViewById(id);
      if (imgZhiying == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups, so a wrongly typed root fails here with
      // ClassCastException.
      return new ItemSearchFilterChoose1Binding((LinearLayout) rootView, checkboxJiaMeng,
          checkboxTitle, checkboxZhiYing, checkboxZongBu, imgJiameng, imgZhiying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
