/*
 * Binds the act_vipcategoryinfo layout: a Button, a RecyclerView and the app's NoSlideViewPager
 * under a LinearLayout root. inflate delegates to bind, which resolves the three IDs in order and
 * throws, naming the first one absent, so a returned binding never holds a null view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

public final class ActVipcategoryinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final RecyclerView rlTitle;

  /**
   * Typed as the app's NoSlideViewPager, so the view with ID viewpager must be that class or a
   * subclass.
   */
  @NonNull
  public final NoSlideViewPager viewpager;

  private ActVipcategoryinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull RecyclerView rlTitle, @NonNull NoSlideViewPager viewpager) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.rlTitle = rlTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipcategoryinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipcategoryinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching, when requested, is done
    // separately by addView.
    View root = inflater.inflate(R.layout.act_vipcategoryinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipcategoryinfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // If rl_title is missing, bt_add is found first, id is left at R.id.rl_title, and that name
    // appears in the exception.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RecyclerView rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoSlideViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so act_vipcategoryinfo's root element must be one.
      return new ActVipcategoryinfoBinding((LinearLayout) rootView, btAdd, rlTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
