/*
 * Checks the two cases where the list shows its seven type 1 recipes with no ad row and the rows
 * equal NASHTA exactly. The first case is the favourites screen with all seven bookmarked. The
 * second is the type 1 screen with no active network. The same seven rows get an ad at index 5 in
 * JobsTest when neither case applies.
 */
package com.lornemex.hindirecipes;

import static com.lornemex.hindirecipes.JobsTest.NASHTA;
import static com.lornemex.hindirecipes.JobsTest.bookmark;
import static com.lornemex.hindirecipes.JobsTest.launch;
import static com.lornemex.hindirecipes.JobsTest.openCategory;
import static com.lornemex.hindirecipes.JobsTest.rows;
import static com.lornemex.hindirecipes.JobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where the list has no ad rows, every recipe shows once, in order. */
@RunWith(RobolectricTestRunner.class)
public class RecipeListAdapterTest {

    @Test
    public void favouritesScreenShowsEveryRecipeOnceAndNoAdRow() {
        MainActivity main = launch();
        main.findViewById(R.id.fav).performClick();
        // The intent is captured before the bookmarks are set. The screen is started after them,
        // so it lists all seven.
        Intent favourites = shadowOf(main).getNextStartedActivity();
        // Ids 1 to NASHTA.size() in type 1 are exactly the NASHTA recipes. The finally block
        // unmarks them all.
        for (int id = 1; id <= NASHTA.size(); id++) bookmark(id, 1, 1);
        try {
            assertEquals(NASHTA, rows(start(RecipeListActivity.class, favourites)));
        } finally {
            for (int id = 1; id <= NASHTA.size(); id++) bookmark(id, 1, 0);
        }
    }

    @Test
    public void withoutANetworkEveryRecipeShowsOnceAndNoAdRow() {
        // The category intent is taken while the network is still up. Only the list screen started
        // after the change runs offline.
        Intent nashta = openCategory(0);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(NASHTA, rows(start(RecipeListActivity.class, nashta)));
    }
}
