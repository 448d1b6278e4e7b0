package org.rallavio.alpharemote.ui.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.camera.CameraButton;

/** A button of the default remote; {@code app:button} names the camera action it stands for. */
public class DefaultRemoteButton extends MaterialButton {
  /** In the order of the {@code button} attribute's enum values, with the camera button each holds. */
  public enum Action {
    SHUTTER_HALF(CameraButton.HALF_PRESS), SHUTTER(CameraButton.SHUTTER), SELFTIMER_3S(null),
    RECORD(CameraButton.RECORD), AF_ON(CameraButton.AF_ON), C1(CameraButton.C1),
    FOCUS_FAR(CameraButton.FOCUS_FAR), FOCUS_NEAR(CameraButton.FOCUS_NEAR),
    ZOOM_IN(CameraButton.ZOOM_IN), ZOOM_OUT(CameraButton.ZOOM_OUT);

    /** The camera button held while this one is touched; null for the self-timer. */
    public final CameraButton cameraButton;

    Action(CameraButton cameraButton) {
      this.cameraButton = cameraButton;
    }
  }

  private final Action action;

  public DefaultRemoteButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DefaultRemoteButton);
    action = Action.values()[a.getInt(R.styleable.DefaultRemoteButton_button, 0)];
    a.recycle();
  }

  public Action getAction() {
    return action;
  }
}
