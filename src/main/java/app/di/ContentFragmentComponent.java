package app.di;

import vote.ui.VoteListFragment2;

/** The content list's component: gives VoteListFragment2 its presenter. */
public interface ContentFragmentComponent {
    void inject(VoteListFragment2 fragment);
}
