/*
 * Holds seven named int constants in alphabetical order, with strictly rising values and
 * 2131755013 unused between select and success.
 */
package app.res;

public final class SoundIds {

    public static final int correct = 2131755010;
    public static final int reveal = 2131755011;
    public static final int select = 2131755012;
    public static final int success = 2131755014;
    public static final int timeup = 2131755015;
    public static final int winning = 2131755016;
    public static final int wrong = 2131755017;

    private SoundIds() {}
}
