/*
 * Single shared instance whose callback a ignores the result passed in.
 */
package app.order;

public final class MainActivityListener implements c.c.b.a.a.u.c_2 {
    public static final MainActivityListener instance = new MainActivityListener();

    @Override
    public final void a(c.c.b.a.a.u.b_2 result) {
    }
}
