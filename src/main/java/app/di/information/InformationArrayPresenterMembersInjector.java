/*
 * Supplies a fragment's presenter during member injection: injectMembers pulls one presenter from
 * the held provider and hands the fragment and that presenter to
 * CircleDynamicFragmentInjector.injectPresenter, which does the actual assignment.
 */
package app.di.information;

import com.renvenia.yiping.mvp.presenter.InformationArrayPresenter;

import fragment.CircleDynamicFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InformationArrayPresenterMembersInjector implements MembersInjector<InformationArrayFragment> {
    private final Provider<InformationArrayPresenter> presenterProvider;

    public InformationArrayPresenterMembersInjector(Provider<InformationArrayPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InformationArrayFragment> create(Provider<InformationArrayPresenter> mPresenterProvider) {
        return new InformationArrayPresenterMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InformationArrayFragment instance) {
        // Each call asks the provider for a presenter, so whether fragments share one instance
        // depends on how that provider is scoped.
        CircleDynamicFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
