/*
 * Plain data holder for one recipe row, filled from the database and read by the list and detail
 * screens.
 */
package com.lornemex.hindirecipes;

public class Recipe {

    public int id;
    public String name;
    /**
     * Also picks the first letter of the recipe's image name through Constant.mapImageChar.
     */
    public int typeId;
    public String requirment;
    public String procedure;
    /**
     * 1 marks a bookmarked recipe and 0 an unmarked one, the two values RecipeDetailsActivity
     * switches between.
     */
    public int isFav;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getRequirment() {
        return requirment;
    }

    public void setRequirment(String requirment) {
        this.requirment = requirment;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public int getIsFav() {
        return isFav;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }
}
