package org.rallavio.alpharemote;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import org.rallavio.alpharemote.service.CameraService;
import org.rallavio.alpharemote.stubs.StandInCamera;

/** Drives the app as a user does: starts it, switches tabs, finds and taps what is shown. */
public final class Ui {
  public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  public Fragment tab(int id) {
    ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(id);
    ShadowLooper.idleMainLooper();
    return current();
  }

  public Fragment current() {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The system's part before a camera is added: Bluetooth is on and the user grants the permissions. */
  public static void systemReady() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
    grant(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
  }

  /** Adds the camera in Settings; the camera plays the system's chooser. */
  public void pair(StandInCamera camera) {
    click(tab(R.id.navigation_settings).requireView(), activity.getString(R.string.settings_camera_add));
    camera.choose();
    ShadowLooper.idleMainLooper();
  }

  /** Adds the camera and runs the service, which connects to it. */
  public ServiceController<CameraService> connect(StandInCamera camera) {
    pair(camera);
    return runStartedService();
  }

  /** The system's part for the connection service: runs it with the intent the app started it with. */
  public ServiceController<CameraService> runStartedService() {
    Intent started = shadowOf(activity.getApplication()).getNextStartedService();
    ServiceController<CameraService> service = Robolectric.buildService(CameraService.class, started).create().startCommand(0, 1);
    ShadowLooper.idleMainLooper();
    return service;
  }

  /** The system's part for a permission the user grants in its dialog. */
  public static void grant(String... permissions) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
  }

  /** The shown TextView (or button) with this text, or null. */
  public static TextView find(View view, String text) {
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  public static void click(View root, String text) {
    find(root, text).performClick();
    ShadowLooper.idleMainLooper();
  }
}
