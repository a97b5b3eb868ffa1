/*
 * Binds import_popmenuview, a LinearLayout root holding one ListView, lvImportList. Both inflate
 * overloads go through bind, which returns the binding only when lv_import_list is found.
 * Otherwise it throws a NullPointerException naming that id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ImportPopmenuviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvImportList;

  private ImportPopmenuviewBinding(@NonNull LinearLayout rootView, @NonNull ListView lvImportList) {
    this.rootView = rootView;
    this.lvImportList = lvImportList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportPopmenuviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false: the root is not
    // attached, and its layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportPopmenuviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.import_popmenuview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportPopmenuviewBinding bind(@NonNull View rootView) {
    int id = R.id.lv_import_list;
    // The search covers rootView and its descendants and returns the first view with this id.
    ListView lvImportList = rootView.findViewById(id);
    if (lvImportList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ImportPopmenuviewBinding((LinearLayout) rootView, lvImportList);
  }
}
