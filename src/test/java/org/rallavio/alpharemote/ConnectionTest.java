/*
 * Robolectric tests of pairing and connection. Each test pairs a StandInCamera through Ui, usually
 * runs the service that pairing started, then checks the settings text, the saved preferences, the
 * camera state or the service's notification. The camera's two constructor flags pick the outcome:
 * both true connects, a false first flag shows remote disabled, and a false second flag shows not
 * bonded. readinessWarningsFollowTheSystem breaks the system's readiness through shadows and
 * expects a warning for each broken part.
 */
package org.rallavio.alpharemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import org.rallavio.alpharemote.camera.CameraButton;
import org.rallavio.alpharemote.camera.CameraStateReady;
import org.rallavio.alpharemote.service.CameraService;
import org.rallavio.alpharemote.stubs.StandInCamera;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
  private final RemoteApplication app = (RemoteApplication) RuntimeEnvironment.getApplication();
  /**
   * The default adapter, whose shadow the readiness test switches off.
   */
  private final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();

  @Before
  public void systemReady() {
    Ui.systemReady();
  }

  /**
   * A fresh Ui for each pairing, returned so the test can keep using its screens.
   */
  private static Ui pair(StandInCamera camera) {
    Ui ui = new Ui();
    ui.pair(camera);
    return ui;
  }

  private String settingsText(Ui ui, String text) {
    // Returns null when no view on the current screen shows the text.
    TextView found = Ui.find(ui.current().requireView(), text);
    return found == null ? null : found.getText().toString();
  }

  @Test
  public void associatingConnectsToTheCamera() {
    Ui ui = pair(new StandInCamera(app, "ILCE-7M4", true, true));
    // Pairing only asks for the service to start; the screen shows a connection only after the
    // service is run.
    ui.runStartedService();
    assertEquals("Connected to ILCE-7M4", settingsText(ui, "Connected to ILCE-7M4"));
    assertEquals(StandInCamera.ADDRESS, app.preferences().getString(CameraService.CAMERA_ADDRESS, null));
    // The camera tab must show the same name as settings.
    TextView name = ui.tab(R.id.navigation_camera).requireView().findViewById(R.id.status_name);
    assertTrue(name.isShown());
    assertEquals("ILCE-7M4", name.getText().toString());
  }

  @Test
  public void remoteControlOffInTheCameraShowsRemoteDisabled() {
    Ui ui = pair(new StandInCamera(app, "ILCE-7M4", false, true));
    ui.runStartedService();
    assertNotNull(settingsText(ui, app.getString(R.string.settings_camera_remote_disabled)));
  }

  @Test
  public void refusedBondShowsNotBonded() {
    Ui ui = pair(new StandInCamera(app, "ILCE-7M4", true, false));
    ui.runStartedService();
    assertNotNull(settingsText(ui, app.getString(R.string.settings_camera_not_bonded)));
  }

  @Test
  public void unpairAfterConfirmationForgetsTheCameraAndStopsTheService() {
    Ui ui = pair(new StandInCamera(app, "ILCE-7M4", true, true));
    ui.runStartedService();
    Ui.click(ui.current().requireView(), app.getString(R.string.settings_camera_remove));
    AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
    // Cancel first: nothing may change, and the camera stays connected.
    question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    assertNotNull(settingsText(ui, "Connected to ILCE-7M4"));
    Ui.click(ui.current().requireView(), app.getString(R.string.settings_camera_remove));
    question = (AlertDialog) ShadowDialog.getLatestDialog();
    question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Lets the refresh that follows the removal reach the screen.
    ShadowLooper.idleMainLooper();
    assertNotNull(settingsText(ui, app.getString(R.string.settings_camera_not_associated)));
    assertNull(app.preferences().getString(CameraService.CAMERA_ADDRESS, null));
    // The system's association must be gone, and CameraService must be the next service stopped.
    assertTrue(app.getSystemService(android.companion.CompanionDeviceManager.class).getMyAssociations().isEmpty());
    assertEquals(CameraService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
  }

  @Test
  public void readinessWarningsFollowTheSystem() {
    Ui ui = pair(new StandInCamera(app, "ILCE-7M4", true, true));
    View settings = ui.current().requireView();
    assertNull(Ui.find(settings, app.getString(R.string.settings_bluetooth_disabled)));
    assertNull(Ui.find(settings, app.getString(R.string.settings_missing_bluetooth_permission_warning)));
    shadowOf(adapter).setEnabled(false);
    shadowOf(adapter).setBleScanAlwaysAvailable(false);
    shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
    shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
    // Any broadcast of this action reaches the view model's receiver, which rereads every flag, so
    // all five warnings appear together.
    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
    ShadowLooper.idleMainLooper();
    assertNotNull(Ui.find(settings, app.getString(R.string.settings_bluetooth_disabled)));
    assertNotNull(Ui.find(settings, app.getString(R.string.settings_ble_scanning_disabled)));
    assertNotNull(Ui.find(settings, app.getString(R.string.settings_location_service_disabled)));
    assertNotNull(Ui.find(settings, app.getString(R.string.settings_missing_bluetooth_permission_warning)));
    assertNotNull(Ui.find(settings, app.getString(R.string.settings_missing_notification_permission_warning)));
    Ui.click(settings, app.getString(R.string.settings_bluetooth_permission_button));
    assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(ui.activity).getLastRequestedPermission().requestedPermissions[0]);
    Ui.grant(Manifest.permission.BLUETOOTH_CONNECT);
    // Delivers the grant by hand; the fragment's callback then refreshes, and the Bluetooth
    // warning disappears.
    ui.activity.onRequestPermissionsResult(shadowOf(ui.activity).getLastRequestedPermission().requestCode,
        new String[] {Manifest.permission.BLUETOOTH_CONNECT}, new int[] {0});
    ShadowLooper.idleMainLooper();
    assertNull(Ui.find(settings, app.getString(R.string.settings_missing_bluetooth_permission_warning)));
  }

  @Test
  public void cameraNotificationsReachTheCameraState() {
    Ui ui = pair(new StandInCamera(app, "ILCE-7M4", true, true));
    ui.runStartedService();
    // Pressing and releasing half-press must show up as the focus state in the camera state.
    app.service.press(CameraButton.HALF_PRESS, 0);
    ShadowLooper.idleMainLooper();
    assertTrue(((CameraStateReady) app.cameraState.getValue()).getFocus().getState());
    app.service.release(CameraButton.HALF_PRESS);
    ShadowLooper.idleMainLooper();
    assertFalse(((CameraStateReady) app.cameraState.getValue()).getFocus().getState());
  }

  @Test
  public void notificationShowsTheCameraAndReconnects() {
    StandInCamera camera = new StandInCamera(app, "ILCE-7M4", true, true);
    pair(camera).runStartedService();
    assertEquals("ILCE-7M4", notifiedStatus());
    // The notification must follow the camera going offline and coming back.
    camera.goOffline();
    ShadowLooper.idleMainLooper();
    assertEquals(app.getString(R.string.status_offline), notifiedStatus());
    camera.comeBack();
    ShadowLooper.idleMainLooper();
    assertEquals("ILCE-7M4", notifiedStatus());
  }

  private String notifiedStatus() {
    // The first notification is taken to be the service's.
    Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    // Inflates the notification's RemoteViews into a throwaway parent to read its status text.
    View shown = notification.contentView.apply(app, new FrameLayout(app));
    return ((TextView) shown.findViewById(R.id.status_name)).getText().toString();
  }
}
