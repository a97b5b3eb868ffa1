/*
 * Holds the fragment_alfersalegoodsitem layout's LinearLayout root together with an inner
 * LinearLayout and a RecyclerView found by id in bind; inflate builds the tree and passes it
 * straight to bind, so callers reach both children through the final fields.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FragmentAlfersalegoodsitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInvoiceSearch;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentAlfersalegoodsitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInvoiceSearch, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.llInvoiceSearch = llInvoiceSearch;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlfersalegoodsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlfersalegoodsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching is
    // done by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alfersalegoodsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlfersalegoodsitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_invoice_search then recyclerview, with id reassigned before each, so a break
    // leaves the id of the first absent view for the message below.
    missingId: {
      id = R.id.ll_invoice_search;
      LinearLayout llInvoiceSearch = rootView.findViewById(id);
      if (llInvoiceSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new FragmentAlfersalegoodsitemBinding((LinearLayout) rootView, llInvoiceSearch,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
