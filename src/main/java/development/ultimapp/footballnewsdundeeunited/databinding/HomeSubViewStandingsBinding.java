/*
 * Binds a layout whose CardView root contains a RecyclerView, and exposes that list as
 * homeRecyclerStandingsV5. The inflate overloads build the tree and pass it to bind, which finds
 * the RecyclerView by ID among the card's descendants before constructing the binding. If the
 * RecyclerView is absent, bind throws a NullPointerException naming the missing resource.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.R;

public final class HomeSubViewStandingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView homeRecyclerStandingsV5;

  private HomeSubViewStandingsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView homeRecyclerStandingsV5) {
    this.rootView = rootView;
    this.homeRecyclerStandingsV5 = homeRecyclerStandingsV5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubViewStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubViewStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView comes back as the result; parent only provides
    // LayoutParams, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.home_sub_view_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubViewStandingsBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either reaches the return or breaks to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.homeRecyclerStandingsV5;
      RecyclerView homeRecyclerStandingsV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerStandingsV5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even after the child
      // lookup has succeeded.
      return new HomeSubViewStandingsBinding((CardView) rootView, homeRecyclerStandingsV5);
    }
    // Example: a layout without the list yields a message ending in the full resource name of
    // homeRecyclerStandingsV5, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
