/*
 * Wraps one inflated layout whose ConstraintLayout root holds a badge image and ten text views,
 * and exposes each of them as a typed field so callers need no findViewById lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every child by resource ID
 * before the private constructor runs, so a built instance never holds a null view. Lookups run in
 * a fixed order and stop at the first absent ID, which is reported by its resource name in a
 * NullPointerException. The root is stored twice, as rootView and as standingContainerV5, and both
 * refer to one object.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

public final class HolderStandingsMainBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which the ViewBinding interface requires; it is
   * the same object as standingContainerV5.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView standingAgainstV5;

  @NonNull
  public final CustomImageViewDesc standingBadgeV5;

  /**
   * Filled from the root view itself rather than from a lookup, so padding, background or layout
   * params changed through this field apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout standingContainerV5;

  @NonNull
  public final TextView standingDrawnV5;

  @NonNull
  public final TextView standingForV5;

  @NonNull
  public final TextView standingGoalDifferenceV5;

  @NonNull
  public final TextView standingLostV5;

  @NonNull
  public final TextView standingNameV5;

  @NonNull
  public final TextView standingPlayedV5;

  @NonNull
  public final TextView standingPointsV5;

  @NonNull
  public final TextView standingPositionV5;

  @NonNull
  public final TextView standingWonV5;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private HolderStandingsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView standingAgainstV5, @NonNull CustomImageViewDesc standingBadgeV5,
      @NonNull ConstraintLayout standingContainerV5, @NonNull TextView standingDrawnV5,
      @NonNull TextView standingForV5, @NonNull TextView standingGoalDifferenceV5,
      @NonNull TextView standingLostV5, @NonNull TextView standingNameV5,
      @NonNull TextView standingPlayedV5, @NonNull TextView standingPointsV5,
      @NonNull TextView standingPositionV5, @NonNull TextView standingWonV5) {
    this.rootView = rootView;
    this.standingAgainstV5 = standingAgainstV5;
    this.standingBadgeV5 = standingBadgeV5;
    this.standingContainerV5 = standingContainerV5;
    this.standingDrawnV5 = standingDrawnV5;
    this.standingForV5 = standingForV5;
    this.standingGoalDifferenceV5 = standingGoalDifferenceV5;
    this.standingLostV5 = standingLostV5;
    this.standingNameV5 = standingNameV5;
    this.standingPlayedV5 = standingPlayedV5;
    this.standingPointsV5 = standingPointsV5;
    this.standingPositionV5 = standingPositionV5;
    this.standingWonV5 = standingWonV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container, so any layout_ attributes on
   * it are not applied until it is added somewhere.
   */
  @NonNull
  public static HolderStandingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStandingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the new layout root rather than the
    // parent. The parent is still passed so that the root gets matching LayoutParams, and
    // attaching is then done by addView just below.
    View root = inflater.inflate(R.layout.holder_standings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent. Throws ClassCastException if
   * rootView is not a ConstraintLayout or if a found child has a different class than its field.
   */
  @NonNull
  public static HolderStandingsMainBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names exactly the view that was missing.
    int id;
    // A labeled block lets each failed lookup jump straight to the error path below instead of
    // nesting eleven if statements; the return inside is the only normal exit.
    missingId: {
      id = R.id.standingAgainstV5;
      // findChildViewById searches only the descendants of rootView, not rootView itself, so an ID
      // set on the root would not be found here.
      TextView standingAgainstV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingAgainstV5 == null) {
        break missingId;
      }

      id = R.id.standingBadgeV5;
      CustomImageViewDesc standingBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingBadgeV5 == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, so this view can never be the reported missing ID.
      ConstraintLayout standingContainerV5 = (ConstraintLayout) rootView;

      id = R.id.standingDrawnV5;
      TextView standingDrawnV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingDrawnV5 == null) {
        break missingId;
      }

      id = R.id.standingForV5;
      TextView standingForV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingForV5 == null) {
        break missingId;
      }

      id = R.id.standingGoalDifferenceV5;
      TextView standingGoalDifferenceV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingGoalDifferenceV5 == null) {
        break missingId;
      }

      id = R.id.standingLostV5;
      TextView standingLostV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingLostV5 == null) {
        break missingId;
      }

      id = R.id.standingNameV5;
      TextView standingNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingNameV5 == null) {
        break missingId;
      }

      id = R.id.standingPlayedV5;
      TextView standingPlayedV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingPlayedV5 == null) {
        break missingId;
      }

      id = R.id.standingPointsV5;
      TextView standingPointsV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingPointsV5 == null) {
        break missingId;
      }

      id = R.id.standingPositionV5;
      TextView standingPositionV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingPositionV5 == null) {
        break missingId;
      }

      id = R.id.standingWonV5;
      TextView standingWonV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingWonV5 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new HolderStandingsMainBinding((ConstraintLayout) rootView, standingAgainstV5,
          standingBadgeV5, standingContainerV5, standingDrawnV5, standingForV5,
          standingGoalDifferenceV5, standingLostV5, standingNameV5, standingPlayedV5,
          standingPointsV5, standingPositionV5, standingWonV5);
    }
    // Example: if standingPointsV5 is absent, id still equals R.id.standingPointsV5, and the
    // message ends with that resource's full name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
