package adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.comment.ImageLoader;
import app.comment.PostNavigator;
import app.comment.TimeFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.CirclePageReplyResp;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0011\u0012\b\b\u0002\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0015\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\r\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u00032\u0006\u0010\f\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\r\u0010\u000eR\u0018\u0010\u0011\u001a\u0004\u0018\u00010\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0016", d2 = {"Lgi/p;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/renvenia/yiping/mvp/model/entity/CirclePageReplyResp$DataBean;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "Lgi/i$a;", "operation", "Lwl/j1;", "u2", "(Lgi/i$a;)V", "t2", "()Lgi/i$a;", "holder", "item", "s2", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lcom/renvenia/yiping/mvp/model/entity/CirclePageReplyResp$DataBean;)V", "K", "Lgi/i$a;", "mOperation", "", "layoutResId", "<init>", "(I)V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class CircleReplyAdapter extends BaseQuickAdapter<CirclePageReplyResp.DataBean, BaseViewHolder> {

    private CircleDynamicAdapter.Operation mOperation;
    public CircleReplyAdapter() {
        this(0, 1, null);
    }

    public CircleReplyAdapter(int layoutResId) {
        super(layoutResId);
    }

    // bit 0 of mask set: use the default layout
    public CircleReplyAdapter(int layoutResId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.item_circle_reply : layoutResId);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull final CirclePageReplyResp.DataBean dataBean) {
        if (dataBean.getRole() == 0) {
            ImageLoader.INSTANCE.loadAvatar((ImageView) baseViewHolder.getView(R.id.iv_user_icon), dataBean.getHeadImgUrl());
            baseViewHolder.setGone(R.id.tv_author_type, true);
        } else {
            ImageLoader.INSTANCE.loadAuthAvatar((ImageView) baseViewHolder.getView(R.id.iv_user_icon), dataBean.getHeadImgUrl());
            baseViewHolder.setGone(R.id.tv_author_type, false);
        }
        PostNavigator postNavigator = PostNavigator.INSTANCE;
        if (postNavigator.isLocalUser(dataBean.getUserId())) {
            baseViewHolder.setGone(R.id.iv_show_operation, false);
        } else {
            baseViewHolder.setGone(R.id.iv_show_operation, true);
        }
        if (dataBean.getCreateTime() != null) {
            baseViewHolder.setText(R.id.tv_time, TimeFormatter.formatMonthDay(Long.valueOf(Long.parseLong(dataBean.getCreateTime()))));
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_comment_content);
        String content = dataBean.getContent();
        if (content != null) {
            SpUtils.Companion.setContentText(textView, content, 3);
        }
        baseViewHolder.setText(R.id.iv_user_name, dataBean.getNickName());
        final CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.post_count);
        // detach the old listener so setChecked on a recycled view does not trigger it
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(String.valueOf(dataBean.getLikeCount()));
        checkBox.setChecked(dataBean.isLike());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CircleReplyAdapter.onLikeChanged(dataBean, CircleReplyAdapter.this, checkBox, compoundButton, isChecked);
            }
        });
        final CheckBox checkBox2 = (CheckBox) baseViewHolder.getView(R.id.post_check_count);
        checkBox2.setOnCheckedChangeListener(null);
        checkBox2.setText(String.valueOf(dataBean.getTreadCount()));
        checkBox2.setChecked(dataBean.isTread());
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CircleReplyAdapter.onTreadChanged(dataBean, CircleReplyAdapter.this, checkBox2, compoundButton, isChecked);
            }
        });
    }

    @Nullable
    public final CircleDynamicAdapter.Operation getOperation() {
        return this.mOperation;
    }

    public final void setOperation(@NotNull CircleDynamicAdapter.Operation operation) {
        this.mOperation = operation;
    }

    private static void onLikeChanged(CirclePageReplyResp.DataBean dataBean, CircleReplyAdapter circleReplyAdapter, CheckBox checkBox, CompoundButton compoundButton, boolean isChecked) {
        int likeCount = dataBean.getLikeCount();
        dataBean.setLike(isChecked);
        if (isChecked) {
            CircleDynamicAdapter.Operation operation = circleReplyAdapter.mOperation;
            if (operation != null) {
                operation.onLike(dataBean.getId().toString(), true);
            }
            dataBean.setLikeCount(likeCount + 1);
            checkBox.setText(String.valueOf(dataBean.getLikeCount()));
            return;
        }
        CircleDynamicAdapter.Operation operation2 = circleReplyAdapter.mOperation;
        if (operation2 != null) {
            operation2.onLike(dataBean.getId().toString(), false);
        }
        // the count never drops below zero
        int count = likeCount - 1;
        if (count < 0) {
            count = 0;
        }
        dataBean.setLikeCount(count);
        checkBox.setText(String.valueOf(dataBean.getLikeCount()));
    }

    private static void onTreadChanged(CirclePageReplyResp.DataBean dataBean, CircleReplyAdapter circleReplyAdapter, CheckBox checkBox, CompoundButton compoundButton, boolean isChecked) {
        int treadCount = dataBean.getTreadCount();
        dataBean.setTread(isChecked);
        if (isChecked) {
            CircleDynamicAdapter.Operation operation = circleReplyAdapter.mOperation;
            if (operation != null) {
                operation.onTread(dataBean.getId().toString(), true);
            }
            dataBean.setTreadCount(treadCount + 1);
            checkBox.setText(String.valueOf(dataBean.getTreadCount()));
            return;
        }
        CircleDynamicAdapter.Operation operation2 = circleReplyAdapter.mOperation;
        if (operation2 != null) {
            operation2.onTread(dataBean.getId().toString(), false);
        }
        int count = treadCount - 1;
        if (count < 0) {
            count = 0;
        }
        dataBean.setTreadCount(count);
        checkBox.setText(String.valueOf(dataBean.getTreadCount()));
    }
}
