/*
 * Binds the fragment_orderinfo order form. Under a NestedScrollView root it exposes seven editable
 * ClearEditText fields and seven TextViews, three of which are numbered region name views. inflate
 * produces the tree and passes its root to bind, and all fourteen lookups must succeed before any
 * binding exists. The binding only keeps references and neither reads nor writes view content, so
 * filling and reading these fields is up to the code that holds it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class FragmentOrderinfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ClearEditText tvBuyerAccountId;

  @NonNull
  public final ClearEditText tvBuyerNick;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final ClearEditText tvContactMobile;

  @NonNull
  public final ClearEditText tvContactName;

  @NonNull
  public final ClearEditText tvContactPhone;

  @NonNull
  public final TextView tvOnlineShopGetList;

  @NonNull
  public final ClearEditText tvOrigin;

  @NonNull
  public final ClearEditText tvPlatOrderSn;

  @NonNull
  public final TextView tvRegionName1;

  @NonNull
  public final TextView tvRegionName2;

  @NonNull
  public final TextView tvRegionName3;

  @NonNull
  public final TextView tvTransactorName;

  @NonNull
  public final TextView tvVipCardId;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentOrderinfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ClearEditText tvBuyerAccountId, @NonNull ClearEditText tvBuyerNick,
      @NonNull TextView tvContactAddress, @NonNull ClearEditText tvContactMobile,
      @NonNull ClearEditText tvContactName, @NonNull ClearEditText tvContactPhone,
      @NonNull TextView tvOnlineShopGetList, @NonNull ClearEditText tvOrigin,
      @NonNull ClearEditText tvPlatOrderSn, @NonNull TextView tvRegionName1,
      @NonNull TextView tvRegionName2, @NonNull TextView tvRegionName3,
      @NonNull TextView tvTransactorName, @NonNull TextView tvVipCardId) {
    this.rootView = rootView;
    this.tvBuyerAccountId = tvBuyerAccountId;
    this.tvBuyerNick = tvBuyerNick;
    this.tvContactAddress = tvContactAddress;
    this.tvContactMobile = tvContactMobile;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvOnlineShopGetList = tvOnlineShopGetList;
    this.tvOrigin = tvOrigin;
    this.tvPlatOrderSn = tvPlatOrderSn;
    this.tvRegionName1 = tvRegionName1;
    this.tvRegionName2 = tvRegionName2;
    this.tvRegionName3 = tvRegionName3;
    this.tvTransactorName = tvTransactorName;
    this.tvVipCardId = tvVipCardId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because attaching here would make inflate return the parent
    // instead of the layout root. The flag is applied by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_orderinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order. The first null breaks out with id still
    // naming that view, so each call reports only one missing view even when several are absent.
    missingId: {
      id = R.id.tv_buyerAccountId;
      ClearEditText tvBuyerAccountId = rootView.findViewById(id);
      if (tvBuyerAccountId == null) {
        break missingId;
      }

      id = R.id.tv_buyerNick;
      ClearEditText tvBuyerNick = rootView.findViewById(id);
      if (tvBuyerNick == null) {
        break missingId;
      }

      id = R.id.tv_contactAddress;
      TextView tvContactAddress = rootView.findViewById(id);
      if (tvContactAddress == null) {
        break missingId;
      }

      id = R.id.tv_contactMobile;
      ClearEditText tvContactMobile = rootView.findViewById(id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tv_contactName;
      ClearEditText tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contactPhone;
      ClearEditText tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // This id is tv_OnlineShopGetList with a capital O, unlike the other ids. findViewById
      // matches the id exactly, so the layout must declare this capitalized form.
      id = R.id.tv_OnlineShopGetList;
      TextView tvOnlineShopGetList = rootView.findViewById(id);
      if (tvOnlineShopGetList == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      ClearEditText tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_platOrderSn;
      ClearEditText tvPlatOrderSn = rootView.findViewById(id);
      if (tvPlatOrderSn == null) {
        break missingId;
      }

      // Each of the three region name views is looked up separately and each is required. A layout
      // with fewer than three fails at the first absent one.
      id = R.id.tv_regionName1;
      TextView tvRegionName1 = rootView.findViewById(id);
      if (tvRegionName1 == null) {
        break missingId;
      }

      id = R.id.tv_regionName2;
      TextView tvRegionName2 = rootView.findViewById(id);
      if (tvRegionName2 == null) {
        break missingId;
      }

      id = R.id.tv_regionName3;
      TextView tvRegionName3 = rootView.findViewById(id);
      if (tvRegionName3 == null) {
        break missingId;
      }

      id = R.id.tv_transactorName;
      TextView tvTransactorName = rootView.findViewById(id);
      if (tvTransactorName == null) {
        break missingId;
      }

      id = R.id.tv_vipCardId;
      TextView tvVipCardId = rootView.findViewById(id);
      if (tvVipCardId == null) {
        break missingId;
      }

      // Reached only when all fourteen views are found. The cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentOrderinfoBinding((NestedScrollView) rootView, tvBuyerAccountId,
          tvBuyerNick, tvContactAddress, tvContactMobile, tvContactName, tvContactPhone,
          tvOnlineShopGetList, tvOrigin, tvPlatOrderSn, tvRegionName1, tvRegionName2, tvRegionName3,
          tvTransactorName, tvVipCardId);
    }
    // Example: if tv_origin is missing, the seven earlier lookups succeed, id holds
    // R.id.tv_origin, and the message reports that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
