package integration;

/**
 * The MVPArms IRepositoryManager under the name the code uses; the repository manager the app
 * builds is each of its spellings.
 */
public interface IRepositoryManager extends ef.IRepositoryManager {
}
