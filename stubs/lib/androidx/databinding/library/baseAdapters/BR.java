// Stand-in for code that the data-binding compiler generates in an app build (not run here): the
// binding ids of the data-binding adapters library, which declares none but _all.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
