/*
 * Binds the holder_standings_home layout's views to typed final fields, using a ConstraintLayout
 * as the root. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * five TextViews and one image by id, and takes the container field from the root itself rather
 * than from a lookup. The first lookup that returns null stops bind with a NullPointerException
 * naming that id, so every field of a returned binding is non-null.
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

/**
 * Only bind creates instances, and getRoot returns the same ConstraintLayout object that
 * standingContainerV5 holds.
 */
public final class HolderStandingsHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageViewDesc standingBadgeV5;

    /**
     * Not a child of the root: bind fills it by casting the root view, so it and rootView are
     * always the same object.
     */
    @NonNull
    public final ConstraintLayout standingContainerV5;

    @NonNull
    public final TextView standingGoalDifferenceV5;

    @NonNull
    public final TextView standingNameV5;

    @NonNull
    public final TextView standingPlayedV5;

    @NonNull
    public final TextView standingPointsV5;

    @NonNull
    public final TextView standingPositionV5;

    /**
     * Arguments are positional, and five neighbouring TextView parameters share a type. Swapping
     * any two, here or in bind's call, would compile but bind the wrong views.
     */
    private HolderStandingsHomeBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CustomImageViewDesc standingBadgeV5,
                                       @NonNull ConstraintLayout standingContainerV5,
                                       @NonNull TextView standingGoalDifferenceV5,
                                       @NonNull TextView standingNameV5,
                                       @NonNull TextView standingPlayedV5,
                                       @NonNull TextView standingPointsV5,
                                       @NonNull TextView standingPositionV5) {
        this.rootView = rootView;
        this.standingBadgeV5 = standingBadgeV5;
        this.standingContainerV5 = standingContainerV5;
        this.standingGoalDifferenceV5 = standingGoalDifferenceV5;
        this.standingNameV5 = standingNameV5;
        this.standingPlayedV5 = standingPlayedV5;
        this.standingPointsV5 = standingPointsV5;
        this.standingPositionV5 = standingPositionV5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static HolderStandingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderStandingsHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than parent; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.holder_standings_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderStandingsHomeBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id kept in id.
        int id;
        missingId: {
            id = R.id.standingBadgeV5;
            CustomImageViewDesc standingBadgeV5 = ViewBindings.findChildViewById(rootView, id);
            if (standingBadgeV5 == null) {
                break missingId;
            }

            // The cast happens between two lookups and does not touch id. A non-ConstraintLayout
            // root throws a ClassCastException here, and it is not reported as a missing view.
            ConstraintLayout standingContainerV5 = (ConstraintLayout) rootView;

            // id is set before each lookup so that, after a break, it still names the view that
            // was not found.
            id = R.id.standingGoalDifferenceV5;
            TextView standingGoalDifferenceV5 = ViewBindings.findChildViewById(rootView, id);
            if (standingGoalDifferenceV5 == null) {
                break missingId;
            }

            id = R.id.standingNameV5;
            TextView standingNameV5 = ViewBindings.findChildViewById(rootView, id);
            if (standingNameV5 == null) {
                break missingId;
            }

            id = R.id.standingPlayedV5;
            TextView standingPlayedV5 = ViewBindings.findChildViewById(rootView, id);
            if (standingPlayedV5 == null) {
                break missingId;
            }

            id = R.id.standingPointsV5;
            TextView standingPointsV5 = ViewBindings.findChildViewById(rootView, id);
            if (standingPointsV5 == null) {
                break missingId;
            }

            id = R.id.standingPositionV5;
            TextView standingPositionV5 = ViewBindings.findChildViewById(rootView, id);
            if (standingPositionV5 == null) {
                break missingId;
            }

            // Casts the root a second time, so rootView and standingContainerV5 receive the same
            // view.
            return new HolderStandingsHomeBinding((ConstraintLayout) rootView, standingBadgeV5,
                    standingContainerV5, standingGoalDifferenceV5, standingNameV5, standingPlayedV5,
                    standingPointsV5, standingPositionV5);
        }
        // Reached only after a break; getResourceName turns the failing numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
