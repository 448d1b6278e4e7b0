/*
 * Edits one entry of the app's custom button list in a dialog. The constructor fills the controls
 * from the chosen button, or from a shutter default for a new one. It then attaches listeners that
 * each call showWhatApplies, which shows or hides options for the selected preset and refreshes
 * the labels. Save builds a CameraAction under the same rules, so hidden options are stored as
 * null or off, and puts it into a copy of the list that it hands to the app. The key binding is
 * caught by the dialog's key listener while awaitingKey is set.
 */
package org.rallavio.alpharemote.ui.settings;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.RemoteApplication;
import org.rallavio.alpharemote.camera.CameraAction;
import org.rallavio.alpharemote.camera.CameraActionPreset;
import org.rallavio.alpharemote.camera.CameraButton;
import org.rallavio.alpharemote.databinding.CameraActionPickerBinding;
import org.rallavio.alpharemote.service.CameraService;

/** The dialog that makes or edits a custom button; it shows only the options its preset takes. */
final class CameraActionPicker {
  private final Context context;
  private final RemoteApplication app;
  private final int index;
  private final CameraActionPickerBinding binding;
  private final AlertDialog dialog;
  private Integer keyCode;
  /**
   * Set by the bind button; the next key pressed down then becomes keyCode.
   */
  private boolean awaitingKey;

  /** Edits the custom button at {@code index}, or makes a new one when it is -1. */
  static void show(Context context, int index) {
    new CameraActionPicker(context, index).dialog.show();
  }

  private CameraActionPicker(Context context, int index) {
    this.context = context;
    this.index = index;
    app = RemoteApplication.of(context);
    binding = CameraActionPickerBinding.inflate(LayoutInflater.from(context));
    dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
    // The adapter shows each preset's name and icon instead of the enum's string, both in the
    // closed spinner and in its list.
    binding.capAction.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, CameraActionPreset.values()) {
      @NonNull
      @Override
      public View getView(int position, View view, @NonNull ViewGroup parent) {
        return label((TextView) super.getView(position, view, parent), getItem(position));
      }

      @Override
      public View getDropDownView(int position, View view, @NonNull ViewGroup parent) {
        return label((TextView) super.getDropDownView(position, view, parent), getItem(position));
      }
    });
    // The bar starts at 0, so progress is the speed minus MIN_SPEED. For example, with a MIN_SPEED
    // of 1 and a MAX_SPEED of 7, progress 0 to 6 stands for speeds 1 to 7.
    binding.capSpeed.setMax(CameraButton.MAX_SPEED - CameraButton.MIN_SPEED);
    // Index -1 starts from a shutter button with no toggle, hold, self-timer or key, at the
    // default speed.
    CameraAction action = index < 0
        ? new CameraAction(CameraActionPreset.SHUTTER, false, null, null, CameraService.DEFAULT_SPEED, null)
        : app.customButtons.getValue().get(index);
    binding.capAction.setSelection(action.preset.ordinal());
    binding.capToggle.setChecked(action.toggle);
    binding.capHoldEnable.setChecked(action.holdSeconds != null);
    // A missing time leaves the bar at 1 second with its switch off, ready for when the switch is
    // turned on.
    binding.capHold.setProgress(action.holdSeconds == null ? 1 : action.holdSeconds);
    binding.capSelftimerEnable.setChecked(action.selfTimerSeconds != null);
    binding.capSelftimer.setProgress(action.selfTimerSeconds == null ? 1 : action.selfTimerSeconds);
    binding.capSpeed.setProgress(action.speed - CameraButton.MIN_SPEED);
    keyCode = action.keyCode;
    // A new button has nothing to delete, so the delete button is hidden.
    binding.capDelete.setVisibility(index < 0 ? View.GONE : View.VISIBLE);

    // Listeners are attached only after the controls hold their values, and one showWhatApplies
    // call at the end lays out the starting state.
    binding.capAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showWhatApplies();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    binding.capToggle.setOnCheckedChangeListener((view, checked) -> showWhatApplies());
    binding.capHoldEnable.setOnCheckedChangeListener((view, checked) -> showWhatApplies());
    binding.capSelftimerEnable.setOnCheckedChangeListener((view, checked) -> showWhatApplies());
    SeekBar.OnSeekBarChangeListener seconds = new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showWhatApplies();
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    };
    binding.capHold.setOnSeekBarChangeListener(seconds);
    binding.capSelftimer.setOnSeekBarChangeListener(seconds);
    binding.capKeyBind.setOnClickListener(view -> {
      awaitingKey = true;
      showWhatApplies();
    });
    binding.capKeyClear.setOnClickListener(view -> {
      keyCode = null;
      showWhatApplies();
    });
    dialog.setOnKeyListener((view, code, event) -> {
      // Key-up events, and any key while no binding is awaited, go on to the dialog's own
      // handling.
      if (!awaitingKey || event.getAction() != KeyEvent.ACTION_DOWN) {
        return false;
      }
      // The code of the down event is kept, and returning true stops the dialog from acting on
      // that key.
      keyCode = code;
      awaitingKey = false;
      showWhatApplies();
      return true;
    });
    binding.capSave.setOnClickListener(view -> save());
    binding.capCancel.setOnClickListener(view -> dialog.dismiss());
    binding.capDelete.setOnClickListener(view -> {
      // A copy is changed and handed to the app, leaving the list the app holds untouched.
      List<CameraAction> buttons = new ArrayList<>(app.customButtons.getValue());
      buttons.remove(index);
      app.setCustomButtons(buttons);
      dialog.dismiss();
    });
    showWhatApplies();
  }

  private static TextView label(TextView view, CameraActionPreset preset) {
    view.setText(preset.nameId);
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(preset.iconId, 0, 0, 0);
    view.setCompoundDrawablePadding(view.getResources().getDimensionPixelSize(R.dimen.headline_margin_bottom));
    return view;
  }

  private CameraActionPreset preset() {
    return (CameraActionPreset) binding.capAction.getSelectedItem();
  }

  /** A camera button can be toggled or held, not both; zoom and focus take a speed; STOP takes nothing. */
  private void showWhatApplies() {
    CameraActionPreset preset = preset();
    boolean holds = preset.button != null;
    binding.capTitle.setText(preset.nameId);
    binding.capIcon.setImageResource(preset.iconId);
    binding.capToggle.setVisibility(holds ? View.VISIBLE : View.GONE);
    // The hold time is shown only for a camera button that is not set to toggle, and save drops it
    // in the same case.
    binding.capHoldGroup.setVisibility(holds && !binding.capToggle.isChecked() ? View.VISIBLE : View.GONE);
    binding.capSelftimerGroup.setVisibility(preset != CameraActionPreset.STOP ? View.VISIBLE : View.GONE);
    // The check on holds keeps hasSpeed from being called on a preset that has no button.
    binding.capSpeedGroup.setVisibility(holds && preset.button.hasSpeed() ? View.VISIBLE : View.GONE);
    binding.capHold.setEnabled(binding.capHoldEnable.isChecked());
    binding.capSelftimer.setEnabled(binding.capSelftimerEnable.isChecked());
    // The labels are rewritten on every call, so moving a seek bar shows the new number of
    // seconds.
    binding.capHoldSeconds.setText(context.getString(R.string.seconds_formatted, binding.capHold.getProgress()));
    binding.capSelftimerSeconds.setText(context.getString(R.string.seconds_formatted, binding.capSelftimer.getProgress()));
    binding.capKeyLabel.setText(awaitingKey ? context.getString(R.string.key_binding_press_key)
        : context.getString(R.string.key_binding_label, keyCode == null ? "" : KeyEvent.keyCodeToString(keyCode)));
  }

  private void save() {
    CameraActionPreset preset = preset();
    boolean holds = preset.button != null;
    // As in showWhatApplies, toggle and the hold time exclude each other here, so an option that
    // is hidden is never saved.
    boolean toggle = holds && binding.capToggle.isChecked();
    CameraAction action = new CameraAction(preset, toggle,
        holds && !toggle && binding.capHoldEnable.isChecked() ? binding.capHold.getProgress() : null,
        preset != CameraActionPreset.STOP && binding.capSelftimerEnable.isChecked() ? binding.capSelftimer.getProgress() : null,
        CameraButton.MIN_SPEED + binding.capSpeed.getProgress(), keyCode);
    List<CameraAction> buttons = new ArrayList<>(app.customButtons.getValue());
    if (index < 0) {
      buttons.add(action);
    } else {
      buttons.set(index, action);
    }
    app.setCustomButtons(buttons);
    dialog.dismiss();
  }
}
