/*
 * Checks DatabaseAccess against the recipe database the app ships with. It tests how getRecipes
 * picks rows by type id or by the favourite flag, and what bookmark returns. It uses the static
 * helpers of JobsTest. Each test that sets a favourite clears it again in a finally block, because
 * other tests expect no favourites at the start.
 */
package com.lornemex.hindirecipes;

import static com.lornemex.hindirecipes.JobsTest.bookmark;
import static com.lornemex.hindirecipes.JobsTest.database;
import static com.lornemex.hindirecipes.JobsTest.favouriteNames;
import static org.junit.Assert.assertEquals;

import com.lornemex.hindirecipes.utils.DatabaseAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {

    @Test
    public void recipesAreFilteredByType() {
        DatabaseAccess database = database();
        // With false as the second argument, the first argument filters by type id.
        List<Recipe> nashta = database.getRecipes(1, false);
        // Type 15 holds exactly one recipe.
        List<Recipe> soup = database.getRecipes(15, false);
        database.close();
        assertEquals(JobsTest.NASHTA.size(), nashta.size());
        for (Recipe recipe : nashta) assertEquals(1, recipe.getTypeId());
        assertEquals(1, soup.size());
        assertEquals("टमाटर सूप", soup.get(0).getName());
        assertEquals(15, soup.get(0).getTypeId());
    }

    @Test
    public void favouritesComeFromEveryTypeWhateverTheTypeAsked() {
        // Recipe ids restart inside each type, so the pair picks the recipe: here recipe 1 of type
        // 2 and recipe 1 of type 16.
        bookmark(1, 2, 1);
        bookmark(1, 16, 1);
        try {
            DatabaseAccess database = database();
            // Type 5 is asked for, yet both favourites come back: with true the type argument
            // plays no part. The order is type 2's recipe, then type 16's.
            List<Recipe> favourites = database.getRecipes(5, true);
            database.close();
            assertEquals(2, favourites.size());
            assertEquals(1, favourites.get(0).getIsFav());
            assertEquals(Arrays.asList("आलू पराठा", "खमण ढोकला"), favouriteNames());
        } finally {
            bookmark(1, 2, 0);
            bookmark(1, 16, 0);
        }
    }

    @Test
    public void bookmarkCountsTheRowsItChanges() {
        try {
            // The return value is the number of rows changed. It is 1 for an existing pair and 0
            // when the recipe id or the type id matches no row.
            assertEquals(1, bookmark(2, 1, 1));
            assertEquals(0, bookmark(2, 99, 1));
            assertEquals(0, bookmark(99, 1, 1));
        } finally {
            bookmark(2, 1, 0);
        }
    }
}
