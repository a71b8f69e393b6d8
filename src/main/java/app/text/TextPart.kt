package app.text

/** A piece of text appended where text is built. */
interface TextPart : CharSequence
