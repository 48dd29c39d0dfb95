/*
 * Lists the recipes of one recipe type, or the bookmarked recipes, chosen by the is_fav_screen
 * extra, in a vertical RecyclerView filled from a database query. It also starts the Mobile Ads
 * SDK and sets up a banner and the interstitial runnable through AdRequestHandler_Fb. When the
 * bookmark list is empty, the list is hidden and the no_fav message is shown in its place.
 */
package com.lornemex.hindirecipes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornemex.hindirecipes.utils.DatabaseAccess;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class RecipeListActivity extends Activity {

    String recipeType;
    RecyclerView recipeList;
    CommonUtils commonUtils;
    int recipeTypeId = 0;
    TextView title;
    TextView noFav;
    ImageView back;
    Context appContext;
    Menu menu;
    AdRequestHandler_Fb adhandler_fb;
    boolean isFavScreen = false;
    LinearLayoutManager linearLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
          WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recipe_list);
        appContext = getApplicationContext();
        // Starts the Mobile Ads SDK with the native ad unit string before the handler below begins
        // its ad loads.
        MobileAds.initialize(this, getString(R.string.admob_native_id));
        commonUtils = new CommonUtils(this);
        noFav = (TextView) findViewById(R.id.no_fav);
        adhandler_fb = new AdRequestHandler_Fb(appContext, this);
        adhandler_fb.requestIntrestial_handler(appContext);
        adhandler_fb.bannerad(this);
        title=(TextView) findViewById(R.id.tv1);
        back=(ImageView) findViewById(R.id.b22);
        isFavScreen = getIntent().getBooleanExtra("is_fav_screen", false);
        // On the favourites screen the type extras are never read, so recipeTypeId keeps its
        // starting value of 0.
        if(isFavScreen) {
            title.setText( getString(R.string.favorite));
        } else {
            recipeType = getIntent().getStringExtra("recipe_type");
            recipeTypeId = getIntent().getIntExtra("recipe_type_id", 0);
            title.setText(recipeType);
        }
        recipeList = (RecyclerView)findViewById(R.id.recipes);
        // Vertical and not reversed, so the first recipe returned by the query appears at the top.
        linearLayoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recipeList.setLayoutManager(linearLayoutManager);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // Opened only for this one query and closed before the list is shown.
        databaseAccess.open();
        List<Recipe> recipes = databaseAccess.getRecipes(recipeTypeId, isFavScreen);
        databaseAccess.close();
        // Only an empty favourites list shows the message. An empty list for a recipe type still
        // gets an adapter and just shows no rows.
        if((recipes.size() == 0) && isFavScreen) {
            noFav.setVisibility(View.VISIBLE);
            recipeList.setVisibility(View.GONE);
        } else
            recipeList.setAdapter(new RecipeListAdapter(RecipeListActivity.this, recipes, this, isFavScreen));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


}
