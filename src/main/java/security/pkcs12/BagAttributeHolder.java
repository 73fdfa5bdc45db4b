/*
 * Lets an object store and look up bag attribute values keyed by object identifier, and list the
 * keys it holds.
 */
package security.pkcs12;

import java.util.Enumeration;

import org.bouncycastle.asn1.z_2;

import encoding.BagAttributeValue;

public interface BagAttributeHolder {
    BagAttributeValue getBagAttribute(z_2 oid);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(z_2 oid, BagAttributeValue attribute);
}
