/*
 * Supplies a registry, preferring one obtained reflectively from a holder class's getEmptyRegistry
 * method and otherwise falling back to a shared empty instance created when the class loads.
 */
package proto;

import java.util.Collections;
import java.util.HashMap;

public class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY;

    public ExtensionRegistryLite() {
        new HashMap<>();
    }

    public static ExtensionRegistryLite getInstance() {
        Class extensionClass = ExtensionClassHolder.EXTENSION_CLASS;
        // Any exception from the lookup or the call is swallowed, and so is a null holder class;
        // either way the shared empty registry is returned.
        if (extensionClass != null) {
            try {
                // Looked up reflectively; falls back to the shared empty registry
                return (ExtensionRegistryLite) extensionClass.getMethod("getEmptyRegistry").invoke(null, new Object[0]);
            } catch (Exception e) {
            }
        }
        return EMPTY_REGISTRY;
    }

    static {
        try {
            Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
        }
        // Assigned in the static block after the class probe, so the fallback is set by the time
        // any caller reaches getInstance.
        EMPTY_REGISTRY = new ExtensionRegistryLite(true);
    }

    public ExtensionRegistryLite(boolean empty) {
        Collections.emptyMap();
    }
}
