/*
 * Holds one read-only Int property, kind, set at construction.
 */
package support.util

class ArrayHelper(val kind: Int)
