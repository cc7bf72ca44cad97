package app.wordsearch.game.core.data;

/**
 * The game's settings, handed to GameplayViewModel. The game sets none yet.
 */
public class GameConfig {
}
