package com.lornemex.hindirecipes.utils;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/*
* Opens the recipe database shipped in the app's assets.
* */

public class DatabaseOpenHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "recipes.sqlite"; // Name of the database file

    public DatabaseOpenHelper(Context context) {
        // Version 1 of the asset database. The helper copies recipes.sqlite from assets on first
        // open.
        super(context, DATABASE_NAME, null, 1);
    }

}
