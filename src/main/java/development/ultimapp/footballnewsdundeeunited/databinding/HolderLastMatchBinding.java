/*
 * Binds the views of the holder_last_match layout to typed final fields, so callers can use them
 * without looking each one up again. Both inflate overloads build the view tree from the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order and hands
 * all of them to the private constructor. If any lookup comes back null, bind stops at the first
 * missing view and throws a NullPointerException naming its resource id, so no instance ever has a
 * null field.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.CustomCardView;
import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, and bind's checks keep each view field non-null.
 */
public final class HolderLastMatchBinding implements ViewBinding {
    /**
     * This view.
     */
    private final CustomCardView rootView;

    /**
     * bind looks this view up first, so if several ids are missing from the layout, this one is
     * the one reported.
     */
    public final CustomImageViewDesc lastMatchAwayBadgeV5;

    /**
     * Each away-side field has a matching home-side field below, and each comes from its own id
     * lookup. Removing either container from the layout makes bind throw, even if callers only
     * touch the views inside it.
     */
    public final ConstraintLayout lastMatchAwayBlockV5;

    public final TextView lastMatchAwayNameV5;

    /**
     * The score card and the score text are separate views with separate ids, so the layout must
     * provide both.
     */
    public final CardView lastMatchAwayScoreCardV5;

    public final TextView lastMatchAwayScoreTextV5;

    /**
     * Like every CustomImageViewDesc field here, its type is not checked by the lookup itself; the
     * cast happens when bind assigns the result, so a mismatched view in the layout fails there.
     */
    public final CustomImageViewDesc lastMatchBackgroundImageV5;

    public final TextView lastMatchCompetitionV5;

    public final ConstraintLayout lastMatchDateStatsBlockV5;

    public final TextView lastMatchDateV5;

    public final TextView lastMatchExtraDetailsV5;

    public final CustomImageViewDesc lastMatchHomeBadgeV5;

    public final ConstraintLayout lastMatchHomeBlockV5;

    public final TextView lastMatchHomeNameV5;

    public final CardView lastMatchHomeScoreCardV5;

    public final TextView lastMatchHomeScoreTextV5;

    public final ConstraintLayout lastMatchKickOffBlockV5;

    public final TextView lastMatchKickOffTimeV5;

    public final ConstraintLayout lastMatchMainBlockV5;

    public final ConstraintLayout lastMatchMainScoreBlockV5;

    public final ConstraintLayout lastMatchMiddleBlockV5;

    public final ConstraintLayout lastMatchScoreBlockV5;

    /**
     * This is the only LinearLayout field, so changing this container's type in the layout also
     * means changing this field and the matching local in bind.
     */
    public final LinearLayout lastMatchStatsBlockV5;

    /**
     * The six stats image fields that follow are looked up one after another in bind, and all six
     * must exist for the binding to be created.
     */
    public final CustomImageViewDesc lastMatchStatsEventsV5;

    public final CustomImageViewDesc lastMatchStatsH2HV5;

    public final CustomImageViewDesc lastMatchStatsInjuriesV5;

    public final CustomImageViewDesc lastMatchStatsLineUpsV5;

    public final CustomImageViewDesc lastMatchStatsMatchStatsV5;

    public final CustomImageViewDesc lastMatchStatsPlayerStatsV5;

    public final ConstraintLayout lastMatchTeamsBlockV5;

    public final TextView lastMatchTimeV5;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both, so setting
     * something on either one affects the same card.
     */
    public final CustomCardView viewLastMatchV5;

    /**
     * Arguments are matched by position, not by name, and many neighbours share a type (such as
     * consecutive TextView or ConstraintLayout parameters). Reordering them here or in bind's call
     * would still compile but would wire views to the wrong fields.
     */
    private HolderLastMatchBinding(CustomCardView rootView,
                                   CustomImageViewDesc lastMatchAwayBadgeV5,
                                   ConstraintLayout lastMatchAwayBlockV5, TextView lastMatchAwayNameV5,
                                   CardView lastMatchAwayScoreCardV5, TextView lastMatchAwayScoreTextV5,
                                   CustomImageViewDesc lastMatchBackgroundImageV5,
                                   TextView lastMatchCompetitionV5, ConstraintLayout lastMatchDateStatsBlockV5,
                                   TextView lastMatchDateV5, TextView lastMatchExtraDetailsV5,
                                   CustomImageViewDesc lastMatchHomeBadgeV5,
                                   ConstraintLayout lastMatchHomeBlockV5, TextView lastMatchHomeNameV5,
                                   CardView lastMatchHomeScoreCardV5, TextView lastMatchHomeScoreTextV5,
                                   ConstraintLayout lastMatchKickOffBlockV5,
                                   TextView lastMatchKickOffTimeV5, ConstraintLayout lastMatchMainBlockV5,
                                   ConstraintLayout lastMatchMainScoreBlockV5,
                                   ConstraintLayout lastMatchMiddleBlockV5,
                                   ConstraintLayout lastMatchScoreBlockV5, LinearLayout lastMatchStatsBlockV5,
                                   CustomImageViewDesc lastMatchStatsEventsV5,
                                   CustomImageViewDesc lastMatchStatsH2HV5,
                                   CustomImageViewDesc lastMatchStatsInjuriesV5,
                                   CustomImageViewDesc lastMatchStatsLineUpsV5,
                                   CustomImageViewDesc lastMatchStatsMatchStatsV5,
                                   CustomImageViewDesc lastMatchStatsPlayerStatsV5,
                                   ConstraintLayout lastMatchTeamsBlockV5, TextView lastMatchTimeV5,
                                   CustomCardView viewLastMatchV5) {
        this.rootView = rootView;
        this.lastMatchAwayBadgeV5 = lastMatchAwayBadgeV5;
        this.lastMatchAwayBlockV5 = lastMatchAwayBlockV5;
        this.lastMatchAwayNameV5 = lastMatchAwayNameV5;
        this.lastMatchAwayScoreCardV5 = lastMatchAwayScoreCardV5;
        this.lastMatchAwayScoreTextV5 = lastMatchAwayScoreTextV5;
        this.lastMatchBackgroundImageV5 = lastMatchBackgroundImageV5;
        this.lastMatchCompetitionV5 = lastMatchCompetitionV5;
        this.lastMatchDateStatsBlockV5 = lastMatchDateStatsBlockV5;
        this.lastMatchDateV5 = lastMatchDateV5;
        this.lastMatchExtraDetailsV5 = lastMatchExtraDetailsV5;
        this.lastMatchHomeBadgeV5 = lastMatchHomeBadgeV5;
        this.lastMatchHomeBlockV5 = lastMatchHomeBlockV5;
        this.lastMatchHomeNameV5 = lastMatchHomeNameV5;
        this.lastMatchHomeScoreCardV5 = lastMatchHomeScoreCardV5;
        this.lastMatchHomeScoreTextV5 = lastMatchHomeScoreTextV5;
        this.lastMatchKickOffBlockV5 = lastMatchKickOffBlockV5;
        this.lastMatchKickOffTimeV5 = lastMatchKickOffTimeV5;
        this.lastMatchMainBlockV5 = lastMatchMainBlockV5;
        this.lastMatchMainScoreBlockV5 = lastMatchMainScoreBlockV5;
        this.lastMatchMiddleBlockV5 = lastMatchMiddleBlockV5;
        this.lastMatchScoreBlockV5 = lastMatchScoreBlockV5;
        this.lastMatchStatsBlockV5 = lastMatchStatsBlockV5;
        this.lastMatchStatsEventsV5 = lastMatchStatsEventsV5;
        this.lastMatchStatsH2HV5 = lastMatchStatsH2HV5;
        this.lastMatchStatsInjuriesV5 = lastMatchStatsInjuriesV5;
        this.lastMatchStatsLineUpsV5 = lastMatchStatsLineUpsV5;
        this.lastMatchStatsMatchStatsV5 = lastMatchStatsMatchStatsV5;
        this.lastMatchStatsPlayerStatsV5 = lastMatchStatsPlayerStatsV5;
        this.lastMatchTeamsBlockV5 = lastMatchTeamsBlockV5;
        this.lastMatchTimeV5 = lastMatchTimeV5;
        this.viewLastMatchV5 = viewLastMatchV5;
    }

    /**
     * Narrows ViewBinding's View return type to CustomCardView, so callers get the card type
     * without casting.
     */
    @Override
    @NonNull
    public CustomCardView getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static HolderLastMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly for
     * addView.
     */
    @NonNull
    public static HolderLastMatchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent, while a
        // non-null parent still supplies layout params. The root is then attached below, only if
        // the caller asked for it.
        View root = inflater.inflate(R.layout.holder_last_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path ends in bind, so a layout missing any required id fails here at creation time
        // rather than later, when a field is used.
        return bind(root);
    }

    /**
     * rootView must be the root of holder_last_match, or of a layout with the same ids and a
     * CustomCardView root. Otherwise bind throws a NullPointerException for a missing id or a
     * ClassCastException from a cast.
     */
    @NonNull
    public static HolderLastMatchBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id kept in id.
        int id;
        // The labelled block lets every failed check jump to the same error code below without
        // nested ifs. The only way to leave it normally is the return at its end.
        missingId: {
            // id is written before each lookup, so after a break it still holds the id of the view
            // that failed. Moving an assignment after its lookup would make the error name the
            // previous view.
            id = R.id.lastMatchAwayBadgeV5;
            CustomImageViewDesc lastMatchAwayBadgeV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchAwayBadgeV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchAwayBlockV5;
            ConstraintLayout lastMatchAwayBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchAwayBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchAwayNameV5;
            TextView lastMatchAwayNameV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchAwayNameV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchAwayScoreCardV5;
            CardView lastMatchAwayScoreCardV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchAwayScoreCardV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchAwayScoreTextV5;
            TextView lastMatchAwayScoreTextV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchAwayScoreTextV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchBackgroundImageV5;
            CustomImageViewDesc lastMatchBackgroundImageV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchBackgroundImageV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchCompetitionV5;
            TextView lastMatchCompetitionV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchCompetitionV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchDateStatsBlockV5;
            ConstraintLayout lastMatchDateStatsBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchDateStatsBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchDateV5;
            TextView lastMatchDateV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchDateV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchExtraDetailsV5;
            TextView lastMatchExtraDetailsV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchExtraDetailsV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchHomeBadgeV5;
            CustomImageViewDesc lastMatchHomeBadgeV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchHomeBadgeV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchHomeBlockV5;
            ConstraintLayout lastMatchHomeBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchHomeBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchHomeNameV5;
            TextView lastMatchHomeNameV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchHomeNameV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchHomeScoreCardV5;
            CardView lastMatchHomeScoreCardV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchHomeScoreCardV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchHomeScoreTextV5;
            TextView lastMatchHomeScoreTextV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchHomeScoreTextV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchKickOffBlockV5;
            ConstraintLayout lastMatchKickOffBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchKickOffBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchKickOffTimeV5;
            TextView lastMatchKickOffTimeV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchKickOffTimeV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchMainBlockV5;
            ConstraintLayout lastMatchMainBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchMainBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchMainScoreBlockV5;
            ConstraintLayout lastMatchMainScoreBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchMainScoreBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchMiddleBlockV5;
            ConstraintLayout lastMatchMiddleBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchMiddleBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchScoreBlockV5;
            ConstraintLayout lastMatchScoreBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchScoreBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchStatsBlockV5;
            // If the view with this id is not a LinearLayout, the implicit cast on this assignment
            // throws a ClassCastException instead of reporting a missing view.
            LinearLayout lastMatchStatsBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchStatsBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchStatsEventsV5;
            CustomImageViewDesc lastMatchStatsEventsV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchStatsEventsV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchStatsH2HV5;
            CustomImageViewDesc lastMatchStatsH2HV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchStatsH2HV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchStatsInjuriesV5;
            CustomImageViewDesc lastMatchStatsInjuriesV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchStatsInjuriesV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchStatsLineUpsV5;
            CustomImageViewDesc lastMatchStatsLineUpsV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchStatsLineUpsV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchStatsMatchStatsV5;
            CustomImageViewDesc lastMatchStatsMatchStatsV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchStatsMatchStatsV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchStatsPlayerStatsV5;
            CustomImageViewDesc lastMatchStatsPlayerStatsV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchStatsPlayerStatsV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchTeamsBlockV5;
            ConstraintLayout lastMatchTeamsBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchTeamsBlockV5 == null) {
                break missingId;
            }

            id = R.id.lastMatchTimeV5;
            TextView lastMatchTimeV5 = ViewBindings.findChildViewById(rootView, id);
            if (lastMatchTimeV5 == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so there is no null check and id is not
            // updated. A root that is not a CustomCardView throws a ClassCastException here, not
            // the missing-view error.
            CustomCardView viewLastMatchV5 = (CustomCardView) rootView;

            // The cast root is passed both as rootView and, through viewLastMatchV5, as the last
            // argument, so both fields refer to one view.
            return new HolderLastMatchBinding((CustomCardView) rootView, lastMatchAwayBadgeV5,
                    lastMatchAwayBlockV5, lastMatchAwayNameV5, lastMatchAwayScoreCardV5,
                    lastMatchAwayScoreTextV5, lastMatchBackgroundImageV5, lastMatchCompetitionV5,
                    lastMatchDateStatsBlockV5, lastMatchDateV5, lastMatchExtraDetailsV5,
                    lastMatchHomeBadgeV5, lastMatchHomeBlockV5, lastMatchHomeNameV5,
                    lastMatchHomeScoreCardV5, lastMatchHomeScoreTextV5, lastMatchKickOffBlockV5,
                    lastMatchKickOffTimeV5, lastMatchMainBlockV5, lastMatchMainScoreBlockV5,
                    lastMatchMiddleBlockV5, lastMatchScoreBlockV5, lastMatchStatsBlockV5,
                    lastMatchStatsEventsV5, lastMatchStatsH2HV5, lastMatchStatsInjuriesV5,
                    lastMatchStatsLineUpsV5, lastMatchStatsMatchStatsV5, lastMatchStatsPlayerStatsV5,
                    lastMatchTeamsBlockV5, lastMatchTimeV5, viewLastMatchV5);
        }
        // This is reached only through a break, and getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
