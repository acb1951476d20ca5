package recycler;

import app.ui.binding.RecyclerScreenBinding;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up the list screen of RecyclerScreenBinding: a vertical list, or its empty texts.
 */
public abstract class RecyclerScreenHelper {

    public static void setup(RecyclerScreenBinding binding, RecyclerView.Adapter adapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * An empty list hides the list and shows the empty texts; otherwise the reverse.
     */
    public static void setEmptyState(RecyclerScreenBinding binding, boolean empty) {
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.titleView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.textView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
