/*
 * Binds the activity_news layout, whose root must be a ConstraintLayout, to a binding that exposes
 * one RecyclerView. inflate inflates the root and attaches it only when asked; bind then looks up
 * the recycler and either builds the binding or throws a NullPointerException naming the id.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newsRecyclerV5;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newsRecyclerV5) {
    this.rootView = rootView;
    this.newsRecyclerV5 = newsRecyclerV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through the addView below
    // when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // With a single lookup, newsRecyclerV5 is the only id this method can ever report as
      // missing.
      id = R.id.newsRecyclerV5;
      RecyclerView newsRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerV5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is of another type.
      return new ActivityNewsBinding((ConstraintLayout) rootView, newsRecyclerV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
