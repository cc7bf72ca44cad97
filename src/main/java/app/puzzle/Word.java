/*
 * Extends NamedItem with per-game state: selected, completed and revealed flags, an order and a
 * Placement. The Placement holds start and end cells plus a length, and its cells can be written
 * as and parsed from text of the form row,col:row,col.
 */
package app.puzzle;

public class Word extends NamedItem {

    private boolean selected = false;
    private Placement placement = null;
    private boolean completed = false;
    private boolean revealed = false;
    private int order = 0;

    public Placement getPlacement() {
        return placement;
    }

    public int getOrder() {
        return order;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Mutable span with public fields; parse leaves length alone, so only the constructor or a
     * direct write sets it.
     */
    public static final class Placement {
        public int startRow;
        public int startCol;
        public int endRow;
        public int endCol;
        public int length;

        public Placement() {
            this(0, 0, 0, 0, 0);
        }

        public Placement(int startRow, int startCol, int endRow, int endCol,int length) {
            this.startRow = startRow;
            this.startCol = startCol;
            this.endRow = endRow;
            this.endCol = endCol;
            this.length = length;
        }

        public void parse(String value) {
            if (value == null)
                return;

            // A limit of 2 keeps everything after the first colon in the end part: "2,3:2,7" gives
            // start 2,3 and end 2,7.
            String[] items = value.split(":", 2);

            if (items.length < 2)
                return;

            String[] start = items[0].split(",", 2);
            String[] end = items[1].split(",", 2);

            // Null input, or text without a colon or comma, leaves the fields unchanged.
            // Non-numeric parts make parseInt throw NumberFormatException, and "1,2,3" fails the
            // same way because its second part is "2,3". The end fields are parsed after the start
            // fields are already written.
            if (start.length < 2 || end.length < 2)
                return;

            startRow = Integer.parseInt(start[0]);
            startCol = Integer.parseInt(start[1]);

            endRow = Integer.parseInt(end[0]);
            endCol = Integer.parseInt(end[1]);
        }

        @Override
        public String toString() {
            // Writes the same format that parse reads but leaves out length, so a round trip keeps
            // the cells and loses the length.
            return startRow + "," + startCol + ":" + endRow + "," + endCol;
        }
    }
}
