package org.rallavio.alpharemote.ui.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.rallavio.alpharemote.databinding.FragmentCameraBinding;

public class CameraFragment extends Fragment {
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    CameraViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
        .get(CameraViewModel.class);
    FragmentCameraBinding binding = FragmentCameraBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.defaultRemote.setViewModel(viewModel);
    binding.advancedControls.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    viewModel.uiAction.observe(getViewLifecycleOwner(), action -> {
      if (action != null) {
        viewModel.uiAction.setValue(null);
        action.accept(this);
      }
    });
    return binding.getRoot();
  }
}
