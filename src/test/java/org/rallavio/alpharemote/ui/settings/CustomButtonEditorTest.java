/*
 * Checks the Settings editor for custom buttons: the picker dialog that adds, edits and deletes a
 * button, the list rows, and reordering them by drag. Each change must reach both
 * app.customButtons and the stored preferences. Each test instance opens Settings once in its
 * field initialisers and works through the shown views, taking the picker from the latest dialog.
 */
package org.rallavio.alpharemote.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.RemoteApplication;
import org.rallavio.alpharemote.Ui;
import org.rallavio.alpharemote.camera.CameraAction;
import org.rallavio.alpharemote.camera.CameraActionPreset;

@RunWith(RobolectricTestRunner.class)
public class CustomButtonEditorTest {
  private final RemoteApplication app = (RemoteApplication) RuntimeEnvironment.getApplication();
  private final Ui ui = new Ui();
  private final View settings = ui.tab(R.id.navigation_settings).requireView();
  private final RecyclerView list = settings.findViewById(R.id.custom_buttons_list);

  private static View picker() {
    // The latest dialog is the picker, and going from its save button to the root view gives the
    // whole dialog tree.
    return ShadowDialog.getLatestDialog().findViewById(R.id.cap_save).getRootView();
  }

  /**
   * Sets the action spinner by enum ordinal, which relies on its entries being in
   * CameraActionPreset order. Idling afterwards lets the picker update its options for the new
   * preset.
   */
  private static void choose(CameraActionPreset preset) {
    ((Spinner) picker().findViewById(R.id.cap_action)).setSelection(preset.ordinal());
    ShadowLooper.idleMainLooper();
  }

  private List<String> titles() {
    // Idles first so that adapter changes are laid out before the rows are read. Only attached
    // children are seen, which covers these short lists.
    ShadowLooper.idleMainLooper();
    return IntStream.range(0, list.getChildCount())
        .mapToObj(i -> ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString()).toList();
  }

  /** What ItemTouchHelper does when a row dragged by its handle passes another and is dropped. */
  private void drag(int from, int to) {
    CustomButtonsAdapter adapter = (CustomButtonsAdapter) list.getAdapter();
    RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(from);
    // One onMove from the from position to the to position, then clearView ends the drag as a drop
    // does.
    adapter.dragging.onMove(list, dragged, list.findViewHolderForAdapterPosition(to));
    adapter.dragging.clearView(list, dragged);
  }

  @Test
  public void editorAddsMovesEditsDeletesAndKeepsButtons() {
    Ui.click(settings, app.getString(R.string.settings_custom_buttons_add));
    // ZOOM_IN takes a speed. The bar's progress runs 0x10 below the speed, so progress 0x40 gives
    // the stored speed 0x50 checked below.
    choose(CameraActionPreset.ZOOM_IN);
    ((SeekBar) picker().findViewById(R.id.cap_speed)).setProgress(0x50 - 0x10);
    Ui.click(picker(), app.getString(R.string.key_binding_bind));
    assertEquals(app.getString(R.string.key_binding_press_key), ((TextView) picker().findViewById(R.id.cap_key_label)).getText().toString());
    // While the picker waits for a key, a key-down sent to the dialog binds volume up.
    ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    Ui.click(picker(), app.getString(R.string.save));
    Ui.click(settings, app.getString(R.string.settings_custom_buttons_add));
    // RECORD is saved as a toggle button.
    choose(CameraActionPreset.RECORD);
    ((CheckBox) picker().findViewById(R.id.cap_toggle)).setChecked(true);
    Ui.click(picker(), app.getString(R.string.save));
    assertEquals(List.of("Zoom in", "Record"), titles());
    CameraAction zoom = app.customButtons.getValue().get(0);
    assertEquals(0x50, zoom.speed);
    assertEquals(Integer.valueOf(KeyEvent.KEYCODE_VOLUME_UP), zoom.keyCode);
    assertTrue(app.customButtons.getValue().get(1).toggle);

    // Dragging row 1 onto row 0 puts Record first.
    drag(1, 0);
    assertEquals(List.of("Record", "Zoom in"), titles());

    // Tapping a row opens the picker filled in from that button. Changing only the preset keeps
    // the button's key binding.
    list.getChildAt(1).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("Zoom in", ((TextView) picker().findViewById(R.id.cap_title)).getText().toString());
    choose(CameraActionPreset.ZOOM_OUT);
    Ui.click(picker(), app.getString(R.string.save));
    assertEquals(List.of("Record", "Zoom out"), titles());
    assertEquals(Integer.valueOf(KeyEvent.KEYCODE_VOLUME_UP), app.customButtons.getValue().get(1).keyCode);

    // Row 0 is now Record. Deleting it leaves Zoom out, and storage holds just that button with
    // its speed.
    list.getChildAt(0).performClick();
    ShadowLooper.idleMainLooper();
    picker().findViewById(R.id.cap_delete).performClick();
    assertEquals(List.of("Zoom out"), titles());

    List<CameraAction> kept = CameraAction.load(app.preferences());
    assertEquals(1, kept.size());
    assertEquals(CameraActionPreset.ZOOM_OUT, kept.get(0).preset);
    assertEquals(0x50, kept.get(0).speed);
  }

  @Test
  public void rowDraggedPastSeveralIsKeptWhereItIsDropped() {
    app.setCustomButtons(List.of(new CameraAction(CameraActionPreset.SHUTTER, false, null, null, 0x20, null),
        new CameraAction(CameraActionPreset.RECORD, false, null, null, 0x20, null),
        new CameraAction(CameraActionPreset.C1, false, null, null, 0x20, null)));
    // Lays out the rows so that the view holders for positions 0 and 2 exist before drag looks
    // them up.
    titles();
    // A single move from 0 to 2 carries Shutter past two rows, and the stored order matches the
    // rows.
    drag(0, 2);
    assertEquals(List.of("Record", "C1", "Shutter"), titles());
    assertEquals(List.of(CameraActionPreset.RECORD, CameraActionPreset.C1, CameraActionPreset.SHUTTER),
        CameraAction.load(app.preferences()).stream().map(action -> action.preset).toList());
  }

  @Test
  public void pickerShowsOnlyWhatThePresetTakes() {
    Ui.click(settings, app.getString(R.string.settings_custom_buttons_add));
    View picker = picker();
    // A new button has nothing to delete, so the delete button is hidden.
    assertEquals(View.GONE, picker.findViewById(R.id.cap_delete).getVisibility());
    choose(CameraActionPreset.ZOOM_IN);
    assertShown(picker, true, true, true, true);
    // SHUTTER takes no speed. Checking toggle then hides hold as well, so a toggle button has no
    // hold.
    choose(CameraActionPreset.SHUTTER);
    assertShown(picker, true, true, true, false);
    ((CheckBox) picker.findViewById(R.id.cap_toggle)).setChecked(true);
    assertShown(picker, true, false, true, false);
    // TRIGGER_ON_FOCUS keeps only the self-timer, and STOP takes no option at all.
    choose(CameraActionPreset.TRIGGER_ON_FOCUS);
    assertShown(picker, false, false, true, false);
    choose(CameraActionPreset.STOP);
    assertShown(picker, false, false, false, false);
  }

  private static void assertShown(View picker, boolean toggle, boolean hold, boolean selfTimer, boolean speed) {
    // Each message names the group whose visibility differs from what was expected.
    assertEquals("toggle", toggle, picker.findViewById(R.id.cap_toggle).getVisibility() == View.VISIBLE);
    assertEquals("hold", hold, picker.findViewById(R.id.cap_hold_group).getVisibility() == View.VISIBLE);
    assertEquals("self-timer", selfTimer, picker.findViewById(R.id.cap_selftimer_group).getVisibility() == View.VISIBLE);
    assertEquals("speed", speed, picker.findViewById(R.id.cap_speed_group).getVisibility() == View.VISIBLE);
  }
}
