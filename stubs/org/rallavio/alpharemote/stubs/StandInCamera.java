package org.rallavio.alpharemote.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.companion.AssociationInfo;
import android.companion.CompanionDeviceManager;
import android.companion.DeviceFilter;
import android.content.Context;
import android.content.Intent;
import android.net.MacAddress;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowCompanionDeviceManager;

/**
 * A stand-in for the camera, a device that is not rebuilt here. On Robolectric's Bluetooth shadows
 * it plays the camera's side of the maker's BLE remote protocol: it advertises the maker's data
 * (and, as the system's association chooser, is offered and picked when the app's request matches
 * that advertisement), accepts or refuses the bond, connects, offers the remote-control service or
 * not (remote control off in the camera), takes command writes and from them computes its own
 * focus, shutter and recording state, which it notifies as the camera does.
 */
public final class StandInCamera {
  public static final String ADDRESS = "D0:40:EF:12:34:56";
  static final UUID GENERIC_ACCESS = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
  static final UUID REMOTE = UUID.fromString("8000ff00-ff00-ffff-ffff-ffffffffffff");
  static final UUID COMMAND = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
  static final UUID STATUS = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
  static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

  /** The commands the camera received, as hex ("0109"), and when (uptimeMillis). */
  public final List<String> received = new ArrayList<>();
  public final List<Long> receivedAt = new ArrayList<>();
  public boolean focus;
  public boolean shutter;
  public boolean recording;

  private final Context context;
  private final String name;
  private final boolean remoteControl;
  private final BluetoothDevice device;
  private final Handler radio = new Handler(Looper.getMainLooper());
  private BluetoothGatt gatt;
  private BluetoothGattCallback client;
  private BluetoothGattCharacteristic status;
  private boolean online = true;
  private boolean notifying;

  /** A camera in range, with remote control on or off in its menu, that accepts a bond or not. */
  public StandInCamera(Context context, String name, boolean remoteControl, boolean acceptsBond) {
    this.context = context;
    this.name = name;
    this.remoteControl = remoteControl;
    device = context.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(ADDRESS);
    shadowOf(device).setName(name);
    shadowOf(device).setCreatedBond(acceptsBond);
    shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
  }

  /**
   * The system chooser's part: when the app's association request matches this camera's
   * advertisement, shows the chooser and the user picks the camera. False when it does not match.
   */
  public boolean choose() {
    ShadowCompanionDeviceManager companion = shadowOf(context.getSystemService(CompanionDeviceManager.class));
    ScanResult seen = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -50, SystemClock.elapsedRealtimeNanos());
    boolean matches = false;
    for (DeviceFilter<?> filter : companion.getLastAssociationRequest().getDeviceFilters()) {
      matches |= ((DeviceFilter<ScanResult>) filter).matches(seen);
    }
    if (!matches) {
      return false;
    }
    CompanionDeviceManager.Callback callback = companion.getLastAssociationCallback();
    callback.onAssociationPending(PendingIntent.getActivity(context, 0, new Intent("chooser"), PendingIntent.FLAG_IMMUTABLE).getIntentSender());
    AssociationInfo association = new AssociationInfo.Builder(7, 0, context.getPackageName())
        .setDeviceMacAddress(MacAddress.fromString(ADDRESS)).setDisplayName(name).build();
    companion.addAssociation(association);
    callback.onAssociationCreated(association);
    return true;
  }

  /** The camera leaves radio range: the link drops. */
  public void goOffline() {
    online = false;
    notifying = false;
    if (gatt != null) {
      shadowOf(gatt).notifyDisconnection(ADDRESS);
    }
  }

  /** The camera is back in range: the system's pending autoConnect connects again. */
  public void comeBack() {
    online = true;
    if (gatt != null && !shadowOf(gatt).isClosed()) {
      radio.post(() -> shadowOf(gatt).notifyConnection(ADDRESS));
    }
  }

  /** Flags, the complete name, and manufacturer data of company 0x012D that starts 03 00. */
  private byte[] advertisement() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(new byte[] {0x02, 0x01, 0x06});
    byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
    out.write(bytes.length + 1);
    out.write(0x09);
    out.writeBytes(bytes);
    out.writeBytes(new byte[] {0x07, (byte) 0xff, 0x2d, 0x01, 0x03, 0x00, 0x64, 0x00});
    return out.toByteArray();
  }

  private void onNewGattConnection(BluetoothGatt gatt) {
    this.gatt = gatt;
    ShadowBluetoothGatt shadow = shadowOf(gatt);
    client = shadow.getGattCallback();
    shadow.setGattCallback(new Link());
    shadow.addDiscoverableService(new BluetoothGattService(GENERIC_ACCESS, BluetoothGattService.SERVICE_TYPE_PRIMARY));
    if (remoteControl) {
      BluetoothGattService remote = new BluetoothGattService(REMOTE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
      remote.addCharacteristic(new BluetoothGattCharacteristic(COMMAND,
          BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
      status = new BluetoothGattCharacteristic(STATUS, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
      status.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
          BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
      remote.addCharacteristic(status);
      shadow.addDiscoverableService(remote);
      shadow.allowCharacteristicNotification(status);
    }
    if (online) {
      radio.post(() -> shadow.notifyConnection(ADDRESS));
    }
  }

  /** A command written to the camera: it records it and moves its own state as the camera does. */
  private void take(byte[] command) {
    StringBuilder hex = new StringBuilder();
    for (byte b : command) {
      hex.append(String.format("%02x", b));
    }
    received.add(hex.toString());
    receivedAt.add(SystemClock.uptimeMillis());
    if (command.length != 2 || command[0] != 0x01) {
      return;
    }
    switch (command[1]) {
      case 0x07 -> notify((byte) 0x3f, focus = true);
      case 0x06 -> notify((byte) 0x3f, focus = false);
      case 0x09 -> notify((byte) 0xa0, shutter = true);
      case 0x08 -> notify((byte) 0xa0, shutter = false);
      case 0x0f -> notify((byte) 0xd5, recording = !recording);
      default -> { }
    }
  }

  private void notify(byte kind, boolean on) {
    byte[] value = {0x02, kind, (byte) (on ? 0x20 : 0x00)};
    if (notifying) {
      radio.post(() -> client.onCharacteristicChanged(gatt, status, value));
    }
  }

  /** The radio link between the app's GATT client and this camera. */
  private final class Link extends BluetoothGattCallback {
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      client.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      client.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
      notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
      client.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      take(characteristic.getValue());
      client.onCharacteristicWrite(gatt, characteristic, status);
    }
  }
}
