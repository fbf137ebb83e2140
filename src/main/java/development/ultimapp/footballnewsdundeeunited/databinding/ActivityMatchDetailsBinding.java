/*
 * Binds the views of the activity_match_details layout to typed fields so that callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child id in a fixed order and stops at the first one that is
 * absent, throwing an exception with its resource name; otherwise it builds the binding through
 * the private constructor. Because bind is the only way to get an instance, every public field
 * holds a view found under the same root that getRoot returns.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

/**
 * Holds the root plus one reference per looked-up view. All fields are final, so a binding stays
 * tied to the one view tree it was bound to, and a new inflation needs a new binding.
 */
public final class ActivityMatchDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor. bind checks every lookup before it
   * constructs anything, so none of these fields is ever null on a built binding.
   */
  @NonNull
  public final FrameLayout matchStatsAdViewContainerV5;

  @NonNull
  public final CustomImageViewDesc matchStatsAwayBadgeV5;

  @NonNull
  public final ConstraintLayout matchStatsAwayBlockV5;

  @NonNull
  public final TextView matchStatsAwayNameV5;

  @NonNull
  public final CardView matchStatsAwayScoreCardV5;

  @NonNull
  public final TextView matchStatsAwayScoreTextV5;

  @NonNull
  public final TextView matchStatsCompetitionV5;

  @NonNull
  public final TextView matchStatsExtraDetailsV5;

  @NonNull
  public final CustomImageViewDesc matchStatsHomeBadgeV5;

  @NonNull
  public final ConstraintLayout matchStatsHomeBlockV5;

  @NonNull
  public final TextView matchStatsHomeNameV5;

  @NonNull
  public final CardView matchStatsHomeScoreCardV5;

  @NonNull
  public final TextView matchStatsHomeScoreTextV5;

  @NonNull
  public final ConstraintLayout matchStatsKickOffBlockV5;

  @NonNull
  public final TextView matchStatsKickOffTimeV5;

  @NonNull
  public final ConstraintLayout matchStatsMainScoreBlockV5;

  @NonNull
  public final ConstraintLayout matchStatsMiddleBlockV5;

  @NonNull
  public final ConstraintLayout matchStatsScoreBlockV5;

  /**
   * The tab layout and the view pager below are looked up independently, and nothing here links
   * them, so any pairing is left to the code that uses the binding.
   */
  @NonNull
  public final TabLayout matchStatsTabLayoutV5;

  @NonNull
  public final ConstraintLayout matchStatsTeamsBlockV5;

  @NonNull
  public final TextView matchStatsTimeV5;

  @NonNull
  public final CustomImageViewDesc matchStatsTitleBackgroundImageV5;

  @NonNull
  public final CardView matchStatsTitleBlockV5;

  @NonNull
  public final TextView matchStatsTitleDateV5;

  @NonNull
  public final ConstraintLayout matchStatsTitleMainBlockV5;

  @NonNull
  public final ViewPager2 matchStatsViewPagerV5;

  /**
   * Private, so instances come only from bind. It stores each argument in its matching field and
   * does no checks of its own.
   */
  private ActivityMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout matchStatsAdViewContainerV5,
      @NonNull CustomImageViewDesc matchStatsAwayBadgeV5,
      @NonNull ConstraintLayout matchStatsAwayBlockV5, @NonNull TextView matchStatsAwayNameV5,
      @NonNull CardView matchStatsAwayScoreCardV5, @NonNull TextView matchStatsAwayScoreTextV5,
      @NonNull TextView matchStatsCompetitionV5, @NonNull TextView matchStatsExtraDetailsV5,
      @NonNull CustomImageViewDesc matchStatsHomeBadgeV5,
      @NonNull ConstraintLayout matchStatsHomeBlockV5, @NonNull TextView matchStatsHomeNameV5,
      @NonNull CardView matchStatsHomeScoreCardV5, @NonNull TextView matchStatsHomeScoreTextV5,
      @NonNull ConstraintLayout matchStatsKickOffBlockV5,
      @NonNull TextView matchStatsKickOffTimeV5,
      @NonNull ConstraintLayout matchStatsMainScoreBlockV5,
      @NonNull ConstraintLayout matchStatsMiddleBlockV5,
      @NonNull ConstraintLayout matchStatsScoreBlockV5, @NonNull TabLayout matchStatsTabLayoutV5,
      @NonNull ConstraintLayout matchStatsTeamsBlockV5, @NonNull TextView matchStatsTimeV5,
      @NonNull CustomImageViewDesc matchStatsTitleBackgroundImageV5,
      @NonNull CardView matchStatsTitleBlockV5, @NonNull TextView matchStatsTitleDateV5,
      @NonNull ConstraintLayout matchStatsTitleMainBlockV5,
      @NonNull ViewPager2 matchStatsViewPagerV5) {
    this.rootView = rootView;
    this.matchStatsAdViewContainerV5 = matchStatsAdViewContainerV5;
    this.matchStatsAwayBadgeV5 = matchStatsAwayBadgeV5;
    this.matchStatsAwayBlockV5 = matchStatsAwayBlockV5;
    this.matchStatsAwayNameV5 = matchStatsAwayNameV5;
    this.matchStatsAwayScoreCardV5 = matchStatsAwayScoreCardV5;
    this.matchStatsAwayScoreTextV5 = matchStatsAwayScoreTextV5;
    this.matchStatsCompetitionV5 = matchStatsCompetitionV5;
    this.matchStatsExtraDetailsV5 = matchStatsExtraDetailsV5;
    this.matchStatsHomeBadgeV5 = matchStatsHomeBadgeV5;
    this.matchStatsHomeBlockV5 = matchStatsHomeBlockV5;
    this.matchStatsHomeNameV5 = matchStatsHomeNameV5;
    this.matchStatsHomeScoreCardV5 = matchStatsHomeScoreCardV5;
    this.matchStatsHomeScoreTextV5 = matchStatsHomeScoreTextV5;
    this.matchStatsKickOffBlockV5 = matchStatsKickOffBlockV5;
    this.matchStatsKickOffTimeV5 = matchStatsKickOffTimeV5;
    this.matchStatsMainScoreBlockV5 = matchStatsMainScoreBlockV5;
    this.matchStatsMiddleBlockV5 = matchStatsMiddleBlockV5;
    this.matchStatsScoreBlockV5 = matchStatsScoreBlockV5;
    this.matchStatsTabLayoutV5 = matchStatsTabLayoutV5;
    this.matchStatsTeamsBlockV5 = matchStatsTeamsBlockV5;
    this.matchStatsTimeV5 = matchStatsTimeV5;
    this.matchStatsTitleBackgroundImageV5 = matchStatsTitleBackgroundImageV5;
    this.matchStatsTitleBlockV5 = matchStatsTitleBlockV5;
    this.matchStatsTitleDateV5 = matchStatsTitleDateV5;
    this.matchStatsTitleMainBlockV5 = matchStatsTitleMainBlockV5;
    this.matchStatsViewPagerV5 = matchStatsViewPagerV5;
  }

  /**
   * Returns the exact view that was passed to bind; this is the view to put on screen when the
   * binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is left unattached, so the caller must place it.
   */
  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand, so bind receives the
   * layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout attributes,
    // even though the view is not attached yet.
    View root = inflater.inflate(R.layout.activity_match_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so if a child is missing the
    // exception is thrown while parent still holds that view.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids. The root itself must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException after every lookup has
   * already succeeded.
   */
  @NonNull
  public static ActivityMatchDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step below sets id before its lookup, so a break leaves id naming the view that failed,
    // and the code after the block can report it.
    missingId: {
      id = R.id.matchStatsAdViewContainerV5;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches; that null is the only failure this method checks for.
      FrameLayout matchStatsAdViewContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAdViewContainerV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayBadgeV5;
      // The lookup returns a generic type, so a view with this id that is not a
      // CustomImageViewDesc fails the assignment with ClassCastException instead of taking the
      // null path.
      CustomImageViewDesc matchStatsAwayBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayBadgeV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayBlockV5;
      ConstraintLayout matchStatsAwayBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayNameV5;
      TextView matchStatsAwayNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayNameV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayScoreCardV5;
      CardView matchStatsAwayScoreCardV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayScoreCardV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayScoreTextV5;
      TextView matchStatsAwayScoreTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayScoreTextV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsCompetitionV5;
      TextView matchStatsCompetitionV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsCompetitionV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsExtraDetailsV5;
      TextView matchStatsExtraDetailsV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsExtraDetailsV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeBadgeV5;
      CustomImageViewDesc matchStatsHomeBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeBadgeV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeBlockV5;
      ConstraintLayout matchStatsHomeBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeNameV5;
      TextView matchStatsHomeNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeNameV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeScoreCardV5;
      CardView matchStatsHomeScoreCardV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeScoreCardV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeScoreTextV5;
      TextView matchStatsHomeScoreTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeScoreTextV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsKickOffBlockV5;
      ConstraintLayout matchStatsKickOffBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsKickOffBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsKickOffTimeV5;
      TextView matchStatsKickOffTimeV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsKickOffTimeV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsMainScoreBlockV5;
      ConstraintLayout matchStatsMainScoreBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsMainScoreBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsMiddleBlockV5;
      ConstraintLayout matchStatsMiddleBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsMiddleBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsScoreBlockV5;
      ConstraintLayout matchStatsScoreBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsScoreBlockV5 == null) {
        break missingId;
      }

      // Order decides what gets reported. For example, if both this tab layout and the view pager
      // further down are absent, the exception names only matchStatsTabLayoutV5, because the pager
      // is never looked up.
      id = R.id.matchStatsTabLayoutV5;
      TabLayout matchStatsTabLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTabLayoutV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTeamsBlockV5;
      ConstraintLayout matchStatsTeamsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTeamsBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTimeV5;
      TextView matchStatsTimeV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTimeV5 == null) {
        break missingId;
      }

      // This view, matchStatsHomeBadgeV5 and matchStatsAwayBadgeV5 share one type and differ only
      // by id, so ids swapped in the layout would bind them to the wrong fields without any error.
      id = R.id.matchStatsTitleBackgroundImageV5;
      CustomImageViewDesc matchStatsTitleBackgroundImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTitleBackgroundImageV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTitleBlockV5;
      CardView matchStatsTitleBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTitleBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTitleDateV5;
      TextView matchStatsTitleDateV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTitleDateV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTitleMainBlockV5;
      ConstraintLayout matchStatsTitleMainBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTitleMainBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsViewPagerV5;
      ViewPager2 matchStatsViewPagerV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsViewPagerV5 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view. The arguments must stay in the
      // constructor's parameter order, since many share a type and a swap would still compile.
      return new ActivityMatchDetailsBinding((ConstraintLayout) rootView,
          matchStatsAdViewContainerV5, matchStatsAwayBadgeV5, matchStatsAwayBlockV5,
          matchStatsAwayNameV5, matchStatsAwayScoreCardV5, matchStatsAwayScoreTextV5,
          matchStatsCompetitionV5, matchStatsExtraDetailsV5, matchStatsHomeBadgeV5,
          matchStatsHomeBlockV5, matchStatsHomeNameV5, matchStatsHomeScoreCardV5,
          matchStatsHomeScoreTextV5, matchStatsKickOffBlockV5, matchStatsKickOffTimeV5,
          matchStatsMainScoreBlockV5, matchStatsMiddleBlockV5, matchStatsScoreBlockV5,
          matchStatsTabLayoutV5, matchStatsTeamsBlockV5, matchStatsTimeV5,
          matchStatsTitleBackgroundImageV5, matchStatsTitleBlockV5, matchStatsTitleDateV5,
          matchStatsTitleMainBlockV5, matchStatsViewPagerV5);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that bind a layout lacking one of these ids get this exception instead of a binding
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
