package ef;

/**
 * The MVPArms IRepositoryManager under the name the code uses; the repository manager the app
 * builds is each of its spellings.
 */
public interface l_2 extends com.jess.arms.integration.IRepositoryManager {
  /** obtainRetrofitService under its short name. */
  default <T> T a(Class<T> service) {
    return obtainRetrofitService(service);
  }
}
