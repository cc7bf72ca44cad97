/*
 * Mutable holder of a title and two string lists. The constructor and setters keep the list
 * references passed in, and the getters return those same references, so changing a returned list
 * changes this object.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class StringLists {
    /**
     * These empty lists are always replaced, since the only constructor assigns both list fields.
     */
    private List<String> items = new ArrayList();
    private List<String> tags = new ArrayList();
    private String title = "";

    public StringLists(String title, List<String> tags, List<String> items) {
        this.title = title;
        this.tags = tags;
        this.items = items;
    }

    public List<String> getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
