package com.obrario.app.wordsearch.features.gameplay;

import com.obrario.app.wordsearch.custom.BoardTypes;

import app.puzzle.Word;

/**
 * Converts between the board's streaks and the puzzle's placements. A found word's placement keeps
 * its streak's colour in its fifth field (length): WordAdapter tints the word's card with it and
 * the board redraws the word's streak in it.
 */
public class CoordinateMapper {

    public BoardTypes.Streak fromPlacement(Word.Placement placement) {
        BoardTypes.Streak streak = new BoardTypes.Streak(placement.startRow, placement.startCol,
                placement.endRow, placement.endCol);
        streak.setLineColor(placement.length);
        return streak;
    }

    public Word.Placement fromStreak(BoardTypes.Streak streak) {
        return new Word.Placement(streak.startRow, streak.startCol, streak.endRow, streak.endCol,
                streak.getLineColor());
    }
}
