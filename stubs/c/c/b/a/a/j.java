/*
 * Stand-in for the Google Mobile Ads SDK's load error, which is not served; b is its message.
 */
package c.c.b.a.a;

public class j {
    public final String b;

    public j(String message) {
        this.b = message;
    }
}
