/*
 * Binds the dialog_user_set_up2 layout. The LinearLayout root holds one EditText and five
 * TextViews. textview2_dialog_user_set_up and textview2_dialog_user_set_up2 are two separate IDs,
 * so the binding has two distinct fields whose names differ only in the trailing 2. inflate
 * creates and optionally attaches the tree, then delegates to bind. bind checks the six children
 * in declaration order and either returns a binding with every field set or throws a
 * NullPointerException naming the first absent ID.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Instances are immutable holders of view references. They do not copy or observe view state, so
 * text read from edittextDialogUserSetUp is always the live content of that view.
 */
public final class DialogUserSetUp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextDialogUserSetUp;

  @NonNull
  public final TextView textview1DialogUserSetUp;

  @NonNull
  public final TextView textview2DialogUserSetUp;

  @NonNull
  public final TextView textview2DialogUserSetUp2;

  @NonNull
  public final TextView textview3DialogUserSetUp;

  @NonNull
  public final TextView textview4DialogUserSetUp;

  private DialogUserSetUp2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextDialogUserSetUp, @NonNull TextView textview1DialogUserSetUp,
      @NonNull TextView textview2DialogUserSetUp, @NonNull TextView textview2DialogUserSetUp2,
      @NonNull TextView textview3DialogUserSetUp, @NonNull TextView textview4DialogUserSetUp) {
    this.rootView = rootView;
    this.edittextDialogUserSetUp = edittextDialogUserSetUp;
    this.textview1DialogUserSetUp = textview1DialogUserSetUp;
    this.textview2DialogUserSetUp = textview2DialogUserSetUp;
    this.textview2DialogUserSetUp2 = textview2DialogUserSetUp2;
    this.textview3DialogUserSetUp = textview3DialogUserSetUp;
    this.textview4DialogUserSetUp = textview4DialogUserSetUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSetUp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The caller receives an unattached root with no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSetUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment is the explicit addView call, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_set_up2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSetUp2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. For example, if the layout lacks
    // textview3_dialog_user_set_up, the three earlier lookups succeed, id is left at that
    // resource, and the break skips the constructor.
    missingId: {
      id = R.id.edittext_dialog_user_set_up;
      EditText edittextDialogUserSetUp = rootView.findViewById(id);
      if (edittextDialogUserSetUp == null) {
        break missingId;
      }

      id = R.id.textview1_dialog_user_set_up;
      TextView textview1DialogUserSetUp = rootView.findViewById(id);
      if (textview1DialogUserSetUp == null) {
        break missingId;
      }

      id = R.id.textview2_dialog_user_set_up;
      TextView textview2DialogUserSetUp = rootView.findViewById(id);
      if (textview2DialogUserSetUp == null) {
        break missingId;
      }

      // This lookup is separate from the one above. Both IDs must be present, or bind fails at
      // whichever comes first.
      id = R.id.textview2_dialog_user_set_up2;
      TextView textview2DialogUserSetUp2 = rootView.findViewById(id);
      if (textview2DialogUserSetUp2 == null) {
        break missingId;
      }

      id = R.id.textview3_dialog_user_set_up;
      TextView textview3DialogUserSetUp = rootView.findViewById(id);
      if (textview3DialogUserSetUp == null) {
        break missingId;
      }

      id = R.id.textview4_dialog_user_set_up;
      TextView textview4DialogUserSetUp = rootView.findViewById(id);
      if (textview4DialogUserSetUp == null) {
        break missingId;
      }

      return new DialogUserSetUp2Binding((LinearLayout) rootView, edittextDialogUserSetUp,
          textview1DialogUserSetUp, textview2DialogUserSetUp, textview2DialogUserSetUp2,
          textview3DialogUserSetUp, textview4DialogUserSetUp);
    }
    // Reached only through a break, so id is the resource that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
