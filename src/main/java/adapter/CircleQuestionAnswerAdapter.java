package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;

import app.comment.ImageLoader;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A circle's questions: who asked, the question, when, how many answers, and the menu button. */
public final class CircleQuestionAnswerAdapter extends BaseQuickAdapter<InformationDetailResp, BaseViewHolder> {

    public CircleQuestionAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CircleQuestionAnswerAdapter(int layoutResId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.item_circle_question : layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, InformationDetailResp item) {
        ImageLoader.INSTANCE.loadAvatar((ImageView) holder.getView(R.id.iv_avatar), item.getHeadImgUrl());
        holder.setText(R.id.tv_name, item.getNickName());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getReleaseTime());
        holder.setText(R.id.tv_reply_count, item.getReviewCount());
    }
}
