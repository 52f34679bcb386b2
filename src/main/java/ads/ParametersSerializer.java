/*
 * Turns a Parameters object into its serialized form, or throws GeneralSecurityException.
 */
package ads;

import java.security.GeneralSecurityException;

public interface ParametersSerializer {
    ParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException;
}
