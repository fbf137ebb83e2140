/*
 * Binds the holder_injuryh layout for one injury card, a CustomCardView holding a badge image, two
 * text views and an inner ConstraintLayout. inflate builds the tree from the layout and passes its
 * root to bind. bind casts the root to the card and looks up the four children in a fixed order.
 * If all are found, it builds the binding; otherwise it throws naming the first id that was
 * missing. The root card is kept both as rootView and as holderInjuryV5.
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

import development.ultimapp.footballnewsdundeeunited.CustomCardView;
import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

public final class HolderInjuryhBinding implements ViewBinding {
  /**
   * Refers to the same card as holderInjuryV5.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomCardView holderInjuryV5;

  @NonNull
  public final CustomImageViewDesc injuryBadgeV5;

  @NonNull
  public final TextView injuryMissingV5;

  @NonNull
  public final TextView injuryNameV5;

  @NonNull
  public final ConstraintLayout lastMatchMainBlockV5;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private HolderInjuryhBinding(@NonNull CustomCardView rootView,
      @NonNull CustomCardView holderInjuryV5, @NonNull CustomImageViewDesc injuryBadgeV5,
      @NonNull TextView injuryMissingV5, @NonNull TextView injuryNameV5,
      @NonNull ConstraintLayout lastMatchMainBlockV5) {
    this.rootView = rootView;
    this.holderInjuryV5 = holderInjuryV5;
    this.injuryBadgeV5 = injuryBadgeV5;
    this.injuryMissingV5 = injuryMissingV5;
    this.injuryNameV5 = injuryNameV5;
    this.lastMatchMainBlockV5 = lastMatchMainBlockV5;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInjuryhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInjuryhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams that suit the parent,
    // while the call still returns the root for bind.
    View root = inflater.inflate(R.layout.holder_injuryh, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInjuryhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block. The return inside is reached only
    // when all four are non-null.
    missingId: {
      // This casts the root and does no search, so the check that follows is not needed. A root
      // that is not a CustomCardView throws ClassCastException here.
      CustomCardView holderInjuryV5 = (CustomCardView) rootView;

      id = R.id.injuryBadgeV5;
      CustomImageViewDesc injuryBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (injuryBadgeV5 == null) {
        break missingId;
      }

      id = R.id.injuryMissingV5;
      TextView injuryMissingV5 = ViewBindings.findChildViewById(rootView, id);
      if (injuryMissingV5 == null) {
        break missingId;
      }

      id = R.id.injuryNameV5;
      TextView injuryNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (injuryNameV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchMainBlockV5;
      // The inner block is found like the other views, by searching the children of the root card.
      ConstraintLayout lastMatchMainBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchMainBlockV5 == null) {
        break missingId;
      }

      return new HolderInjuryhBinding((CustomCardView) rootView, holderInjuryV5, injuryBadgeV5,
          injuryMissingV5, injuryNameV5, lastMatchMainBlockV5);
    }
    // The order of the lookups decides which name is reported. If both injuryNameV5 and
    // lastMatchMainBlockV5 are missing, the name is the one reported, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
