/*
 * Subclass of KeyWrapper that declares no members of its own.
 */
package crypto.keys;

public class KeyWrapperImpl extends KeyWrapper {

}
