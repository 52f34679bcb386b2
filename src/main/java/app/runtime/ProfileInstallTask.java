/*
 * A Runnable that, when run, passes a stored result code and payload to the owner's diagnostics
 * onResultReceived callback, so the call can be posted to an executor.
 */
package app.runtime;

import java.io.Serializable;

public final class ProfileInstallTask implements Runnable {
    public final androidx.profileinstaller.DiagnosticsOwner owner;
    public final int code;
    public final Object payload;

    public ProfileInstallTask(androidx.profileinstaller.DiagnosticsOwner owner, int code, Serializable payload) {
        this.owner = owner;
        this.code = code;
        // The constructor accepts only a Serializable payload, but the field is typed as Object.
        this.payload = payload;
    }

    @Override
    public final void run() {
        owner.diagnostics.onResultReceived(code, payload);
    }
}
