package adapter;

import android.widget.ImageView;

import app.comment.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.SelectQuestionTypeData;
import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"Lgi/y0;", "Lcom/chad/library/adapter/base/BaseMultiItemQuickAdapter;", "Lk6/b;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "holder", "item", "Lwl/j1;", "s2", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lk6/b;)V", "<init>", "()V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class AskTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public AskTypeAdapter() {
        super(null);
        addItemType(1, R.layout.item_choice_ask_type);
        addItemType(2, R.layout.item_choice_ask_type_more);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MultiItemEntity multiItemData) {
        if (multiItemData.getItemType() == 1) {
            SelectQuestionTypeData selectQuestionTypeData = (SelectQuestionTypeData) multiItemData;
            Number id = selectQuestionTypeData.getId();
            if (id != null) {
                ImageLoader.INSTANCE.loadResourceImage((ImageView) baseViewHolder.getView(R.id.iv_type), id.intValue());
            }
            baseViewHolder.setText(R.id.tv_type_title, selectQuestionTypeData.getTitle());
        }
    }
}
