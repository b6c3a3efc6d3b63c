/*
 * Dagger members injector for CircleMemberFillBottomDialogFragment. It keeps a
 * CircleMemberFillBottomDialogPresenter provider from the constructor or create. When
 * injectMembers runs, it pulls a presenter from the provider and passes it, with the fragment, to
 * BaseArmDialogFragment_MembersInjector.injectMPresenter, which sets the field declared by the
 * base dialog class.
 */
package app.circle.dialog;

import app.ui.dialog.BaseArmDialogFragment_MembersInjector;

import com.renvenia.yiping.mvp.presenter.CircleMemberFillBottomDialogPresenter;
import com.renvenia.yiping.mvp.ui.dialog.CircleMemberFillBottomDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleMemberFillBottomDialog_MembersInjector implements MembersInjector<CircleMemberFillBottomDialogFragment> {
    private final Provider<CircleMemberFillBottomDialogPresenter> presenterProvider;

    public CircleMemberFillBottomDialog_MembersInjector(Provider<CircleMemberFillBottomDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleMemberFillBottomDialogFragment> create(Provider<CircleMemberFillBottomDialogPresenter> presenterProvider) {
        return new CircleMemberFillBottomDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleMemberFillBottomDialogFragment instance) {
        // get() runs per call, so injecting two fragments asks the provider twice.
        BaseArmDialogFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
