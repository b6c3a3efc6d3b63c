/*
 * Injects the two fields a CitationVotePresenter takes from outside, the RxErrorHandler and the
 * Application, into an existing instance. The stored providers are read in injectMembers, and each
 * value goes through a static setter that assigns the field.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CitationVotePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

public final class CitationVotePresenterMembersInjector implements MembersInjector<CitationVotePresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * The error handler provider comes first, matching create; swapping the two would not compile
     * because the Provider types differ.
     */
    public CitationVotePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(CitationVotePresenter citationVotePresenter) {
        // The error handler is written before the application; no other members are touched, so
        // any further fields of the presenter stay as they were.
        injectMErrorHandler(citationVotePresenter, this.errorHandlerProvider.get());
        injectMApplication(citationVotePresenter, this.applicationProvider.get());
    }

    public static MembersInjector<CitationVotePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
        return new CitationVotePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider);
    }

    /**
     * Static, so callers can set this one field without building an injector.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CitationVotePresenter.mApplication")
    public static void injectMApplication(CitationVotePresenter citationVotePresenter, Application application) {
        citationVotePresenter.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CitationVotePresenter.mErrorHandler")
    public static void injectMErrorHandler(CitationVotePresenter citationVotePresenter, RxErrorHandler rxErrorHandler) {
        citationVotePresenter.mErrorHandler = rxErrorHandler;
    }
}
