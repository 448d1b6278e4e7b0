/*
 * Stores the custom buttons in preferences as one JSON array string under a single key, with one
 * object per button. Each object holds the preset's enum name, the toggle flag, the speed and each
 * nullable option only when it has a value. load and save read and write that same format, and
 * optInt turns an absent key back into null.
 */
package org.rallavio.alpharemote.camera;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A custom button: a preset with its options (toggle, hold seconds, self-timer seconds, speed for
 * zoom and focus, the key bound to it). Null seconds or key mean none.
 */
public final class CameraAction {
  private static final String KEY = "customButtons";

  public final CameraActionPreset preset;
  public final boolean toggle;
  public final Integer holdSeconds;
  public final Integer selfTimerSeconds;
  public final int speed;
  public final Integer keyCode;

  public CameraAction(CameraActionPreset preset, boolean toggle, Integer holdSeconds, Integer selfTimerSeconds, int speed, Integer keyCode) {
    this.preset = preset;
    this.toggle = toggle;
    this.holdSeconds = holdSeconds;
    this.selfTimerSeconds = selfTimerSeconds;
    this.speed = speed;
    this.keyCode = keyCode;
  }

  public static List<CameraAction> load(SharedPreferences preferences) {
    List<CameraAction> actions = new ArrayList<>();
    try {
      // A missing preference reads as an empty array, so nothing stored loads no buttons.
      JSONArray array = new JSONArray(preferences.getString(KEY, "[]"));
      for (int i = 0; i < array.length(); i++) {
        JSONObject o = array.getJSONObject(i);
        // A preset name not in the enum makes valueOf throw IllegalArgumentException, which this
        // method does not catch.
        actions.add(new CameraAction(CameraActionPreset.valueOf(o.getString("preset")), o.getBoolean("toggle"),
            optInt(o, "hold"), optInt(o, "selfTimer"), o.getInt("speed"), optInt(o, "key")));
      }
    } catch (JSONException e) {
      // Malformed stored JSON, or a missing preset, toggle or speed field, is rethrown unchecked
      // to the caller.
      throw new IllegalStateException(e);
    }
    return actions;
  }

  public static void save(SharedPreferences preferences, List<CameraAction> actions) {
    JSONArray array = new JSONArray();
    try {
      for (CameraAction a : actions) {
        // JSONObject.put with a null value leaves the key out, which is how a null option is
        // stored.
        array.put(new JSONObject().put("preset", a.preset.name()).put("toggle", a.toggle).put("hold", a.holdSeconds)
            .put("selfTimer", a.selfTimerSeconds).put("speed", a.speed).put("key", a.keyCode));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    preferences.edit().putString(KEY, array.toString()).apply();
  }

  private static Integer optInt(JSONObject o, String name) {
    // Presence of the key alone decides null. A present key whose value is not a number reads as
    // 0.
    return o.has(name) ? o.optInt(name) : null;
  }
}
