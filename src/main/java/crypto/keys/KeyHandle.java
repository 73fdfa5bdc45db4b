/*
 * Implements material.KeyMaterial without declaring any state or methods of its own.
 */
package crypto.keys;

public class KeyHandle implements material.KeyMaterial {

}
