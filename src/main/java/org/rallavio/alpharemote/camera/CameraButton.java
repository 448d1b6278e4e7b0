package org.rallavio.alpharemote.camera;

/**
 * The camera's buttons and the commands that press and release them. A press is the button's code,
 * its release the code below it; zoom and focus take a speed (0x10 to 0x7f) with their press.
 */
public enum CameraButton {
  HALF_PRESS(0x07), SHUTTER(0x09), RECORD(0x0f), AF_ON(0x15), C1(0x21),
  ZOOM_IN(0x6d), ZOOM_OUT(0x6b), FOCUS_FAR(0x47), FOCUS_NEAR(0x45);

  public static final int MIN_SPEED = 0x10;
  public static final int MAX_SPEED = 0x7f;

  private final int code;

  CameraButton(int code) {
    this.code = code;
  }

  /** Zoom and focus move at a speed; the other buttons are only pressed. */
  public boolean hasSpeed() {
    return code > 0x40;
  }

  public byte[] press(int speed) {
    return hasSpeed() ? new byte[] {0x02, (byte) code, (byte) speed} : new byte[] {0x01, (byte) code};
  }

  public byte[] release() {
    return hasSpeed() ? new byte[] {0x02, (byte) (code - 1), 0x00} : new byte[] {0x01, (byte) (code - 1)};
  }
}
