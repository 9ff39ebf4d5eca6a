package bokecc.livesdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "bokecc.livesdk";
  @Deprecated
  public static final String LIBRARY_PACKAGE = "bokecc.livesdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3112;
  public static final String VERSION_NAME = "3.11.2";
}
