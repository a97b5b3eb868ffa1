/*
 * Binds the activity_commodity_extend layout to 28 child fields: nine ClearEditText inputs,
 * seventeen TextViews, one WebView and an included toolbar held as a nested binding. Either
 * inflate overload builds the tree from the layout resource and passes it to bind, and bind may
 * also be called directly on a tree built elsewhere. bind checks every ID in field order and
 * returns a holder only if each one resolves, so no public field of an instance is ever null.
 * Nothing is cached: each bind call does its own lookups and yields a new holder.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ActivityCommodityExtendBinding implements ViewBinding {
  /**
   * The tree's outermost view, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edittextCjkuanhaoAttribute;

  @NonNull
  public final ClearEditText edittextGuobiaomaAttribute;

  @NonNull
  public final ClearEditText edittextJiegouAttribute;

  @NonNull
  public final ClearEditText edittextKuweiAttribute;

  /**
   * These five numbered price inputs each have a TextView with the same number further down. The
   * two sets use distinct IDs and bind checks them independently.
   */
  @NonNull
  public final ClearEditText edittextPrice1Attribute;

  @NonNull
  public final ClearEditText edittextPrice2Attribute;

  @NonNull
  public final ClearEditText edittextPrice3Attribute;

  @NonNull
  public final ClearEditText edittextPrice4Attribute;

  @NonNull
  public final ClearEditText edittextPrice5Attribute;

  /**
   * bind reaches these plain TextViews only after all nine ClearEditText lookups succeed, so a
   * missing edit field is always reported before any missing text view.
   */
  @NonNull
  public final TextView textviewBatchAttribute;

  @NonNull
  public final TextView textviewDaohuoriqiAttribute;

  @NonNull
  public final TextView textviewDesignerAttribute;

  @NonNull
  public final TextView textviewElementAttribute;

  @NonNull
  public final TextView textviewFabricAttribute;

  @NonNull
  public final TextView textviewKuanbieAttribute;

  /**
   * Shares its name stem with webviewNoSourceAttribute, but the two use different IDs and both are
   * required.
   */
  @NonNull
  public final TextView textviewNoSourceAttribute;

  @NonNull
  public final TextView textviewPatternAttribute;

  @NonNull
  public final TextView textviewPrice1Attribute;

  @NonNull
  public final TextView textviewPrice2Attribute;

  @NonNull
  public final TextView textviewPrice3Attribute;

  @NonNull
  public final TextView textviewPrice4Attribute;

  @NonNull
  public final TextView textviewPrice5Attribute;

  @NonNull
  public final TextView textviewShanghuoriqiAttribute;

  @NonNull
  public final TextView textviewShangshiriqiAttribute;

  @NonNull
  public final TextView textviewXilieAttribute;

  @NonNull
  public final TextView textviewZhuangbieAttribute;

  /**
   * A nested binding for the included toolbar; its inner views are reached through this object's
   * fields, not through lookups in this class.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * The last field, and the last view bind checks, so its absence is found only after every other
   * lookup has passed.
   */
  @NonNull
  public final WebView webviewNoSourceAttribute;

  /**
   * Takes arguments in field order. Neighbouring parameters within a group share a type, so
   * swapping two of them would still compile, and the call in bind must keep this order to put
   * each view in its matching field.
   */
  private ActivityCommodityExtendBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittextCjkuanhaoAttribute,
      @NonNull ClearEditText edittextGuobiaomaAttribute,
      @NonNull ClearEditText edittextJiegouAttribute,
      @NonNull ClearEditText edittextKuweiAttribute, @NonNull ClearEditText edittextPrice1Attribute,
      @NonNull ClearEditText edittextPrice2Attribute,
      @NonNull ClearEditText edittextPrice3Attribute,
      @NonNull ClearEditText edittextPrice4Attribute,
      @NonNull ClearEditText edittextPrice5Attribute, @NonNull TextView textviewBatchAttribute,
      @NonNull TextView textviewDaohuoriqiAttribute,
      @NonNull TextView textviewDesignerAttribute, @NonNull TextView textviewElementAttribute,
      @NonNull TextView textviewFabricAttribute, @NonNull TextView textviewKuanbieAttribute,
      @NonNull TextView textviewNoSourceAttribute, @NonNull TextView textviewPatternAttribute,
      @NonNull TextView textviewPrice1Attribute, @NonNull TextView textviewPrice2Attribute,
      @NonNull TextView textviewPrice3Attribute, @NonNull TextView textviewPrice4Attribute,
      @NonNull TextView textviewPrice5Attribute,
      @NonNull TextView textviewShanghuoriqiAttribute,
      @NonNull TextView textviewShangshiriqiAttribute, @NonNull TextView textviewXilieAttribute,
      @NonNull TextView textviewZhuangbieAttribute, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull WebView webviewNoSourceAttribute) {
    // Stores references only; no view in the tree is changed, so building a holder has no side
    // effect on the layout.
    this.rootView = rootView;
    this.edittextCjkuanhaoAttribute = edittextCjkuanhaoAttribute;
    this.edittextGuobiaomaAttribute = edittextGuobiaomaAttribute;
    this.edittextJiegouAttribute = edittextJiegouAttribute;
    this.edittextKuweiAttribute = edittextKuweiAttribute;
    this.edittextPrice1Attribute = edittextPrice1Attribute;
    this.edittextPrice2Attribute = edittextPrice2Attribute;
    this.edittextPrice3Attribute = edittextPrice3Attribute;
    this.edittextPrice4Attribute = edittextPrice4Attribute;
    this.edittextPrice5Attribute = edittextPrice5Attribute;
    this.textviewBatchAttribute = textviewBatchAttribute;
    this.textviewDaohuoriqiAttribute = textviewDaohuoriqiAttribute;
    this.textviewDesignerAttribute = textviewDesignerAttribute;
    this.textviewElementAttribute = textviewElementAttribute;
    this.textviewFabricAttribute = textviewFabricAttribute;
    this.textviewKuanbieAttribute = textviewKuanbieAttribute;
    this.textviewNoSourceAttribute = textviewNoSourceAttribute;
    this.textviewPatternAttribute = textviewPatternAttribute;
    this.textviewPrice1Attribute = textviewPrice1Attribute;
    this.textviewPrice2Attribute = textviewPrice2Attribute;
    this.textviewPrice3Attribute = textviewPrice3Attribute;
    this.textviewPrice4Attribute = textviewPrice4Attribute;
    this.textviewPrice5Attribute = textviewPrice5Attribute;
    this.textviewShanghuoriqiAttribute = textviewShanghuoriqiAttribute;
    this.textviewShangshiriqiAttribute = textviewShangshiriqiAttribute;
    this.textviewXilieAttribute = textviewXilieAttribute;
    this.textviewZhuangbieAttribute = textviewZhuangbieAttribute;
    this.toolbar = toolbar;
    this.webviewNoSourceAttribute = webviewNoSourceAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityCommodityExtendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens in the next step,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_commodity_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityExtendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // The lookups run in a fixed order: the ClearEditText IDs first, then the TextViews, then
      // the toolbar include, then the WebView. The first null sets id and leaves the block, so
      // later views are never searched.
      ClearEditText edittextCjkuanhaoAttribute = rootView.findViewById(R.id.edittext_cjkuanhao_attribute);
      if (edittextCjkuanhaoAttribute == null) {
        id = R.id.edittext_cjkuanhao_attribute;
        break missingId;
      }

      ClearEditText edittextGuobiaomaAttribute = rootView.findViewById(R.id.edittext_guobiaoma_attribute);
      if (edittextGuobiaomaAttribute == null) {
        id = R.id.edittext_guobiaoma_attribute;
        break missingId;
      }

      ClearEditText edittextJiegouAttribute = rootView.findViewById(R.id.edittext_jiegou_attribute);
      if (edittextJiegouAttribute == null) {
        id = R.id.edittext_jiegou_attribute;
        break missingId;
      }

      ClearEditText edittextKuweiAttribute = rootView.findViewById(R.id.edittext_kuwei_attribute);
      if (edittextKuweiAttribute == null) {
        id = R.id.edittext_kuwei_attribute;
        break missingId;
      }

      // The five price inputs are checked consecutively, so a layout missing
      // edittext_price1_attribute fails on the fifth lookup before any other price ID is tried.
      ClearEditText edittextPrice1Attribute = rootView.findViewById(R.id.edittext_price1_attribute);
      if (edittextPrice1Attribute == null) {
        id = R.id.edittext_price1_attribute;
        break missingId;
      }

      ClearEditText edittextPrice2Attribute = rootView.findViewById(R.id.edittext_price2_attribute);
      if (edittextPrice2Attribute == null) {
        id = R.id.edittext_price2_attribute;
        break missingId;
      }

      ClearEditText edittextPrice3Attribute = rootView.findViewById(R.id.edittext_price3_attribute);
      if (edittextPrice3Attribute == null) {
        id = R.id.edittext_price3_attribute;
        break missingId;
      }

      ClearEditText edittextPrice4Attribute = rootView.findViewById(R.id.edittext_price4_attribute);
      if (edittextPrice4Attribute == null) {
        id = R.id.edittext_price4_attribute;
        break missingId;
      }

      ClearEditText edittextPrice5Attribute = rootView.findViewById(R.id.edittext_price5_attribute);
      if (edittextPrice5Attribute == null) {
        id = R.id.edittext_price5_attribute;
        break missingId;
      }

      TextView textviewBatchAttribute = rootView.findViewById(R.id.textview_batch_attribute);
      if (textviewBatchAttribute == null) {
        id = R.id.textview_batch_attribute;
        break missingId;
      }

      TextView textviewDaohuoriqiAttribute = rootView.findViewById(R.id.textview_daohuoriqi_attribute);
      if (textviewDaohuoriqiAttribute == null) {
        id = R.id.textview_daohuoriqi_attribute;
        break missingId;
      }

      TextView textviewDesignerAttribute = rootView.findViewById(R.id.textview_designer_attribute);
      if (textviewDesignerAttribute == null) {
        id = R.id.textview_designer_attribute;
        break missingId;
      }

      TextView textviewElementAttribute = rootView.findViewById(R.id.textview_element_attribute);
      if (textviewElementAttribute == null) {
        id = R.id.textview_element_attribute;
        break missingId;
      }

      TextView textviewFabricAttribute = rootView.findViewById(R.id.textview_fabric_attribute);
      if (textviewFabricAttribute == null) {
        id = R.id.textview_fabric_attribute;
        break missingId;
      }

      TextView textviewKuanbieAttribute = rootView.findViewById(R.id.textview_kuanbie_attribute);
      if (textviewKuanbieAttribute == null) {
        id = R.id.textview_kuanbie_attribute;
        break missingId;
      }

      // This text view and the WebView checked near the end are separate requirements; the text
      // view being present says nothing about the WebView.
      TextView textviewNoSourceAttribute = rootView.findViewById(R.id.textview_no_source_attribute);
      if (textviewNoSourceAttribute == null) {
        id = R.id.textview_no_source_attribute;
        break missingId;
      }

      TextView textviewPatternAttribute = rootView.findViewById(R.id.textview_pattern_attribute);
      if (textviewPatternAttribute == null) {
        id = R.id.textview_pattern_attribute;
        break missingId;
      }

      // The TextView price IDs follow the remaining text views in field order, not their
      // ClearEditText counterparts, so the two price sets are checked far apart.
      TextView textviewPrice1Attribute = rootView.findViewById(R.id.textview_price1_attribute);
      if (textviewPrice1Attribute == null) {
        id = R.id.textview_price1_attribute;
        break missingId;
      }

      TextView textviewPrice2Attribute = rootView.findViewById(R.id.textview_price2_attribute);
      if (textviewPrice2Attribute == null) {
        id = R.id.textview_price2_attribute;
        break missingId;
      }

      TextView textviewPrice3Attribute = rootView.findViewById(R.id.textview_price3_attribute);
      if (textviewPrice3Attribute == null) {
        id = R.id.textview_price3_attribute;
        break missingId;
      }

      TextView textviewPrice4Attribute = rootView.findViewById(R.id.textview_price4_attribute);
      if (textviewPrice4Attribute == null) {
        id = R.id.textview_price4_attribute;
        break missingId;
      }

      TextView textviewPrice5Attribute = rootView.findViewById(R.id.textview_price5_attribute);
      if (textviewPrice5Attribute == null) {
        id = R.id.textview_price5_attribute;
        break missingId;
      }

      TextView textviewShanghuoriqiAttribute = rootView.findViewById(R.id.textview_shanghuoriqi_attribute);
      if (textviewShanghuoriqiAttribute == null) {
        id = R.id.textview_shanghuoriqi_attribute;
        break missingId;
      }

      TextView textviewShangshiriqiAttribute = rootView.findViewById(R.id.textview_shangshiriqi_attribute);
      if (textviewShangshiriqiAttribute == null) {
        id = R.id.textview_shangshiriqi_attribute;
        break missingId;
      }

      TextView textviewXilieAttribute = rootView.findViewById(R.id.textview_xilie_attribute);
      if (textviewXilieAttribute == null) {
        id = R.id.textview_xilie_attribute;
        break missingId;
      }

      TextView textviewZhuangbieAttribute = rootView.findViewById(R.id.textview_zhuangbie_attribute);
      if (textviewZhuangbieAttribute == null) {
        id = R.id.textview_zhuangbie_attribute;
        break missingId;
      }

      // Found as a plain View because the include's root goes to IncludeToolbarMenuBinding.bind.
      // That call runs before the WebView check, so the nested binding is built even when the
      // WebView turns out to be missing.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // This is the final check. A layout missing only the WebView still runs all 27 earlier
      // lookups and the toolbar bind before failing here.
      WebView webviewNoSourceAttribute = rootView.findViewById(R.id.webview_no_source_attribute);
      if (webviewNoSourceAttribute == null) {
        id = R.id.webview_no_source_attribute;
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a LinearLayout, and the argument order must match the constructor's parameters.
      return new ActivityCommodityExtendBinding((LinearLayout) rootView, edittextCjkuanhaoAttribute,
          edittextGuobiaomaAttribute, edittextJiegouAttribute, edittextKuweiAttribute,
          edittextPrice1Attribute, edittextPrice2Attribute, edittextPrice3Attribute,
          edittextPrice4Attribute, edittextPrice5Attribute, textviewBatchAttribute,
          textviewDaohuoriqiAttribute, textviewDesignerAttribute, textviewElementAttribute,
          textviewFabricAttribute, textviewKuanbieAttribute, textviewNoSourceAttribute,
          textviewPatternAttribute, textviewPrice1Attribute, textviewPrice2Attribute,
          textviewPrice3Attribute, textviewPrice4Attribute, textviewPrice5Attribute,
          textviewShanghuoriqiAttribute, textviewShangshiriqiAttribute, textviewXilieAttribute,
          textviewZhuangbieAttribute, binding_toolbar, webviewNoSourceAttribute);
    }
    // For example, a tree lacking both textview_price3_attribute and webview_no_source_attribute
    // passes nineteen checks and breaks at the twentieth, so the message names only the price
    // view. The missing WebView is reported only after that view is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
