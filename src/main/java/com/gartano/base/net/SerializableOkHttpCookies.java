/*
 * Wraps an OkHttp Cookie so it can go through Java serialization. Both Cookie fields are
 * transient, so the custom writeObject and readObject methods write the original cookie's
 * attributes as a fixed sequence of values and rebuild a new Cookie from them into clientCookies.
 * getCookies prefers that rebuilt cookie, so a deserialized instance, whose final cookies field is
 * left null, still returns a cookie.
 */
package com.gartano.base.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    public final transient Cookie cookies;

    public transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * Returns clientCookies when it is set, which readObject does; otherwise it falls back to the
     * cookie given to the constructor.
     */
    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * The write order here is the stream format: readObject must read the same nine values with
     * the same types in the same order, or deserialization fails or assigns values to the wrong
     * attributes.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        final String name = (String) in.readObject();
        final String value = (String) in.readObject();
        final long expiresAt = in.readLong();
        final String domain = (String) in.readObject();
        final String path = (String) in.readObject();
        final boolean secure = in.readBoolean();
        final boolean httpOnly = in.readBoolean();
        final boolean hostOnly = in.readBoolean();
        // persistent flag: not restored, setting expiresAt marks the cookie persistent
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // Choosing hostOnlyDomain or domain restores whether the cookie matched only the exact
        // host or also its subdomains.
        if (hostOnly) {
            builder = builder.hostOnlyDomain(domain);
        } else {
            builder = builder.domain(domain);
        }
        builder = builder.path(path);
        if (secure) {
            builder = builder.secure();
        }
        if (httpOnly) {
            builder = builder.httpOnly();
        }
        // Only clientCookies is assigned, because the final cookies field cannot be set outside a
        // constructor and stays null after deserialization.
        clientCookies = builder.build();
    }
}
