/*
 * A title and its text, one row in DetailAdapter.
 */
package app.horoscope;

public final class HoroscopeEntry {
    public String title, content;

    public HoroscopeEntry(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
