/*
 * Binds an inflated include_invoice_setup layout, whose root must be a LinearLayout, to 30 typed
 * child references: three ImageViews, twelve container layouts and fifteen TextViews. Both inflate
 * overloads pass the inflated root to bind. bind fetches each child by ID in declaration order and
 * stops at the first one not found, reporting its resource name in a NullPointerException. Only
 * after all lookups succeed does bind cast the root and call the private constructor. A caller
 * therefore gets either a fully populated binding or an exception, never a partial one.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * The class is final with a private constructor, so bind is the only path to an instance. Each
 * public field can be read without a null check.
 */
public final class IncludeInvoiceSetupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view given to bind, cast to LinearLayout once every
   * child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final ImageView ivRecedeCheckbox;

  @NonNull
  public final ImageView ivToolsCheckbox;

  /**
   * Most ll fields are FrameLayout. The layout must declare these IDs on FrameLayouts or
   * subclasses, or the casts in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout llCollectfreight;

  @NonNull
  public final FrameLayout llCustomer;

  @NonNull
  public final FrameLayout llInvoicePinpai;

  @NonNull
  public final FrameLayout llInvoiceSeasonType;

  @NonNull
  public final FrameLayout llInvoiceSetYear;

  @NonNull
  public final FrameLayout llInvoiceType;

  /**
   * The one ll field typed LinearLayout rather than FrameLayout. Changing the view class of
   * ll_invoice_yearseason in the layout to a FrameLayout would break the cast in bind.
   */
  @NonNull
  public final LinearLayout llInvoiceYearseason;

  @NonNull
  public final FrameLayout llOperator;

  @NonNull
  public final FrameLayout llRecede;

  @NonNull
  public final FrameLayout llRemaker;

  @NonNull
  public final FrameLayout llSendWarehouse;

  /**
   * Looked up with ll_Tools, which has a capital T unlike the other IDs. Resource names are
   * case-sensitive, so the layout must keep that exact spelling.
   */
  @NonNull
  public final FrameLayout llTools;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCustomerType;

  /**
   * tvCustomerType2, tvInvoicePinpai1, tvInvoiceType2 and tvSendWarehouse2 each have their own
   * resource ID, distinct from their unsuffixed counterparts. Each pair is therefore two separate
   * views, and both must exist in the layout.
   */
  @NonNull
  public final TextView tvCustomerType2;

  @NonNull
  public final TextView tvInvoicePinpai;

  @NonNull
  public final TextView tvInvoicePinpai1;

  @NonNull
  public final TextView tvInvoiceSeasonType;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceType2;

  @NonNull
  public final TextView tvInvoiceYearType;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRabate;

  @NonNull
  public final TextView tvRemaker;

  @NonNull
  public final TextView tvSendWarehouse;

  @NonNull
  public final TextView tvSendWarehouse2;

  @NonNull
  public final TextView tvWl;

  /**
   * Assigns all 31 references as given, with no checks. bind guarantees that none is null before
   * it calls this.
   */
  private IncludeInvoiceSetupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOperator,
      @NonNull ImageView ivRecedeCheckbox, @NonNull ImageView ivToolsCheckbox,
      @NonNull FrameLayout llCollectfreight, @NonNull FrameLayout llCustomer,
      @NonNull FrameLayout llInvoicePinpai, @NonNull FrameLayout llInvoiceSeasonType,
      @NonNull FrameLayout llInvoiceSetYear, @NonNull FrameLayout llInvoiceType,
      @NonNull LinearLayout llInvoiceYearseason, @NonNull FrameLayout llOperator,
      @NonNull FrameLayout llRecede, @NonNull FrameLayout llRemaker,
      @NonNull FrameLayout llSendWarehouse, @NonNull FrameLayout llTools, @NonNull TextView tvBalance,
      @NonNull TextView tvCustomerType, @NonNull TextView tvCustomerType2,
      @NonNull TextView tvInvoicePinpai, @NonNull TextView tvInvoicePinpai1,
      @NonNull TextView tvInvoiceSeasonType, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvInvoiceType2, @NonNull TextView tvInvoiceYearType,
      @NonNull TextView tvOperator, @NonNull TextView tvRabate, @NonNull TextView tvRemaker,
      @NonNull TextView tvSendWarehouse, @NonNull TextView tvSendWarehouse2,
      @NonNull TextView tvWl) {
    this.rootView = rootView;
    this.ivOperator = ivOperator;
    this.ivRecedeCheckbox = ivRecedeCheckbox;
    this.ivToolsCheckbox = ivToolsCheckbox;
    this.llCollectfreight = llCollectfreight;
    this.llCustomer = llCustomer;
    this.llInvoicePinpai = llInvoicePinpai;
    this.llInvoiceSeasonType = llInvoiceSeasonType;
    this.llInvoiceSetYear = llInvoiceSetYear;
    this.llInvoiceType = llInvoiceType;
    this.llInvoiceYearseason = llInvoiceYearseason;
    this.llOperator = llOperator;
    this.llRecede = llRecede;
    this.llRemaker = llRemaker;
    this.llSendWarehouse = llSendWarehouse;
    this.llTools = llTools;
    this.tvBalance = tvBalance;
    this.tvCustomerType = tvCustomerType;
    this.tvCustomerType2 = tvCustomerType2;
    this.tvInvoicePinpai = tvInvoicePinpai;
    this.tvInvoicePinpai1 = tvInvoicePinpai1;
    this.tvInvoiceSeasonType = tvInvoiceSeasonType;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceType2 = tvInvoiceType2;
    this.tvInvoiceYearType = tvInvoiceYearType;
    this.tvOperator = tvOperator;
    this.tvRabate = tvRabate;
    this.tvRemaker = tvRemaker;
    this.tvSendWarehouse = tvSendWarehouse;
    this.tvSendWarehouse2 = tvSendWarehouse2;
    this.tvWl = tvWl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes have no parent to build layout params
   * from, so they are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static IncludeInvoiceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is invoked on it
   * without a check.
   */
  @NonNull
  public static IncludeInvoiceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, then adds the root manually. Attaching inside inflate
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.include_invoice_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoiceSetupBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched. It is declared outside the labeled block so that the
    // code after the block can still read it following a break.
    int id;
    missingId: {
      // Each lookup first records its ID in id. For example, if iv_operator and iv_recede_checkbox
      // are found but iv_tools_checkbox is not, id equals R.id.iv_tools_checkbox when the break
      // leaves the block, and that name goes into the message.
      id = R.id.iv_operator;
      // findViewById searches rootView itself and its whole subtree. A view found under this ID
      // but of another class makes the cast throw ClassCastException before the null check.
      ImageView ivOperator = (ImageView) rootView.findViewById(id);
      if (ivOperator == null) {
        break missingId;
      }

      id = R.id.iv_recede_checkbox;
      ImageView ivRecedeCheckbox = (ImageView) rootView.findViewById(id);
      if (ivRecedeCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_tools_checkbox;
      ImageView ivToolsCheckbox = (ImageView) rootView.findViewById(id);
      if (ivToolsCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_collectfreight;
      FrameLayout llCollectfreight = (FrameLayout) rootView.findViewById(id);
      if (llCollectfreight == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      FrameLayout llCustomer = (FrameLayout) rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_invoice_pinpai;
      FrameLayout llInvoicePinpai = (FrameLayout) rootView.findViewById(id);
      if (llInvoicePinpai == null) {
        break missingId;
      }

      id = R.id.ll_invoice_season_type;
      FrameLayout llInvoiceSeasonType = (FrameLayout) rootView.findViewById(id);
      if (llInvoiceSeasonType == null) {
        break missingId;
      }

      id = R.id.ll_invoice_set_year;
      FrameLayout llInvoiceSetYear = (FrameLayout) rootView.findViewById(id);
      if (llInvoiceSetYear == null) {
        break missingId;
      }

      id = R.id.ll_invoice_type;
      FrameLayout llInvoiceType = (FrameLayout) rootView.findViewById(id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.ll_invoice_yearseason;
      LinearLayout llInvoiceYearseason = (LinearLayout) rootView.findViewById(id);
      if (llInvoiceYearseason == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      FrameLayout llOperator = (FrameLayout) rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.ll_recede;
      FrameLayout llRecede = (FrameLayout) rootView.findViewById(id);
      if (llRecede == null) {
        break missingId;
      }

      id = R.id.ll_remaker;
      FrameLayout llRemaker = (FrameLayout) rootView.findViewById(id);
      if (llRemaker == null) {
        break missingId;
      }

      id = R.id.ll_send_warehouse;
      FrameLayout llSendWarehouse = (FrameLayout) rootView.findViewById(id);
      if (llSendWarehouse == null) {
        break missingId;
      }

      id = R.id.ll_Tools;
      FrameLayout llTools = (FrameLayout) rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_customer_type;
      TextView tvCustomerType = (TextView) rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_customer_type2;
      TextView tvCustomerType2 = (TextView) rootView.findViewById(id);
      if (tvCustomerType2 == null) {
        break missingId;
      }

      id = R.id.tv_invoice_pinpai;
      TextView tvInvoicePinpai = (TextView) rootView.findViewById(id);
      if (tvInvoicePinpai == null) {
        break missingId;
      }

      id = R.id.tv_invoice_pinpai1;
      TextView tvInvoicePinpai1 = (TextView) rootView.findViewById(id);
      if (tvInvoicePinpai1 == null) {
        break missingId;
      }

      id = R.id.tv_invoice_season_type;
      TextView tvInvoiceSeasonType = (TextView) rootView.findViewById(id);
      if (tvInvoiceSeasonType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = (TextView) rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type2;
      TextView tvInvoiceType2 = (TextView) rootView.findViewById(id);
      if (tvInvoiceType2 == null) {
        break missingId;
      }

      id = R.id.tv_invoice_year_type;
      TextView tvInvoiceYearType = (TextView) rootView.findViewById(id);
      if (tvInvoiceYearType == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = (TextView) rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_rabate;
      TextView tvRabate = (TextView) rootView.findViewById(id);
      if (tvRabate == null) {
        break missingId;
      }

      id = R.id.tv_remaker;
      TextView tvRemaker = (TextView) rootView.findViewById(id);
      if (tvRemaker == null) {
        break missingId;
      }

      id = R.id.tv_send_warehouse;
      TextView tvSendWarehouse = (TextView) rootView.findViewById(id);
      if (tvSendWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_send_warehouse2;
      TextView tvSendWarehouse2 = (TextView) rootView.findViewById(id);
      if (tvSendWarehouse2 == null) {
        break missingId;
      }

      id = R.id.tv_wl;
      TextView tvWl = (TextView) rootView.findViewById(id);
      if (tvWl == null) {
        break missingId;
      }

      // The root is cast last, after all 30 children are found. A non-LinearLayout root fails here
      // with ClassCastException rather than the missing-view message.
      return new IncludeInvoiceSetupBinding((LinearLayout) rootView, ivOperator, ivRecedeCheckbox,
          ivToolsCheckbox, llCollectfreight, llCustomer, llInvoicePinpai, llInvoiceSeasonType,
          llInvoiceSetYear, llInvoiceType, llInvoiceYearseason, llOperator, llRecede, llRemaker,
          llSendWarehouse, llTools, tvBalance, tvCustomerType, tvCustomerType2, tvInvoicePinpai,
          tvInvoicePinpai1, tvInvoiceSeasonType, tvInvoiceType, tvInvoiceType2, tvInvoiceYearType,
          tvOperator, tvRabate, tvRemaker, tvSendWarehouse, tvSendWarehouse2, tvWl);
    }
    // Only a break reaches this point. getResourceName converts the stored numeric ID into its
    // full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never hand back a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
