package com.renvenia.yiping.mvp.ui.fragment.information;

/** A list of the user's information items, by where they come from. */
public interface InformationBriefEntry {
    /** Released by the user, browsed, collected, or blacklisted. */
    enum Entry {
        Release,
        Browse,
        Collection,
        BlackList
    }
}
