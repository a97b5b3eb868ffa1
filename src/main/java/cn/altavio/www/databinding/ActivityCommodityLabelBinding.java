/*
 * Gives typed access to the views of the activity_commodity_label layout. Both inflate overloads
 * build the tree from R.layout.activity_commodity_label and hand its root to bind. bind finds
 * eleven views by ID and returns an instance holding them, or throws a NullPointerException naming
 * the first ID it could not find. The view with ID toolbar is not stored itself but wrapped in an
 * IncludeToolbarMenuBinding. Every field is final and set once by the private constructor, so
 * callers get instances only through bind or inflate.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInScrollView;

public final class ActivityCommodityLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextComponentAttribute;

  @NonNull
  public final EditText edittextCongrongAttribute;

  @NonNull
  public final GridViewInScrollView gvXishuiAttribute;

  @NonNull
  public final LinearLayout llXishuiAttribute;

  @NonNull
  public final TextView textviewDengjiAttribute;

  @NonNull
  public final TextView textviewNoSourceAttribute;

  @NonNull
  public final TextView textviewSpsAttribute;

  @NonNull
  public final TextView textviewStcAttribute;

  @NonNull
  public final TextView textviewYanseAttribute;

  /**
   * Nested binding built in bind from the view with ID toolbar; the raw toolbar view is not kept
   * as a field.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final WebView webviewNoSourceAttribute;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityCommodityLabelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextComponentAttribute, @NonNull EditText edittextCongrongAttribute,
      @NonNull GridViewInScrollView gvXishuiAttribute, @NonNull LinearLayout llXishuiAttribute,
      @NonNull TextView textviewDengjiAttribute, @NonNull TextView textviewNoSourceAttribute,
      @NonNull TextView textviewSpsAttribute, @NonNull TextView textviewStcAttribute,
      @NonNull TextView textviewYanseAttribute, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull WebView webviewNoSourceAttribute) {
    this.rootView = rootView;
    this.edittextComponentAttribute = edittextComponentAttribute;
    this.edittextCongrongAttribute = edittextCongrongAttribute;
    this.gvXishuiAttribute = gvXishuiAttribute;
    this.llXishuiAttribute = llXishuiAttribute;
    this.textviewDengjiAttribute = textviewDengjiAttribute;
    this.textviewNoSourceAttribute = textviewNoSourceAttribute;
    this.textviewSpsAttribute = textviewSpsAttribute;
    this.textviewStcAttribute = textviewStcAttribute;
    this.textviewYanseAttribute = textviewYanseAttribute;
    this.toolbar = toolbar;
    this.webviewNoSourceAttribute = webviewNoSourceAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, and bind must
    // receive that root; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_commodity_label, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityLabelBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to the error below.
    int id;
    // id always holds the ID last tried, so at a break it names the missing view; for example, if
    // only textview_sps_attribute is absent, the six views found before it are dropped and the
    // message names that ID.
    missingId: {
      id = R.id.edittext_component_attribute;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // EditText here, so a view of another class at this ID throws ClassCastException rather than
      // breaking out.
      EditText edittextComponentAttribute = rootView.findViewById(id);
      if (edittextComponentAttribute == null) {
        break missingId;
      }

      id = R.id.edittext_congrong_attribute;
      EditText edittextCongrongAttribute = rootView.findViewById(id);
      if (edittextCongrongAttribute == null) {
        break missingId;
      }

      id = R.id.gv_xishui_attribute;
      GridViewInScrollView gvXishuiAttribute = rootView.findViewById(id);
      if (gvXishuiAttribute == null) {
        break missingId;
      }

      id = R.id.ll_xishui_attribute;
      LinearLayout llXishuiAttribute = rootView.findViewById(id);
      if (llXishuiAttribute == null) {
        break missingId;
      }

      id = R.id.textview_dengji_attribute;
      TextView textviewDengjiAttribute = rootView.findViewById(id);
      if (textviewDengjiAttribute == null) {
        break missingId;
      }

      id = R.id.textview_no_source_attribute;
      TextView textviewNoSourceAttribute = rootView.findViewById(id);
      if (textviewNoSourceAttribute == null) {
        break missingId;
      }

      id = R.id.textview_sps_attribute;
      TextView textviewSpsAttribute = rootView.findViewById(id);
      if (textviewSpsAttribute == null) {
        break missingId;
      }

      id = R.id.textview_stc_attribute;
      TextView textviewStcAttribute = rootView.findViewById(id);
      if (textviewStcAttribute == null) {
        break missingId;
      }

      id = R.id.textview_yanse_attribute;
      TextView textviewYanseAttribute = rootView.findViewById(id);
      if (textviewYanseAttribute == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built at once, so anything IncludeToolbarMenuBinding.bind throws ends this bind before
      // webview_no_source_attribute is looked up.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.webview_no_source_attribute;
      WebView webviewNoSourceAttribute = rootView.findViewById(id);
      if (webviewNoSourceAttribute == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the root is any other type.
      return new ActivityCommodityLabelBinding((LinearLayout) rootView, edittextComponentAttribute,
          edittextCongrongAttribute, gvXishuiAttribute, llXishuiAttribute, textviewDengjiAttribute,
          textviewNoSourceAttribute, textviewSpsAttribute, textviewStcAttribute,
          textviewYanseAttribute, binding_toolbar, webviewNoSourceAttribute);
    }
    // The label missingId and this local variable share a name but live in separate Java
    // namespaces; getResourceName turns the numeric ID into its package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
