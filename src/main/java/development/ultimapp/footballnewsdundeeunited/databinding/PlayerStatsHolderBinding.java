/*
 * Binds the player_stats_holder layout, whose LinearLayout root also serves as
 * playerStatsHolderLayoutV5. It also binds a name block, name and rating texts and a dropdown
 * image. Instances come only from bind, which either inflate overload reaches after inflating.
 * bind finds each child by id, in a fixed order, and throws a NullPointerException naming the
 * first one missing.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

public final class PlayerStatsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; the constructor receives the root twice.
   */
  @NonNull
  public final LinearLayout playerStatsHolderLayoutV5;

  @NonNull
  public final CustomImageViewDesc playerStatsPlayerDropdownV5;

  @NonNull
  public final ConstraintLayout playerStatsPlayerNameBlockV5;

  @NonNull
  public final TextView playerStatsPlayerNameV5;

  @NonNull
  public final TextView playerStatsPlayerRatingV5;

  private PlayerStatsHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playerStatsHolderLayoutV5,
      @NonNull CustomImageViewDesc playerStatsPlayerDropdownV5,
      @NonNull ConstraintLayout playerStatsPlayerNameBlockV5,
      @NonNull TextView playerStatsPlayerNameV5, @NonNull TextView playerStatsPlayerRatingV5) {
    this.rootView = rootView;
    this.playerStatsHolderLayoutV5 = playerStatsHolderLayoutV5;
    this.playerStatsPlayerDropdownV5 = playerStatsPlayerDropdownV5;
    this.playerStatsPlayerNameBlockV5 = playerStatsPlayerNameBlockV5;
    this.playerStatsPlayerNameV5 = playerStatsPlayerNameV5;
    this.playerStatsPlayerRatingV5 = playerStatsPlayerRatingV5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the inflated root as the return value. Attachment to
   * parent is done separately with addView.
   */
  @NonNull
  public static PlayerStatsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_stats_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view message. Every break below follows an
      // assignment to id, which makes id definitely assigned at the throw.
      LinearLayout playerStatsHolderLayoutV5 = (LinearLayout) rootView;

      // Four children are looked up in the order dropdown, name block, name, rating. If the name
      // block is absent, for example, the dropdown lookup succeeds and the message names
      // playerStatsPlayerNameBlockV5.
      id = R.id.playerStatsPlayerDropdownV5;
      CustomImageViewDesc playerStatsPlayerDropdownV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPlayerDropdownV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPlayerNameBlockV5;
      ConstraintLayout playerStatsPlayerNameBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPlayerNameBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPlayerNameV5;
      TextView playerStatsPlayerNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPlayerNameV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPlayerRatingV5;
      TextView playerStatsPlayerRatingV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPlayerRatingV5 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and
      // playerStatsHolderLayoutV5 point at the same view.
      return new PlayerStatsHolderBinding((LinearLayout) rootView, playerStatsHolderLayoutV5,
          playerStatsPlayerDropdownV5, playerStatsPlayerNameBlockV5, playerStatsPlayerNameV5,
          playerStatsPlayerRatingV5);
    }
    // Runs only after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
