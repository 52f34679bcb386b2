package androidx.profileinstaller;

public final class b_2 {
    public final Callback c;

    public b_2(Callback c) {
        this.c = c;
    }

    public interface Callback {
        void b(int code, Object data);
    }
}
