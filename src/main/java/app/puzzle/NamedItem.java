/*
 * Base for items that carry a mutable integer id and name; Word extends it.
 */
package app.puzzle;

public class NamedItem {
    private int id;
    private String name;

    /**
     * Defaults to id -1 and an empty name.
     */
    public NamedItem() {
        this(-1, "");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NamedItem(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
