/*
 * An empty class with no members or behavior.
 */
package preferences

class Preferences
