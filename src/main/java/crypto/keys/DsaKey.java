/*
 * Empty subclass of KeyBase that declares no members of its own.
 */
package crypto.keys;

public class DsaKey extends KeyBase {

}
