/*
 * Holds one static table that turns a VoteListFragment.ContentListStyle constant's ordinal into a
 * fixed case number, filled once when the class is first initialized and only read afterwards.
 */
package app.information.injection;

import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment;

import kotlin.Metadata;

// Ordinal lookup table for switches over VoteListFragment.ContentListStyle.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class ContentListStyleSwitchMap {
  // Sized from values().length, so every ordinal is a valid index, and constants not assigned
  // below keep the default 0.
  public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$vote$VoteListFragment$ContentListStyle = new int[VoteListFragment.ContentListStyle.values().length];

  static {
    // Case numbers start at 1 so 0 can mark an unlisted constant; a style added to the enum later
    // reads 0 here and matches no case until it is given a slot.
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$vote$VoteListFragment$ContentListStyle[VoteListFragment.ContentListStyle.ContentListStyleTagPage.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$vote$VoteListFragment$ContentListStyle[VoteListFragment.ContentListStyle.ContentListStyleTopicPage.ordinal()] = 2;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$vote$VoteListFragment$ContentListStyle[VoteListFragment.ContentListStyle.ContentListStyleCategoryPage.ordinal()] = 3;
  }
}
