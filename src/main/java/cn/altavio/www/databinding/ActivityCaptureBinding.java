/*
 * Gives typed access to the views of R.layout.activity_capture, so callers read fields instead of
 * repeating lookups. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up each required id under the root and stops at the first one it cannot find;
 * if all are found, it hands the root and all seventeen views to the private constructor. The
 * fields are final and set once, so a binding always refers to the one tree it was bound to.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Root of the bound tree, the view bind was given; bind casts it to FrameLayout, so a layout
   * with another outer element fails that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout captrueIncludeTitleView;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final FrameLayout captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final LinearLayout captureMaskTop;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  /**
   * Four independent CheckBox fields follow; nothing in this class links their checked states.
   */
  @NonNull
  public final CheckBox cbCommCodepg;

  @NonNull
  public final CheckBox cbFiveCodepg;

  @NonNull
  public final CheckBox cbFourCodepg;

  @NonNull
  public final CheckBox cbThreeCodepg;

  @NonNull
  public final RelativeLayout llcbCommCode;

  @NonNull
  public final ImageView tvCapBack;

  @NonNull
  public final TextView tvCapCenter;

  @NonNull
  public final TextView tvSaomioatips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the references are stored as given, with no further checks.
   */
  private ActivityCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout captrueIncludeTitleView, @NonNull RelativeLayout captureContainer,
      @NonNull RelativeLayout captureCropView, @NonNull FrameLayout captureMaskBottom,
      @NonNull ImageView captureMaskLeft, @NonNull ImageView captureMaskRight,
      @NonNull LinearLayout captureMaskTop, @NonNull SurfaceView capturePreview,
      @NonNull ImageView captureScanLine, @NonNull CheckBox cbCommCodepg,
      @NonNull CheckBox cbFiveCodepg, @NonNull CheckBox cbFourCodepg, @NonNull CheckBox cbThreeCodepg,
      @NonNull RelativeLayout llcbCommCode, @NonNull ImageView tvCapBack,
      @NonNull TextView tvCapCenter, @NonNull TextView tvSaomioatips) {
    this.rootView = rootView;
    this.captrueIncludeTitleView = captrueIncludeTitleView;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.cbCommCodepg = cbCommCodepg;
    this.cbFiveCodepg = cbFiveCodepg;
    this.cbFourCodepg = cbFourCodepg;
    this.cbThreeCodepg = cbThreeCodepg;
    this.llcbCommCode = llcbCommCode;
    this.tvCapBack = tvCapBack;
    this.tvCapCenter = tvCapCenter;
    this.tvSaomioatips = tvSaomioatips;
  }

  /**
   * Returns the view bind was given, the top of the tree that every field belongs to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes are not turned into LayoutParams
   * and nothing is attached.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets LayoutParams built for that container,
   * while attachToRoot stays false; attaching is done by addView only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order inside the labeled block, and any null lookup breaks out to
   * the throw below, so the constructor only ever sees a full set. findViewById searches rootView
   * and its descendants, so a view may sit at any depth.
   */
  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A labeled block instead of a loop: break missingId jumps past the return with id still
    // holding the failed lookup. For example, if capture_mask_left is absent, id is
    // R.id.capture_mask_left and no later id is tried.
    missingId: {
      id = R.id.captrue_include_title_view;
      LinearLayout captrueIncludeTitleView = rootView.findViewById(id);
      if (captrueIncludeTitleView == null) {
        break missingId;
      }

      id = R.id.capture_container;
      RelativeLayout captureContainer = rootView.findViewById(id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = rootView.findViewById(id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      FrameLayout captureMaskBottom = rootView.findViewById(id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_left;
      ImageView captureMaskLeft = rootView.findViewById(id);
      if (captureMaskLeft == null) {
        break missingId;
      }

      id = R.id.capture_mask_right;
      ImageView captureMaskRight = rootView.findViewById(id);
      if (captureMaskRight == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      LinearLayout captureMaskTop = rootView.findViewById(id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = rootView.findViewById(id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.cb_comm_codepg;
      CheckBox cbCommCodepg = rootView.findViewById(id);
      if (cbCommCodepg == null) {
        break missingId;
      }

      id = R.id.cb_five_codepg;
      CheckBox cbFiveCodepg = rootView.findViewById(id);
      if (cbFiveCodepg == null) {
        break missingId;
      }

      id = R.id.cb_four_codepg;
      CheckBox cbFourCodepg = rootView.findViewById(id);
      if (cbFourCodepg == null) {
        break missingId;
      }

      id = R.id.cb_three_codepg;
      CheckBox cbThreeCodepg = rootView.findViewById(id);
      if (cbThreeCodepg == null) {
        break missingId;
      }

      id = R.id.llcb_comm_code;
      RelativeLayout llcbCommCode = rootView.findViewById(id);
      if (llcbCommCode == null) {
        break missingId;
      }

      id = R.id.tv_cap_back;
      ImageView tvCapBack = rootView.findViewById(id);
      if (tvCapBack == null) {
        break missingId;
      }

      id = R.id.tv_cap_center;
      TextView tvCapCenter = rootView.findViewById(id);
      if (tvCapCenter == null) {
        break missingId;
      }

      id = R.id.tv_saomioatips;
      TextView tvSaomioatips = rootView.findViewById(id);
      if (tvSaomioatips == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded; rootView must be a FrameLayout to
      // fit the root field.
      return new ActivityCaptureBinding((FrameLayout) rootView, captrueIncludeTitleView,
          captureContainer, captureCropView, captureMaskBottom, captureMaskLeft, captureMaskRight,
          captureMaskTop, capturePreview, captureScanLine, cbCommCodepg, cbFiveCodepg, cbFourCodepg,
          cbThreeCodepg, llcbCommCode, tvCapBack, tvCapCenter, tvSaomioatips);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message. The local String may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so fixing that one can expose the next on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
