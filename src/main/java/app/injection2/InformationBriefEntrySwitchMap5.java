/*
 * Maps each InformationBriefEntry.Entry constant, by its ordinal, to a case number from 1 to 4,
 * filled once when the class is first initialized.
 */
package app.injection2;

import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import kotlin.Metadata;

@Metadata(
         bv = {1, 0, 3},
         k = 3,
         mv = {1, 4, 0},
        d1 = {},
        d2 = {}
)
public final class InformationBriefEntrySwitchMap5 {
    // Ordinal-to-case lookup table for switches over InformationBriefEntry.Entry
    public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry = new int[InformationBriefEntry.Entry.values().length];

    static {
        // Release, Browse, Collection and BlackList get 1 through 4 in that order. The array is
        // sized by values().length, so any Entry constant not listed here keeps 0.
        $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Release.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Browse.ordinal()] = 2;
        $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Collection.ordinal()] = 3;
        $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.BlackList.ordinal()] = 4;
    }
}
