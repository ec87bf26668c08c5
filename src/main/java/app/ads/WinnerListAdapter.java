/*
 * RecyclerView adapter that shows each RewardItem as a winner_list row with a round picture and a
 * title. onCreateViewHolder inflates the row and caches its views in a WinnerViewHolder.
 * onBindViewHolder loads the item's imageUrl through Picasso into the picture and sets the item's
 * name as the title. The list given to the constructor is kept by reference, so getItemCount
 * follows its current size.
 */
package app.ads;

import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

import daily.win.uc.elitepass.mayutwo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WinnerListAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<RewardItem> items;

    public WinnerListAdapter(Context context, List<RewardItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WinnerViewHolder instances.
        WinnerViewHolder winnerViewHolder = (WinnerViewHolder) holder;
        RewardItem item=items.get(position);

        String title=item.name;
        String imageURL=item.imageUrl;

        // fit() sizes the image to the view's measured bounds and centerCrop() fills them; the
        // null argument means no load callback.
        Picasso.with(context).load(imageURL).fit().centerCrop().into(winnerViewHolder.profileImage, null);

         winnerViewHolder.rewardTitle.setText(title);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.winner_list, parent, false);

        return new WinnerViewHolder(view);
    }

    /**
     * Holds the row's picture, like button and title views, looked up once when the row is
     * created.
     */
    public class WinnerViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView profileImage;
        public LikeButton likeButton;
        public TextView rewardTitle;

        public WinnerViewHolder(@NonNull View itemView) {
            super(itemView);

            profileImage = itemView.findViewById(R.id.profile_image);
            rewardTitle = itemView.findViewById(R.id.titlreward);
            likeButton = itemView.findViewById(R.id.btn_like);

        }
    }
}
