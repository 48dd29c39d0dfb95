/*
 * Holds one recipe category as an integer id and a display name, readable and writable directly or
 * through its getters and setters.
 */
package com.lornemex.hindirecipes;

public class RecipeType {

    public int id;
    public String name;

    public RecipeType(int id, String name) {
        this.id = id;
        this.name = name;
    }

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
}
