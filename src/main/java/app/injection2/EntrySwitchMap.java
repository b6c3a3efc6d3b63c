/*
 * Holds one lookup table that turns an InformationBriefEntry.Entry constant into a small case
 * number for a switch. The table is filled once, when the class is first initialized.
 */
package app.injection2;

import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import kotlin.Metadata;

// Maps InformationBriefEntry.Entry ordinals to the case indexes used by when-expressions.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class EntrySwitchMap {
    // Sized to the number of enum constants, so every ordinal is a valid index. Any constant not
    // listed below keeps the int default 0, which matches none of the cases 1 to 4.
    public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry = new int[InformationBriefEntry.Entry.values().length];

    static {
        // Indexed by ordinal() at run time, so the table follows the enum's current order. For
        // example, a lookup with Browse returns 2.
        $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Release.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Browse.ordinal()] = 2;
        $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.Collection.ordinal()] = 3;
        $SwitchMap$com$renvenia$yiping$mvp$ui$fragment$information$InformationBriefEntry$Entry[InformationBriefEntry.Entry.BlackList.ordinal()] = 4;
    }
}
