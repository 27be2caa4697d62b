// Stand-in for Glide's DecodeFormat.
package q0;

public enum a_2 {
    PREFER_RGB_565
}
