/*
 * Holds direct references to every view of the holder_player_stats layout so that callers can
 * write statistics into them without repeated id searches. Control flows one way: the one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout and hands its root to
 * bind, and bind looks up each view and passes them all to the private constructor. If any
 * required view is absent, bind stops at the first missing id and throws a NullPointerException
 * naming it, so no partly filled object is returned. The root must be a ConstraintLayout. Every
 * field is final, so a binding never changes after it is built.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.R;

public final class HolderPlayerStatsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object stored in playerStatsStatBlockV5, since
   * bind passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first view bind looks up, so a layout missing several views reports this id first if it is
   * among them. It is one of three ImageView fields, with the two yellow card fields at the end of
   * the list.
   */
  @NonNull
  public final ImageView playerStatRedCard1V5;

  /**
   * Paired with playerStatsAssistsValueV5. Most statistics in this class come as a ...Total and
   * ...Value pair of TextViews, and bind looks up and checks each half on its own, so both ids
   * must exist in the layout even if only one is written to.
   */
  @NonNull
  public final TextView playerStatsAssistsTotalV5;

  @NonNull
  public final TextView playerStatsAssistsValueV5;

  /**
   * Each category here (cards, dribbles, duels, fouls, goals, offsides, passes, shots, tackles)
   * has one ConstraintLayout named ...BlockV5 and one LinearLayout named ...InfoBlockV5. The cards
   * group is the one with neither a titles block nor a values block field.
   */
  @NonNull
  public final ConstraintLayout playerStatsCardsBlockV5;

  @NonNull
  public final LinearLayout playerStatsCardsInfoBlockV5;

  /**
   * The only TextView of the cards group; the card symbols themselves are the three ImageView
   * fields, not text.
   */
  @NonNull
  public final TextView playerStatsCardsTitleV5;

  /**
   * Paired with playerStatsConcededValueV5. Like assists and saves, this pair has no ...Block
   * field of its own among these fields.
   */
  @NonNull
  public final TextView playerStatsConcededTotalV5;

  @NonNull
  public final TextView playerStatsConcededValueV5;

  /**
   * The dribbles group holds three Total/Value pairs (attempted, past, succeeded), the most of any
   * group along with tackles and passes, plus a title, a titles block and a values block.
   */
  @NonNull
  public final TextView playerStatsDribblesAttemptedTotalV5;

  @NonNull
  public final TextView playerStatsDribblesAttemptedValueV5;

  @NonNull
  public final ConstraintLayout playerStatsDribblesBlockV5;

  @NonNull
  public final LinearLayout playerStatsDribblesInfoBlockV5;

  @NonNull
  public final TextView playerStatsDribblesPastTotalV5;

  @NonNull
  public final TextView playerStatsDribblesPastValueV5;

  @NonNull
  public final TextView playerStatsDribblesSucceededTotalV5;

  @NonNull
  public final TextView playerStatsDribblesSucceededValueV5;

  @NonNull
  public final TextView playerStatsDribblesTitleV5;

  /**
   * Seven groups (dribbles, duels, fouls, goals, passes, shots, tackles) each have both a
   * ...TitlesBlockV5 and a ...ValuesBlockV5 LinearLayout; offsides has only the values block and
   * cards has neither.
   */
  @NonNull
  public final LinearLayout playerStatsDribblesTitlesBlockV5;

  @NonNull
  public final LinearLayout playerStatsDribblesValuesBlockV5;

  @NonNull
  public final ConstraintLayout playerStatsDuelsBlockV5;

  @NonNull
  public final LinearLayout playerStatsDuelsInfoBlockV5;

  @NonNull
  public final TextView playerStatsDuelsTitleV5;

  @NonNull
  public final LinearLayout playerStatsDuelsTitlesBlockV5;

  /**
   * The overall duels pair is named DuelsTotalV5 and DuelsTotalValueV5, not a sub-name with Total
   * and Value endings, so search by the exact field name when wiring a value.
   */
  @NonNull
  public final TextView playerStatsDuelsTotalV5;

  @NonNull
  public final TextView playerStatsDuelsTotalValueV5;

  @NonNull
  public final LinearLayout playerStatsDuelsValuesBlockV5;

  /**
   * Second duels pair, after the overall one; the two pairs are independent fields and are never
   * checked against each other here.
   */
  @NonNull
  public final TextView playerStatsDuelsWonTotalV5;

  @NonNull
  public final TextView playerStatsDuelsWonValueV5;

  @NonNull
  public final ConstraintLayout playerStatsFoulsBlockV5;

  /**
   * Fouls has two pairs, committed and drawn, each a Total and a Value TextView.
   */
  @NonNull
  public final TextView playerStatsFoulsCommittedTotalV5;

  @NonNull
  public final TextView playerStatsFoulsCommittedValueV5;

  @NonNull
  public final TextView playerStatsFoulsDrawnTotalV5;

  @NonNull
  public final TextView playerStatsFoulsDrawnValueV5;

  @NonNull
  public final LinearLayout playerStatsFoulsInfoBlockV5;

  @NonNull
  public final TextView playerStatsFoulsTitleV5;

  @NonNull
  public final LinearLayout playerStatsFoulsTitlesBlockV5;

  @NonNull
  public final LinearLayout playerStatsFoulsValuesBlockV5;

  @NonNull
  public final ConstraintLayout playerStatsGoalsBlockV5;

  @NonNull
  public final LinearLayout playerStatsGoalsInfoBlockV5;

  @NonNull
  public final TextView playerStatsGoalsTitleV5;

  @NonNull
  public final LinearLayout playerStatsGoalsTitlesBlockV5;

  /**
   * Paired with playerStatsGoalsValueV5 (not a GoalsTotalValueV5), unlike the duels, passes and
   * shots totals.
   */
  @NonNull
  public final TextView playerStatsGoalsTotalV5;

  @NonNull
  public final TextView playerStatsGoalsValueV5;

  @NonNull
  public final LinearLayout playerStatsGoalsValuesBlockV5;

  @NonNull
  public final ConstraintLayout playerStatsOffsidesBlockV5;

  @NonNull
  public final LinearLayout playerStatsOffsidesInfoBlockV5;

  /**
   * Offsides is the one category with a Title and a Value but no Total TextView, and with a values
   * block but no titles block.
   */
  @NonNull
  public final TextView playerStatsOffsidesTitleV5;

  @NonNull
  public final TextView playerStatsOffsidesValueV5;

  @NonNull
  public final LinearLayout playerStatsOffsidesValuesBlockV5;

  /**
   * Passes has three pairs: accuracy, key, and the overall pair formed by
   * playerStatsPassesAllTotalV5 with playerStatsPassesTotalValueV5, whose names do not share a
   * stem.
   */
  @NonNull
  public final TextView playerStatsPassesAccuracyTotalV5;

  @NonNull
  public final TextView playerStatsPassesAccuracyValueV5;

  /**
   * Its matching value view is playerStatsPassesTotalValueV5, declared further down because fields
   * are ordered by name, not by pairing.
   */
  @NonNull
  public final TextView playerStatsPassesAllTotalV5;

  @NonNull
  public final ConstraintLayout playerStatsPassesBlockV5;

  @NonNull
  public final LinearLayout playerStatsPassesInfoBlockV5;

  @NonNull
  public final TextView playerStatsPassesKeyTotalV5;

  @NonNull
  public final TextView playerStatsPassesKeyValueV5;

  @NonNull
  public final TextView playerStatsPassesTitleV5;

  @NonNull
  public final LinearLayout playerStatsPassesTitlesBlockV5;

  @NonNull
  public final TextView playerStatsPassesTotalValueV5;

  @NonNull
  public final LinearLayout playerStatsPassesValuesBlockV5;

  /**
   * Paired with playerStatsSavesValueV5; no saves block or title field exists among these fields.
   */
  @NonNull
  public final TextView playerStatsSavesTotalV5;

  @NonNull
  public final TextView playerStatsSavesValueV5;

  @NonNull
  public final ConstraintLayout playerStatsShotsBlockV5;

  @NonNull
  public final LinearLayout playerStatsShotsInfoBlockV5;

  /**
   * Shots has two pairs: on target, and the overall one formed by playerStatsShotsTotalV5 with
   * playerStatsShotsTotalValueV5.
   */
  @NonNull
  public final TextView playerStatsShotsOnTargetTotalV5;

  @NonNull
  public final TextView playerStatsShotsOnTargetValueV5;

  @NonNull
  public final TextView playerStatsShotsTitleV5;

  @NonNull
  public final LinearLayout playerStatsShotsTitlesBlockV5;

  @NonNull
  public final TextView playerStatsShotsTotalV5;

  @NonNull
  public final TextView playerStatsShotsTotalValueV5;

  @NonNull
  public final LinearLayout playerStatsShotsValuesBlockV5;

  /**
   * Not a child view: bind stores the root itself here, so this field and getRoot return the same
   * ConstraintLayout, and changes made through either are seen through both.
   */
  @NonNull
  public final ConstraintLayout playerStatsStatBlockV5;

  @NonNull
  public final ConstraintLayout playerStatsTacklesBlockV5;

  /**
   * Tackles has three pairs (blocks, interceptions, made), each looked up separately in bind.
   */
  @NonNull
  public final TextView playerStatsTacklesBlocksTotalV5;

  @NonNull
  public final TextView playerStatsTacklesBlocksValueV5;

  @NonNull
  public final LinearLayout playerStatsTacklesInfoBlockV5;

  @NonNull
  public final TextView playerStatsTacklesInterceptionsTotalV5;

  @NonNull
  public final TextView playerStatsTacklesInterceptionsValueV5;

  @NonNull
  public final TextView playerStatsTacklesMadeTotalV5;

  @NonNull
  public final TextView playerStatsTacklesMadeValueV5;

  @NonNull
  public final TextView playerStatsTacklesTitleV5;

  @NonNull
  public final LinearLayout playerStatsTacklesTitlesBlockV5;

  @NonNull
  public final LinearLayout playerStatsTacklesValuesBlockV5;

  /**
   * The two yellow card images and the red card image are all required by bind; a layout without
   * any one of them makes bind throw rather than leave the field null.
   */
  @NonNull
  public final ImageView playerStatsYellowCard1V5;

  @NonNull
  public final ImageView playerStatsYellowCard2V5;

  /**
   * Receives the views in exactly the order bind passes them; many parameters share the type
   * TextView or LinearLayout, so swapping two of them would still compile yet store each view in
   * the other's field. No checks are made here, because bind only calls this after every lookup
   * has returned non-null.
   */
  private HolderPlayerStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playerStatRedCard1V5, @NonNull TextView playerStatsAssistsTotalV5,
      @NonNull TextView playerStatsAssistsValueV5, @NonNull ConstraintLayout playerStatsCardsBlockV5,
      @NonNull LinearLayout playerStatsCardsInfoBlockV5,
      @NonNull TextView playerStatsCardsTitleV5, @NonNull TextView playerStatsConcededTotalV5,
      @NonNull TextView playerStatsConcededValueV5,
      @NonNull TextView playerStatsDribblesAttemptedTotalV5,
      @NonNull TextView playerStatsDribblesAttemptedValueV5,
      @NonNull ConstraintLayout playerStatsDribblesBlockV5,
      @NonNull LinearLayout playerStatsDribblesInfoBlockV5,
      @NonNull TextView playerStatsDribblesPastTotalV5,
      @NonNull TextView playerStatsDribblesPastValueV5,
      @NonNull TextView playerStatsDribblesSucceededTotalV5,
      @NonNull TextView playerStatsDribblesSucceededValueV5,
      @NonNull TextView playerStatsDribblesTitleV5,
      @NonNull LinearLayout playerStatsDribblesTitlesBlockV5,
      @NonNull LinearLayout playerStatsDribblesValuesBlockV5,
      @NonNull ConstraintLayout playerStatsDuelsBlockV5,
      @NonNull LinearLayout playerStatsDuelsInfoBlockV5, @NonNull TextView playerStatsDuelsTitleV5,
      @NonNull LinearLayout playerStatsDuelsTitlesBlockV5,
      @NonNull TextView playerStatsDuelsTotalV5, @NonNull TextView playerStatsDuelsTotalValueV5,
      @NonNull LinearLayout playerStatsDuelsValuesBlockV5,
      @NonNull TextView playerStatsDuelsWonTotalV5, @NonNull TextView playerStatsDuelsWonValueV5,
      @NonNull ConstraintLayout playerStatsFoulsBlockV5,
      @NonNull TextView playerStatsFoulsCommittedTotalV5,
      @NonNull TextView playerStatsFoulsCommittedValueV5,
      @NonNull TextView playerStatsFoulsDrawnTotalV5, @NonNull TextView playerStatsFoulsDrawnValueV5,
      @NonNull LinearLayout playerStatsFoulsInfoBlockV5, @NonNull TextView playerStatsFoulsTitleV5,
      @NonNull LinearLayout playerStatsFoulsTitlesBlockV5,
      @NonNull LinearLayout playerStatsFoulsValuesBlockV5,
      @NonNull ConstraintLayout playerStatsGoalsBlockV5,
      @NonNull LinearLayout playerStatsGoalsInfoBlockV5, @NonNull TextView playerStatsGoalsTitleV5,
      @NonNull LinearLayout playerStatsGoalsTitlesBlockV5,
      @NonNull TextView playerStatsGoalsTotalV5, @NonNull TextView playerStatsGoalsValueV5,
      @NonNull LinearLayout playerStatsGoalsValuesBlockV5,
      @NonNull ConstraintLayout playerStatsOffsidesBlockV5,
      @NonNull LinearLayout playerStatsOffsidesInfoBlockV5,
      @NonNull TextView playerStatsOffsidesTitleV5, @NonNull TextView playerStatsOffsidesValueV5,
      @NonNull LinearLayout playerStatsOffsidesValuesBlockV5,
      @NonNull TextView playerStatsPassesAccuracyTotalV5,
      @NonNull TextView playerStatsPassesAccuracyValueV5,
      @NonNull TextView playerStatsPassesAllTotalV5,
      @NonNull ConstraintLayout playerStatsPassesBlockV5,
      @NonNull LinearLayout playerStatsPassesInfoBlockV5,
      @NonNull TextView playerStatsPassesKeyTotalV5, @NonNull TextView playerStatsPassesKeyValueV5,
      @NonNull TextView playerStatsPassesTitleV5,
      @NonNull LinearLayout playerStatsPassesTitlesBlockV5,
      @NonNull TextView playerStatsPassesTotalValueV5,
      @NonNull LinearLayout playerStatsPassesValuesBlockV5,
      @NonNull TextView playerStatsSavesTotalV5, @NonNull TextView playerStatsSavesValueV5,
      @NonNull ConstraintLayout playerStatsShotsBlockV5,
      @NonNull LinearLayout playerStatsShotsInfoBlockV5,
      @NonNull TextView playerStatsShotsOnTargetTotalV5,
      @NonNull TextView playerStatsShotsOnTargetValueV5, @NonNull TextView playerStatsShotsTitleV5,
      @NonNull LinearLayout playerStatsShotsTitlesBlockV5,
      @NonNull TextView playerStatsShotsTotalV5, @NonNull TextView playerStatsShotsTotalValueV5,
      @NonNull LinearLayout playerStatsShotsValuesBlockV5,
      @NonNull ConstraintLayout playerStatsStatBlockV5,
      @NonNull ConstraintLayout playerStatsTacklesBlockV5,
      @NonNull TextView playerStatsTacklesBlocksTotalV5,
      @NonNull TextView playerStatsTacklesBlocksValueV5,
      @NonNull LinearLayout playerStatsTacklesInfoBlockV5,
      @NonNull TextView playerStatsTacklesInterceptionsTotalV5,
      @NonNull TextView playerStatsTacklesInterceptionsValueV5,
      @NonNull TextView playerStatsTacklesMadeTotalV5,
      @NonNull TextView playerStatsTacklesMadeValueV5, @NonNull TextView playerStatsTacklesTitleV5,
      @NonNull LinearLayout playerStatsTacklesTitlesBlockV5,
      @NonNull LinearLayout playerStatsTacklesValuesBlockV5,
      @NonNull ImageView playerStatsYellowCard1V5, @NonNull ImageView playerStatsYellowCard2V5) {
    // Plain reference copies, one per parameter, in declaration order; nothing is validated or
    // copied deeper.
    this.rootView = rootView;
    this.playerStatRedCard1V5 = playerStatRedCard1V5;
    this.playerStatsAssistsTotalV5 = playerStatsAssistsTotalV5;
    this.playerStatsAssistsValueV5 = playerStatsAssistsValueV5;
    this.playerStatsCardsBlockV5 = playerStatsCardsBlockV5;
    this.playerStatsCardsInfoBlockV5 = playerStatsCardsInfoBlockV5;
    this.playerStatsCardsTitleV5 = playerStatsCardsTitleV5;
    this.playerStatsConcededTotalV5 = playerStatsConcededTotalV5;
    this.playerStatsConcededValueV5 = playerStatsConcededValueV5;
    this.playerStatsDribblesAttemptedTotalV5 = playerStatsDribblesAttemptedTotalV5;
    this.playerStatsDribblesAttemptedValueV5 = playerStatsDribblesAttemptedValueV5;
    this.playerStatsDribblesBlockV5 = playerStatsDribblesBlockV5;
    this.playerStatsDribblesInfoBlockV5 = playerStatsDribblesInfoBlockV5;
    this.playerStatsDribblesPastTotalV5 = playerStatsDribblesPastTotalV5;
    this.playerStatsDribblesPastValueV5 = playerStatsDribblesPastValueV5;
    this.playerStatsDribblesSucceededTotalV5 = playerStatsDribblesSucceededTotalV5;
    this.playerStatsDribblesSucceededValueV5 = playerStatsDribblesSucceededValueV5;
    this.playerStatsDribblesTitleV5 = playerStatsDribblesTitleV5;
    this.playerStatsDribblesTitlesBlockV5 = playerStatsDribblesTitlesBlockV5;
    this.playerStatsDribblesValuesBlockV5 = playerStatsDribblesValuesBlockV5;
    this.playerStatsDuelsBlockV5 = playerStatsDuelsBlockV5;
    this.playerStatsDuelsInfoBlockV5 = playerStatsDuelsInfoBlockV5;
    this.playerStatsDuelsTitleV5 = playerStatsDuelsTitleV5;
    this.playerStatsDuelsTitlesBlockV5 = playerStatsDuelsTitlesBlockV5;
    this.playerStatsDuelsTotalV5 = playerStatsDuelsTotalV5;
    this.playerStatsDuelsTotalValueV5 = playerStatsDuelsTotalValueV5;
    this.playerStatsDuelsValuesBlockV5 = playerStatsDuelsValuesBlockV5;
    this.playerStatsDuelsWonTotalV5 = playerStatsDuelsWonTotalV5;
    this.playerStatsDuelsWonValueV5 = playerStatsDuelsWonValueV5;
    this.playerStatsFoulsBlockV5 = playerStatsFoulsBlockV5;
    this.playerStatsFoulsCommittedTotalV5 = playerStatsFoulsCommittedTotalV5;
    this.playerStatsFoulsCommittedValueV5 = playerStatsFoulsCommittedValueV5;
    this.playerStatsFoulsDrawnTotalV5 = playerStatsFoulsDrawnTotalV5;
    this.playerStatsFoulsDrawnValueV5 = playerStatsFoulsDrawnValueV5;
    this.playerStatsFoulsInfoBlockV5 = playerStatsFoulsInfoBlockV5;
    this.playerStatsFoulsTitleV5 = playerStatsFoulsTitleV5;
    this.playerStatsFoulsTitlesBlockV5 = playerStatsFoulsTitlesBlockV5;
    this.playerStatsFoulsValuesBlockV5 = playerStatsFoulsValuesBlockV5;
    this.playerStatsGoalsBlockV5 = playerStatsGoalsBlockV5;
    this.playerStatsGoalsInfoBlockV5 = playerStatsGoalsInfoBlockV5;
    this.playerStatsGoalsTitleV5 = playerStatsGoalsTitleV5;
    this.playerStatsGoalsTitlesBlockV5 = playerStatsGoalsTitlesBlockV5;
    this.playerStatsGoalsTotalV5 = playerStatsGoalsTotalV5;
    this.playerStatsGoalsValueV5 = playerStatsGoalsValueV5;
    this.playerStatsGoalsValuesBlockV5 = playerStatsGoalsValuesBlockV5;
    this.playerStatsOffsidesBlockV5 = playerStatsOffsidesBlockV5;
    this.playerStatsOffsidesInfoBlockV5 = playerStatsOffsidesInfoBlockV5;
    this.playerStatsOffsidesTitleV5 = playerStatsOffsidesTitleV5;
    this.playerStatsOffsidesValueV5 = playerStatsOffsidesValueV5;
    this.playerStatsOffsidesValuesBlockV5 = playerStatsOffsidesValuesBlockV5;
    this.playerStatsPassesAccuracyTotalV5 = playerStatsPassesAccuracyTotalV5;
    this.playerStatsPassesAccuracyValueV5 = playerStatsPassesAccuracyValueV5;
    this.playerStatsPassesAllTotalV5 = playerStatsPassesAllTotalV5;
    this.playerStatsPassesBlockV5 = playerStatsPassesBlockV5;
    this.playerStatsPassesInfoBlockV5 = playerStatsPassesInfoBlockV5;
    this.playerStatsPassesKeyTotalV5 = playerStatsPassesKeyTotalV5;
    this.playerStatsPassesKeyValueV5 = playerStatsPassesKeyValueV5;
    this.playerStatsPassesTitleV5 = playerStatsPassesTitleV5;
    this.playerStatsPassesTitlesBlockV5 = playerStatsPassesTitlesBlockV5;
    this.playerStatsPassesTotalValueV5 = playerStatsPassesTotalValueV5;
    this.playerStatsPassesValuesBlockV5 = playerStatsPassesValuesBlockV5;
    this.playerStatsSavesTotalV5 = playerStatsSavesTotalV5;
    this.playerStatsSavesValueV5 = playerStatsSavesValueV5;
    this.playerStatsShotsBlockV5 = playerStatsShotsBlockV5;
    this.playerStatsShotsInfoBlockV5 = playerStatsShotsInfoBlockV5;
    this.playerStatsShotsOnTargetTotalV5 = playerStatsShotsOnTargetTotalV5;
    this.playerStatsShotsOnTargetValueV5 = playerStatsShotsOnTargetValueV5;
    this.playerStatsShotsTitleV5 = playerStatsShotsTitleV5;
    this.playerStatsShotsTitlesBlockV5 = playerStatsShotsTitlesBlockV5;
    this.playerStatsShotsTotalV5 = playerStatsShotsTotalV5;
    this.playerStatsShotsTotalValueV5 = playerStatsShotsTotalValueV5;
    this.playerStatsShotsValuesBlockV5 = playerStatsShotsValuesBlockV5;
    // Receives the same object as rootView above, since bind passes the cast root for both
    // parameters.
    this.playerStatsStatBlockV5 = playerStatsStatBlockV5;
    this.playerStatsTacklesBlockV5 = playerStatsTacklesBlockV5;
    this.playerStatsTacklesBlocksTotalV5 = playerStatsTacklesBlocksTotalV5;
    this.playerStatsTacklesBlocksValueV5 = playerStatsTacklesBlocksValueV5;
    this.playerStatsTacklesInfoBlockV5 = playerStatsTacklesInfoBlockV5;
    this.playerStatsTacklesInterceptionsTotalV5 = playerStatsTacklesInterceptionsTotalV5;
    this.playerStatsTacklesInterceptionsValueV5 = playerStatsTacklesInterceptionsValueV5;
    this.playerStatsTacklesMadeTotalV5 = playerStatsTacklesMadeTotalV5;
    this.playerStatsTacklesMadeValueV5 = playerStatsTacklesMadeValueV5;
    this.playerStatsTacklesTitleV5 = playerStatsTacklesTitleV5;
    this.playerStatsTacklesTitlesBlockV5 = playerStatsTacklesTitlesBlockV5;
    this.playerStatsTacklesValuesBlockV5 = playerStatsTacklesValuesBlockV5;
    this.playerStatsYellowCard1V5 = playerStatsYellowCard1V5;
    this.playerStatsYellowCard2V5 = playerStatsYellowCard2V5;
  }

  /**
   * Satisfies the ViewBinding contract; the return type is narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root as is, whether or not it has been attached to a parent.
    return rootView;
  }

  /**
   * Convenience form for callers that add the view to a parent themselves, such as a list adapter
   * that creates the holder view and lets its container attach it.
   */
  @NonNull
  public static HolderPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is not attached; with no parent the
    // inflater has none from which to build LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because the view is added
   * with parent.addView after inflation. With a parent and false, the parent is used only to build
   * LayoutParams and the view stays unattached.
   */
  @NonNull
  public static HolderPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is wanted, so inflate returns the
    // layout root itself rather than the parent; bind needs that root to search its children and
    // to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.holder_player_stats, parent, false);
    // Attaching is done here, after inflation, so that the view added to the parent is the same
    // one whose children bind then looks up.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView, one id at a time, in the same order as the
   * fields. Example: if the fifth lookup, playerStatsCardsInfoBlockV5, returns null, the break
   * leaves the labelled block with id still holding that R.id value, the lookups after it never
   * run, and the method ends in the exception below. Each found view is assigned to a typed local;
   * an id that exists but names a view of another type fails with a ClassCastException instead.
   */
  @NonNull
  public static HolderPlayerStatsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // Labelled block: every break missingId jumps past the return to the error path at its end, so
    // the code after this block runs only when a lookup has failed.
    missingId: {
      // Each lookup sets id first and then searches, so at any break id names exactly the view
      // that was not found.
      id = R.id.playerStatRedCard1V5;
      // findChildViewById returns null when no matching view is found, which is the only condition
      // the checks below test for.
      ImageView playerStatRedCard1V5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatRedCard1V5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAssistsTotalV5;
      TextView playerStatsAssistsTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAssistsTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAssistsValueV5;
      TextView playerStatsAssistsValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAssistsValueV5 == null) {
        break missingId;
      }

      // Start of the cards group: its block, info block and title, looked up in name order like
      // all the others.
      id = R.id.playerStatsCardsBlockV5;
      ConstraintLayout playerStatsCardsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsCardsBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsCardsInfoBlockV5;
      LinearLayout playerStatsCardsInfoBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsCardsInfoBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsCardsTitleV5;
      TextView playerStatsCardsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsCardsTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsConcededTotalV5;
      TextView playerStatsConcededTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsConcededTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsConcededValueV5;
      TextView playerStatsConcededValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsConcededValueV5 == null) {
        break missingId;
      }

      // Dribbles group: three Total/Value pairs followed by its block, info block, title, titles
      // block and values block, all interleaved by name rather than by pairing.
      id = R.id.playerStatsDribblesAttemptedTotalV5;
      TextView playerStatsDribblesAttemptedTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesAttemptedTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesAttemptedValueV5;
      TextView playerStatsDribblesAttemptedValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesAttemptedValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesBlockV5;
      ConstraintLayout playerStatsDribblesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesInfoBlockV5;
      LinearLayout playerStatsDribblesInfoBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesInfoBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesPastTotalV5;
      TextView playerStatsDribblesPastTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesPastTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesPastValueV5;
      TextView playerStatsDribblesPastValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesPastValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesSucceededTotalV5;
      TextView playerStatsDribblesSucceededTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesSucceededTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesSucceededValueV5;
      TextView playerStatsDribblesSucceededValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesSucceededValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesTitleV5;
      TextView playerStatsDribblesTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesTitlesBlockV5;
      LinearLayout playerStatsDribblesTitlesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesTitlesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDribblesValuesBlockV5;
      LinearLayout playerStatsDribblesValuesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDribblesValuesBlockV5 == null) {
        break missingId;
      }

      // Duels group: the overall pair and the won pair, plus block, info block, title, titles
      // block and values block.
      id = R.id.playerStatsDuelsBlockV5;
      ConstraintLayout playerStatsDuelsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDuelsBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDuelsInfoBlockV5;
      LinearLayout playerStatsDuelsInfoBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDuelsInfoBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDuelsTitleV5;
      TextView playerStatsDuelsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDuelsTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDuelsTitlesBlockV5;
      LinearLayout playerStatsDuelsTitlesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDuelsTitlesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDuelsTotalV5;
      TextView playerStatsDuelsTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDuelsTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDuelsTotalValueV5;
      TextView playerStatsDuelsTotalValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDuelsTotalValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDuelsValuesBlockV5;
      LinearLayout playerStatsDuelsValuesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDuelsValuesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDuelsWonTotalV5;
      TextView playerStatsDuelsWonTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDuelsWonTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsDuelsWonValueV5;
      TextView playerStatsDuelsWonValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsDuelsWonValueV5 == null) {
        break missingId;
      }

      // Fouls group: committed and drawn pairs along with its containers and title.
      id = R.id.playerStatsFoulsBlockV5;
      ConstraintLayout playerStatsFoulsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsFoulsBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsFoulsCommittedTotalV5;
      TextView playerStatsFoulsCommittedTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsFoulsCommittedTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsFoulsCommittedValueV5;
      TextView playerStatsFoulsCommittedValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsFoulsCommittedValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsFoulsDrawnTotalV5;
      TextView playerStatsFoulsDrawnTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsFoulsDrawnTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsFoulsDrawnValueV5;
      TextView playerStatsFoulsDrawnValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsFoulsDrawnValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsFoulsInfoBlockV5;
      LinearLayout playerStatsFoulsInfoBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsFoulsInfoBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsFoulsTitleV5;
      TextView playerStatsFoulsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsFoulsTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsFoulsTitlesBlockV5;
      LinearLayout playerStatsFoulsTitlesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsFoulsTitlesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsFoulsValuesBlockV5;
      LinearLayout playerStatsFoulsValuesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsFoulsValuesBlockV5 == null) {
        break missingId;
      }

      // Goals group: one Total/Value pair plus its block, info block, title, titles block and
      // values block.
      id = R.id.playerStatsGoalsBlockV5;
      ConstraintLayout playerStatsGoalsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsGoalsBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsGoalsInfoBlockV5;
      LinearLayout playerStatsGoalsInfoBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsGoalsInfoBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsGoalsTitleV5;
      TextView playerStatsGoalsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsGoalsTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsGoalsTitlesBlockV5;
      LinearLayout playerStatsGoalsTitlesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsGoalsTitlesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsGoalsTotalV5;
      TextView playerStatsGoalsTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsGoalsTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsGoalsValueV5;
      TextView playerStatsGoalsValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsGoalsValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsGoalsValuesBlockV5;
      LinearLayout playerStatsGoalsValuesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsGoalsValuesBlockV5 == null) {
        break missingId;
      }

      // Offsides group: block, info block, title, value and values block, with no Total view and
      // no titles block to look up.
      id = R.id.playerStatsOffsidesBlockV5;
      ConstraintLayout playerStatsOffsidesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsOffsidesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsOffsidesInfoBlockV5;
      LinearLayout playerStatsOffsidesInfoBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsOffsidesInfoBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsOffsidesTitleV5;
      TextView playerStatsOffsidesTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsOffsidesTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsOffsidesValueV5;
      TextView playerStatsOffsidesValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsOffsidesValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsOffsidesValuesBlockV5;
      LinearLayout playerStatsOffsidesValuesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsOffsidesValuesBlockV5 == null) {
        break missingId;
      }

      // Passes group: accuracy, all/total and key pairs plus containers and title;
      // playerStatsPassesAllTotalV5 and playerStatsPassesTotalValueV5 are looked up far apart
      // because of their names.
      id = R.id.playerStatsPassesAccuracyTotalV5;
      TextView playerStatsPassesAccuracyTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesAccuracyTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesAccuracyValueV5;
      TextView playerStatsPassesAccuracyValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesAccuracyValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesAllTotalV5;
      TextView playerStatsPassesAllTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesAllTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesBlockV5;
      ConstraintLayout playerStatsPassesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesInfoBlockV5;
      LinearLayout playerStatsPassesInfoBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesInfoBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesKeyTotalV5;
      TextView playerStatsPassesKeyTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesKeyTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesKeyValueV5;
      TextView playerStatsPassesKeyValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesKeyValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesTitleV5;
      TextView playerStatsPassesTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesTitlesBlockV5;
      LinearLayout playerStatsPassesTitlesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesTitlesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesTotalValueV5;
      TextView playerStatsPassesTotalValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesTotalValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPassesValuesBlockV5;
      LinearLayout playerStatsPassesValuesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPassesValuesBlockV5 == null) {
        break missingId;
      }

      // Saves pair, looked up between passes and shots purely by alphabetical position.
      id = R.id.playerStatsSavesTotalV5;
      TextView playerStatsSavesTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsSavesTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsSavesValueV5;
      TextView playerStatsSavesValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsSavesValueV5 == null) {
        break missingId;
      }

      // Shots group: on-target pair and the overall ShotsTotal/ShotsTotalValue pair, plus
      // containers and title.
      id = R.id.playerStatsShotsBlockV5;
      ConstraintLayout playerStatsShotsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsShotsBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsShotsInfoBlockV5;
      LinearLayout playerStatsShotsInfoBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsShotsInfoBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsShotsOnTargetTotalV5;
      TextView playerStatsShotsOnTargetTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsShotsOnTargetTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsShotsOnTargetValueV5;
      TextView playerStatsShotsOnTargetValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsShotsOnTargetValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsShotsTitleV5;
      TextView playerStatsShotsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsShotsTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsShotsTitlesBlockV5;
      LinearLayout playerStatsShotsTitlesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsShotsTitlesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsShotsTotalV5;
      TextView playerStatsShotsTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsShotsTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsShotsTotalValueV5;
      TextView playerStatsShotsTotalValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsShotsTotalValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsShotsValuesBlockV5;
      LinearLayout playerStatsShotsValuesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsShotsValuesBlockV5 == null) {
        break missingId;
      }

      // The root is not searched for by id; it is taken by casting rootView, so it cannot be
      // missing. A rootView that is not a ConstraintLayout throws ClassCastException here instead
      // of the missing-view exception.
      ConstraintLayout playerStatsStatBlockV5 = (ConstraintLayout) rootView;

      // Tackles group: blocks, interceptions and made pairs plus block, info block, title, titles
      // block and values block.
      id = R.id.playerStatsTacklesBlockV5;
      ConstraintLayout playerStatsTacklesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesBlocksTotalV5;
      TextView playerStatsTacklesBlocksTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesBlocksTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesBlocksValueV5;
      TextView playerStatsTacklesBlocksValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesBlocksValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesInfoBlockV5;
      LinearLayout playerStatsTacklesInfoBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesInfoBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesInterceptionsTotalV5;
      TextView playerStatsTacklesInterceptionsTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesInterceptionsTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesInterceptionsValueV5;
      TextView playerStatsTacklesInterceptionsValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesInterceptionsValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesMadeTotalV5;
      TextView playerStatsTacklesMadeTotalV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesMadeTotalV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesMadeValueV5;
      TextView playerStatsTacklesMadeValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesMadeValueV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesTitleV5;
      TextView playerStatsTacklesTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesTitlesBlockV5;
      LinearLayout playerStatsTacklesTitlesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesTitlesBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsTacklesValuesBlockV5;
      LinearLayout playerStatsTacklesValuesBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsTacklesValuesBlockV5 == null) {
        break missingId;
      }

      // Card images are looked up last by name order, even though the cards block containing them,
      // if it does, was found much earlier.
      id = R.id.playerStatsYellowCard1V5;
      ImageView playerStatsYellowCard1V5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsYellowCard1V5 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor call below cannot
      // receive a null.
      id = R.id.playerStatsYellowCard2V5;
      ImageView playerStatsYellowCard2V5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsYellowCard2V5 == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; rootView is cast a second time
      // for the root, and playerStatsStatBlockV5 carries the same object.
      return new HolderPlayerStatsBinding((ConstraintLayout) rootView, playerStatRedCard1V5,
          playerStatsAssistsTotalV5, playerStatsAssistsValueV5, playerStatsCardsBlockV5,
          playerStatsCardsInfoBlockV5, playerStatsCardsTitleV5, playerStatsConcededTotalV5,
          playerStatsConcededValueV5, playerStatsDribblesAttemptedTotalV5,
          playerStatsDribblesAttemptedValueV5, playerStatsDribblesBlockV5,
          playerStatsDribblesInfoBlockV5, playerStatsDribblesPastTotalV5,
          playerStatsDribblesPastValueV5, playerStatsDribblesSucceededTotalV5,
          playerStatsDribblesSucceededValueV5, playerStatsDribblesTitleV5,
          playerStatsDribblesTitlesBlockV5, playerStatsDribblesValuesBlockV5,
          playerStatsDuelsBlockV5, playerStatsDuelsInfoBlockV5, playerStatsDuelsTitleV5,
          playerStatsDuelsTitlesBlockV5, playerStatsDuelsTotalV5, playerStatsDuelsTotalValueV5,
          playerStatsDuelsValuesBlockV5, playerStatsDuelsWonTotalV5, playerStatsDuelsWonValueV5,
          playerStatsFoulsBlockV5, playerStatsFoulsCommittedTotalV5,
          playerStatsFoulsCommittedValueV5, playerStatsFoulsDrawnTotalV5,
          playerStatsFoulsDrawnValueV5, playerStatsFoulsInfoBlockV5, playerStatsFoulsTitleV5,
          playerStatsFoulsTitlesBlockV5, playerStatsFoulsValuesBlockV5, playerStatsGoalsBlockV5,
          playerStatsGoalsInfoBlockV5, playerStatsGoalsTitleV5, playerStatsGoalsTitlesBlockV5,
          playerStatsGoalsTotalV5, playerStatsGoalsValueV5, playerStatsGoalsValuesBlockV5,
          playerStatsOffsidesBlockV5, playerStatsOffsidesInfoBlockV5, playerStatsOffsidesTitleV5,
          playerStatsOffsidesValueV5, playerStatsOffsidesValuesBlockV5,
          playerStatsPassesAccuracyTotalV5, playerStatsPassesAccuracyValueV5,
          playerStatsPassesAllTotalV5, playerStatsPassesBlockV5, playerStatsPassesInfoBlockV5,
          playerStatsPassesKeyTotalV5, playerStatsPassesKeyValueV5, playerStatsPassesTitleV5,
          playerStatsPassesTitlesBlockV5, playerStatsPassesTotalValueV5,
          playerStatsPassesValuesBlockV5, playerStatsSavesTotalV5, playerStatsSavesValueV5,
          playerStatsShotsBlockV5, playerStatsShotsInfoBlockV5, playerStatsShotsOnTargetTotalV5,
          playerStatsShotsOnTargetValueV5, playerStatsShotsTitleV5, playerStatsShotsTitlesBlockV5,
          playerStatsShotsTotalV5, playerStatsShotsTotalValueV5, playerStatsShotsValuesBlockV5,
          playerStatsStatBlockV5, playerStatsTacklesBlockV5, playerStatsTacklesBlocksTotalV5,
          playerStatsTacklesBlocksValueV5, playerStatsTacklesInfoBlockV5,
          playerStatsTacklesInterceptionsTotalV5, playerStatsTacklesInterceptionsValueV5,
          playerStatsTacklesMadeTotalV5, playerStatsTacklesMadeValueV5, playerStatsTacklesTitleV5,
          playerStatsTacklesTitlesBlockV5, playerStatsTacklesValuesBlockV5, playerStatsYellowCard1V5,
          playerStatsYellowCard2V5);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name, of the
    // form package:id/playerStatsCardsInfoBlockV5 for the example above, so the message points at
    // the layout id rather than at a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field; a layout change that
    // drops or renames any of these ids shows up as this exception the first time the layout is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
