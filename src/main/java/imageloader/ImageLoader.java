package imageloader;

/**
 * The MVPArms ImageLoader under the name the code uses. All its spellings form one chain of
 * subclasses (from com.jess.arms.http.imageloader.ImageLoader), so that one object, of the last
 * class, stands under each of them.
 */
public class ImageLoader extends com.jess.arms.http.imageloader.ImageLoader {
  public ImageLoader() {
    super();
  }
}
