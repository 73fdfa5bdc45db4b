/*
 * Extends logging.DurationLog without adding members, and KeyWrapperImpl extends it.
 */
package crypto.keys;

public class KeyWrapper extends logging.DurationLog {

}
