/*
 * Stand-in for the Google Mobile Ads SDK's ad request, which is not served; it carries nothing.
 */
package c.c.b.a.a;

public class e {
    public e(a_2 builder) {
    }

    /** The request's builder. */
    public static class a_2 {
    }
}
