package org.rallavio.alpharemote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.rallavio.alpharemote.camera.CameraAction;
import org.rallavio.alpharemote.camera.CameraState;
import org.rallavio.alpharemote.service.CameraService;
import org.rallavio.alpharemote.service.ServiceRunning;

/** Holds what the app shares: its settings and the state the connection service reports. */
public class RemoteApplication extends Application {
  /** The camera's state, written by the service only; null while the service does not run. */
  public final MutableStateFlow<CameraState> cameraState = StateFlowKt.MutableStateFlow(null);
  /** The service's own state, written by the service only; null while it does not run. */
  public final MutableStateFlow<ServiceRunning> serviceState = StateFlowKt.MutableStateFlow(null);
  /** The sizes of the camera screen's buttons, relative to their normal size. */
  public static final List<Float> BUTTON_SCALE_STEPS = List.of(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f);
  /** Preference keys: the index of the buttons' size in BUTTON_SCALE_STEPS, and broadcast control. */
  public static final String BUTTON_SCALE_INDEX = "buttonScaleIndex";
  public static final String BROADCAST_CONTROL = "broadcastControl";

  /** The custom buttons, in their order; change them with setCustomButtons. */
  public final MutableStateFlow<List<CameraAction>> customButtons = StateFlowKt.MutableStateFlow(List.of());
  /** The connection service while it runs. */
  public CameraService service;

  @Override
  public void onCreate() {
    super.onCreate();
    customButtons.setValue(CameraAction.load(preferences()));
  }

  /** Keeps the custom buttons and shows them wherever they are shown. */
  public void setCustomButtons(List<CameraAction> buttons) {
    customButtons.setValue(List.copyOf(buttons));
    CameraAction.save(preferences(), buttons);
    if (service != null) {
      service.updateNotification();
    }
  }

  public static RemoteApplication of(Context context) {
    return (RemoteApplication) context.getApplicationContext();
  }

  public int buttonScaleIndex() {
    return preferences().getInt(BUTTON_SCALE_INDEX, BUTTON_SCALE_STEPS.indexOf(1f));
  }

  public SharedPreferences preferences() {
    return getSharedPreferences("settings", MODE_PRIVATE);
  }
}
