/*
 * Shows each TopicItemResp as a read-only "#value" label in an item_topic row. Unlike
 * TopicAdapter, it sets no click handler and never sets the selected state, so the data's state
 * has no effect on the rows.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

/** The topics of a post, each shown as "#name". */
public final class TopicAdapter2 extends BaseRecyclerAdapter<TopicItemResp> {
    public TopicAdapter2(List<TopicItemResp> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_topic;
    }

    @Override
    public BaseViewHolder<TopicItemResp> createHolder(View root, int viewType) {
        return new BaseViewHolder<TopicItemResp>(root) {
            @Override
            public void bind(TopicItemResp data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_topic)).setText("#" + data.getValue());
            }
        };
    }
}
