/*
 * Binds a circle's questions to rows: avatar, nickname, title, plain-text content, month-day
 * release time and review count. The content arrives as a JSON list of typed entries. text keeps
 * the non-null values of entries typed "text", joined by newlines, and gives an empty string when
 * the JSON can't be parsed.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.QuestionAnswerContent;

import java.util.List;

import app.comment.ImageLoader;
import app.comment.TimeFormatter;
import common.AppLog;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A circle's questions: who asked, the question, when, how many answers, and the menu button. */
public final class CircleQuestionAnswerAdapter extends BaseQuickAdapter<InformationDetailResp, BaseViewHolder> {

    public CircleQuestionAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Kotlin default-argument constructor. When bit 0 of mask is set, layoutResId was not given
     * and item_circle_question is used instead, so mask 1 ignores layoutResId. The marker is not
     * read.
     */
    public CircleQuestionAnswerAdapter(int layoutResId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.item_circle_question : layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, InformationDetailResp item) {
        ImageLoader.INSTANCE.loadAvatar((ImageView) holder.getView(R.id.iv_avatar), item.getHeadImgUrl());
        holder.setText(R.id.tv_name, item.getNickName());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, text(item.getContent()));
        holder.setText(R.id.tv_time, TimeFormatter.formatMonthDayFromMillis(item.getReleaseTime()));
        holder.setText(R.id.tv_reply_count, item.getReviewCount());
    }

    /** The text entries of a question's content (a JSON list of text and img entries); none when it is no such list. */
    private static String text(String content) {
        StringBuilder text = new StringBuilder();
        try {
            // Gson returns null for null or empty input, which the loop's null check covers. JSON
            // that is not such a list throws a JsonParseException subclass, which is caught below.
            List<? extends QuestionAnswerContent> entries = new Gson().fromJson(content, new QuestionAnswerListToken().getType());
            for (int i = 0; entries != null && i < entries.size(); i++) {
                if ("text".equals(entries.get(i).getType()) && entries.get(i).getValue() != null) {
                    // The newline goes only between pieces, so text entries "a" and "b" give
                    // "a\nb" with no leading newline.
                    text.append(text.length() == 0 ? "" : "\n").append(entries.get(i).getValue());
                }
            }
        } catch (JsonParseException e) {
            // Parsing fails before any entry is read, so the row shows empty content.
            AppLog.log("content is no list: " + content);
        }
        return text.toString();
    }
}
