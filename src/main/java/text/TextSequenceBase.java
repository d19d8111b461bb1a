/*
 * Empty subclass; all its members come from textbase.TextFunctions.
 */
package text;

public class TextSequenceBase extends textbase.TextFunctions {
}
