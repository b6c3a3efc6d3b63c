/*
 * Holds one static table mapping each InformationBriefEntry.Entry constant's ordinal to a case
 * number, filled once at class initialization and read by switches over that enum.
 */
package app.survey.injection;

import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import kotlin.Metadata;

// Ordinal lookup table for switches over InformationBriefEntry.Entry.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class InformationBriefEntrySwitchMap {
  // Length follows values().length, so any ordinal indexes safely and unlisted entries read 0.
  public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry = new int[InformationBriefEntry.Entry.values().length];

  static {
    // Release, Browse, Collection and BlackList get 1 through 4; an entry added to the enum later
    // would read 0 and fall through to the switch's default path.
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Release.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Browse.ordinal()] = 2;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Collection.ordinal()] = 3;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.BlackList.ordinal()] = 4;
  }
}
