/*
 * Binds a circle's feed as multi-type rows, each type mapped to its layout in the constructor. A
 * head row shows the description and dynamic count. A type 2 row shows the author, date, content
 * and the like and tread checkboxes. A type 3 row binds nothing. Operation is the pair of toggle
 * callbacks, and OperationListener turns them into its own Changed methods.
 */
package adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CircleDetail;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicContentList;

import app.comment.ImageLoader;
import app.comment.TimeFormatter;

/**
 * The rows of a circle's feed: the circle's head (type 1), a dynamic with its like and tread
 * toggles (type 2) and the placeholder of an empty feed (type 3).
 */
public class CircleDynamicAdapter extends BaseMultiItemQuickAdapter<MultiItemData, BaseViewHolder> {
    /**
     * Set through setListener and read back through the static getListener; it stays null until
     * set.
     */
    private ActionListener listener;

    public CircleDynamicAdapter() {
        addItemType(1, R.layout.item_circle_dynamic_head);
        addItemType(2, R.layout.item_circle_dynamic);
        addItemType(3, R.layout.item_circle_dynamic_empty);
    }

    /**
     * Lets code that holds only the adapter reach its listener; returns null if setListener was
     * never called.
     */
    public static ActionListener getListener(CircleDynamicAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemData item) {
        // The head is detected by its class, not its item type, and is checked first, so any
        // CircleDetail is bound as the head.
        if (item instanceof CircleDetail) {
            CircleDetail circle = (CircleDetail) item;
            holder.setText(R.id.tv_desc, circle.getDescription());
            holder.setText(R.id.tv_dynamic_count, String.valueOf(circle.getDynamicCount()));
        } else if (item.getItemType() == 2) {
            CircleDynamicContentList dynamic = (CircleDynamicContentList) item;
            ImageLoader.INSTANCE.loadLogo((ImageView) holder.getView(R.id.iv_user_icon), dynamic.getHeadImgUrl());
            holder.setText(R.id.iv_user_name, dynamic.getNickName());
            holder.setText(R.id.tv_time, TimeFormatter.formatMonthDayFromMillis(dynamic.getCreateTime()));
            holder.setText(R.id.tv_comment_content, dynamic.getContent());
            // bind runs before the new listeners are attached, so restoring the checked state of a
            // recycled box cannot fire the listener of the row it showed before.
            bind(holder.getView(R.id.post_count), dynamic.getLikeCount(), dynamic.getIsLike());
            bind(holder.getView(R.id.post_check_count), dynamic.getTreadCount(), dynamic.getIsTread());
            ((CheckBox) holder.getView(R.id.post_count)).setOnCheckedChangeListener(new LikeCheckedListener(holder.getView(R.id.post_count), this, item));
            ((CheckBox) holder.getView(R.id.post_check_count)).setOnCheckedChangeListener(new TreadCheckedListener(holder.getView(R.id.post_check_count), this, item));
        }
    }

    /**
     * The box is checked only when mine is exactly 1; null or any other value leaves it unchecked.
     * A null count shows as 0.
     */
    private static void bind(CheckBox box, Long count, Integer mine) {
        // Cleared before setChecked, because setChecked would otherwise call the listener left on
        // this view from its previous row.
        box.setOnCheckedChangeListener(null);
        box.setChecked(mine != null && mine == 1);
        box.setText(String.valueOf(count == null ? 0L : count));
    }

    /** What a dynamic's like and tread toggles ask for, with the dynamic's id. */
    public interface ActionListener extends Operation {
    }

    /** Like and tread toggles of a row, with the row's id. */
    public interface Operation {
        void onLike(String id, boolean checked);

        void onTread(String id, boolean checked);
    }

    /** The row callbacks the screens implement; the toggles of {@link Operation} hand on to them. */
    public interface OperationListener extends Operation {
        void onLikeChanged(String id, boolean checked);

        void onTreadChanged(String id, boolean checked);

        void onReplyClick(String id, int position);

        void onShareClick(String id, boolean checked);

        /**
         * These defaults forward onLike and onTread to onLikeChanged and onTreadChanged, so an
         * implementer writes only the Changed methods for the toggles.
         */
        @Override
        default void onLike(String id, boolean checked) {
            onLikeChanged(id, checked);
        }

        @Override
        default void onTread(String id, boolean checked) {
            onTreadChanged(id, checked);
        }
    }
}
