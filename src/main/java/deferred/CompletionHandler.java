package deferred;

import concurrent.Completer;

import core.Deferred;

import java.util.concurrent.CancellationException;

public final class CompletionHandler {
    public final Completer<Object> completer;
    public final Deferred deferred;

    public CompletionHandler(Completer<Object> completer, Deferred deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    public void invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
    }
}
