/*
 * An empty subclass that fixes TypeToken's type argument to List<String>.
 */
package app.types

import app.typetoken.TypeToken

class StringListType : TypeToken<List<String>>()
