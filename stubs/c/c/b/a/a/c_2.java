package c.c.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener, which is not served: f() a load succeeded,
 * c(error) it failed.
 */
public abstract class c_2 {
    public void f() {
    }

    public void c(j error) {
    }
}
