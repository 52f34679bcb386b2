/*
 * Interface with a single method, getValue, that returns an Object.
 */
package ads;

public interface Setting {
    Object getValue();
}
