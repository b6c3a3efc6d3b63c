package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.QuestionAnswerContent;

import org.jetbrains.annotations.NotNull;

import app.comment.ImageLoader;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0011\u0012\b\b\u0002\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\r"}, d2 = {"Lgi/h;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/renvenia/yiping/mvp/model/entity/net/QuestionAnswerContent;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "holder", "item", "Lwl/j1;", "q2", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lcom/renvenia/yiping/mvp/model/entity/net/QuestionAnswerContent;)V", "", "layoutResId", "<init>", "(I)V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class CircleDetailPicsAdapter extends BaseQuickAdapter<QuestionAnswerContent, BaseViewHolder> {
    public CircleDetailPicsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull QuestionAnswerContent questionAnswerContent) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(questionAnswerContent, "item");
        ImageLoader.holder.load((ImageView) baseViewHolder.getView(R.id.iv_pic), questionAnswerContent.getValue());
    }

    // Uses the default layout when bit 0 of the mask is set.
    public CircleDetailPicsAdapter(int layoutResId, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? R.layout.item_circle_detail_pics : layoutResId);
    }

    public CircleDetailPicsAdapter() {
        this(0, 1, null);
    }
}
