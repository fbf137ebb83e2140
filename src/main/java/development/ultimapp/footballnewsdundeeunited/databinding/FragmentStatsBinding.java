/*
 * Binds the match stats fragment layout, in which a FrameLayout root holds the app's
 * CustomCardView and a LinearLayout. inflate reads the layout and calls bind. bind finds the card
 * view first and the linear layout second, then builds the binding or throws an error naming
 * whichever view was missing first.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.CustomCardView;
import development.ultimapp.footballnewsdundeeunited.R;

public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomCardView matchStatsCardViewV5;

  @NonNull
  public final LinearLayout matchStatsLinearLayoutV5;

  private FragmentStatsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomCardView matchStatsCardViewV5,
      @NonNull LinearLayout matchStatsLinearLayoutV5) {
    this.rootView = rootView;
    this.matchStatsCardViewV5 = matchStatsCardViewV5;
    this.matchStatsLinearLayoutV5 = matchStatsLinearLayoutV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets parent-specific layout
    // params. The addView below attaches it only on request and requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the card view is absent, the method stops here. The linear layout is then not checked,
      // and only the card view id appears in the message.
      id = R.id.matchStatsCardViewV5;
      CustomCardView matchStatsCardViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsCardViewV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsLinearLayoutV5;
      LinearLayout matchStatsLinearLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsLinearLayoutV5 == null) {
        break missingId;
      }

      // Reached only with both views found. A root that is not a FrameLayout fails this cast with
      // ClassCastException.
      return new FragmentStatsBinding((FrameLayout) rootView, matchStatsCardViewV5,
          matchStatsLinearLayoutV5);
    }
    // The numeric id is turned into its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
