/*
 * A Runnable that dispatches on a kind code. Kind 1 writes the install profile for the target,
 * treated as a Context.
 */
package androidx.appcompat.widget;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileWriteTask implements Runnable {
    public final int kind;
    public final Object target;

    public ProfileWriteTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 1 does work. Every other kind returns at once, and a kind-1 target that is not
        // a Context throws ClassCastException.
        switch (kind) {
            case 1:
                ProfileInstaller.writeProfile((Context) target);
                return;
            default:
                return;
        }
    }
}
