/*
 * Holds typed references to the views of the home_sub_view_team_stats layout, whose root is a
 * CustomCardView. The inflate overloads turn the layout into a view tree and hand its root to
 * bind. bind looks up each required child by ID under that root and builds an instance only after
 * every lookup succeeds; the constructor just stores what bind found. Callers read the public
 * final fields to fill the card and use getRoot to place it in a hierarchy. Every field is final,
 * so each keeps pointing at the same view for the binding's lifetime.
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
import development.ultimapp.footballnewsdundeeunited.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The class is final and its constructor private, and both inflate overloads end in bind,
 * so bind is the single path that creates an instance.
 */
public final class HomeSubViewTeamStatsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * CustomCardView for this field, so it is the same object as homeStatsCardViewV5.
     */
    @NonNull
    private final CustomCardView rootView;

    /**
     * One of six ConstraintLayout containers that bind must find under the root. A layout that
     * drops one makes bind throw NullPointerException; a layout that gives one another type makes
     * it throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout homeStatAwayBlockV5;

    @NonNull
    public final TextView homeStatAwayTextViewV5;

    @NonNull
    public final ConstraintLayout homeStatDrawPercentBlockV5;

    @NonNull
    public final TextView homeStatDrawPercentTextViewV5;

    @NonNull
    public final ConstraintLayout homeStatHomeBlockV5;

    @NonNull
    public final TextView homeStatHomeTextViewV5;

    @NonNull
    public final ConstraintLayout homeStatLostPercentBlockV5;

    @NonNull
    public final TextView homeStatLostPercentTextViewV5;

    @NonNull
    public final ConstraintLayout homeStatWinPercentBlockV5;

    @NonNull
    public final TextView homeStatWinPercentTextViewV5;

    /**
     * Typed as TextView although named Progress, so only TextView methods are reachable through
     * this field without a cast. The same holds for every other field here ending in ProgressV5.
     */
    @NonNull
    public final TextView homeStatsAwayDrawProgressV5;

    @NonNull
    public final TextView homeStatsAwayLostProgressV5;

    @NonNull
    public final TextView homeStatsAwayWonProgressV5;

    @NonNull
    public final TextView homeStatsBiggestLossV5;

    @NonNull
    public final TextView homeStatsBiggestWinV5;

    /**
     * Not found by a child lookup. bind assigns the root itself here, so this field and rootView
     * always refer to the same CustomCardView.
     */
    @NonNull
    public final CustomCardView homeStatsCardViewV5;

    @NonNull
    public final TextView homeStatsDrawPercentAwayProgressV5;

    @NonNull
    public final TextView homeStatsDrawPercentHomeProgressV5;

    /**
     * First of five TextViews numbered 1 to 5. Each is a separate required child, so all five must
     * exist in the layout for bind to succeed.
     */
    @NonNull
    public final TextView homeStatsForm1V5;

    @NonNull
    public final TextView homeStatsForm2V5;

    @NonNull
    public final TextView homeStatsForm3V5;

    @NonNull
    public final TextView homeStatsForm4V5;

    @NonNull
    public final TextView homeStatsForm5V5;

    @NonNull
    public final ConstraintLayout homeStatsFormBlockV5;

    @NonNull
    public final TextView homeStatsFormV5;

    @NonNull
    public final TextView homeStatsFormationV5;

    @NonNull
    public final TextView homeStatsHomeDrawProgressV5;

    @NonNull
    public final TextView homeStatsHomeLostProgressV5;

    @NonNull
    public final TextView homeStatsHomeWonProgressV5;

    @NonNull
    public final TextView homeStatsLostPercentAwayProgressV5;

    @NonNull
    public final TextView homeStatsLostPercentHomeProgressV5;

    @NonNull
    public final TextView homeStatsTitleV5;

    @NonNull
    public final TextView homeStatsWinPercentAwayProgressV5;

    @NonNull
    public final TextView homeStatsWinPercentHomeProgressV5;

    /**
     * Private and called only from bind, after every argument has passed its null check. It copies
     * each reference into its field without further checks.
     */
    private HomeSubViewTeamStatsBinding(@NonNull CustomCardView rootView,
                                        @NonNull ConstraintLayout homeStatAwayBlockV5,
                                        @NonNull TextView homeStatAwayTextViewV5,
                                        @NonNull ConstraintLayout homeStatDrawPercentBlockV5,
                                        @NonNull TextView homeStatDrawPercentTextViewV5,
                                        @NonNull ConstraintLayout homeStatHomeBlockV5,
                                        @NonNull TextView homeStatHomeTextViewV5,
                                        @NonNull ConstraintLayout homeStatLostPercentBlockV5,
                                        @NonNull TextView homeStatLostPercentTextViewV5,
                                        @NonNull ConstraintLayout homeStatWinPercentBlockV5,
                                        @NonNull TextView homeStatWinPercentTextViewV5,
                                        @NonNull TextView homeStatsAwayDrawProgressV5,
                                        @NonNull TextView homeStatsAwayLostProgressV5,
                                        @NonNull TextView homeStatsAwayWonProgressV5,
                                        @NonNull TextView homeStatsBiggestLossV5,
                                        @NonNull TextView homeStatsBiggestWinV5,
                                        @NonNull CustomCardView homeStatsCardViewV5,
                                        @NonNull TextView homeStatsDrawPercentAwayProgressV5,
                                        @NonNull TextView homeStatsDrawPercentHomeProgressV5,
                                        @NonNull TextView homeStatsForm1V5,
                                        @NonNull TextView homeStatsForm2V5,
                                        @NonNull TextView homeStatsForm3V5,
                                        @NonNull TextView homeStatsForm4V5,
                                        @NonNull TextView homeStatsForm5V5,
                                        @NonNull ConstraintLayout homeStatsFormBlockV5,
                                        @NonNull TextView homeStatsFormV5,
                                        @NonNull TextView homeStatsFormationV5,
                                        @NonNull TextView homeStatsHomeDrawProgressV5,
                                        @NonNull TextView homeStatsHomeLostProgressV5,
                                        @NonNull TextView homeStatsHomeWonProgressV5,
                                        @NonNull TextView homeStatsLostPercentAwayProgressV5,
                                        @NonNull TextView homeStatsLostPercentHomeProgressV5,
                                        @NonNull TextView homeStatsTitleV5,
                                        @NonNull TextView homeStatsWinPercentAwayProgressV5,
                                        @NonNull TextView homeStatsWinPercentHomeProgressV5) {
        this.rootView = rootView;
        this.homeStatAwayBlockV5 = homeStatAwayBlockV5;
        this.homeStatAwayTextViewV5 = homeStatAwayTextViewV5;
        this.homeStatDrawPercentBlockV5 = homeStatDrawPercentBlockV5;
        this.homeStatDrawPercentTextViewV5 = homeStatDrawPercentTextViewV5;
        this.homeStatHomeBlockV5 = homeStatHomeBlockV5;
        this.homeStatHomeTextViewV5 = homeStatHomeTextViewV5;
        this.homeStatLostPercentBlockV5 = homeStatLostPercentBlockV5;
        this.homeStatLostPercentTextViewV5 = homeStatLostPercentTextViewV5;
        this.homeStatWinPercentBlockV5 = homeStatWinPercentBlockV5;
        this.homeStatWinPercentTextViewV5 = homeStatWinPercentTextViewV5;
        this.homeStatsAwayDrawProgressV5 = homeStatsAwayDrawProgressV5;
        this.homeStatsAwayLostProgressV5 = homeStatsAwayLostProgressV5;
        this.homeStatsAwayWonProgressV5 = homeStatsAwayWonProgressV5;
        this.homeStatsBiggestLossV5 = homeStatsBiggestLossV5;
        this.homeStatsBiggestWinV5 = homeStatsBiggestWinV5;
        this.homeStatsCardViewV5 = homeStatsCardViewV5;
        this.homeStatsDrawPercentAwayProgressV5 = homeStatsDrawPercentAwayProgressV5;
        this.homeStatsDrawPercentHomeProgressV5 = homeStatsDrawPercentHomeProgressV5;
        this.homeStatsForm1V5 = homeStatsForm1V5;
        this.homeStatsForm2V5 = homeStatsForm2V5;
        this.homeStatsForm3V5 = homeStatsForm3V5;
        this.homeStatsForm4V5 = homeStatsForm4V5;
        this.homeStatsForm5V5 = homeStatsForm5V5;
        this.homeStatsFormBlockV5 = homeStatsFormBlockV5;
        this.homeStatsFormV5 = homeStatsFormV5;
        this.homeStatsFormationV5 = homeStatsFormationV5;
        this.homeStatsHomeDrawProgressV5 = homeStatsHomeDrawProgressV5;
        this.homeStatsHomeLostProgressV5 = homeStatsHomeLostProgressV5;
        this.homeStatsHomeWonProgressV5 = homeStatsHomeWonProgressV5;
        this.homeStatsLostPercentAwayProgressV5 = homeStatsLostPercentAwayProgressV5;
        this.homeStatsLostPercentHomeProgressV5 = homeStatsLostPercentHomeProgressV5;
        this.homeStatsTitleV5 = homeStatsTitleV5;
        this.homeStatsWinPercentAwayProgressV5 = homeStatsWinPercentAwayProgressV5;
        this.homeStatsWinPercentHomeProgressV5 = homeStatsWinPercentHomeProgressV5;
    }

    @Override
    @NonNull
    public CustomCardView getRoot() {
        // Returns the stored CustomCardView, narrowing ViewBinding's View return type so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static HomeSubViewTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build the root's layout params from.
        // The caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSubViewTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root and not
        // the parent. A parent, when given, still supplies layout params for that root.
        View root = inflater.inflate(R.layout.home_sub_view_team_stats, parent, false);
        // Attaching is done here by hand instead. attachToParent true needs a non-null parent,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView. If a child is missing, the exception is thrown after the
        // root has already joined the parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent required ID. Throws ClassCastException
     * if a found view, or the root, has a different type from its field.
     */
    @NonNull
    public static HomeSubViewTeamStatsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup skip the return by using break; id still holds
        // the ID that failed, and the code after the block reports it. Example: if
        // homeStatsForm3V5 is absent, the lookups before it succeed, id becomes
        // R.id.homeStatsForm3V5, the null check breaks out, and the exception names that ID.
        missingId: {
            id = R.id.homeStatAwayBlockV5;
            // ViewBindings.findChildViewById searches the root's descendants for the ID and
            // returns null when none matches. Its generic result is cast to the declared type on
            // assignment, so a view with the right ID but the wrong class fails here.
            ConstraintLayout homeStatAwayBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatAwayBlockV5 == null) {
                break missingId;
            }

            id = R.id.homeStatAwayTextViewV5;
            TextView homeStatAwayTextViewV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatAwayTextViewV5 == null) {
                break missingId;
            }

            id = R.id.homeStatDrawPercentBlockV5;
            ConstraintLayout homeStatDrawPercentBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatDrawPercentBlockV5 == null) {
                break missingId;
            }

            id = R.id.homeStatDrawPercentTextViewV5;
            TextView homeStatDrawPercentTextViewV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatDrawPercentTextViewV5 == null) {
                break missingId;
            }

            id = R.id.homeStatHomeBlockV5;
            ConstraintLayout homeStatHomeBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatHomeBlockV5 == null) {
                break missingId;
            }

            id = R.id.homeStatHomeTextViewV5;
            TextView homeStatHomeTextViewV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatHomeTextViewV5 == null) {
                break missingId;
            }

            id = R.id.homeStatLostPercentBlockV5;
            ConstraintLayout homeStatLostPercentBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatLostPercentBlockV5 == null) {
                break missingId;
            }

            id = R.id.homeStatLostPercentTextViewV5;
            TextView homeStatLostPercentTextViewV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatLostPercentTextViewV5 == null) {
                break missingId;
            }

            id = R.id.homeStatWinPercentBlockV5;
            ConstraintLayout homeStatWinPercentBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatWinPercentBlockV5 == null) {
                break missingId;
            }

            id = R.id.homeStatWinPercentTextViewV5;
            TextView homeStatWinPercentTextViewV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatWinPercentTextViewV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsAwayDrawProgressV5;
            TextView homeStatsAwayDrawProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsAwayDrawProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsAwayLostProgressV5;
            TextView homeStatsAwayLostProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsAwayLostProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsAwayWonProgressV5;
            TextView homeStatsAwayWonProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsAwayWonProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsBiggestLossV5;
            TextView homeStatsBiggestLossV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsBiggestLossV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsBiggestWinV5;
            TextView homeStatsBiggestWinV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsBiggestWinV5 == null) {
                break missingId;
            }

            // The root is cast only after the first fifteen lookups. A missing child among those
            // fifteen is reported first; a root of another type surfaces as ClassCastException
            // only when all fifteen are present.
            CustomCardView homeStatsCardViewV5 = (CustomCardView) rootView;

            id = R.id.homeStatsDrawPercentAwayProgressV5;
            TextView homeStatsDrawPercentAwayProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsDrawPercentAwayProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsDrawPercentHomeProgressV5;
            TextView homeStatsDrawPercentHomeProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsDrawPercentHomeProgressV5 == null) {
                break missingId;
            }

            // Form1 to Form5 are checked in ascending order, so when several are missing the
            // lowest-numbered one is reported.
            id = R.id.homeStatsForm1V5;
            TextView homeStatsForm1V5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsForm1V5 == null) {
                break missingId;
            }

            id = R.id.homeStatsForm2V5;
            TextView homeStatsForm2V5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsForm2V5 == null) {
                break missingId;
            }

            id = R.id.homeStatsForm3V5;
            TextView homeStatsForm3V5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsForm3V5 == null) {
                break missingId;
            }

            id = R.id.homeStatsForm4V5;
            TextView homeStatsForm4V5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsForm4V5 == null) {
                break missingId;
            }

            id = R.id.homeStatsForm5V5;
            TextView homeStatsForm5V5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsForm5V5 == null) {
                break missingId;
            }

            id = R.id.homeStatsFormBlockV5;
            ConstraintLayout homeStatsFormBlockV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsFormBlockV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsFormV5;
            TextView homeStatsFormV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsFormV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsFormationV5;
            TextView homeStatsFormationV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsFormationV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsHomeDrawProgressV5;
            TextView homeStatsHomeDrawProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsHomeDrawProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsHomeLostProgressV5;
            TextView homeStatsHomeLostProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsHomeLostProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsHomeWonProgressV5;
            TextView homeStatsHomeWonProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsHomeWonProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsLostPercentAwayProgressV5;
            TextView homeStatsLostPercentAwayProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsLostPercentAwayProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsLostPercentHomeProgressV5;
            TextView homeStatsLostPercentHomeProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsLostPercentHomeProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsTitleV5;
            TextView homeStatsTitleV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsTitleV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsWinPercentAwayProgressV5;
            TextView homeStatsWinPercentAwayProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsWinPercentAwayProgressV5 == null) {
                break missingId;
            }

            id = R.id.homeStatsWinPercentHomeProgressV5;
            TextView homeStatsWinPercentHomeProgressV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeStatsWinPercentHomeProgressV5 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast again for the
            // rootView parameter, which cannot fail because the same cast already succeeded above.
            return new HomeSubViewTeamStatsBinding((CustomCardView) rootView, homeStatAwayBlockV5,
                    homeStatAwayTextViewV5, homeStatDrawPercentBlockV5, homeStatDrawPercentTextViewV5,
                    homeStatHomeBlockV5, homeStatHomeTextViewV5, homeStatLostPercentBlockV5,
                    homeStatLostPercentTextViewV5, homeStatWinPercentBlockV5, homeStatWinPercentTextViewV5,
                    homeStatsAwayDrawProgressV5, homeStatsAwayLostProgressV5, homeStatsAwayWonProgressV5,
                    homeStatsBiggestLossV5, homeStatsBiggestWinV5, homeStatsCardViewV5,
                    homeStatsDrawPercentAwayProgressV5, homeStatsDrawPercentHomeProgressV5,
                    homeStatsForm1V5, homeStatsForm2V5, homeStatsForm3V5, homeStatsForm4V5,
                    homeStatsForm5V5, homeStatsFormBlockV5, homeStatsFormV5, homeStatsFormationV5,
                    homeStatsHomeDrawProgressV5, homeStatsHomeLostProgressV5, homeStatsHomeWonProgressV5,
                    homeStatsLostPercentAwayProgressV5, homeStatsLostPercentHomeProgressV5,
                    homeStatsTitleV5, homeStatsWinPercentAwayProgressV5,
                    homeStatsWinPercentHomeProgressV5);
        }
        // Reached only through break. getResourceName turns the failing ID into its full
        // package:type/entry name for the message. The local String can share the name missingId
        // with the label because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so every @NonNull field of a returned
        // instance is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
