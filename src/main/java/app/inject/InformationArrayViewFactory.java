/*
 * Supplies InformationContract.InformationView for dependency injection by calling
 * InformationArrayModule.getView() on every get(). No value is stored between calls, and a null
 * view is refused in the static proxy.
 */
package app.inject;

import app.contract.InformationContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationArrayViewFactory implements Factory<InformationContract.InformationView> {
  private final InformationArrayModule module;

  public InformationArrayViewFactory(InformationArrayModule module) {
    this.module = module;
  }

  @Override
  public InformationContract.InformationView get() {
    return proxyGetView(module);
  }

  public static InformationArrayViewFactory create(InformationArrayModule module) {
    return new InformationArrayViewFactory(module);
  }

  public static InformationContract.InformationView proxyGetView(InformationArrayModule instance) {
    // Returns the view unchanged when it is non-null, and otherwise throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
