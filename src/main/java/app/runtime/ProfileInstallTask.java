package app.runtime;

import java.io.Serializable;

/**
 * Runs later on whichever executor or handler receives it, forwarding the stored code and payload
 * to the owner.
 */
public final class ProfileInstallTask implements Runnable {
    public final androidx.profileinstaller.b_2 owner;
    public final int code;
    public final Object payload;

    public ProfileInstallTask(androidx.profileinstaller.b_2 owner, int code, Serializable serializable) {
        this.owner = owner;
        this.code = code;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        owner.c.b(code, payload);
    }
}
