/*
 * An adapter for user notification items that inflates item_user_remark for every view type and
 * binds each row through a NotiRemarkHolder. It keeps an ItemType, Like or Comment, fixed at
 * construction, and a static accessor exposes that value outside the class.
 */
package com.renvenia.yiping.mvp.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;

import holders.NotiRemarkHolder;

import android.view.View;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NotiRemarkAdapter extends DefaultAdapter<UserNotiItemResp> {

  public final NotiRemarkAdapter.Companion.ItemType mType;

  public static final Companion.ItemType access$getMType$p(NotiRemarkAdapter adapter) {
    return adapter.mType;
  }

  @Override
  @NotNull
  public BaseHolder<UserNotiItemResp> getHolder(@NotNull View v, int viewType) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    // The holder receives this adapter together with the row view, which is passed twice.
    return new NotiRemarkHolder(this, v, v);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_user_remark;
  }

  public NotiRemarkAdapter(@NotNull Companion.ItemType type, @NotNull List<? extends UserNotiItemResp> data) {
    // The list is cast and handed to DefaultAdapter first because the super call must come before
    // the null checks.
    super((List<UserNotiItemResp>) data);
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(data, "data");
    this.mType = type;
  }

  public static final class Companion {

    public enum ItemType {
      Like,
      Comment
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public static final Companion companion = new Companion(null);
}
