/*
 * Returns an engine object for a transformation and provider, throwing when the algorithm or
 * padding is unknown.
 */
package ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface EngineFactory {
    Object getInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
