package model2;

/**
 * Empty and non-final; it carries no state or behaviour of its own.
 */
public class Placeholder {}
