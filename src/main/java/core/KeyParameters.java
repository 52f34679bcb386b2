/*
 * Base class with no members, returned by Key.getParameters.
 */
package core;

public class KeyParameters {
}
