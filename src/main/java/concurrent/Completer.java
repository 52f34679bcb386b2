/*
 * Completes a SafeFuture from outside. Each method returns false and does nothing while future is
 * null; otherwise it forwards to the future's delegate and returns whether that call changed its
 * state.
 */
package concurrent;

public final class Completer<T> {
    public SafeFuture<T> future;
    public Object tag;

    public boolean set(T value) {
        return future != null && future.delegate.set(value);
    }

    public boolean setException(Throwable t) {
        return future != null && future.delegate.setException(t);
    }

    public boolean setCancelled() {
        // Cancels with interruption allowed.
        return future != null && future.delegate.cancel(true);
    }
}
