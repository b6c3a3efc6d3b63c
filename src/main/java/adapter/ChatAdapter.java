package adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.MessageItemResp;

import java.util.List;

import app.comment.ImageLoader;

/** The chat list: each message on its own row, the other user's on the left, the signed-in user's on the right. */
public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The rows, oldest first; the screen edits this list and then tells the adapter. */
    public final List<MessageItemResp> infos;
    private final String otherUserId;

    public ChatAdapter(List<MessageItemResp> infos, String otherUserId) {
        this.infos = infos;
        this.otherUserId = otherUserId;
    }

    public List<MessageItemResp> getInfos() {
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
        MessageItemResp item = infos.get(position);
        bindMessage(holder.itemView, item.getContent(), item.getUrl(), item.getType(), !otherUserId.equals(item.getFromUserId()));
    }

    /** Shows one message in an item_chat_message row, the sender's own on the right; the feedback list shares it. */
    static void bindMessage(View row, String text, String url, String type, boolean own) {
        TextView content = row.findViewById(R.id.tv_chat_content);
        content.setText(TextUtils.isEmpty(text) ? url : text);
        content.setGravity(own ? Gravity.END : Gravity.START);
        // a picture message shows its picture, on the same side, in place of the text
        boolean isPicture = Constant.Dict.RichTxtType.Image.code.equals(type);
        ImageView picture = row.findViewById(R.id.iv_chat_picture);
        content.setVisibility(isPicture ? View.GONE : View.VISIBLE);
        picture.setVisibility(isPicture ? View.VISIBLE : View.GONE);
        ((LinearLayout) row).setGravity(content.getGravity());
        if (isPicture) {
            ImageLoader.loadImage(picture, url);
        }
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }
}
