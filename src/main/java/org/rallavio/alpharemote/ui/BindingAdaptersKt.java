package org.rallavio.alpharemote.ui;

import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Objects;

/** Two-way conversions between number fields and their text; empty or unparsable text is null. */
public final class BindingAdaptersKt {
  private BindingAdaptersKt() {}

  public static Double getDoubleFromText(EditText view) {
    try {
      return Double.valueOf(view.getText().toString().trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public static Integer getIntFromText(EditText view) {
    try {
      return Integer.valueOf(view.getText().toString().trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** Leaves text that already reads as the value alone, so typing "1." is not replaced. */
  public static void setTextFromDouble(EditText view, Double value) {
    if (!Objects.equals(getDoubleFromText(view), value)) {
      view.setText(value == null ? "" : BigDecimal.valueOf(value).stripTrailingZeros().toPlainString());
    }
  }

  public static void setTextFromInteger(EditText view, Integer value) {
    if (!Objects.equals(getIntFromText(view), value)) {
      view.setText(value == null ? "" : value.toString());
    }
  }
}
