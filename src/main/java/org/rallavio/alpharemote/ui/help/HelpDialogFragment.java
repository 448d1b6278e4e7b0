/*
 * Shows a help dialog whose title and text are string ids passed in its arguments; links in the
 * text are opened by another app.
 */
package org.rallavio.alpharemote.ui.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.rallavio.alpharemote.databinding.DialogFragmentHelpBinding;

public class HelpDialogFragment extends DialogFragment {
  private static final String TITLE_ID = "titleId";
  private static final String TEXT_ID = "textId";

  /** Shows the help with the given string ids over the calling fragment. */
  public static void show(Fragment from, int titleId, int textId) {
    // The ids travel in the arguments Bundle, which is kept when the system recreates the dialog
    // through its empty constructor.
    Bundle arguments = new Bundle();
    arguments.putInt(TITLE_ID, titleId);
    arguments.putInt(TEXT_ID, textId);
    HelpDialogFragment dialog = new HelpDialogFragment();
    dialog.setArguments(arguments);
    // The child manager ties the dialog to the calling fragment instead of the activity.
    dialog.show(from.getChildFragmentManager(), "help");
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DialogFragmentHelpBinding binding = DialogFragmentHelpBinding.inflate(inflater, container, false);
    Bundle arguments = requireArguments();
    binding.setViewModel(new HelpDialogViewModel(arguments.getInt(TITLE_ID), arguments.getInt(TEXT_ID)));
    binding.setFragment(this);
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The dialog's window exists by the time it starts; this makes it as wide as the screen, with
    // its height fitting the text.
    requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public void openURL(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
