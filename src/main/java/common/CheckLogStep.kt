package common

/**
 * A step of the finance SDK's flow, as sent in its check log.
 */
class CheckLogStep(val value: String)
