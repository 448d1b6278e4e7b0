/*
 * Builds the camera screen and keeps it in step with the app's state. One CameraViewModel serves
 * the main layout and both included parts. Its one-shot UI actions run against this fragment, and
 * its combined state drives the recording and countdown timers. The button size from Settings is
 * read once for each view: the default remote is scaled right away, while the custom buttons are
 * rebuilt and scaled each time the app's list of them changes. Both flows are collected in the
 * view lifecycle's scope, so collection ends when the view is destroyed.
 */
package org.rallavio.alpharemote.ui.camera;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.RemoteApplication;
import org.rallavio.alpharemote.camera.CameraAction;
import org.rallavio.alpharemote.camera.CameraStateReady;
import org.rallavio.alpharemote.databinding.FragmentCameraBinding;
import org.rallavio.alpharemote.service.ServiceRunning;

public class CameraFragment extends Fragment {
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The factory is needed because CameraViewModel's constructor takes the Application.
    CameraViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
        .get(CameraViewModel.class);
    FragmentCameraBinding binding = FragmentCameraBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.defaultRemote.setViewModel(viewModel);
    binding.advancedControls.setViewModel(viewModel);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    viewModel.uiAction.observe(getViewLifecycleOwner(), action -> {
      if (action != null) {
        // Clearing first makes the action run only once. LiveData hands its last value to any new
        // observer, such as the next view after a rotation, and the null that this sets is skipped
        // by the check above.
        viewModel.uiAction.setValue(null);
        action.accept(this);
      }
    });
    FlowKt.launchIn(FlowKt.onEach(viewModel.getUiState(), (state, continuation) -> {
      showTimes(binding, state);
      return Unit.INSTANCE;
    }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    RemoteApplication app = RemoteApplication.of(requireContext());
    // The scale index is read once here, so a change in Settings shows only when the view is next
    // created.
    float scale = RemoteApplication.BUTTON_SCALE_STEPS.get(app.buttonScaleIndex());
    scaleButtons(binding.defaultRemote.getRoot(), scale);
    FlowKt.launchIn(FlowKt.onEach(app.customButtons, (buttons, continuation) -> {
      showCustomButtons(binding.advancedControls.customButtons, buttons, viewModel, scale);
      return Unit.INSTANCE;
    }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    return binding.getRoot();
  }

  /** The custom buttons in the drawer, flowing into as many rows as they need. */
  private static void showCustomButtons(ConstraintLayout area, List<CameraAction> buttons, CameraViewModel viewModel, float scale) {
    // Each pass starts from new buttons. scaleButtons multiplies the current sizes, so a button
    // that was kept and scaled again would grow twice.
    area.removeAllViews();
    // The row height scales by the same factor: 48 px at scale 1.5 gives 72 px.
    int height = Math.round(area.getResources().getDimensionPixelSize(R.dimen.custom_button_height_in_activity) * scale);
    int[] ids = new int[buttons.size()];
    for (int i = 0; i < ids.length; i++) {
      CameraAction action = buttons.get(i);
      MaterialButton button = new MaterialButton(area.getContext());
      button.setId(ids[i] = View.generateViewId());
      button.setText(action.preset.nameId);
      button.setIconResource(action.preset.iconId);
      button.setIconTint(null);
      button.setTextColor(MaterialColors.getColor(area, R.attr.colorCustomButton));
      button.setBackgroundTintList(ColorStateList.valueOf(MaterialColors.getColor(area, R.attr.colorCustomButtonBG)));
      button.setOnClickListener(view -> viewModel.runCustomButton(action));
      area.addView(button, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
    }
    Flow flow = new Flow(area.getContext());
    flow.setWrapMode(Flow.WRAP_CHAIN);
    flow.setHorizontalStyle(Flow.CHAIN_PACKED);
    // A packed chain with bias 0 keeps each row's buttons together at the start, and the wrap mode
    // starts a new row when the next button no longer fits.
    flow.setHorizontalBias(0);
    flow.setHorizontalGap(area.getResources().getDimensionPixelSize(R.dimen.headline_margin_bottom));
    flow.setReferencedIds(ids);
    // A width of 0 with both side constraints makes the Flow as wide as the area, which sets the
    // width at which the buttons wrap.
    ConstraintLayout.LayoutParams fill = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    fill.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
    fill.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
    fill.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    area.addView(flow, fill);
    scaleButtons(area, scale);
  }

  /** The buttons' text and icons at the size set in Settings. */
  private static void scaleButtons(View view, float scale) {
    if (view instanceof MaterialButton) {
      MaterialButton button = (MaterialButton) view;
      button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.getTextSize() * scale);
      // An icon size of 0 draws the icon at its own width, so that width is the one scaled: a 24
      // px icon at 1.5 becomes 36 px, just as 14 px text becomes 21 px.
      int icon = button.getIconSize() > 0 || button.getIcon() == null ? button.getIconSize() : button.getIcon().getIntrinsicWidth();
      button.setIconSize(Math.round(icon * scale));
    }
    // Recurses into every child, so passing a layout scales every button inside it.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      scaleButtons(((ViewGroup) view).getChildAt(i), scale);
    }
  }

  /** Runs the recording time from when recording began and the countdown to its end. */
  private static void showTimes(FragmentCameraBinding binding, CameraViewModel.CameraUIState state) {
    CameraStateReady camera = state.getCameraState();
    if (camera != null && camera.getRecording().getState()) {
      // The Chronometer counts from this base, so it shows how long recording has run.
      binding.statusRecordingTime.setBase(camera.getRecording().getSince());
      binding.statusRecordingTime.start();
    } else {
      // Stopping freezes the time shown; it does not reset it.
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
