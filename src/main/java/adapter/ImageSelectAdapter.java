/*
 * Shows each picked picture in an item_image_select row. The delete icon is registered as a child
 * click view, so taps on it reach the adapter's child click listener; removal is not handled here.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.ChoiceImageData;

import java.util.List;

import app.comment.ImageLoader;

/** The pictures picked for a post, each with a button that removes it. */
public final class ImageSelectAdapter extends BaseQuickAdapter<ChoiceImageData, BaseViewHolder> {
    public ImageSelectAdapter(List<ChoiceImageData> data) {
        super(R.layout.item_image_select, data);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChoiceImageData item) {
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_picture), item.getUrl());
    }
}
