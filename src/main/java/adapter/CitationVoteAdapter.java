/*
 * Shows citable votes in item_citation_vote rows through DefaultAdapter's holder pattern.
 * getLayoutId gives the row layout, and getHolder gives a holder whose setData fills in the title
 * and the author's nickname.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CitationVoteResp;

import java.util.List;

/** The votes one may cite: title and author, the chosen one marked. */
public final class CitationVoteAdapter extends DefaultAdapter<CitationVoteResp> {

    public CitationVoteAdapter(List<CitationVoteResp> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CitationVoteResp> getHolder(View v, int viewType) {
        return new BaseHolder<CitationVoteResp>(v) {
            @Override
            public void setData(CitationVoteResp data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_title)).setText(data.getTitle());
                ((TextView) itemView.findViewById(R.id.tv_name)).setText(data.getNickName());
                // INVISIBLE rather than GONE keeps the marker's space, so titles stay aligned
                // whether or not a row is chosen.
                itemView.findViewById(R.id.iv_sel).setVisibility(data.ismIsSel() ? View.VISIBLE : View.INVISIBLE);
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_citation_vote;
    }
}
