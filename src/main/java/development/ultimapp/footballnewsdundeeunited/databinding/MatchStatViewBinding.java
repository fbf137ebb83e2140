/*
 * Binds the nine views of the match_stat_view layout: a title plus a value, percentage and blocker
 * text and a bar container for each of the home and away sides. The flow is inflate, then bind,
 * then the private constructor, which is the only way an instance is made. bind either finds every
 * child or throws, so each public field is non-null once construction succeeds. All references are
 * final and set once; the binding holds no other state.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.R;

public final class MatchStatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awayStatBarContainerV5;

  @NonNull
  public final TextView awayStatBlockerViewV5;

  @NonNull
  public final TextView awayStatPercentageViewV5;

  @NonNull
  public final TextView awayStatValueV5;

  @NonNull
  public final LinearLayout homeStatBarContainerV5;

  @NonNull
  public final TextView homeStatBlockerViewV5;

  @NonNull
  public final TextView homeStatPercentageViewV5;

  @NonNull
  public final TextView homeStatValueV5;

  @NonNull
  public final TextView statTitleV5;

  /**
   * Stores each reference with no checks of its own; its only caller, bind, passes it values it
   * has already checked for null.
   */
  private MatchStatViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awayStatBarContainerV5, @NonNull TextView awayStatBlockerViewV5,
      @NonNull TextView awayStatPercentageViewV5, @NonNull TextView awayStatValueV5,
      @NonNull LinearLayout homeStatBarContainerV5, @NonNull TextView homeStatBlockerViewV5,
      @NonNull TextView homeStatPercentageViewV5, @NonNull TextView homeStatValueV5,
      @NonNull TextView statTitleV5) {
    this.rootView = rootView;
    this.awayStatBarContainerV5 = awayStatBarContainerV5;
    this.awayStatBlockerViewV5 = awayStatBlockerViewV5;
    this.awayStatPercentageViewV5 = awayStatPercentageViewV5;
    this.awayStatValueV5 = awayStatValueV5;
    this.homeStatBarContainerV5 = homeStatBarContainerV5;
    this.homeStatBlockerViewV5 = homeStatBlockerViewV5;
    this.homeStatPercentageViewV5 = homeStatPercentageViewV5;
    this.homeStatValueV5 = homeStatValueV5;
    this.statTitleV5 = statTitleV5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the returned view is the layout root and not parent.
   * addView then attaches it only when attachToParent is true.
   */
  @NonNull
  public static MatchStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_stat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine children are checked in field order, starting with the away side, then the home
    // side, then the title. If both homeStatValueV5 and statTitleV5 were missing, only
    // homeStatValueV5 would be named, because the break happens at the first null.
    missingId: {
      id = R.id.awayStatBarContainerV5;
      LinearLayout awayStatBarContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayStatBarContainerV5 == null) {
        break missingId;
      }

      id = R.id.awayStatBlockerViewV5;
      TextView awayStatBlockerViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayStatBlockerViewV5 == null) {
        break missingId;
      }

      id = R.id.awayStatPercentageViewV5;
      TextView awayStatPercentageViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayStatPercentageViewV5 == null) {
        break missingId;
      }

      id = R.id.awayStatValueV5;
      TextView awayStatValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayStatValueV5 == null) {
        break missingId;
      }

      id = R.id.homeStatBarContainerV5;
      LinearLayout homeStatBarContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatBarContainerV5 == null) {
        break missingId;
      }

      id = R.id.homeStatBlockerViewV5;
      TextView homeStatBlockerViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatBlockerViewV5 == null) {
        break missingId;
      }

      id = R.id.homeStatPercentageViewV5;
      TextView homeStatPercentageViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatPercentageViewV5 == null) {
        break missingId;
      }

      id = R.id.homeStatValueV5;
      TextView homeStatValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatValueV5 == null) {
        break missingId;
      }

      id = R.id.statTitleV5;
      TextView statTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (statTitleV5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child lookup has
      // succeeded. None of the children is the root itself.
      return new MatchStatViewBinding((LinearLayout) rootView, awayStatBarContainerV5,
          awayStatBlockerViewV5, awayStatPercentageViewV5, awayStatValueV5, homeStatBarContainerV5,
          homeStatBlockerViewV5, homeStatPercentageViewV5, homeStatValueV5, statTitleV5);
    }
    // The id still holds the value of the lookup that failed, so the exception message names that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
