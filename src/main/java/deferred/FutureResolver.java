/*
 * Empty final class with no members.
 */
package deferred;

public final class FutureResolver {
}
