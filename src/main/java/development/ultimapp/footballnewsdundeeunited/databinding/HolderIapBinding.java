/*
 * Binds the holder_iap layout, whose ConstraintLayout root holds a price and a title text view.
 * inflate builds the tree and passes its root to bind, which finds the two text views by id and
 * throws if either is missing.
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

import development.ultimapp.footballnewsdundeeunited.R;

public final class HolderIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iapPriceV5;

  @NonNull
  public final TextView iapTitleV5;

  @NonNull
  public final ConstraintLayout standingContainerV5;

  /**
   * Private, so instances come only from bind, after both text views were found.
   */
  private HolderIapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iapPriceV5,
      @NonNull TextView iapTitleV5, @NonNull ConstraintLayout standingContainerV5) {
    this.rootView = rootView;
    this.iapPriceV5 = iapPriceV5;
    this.iapTitleV5 = iapTitleV5;
    this.standingContainerV5 = standingContainerV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent. When
    // the caller asks for it, the root is attached below.
    View root = inflater.inflate(R.layout.holder_iap, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from either lookup breaks out to the throw after this block.
    missingId: {
      id = R.id.iapPriceV5;
      TextView iapPriceV5 = ViewBindings.findChildViewById(rootView, id);
      if (iapPriceV5 == null) {
        break missingId;
      }

      id = R.id.iapTitleV5;
      TextView iapTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (iapTitleV5 == null) {
        break missingId;
      }

      // This is the root cast a second time, not a search, so it can't break out of the block. The
      // same object fills both standingContainerV5 and rootView.
      ConstraintLayout standingContainerV5 = (ConstraintLayout) rootView;

      return new HolderIapBinding((ConstraintLayout) rootView, iapPriceV5, iapTitleV5,
          standingContainerV5);
    }
    // For example, if iapTitleV5 is absent, id holds R.id.iapTitleV5 and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
