package com.braririo.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.braririo.madrid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "madridProdGoogle";
  public static final int VERSION_CODE = 1407;
  public static final String VERSION_NAME = "5.4.7-build.1407";
  public static final String USER_AGENT = "braririo-android-app/5.4.7-build.1407/com.braririo.madrid";
  public static final String URL_CDN = "https://cdn2.tours.example/";
  // Field from product flavor: madrid
  public static final String FLAVOR_city = "madrid";
  // Field from product flavor: prod
  public static final String FLAVOR_environment = "prod";
  // Field from product flavor: google
  public static final String FLAVOR_mobileServices = "google";
}
