package adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.HobbyResp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010#\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\u001a\u0010\u001bJ!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0007\u0010\bR(\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\n0\t8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R$\u0010\u0019\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001c"}, d2 = {"Lgi/g0;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/renvenia/yiping/mvp/model/entity/net/HobbyResp;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "holder", "item", "Lwl/j1;", "q2", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lcom/renvenia/yiping/mvp/model/entity/net/HobbyResp;)V", "", "", "K", "Ljava/util/Set;", "r2", "()Ljava/util/Set;", "t2", "(Ljava/util/Set;)V", "ids", "Landroid/widget/TextView;", "L", "Landroid/widget/TextView;", "s2", "()Landroid/widget/TextView;", "u2", "(Landroid/widget/TextView;)V", "tv", "<init>", "()V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class HobbyAdapter extends BaseQuickAdapter<HobbyResp, BaseViewHolder> {

    @NotNull
    private Set<String> ids = new HashSet();

    @Nullable
    private TextView tv;

    public HobbyAdapter() {
        super(R.layout.item_hobby);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable HobbyResp hobbyResp) {
        List<HobbyResp.ItemHobby> topicList;
        List<HobbyResp.ItemHobby> topics;
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        Glide.with(getContext()).load(hobbyResp != null ? hobbyResp.getCimg() : null).centerCrop().into((ImageView) baseViewHolder.getView(R.id.item_hobby_image));
        ((TextView) baseViewHolder.getView(R.id.item_hobby_title)).setText(hobbyResp != null ? hobbyResp.getCname() : null);
        LinearLayout topicLine1 = (LinearLayout) baseViewHolder.getView(R.id.ll_topic_line1);
        LinearLayout topicLine2 = (LinearLayout) baseViewHolder.getView(R.id.ll_topic_line2);
        if ((hobbyResp != null ? hobbyResp.getTopicList() : null) != null) {
            topicLine1.removeAllViews();
            topicLine2.removeAllViews();
            if (hobbyResp != null) {
                topicList = hobbyResp.getTopicList();
            } else {
                topicList = null;
            }
            if (topicList != null) {
                // Five or fewer topics go on the first line; more are split across both lines.
                if (topicList.size() <= 5) {
                    topicLine1.setVisibility(0);
                    topicLine2.setVisibility(8);
                    SpUtils.Companion companion = SpUtils.Companion;
                    LinearLayout line1View = (LinearLayout) baseViewHolder.getView(R.id.ll_topic_line1);
                    if (hobbyResp != null) {
                        topics = hobbyResp.getTopicList();
                    } else {
                        topics = null;
                    }
                    Set<String> set = this.ids;
                    TextView textView = this.tv;
                    if (textView != null) {
                        companion.bindTopicLine(this, line1View, topics, set, textView);
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    topicLine1.setVisibility(0);
                    topicLine2.setVisibility(0);
                    ArrayList firstLineTopics = new ArrayList();
                    ArrayList secondLineTopics = new ArrayList();
                    int size = hobbyResp.getTopicList().size();
                    int half = size / 2;
                    if (half >= 0) {
                        int index = 0;
                        while (true) {
                            firstLineTopics.add(hobbyResp.getTopicList().get(index));
                            if (index == half) {
                                break;
                            }
                            index++;
                        }
                    }
                    while (true) {
                        half++;
                        if (half >= size) {
                            break;
                        }
                        secondLineTopics.add(hobbyResp.getTopicList().get(half));
                    }
                    SpUtils.Companion companion = SpUtils.Companion;
                    LinearLayout line1View = (LinearLayout) baseViewHolder.getView(R.id.ll_topic_line1);
                    Set<String> firstIds = this.ids;
                    TextView firstTv = this.tv;
                    if (firstTv != null) {
                        companion.bindTopicLine(this, line1View, firstLineTopics, firstIds, firstTv);
                        LinearLayout line2View = (LinearLayout) baseViewHolder.getView(R.id.ll_topic_line2);
                        Set<String> secondIds = this.ids;
                        TextView secondTv = this.tv;
                        if (secondTv != null) {
                            companion.bindTopicLine(this, line2View, secondLineTopics, secondIds, secondTv);
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @NotNull
    public final Set<String> getIds() {
        return this.ids;
    }

    @Nullable
    public final TextView getTv() {
        return this.tv;
    }

    public final void setIds(@NotNull Set<String> set) {
        Intrinsics.checkParameterIsNotNull(set, "<set-?>");
        this.ids = set;
    }

    public final void setTv(@Nullable TextView textView) {
        this.tv = textView;
    }
}
