package app.injection2;

import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import kotlin.Metadata;

/**
 * Keeps an ordinal-indexed int table for InformationBriefEntry.Entry, sized to the number of
 * constants and filled by a static initializer on first use of the class. A lookup reads the slot
 * at an entry's ordinal to pick a branch.
 */
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class InformationBriefEntryEntrySwitchMapCopy {
  // Maps each Entry ordinal to its branch index in a when expression.
  public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry = new int[InformationBriefEntry.Entry.values().length];

  static {
    // This assigns Release 1, Browse 2, Collection 3 and BlackList 4. A slot that is never written
    // stays 0, so a constant outside these four falls to no numbered branch.
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Release.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Browse.ordinal()] = 2;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Collection.ordinal()] = 3;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.BlackList.ordinal()] = 4;
  }
}
