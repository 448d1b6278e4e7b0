package org.rallavio.alpharemote.ui.camera;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.function.Consumer;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.RemoteApplication;
import org.rallavio.alpharemote.camera.CameraState;
import org.rallavio.alpharemote.camera.CameraStateReady;
import org.rallavio.alpharemote.service.ServiceRunning;
import org.rallavio.alpharemote.ui.help.HelpDialogFragment;

public class CameraViewModel extends AndroidViewModel {
  /** What the camera screen shows: the service's state and the camera's, when it is ready. */
  public static final class CameraUIState {
    private final ServiceRunning serviceState;
    private final CameraStateReady cameraState;

    CameraUIState(ServiceRunning serviceState, CameraState cameraState) {
      this.serviceState = serviceState;
      this.cameraState = cameraState instanceof CameraStateReady ? (CameraStateReady) cameraState : null;
    }

    public boolean getConnected() {
      return cameraState != null;
    }

    public ServiceRunning getServiceState() {
      return serviceState;
    }

    public CameraStateReady getCameraState() {
      return cameraState;
    }
  }

  /** Work that needs the fragment (dialogs, navigation); the fragment runs it once. */
  public final MutableLiveData<Consumer<Fragment>> uiAction = new MutableLiveData<>();

  private final StateFlow<CameraUIState> uiState;
  private final SharedPreferences preferences;
  private final ObservableField<Boolean> bulbToggle;
  private final ObservableField<Boolean> intervalToggle;
  private final ObservableField<Boolean> focusBracketingToggle;
  private final ObservableField<Double> bulbDuration;
  private final ObservableField<Double> intervalDuration;
  private final ObservableField<Double> focusBracketingAmount;
  private final ObservableField<Integer> intervalCount;

  public CameraViewModel(@NonNull Application application) {
    super(application);
    RemoteApplication app = RemoteApplication.of(application);
    uiState = FlowKt.stateIn(
        FlowKt.combine(app.serviceState, app.cameraState, (service, camera, continuation) -> new CameraUIState(service, camera)),
        ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(),
        new CameraUIState(app.serviceState.getValue(), app.cameraState.getValue()));
    preferences = app.preferences();
    bulbToggle = new ObservableField<>(preferences.getBoolean("bulbToggle", false));
    intervalToggle = new ObservableField<>(preferences.getBoolean("intervalToggle", false));
    focusBracketingToggle = new ObservableField<>(preferences.getBoolean("focusBracketingToggle", false));
    bulbDuration = new ObservableField<>(loadDouble("bulbDuration"));
    intervalDuration = new ObservableField<>(loadDouble("intervalDuration"));
    focusBracketingAmount = new ObservableField<>(loadDouble("focusBracketingAmount"));
    intervalCount = new ObservableField<>(preferences.contains("intervalCount") ? preferences.getInt("intervalCount", 0) : null);
    Observable.OnPropertyChangedCallback save = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        saveAdvancedControls();
      }
    };
    bulbToggle.addOnPropertyChangedCallback(save);
    intervalToggle.addOnPropertyChangedCallback(save);
    focusBracketingToggle.addOnPropertyChangedCallback(save);
  }

  public StateFlow<CameraUIState> getUiState() {
    return uiState;
  }

  public ObservableField<Boolean> getBulbToggle() {
    return bulbToggle;
  }

  public ObservableField<Boolean> getIntervalToggle() {
    return intervalToggle;
  }

  public ObservableField<Boolean> getFocusBracketingToggle() {
    return focusBracketingToggle;
  }

  public ObservableField<Double> getBulbDuration() {
    return bulbDuration;
  }

  public ObservableField<Double> getIntervalDuration() {
    return intervalDuration;
  }

  public ObservableField<Double> getFocusBracketingAmount() {
    return focusBracketingAmount;
  }

  public ObservableField<Integer> getIntervalCount() {
    return intervalCount;
  }

  /** The text fields have already written their values into the fields when this runs. */
  public void onAdvancedControlsTextChanged(Editable text) {
    saveAdvancedControls();
  }

  public void startAdvancedSequence() {
  }

  public boolean defaultRemoteButtonOnTouchListener(View view, MotionEvent event) {
    return false;
  }

  public void gotoDeviceSettings() {
    uiAction.setValue(fragment -> ((BottomNavigationView) fragment.requireActivity().findViewById(R.id.nav_view))
        .setSelectedItemId(R.id.navigation_settings));
  }

  public void helpRemote() {
    uiAction.setValue(fragment -> HelpDialogFragment.show(fragment, R.string.help_camera_remote_title, R.string.help_camera_remote_text));
  }

  private Double loadDouble(String key) {
    String value = preferences.getString(key, null);
    return value == null ? null : Double.valueOf(value);
  }

  private void saveAdvancedControls() {
    SharedPreferences.Editor editor = preferences.edit()
        .putBoolean("bulbToggle", Boolean.TRUE.equals(bulbToggle.get()))
        .putBoolean("intervalToggle", Boolean.TRUE.equals(intervalToggle.get()))
        .putBoolean("focusBracketingToggle", Boolean.TRUE.equals(focusBracketingToggle.get()));
    saveNumber(editor, "bulbDuration", bulbDuration.get());
    saveNumber(editor, "intervalDuration", intervalDuration.get());
    saveNumber(editor, "focusBracketingAmount", focusBracketingAmount.get());
    if (intervalCount.get() == null) {
      editor.remove("intervalCount");
    } else {
      editor.putInt("intervalCount", intervalCount.get());
    }
    editor.apply();
  }

  private static void saveNumber(SharedPreferences.Editor editor, String key, Double value) {
    if (value == null) {
      editor.remove(key);
    } else {
      editor.putString(key, value.toString());
    }
  }
}
