/*
 * Dagger members injector for CircleMemberEditCenterDialog. It holds a
 * CircleMemberEditCenterDialogPresenter provider given to the constructor or to create. Each
 * injectMembers call takes one presenter from that provider and assigns it to the dialog through
 * BaseArmDialogFragment_MembersInjector.injectMPresenter. Injection must finish before the dialog
 * relies on its presenter.
 */
package app.circle.dialog;

import app.ui.dialog.BaseArmDialogFragment_MembersInjector;

import com.renvenia.yiping.mvp.presenter.CircleMemberEditCenterDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleMemberEditCenterDialog_MembersInjector implements MembersInjector<CircleMemberEditCenterDialog> {
    private final Provider<CircleMemberEditCenterDialogPresenter> presenterProvider;

    public CircleMemberEditCenterDialog_MembersInjector(Provider<CircleMemberEditCenterDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleMemberEditCenterDialog> create(Provider<CircleMemberEditCenterDialogPresenter> presenterProvider) {
        return new CircleMemberEditCenterDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleMemberEditCenterDialog instance) {
        BaseArmDialogFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
