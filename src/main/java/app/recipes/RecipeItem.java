/*
 * Plain data holder for one listed app's image resource, title and package name.
 */
package app.recipes;

public class RecipeItem {
    public int imageRes;
    public String title;
    public String packageName;
}
