/*
 * Wraps one KeyTemplate; instances come only from create, because the constructor is private.
 */
package ads;

public final class ParametersSerialization {
    public final KeyTemplate keyTemplate;

    private ParametersSerialization(KeyTemplate keyTemplate) {
        this.keyTemplate = keyTemplate;
    }

    public static ParametersSerialization create(KeyTemplate keyTemplate) {
        return new ParametersSerialization(keyTemplate);
    }
}
