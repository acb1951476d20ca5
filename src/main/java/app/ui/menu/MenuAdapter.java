/*
 * Shows a MenuModel's rows in a RecyclerView, each row holding a title and a divider. Rows come
 * from getItemsWithHeader, so hidden items are left out and padding rows are included; setMenu
 * swaps in another model and redraws the whole list. Clicks on titled rows go to
 * MenuItemClickListener with the item's id and row position, and focus changes update
 * selectedPosition, which the dialog reads for its key handling.
 */
package app.ui.menu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {
    LayoutInflater inflater;
    List<MenuItem> items;
    MenuItemClickListener listener;
    /**
     * Row that last gained focus; starts at 0 and is not reset by setMenu.
     */
    int selectedPosition = 0;

    public interface MenuItemClickListener {
        public void onItemClicked(MenuItem item, int index, int position);
    }

    public MenuAdapter(Context context, MenuModel menu, MenuItemClickListener listener) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.items = menu.getItemsWithHeader();
    }

    protected MenuItem getItem(int position) {
        return items.get(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        bindItem(viewHolder, position);
    }

    /**
     * Each bind replaces the click and focus listeners, so the position they capture matches the
     * row's current content.
     */
    public void bindItem(MenuViewHolder holder, final int position) {
        final MenuItem item = getItem(position);
        holder.titleView.setText(item.getTitle());
        // Untitled rows, such as the header and padding rows, are disabled and not focusable, so
        // they cannot be clicked or focused.
        if (item.hasTitle()) {
            holder.titleView.setEnabled(true);
            holder.titleView.setFocusable(true);
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The item's id goes out as the index, and the dialog forwards it to the
                        // menu action listener as the item id.
                        listener.onItemClicked(item, item.getId(), position);
                    }
                }
            });
        } else {
            holder.titleView.setOnClickListener(null);
            holder.titleView.setEnabled(false);
            holder.titleView.setFocusable(false);
        }

        // Records the focused position, which the dialog uses to wrap navigation at either end.
        // Bold marks the focused title.
        holder.titleView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusableView, boolean gainFocus) {
                TextView titleView = holder.titleView;

                if(gainFocus) {
                    // Recording the position lets the dialog tell whether focus is on the first or
                    // last row.
                    selectedPosition = position;
                    titleView.setTypeface(null, Typeface.BOLD);
                } else {
                    titleView.setTypeface(Typeface.DEFAULT);
                }
            }
        });

        int next = position + 1;
        int size = getItemCount();
        View divider = holder.divider;

        // The divider shows below a row only when the next row has another group id: with groups
        // 1, 1, 2 it shows under the second row. The last row never has one.
        if (next < size) {
            // get next menu item
            final MenuItem nextItem = getItem(next);
            if (item.getGroupId() != nextItem.getGroupId()) {
                // show divider if group is different
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        } else {
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.menu_option_layout, parent, false);
        final MenuViewHolder viewHolder = new MenuViewHolder(view);
        return viewHolder;
    }

    public void setMenu(MenuModel menu) {
        this.items = menu.getItemsWithHeader();
        notifyDataSetChanged();
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        View divider;

        public MenuViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.option_title);
            divider = itemView.findViewById(R.id.option_divider);
        }
    }
}
