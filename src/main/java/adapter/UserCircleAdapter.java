/*
 * Binds each UserCircleResp to an item_circle_channel card through BaseQuickAdapter: name, member
 * count with a resource suffix, logo loaded by ImageLoader, a red dot when updated and an author
 * badge when authenticated. It starts with no data, and pages arrive through appendData.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleResp;

import java.util.List;

import app.comment.ImageLoader;
import utils.ToastUtils2;

/** The circles to discover on the circle home: logo, name and member count. */
public final class UserCircleAdapter extends BaseQuickAdapter<UserCircleResp, BaseViewHolder> {

    public UserCircleAdapter() {
        super(R.layout.item_circle_channel, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCircleResp item) {
        holder.setText(R.id.tv_circle_title, item.getCircleName());
        // The count is joined directly to the string resource with no separator. For example, num
        // 12 gives "12" immediately followed by the resource text.
        holder.setText(R.id.tv_join_num, item.getNum() + ToastUtils2.getString(getContext(), R.string.frg_circle_join_num));
        ImageLoader.holder.load((ImageView) holder.getView(R.id.iv_circle_logo), item.getLogoUrl());
        // setVisible leaves the hidden dot's space in place, while setGone on the next line
        // removes the badge from the layout.
        holder.setVisible(R.id.tv_red_dot, item.isIsUpdate());
        holder.setGone(R.id.iv_author, !item.isIsAuth());
    }

    /** Adds a further page after the circles shown. */
    public void appendData(List<UserCircleResp> circles) {
        addData(circles);
    }
}
