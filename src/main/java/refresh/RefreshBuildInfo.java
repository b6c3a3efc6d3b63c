/*
 * Constant build metadata for the refresh library package: release type, no flavor, debug off,
 * version 1.06 with code 6.
 */
package refresh;

public final class RefreshBuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lcodecore.tkrefreshlayout";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.06";
}
