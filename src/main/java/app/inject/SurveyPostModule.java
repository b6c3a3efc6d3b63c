package app.inject;

import com.renvenia.yiping.mvp.model.SurveyPostModel;
import adapter.TopicAdapter3;
import app.contract.SurveyPostContract2.Model;
import app.contract.SurveyPostContract2.View2;
import kotlin.Metadata;
import dagger.Module;
import dagger.Provides;
import annotations.NotNull;
import com.jess.arms.di.scope.FragmentScope;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH\u0007\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\r\u00a8\u0006\u0011"},
   d2 = {"Loh/va;", "", "Lph/p2$b;", "b", "()Lph/p2$b;", "Lcom/renvenia/yiping/mvp/model/SurveyPostModel;", "model", "Lph/p2$a;", "a", "(Lcom/renvenia/yiping/mvp/model/SurveyPostModel;)Lph/p2$a;", "Lgi/s;", "c", "()Lgi/s;", "Lph/p2$b;", "view", "<init>", "(Lph/p2$b;)V", "sp_vote_yybRelease"},
   k = 1,
   mv = {1, 4, 0}
)
@Module
public final class SurveyPostModule {
   private final View2 view;

   public SurveyPostModule(@NotNull View2 view) {
      this.view = view;
   }

   @NotNull
   @FragmentScope
   @Provides
   public final Model provideModel(@NotNull SurveyPostModel model) {
      return model;
   }

   @NotNull
   @FragmentScope
   @Provides
   public final View2 provideView() {
      return this.view;
   }

   @NotNull
   @FragmentScope
   @Provides
   public final TopicAdapter3 provideTopicAdapter() {
      // default-argument constructor: mask 1 leaves the first parameter at its default
      return new TopicAdapter3(0, 1, null);
   }
}
