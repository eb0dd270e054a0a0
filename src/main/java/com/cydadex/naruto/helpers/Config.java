package com.cydadex.naruto.helpers;

import com.cydadex.naruto.AppFlags;

/**
 * Ajustes de anuncios y desplazamiento
 *
 */
public final class Config {
  /**
   * The interstitial is shown on every interstitialInterval-th action.
   */
  public static final int interstitialInterval = 3;
  /**
   * Ad rows shift list positions by one every ADS_INTERVAL photos.
   */
  public static final int scrollDivisor = ApiConstants.ADS_INTERVAL;
  /**
   * Test ad units are used while debugging.
   */
  public static final boolean testMode = AppFlags.DEBUG_ENABLED;
}
