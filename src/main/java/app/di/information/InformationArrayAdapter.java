/*
 * Holds a growing list of content responses and binds each one to a row showing title, nickname
 * and cover image, with null text shown as an empty string. setData either clears the rows or
 * keeps them, then appends the batch and redraws the whole list. getItems returns the same live
 * list, so a caller reading it sees exactly what is displayed. A tap is resolved to the holder's
 * current adapter position when it happens, and that position and its item go to the one
 * registered listener.
 */
package app.di.information;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;

import java.util.ArrayList;
import java.util.List;

import app.comment.ImageLoader;

/** The rows of a content list: cover, title and author; a tap goes to the listener. */
public final class InformationArrayAdapter extends RecyclerView.Adapter<InformationArrayAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(int position, InformationDetailResp item);
    }

    private final List<InformationDetailResp> mItems = new ArrayList<>();
    /**
     * May stay null; taps are then ignored. A later call to setOnItemClickListener replaces the
     * earlier listener.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public List<InformationDetailResp> getItems() {
        return mItems;
    }

    /** A refresh replaces the rows, any other load appends them. */
    public void setData(boolean isRefresh, List<InformationDetailResp> data) {
        if (isRefresh) {
            mItems.clear();
        }
        mItems.addAll(data);
        // A full redraw is used for both refresh and append, so no per-range change animations are
        // given.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_information_array, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InformationDetailResp item = mItems.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle() == null ? "" : item.getTitle());
        ((TextView) view.findViewById(R.id.tv_nickname)).setText(item.getNickName() == null ? "" : item.getNickName());
        ImageLoader.loadImage((ImageView) view.findViewById(R.id.iv_cover), item.getCoverImgUrl());
        view.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so a row that
            // moved since binding still reports its current index. NO_POSITION marks a row that is
            // being removed or is not yet laid out, and such a tap is dropped.
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(pos, mItems.get(pos));
            }
        });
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
