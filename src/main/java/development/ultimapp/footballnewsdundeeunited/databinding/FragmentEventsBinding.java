/*
 * Gives typed access to the events fragment layout, a FrameLayout root holding a RecyclerView.
 * inflate reads the layout and hands the root to bind. bind finds the RecyclerView by id and
 * either builds the binding or throws an error naming the missing id.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView eventRecyclerV5;

  private FragmentEventsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView eventRecyclerV5) {
    this.rootView = rootView;
    this.eventRecyclerV5 = eventRecyclerV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false leaves
    // attaching to the addView below. Because addView is called on parent, parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.eventRecyclerV5;
      RecyclerView eventRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerV5 == null) {
        break missingId;
      }

      return new FragmentEventsBinding((FrameLayout) rootView, eventRecyclerV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
