package cat.x.com.lottoset2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.android.controller.ActivityController;

/**
 * Test helpers around the stand-in backend (stubs/backend), which serves target/test-classes/backend
 * while the tests run: waiting for the app's Volley responses, swapping a data file for a while, and
 * checking that closed screens stop their Volley request queues.
 */
public final class Backend {
    private Backend() {
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses real time because responses come from Volley threads, not from the
        // looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass runs the tasks posted to the main thread since the last one, including
            // delivered responses.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that already holds never fails on time.
            assertTrue("timed out waiting for the backend", System.currentTimeMillis() < end);
            try {
                // Gives the Volley threads real time to fetch before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The served file for a host and path, e.g. ("results-host.example", "g.json"). */
    public static Path file(String host, String name) {
        return Paths.get("target/test-classes/backend", host, name);
    }

    /** Serves the given body (or a 404 when null) for the file until the returned handle is closed. */
    public static AutoCloseable replace(String host, String name, String body) throws IOException {
        Path path = file(host, name);
        // The original file is kept beside it under ".saved" and the handle moves it back. The
        // file must exist, and a leftover ".saved" file makes the move throw.
        Path saved = path.resolveSibling(name + ".saved");
        Files.move(path, saved);
        if (body != null) {
            Files.writeString(path, body);
        }
        return () -> {
            // deleteIfExists, because a null body leaves no file to delete.
            Files.deleteIfExists(path);
            Files.move(saved, path);
        };
    }

    /** The live dispatcher threads of all Volley request queues. */
    public static long volleyThreads() {
        // Counted by the thread's class name, so only threads of classes in the com.android.volley
        // package count.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getName().startsWith("com.android.volley.")).count();
    }

    /** Closes the screens and checks that, within ten seconds, the Volley threads are back to the count before. */
    public static void closeStopsTheirQueues(long threadsBefore, ActivityController<?>... screens) {
        for (ActivityController<?> screen : screens) {
            // The screens go through the whole lifecycle to destroy, where their queues are
            // expected to stop.
            screen.pause().stop().destroy();
        }
        long end = System.currentTimeMillis() + 10_000;
        // Stopped threads end on their own time, so this polls for up to ten seconds instead of
        // counting at once.
        while (volleyThreads() != threadsBefore && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("Volley threads", threadsBefore, volleyThreads());
    }
}
