/*
 * Binds a layout whose only view is a RecyclerView, held both as the private root and as
 * homeNewsRecyclerV5. inflate creates the view tree, and bind turns it into a binding by a null
 * check and a cast, with no child lookups.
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

public final class HomeSubViewNewsRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeNewsRecyclerV5;

  private HomeSubViewNewsRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeNewsRecyclerV5) {
    this.rootView = rootView;
    this.homeNewsRecyclerV5 = homeNewsRecyclerV5;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubViewNewsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubViewNewsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the RecyclerView, not parent; parent
    // still determines its LayoutParams.
    View root = inflater.inflate(R.layout.home_sub_view_news_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubViewNewsRecyclerBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because there is no lookup to fail first. A wrong root
    // class surfaces at the cast as ClassCastException rather than here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView homeNewsRecyclerV5 = (RecyclerView) rootView;

    return new HomeSubViewNewsRecyclerBinding((RecyclerView) rootView, homeNewsRecyclerV5);
  }
}
