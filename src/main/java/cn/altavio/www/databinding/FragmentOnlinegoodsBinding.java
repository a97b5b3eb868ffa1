/*
 * Binds the fragment_onlinegoods layout: a LinearLayout root holding a search container and a
 * RecyclerView, both required. inflate creates the tree and delegates to bind. bind resolves the
 * two children in constructor order and returns them with the root, or throws naming the first one
 * not found.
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

public final class FragmentOnlinegoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInvoiceSearch;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentOnlinegoodsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOnlinegoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlinegoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind gets the layout root; a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onlinegoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlinegoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. If ll_invoice_search is missing,
    // recyclerview is never searched for.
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

      // Casts the root to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new FragmentOnlinegoodsBinding((LinearLayout) rootView, llInvoiceSearch, recyclerview);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
