/*
 * Binds circle members into item_circle_member rows through BaseQuickAdapter's convert, with
 * load-more paging switched on or off by setEnableLoadMore. Each bind compares the row's user ID
 * with the application's signed-in ID to choose between the follow button and the edit button. It
 * also marks the first match of the current keyword in the name. A follow tap reports the old
 * state to the listener, flips isFocus locally and redraws that row, so the label changes without
 * waiting for any reply.
 */
package com.renvenia.yiping.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;

import app.comment.ImageLoader;

/**
 * A circle's members: avatar, name (the search keyword marked), job, and either the follow button
 * or, on the user's own row, the button that edits the member card.
 */
public class CircleMemberListAdapter extends BaseQuickAdapter<CircleMemberList, BaseViewHolder> implements LoadMoreModule {

    public interface OnMemberActionListener {
        /** hasFollowed is the state before the tap. */
        void onFollowChanged(String userId, boolean hasFollowed);

        void onEditClick(CircleMemberList info);
    }

    /**
     * Never null; an empty keyword means no highlighting. Changing it redraws nothing, so rows
     * already shown keep the old mark until they are bound again.
     */
    private String keyword = "";
    private OnMemberActionListener onMemberActionListener;

    public CircleMemberListAdapter() {
        super(R.layout.item_circle_member);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword != null ? keyword : "";
    }

    public void setOnMemberActionListener(OnMemberActionListener listener) {
        this.onMemberActionListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        getLoadMoreModule().setEnableLoadMore(enabled);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleMemberList item) {
        ImageLoader.INSTANCE.loadAvatar((ImageView) holder.getView(R.id.iv_avatar), item.getHeadImgUrl());
        holder.setText(R.id.tv_name, markKeyword(item.getNickName()));
        holder.setText(R.id.tv_job, item.getProfessional() != null ? item.getProfessional() : "");
        SpVoteApplication app = SpVoteApplication.getInstance();
        String loginUserId = app != null ? app.getLoginUserId() : null;
        // A missing application or a null signed-in ID makes every row a non-self row.
        boolean isSelf = loginUserId != null && loginUserId.equals(item.getUserId());
        // Only isFocus "1" counts as followed; any other value, null included, shows the
        // add-follow label.
        boolean followed = "1".equals(item.getIsFocus());
        View follow = holder.getView(R.id.tv_follow);
        View edit = holder.getView(R.id.tv_edit);
        follow.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        edit.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_follow, ArmsUtils.getString(getContext(), followed
                ? R.string.act_my_post_and_fan_followed : R.string.act_my_post_and_fan_add_follow));
        // The lambda captures followed from this bind; notifyItemChanged binds the row again, so
        // the next tap sees the flipped value.
        follow.setOnClickListener(v -> {
            if (onMemberActionListener != null) {
                onMemberActionListener.onFollowChanged(item.getUserId(), followed);
            }
            // The local flip happens whether or not a listener is set, and does not wait for the
            // listener's outcome.
            item.setIsFocus(followed ? "0" : "1");
            notifyItemChanged(holder.getAdapterPosition());
        });
        edit.setOnClickListener(v -> {
            if (onMemberActionListener != null) {
                onMemberActionListener.onEditClick(item);
            }
        });
    }

    private CharSequence markKeyword(String name) {
        if (name == null) {
            return "";
        }
        // Matching is case-sensitive and finds only the first occurrence; for example keyword "an"
        // in "Dan and Jan" gives start 1, so only the "an" of "Dan" is coloured.
        int start = keyword.isEmpty() ? -1 : name.indexOf(keyword);
        if (start < 0) {
            return name;
        }
        SpannableString text = new SpannableString(name);
        // The span runs from start to start plus the keyword length; exclusive edges keep text
        // inserted beside it uncoloured.
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A00")), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
