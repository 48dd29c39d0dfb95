/*
 * Wraps one SQLite database opened through DatabaseOpenHelper, reading categories and recipes from
 * it and setting a recipe's favourite flag. Callers call open before any query or update and close
 * afterwards; until open runs the database field is null and every query method throws
 * NullPointerException.
 */
package com.lornemex.hindirecipes.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lornemex.hindirecipes.Recipe;
import com.lornemex.hindirecipes.RecipeType;

import java.util.ArrayList;
import java.util.List;

/*
* Provides simple methods for reading and updating the recipe database.
* */

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    /**
     * Created with the context from the first getInstance call; contexts passed on later calls are
     * ignored.
     */
    private static DatabaseAccess instance;

    public DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }


    // Return a unique instance of DatabaseAccess
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }


    // Open communication with the database
    public void open() {
        // Stores a writable handle that every query and update method below uses.
        this.database = openHelper.getWritableDatabase();
    }


    // Close communication with the database
    public void close() {
        // Does nothing if open was never called.
        if (database != null) {
            this.database.close();
        }
    }


    // RETURNS THE ARRAY LIST OF CATEGORIES
    public List<RecipeType> getRecipeTypes() {

        List<RecipeType> list = new ArrayList<>();

        Cursor cursor = database.rawQuery("SELECT id, name FROM recipe_type", null);
        // For an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            RecipeType recipeType = new RecipeType(0, null);

            // The id column is read as text and parsed, so a value that is not an integer throws
            // NumberFormatException.
            recipeType.setId(Integer.parseInt(cursor.getString(0)));
            recipeType.setName(cursor.getString(1));

            list.add(recipeType);

            cursor.moveToNext();
        }
        cursor.close();
        return list;

    }


    // RETURNS THE LIST OF RECIPES BELONGING TO THE GIVEN RECIPE TYPE, OR ALL FAVOURITES
    public List<Recipe> getRecipes(int recipeTypeId, boolean favourites) {

        List<Recipe> list = new ArrayList<>();

        String query_string = "SELECT row_id, name, sahitya, kruti, is_fav, type_id FROM recipe WHERE type_id = " + recipeTypeId;

        // With favourites set, this query replaces the type filter, so recipeTypeId is ignored and
        // every recipe with is_fav = 1 is returned.
        if (favourites) query_string = "SELECT row_id, name, sahitya, kruti, is_fav, type_id FROM recipe WHERE is_fav = 1";

        Cursor cursor = database.rawQuery(query_string, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            Recipe recipe = new Recipe();

            recipe.setId(Integer.parseInt(cursor.getString(0)));
            recipe.setName(cursor.getString(1));
            recipe.setRequirment(cursor.getString(2));
            recipe.setProcedure(cursor.getString(3));
            recipe.setIsFav(Integer.parseInt(cursor.getString(4)));
            recipe.setTypeId((Integer.parseInt(cursor.getString(5))));

            list.add(recipe);

            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }


    // MARK RECIPE AS FAVOURITE OR UNFAVOURITE AND RETURNS THE RESULT
    public int bookmark(int recipe_id, int recipe_type_id, int is_fav) {

        ContentValues values = new ContentValues();
        values.put("is_fav", is_fav);
        // Matches on both row_id and type_id and returns the number of rows changed, 0 when no
        // recipe has that pair.
        return database.update("recipe", values, "row_id" + " = " + recipe_id + " AND " + "type_id" + " = " + recipe_type_id, null);
    }

}
