package app.callbacks

/** A listener a stream copy can be handed; the copy itself reports nothing to it. */
interface CopyListener
