/*
 * Holds typed references to the eight views of the line-ups fragment under a FrameLayout root: the
 * home and away lists, the substitute lists and title, and the pitch container and image. inflate
 * reads the layout resource and calls bind. bind looks up each view by id in a fixed order and
 * builds the binding only when all eight are found. Any failed lookup exits the labelled block and
 * ends in a NullPointerException that names that view.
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

import development.ultimapp.footballnewsdundeeunited.CustomConstraintLayoutPitch;
import development.ultimapp.footballnewsdundeeunited.CustomImageViewPitch;
import development.ultimapp.footballnewsdundeeunited.R;

public final class FragmentLineUpsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout awayLinearLayoutV5;

  @NonNull
  public final LinearLayout awaySubsLayoutV5;

  /**
   * This field is typed as the app's CustomConstraintLayoutPitch. The view with this id in the
   * layout must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomConstraintLayoutPitch customConstraintLineUpV5;

  @NonNull
  public final LinearLayout homeLinearLayoutV5;

  @NonNull
  public final LinearLayout homeSubsLayoutV5;

  @NonNull
  public final ConstraintLayout pitchConstraintViewV5;

  @NonNull
  public final CustomImageViewPitch pitchImageViewV5;

  @NonNull
  public final TextView subsTitleV5;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null.
   */
  private FragmentLineUpsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout awayLinearLayoutV5, @NonNull LinearLayout awaySubsLayoutV5,
      @NonNull CustomConstraintLayoutPitch customConstraintLineUpV5,
      @NonNull LinearLayout homeLinearLayoutV5, @NonNull LinearLayout homeSubsLayoutV5,
      @NonNull ConstraintLayout pitchConstraintViewV5,
      @NonNull CustomImageViewPitch pitchImageViewV5, @NonNull TextView subsTitleV5) {
    this.rootView = rootView;
    this.awayLinearLayoutV5 = awayLinearLayoutV5;
    this.awaySubsLayoutV5 = awaySubsLayoutV5;
    this.customConstraintLineUpV5 = customConstraintLineUpV5;
    this.homeLinearLayoutV5 = homeLinearLayoutV5;
    this.homeSubsLayoutV5 = homeSubsLayoutV5;
    this.pitchConstraintViewV5 = pitchConstraintViewV5;
    this.pitchImageViewV5 = pitchImageViewV5;
    this.subsTitleV5 = subsTitleV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it. Attaching happens below only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_line_ups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineUpsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break happens, id holds exactly the id that
    // failed, and the views after it are not checked. For example, if awaySubsLayoutV5 and
    // subsTitleV5 are both absent, the checks stop at the second step and only awaySubsLayoutV5 is
    // reported.
    missingId: {
      id = R.id.awayLinearLayoutV5;
      LinearLayout awayLinearLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayLinearLayoutV5 == null) {
        break missingId;
      }

      id = R.id.awaySubsLayoutV5;
      LinearLayout awaySubsLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (awaySubsLayoutV5 == null) {
        break missingId;
      }

      id = R.id.customConstraintLineUpV5;
      CustomConstraintLayoutPitch customConstraintLineUpV5 = ViewBindings.findChildViewById(rootView, id);
      if (customConstraintLineUpV5 == null) {
        break missingId;
      }

      id = R.id.homeLinearLayoutV5;
      LinearLayout homeLinearLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeLinearLayoutV5 == null) {
        break missingId;
      }

      id = R.id.homeSubsLayoutV5;
      LinearLayout homeSubsLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeSubsLayoutV5 == null) {
        break missingId;
      }

      id = R.id.pitchConstraintViewV5;
      ConstraintLayout pitchConstraintViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (pitchConstraintViewV5 == null) {
        break missingId;
      }

      id = R.id.pitchImageViewV5;
      CustomImageViewPitch pitchImageViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (pitchImageViewV5 == null) {
        break missingId;
      }

      id = R.id.subsTitleV5;
      TextView subsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (subsTitleV5 == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new FragmentLineUpsBinding((FrameLayout) rootView, awayLinearLayoutV5, awaySubsLayoutV5,
          customConstraintLineUpV5, homeLinearLayoutV5, homeSubsLayoutV5, pitchConstraintViewV5,
          pitchImageViewV5, subsTitleV5);
    }
    // The message reads "Missing required view with ID:" followed by the full resource name, for
    // instance package:id/homeSubsLayoutV5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
