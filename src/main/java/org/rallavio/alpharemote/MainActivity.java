/*
 * Sets up the main screen: it inflates the binding, ties the action bar and the bottom navigation
 * to the navigation host, and starts the camera service when that service's conditions hold. Key
 * presses are first checked against the custom buttons' bound keys. A bound key runs its button
 * through the running service and is consumed.
 */
package org.rallavio.alpharemote;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import org.rallavio.alpharemote.camera.CameraAction;
import org.rallavio.alpharemote.databinding.ActivityMainBinding;
import org.rallavio.alpharemote.service.CameraService;

public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    NavController navController = host.getNavController();
    // These three destinations are top-level, so the action bar shows no Up arrow on any of them.
    AppBarConfiguration tabs = new AppBarConfiguration.Builder(R.id.navigation_camera, R.id.navigation_settings, R.id.navigation_about).build();
    NavigationUI.setupActionBarWithNavController(this, navController, tabs);
    NavigationUI.setupWithNavController(binding.navView, navController);
    CameraService.start(this);
  }

  /** A key bound to a custom button runs it while the app is in front; other keys go on as usual. */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    RemoteApplication app = RemoteApplication.of(this);
    for (CameraAction button : app.customButtons.getValue()) {
      if (button.keyCode != null && button.keyCode == keyCode) {
        // Only the first event of a held key runs the button. Auto-repeats are still consumed by
        // the return below, and with no service running the key is consumed with no effect.
        if (app.service != null && event.getRepeatCount() == 0) {
          app.service.run(button);
        }
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }
}
