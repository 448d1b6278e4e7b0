/*
 * Its status is always READY with no error. Camera builds a new one for each handled notification
 * and carries the other two states over unchanged, so an instance never changes once reported.
 */
package org.rallavio.alpharemote.camera;

/** A connected camera that takes commands, with the states it last notified. */
public final class CameraStateReady extends CameraState {
  private final ReportedBoolean focus;
  private final ReportedBoolean shutter;
  private final ReportedBoolean recording;

  public CameraStateReady(String name, ReportedBoolean focus, ReportedBoolean shutter, ReportedBoolean recording) {
    super(Status.READY, name, null);
    this.focus = focus;
    this.shutter = shutter;
    this.recording = recording;
  }

  public ReportedBoolean getFocus() {
    return focus;
  }

  public ReportedBoolean getShutter() {
    return shutter;
  }

  public ReportedBoolean getRecording() {
    return recording;
  }
}
