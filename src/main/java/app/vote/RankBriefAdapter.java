/*
 * Binds rank brief items into item_list_rank_brief rows. The entry given at construction decides
 * which controls show and which time field is displayed. Row actions go out through two optional
 * listeners: a favourite change first updates the item's collection flag and then reports it,
 * while unblock and share taps pass the item on. getItems and the two notify wrappers let callers
 * read the list and redraw rows after handling those callbacks.
 */
package app.vote;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import java.util.List;

import ve.j_2;

/**
 * The rows of a rank list: title, description and time; in the collection a favourite box, in the
 * black list an unblock button, and a share button on every row.
 */
public final class RankBriefAdapter extends j_2<InformationBriefItemResp> {

    /** A favourite box was toggled: isRemove when it was unchecked. */
    public interface AdapterItemListener {
        /**
         * isRemove is the inverse of the new checked state, so unchecking the box sends true.
         */
        void onCollectionChanged(boolean isRemove, InformationBriefItemResp indexItem);
    }

    /** A row's share or black-list button was tapped. */
    public interface AdapterItemClickListener {
        void onShare(InformationBriefItemResp data);

        void onBlackListClick(int pos, InformationBriefItemResp data);
    }

    private final InformationBriefEntry.Entry mEntry;
    private AdapterItemListener mItemListener;
    private AdapterItemClickListener mItemClickListener;

    public RankBriefAdapter(InformationBriefEntry.Entry entry, List<InformationBriefItemResp> infos) {
        super(infos);
        this.mEntry = entry;
    }

    public void setAdapterItemListener(AdapterItemListener listener) {
        this.mItemListener = listener;
    }

    public void setAdapterItemClickListener(AdapterItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public List<InformationBriefItemResp> getItems() {
        return getInfos();
    }

    public void notifyItemUpdated(int position) {
        notifyItemChanged(position);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_list_rank_brief;
    }

    @Override
    public BaseHolder<InformationBriefItemResp> getHolder(View v, int viewType) {
        return new BaseHolder<InformationBriefItemResp>(v) {
            @Override
            public void setData(InformationBriefItemResp data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_title)).setText(data.getTitle());
                ((TextView) itemView.findViewById(R.id.tv_desc)).setText(data.getDescription());
                ((TextView) itemView.findViewById(R.id.tv_time)).setText(
                        mEntry == InformationBriefEntry.Entry.Release ? data.getReleaseTime() : data.getOptTime());
                CheckBox fav = itemView.findViewById(R.id.cb_fav);
                // The listener is removed before setChecked, so binding a recycled row does not
                // fire the previous binding's callback and report a change the user never made.
                fav.setOnCheckedChangeListener(null);
                // Outside the Collection entry the box is hidden but still bound, so its state
                // keeps following the item.
                fav.setVisibility(mEntry == InformationBriefEntry.Entry.Collection ? View.VISIBLE : View.GONE);
                fav.setChecked(data.isCollection());
                fav.setOnCheckedChangeListener((button, isChecked) -> {
                    // The item's flag is updated before the listener is called, so a later rebind
                    // of this row shows the new state.
                    data.setCollection(isChecked);
                    if (mItemListener != null) {
                        mItemListener.onCollectionChanged(!isChecked, data);
                    }
                });
                View block = itemView.findViewById(R.id.tv_cancel_block);
                // Only the BlackList entry shows the unblock button. Its position comes from
                // getAdapterPosition at tap time, so it stays right if rows above it have moved.
                block.setVisibility(mEntry == InformationBriefEntry.Entry.BlackList ? View.VISIBLE : View.GONE);
                block.setOnClickListener(view -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onBlackListClick(getAdapterPosition(), data);
                    }
                });
                // Share is wired on every row whatever the entry, and taps do nothing until a
                // click listener is set.
                itemView.findViewById(R.id.tv_share).setOnClickListener(view -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onShare(data);
                    }
                });
            }
        };
    }
}
