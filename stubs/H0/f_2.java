// Stand-in for Glide's RequestOptions: the options a request starts from.
package H0;

public class f_2 extends a_2<f_2> {
}
