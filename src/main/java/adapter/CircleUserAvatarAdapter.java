/*
 * Shows each circle user's head image in the avatar view of a list row, loading it through the
 * shared image loader.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CircleUserList;

import annotations.NonNull;
import app.comment.ImageLoader;

public class CircleUserAvatarAdapter extends BaseQuickAdapter<CircleUserList, BaseViewHolder> {

    public CircleUserAvatarAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CircleUserAvatarAdapter() {
        // The default layout must contain iv_user_avatar, since convert casts that view to
        // ImageView.
        this(R.layout.item_circle_user_avatar_dynamics);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull CircleUserList item) {
        ImageLoader.INSTANCE.loadAvatar((ImageView) helper.getView(R.id.iv_user_avatar), item.getHeadImgUrl());
    }
}
