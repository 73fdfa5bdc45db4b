package app.settings2

import com.evrato.decide.random.RandomOption

/**
 * Gives the RandomOption form of v.a_2 its own class name.
 */
class RandomOptionList : v.a_2<RandomOption>()
