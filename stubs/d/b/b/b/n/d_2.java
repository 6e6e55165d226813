package d.b.b.b.n;

/** Stand-in for the material library's circular-reveal widget. */
public interface d_2 {
    e getRevealInfo();

    void setRevealInfo(e revealInfo);

    /** Where the reveal is centred and its radius {@code c}. */
    class e {
        public float c;
    }
}
