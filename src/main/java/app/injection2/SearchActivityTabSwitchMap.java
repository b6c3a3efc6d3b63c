/*
 * Builds two lookup tables when the class is first loaded, each indexed by SearchActivity.Tab
 * ordinal and sized to the number of tab constants.
 */
package app.injection2;

import com.renvenia.yiping.mvp.ui.activity.SearchActivity;

import kotlin.Metadata;

// Maps SearchActivity.Tab ordinals to the case numbers of the switches over the tab.
@Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 3, d1 = {}, d2 = {})
public final class SearchActivityTabSwitchMap {
    // In this table All maps to 1, Circle to 2, Vote to 3 and Users to 4. Any other constant keeps
    // Java's default value of 0.
    public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab = new int[SearchActivity.Tab.values().length];
    // This table leaves out All, so an All ordinal reads 0 here. Circle maps to 1, Vote to 2 and
    // Users to 3.
    public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab$;

    static {
        $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab[SearchActivity.Tab.All.ordinal()] = 1;
        // The constants are held in locals because the same three are reused to fill the second
        // table below.
        SearchActivity.Tab tab = SearchActivity.Tab.Circle;
        $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab[tab.ordinal()] = 2;
        SearchActivity.Tab tab1 = SearchActivity.Tab.Vote;
        $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab[tab1.ordinal()] = 3;
        SearchActivity.Tab tab2 = SearchActivity.Tab.Users;
        $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab[tab2.ordinal()] = 4;
        // The size comes from values().length again, so any constant added to Tab gets a slot that
        // holds 0 until a line here sets it.
        $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab$ = new int[SearchActivity.Tab.values().length];
        $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab$[tab.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab$[tab1.ordinal()] = 2;
        $SwitchMap$com$renvenia$yiping$mvp$ui$activity$SearchActivity$Tab$[tab2.ordinal()] = 3;
    }
}
