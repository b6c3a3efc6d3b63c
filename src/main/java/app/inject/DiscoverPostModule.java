package app.inject;

import adapter.TopicAdapter3;
import app.contract.TopicContract;
import com.renvenia.yiping.mvp.model.DiscoverPostModel;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Metadata(
    bv = {1, 0, 3},
    d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH\u0007\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\r\u00a8\u0006\u0011"},
    d2 = {"Loh/h5;", "", "Lph/v0$b;", "b", "()Lph/v0$b;", "Lcom/renvenia/yiping/mvp/model/DiscoverPostModel;", "model", "Lph/v0$a;", "a", "(Lcom/renvenia/yiping/mvp/model/DiscoverPostModel;)Lph/v0$a;", "Lgi/s;", "c", "()Lgi/s;", "Lph/v0$b;", "view", "<init>", "(Lph/v0$b;)V", "sp_vote_yybRelease"},
    k = 1,
    mv = {1, 4, 0}
)
@Module
public final class DiscoverPostModule {
  private final TopicContract.TopicView view;

  public DiscoverPostModule(@NotNull TopicContract.TopicView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @Provides
  @ActivityScope
  @NotNull
  public final TopicContract.TopicView provideView() {
    return this.view;
  }

  @Provides
  @ActivityScope
  @NotNull
  public final TopicAdapter3 provideAdapter() {
    // Kotlin default-arguments constructor
    return new TopicAdapter3(0, 1, null);
  }

  @Provides
  @ActivityScope
  @NotNull
  public final TopicContract.TopicModel provideModel(@NotNull DiscoverPostModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }
}
