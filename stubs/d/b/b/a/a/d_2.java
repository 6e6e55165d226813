package d.b.b.a.a;

/** Stand-in for the ad SDK's ad request (an ad service, not rebuilt here), built by {@code new d_2.a().a()}. */
public class d_2 {
    /** The request builder. */
    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
