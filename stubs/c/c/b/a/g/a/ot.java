/*
 * Stand-in for the Google Mobile Ads SDK's delegate behind an AdView, which is not served; i is its
 * ad manager, made by the first load.
 */
package c.c.b.a.g.a;

public class ot {
    public wr i;
}
