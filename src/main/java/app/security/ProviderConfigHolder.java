/*
 * Holds provider configuration state: permission objects named for BouncyCastle's thread-local and
 * shared ecImplicitlyCa settings, a per-thread parameter holder and a shared default.
 * getCurrentParams returns the calling thread's value if one is set, and the default otherwise.
 * Both start empty, so it returns null until one is assigned.
 */
package app.security;

import java.security.Permission;

import org.bouncycastle.jce.ProviderConfigurationPermission;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import w4.d_2;

public class ProviderConfigHolder {
    /**
     * volatile, so a default written by one thread is seen by readers on other threads.
     */
    public static volatile d_2 defaultParams;
    public static Permission threadLocalEcPermission;
    public static Permission ecImplicitlyCaPermission;
    /**
     * Each thread sees only its own value; a thread that never set one gets null and falls back to
     * the default.
     */
    public static ThreadLocal currentParamsHolder;

    static {
        Runtime.getRuntime().maxMemory();
        threadLocalEcPermission = new ProviderConfigurationPermission(BouncyCastleProvider.PROVIDER_NAME, "threadLocalEcImplicitlyCa");
        ecImplicitlyCaPermission = new ProviderConfigurationPermission(BouncyCastleProvider.PROVIDER_NAME, "ecImplicitlyCa");
        currentParamsHolder = new ThreadLocal<>();
    }

    // Parameters set for the current thread take precedence over the shared default.
    public static d_2 getCurrentParams() {
        d_2 currentParams = (d_2) currentParamsHolder.get();
        if (currentParams != null) {
            return currentParams;
        } else {
            return defaultParams;
        }
    }
}
