/*
 * A completion callback for a coroutine Deferred that passes the outcome to a Completer, so a
 * ListenableFuture sees the coroutine's result.
 */
package deferred;

import concurrent.Completer;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final Completer<Object> completer;
    public final Deferred deferred;

    public CompletionHandler(Completer<Object> completer, Deferred deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // A null cause means normal completion, so getCompleted returns the value without
        // suspending.
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
