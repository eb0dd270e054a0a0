package com.cydadex.naruto.view;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * Actividad base de las pantallas de la aplicación
 *
 */
public class BaseActivity extends AppCompatActivity {

  /**
   * Opens the given screen, closing this one when finish is true.
   */
  public void openActivity(Class<?> activity, boolean finish) {
    startActivity(new Intent(this, activity));
    // Finishing after the start removes this screen from the back stack.
    if (finish) {
      finish();
    }
  }
}
