/*
 * Feeds a RecyclerView from a list of RewardItem rows. onCreateViewHolder inflates one row layout
 * per holder, and onBindViewHolder fills its image and title from the item at that position. Each
 * holder forwards taps to the adapter's onItemClickListener field. That field is read at click
 * time, so it can be set after construction.
 */
package app.ads;

import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.List;

/**
 * Binds each RewardItem to a row with an image, a title and a go button. Clicks go to
 * onItemClickListener, which may stay null.
 */
public class RewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public OnItemClickListener onItemClickListener;
    /**
     * The list is not copied: the adapter reads the caller's list directly. It must be non-null,
     * and changes to it appear only after a notify call.
     */
    public List<RewardItem> items;

    public RewardListAdapter(Context context, List<RewardItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;
        RewardItem rewardItem = items.get(position);
        String title = rewardItem.name;
        String imageUrl = rewardItem.imageUrl;
        // fit() waits until the ImageView is measured and scales the image to its bounds, and
        // centerCrop() fills those bounds by cropping. Passing null means there is no load
        // callback.
        Picasso.with(context).load(imageUrl).fit().centerCrop().into(rewardViewHolder.imageView, null);
        rewardViewHolder.titleView.setText(title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RewardViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_row_item, viewGroup, false));
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Button goButton;
        public ImageView imageView;
        public TextView titleView;

        public RewardViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.profile_image);
            this.titleView = view.findViewById(R.id.titlreward);
            this.goButton = view.findViewById(R.id.btn_go);
            // The row and its go button share one handler, so the listener can tell them apart
            // only by the View it receives.
            view.setOnClickListener(this);
            this.goButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            OnItemClickListener onItemClickListener = RewardListAdapter.this.onItemClickListener;
            if (onItemClickListener != null) {
                // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the holder is
                // being removed or its layout is pending. That value is passed on unchecked.
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
