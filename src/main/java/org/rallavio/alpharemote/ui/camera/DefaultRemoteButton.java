package org.rallavio.alpharemote.ui.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import org.rallavio.alpharemote.R;

/** A button of the default remote; {@code app:button} names the camera action it stands for. */
public class DefaultRemoteButton extends MaterialButton {
  /** In the order of the {@code button} attribute's enum values. */
  public enum Action { SHUTTER_HALF, SHUTTER, SELFTIMER_3S, RECORD, AF_ON, C1, FOCUS_FAR, FOCUS_NEAR, ZOOM_IN, ZOOM_OUT }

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
