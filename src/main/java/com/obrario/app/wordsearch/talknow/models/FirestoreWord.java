/*
 * Immutable word record holding its category, enable flag, id and text; only the text is exposed,
 * through getWord.
 */
package com.obrario.app.wordsearch.talknow.models;

/**
 * A word of a category as stored in Study/Vocabulary/Words.
 */
public class FirestoreWord {

    private final String category;
    private final boolean enable;
    private final String id;
    private final String word;

    public FirestoreWord(String category, boolean enable, String id, String word) {
        this.category = category;
        this.enable = enable;
        this.id = id;
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
