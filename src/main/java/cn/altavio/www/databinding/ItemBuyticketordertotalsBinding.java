/*
 * Gives typed access to the eight TextViews in the item_buyticketordertotals layout, whose root is
 * a LinearLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up each view by id, stops at the first one it cannot find, and otherwise builds the
 * binding through the private constructor. Callers that already hold an inflated view can call
 * bind directly. Every reference is final once built, so the binding keeps no other state and
 * getRoot only returns the root it was built with.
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

public final class ItemBuyticketordertotalsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewBuyticketordertotalsCaichuangnum;

  @NonNull
  public final TextView textviewBuyticketordertotalsCaichuangweirunum;

  @NonNull
  public final TextView textviewBuyticketordertotalsChejiannum;

  @NonNull
  public final TextView textviewBuyticketordertotalsHoudaonum;

  @NonNull
  public final TextView textviewBuyticketordertotalsRukunum;

  @NonNull
  public final TextView textviewBuyticketordertotalsXiadannum;

  @NonNull
  public final TextView textviewBuyticketordertotalsXiadanweirunum;

  @NonNull
  public final TextView textviewNameBuyticketordertotals;

  /**
   * Private, so every instance comes from bind, which passes in only views it has already checked
   * are non-null.
   */
  private ItemBuyticketordertotalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewBuyticketordertotalsCaichuangnum,
      @NonNull TextView textviewBuyticketordertotalsCaichuangweirunum,
      @NonNull TextView textviewBuyticketordertotalsChejiannum,
      @NonNull TextView textviewBuyticketordertotalsHoudaonum,
      @NonNull TextView textviewBuyticketordertotalsRukunum,
      @NonNull TextView textviewBuyticketordertotalsXiadannum,
      @NonNull TextView textviewBuyticketordertotalsXiadanweirunum,
      @NonNull TextView textviewNameBuyticketordertotals) {
    this.rootView = rootView;
    this.textviewBuyticketordertotalsCaichuangnum = textviewBuyticketordertotalsCaichuangnum;
    this.textviewBuyticketordertotalsCaichuangweirunum = textviewBuyticketordertotalsCaichuangweirunum;
    this.textviewBuyticketordertotalsChejiannum = textviewBuyticketordertotalsChejiannum;
    this.textviewBuyticketordertotalsHoudaonum = textviewBuyticketordertotalsHoudaonum;
    this.textviewBuyticketordertotalsRukunum = textviewBuyticketordertotalsRukunum;
    this.textviewBuyticketordertotalsXiadannum = textviewBuyticketordertotalsXiadannum;
    this.textviewBuyticketordertotalsXiadanweirunum = textviewBuyticketordertotalsXiadanweirunum;
    this.textviewNameBuyticketordertotals = textviewNameBuyticketordertotals;
  }

  /**
   * Returns the same view that bind received, which is the tree all the TextView fields were found
   * in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The root's layout_ attributes are then not turned into layout
   * params until the view is added to a parent.
   */
  @NonNull
  public static ItemBuyticketordertotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyticketordertotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches. A non-null parent still supplies layout
    // params for the root. Attaching happens below through addView, so attachToParent true with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.item_buyticketordertotals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that every required child view exists in the freshly inflated tree.
    return bind(root);
  }

  /**
   * Looks up each id with findViewById, which searches the root and its descendants, in the fixed
   * order below. The first null ends the labeled block with that id still in id. When several
   * views are missing, only the first in this order is reported.
   */
  @NonNull
  public static ItemBuyticketordertotalsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      id = R.id.textview_buyticketordertotals_caichuangnum;
      TextView textviewBuyticketordertotalsCaichuangnum = rootView.findViewById(id);
      if (textviewBuyticketordertotalsCaichuangnum == null) {
        break missingId;
      }

      id = R.id.textview_buyticketordertotals_caichuangweirunum;
      TextView textviewBuyticketordertotalsCaichuangweirunum = rootView.findViewById(id);
      if (textviewBuyticketordertotalsCaichuangweirunum == null) {
        break missingId;
      }

      id = R.id.textview_buyticketordertotals_chejiannum;
      TextView textviewBuyticketordertotalsChejiannum = rootView.findViewById(id);
      if (textviewBuyticketordertotalsChejiannum == null) {
        break missingId;
      }

      id = R.id.textview_buyticketordertotals_houdaonum;
      TextView textviewBuyticketordertotalsHoudaonum = rootView.findViewById(id);
      if (textviewBuyticketordertotalsHoudaonum == null) {
        break missingId;
      }

      id = R.id.textview_buyticketordertotals_rukunum;
      TextView textviewBuyticketordertotalsRukunum = rootView.findViewById(id);
      if (textviewBuyticketordertotalsRukunum == null) {
        break missingId;
      }

      id = R.id.textview_buyticketordertotals_xiadannum;
      TextView textviewBuyticketordertotalsXiadannum = rootView.findViewById(id);
      if (textviewBuyticketordertotalsXiadannum == null) {
        break missingId;
      }

      id = R.id.textview_buyticketordertotals_xiadanweirunum;
      TextView textviewBuyticketordertotalsXiadanweirunum = rootView.findViewById(id);
      if (textviewBuyticketordertotalsXiadanweirunum == null) {
        break missingId;
      }

      id = R.id.textview_name_buyticketordertotals;
      TextView textviewNameBuyticketordertotals = rootView.findViewById(id);
      if (textviewNameBuyticketordertotals == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemBuyticketordertotalsBinding((LinearLayout) rootView,
          textviewBuyticketordertotalsCaichuangnum, textviewBuyticketordertotalsCaichuangweirunum,
          textviewBuyticketordertotalsChejiannum, textviewBuyticketordertotalsHoudaonum,
          textviewBuyticketordertotalsRukunum, textviewBuyticketordertotalsXiadannum,
          textviewBuyticketordertotalsXiadanweirunum, textviewNameBuyticketordertotals);
    }
    // Turns the numeric id into its resource name (package:type/entry), so the exception message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
