// Stand-in for Glide's GifOptions: a names its decode-format option.
package D0;

public final class k_2 {
    public static final String a = "GifOptions.DecodeFormat";
}
