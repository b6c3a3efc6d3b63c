/*
 * Adapts brief content items to RecyclerView rows inflated from a layout the caller chooses.
 * Title, description and a relative time are bound into whichever of the known views that layout
 * contains. The entry decides two things per row: a Release entry shows the release time while
 * every other entry shows the operation time, and only a BlackList entry can reveal the unblock
 * control. The owner feeds pages through setData and hears of unblock taps through the Callback,
 * which gets the row's current position and item. The adapter does not remove that row itself.
 */
package com.renvenia.yiping.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.comment.PostNavigator;
import app.comment.TimeFormatter;

/**
 * The rows of one content type's brief list (votes, videos, games or reports) in one entry:
 * title, description and time; a row opens its content, and a blocked row can be unblocked.
 */
public final class BriefListAdapter extends RecyclerView.Adapter<BriefListAdapter.Holder> {
    /** What a row's own controls ask for. */
    public interface Callback {
        void onCancelBlock(int position, InformationBriefItemResp item);
    }

    /**
     * Not final, because setEntry swaps it; setEntry does not notify, so rows already bound keep
     * their old time and unblock state until they are bound again.
     */
    private InformationBriefEntry.Entry mEntry;
    /**
     * Any layout may be used; views missing from it are skipped by setText and by the null checks
     * in onBindViewHolder.
     */
    private final int mLayoutId;
    /**
     * getItems hands out this live list, so changes made through it are not drawn until something
     * notifies the adapter.
     */
    private final List<InformationBriefItemResp> mItems = new ArrayList<>();
    private Callback mCallback;

    public BriefListAdapter(InformationBriefEntry.Entry entry, int layoutId) {
        this.mEntry = entry;
        this.mLayoutId = layoutId;
    }

    public void setEntry(InformationBriefEntry.Entry entry) {
        this.mEntry = entry;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public List<InformationBriefItemResp> getItems() {
        return mItems;
    }

    /** A refresh replaces the rows, any other load appends them. */
    public void setData(boolean isRefresh, List<? extends InformationBriefItemResp> data) {
        if (isRefresh) {
            mItems.clear();
        }
        // data must be non-null because addAll is called on it; an empty list on a refresh simply
        // clears the rows.
        mItems.addAll(data);
        // Redraws every row whatever changed, which also applies a new entry set through setEntry.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InformationBriefItemResp item = mItems.get(position);
        View view = holder.itemView;
        setText(view, com.renvenia.vote.R.id.tv_title, item.getTitle());
        setText(view, com.renvenia.vote.R.id.tv_desc, item.getDescription());
        // The digit check allows at most 18 digits so Long.parseLong cannot overflow; for example
        // "1700000000000" parses, while "-5", "1.5e12" or a 19-digit string fall back to 0.
        String time = mEntry == InformationBriefEntry.Entry.Release ? item.getReleaseTime() : item.getOptTime();
        // Epoch milliseconds, shown as the time ago; a missing or unparsable one shows nothing.
        setText(view, com.renvenia.vote.R.id.tv_time, TimeFormatter.describeTimeAgo(new Date(time == null || !time.matches("\\d{1,18}") ? 0L : Long.parseLong(time))));
        // A tapped row opens its content as the feeds do.
        view.setOnClickListener(v -> PostNavigator.openInformationDetail(v.getContext(), item.getId(), item.getType()));
        // The favourite checkbox that some layouts carry is hidden in these lists.
        View cbFav = view.findViewById(com.renvenia.vote.R.id.cb_fav);
        if (cbFav != null) {
            cbFav.setVisibility(View.GONE);
        }
        View cancelBlock = view.findViewById(com.renvenia.vote.R.id.tv_cancel_block);
        if (cancelBlock != null) {
            // Shown only for a blocked item inside a BlackList entry; in any other entry it stays
            // hidden even if the item is flagged.
            cancelBlock.setVisibility(mEntry == InformationBriefEntry.Entry.BlackList && item.isBlackList() ? View.VISIBLE : View.GONE);
            cancelBlock.setOnClickListener(v -> {
                // Reads the holder's position at tap time rather than the bound one, so the
                // callback gets the right item after inserts or removals; NO_POSITION means the
                // row is leaving and the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (mCallback != null && pos != RecyclerView.NO_POSITION) {
                    mCallback.onCancelBlock(pos, mItems.get(pos));
                }
            });
        }
    }

    private static void setText(View root, int id, String text) {
        TextView tv = root.findViewById(id);
        if (tv != null) {
            // Null becomes empty text so a recycled view does not keep the previous row's text.
            tv.setText(text == null ? "" : text);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
