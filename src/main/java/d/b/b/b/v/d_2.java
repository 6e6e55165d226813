package d.b.b.b.v;

/**
 * Empty subclass that adds nothing to its parent.
 */
public class d_2 extends d.b.b.b.n.e.a {

}
