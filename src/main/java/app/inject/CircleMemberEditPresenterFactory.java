/*
 * Supplies a MemberInfoReloadModel by asking a CircleMemberEditModule2 to turn a
 * CircleMemberEditCenterDialogModel into one. get pulls a model from modelProvider, then passes it
 * with the stored module to the static proxyProvidePresenter. That method calls
 * provideCircleMemberEdit and rejects a null result. No instance is cached here, so each get
 * repeats both steps.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.CircleMemberEditCenterDialogModel;
import app.contract.MemberInfoReloadContract.MemberInfoReloadModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleMemberEditPresenterFactory implements Factory<MemberInfoReloadModel> {
  private final CircleMemberEditModule2 module;

  private final Provider<CircleMemberEditCenterDialogModel> modelProvider;

  public CircleMemberEditPresenterFactory(CircleMemberEditModule2 module,
      Provider<CircleMemberEditCenterDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CircleMemberEditPresenterFactory create(CircleMemberEditModule2 module,
      Provider<CircleMemberEditCenterDialogModel> modelProvider) {
    return new CircleMemberEditPresenterFactory(module, modelProvider);
  }

  /**
   * Static so component code can reach the module method without a factory object; checkNotNull
   * throws NullPointerException with the quoted message instead of returning null.
   */
  public static MemberInfoReloadModel proxyProvidePresenter(CircleMemberEditModule2 instance,
      CircleMemberEditCenterDialogModel model) {
    return Preconditions.checkNotNull(instance.provideCircleMemberEdit(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemberInfoReloadModel get() {
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
