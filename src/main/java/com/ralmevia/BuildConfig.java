package com.ralmevia;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.iptv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mtel";
  public static final int VERSION_CODE = 10181;
  public static final String VERSION_NAME = "2.4.4";
  public static final boolean ADULT_CONTENT = true;
  public static final boolean SEARCH = true;
  public static final String CONFIG_ENDPOINT = "http://push.provider.example/v1/";
  public static final String EPG_ENDPOINT = "https://epg.provider.example:8443/";
  public static final String PUSH_ENDPOINT = "http://push.provider.example/v1/";
  public static final String REG_ENDPOINT = "https://api.registration.example/api/";
  public static final boolean SUPPORT = true;
  public static final boolean VOD = true;
  public static final String API_ENDPOINT = "https://api.provider.example/";
  public static final boolean HOME = true;
  public static final boolean RADIO = true;
  public static final boolean MY_ACCOUNT = false;
  public static final boolean ALBANIAN_ENABLED = false;
  public static final boolean ARENA_SPECIFIC = false;
  public static final boolean GOOGLE_PLAY = true;
  public static final boolean MPLAY_SPECIFIC = false;
  public static final boolean MTEL_SPECIFIC = true;
  public static final boolean SUPERNOVA_SPECIFIC = false;
  public static final boolean TOP_CHANNEL_SPECIFIC = false;
}
