/*
 * Loads seven sound clips into one SoundPool when constructed and plays them by SoundEffect value,
 * keyed by each enum constant's ordinal.
 */
package app.sound;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import app.res.SoundIds;

import javax.inject.Inject;

public class SoundPlayer {
    private SoundPool soundPool;
    private SparseIntArray soundIds;

    @Inject
    public SoundPlayer(Context context)
    {
        loadSounds(context);
    }

    private void loadSounds(Context context)
    {
        // At most two sounds play at once; when a third starts, the pool stops one.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .build();

        soundIds = new SparseIntArray();

        // SoundPool loads in the background, so playing a clip before it finishes loading may give
        // no sound.
        soundIds.put(SoundEffect.Correct.ordinal(),soundPool.load(context, SoundIds.correct,1));
        soundIds.put(SoundEffect.Wrong.ordinal(),soundPool.load(context, SoundIds.wrong,1));
        soundIds.put(SoundEffect.Congrats.ordinal(),soundPool.load(context, SoundIds.winning,1));
        soundIds.put(SoundEffect.TimeUp.ordinal(),soundPool.load(context, SoundIds.timeup,1));
        soundIds.put(SoundEffect.Select.ordinal(),soundPool.load(context, SoundIds.select,1));
        soundIds.put(SoundEffect.Reveal.ordinal(),soundPool.load(context, SoundIds.reveal,1));
        soundIds.put(SoundEffect.Success.ordinal(),soundPool.load(context, SoundIds.success,1));
    }

    public void playSound(SoundEffect soundEffect)
    {
        // Plays at full volume on both channels, priority 0, no looping, normal rate. An effect
        // with no entry maps to id 0, the value SparseIntArray.get returns for a missing key.
        soundPool.play(soundIds.get(soundEffect.ordinal()),1,1,0,0,1);
    }

    public enum SoundEffect{Correct,Wrong,Congrats,TimeUp,Select,Reveal,Success}
}
