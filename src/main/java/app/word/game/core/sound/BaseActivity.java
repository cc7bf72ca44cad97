package app.word.game.core.sound;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the game's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
