package d.b.b.a.a.u;

/** Stand-in for the ad SDK's initialization listener (an ad service, not rebuilt here). */
public interface c_2 {
}
