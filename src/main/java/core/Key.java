/*
 * Interface for an object that can report its KeyParameters.
 */
package core;

public interface Key {
    KeyParameters getParameters();
}
