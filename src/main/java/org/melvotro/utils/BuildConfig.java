package org.melvotro.utils;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "org.melvotro.utils";
  public static final String buildType = "release";
}
