/* Stand-in for MVPArms (com.jess.arms), which no registry serves: the image loader that the
   AppComponent provides; the app passes it around and loads its images by other means. */
package com.jess.arms.http.imageloader;

public class ImageLoader {
    public ImageLoader() {
    }
}
