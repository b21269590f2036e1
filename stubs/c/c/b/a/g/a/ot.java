package c.c.b.a.g.a;

/**
 * Stand-in for the Google Mobile Ads SDK's delegate behind an AdView, which is not served; i is its
 * ad manager, made by the first load.
 */
public class ot {
    public wr i;
}
