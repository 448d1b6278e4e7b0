/*
 * Lists the app's custom buttons in Settings, each row showing its preset's icon and name. The
 * adapter keeps its own copy of the list. Dragging a row's handle moves entries in that copy as
 * the row passes others, and only the drop hands the new order to the app. A tap on a row passes
 * its current position to the edit callback.
 */
package org.rallavio.alpharemote.ui.settings;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import org.rallavio.alpharemote.RemoteApplication;
import org.rallavio.alpharemote.camera.CameraAction;
import org.rallavio.alpharemote.databinding.SettingsCustomButtonRowItemBinding;

/** The custom buttons in Settings: a tap edits one, dragging the handle reorders them. */
final class CustomButtonsAdapter extends RecyclerView.Adapter<CustomButtonsAdapter.Row> {
  static final class Row extends RecyclerView.ViewHolder {
    final SettingsCustomButtonRowItemBinding binding;

    Row(SettingsCustomButtonRowItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Rows move only up or down; the swipe directions are 0, so no row can be swiped away.
   */
  final ItemTouchHelper.Callback dragging = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
    @Override
    public boolean onMove(@NonNull RecyclerView list, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
      // The entry leaves its old place and goes into the new one. For example, in A, B, C,
      // dragging A down two rows gives B, A, C and then B, C, A.
      buttons.add(to.getBindingAdapterPosition(), buttons.remove(from.getBindingAdapterPosition()));
      notifyItemMoved(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
      return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder row, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
      // Drags start only from the handle, through startDrag in onCreateViewHolder.
      return false;
    }

    /** The drop: the new order is kept. */
    @Override
    public void clearView(@NonNull RecyclerView list, @NonNull RecyclerView.ViewHolder row) {
      super.clearView(list, row);
      app.setCustomButtons(buttons);
    }
  };
  private final ItemTouchHelper touchHelper = new ItemTouchHelper(dragging);
  private final RemoteApplication app;
  private final IntConsumer edit;
  private List<CameraAction> buttons = new ArrayList<>();

  CustomButtonsAdapter(RemoteApplication app, RecyclerView list, IntConsumer edit) {
    this.app = app;
    this.edit = edit;
    touchHelper.attachToRecyclerView(list);
  }

  void show(List<CameraAction> buttons) {
    // An equal list, such as the order a drop just saved, is ignored, so the rows are not rebound.
    if (!buttons.equals(this.buttons)) {
      this.buttons = new ArrayList<>(buttons);
      notifyDataSetChanged();
    }
  }

  @NonNull
  @Override
  public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Row row = new Row(SettingsCustomButtonRowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    row.binding.handle.setOnTouchListener((view, event) -> {
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        touchHelper.startDrag(row);
      }
      // Returning false leaves the touch to the view's other handling.
      return false;
    });
    // The position is read at tap time, so it stays correct after rows have moved.
    row.itemView.setOnClickListener(view -> edit.accept(row.getBindingAdapterPosition()));
    return row;
  }

  @Override
  public void onBindViewHolder(@NonNull Row row, int position) {
    row.binding.icon.setImageResource(buttons.get(position).preset.iconId);
    row.binding.title.setText(buttons.get(position).preset.nameId);
  }

  @Override
  public int getItemCount() {
    return buttons.size();
  }
}
