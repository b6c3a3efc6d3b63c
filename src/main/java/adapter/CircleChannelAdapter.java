package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleResp;

import org.jetbrains.annotations.NotNull;

import app.comment.ImageLoader;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import utils.ToastUtils2;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0011\u0012\b\b\u0002\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\r"}, d2 = {"Lgi/f;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleResp;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "holder", "item", "Lwl/j1;", "q2", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleResp;)V", "", "layoutResId", "<init>", "(I)V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class CircleChannelAdapter extends BaseQuickAdapter<UserCircleResp, BaseViewHolder> {
    public CircleChannelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull UserCircleResp userCircleResp) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(userCircleResp, "item");
        baseViewHolder.setText(R.id.tv_circle_title, userCircleResp.getCircleName());
        baseViewHolder.setText(R.id.tv_join_num, userCircleResp.getNum() + ToastUtils2.getString(getContext(), R.string.frg_circle_join_num));
        baseViewHolder.setText(R.id.tv_circle_title, userCircleResp.getCircleName());
        ImageLoader.holder.load((ImageView) baseViewHolder.getView(R.id.iv_circle_logo), userCircleResp.getLogoUrl());
        if (userCircleResp.isIsUpdate()) {
            baseViewHolder.setVisible(R.id.tv_red_dot, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_red_dot, false);
        }
        if (userCircleResp.isIsAuth()) {
            baseViewHolder.setGone(R.id.iv_author, false);
        } else {
            baseViewHolder.setGone(R.id.iv_author, true);
        }
    }

    // Uses the default layout when bit 0 of the mask is set.
    public CircleChannelAdapter(int layoutResId, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? R.layout.item_circle_channel : layoutResId);
    }

    public CircleChannelAdapter() {
        this(0, 1, null);
    }
}
