package app.di;

import vote.ui.BaseDraftListFragment;

/** The draft list's component: gives the fragment its presenter. */
public interface FragmentComponent {
    void inject(BaseDraftListFragment fragment);
}
