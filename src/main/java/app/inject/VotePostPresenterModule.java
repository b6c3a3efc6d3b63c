package app.inject;

import adapter.TopicAdapter3;
import app.contract.VotePostContract;
import com.renvenia.yiping.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.VotePostModel;
import dagger.Module;
import dagger.Provides;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH\u0007\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\r\u00a8\u0006\u0011"},
        d2 = {"Loh/wc;", "", "Lph/f3$b;", "c", "()Lph/f3$b;", "Lcom/renvenia/yiping/mvp/model/VotePostModel;", "model", "Lph/f3$a;", "b", "(Lcom/renvenia/yiping/mvp/model/VotePostModel;)Lph/f3$a;", "Lgi/s;", "a", "()Lgi/s;", "Lph/f3$b;", "view", "<init>", "(Lph/f3$b;)V", "sp_vote_yybRelease"},
        k = 1,
        mv = {1, 4, 0}
)
@Module
public final class VotePostPresenterModule {
   private final VotePostContract.View view;

   public VotePostPresenterModule(@NotNull VotePostContract.View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }

   @FragmentScope
   @Provides
   @NotNull
   public final TopicAdapter3 createDefaultState() {
      // uses the constructor's default argument
      return new TopicAdapter3();
   }

   @FragmentScope
   @Provides
   @NotNull
   public final VotePostContract.View getView() {
      return this.view;
   }

   @FragmentScope
   @Provides
   @NotNull
   public final VotePostContract.Model provideModel(@NotNull VotePostModel model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      return model;
   }
}
