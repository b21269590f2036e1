package c.c.b.a.a.u;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization listener, which is not served.
 */
public interface c_2 {
    void a(b_2 status);
}
