/*
 * Robolectric tests of the camera tab. Each test drives the views with touches, clicks and typed
 * text, advances the main looper's clock, then checks the views and the commands StandInCamera
 * recorded in received, with their times in receivedAt. Every test starts from Ui.systemReady with
 * a fresh camera and Ui, and most first call connected, which connects and switches to the camera
 * tab. Delays such as the self-timer and the gaps in a sequence are checked against assertTimes'
 * tolerance. The last test checks the binding adapters' number parsing and formatting directly.
 */
package org.rallavio.alpharemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import org.rallavio.alpharemote.stubs.StandInCamera;
import org.rallavio.alpharemote.ui.BindingAdaptersKt;
import org.rallavio.alpharemote.ui.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private StandInCamera camera;
  private Ui ui;
  /**
   * The tab view under test, set by connected or by the test itself.
   */
  private View screen;

  @Before
  public void connect() {
    Ui.systemReady();
    // A new camera and Ui for each test, so recorded commands and screen state do not carry over
    // between tests.
    camera = new StandInCamera(app, "ILCE-7M4", true, true);
    ui = new Ui();
  }

  private void connected() {
    ui.connect(camera);
    screen = ui.tab(R.id.navigation_camera).requireView();
  }

  private void touch(int button, int action) {
    // The event is at 10,10 with down time and event time 0; idling afterwards runs whatever the
    // touch posted to the main looper.
    screen.findViewById(button).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    ShadowLooper.idleMainLooper();
  }

  private static void after(long millis) {
    // Moves the main looper's clock on by millis and runs every task that falls due.
    ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
  }

  private float alpha(int indicator) {
    return screen.findViewById(indicator).getAlpha();
  }

  @Test
  public void disconnectedScreenLeadsToSettings() {
    screen = ui.current().requireView();
    assertTrue(screen.findViewById(R.id.disconnect_msg).isShown());
    assertTrue(!screen.findViewById(R.id.status_name).isShown());
    // The disconnected screen offers a way to settings, labelled with the settings title.
    Ui.click(screen, app.getString(R.string.title_settings));
    assertTrue(ui.current() instanceof SettingsFragment);
  }

  @Test
  public void connectedScreenShowsTheCameraState() {
    connected();
    assertTrue(!screen.findViewById(R.id.disconnect_msg).isShown());
    assertEquals("ILCE-7M4", ((TextView) screen.findViewById(R.id.status_name)).getText().toString());
    // An inactive indicator has alpha 0.5 and an active one has alpha 1, as the shutter checks
    // below also show.
    assertEquals(0.5f, alpha(R.id.status_recording), 0);
    assertTrue(!screen.findViewById(R.id.status_recording_time).isShown());
    touch(R.id.button_record, MotionEvent.ACTION_DOWN);
    touch(R.id.button_record, MotionEvent.ACTION_UP);
    assertEquals(1f, alpha(R.id.status_recording), 0);
    assertTrue(screen.findViewById(R.id.status_recording_time).isShown());
    // Looked up once, so the same view's visibility is checked before and after the countdown.
    TextView help = Ui.find(screen, app.getString(R.string.help));
    touch(R.id.button_selftimer_3s, MotionEvent.ACTION_DOWN);
    assertEquals(app.getString(R.string.self_timer), ((TextView) screen.findViewById(R.id.status_action)).getText().toString());
    assertTrue(screen.findViewById(R.id.status_countdown).isShown());
    assertTrue(!help.isShown());
    // Once the 3 s self-timer has run out, the countdown is gone and help shows again.
    after(3000);
    assertTrue(!screen.findViewById(R.id.status_countdown).isShown());
    assertTrue(help.isShown());
  }

  @Test
  public void defaultButtonsPressWhileTouched() {
    connected();
    touch(R.id.button_shutter, MotionEvent.ACTION_DOWN);
    // Down alone sends one command and up sends a second, so the shutter is held only while
    // touched.
    assertEquals(List.of("0109"), camera.received);
    assertEquals(1f, alpha(R.id.status_shutter), 0);
    touch(R.id.button_shutter, MotionEvent.ACTION_UP);
    assertEquals(List.of("0109", "0108"), camera.received);
    assertEquals(0.5f, alpha(R.id.status_shutter), 0);
    touch(R.id.button_zoom_in, MotionEvent.ACTION_DOWN);
    // A cancelled touch must also send the release command, so the camera is not left zooming.
    touch(R.id.button_zoom_in, MotionEvent.ACTION_CANCEL);
    assertEquals(List.of("0109", "0108", "026d20", "026c00"), camera.received);
  }

  @Test
  public void selfTimerShootsAfterThreeSeconds() {
    connected();
    // assertTimes measures the first command's delay from this moment.
    long down = SystemClock.uptimeMillis();
    touch(R.id.button_selftimer_3s, MotionEvent.ACTION_DOWN);
    touch(R.id.button_selftimer_3s, MotionEvent.ACTION_UP);
    after(2900);
    assertEquals(List.of(), camera.received);
    // Nothing is sent by 2.9 s, and all four commands are sent by 3.9 s.
    after(1000);
    assertEquals(List.of("0107", "0109", "0108", "0106"), camera.received);
    // Offsets are absolute from the press: all four at 3000, so the first comes 3 s after the
    // press and the others follow with no gap.
    assertTimes(down, List.of(3000L, 3000L, 3000L, 3000L));
  }

  private void set(int field, String text) {
    ((EditText) screen.findViewById(field)).setText(text);
  }

  @Test
  public void advancedSequenceRunsOnTimeAndIsKept() {
    connected();
    screen.findViewById(R.id.bulb_toggle).performClick();
    screen.findViewById(R.id.interval_toggle).performClick();
    // All three modes are on: a 2 s bulb, three shots 5 s apart and focus bracketing 0.5.
    screen.findViewById(R.id.focus_bracketing_toggle).performClick();
    set(R.id.bulb_duration, "2");
    set(R.id.interval_count, "3");
    set(R.id.interval_duration, "5");
    set(R.id.focus_bracketing_amount, "0.5");
    // Lets the typed values take effect before the start time is taken.
    ShadowLooper.idleMainLooper();
    long start = SystemClock.uptimeMillis();
    TextView action = screen.findViewById(R.id.start_sequence_action);
    action.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(app.getString(R.string.camera_advanced_abort), action.getText().toString());
    // Right after the start, two of the three triggers are still pending.
    assertTrue(Ui.find(screen, app.getString(R.string.camera_advanced_pending_triggers, 2)).isShown());
    after(18000);
    List<String> shot = Arrays.asList("0107", "0109", "0108", "0106", "024720", "024600");
    assertEquals(concat(shot, shot, shot), camera.received);
    // Each shot has two commands at its start, three at 2 s when the bulb ends and one at 2.5 s;
    // the next shot starts 5 s after that last command, so the shots start 7.5 s apart.
    assertTimes(start, List.of(0L, 0L, 2000L, 2000L, 2000L, 2500L, 7500L, 7500L, 9500L, 9500L, 9500L, 10000L,
        15000L, 15000L, 17000L, 17000L, 17000L, 17500L));
    assertNull(Ui.find(screen, app.getString(R.string.camera_advanced_pending_triggers, 0)));
    assertEquals(app.getString(R.string.camera_advanced_start), action.getText().toString());

    // A new Ui rebuilds the screen, which must still show the values entered before.
    View restarted = new Ui().current().requireView();
    assertEquals("2", ((EditText) restarted.findViewById(R.id.bulb_duration)).getText().toString());
    assertEquals("3", ((EditText) restarted.findViewById(R.id.interval_count)).getText().toString());
    assertEquals("0.5", ((EditText) restarted.findViewById(R.id.focus_bracketing_amount)).getText().toString());
    assertTrue(((android.widget.Checkable) restarted.findViewById(R.id.interval_toggle)).isChecked());
  }

  /**
   * The camera received each command this long after {@code start} and after the one before, up to
   * a few frames late: Robolectric's clock moves on by display frames while views animate.
   */
  private void assertTimes(long start, List<Long> expected) {
    assertEquals(expected.size(), camera.receivedAt.size());
    long before = start;
    for (int i = 0; i < expected.size(); i++) {
      // Expected values are offsets from start, but gaps are compared, so one late command does
      // not shift the check for later ones. For expected 2000 then 2500, the wanted gap is 500,
      // and anything from 500 to 549 passes.
      long gap = camera.receivedAt.get(i) - before;
      long wanted = expected.get(i) - (i == 0 ? 0 : expected.get(i - 1));
      assertTrue("command " + i + " came " + gap + " ms after the one before, not " + wanted, gap >= wanted && gap < wanted + 50);
      before = camera.receivedAt.get(i);
    }
  }

  @SafeVarargs
  private static List<String> concat(List<String>... lists) {
    // Joins the lists in order; here three copies of a shot's six commands make eighteen.
    return Arrays.stream(lists).flatMap(List::stream).toList();
  }

  @Test
  public void startAgainAbortsAndReleases() {
    connected();
    screen.findViewById(R.id.bulb_toggle).performClick();
    set(R.id.bulb_duration, "30");
    screen.findViewById(R.id.start_sequence_action).performClick();
    after(1000);
    screen.findViewById(R.id.start_sequence_action).performClick();
    after(60000);
    assertEquals(List.of("0107", "0109", "0108", "0106"), camera.received);
  }

  @Test
  public void invalidInputStartsNothing() {
    connected();
    View start = screen.findViewById(R.id.start_sequence_action);
    // Disabled before any mode is on.
    assertTrue(!start.isEnabled());
    screen.findViewById(R.id.bulb_toggle).performClick();
    set(R.id.bulb_duration, "");
    // Empty, negative and zero values are each tried here, and none may start a sequence, even
    // after a minute.
    start.performClick();
    set(R.id.bulb_duration, "-1");
    start.performClick();
    screen.findViewById(R.id.bulb_toggle).performClick();
    screen.findViewById(R.id.interval_toggle).performClick();
    set(R.id.interval_count, "0");
    set(R.id.interval_duration, "5");
    start.performClick();
    set(R.id.interval_count, "2");
    set(R.id.interval_duration, "0");
    start.performClick();
    after(60000);
    assertTrue(camera.received.isEmpty());
  }

  @Test
  public void numberFieldsParseAndShowTheirText() {
    EditText field = new EditText(app);
    field.setText(" 2.5 ");
    // Surrounding spaces do not stop parsing.
    assertEquals(Double.valueOf(2.5), BindingAdaptersKt.getDoubleFromText(field));
    field.setText("");
    assertNull(BindingAdaptersKt.getDoubleFromText(field));
    assertNull(BindingAdaptersKt.getIntFromText(field));
    field.setText("1.5");
    // An int field rejects a fraction rather than cutting it down.
    assertNull(BindingAdaptersKt.getIntFromText(field));
    field.setText("-");
    assertNull(BindingAdaptersKt.getDoubleFromText(field));
    BindingAdaptersKt.setTextFromDouble(field, 2.0);
    // A whole double is shown without a decimal part.
    assertEquals("2", field.getText().toString());
    field.setText("1.");
    BindingAdaptersKt.setTextFromDouble(field, 1.0);
    // Text that already parses to the value is kept as typed, so a half-typed 1. is not rewritten
    // to 1.
    assertEquals("1.", field.getText().toString());
    BindingAdaptersKt.setTextFromInteger(field, 12);
    assertEquals("12", field.getText().toString());
    BindingAdaptersKt.setTextFromInteger(field, null);
    // Null clears the field.
    assertEquals("", field.getText().toString());
  }
}
