// Stand-in for Glide's DownsampleStrategy: b is its default.
package z0;

public class l_2 {
    public static final l_2 b = new l_2();
}
