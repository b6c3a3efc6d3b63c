/*
 * Dagger module for an activity-scoped graph that binds the view passed to its constructor and
 * exposes an injected TransactionHistoryModel as the TransactionHistoryContract.Model interface.
 */
package app.inject;

import app.contract.TransactionHistoryContract;
import com.renvenia.yiping.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.TransactionHistoryModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class TransactionHistoryModule {
  private final TransactionHistoryContract.TransactionHistoryView view;

  public TransactionHistoryModule(@NotNull TransactionHistoryContract.TransactionHistoryView view) {
    // Construction throws an exception naming the parameter when the view is null, so the graph
    // never binds null.
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @NotNull
  @ActivityScope
  @Provides
  public final TransactionHistoryContract.TransactionHistoryView getView() {
    return view;
  }

  @NotNull
  @ActivityScope
  @Provides
  public final TransactionHistoryContract.Model provideModel(@NotNull TransactionHistoryModel
      model) {
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }
}
