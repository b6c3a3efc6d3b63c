package image;

import com.jess.arms.http.imageloader.ImageLoader;
/**
 * The MVPArms ImageLoader under the name the code uses. All its spellings form one chain of
 * subclasses (from ImageLoader), so that one object, of the last
 * class, stands under each of them.
 */
public class PictureLoader extends ImageLoader {
  public PictureLoader() {
    super();
  }
}
