/*
 * Carries a load failure's info and reason, neither of which is kept as a property.
 */
package ad.load

class LoadError(info: String, reason: String?)
