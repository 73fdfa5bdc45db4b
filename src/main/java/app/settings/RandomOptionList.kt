package app.settings

import app.typetoken.TypeToken
import com.evrato.decide.random.RandomOption

/**
 * Gives the RandomOption form of TypeToken its own class name.
 */
class RandomOptionList : TypeToken<RandomOption>()
