/*
 * Picks which words go into a puzzle from a category's words. Both pickers upper-case every word.
 * If there are fewer than four they return them all unsorted; otherwise they sort shortest first.
 * selectWords then takes a slice chosen by level, and buildWordList takes four words starting at
 * an offset stored for the category. getMaxWordLength gives the longest chosen length plus one.
 */
package app.wordsearch.data;

import android.content.Context;

import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;
import com.obrario.app.wordsearch.talknow.models.FirestoreWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WordListHelper {


    public static ArrayList<String> selectWords(int level, ArrayList<FirestoreWord> allWords, FirestoreCategory category, Context context) {


        ArrayList<FirestoreWord> notStudiedWords = allWords;

        ArrayList<String> upperWords = new ArrayList<>();
        for (FirestoreWord word : notStudiedWords) {
            upperWords.add(word.getWord().toUpperCase());
        }

        // With fewer than four words the level is ignored and the list comes back unsorted.
        if (upperWords.size() < 4) {
            return upperWords;
        }

        //sort words based on length
        Collections.sort(upperWords, new LengthComparator());

        ArrayList<String> words = new ArrayList<>();

        int maxCount = 1;

        switch (level) {
            // maxCount starts at 1 and the check allows up to 3, so level 10 takes the three
            // shortest words.
            case 10:

                for (int i = 0; i < upperWords.size(); i++) {

                    if (maxCount <= 3) {
                        words.add(upperWords.get(i));
                        maxCount++;
                    }
                }

                break;

            case 20:

                // The slice starts at about a quarter of the list. For 10 words, centerIndex = 9/2
                // = 4 and quarterIndex = 2, so indices 2 to 5 are taken.
                int centerIndex = (upperWords.size() - 1) / 2;

                int quarterIndex = centerIndex / 2;


                for (int i = quarterIndex; i < upperWords.size(); i++) {
                    if (maxCount <= 4) {
                        words.add(upperWords.get(i));
                        maxCount++;
                    }
                }

                break;


            // Level 30 walks from the end, so it takes up to six of the longest words, longest
            // first.
            case 30:
                for (int i = upperWords.size() - 1; i >= 0; i--) {
                    if (maxCount <= 6) {
                        words.add(upperWords.get(i));
                        maxCount++;
                    }
                }
                break;


        }

        // Any level other than 10, 20 or 30 matches no case and returns an empty list.
        return words;
    }


    public static ArrayList<String> buildWordList(ArrayList<FirestoreWord> allWords, FirestoreCategory category, Context context) {

        PreferenceStore store = new PreferenceStore(context);

        ArrayList<FirestoreWord> notStudiedWords = allWords;

        ArrayList<String> upperWords = new ArrayList<>();
        for (FirestoreWord word : notStudiedWords) {
            upperWords.add(word.getWord().toUpperCase());
        }

        if (upperWords.size() < 4) {
            return upperWords;
        }

        //sort words based on length
        Collections.sort(upperWords, new LengthComparator());


        // The stored offset defaults to 0 when the key "c" plus the category id has never been
        // written, which starts at the shortest word.
        int cIndex = store.getInt("c" + category.getId());


        ArrayList<String> selectedWords = new ArrayList<>();


        int maxCount = 1;
        // This takes up to four consecutive words starting at the offset.
        for (int i = cIndex; i < upperWords.size(); i++) {

            if (maxCount <= 4) {

                selectedWords.add(upperWords.get(i));
                maxCount++;

            }
        }


        // When the offset is near the end, the list is filled up to four from the shortest words.
        // For 6 words and cIndex 4, indices 4 and 5 are taken, then 0 and 1. An offset equal to
        // the size takes nothing and then adds indices 0 to 3. An offset above the size leaves the
        // list empty.
        if (selectedWords.size() > 4 || upperWords.size() < cIndex) {
            //dont do anything

        } else {

            // top up to four words from the start of the list
            int wi = 4 - selectedWords.size();

            for (int i = 0; i < wi; i++) {
                selectedWords.add(upperWords.get(i));
            }

        }


        return selectedWords;
    }



    /**
     * Needs at least one word, since it reads get(0) first. For CAT and HORSE it returns 5 + 1 =
     * 6.
     */
    public static int getMaxWordLength(ArrayList<String> words) {
        int len = words.get(0).length();
        for (int i = 1; i < words.size(); i++) {
            if (words.get(i).length() > len)
                len = words.get(i).length();
        }

        return len + 1;
    }

    /**
     * Compares by length only. Collections.sort is stable, so words of equal length keep their
     * incoming order.
     */
    public static class LengthComparator implements Comparator<String> {

        @Override
        public int compare(String x, String y) {
            return Integer.compare(x.length(), y.length());
        }
    }
}
