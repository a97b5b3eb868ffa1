/*
 * Holds references to the views of the activity_totals_invoicequery layout: ten LinearLayout rows
 * under ll_hziquery_* ids, the root LinearLayout and a nested binding for the included toolbar.
 * inflate builds the tree from the layout resource and passes it to bind, which can also be called
 * directly on an existing tree. bind resolves all eleven ids in turn and constructs the object
 * only when each one is present. Otherwise it throws a NullPointerException naming the first
 * missing id, so callers never see a partly bound instance.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Instances come only from bind through the private constructor, so every public field is
 * non-null.
 */
public final class ActivityTotalsInvoicequeryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHziqueryCangku;

  @NonNull
  public final LinearLayout llHziqueryCus;

  @NonNull
  public final LinearLayout llHziqueryGongyingshang;

  @NonNull
  public final LinearLayout llHziqueryItemno;

  @NonNull
  public final LinearLayout llHziqueryJijie;

  @NonNull
  public final LinearLayout llHziqueryMax;

  @NonNull
  public final LinearLayout llHziqueryMin;

  @NonNull
  public final LinearLayout llHziqueryName;

  @NonNull
  public final LinearLayout llHziqueryPinpai;

  @NonNull
  public final LinearLayout llHziqueryYanse;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityTotalsInvoicequeryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHziqueryCangku, @NonNull LinearLayout llHziqueryCus,
      @NonNull LinearLayout llHziqueryGongyingshang, @NonNull LinearLayout llHziqueryItemno,
      @NonNull LinearLayout llHziqueryJijie, @NonNull LinearLayout llHziqueryMax,
      @NonNull LinearLayout llHziqueryMin, @NonNull LinearLayout llHziqueryName,
      @NonNull LinearLayout llHziqueryPinpai, @NonNull LinearLayout llHziqueryYanse,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llHziqueryCangku = llHziqueryCangku;
    this.llHziqueryCus = llHziqueryCus;
    this.llHziqueryGongyingshang = llHziqueryGongyingshang;
    this.llHziqueryItemno = llHziqueryItemno;
    this.llHziqueryJijie = llHziqueryJijie;
    this.llHziqueryMax = llHziqueryMax;
    this.llHziqueryMin = llHziqueryMin;
    this.llHziqueryName = llHziqueryName;
    this.llHziqueryPinpai = llHziqueryPinpai;
    this.llHziqueryYanse = llHziqueryYanse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalsInvoicequeryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no container layout
    // params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalsInvoicequeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False here keeps inflate returning the layout's own root instead of parent; parent only
    // lends layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_totals_invoicequery, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true; a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalsInvoicequeryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id before calling findViewById, so breaking out of this block keeps the
    // id of the first view not found. If ll_hziquery_max and ll_hziquery_min are both missing,
    // only ll_hziquery_max is reported.
    missingId: {
      id = R.id.ll_hziquery_cangku;
      LinearLayout llHziqueryCangku = rootView.findViewById(id);
      if (llHziqueryCangku == null) {
        break missingId;
      }

      id = R.id.ll_hziquery_cus;
      LinearLayout llHziqueryCus = rootView.findViewById(id);
      if (llHziqueryCus == null) {
        break missingId;
      }

      id = R.id.ll_hziquery_gongyingshang;
      LinearLayout llHziqueryGongyingshang = rootView.findViewById(id);
      if (llHziqueryGongyingshang == null) {
        break missingId;
      }

      id = R.id.ll_hziquery_itemno;
      LinearLayout llHziqueryItemno = rootView.findViewById(id);
      if (llHziqueryItemno == null) {
        break missingId;
      }

      id = R.id.ll_hziquery_jijie;
      LinearLayout llHziqueryJijie = rootView.findViewById(id);
      if (llHziqueryJijie == null) {
        break missingId;
      }

      id = R.id.ll_hziquery_max;
      LinearLayout llHziqueryMax = rootView.findViewById(id);
      if (llHziqueryMax == null) {
        break missingId;
      }

      id = R.id.ll_hziquery_min;
      LinearLayout llHziqueryMin = rootView.findViewById(id);
      if (llHziqueryMin == null) {
        break missingId;
      }

      id = R.id.ll_hziquery_name;
      LinearLayout llHziqueryName = rootView.findViewById(id);
      if (llHziqueryName == null) {
        break missingId;
      }

      id = R.id.ll_hziquery_pinpai;
      LinearLayout llHziqueryPinpai = rootView.findViewById(id);
      if (llHziqueryPinpai == null) {
        break missingId;
      }

      id = R.id.ll_hziquery_yanse;
      LinearLayout llHziqueryYanse = rootView.findViewById(id);
      if (llHziqueryYanse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and wrapped afterwards, so an absent include fails with the same
      // message format as the rows above.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Reached only after all eleven lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityTotalsInvoicequeryBinding((LinearLayout) rootView, llHziqueryCangku,
          llHziqueryCus, llHziqueryGongyingshang, llHziqueryItemno, llHziqueryJijie, llHziqueryMax,
          llHziqueryMin, llHziqueryName, llHziqueryPinpai, llHziqueryYanse, binding_toolbar);
    }
    // Converts the id left by the break into its "package:id/entry" name for the message, for
    // example "<package>:id/ll_hziquery_cus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
