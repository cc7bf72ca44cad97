/*
 * Mutable holder of a label with minimum and maximum values. The constructor and setters store
 * what they are given, with no check that min <= max and no check for null.
 */
package app.model;

public class NumericEntry {
    private String label = "";
    /**
     * These defaults are always overwritten, because the only constructor assigns all three
     * fields.
     */
    private Double maxValue = Double.valueOf(0.0d);
    private Double minValue = Double.valueOf(0.0d);

    public NumericEntry(Double min, Double max, String label) {
        this.minValue = min;
        this.maxValue = max;
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public Double getMinValue() {
        return this.minValue;
    }

    public Double getMaxValue() {
        return this.maxValue;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }
}
