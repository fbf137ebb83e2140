/*
 * Binds a layout whose ConstraintLayout root contains a custom card, a custom image view and a
 * title text view, and gives callers typed fields for them. The inflate overloads build the view
 * tree and pass it to bind, which looks up the three children in order before the constructor
 * stores them. homeWebsiteHolderV5 is the root itself, cast rather than searched, so it and
 * getRoot return the same object. A missing child stops bind at the first absent ID and throws a
 * NullPointerException that names that resource.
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

public final class HolderWebsitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCardView homeRecyclerWebsiteCardV5;

  @NonNull
  public final CustomImageViewDesc homeRecyclerWebsiteImageV5;

  @NonNull
  public final TextView homeRecyclerWebsiteTitleV5;

  @NonNull
  public final ConstraintLayout homeWebsiteHolderV5;

  private HolderWebsitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCardView homeRecyclerWebsiteCardV5,
      @NonNull CustomImageViewDesc homeRecyclerWebsiteImageV5,
      @NonNull TextView homeRecyclerWebsiteTitleV5,
      @NonNull ConstraintLayout homeWebsiteHolderV5) {
    this.rootView = rootView;
    this.homeRecyclerWebsiteCardV5 = homeRecyclerWebsiteCardV5;
    this.homeRecyclerWebsiteImageV5 = homeRecyclerWebsiteImageV5;
    this.homeRecyclerWebsiteTitleV5 = homeRecyclerWebsiteTitleV5;
    this.homeWebsiteHolderV5 = homeWebsiteHolderV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the layout root while still
    // giving it the parent's LayoutParams; when attaching is requested, addView does it.
    View root = inflater.inflate(R.layout.holder_websites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWebsitesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id still set to that view's ID, and the message below
    // turns that ID into a resource name.
    missingId: {
      id = R.id.homeRecyclerWebsiteCardV5;
      CustomCardView homeRecyclerWebsiteCardV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWebsiteCardV5 == null) {
        break missingId;
      }

      id = R.id.homeRecyclerWebsiteImageV5;
      CustomImageViewDesc homeRecyclerWebsiteImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWebsiteImageV5 == null) {
        break missingId;
      }

      id = R.id.homeRecyclerWebsiteTitleV5;
      TextView homeRecyclerWebsiteTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerWebsiteTitleV5 == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only descendants; a root that
      // is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout homeWebsiteHolderV5 = (ConstraintLayout) rootView;

      return new HolderWebsitesBinding((ConstraintLayout) rootView, homeRecyclerWebsiteCardV5,
          homeRecyclerWebsiteImageV5, homeRecyclerWebsiteTitleV5, homeWebsiteHolderV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
