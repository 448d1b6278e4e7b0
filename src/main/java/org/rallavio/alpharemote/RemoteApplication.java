package org.rallavio.alpharemote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.rallavio.alpharemote.camera.CameraState;
import org.rallavio.alpharemote.service.CameraService;
import org.rallavio.alpharemote.service.ServiceRunning;

/** Holds what the app shares: its settings and the state the connection service reports. */
public class RemoteApplication extends Application {
  /** The camera's state, written by the service only; null while the service does not run. */
  public final MutableStateFlow<CameraState> cameraState = StateFlowKt.MutableStateFlow(null);
  /** The service's own state, written by the service only; null while it does not run. */
  public final MutableStateFlow<ServiceRunning> serviceState = StateFlowKt.MutableStateFlow(null);
  /** The connection service while it runs. */
  public CameraService service;

  public static RemoteApplication of(Context context) {
    return (RemoteApplication) context.getApplicationContext();
  }

  public SharedPreferences preferences() {
    return getSharedPreferences("settings", MODE_PRIVATE);
  }
}
