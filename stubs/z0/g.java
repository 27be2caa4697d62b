// Stand-in for Glide's CenterCrop transformation.
package z0;

public class g {
}
