/*
 * Supplies category rows to an AdapterView, one per RecipeType, pairing each with the image at the
 * same index in categoryImagesList. Tapping a row shows an interstitial through the adapter's ad
 * handler, then opens RecipeListActivity for that category.
 */
package com.lornemex.hindirecipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class RecipeTypeAdapter extends BaseAdapter {

    List<RecipeType> categoryList;
    int[] categoryImagesList;
    Context context;
    Activity activity;
    /**
     * Static, so it is shared by every instance and replaced by each newly constructed adapter.
     */
    private static LayoutInflater inflater;
    AdRequestHandler_Fb adhandler_fb;

    public RecipeTypeAdapter(Context context, List<RecipeType> categoryList,int[] categoryImagesList, Activity activity) {
        this.categoryList = categoryList;
        this.categoryImagesList = categoryImagesList;
        this.context = context;
        this.activity = activity;
        adhandler_fb = new AdRequestHandler_Fb(this.context, this.activity);
        // Requests an interstitial when the adapter is built; each row click then calls
        // showInterstitial on this handler.
        adhandler_fb.requestIntrestial_handler(this.context);

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public Object getItem(int i) {
        return categoryList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View recycledView, ViewGroup parent) {
        Holder holder = new Holder();
        // A fresh row is inflated on every call, with no parent passed in.
        View row = inflater.inflate(R.layout.recipe_type, null);

        holder.text = (TextView) row.findViewById(R.id.category_name);
        holder.icon = (ImageView) row.findViewById(R.id.category_icon);

        RecipeType recipeType = categoryList.get(position); // Finds category at current position

        holder.text.setText(recipeType.getName());
        // Images are matched by position, so categoryImagesList needs at least as many entries as
        // categoryList, in the same order.
        holder.icon.setImageResource(categoryImagesList[position]);

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adhandler_fb.showInterstitial();
                Intent intent = new Intent(
                        context, RecipeListActivity.class
                );

                // Marks the target list as a category list, not the favourites list.
                intent.putExtra("is_fav_screen", false);
                intent.putExtra("recipe_type_id", recipeType.getId());
                intent.putExtra("recipe_type", recipeType.getName());

                activity.startActivity(intent);
            }
        });

        return row;
    }

    public class Holder {
        TextView text;
        ImageView icon;
    }

}
