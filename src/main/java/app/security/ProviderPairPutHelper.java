/*
 * Registers two key-value properties on the provider in order, then returns a new, empty builder
 * for the caller's next key.
 */
package app.security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class ProviderPairPutHelper {
    public static StringBuilder putTwoEntries(BouncyCastleProvider provider, String key1, String value1, String key2, String value2) {
        provider.put(key1, value1);
        provider.put(key2, value2);
        return new StringBuilder();
    }
}
