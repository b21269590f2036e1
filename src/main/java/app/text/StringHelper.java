/*
 * Provides stateless static helpers that join strings, ints and longs by concatenation or through
 * a StringBuilder. A few wrap Android objects: an XML parser's position description, a
 * RecyclerView summary, a binder interface read from a Parcel, and a RemoteException built after a
 * logging call. The append variants change the builder they are given, and several return its
 * whole contents, not just the new part.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * Maps value from a range starting at fromStart onto one starting at toStart, multiplied by scale, e.g.
     * value=5, fromStart=1, scale=2, toStart=3 gives (5-1)*2+3 = 11.
     */
    public static float scaleAndOffset(float value, float fromStart, float scale, float toStart) {
        return ((value - fromStart) * scale) + toStart;
    }

    /**
     * Plain int addition that wraps silently on overflow, e.g. Integer.MAX_VALUE + 1 + 0 + 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Returns all of sb's text, including whatever it already held before the call.
     */
    public static String appendTwo(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * size only sets the initial capacity, and the builder grows past it when needed. The builder
     * itself is returned, so callers can keep appending.
     */
    public static StringBuilder newSizedBuilder(int size, String s1, int i1, String s2, int i2) {
        return new StringBuilder(size).append(s1).append(i1).append(s2).append(i2);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Returns nothing; the caller reads the result from sb.
     */
    public static void appendLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    public static void appendAll(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * message and t go only to K2. The returned RemoteException carries neither of them, and it is
     * returned rather than thrown, so the caller must throw it.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable t) {
        c.c.b.a.c.a_2.K2(message, t);
        return new RemoteException();
    }

    /**
     * Reads one strong binder at the parcel's current position, then recycles the parcel, so in
     * must not be used after this call.
     */
    public static com.google.android.gms.dynamic.IObjectWrapper readBinderInterface(Parcel in) {
        com.google.android.gms.dynamic.IObjectWrapper iface = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        in.recycle();
        return iface;
    }

    public static String buildSizedString(int size, String s1, int i1) {
        return new StringBuilder(size).append(s1).append(i1).toString();
    }

    public static String buildSizedString(int size, String s1, int i1, String s2, int i2) {
        return new StringBuilder(size).append(s1).append(i1).append(s2).append(i2).toString();
    }

    public static String buildSizedLongString(int size, String s1, long num, String s2) {
        return new StringBuilder(size).append(s1).append(num).append(s2).toString();
    }

    public static String appendViewState(RecyclerView recyclerView, StringBuilder sb) {
        // Each object is rendered through its toString, and a null adapter or layout manager
        // prints as null.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * middle is rendered through its toString, or as the text null when it is null.
     */
    public static String concatWithObject(String s1, Fragment middle, String s2) {
        return s1 + middle + s2;
    }

    public static String concatTwo(String s1, String s2) {
        return s1 + s2;
    }
}
