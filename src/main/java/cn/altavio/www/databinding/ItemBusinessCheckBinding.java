/*
 * Binds item_business_check, a LinearLayout row holding fifteen text views. Both inflate overloads
 * create the tree from that layout and pass it to bind. bind looks up each of the fifteen ids in
 * the order the fields are declared and stops at the first one that is absent. On success each
 * field points into the same inflated tree, so setting texts through the binding changes what that
 * row shows.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemBusinessCheckBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the view it is given to LinearLayout before storing it here.
   */
  private final LinearLayout rootView;

  public final TextView textViewAliBusinessCheckAccountItem;

  public final TextView textViewAmountBusinessCheckAccountItem;

  public final TextView textViewCashBusinessCheckAccountItem;

  public final TextView textViewCreatorNameBusinessCheckAccountItem;

  public final TextView textViewHuiBusinessCheckAccountItem;

  public final TextView textViewNameBusinessCheckAccountItem;

  public final TextView textViewNumBusinessCheckAccountItem;

  public final TextView textViewRemarkBusinessCheckAccountItem;

  public final TextView textViewShuaBusinessCheckAccountItem;

  public final TextView textViewTimeBusinessCheckAccountItem;

  /**
   * Two distinct views: this one uses id textView_type2_business_check_account_item and the next
   * one the same id with a trailing 2, so renaming either id in the layout breaks only its own
   * lookup.
   */
  public final TextView textViewType2BusinessCheckAccountItem;

  public final TextView textViewType2BusinessCheckAccountItem2;

  public final TextView textViewTypeBusinessCheckAccountItem;

  public final TextView textViewWxBusinessCheckAccountItem;

  /**
   * Note the lower-case v in textview; this field maps to id textview_business_check_account_item,
   * which differs from the textView_ prefix of the other fourteen ids.
   */
  public final TextView textviewBusinessCheckAccountItem;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private ItemBusinessCheckBinding(LinearLayout rootView,
      TextView textViewAliBusinessCheckAccountItem,
      TextView textViewAmountBusinessCheckAccountItem,
      TextView textViewCashBusinessCheckAccountItem,
      TextView textViewCreatorNameBusinessCheckAccountItem,
      TextView textViewHuiBusinessCheckAccountItem, TextView textViewNameBusinessCheckAccountItem,
      TextView textViewNumBusinessCheckAccountItem,
      TextView textViewRemarkBusinessCheckAccountItem,
      TextView textViewShuaBusinessCheckAccountItem,
      TextView textViewTimeBusinessCheckAccountItem,
      TextView textViewType2BusinessCheckAccountItem,
      TextView textViewType2BusinessCheckAccountItem2,
      TextView textViewTypeBusinessCheckAccountItem, TextView textViewWxBusinessCheckAccountItem,
      TextView textviewBusinessCheckAccountItem) {
    this.rootView = rootView;
    this.textViewAliBusinessCheckAccountItem = textViewAliBusinessCheckAccountItem;
    this.textViewAmountBusinessCheckAccountItem = textViewAmountBusinessCheckAccountItem;
    this.textViewCashBusinessCheckAccountItem = textViewCashBusinessCheckAccountItem;
    this.textViewCreatorNameBusinessCheckAccountItem = textViewCreatorNameBusinessCheckAccountItem;
    this.textViewHuiBusinessCheckAccountItem = textViewHuiBusinessCheckAccountItem;
    this.textViewNameBusinessCheckAccountItem = textViewNameBusinessCheckAccountItem;
    this.textViewNumBusinessCheckAccountItem = textViewNumBusinessCheckAccountItem;
    this.textViewRemarkBusinessCheckAccountItem = textViewRemarkBusinessCheckAccountItem;
    this.textViewShuaBusinessCheckAccountItem = textViewShuaBusinessCheckAccountItem;
    this.textViewTimeBusinessCheckAccountItem = textViewTimeBusinessCheckAccountItem;
    this.textViewType2BusinessCheckAccountItem = textViewType2BusinessCheckAccountItem;
    this.textViewType2BusinessCheckAccountItem2 = textViewType2BusinessCheckAccountItem2;
    this.textViewTypeBusinessCheckAccountItem = textViewTypeBusinessCheckAccountItem;
    this.textViewWxBusinessCheckAccountItem = textViewWxBusinessCheckAccountItem;
    this.textviewBusinessCheckAccountItem = textviewBusinessCheckAccountItem;
  }

  /**
   * Returns the same LinearLayout reference that bind received.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params from the root of the layout are not applied against a
   * container and nothing is attached.
   */
  public static ItemBusinessCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBusinessCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always passed as false to inflate; the flag is applied by the explicit
    // addView below, which adds the root before bind has checked any id.
    View root = inflater.inflate(R.layout.item_business_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns; its exception propagates to the caller unchanged.
    return bind(root);
  }

  public static ItemBusinessCheckBinding bind(View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Start of the chain: a missing view here ends bind at once with this id's name in the
      // exception, and none of the later lookups run.
      id = R.id.textView_ali_business_check_account_item;
      TextView textViewAliBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewAliBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_amount_business_check_account_item;
      TextView textViewAmountBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewAmountBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_cash_business_check_account_item;
      TextView textViewCashBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewCashBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_creator_name_business_check_account_item;
      TextView textViewCreatorNameBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewCreatorNameBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_hui_business_check_account_item;
      TextView textViewHuiBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewHuiBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_name_business_check_account_item;
      TextView textViewNameBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewNameBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_num_business_check_account_item;
      TextView textViewNumBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewNumBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_remark_business_check_account_item;
      TextView textViewRemarkBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewRemarkBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_shua_business_check_account_item;
      TextView textViewShuaBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewShuaBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_time_business_check_account_item;
      TextView textViewTimeBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewTimeBusinessCheckAccountItem == null) {
        break missingId;
      }

      // From here the two type2 lookups run back to back, so a layout that drops both reports the
      // first, textView_type2_business_check_account_item.
      id = R.id.textView_type2_business_check_account_item;
      TextView textViewType2BusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewType2BusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_type2_business_check_account_item2;
      TextView textViewType2BusinessCheckAccountItem2 = rootView.findViewById(id);
      if (textViewType2BusinessCheckAccountItem2 == null) {
        break missingId;
      }

      // Lookup order follows field declaration, not position in the layout, so which missing id
      // gets reported depends on this sequence.
      id = R.id.textView_type_business_check_account_item;
      TextView textViewTypeBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewTypeBusinessCheckAccountItem == null) {
        break missingId;
      }

      id = R.id.textView_wx_business_check_account_item;
      TextView textViewWxBusinessCheckAccountItem = rootView.findViewById(id);
      if (textViewWxBusinessCheckAccountItem == null) {
        break missingId;
      }

      // Last check; reaching the return means all fifteen lookups returned non-null views.
      id = R.id.textview_business_check_account_item;
      TextView textviewBusinessCheckAccountItem = rootView.findViewById(id);
      if (textviewBusinessCheckAccountItem == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since all but the root
      // are TextView and a swap would still compile while binding fields to the wrong views.
      return new ItemBusinessCheckBinding((LinearLayout) rootView,
          textViewAliBusinessCheckAccountItem, textViewAmountBusinessCheckAccountItem,
          textViewCashBusinessCheckAccountItem, textViewCreatorNameBusinessCheckAccountItem,
          textViewHuiBusinessCheckAccountItem, textViewNameBusinessCheckAccountItem,
          textViewNumBusinessCheckAccountItem, textViewRemarkBusinessCheckAccountItem,
          textViewShuaBusinessCheckAccountItem, textViewTimeBusinessCheckAccountItem,
          textViewType2BusinessCheckAccountItem, textViewType2BusinessCheckAccountItem2,
          textViewTypeBusinessCheckAccountItem, textViewWxBusinessCheckAccountItem,
          textviewBusinessCheckAccountItem);
    }
    // Resolved only after a break, with id holding the failed lookup; for example, a missing
    // textView_wx_business_check_account_item yields its full resource name appended to the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    // A null rootView would also end in NullPointerException, but from the first findViewById call
    // rather than from this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
