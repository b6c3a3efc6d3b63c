package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.RatingChoiceData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The grades of a rating question in a row; the grade given (0: none yet) is shown selected. */
public final class RatingAdapter extends BaseQuickAdapter<RatingChoiceData, BaseViewHolder> {
    private int selected;

    public RatingAdapter(int layoutResId) {
        super(layoutResId);
    }

    // Uses the default layout when bit 0 of the mask is set.
    public RatingAdapter(int layoutResId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.item_rating_choice : layoutResId);
    }

    public void setSelected(int num) {
        this.selected = num;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull RatingChoiceData item) {
        holder.setText(R.id.tv_rating_num, String.valueOf(item.getNum()));
        holder.getView(R.id.tv_rating_num).setSelected(item.getNum() == selected);
    }
}
