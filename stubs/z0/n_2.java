// Stand-in for Glide's Downsampler: f names its decode-format option.
package z0;

public final class n_2 {
    public static final String f = "Downsampler.DecodeFormat";
}
