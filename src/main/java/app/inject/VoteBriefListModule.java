package app.inject;

import app.contract.VoteBriefListContract;
import com.renvenia.yiping.mvp.model.VoteBriefListModel;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.FragmentScope;

@Metadata(
    bv = {1, 0, 3},
    d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000b\u001a\u00020\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tR\u0016\u0010\u000b\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\n\u00a8\u0006\u000e"},
    d2 = {"Loh/hc;", "", "Lph/a3$b;", "b", "()Lph/a3$b;", "Lcom/renvenia/yiping/mvp/model/VoteBriefListModel;", "model", "Lph/a3$a;", "a", "(Lcom/renvenia/yiping/mvp/model/VoteBriefListModel;)Lph/a3$a;", "Lph/a3$b;", "view", "<init>", "(Lph/a3$b;)V", "sp_vote_yybRelease"},
    k = 1,
    mv = {1, 4, 0}
)
@Module
public final class VoteBriefListModule {
  private final VoteBriefListContract.VoteBriefListView view;

  public VoteBriefListModule(@NotNull VoteBriefListContract.VoteBriefListView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @Provides
  @FragmentScope
  @NotNull
  public final VoteBriefListContract.VoteBriefListView provideView() {
    return this.view;
  }

  @Provides
  @FragmentScope
  @NotNull
  public final VoteBriefListContract.VoteBriefListModel2 provideModel(@NotNull VoteBriefListModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }
}
