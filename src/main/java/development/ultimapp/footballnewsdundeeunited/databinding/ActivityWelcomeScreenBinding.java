/*
 * Wraps the welcome screen layout so callers get its root as a typed ConstraintLayout without
 * calling findViewById. Both inflate overloads read the layout resource and pass the result to
 * bind, which wraps that view directly. No child lookup happens, because the one exposed view is
 * the root itself.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import development.ultimapp.footballnewsdundeeunited.R;

public final class ActivityWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout welcomeScreenMainViewV5;

  private ActivityWelcomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout welcomeScreenMainViewV5) {
    this.rootView = rootView;
    this.welcomeScreenMainViewV5 = welcomeScreenMainViewV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before either cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout welcomeScreenMainViewV5 = (ConstraintLayout) rootView;

    return new ActivityWelcomeScreenBinding((ConstraintLayout) rootView, welcomeScreenMainViewV5
       );
  }
}
