package org.rallavio.alpharemote.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.rallavio.alpharemote.databinding.FragmentSettingsBinding;

public class SettingsFragment extends Fragment {
  private SettingsViewModel viewModel;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
    FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.setFragment(this);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    viewModel.uiAction.observe(getViewLifecycleOwner(), action -> {
      if (action != null) {
        viewModel.uiAction.setValue(null);
        action.accept(this);
      }
    });
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    viewModel.refresh();
  }

  public void openURL(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
