/*
 * Binds a RecyclerView to two parallel string lists, inflating layout_row_item per row and loading
 * each image with Picasso. The row count comes from names alone, so imageUrls must be at least as
 * long. If it is shorter, onBindViewHolder throws IndexOutOfBoundsException.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.List;

/**
 * One row per weapon of the filtered category, with its image and name. The lists are parallel:
 * index i in each describes the same weapon; the rows show names and imageUrls.
 */
public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.CategoryViewHolder> {
    public Context context;
    /**
     * The caller's lists are stored by reference, so later changes to them show only after the
     * adapter is notified.
     */
    public List<String> names, imageUrls;

    public CategoryItemAdapter(Context context, List<String> categories, List<String> names,
                               List<String> descriptions, List<String> imageUrls) {
        this.context = context;
        this.names = names;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // fit() sizes the image to the ImageView's measured bounds and centerCrop() fills it,
        // cropping the overflow. The null callback means load failures go unreported.
        Picasso.with(context).load(imageUrls.get(position)).fit().centerCrop().into(holder.imageView, null);
        holder.titleView.setText(names.get(position));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_row_item, parent, false));
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            // profile_image and titlreward must exist in layout_row_item, or these fields are null
            // and binding throws.
            imageView = view.findViewById(R.id.profile_image);
            titleView = view.findViewById(R.id.titlreward);
        }
    }
}
