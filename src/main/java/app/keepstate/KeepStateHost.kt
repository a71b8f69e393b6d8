package app.keepstate

/**
 * Marks a fragment that KeepStateFragmentFactory makes once and hands back on each later request,
 * so its web page keeps its state between visits.
 */
interface KeepStateHost
