package ff;

import com.jess.arms.integration.cache.CacheType;

/** The MVPArms CacheType under the name the code uses: j = FRAGMENT_CACHE. */
public final class b_2 {
  public static final CacheType j = CacheType.FRAGMENT_CACHE;

  private b_2() {}
}
