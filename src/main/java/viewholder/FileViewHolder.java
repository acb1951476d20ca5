/*
 * Fills one row for a java.io.File from a CheckBoxTextBinding. bind sets three text views from the
 * file, and setSelectionMode and setSelected touch only the check box, so they can be called apart
 * from bind.
 */
package viewholder;

import app.downloader.DateTimeUtils;
import app.downloader.FileUtils;
import app.ui.binding.CheckBoxTextBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

/**
 * One row of the files list: a check box shown in selection mode, then the file's name, size and
 * date.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    /**
     * Bound once in the constructor, so every bind reuses the same views.
     */
    private final CheckBoxTextBinding binding;

    public FileViewHolder(View view) {
        super(view);
        this.binding = CheckBoxTextBinding.bind(view);
    }

    public final void bind(File file) {
        binding.firstTextView.setText(file.getName());
        // Size and date are read from the file system on each bind, through File.length and
        // File.lastModified.
        binding.secondTextView.setText(FileUtils.formatSize(file.length()));
        binding.thirdTextView.setText(DateTimeUtils.formatDateTime(file.lastModified()));
    }

    public final void setSelectionMode(boolean selectionMode) {
        binding.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }

    public final void setSelected(boolean selected) {
        binding.checkBox.setChecked(selected);
    }
}
