/*
 * Binds the head-to-head fragment layout, a FrameLayout root with one RecyclerView, to typed
 * fields. inflate reads the resource first, then bind looks up the RecyclerView and casts the
 * root.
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

public final class FragmentH2hBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView h2hRecyclerV5;

  private FragmentH2hBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView h2hRecyclerV5) {
    this.rootView = rootView;
    this.h2hRecyclerV5 = h2hRecyclerV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH2hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH2hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here, because attaching is done
    // separately below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_h2h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH2hBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h2hRecyclerV5;
      RecyclerView h2hRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (h2hRecyclerV5 == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. A root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new FragmentH2hBinding((FrameLayout) rootView, h2hRecyclerV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
