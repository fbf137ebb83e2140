/*
 * Binds a layout made of a single RecyclerView, so getRoot and recyclerLiveMatchV5 return the same
 * object. The inflate overloads create the view and pass it to bind, which skips ID lookups and
 * only verifies the root is non-null before casting it.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import development.ultimapp.footballnewsdundeeunited.R;

public final class HomeSubViewLiveScoresBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerLiveMatchV5;

  private HomeSubViewLiveScoresBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerLiveMatchV5) {
    this.rootView = rootView;
    this.recyclerLiveMatchV5 = recyclerLiveMatchV5;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubViewLiveScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubViewLiveScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new RecyclerView rather than parent because attachToRoot is false, while
    // parent still provides LayoutParams for it.
    View root = inflater.inflate(R.layout.home_sub_view_live_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubViewLiveScoresBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView. A root that is not a RecyclerView is
    // rejected afterward by the cast, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerLiveMatchV5 = (RecyclerView) rootView;

    return new HomeSubViewLiveScoresBinding((RecyclerView) rootView, recyclerLiveMatchV5);
  }
}
