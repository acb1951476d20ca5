/*
 * RecyclerView adapter for a list of files that binds each row through FileViewHolder and keeps
 * two kinds of selection. Multi-selection (positions and selection mode) comes from
 * SelectableRecyclerAdapter and is read back by getSelectedFiles. selectedPosition tracks the row
 * that last gained focus and backs getSelectedFile for key handling. Clicks and long clicks are
 * forwarded to the optional Listener with the file and its position. setFiles replaces the whole
 * list and redraws every row.
 */
package com.norberen.FerrariDownloader.ui.files;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import viewholder.FileViewHolder;

import utils.ListUtils;

import ui.SelectableRecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FileListAdapter extends SelectableRecyclerAdapter {
    /**
     * The adapter's own copy of the list given to setFiles; positions from selection and focus are
     * indices into it.
     */
    private List files;
    private LayoutInflater inflater;
    private Listener listener;
    /**
     * Null until a row first gains focus; losing focus does not clear it.
     */
    private Integer selectedPosition;

    public interface Listener {
        void onFileLongClick(File file, int i);

        void onFileClick(File file, int i);
    }

    public FileListAdapter(Context context, Listener listener) {
        this.files = new ArrayList();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        this.inflater = layoutInflaterFrom;
        this.listener = listener;
    }

    /**
     * Reads the last focused row, not the multi-selection, looking it up with ListUtils.getOrNull.
     */
    public final File getSelectedFile() {
        return (File) ListUtils.getOrNull(this.files, this.selectedPosition);
    }

    public final List getSelectedFiles() {
        Iterable selectedPositions = getSelectedPositions();
        // Presized to the number of selected positions when they form a Collection, else to 10.
        // Each position is then used as an index into files, so the result follows the order of
        // getSelectedPositions.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedPositions, 10));
        Iterator it = selectedPositions.iterator();
        while (it.hasNext()) {
            arrayList.add((File) this.files.get(((Number) it.next()).intValue()));
        }
        return (List) arrayList;
    }

    public final boolean hasNoFiles() {
        return this.files.isEmpty();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((FileViewHolder) viewHolder, i);
    }

    public void bindItem(FileViewHolder fileViewHolder, int i) {
        Intrinsics.checkNotNullParameter(fileViewHolder, "viewHolder");
        File file = (File) this.files.get(i);
        fileViewHolder.bind(file);
        fileViewHolder.setSelectionMode(isSelectionMode());
        fileViewHolder.setSelected(isSelected(i));
        // Listeners are set again on every bind because rows are recycled; each lambda captures
        // the file and position of this bind.
        fileViewHolder.itemView.setOnClickListener(view -> bindItem$handleClick(this, file, i, view));
        fileViewHolder.itemView.setOnLongClickListener(view -> bindItem$handleLongClick(this, file, i, view));
        // Unlike the click lambdas, the focus handler reads the holder's live binding position
        // when the event happens.
        fileViewHolder.itemView.setOnFocusChangeListener((view, z) -> bindItem$handleFocusChange(this, fileViewHolder, view, z));
    }

    private static final void bindItem$handleClick(FileListAdapter fileListAdapter, File file, int i, View view) {
        Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(file, "$file");
        Listener listener = fileListAdapter.listener;
        if (listener != null) {
            listener.onFileClick(file, i);
        }
    }

    /**
     * Always returns true, so the long press is consumed even when no listener is set.
     */
    private static final boolean bindItem$handleLongClick(FileListAdapter fileListAdapter, File file, int i, View view) {
        Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(file, "$file");
        Listener listener = fileListAdapter.listener;
        if (listener == null) {
            return true;
        }
        listener.onFileLongClick(file, i);
        return true;
    }

    // Remembers the focused row so key presses act on it
    private static final void bindItem$handleFocusChange(FileListAdapter fileListAdapter, FileViewHolder fileViewHolder, View view, boolean z) {
        Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(fileViewHolder, "$viewHolder");
        if (z) {
            fileListAdapter.selectedPosition = Integer.valueOf(fileViewHolder.getBindingAdapterPosition());
        }
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView attaches the row itself; viewGroup supplies
        // only the layout parameters.
        View viewInflate = this.inflater.inflate(R.layout.check_box_text, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new FileViewHolder(viewInflate);
    }

    public final void setFiles(List list) {
        Intrinsics.checkNotNullParameter(list, "files");
        // Copies the input, so later changes to the caller's list do not alter the adapter;
        // notifyDataSetChanged then rebinds all rows.
        this.files = new ArrayList((Collection) list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an id follows the row slot, not the file in it.
        return i;
    }
}
