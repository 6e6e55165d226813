package d.b.b.b.n.e;

/** Stand-in for a material library class that d.b.b.b.v.d_2 extends. */
public class a {
}
