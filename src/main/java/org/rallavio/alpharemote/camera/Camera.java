/*
 * Drives one camera through a fixed chain of callbacks: connect, onConnectionStateChange,
 * discoverServices, onServicesDiscovered, the descriptor write and onDescriptorWrite. Only that
 * last step produces a CameraStateReady, so send accepts nothing before it. Every state change
 * goes through report, which keeps the state for send and onCharacteristicChanged and hands it to
 * the listener. Commands wait in a queue and leave it one per completed write, so at most one
 * characteristic write is outstanding at a time.
 */
package org.rallavio.alpharemote.camera;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * The GATT client of the camera's remote-control service. It bonds the camera if needed, connects
 * with autoConnect (so the system reconnects when the camera comes back), enables the camera's
 * notifications, writes commands one at a time and reports every change of the camera's state.
 * All callbacks run on the main thread.
 */
public class Camera extends BluetoothGattCallback {
  public static final UUID REMOTE_SERVICE = UUID.fromString("8000ff00-ff00-ffff-ffff-ffffffffffff");
  public static final UUID COMMAND = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
  public static final UUID NOTIFICATION = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
  public static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  /** Notifications: 02 kind value, the value 0x20 for on and 0x00 for off. */
  public static final byte FOCUS = 0x3f;
  public static final byte SHUTTER = (byte) 0xa0;
  public static final byte RECORDING = (byte) 0xd5;
  public static final byte ON = 0x20;

  private final Context context;
  private final BluetoothDevice device;
  private final Consumer<CameraState> listener;
  /**
   * Commands accepted by send and not yet written, oldest first. The queue is cleared on
   * disconnect, so nothing queued on a lost connection is written after a reconnect.
   */
  private final ArrayDeque<byte[]> queue = new ArrayDeque<>();
  private final BroadcastReceiver bonding = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The broadcast covers bond changes of every device, so only this device reaching
      // BOND_BONDED retries connect.
      if (device.equals(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class))
          && device.getBondState() == BluetoothDevice.BOND_BONDED) {
        connect();
      }
    }
  };
  /**
   * Keeps the bonding receiver registered at most once, however often connect runs, and lets close
   * unregister it only when it is registered.
   */
  private boolean bondingWatched;
  private BluetoothGatt gatt;
  private BluetoothGattCharacteristic command;
  private CameraState state;
  /**
   * True while a characteristic write is outstanding; only writeNext sets or clears it.
   */
  private boolean writing;

  public Camera(Context context, BluetoothDevice device, Consumer<CameraState> listener) {
    this.context = context;
    this.device = device;
    this.listener = listener;
  }

  public CameraState getState() {
    return state;
  }

  /** Bonds the camera if it is not, then connects; without a bond it waits for one. */
  public void connect() {
    // A second connect while a GATT client exists does nothing.
    if (gatt != null) {
      return;
    }
    if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
      device.createBond();
    }
    // The bond state is checked again because createBond only starts bonding. Until the receiver
    // sees the bond complete and calls connect again, the camera stays NOT_BONDED.
    if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
      if (!bondingWatched) {
        bondingWatched = true;
        context.registerReceiver(bonding, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
      }
      report(new CameraState(CameraState.Status.NOT_BONDED, device.getName(), null));
      return;
    }
    report(new CameraState(CameraState.Status.CONNECTING, device.getName(), null));
    // Callbacks arrive on a main-looper handler, so the fields are only touched from the main
    // thread.
    gatt = device.connectGatt(context, true, this, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK,
        new Handler(Looper.getMainLooper()));
  }

  public void close() {
    if (bondingWatched) {
      context.unregisterReceiver(bonding);
      bondingWatched = false;
    }
    if (gatt != null) {
      gatt.disconnect();
      gatt.close();
      // Clearing gatt lets a later connect open a new client.
      gatt = null;
    }
  }

  /** Queues a command for the camera; false when it is not ready to take one. */
  public boolean send(byte[] bytes) {
    // Commands are refused until onDescriptorWrite reports ready, and again after any non-ready
    // state, such as OFFLINE after a disconnect.
    if (!(state instanceof CameraStateReady)) {
      return false;
    }
    queue.add(bytes);
    if (!writing) {
      writeNext();
    }
    return true;
  }

  private void writeNext() {
    byte[] next = queue.poll();
    // An empty queue clears writing, so the next send writes at once instead of waiting for a
    // write callback that will not come.
    writing = next != null;
    if (writing) {
      // Example: two sends in a row write the first at once, while the second waits until
      // onCharacteristicWrite calls writeNext.
      gatt.writeCharacteristic(command, next, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    if (newState == BluetoothProfile.STATE_CONNECTED) {
      // A connected link is still reported as CONNECTING, because commands are refused until
      // notifications are enabled.
      report(new CameraState(CameraState.Status.CONNECTING, device.getName(), null));
      gatt.discoverServices();
    } else {
      queue.clear();
      writing = false;
      // A disconnect with GATT_SUCCESS becomes OFFLINE, and any other status becomes ERROR with
      // the numeric status as its text. The client is kept, so a reconnect arrives through this
      // same callback.
      report(status == BluetoothGatt.GATT_SUCCESS
          ? new CameraState(CameraState.Status.OFFLINE, device.getName(), null)
          : new CameraState(CameraState.Status.ERROR, device.getName(), "GATT status " + status));
    }
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    BluetoothGattService remote = gatt.getService(REMOTE_SERVICE);
    // Without the remote-control service no descriptor write follows, so the state never becomes
    // ready.
    if (remote == null) {
      report(new CameraState(CameraState.Status.REMOTE_DISABLED, device.getName(), null));
      return;
    }
    command = remote.getCharacteristic(COMMAND);
    BluetoothGattCharacteristic notification = remote.getCharacteristic(NOTIFICATION);
    gatt.setCharacteristicNotification(notification, true);
    // Completion of this write, in onDescriptorWrite, is what marks the camera ready.
    gatt.writeDescriptor(notification.getDescriptor(CLIENT_CONFIGURATION), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
  }

  @Override
  public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    // All three states start off, stamped now. One object serves all three, since a
    // ReportedBoolean never changes.
    ReportedBoolean off = new ReportedBoolean(false, SystemClock.elapsedRealtime());
    report(new CameraStateReady(device.getName(), off, off, off));
  }

  @Override
  public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    writeNext();
  }

  @Override
  public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
    // Only notifications of at least three bytes starting with 0x02 are read, and only on a ready
    // camera. Example: 02 3f 20 reports focus on.
    if (!(state instanceof CameraStateReady) || value.length < 3 || value[0] != 0x02) {
      return;
    }
    CameraStateReady ready = (CameraStateReady) state;
    // Any value byte other than ON counts as off.
    boolean on = value[2] == ON;
    switch (value[1]) {
      case FOCUS:
        // ReportedBoolean.report keeps the old object when the value is unchanged, so its since
        // time survives a repeated notification.
        report(new CameraStateReady(ready.getName(), ready.getFocus().report(on), ready.getShutter(), ready.getRecording()));
        break;
      case SHUTTER:
        report(new CameraStateReady(ready.getName(), ready.getFocus(), ready.getShutter().report(on), ready.getRecording()));
        break;
      case RECORDING:
        report(new CameraStateReady(ready.getName(), ready.getFocus(), ready.getShutter(), ready.getRecording().report(on)));
        break;
      // Notifications of other kinds are ignored.
      default:
    }
  }

  private void report(CameraState state) {
    this.state = state;
    listener.accept(state);
  }
}
