/*
 * Each execute call shows the remaining count and schedules the next call one interval later on
 * the main-looper handler; cancel drops every pending tick.
 */
package app.library.helper;

import android.os.Handler;
import android.os.Looper;

import com.dallavex.frame.mylibrary.view.MyButton;

/** Counts seconds down on a disabled button on the main looper, then shows endText and enables it. */
public class CountdownTask {
    public final MyButton button;
    public final int endText;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int remaining;

    public CountdownTask(MyButton button, int seconds, int endText) {
        this.button = button;
        this.remaining = seconds;
        this.endText = endText;
    }

    public void execute(long interval) {
        // The button stays disabled while counting and is enabled once remaining is zero or below,
        // including a start at zero.
        button.setEnabled(remaining <= 0);
        if (remaining <= 0) {
            button.setText(endText);
        } else {
            // Post-decrement shows the current value: with 3 seconds the button reads 3s, 2s, 1s,
            // then the end text one interval later.
            button.setText(remaining-- + "s");
            handler.postDelayed(() -> execute(interval), interval);
        }
    }

    public boolean cancel(boolean mayInterrupt) {
        // Clears only this task's handler, so a later execute resumes from the count where it
        // stopped.
        handler.removeCallbacksAndMessages(null);
        return true;
    }
}
