/*
 * Supplies the ArrayList<ChoiceImageData> built by FragmentModule.provideChoiceImageList, calling
 * the module again on every get() instead of holding a list.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.ChoiceImageData;
import java.util.ArrayList;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoiceImageListFactory implements Factory<ArrayList<ChoiceImageData>> {
  private final FragmentModule module;

  public ChoiceImageListFactory(FragmentModule module) {
    this.module = module;
  }

  public static ChoiceImageListFactory create(FragmentModule module) {
    return new ChoiceImageListFactory(module);
  }

  /**
   * The static form lets a caller that has the module, but no factory instance, get the same
   * checked list.
   */
  public static ArrayList<ChoiceImageData> proxyProvideChoiceImageList(FragmentModule instance) {
    // A null list from the module becomes a NullPointerException with this message rather than a
    // null result.
    return Preconditions.checkNotNull(instance.provideChoiceImageList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArrayList<ChoiceImageData> get() {
    return proxyProvideChoiceImageList(module);
  }
}
