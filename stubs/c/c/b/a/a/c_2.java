/*
 * Stand-in for the Google Mobile Ads SDK's ad listener, which is not served: f() a load succeeded,
 * c(error) it failed.
 */
package c.c.b.a.a;

public abstract class c_2 {
    public void f() {
    }

    public void c(j error) {
    }
}
