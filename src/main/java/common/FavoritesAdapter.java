package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.prefs.Bookmark;

import com.norberen.FerrariDownloader.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.SelectableAdapter;

/**
 * The favorites list: title and URL per row. On the phone rows are selected for the action mode;
 * on TV one favorite at a time is picked up and moved (move mode).
 */
public final class FavoritesAdapter extends SelectableAdapter {

    private final LayoutInflater inflater;
    private ArrayList<Bookmark> items = new ArrayList<>();
    /** The favorite being moved, or null when not in move mode. */
    private Bookmark selectedItem;

    public FavoritesAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setItems(ArrayList<Bookmark> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ArrayList<Bookmark> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Bookmark getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.favorite_row, parent, false);
        Bookmark favorite = getItem(position);
        ((TextView) view.findViewById(R.id.favorite_title)).setText(favorite.getTitle());
        ((TextView) view.findViewById(R.id.favorite_url)).setText(favorite.getUrl());
        view.setActivated(isSelected(position) || favorite == selectedItem);
        return view;
    }

    public List<Bookmark> getSelectedFavorites() {
        List<Bookmark> selected = new ArrayList<>();
        for (Object position : getSelectedPositions()) {
            selected.add(getItem((Integer) position));
        }
        return selected;
    }

    /**
     * Starts move mode with this favorite; null leaves it off.
     */
    public void setSelectedItem(Bookmark selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public boolean isInSelectionMode() {
        return selectedItem != null;
    }

    public void exitSelectionMode() {
        setSelectedItem(null);
    }

    public void moveSelectionUp(ListView listView) {
        moveSelection(listView, -1);
    }

    public void moveSelectionDown(ListView listView) {
        moveSelection(listView, 1);
    }

    /**
     * Swaps the moved favorite with its neighbour and keeps the list's selection on it.
     */
    private void moveSelection(ListView listView, int step) {
        int position = items.indexOf(selectedItem);
        int newPosition = position + step;
        if (position < 0 || newPosition < 0 || newPosition >= items.size()) {
            return;
        }
        Collections.swap(items, position, newPosition);
        notifyDataSetChanged();
        listView.setSelection(newPosition);
    }
}
