package firebase.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "firebase.config";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_ID = "firebase.config";
  public static final String TI_MODULE_NAME = "titanium-firebase-config";
  public static final String TI_MODULE_VERSION = "4.2.0";
  public static final String TI_MODULE_DESCRIPTION = "titanium-firebase-config";
  public static final String TI_MODULE_AUTHOR = "Peter Vogel";
  public static final String TI_MODULE_LICENSE = "Apache 2";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2019-present by Peter Vogel";
}
