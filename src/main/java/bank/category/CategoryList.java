package bank.category;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the categories.
 */
public final class CategoryList
{
    /** @return the category names. */
    public List<String> getCategories()
    {
        return categories;
    }

    private final List<String> categories = new ArrayList<>();
}
