/*
 * Binds a layout made of a single RecyclerView, so the root and recyclerLastMatchV5 are one
 * object. inflate builds the view tree and hands it to bind, which needs no ID lookups and only
 * casts the root.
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

public final class HomeSubViewLastNextMatchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerLastMatchV5;

  private HomeSubViewLastNextMatchBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerLastMatchV5) {
    this.rootView = rootView;
    this.recyclerLastMatchV5 = recyclerLastMatchV5;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubViewLastNextMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubViewLastNextMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RecyclerView itself and not the parent.
    View root = inflater.inflate(R.layout.home_sub_view_last_next_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubViewLastNextMatchBinding bind(@NonNull View rootView) {
    // Checked by hand because bind has no lookup that would fail first. A non-null root of any
    // other class fails instead at the cast below, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerLastMatchV5 = (RecyclerView) rootView;

    return new HomeSubViewLastNextMatchBinding((RecyclerView) rootView, recyclerLastMatchV5);
  }
}
