package adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicContentList;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\t\u001a\u00020\u00052\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\u00002\u0006\u0010\u0004\u001a\u00020\u0003H\n\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Landroid/widget/CompoundButton;", "kotlin.jvm.PlatformType", "<anonymous parameter 0>", "L;", "isChecked", "Lwl/j1;", "onCheckedChanged", "(Landroid/widget/CompoundButton;L;)V", "kotlin/Boolean", "<anonymous>"}, k = 3, mv = {1, 4, 0})
public final class LikeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox $checkBox;
    public final CircleDynamicAdapter this$0;
    public final MultiItemData $item;

    public LikeCheckedListener(CheckBox checkBox, CircleDynamicAdapter circleDynamicAdapter, MultiItemData multiItemData) {
        this.$checkBox = checkBox;
        this.this$0 = circleDynamicAdapter;
        this.$item = multiItemData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Long newCount = 0L;
        Long likeCount;
        long longValue = ((likeCount = ((CircleDynamicContentList) this.$item).getLikeCount()) == null) ? newCount : likeCount.longValue();
        ((CircleDynamicContentList) this.$item).setIsLike(isChecked ? 1 : 0);
        if (isChecked) {
            CircleDynamicAdapter.ActionListener listener = CircleDynamicAdapter.getListener(this.this$0);
            if (listener != null) {
                listener.onLike(String.valueOf(((CircleDynamicContentList) this.$item).getId()), true);
            }
            ((CircleDynamicContentList) this.$item).setLikeCount(Long.valueOf(longValue + 1));
            this.$checkBox.setText(String.valueOf(((CircleDynamicContentList) this.$item).getLikeCount()));
            return;
        }
        CircleDynamicAdapter.ActionListener listener2 = CircleDynamicAdapter.getListener(this.this$0);
        if (listener2 != null) {
            listener2.onLike(String.valueOf(((CircleDynamicContentList) this.$item).getId()), false);
        }
        // The count never drops below zero.
        long decremented = longValue - 1;
        if (decremented >= 0) {
            newCount = Long.valueOf(decremented);
        }
        ((CircleDynamicContentList) this.$item).setLikeCount(newCount);
        this.$checkBox.setText(String.valueOf(((CircleDynamicContentList) this.$item).getLikeCount()));
    }
}
