package ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract RecyclerView adapter that supports multiple selection mode.
 */
public abstract class SelectableRecyclerAdapter extends RecyclerView.Adapter {

    private boolean selectionMode;
    /**
     * Holds boxed positions in the order they were toggled on. The contains check in
     * toggleSelection keeps duplicates out.
     */
    private ArrayList selectedPositions = new ArrayList<>();

    /**
     * Gets the number of selected items.
     */
    public final int getSelectedCount() {
        return selectedPositions.size();
    }

    /**
     * Gets the positions of the selected items.
     */
    public final List getSelectedPositions() {
        // Returns the live list, not a copy. Changes made through it skip notifyDataSetChanged.
        return selectedPositions;
    }

    /**
     * Checks if the item at the specified position is selected.
     */
    public final boolean isSelected(int position) {
        return selectedPositions.contains(Integer.valueOf(position));
    }

    /**
     * Gets a value indicating whether the adapter is in selection mode.
     */
    public final boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Starts the selection mode, allowing multiple selection.
     */
    public final void startSelectionMode() {
        selectionMode = true;
        notifyDataSetChanged();
    }

    /**
     * Clears the current selection.
     */
    public final void clearSelection() {
        selectedPositions.clear();
        selectionMode = false;
        notifyDataSetChanged();
    }

    /**
     * Toggles the selection of the item at the specified position.
     */
    public final void toggleSelection(int position) {
        if (selectedPositions.contains(Integer.valueOf(position))) {
            // Boxing matters: remove(Object) removes by value, while remove(int) would remove by
            // index.
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            selectedPositions.add(Integer.valueOf(position));
        }
        notifyDataSetChanged();
    }
}
