package adapter;

import android.widget.ImageView;

import app.comment.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CircleUserList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0011\u0012\b\b\u0002\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\r", d2 = {"Lgi/t;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/renvenia/yiping/mvp/model/entity/net/CircleUserList;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "holder", "item", "Lwl/j1;", "q2", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lcom/renvenia/yiping/mvp/model/entity/net/CircleUserList;)V", "", "layoutResId", "<init>", "(I)V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class CircleUserAdapter extends BaseQuickAdapter<CircleUserList, BaseViewHolder> {
    public CircleUserAdapter() {
        this(0, 1, null);
    }

    public CircleUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CircleUserAdapter(int layoutResId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.item_circle_user_avatar : layoutResId);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CircleUserList circleUserList) {
        ImageLoader.INSTANCE.loadCircleAvatar((ImageView) baseViewHolder.getView(R.id.iv_user), circleUserList.getHeadImgUrl());
    }
}
