package com.cydadex.naruto.helpers;

import android.app.Application;

/**
 * Aplicación: cuenta las acciones sobre los wallpapers para los anuncios
 *
 */
public class App extends Application {

  /**
   * Held in memory only, so it starts again at zero with each new process.
   */
  private int counter;

  public int getCounter() {
    return counter;
  }

  public void setCounter(int counter) {
    this.counter = counter;
  }
}
