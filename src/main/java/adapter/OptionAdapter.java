/*
 * Edits a survey question's options in place. Each row's EditText writes its trimmed text into the
 * Option at the holder's current position. addItem appends an empty option, and the row's remove
 * icon calls removeItem, which tells the listener afterwards. getItems returns the list being
 * edited.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq;

import java.util.ArrayList;
import java.util.List;

/** The options of a survey question being written: each row edits one option's text and can be removed. */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {

    /** Told when a row is removed, with its place and option. */
    public interface OnRemoveListener {
        void onRemove(int position, SurveyQuestionPostReq.Option item);
    }

    private List<SurveyQuestionPostReq.Option> items;
    private OnRemoveListener onRemoveListener;

    public OptionAdapter(List<SurveyQuestionPostReq.Option> items) {
        this.items = items;
    }

    public List<SurveyQuestionPostReq.Option> getItems() {
        return items;
    }

    public void setItems(List<SurveyQuestionPostReq.Option> items) {
        // A null list becomes an empty ArrayList, so later calls don't meet null here.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.onRemoveListener = listener;
    }

    /** A new empty option at the end. */
    public void addItem() {
        items.add(new SurveyQuestionPostReq.Option());
        // After the add, the new index is size - 1; with 3 options before the add, the new one is
        // at 3.
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(int position) {
        // The listener is told after the list and the view are updated, with the index the option
        // had.
        SurveyQuestionPostReq.Option item = items.remove(position);
        notifyItemRemoved(position);
        if (onRemoveListener != null) {
            onRemoveListener.onRemove(position, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_option_post, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Detached first so that setText with the stored title does not run afterTextChanged and
        // write into an option while the row is being rebound.
        holder.option.removeTextChangedListener(holder.watcher);
        holder.option.setText(items.get(position).getTitle());
        holder.option.addTextChangedListener(holder.watcher);
    }

    public final class Holder extends RecyclerView.ViewHolder {
        final EditText option;
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the current adapter position rather than the one at bind time, so edits
                // reach the right option after rows above were removed. NO_POSITION, as during a
                // removal, is skipped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Trimmed on every change, so typing "a " stores "a" while the field still
                    // shows the space.
                    items.get(position).setTitle(s.toString().trim());
                }
            }
        };

        Holder(View view) {
            super(view);
            option = view.findViewById(R.id.et_option);
            view.findViewById(R.id.iv_remove).setOnClickListener(v -> {
                // Skips taps that arrive once the row no longer has a position, such as during its
                // removal.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    removeItem(getAdapterPosition());
                }
            });
        }
    }
}
