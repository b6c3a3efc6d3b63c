/*
 * Binds one notice to its row: setData fills the head image, nickname, action text, comment text,
 * content title and unread mark from a UserNotiItemResp. Views are looked up on the view passed
 * separately to the constructor, not on itemView. The action text depends on the adapter's current
 * item type, read through its accessor.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;
import com.renvenia.yiping.mvp.ui.adapter.NotiRemarkAdapter;

import app.comment.ImageLoader;

/**
 * One row of the likes or comments list: who did it, what (a like, or the comment's text), on which
 * content, and a mark while the notice is unread.
 */
public final class NotiRemarkHolder extends BaseHolder<UserNotiItemResp> {
    private final NotiRemarkAdapter adapter;
    private final View view;

    public NotiRemarkHolder(NotiRemarkAdapter adapter, View view, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void setData(UserNotiItemResp data, int position) {
        ImageLoader.loadHead((ImageView) view.findViewById(R.id.iv_remark_head), data.getHeadImgUrl());
        ((TextView) view.findViewById(R.id.tv_remark_name)).setText(data.getNickName());
        boolean like = NotiRemarkAdapter.access$getMType$p(adapter) == NotiRemarkAdapter.Companion.ItemType.Like;
        ((TextView) view.findViewById(R.id.tv_remark_action)).setText(like ? R.string.frg_noti_remark_like : R.string.frg_noti_remark_comment);
        TextView content = view.findViewById(R.id.tv_remark_content);
        // A non-empty optComment takes precedence over comment; when both are null or empty, the
        // text row is hidden.
        String text = data.getOptComment() != null && !data.getOptComment().isEmpty() ? data.getOptComment() : data.getComment();
        content.setText(text);
        content.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_remark_title)).setText(data.getInfoTitle());
        // The mark shows only when isRead is exactly "0"; null or any other value hides it.
        view.findViewById(R.id.v_remark_unread).setVisibility("0".equals(data.getIsRead()) ? View.VISIBLE : View.GONE);
    }
}
