package com.cydadex.naruto;

/**
 * Constantes globales para el funcionamiento de la Aplicación
 *
 */
public final class AppFlags {
  /**
   * Off by default, so code gated on this flag stays disabled.
   */
  public static final Boolean DEBUG_ENABLED = false;
}
