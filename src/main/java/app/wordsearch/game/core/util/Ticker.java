package app.wordsearch.game.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener on the main thread once every interval while started. The first tick comes
 * one interval after start.
 */
public class Ticker {

    public interface Listener {
        void onTick(long tick);
    }

    private final long intervalMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private boolean running;
    private long ticks;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (listener != null) listener.onTick(ticks++);
            handler.postDelayed(this, intervalMs);
        }
    };

    public Ticker(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Does nothing while already running, so ticks never double up. */
    public void start() {
        if (running) return;
        running = true;
        handler.postDelayed(tick, intervalMs);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
