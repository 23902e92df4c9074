package app.library.helper;

import android.os.Handler;
import android.os.Looper;

import com.dallavex.frame.mylibrary.view.MyButton;

/**
 * Counts seconds down on a disabled button, one step per interval on the main looper, then shows
 * the given text and enables the button again.
 */
public class CountdownTask {
    public final MyButton button;
    public final int endText;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int remaining;
    public long interval;

    public CountdownTask(MyButton button, int seconds, int endText) {
        this.button = button;
        this.remaining = seconds;
        this.endText = endText;
    }

    public void execute(long interval) {
        this.interval = interval;
        button.setEnabled(false);
        tick();
    }

    private void tick() {
        if (remaining <= 0) {
            button.setText(endText);
            button.setEnabled(true);
            return;
        }
        button.setText(remaining + "s");
        remaining--;
        handler.postDelayed(this::tick, interval);
    }

    public boolean cancel(boolean mayInterrupt) {
        handler.removeCallbacksAndMessages(null);
        return true;
    }
}
