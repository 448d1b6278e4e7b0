package org.rallavio.alpharemote.camera;

import android.os.SystemClock;

/** A state as the camera reported it, with the time (elapsedRealtime) at which it last changed. */
public final class ReportedBoolean {
  private final boolean state;
  private final long since;

  public ReportedBoolean(boolean state, long since) {
    this.state = state;
    this.since = since;
  }

  public boolean getState() {
    return state;
  }

  public long getSince() {
    return since;
  }

  /** This value after the camera reported {@code reported}: unchanged values keep their time. */
  ReportedBoolean report(boolean reported) {
    return reported == state ? this : new ReportedBoolean(reported, SystemClock.elapsedRealtime());
  }
}
