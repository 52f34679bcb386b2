/*
 * Holds a single final int index; the class has no behavior beyond that.
 */
package ads;

public final class IndexedHandler {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }
}
