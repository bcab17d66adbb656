package com.zenvezo.scdcg;

/** Permissions declared by this package. */
public final class Manifest {

  /**
   * Holds the permission name strings as compile-time constants for this package.
   */
  public static final class permission {

    /** Permission used by the ad SDK. */
    public static final java.lang.String TT_PANGOLIN="conm.zenvezo.tsqs.openadsdk.permission.TT_PANGOLIN";
  }
}
