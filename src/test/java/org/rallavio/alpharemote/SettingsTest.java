/*
 * Checks the button-size setting and the broadcast-control switch in Settings, including that both
 * are kept across a new activity. Also checks the link that explains broadcast control. Views are
 * reached through bound, which takes the first view of a type in the tree.
 */
package org.rallavio.alpharemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import org.rallavio.alpharemote.stubs.StandInCamera;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private final RemoteApplication app = (RemoteApplication) RuntimeEnvironment.getApplication();

  @Before
  public void systemReady() {
    Ui.systemReady();
  }

  /**
   * Depth-first search that returns the root itself if it has the type, otherwise the first match
   * among the children in order, or null if there is none. In Settings the first SeekBar is the
   * size bar and the first CompoundButton is the broadcast switch.
   */
  private static <T extends View> T bound(View settings, Class<T> type) {
    if (type.isInstance(settings)) {
      return type.cast(settings);
    }
    for (int i = 0; settings instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) settings).getChildCount(); i++) {
      T found = bound(((android.view.ViewGroup) settings).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private float shutterTextSize(Ui ui) {
    // Switches to the camera tab, so callers must switch back to the settings tab before using
    // Settings views again.
    return ((Button) ui.tab(R.id.navigation_camera).requireView().findViewById(R.id.button_shutter)).getTextSize();
  }

  @Test
  public void buttonSizeFollowsTheSeekBarAndTheButtonsBoundedAndKept() {
    Ui ui = new Ui();
    float normal = shutterTextSize(ui);
    View settings = ui.tab(R.id.navigation_settings).requireView();
    SeekBar size = bound(settings, SeekBar.class);
    // Progress 2 is the normal size. The listener is called directly, as if the user had dragged
    // the bar to 5.
    assertEquals(2, size.getProgress());
    shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 5, true);
    ShadowLooper.idleMainLooper();
    assertEquals(5, size.getProgress());
    // At 5 the larger button does nothing, so 5 is the top. There the shutter text is twice the
    // size read at 2.
    Ui.click(settings, app.getString(R.string.settings_button_size_larger));
    assertEquals(5, size.getProgress());
    assertEquals(2f * normal, shutterTextSize(ui), 0.01f);
    // Switching tabs rebuilt the settings view, so the bar is looked up again, and it still shows
    // 5.
    settings = ui.tab(R.id.navigation_settings).requireView();
    size = bound(settings, SeekBar.class);
    assertEquals(5, size.getProgress());
    // Seven taps from 5 would reach -2 without a floor, but the bar stops at 0. A fresh activity
    // then shows half the normal size, so the value is kept.
    for (int i = 0; i < 7; i++) {
      Ui.click(settings, app.getString(R.string.settings_button_size_smaller));
    }
    assertEquals(0, size.getProgress());
    assertEquals(0.5f * normal, shutterTextSize(new Ui()), 0.01f);
  }

  @Test
  public void broadcastsRunCameraActionsOnlyWhileSwitchedOn() {
    StandInCamera camera = new StandInCamera(app, "ILCE-7M4", true, true);
    Ui ui = new Ui();
    ui.connect(camera);
    // After connect the Settings tab is shown, and its first CompoundButton is the broadcast
    // switch, which is still off.
    CompoundButton accept = bound(ui.current().requireView(), CompoundButton.class);
    app.sendBroadcast(new Intent("org.rallavio.alpharemote.SHUTTER"));
    ShadowLooper.idleMainLooper();
    assertTrue(camera.received.isEmpty());
    accept.performClick();
    // While the switch is on, SHUTTER sends press and release, SELFIE adds nothing by the time the
    // looper idles, and RECORD with toggle sends only its press.
    app.sendBroadcast(new Intent("org.rallavio.alpharemote.SHUTTER"));
    app.sendBroadcast(new Intent("org.rallavio.alpharemote.SELFIE"));
    app.sendBroadcast(new Intent("org.rallavio.alpharemote.RECORD").putExtra("toggle", true));
    ShadowLooper.idleMainLooper();
    assertEquals(List.of("0109", "0108", "010f"), camera.received);
    // A new activity shows the switch checked, so the setting is kept.
    assertTrue(bound(new Ui().tab(R.id.navigation_settings).requireView(), CompoundButton.class).isChecked());
    // Once switched off again, a SHUTTER broadcast sends nothing more.
    accept.performClick();
    app.sendBroadcast(new Intent("org.rallavio.alpharemote.SHUTTER"));
    ShadowLooper.idleMainLooper();
    assertEquals(3, camera.received.size());
  }

  @Test
  public void moreOpensTheBroadcastControlPage() {
    Ui ui = new Ui();
    Ui.click(ui.tab(R.id.navigation_settings).requireView(), app.getString(R.string.settings_broadcast_control_more_label));
    Intent opened = shadowOf(ui.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals(app.getString(R.string.settings_broadcast_control_more_url), opened.getDataString());
  }
}
