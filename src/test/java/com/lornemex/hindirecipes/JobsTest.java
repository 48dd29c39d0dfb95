/*
 * Drives the app under Robolectric the way a user would. Each test launches from the launcher
 * intent, taps a category in the main grid, opens a recipe, and then bookmarks it or shares it or
 * opens favourites. Robolectric records the intent a tap would start, and start() then builds the
 * next screen from it, so each screen is built fresh. The static helpers at the bottom are shared
 * with DatabaseAccessTest and RecipeListAdapterTest. Any test that bookmarks resets the flag so
 * favourites start empty.
 */
package com.lornemex.hindirecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornemex.hindirecipes.utils.DatabaseAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One test a job, from the launcher activity through the views the user taps. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * These are the recipe names of type 1, in the order the list shows them, for recipe ids 1 to
     * 7.
     */
    static final List<String> NASHTA = Arrays.asList(
            "पोहा", "उपमा", "बेसन चीला", "वेज सैंडविच", "नमकीन दलिया", "सूजी टोस्ट", "मूंग दाल चीला");

    @Test
    public void mainScreenListsTheTypesAndATapOpensOne() {
        MainActivity main = launch();
        GridView grid = main.findViewById(R.id.recipe_types);
        // There are 16 types. Grid position p opens type id p + 1: position 1 sends recipe_type_id
        // 2.
        assertEquals(16, grid.getCount());
        View cell = grid.getChildAt(1);
        assertEquals("पराठा", ((TextView) cell.findViewById(R.id.category_name)).getText().toString());
        assertEquals(R.drawable.paratha, drawableOf(cell.findViewById(R.id.category_icon)));

        cell.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipeListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("recipe_type_id", 0));

        // The b11 button finishes the main screen.
        main.findViewById(R.id.b11).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void categoryListsItsRecipesWithAnAdRowAtFive() {
        RecipeListActivity list = start(RecipeListActivity.class, openCategory(0));
        assertEquals("नाश्ता", ((TextView) list.findViewById(R.id.tv1)).getText().toString());
        List<String> expected = new ArrayList<>(NASHTA);
        // With seven recipes the ad row takes index 5. The list holds recipes 0 to 4, then the ad,
        // then recipes 5 and 6, for eight rows in all.
        expected.add(5, "ad");
        assertEquals(expected, rows(list));
        RecyclerView recipes = list.findViewById(R.id.recipes);
        assertEquals(R.drawable.a1, drawableOf(recipes.getChildAt(0).findViewById(R.id.recipe_icon)));

        // Builds the rows expected for 14 recipes. An ad row takes every index that is a positive
        // multiple of 5 and recipes fill the rest. The ads land at 5, 10 and 15, which gives 17
        // rows.
        List<Recipe> fourteen = new ArrayList<>();
        expected.clear();
        for (int i = 0; i < 14; i++) {
            Recipe recipe = new Recipe();
            recipe.setId(1);
            recipe.setTypeId(1);
            recipe.setName("" + i);
            fourteen.add(recipe);
            if (expected.size() > 0 && expected.size() % 5 == 0) expected.add("ad");
            expected.add("" + i);
        }
        // Swaps the adapter on the live RecyclerView, so rows() reads the new one.
        recipes.setAdapter(new RecipeListAdapter(list, fourteen, list, false));
        assertEquals(expected, rows(list));
    }

    @Test
    public void favouritesShowTheMessageOrTheBookmarkedRecipes() {
        MainActivity main = launch();
        // The intent is started twice. The second screen is created after the bookmark, so it
        // reads the changed database.
        main.findViewById(R.id.fav).performClick();
        Intent favourites = shadowOf(main).getNextStartedActivity();
        RecipeListActivity empty = start(RecipeListActivity.class, favourites);
        assertEquals(empty.getString(R.string.favorite), ((TextView) empty.findViewById(R.id.tv1)).getText().toString());
        // The no_fav message is visible only while no recipe is bookmarked, which is this test's
        // precondition.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_fav).getVisibility());

        // Recipe 3 of type 1 is the third name in NASHTA.
        bookmark(3, 1, 1);
        try {
            RecipeListActivity list = start(RecipeListActivity.class, favourites);
            assertEquals(View.GONE, list.findViewById(R.id.no_fav).getVisibility());
            assertEquals(Arrays.asList("बेसन चीला"), rows(list));
            RecipeDetailsActivity details = openFirstRecipe(list);
            // The details of a bookmarked recipe open with the pressed icon.
            assertEquals(R.drawable.favourite_presed11, drawableOf(details.findViewById(R.id.imageView2)));
        } finally {
            bookmark(3, 1, 0);
        }
    }

    @Test
    public void aTapOnARecipeOpensItsDetails() {
        // Category position 1 is type 2, whose first recipe is the one checked below.
        RecipeDetailsActivity details = openFirstRecipe(start(RecipeListActivity.class, openCategory(1)));
        assertEquals("आलू पराठा", text(details, R.id.textView1));
        assertTrue(text(details, R.id.requirement).startsWith("2 कप आटा, 3 उबले आलू"));
        assertTrue(text(details, R.id.procedure).startsWith("आटे को नमक और पानी से गूंथ लें।"));
        assertEquals(R.drawable.b1, drawableOf(details.findViewById(R.id.recipe_image)));
        assertEquals(R.drawable.favourite_unpresed11, drawableOf(details.findViewById(R.id.imageView2)));
    }

    @Test
    public void bookmarkFlipsTheIconAndIsStored() {
        RecipeDetailsActivity details = openFirstRecipe(start(RecipeListActivity.class, openCategory(1)));
        ImageView icon = details.findViewById(R.id.imageView2);

        // Each tap flips the stored flag and shows a toast. favouriteNames reads the database
        // again, so it sees the write.
        icon.performClick();
        assertEquals(R.drawable.favourite_presed11, drawableOf(icon));
        assertEquals("Recipe has been Successfully Added to Bookmark", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("आलू पराठा"), favouriteNames());

        // The second tap removes the bookmark, which leaves the database with no favourites.
        icon.performClick();
        assertEquals(R.drawable.favourite_unpresed11, drawableOf(icon));
        assertEquals("Recipe has been Successfully Removed from Bookmark", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), favouriteNames());
    }

    @Test
    public void shareSendsTheAppLinkAndTheRecipe() {
        RecipeDetailsActivity details = openFirstRecipe(start(RecipeListActivity.class, openCategory(1)));
        // imageView1 starts a chooser that wraps a plain-text ACTION_SEND.
        details.findViewById(R.id.imageView1).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text carries the store link built from the package name, the recipe name and both
        // text blocks of the screen.
        for (String part : new String[] {"https://play.google.com/store/apps/details?id=com.lornemex.hindirecipes",
                "आलू पराठा", text(details, R.id.requirement), text(details, R.id.procedure)}) {
            assertTrue(part, text.contains(part));
        }
    }

    @Test
    public void adSlotsRunAgainstTheStandInsWithoutAnAd() {
        MainActivity main = launch();
        main.findViewById(R.id.fav).performClick();
        // runToEndOfTasks also runs delayed tasks, moving the clock forward, so any timed ad code
        // has already run. The ad classes in this build never load an ad or call a listener, and
        // banner_container must still hold no child view.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.banner_container)).getChildCount());
    }

    /**
     * Resolves the launch intent from the manifest and checks that it names MainActivity before
     * starting that activity.
     */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return start(MainActivity.class, launch);
    }

    /**
     * setup() takes the activity through create, start, resume and visible. idle() then runs work
     * that was posted to the main looper, so lists and adapters are filled before anything is
     * asserted.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Launches a fresh MainActivity on each call and returns the intent the tapped cell would
     * start, without starting that intent.
     */
    static Intent openCategory(int position) {
        MainActivity main = launch();
        ((GridView) main.findViewById(R.id.recipe_types)).getChildAt(position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The tap goes to the l1 view inside row 0, not to the row itself. The details screen is then
     * built from the recorded intent.
     */
    static RecipeDetailsActivity openFirstRecipe(RecipeListActivity list) {
        RecyclerView recipes = list.findViewById(R.id.recipes);
        recipes.getChildAt(0).findViewById(R.id.l1).performClick();
        return start(RecipeDetailsActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** Binds every row of the list as RecyclerView would; an ad row reads "ad". */
    static List<String> rows(RecipeListActivity list) {
        RecyclerView recipes = list.findViewById(R.id.recipes);
        RecipeListAdapter adapter = (RecipeListAdapter) recipes.getAdapter();
        List<String> names = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Creates a new holder for every position, typed by that position's view type. This
            // covers every row, including rows the RecyclerView has not laid out.
            RecipeListAdapter.Holder holder = adapter.createViewHolder(recipes, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            // An ad holder has no nameView, and that is what marks an ad row.
            names.add(holder.nameView == null ? "ad" : holder.nameView.getText().toString());
        }
        return names;
    }

    /**
     * Opens the shared instance. Every caller must close it when done.
     */
    static DatabaseAccess database() {
        DatabaseAccess database = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        database.open();
        return database;
    }

    /**
     * Closes the database in finally, even if bookmark throws, and returns the number of rows
     * changed.
     */
    static int bookmark(int recipeId, int typeId, int isFav) {
        DatabaseAccess database = database();
        try {
            return database.bookmark(recipeId, typeId, isFav);
        } finally {
            database.close();
        }
    }

    static List<String> favouriteNames() {
        DatabaseAccess database = database();
        List<String> names = new ArrayList<>();
        // With true the type argument is ignored, so 0 here gets every favourite.
        for (Recipe recipe : database.getRecipes(0, true)) {
            names.add(recipe.getName());
        }
        database.close();
        return names;
    }

    /**
     * Returns the resource id the drawable was created from. Icons are therefore compared by
     * resource, not by pixels.
     */
    static int drawableOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
