/*
 * Dagger members injector that fills the presenter field of a CommentInputDialog. It stores a
 * CircleJoinHintDialogPresenter provider, and on each injectMembers call it fetches a presenter
 * and passes it with the dialog to BaseArmDialogFragment_MembersInjector.injectMPresenter, which
 * assigns it. create only wraps the provider.
 */
package app.circle.dialog;

import app.ui.dialog.BaseArmDialogFragment_MembersInjector;

import com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleJoinHintDialog_MembersInjector implements MembersInjector<CommentInputDialog> {
    private final Provider<CircleJoinHintDialogPresenter> presenterProvider;

    public CircleJoinHintDialog_MembersInjector(Provider<CircleJoinHintDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommentInputDialog> create(Provider<CircleJoinHintDialogPresenter> presenterProvider) {
        return new CircleJoinHintDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CommentInputDialog instance) {
        BaseArmDialogFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
