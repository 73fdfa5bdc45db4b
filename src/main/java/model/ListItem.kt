package model

/**
 * A value shown as one cell of a list; [hideIcon] hides the cell's cover icon.
 */
open class ListItem<T>(val value: T, var hideIcon: Boolean)
