// Stand-in for Glide's DrawableTransitionOptions: f is the transition's factory.
package B0;

public class c {
    public C.h f;
}
