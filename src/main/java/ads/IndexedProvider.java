/*
 * Holds a single final int index; the class has no behavior beyond that.
 */
package ads;

public final class IndexedProvider {
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }
}
