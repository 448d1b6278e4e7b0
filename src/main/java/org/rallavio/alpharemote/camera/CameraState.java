/*
 * An immutable status of the connection with the camera's device name. In the shown code the error
 * text is set only for ERROR, where it carries the GATT status, and READY comes only through
 * CameraStateReady.
 */
package org.rallavio.alpharemote.camera;

/** What the connection to the associated camera is doing. */
public class CameraState {
  public enum Status { CONNECTING, NOT_BONDED, OFFLINE, REMOTE_DISABLED, ERROR, READY }

  private final Status status;
  private final String name;
  private final String error;

  public CameraState(Status status, String name, String error) {
    this.status = status;
    this.name = name;
    this.error = error;
  }

  public Status getStatus() {
    return status;
  }

  public String getName() {
    return name;
  }

  public String getError() {
    return error;
  }
}
