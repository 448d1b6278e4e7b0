/*
 * Holds the camera screen's state and turns its touches into calls on the app's camera service.
 * The service state and the camera state are merged into one StateFlow for the fragment. The
 * drawer's toggles and numbers live in observable fields that two-way bindings edit, and they are
 * loaded from and saved to shared preferences. Each service action first checks that the service
 * exists and does nothing when it is absent. Work that needs a fragment is posted as a Consumer on
 * uiAction for the fragment to run.
 */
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
import org.rallavio.alpharemote.camera.CameraAction;
import org.rallavio.alpharemote.camera.CameraState;
import org.rallavio.alpharemote.camera.CameraStateReady;
import org.rallavio.alpharemote.service.CameraService;
import org.rallavio.alpharemote.service.ServiceRunning;
import org.rallavio.alpharemote.ui.help.HelpDialogFragment;

public class CameraViewModel extends AndroidViewModel {
  /** What the camera screen shows: the service's state and the camera's, when it is ready. */
  public static final class CameraUIState {
    private final ServiceRunning serviceState;
    private final CameraStateReady cameraState;

    CameraUIState(ServiceRunning serviceState, CameraState cameraState) {
      this.serviceState = serviceState;
      // Any camera state other than ready is stored as null, so getConnected is true only while
      // the camera is ready.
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

  /**
   * Three seconds, matching the self-timer button's SELFTIMER_3S action.
   */
  private static final long SELF_TIMER_MILLIS = 3000;

  private final RemoteApplication app;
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
    app = RemoteApplication.of(application);
    // Eager sharing keeps the merged state current from creation until the view model is cleared.
    // The initial value is built from the two current values, so readers get a state before either
    // flow emits again.
    uiState = FlowKt.stateIn(
        FlowKt.combine(app.serviceState, app.cameraState, (service, camera, continuation) -> new CameraUIState(service, camera)),
        ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(),
        new CameraUIState(app.serviceState.getValue(), app.cameraState.getValue()));
    preferences = app.preferences();
    bulbToggle = new ObservableField<>(preferences.getBoolean("bulbToggle", false));
    intervalToggle = new ObservableField<>(preferences.getBoolean("intervalToggle", false));
    focusBracketingToggle = new ObservableField<>(preferences.getBoolean("focusBracketingToggle", false));
    // Numbers are stored as strings because preferences hold no doubles. A missing key loads as
    // null, which the text field shows as empty.
    bulbDuration = new ObservableField<>(loadDouble("bulbDuration"));
    intervalDuration = new ObservableField<>(loadDouble("intervalDuration"));
    focusBracketingAmount = new ObservableField<>(loadDouble("focusBracketingAmount"));
    // contains is checked so that a missing count stays null instead of becoming 0.
    intervalCount = new ObservableField<>(preferences.contains("intervalCount") ? preferences.getInt("intervalCount", 0) : null);
    Observable.OnPropertyChangedCallback save = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        saveAdvancedControls();
      }
    };
    // Only the toggles save on change; the number fields save through
    // onAdvancedControlsTextChanged.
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

  /**
   * Starts the sequence the drawer sets (bulb and/or interval, with focus bracketing), or aborts the
   * one whose countdown runs. Empty, zero or negative values start nothing.
   */
  public void startAdvancedSequence() {
    CameraService service = app.service;
    if (service == null) {
      return;
    }
    ServiceRunning running = app.serviceState.getValue();
    // While a countdown runs, the same button aborts the sequence instead of starting another.
    if (running != null && running.getCountdown() != null) {
      service.abort();
      return;
    }
    boolean bulb = Boolean.TRUE.equals(bulbToggle.get());
    boolean interval = Boolean.TRUE.equals(intervalToggle.get());
    boolean bracketing = Boolean.TRUE.equals(focusBracketingToggle.get());
    Double bulbSeconds = bulb ? bulbDuration.get() : null;
    // Without interval mode the sequence is one shot with a 1 s interval, which passes the check
    // below. For example, bulb on at 30 s with interval and bracketing off calls
    // startSequence(30.0, 1, 1.0, null).
    Integer shots = interval ? intervalCount.get() : Integer.valueOf(1);
    Double intervalSeconds = interval ? intervalDuration.get() : Double.valueOf(1);
    Double focusStep = bracketing ? focusBracketingAmount.get() : null;
    // At least one of bulb and interval must be on, and every value of a mode that is on must be
    // set and above zero. An interval count of 0 or an empty bulb time starts nothing.
    if ((bulb || interval) && (!bulb || positive(bulbSeconds)) && shots != null && shots > 0
        && positive(intervalSeconds) && (!bracketing || positive(focusStep))) {
      service.startSequence(bulbSeconds, shots, intervalSeconds, focusStep);
    }
  }

  private static boolean positive(Double value) {
    return value != null && value > 0;
  }

  /** Touch down presses the button's camera button, touch up or cancel releases it. */
  public boolean defaultRemoteButtonOnTouchListener(View view, MotionEvent event) {
    CameraService service = app.service;
    // Only DefaultRemoteButton views may use this listener, because of this cast.
    DefaultRemoteButton.Action action = ((DefaultRemoteButton) view).getAction();
    if (service == null) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN -> {
        if (action.cameraButton == null) {
          // The self-timer button has no camera button: touching down starts the timer, and
          // lifting does nothing.
          service.selfTimer(SELF_TIMER_MILLIS);
        } else {
          service.press(action.cameraButton, CameraService.DEFAULT_SPEED);
        }
      }
      // Cancel releases too, so a touch taken over by a parent view does not leave the camera
      // button held.
      case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        if (action.cameraButton != null) {
          service.release(action.cameraButton);
        }
      }
      default -> { }
    }
    // Returning false lets the button keep its own touch handling, such as its pressed look.
    return false;
  }

  public void runCustomButton(CameraAction action) {
    if (app.service != null) {
      app.service.run(action);
    }
  }

  public void gotoDeviceSettings() {
    // Switching the bottom navigation's tab needs the activity, so it runs through the fragment.
    uiAction.setValue(fragment -> ((BottomNavigationView) fragment.requireActivity().findViewById(R.id.nav_view))
        .setSelectedItemId(R.id.navigation_settings));
  }

  public void helpRemote() {
    uiAction.setValue(fragment -> HelpDialogFragment.show(fragment, R.string.help_camera_remote_title, R.string.help_camera_remote_text));
  }

  private Double loadDouble(String key) {
    String value = preferences.getString(key, null);
    // Parses what saveNumber wrote with Double.toString, so the values round-trip unchanged.
    return value == null ? null : Double.valueOf(value);
  }

  /**
   * Writes all seven values at once and applies them asynchronously, so any single change rewrites
   * the drawer's whole state.
   */
  private void saveAdvancedControls() {
    SharedPreferences.Editor editor = preferences.edit()
        .putBoolean("bulbToggle", Boolean.TRUE.equals(bulbToggle.get()))
        .putBoolean("intervalToggle", Boolean.TRUE.equals(intervalToggle.get()))
        .putBoolean("focusBracketingToggle", Boolean.TRUE.equals(focusBracketingToggle.get()));
    saveNumber(editor, "bulbDuration", bulbDuration.get());
    saveNumber(editor, "intervalDuration", intervalDuration.get());
    saveNumber(editor, "focusBracketingAmount", focusBracketingAmount.get());
    // A null count removes the key, which the constructor then reads back as null.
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
