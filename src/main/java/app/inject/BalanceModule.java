/*
 * Dagger module that binds the view passed to its constructor and exposes an injected BalanceModel
 * as the BalanceRepository interface, both fragment-scoped.
 */
package app.inject;

import app.contract.BalanceContract;
import com.renvenia.yiping.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.BalanceModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class BalanceModule {
  private final BalanceContract.BalanceDataSource view;

  public BalanceModule(@NotNull BalanceContract.BalanceDataSource view) {
    // A null view fails here with an exception naming the parameter, so the graph never binds
    // null.
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @NotNull
  @FragmentScope
  @Provides
  public final BalanceContract.BalanceDataSource getView() {
    return view;
  }

  @NotNull
  @FragmentScope
  @Provides
  public final BalanceContract.BalanceRepository provideModel(@NotNull BalanceModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    // The model is returned as is, so consumers get the concrete instance through the interface
    // type.
    return model;
  }
}
