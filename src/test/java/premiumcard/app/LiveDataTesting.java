package premiumcard.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Waits for what is answered from another thread: runs the main looper until a LiveData holds a
 * value or a condition holds.
 */
public final class LiveDataTesting {

    private LiveDataTesting() {
    }

    public static <T> T await(LiveData<T> liveData) {
        return awaitWhere(liveData, value -> true);
    }

    /**
     * Waits until the LiveData holds a value other than previous.
     */
    public static <T> T awaitChange(LiveData<T> liveData, T previous) {
        return awaitWhere(liveData, value -> value != previous);
    }

    /**
     * Waits until the LiveData holds a value that passes the test.
     */
    public static <T> T awaitWhere(LiveData<T> liveData, Predicate<T> test) {
        // an observer makes LiveData that are built on others (transformations) run
        liveData.observeForever(value -> { });
        waitUntil(() -> liveData.getValue() != null && test.test(liveData.getValue()));
        return liveData.getValue();
    }

    /**
     * Runs the main looper, its clock going with the real one, until the condition holds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("not so within 30 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
