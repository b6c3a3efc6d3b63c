/*
 * Binds one blacklist row. It shows the avatar and title from the item's information brief, and
 * shows either the quit-list or the add-list label depending on the item's block flag. Views are
 * looked up from rootView on every bind, so rebinding after the flag changes swaps the labels.
 */
package com.renvenia.yiping.mvp.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.BaseViewHolder;

import annotations.NonNull;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;

import runtime.Intrinsics;

import app.comment.ImageLoader;
import app.comment.TextHelper;

public final class BlackListViewHolder extends BaseViewHolder<UserBlackListActivity.BlackListItem> {
    public final View rootView;

    /**
     * The adapter passes the same inflated row view as both arguments, so rootView is the row
     * itself.
     */
    public BlackListViewHolder(View rootView, View itemView) {
        super(itemView);
        this.rootView = rootView;
    }

    @Override
    public void bindData(@NonNull UserBlackListActivity.BlackListItem data, int position) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        ImageView ivAva = (ImageView) this.rootView.findViewById(R.id.iv_ava);
        Intrinsics.checkExpressionValueIsNotNull(ivAva, "it");
        InformationBriefItemResp brief = data.getInformationBrief();
        // A missing brief gives a null URL here and a null title below, not an exception.
        ImageLoader.loadImage(ivAva, brief != null ? brief.getHeadImgUrl() : null);
        TextView tv_name = (TextView) this.rootView.findViewById(R.id.tv_name);
        Intrinsics.checkExpressionValueIsNotNull(tv_name, "v.findViewById<TextView>(R.id.tv_name)");
        InformationBriefItemResp titleBrief = data.getInformationBrief();
        tv_name.setText(TextHelper.formatText(titleBrief != null ? titleBrief.getTitle() : null));
        TextView tv_quit_list = (TextView) this.rootView.findViewById(R.id.tv_quit_list);
        Intrinsics.checkExpressionValueIsNotNull(tv_quit_list, "v.findViewById<TextView>(R.id.tv_quit_list)");
        // 0 and 8 are View.VISIBLE and View.GONE, so exactly one label shows: quit-list when the
        // item is blocked, add-list when it is not.
        tv_quit_list.setVisibility(data.isBlock() ? 0 : 8);
        TextView tv_add_list = (TextView) this.rootView.findViewById(R.id.tv_add_list);
        Intrinsics.checkExpressionValueIsNotNull(tv_add_list, "v.findViewById<TextView>(R.id.tv_add_list)");
        tv_add_list.setVisibility(data.isBlock() ? 8 : 0);
    }
}
