package app.text;

public final class WordNormalizer {

    /**
     * The text without its spaces, so a word typed or selected with spaces matches its name.
     */
    public static String normalize(String text) {
        return text == null ? "" : text.replaceAll("\\s+", "");
    }

    private WordNormalizer() {}
}
