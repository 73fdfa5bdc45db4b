/*
 * Appends id to the builder's key prefix, then registers that full key and value on the provider.
 */
package app.security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import y3.h_2;

public final class ProviderObjectPutHelper {
    public static void appendObjectAndPut(StringBuilder builder, h_2 id, BouncyCastleProvider provider, String value) {
        builder.append(id);
        provider.put(builder.toString(), value);
    }
}
