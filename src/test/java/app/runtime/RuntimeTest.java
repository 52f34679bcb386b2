/*
 * Robolectric tests for four runtime helpers, each built directly and judged by what it causes:
 * ActivityActionTask kind 0 writes the profile on an executor thread, FrameCallbackAdapter runs
 * its runnable when a frame comes, ProfileInstallTask passes its code and payload to the owner's
 * result callback, and ProfileSection.fromValue maps the section numbers.
 */
package app.runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileVerifier;
import androidx.profileinstaller.DiagnosticsOwner;
import androidx.profileinstaller.ProfileInstaller;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    @Test
    public void profileActionWritesTheProfileOnAPoolThread() throws Exception {
        // A single-element array lets the anonymous context hand the calling thread back to the
        // test, and the latch signals when it has done so.
        Thread[] writer = new Thread[1];
        CountDownLatch started = new CountDownLatch(1);
        // writeProfile starts by asking its context for the application context
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                // The thread is recorded before the latch opens, so it is already set once await
                // returns.
                writer[0] = Thread.currentThread();
                started.countDown();
                return super.getApplicationContext();
            }
        };
        new ActivityActionTask(context, 0).run();
        assertTrue(started.await(10, TimeUnit.SECONDS));
        // Executors' default thread factory names its threads pool-N-thread-M, so this prefix
        // shows the write ran on such a pool and not on the test thread.
        assertTrue(writer[0].getName(), writer[0].getName().startsWith("pool-"));
        // writeProfile ends by publishing the profile verification status
        assertNotNull(ProfileVerifier.getCompilationStatusAsync().get(10, TimeUnit.SECONDS));
    }

    @Test
    public void postedFrameCallbackRunsItsRunnableWhenTheFrameComes() {
        AtomicInteger runs = new AtomicInteger();
        Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(runs::incrementAndGet));
        // Advances the paused main looper by 100 ms so the posted frame comes due; a count of
        // exactly one shows the runnable ran once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, runs.get());
    }

    @Test
    public void installTaskHandsCodeAndPayloadToTheOwnersCallback() {
        List<Object> received = new ArrayList<>();
        DiagnosticsOwner owner = new DiagnosticsOwner(new ProfileInstaller.DiagnosticsCallback() {
            @Override
            public void onDiagnosticReceived(int code, Object data) {
            }

            @Override
            public void onResultReceived(int code, Object data) {
                // Only results are collected, and diagnostics are ignored, so the list holds just
                // this one code and payload.
                received.add(code);
                received.add(data);
            }
        });
        new ProfileInstallTask(owner, 7, "payload").run();
        assertEquals(List.of(7, "payload"), received);
    }

    @Test
    public void fromValueMapsTheSectionNumbersAndRejectsOthers() {
        assertEquals(ProfileSection.DEX_FILES, ProfileSection.fromValue(0));
        assertEquals(ProfileSection.EXTRA_DESCRIPTORS, ProfileSection.fromValue(1));
        assertEquals(ProfileSection.CLASSES, ProfileSection.fromValue(2));
        assertEquals(ProfileSection.METHODS, ProfileSection.fromValue(3));
        assertEquals(ProfileSection.AGGREGATION_COUNT, ProfileSection.fromValue(4));
        assertThrows(IllegalArgumentException.class, () -> ProfileSection.fromValue(5));
    }
}
