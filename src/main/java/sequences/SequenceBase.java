/*
 * Declares a package-private abstract class with no members.
 */
package sequences;

abstract class SequenceBase {
}
