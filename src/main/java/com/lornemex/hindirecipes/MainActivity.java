/*
 * Shows the home grid of recipe types read from the local database, sets up a banner and
 * interstitial ads through AdRequestHandler_Fb, and opens the bookmarked list from showFav.
 */
package com.lornemex.hindirecipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.lornemex.hindirecipes.utils.DatabaseAccess;

import java.util.List;

public class MainActivity extends Activity {

    GridView recipeTypes;
    CommonUtils commonUtils;
    Context context;
    ImageView  favourite;
    AdRequestHandler_Fb adhandler_fb;
    ImageView back;
    Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Window features must be requested before setContentView adds content, so this call comes
        // before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
          WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        appContext = getApplicationContext();
       commonUtils = new CommonUtils(this);
        // The constructor starts loading the AdMob interstitial, and the next call builds the
        // runnable that showInterstitial posts, so that call must run before any showFav click.
        adhandler_fb = new AdRequestHandler_Fb(appContext, this);
        adhandler_fb.requestIntrestial_handler(appContext);
        // Looks up banner_container in the layout set above, so it has to come after
        // setContentView.
        adhandler_fb.bannerad(this);
        recipeTypes = (GridView) findViewById(R.id.recipe_types);
        favourite = (ImageView) findViewById(R.id.fav);
        back=(ImageView) findViewById(R.id.b11);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(MainActivity.this);
        // The database is opened only for this one query and is closed before the adapter is
        // built.
        databaseAccess.open();
        List<RecipeType> types = databaseAccess.getRecipeTypes();
        databaseAccess.close();


       recipeTypes.setAdapter(new RecipeTypeAdapter(this.getApplicationContext(), types, Constant.recipeTypeImages, this));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void showFav(View view) {
        // The ad is posted to the main looper instead of being shown here, so it runs after this
        // method has already started the next activity.
        adhandler_fb.showInterstitial();
        Intent intent = new Intent(this,RecipeListActivity.class);
        // Tells RecipeListActivity to list bookmarked recipes instead of one recipe type.
        intent.putExtra("is_fav_screen", true);
        startActivity(intent);

    }

}
