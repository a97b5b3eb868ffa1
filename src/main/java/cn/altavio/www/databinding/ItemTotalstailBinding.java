/*
 * Holds references to the ten TextViews of the item_totalstail layout. inflate builds the tree and
 * passes it to bind, and bind can also wrap an existing one. bind searches for each id in a fixed
 * order and throws a NullPointerException naming the first missing view. All fields are final,
 * assigned once in the private constructor, which only bind calls.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemTotalstailBinding implements ViewBinding {
  /**
   * Private LinearLayout root, matching the cast in bind and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field refers to the view bind found under the id of matching name; bind
   * guarantees none is null.
   */
  @NonNull
  public final TextView tvTotalnetstbycDinghuodiaopaie;

  @NonNull
  public final TextView tvTotalnetstbycDinghuoe;

  @NonNull
  public final TextView tvTotalnetstbycDinghuoliang;

  @NonNull
  public final TextView tvTotalnetstbycTitle;

  @NonNull
  public final TextView tvTotalnetstbycWeifadiaopaie;

  @NonNull
  public final TextView tvTotalnetstbycWeifae;

  @NonNull
  public final TextView tvTotalnetstbycWeifaliang;

  @NonNull
  public final TextView tvTotalnetstbycYifadiaopaie;

  @NonNull
  public final TextView tvTotalnetstbycYifae;

  @NonNull
  public final TextView tvTotalnetstbycYifaliang;

  /**
   * Arguments arrive in the same order bind looks the views up.
   */
  private ItemTotalstailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotalnetstbycDinghuodiaopaie, @NonNull TextView tvTotalnetstbycDinghuoe,
      @NonNull TextView tvTotalnetstbycDinghuoliang, @NonNull TextView tvTotalnetstbycTitle,
      @NonNull TextView tvTotalnetstbycWeifadiaopaie, @NonNull TextView tvTotalnetstbycWeifae,
      @NonNull TextView tvTotalnetstbycWeifaliang, @NonNull TextView tvTotalnetstbycYifadiaopaie,
      @NonNull TextView tvTotalnetstbycYifae, @NonNull TextView tvTotalnetstbycYifaliang) {
    this.rootView = rootView;
    this.tvTotalnetstbycDinghuodiaopaie = tvTotalnetstbycDinghuodiaopaie;
    this.tvTotalnetstbycDinghuoe = tvTotalnetstbycDinghuoe;
    this.tvTotalnetstbycDinghuoliang = tvTotalnetstbycDinghuoliang;
    this.tvTotalnetstbycTitle = tvTotalnetstbycTitle;
    this.tvTotalnetstbycWeifadiaopaie = tvTotalnetstbycWeifadiaopaie;
    this.tvTotalnetstbycWeifae = tvTotalnetstbycWeifae;
    this.tvTotalnetstbycWeifaliang = tvTotalnetstbycWeifaliang;
    this.tvTotalnetstbycYifadiaopaie = tvTotalnetstbycYifadiaopaie;
    this.tvTotalnetstbycYifae = tvTotalnetstbycYifae;
    this.tvTotalnetstbycYifaliang = tvTotalnetstbycYifaliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalstailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the root's attributes; pass the container
    // through the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalstailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item_totalstail root instead of the parent;
    // the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_totalstail, parent, false);
    // A true attachToParent calls addView on parent, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalstailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set. Example: if tv_totalnetstbyc_title is
    // absent and the three ids before it resolve, id is R.id.tv_totalnetstbyc_title at the break
    // and the message ends with id/tv_totalnetstbyc_title.
    missingId: {
      id = R.id.tv_totalnetstbyc_dinghuodiaopaie;
      // findViewById searches rootView and its descendants and casts the result, so a non-TextView
      // under this id throws ClassCastException.
      TextView tvTotalnetstbycDinghuodiaopaie = rootView.findViewById(id);
      if (tvTotalnetstbycDinghuodiaopaie == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_dinghuoe;
      TextView tvTotalnetstbycDinghuoe = rootView.findViewById(id);
      if (tvTotalnetstbycDinghuoe == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_dinghuoliang;
      TextView tvTotalnetstbycDinghuoliang = rootView.findViewById(id);
      if (tvTotalnetstbycDinghuoliang == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_title;
      TextView tvTotalnetstbycTitle = rootView.findViewById(id);
      if (tvTotalnetstbycTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_weifadiaopaie;
      TextView tvTotalnetstbycWeifadiaopaie = rootView.findViewById(id);
      if (tvTotalnetstbycWeifadiaopaie == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_weifae;
      TextView tvTotalnetstbycWeifae = rootView.findViewById(id);
      if (tvTotalnetstbycWeifae == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_weifaliang;
      TextView tvTotalnetstbycWeifaliang = rootView.findViewById(id);
      if (tvTotalnetstbycWeifaliang == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_yifadiaopaie;
      TextView tvTotalnetstbycYifadiaopaie = rootView.findViewById(id);
      if (tvTotalnetstbycYifadiaopaie == null) {
        break missingId;
      }

      id = R.id.tv_totalnetstbyc_yifae;
      TextView tvTotalnetstbycYifae = rootView.findViewById(id);
      if (tvTotalnetstbycYifae == null) {
        break missingId;
      }

      // Last lookup; after it, every one of the ten views is known to exist.
      id = R.id.tv_totalnetstbyc_yifaliang;
      TextView tvTotalnetstbycYifaliang = rootView.findViewById(id);
      if (tvTotalnetstbycYifaliang == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTotalstailBinding((LinearLayout) rootView, tvTotalnetstbycDinghuodiaopaie,
          tvTotalnetstbycDinghuoe, tvTotalnetstbycDinghuoliang, tvTotalnetstbycTitle,
          tvTotalnetstbycWeifadiaopaie, tvTotalnetstbycWeifae, tvTotalnetstbycWeifaliang,
          tvTotalnetstbycYifadiaopaie, tvTotalnetstbycYifae, tvTotalnetstbycYifaliang);
    }
    // Only reached by a break; getResourceName converts id to its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
