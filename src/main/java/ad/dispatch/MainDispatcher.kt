/*
 * Declares an abstract dispatcher type that extends h1_2 and implements h0_2 without adding
 * members.
 */
package ad.dispatch

import coroutines.h0_2
import coroutines.h1_2

abstract class MainDispatcher : h1_2(), h0_2 {
}
