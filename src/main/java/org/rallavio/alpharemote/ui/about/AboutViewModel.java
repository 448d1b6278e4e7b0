/*
 * Supplies the About screen with the version name and code compiled into the build.
 */
package org.rallavio.alpharemote.ui.about;

import androidx.lifecycle.ViewModel;

import org.rallavio.alpharemote.BuildConfig;

public class AboutViewModel extends ViewModel {
  public String getVersionName() {
    return BuildConfig.VERSION_NAME;
  }

  public int getVersionCode() {
    return BuildConfig.VERSION_CODE;
  }
}
