/*
 * Stand-in for the Google Mobile Ads SDK's initialization status, which is not served.
 */
package c.c.b.a.a.u;

public class b_2 {
}
