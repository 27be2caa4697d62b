// Stand-in for the Material library's tab-selection listener: b() is told of the tab selected,
// a() of the tab no longer selected.
package l1;

public interface c {
    void a(f_2 tab);

    void b(f_2 tab);
}
