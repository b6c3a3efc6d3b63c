/*
 * Shows the message tab: a radio group picks which list is shown, and the fragment asks its
 * presenter for that list and draws what comes back. Notices, interactions and conversations share
 * one plain row adapter fed by two parallel lists, one of row texts and one of the items behind
 * them. Likes and comments each have their own NotiRemarkAdapter over its own list. Every show
 * callback and showMessage stop the refresh layout's spinners, and row lists that arrive for a tab
 * no longer checked are dropped. Opening an unread notice asks the presenter to mark it read, and
 * the presenter answers through onNoticeRead.
 */
package com.renvenia.yiping.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageGroupItemResp;
import com.renvenia.yiping.mvp.model.entity.net.NoticeResp;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra;
import com.renvenia.yiping.mvp.presenter.NotiListPresenter;
import com.renvenia.yiping.mvp.ui.activity.ChatActivity;
import com.renvenia.yiping.mvp.ui.adapter.NotiRemarkAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.comment.PostNavigator;
import app.di.NotiListComponentImpl;
import app.inject.NotiListModule;
import base.BaseMvpFragment;
import contract.NotiListContract;

/**
 * The main screen's message tab: the unread counts, and one list at a time of notices,
 * interactions, likes, comments or conversations. Pulling down reloads the list, pulling up
 * loads its next page.
 */
public final class NotiListFragment extends BaseMvpFragment<NotiListPresenter> implements NotiListContract.NotiListView {
    /**
     * Text of each row of the shared adapter. Index i here matches index i of mRowItems, so the
     * two lists are cleared and appended together.
     */
    private final List<String> mRows = new ArrayList<>();
    /** The item behind each row (a notice, a content or a conversation). */
    private final List<Object> mRowItems = new ArrayList<>();
    /**
     * Serves the notice, interaction and conversation tabs; its item count comes from mRows.
     */
    private final RowAdapter mAdapter = new RowAdapter();
    /**
     * The like and comment adapters are given these lists when they are built. showRemarks fills
     * the lists in place and then notifies the matching adapter.
     */
    private final List<UserNotiItemResp> mLikes = new ArrayList<>();
    private final List<UserNotiItemResp> mComments = new ArrayList<>();
    private final NotiRemarkAdapter mLikeAdapter = new NotiRemarkAdapter(NotiRemarkAdapter.Companion.ItemType.Like, mLikes);
    private final NotiRemarkAdapter mCommentAdapter = new NotiRemarkAdapter(NotiRemarkAdapter.Companion.ItemType.Comment, mComments);
    /**
     * The tab whose list is shown. It starts on notices, which is also what request falls back to
     * for any id it does not name.
     */
    private int mCheckedTab = R.id.rb_noti_notice;

    @Override
    public void injectComponent(component.AppComponent2 appComponent) {
        NotiListComponentImpl.builder().appComponent(appComponent).notiListModule(new NotiListModule(this)).build().inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_noti_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pull-down and pull-up act on whichever tab is checked at that moment, since request
        // reads mCheckedTab only when it is called.
        RecyclerView list = requireView().findViewById(R.id.rv_noti);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        SmartRefreshLayout refresh = requireView().findViewById(R.id.srl_noti);
        refresh.setOnRefreshListener(layout -> request(true));
        refresh.setOnLoadMoreListener(layout -> request(false));
        // Likes and comments open through openNotice directly, because those lists do not go
        // through the row adapter or openRow.
        mLikeAdapter.setOnItemClickListener((view, viewType, data, position) -> openNotice(data));
        mCommentAdapter.setOnItemClickListener((view, viewType, data, position) -> openNotice(data));
        ((RadioGroup) requireView().findViewById(R.id.rg_noti_tabs)).setOnCheckedChangeListener((group, checkedId) -> {
            // The old rows are cleared before the adapter is swapped, so the shared adapter cannot
            // show the previous tab's rows. The new tab is then loaded from its first page.
            mCheckedTab = checkedId;
            mRows.clear();
            mRowItems.clear();
            mAdapter.notifyDataSetChanged();
            // Likes and comments each get their own adapter; every other tab id uses the shared
            // row adapter.
            list.setAdapter(checkedId == R.id.rb_noti_like ? mLikeAdapter : checkedId == R.id.rb_noti_comment ? mCommentAdapter : mAdapter);
            request(true);
        });
        // Initial load of the default notice tab.
        request(true);
    }

    /** Asks for the checked tab's list: from its first page on a refresh, else its next page. */
    private void request(boolean isRefresh) {
        if (mCheckedTab == R.id.rb_noti_interaction) {
            mPresenter.reqInteractionList(isRefresh);
        } else if (mCheckedTab == R.id.rb_noti_like) {
            mPresenter.reqLikeList(isRefresh);
        } else if (mCheckedTab == R.id.rb_noti_comment) {
            mPresenter.reqCommentList(isRefresh);
        } else if (mCheckedTab == R.id.rb_noti_msg) {
            mPresenter.reqMsgGroupList(isRefresh);
        } else {
            // Notices have no paging: this presenter call takes no refresh flag, and
            // showNoticeList always replaces the rows.
            mPresenter.reqNoticeList();
        }
    }

    /** The total of unread notices, as the main screen's badge shows it. */
    public void setUnreadCount(String count) {
        // getView is null before the view exists or after it is destroyed, and in that case the
        // count is not shown.
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_noti_unread)).setText(count);
        }
    }

    /** The unread counts per kind: messages, likes, comments, follows and circles. */
    public void setNoticeList(NoticeResp resp) {
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_noti_msg_count)).setText(resp.getMsgCount());
            ((TextView) view.findViewById(R.id.tv_noti_zan_count)).setText(resp.getZanCount());
            ((TextView) view.findViewById(R.id.tv_noti_comment_count)).setText(resp.getCommentCount());
            ((TextView) view.findViewById(R.id.tv_noti_follow_count)).setText(resp.getFollowCount());
            ((TextView) view.findViewById(R.id.tv_noti_circle_count)).setText(resp.getCircleCount());
        }
    }

    /**
     * Stops both the refresh and the load-more spinners, whichever one was running; with no view
     * there is nothing to stop.
     */
    private void finishLoading() {
        View view = getView();
        if (view != null) {
            SmartRefreshLayout refresh = view.findViewById(R.id.srl_noti);
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    /**
     * A true value is ignored and false stops the spinners. The four tab-specific refreshing
     * setters below all share this.
     */
    private void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            finishLoading();
        }
    }

    @Override
    public void setInteractionRefreshing(boolean refreshing) {
        setRefreshing(refreshing);
    }

    @Override
    public void setLikeRefreshing(boolean refreshing) {
        setRefreshing(refreshing);
    }

    @Override
    public void setCommentRefreshing(boolean refreshing) {
        setRefreshing(refreshing);
    }

    @Override
    public void setMsgGroupRefreshing(boolean refreshing) {
        setRefreshing(refreshing);
    }

    /** Puts the rows on the list when they belong to the checked tab; a refresh replaces the list. */
    private void showRows(int tab, boolean isRefresh, List<String> rows, List<?> items) {
        // The spinners stop even when the rows are then dropped, so a reply for a tab the user has
        // left does not leave the layout loading.
        finishLoading();
        // A reply can arrive after the user has switched tabs, and its rows would otherwise mix
        // into the new tab's list.
        if (tab != mCheckedTab) {
            return;
        }
        // A refresh starts from an empty list and a next page is appended. For example, 20 rows
        // shown plus a page of 10 gives 30 rows.
        if (isRefresh) {
            mRows.clear();
            mRowItems.clear();
        }
        mRows.addAll(rows);
        mRowItems.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    /** Puts the notices on the likes or comments list; a refresh replaces the list. */
    private void showRemarks(List<UserNotiItemResp> shown, NotiRemarkAdapter adapter, boolean isRefresh, List<UserNotiItemResp> items) {
        // These lists are not checked against mCheckedTab: each reply goes to its own adapter
        // whether or not that list is on screen.
        finishLoading();
        if (isRefresh) {
            shown.clear();
        }
        shown.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /** Opens what a row stands for: the notice's content (the notice is read then), a content, or a chat. */
    private void openRow(Object item) {
        // The type of the row's item decides the action; an item of any other type does nothing on
        // click.
        if (item instanceof UserNotiItemResp) {
            openNotice((UserNotiItemResp) item);
        } else if (item instanceof InformationBriefItemResp) {
            InformationBriefItemResp info = (InformationBriefItemResp) item;
            PostNavigator.openInformationDetail(requireActivity(), info.getId(), info.getType());
        } else if (item instanceof MessageGroupItemResp) {
            MessageGroupItemResp group = (MessageGroupItemResp) item;
            // The chat screen gets the partner's id, avatar and nickname in one ChatExtra under
            // the EXTRA_COMMON key.
            startActivity(new Intent(requireContext(), ChatActivity.class).putExtra("EXTRA_COMMON",
                    new ChatExtra(group.getFromUserId(), group.getHeadImgUrl(), group.getNickName())));
        }
    }

    private void openNotice(UserNotiItemResp item) {
        // Only a notice whose isRead is "0" is reported as read; the presenter answers through
        // onNoticeRead.
        if ("0".equals(item.getIsRead())) {
            mPresenter.reqNoticeRead(item);
        }
        // The content opens only when the notice names one and its infoIsDel is not "1". Otherwise
        // only the read report happens.
        if (!TextUtils.isEmpty(item.getInfoId()) && !"1".equals(item.getInfoIsDel())) {
            PostNavigator.openInformationDetail(requireActivity(), item.getInfoId(), item.getInfoType());
        }
    }

    @Override
    public void onNoticeRead(UserNotiItemResp item) {
        // Both remark adapters redraw, whichever list the notice came from.
        mLikeAdapter.notifyDataSetChanged();
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMsgGroupDeleted(String userId) {
        // After a delete the conversation list reloads from its first page, but only while that
        // tab is shown.
        if (mCheckedTab == R.id.rb_noti_msg) {
            request(true);
        }
    }

    private static String row(String name, String text) {
        // Joins a name and a text as "name: text". An empty name drops the prefix and a null text
        // becomes empty: (null, "hi") gives "hi" and ("A", null) gives "A: ".
        return (TextUtils.isEmpty(name) ? "" : name + ": ") + (text == null ? "" : text);
    }

    private static List<String> noticeRows(List<UserNotiItemResp> items) {
        List<String> rows = new ArrayList<>();
        for (UserNotiItemResp item : items) {
            // A notice's text is its optComment, else its comment, else the title of its content;
            // each of the first two is skipped when empty.
            String text = !TextUtils.isEmpty(item.getOptComment()) ? item.getOptComment()
                    : !TextUtils.isEmpty(item.getComment()) ? item.getComment() : item.getInfoTitle();
            rows.add(row(item.getNickName(), text));
        }
        return rows;
    }

    @Override
    public void showNoticeList(List<UserNotiItemResp> items) {
        // Notices always replace the whole list, since they have no pages.
        showRows(R.id.rb_noti_notice, true, noticeRows(items), items);
    }

    @Override
    public void showInteractionList(boolean isRefresh, List<InformationBriefItemResp> items) {
        List<String> rows = new ArrayList<>();
        for (InformationBriefItemResp item : items) {
            rows.add(row(item.getNickName(), item.getTitle()));
        }
        showRows(R.id.rb_noti_interaction, isRefresh, rows, items);
    }

    @Override
    public void showLikeList(boolean isRefresh, List<UserNotiItemResp> items) {
        showRemarks(mLikes, mLikeAdapter, isRefresh, items);
    }

    @Override
    public void showCommentList(boolean isRefresh, List<UserNotiItemResp> items) {
        showRemarks(mComments, mCommentAdapter, isRefresh, items);
    }

    @Override
    public void showMsgGroupList(boolean isRefresh, List<MessageGroupItemResp> items) {
        List<String> rows = new ArrayList<>();
        for (MessageGroupItemResp item : items) {
            rows.add(row(item.getNickName(), item.getContent()));
        }
        showRows(R.id.rb_noti_msg, isRefresh, rows, items);
    }

    @Override
    public void showMessage(String message) {
        // An error reply also stops the spinners, so a failed request does not leave the refresh
        // or load-more spinner running.
        finishLoading();
        super.showMessage(message);
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous holder is enough because each bind looks up the row's text view again.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noti_row, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_noti_row)).setText(mRows.get(position));
            // The item is captured at each bind, so a recycled view's listeners act on the row it
            // now shows.
            Object item = mRowItems.get(position);
            // Both listeners are set on every bind. The long-press one is set to null for rows
            // that are not conversations, so a recycled view does not keep an earlier row's
            // handler.
            holder.itemView.setOnClickListener(v -> openRow(item));
            // a long press deletes a conversation
            holder.itemView.setOnLongClickListener(item instanceof MessageGroupItemResp ? v -> {
                // The presenter is given the partner's id. Its answer, onMsgGroupDeleted, reloads
                // the list.
                mPresenter.reqDeleteMsgGroup(((MessageGroupItemResp) item).getFromUserId());
                return true;
            } : null);
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the text list; mRowItems has the same length.
            return mRows.size();
        }
    }
}
