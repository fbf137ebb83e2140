/*
 * Gives typed access to the player stats fragment layout under a FrameLayout root. The layout has
 * one group of five views for the away team and a matching group for the home team: a badge, a
 * container, a dropdown image, a player list and a team title. inflate reads the layout resource
 * and passes the root to bind. bind looks up all ten views, away group first and then home group,
 * and builds the binding only when every one is found. The first absent id ends the lookups and is
 * reported in a NullPointerException.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

public final class FragmentPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The badge and dropdown fields of both teams use the app's CustomImageViewDesc type. The views
   * with those ids must be instances of it, or bind fails with ClassCastException while assigning
   * them.
   */
  @NonNull
  public final CustomImageViewDesc playerStatsAwayBadgeV5;

  @NonNull
  public final ConstraintLayout playerStatsAwayConstraintLayoutV5;

  @NonNull
  public final CustomImageViewDesc playerStatsAwayDropdownV5;

  @NonNull
  public final LinearLayout playerStatsAwayPlayerListV5;

  @NonNull
  public final TextView playerStatsAwayTeamTitleV5;

  @NonNull
  public final CustomImageViewDesc playerStatsHomeBadgeV5;

  @NonNull
  public final ConstraintLayout playerStatsHomeConstraintLayoutV5;

  @NonNull
  public final CustomImageViewDesc playerStatsHomeDropdownV5;

  @NonNull
  public final LinearLayout playerStatsHomePlayerListV5;

  @NonNull
  public final TextView playerStatsHomeTeamTitleV5;

  private FragmentPlayerStatsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomImageViewDesc playerStatsAwayBadgeV5,
      @NonNull ConstraintLayout playerStatsAwayConstraintLayoutV5,
      @NonNull CustomImageViewDesc playerStatsAwayDropdownV5,
      @NonNull LinearLayout playerStatsAwayPlayerListV5,
      @NonNull TextView playerStatsAwayTeamTitleV5,
      @NonNull CustomImageViewDesc playerStatsHomeBadgeV5,
      @NonNull ConstraintLayout playerStatsHomeConstraintLayoutV5,
      @NonNull CustomImageViewDesc playerStatsHomeDropdownV5,
      @NonNull LinearLayout playerStatsHomePlayerListV5,
      @NonNull TextView playerStatsHomeTeamTitleV5) {
    this.rootView = rootView;
    this.playerStatsAwayBadgeV5 = playerStatsAwayBadgeV5;
    this.playerStatsAwayConstraintLayoutV5 = playerStatsAwayConstraintLayoutV5;
    this.playerStatsAwayDropdownV5 = playerStatsAwayDropdownV5;
    this.playerStatsAwayPlayerListV5 = playerStatsAwayPlayerListV5;
    this.playerStatsAwayTeamTitleV5 = playerStatsAwayTeamTitleV5;
    this.playerStatsHomeBadgeV5 = playerStatsHomeBadgeV5;
    this.playerStatsHomeConstraintLayoutV5 = playerStatsHomeConstraintLayoutV5;
    this.playerStatsHomeDropdownV5 = playerStatsHomeDropdownV5;
    this.playerStatsHomePlayerListV5 = playerStatsHomePlayerListV5;
    this.playerStatsHomeTeamTitleV5 = playerStatsHomeTeamTitleV5;
  }

  /**
   * Returns the FrameLayout that bind cast the root to, which is the same object that was passed
   * to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to addView, which runs only for attachToParent true and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerStatsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so at a break it names the view that was missing. For
    // example, a layout lacking only playerStatsHomeBadgeV5 passes the five away checks and breaks
    // at the sixth, so the home dropdown, list and title are never looked up.
    missingId: {
      id = R.id.playerStatsAwayBadgeV5;
      CustomImageViewDesc playerStatsAwayBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayBadgeV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAwayConstraintLayoutV5;
      ConstraintLayout playerStatsAwayConstraintLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayConstraintLayoutV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAwayDropdownV5;
      CustomImageViewDesc playerStatsAwayDropdownV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayDropdownV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAwayPlayerListV5;
      LinearLayout playerStatsAwayPlayerListV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayPlayerListV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAwayTeamTitleV5;
      TextView playerStatsAwayTeamTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayTeamTitleV5 == null) {
        break missingId;
      }

      // The home team lookups start here, in the same order as the away group above.
      id = R.id.playerStatsHomeBadgeV5;
      CustomImageViewDesc playerStatsHomeBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeBadgeV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsHomeConstraintLayoutV5;
      ConstraintLayout playerStatsHomeConstraintLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeConstraintLayoutV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsHomeDropdownV5;
      CustomImageViewDesc playerStatsHomeDropdownV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeDropdownV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsHomePlayerListV5;
      LinearLayout playerStatsHomePlayerListV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomePlayerListV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsHomeTeamTitleV5;
      TextView playerStatsHomeTeamTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeTeamTitleV5 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root must be a FrameLayout, or this
      // cast throws.
      return new FragmentPlayerStatsBinding((FrameLayout) rootView, playerStatsAwayBadgeV5,
          playerStatsAwayConstraintLayoutV5, playerStatsAwayDropdownV5, playerStatsAwayPlayerListV5,
          playerStatsAwayTeamTitleV5, playerStatsHomeBadgeV5, playerStatsHomeConstraintLayoutV5,
          playerStatsHomeDropdownV5, playerStatsHomePlayerListV5, playerStatsHomeTeamTitleV5);
    }
    // getResourceName converts the failing numeric id into its package:id/name form for the
    // message, and the error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
