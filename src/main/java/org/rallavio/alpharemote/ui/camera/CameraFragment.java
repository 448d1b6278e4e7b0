package org.rallavio.alpharemote.ui.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import org.rallavio.alpharemote.camera.CameraStateReady;
import org.rallavio.alpharemote.databinding.FragmentCameraBinding;
import org.rallavio.alpharemote.service.ServiceRunning;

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
    FlowKt.launchIn(FlowKt.onEach(viewModel.getUiState(), (state, continuation) -> {
      showTimes(binding, state);
      return Unit.INSTANCE;
    }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    return binding.getRoot();
  }

  /** Runs the recording time from when recording began and the countdown to its end. */
  private static void showTimes(FragmentCameraBinding binding, CameraViewModel.CameraUIState state) {
    CameraStateReady camera = state.getCameraState();
    if (camera != null && camera.getRecording().getState()) {
      binding.statusRecordingTime.setBase(camera.getRecording().getSince());
      binding.statusRecordingTime.start();
    } else {
      binding.statusRecordingTime.stop();
    }
    ServiceRunning service = state.getServiceState();
    if (service != null && service.getCountdown() != null) {
      binding.statusCountdown.setBase(service.getCountdown());
      binding.statusCountdown.start();
    } else {
      binding.statusCountdown.stop();
    }
  }
}
