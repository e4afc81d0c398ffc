package premiumcard.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.function.BooleanSupplier;

/**
 * Waits for what is answered from another thread: runs the main looper until a LiveData holds a
 * value or a condition holds.
 */
public final class LiveDataTesting {

    private LiveDataTesting() {
    }

    public static <T> T await(LiveData<T> liveData) {
        return awaitChange(liveData, null);
    }

    /**
     * Waits until the LiveData holds a value other than previous.
     */
    public static <T> T awaitChange(LiveData<T> liveData, T previous) {
        // an observer makes LiveData that are built on others (transformations) run
        liveData.observeForever(value -> { });
        until(() -> liveData.getValue() != null && liveData.getValue() != previous);
        return liveData.getValue();
    }

    /**
     * Runs the main looper until the condition holds, e.g. until a screen shows a server's answer.
     */
    public static void until(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer within 10 s");
    }
}
