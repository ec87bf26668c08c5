/*
 * Lists weapon categories, each row showing an image loaded through Picasso and a title. A tap on
 * a row or its go button records the chosen category on the hosting WeaponCategoryActivity and in
 * its preferences editor, then either shows the ad that activity's loadedNetworkType names or
 * opens WeaponActivity for the category. The click path casts the ItemClickListener to
 * WeaponCategoryActivity, so that listener must be the activity; the interface itself declares no
 * methods.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landerex.freeuc.WeaponActivity;
import com.landerex.freeuc.WeaponCategoryActivity;
import com.unity3d.ads.UnityAds;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.List;

public class WeaponCategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference from the constructor, so getItemCount follows the list's current size.
     */
    public List<CategoryItem> items;
    /**
     * Not set by the constructor; while it stays null, every click is ignored.
     */
    public WeaponCategoryAdapter.ItemClickListener itemClickListener;

    public WeaponCategoryAdapter(Context context, List<CategoryItem> itemList) {
        this.context = context;
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        WeaponCategoryAdapter.WeaponViewHolder holder = (WeaponCategoryAdapter.WeaponViewHolder) viewHolder;
        final CategoryItem item = items.get(position);
        String title = item.title;
        String imageUrl = item.imageUrl;
        // fit sizes the image to the view's measured bounds and centerCrop fills them, cropping
        // the overflow; no callback is passed.
        Picasso.with(context).load(imageUrl).fit().centerCrop().into(holder.profileImage, null);
        holder.titleView.setText(title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but left unattached, since
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_row_item, parent, false);
        return new WeaponCategoryAdapter.WeaponViewHolder(view);
    }

    public class WeaponViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView profileImage;
        public TextView titleView;
        public Button goButton;

        public WeaponViewHolder(View itemView) {
            super(itemView);
            profileImage = (ImageView) itemView.findViewById(R.id.profile_image);
            titleView = (TextView) itemView.findViewById(R.id.titlreward);
            goButton = (Button) itemView.findViewById(R.id.btn_go);
            // The whole row and the button share one onClick, so both behave the same.
            itemView.setOnClickListener(this);
            goButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ItemClickListener listener = WeaponCategoryAdapter.this.itemClickListener;
            if (listener != null) {
                // This position indexes the activity's own categories list, not this adapter's
                // items.
                int position = getAdapterPosition();
                // The listener is the hosting WeaponCategoryActivity
                WeaponCategoryActivity activity = (WeaponCategoryActivity) listener;
                activity.selectedPosition = position;
                activity.editor.putString("wcategory", activity.categories.get(position));
                // commit writes the choice synchronously, before any ad is shown or the next
                // screen opens.
                activity.editor.commit();
                // Types 0 to 6 return after showing a loaded ad without opening WeaponActivity,
                // and fall through to openWeapons when no ad is loaded. 7 opens directly, and
                // other values do nothing.
                switch (activity.loadedNetworkType) {
                    case 0:
                        if (activity.adMobInterstitial.isLoaded()) {
                            activity.adMobInterstitial.show();
                            return;
                        }
                        break;
                    case 1:
                        if (activity.fbInterstitial.isAdLoaded()) {
                            activity.fbInterstitial.show();
                            return;
                        }
                        break;
                    case 2:
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("Home_Screen");
                            return;
                        }
                        break;
                    case 3:
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                            return;
                        }
                        break;
                    case 4:
                        if (UnityAds.isReady(activity.placementUnityId)) {
                            UnityAds.show(activity, activity.placementUnityId);
                            return;
                        }
                        break;
                    case 5:
                        if (activity.appnextInterstitial.isAdLoaded()) {
                            activity.appnextInterstitial.showAd();
                            return;
                        }
                        break;
                    case 6:
                        // Returns straight after showing, without a readiness check, so this type
                        // never reaches openWeapons.
                        activity.colonyAd.show();
                        return;
                    case 7:
                        break;
                    default:
                        return;
                }
                // For example, with loadedNetworkType 2 and no IronSource interstitial ready, the
                // break lands here and WeaponActivity opens.
                openWeapons(activity);
            }
        }

        /**
         * Reads the category again through selectedPosition, which onClick set just before.
         * Finishing the activity takes the category screen off the back stack.
         */
        private void openWeapons(WeaponCategoryActivity activity) {
            Intent intent = new Intent(activity.context, WeaponActivity.class);
            intent.putExtra("wcategory", activity.categories.get(activity.selectedPosition));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        }
    }


    /**
     * Has no methods; the click path casts the listener to WeaponCategoryActivity to reach its
     * fields.
     */
    public interface ItemClickListener {
    }

}
