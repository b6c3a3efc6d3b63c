/*
 * Binds each transaction record into an item_list_transaction row. A row is treated as a user's
 * when the user nickname is non-null and non-empty, and then shows that user's avatar and
 * nickname; otherwise it shows the circle's logo and name. A null name, type or fee shows as an
 * empty string, and the time is formatted to the minute from milliseconds.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.comment.ImageLoader;
import app.comment.TimeFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.TransactionItemResp;

import java.util.List;

/** The rows of the money details: who (a user or a circle), when, what kind and how much. */
public final class CircleCreateSuccessModule extends BaseQuickAdapter<TransactionItemResp, BaseViewHolder> {

    public CircleCreateSuccessModule(List<TransactionItemResp> data) {
        super(R.layout.item_list_transaction, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TransactionItemResp item) {
        boolean user = item.getUserNickName() != null && !item.getUserNickName().isEmpty();
        ImageLoader.loadAvatar((ImageView) holder.getView(R.id.iv_transaction_avatar),
                user ? item.getUserHeadImgUrl() : item.getCircleLogoUrl());
        // The avatar and the name come from the same side chosen by user, so a circle row never
        // mixes in user fields.
        holder.setText(R.id.tv_transaction_name, user ? item.getUserNickName() : (item.getCircleName() == null ? "" : item.getCircleName()));
        holder.setText(R.id.tv_transaction_type, item.getTansType() == null ? "" : item.getTansType());
        holder.setText(R.id.tv_transaction_time, TimeFormatter.formatMinuteFromMillis(item.getOptTime()));
        holder.setText(R.id.tv_transaction_fee, item.getOptFee() == null ? "" : item.getOptFee());
    }
}
