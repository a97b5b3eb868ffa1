/*
 * Binds the dialog_send_message_bar layout to typed view fields. inflate builds the view tree,
 * attaches it to the parent only when asked, and passes the root to bind. bind looks up each
 * required child and either returns a fully populated binding or throws. The root must be a
 * LinearLayout, and it is stored twice, as rootView and as llEditText, so those two fields always
 * refer to the same object. Every field is final and is set only in the private constructor, so
 * bind is the only way to create an instance.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogSendMessageBarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as llEditText because bind passes the cast root
   * for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final LinearLayout llMultiImage;

  @NonNull
  public final ImageView multiImage;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlSend;

  private DialogSendMessageBarBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout llEditText, @NonNull LinearLayout llMultiImage,
      @NonNull ImageView multiImage, @NonNull RelativeLayout rlEditText,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlSend) {
    this.rootView = rootView;
    this.editText = editText;
    this.llEditText = llEditText;
    this.llMultiImage = llMultiImage;
    this.multiImage = multiImage;
    this.rlEditText = rlEditText;
    this.rlPhoto = rlPhoto;
    this.rlSend = rlSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendMessageBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no layout parameters from a
    // container, and the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters here.
    // Attaching is done separately just below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_send_message_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendMessageBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently tried. Breaking out of this block therefore reports the
    // first missing view, checked in the order edit_text, ll_multi_image, multi_image,
    // rl_edit_text, rl_photo, rl_send. The cast that yields llEditText happens after edit_text is
    // found and before any other lookup. A root that is not a LinearLayout fails there with a
    // ClassCastException instead of the missing-view exception.
    missingId: {
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The root layout itself serves as llEditText
      LinearLayout llEditText = (LinearLayout) rootView;

      id = R.id.ll_multi_image;
      LinearLayout llMultiImage = rootView.findViewById(id);
      if (llMultiImage == null) {
        break missingId;
      }

      id = R.id.multi_image;
      ImageView multiImage = rootView.findViewById(id);
      if (multiImage == null) {
        break missingId;
      }

      id = R.id.rl_edit_text;
      RelativeLayout rlEditText = rootView.findViewById(id);
      if (rlEditText == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = rootView.findViewById(id);
      if (rlSend == null) {
        break missingId;
      }

      return new DialogSendMessageBarBinding((LinearLayout) rootView, editText, llEditText,
          llMultiImage, multiImage, rlEditText, rlPhoto, rlSend);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
