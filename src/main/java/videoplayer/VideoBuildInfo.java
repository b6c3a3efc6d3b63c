/*
 * Constant build metadata for the video player library package: release type, no flavor, debug
 * off, version 8.1.2 with code 21.
 */
package videoplayer;

public final class VideoBuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.shuyu.gsyvideoplayer.lib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "8.1.2";
}
