package app.di;

import app.inject.fragment.VideoBriefListFragment;

/** The component that gives the videos tab its presenter (implemented by VideoBriefListComponent). */
public interface VideoBriefListComponentInterface {
    void inject(VideoBriefListFragment fragment);
}
