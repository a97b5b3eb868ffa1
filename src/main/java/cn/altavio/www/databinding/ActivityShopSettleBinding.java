/*
 * Binds the activity_shop_settle layout: bind looks up eight ids under a root, seven of them
 * TextViews and one the toolbar include, which it wraps in IncludeToolbarMenuBinding, then passes
 * all of them to the private constructor. Both inflate overloads inflate the layout and call bind,
 * so every route to an instance goes through the same checks. A missing id stops binding with a
 * NullPointerException that names it.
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

public final class ActivityShopSettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewAmountShopSettler;

  @NonNull
  public final TextView textviewMoneyShopSettler;

  @NonNull
  public final TextView textviewQuantiyShopSettler;

  @NonNull
  public final TextView textviewSettlerAdd;

  @NonNull
  public final TextView textviewStylernumShopSettler;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind once all views are found; since seven parameters are TextViews, passing
   * two of them in the wrong order would still compile.
   */
  private ActivityShopSettleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewAmountShopSettler, @NonNull TextView textviewMoneyShopSettler,
      @NonNull TextView textviewQuantiyShopSettler, @NonNull TextView textviewSettlerAdd,
      @NonNull TextView textviewStylernumShopSettler, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvSettle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.textviewAmountShopSettler = textviewAmountShopSettler;
    this.textviewMoneyShopSettler = textviewMoneyShopSettler;
    this.textviewQuantiyShopSettler = textviewQuantiyShopSettler;
    this.textviewSettlerAdd = textviewSettlerAdd;
    this.textviewStylernumShopSettler = textviewStylernumShopSettler;
    this.toolbar = toolbar;
    this.tvSettle = tvSettle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent only lends layout params, and addView below does the
    // attaching, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_shop_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSettleBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still holding the id just searched for; the error path
    // reads it to build the message.
    missingId: {
      id = R.id.textview_amount_shop_settler;
      TextView textviewAmountShopSettler = rootView.findViewById(id);
      if (textviewAmountShopSettler == null) {
        break missingId;
      }

      id = R.id.textview_money_shop_settler;
      TextView textviewMoneyShopSettler = rootView.findViewById(id);
      if (textviewMoneyShopSettler == null) {
        break missingId;
      }

      id = R.id.textview_quantiy_shop_settler;
      TextView textviewQuantiyShopSettler = rootView.findViewById(id);
      if (textviewQuantiyShopSettler == null) {
        break missingId;
      }

      id = R.id.textview_settler_add;
      TextView textviewSettlerAdd = rootView.findViewById(id);
      if (textviewSettlerAdd == null) {
        break missingId;
      }

      id = R.id.textview_stylernum_shop_settler;
      TextView textviewStylernumShopSettler = rootView.findViewById(id);
      if (textviewStylernumShopSettler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed; a root of another
      // type throws ClassCastException.
      return new ActivityShopSettleBinding((LinearLayout) rootView, textviewAmountShopSettler,
          textviewMoneyShopSettler, textviewQuantiyShopSettler, textviewSettlerAdd,
          textviewStylernumShopSettler, binding_toolbar, tvSettle, tvTime);
    }
    // If tv_time is the first missing view, id equals R.id.tv_time and the message ends with
    // package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
