/*
 * Holds a lookup table indexed by the ordinals of InformationBriefEntry.Entry, whose values are
 * small int case labels. Code can then switch on table[entry.ordinal()] rather than on the enum
 * constant itself.
 */
package app.inject.fragment;

import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import wl.t_2;

@t_2(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class InformationBriefEntrySwitchMap {
  // Sized by values().length, so every ordinal is a valid index; a slot the static block leaves
  // unset stays 0, which matches none of the labels 1 to 4.
  public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry = new int[InformationBriefEntry.Entry.values().length];

  static {
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Release.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Browse.ordinal()] = 2;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Collection.ordinal()] = 3;
    $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.BlackList.ordinal()] = 4;
  }
}
