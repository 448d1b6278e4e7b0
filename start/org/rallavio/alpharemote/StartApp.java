/*
 * Walks the app through a first session in one test and records each screen as an image plus the
 * texts it shows; nothing is asserted. Native graphics mode and the fixed width and height
 * qualifiers give the drawn screens a real size. show idles the looper before each capture so
 * pending layout is done. The camera must exist before pairing, so that its connection hook is set
 * when the service connects.
 */
package org.rallavio.alpharemote;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import org.rallavio.alpharemote.camera.CameraActionPreset;
import org.rallavio.alpharemote.stubs.StandInCamera;

/**
 * Starts the app in Robolectric (the host) beside the stand-in camera, adds the camera in Settings
 * (doing the system's part: Bluetooth on, permissions granted, the chooser picks the camera, the
 * service runs), makes two custom buttons with the picker, sets larger buttons and broadcast control,
 * opens each tab and a help dialog, saves a screenshot of each under target/screens/
 * and prints the texts each shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
  @Test
  public void start() throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    // The same system setup as Ui.systemReady, done inline.
    shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
    Ui.grant(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
    StandInCamera camera = new StandInCamera(app, "ILCE-7M4", true, true);
    Ui ui = new Ui();
    // Captured before pairing, so the camera tab shows its disconnected state.
    show("camera-disconnected", ui.activity.getWindow().getDecorView());
    Fragment settings = ui.tab(R.id.navigation_settings);
    Ui.click(settings.requireView(), app.getString(R.string.settings_camera_add));
    // The camera picks itself in the chooser, then the started service runs and connects. These
    // steps are done one by one here so the settings fragment stays in hand for the next clicks.
    camera.choose();
    ui.runStartedService();
    addCustomButton(settings, CameraActionPreset.TRIGGER_ONCE);
    addCustomButton(settings, CameraActionPreset.ZOOM_IN);
    // The larger-size button and the broadcast switch are clicked once each, so the settings
    // capture shows both changed.
    Ui.click(settings.requireView(), app.getString(R.string.settings_button_size_larger));
    Ui.click(settings.requireView(), app.getString(R.string.settings_broadcast_control_toggle));
    show("settings", ui.activity.getWindow().getDecorView());
    Ui.click(settings.requireView(), ui.activity.getString(R.string.help));
    // The help dialog is a child fragment under the tag help and has its own window, so that
    // window is the one captured.
    DialogFragment help = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("help");
    show("help", help.requireDialog().getWindow().getDecorView());
    help.dismiss();
    View screen = ui.tab(R.id.navigation_camera).requireView();
    // A touch-down on the half-press button with no matching up keeps it pressed through the next
    // two captures. The up near the end releases it.
    screen.findViewById(R.id.button_shutter_half).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    show("camera", ui.activity.getWindow().getDecorView());
    // Expanding the bottom sheet animates, so a second of looper time passes before the capture.
    BottomSheetBehavior.from(screen.findViewById(R.id.advanced_controls)).setState(BottomSheetBehavior.STATE_EXPANDED);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    show("camera-drawer", ui.activity.getWindow().getDecorView());
    screen.findViewById(R.id.button_shutter_half).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
    ui.tab(R.id.navigation_about);
    show("about", ui.activity.getWindow().getDecorView());
  }

  /** Makes a custom button through the picker, as a user does. */
  private static void addCustomButton(Fragment settings, CameraActionPreset preset) {
    Ui.click(settings.requireView(), settings.getString(R.string.settings_custom_buttons_add));
    Dialog picker = ShadowDialog.getLatestDialog();
    ((Spinner) picker.findViewById(R.id.cap_action)).setSelection(preset.ordinal());
    // Idles so the picker reacts to the new preset before save. The button is then saved with the
    // picker's default options.
    ShadowLooper.idleMainLooper();
    picker.findViewById(R.id.cap_save).performClick();
    ShadowLooper.idleMainLooper();
  }

  private static void show(String name, View root) throws IOException {
    ShadowLooper.idleMainLooper();
    // The root must already be laid out, because a zero width or height makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The path is relative to the working directory, and mkdirs creates target/screens if it is
    // missing.
    File file = new File("target/screens/" + name + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The header names the capture and its file, and the shown texts follow.
    System.out.println("== " + name + " (" + file + ")");
    printTexts(root);
  }

  private static void printTexts(View view) {
    // A hidden view hides its whole subtree, so the walk stops there.
    if (!view.isShown()) {
      return;
    }
    // Only non-empty texts are printed, indented, in tree order.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
