/*
 * Edits a list of VoteOptionPostReq in place. Each row's EditText writes its text straight into
 * the item bound to that holder, so getInfos reflects what was typed with no save step. addInfo
 * and removeInfo change the list and notify the view. A row's remove button only reports the tap
 * to OnItemListener and removes nothing itself.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;

import java.util.ArrayList;
import java.util.List;

/** The editable options of the group vote form: each row edits its option's title in place. */
public final class VotePostOptionAdapter extends RecyclerView.Adapter<VotePostOptionAdapter.Holder> {

    /** A row's remove button was tapped. */
    public interface OnItemListener {
        /**
         * Receives the current adapter position and the item at it at tap time.
         */
        void onItemRemoved(int position, VoteOptionPostReq item);
    }

    /**
     * Not final, because setInfos replaces it with a copy. After that, getInfos returns the copy
     * rather than the constructor's list.
     */
    private List<VoteOptionPostReq> infos;
    private OnItemListener listener;

    public VotePostOptionAdapter(List<VoteOptionPostReq> infos) {
        // Keeps the caller's list itself, so addInfo, removeInfo and typed titles change that list
        // until setInfos swaps in a copy.
        this.infos = infos;
    }

    public List<VoteOptionPostReq> getInfos() {
        return infos;
    }

    public int getInfoCount() {
        return infos.size();
    }

    /** Shows a copy of the list, so the caller's list can be refilled from getInfos(). */
    public void setInfos(List<VoteOptionPostReq> infos) {
        // From here on, the caller's list and the adapter's are separate lists, though they share
        // the same item objects.
        this.infos = new ArrayList<>(infos);
        notifyDataSetChanged();
    }

    public void addInfo(VoteOptionPostReq info) {
        infos.add(info);
        // The new item is always last, so only that slot is announced.
        notifyItemInserted(infos.size() - 1);
    }

    public void removeInfo(int position) {
        infos.remove(position);
        // Rebinds every row, because each position after the removed one shifts down by one.
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_post_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final VoteOptionPostReq item = infos.get(position);
        // The item must be stored before setText on the next line. setText fires the watcher,
        // which writes into holder.item, so storing the item afterwards would write this title
        // into the previously bound item.
        holder.item = item;
        // Through the watcher, this writes the shown text back into the item, so a null title
        // becomes "" in the item itself.
        holder.title.setText(item.getOptTitle() == null ? "" : item.getOptTitle());
        holder.remove.setOnClickListener(v -> {
            // The position is read at tap time, and NO_POSITION (a row being removed or not yet
            // laid out) is ignored.
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onItemRemoved(at, infos.get(at));
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final EditText title;
        final View remove;
        VoteOptionPostReq item;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.et_option);
            remove = view.findViewById(R.id.iv_remove);
            // The watcher is added once per holder in the constructor; adding it in
            // onBindViewHolder would stack watchers on recycled rows.
            title.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // item stays null until the first bind, so text changes before then are
                    // dropped.
                    if (item != null) {
                        item.setOptTitle(s.toString());
                    }
                }
            });
        }
    }
}
