/*
 * Empty subclass whose behaviour all comes from StringSplitterBase.
 */
package text;

public class StringSplitter extends StringSplitterBase {
}
