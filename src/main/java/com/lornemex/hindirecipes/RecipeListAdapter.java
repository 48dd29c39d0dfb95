/*
 * Shows recipes in a RecyclerView and, when a network is connected and the screen is not the
 * bookmark screen, puts an ad row at every LIST_AD_DELTA-th position from LIST_AD_DELTA on.
 * getItemCount, getItemViewType and getRealPosition each apply this same rule, so adapter
 * positions and list indices stay in step. Connectivity is checked again on every call rather than
 * stored. Clicking a recipe row shows an interstitial through the shared ad handler and then opens
 * RecipeDetailsActivity with the recipe's fields as extras.
 */
package com.lornemex.hindirecipes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

public class RecipeListAdapter extends RecyclerView.Adapter<RecipeListAdapter.Holder> {
    /**
     * Kept as the caller's list object, not a copy; rows index into it through getRealPosition.
     */
    List<Recipe> recipes;
    Context context;
    Activity act;
    private LayoutInflater inflater;
    AdRequestHandler_Fb adhandler_fb;
    /**
     * When true, no ad rows are counted, typed or skipped, so adapter positions equal list
     * indices.
     */
    boolean isBookmarkScreen;

    /**
     * Ad row spacing: with 5, adapter positions 5, 10, 15 and so on are ads.
     */
    private static final int LIST_AD_DELTA = 5;
    private static final int CONTENT= 0; // view type for content
    private static final int AD = 1; // view type for ad
    /**
     * Returns true only when an active network exists and reports itself connected; with no
     * default network getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager  manager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        boolean isAvailable = false;

        if (activeNetwork != null) {
            if(activeNetwork.isConnected()){
                isAvailable = true;
            }
        }
        return isAvailable;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View  itemView= null;
        // Starts the Mobile Ads SDK each time a holder is created; the completion listener is
        // empty, so inflation goes ahead without waiting for it.
        MobileAds.initialize(context,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
        // The ad layout is chosen only when online and viewType is AD; offline, every row gets the
        // recipe layout whatever viewType says.
        if(isNetworkAvailable()) {

            if (viewType == AD) {// inflate addview.xml for ad

                itemView = inflater.inflate(R.layout.addview, parent, false);
            } else {
              itemView = inflater.inflate(R.layout.recipe_list, parent, false);
            }
        }
        else{
            itemView = inflater.inflate(R.layout.recipe_list, parent, false);
        }
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        if(isNetworkAvailable()) {

            int viewType = getItemViewType(position);
            if (viewType == CONTENT) {
                // Maps past earlier ad rows, for example adapter position 6 reads recipes index 5.
                Recipe recipe = recipes.get(getRealPosition(position));

                int id = recipe.getId();
                String name = recipe.getName();
                // The recipe's type id indexes Constant.mapImageChar, so it must lie within that
                // array's bounds.
                char imgTag = Constant.mapImageChar[recipe.getTypeId()];

                // The drawable name is the tag character followed by the decimal recipe id; if no
                // such drawable exists getIdentifier returns 0 and getDrawable throws
                // Resources.NotFoundException.
                Drawable drawable = context.getResources().getDrawable(context.getResources().getIdentifier(""+imgTag+id,
                        "drawable", context.getPackageName()));
                holder.nameView.setText(name);
                holder.iconView.setImageDrawable(drawable);
                // The listener captures the adapter position and maps it to the list index again
                // when clicked.
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The "position" extra is the one-based index of the recipe within
                        // recipes.
                        int position1 = getRealPosition(position) + 1;
                        // The interstitial is asked to show before the detail screen is started.
                        adhandler_fb.showInterstitial();
                        Recipe recipe = recipes.get(getRealPosition(position));
                        int r_id = recipe.getId();
                        String r_name = recipe.getName();
                        String r_sahitya = recipe.getRequirment();
                        String r_kruti = recipe.getProcedure();
                        int r_is_fav = recipe.getIsFav();
                        int r_typeid = recipe.getTypeId();
                        // The details screen gets every recipe field, plus the position, as
                        // extras.
                        Intent intent = new Intent(context, RecipeDetailsActivity.class);
                        intent.putExtra("recipe_type_id", r_typeid);
                        intent.putExtra("recipe_id", r_id);
                        intent.putExtra("recipe_name", r_name);
                        intent.putExtra("position", position1);
                        intent.putExtra("recipe_requirement", r_sahitya);
                        intent.putExtra("recipe_procedure", r_kruti);
                        intent.putExtra("recipe_isFav", r_is_fav);
                        context.startActivity(intent);
                    }
                });

            } else {

            // Ad rows bind no recipe data; the handler is asked to show a native ad instead.
            adhandler_fb.shownative_ad();


            }
        }else
        {
            // Offline, getItemViewType returns CONTENT for any position, so this branch binds
            // every row as a recipe.
            int viewType = getItemViewType(getRealPosition(position));
            if (viewType == CONTENT) {
                Recipe recipe = recipes.get(getRealPosition(position));

                int id = recipe.getId();
                String name = recipe.getName();
                char imgTag = Constant.mapImageChar[recipe.getTypeId()];

                Drawable drawable = context.getResources().getDrawable(context.getResources().getIdentifier(""+imgTag+id,
                        "drawable", context.getPackageName()));
                holder.nameView.setText(name);
                holder.iconView.setImageDrawable(drawable);
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position1 =getRealPosition(position)+ 1;
                        adhandler_fb.showInterstitial();
                        Recipe recipe = recipes.get(getRealPosition(position));
                        int r_id = recipe.getId();
                        String r_name = recipe.getName();
                        String r_sahitya = recipe.getRequirment();
                        String r_kruti = recipe.getProcedure();
                        int r_is_fav = recipe.getIsFav();
                        int r_typeid = recipe.getTypeId();
                        Intent intent = new Intent(context, RecipeDetailsActivity.class);
                        intent.putExtra("recipe_type_id", r_typeid);
                        intent.putExtra("recipe_id", r_id);
                        intent.putExtra("recipe_name", r_name);
                        intent.putExtra("position", position1);
                        intent.putExtra("recipe_requirement", r_sahitya);
                        intent.putExtra("recipe_procedure", r_kruti);
                        intent.putExtra("recipe_isFav", r_is_fav);
                        context.startActivity(intent);
                    }
                });

            }

        }

    }

    /*
    Maps an adapter position to its index in recipes, skipping the ad rows
    that come before it.
  */
    private int getRealPosition(int position) {
        // Subtracts one list slot for every LIST_AD_DELTA adapter rows before this one. With a
        // delta of 5, position 7 maps to 7 - 1 = 6 and position 12 maps to 12 - 2 = 10. Where no ad
        // rows show (bookmark screen, no network), the position is the index itself.
        if (isBookmarkScreen || !isNetworkAvailable()) return position;
        return position - position/LIST_AD_DELTA;
    }
    //Returns the view type of the item at position for the purposes of view recycling.
    @Override
    public int getItemViewType(int position) {
        if(isNetworkAvailable()) {
            /*      every LIST_AD_DELTA-th row, starting at row LIST_AD_DELTA, is an ad row;
                    the bookmark screen shows no ads */
            if (isBookmarkScreen) {
                return CONTENT;
            } else if ((position > 0) && (position % LIST_AD_DELTA == 0)) {
                return AD;
            } else {
                return CONTENT;
            }
        }
        else{
            return CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for each ad row at LIST_AD_DELTA, 2 * LIST_AD_DELTA, ... that a recipe
        // follows, and only when there are more than LIST_AD_DELTA recipes. Twelve recipes give
        // 12 + 10/4 = 14 rows and fourteen give 14 + 12/4 = 17, while five or fewer recipes give no
        // extra rows. The bookmark screen and a missing network show no ad rows, so no extra rows.
        int additionalContent = 0;
        if (recipes.size() > 0) {
            // Ad rows are only added when at least one recipe would follow the first ad position.
            if(recipes.size() >LIST_AD_DELTA && !isBookmarkScreen && isNetworkAvailable()) {
                // Example: six recipes give (6 - 2) / 4 = 1 extra row, so rows 0 to 6 exist, row 5
                // is an ad and row 6 maps to recipes index 5.
                additionalContent =
                        (recipes.size() - 2) / (LIST_AD_DELTA - 1);
            }

        }

            return recipes.size() + additionalContent;



    }

    @SuppressLint("WrongConstant")
    public RecipeListAdapter(Context context, List<Recipe> list, Activity act, boolean isBookmarkScreen) {
        // The list is stored by reference, not copied.
        this.recipes = list;
        this.context = context;
        this.act = act;
        this.isBookmarkScreen = isBookmarkScreen;

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One handler per adapter: it requests an interstitial here, and every row click later
        // calls showInterstitial on this same handler.
        adhandler_fb = new AdRequestHandler_Fb(this.context, this.act);
        adhandler_fb.requestIntrestial_handler(this.context);
    }

    /**
     * Caches the name text, icon and clickable container of a row; in a layout that lacks these
     * ids, findViewById leaves the fields null.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView  iconView;
        TextView nameView;
        LinearLayout layout;
        public Holder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.recipe_name);
            iconView = (ImageView) itemView.findViewById(R.id.recipe_icon);
            layout =itemView. findViewById(R.id.l1);
        }
    }
}
