/*
 * Extends logging.DurationLog without adding members, and the key classes here extend it.
 */
package crypto.keys;

public class KeyBase extends logging.DurationLog {

}
