/*
 * Binds the holder_events layout, whose root is a LinearLayout holding a home block and its text,
 * an away block and its text, and a CustomImageViewDesc image. inflate reads the layout and hands
 * its root to bind. bind looks up the five views by id, away views first, and constructs the
 * binding only when all are present. Unlike the fragment bindings, getRoot returns a LinearLayout
 * and bind casts the root to one.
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

public final class HolderEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout eventsAwayBlockV5;

  @NonNull
  public final TextView eventsAwayTextV5;

  @NonNull
  public final ConstraintLayout eventsHomeBlockV5;

  @NonNull
  public final TextView eventsHomeTextV5;

  /**
   * The view with this id must be a CustomImageViewDesc, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomImageViewDesc eventsImageV5;

  private HolderEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout eventsAwayBlockV5, @NonNull TextView eventsAwayTextV5,
      @NonNull ConstraintLayout eventsHomeBlockV5, @NonNull TextView eventsHomeTextV5,
      @NonNull CustomImageViewDesc eventsImageV5) {
    this.rootView = rootView;
    this.eventsAwayBlockV5 = eventsAwayBlockV5;
    this.eventsAwayTextV5 = eventsAwayTextV5;
    this.eventsHomeBlockV5 = eventsHomeBlockV5;
    this.eventsHomeTextV5 = eventsHomeTextV5;
    this.eventsImageV5 = eventsImageV5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument form, parent is null and attachToParent is false, so the view comes
    // back unattached. A caller passing true must supply a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.holder_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEventsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if eventsHomeTextV5 is missing, the first three
    // checks pass and the break leaves id equal to R.id.eventsHomeTextV5, which the throw below
    // names.
    missingId: {
      id = R.id.eventsAwayBlockV5;
      ConstraintLayout eventsAwayBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsAwayBlockV5 == null) {
        break missingId;
      }

      id = R.id.eventsAwayTextV5;
      TextView eventsAwayTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsAwayTextV5 == null) {
        break missingId;
      }

      id = R.id.eventsHomeBlockV5;
      ConstraintLayout eventsHomeBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsHomeBlockV5 == null) {
        break missingId;
      }

      id = R.id.eventsHomeTextV5;
      TextView eventsHomeTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsHomeTextV5 == null) {
        break missingId;
      }

      id = R.id.eventsImageV5;
      CustomImageViewDesc eventsImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsImageV5 == null) {
        break missingId;
      }

      // All five views exist at this point. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new HolderEventsBinding((LinearLayout) rootView, eventsAwayBlockV5, eventsAwayTextV5,
          eventsHomeBlockV5, eventsHomeTextV5, eventsImageV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
