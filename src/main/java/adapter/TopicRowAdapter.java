/*
 * Binds a list of TopicBaseItemResp, or of any subtype, to item_hot_topic rows on a plain
 * RecyclerView.Adapter, showing each topic's value text. The list is held by reference and its
 * size is read on every getItemCount, so changes to it show only after the caller notifies the
 * adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.TopicBaseItemResp;

import java.util.List;

/** Rows of topic names (item_hot_topic); a tapped row goes to the listener, where there is one. */
public final class TopicRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnTopicClickListener {
        void onTopicClick(TopicBaseItemResp topic);
    }

    private final List<? extends TopicBaseItemResp> topics;
    private final OnTopicClickListener listener;

    public TopicRowAdapter(List<? extends TopicBaseItemResp> topics, @Nullable OnTopicClickListener listener) {
        this.topics = topics;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_topic, parent, false);
        // An empty anonymous subclass is enough, because binding finds the text view through
        // itemView each time.
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicBaseItemResp topic = topics.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_topic)).setText(topic.getValue());
        // With no listener, no click handler is ever set. The listener field is final, so this
        // holds for every row.
        if (listener != null) {
            // The lambda captures the topic bound now. Each bind replaces the handler, so a
            // recycled row reports the topic it currently shows.
            holder.itemView.setOnClickListener(view -> listener.onTopicClick(topic));
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
}
