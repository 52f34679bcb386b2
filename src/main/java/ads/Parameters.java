/*
 * Marker interface with no members, implemented by HmacParameters.
 */
package ads;

public interface Parameters {
}
