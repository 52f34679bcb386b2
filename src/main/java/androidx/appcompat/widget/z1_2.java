package androidx.appcompat.widget;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class z1_2 implements Runnable {
    public final int a;
    public final Object b;

    public z1_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (a) {
            case 1:
                ProfileInstaller.writeProfile((Context) b);
                return;
            default:
                return;
        }
    }
}
