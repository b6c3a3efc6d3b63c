package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackItemResp;

import java.util.List;

/** The feedback list: each message on its own row, the operator's on the left, the user's own (msgType "1") on the right. */
public final class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The rows, oldest first; the screen edits this list and then tells the adapter. */
    public final List<FeedbackItemResp> infos;
    private final String otherUserId;

    public FeedbackAdapter(List<FeedbackItemResp> infos, String otherUserId) {
        this.infos = infos;
        this.otherUserId = otherUserId;
    }

    public List<FeedbackItemResp> getInfos() {
        return infos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false);
        // The chat screen shows its list flipped upside down, so each row is flipped back.
        item.setScaleY(-1f);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedbackItemResp item = infos.get(position);
        ChatAdapter.bindMessage(holder.itemView, item.getContent(), item.getUrl(), item.getType(), "1".equals(item.getMsgType()));
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }
}
