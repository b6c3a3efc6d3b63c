package app.inject;

import com.renvenia.yiping.mvp.model.CircleShareModel;
import app.contract.BasicContract2.BasicService;
import app.contract.BasicContract2.BasicView;
import kotlin.Metadata;
import dagger.Module;
import dagger.Provides;
import annotations.NotNull;
import com.jess.arms.di.scope.ActivityScope;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000b\u001a\u00020\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tR\u0016\u0010\u000b\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\n\u00a8\u0006\u000e"},
   d2 = {"Loh/w3;", "", "Lph/j0$b;", "b", "()Lph/j0$b;", "Lcom/renvenia/yiping/mvp/model/CircleShareModel;", "model", "Lph/j0$a;", "a", "(Lcom/renvenia/yiping/mvp/model/CircleShareModel;)Lph/j0$a;", "Lph/j0$b;", "view", "<init>", "(Lph/j0$b;)V", "sp_vote_yybRelease"},
   k = 1,
   mv = {1, 4, 0}
)
@Module
public final class CircleShareModule {
   private final BasicView view;

   public CircleShareModule(@NotNull BasicView view) {
      this.view = view;
   }

   @NotNull
   @ActivityScope
   @Provides
   public final BasicService provideModel(@NotNull CircleShareModel model) {
      return model;
   }

   @NotNull
   @ActivityScope
   @Provides
   public final BasicView provideView() {
      return this.view;
   }
}
