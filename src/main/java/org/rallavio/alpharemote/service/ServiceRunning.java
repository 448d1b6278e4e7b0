package org.rallavio.alpharemote.service;

/** The state of the running service: the countdown it shows, if any, and the shots still to take. */
public final class ServiceRunning {
  private final Long countdown;
  private final String countdownLabel;
  private final int pendingTriggerCount;

  public ServiceRunning(Long countdown, String countdownLabel, int pendingTriggerCount) {
    this.countdown = countdown;
    this.countdownLabel = countdownLabel;
    this.pendingTriggerCount = pendingTriggerCount;
  }

  /** The Chronometer base (elapsedRealtime) at which the countdown ends, or null without one. */
  public Long getCountdown() {
    return countdown;
  }

  public String getCountdownLabel() {
    return countdownLabel;
  }

  public int getPendingTriggerCount() {
    return pendingTriggerCount;
  }
}
