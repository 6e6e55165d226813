/*
 * Binds each RecipeItem to a category_item row, showing its title text and image resource, and
 * opens that item's store page when the row is tapped. Every row gets one shared click listener
 * when it is created. At click time the listener asks the RecyclerView for the tapped view's
 * adapter position and reads the package name from items at that position. The list, context and
 * RecyclerView are all kept by reference and read on every bind, count and click.
 */
package app.recipes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alverex.stewrecipe.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so getItemCount and binding always follow its current
     * contents, and its order defines row positions.
     */
    public List<RecipeItem> items;

    public RecyclerView recyclerView;

    public Context context;

    /**
     * recyclerView must be the list this adapter feeds, since clicks are mapped to positions
     * through it.
     */
    public CategoryAdapter(List<RecipeItem> items,Context context,RecyclerView recyclerView) {
        this.items = items;
        this.context = context;
        this.recyclerView=recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
        // Attached once per created view rather than per bind, so recycled rows keep the listener
        // and the item is resolved only when clicked.
        v.setOnClickListener(itemClickListener);
        return new RecipeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a RecipeViewHolder, whatever
        // viewType is.
        RecipeViewHolder recipeHolder = (RecipeViewHolder) holder;
        recipeHolder.nameView.setText(items.get(position).title);
        recipeHolder.imageView.setImageResource(items.get(position).imageRes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RecipeViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public ImageView imageView;

        public RecipeViewHolder (View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.tv_name);
            imageView = (ImageView) v.findViewById(R.id.img_item);
        }
    }

    /**
     * One listener serves every row; the item is found by the view's position, not bound per row.
     */
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The view must be a bound child; otherwise the position is -1 and items.get throws.
            int pos = recyclerView.getChildAdapterPosition(v);
            final String packageName = items.get(pos).packageName;

            // The market: link needs a store app; without one, the web store page opens instead.
            try {
                context.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)
                ));
            } catch (ActivityNotFoundException anfe) {
                context.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + packageName
                        )
                ));
            }

        }
    };

}
