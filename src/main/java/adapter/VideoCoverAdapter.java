package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;

/** The cover frames of a video in a row, each shown from its link. */
public final class VideoCoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VideoCoverAdapter() {
        super(R.layout.item_video_cover);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        Glide.with(getContext()).load(url).centerCrop().into((ImageView) holder.getView(R.id.iv_item_cover));
    }
}
