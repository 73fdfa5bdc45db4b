/*
 * Holds key material as a public byte array field that stays null until assigned.
 */
package crypto.keys;

public class KeyBytes implements material.KeyMaterial {
	
	public byte[] data;

}
