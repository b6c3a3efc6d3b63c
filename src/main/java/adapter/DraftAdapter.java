/*
 * Lists the user's drafts in item_list_draft rows, each with its title and formatted update time.
 * Every bind sets new click listeners on the title and the delete label. These pass the bound
 * position and draft to onDraftActionListener when one is set.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.DraftItemResp;
import com.renvenia.yiping.mvp.ui.base.BaseRecyclerAdapter;

import java.util.List;

import app.comment.TimeFormatter;
import base.BaseViewHolder;

/**
 * The user's drafts: title and save time per row. A tap on the row reaches the item click
 * listener, a tap on the title onDraftClick, and "delete" onDraftDelete.
 */
public class DraftAdapter extends BaseRecyclerAdapter<DraftItemResp> {
    /**
     * Read at click time, not at bind time, so a listener set after binding still receives taps.
     * While it is null, taps on the title and delete label do nothing.
     */
    private OnDraftActionListener onDraftActionListener;

    public interface OnDraftActionListener {
        void onDraftClick(int position, DraftItemResp draftItem);

        void onDraftDelete(int position, DraftItemResp item);
    }

    public DraftAdapter(List<DraftItemResp> infos) {
        super(infos);
    }

    public void setOnDraftActionListener(OnDraftActionListener listener) {
        this.onDraftActionListener = listener;
    }

    /** The list was refilled: shows it again. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_list_draft;
    }

    @Override
    public BaseViewHolder<DraftItemResp> createHolder(View root, int viewType) {
        return new BaseViewHolder<DraftItemResp>(root) {
            @Override
            public void bind(DraftItemResp data, int position) {
                ((TextView) root.findViewById(R.id.tv_draft_title)).setText(data.getTitle());
                ((TextView) root.findViewById(R.id.tv_draft_time)).setText(data.getUpdateTime() == null ? "" : TimeFormatter.formatDateTimeFromMillis(data.getUpdateTime()));
                // Replaced on every bind, so a recycled row never reports the draft it showed
                // before.
                root.findViewById(R.id.tv_draft_title).setOnClickListener(v -> {
                    if (onDraftActionListener != null) {
                        onDraftActionListener.onDraftClick(position, data);
                    }
                });
                root.findViewById(R.id.tv_draft_delete).setOnClickListener(v -> {
                    if (onDraftActionListener != null) {
                        onDraftActionListener.onDraftDelete(position, data);
                    }
                });
            }
        };
    }
}
