/*
 * Lists TopicItemResp items as "#value" chips. A click flips the item's state string between "1"
 * and "0", redraws that row and reports position, id and new state to an optional
 * OperationListener. The state lives on the data objects in the base adapter's mInfos list.
 * getSourceList exposes that list, so callers can read which topics are ticked, and bind turns
 * state "1" into the selected look.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

/**
 * The topics to choose from, each shown as "#name"; a click ticks or unticks a topic (state "1"
 * or "0") and tells the listener.
 */
public final class TopicAdapter extends BaseRecyclerAdapter<TopicItemResp> {
    public interface OperationListener {
        void onSelectionChanged(int position, String id, String state);
    }

    private OperationListener operationListener;

    public TopicAdapter(List<TopicItemResp> infos) {
        super(infos);
        // Any state other than "1", including null, counts as unticked. For example, "0" or null
        // becomes "1", and "1" becomes "0".
        setOnItemClickListener((view, viewType, data, position) -> {
            data.setState("1".equals(data.getState()) ? "0" : "1");
            // Redraws only the clicked row, whose bind then reads the new state into setSelected.
            notifyItemChanged(position);
            // The listener is optional; the state flips and the row redraws even when none is set.
            if (operationListener != null) {
                operationListener.onSelectionChanged(position, data.getId(), data.getState());
            }
        });
    }

    public List<TopicItemResp> getSourceList() {
        return mInfos;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Rebinds every row, for example after the caller has changed states in getSourceList
     * directly.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_topic;
    }

    @Override
    public BaseViewHolder<TopicItemResp> createHolder(View root, int viewType) {
        return new BaseViewHolder<TopicItemResp>(root) {
            @Override
            public void bind(TopicItemResp data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_topic)).setText("#" + data.getValue());
                itemView.setSelected("1".equals(data.getState()));
            }
        };
    }
}
