/*
 * Backs the settings screen and keeps two user settings, the broadcast-control switch and the
 * button scale, in preferences. It derives a SettingsUIState from the application's camera state,
 * the saved camera preferences, and the system's Bluetooth, location and permission state. uiState
 * is recomputed by readState whenever cameraState emits or refresh bumps the refreshes counter.
 * Refresh happens on resume, on Bluetooth or location-mode broadcasts, and after pairing,
 * unpairing or a permission answer. Work that needs a fragment (pairing, unpairing, permission
 * requests, help dialogs) is posted to uiAction for SettingsFragment to run. Pairing saves the
 * camera's address, name and association id and starts CameraService; unpairing removes them and
 * stops the service.
 */
package org.rallavio.alpharemote.ui.settings;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.companion.AssociationInfo;
import android.companion.AssociationRequest;
import android.companion.BluetoothLeDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.RemoteApplication;
import org.rallavio.alpharemote.camera.CameraState;
import org.rallavio.alpharemote.service.CameraService;
import org.rallavio.alpharemote.ui.help.HelpDialogFragment;

public class SettingsViewModel extends AndroidViewModel {
  /** Cameras advertise manufacturer data of the maker's company id that starts with 03 00. */
  private static final int CAMERA_MAKER = 0x012d;
  private static final byte[] CAMERA_ADVERTISEMENT = {0x03, 0x00};

  /**
   * Chosen in readState: NOT_ASSOCIATED whenever no camera address is saved, otherwise mapped from
   * the camera's status.
   */
  public enum SettingsUICameraState { CONNECTED, NOT_BONDED, NOT_ASSOCIATED, REMOTE_DISABLED, OFFLINE }

  /** The system's readiness and the camera's state, as the settings screen shows them. */
  public static final class SettingsUIState {
    private final boolean bluetoothPermissionGranted;
    private final boolean notificationPermissionGranted;
    private final boolean locationServiceEnabled;
    private final boolean bleScanningEnabled;
    private final boolean bluetoothEnabled;
    private final SettingsUICameraState cameraState;
    /**
     * Null when no camera is associated; otherwise the name the camera reports, falling back to
     * the one saved at pairing.
     */
    private final String cameraName;
    /**
     * Null when no camera is associated or there is no camera state; otherwise whatever that state
     * reports.
     */
    private final String cameraError;

    SettingsUIState(boolean bluetoothPermissionGranted, boolean notificationPermissionGranted,
        boolean locationServiceEnabled, boolean bleScanningEnabled, boolean bluetoothEnabled,
        SettingsUICameraState cameraState, String cameraName, String cameraError) {
      this.bluetoothPermissionGranted = bluetoothPermissionGranted;
      this.notificationPermissionGranted = notificationPermissionGranted;
      this.locationServiceEnabled = locationServiceEnabled;
      this.bleScanningEnabled = bleScanningEnabled;
      this.bluetoothEnabled = bluetoothEnabled;
      this.cameraState = cameraState;
      this.cameraName = cameraName;
      this.cameraError = cameraError;
    }

    public boolean getBluetoothPermissionGranted() {
      return bluetoothPermissionGranted;
    }

    public boolean getNotificationPermissionGranted() {
      return notificationPermissionGranted;
    }

    public boolean getLocationServiceEnabled() {
      return locationServiceEnabled;
    }

    public boolean getBleScanningEnabled() {
      return bleScanningEnabled;
    }

    public boolean getBluetoothEnabled() {
      return bluetoothEnabled;
    }

    public SettingsUICameraState getCameraState() {
      return cameraState;
    }

    public String getCameraName() {
      return cameraName;
    }

    public String getCameraError() {
      return cameraError;
    }
  }

  /** Work that needs the fragment (dialogs, permission requests); the fragment runs it once. */
  public final MutableLiveData<Consumer<SettingsFragment>> uiAction = new MutableLiveData<>();

  /**
   * Holds the preferences, the running service and the camera state that this view model reads and
   * writes.
   */
  private final RemoteApplication app;
  /** Counts the refreshes asked for, so that the system's state is read again. */
  private final MutableStateFlow<Integer> refreshes = StateFlowKt.MutableStateFlow(0);
  /**
   * Started eagerly in the view model's scope with a first value read in the constructor, so a
   * state exists before anything collects it.
   */
  private final StateFlow<SettingsUIState> uiState;
  /**
   * Mirrors the saved BROADCAST_CONTROL preference, which defaults to false; setBroadcastControl
   * updates the flow and the preference together.
   */
  private final MutableStateFlow<Boolean> broadcastControl;
  /**
   * Index into BUTTON_SCALE_STEPS, kept in range by scaleButtons.
   */
  private final MutableStateFlow<Integer> buttonScaleIndex;
  /**
   * Only triggers a reread; readState fetches the actual Bluetooth and location values itself.
   */
  private final BroadcastReceiver systemChanges = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      refresh();
    }
  };

  public SettingsViewModel(@NonNull Application application) {
    super(application);
    app = RemoteApplication.of(application);
    broadcastControl = StateFlowKt.MutableStateFlow(app.preferences().getBoolean(RemoteApplication.BROADCAST_CONTROL, false));
    buttonScaleIndex = StateFlowKt.MutableStateFlow(app.buttonScaleIndex());
    // combine emits again whenever either flow changes. The counter's value is ignored, because
    // only its change matters.
    uiState = FlowKt.stateIn(
        FlowKt.combine(app.cameraState, refreshes, (camera, refresh, continuation) -> readState(camera)),
        ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), readState(app.cameraState.getValue()));
    IntentFilter changes = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    changes.addAction(LocationManager.MODE_CHANGED_ACTION);
    // Registered on the application, so it is tied to this view model's life and removed in
    // onCleared; RECEIVER_NOT_EXPORTED shuts out broadcasts from other apps, while system
    // broadcasts still arrive.
    app.registerReceiver(systemChanges, changes, Context.RECEIVER_NOT_EXPORTED);
  }

  public StateFlow<SettingsUIState> getUiState() {
    return uiState;
  }

  public MutableStateFlow<Boolean> getBroadcastControl() {
    return broadcastControl;
  }

  public MutableStateFlow<Integer> getButtonScaleIndex() {
    return buttonScaleIndex;
  }

  /**
   * The same list that scaleButtons clamps against, so the screen and the clamp agree on the
   * number of steps.
   */
  public List<Float> getButtonScaleSteps() {
    return RemoteApplication.BUTTON_SCALE_STEPS;
  }

  /** Reads the system's state again (on resume and when Bluetooth or location change). */
  public void refresh() {
    // A StateFlow drops a value equal to its current one, so the counter must change for combine
    // to emit; each call adds one to guarantee that.
    refreshes.setValue(refreshes.getValue() + 1);
  }

  /** Kept; the running service starts or stops taking camera actions from other apps' broadcasts. */
  public void setBroadcastControl(CompoundButton view, boolean checked) {
    broadcastControl.setValue(checked);
    app.preferences().edit().putBoolean(RemoteApplication.BROADCAST_CONTROL, checked).apply();
    // With no service running, only the flow and the preference change.
    if (app.service != null) {
      app.service.takeBroadcasts(checked);
    }
  }

  /** Only the user's moves count: the binding also moves the seek bar to the kept index. */
  public void setButtonScale(SeekBar view, int progress, boolean fromUser) {
    if (fromUser) {
      scaleButtons(progress);
    }
  }

  /**
   * scaleButtons clamps the result, so at index 0 this stays at 0 and only rewrites the
   * preference.
   */
  public void decrementButtonScale() {
    scaleButtons(buttonScaleIndex.getValue() - 1);
  }

  public void incrementButtonScale() {
    scaleButtons(buttonScaleIndex.getValue() + 1);
  }

  private void scaleButtons(int index) {
    // Clamps into 0..size-1; with five steps, for example, -1 becomes 0 and 7 becomes 4.
    int kept = Math.max(0, Math.min(RemoteApplication.BUTTON_SCALE_STEPS.size() - 1, index));
    buttonScaleIndex.setValue(kept);
    // apply saves asynchronously; the flow already holds the new index, so the screen does not
    // wait for the write.
    app.preferences().edit().putInt(RemoteApplication.BUTTON_SCALE_INDEX, kept).apply();
  }

  public void requestBluetoothPermission() {
    // Posted through uiAction because the request needs the fragment's launcher, whose answer then
    // refreshes the state.
    uiAction.setValue(fragment -> fragment.requestPermission(Manifest.permission.BLUETOOTH_CONNECT, R.string.permission_bluetooth_rationale));
  }

  public void requestNotificationPermission() {
    uiAction.setValue(fragment -> fragment.requestPermission(Manifest.permission.POST_NOTIFICATIONS, R.string.permission_notification_rationale));
  }

  /** Asks the system to associate a camera: a device advertising the maker's data, chosen by the user. */
  public void pair() {
    // Without a mask, a device matches only if its manufacturer data under CAMERA_MAKER begins
    // with exactly those two bytes.
    ScanFilter camera = new ScanFilter.Builder().setManufacturerData(CAMERA_MAKER, CAMERA_ADVERTISEMENT).build();
    AssociationRequest request = new AssociationRequest.Builder()
        .addDeviceFilter(new BluetoothLeDeviceFilter.Builder().setScanFilter(camera).build())
        .build();
    // Runs when the fragment takes the action, because the chooser needs the fragment's launcher;
    // the callbacks run on the main executor.
    uiAction.setValue(fragment -> app.getSystemService(CompanionDeviceManager.class).associate(request, app.getMainExecutor(),
        new CompanionDeviceManager.Callback() {
          @Override
          public void onAssociationPending(@NonNull IntentSender chooser) {
            // The system's chooser; the launcher ignores its result because the outcome arrives in
            // onAssociationCreated or onFailure.
            fragment.chooser.launch(new IntentSenderRequest.Builder(chooser).build());
          }

          @Override
          public void onAssociationCreated(@NonNull AssociationInfo association) {
            // The address is upper-cased with Locale.ROOT so its form does not depend on the
            // device's language. readState takes a saved address to mean a camera is associated.
            app.preferences().edit()
                .putString(CameraService.CAMERA_ADDRESS, association.getDeviceMacAddress().toString().toUpperCase(Locale.ROOT))
                .putString(CameraService.CAMERA_NAME, String.valueOf(association.getDisplayName()))
                .putInt(CameraService.CAMERA_ASSOCIATION, association.getId())
                .apply();
            // apply updates the in-memory preferences at once, so the saved camera is visible to
            // anything that reads them right after.
            CameraService.start(app);
            // Rereads at once, so the screen leaves NOT_ASSOCIATED without waiting for a camera
            // state change.
            refresh();
          }

          /** The user closed the chooser, or no camera was found: nothing changes. */
          @Override
          public void onFailure(CharSequence error) {
          }
        }));
  }

  /** After the user confirms: drops the association, forgets the camera and stops the service. */
  public void unpair() {
    uiAction.setValue(fragment -> new AlertDialog.Builder(fragment.requireContext())
        .setMessage(R.string.settings_camera_remove_question)
        .setPositiveButton(R.string.settings_camera_remove_confirm, (dialog, which) -> {
          SharedPreferences preferences = app.preferences();
          // Reads the association id saved at pairing, so this must run before the keys are
          // removed below.
          app.getSystemService(CompanionDeviceManager.class).disassociate(preferences.getInt(CameraService.CAMERA_ASSOCIATION, 0));
          preferences.edit().remove(CameraService.CAMERA_ADDRESS).remove(CameraService.CAMERA_NAME)
              .remove(CameraService.CAMERA_ASSOCIATION).apply();
          CameraService.stop(app);
          // With the address removed, readState now reports NOT_ASSOCIATED and drops the name and
          // error.
          refresh();
        })
        .setNegativeButton(R.string.cancel, null)
        .show());
  }

  public void addCustomButton() {
    // -1 stands in place of an existing button's index.
    uiAction.setValue(fragment -> CameraActionPicker.show(fragment.requireContext(), -1));
  }

  public void helpConnection() {
    uiAction.setValue(fragment -> HelpDialogFragment.show(fragment,
        R.string.help_settings_connection_troubleshooting_title, R.string.help_settings_connection_troubleshooting_text));
  }

  public void helpCustomButtons() {
    uiAction.setValue(fragment -> HelpDialogFragment.show(fragment,
        R.string.help_settings_custom_buttons_title, R.string.help_settings_custom_buttons_text));
  }

  @Override
  protected void onCleared() {
    // Undoes the constructor's registration; the anonymous receiver holds this view model, so the
    // application would otherwise keep it alive.
    app.unregisterReceiver(systemChanges);
  }

  private SettingsUIState readState(CameraState camera) {
    // The adapter can be null on a device without Bluetooth; both adapter flags then read false.
    BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
    LocationManager location = app.getSystemService(LocationManager.class);
    SharedPreferences preferences = app.preferences();
    SettingsUICameraState state;
    // The saved address, not the camera state, decides whether a camera counts as associated.
    if (preferences.getString(CameraService.CAMERA_ADDRESS, null) == null) {
      state = SettingsUICameraState.NOT_ASSOCIATED;
    } else {
      // A missing camera state counts as OFFLINE, and so does any status other than the three
      // named ones.
      state = switch (camera == null ? CameraState.Status.OFFLINE : camera.getStatus()) {
        case READY -> SettingsUICameraState.CONNECTED;
        case NOT_BONDED -> SettingsUICameraState.NOT_BONDED;
        case REMOTE_DISABLED -> SettingsUICameraState.REMOTE_DISABLED;
        default -> SettingsUICameraState.OFFLINE;
      };
    }
    String name = camera != null && camera.getName() != null ? camera.getName() : preferences.getString(CameraService.CAMERA_NAME, null);
    return new SettingsUIState(
        app.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED,
        app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED,
        location.isLocationEnabled(), adapter != null && adapter.isBleScanAlwaysAvailable(),
        adapter != null && adapter.isEnabled(),
        state, state == SettingsUICameraState.NOT_ASSOCIATED ? null : name,
        state != SettingsUICameraState.NOT_ASSOCIATED && camera != null ? camera.getError() : null);
  }
}
