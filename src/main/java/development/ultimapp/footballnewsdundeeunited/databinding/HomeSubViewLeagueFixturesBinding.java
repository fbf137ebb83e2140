/*
 * Binds a layout that is just one RecyclerView, exposed as recyclerLeagueFixtures and also
 * returned by getRoot as the same object. The inflate overloads create the view and pass it to
 * bind, which checks for null and casts the root, with no child lookups.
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

public final class HomeSubViewLeagueFixturesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerLeagueFixtures;

  private HomeSubViewLeagueFixturesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerLeagueFixtures) {
    this.rootView = rootView;
    this.recyclerLeagueFixtures = recyclerLeagueFixtures;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubViewLeagueFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubViewLeagueFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attachToRoot is false; inflate therefore
    // returns the RecyclerView, which bind expects.
    View root = inflater.inflate(R.layout.home_sub_view_league_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubViewLeagueFixturesBinding bind(@NonNull View rootView) {
    // The only validation is this null check, which throws with the message rootView. A root that
    // is not a RecyclerView throws ClassCastException at the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerLeagueFixtures = (RecyclerView) rootView;

    return new HomeSubViewLeagueFixturesBinding((RecyclerView) rootView,
        recyclerLeagueFixtures);
  }
}
