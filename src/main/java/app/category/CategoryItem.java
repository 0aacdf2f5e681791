/*
 * Plain holder for one category row's id and name.
 */
package app.category;

public final class CategoryItem {
    public long itemId;
    public String itemName;
}
