/*
 * Injects a ChatPresenter into a ChatActivity. The constructor and create only store the provider,
 * and injectMembers pulls one presenter from it and passes it, with the activity, to
 * PresenterInjector.injectPresenter.
 */
package injection;

import com.renvenia.yiping.mvp.presenter.ChatPresenter;
import com.renvenia.yiping.mvp.ui.activity.ChatActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {
    private final Provider<ChatPresenter> presenterProvider;

    public ChatActivityMembersInjector(Provider<ChatPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> mPresenterProvider) {
        return new ChatActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatActivity instance) {
        // get() runs on every call, so the provider's scope decides whether presenters are shared.
        PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
