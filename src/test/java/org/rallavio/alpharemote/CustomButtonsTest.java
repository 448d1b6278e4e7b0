/*
 * Checks that custom buttons run their camera commands from each place the app offers them: the
 * camera tab's drawer, the service notification and a bound hardware key. Each test stores its
 * buttons, builds the activity, pairs and connects the camera, taps, then reads the hex commands
 * the camera recorded. Where a hold or self-timer delays a command, the test moves the main
 * looper's clock forward before reading.
 */
package org.rallavio.alpharemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import org.rallavio.alpharemote.camera.CameraAction;
import org.rallavio.alpharemote.camera.CameraActionPreset;
import org.rallavio.alpharemote.service.CameraService;
import org.rallavio.alpharemote.stubs.StandInCamera;

@RunWith(RobolectricTestRunner.class)
public class CustomButtonsTest {
  private final RemoteApplication app = (RemoteApplication) RuntimeEnvironment.getApplication();
  private StandInCamera camera;
  private Ui ui;
  private ServiceController<CameraService> service;
  private View drawer;

  @Before
  public void systemReady() {
    Ui.systemReady();
    // Runs before each test: the camera has remote control on and accepts the bond, so the
    // connection made in connectedWith completes.
    camera = new StandInCamera(app, "ILCE-7M4", true, true);
  }

  private void connectedWith(CameraAction... buttons) {
    // The buttons are stored before the activity and service start, so both start out with them.
    app.setCustomButtons(List.of(buttons));
    ui = new Ui();
    service = ui.connect(camera);
    drawer = ui.tab(R.id.navigation_camera).requireView().findViewById(R.id.custom_buttons);
  }

  /**
   * Every button here uses speed 0x50, and a null hold, self-timer or key leaves that option
   * unset.
   */
  private static CameraAction button(CameraActionPreset preset, boolean toggle, Integer hold, Integer selfTimer, Integer key) {
    return new CameraAction(preset, toggle, hold, selfTimer, 0x50, key);
  }

  private void tap(CameraActionPreset preset) {
    // Buttons are found by their shown label, which is the preset's name string. Ui.click also
    // runs what is due on the main looper, so commands sent at once are already recorded.
    Ui.click(drawer, app.getString(preset.nameId));
  }

  private static void after(long millis) {
    // Moves the paused main looper's clock forward and runs the tasks that fall due, which is how
    // held and self-timed commands get sent.
    ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
  }

  @Test
  public void drawerButtonsHoldAndWaitForTheirSelfTimer() {
    connectedWith(button(CameraActionPreset.SHUTTER, false, 2, null, null), button(CameraActionPreset.ZOOM_IN, false, null, 3, null));
    tap(CameraActionPreset.SHUTTER);
    assertEquals(List.of("0109"), camera.received);
    // A hold of 2 sends the release about 2000 ms after the press: nothing more has arrived at
    // 1900 ms, and the release is there by 2100 ms.
    after(1900);
    assertEquals(List.of("0109"), camera.received);
    after(200);
    assertEquals(List.of("0109", "0108"), camera.received);
    tap(CameraActionPreset.ZOOM_IN);
    // A self-timer of 3 delays the whole zoom: nothing is sent at 2900 ms, then both of its
    // commands arrive together by 3100 ms, since it has no hold.
    after(2900);
    assertEquals(2, camera.received.size());
    after(200);
    assertEquals(List.of("0109", "0108", "026d50", "026c00"), camera.received);
  }

  @Test
  public void toggleButtonsPressThenReleaseAndStopReleasesWhatIsHeld() {
    connectedWith(button(CameraActionPreset.RECORD, true, null, null, null), button(CameraActionPreset.AF_ON, true, null, null, null),
        button(CameraActionPreset.STOP, false, null, null, null));
    // A toggle button sends its press on the first tap and a different command, its release, on
    // the second.
    tap(CameraActionPreset.RECORD);
    tap(CameraActionPreset.RECORD);
    tap(CameraActionPreset.AF_ON);
    assertEquals(List.of("010f", "010e", "0115"), camera.received);
    // STOP adds a single command, for AF_ON, which is still held; recording was already released
    // by its second tap.
    tap(CameraActionPreset.STOP);
    assertEquals(List.of("010f", "010e", "0115", "0114"), camera.received);
  }

  @Test
  public void triggerButtonsShootAndTriggerOnFocusWaitsForFocus() {
    connectedWith(button(CameraActionPreset.TRIGGER_ONCE, false, null, null, null),
        button(CameraActionPreset.TRIGGER_ON_FOCUS, false, null, null, null));
    tap(CameraActionPreset.TRIGGER_ONCE);
    assertEquals(List.of("0107", "0109", "0108", "0106"), camera.received);
    camera.received.clear();
    // This uses performClick without idling the looper, so only the focus command goes out. The
    // rest waits for the camera's focus notification, which the camera posts on the main looper.
    Ui.find(drawer, app.getString(R.string.action_name_trigger_on_focus)).performClick();
    assertEquals(List.of("0107"), camera.received);
    ShadowLooper.idleMainLooper();
    assertEquals(List.of("0107", "0109", "0108", "0106"), camera.received);
  }

  @Test
  public void notificationButtonsRunTheirAction() {
    connectedWith(button(CameraActionPreset.C1, false, null, null, null));
    // The service's notification has one slot per custom button, so with one button the second
    // slot stays hidden.
    Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    View shown = notification.contentView.apply(app, new FrameLayout(app));
    assertEquals(View.VISIBLE, shown.findViewById(R.id.button0).getVisibility());
    assertEquals(View.GONE, shown.findViewById(R.id.button1).getVisibility());
    shown.findViewById(R.id.button0).performClick();
    // Tapping the slot starts the service with an intent, which is delivered by hand with start id
    // 2 because the first start used 1.
    Intent tapped = shadowOf(app).getNextStartedService();
    service.withIntent(tapped).startCommand(0, 2);
    ShadowLooper.idleMainLooper();
    assertEquals(List.of("0121", "0120"), camera.received);
  }

  @Test
  public void boundKeyRunsItsButtonAndOtherKeysAreLeftAlone() {
    // Volume up is bound to SHUTTER, so the activity consumes it and sends the shutter press and
    // release. An unbound key returns false and sends nothing.
    connectedWith(button(CameraActionPreset.SHUTTER, false, null, null, KeyEvent.KEYCODE_VOLUME_UP));
    assertTrue(ui.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    assertEquals(List.of("0109", "0108"), camera.received);
    assertFalse(ui.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
    assertEquals(2, camera.received.size());
  }
}
