package core;

import deferred.CompletionHandler;

public interface Deferred {
    void invokeOnCompletion(CompletionHandler handler);

    Object getCompleted();
}
