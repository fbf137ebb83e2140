/*
 * Gives typed, final references to the views of the loading_block layout, so callers do not repeat
 * id lookups. Both inflate overloads end in bind, which resolves each child by id and passes them
 * to the private constructor. bind can also be called directly on a view that is already inflated.
 * If a required child is absent, bind throws instead of returning a partial binding.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

public final class LoadingBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstRunTextV5;

  /**
   * Same object as rootView: bind casts the root to get it and does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout loadingBlock;

  @NonNull
  public final TextView startProgressText;

  @NonNull
  public final CustomImageViewDesc startScreenIcon;

  @NonNull
  public final CustomImageViewDesc startScreenLoader;

  private LoadingBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstRunTextV5, @NonNull ConstraintLayout loadingBlock,
      @NonNull TextView startProgressText, @NonNull CustomImageViewDesc startScreenIcon,
      @NonNull CustomImageViewDesc startScreenLoader) {
    this.rootView = rootView;
    this.firstRunTextV5 = firstRunTextV5;
    this.loadingBlock = loadingBlock;
    this.startProgressText = startProgressText;
    this.startScreenIcon = startScreenIcon;
    this.startScreenLoader = startScreenLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
   * than parent, which is what bind needs. Attaching, when asked for, is then done by hand with
   * addView.
   */
  @NonNull
  public static LoadingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out while id still holds that view's
    // id. For example, if start_screen_icon is absent, the two lookups before it succeed and the
    // message names start_screen_icon; start_screen_loader is never checked.
    missingId: {
      id = R.id.firstRunTextV5;
      TextView firstRunTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (firstRunTextV5 == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, before the missing-view check
      // can report anything.
      ConstraintLayout loadingBlock = (ConstraintLayout) rootView;

      id = R.id.start_progress_text;
      TextView startProgressText = ViewBindings.findChildViewById(rootView, id);
      if (startProgressText == null) {
        break missingId;
      }

      id = R.id.start_screen_icon;
      CustomImageViewDesc startScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (startScreenIcon == null) {
        break missingId;
      }

      id = R.id.start_screen_loader;
      CustomImageViewDesc startScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (startScreenLoader == null) {
        break missingId;
      }

      return new LoadingBlockBinding((ConstraintLayout) rootView, firstRunTextV5, loadingBlock,
          startProgressText, startScreenIcon, startScreenLoader);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
