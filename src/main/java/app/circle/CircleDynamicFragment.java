/*
 * Shows a circle's feed as a list, loaded page by page through the presenter's adapter and its
 * request object. The circle id from the arguments is put on that request before the first load.
 * Pull-to-refresh, load-more, and an event received after a successful post all go back to
 * loadCircleDynamics. The presenter reports progress back through finishRefresh, finishLoadMore
 * and showNoMoreData, which act on the SmartRefreshLayout. Like and tread toggles in each row
 * become like or unlike requests.
 */
package app.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.simple.eventbus.Subscriber;

import adapter.CircleDynamicAdapter;
import app.circle.dialog.CircleDynamicPostDialog;
import app.contract.CircleDetailContract2;
import app.di.DaggerCircleDynamicsComponent;
import app.inject.CircleDynamicModule2;
import util.ToastUtils2;

/**
 * A circle's feed: the circle's head, its dynamics page by page with their like and tread
 * toggles, and the button that opens the dialog to post one.
 */
public final class CircleDynamicFragment extends BaseFragment<CircleDynamicsPresenter>
        implements CircleDetailContract2.CircleDetailView {
    /** The link type of a dynamic in like requests. */
    private static final String LINK_TYPE_DYNAMIC = "7";
    /**
     * This is read from the arguments in initData and reused by the post dialog's click handler.
     */
    private long circleId;

    /**
     * Both values go into the arguments bundle, so a fragment the system recreates keeps them. The
     * detail must be Serializable, and getCircleDetail reads it back under the same key.
     */
    public static CircleDynamicFragment newInstance(long circleId, UserCircleDetailResp circleDetail) {
        Bundle bundle = new Bundle();
        bundle.putLong("ARG_COMMON", circleId);
        bundle.putSerializable("ARG_DETAIL", circleDetail);
        CircleDynamicFragment fragment = new CircleDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The Dagger component gives this fragment to the module as the view, and inject fills
        // mPresenter. Every call in initData depends on that injection having already happened.
        DaggerCircleDynamicsComponent.builder().appComponent((xe.a_2) appComponent)
                .circleDynamicModule2(new CircleDynamicModule2(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circle_dynamic, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no bundle was set, so this fragment
        // has to be built through newInstance.
        circleId = requireArguments().getLong("ARG_COMMON");
        // The id goes onto the presenter's request object before any load, so the very first page
        // asked for already carries it.
        mPresenter.getCircleDynamicContentReq().setCircleId(circleId);
        CircleDynamicAdapter adapter = mPresenter.getAdapter();
        // Both callbacks funnel into toggle, which differs only in opt type: "0" for a like and
        // "1" for a tread.
        adapter.setListener(new CircleDynamicAdapter.ActionListener() {
            @Override
            public void onLike(String id, boolean checked) {
                toggle(id, checked, "0");
            }

            @Override
            public void onTread(String id, boolean checked) {
                toggle(id, checked, "1");
            }
        });
        ((RecyclerView) requireView().findViewById(R.id.recyclerView)).setAdapter(adapter);
        SmartRefreshLayout refreshLayout = refreshLayout();
        // The first argument is true for a refresh and false for load-more. The second argument is
        // false for both gestures and true only for the initial load below.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.loadCircleDynamics(true, false));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.loadCircleDynamics(false, false));
        // The dialog gets only the circle id. After a post succeeds, the event handled in
        // onDataChange reloads from the top.
        requireView().findViewById(R.id.tv_post_dynamic).setOnClickListener(v ->
                CircleDynamicPostDialog.newInstance(circleId).show(getChildFragmentManager()));
        mPresenter.loadCircleDynamics(true, true);
    }

    /** optType "0" is a like, "1" a tread; unchecking takes it back. */
    private void toggle(String id, boolean checked, String optType) {
        // A checked row sends a like and an unchecked one sends an unlike. Both use the dynamic
        // link type and the same opt type, so one switch covers likes and treads.
        if (checked) {
            mPresenter.likeDynamic(id, LINK_TYPE_DYNAMIC, optType);
        } else {
            mPresenter.unlikeDynamic(id, LINK_TYPE_DYNAMIC, optType);
        }
    }

    /**
     * The layout is looked up on each call, so calling this after the view is gone throws
     * IllegalStateException from requireView.
     */
    private SmartRefreshLayout refreshLayout() {
        return requireView().findViewById(R.id.refreshLayout);
    }

    /**
     * The event bus delivers every String event here, and only the post-success name leads to a
     * reload.
     */
    @Subscriber
    public final void onDataChange(String bc) {
        if (Constant.EventNames.CIRCLE_DYNAMIC_POST_SUCCESS.equals(bc)) {
            mPresenter.loadCircleDynamics(true, false);
        }
    }

    @Override
    public UserCircleDetailResp getCircleDetail() {
        // This can return null if newInstance was given a null detail.
        return (UserCircleDetailResp) requireArguments().getSerializable("ARG_DETAIL");
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void finishRefresh() {
        refreshLayout().finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout().finishLoadMore();
    }

    @Override
    public void showNoMoreData() {
        refreshLayout().setNoMoreData(true);
    }

    /**
     * On this page the three state-layout callbacks do nothing.
     */
    @Override
    public void showLoadingLayout() {
    }

    @Override
    public void showContentLayout() {
    }

    @Override
    public void showErrorLayout() {
    }

    /**
     * Messages from the presenter show as toasts.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }
}
