// Stand-in for Play services' SafeParcelReader (not available here): reads what t4.a_2 writes.
package y4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class b_2 {
    /** Id of the header that opens a whole object. */
    public static final int OBJECT_HEADER = 20293;

    private b_2() {
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int o(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER || size < 0 || start + size > parcel.dataSize()) {
            // This stub throws IllegalArgumentException, whereas the real SafeParcelReader throws
            // its own ParseException.
            throw new IllegalArgumentException("Bad object header: " + Integer.toHexString(header));
        }
        return start + size;
    }

    /** Reads an int field. */
    public static int k(Parcel parcel, int header) {
        if (size(parcel, header) != 4) {
            throw new IllegalArgumentException("Field " + (char) header + " is not an int");
        }
        return parcel.readInt();
    }

    /** Reads a Parcelable field through its creator. */
    public static <T> T c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // A field of size 0 is still parsed here. The real SafeParcelReader returns null for it.
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a String field. */
    public static String createString(Parcel parcel, int header) {
        // A field of size 0 is still read here. The real SafeParcelReader returns null for it.
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a String list field. */
    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        // A field of size 0 is still read here. The real SafeParcelReader returns null for it.
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Skips a field the reader does not know. */
    public static void n(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that reading stopped exactly at the object's end. */
    public static void h(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
