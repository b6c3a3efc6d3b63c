package vote.ui;

import androidx.annotation.NonNull;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.DraftItemResp;

/** The drafts of one kind, as the draft box shows them; picking one opens its editor. */
public final class DraftListFragment extends BaseDraftListFragment {
    public DraftListFragment() {
        super();
    }

    public DraftListFragment(@NonNull Constant.Dict.InformationType type) {
        super(type);
    }

    @Override
    public void onDraftSelected(@NonNull DraftItemResp selectedDraft) {
    }

    @Override
    public void onDeleteDraft(@NonNull DraftItemResp item) {
    }
}
