/*
 * A foreground service that owns one Camera and turns requests into button commands. Custom
 * buttons come from the activity, from notification buttons as start intents carrying an index,
 * and from other apps' broadcasts when enabled; all of them go through run and perform. press and
 * release track held buttons so abort can release them newest first. Every timed step is posted by
 * countdown on one main-thread handler, which also publishes it to serviceState and the
 * notification. Camera state changes are mirrored into the application and the notification, and
 * they complete a waiting TRIGGER_ON_FOCUS.
 */
package org.rallavio.alpharemote.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

import org.rallavio.alpharemote.BuildConfig;
import org.rallavio.alpharemote.MainActivity;
import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.RemoteApplication;
import org.rallavio.alpharemote.camera.Camera;
import org.rallavio.alpharemote.camera.CameraAction;
import org.rallavio.alpharemote.camera.CameraActionPreset;
import org.rallavio.alpharemote.camera.CameraButton;
import org.rallavio.alpharemote.camera.CameraState;
import org.rallavio.alpharemote.camera.CameraStateReady;
import org.rallavio.alpharemote.camera.ReportedBoolean;

/**
 * Owns the connection to the associated camera while one is associated, keeps its notification
 * and is the only writer of the camera and service state that the screens show.
 */
public class CameraService extends Service {
  /** Preference keys of the associated camera. */
  public static final String CAMERA_ADDRESS = "cameraAddress";
  public static final String CAMERA_NAME = "cameraName";
  public static final String CAMERA_ASSOCIATION = "cameraAssociation";
  /** The index of the custom button to run, in the intents of the notification's buttons. */
  private static final String EXTRA_CUSTOM_BUTTON = "customButton";
  private static final String CHANNEL = "camera";
  /**
   * One id for startForeground and for updateNotification, so both replace the same notification.
   */
  private static final int NOTIFICATION = 1;
  /** Where the notification shows the first custom buttons. */
  private static final int[] BUTTON_SLOTS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
      R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
  /** Zoom and focus speed of the default buttons and of focus bracketing. */
  public static final int DEFAULT_SPEED = 0x20;

  /**
   * Every countdown is posted here, so removeCallbacksAndMessages(null) in abort and onDestroy
   * cancels all pending steps at once.
   */
  private final Handler timer = new Handler(Looper.getMainLooper());
  /** The buttons pressed and not released yet, in the order they were pressed. */
  private final List<CameraButton> held = new ArrayList<>();
  private final BroadcastReceiver broadcasts = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The preset is the action text after the application id and its dot; for example, the id
      // plus ".SHUTTER" gives SHUTTER. The filter admits only actions built this way from preset
      // names.
      CameraActionPreset preset = CameraActionPreset.valueOf(intent.getAction().substring(BuildConfig.APPLICATION_ID.length() + 1));
      // An absent toggle means false, absent hold and selfTimer mean none, an absent speed means
      // DEFAULT_SPEED, and no key is bound.
      run(new CameraAction(preset, intent.getBooleanExtra("toggle", false),
          intent.hasExtra("hold") ? intent.getIntExtra("hold", 0) : null,
          intent.hasExtra("selfTimer") ? intent.getIntExtra("selfTimer", 0) : null,
          intent.getIntExtra("speed", DEFAULT_SPEED), null));
    }
  };
  /**
   * Keeps takeBroadcasts from registering the receiver twice or unregistering it when it is not
   * registered.
   */
  private boolean takingBroadcasts;
  private RemoteApplication app;
  private Camera camera;
  /**
   * Shots of the current sequence still to start after the one in progress. It is zero when no
   * sequence runs and is shown with every publish.
   */
  private int pendingTriggers;
  /** A TRIGGER_ON_FOCUS half-pressed and waits for the camera to report focus. */
  private boolean awaitingFocus;

  /** Starts the service when a camera is associated and the app may connect to it. */
  public static void start(Context context) {
    // Both a stored camera address and the BLUETOOTH_CONNECT grant are needed. Without either,
    // nothing starts, as before a camera is associated.
    if (RemoteApplication.of(context).preferences().getString(CAMERA_ADDRESS, null) != null
        && context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
      context.startForegroundService(new Intent(context, CameraService.class));
    }
  }

  public static void stop(Context context) {
    context.stopService(new Intent(context, CameraService.class));
  }

  @Override
  public void onCreate() {
    super.onCreate();
    app = RemoteApplication.of(this);
    app.service = this;
    // The service starts with no countdown and no pending shots.
    app.serviceState.setValue(new ServiceRunning(null, null, 0));
    getSystemService(NotificationManager.class).createNotificationChannel(
        new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
    // Restores the saved broadcast setting; an unset preference means off.
    takeBroadcasts(app.preferences().getBoolean(RemoteApplication.BROADCAST_CONTROL, false));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Runs on every start command, after startForegroundService, with the connected-device service
    // type.
    startForeground(NOTIFICATION, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    // One Camera serves the whole service life, and later start intents such as notification taps
    // reuse it.
    if (camera == null) {
      String address = app.preferences().getString(CAMERA_ADDRESS, null);
      camera = new Camera(this, getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(address), this::onCameraState);
      camera.connect();
    }
    List<CameraAction> buttons = app.customButtons.getValue();
    // A plain start has no extra and gives -1, as does a null intent on a sticky restart. An index
    // beyond the current buttons, for example after buttons were removed, runs nothing.
    int index = intent == null ? -1 : intent.getIntExtra(EXTRA_CUSTOM_BUTTON, -1);
    if (index >= 0 && index < buttons.size()) {
      run(buttons.get(index));
    }
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    // Pending countdowns go first, so none of them fires after the camera is closed.
    timer.removeCallbacksAndMessages(null);
    takeBroadcasts(false);
    if (camera != null) {
      camera.close();
    }
    // Null shared states tell the screens that the service is not running.
    app.cameraState.setValue(null);
    app.serviceState.setValue(null);
    app.service = null;
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void press(CameraButton button, int speed) {
    // held is a list, so a button pressed twice is listed twice and abort releases it twice.
    held.add(button);
    camera.send(button.press(speed));
  }

  public void release(CameraButton button) {
    // Removes only the first listed occurrence of the button.
    held.remove(button);
    camera.send(button.release());
  }

  /** Half press, full press, release: one shot. */
  public void trigger() {
    // Queues four commands in this order: half press, full press, full release, half release.
    pressShutter();
    releaseShutter();
  }

  private void pressShutter() {
    press(CameraButton.HALF_PRESS, 0);
    press(CameraButton.SHUTTER, 0);
  }

  private void releaseShutter() {
    release(CameraButton.SHUTTER);
    release(CameraButton.HALF_PRESS);
  }

  /** One shot after the countdown. */
  public void selfTimer(long millis) {
    countdown(getString(R.string.self_timer), millis, this::trigger);
  }

  /**
   * Starts or stops taking camera actions from other apps: a broadcast whose action is the app's id,
   * a dot and a preset's name, with the custom-button options as optional extras.
   */
  public void takeBroadcasts(boolean take) {
    if (take && !takingBroadcasts) {
      IntentFilter filter = new IntentFilter();
      for (CameraActionPreset preset : CameraActionPreset.values()) {
        filter.addAction(BuildConfig.APPLICATION_ID + "." + preset.name());
      }
      registerReceiver(broadcasts, filter, RECEIVER_EXPORTED);
    } else if (!take && takingBroadcasts) {
      unregisterReceiver(broadcasts);
    }
    takingBroadcasts = take;
  }

  /** Runs a custom button: after its self-timer, if it has one; STOP aborts what runs. */
  public void run(CameraAction action) {
    // STOP aborts at once, even when it has a self-timer.
    if (action.preset == CameraActionPreset.STOP) {
      abort();
    } else if (action.selfTimerSeconds != null) {
      // Example: selfTimerSeconds 10 shows the self-timer label for 10000 ms and then performs the
      // action.
      countdown(getString(R.string.self_timer), action.selfTimerSeconds * 1000L, () -> perform(action));
    } else {
      perform(action);
    }
  }

  private void perform(CameraAction action) {
    CameraButton button = action.preset.button;
    // The trigger presets have no camera button, so they are handled before the toggle and hold
    // branches, which use the button.
    if (action.preset == CameraActionPreset.TRIGGER_ONCE) {
      trigger();
    } else if (action.preset == CameraActionPreset.TRIGGER_ON_FOCUS) {
      press(CameraButton.HALF_PRESS, 0);
      // The shot is finished in onCameraState once the camera reports focus on.
      awaitingFocus = true;
    } else if (action.toggle) {
      // A toggle ignores holdSeconds. It releases a held button and presses one that is not held.
      if (held.contains(button)) {
        release(button);
      } else {
        press(button, action.speed);
      }
    } else if (action.holdSeconds != null) {
      press(button, action.speed);
      // Example: holdSeconds 3 presses now and releases 3000 ms later. A STOP in between releases
      // the button through abort and cancels the timed release.
      countdown(getString(R.string.hold_button), action.holdSeconds * 1000L, () -> release(button));
    } else {
      press(button, action.speed);
      release(button);
    }
  }

  /**
   * Takes {@code shots} shots, each a bulb exposure of {@code bulbSeconds} when that is given,
   * with a focus-far step of {@code focusStepSeconds} after each when that is given, and
   * {@code intervalSeconds} between one shot and the next.
   */
  public void startSequence(Double bulbSeconds, int shots, double intervalSeconds, Double focusStepSeconds) {
    // A previous sequence, countdown, held button or focus wait ends before the new sequence
    // starts.
    abort();
    pendingTriggers = shots;
    shoot(bulbSeconds, intervalSeconds, focusStepSeconds);
  }

  private void shoot(Double bulbSeconds, double intervalSeconds, Double focusStepSeconds) {
    // The count is taken down before this shot. With shots 3, the first call leaves 2, and next
    // schedules a further shot only while the count is above zero.
    pendingTriggers--;
    // The interval runs from the end of one shot, including its bulb time and focus step, to the
    // start of the next.
    Runnable next = () -> {
      if (pendingTriggers > 0) {
        countdown(getString(R.string.camera_advanced_interval_timer_label), millis(intervalSeconds),
            () -> shoot(bulbSeconds, intervalSeconds, focusStepSeconds));
      }
    };
    // With a focus step, focus-far is held for focusStepSeconds after each shot and released
    // before the interval starts.
    Runnable afterShot = focusStepSeconds == null ? next : () -> {
      press(CameraButton.FOCUS_FAR, DEFAULT_SPEED);
      countdown(getString(R.string.camera_advanced_focus_bracketing_timer_label), millis(focusStepSeconds), () -> {
        release(CameraButton.FOCUS_FAR);
        next.run();
      });
    };
    if (bulbSeconds == null) {
      trigger();
      // Publishes the lowered shot count even though no countdown runs here.
      publish(null, null);
      afterShot.run();
    } else {
      pressShutter();
      // Example: bulbSeconds 2.5 holds the full press for 2500 ms and then releases the shutter
      // and the half press.
      countdown(getString(R.string.camera_advanced_bulb_timer_label), millis(bulbSeconds), () -> {
        releaseShutter();
        afterShot.run();
      });
    }
  }

  /** Stops what runs: countdowns, sequences, and releases what is held. */
  public void abort() {
    // Cancelling the handler also drops the countdown that would start a sequence's next shot.
    timer.removeCallbacksAndMessages(null);
    awaitingFocus = false;
    while (!held.isEmpty()) {
      // Releases the newest held button first, such as SHUTTER before HALF_PRESS. Each release
      // removes its button from held, which ends the loop.
      release(held.get(held.size() - 1));
    }
    pendingTriggers = 0;
    publish(null, null);
  }

  private void countdown(String label, long millis, Runnable then) {
    // The end is an elapsedRealtime time, the same clock as the notification's chronometer base.
    publish(SystemClock.elapsedRealtime() + millis, label);
    timer.postDelayed(() -> {
      // The countdown is cleared before then runs, so any countdown that then starts publishes its
      // own end afterwards.
      publish(null, null);
      then.run();
    }, millis);
  }

  private static long millis(double seconds) {
    // Rounds to the nearest millisecond; for example, 1.5 s gives 1500 ms.
    return Math.round(seconds * 1000);
  }

  private void publish(Long countdownEnd, String label) {
    // Each publish replaces serviceState and rebuilds the notification.
    app.serviceState.setValue(new ServiceRunning(countdownEnd, label, pendingTriggers));
    updateNotification();
  }

  private void onCameraState(CameraState state) {
    // The state is stored first because notification() reads it from app.cameraState.
    app.cameraState.setValue(state);
    updateNotification();
    // After a TRIGGER_ON_FOCUS half press, the first ready state with focus on completes the shot:
    // the shutter is pressed, then it and the half press are released.
    if (awaitingFocus && state instanceof CameraStateReady && ((CameraStateReady) state).getFocus().getState()) {
      awaitingFocus = false;
      press(CameraButton.SHUTTER, 0);
      releaseShutter();
    }
  }

  public void updateNotification() {
    getSystemService(NotificationManager.class).notify(NOTIFICATION, notification());
  }

  private Notification notification() {
    CameraState state = app.cameraState.getValue();
    RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_controls);
    String status;
    if (state instanceof CameraStateReady) {
      CameraStateReady ready = (CameraStateReady) state;
      status = ready.getName() == null ? getString(R.string.settings_camera_unknown_name) : ready.getName();
      indicate(views, R.id.status_focus, ready.getFocus());
      indicate(views, R.id.status_shutter, ready.getShutter());
      indicate(views, R.id.status_recording, ready.getRecording());
    } else {
      // A null state, before the first report, shows as connecting. NOT_BONDED, OFFLINE and
      // REMOTE_DISABLED all show as offline.
      status = getString(state == null || state.getStatus() == CameraState.Status.CONNECTING ? R.string.status_connecting
          : state.getStatus() == CameraState.Status.ERROR ? R.string.status_error : R.string.status_offline);
      views.setViewVisibility(R.id.status_focus, View.GONE);
      views.setViewVisibility(R.id.status_shutter, View.GONE);
      views.setViewVisibility(R.id.status_recording, View.GONE);
    }
    views.setTextViewText(R.id.status_name, status);
    ServiceRunning running = app.serviceState.getValue();
    // The action label and chronometer are shown only while serviceState holds a countdown end.
    int countdown = running != null && running.getCountdown() != null ? View.VISIBLE : View.GONE;
    views.setViewVisibility(R.id.status_action, countdown);
    views.setViewVisibility(R.id.status_countdown, countdown);
    if (countdown == View.VISIBLE) {
      views.setTextViewText(R.id.status_action, running.getCountdownLabel());
      // The chronometer counts down toward the stored end time.
      views.setChronometer(R.id.status_countdown, running.getCountdown(), null, true);
      views.setChronometerCountDown(R.id.status_countdown, true);
    }
    List<CameraAction> buttons = app.customButtons.getValue();
    // Only the first ten custom buttons get a slot, and slots with no button are hidden.
    for (int i = 0; i < BUTTON_SLOTS.length; i++) {
      views.setViewVisibility(BUTTON_SLOTS[i], i < buttons.size() ? View.VISIBLE : View.GONE);
      if (i < buttons.size()) {
        views.setImageViewResource(BUTTON_SLOTS[i], buttons.get(i).preset.iconId);
        // Request code i keeps each slot's PendingIntent distinct, since intents that differ only
        // in extras would otherwise share one.
        views.setOnClickPendingIntent(BUTTON_SLOTS[i], PendingIntent.getService(this, i,
            new Intent(this, CameraService.class).putExtra(EXTRA_CUSTOM_BUTTON, i), PendingIntent.FLAG_IMMUTABLE));
      }
    }
    PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
    return new NotificationCompat.Builder(this, CHANNEL)
        .setSmallIcon(R.drawable.ic_camera_black_24dp)
        .setContentTitle(status)
        .setCustomContentView(views)
        .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
        .setContentIntent(open)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .build();
  }

  private static void indicate(RemoteViews views, int id, ReportedBoolean value) {
    // On shows at full alpha and off at half.
    views.setInt(id, "setImageAlpha", value.getState() ? 255 : 128);
  }
}
