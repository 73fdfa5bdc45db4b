/*
 * Completes a key by appending suffix and registers it with value on the provider. Returns a new
 * builder that starts with nextPrefix.
 */
package app.security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class ProviderPutAppendHelper {
    public static StringBuilder appendAndPutReturn(StringBuilder builder, String suffix, BouncyCastleProvider provider, String value, String nextPrefix) {
        builder.append(suffix);
        provider.put(builder.toString(), value);
        return new StringBuilder().append(nextPrefix);
    }
}
