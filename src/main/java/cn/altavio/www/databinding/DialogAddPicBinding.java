/*
 * Binds R.layout.dialog_add_pic, three buttons and a title text view under a LinearLayout root.
 * Both inflate forms end in bind, which checks each id in order and throws a NullPointerException
 * naming the first missing view. Otherwise bind returns an instance holding final references to
 * all four.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogAddPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogAddpicAlbum;

  @NonNull
  public final Button btnDialogAddpicCance;

  @NonNull
  public final Button btnDialogAddpicTakepic;

  @NonNull
  public final TextView tvDialogAddpicTitle;

  private DialogAddPicBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogAddpicAlbum, @NonNull Button btnDialogAddpicCance,
      @NonNull Button btnDialogAddpicTakepic, @NonNull TextView tvDialogAddpicTitle) {
    this.rootView = rootView;
    this.btnDialogAddpicAlbum = btnDialogAddpicAlbum;
    this.btnDialogAddpicCance = btnDialogAddpicCance;
    this.btnDialogAddpicTakepic = btnDialogAddpicTakepic;
    this.tvDialogAddpicTitle = tvDialogAddpicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and the
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_pic, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_dialog_addpic_album;
      Button btnDialogAddpicAlbum = rootView.findViewById(id);
      if (btnDialogAddpicAlbum == null) {
        break missingId;
      }

      id = R.id.btn_dialog_addpic_cance;
      Button btnDialogAddpicCance = rootView.findViewById(id);
      if (btnDialogAddpicCance == null) {
        break missingId;
      }

      id = R.id.btn_dialog_addpic_takepic;
      Button btnDialogAddpicTakepic = rootView.findViewById(id);
      if (btnDialogAddpicTakepic == null) {
        break missingId;
      }

      id = R.id.tv_dialog_addpic_title;
      TextView tvDialogAddpicTitle = rootView.findViewById(id);
      if (tvDialogAddpicTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The three Button arguments share
      // a type, so swapping two would compile yet bind the wrong buttons.
      return new DialogAddPicBinding((LinearLayout) rootView, btnDialogAddpicAlbum,
          btnDialogAddpicCance, btnDialogAddpicTakepic, tvDialogAddpicTitle);
    }
    // Runs only after a break, with id still set to the first view that findViewById could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
