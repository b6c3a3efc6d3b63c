/*
 * Binds each RankBodyItemResp to one item_rank_body row through BaseQuickAdapter, which inflates
 * the layout and calls convert for each item it shows; rank, title and remark each go to their own
 * text view.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.RankBodyItemResp;

import java.util.List;

/** The rows of a rank: place, title and remark of each entry. */
public final class RankBodyAdapter extends BaseQuickAdapter<RankBodyItemResp, BaseViewHolder> {

    public RankBodyAdapter(List<RankBodyItemResp> data) {
        super(R.layout.item_rank_body, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankBodyItemResp item) {
        // Each null field is bound as an empty string, so every recycled row gets all three texts
        // replaced.
        holder.setText(R.id.tv_rank, item.getRank() == null ? "" : item.getRank());
        holder.setText(R.id.tv_title, item.getTitle() == null ? "" : item.getTitle());
        holder.setText(R.id.tv_remark, item.getRemark() == null ? "" : item.getRemark());
    }
}
