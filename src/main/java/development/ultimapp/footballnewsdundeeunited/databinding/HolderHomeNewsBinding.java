/*
 * Maps the views of the holder_home_news layout to typed fields so callers can fill one news card
 * without looking up views by id. The inflate methods build the view tree and pass its root to
 * bind, which looks up five required children and puts them, with the root, into a new binding.
 * The root CustomCardView is stored twice, as rootView for getRoot and as homeNewsHolderV5. A
 * missing child makes bind throw instead of returning a half-filled binding.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.CustomCardView;
import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

public final class HolderHomeNewsBinding implements ViewBinding {
  /**
   * Holds the same object as homeNewsHolderV5, because bind passes the root view for both.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomCardView homeNewsHolderV5;

  @NonNull
  public final CustomImageViewDesc homeNewsImageBackRecyclerV5;

  @NonNull
  public final CustomImageViewDesc homeNewsImageNoImageV5;

  @NonNull
  public final CustomImageViewDesc homeNewsImageRecyclerV5;

  @NonNull
  public final TextView homeRecyclerNewsSourceV5;

  @NonNull
  public final TextView homeRecyclerNewsTitleV5;

  /**
   * Private, so the only way to get a binding is through bind, after every required view has been
   * found.
   */
  private HolderHomeNewsBinding(@NonNull CustomCardView rootView,
      @NonNull CustomCardView homeNewsHolderV5,
      @NonNull CustomImageViewDesc homeNewsImageBackRecyclerV5,
      @NonNull CustomImageViewDesc homeNewsImageNoImageV5,
      @NonNull CustomImageViewDesc homeNewsImageRecyclerV5,
      @NonNull TextView homeRecyclerNewsSourceV5, @NonNull TextView homeRecyclerNewsTitleV5) {
    this.rootView = rootView;
    this.homeNewsHolderV5 = homeNewsHolderV5;
    this.homeNewsImageBackRecyclerV5 = homeNewsImageBackRecyclerV5;
    this.homeNewsImageNoImageV5 = homeNewsImageNoImageV5;
    this.homeNewsImageRecyclerV5 = homeNewsImageRecyclerV5;
    this.homeRecyclerNewsSourceV5 = homeRecyclerNewsSourceV5;
    this.homeRecyclerNewsTitleV5 = homeRecyclerNewsTitleV5;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams that fit it, but attachToRoot is false so
    // that the root itself is returned rather than the parent. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.holder_home_news, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error code that follows it, so reaching
    // the end of the block means every view was found.
    missingId: {
      // No lookup is needed because the root is the holder itself. A root of another type fails
      // here with ClassCastException, not the missing-view error.
      CustomCardView homeNewsHolderV5 = (CustomCardView) rootView;

      id = R.id.homeNewsImageBackRecyclerV5;
      // The search covers the views below rootView, not the root itself. A view found with the
      // wrong class fails on this assignment.
      CustomImageViewDesc homeNewsImageBackRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImageBackRecyclerV5 == null) {
        break missingId;
      }

      id = R.id.homeNewsImageNoImageV5;
      CustomImageViewDesc homeNewsImageNoImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImageNoImageV5 == null) {
        break missingId;
      }

      id = R.id.homeNewsImageRecyclerV5;
      CustomImageViewDesc homeNewsImageRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImageRecyclerV5 == null) {
        break missingId;
      }

      id = R.id.homeRecyclerNewsSourceV5;
      TextView homeRecyclerNewsSourceV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerNewsSourceV5 == null) {
        break missingId;
      }

      id = R.id.homeRecyclerNewsTitleV5;
      TextView homeRecyclerNewsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerNewsTitleV5 == null) {
        break missingId;
      }

      return new HolderHomeNewsBinding((CustomCardView) rootView, homeNewsHolderV5,
          homeNewsImageBackRecyclerV5, homeNewsImageNoImageV5, homeNewsImageRecyclerV5,
          homeRecyclerNewsSourceV5, homeRecyclerNewsTitleV5);
    }
    // Turns the id that was last tried into a readable resource name. For example, if the title
    // view is missing, id still holds R.id.homeRecyclerNewsTitleV5, and that name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
