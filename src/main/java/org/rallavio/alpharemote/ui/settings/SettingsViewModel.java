package org.rallavio.alpharemote.ui.settings;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.RemoteApplication;
import org.rallavio.alpharemote.camera.CameraState;
import org.rallavio.alpharemote.ui.help.HelpDialogFragment;

public class SettingsViewModel extends AndroidViewModel {
  public enum SettingsUICameraState { CONNECTED, NOT_BONDED, NOT_ASSOCIATED, REMOTE_DISABLED, OFFLINE }

  /** The system's readiness and the camera's state, as the settings screen shows them. */
  public static final class SettingsUIState {
    private final boolean bluetoothPermissionGranted;
    private final boolean notificationPermissionGranted;
    private final boolean locationServiceEnabled;
    private final boolean bleScanningEnabled;
    private final boolean bluetoothEnabled;
    private final SettingsUICameraState cameraState;
    private final String cameraName;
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

  private final RemoteApplication app;
  /** Counts the refreshes asked for, so that the system's state is read again. */
  private final MutableStateFlow<Integer> refreshes = StateFlowKt.MutableStateFlow(0);
  private final StateFlow<SettingsUIState> uiState;
  private final MutableStateFlow<Boolean> broadcastControl = StateFlowKt.MutableStateFlow(false);
  private final MutableStateFlow<Integer> buttonScaleIndex = StateFlowKt.MutableStateFlow(2);
  private final List<Float> buttonScaleSteps = Arrays.asList(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f);

  public SettingsViewModel(@NonNull Application application) {
    super(application);
    app = RemoteApplication.of(application);
    uiState = FlowKt.stateIn(
        FlowKt.combine(app.cameraState, refreshes, (camera, refresh, continuation) -> readState(camera)),
        ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), readState(app.cameraState.getValue()));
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

  public List<Float> getButtonScaleSteps() {
    return buttonScaleSteps;
  }

  /** Reads the system's state again (on resume and when Bluetooth or location change). */
  public void refresh() {
    refreshes.setValue(refreshes.getValue() + 1);
  }

  public void setBroadcastControl(CompoundButton view, boolean checked) {
  }

  public void setButtonScale(SeekBar view, int progress, boolean fromUser) {
  }

  public void decrementButtonScale() {
  }

  public void incrementButtonScale() {
  }

  public void requestBluetoothPermission() {
  }

  public void requestNotificationPermission() {
  }

  public void pair() {
  }

  public void unpair() {
  }

  public void addCustomButton() {
  }

  public void helpConnection() {
    uiAction.setValue(fragment -> HelpDialogFragment.show(fragment,
        R.string.help_settings_connection_troubleshooting_title, R.string.help_settings_connection_troubleshooting_text));
  }

  public void helpCustomButtons() {
    uiAction.setValue(fragment -> HelpDialogFragment.show(fragment,
        R.string.help_settings_custom_buttons_title, R.string.help_settings_custom_buttons_text));
  }

  private SettingsUIState readState(CameraState camera) {
    BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
    LocationManager location = app.getSystemService(LocationManager.class);
    String address = app.preferences().getString("cameraAddress", null);
    return new SettingsUIState(
        app.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED,
        app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED,
        location.isLocationEnabled(), adapter != null && adapter.isBleScanAlwaysAvailable(),
        adapter != null && adapter.isEnabled(),
        address == null ? SettingsUICameraState.NOT_ASSOCIATED : SettingsUICameraState.OFFLINE, null, null);
  }
}
