/*
 * Wraps a single final int; its static method r has no effect.
 */
package androidx.activity;

public final class q_2 {
    public final int a;

    public q_2(int a) {
        this.a = a;
    }

    public static void r() {
    }
}
