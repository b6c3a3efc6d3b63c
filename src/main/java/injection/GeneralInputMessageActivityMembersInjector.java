/*
 * Binds a GeneralInputMessagePresenter to a GeneralInputMessageActivity. The static create factory
 * and the constructor both just keep the provider. The presenter is not looked up until
 * injectMembers runs; it then takes one presenter from the provider and gives it, with the
 * activity, to PresenterInjector.injectPresenter.
 */
package injection;

import com.renvenia.yiping.mvp.presenter.GeneralInputMessagePresenter;
import com.renvenia.yiping.mvp.ui.activity.GeneralInputMessageActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GeneralInputMessageActivityMembersInjector implements MembersInjector<GeneralInputMessageActivity> {
    private final Provider<GeneralInputMessagePresenter> presenterProvider;

    public GeneralInputMessageActivityMembersInjector(Provider<GeneralInputMessagePresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GeneralInputMessageActivity> create(Provider<GeneralInputMessagePresenter> mPresenterProvider) {
        return new GeneralInputMessageActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GeneralInputMessageActivity instance) {
        PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
