package d.b.b.b.v;

/**
 * Empty subclass that adds nothing to its parent.
 */
public class e extends d.b.b.b.n.b_2 {
}
