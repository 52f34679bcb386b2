package ads;

import java.util.function.UnaryOperator;

/**
 * build hands out the held instance itself. Call copyOnWrite before changing instance after that.
 */
public final class MessageBuilder {
    public Object instance;
    private final UnaryOperator<Object> copier;
    private boolean built;

    public MessageBuilder(Object instance, UnaryOperator<Object> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    // a built message is shared, so the next write goes to a copy
    public void copyOnWrite() {
        if (built) {
            instance = copier.apply(instance);
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
