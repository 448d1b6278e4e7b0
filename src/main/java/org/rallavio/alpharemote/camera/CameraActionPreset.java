package org.rallavio.alpharemote.camera;

import org.rallavio.alpharemote.R;

/** The actions a custom button can run, with their name, icon and the camera button they hold. */
public enum CameraActionPreset {
  SHUTTER(R.string.action_name_shutter, R.drawable.ca_shutter, CameraButton.SHUTTER),
  SHUTTER_HALF(R.string.action_name_shutter_half, R.drawable.ca_shutter_half, CameraButton.HALF_PRESS),
  TRIGGER_ONCE(R.string.action_name_trigger_once, R.drawable.ca_trigger_once, null),
  TRIGGER_ON_FOCUS(R.string.action_name_trigger_on_focus, R.drawable.ca_trigger_on_focus, null),
  RECORD(R.string.action_name_record, R.drawable.ca_record, CameraButton.RECORD),
  AF_ON(R.string.action_name_af_on, R.drawable.ca_af_on, CameraButton.AF_ON),
  C1(R.string.action_name_c1, R.drawable.ca_c1, CameraButton.C1),
  ZOOM_IN(R.string.action_name_zoom_in, R.drawable.ca_zoom_in, CameraButton.ZOOM_IN),
  ZOOM_OUT(R.string.action_name_zoom_out, R.drawable.ca_zoom_out, CameraButton.ZOOM_OUT),
  FOCUS_FAR(R.string.action_name_focus_far, R.drawable.ca_focus_far, CameraButton.FOCUS_FAR),
  FOCUS_NEAR(R.string.action_name_focus_near, R.drawable.ca_focus_near, CameraButton.FOCUS_NEAR),
  STOP(R.string.action_name_stop, R.drawable.ca_stop, null);

  public final int nameId;
  public final int iconId;
  /** The camera button pressed, held or toggled; null for the trigger presets and STOP. */
  public final CameraButton button;

  CameraActionPreset(int nameId, int iconId, CameraButton button) {
    this.nameId = nameId;
    this.iconId = iconId;
    this.button = button;
  }
}
