/*
 * Shows the page of a circle the user has joined. Its header buttons open members, data, settings,
 * invite and the manager chat, and a child container holds either the question list or the feed.
 * initData wires the clicks, places the question list, and asks the presenter for the circle
 * details and the chat id. Those answers come back through showCircleDetail and showChatId and are
 * kept in mData and mChat for later clicks. Leaving and dissolving both end by posting
 * BC_QUIT_CIRCLE: dissolving does it in onRefreshFailed, and leaving does it through the leaving
 * flag, which onBack checks.
 */
package app.circle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra;
import com.renvenia.yiping.mvp.presenter.CircleHasJoinedPresenter;
import com.renvenia.yiping.mvp.ui.activity.ChatActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleDataActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleInviteActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleSettingActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity;

import org.simple.eventbus.Subscriber;

import android.content.Intent;

import app.comment.ImageLoader;
import app.contract.CircleContract;
import app.di.CircleHasJoinedComponent;
import app.event.EventBus2;
import app.inject.CircleHasJoinedPresenterModule;
import util.ToastUtils2;

/**
 * The main page of a circle the user has joined: the circle's header (members, data, invite, the
 * chat with its manager, leaving or dissolving it) above the circle's questions and answers or its feed.
 */
public final class ComponentFragment extends BaseFragment<CircleHasJoinedPresenter> implements CircleContract.CircleView {
    /**
     * This is 0 when the arguments carry no id.
     */
    private long circleId;
    /**
     * This stays null until the first details arrive. Until then isOwner is false, the invite
     * passes an empty name, and the feed tab gets a null detail.
     */
    private UserCircleDetailResp mData;
    /**
     * This stays null until showChatId runs, and openChat does nothing before then.
     */
    private CircleResourceManagerChatIdResp mChat;

    public static ComponentFragment newInstance(long circleId) {
        Bundle bundle = new Bundle();
        bundle.putLong("ARG_COMMON", circleId);
        ComponentFragment fragment = new ComponentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module takes this fragment as the view, and inject sets mPresenter, which initData
        // uses.
        CircleHasJoinedComponent.builder().appComponent((xe.a_2) appComponent)
                .circleHasJoinedModule(new CircleHasJoinedPresenterModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circle_joined, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing bundle falls back to 0L instead of throwing, unlike the feed fragment.
        circleId = arguments != null ? arguments.getLong("ARG_COMMON", 0L) : 0L;
        View root = requireView();
        root.findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().finish());
        root.findViewById(R.id.tv_join_num).setOnClickListener(v -> RefreshMemberListActivity.companion.start(requireActivity(), circleId));
        root.findViewById(R.id.tv_circle_data).setOnClickListener(v -> CircleDataActivity.Companion.start(requireContext(), circleId));
        root.findViewById(R.id.tv_setting).setOnClickListener(v -> CircleSettingActivity.start(requireContext(), circleId));
        // The circle name is read at click time, so a click before the details load sends "".
        root.findViewById(R.id.tv_invite).setOnClickListener(v -> CircleInviteActivity.start2(requireContext(), circleId, mData != null ? mData.getCircleName() : ""));
        root.findViewById(R.id.tv_chat).setOnClickListener(v -> openChat());
        root.findViewById(R.id.tv_quit).setOnClickListener(v -> confirmLeave());
        // The question list is only added when the container is empty. That way a child the
        // fragment manager restored after recreation is not replaced by a fresh copy.
        if (getChildFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, CircleQuestionAnswerFragment.Companion.newInstance(circleId)).commit();
        }
        // the two pages of a joined circle: its questions and answers, and its feed
        root.findViewById(R.id.tv_tab_qa).setOnClickListener(v -> getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content, CircleQuestionAnswerFragment.Companion.newInstance(circleId)).commit());
        // mData is passed as it stands at click time, so the feed gets null if the details have
        // not come back yet.
        root.findViewById(R.id.tv_tab_dynamic).setOnClickListener(v -> getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content, CircleDynamicFragment.newInstance(circleId, mData)).commit());
        // This first detail load passes false. Event-driven and post-join reloads pass true.
        mPresenter.loadCircleDetail(circleId, false);
        mPresenter.loadChatId(circleId);
    }

    @Override
    public void setData(Object data) {
    }

    /** The owner (role 1) dissolves the circle; any other member leaves it. */
    private boolean isOwner() {
        // The role is boxed, so it is checked for null before comparing to 1 to avoid an unboxing
        // NullPointerException. For example, role 1 is the owner, while null or 2 is not.
        return mData != null && mData.getUserRole() != null && mData.getUserRole() == 1;
    }

    private void confirmLeave() {
        // The role is captured when the dialog opens, so the OK button acts on the role shown at
        // that moment.
        boolean owner = isOwner();
        new AlertDialog.Builder(requireContext())
                .setMessage(owner ? R.string.act_circle_dissolve_confirm : R.string.act_circle_quit_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (owner) {
                        mPresenter.dissolveCircle(circleId);
                    } else {
                        // The flag is set before the request so that onBack can tell the end of
                        // this quit apart from other requests ending.
                        leaving = true;
                        mPresenter.quitCircle(circleId);
                    }
                })
                .show();
    }

    private boolean leaving;

    private void openChat() {
        // getActivity is checked so a click arriving while detached does nothing.
        if (mChat == null || getActivity() == null) {
            return;
        }
        ChatActivity.Launcher.start(requireActivity(), new ChatExtra(mChat.getUserId(), mChat.getHeadImgUrl(), mChat.getNickName()));
    }

    @Subscriber
    public final void onDataChange(String bc) {
        // Either event name reloads the details with true, which redraws the header.
        if ("BC_REFRESH_BASIC_CIRCLE_INFO".equals(bc) || "UPDATE_CIRCLE_INFO_SUCCESS".equals(bc)) {
            mPresenter.loadCircleDetail(circleId, true);
        }
    }

    @Override
    public void showCircleDetail(UserCircleDetailResp circleDetail, boolean isRefresh) {
        // The detail is stored before the view check, so clicks and isOwner see it even when the
        // header can't be drawn.
        mData = circleDetail;
        View root = getView();
        if (root == null) {
            return;
        }
        // The join count text is the number, then a string resource, then " >". With num 12, it
        // reads "12" + that string + " >".
        ImageLoader.INSTANCE.loadLogo((ImageView) root.findViewById(R.id.iv_avatar), circleDetail.getLogoUrl());
        ((TextView) root.findViewById(R.id.tv_circle_name)).setText(circleDetail.getCircleName());
        ((TextView) root.findViewById(R.id.tv_circle_id)).setText("ID " + circleDetail.getId());
        ((TextView) root.findViewById(R.id.tv_join_num)).setText(circleDetail.getNum()
                + ToastUtils2.getString(requireContext(), R.string.act_main_circle_join_num) + " >");
        ((TextView) root.findViewById(R.id.tv_quit)).setText(isOwner() ? R.string.act_circle_dissolve : R.string.act_circle_quit);
    }

    @Override
    public void showChatId(CircleResourceManagerChatIdResp userId) {
        // The chat button is only made visible once the manager's chat info has arrived.
        mChat = userId;
        View root = getView();
        if (root != null) {
            root.findViewById(R.id.tv_chat).setVisibility(View.VISIBLE);
        }
    }

    /** A join went through: the circle's details are shown again. */
    @Override
    public void showLoadingState() {
        mPresenter.loadCircleDetail(circleId, true);
    }

    /** The circle was dissolved: the circle lists reload and the page closes. */
    @Override
    public void onRefreshFailed() {
        // The event goes out before the activity finishes, so other screens get it even if this
        // fragment is already detached.
        EventBus2.getDefault().post("BC_QUIT_CIRCLE");
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** A request ended; after leaving, the main page asks again whether the user belongs to the circle. */
    @Override
    public void onBack() {
        if (leaving) {
            // The flag is cleared first, so a later request ending does not post the quit event a
            // second time.
            leaving = false;
            EventBus2.getDefault().post("BC_QUIT_CIRCLE");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onTimeout(long delayed) {
    }

    /**
     * Errors show as toasts, the same way as plain messages.
     */
    @Override
    public void showError(String errorMsg) {
        ToastUtils2.showToast(errorMsg);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }
}
