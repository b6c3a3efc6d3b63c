package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

/**
 * The app's MVP fragment: MVPArms' BaseFragment (component set-up in onCreate, the view from
 * initView, initData once the view exists), whose subclasses override its steps under several
 * names. Each MVPArms step below hands on to the names the subclasses use; a subclass overrides
 * one of them. The other spellings of this class extend it.
 */
public abstract class BaseMvpFragment<P extends IPresenter> extends BaseFragment<P> {
    /** The injected presenter under the name some subclasses use: the same object as mPresenter. */
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super runs setupFragmentComponent, which injects mPresenter.
        super.onCreate(savedInstanceState);
        presenter = mPresenter;
    }

    /** The one AppComponent object is every spelling of it; each injection hook gets its own. */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        setupFragmentComponent((component.AppComponent) appComponent);
        setupFragmentComponent((core.AppComponent) appComponent);
        setupFragmentComponent((core.AppComponent2) appComponent);
        injectComponent((component.AppComponent2) appComponent);
        injectComponent((di.AppComponent2) appComponent);
        injectComponent((di.AppComponent) appComponent);
        inject((component.AppComponent2) appComponent);
        inject((di.AppComponent2) appComponent);
        injectDependencies((core.AppComponent2) appComponent);
    }

    public void setupFragmentComponent(component.AppComponent appComponent) {
    }

    public void setupFragmentComponent(core.AppComponent appComponent) {
    }

    public void setupFragmentComponent(core.AppComponent2 appComponent) {
    }

    public void injectComponent(component.AppComponent2 appComponent) {
    }

    public void injectComponent(di.AppComponent2 appComponent) {
    }

    public void injectComponent(di.AppComponent appComponent) {
    }

    public void inject(component.AppComponent2 appComponent) {
    }

    public void inject(di.AppComponent2 appComponent) {
    }

    public void injectDependencies(core.AppComponent2 appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, savedInstanceState);
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    /** Without an override the fragment has no view. */
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadInitialData(savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
    }

    public void loadInitialData(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    /** Steps that subclasses run from their own initData. */
    public void initView() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    @Override
    public void setData(Object data) {
        onDataReceived(data);
        onDataLoaded(data);
        showData(data);
        onResult(data);
        restoreState(data);
        onEmptyEvent(data);
        onDataChanged(data);
    }

    public void onDataReceived(Object data) {
    }

    public void onDataLoaded(Object data) {
    }

    public void showData(Object data) {
    }

    public void onResult(Object data) {
    }

    public void restoreState(Object data) {
    }

    public void onEmptyEvent(Object data) {
    }

    public void onDataChanged(Object data) {
    }

    /** Each name hands on to the next; the last shows the message from the application. */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    public void showToast(String message) {
        showError(message);
    }

    public void showError(String message) {
        showErrorMessage(message);
    }

    public void showErrorMessage(String message) {
        onMessage(message);
    }

    public void onMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    /** Each name hands on to the next; the last starts the activity. */
    @Override
    public void launchActivity(Intent intent) {
        startIntent(intent);
    }

    public void startIntent(Intent intent) {
        openIntent(intent);
    }

    public void openIntent(Intent intent) {
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        startActivityFromIntent(intent);
    }

    public void startActivityFromIntent(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        closePage();
        close();
        onFinish();
        onRetry();
        onRetryClick();
    }

    public void closePage() {
    }

    public void close() {
    }

    public void onFinish() {
    }

    public void onRetry() {
    }

    public void onRetryClick() {
    }

    @Override
    public void showLoading() {
        onLoadStart();
        onLoadingStart();
        onIdle();
        onDismiss2();
    }

    public void onLoadStart() {
    }

    public void onLoadingStart() {
    }

    public void onIdle() {
    }

    public void onDismiss2() {
    }

    @Override
    public void hideLoading() {
        onLoadFinish();
        onLoadFinished();
        onLoadComplete();
        onLoadingComplete();
        onBack();
    }

    public void onLoadFinish() {
    }

    public void onLoadFinished() {
    }

    public void onLoadComplete() {
    }

    public void onLoadingComplete() {
    }

    public void onBack() {
    }
}
