/*
 * Dagger members injector that sets a CircleMemberEditDialog's presenter. The constructor and
 * create only keep the CircleMemberEditBottomDialogPresenter provider. injectMembers then asks it
 * for a presenter and hands the dialog and presenter to
 * BaseArmDialogFragment_MembersInjector.injectMPresenter, so the dialog gets its presenter from
 * the base class's injection helper.
 */
package app.circle.dialog;

import app.ui.dialog.BaseArmDialogFragment_MembersInjector;

import com.renvenia.yiping.mvp.presenter.CircleMemberEditBottomDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleMemberEditBottomDialog_MembersInjector implements MembersInjector<CircleMemberEditDialog> {
    private final Provider<CircleMemberEditBottomDialogPresenter> presenterProvider;

    public CircleMemberEditBottomDialog_MembersInjector(Provider<CircleMemberEditBottomDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleMemberEditDialog> create(Provider<CircleMemberEditBottomDialogPresenter> presenterProvider) {
        return new CircleMemberEditBottomDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleMemberEditDialog instance) {
        // The provider is asked again on every injection, so the instance received depends on how
        // that provider is scoped.
        BaseArmDialogFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
