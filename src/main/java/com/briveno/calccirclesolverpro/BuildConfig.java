package com.briveno.calccirclesolverpro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
