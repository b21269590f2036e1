package c.c.b.a.a.u;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization status, which is not served.
 */
public class b_2 {
}
