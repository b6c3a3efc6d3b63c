/*
 * Resolves the CircleContentReq binding by asking a CircleQuestionAnswerModule for it on each get
 * call, and rejects a null result. This factory does no caching, so any scoping is applied by the
 * component that wraps it.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleContentReqFactory implements Factory<CircleContentReq> {
  private final CircleQuestionAnswerModule module;

  public CircleContentReqFactory(CircleQuestionAnswerModule module) {
    this.module = module;
  }

  @Override
  public CircleContentReq get() {
    return provideCircleContentReq(module);
  }

  public static CircleContentReqFactory create(CircleQuestionAnswerModule module) {
    return new CircleContentReqFactory(module);
  }

  // The static form lets a caller provide the value without building a factory. A null from the
  // module fails with the given message.
  public static CircleContentReq provideCircleContentReq(CircleQuestionAnswerModule instance) {
    return Preconditions.checkNotNull(instance.provideCircleContentReq(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
