// Stand-in for Play services' SafeParcelWriter (not available here): writes numbered fields, each
// behind a header int (low 16 bits field id, high 16 bits size, or 0xFFFF and a size int).
package t4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** Begins an object (or variable-size field) with the given id; returns the start for n. */
    public static int m(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** Ends what m began, writing its size. */
    public static void n(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** Writes an int field. */
    public static void e(Parcel dest, int id, int value) {
        dest.writeInt((4 << 16) | id);
        dest.writeInt(value);
    }

    /** Writes a Parcelable field; null writes nothing. */
    public static void g(Parcel dest, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = m(dest, id);
            value.writeToParcel(dest, flags);
            n(dest, start);
        }
    }

    /** Writes a String field; null writes nothing. */
    public static void h(Parcel dest, int id, String value) {
        if (value != null) {
            int start = m(dest, id);
            dest.writeString(value);
            n(dest, start);
        }
    }

    /** Writes a String list field; null writes nothing. */
    public static void j(Parcel dest, int id, List<String> value) {
        if (value != null) {
            int start = m(dest, id);
            dest.writeStringList(value);
            n(dest, start);
        }
    }
}
