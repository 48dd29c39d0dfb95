/*
 * Shows one recipe from values passed in the starting intent: its title, image, requirement and
 * procedure text, and a bookmark icon. The image is found by building a drawable name from the
 * type id and the recipe id. bookmarkContent flips the favourite flag, writes it to the database
 * and updates the icon, while shareContent sends the recipe as plain text through a chooser. Each
 * bookmark tap also posts an interstitial through AdRequestHandler_Fb, whose runnable is prepared
 * in onCreate.
 */
package com.lornemex.hindirecipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornemex.hindirecipes.utils.DatabaseAccess;

public class RecipeDetailsActivity extends Activity {


    int recipeTypeId;
    int recipeId;
    String recipeName;
    String requirement;
    String procedure;
    String tmpName;
    Drawable drawable;
    Context appContext;
    TextView recipeProcedure;
    TextView recipeRequirement;
    ImageView fav;
    int isFav;
    Menu menu;
    ImageView share;
    AdRequestHandler_Fb adRequestHandler_fb;
    CommonUtils commonUtils;
    ImageView recipeImage;
    ImageView back;
    int resourceId;
    TextView  titleText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
          WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recipe_details);
        adRequestHandler_fb = new AdRequestHandler_Fb(this.getApplicationContext(),this);
        // Builds the runnable that showInterstitial posts from bookmarkContent, so it has to run
        // here in onCreate, before any tap.
        adRequestHandler_fb.requestIntrestial_handler(this.getApplicationContext());
        commonUtils = new CommonUtils(this);
        appContext = getApplicationContext();
        adRequestHandler_fb.bannerad(this);
        // Missing ids default to 0, which is still a valid index into mapImageChar.
        recipeTypeId = getIntent().getIntExtra("recipe_type_id", 0);
        recipeId = getIntent().getIntExtra("recipe_id", 0);
        recipeName = getIntent().getStringExtra("recipe_name");
        requirement = getIntent().getStringExtra("recipe_requirement");
        procedure = getIntent().getStringExtra("recipe_procedure");
        // 1 means the recipe is already bookmarked.
        isFav = getIntent().getIntExtra("recipe_isFav", 0);
        fav=(ImageView)findViewById(R.id.imageView2);
        share=(ImageView)findViewById(R.id.imageView1);
        back=(ImageView)findViewById(R.id.b33);
        titleText=(TextView)findViewById(R.id.textView1);
        titleText.setText(recipeName);
        recipeImage = (ImageView)findViewById(R.id.recipe_image);
        recipeProcedure = (TextView)findViewById(R.id.procedure);
        int pos= getIntent().getIntExtra("position",1);
        recipeRequirement = (TextView)findViewById(R.id.requirement);
        // The type id picks a letter and the recipe id is appended to it, so type 1 with recipe 12
        // gives a12.
        tmpName=""+Constant.mapImageChar[recipeTypeId]+recipeId;
        // A drawable with exactly this name must exist, because getIdentifier returns 0 for an
        // unknown name and getDrawable then throws.
        resourceId = getResources().getIdentifier(tmpName,"drawable", getApplicationContext().getPackageName());
        drawable =  getResources().getDrawable(resourceId);
        // Only the pressed icon is set here. Otherwise the icon defined in the layout stays.
        if (isFav == 1)
            fav.setImageResource(R.drawable.favourite_presed11);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recipeImage.setImageDrawable(drawable);
        recipeRequirement.setText(requirement);
        recipeProcedure.setText(procedure);

    }

    public void bookmarkContent(View view) {
        adRequestHandler_fb.showInterstitial();
        String toast_message;
        // The flag is flipped before the write, so the database receives the new state, not the
        // old one.
        if(isFav == 1) {
            toast_message = "Recipe has been Successfully Removed from Bookmark";
            isFav = 0;
        }
        else {
            toast_message = "Recipe has been Successfully Added to Bookmark";
            isFav = 1;
        }
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(RecipeDetailsActivity.this);
        databaseAccess.open();
        databaseAccess.bookmark(recipeId, recipeTypeId, isFav );

        // The same new value drives the icon, so the screen and the stored flag agree after each
        // tap.
        if (isFav == 1) {
            fav.setImageResource(R.drawable.favourite_presed11);
        } else {
            fav.setImageResource(R.drawable.favourite_unpresed11);
        }
        databaseAccess.close();
        Toast.makeText(RecipeDetailsActivity.this, toast_message, Toast.LENGTH_SHORT).show();

    }

    public void shareContent(View view)
    {
        // Each heading is wrapped in asterisks and sections are separated by blank lines.
        // recipeName must not be null, because trim() is called on it.
        String shareContent = "*" + "For more Recipes" + "*" + " " + "-" + " " + commonUtils.getAppUrl() + "\n\n";
        shareContent += "*" + recipeName.trim() + "*" + " " + "\n\n";
        shareContent += "*" + getString(R.string.requirement) + "*" + " : " + "\n" + requirement + "\n\n";
        shareContent += "*" + getString(R.string.procedure) + "*" + " : " + "\n" + procedure;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        // The chooser lets the user pick any app that accepts ACTION_SEND with plain text.
        startActivity(Intent.createChooser(intent, "Share Recipe using"));

    }
}
