/*
 * Holds app-wide constants and two lookup arrays used by the activities: recipeTypeImages goes
 * with the database recipe types to the grid adapter, and mapImageChar turns a recipe type id into
 * the first letter of a recipe's drawable name.
 */
package com.lornemex.hindirecipes;

public class Constant {
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String TOPIC_GLOBAL = "mayin";
    public static final String SHARED_PREF = "ah_firebase";
    public static final String NOTIFICATION_MESSAGE = "notification_message";

    /**
     * Passed to RecipeTypeAdapter in this order together with the type list, so the order here
     * must match how the adapter pairs images with types.
     */
    public static int[] recipeTypeImages = {
                                            R.drawable.nashta,
                                            R.drawable.paratha,
                                            R.drawable.shabu,
                                            R.drawable.chatani,
                                            R.drawable.pickles,
                                            R.drawable.salad,
                                            R.drawable.sarbate,
                                            R.drawable.poli,
                                            R.drawable.bhajya,
                                            R.drawable.amati,
                                            R.drawable.sweet,
                                            R.drawable.non_veg,
                                            R.drawable.punjabi,
                                            R.drawable.south,
                                            R.drawable.soup,
                                            R.drawable.gujarati

    };
    /**
     * Indexed by recipe type id, and RecipeDetailsActivity appends the recipe id to the letter, so
     * type 2 with recipe 7 gives the drawable name b7. A type id above 22 goes out of range.
     */
    public static char[] mapImageChar={'x','a','b','c','d','e','f','g','h','i','j','l','m','k','o','p','q','r','w','s','x','y','z'};
}
