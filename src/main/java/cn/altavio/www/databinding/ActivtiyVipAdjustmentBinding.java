/*
 * Gives typed access to the views of the VIP adjustment layout: two editable fields, six text
 * labels and an included toolbar. inflate builds the tree and calls bind, which resolves each ID
 * in turn under the root. bind stops at the first ID that has no view and throws a
 * NullPointerException with that ID's resource name, so a returned binding has all nine references
 * set. getRoot exposes the LinearLayout root that owns them.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivtiyVipAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExchange;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds a binding for the included toolbar rather than the raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Reachable only from bind, which supplies non-null views; the constructor does no checks of its
   * own.
   */
  private ActivtiyVipAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etExchange, @NonNull EditText etRemark,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvCardId,
      @NonNull TextView tvCreator, @NonNull TextView tvExchange, @NonNull TextView tvIntegory,
      @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etExchange = etExchange;
    this.etRemark = etRemark;
    this.toolbar = toolbar;
    this.tvCardId = tvCardId;
    this.tvCreator = tvCreator;
    this.tvExchange = tvExchange;
    this.tvIntegory = tvIntegory;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyVipAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyVipAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get layout params. With attach false, the returned view is the
    // layout root, which bind casts; when attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activtiy_vip_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyVipAdjustmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here to the throw. The order of lookups decides which ID the error
    // reports when several views are absent.
    missingId: {
      id = R.id.et_exchange;
      EditText etExchange = rootView.findViewById(id);
      if (etExchange == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is built as soon as its root is found, before the text views
      // are checked.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_cardId;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integory;
      TextView tvIntegory = rootView.findViewById(id);
      if (tvIntegory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast requires a LinearLayout.
      return new ActivtiyVipAdjustmentBinding((LinearLayout) rootView, etExchange, etRemark,
          binding_toolbar, tvCardId, tvCreator, tvExchange, tvIntegory, tvName, tvRemark);
    }
    // id still holds the ID of the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
