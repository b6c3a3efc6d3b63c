package app.injection2;

import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import kotlin.Metadata;

/**
 * Holds a lookup table that turns an InformationBriefEntry.Entry constant into a small branch
 * number. The table is filled once, when the class is first loaded. It has one slot per Entry
 * constant and is indexed by the constant's ordinal.
 */
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class InformationBriefEntryEntrySwitchMap {
  // Maps each Entry ordinal to its branch index in a when expression.
  public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry = new int[InformationBriefEntry.Entry.values().length];

  static {
    // Release maps to 1, Browse to 2, Collection to 3 and BlackList to 4. Any Entry constant not
    // listed keeps the int default of 0, which matches no numbered branch.
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Release.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Browse.ordinal()] = 2;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Collection.ordinal()] = 3;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.BlackList.ordinal()] = 4;
  }
}
