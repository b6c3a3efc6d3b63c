/*
 * Supplies the circle price list built by the held ChoiceCirclePriceModule. get and the static
 * create/checkedProvide pair all end in one call to provideCirclePriceList, and the factory keeps
 * no list of its own, so each get asks the module again.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CirclePriceListFactory implements Factory<List<CirclePriceListResp>> {
  private final ChoiceCirclePriceModule module;

  public CirclePriceListFactory(ChoiceCirclePriceModule module) {
    this.module = module;
  }

  @Override
  public List<CirclePriceListResp> get() {
    return checkedProvide(module);
  }

  public static CirclePriceListFactory create(ChoiceCirclePriceModule module) {
    return new CirclePriceListFactory(module);
  }

  public static List<CirclePriceListResp> checkedProvide(ChoiceCirclePriceModule instance) {
    // A null list from the module fails here with a NullPointerException carrying this message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideCirclePriceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
