/*
 * Binds a layout consisting of one TextView, which serves as both the root and
 * homeLeagueFixtureTitleV5. inflate creates the view tree and passes it to bind, which performs no
 * ID lookups: it rejects null and casts the root to TextView.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import development.ultimapp.footballnewsdundeeunited.R;

public final class HomeSubViewLeagueTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView homeLeagueFixtureTitleV5;

  private HomeSubViewLeagueTitleBinding(@NonNull TextView rootView,
      @NonNull TextView homeLeagueFixtureTitleV5) {
    this.rootView = rootView;
    this.homeLeagueFixtureTitleV5 = homeLeagueFixtureTitleV5;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubViewLeagueTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubViewLeagueTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the TextView itself, and the parent is used only to
    // build its LayoutParams; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.home_sub_view_league_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubViewLeagueTitleBinding bind(@NonNull View rootView) {
    // No child lookup exists that could report a missing view, so null is caught here explicitly.
    // A root of another class fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView homeLeagueFixtureTitleV5 = (TextView) rootView;

    return new HomeSubViewLeagueTitleBinding((TextView) rootView, homeLeagueFixtureTitleV5);
  }
}
