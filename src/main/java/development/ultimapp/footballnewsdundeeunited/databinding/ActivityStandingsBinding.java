/*
 * Binds the eight required child views of the activity_standings layout to typed fields; among
 * them are a RecyclerView and three CustomImageViewDesc views. Both inflate overloads end in bind,
 * which looks up the ids in field order, stops at the first one that is missing and throws with
 * its resource name. Otherwise bind builds the binding, so all of its fields are non-null. Nothing
 * here sets listeners or data, so wiring up the views and filling the list happen elsewhere.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.CustomCardView;
import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

public final class ActivityStandingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout standingAdViewContainerV5;

  @NonNull
  public final CustomImageViewDesc standingsBadgeV5;

  @NonNull
  public final TextView standingsLeagueTitleV5;

  /**
   * The badge and the two arrows share one type and differ only by id, so no type check confirms
   * that each is bound to the intended view.
   */
  @NonNull
  public final CustomImageViewDesc standingsLeftArrowV5;

  @NonNull
  public final RecyclerView standingsRecyclerV5;

  @NonNull
  public final CustomImageViewDesc standingsRightArrowV5;

  @NonNull
  public final ConstraintLayout standingsTitleBlockV5;

  @NonNull
  public final CustomCardView viewLastMatchV5;

  /**
   * Private; bind is its only caller and passes the views in this parameter order.
   */
  private ActivityStandingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout standingAdViewContainerV5,
      @NonNull CustomImageViewDesc standingsBadgeV5, @NonNull TextView standingsLeagueTitleV5,
      @NonNull CustomImageViewDesc standingsLeftArrowV5,
      @NonNull RecyclerView standingsRecyclerV5,
      @NonNull CustomImageViewDesc standingsRightArrowV5,
      @NonNull ConstraintLayout standingsTitleBlockV5,
      @NonNull CustomCardView viewLastMatchV5) {
    this.rootView = rootView;
    this.standingAdViewContainerV5 = standingAdViewContainerV5;
    this.standingsBadgeV5 = standingsBadgeV5;
    this.standingsLeagueTitleV5 = standingsLeagueTitleV5;
    this.standingsLeftArrowV5 = standingsLeftArrowV5;
    this.standingsRecyclerV5 = standingsRecyclerV5;
    this.standingsRightArrowV5 = standingsRightArrowV5;
    this.standingsTitleBlockV5 = standingsTitleBlockV5;
    this.viewLastMatchV5 = viewLastMatchV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind gets this layout's own root. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The lookups run in field order, and the first null one breaks out with id still set to it.
    // For example, if both arrows are missing, only standingsLeftArrowV5 is reported.
    missingId: {
      id = R.id.standingAdViewContainerV5;
      FrameLayout standingAdViewContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingAdViewContainerV5 == null) {
        break missingId;
      }

      id = R.id.standingsBadgeV5;
      CustomImageViewDesc standingsBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsBadgeV5 == null) {
        break missingId;
      }

      id = R.id.standingsLeagueTitleV5;
      TextView standingsLeagueTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsLeagueTitleV5 == null) {
        break missingId;
      }

      id = R.id.standingsLeftArrowV5;
      CustomImageViewDesc standingsLeftArrowV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsLeftArrowV5 == null) {
        break missingId;
      }

      id = R.id.standingsRecyclerV5;
      RecyclerView standingsRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsRecyclerV5 == null) {
        break missingId;
      }

      id = R.id.standingsRightArrowV5;
      CustomImageViewDesc standingsRightArrowV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsRightArrowV5 == null) {
        break missingId;
      }

      id = R.id.standingsTitleBlockV5;
      ConstraintLayout standingsTitleBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsTitleBlockV5 == null) {
        break missingId;
      }

      id = R.id.viewLastMatchV5;
      // Assigning to CustomCardView casts the found view, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      CustomCardView viewLastMatchV5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLastMatchV5 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast still requires a
      // ConstraintLayout root.
      return new ActivityStandingsBinding((ConstraintLayout) rootView, standingAdViewContainerV5,
          standingsBadgeV5, standingsLeagueTitleV5, standingsLeftArrowV5, standingsRecyclerV5,
          standingsRightArrowV5, standingsTitleBlockV5, viewLastMatchV5);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
