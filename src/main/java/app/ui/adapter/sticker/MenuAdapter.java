/*
 * Builds the menu list. A fixed block of rows comes first: menu header, home, tool editor, about,
 * sticker manager, an optional pro version row and a categories header. One MenuItemView per
 * CategoryItem follows. headerCount is the number of fixed rows: 7 when the pro row shows, 6 in
 * the pro version. getItemCount and onBindViewHolder both offset category positions by it. Only
 * category rows are bound; fixed rows are built from their type alone.
 */
package app.ui.adapter.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.widget.EphotoMenuHeader;
import editor.free.ephoto.vn.ephoto.ui.widget.MenuAboutEditorItemView;
import editor.free.ephoto.vn.ephoto.ui.widget.MenuHomeItemView;
import editor.free.ephoto.vn.ephoto.ui.widget.MenuItemView;
import editor.free.ephoto.vn.ephoto.ui.widget.MenuProVersionItemView;
import editor.free.ephoto.vn.ephoto.ui.widget.MenuStickerManagerItemView;
import editor.free.ephoto.vn.ephoto.ui.widget.MenuToolEditorItemView;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuItemHolder> {
    public ArrayList<CategoryItem> items;

    /**
     * Static, so every constructor call overwrites it for all MenuAdapter instances. The offsets
     * are right only while it matches the showProItem of the adapter in use.
     */
    public static int headerCount = 7;
    public boolean showProItem = false;

    public MenuAdapter(Context context, ArrayList<CategoryItem> items) {
        // A null list becomes an empty one, leaving only the fixed rows.
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        if (MainApplication.isProVersion()) {
            headerCount = 6;
            showProItem = false;
        } else {
            headerCount = 7;
            showProItem = true;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemHolder itemHolder, int i) {
        int viewType = getItemViewType(i);
        if (viewType == 3) {

            // Example: without the pro version headerCount is 7, so position 8 shows items.get(1).
            final CategoryItem item = items.get(i - headerCount);

            ((MenuItemView) itemHolder.getView()).bind(item);

        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 categories without the pro version give 7 + 3 = 10 rows.
        return headerCount + items.size();
    }

    // Fixed rows come first; category items (type 3) follow after headerCount rows.
    @Override
    public int getItemViewType(int position) {

        // Without the pro version, position 5 is the pro row (9) and 6 the categories header (2).
        // In the pro version the categories header moves to 5 and categories begin at 6.
        if (position == 0) {
            return 4;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 5;
        } else if (position == 3) {
            return 6;
        } else if (position == 4) {
            return 10;
        } else if (position == 5) {
            if (showProItem){
                return 9;
            } else {
                return 2;
            }

        } else if (position == 6) {
            if (showProItem){
                return 2;
            } else {
                return 3;
            }

        } else {

            return 3;
        }
    }

    @NonNull
    @Override
    public MenuItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        MenuItemHolder holder = null;
        if (i == 1) {
            MenuHomeItemView menuItem = new MenuHomeItemView(viewGroup.getContext());
            holder = new MenuItemHolder(menuItem);
        } else if (i == 5) {
            MenuToolEditorItemView menuItem = new MenuToolEditorItemView(viewGroup.getContext());
            holder = new MenuItemHolder(menuItem);
        } else if (i == 6) {
            MenuAboutEditorItemView menuItem = new MenuAboutEditorItemView(viewGroup.getContext());
            holder = new MenuItemHolder(menuItem);


        } else if (i == 9) {
            MenuProVersionItemView menuItem = new MenuProVersionItemView(viewGroup.getContext());
            holder = new MenuItemHolder(menuItem);
        } else if (i == 10) {
            MenuStickerManagerItemView menuItem = new MenuStickerManagerItemView(viewGroup.getContext());
            holder = new MenuItemHolder(menuItem);

        } else if (i == 2) {

            View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_categories_header, viewGroup, false);
            holder = new MenuItemHolder(headerView);

        } else if (i == 4) {
            //add header
            EphotoMenuHeader menuHeader = new EphotoMenuHeader(viewGroup.getContext());
            holder = new MenuItemHolder(menuHeader);

        } else {
            // Category rows (type 3) and any type not listed above get a MenuItemView.
            MenuItemView menuItem = new MenuItemView(viewGroup.getContext());
            holder = new MenuItemHolder(menuItem);
        }
        return holder;
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder
    {
        public View view;

        public MenuItemHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public View getView() {
            return view;
        }
    }
}
