/*
 * Binds the activity_team_fixtures layout to a binding that holds its FrameLayout and
 * RecyclerView. inflate inflates the layout, attaching it to parent only when asked. bind looks up
 * the two ids in order and throws a NullPointerException with the name of the first missing id;
 * otherwise it returns a binding whose two fields are both non-null.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.R;

public final class ActivityTeamFixturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout teamFixturesAdViewContainerV5;

  @NonNull
  public final RecyclerView teamFixturesRecyclerV5;

  /**
   * Private, so bind is the only way to build one, and it does so only after both views have been
   * found.
   */
  private ActivityTeamFixturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout teamFixturesAdViewContainerV5,
      @NonNull RecyclerView teamFixturesRecyclerV5) {
    this.rootView = rootView;
    this.teamFixturesAdViewContainerV5 = teamFixturesAdViewContainerV5;
    this.teamFixturesRecyclerV5 = teamFixturesRecyclerV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_team_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamFixturesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // If both views are absent, only teamFixturesAdViewContainerV5 is reported, because it is
      // looked up first.
      id = R.id.teamFixturesAdViewContainerV5;
      FrameLayout teamFixturesAdViewContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (teamFixturesAdViewContainerV5 == null) {
        break missingId;
      }

      id = R.id.teamFixturesRecyclerV5;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // rather than being reported as missing.
      RecyclerView teamFixturesRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (teamFixturesRecyclerV5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityTeamFixturesBinding((ConstraintLayout) rootView,
          teamFixturesAdViewContainerV5, teamFixturesRecyclerV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
