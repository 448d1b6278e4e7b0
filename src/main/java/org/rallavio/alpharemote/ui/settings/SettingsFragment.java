/*
 * Runs the settings screen. It builds the data binding over a SettingsViewModel, fills the
 * custom-button list from the application's customButtons flow, and runs against itself each
 * Consumer the view model posts to uiAction. The view model cannot show dialogs or launch activity
 * results, so it hands that work over through uiAction. This fragment owns the two result
 * launchers: chooser, which the view model's pairing callback launches, and permissionRequest,
 * which rereads the state and starts CameraService after any answer.
 */
package org.rallavio.alpharemote.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import org.rallavio.alpharemote.RemoteApplication;
import org.rallavio.alpharemote.databinding.FragmentSettingsBinding;
import org.rallavio.alpharemote.service.CameraService;

public class SettingsFragment extends Fragment {
  /** Launches the system's association chooser; its answer comes through the association callback. */
  final ActivityResultLauncher<IntentSenderRequest> chooser =
      registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {});
  /**
   * Registered as a field initializer because result launchers must be registered before the
   * fragment is created. The granted flag is ignored, so a refusal also refreshes the screen and
   * starts the service.
   */
  private final ActivityResultLauncher<String> permissionRequest =
      registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        this.viewModel.refresh();
        CameraService.start(requireContext());
      });
  /**
   * Set in onCreateView, before onResume or any permission answer can use it.
   */
  private SettingsViewModel viewModel;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Scoped to this fragment rather than its view, so the view model and its broadcast receiver
    // outlive a recreated view.
    viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
        .get(SettingsViewModel.class);
    FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.setFragment(this);
    // Lets the binding collect the view model's StateFlows and observe its LiveData only while
    // this view exists.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    RemoteApplication app = RemoteApplication.of(requireContext());
    CustomButtonsAdapter buttons = new CustomButtonsAdapter(app, binding.customButtonsList,
        index -> CameraActionPicker.show(requireContext(), index));
    binding.customButtonsList.setAdapter(buttons);
    // Collected in the view's lifecycle scope, so collection ends with the view; each emitted list
    // replaces what the adapter shows.
    FlowKt.launchIn(FlowKt.onEach(app.customButtons, (list, continuation) -> {
      buttons.show(list);
      return Unit.INSTANCE;
    }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    viewModel.uiAction.observe(getViewLifecycleOwner(), action -> {
      if (action != null) {
        // Cleared before running, so each action runs once; LiveData hands its last value to a new
        // observer, and a recreated view would otherwise replay it.
        viewModel.uiAction.setValue(null);
        action.accept(this);
      }
    });
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Permissions or system settings may have changed while the screen was away, so the state is
    // read again.
    viewModel.refresh();
  }

  /** Asks for a permission, explaining it first where Android wants a rationale. */
  void requestPermission(String permission, int rationale) {
    // True after an earlier refusal that was not final; the request then starts only on OK, so
    // dismissing the dialog asks nothing.
    if (shouldShowRequestPermissionRationale(permission)) {
      new AlertDialog.Builder(requireContext()).setMessage(rationale)
          .setPositiveButton(android.R.string.ok, (dialog, which) -> permissionRequest.launch(permission))
          .show();
    } else {
      permissionRequest.launch(permission);
    }
  }

  public void openURL(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
