/*
 * Pair of strings that are set once in the constructor and, with no setters, only read afterwards.
 */
package app.model;

public class StringPair {
    private String first = "";
    private String second = "";

    public StringPair(String f, String s) {
        this.first = f;
        this.second = s;
    }

    public String getSecond() {
        return this.second;
    }

    public String getFirst() {
        return this.first;
    }
}
