/*
 * Shows the About screen. The layout gets this fragment and a view model that holds the build's
 * version, and links in the layout come back through openURL to be opened by another app.
 */
package org.rallavio.alpharemote.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.rallavio.alpharemote.databinding.FragmentAboutBinding;

public class AboutFragment extends Fragment {
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentAboutBinding binding = FragmentAboutBinding.inflate(inflater, container, false);
    binding.setFragment(this);
    binding.setViewModel(new ViewModelProvider(this).get(AboutViewModel.class));
    return binding.getRoot();
  }

  /**
   * Asks the system for an app that can view the given address.
   */
  public void openURL(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
