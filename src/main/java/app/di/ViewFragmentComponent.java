package app.di;

import app.circle.dialog.CircleDynamicPostDialog;

/** Injects the dynamic post dialog from CircleDynamicPostDialogModule plus the AppComponent's objects. */
public interface ViewFragmentComponent {
    void inject(CircleDynamicPostDialog dialog);
}
