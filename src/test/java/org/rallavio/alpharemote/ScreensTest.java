/*
 * Checks navigation between the three tabs and the links that the About and help screens open.
 * Each test taps shown texts and reads the view intents the activity started.
 */
package org.rallavio.alpharemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.rallavio.alpharemote.ui.about.AboutFragment;
import org.rallavio.alpharemote.ui.camera.CameraFragment;
import org.rallavio.alpharemote.ui.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /**
   * JUnit builds a new instance for each test, so each test gets its own activity.
   */
  private final Ui ui = new Ui();

  @Test
  public void tabsSwitchScreens() {
    // The camera tab is the start screen. Each tab call selects the item, idles the looper and
    // returns the fragment now shown.
    assertTrue(ui.current() instanceof CameraFragment);
    assertTrue(ui.tab(R.id.navigation_settings) instanceof SettingsFragment);
    assertTrue(ui.tab(R.id.navigation_about) instanceof AboutFragment);
    assertTrue(ui.tab(R.id.navigation_camera) instanceof CameraFragment);
  }

  @Test
  public void aboutShowsVersionAndOpensLinks() {
    View about = ui.tab(R.id.navigation_about).requireView();
    // The version text must match exactly, because find compares the whole text.
    assertNotNull(Ui.find(about, "Version 1.4 (10400)"));
    Ui.click(about, ui.activity.getString(R.string.about_github_issues_label));
    Intent opened = shadowOf(ui.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals(ui.activity.getString(R.string.about_github_issues_url), opened.getDataString());
  }

  @Test
  public void helpShowsItsTextsAndOpensTheFaq() {
    Fragment settings = ui.tab(R.id.navigation_settings);
    Ui.click(settings.requireView(), ui.activity.getString(R.string.help));
    // The help dialog is a child of the settings fragment under the tag help. Its views live in
    // the dialog's own window, so they are searched from that window's decor view rather than from
    // the activity's.
    DialogFragment help = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("help");
    View dialog = help.requireDialog().getWindow().getDecorView();
    assertNotNull(Ui.find(dialog, ui.activity.getString(R.string.help_settings_connection_troubleshooting_title)));
    assertNotNull(Ui.find(dialog, ui.activity.getString(R.string.help_settings_connection_troubleshooting_text)));
    Ui.click(dialog, ui.activity.getString(R.string.faq));
    Intent opened = shadowOf(ui.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals(ui.activity.getString(R.string.faq_url), opened.getDataString());
  }
}
