/*
 * Stand-in for the Google Mobile Ads SDK's initialization listener, which is not served.
 */
package c.c.b.a.a.u;

public interface c_2 {
    void a(b_2 status);
}
