package d.b.b.b.n;

/** Stand-in for a material library class that d.b.b.b.v.e extends. */
public class b_2 {
}
